/*
 * Wraps a native growable list of CSearchRefinement values, created empty, with n elements, or as
 * a copy. Size, capacity, reserve, isEmpty, clear, add, get and set each hand the stored pointer
 * to the matching navigation_systemJNI call. Elements from get are non-owning views; the list
 * itself is freed by delete() or finalize only when owned.
 */
package qi.mnav.wrap;

public class SearchRefinementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SearchRefinementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchRefinementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchRefinementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SearchRefinementVector() {
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_0(), true);
  }
  
  public SearchRefinementVector(long n) {
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_1(n), true);
  }
  
  public long size() {
    // The count is a long, yet get and set take an int index, so positions above Integer.MAX_VALUE
    // are not reachable here.
    return navigation_systemJNI.SearchRefinementVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.SearchRefinementVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.SearchRefinementVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.SearchRefinementVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.SearchRefinementVector_clear(swigCPtr, this);
  }
  
  public void add(CSearchRefinement x) {
    // A null x is sent as pointer 0 through getCPtr.
    navigation_systemJNI.SearchRefinementVector_add(swigCPtr, this, CSearchRefinement.getCPtr(x), x);
  }
  
  public CSearchRefinement get(int i) {
    // Each call builds a new wrapper with ownership false, so deleting the returned element never
    // frees native memory.
    return new CSearchRefinement(navigation_systemJNI.SearchRefinementVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, CSearchRefinement val) {
    navigation_systemJNI.SearchRefinementVector_set(swigCPtr, this, i, CSearchRefinement.getCPtr(val), val);
  }
  
  public SearchRefinementVector(SearchRefinementVector aOther) {
    // A null aOther is sent as pointer 0; the copy is owned by the new wrapper.
    this(navigation_systemJNI.new_SearchRefinementVector__SWIG_2(SearchRefinementVector.getCPtr(aOther), aOther), true);
  }
  
}

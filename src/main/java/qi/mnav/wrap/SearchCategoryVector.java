/*
 * Wraps a native growable list of SearchCategory values, created empty, with n elements, or as a
 * copy of another list. Size, capacity, reserve, isEmpty, clear, add, get and set each hand the
 * stored pointer to the matching navigation_systemJNI call. Elements returned by get are
 * non-owning views, while the list itself is freed by delete() or finalize only when owned.
 */
package qi.mnav.wrap;

public class SearchCategoryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected SearchCategoryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(SearchCategoryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_SearchCategoryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public SearchCategoryVector() {
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_0(), true);
  }
  
  public SearchCategoryVector(long n) {
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_1(n), true);
  }
  
  public long size() {
    // The count is a long, but get and set take an int index, so positions above Integer.MAX_VALUE
    // cannot be reached from here.
    return navigation_systemJNI.SearchCategoryVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return navigation_systemJNI.SearchCategoryVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    navigation_systemJNI.SearchCategoryVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return navigation_systemJNI.SearchCategoryVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    navigation_systemJNI.SearchCategoryVector_clear(swigCPtr, this);
  }
  
  public void add(SearchCategory x) {
    navigation_systemJNI.SearchCategoryVector_add(swigCPtr, this, SearchCategory.getCPtr(x), x);
  }
  
  public SearchCategory get(int i) {
    // Each call returns a fresh wrapper with ownership false, so deleting it never frees the
    // element; two calls give two distinct Java objects.
    return new SearchCategory(navigation_systemJNI.SearchCategoryVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, SearchCategory val) {
    navigation_systemJNI.SearchCategoryVector_set(swigCPtr, this, i, SearchCategory.getCPtr(val), val);
  }
  
  public SearchCategoryVector(SearchCategoryVector aOther) {
    // A null aOther is sent as pointer 0 by getCPtr; the new list is owned by this wrapper.
    this(navigation_systemJNI.new_SearchCategoryVector__SWIG_2(SearchCategoryVector.getCPtr(aOther), aOther), true);
  }
  
}

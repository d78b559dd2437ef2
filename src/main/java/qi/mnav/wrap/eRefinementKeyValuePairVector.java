/*
 * Java handle on a native vector of eRefinementKeyValuePair records: it holds the vector's pointer
 * and an ownership flag, forwards size, capacity and element operations to navigation_systemJNI,
 * and frees the vector on delete or finalization when it owns it. Elements fetched with get come
 * back as non-owning wrappers, unlike the owned vectors made by the public constructors.
 */
package qi.mnav.wrap;

public class eRefinementKeyValuePairVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected eRefinementKeyValuePairVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(eRefinementKeyValuePairVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership and then the pointer, so delete is idempotent and a wrapper built with
   * cMemoryOwn false never frees anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_eRefinementKeyValuePairVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public eRefinementKeyValuePairVector() {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_0(), true);
  }

  public eRefinementKeyValuePairVector(long capacity) {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_1(capacity), true);
  }

  public long size() {
    return navigation_systemJNI.eRefinementKeyValuePairVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.eRefinementKeyValuePairVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.eRefinementKeyValuePairVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.eRefinementKeyValuePairVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.eRefinementKeyValuePairVector_clear(swigCPtr, this);
  }

  /**
   * Passes the element's pointer, or 0 for a null element, together with the element wrapper
   * itself.
   */
  public void add(eRefinementKeyValuePair x) {
    navigation_systemJNI.eRefinementKeyValuePairVector_add(swigCPtr, this, eRefinementKeyValuePair.getCPtr(x), x);
  }

  /**
   * The returned pair is built with cMemoryOwn false, so deleting or finalizing it frees nothing
   * and only drops its pointer.
   */
  public eRefinementKeyValuePair get(int i) {
    return new eRefinementKeyValuePair(navigation_systemJNI.eRefinementKeyValuePairVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, eRefinementKeyValuePair val) {
    navigation_systemJNI.eRefinementKeyValuePairVector_set(swigCPtr, this, i, eRefinementKeyValuePair.getCPtr(val), val);
  }

  public eRefinementKeyValuePairVector(eRefinementKeyValuePairVector o) {
    this(navigation_systemJNI.new_eRefinementKeyValuePairVector__SWIG_2(eRefinementKeyValuePairVector.getCPtr(o), o), true);
  }

}

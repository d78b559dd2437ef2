/*
 * Wraps a native vector of CQRegionInfo entries, forwarding each query, change and element access
 * to navigation_systemJNI with the address in swigCPtr. Public constructors give an owned vector
 * (empty, with a count n, or built from other's address), which delete or finalize releases once.
 * The protected constructor wraps an address with whatever ownership its caller passes. Elements
 * go in as addresses from CQRegionInfo.getCPtr and come out as CQRegionInfo wrappers that own
 * nothing.
 */
package qi.mnav.wrap;

public class RegionVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized, a delete call and the one from finalize cannot both see a nonzero pointer
   * and release the vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionVector() {
    this(navigation_systemJNI.new_RegionVector__SWIG_0(), true);
  }

  public RegionVector(long n) {
    this(navigation_systemJNI.new_RegionVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.RegionVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.RegionVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RegionVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RegionVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RegionVector_clear(swigCPtr, this);
  }

  public void add(CQRegionInfo x) {
    navigation_systemJNI.RegionVector_add(swigCPtr, this, CQRegionInfo.getCPtr(x), x);
  }

  public CQRegionInfo get(int i) {
    return new CQRegionInfo(navigation_systemJNI.RegionVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, CQRegionInfo val) {
    navigation_systemJNI.RegionVector_set(swigCPtr, this, i, CQRegionInfo.getCPtr(val), val);
  }

  public RegionVector(RegionVector other) {
    this(navigation_systemJNI.new_RegionVector__SWIG_2(getCPtr(other), other), true);
  }

}

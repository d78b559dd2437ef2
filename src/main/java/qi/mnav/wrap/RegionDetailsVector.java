/*
 * Wraps a native vector of RegionDetail entries, the type RegionCountry uses for its cities, and
 * forwards size, capacity, reserve, clear and element access to navigation_systemJNI. The public
 * constructors create a vector this wrapper owns: empty, with a count n, or from another vector's
 * address. The vector returned by RegionCountry.getRegionCities is not owned. add and set pass the
 * element's address, so a null element becomes address 0.
 */
package qi.mnav.wrap;

public class RegionDetailsVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RegionDetailsVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RegionDetailsVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RegionDetailsVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RegionDetailsVector() {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_0(), true);
  }

  public RegionDetailsVector(long n) {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.RegionDetailsVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.RegionDetailsVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RegionDetailsVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RegionDetailsVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RegionDetailsVector_clear(swigCPtr, this);
  }

  public void add(RegionDetail x) {
    navigation_systemJNI.RegionDetailsVector_add(swigCPtr, this, RegionDetail.getCPtr(x), x);
  }

  /**
   * The index is an int while size returns a long. The element wrapper is not owned, so delete on
   * it frees nothing.
   */
  public RegionDetail get(int i) {
    return new RegionDetail(navigation_systemJNI.RegionDetailsVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, RegionDetail val) {
    navigation_systemJNI.RegionDetailsVector_set(swigCPtr, this, i, RegionDetail.getCPtr(val), val);
  }

  public RegionDetailsVector(RegionDetailsVector other) {
    this(navigation_systemJNI.new_RegionDetailsVector__SWIG_2(getCPtr(other), other), true);
  }

}

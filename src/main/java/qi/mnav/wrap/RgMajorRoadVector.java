/*
 * Wraps a native growable list of RgMajorRoad records, where each list operation forwards the
 * list's address to navigation_systemJNI. Elements go in by address and come out as non-owning
 * RgMajorRoad wrappers.
 */
package qi.mnav.wrap;

public class RgMajorRoadVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RgMajorRoadVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RgMajorRoadVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgMajorRoadVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RgMajorRoadVector() {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_0(), true);
  }

  /**
   * Passes capacity to the native constructor, and the new list is owned by this wrapper.
   */
  public RgMajorRoadVector(long capacity) {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_1(capacity), true);
  }

  public long size() {
    return navigation_systemJNI.RgMajorRoadVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.RgMajorRoadVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.RgMajorRoadVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.RgMajorRoadVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.RgMajorRoadVector_clear(swigCPtr, this);
  }

  public void add(RgMajorRoad x) {
    navigation_systemJNI.RgMajorRoadVector_add(swigCPtr, this, RgMajorRoad.getCPtr(x), x);
  }

  /**
   * There is no null check or bounds check in Java here. The returned wrapper is non-owning and
   * keeps no reference to the list, so keep the list reachable while using it.
   */
  public RgMajorRoad get(int i) {
    return new RgMajorRoad(navigation_systemJNI.RgMajorRoadVector_get(swigCPtr, this, i), false);
  }

  /**
   * val is passed with its address so that it stays reachable for the call; a null val sends
   * address 0.
   */
  public void set(int i, RgMajorRoad val) {
    navigation_systemJNI.RgMajorRoadVector_set(swigCPtr, this, i, RgMajorRoad.getCPtr(val), val);
  }

  public RgMajorRoadVector(RgMajorRoadVector rhs) {
    this(navigation_systemJNI.new_RgMajorRoadVector__SWIG_2(RgMajorRoadVector.getCPtr(rhs), rhs), true);
  }

}

/*
 * Wraps a native vector of TrafficIncident_OnRoute entries, forwarding each list operation, with
 * this wrapper's pointer, to navigation_systemJNI. Ownership decides cleanup: owned vectors are
 * freed once by delete or finalize, and element wrappers from get never own what they point to.
 */
package qi.mnav.wrap;

public class TrafficIncident_OnRouteVector {
  /**
   * Set from the constructor argument; only owned instances call the native delete.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficIncident_OnRouteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident_OnRouteVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident_OnRouteVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncident_OnRouteVector() {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_0(), true);
  }

  public TrafficIncident_OnRouteVector(long n) {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_1(n), true);
  }

  /**
   * Counts come back as long, while get and set index with int.
   */
  public long size() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficIncident_OnRouteVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficIncident_OnRouteVector_clear(swigCPtr, this);
  }

  public void add(TrafficIncident_OnRoute x) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_add(swigCPtr, this, TrafficIncident_OnRoute.getCPtr(x), x);
  }

  /**
   * Each call wraps the returned pointer anew without ownership, so calling delete on the result
   * only zeroes that wrapper's own pointer.
   */
  public TrafficIncident_OnRoute get(int i) {
    return new TrafficIncident_OnRoute(navigation_systemJNI.TrafficIncident_OnRouteVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, TrafficIncident_OnRoute val) {
    navigation_systemJNI.TrafficIncident_OnRouteVector_set(swigCPtr, this, i, TrafficIncident_OnRoute.getCPtr(val), val);
  }

  /**
   * Copy constructor: getCPtr turns a null other into pointer 0 before the native copy.
   */
  public TrafficIncident_OnRouteVector(TrafficIncident_OnRouteVector other) {
    this(navigation_systemJNI.new_TrafficIncident_OnRouteVector__SWIG_2(getCPtr(other), other), true);
  }

}

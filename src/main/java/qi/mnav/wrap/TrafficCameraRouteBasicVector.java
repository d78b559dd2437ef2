/*
 * Wraps a native vector of TrafficCameraRouteBasic records behind a single pointer, and every list
 * operation forwards that pointer and this wrapper to navigation_systemJNI. Wrappers built by the
 * public constructors own the native vector and free it in delete, which finalize also calls;
 * wrappers built through the protected constructor with false only drop their pointer.
 */
package qi.mnav.wrap;

public class TrafficCameraRouteBasicVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficCameraRouteBasicVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraRouteBasicVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraRouteBasicVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficCameraRouteBasicVector() {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_0(), true);
  }

  /**
   * Passes n straight to the native constructor; sizes are long on the Java side, while get and
   * set take int indexes.
   */
  public TrafficCameraRouteBasicVector(long n) {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficCameraRouteBasicVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficCameraRouteBasicVector_clear(swigCPtr, this);
  }

  public void add(TrafficCameraRouteBasic x) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_add(swigCPtr, this, TrafficCameraRouteBasic.getCPtr(x), x);
  }

  /**
   * The returned record wrapper is built with ownership false, so it never frees native memory
   * itself, and each call creates a new Java object.
   */
  public TrafficCameraRouteBasic get(int i) {
    return new TrafficCameraRouteBasic(navigation_systemJNI.TrafficCameraRouteBasicVector_get(swigCPtr, this, i), false);
  }

  /**
   * Only the element's pointer crosses into native code, together with the wrapper; getCPtr yields
   * 0 when val is null.
   */
  public void set(int i, TrafficCameraRouteBasic val) {
    navigation_systemJNI.TrafficCameraRouteBasicVector_set(swigCPtr, this, i, TrafficCameraRouteBasic.getCPtr(val), val);
  }

  public TrafficCameraRouteBasicVector(TrafficCameraRouteBasicVector other) {
    this(navigation_systemJNI.new_TrafficCameraRouteBasicVector__SWIG_2(getCPtr(other), other), true);
  }

}

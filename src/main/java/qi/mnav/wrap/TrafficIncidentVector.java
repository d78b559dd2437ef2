/*
 * Forwards list operations on a native vector of TrafficIncident records to navigation_systemJNI,
 * passing the vector's pointer and this wrapper each time. The owned native vector is freed by
 * delete, whether reached directly or through finalize; after that the pointer is 0, and later
 * calls still pass it.
 */
package qi.mnav.wrap;

public class TrafficIncidentVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficIncidentVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncidentVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncidentVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficIncidentVector() {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_0(), true);
  }

  public TrafficIncidentVector(long n) {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_1(n), true);
  }

  public long size() {
    return navigation_systemJNI.TrafficIncidentVector_size(swigCPtr, this);
  }

  public long capacity() {
    return navigation_systemJNI.TrafficIncidentVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    navigation_systemJNI.TrafficIncidentVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return navigation_systemJNI.TrafficIncidentVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    navigation_systemJNI.TrafficIncidentVector_clear(swigCPtr, this);
  }

  /**
   * Adds by pointer, plus the wrapper; the caller's TrafficIncident wrapper keeps its own
   * ownership flag unchanged.
   */
  public void add(TrafficIncident x) {
    navigation_systemJNI.TrafficIncidentVector_add(swigCPtr, this, TrafficIncident.getCPtr(x), x);
  }

  /**
   * Builds a fresh non-owning wrapper on every call, so two results for the same index are never
   * the same Java object.
   */
  public TrafficIncident get(int i) {
    return new TrafficIncident(navigation_systemJNI.TrafficIncidentVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, TrafficIncident val) {
    navigation_systemJNI.TrafficIncidentVector_set(swigCPtr, this, i, TrafficIncident.getCPtr(val), val);
  }

  public TrafficIncidentVector(TrafficIncidentVector other) {
    this(navigation_systemJNI.new_TrafficIncidentVector__SWIG_2(getCPtr(other), other), true);
  }

}

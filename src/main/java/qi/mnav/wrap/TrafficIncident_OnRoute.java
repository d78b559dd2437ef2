/*
 * Pairs a TrafficIncident with a delay in seconds inside one native record, reached through the
 * stored pointer; the incident is set and read as a nested object rather than as separate fields.
 */
package qi.mnav.wrap;

public class TrafficIncident_OnRoute {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficIncident_OnRoute(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident_OnRoute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident_OnRoute(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the incident's pointer, or 0 when value is null, together with the wrapper itself.
   */
  public void setT_Event(TrafficIncident value) {
    navigation_systemJNI.TrafficIncident_OnRoute_t_Event_set(swigCPtr, this, TrafficIncident.getCPtr(value), value);
  }

  /**
   * A 0 pointer from native code becomes null; otherwise the wrapper is non-owning, so deleting it
   * leaves the native incident alone.
   */
  public TrafficIncident getT_Event() {
    long cPtr = navigation_systemJNI.TrafficIncident_OnRoute_t_Event_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficIncident(cPtr, false);
  }

  public void setUiDelayinSeconds(long value) {
    navigation_systemJNI.TrafficIncident_OnRoute_uiDelayinSeconds_set(swigCPtr, this, value);
  }

  public long getUiDelayinSeconds() {
    return navigation_systemJNI.TrafficIncident_OnRoute_uiDelayinSeconds_get(swigCPtr, this);
  }

  public TrafficIncident_OnRoute() {
    this(navigation_systemJNI.new_TrafficIncident_OnRoute__SWIG_0(), true);
  }

  public TrafficIncident_OnRoute(TrafficIncident_OnRoute other) {
    this(navigation_systemJNI.new_TrafficIncident_OnRoute__SWIG_1(getCPtr(other), other), true);
  }

}

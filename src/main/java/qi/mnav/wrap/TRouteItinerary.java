/*
 * Wraps a route itinerary held outside the Java heap, made of a destination TRouteNode, an opaque
 * deque of TLink values and a route status. Getters return wrappers that do not own their target,
 * or null for address 0. The status crosses as its swig integer value and is mapped back through
 * RM_ROUTE_STATUS.swigToEnum.
 */
package qi.mnav.wrap;

public class TRouteItinerary {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TRouteItinerary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRouteItinerary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the itinerary only when this wrapper owns it, and zeroes swigCPtr in either case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRouteItinerary(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null node passes address 0 through TRouteNode.getCPtr.
   */
  public void setODestination(TRouteNode value) {
    navigation_systemJNI.TRouteItinerary_oDestination_set(swigCPtr, this, TRouteNode.getCPtr(value), value);
  }

  public TRouteNode getODestination() {
    long cPtr = navigation_systemJNI.TRouteItinerary_oDestination_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TRouteNode(cPtr, false);
  }

  public void setVLinks(SWIGTYPE_p_std__dequeT_TLink_t value) {
    navigation_systemJNI.TRouteItinerary_vLinks_set(swigCPtr, this, SWIGTYPE_p_std__dequeT_TLink_t.getCPtr(value));
  }

  /**
   * The deque handle is built with ownership false, so it is never asked to free the deque.
   */
  public SWIGTYPE_p_std__dequeT_TLink_t getVLinks() {
    long cPtr = navigation_systemJNI.TRouteItinerary_vLinks_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__dequeT_TLink_t(cPtr, false);
  }

  /**
   * A null status throws NullPointerException at swigValue().
   */
  public void setERouteStatus(RM_ROUTE_STATUS value) {
    navigation_systemJNI.TRouteItinerary_eRouteStatus_set(swigCPtr, this, value.swigValue());
  }

  public RM_ROUTE_STATUS getERouteStatus() {
    return RM_ROUTE_STATUS.swigToEnum(navigation_systemJNI.TRouteItinerary_eRouteStatus_get(swigCPtr, this));
  }

  public TRouteItinerary() {
    this(navigation_systemJNI.new_TRouteItinerary__SWIG_0(), true);
  }

  /**
   * Creates a separate owned copy; a null argument passes address 0.
   */
  public TRouteItinerary(TRouteItinerary tRouteItinerary) {
    this(navigation_systemJNI.new_TRouteItinerary__SWIG_1(TRouteItinerary.getCPtr(tRouteItinerary), tRouteItinerary), true);
  }

}

/*
 * Wraps a native route manifest for Java code. Every accessor passes the stored native address to
 * a navigation_systemJNI method and converts the result to a Java type. Field getters return views
 * into this manifest that do not own their memory, while the two public constructors create native
 * objects this wrapper owns. Freeing happens in delete, which finalize also calls, so this wrapper
 * frees its native object at most once.
 */
package qi.mnav.wrap;

public class CRouteManifest {
  /**
   * When true, delete frees the native object. Wrappers built as views by other classes' getters
   * pass false here.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object. 0 means there is no object, or delete has already run.
   */
  private transient long swigCPtr;

  protected CRouteManifest(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls. A null argument becomes address 0.
   */
  protected static long getCPtr(CRouteManifest obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the object. Ownership is
   * cleared before the native free and the address is zeroed afterwards, so a second call does
   * nothing. A view that does not own its object only drops its address.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_CRouteManifest(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public CRouteManifest()
  {
    this(navigation_systemJNI.new_CRouteManifest__SWIG_0(), true);
  }

  public RM_ROUTE_STATUS GetRouteStatus()
  {
    // The native status code is mapped back to RM_ROUTE_STATUS through swigToEnum.
    return RM_ROUTE_STATUS.swigToEnum(navigation_systemJNI.CRouteManifest_GetRouteStatus(this.swigCPtr, this));
  }

  public boolean IsRouteValid()
  {
    return navigation_systemJNI.CRouteManifest_IsRouteValid(this.swigCPtr, this);
  }

  public boolean PassWayPoint(int uiLinkId)
  {
    return navigation_systemJNI.CRouteManifest_PassWayPoint(this.swigCPtr, this, uiLinkId);
  }

  public void setM_vRouteItineraries(TRouteItineraryVector value)
  {
    // The vector wrapper is passed along with its address, so it stays reachable during the native
    // call. A null vector sends address 0.
    navigation_systemJNI.CRouteManifest_m_vRouteItineraries_set(this.swigCPtr, this, TRouteItineraryVector.getCPtr(value), value);
  }

  public TRouteItineraryVector getM_vRouteItineraries()
  {
    // The view is built with ownership false, so deleting it never frees the vector. A 0 address
    // gives null.
    long cPtr = navigation_systemJNI.CRouteManifest_m_vRouteItineraries_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new TRouteItineraryVector(cPtr, false);
  }

  public void copyTo(CRouteManifest aRouteManifest)
  {
    // Hands both native addresses to the native copy. A null target sends address 0.
    navigation_systemJNI.CRouteManifest_copyTo(this.swigCPtr, this, getCPtr(aRouteManifest), aRouteManifest);
  }

  public void setM_oOrigin(TRouteNode value)
  {
    navigation_systemJNI.CRouteManifest_m_oOrigin_set(this.swigCPtr, this, TRouteNode.getCPtr(value), value);
  }

  public TRouteNode getM_oOrigin()
  {
    long cPtr = navigation_systemJNI.CRouteManifest_m_oOrigin_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new TRouteNode(cPtr, false);
  }

  public void setM_iIndexDestinationInProgress(int value)
  {
    navigation_systemJNI.CRouteManifest_m_iIndexDestinationInProgress_set(this.swigCPtr, this, value);
  }

  public int getM_iIndexDestinationInProgress()
  {
    return navigation_systemJNI.CRouteManifest_m_iIndexDestinationInProgress_get(this.swigCPtr, this);
  }

  public void setM_iNextDest(int value)
  {
    navigation_systemJNI.CRouteManifest_m_iNextDest_set(this.swigCPtr, this, value);
  }

  public int getM_iNextDest()
  {
    return navigation_systemJNI.CRouteManifest_m_iNextDest_get(this.swigCPtr, this);
  }

  public void setM_bAvoidCarPool(boolean value)
  {
    navigation_systemJNI.CRouteManifest_m_bAvoidCarPool_set(this.swigCPtr, this, value);
  }

  public boolean getM_bAvoidCarPool()
  {
    return navigation_systemJNI.CRouteManifest_m_bAvoidCarPool_get(this.swigCPtr, this);
  }

  public void setM_bAvoidTrack(boolean value)
  {
    navigation_systemJNI.CRouteManifest_m_bAvoidTrack_set(this.swigCPtr, this, value);
  }

  public boolean getM_bAvoidTrack()
  {
    return navigation_systemJNI.CRouteManifest_m_bAvoidTrack_get(this.swigCPtr, this);
  }

  public void setM_eRoutingOption(t_RoutingOptions value)
  {
    // value.swigValue() runs in Java before the native call, so a null option throws
    // NullPointerException.
    navigation_systemJNI.CRouteManifest_m_eRoutingOption_set(this.swigCPtr, this, value.swigValue());
  }

  public t_RoutingOptions getM_eRoutingOption()
  {
    return t_RoutingOptions.swigToEnum(navigation_systemJNI.CRouteManifest_m_eRoutingOption_get(this.swigCPtr, this));
  }

  public void setM_lTBRLinkToAvoid(int value)
  {
    navigation_systemJNI.CRouteManifest_m_lTBRLinkToAvoid_set(this.swigCPtr, this, value);
  }

  public int getM_lTBRLinkToAvoid()
  {
    return navigation_systemJNI.CRouteManifest_m_lTBRLinkToAvoid_get(this.swigCPtr, this);
  }

  public void setM_bTrafficInferred(boolean value)
  {
    navigation_systemJNI.CRouteManifest_m_bTrafficInferred_set(this.swigCPtr, this, value);
  }

  public boolean getM_bTrafficInferred()
  {
    return navigation_systemJNI.CRouteManifest_m_bTrafficInferred_get(this.swigCPtr, this);
  }

  public void setM_bIncidentInferred(boolean value)
  {
    navigation_systemJNI.CRouteManifest_m_bIncidentInferred_set(this.swigCPtr, this, value);
  }

  public boolean getM_bIncidentInferred()
  {
    return navigation_systemJNI.CRouteManifest_m_bIncidentInferred_get(this.swigCPtr, this);
  }

  /**
   * Copy constructor. It builds a new native manifest from the source's address and owns it,
   * unlike the views that the field getters return.
   */
  public CRouteManifest(CRouteManifest aRouteManifest)
  {
    this(navigation_systemJNI.new_CRouteManifest__SWIG_1(getCPtr(aRouteManifest), aRouteManifest), true);
  }
}

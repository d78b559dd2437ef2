/*
 * Wraps a native route overview: its colour, new flag, link deque, trimmed start and end links,
 * navigation info and embedded route manifest. Two kinds of result come back. getM_oRouteManifest
 * returns a view that does not own its memory, or null. The link, trimmed-link and navigation-info
 * getters wrap the returned address with ownership true and have no 0 check. delete, also run by
 * finalize, frees the overview only when this wrapper owns it.
 */
package qi.mnav.wrap;

public class CRouteOverview {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CRouteOverview(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CRouteOverview obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the address after it, so repeated calls, or
   * a call followed by finalize, free at most once.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        navigation_systemJNI.delete_CRouteOverview(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public CRouteOverview()
  {
    this(navigation_systemJNI.new_CRouteOverview__SWIG_0(), true);
  }

  public void setIColor(int[] value)
  {
    navigation_systemJNI.CRouteOverview_iColor_set(this.swigCPtr, this, value);
  }

  public int[] getIColor()
  {
    return navigation_systemJNI.CRouteOverview_iColor_get(this.swigCPtr, this);
  }

  public void setBIsNew(boolean value)
  {
    navigation_systemJNI.CRouteOverview_bIsNew_set(this.swigCPtr, this, value);
  }

  public boolean getBIsNew()
  {
    return navigation_systemJNI.CRouteOverview_bIsNew_get(this.swigCPtr, this);
  }

  public SWIGTYPE_p_std__dequeT_TLink_t getTLinks()
  {
    // Wrapped with ownership flag true and no 0 check, unlike getM_oRouteManifest, which returns
    // null for address 0.
    return new SWIGTYPE_p_std__dequeT_TLink_t(navigation_systemJNI.CRouteOverview_getTLinks(this.swigCPtr, this), true);
  }

  public void setTLinks(SWIGTYPE_p_std__dequeT_TLink_t aDeque)
  {
    // Passes only the deque's address, not its wrapper, so this call does not keep aDeque
    // reachable.
    navigation_systemJNI.CRouteOverview_setTLinks(this.swigCPtr, this, SWIGTYPE_p_std__dequeT_TLink_t.getCPtr(aDeque));
  }

  public void setRouteType(int aType)
  {
    // Takes a raw int, while getRouteType maps the stored value back through
    // t_RoutingOptions.swigToEnum.
    navigation_systemJNI.CRouteOverview_setRouteType(this.swigCPtr, this, aType);
  }

  public t_RoutingOptions getRouteType()
  {
    return t_RoutingOptions.swigToEnum(navigation_systemJNI.CRouteOverview_getRouteType(this.swigCPtr, this));
  }

  public void setColor(int aRed, int aGreen, int aBlue)
  {
    navigation_systemJNI.CRouteOverview_setColor(this.swigCPtr, this, aRed, aGreen, aBlue);
  }

  public TLink getTrimmedStart()
  {
    // Returned as an owning TLink, not as a view into this overview.
    return new TLink(navigation_systemJNI.CRouteOverview_getTrimmedStart(this.swigCPtr, this), true);
  }

  public TLink getTrimmedEnd()
  {
    return new TLink(navigation_systemJNI.CRouteOverview_getTrimmedEnd(this.swigCPtr, this), true);
  }

  public void setTrimmedStart(TLink aLink)
  {
    // A null link sends address 0 to the native setter.
    navigation_systemJNI.CRouteOverview_setTrimmedStart(this.swigCPtr, this, TLink.getCPtr(aLink), aLink);
  }

  public void setTrimmedEnd(TLink aLink)
  {
    navigation_systemJNI.CRouteOverview_setTrimmedEnd(this.swigCPtr, this, TLink.getCPtr(aLink), aLink);
  }

  public void setM_tNaviInfo(SWIGTYPE_p_TNaviInfo value)
  {
    // Like setTLinks, this passes only the address, so the wrapper is not held reachable during
    // the call.
    navigation_systemJNI.CRouteOverview_m_tNaviInfo_set(this.swigCPtr, this, SWIGTYPE_p_TNaviInfo.getCPtr(value));
  }

  public SWIGTYPE_p_TNaviInfo getM_tNaviInfo()
  {
    return new SWIGTYPE_p_TNaviInfo(navigation_systemJNI.CRouteOverview_m_tNaviInfo_get(this.swigCPtr, this), true);
  }

  public void setM_oRouteManifest(CRouteManifest value)
  {
    navigation_systemJNI.CRouteOverview_m_oRouteManifest_set(this.swigCPtr, this, CRouteManifest.getCPtr(value), value);
  }

  public CRouteManifest getM_oRouteManifest()
  {
    long cPtr = navigation_systemJNI.CRouteOverview_m_oRouteManifest_get(this.swigCPtr, this);
    // The view is built with ownership false, so deleting it never frees the manifest. A 0 address
    // gives null.
    return cPtr == 0L ? null : new CRouteManifest(cPtr, false);
  }

  public void setIsNew(boolean aBool)
  {
    navigation_systemJNI.CRouteOverview_setIsNew(this.swigCPtr, this, aBool);
  }

  /**
   * Copy constructor. It copies from the source's native address and owns the result. A null
   * source sends address 0.
   */
  public CRouteOverview(CRouteOverview aMultipleRouteRequest)
  {
    this(navigation_systemJNI.new_CRouteOverview__SWIG_1(getCPtr(aMultipleRouteRequest), aMultipleRouteRequest), true);
  }
}

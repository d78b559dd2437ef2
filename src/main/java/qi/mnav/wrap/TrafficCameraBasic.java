/*
 * Wraps a native record with String fields (m_description, m_title, m_region, m_date_time, sUrl,
 * sJsonUrl, sJsonHeader, sHeader, m_cameraJson), int fields (m_id, iCameraLinkRetrievalMethod,
 * iJsonHttpMethodForLinkRetrieval, iHttpMethodForLinkRetrieval), double m_longitude and
 * m_latitude, and long m_linkid. Each getter and setter forwards the held pointer and the wrapper
 * to navigation_systemJNI, so the Java object holds no field values itself. Public constructors
 * create and own the native object. delete(), direct or through finalize(), frees it at most once
 * and zeroes the pointer, after which accessors pass 0.
 */
package qi.mnav.wrap;

public class TrafficCameraBasic {
  /**
   * Native address; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object; when false it only detaches.
   */
  protected transient boolean swigCMemOwn;

  protected TrafficCameraBasic(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraBasic obj)
  {
    // Null maps to 0, so new TrafficCameraBasic(null) passes 0 to the native copy call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two callers cannot both free the same nonzero pointer.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        // Ownership is dropped before the free, so a repeat call skips it.
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraBasic(swigCPtr);
      }
      // Zeroed whether owned or not, leaving later accessors with pointer 0.
      swigCPtr = 0;
    }
  }

  public TrafficCameraBasic()
  {
    // Owner flag true: this wrapper frees the new object on delete() or finalization.
    this(navigation_systemJNI.new_TrafficCameraBasic__SWIG_0(), true);
  }

  public void setM_description(String value)
  {
    // Passing this keeps the wrapper reachable during the native call, so finalize() cannot free
    // the object underneath it.
    navigation_systemJNI.TrafficCameraBasic_m_description_set(swigCPtr, this, value);
  }

  public String getM_description()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_description_get(swigCPtr, this);
  }

  public void setM_title(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_title_set(swigCPtr, this, value);
  }

  public String getM_title()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_title_get(swigCPtr, this);
  }

  public void setM_id(int value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_id_set(swigCPtr, this, value);
  }

  public int getM_id()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_id_get(swigCPtr, this);
  }

  public void setM_region(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_region_set(swigCPtr, this, value);
  }

  public String getM_region()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_region_get(swigCPtr, this);
  }

  public void setM_date_time(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_date_time_set(swigCPtr, this, value);
  }

  public String getM_date_time()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_date_time_get(swigCPtr, this);
  }

  public void setM_longitude(double value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_longitude_set(swigCPtr, this, value);
  }

  public double getM_longitude()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_longitude_get(swigCPtr, this);
  }

  public void setM_latitude(double value)
  {
    navigation_systemJNI.TrafficCameraBasic_m_latitude_set(swigCPtr, this, value);
  }

  public double getM_latitude()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_latitude_get(swigCPtr, this);
  }

  public void setM_linkid(long value)
  {
    // m_linkid is the only field here exchanged as a Java long rather than an int.
    navigation_systemJNI.TrafficCameraBasic_m_linkid_set(swigCPtr, this, value);
  }

  public long getM_linkid()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_linkid_get(swigCPtr, this);
  }

  public void setSUrl(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_sUrl_set(swigCPtr, this, value);
  }

  public String getSUrl()
  {
    return navigation_systemJNI.TrafficCameraBasic_sUrl_get(swigCPtr, this);
  }

  public void setSJsonUrl(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_sJsonUrl_set(swigCPtr, this, value);
  }

  public String getSJsonUrl()
  {
    return navigation_systemJNI.TrafficCameraBasic_sJsonUrl_get(swigCPtr, this);
  }

  public void setSJsonHeader(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_sJsonHeader_set(swigCPtr, this, value);
  }

  public String getSJsonHeader()
  {
    return navigation_systemJNI.TrafficCameraBasic_sJsonHeader_get(swigCPtr, this);
  }

  public void setICameraLinkRetrievalMethod(int value)
  {
    // The int is forwarded as given, with no range check on the Java side.
    navigation_systemJNI.TrafficCameraBasic_iCameraLinkRetrievalMethod_set(swigCPtr, this, value);
  }

  public int getICameraLinkRetrievalMethod()
  {
    return navigation_systemJNI.TrafficCameraBasic_iCameraLinkRetrievalMethod_get(swigCPtr, this);
  }

  public void setIJsonHttpMethodForLinkRetrieval(int value)
  {
    navigation_systemJNI.TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_set(swigCPtr, this, value);
  }

  public int getIJsonHttpMethodForLinkRetrieval()
  {
    return navigation_systemJNI.TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_get(swigCPtr, this);
  }

  public void setSHeader(String value)
  {
    navigation_systemJNI.TrafficCameraBasic_sHeader_set(swigCPtr, this, value);
  }

  public String getSHeader()
  {
    return navigation_systemJNI.TrafficCameraBasic_sHeader_get(swigCPtr, this);
  }

  public void setIHttpMethodForLinkRetrieval(int value)
  {
    navigation_systemJNI.TrafficCameraBasic_iHttpMethodForLinkRetrieval_set(swigCPtr, this, value);
  }

  public int getIHttpMethodForLinkRetrieval()
  {
    return navigation_systemJNI.TrafficCameraBasic_iHttpMethodForLinkRetrieval_get(swigCPtr, this);
  }

  public void setM_cameraJson(String value)
  {
    // Stored and read back through native code like every other String field here.
    navigation_systemJNI.TrafficCameraBasic_m_cameraJson_set(swigCPtr, this, value);
  }

  public String getM_cameraJson()
  {
    return navigation_systemJNI.TrafficCameraBasic_m_cameraJson_get(swigCPtr, this);
  }

  public TrafficCameraBasic(TrafficCameraBasic other)
  {
    // The new wrapper owns the native copy; other's pointer and ownership flag are not changed.
    this(navigation_systemJNI.new_TrafficCameraBasic__SWIG_1(TrafficCameraBasic.getCPtr(other), other), true);
  }

}

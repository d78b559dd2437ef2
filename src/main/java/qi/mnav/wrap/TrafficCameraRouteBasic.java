/*
 * Java handle for a native record that holds an integer id, a name, a description and a camera id
 * string, each read and written through a pair of navigation_systemJNI calls on the stored
 * pointer. Both public constructors make an owned native object that delete frees once; the copy
 * constructor passes pointer 0 when given null.
 */
package qi.mnav.wrap;

public class TrafficCameraRouteBasic {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficCameraRouteBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficCameraRouteBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the native delete and then zeroing the pointer make any repeated
   * call do nothing, including the one from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficCameraRouteBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrafficCameraRouteBasic() {
    this(navigation_systemJNI.new_TrafficCameraRouteBasic__SWIG_0(), true);
  }

  public void setM_id(int value) {
    navigation_systemJNI.TrafficCameraRouteBasic_m_id_set(swigCPtr, this, value);
  }

  public int getM_id() {
    return navigation_systemJNI.TrafficCameraRouteBasic_m_id_get(swigCPtr, this);
  }

  public void setM_name(String value) {
    navigation_systemJNI.TrafficCameraRouteBasic_m_name_set(swigCPtr, this, value);
  }

  public String getM_name() {
    return navigation_systemJNI.TrafficCameraRouteBasic_m_name_get(swigCPtr, this);
  }

  public void setM_desc(String value) {
    navigation_systemJNI.TrafficCameraRouteBasic_m_desc_set(swigCPtr, this, value);
  }

  public String getM_desc() {
    return navigation_systemJNI.TrafficCameraRouteBasic_m_desc_get(swigCPtr, this);
  }

  /**
   * The ids are kept as one string; nothing on the Java side splits or checks it.
   */
  public void setM_cameraIdInCsv(String value) {
    navigation_systemJNI.TrafficCameraRouteBasic_m_cameraIdInCsv_set(swigCPtr, this, value);
  }

  public String getM_cameraIdInCsv() {
    return navigation_systemJNI.TrafficCameraRouteBasic_m_cameraIdInCsv_get(swigCPtr, this);
  }

  public TrafficCameraRouteBasic(TrafficCameraRouteBasic other) {
    this(navigation_systemJNI.new_TrafficCameraRouteBasic__SWIG_1(getCPtr(other), other), true);
  }

}

/*
 * Java handle for a native traffic incident record. The record holds an event code, latitude and
 * longitude as floats, description, road name, date and time strings, and an int array of affected
 * links. Each field is reached by a get/set pair that calls navigation_systemJNI with the stored
 * pointer. The public constructors create an owned record that delete frees once, while wrappers
 * handed out by TrafficIncidentVector.get or TrafficIncident_OnRoute.getT_Event are built without
 * ownership.
 */
package qi.mnav.wrap;

public class TrafficIncident {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TrafficIncident(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrafficIncident obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TrafficIncident(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The code is a long on the Java side; no range is checked before it is handed to the native
   * setter.
   */
  public void setIEventCode(long value) {
    navigation_systemJNI.TrafficIncident_iEventCode_set(swigCPtr, this, value);
  }

  public long getIEventCode() {
    return navigation_systemJNI.TrafficIncident_iEventCode_get(swigCPtr, this);
  }

  public void setFLatDegrees(float value) {
    navigation_systemJNI.TrafficIncident_fLatDegrees_set(swigCPtr, this, value);
  }

  public float getFLatDegrees() {
    return navigation_systemJNI.TrafficIncident_fLatDegrees_get(swigCPtr, this);
  }

  public void setFLongDegrees(float value) {
    navigation_systemJNI.TrafficIncident_fLongDegrees_set(swigCPtr, this, value);
  }

  public float getFLongDegrees() {
    return navigation_systemJNI.TrafficIncident_fLongDegrees_get(swigCPtr, this);
  }

  public void setSDescription(String value) {
    navigation_systemJNI.TrafficIncident_sDescription_set(swigCPtr, this, value);
  }

  public String getSDescription() {
    return navigation_systemJNI.TrafficIncident_sDescription_get(swigCPtr, this);
  }

  public void setSRoadName(String value) {
    navigation_systemJNI.TrafficIncident_sRoadName_set(swigCPtr, this, value);
  }

  public String getSRoadName() {
    return navigation_systemJNI.TrafficIncident_sRoadName_get(swigCPtr, this);
  }

  /**
   * Date and time are separate plain strings; no format is parsed or validated in Java.
   */
  public void setDate(String value) {
    navigation_systemJNI.TrafficIncident_date_set(swigCPtr, this, value);
  }

  public String getDate() {
    return navigation_systemJNI.TrafficIncident_date_get(swigCPtr, this);
  }

  public void setTime(String value) {
    navigation_systemJNI.TrafficIncident_time_set(swigCPtr, this, value);
  }

  public String getTime() {
    return navigation_systemJNI.TrafficIncident_time_get(swigCPtr, this);
  }

  /**
   * The whole array goes to native code in one call; its length is not checked here.
   */
  public void setUlAffectedLinks(int[] value) {
    navigation_systemJNI.TrafficIncident_ulAffectedLinks_set(swigCPtr, this, value);
  }

  public int[] getUlAffectedLinks() {
    return navigation_systemJNI.TrafficIncident_ulAffectedLinks_get(swigCPtr, this);
  }

  public TrafficIncident() {
    this(navigation_systemJNI.new_TrafficIncident__SWIG_0(), true);
  }

  public TrafficIncident(TrafficIncident other) {
    this(navigation_systemJNI.new_TrafficIncident__SWIG_1(getCPtr(other), other), true);
  }

}

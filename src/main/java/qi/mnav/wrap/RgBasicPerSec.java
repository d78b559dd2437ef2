/*
 * Gives Java field-by-field access to a larger native record: each call passes the stored native
 * address plus the wrapper itself to a matching static method of navigation_systemJNI. Primitive,
 * String and primitive-array fields cross by value on each call. The incident vector and the
 * nested RgBasic come back as wrappers that neither own their records nor keep a link to this
 * object. The no-argument and copying constructors own what they create, and delete(), called
 * directly or from finalize(), ends that ownership once and zeroes the address.
 */
package qi.mnav.wrap;

public class RgBasicPerSec {
  /**
   * Set for records this wrapper must release; delete() clears it first so the release never
   * repeats.
   */
  protected transient boolean swigCMemOwn;
  /**
   * This address is handed to every accessor; after delete() it is 0, so accessors must not be
   * called afterwards.
   */
  private transient long swigCPtr;

  /**
   * The public constructors call this with true; pass false to view a record whose release belongs
   * to something else.
   */
  protected RgBasicPerSec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a null argument reaches native code as a zero address.
   */
  protected static long getCPtr(RgBasicPerSec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the collector reclaims the wrapper. Object.finalize is deprecated, hence
   * the suppressed warning, and calling delete() directly releases the record at a known time
   * instead.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native release, while a non-owning one just forgets its
   * address. Synchronization keeps a direct call and the finalizer from both releasing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_RgBasicPerSec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native record and takes ownership of it.
   */
  public RgBasicPerSec() {
    this(navigation_systemJNI.new_RgBasicPerSec__SWIG_0(), true);
  }

  public void setJtnBinFileName(String value) {
    navigation_systemJNI.RgBasicPerSec_jtnBinFileName_set(swigCPtr, this, value);
  }

  public String getJtnBinFileName() {
    return navigation_systemJNI.RgBasicPerSec_jtnBinFileName_get(swigCPtr, this);
  }

  /**
   * The count is stored as given; nothing in Java relates it to the lengths of the instruction
   * arrays below.
   */
  public void setM_directionCount(int value) {
    navigation_systemJNI.RgBasicPerSec_m_directionCount_set(swigCPtr, this, value);
  }

  public int getM_directionCount() {
    return navigation_systemJNI.RgBasicPerSec_m_directionCount_get(swigCPtr, this);
  }

  public void setM_CurNames(String value) {
    navigation_systemJNI.RgBasicPerSec_m_CurNames_set(swigCPtr, this, value);
  }

  public String getM_CurNames() {
    return navigation_systemJNI.RgBasicPerSec_m_CurNames_get(swigCPtr, this);
  }

  public void setM_CurRoadCat(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurRoadCat_set(swigCPtr, this, value);
  }

  public int getM_CurRoadCat() {
    return navigation_systemJNI.RgBasicPerSec_m_CurRoadCat_get(swigCPtr, this);
  }

  public void setM_CurSpeedLimit(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurSpeedLimit_set(swigCPtr, this, value);
  }

  public int getM_CurSpeedLimit() {
    return navigation_systemJNI.RgBasicPerSec_m_CurSpeedLimit_get(swigCPtr, this);
  }

  public void setM_CurSpeed(int value) {
    navigation_systemJNI.RgBasicPerSec_m_CurSpeed_set(swigCPtr, this, value);
  }

  public int getM_CurSpeed() {
    return navigation_systemJNI.RgBasicPerSec_m_CurSpeed_get(swigCPtr, this);
  }

  /**
   * The whole Java array is handed to the native call, and this wrapper does no length check
   * against the native field.
   */
  public void setM_instructionId(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_instructionId_set(swigCPtr, this, value);
  }

  /**
   * No length is computed in Java; the array comes back from the native call as is.
   */
  public int[] getM_instructionId() {
    return navigation_systemJNI.RgBasicPerSec_m_instructionId_get(swigCPtr, this);
  }

  public void setM_RoadNames(String value) {
    navigation_systemJNI.RgBasicPerSec_m_RoadNames_set(swigCPtr, this, value);
  }

  public String getM_RoadNames() {
    return navigation_systemJNI.RgBasicPerSec_m_RoadNames_get(swigCPtr, this);
  }

  public void setM_RoadNames2(String value) {
    navigation_systemJNI.RgBasicPerSec_m_RoadNames2_set(swigCPtr, this, value);
  }

  public String getM_RoadNames2() {
    return navigation_systemJNI.RgBasicPerSec_m_RoadNames2_get(swigCPtr, this);
  }

  public void setM_iExtInfo(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_iExtInfo_set(swigCPtr, this, value);
  }

  public int[] getM_iExtInfo() {
    return navigation_systemJNI.RgBasicPerSec_m_iExtInfo_get(swigCPtr, this);
  }

  public void setM_linkArray(int[] value) {
    navigation_systemJNI.RgBasicPerSec_m_linkArray_set(swigCPtr, this, value);
  }

  public int[] getM_linkArray() {
    return navigation_systemJNI.RgBasicPerSec_m_linkArray_get(swigCPtr, this);
  }

  public void setM_distanceInstruction(float[] value) {
    navigation_systemJNI.RgBasicPerSec_m_distanceInstruction_set(swigCPtr, this, value);
  }

  public float[] getM_distanceInstruction() {
    return navigation_systemJNI.RgBasicPerSec_m_distanceInstruction_get(swigCPtr, this);
  }

  public void setM_rCost(float value) {
    navigation_systemJNI.RgBasicPerSec_m_rCost_set(swigCPtr, this, value);
  }

  public float getM_rCost() {
    return navigation_systemJNI.RgBasicPerSec_m_rCost_get(swigCPtr, this);
  }

  public void setM_distance(float value) {
    navigation_systemJNI.RgBasicPerSec_m_distance_set(swigCPtr, this, value);
  }

  public float getM_distance() {
    return navigation_systemJNI.RgBasicPerSec_m_distance_get(swigCPtr, this);
  }

  public void setM_idealTime(double value) {
    navigation_systemJNI.RgBasicPerSec_m_idealTime_set(swigCPtr, this, value);
  }

  public double getM_idealTime() {
    return navigation_systemJNI.RgBasicPerSec_m_idealTime_get(swigCPtr, this);
  }

  public void setTrafficDelay(long value) {
    navigation_systemJNI.RgBasicPerSec_trafficDelay_set(swigCPtr, this, value);
  }

  public long getTrafficDelay() {
    return navigation_systemJNI.RgBasicPerSec_trafficDelay_get(swigCPtr, this);
  }

  /**
   * The vector object travels with its address so that it stays reachable during the call; a null
   * vector sends address 0.
   */
  public void setCurIncident(TrafficIncident_OnRouteVector value) {
    navigation_systemJNI.RgBasicPerSec_curIncident_set(swigCPtr, this, TrafficIncident_OnRouteVector.getCPtr(value), value);
  }

  /**
   * The returned wrapper's delete() will not release the incident vector, and nothing in it keeps
   * this object alive, so hold this object while using it. A zero address yields null.
   */
  public TrafficIncident_OnRouteVector getCurIncident() {
    long cPtr = navigation_systemJNI.RgBasicPerSec_curIncident_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TrafficIncident_OnRouteVector(cPtr, false);
  }

  public void setRoadWarningCost(double value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningCost_set(swigCPtr, this, value);
  }

  public double getRoadWarningCost() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningCost_get(swigCPtr, this);
  }

  public void setRoadWarningDistance(float value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningDistance_set(swigCPtr, this, value);
  }

  public float getRoadWarningDistance() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningDistance_get(swigCPtr, this);
  }

  public void setRoadWarningType(int value) {
    navigation_systemJNI.RgBasicPerSec_roadWarningType_set(swigCPtr, this, value);
  }

  public int getRoadWarningType() {
    return navigation_systemJNI.RgBasicPerSec_roadWarningType_get(swigCPtr, this);
  }

  public void setRoadNotificationType(int value) {
    navigation_systemJNI.RgBasicPerSec_roadNotificationType_set(swigCPtr, this, value);
  }

  public int getRoadNotificationType() {
    return navigation_systemJNI.RgBasicPerSec_roadNotificationType_get(swigCPtr, this);
  }

  /**
   * The count is set separately from the two lane arrays below; nothing here ties it to their
   * lengths, so the caller keeps them consistent.
   */
  public void setLaneAssitanceCount(int value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceCount_set(swigCPtr, this, value);
  }

  public int getLaneAssitanceCount() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceCount_get(swigCPtr, this);
  }

  public void setLaneAssitanceId(int[] value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceId_set(swigCPtr, this, value);
  }

  public int[] getLaneAssitanceId() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceId_get(swigCPtr, this);
  }

  public void setLaneAssitanceOnOff(int[] value) {
    navigation_systemJNI.RgBasicPerSec_laneAssitanceOnOff_set(swigCPtr, this, value);
  }

  public int[] getLaneAssitanceOnOff() {
    return navigation_systemJNI.RgBasicPerSec_laneAssitanceOnOff_get(swigCPtr, this);
  }

  /**
   * Offset and length are stored as plain ints, with no range check in Java.
   */
  public void setJunctionViewImageOffset(int value) {
    navigation_systemJNI.RgBasicPerSec_junctionViewImageOffset_set(swigCPtr, this, value);
  }

  public int getJunctionViewImageOffset() {
    return navigation_systemJNI.RgBasicPerSec_junctionViewImageOffset_get(swigCPtr, this);
  }

  public void setJunctionViewLen(int value) {
    navigation_systemJNI.RgBasicPerSec_junctionViewLen_set(swigCPtr, this, value);
  }

  public int getJunctionViewLen() {
    return navigation_systemJNI.RgBasicPerSec_junctionViewLen_get(swigCPtr, this);
  }

  public void setM_junctionViewDistance(float value) {
    navigation_systemJNI.RgBasicPerSec_m_junctionViewDistance_set(swigCPtr, this, value);
  }

  public float getM_junctionViewDistance() {
    return navigation_systemJNI.RgBasicPerSec_m_junctionViewDistance_get(swigCPtr, this);
  }

  public void setIsNew(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isNew_set(swigCPtr, this, value);
  }

  public boolean getIsNew() {
    return navigation_systemJNI.RgBasicPerSec_isNew_get(swigCPtr, this);
  }

  public void setSpeechString(String value) {
    navigation_systemJNI.RgBasicPerSec_speechString_set(swigCPtr, this, value);
  }

  public String getSpeechString() {
    return navigation_systemJNI.RgBasicPerSec_speechString_get(swigCPtr, this);
  }

  public void setAlarmString(String value) {
    navigation_systemJNI.RgBasicPerSec_alarmString_set(swigCPtr, this, value);
  }

  public String getAlarmString() {
    return navigation_systemJNI.RgBasicPerSec_alarmString_get(swigCPtr, this);
  }

  /**
   * Passes the nested RgBasic by address together with the object itself; RgBasic.getCPtr maps
   * null to 0.
   */
  public void setRGBasic_perSec_Instruct(RgBasic value) {
    navigation_systemJNI.RgBasicPerSec_RGBasic_perSec_Instruct_set(swigCPtr, this, RgBasic.getCPtr(value), value);
  }

  /**
   * Wraps the nested record with ownership false, so deleting the returned RgBasic never releases
   * it. It holds no reference to this wrapper, so keep this wrapper reachable while using it.
   */
  public RgBasic getRGBasic_perSec_Instruct() {
    long cPtr = navigation_systemJNI.RgBasicPerSec_RGBasic_perSec_Instruct_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RgBasic(cPtr, false);
  }

  public void setIsDestinationReached(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isDestinationReached_set(swigCPtr, this, value);
  }

  public boolean getIsDestinationReached() {
    return navigation_systemJNI.RgBasicPerSec_isDestinationReached_get(swigCPtr, this);
  }

  public void setIsReRouteNeeded(boolean value) {
    navigation_systemJNI.RgBasicPerSec_isReRouteNeeded_set(swigCPtr, this, value);
  }

  public boolean getIsReRouteNeeded() {
    return navigation_systemJNI.RgBasicPerSec_isReRouteNeeded_get(swigCPtr, this);
  }

  /**
   * Builds a new record from rhs through the native side and owns it. rhs keeps its own ownership,
   * and a null rhs is passed as address 0.
   */
  public RgBasicPerSec(RgBasicPerSec rhs) {
    this(navigation_systemJNI.new_RgBasicPerSec__SWIG_1(RgBasicPerSec.getCPtr(rhs), rhs), true);
  }

}

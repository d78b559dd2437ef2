/*
 * Wraps a GPS fix record held outside the Java heap. It holds raw, matched and display
 * coordinates, matched links, validity and motion flags, displacement values and a time value.
 * Each getter and setter pair forwards swigCPtr and this to a matching navigation_systemJNI
 * accessor. Nothing is cached on the Java side, so every read returns the native field as it is at
 * that moment. Object-valued getters return CFCoord or CLink wrappers that do not own their
 * target, or null for address 0, and enum fields cross as their integer swig values.
 */
package qi.mnav.wrap;

public class TNaviGPSData {
  /**
   * Set by the public constructors; delete clears it first, so the record is released at most
   * once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TNaviGPSData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TNaviGPSData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete, swigCPtr is 0 even for a wrapper that does not own its record, and every later
   * accessor passes that 0 along.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TNaviGPSData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setORawCoord(CFCoord value) {
    navigation_systemJNI.TNaviGPSData_oRawCoord_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  /**
   * The returned wrapper does not own the coordinate, so deleting it leaves the record intact.
   */
  public CFCoord getORawCoord() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oRawCoord_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  /**
   * Validity is carried as an int rather than a boolean and is passed through unchanged.
   */
  public void setIGPSValid(int value) {
	    navigation_systemJNI.TNaviGPSData_iGPSValid_set(swigCPtr, this, value);
  }

  public int getIGPSValid() {
	    return navigation_systemJNI.TNaviGPSData_iGPSValid_get(swigCPtr, this);
  }

  public void setFHDOP(float value) {
    navigation_systemJNI.TNaviGPSData_fHDOP_set(swigCPtr, this, value);
  }

  public float getFHDOP() {
    return navigation_systemJNI.TNaviGPSData_fHDOP_get(swigCPtr, this);
  }

  public void setOMatchedCoord(CFCoord value) {
    navigation_systemJNI.TNaviGPSData_oMatchedCoord_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getOMatchedCoord() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedCoord_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  /**
   * value.swigValue() is called directly, so a null enum throws NullPointerException before
   * anything reaches the record.
   */
  public void setEMatchedLinkState(enumMatchedLinkState value) {
    navigation_systemJNI.TNaviGPSData_eMatchedLinkState_set(swigCPtr, this, value.swigValue());
  }

  public enumMatchedLinkState getEMatchedLinkState() {
    // swigToEnum maps the stored integer back to an enumMatchedLinkState constant.
    return enumMatchedLinkState.swigToEnum(navigation_systemJNI.TNaviGPSData_eMatchedLinkState_get(swigCPtr, this));
  }

  public void setOCoordForGraphic(CFCoord value) {
    navigation_systemJNI.TNaviGPSData_oCoordForGraphic_set(swigCPtr, this, CFCoord.getCPtr(value), value);
  }

  public CFCoord getOCoordForGraphic() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oCoordForGraphic_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CFCoord(cPtr, false);
  }

  public void setOMatchedLinkForGraphic(CLink value) {
    navigation_systemJNI.TNaviGPSData_oMatchedLinkForGraphic_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOMatchedLinkForGraphic() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedLinkForGraphic_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  public void setBIsStationary(boolean value) {
    navigation_systemJNI.TNaviGPSData_bIsStationary_set(swigCPtr, this, value);
  }

  public boolean getBIsStationary() {
    return navigation_systemJNI.TNaviGPSData_bIsStationary_get(swigCPtr, this);
  }

  public void setBIsCurrTimeValid(boolean value) {
    navigation_systemJNI.TNaviGPSData_bIsCurrTimeValid_set(swigCPtr, this, value);
  }

  public boolean getBIsCurrTimeValid() {
    return navigation_systemJNI.TNaviGPSData_bIsCurrTimeValid_get(swigCPtr, this);
  }

  public void setOMatchedLink(CLink value) {
    navigation_systemJNI.TNaviGPSData_oMatchedLink_set(swigCPtr, this, CLink.getCPtr(value), value);
  }

  public CLink getOMatchedLink() {
    long cPtr = navigation_systemJNI.TNaviGPSData_oMatchedLink_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CLink(cPtr, false);
  }

  public void setFDisplacement(float value) {
    navigation_systemJNI.TNaviGPSData_fDisplacement_set(swigCPtr, this, value);
  }

  public float getFDisplacement() {
    return navigation_systemJNI.TNaviGPSData_fDisplacement_get(swigCPtr, this);
  }

  public void setFDisplacementPerSecs(float value) {
    navigation_systemJNI.TNaviGPSData_fDisplacementPerSecs_set(swigCPtr, this, value);
  }

  public float getFDisplacementPerSecs() {
    return navigation_systemJNI.TNaviGPSData_fDisplacementPerSecs_get(swigCPtr, this);
  }

  public void setBUpdateGPSLocation(boolean value) {
    navigation_systemJNI.TNaviGPSData_bUpdateGPSLocation_set(swigCPtr, this, value);
  }

  public boolean getBUpdateGPSLocation() {
    return navigation_systemJNI.TNaviGPSData_bUpdateGPSLocation_get(swigCPtr, this);
  }

  /**
   * The time is passed as a Java long.
   */
  public void setTCurrent(long value) {
    navigation_systemJNI.TNaviGPSData_tCurrent_set(swigCPtr, this, value);
  }

  public long getTCurrent() {
    return navigation_systemJNI.TNaviGPSData_tCurrent_get(swigCPtr, this);
  }

  public TNaviGPSData() {
    this(navigation_systemJNI.new_TNaviGPSData__SWIG_0(), true);
  }

  /**
   * Builds a new owned record copied from the argument; the argument keeps its own record.
   */
  public TNaviGPSData(TNaviGPSData tNaviGPSData) {
    this(navigation_systemJNI.new_TNaviGPSData__SWIG_1(TNaviGPSData.getCPtr(tNaviGPSData), tNaviGPSData), true);
  }

}

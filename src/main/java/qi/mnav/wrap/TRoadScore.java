/*
 * Wraps a road-score record held outside the Java heap. It holds a link id, from and to coordinate
 * values, start and end junction elevations, a category, a link coordinate vector, a float array
 * of scores and a link state. Accessors forward to navigation_systemJNI, and enums cross as their
 * swig integer values. The coordinate vector comes back as an opaque handle that does not own its
 * target, or null for address 0. Instances can be created empty, from a CLink, or as a copy, and
 * each owns its record.
 */
package qi.mnav.wrap;

public class TRoadScore {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TRoadScore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TRoadScore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_TRoadScore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLLinkID(int value) {
    navigation_systemJNI.TRoadScore_lLinkID_set(swigCPtr, this, value);
  }

  public int getLLinkID() {
    return navigation_systemJNI.TRoadScore_lLinkID_get(swigCPtr, this);
  }

  public void setLFrmCoord(int value) {
    navigation_systemJNI.TRoadScore_lFrmCoord_set(swigCPtr, this, value);
  }

  public int getLFrmCoord() {
    return navigation_systemJNI.TRoadScore_lFrmCoord_get(swigCPtr, this);
  }

  public void setLToCoord(int value) {
    navigation_systemJNI.TRoadScore_lToCoord_set(swigCPtr, this, value);
  }

  public int getLToCoord() {
    return navigation_systemJNI.TRoadScore_lToCoord_get(swigCPtr, this);
  }

  public void setIStartJtnElevation(int value) {
    navigation_systemJNI.TRoadScore_iStartJtnElevation_set(swigCPtr, this, value);
  }

  public int getIStartJtnElevation() {
    return navigation_systemJNI.TRoadScore_iStartJtnElevation_get(swigCPtr, this);
  }

  public void setIEndJtnElevation(int value) {
    navigation_systemJNI.TRoadScore_iEndJtnElevation_set(swigCPtr, this, value);
  }

  public int getIEndJtnElevation() {
    return navigation_systemJNI.TRoadScore_iEndJtnElevation_get(swigCPtr, this);
  }

  /**
   * A null category throws NullPointerException at swigValue() before the record is touched.
   */
  public void setECat(enumCategory value) {
    navigation_systemJNI.TRoadScore_eCat_set(swigCPtr, this, value.swigValue());
  }

  public enumCategory getECat() {
    return enumCategory.swigToEnum(navigation_systemJNI.TRoadScore_eCat_get(swigCPtr, this));
  }

  public void setVLinkCoords(SWIGTYPE_p_std__vectorT_CCoord_t value) {
    navigation_systemJNI.TRoadScore_vLinkCoords_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_CCoord_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_CCoord_t getVLinkCoords() {
    long cPtr = navigation_systemJNI.TRoadScore_vLinkCoords_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_CCoord_t(cPtr, false);
  }

  /**
   * The array is passed whole in one call, and no length check happens on the Java side.
   */
  public void setFThreeScore(float[] value) {
    navigation_systemJNI.TRoadScore_fThreeScore_set(swigCPtr, this, value);
  }

  public float[] getFThreeScore() {
    return navigation_systemJNI.TRoadScore_fThreeScore_get(swigCPtr, this);
  }

  /**
   * A null value throws NullPointerException at swigValue().
   */
  public void setM_iState(enumLinkState value) {
    navigation_systemJNI.TRoadScore_m_iState_set(swigCPtr, this, value.swigValue());
  }

  public enumLinkState getM_iState() {
    return enumLinkState.swigToEnum(navigation_systemJNI.TRoadScore_m_iState_get(swigCPtr, this));
  }

  public TRoadScore() {
    this(navigation_systemJNI.new_TRoadScore__SWIG_0(), true);
  }

  /**
   * Builds an owned record from the given link; a null link passes address 0.
   */
  public TRoadScore(CLink pcLink) {
    this(navigation_systemJNI.new_TRoadScore__SWIG_1(CLink.getCPtr(pcLink), pcLink), true);
  }

  /**
   * The answer is computed by navigation_systemJNI from this record, and nothing is stored in the
   * wrapper.
   */
  public boolean IsJtnLink() {
    return navigation_systemJNI.TRoadScore_IsJtnLink(swigCPtr, this);
  }

  /**
   * Creates an owned copy, so deleting either wrapper leaves the other's record in place.
   */
  public TRoadScore(TRoadScore tRoadScore) {
    this(navigation_systemJNI.new_TRoadScore__SWIG_2(TRoadScore.getCPtr(tRoadScore), tRoadScore), true);
  }

}

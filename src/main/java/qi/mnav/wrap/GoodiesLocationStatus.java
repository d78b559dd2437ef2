/*
 * Wraps a native record that pairs a goodie id with an integer x/y position and a boolean status,
 * through gamification_api_swigJNI. Public constructors create a native object that this wrapper
 * owns, and accessors forward the stored address together with this. delete or finalize frees it
 * once.
 */
package qi.mnav.wrap;

public class GoodiesLocationStatus {
  /**
   * Set from the constructor argument. The protected constructor lets package code wrap a native
   * object without taking ownership by passing false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GoodiesLocationStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to address zero, so callers that pass another wrapper send 0 to the native side
   * instead of throwing NullPointerException here.
   */
  protected static long getCPtr(GoodiesLocationStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gamification_api_swigJNI.delete_GoodiesLocationStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIGoodieID(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iGoodieID_set(swigCPtr, this, value);
  }

  public int getIGoodieID() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iGoodieID_get(swigCPtr, this);
  }

  public void setIX(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iX_set(swigCPtr, this, value);
  }

  public int getIX() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iX_get(swigCPtr, this);
  }

  public void setIY(int value) {
    gamification_api_swigJNI.GoodiesLocationStatus_iY_set(swigCPtr, this, value);
  }

  public int getIY() {
    return gamification_api_swigJNI.GoodiesLocationStatus_iY_get(swigCPtr, this);
  }

  public void setBStatus(boolean value) {
    gamification_api_swigJNI.GoodiesLocationStatus_bStatus_set(swigCPtr, this, value);
  }

  public boolean getBStatus() {
    return gamification_api_swigJNI.GoodiesLocationStatus_bStatus_get(swigCPtr, this);
  }

  public GoodiesLocationStatus() {
    this(gamification_api_swigJNI.new_GoodiesLocationStatus__SWIG_0(), true);
  }

  public GoodiesLocationStatus(GoodiesLocationStatus rhs) {
    this(gamification_api_swigJNI.new_GoodiesLocationStatus__SWIG_1(GoodiesLocationStatus.getCPtr(rhs), rhs), true);
  }

}

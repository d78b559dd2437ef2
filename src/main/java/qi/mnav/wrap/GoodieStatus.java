/*
 * Wraps a native record of four goodie counters through gamification_api_swigJNI. Public
 * constructors create a native object that this wrapper owns, and every getter and setter forwards
 * the stored address along with this. delete or finalize frees the object once and zeroes the
 * address.
 */
package qi.mnav.wrap;

public class GoodieStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GoodieStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GoodieStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable. The owner flag is cleared before the native free, and the address
   * is zeroed even for unowned wrappers, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gamification_api_swigJNI.delete_GoodieStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setITotalGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iTotalGoodies_set(swigCPtr, this, value);
  }

  public int getITotalGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iTotalGoodies_get(swigCPtr, this);
  }

  public void setICollectedGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iCollectedGoodies_set(swigCPtr, this, value);
  }

  public int getICollectedGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iCollectedGoodies_get(swigCPtr, this);
  }

  public void setIRedeemedGoodeis(int value) {
    gamification_api_swigJNI.GoodieStatus_iRedeemedGoodeis_set(swigCPtr, this, value);
  }

  public int getIRedeemedGoodeis() {
    return gamification_api_swigJNI.GoodieStatus_iRedeemedGoodeis_get(swigCPtr, this);
  }

  public void setINewGoodies(int value) {
    gamification_api_swigJNI.GoodieStatus_iNewGoodies_set(swigCPtr, this, value);
  }

  public int getINewGoodies() {
    return gamification_api_swigJNI.GoodieStatus_iNewGoodies_get(swigCPtr, this);
  }

  public GoodieStatus() {
    this(gamification_api_swigJNI.new_GoodieStatus__SWIG_0(), true);
  }

  /**
   * Passes both the address of rhs and rhs itself, which keeps rhs reachable during the native
   * call; the returned object is marked as owned by the new wrapper.
   */
  public GoodieStatus(GoodieStatus rhs) {
    this(gamification_api_swigJNI.new_GoodieStatus__SWIG_1(GoodieStatus.getCPtr(rhs), rhs), true);
  }

}

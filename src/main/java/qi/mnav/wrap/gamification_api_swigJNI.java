/*
 * Declares the native functions that the gamification wrapper classes call: callback registration,
 * status queries and updates, and creation, deletion and per-field get/set functions for
 * GoodieStatus and GoodiesLocationStatus.
 */
package qi.mnav.wrap;

/**
 * Raw native entry points of the gamification API. Each long argument is a native object address;
 * the paired Java object is passed too so it stays reachable while the call runs.
 */
public class gamification_api_swigJNI {
  /**
   * Under the JNI naming rules, each name, together with this class's package and its signature,
   * is bound to a symbol in the native library; renaming or moving any of them makes the call fail
   * with UnsatisfiedLinkError.
   */
  public final static native void registerCallbackForGoodieStatus();
  public final static native void deRegisterCallbackForGoodieStatus();
  /**
   * Returns a native address that gamification_api_swig wraps in a new GoodieStatus.
   */
  public final static native long getGoodieStatus();
  public final static native long getGoodieStatusFromCallback();
  public final static native void deductGoodieStatus(int jarg1);
  public final static native boolean forceCollectAGoodie();
  public final static native boolean forceCollectGoodiesForTest(int jarg1);
  public final static native void updateGoodieStatus(long jarg1, GoodieStatus jarg1_, long jarg2, GoodiesLocationStatus jarg2_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart overloads of one native creation function; each
   * returns the address of a new native object.
   */
  public final static native long new_GoodieStatus__SWIG_0();
  public final static native long new_GoodieStatus__SWIG_1(long jarg1, GoodieStatus jarg1_);
  /**
   * Frees the native object at this address; the address must not be passed to any other call
   * afterwards.
   */
  public final static native void delete_GoodieStatus(long jarg1);
  /**
   * Each accessor reads or writes one member of the native object that the first argument points
   * to; names such as iRedeemedGoodeis must match the native side exactly.
   */
  public final static native void GoodieStatus_iTotalGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
  public final static native int GoodieStatus_iTotalGoodies_get(long jarg1, GoodieStatus jarg1_);
  public final static native void GoodieStatus_iCollectedGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
  public final static native int GoodieStatus_iCollectedGoodies_get(long jarg1, GoodieStatus jarg1_);
  public final static native void GoodieStatus_iRedeemedGoodeis_set(long jarg1, GoodieStatus jarg1_, int jarg2);
  public final static native int GoodieStatus_iRedeemedGoodeis_get(long jarg1, GoodieStatus jarg1_);
  public final static native void GoodieStatus_iNewGoodies_set(long jarg1, GoodieStatus jarg1_, int jarg2);
  public final static native int GoodieStatus_iNewGoodies_get(long jarg1, GoodieStatus jarg1_);
  public final static native long new_GoodiesLocationStatus__SWIG_0();
  public final static native long new_GoodiesLocationStatus__SWIG_1(long jarg1, GoodiesLocationStatus jarg1_);
  public final static native void delete_GoodiesLocationStatus(long jarg1);
  public final static native void GoodiesLocationStatus_iGoodieID_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
  public final static native int GoodiesLocationStatus_iGoodieID_get(long jarg1, GoodiesLocationStatus jarg1_);
  public final static native void GoodiesLocationStatus_iX_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
  public final static native int GoodiesLocationStatus_iX_get(long jarg1, GoodiesLocationStatus jarg1_);
  public final static native void GoodiesLocationStatus_iY_set(long jarg1, GoodiesLocationStatus jarg1_, int jarg2);
  public final static native int GoodiesLocationStatus_iY_get(long jarg1, GoodiesLocationStatus jarg1_);
  public final static native void GoodiesLocationStatus_bStatus_set(long jarg1, GoodiesLocationStatus jarg1_, boolean jarg2);
  public final static native boolean GoodiesLocationStatus_bStatus_get(long jarg1, GoodiesLocationStatus jarg1_);
}

/*
 * Static entry points that each forward to the native method of the same name in
 * gamification_api_swigJNI. The getters wrap the native pointer they get back in a new
 * GoodieStatus proxy. updateGoodieStatus passes each argument twice: as the native pointer from
 * getCPtr and as the proxy object itself.
 */
package qi.mnav.wrap;

/**
 * Module functions of the native gamification (goodies) API. While registered, the engine reports
 * goodie changes to com.norvetia.gamification.GamificationModel.updateGoodieStatus, which reads
 * them with getGoodieStatusFromCallback.
 */
public class gamification_api_swig {
  public static void registerCallbackForGoodieStatus() {
    gamification_api_swigJNI.registerCallbackForGoodieStatus();
  }

  public static void deRegisterCallbackForGoodieStatus() {
    gamification_api_swigJNI.deRegisterCallbackForGoodieStatus();
  }

  public static GoodieStatus getGoodieStatus() {
    // In SWIG-generated proxies, a true second argument marks the Java object as the owner of the
    // native object it wraps.
    return new GoodieStatus(gamification_api_swigJNI.getGoodieStatus(), true);
  }

  public static GoodieStatus getGoodieStatusFromCallback() {
    return new GoodieStatus(gamification_api_swigJNI.getGoodieStatusFromCallback(), true);
  }

  public static void deductGoodieStatus(int redeemed) {
    gamification_api_swigJNI.deductGoodieStatus(redeemed);
  }

  public static boolean forceCollectAGoodie() {
    return gamification_api_swigJNI.forceCollectAGoodie();
  }

  public static boolean forceCollectGoodiesForTest(int count) {
    return gamification_api_swigJNI.forceCollectGoodiesForTest(count);
  }

  public static void updateGoodieStatus(GoodieStatus status, GoodiesLocationStatus location) {
    gamification_api_swigJNI.updateGoodieStatus(GoodieStatus.getCPtr(status), status, GoodiesLocationStatus.getCPtr(location), location);
  }

}

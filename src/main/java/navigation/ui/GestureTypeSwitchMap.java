package navigation.ui;

final class GestureTypeSwitchMap {
  /**
   * Indexed by GestureMode ordinal. Pan to Touch map to 1 to 5; states not listed stay 0.
   */
  static final int[] GED_TYPE_JNI_MAP = new int[GestureMode.values().length];

  static {
    // Each entry is guarded, so a missing constant leaves the other entries in place.
    try {
      GED_TYPE_JNI_MAP[GestureMode.Pan.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      GED_TYPE_JNI_MAP[GestureMode.Fling.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      GED_TYPE_JNI_MAP[GestureMode.None.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      GED_TYPE_JNI_MAP[GestureMode.Pinch.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      GED_TYPE_JNI_MAP[GestureMode.Touch.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
  }
}

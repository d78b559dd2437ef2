package navigation.ui;

/**
 * Switch map which maps each of the view modes
 * to its case number in switch statements.
 *
 */
final class TurnByTurnModeSwitchMap {
  /**
   * Indexed by mode constant minus one, so the constants must run from 1 to values().length. A
   * larger value makes class initialisation fail.
   */
  static final int[] SWITCH_MAP = new int[TurnByTurnMode.values().length];

  static {
    try {
      SWITCH_MAP[TurnByTurnMode.INSTRUCTION_LIST - 1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[TurnByTurnMode.DETAIL - 1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[TurnByTurnMode.OVERVIEW - 1] = 3;
    } catch (NoSuchFieldError e) {}
  }
}

/*
 * Int enumeration of five keypad scripts whose values all come from native getters, each read once
 * when the class initializes; swigToEnum turns a native int back into the matching constant.
 */
package qi.mnav.wrap;

public final class eKeypad_Unicode {
  public final static eKeypad_Unicode eDEFAULT = new eKeypad_Unicode("eDEFAULT", navigation_systemJNI.eDEFAULT_get());
  public final static eKeypad_Unicode eTHAI = new eKeypad_Unicode("eTHAI", navigation_systemJNI.eTHAI_get());
  public final static eKeypad_Unicode eARABIC = new eKeypad_Unicode("eARABIC", navigation_systemJNI.eARABIC_get());
  public final static eKeypad_Unicode eHINDI = new eKeypad_Unicode("eHINDI", navigation_systemJNI.eHINDI_get());
  public final static eKeypad_Unicode eVIET = new eKeypad_Unicode("eVIET", navigation_systemJNI.eVIET_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The native values need not be 0 to 4 in declaration order, so the index check may fail; the
   * loop then compares each constant in turn, and a value that none holds throws
   * IllegalArgumentException.
   */
  public static eKeypad_Unicode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eKeypad_Unicode.class + " with value " + swigValue);
  }

  private eKeypad_Unicode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eKeypad_Unicode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eKeypad_Unicode(String swigName, eKeypad_Unicode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eKeypad_Unicode[] swigValues = { eDEFAULT, eTHAI, eARABIC, eHINDI, eVIET };
  /**
   * swigNext matters only to the counting constructor; each native-valued constructor above
   * overwrites it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Represents three elevation-change states, each as a singleton pairing its declared name with an
 * int code. eElevation_Same reads its code from the native library, and eElevation_Up and
 * eElevation_Down take the next two integers. swigValue() and swigToEnum translate between the
 * singletons and native ints.
 */
package qi.mnav.wrap;

public final class enumElevationChange {
  public final static enumElevationChange eElevation_Same = new enumElevationChange("eElevation_Same", navigation_systemJNI.eElevation_Same_get());
  public final static enumElevationChange eElevation_Up = new enumElevationChange("eElevation_Up");
  public final static enumElevationChange eElevation_Down = new enumElevationChange("eElevation_Down");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native base is 0, codes 0 to 2 hit the array directly. If it were 1, swigToEnum(3)
   * would fail the length check, and the scan would return eElevation_Down. Unmatched codes throw
   * IllegalArgumentException.
   */
  public static enumElevationChange swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumElevationChange.class + " with value " + swigValue);
  }

  private enumElevationChange(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumElevationChange(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumElevationChange(String swigName, enumElevationChange swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumElevationChange[] swigValues = { eElevation_Same, eElevation_Up, eElevation_Down };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

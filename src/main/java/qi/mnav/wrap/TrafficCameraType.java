/*
 * Type-safe constant class for two camera selection modes. Each constant carries a name, returned
 * by toString, and an integer code, returned by swigValue; swigToEnum maps a code back to its
 * constant.
 */
package qi.mnav.wrap;

public final class TrafficCameraType {
  private static int swigNext = 0;
  private final String swigName;
  private final int swigValue;
  public final int swigValue() {
    return swigValue;
  }
  public final String toString() { return swigName; }
  public static final TrafficCameraType TCAM_ALL = new TrafficCameraType("TCAM_ALL");
  public static final TrafficCameraType TCAM_ALONG_ROUTE = new TrafficCameraType("TCAM_ALONG_ROUTE");

  /**
   * The fast path assumes that a code equals its array index, which holds here since TCAM_ALL gets
   * 0 and TCAM_ALONG_ROUTE gets 1. Otherwise a linear scan runs, and an unknown code such as 2
   * throws.
   */
  public static TrafficCameraType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficCameraType.class + " with value " + swigValue);
  }

  private TrafficCameraType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficCameraType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficCameraType(String swigName, TrafficCameraType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TrafficCameraType[] swigValues = { TCAM_ALL, TCAM_ALONG_ROUTE };
}

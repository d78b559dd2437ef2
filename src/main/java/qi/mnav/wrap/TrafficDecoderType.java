/*
 * Four decoder type constants, numbered 0 to 3 in declaration order. Each has a name returned by
 * toString and a code returned by swigValue; swigToEnum resolves a code to its constant.
 */
package qi.mnav.wrap;

public final class TrafficDecoderType {
  private static int swigNext = 0;
  private final String swigName;
  private final int swigValue;
  public final int swigValue() {
    return swigValue;
  }
  public final String toString() { return swigName; }
  public static final TrafficDecoderType tpeg_web_bin = new TrafficDecoderType("tpeg_web_bin");
  public static final TrafficDecoderType tmc_gns = new TrafficDecoderType("tmc_gns");
  public static final TrafficDecoderType tmc_opentmc = new TrafficDecoderType("tmc_opentmc");
  public static final TrafficDecoderType tmc_web_csv = new TrafficDecoderType("tmc_web_csv");

  public static TrafficDecoderType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficDecoderType.class + " with value " + swigValue);
  }

  private TrafficDecoderType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * An explicit code also moves swigNext to code + 1, so constants declared after it keep counting
   * from there; with 10, the next one gets 11.
   */
  private TrafficDecoderType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a second name the same code as an existing constant; swigToEnum then returns whichever
   * array entry with that code it reaches first.
   */
  private TrafficDecoderType(String swigName, TrafficDecoderType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TrafficDecoderType[] swigValues = { tpeg_web_bin, tmc_gns, tmc_opentmc, tmc_web_csv };
}

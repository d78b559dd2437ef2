/*
 * Five traffic condition constants, numbered by swigNext in declaration order, plus swigToEnum for
 * turning a native integer code back into the matching constant.
 */
package qi.mnav.wrap;

public final class TrafficCondition {
  /**
   * Counter read by the one-argument constructor; it is declared before the constants so that it
   * is already 0 when they are built.
   */
  private static int swigNext = 0;
  private final String swigName;
  private final int swigValue;
  public final int swigValue() {
    return swigValue;
  }
  public final String toString() { return swigName; }
  public static final TrafficCondition Jam = new TrafficCondition("Jam");
  public static final TrafficCondition Slow = new TrafficCondition("Slow");
  public static final TrafficCondition Smooth = new TrafficCondition("Smooth");
  public static final TrafficCondition StandStill = new TrafficCondition("StandStill");
  public static final TrafficCondition NotAvailable = new TrafficCondition("NotAvailable");

  /**
   * Example: 3 passes the bounds check and swigValues[3] is StandStill with code 3, so it returns
   * at once. A code of -1 or 5 falls through the scan and throws IllegalArgumentException.
   */
  public static TrafficCondition swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficCondition.class + " with value " + swigValue);
  }

  private TrafficCondition(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficCondition(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficCondition(String swigName, TrafficCondition swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay after the constants: static initializers run in textual order, so if it were
   * declared earlier it would capture nulls.
   */
  private static TrafficCondition[] swigValues = { Jam, Slow, Smooth, StandStill, NotAvailable };
}

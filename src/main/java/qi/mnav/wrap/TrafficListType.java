/*
 * Int enumeration with two constants, ALL and ALONG_ROUTE, numbered 0 and 1 in declaration order
 * by the counting constructor; swigToEnum maps an int back to its constant and toString returns
 * the name.
 */
package qi.mnav.wrap;

public final class TrafficListType {
  public final static TrafficListType ALL = new TrafficListType("ALL");
  public final static TrafficListType ALONG_ROUTE = new TrafficListType("ALONG_ROUTE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries direct indexing first, because each constant here sits at the array slot equal to its
   * value, so 1 returns ALONG_ROUTE at once; any other value runs the loop and then throws
   * IllegalArgumentException, e.g. 2 or -1.
   */
  public static TrafficListType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TrafficListType.class + " with value " + swigValue);
  }

  private TrafficListType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TrafficListType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrafficListType(String swigName, TrafficListType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TrafficListType[] swigValues = { ALL, ALONG_ROUTE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

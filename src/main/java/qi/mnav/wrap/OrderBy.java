/*
 * Defines three ordering choices as fixed instances of a final class, each carrying a name for
 * toString and an int code, and maps a code back to its instance.
 */
package qi.mnav.wrap;

public final class OrderBy {
  public final static OrderBy DefaultOrId = new OrderBy("DefaultOrId");
  public final static OrderBy Distance = new OrderBy("Distance");
  public final static OrderBy Alphabetical = new OrderBy("Alphabetical");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans every entry; swigToEnum(1) returns Distance
   * on the first check, while -1 or 3 ends in IllegalArgumentException.
   */
  public static OrderBy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + OrderBy.class + " with value " + swigValue);
  }

  private OrderBy(String swigName) {
    this.swigName = swigName;
    // Static fields initialise in textual order, so the three constants above run this while
    // swigNext still holds its default 0, giving DefaultOrId 0, Distance 1 and Alphabetical 2
    // before swigNext is set back to 0.
    swigValue = swigNext++;
  }

  private OrderBy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private OrderBy(String swigName, OrderBy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static OrderBy[] swigValues = { DefaultOrId, Distance, Alphabetical };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

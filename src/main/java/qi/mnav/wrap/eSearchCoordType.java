/*
 * Two-value int enumeration: CO_DEFAULT is 0 and CO_LATLONG is 1, assigned in declaration order;
 * swigValue gives the int and swigToEnum gives the constant back.
 */
package qi.mnav.wrap;

public final class eSearchCoordType {
  public final static eSearchCoordType CO_DEFAULT = new eSearchCoordType("CO_DEFAULT");
  public final static eSearchCoordType CO_LATLONG = new eSearchCoordType("CO_LATLONG");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * 0 and 1 return straight from the array; any other value runs the loop without a match and ends
   * in IllegalArgumentException.
   */
  public static eSearchCoordType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchCoordType.class + " with value " + swigValue);
  }

  private eSearchCoordType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSearchCoordType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes an alias that shares another constant's value, and continues numbering after it.
   */
  private eSearchCoordType(String swigName, eSearchCoordType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchCoordType[] swigValues = { CO_DEFAULT, CO_LATLONG };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Represents five toll states of a road link as singleton objects, each with its declared name and
 * an int code. NoTollLink takes its code from the native library, and the other four follow it
 * consecutively. swigValue() and swigToEnum convert between the singletons and native ints.
 */
package qi.mnav.wrap;

public final class enumLinkTollState {
  /**
   * If this returned 0, FixedTollLink would be 1 and DualTollLink would be 4.
   */
  public final static enumLinkTollState NoTollLink = new enumLinkTollState("NoTollLink", navigation_systemJNI.NoTollLink_get());
  public final static enumLinkTollState FixedTollLink = new enumLinkTollState("FixedTollLink");
  public final static enumLinkTollState TollStartLink = new enumLinkTollState("TollStartLink");
  public final static enumLinkTollState TollEndLink = new enumLinkTollState("TollEndLink");
  public final static enumLinkTollState DualTollLink = new enumLinkTollState("DualTollLink");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes 0 to 4 that match their index are returned directly. Any other code is scanned for, and
   * if no constant holds it, IllegalArgumentException is thrown.
   */
  public static enumLinkTollState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumLinkTollState.class + " with value " + swigValue);
  }

  private enumLinkTollState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumLinkTollState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumLinkTollState(String swigName, enumLinkTollState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static enumLinkTollState[] swigValues = { NoTollLink, FixedTollLink, TollStartLink, TollEndLink, DualTollLink };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

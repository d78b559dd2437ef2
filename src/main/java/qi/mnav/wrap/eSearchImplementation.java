/*
 * Int enumeration of five search options: NOCACHE reads its value from native code while the class
 * initializes, and the four after it are numbered upward from it in declaration order.
 */
package qi.mnav.wrap;

public final class eSearchImplementation {
  /**
   * If NOCACHE_get() returns 0, the rest become 1 to 4; if it returns 10, they become 11 to 14,
   * and swigToEnum must use its loop, since 11 is past the five-slot array.
   */
  public final static eSearchImplementation NOCACHE = new eSearchImplementation("NOCACHE", navigation_systemJNI.NOCACHE_get());
  public final static eSearchImplementation DISPLAYTHRESHOLD = new eSearchImplementation("DISPLAYTHRESHOLD");
  public final static eSearchImplementation SEARCH_DIRECT = new eSearchImplementation("SEARCH_DIRECT");
  public final static eSearchImplementation SEARCH_HOMONYMS = new eSearchImplementation("SEARCH_HOMONYMS");
  public final static eSearchImplementation SEARCH_CHECKSEPARATEDTOKENS = new eSearchImplementation("SEARCH_CHECKSEPARATEDTOKENS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSearchImplementation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchImplementation.class + " with value " + swigValue);
  }

  private eSearchImplementation(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Fixes this constant's value and points swigNext just past it, which is how the following
   * constants without a value continue the sequence.
   */
  private eSearchImplementation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchImplementation(String swigName, eSearchImplementation swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchImplementation[] swigValues = { NOCACHE, DISPLAYTHRESHOLD, SEARCH_DIRECT, SEARCH_HOMONYMS, SEARCH_CHECKSEPARATEDTOKENS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Represents three search-priority options as fixed singleton objects, each pairing its declared
 * name with an int code. The first code is read from the native library, and each later constant
 * takes the next integer. swigValue() gives the code to hand to native calls, and swigToEnum turns
 * a code returned from native code back into the shared singleton.
 */
package qi.mnav.wrap;

public final class eSearchPriority {
  /**
   * Constants are built in textual order. This explicit-value constructor must run first so it
   * sets swigNext, and PR_DISTANCE and PR_CITY_BEFORE_DISTANCE then get that code plus 1 and plus
   * 2.
   */
  public final static eSearchPriority PR_NONE = new eSearchPriority("PR_NONE", navigation_systemJNI.PR_NONE_get());
  public final static eSearchPriority PR_DISTANCE = new eSearchPriority("PR_DISTANCE");
  public final static eSearchPriority PR_CITY_BEFORE_DISTANCE = new eSearchPriority("PR_CITY_BEFORE_DISTANCE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The array index is tried first and a linear scan second. An unknown code throws
   * IllegalArgumentException instead of returning null.
   */
  public static eSearchPriority swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchPriority.class + " with value " + swigValue);
  }

  private eSearchPriority(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSearchPriority(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchPriority(String swigName, eSearchPriority swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchPriority[] swigValues = { PR_NONE, PR_DISTANCE, PR_CITY_BEFORE_DISTANCE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

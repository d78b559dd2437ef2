/*
 * Int enumeration of three categorize modes whose first value comes from native code: eAllPoi
 * takes navigation_systemJNI.eAllPoi_get(), and eByCategory and eByType each follow one higher
 * than the constant before them.
 */
package qi.mnav.wrap;

public final class eCategorizeType {
  public final static eCategorizeType eAllPoi = new eCategorizeType("eAllPoi", navigation_systemJNI.eAllPoi_get());
  public final static eCategorizeType eByCategory = new eCategorizeType("eByCategory");
  public final static eCategorizeType eByType = new eCategorizeType("eByType");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If eAllPoi_get() returns 0, the values are 0, 1 and 2 and the index check succeeds; if it
   * returns 5, they are 5, 6 and 7, the index check fails and the loop finds them; a value that no
   * constant holds throws.
   */
  public static eCategorizeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eCategorizeType.class + " with value " + swigValue);
  }

  private eCategorizeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eCategorizeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eCategorizeType(String swigName, eCategorizeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eCategorizeType[] swigValues = { eAllPoi, eByCategory, eByType };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

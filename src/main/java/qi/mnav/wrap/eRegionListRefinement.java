/*
 * Int enumeration of four region list refinements, numbered 0 to 3 in declaration order by the
 * counting constructor; swigToEnum maps an int back to its constant and toString returns the name.
 */
package qi.mnav.wrap;

public final class eRegionListRefinement {
  public final static eRegionListRefinement STATE_FM_COUNTRY = new eRegionListRefinement("STATE_FM_COUNTRY");
  public final static eRegionListRefinement CITY_FM_STATE = new eRegionListRefinement("CITY_FM_STATE");
  public final static eRegionListRefinement STATE_FM_CITY = new eRegionListRefinement("STATE_FM_CITY");
  public final static eRegionListRefinement COUNTRY_FM_STATE = new eRegionListRefinement("COUNTRY_FM_STATE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Values 0 to 3 sit at the matching array indexes, so each returns from the index check, e.g. 2
   * gives STATE_FM_CITY; 4 or -1 runs through the loop and throws.
   */
  public static eRegionListRefinement swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eRegionListRefinement.class + " with value " + swigValue);
  }

  private eRegionListRefinement(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eRegionListRefinement(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eRegionListRefinement(String swigName, eRegionListRefinement swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eRegionListRefinement[] swigValues = { STATE_FM_COUNTRY, CITY_FM_STATE, STATE_FM_CITY, COUNTRY_FM_STATE };
  /**
   * Declared after the constants, so they are built while it still holds its default 0; this
   * initializer then sets it to 0 again.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Represents eleven search-refinement options as singleton objects, each holding its declared name
 * and an int code. BY_ALL reads its code from the native library, and the other ten are numbered
 * consecutively after it. swigValue() sends a code out, and swigToEnum maps a code back to the
 * same instance, so callers may compare instances with ==.
 */
package qi.mnav.wrap;

public final class eSearchRefinement {
  /**
   * Seeds the numbering. If the native getter returned 3, BY_TYPE would be 4 and BY_CATBRAND would
   * be 13.
   */
  public final static eSearchRefinement BY_ALL = new eSearchRefinement("BY_ALL", navigation_systemJNI.BY_ALL_get());
  public final static eSearchRefinement BY_TYPE = new eSearchRefinement("BY_TYPE");
  public final static eSearchRefinement BY_CATEGORY = new eSearchRefinement("BY_CATEGORY");
  public final static eSearchRefinement BY_CITY = new eSearchRefinement("BY_CITY");
  public final static eSearchRefinement BY_COUNTRY = new eSearchRefinement("BY_COUNTRY");
  public final static eSearchRefinement BY_STATE = new eSearchRefinement("BY_STATE");
  public final static eSearchRefinement BY_GEO = new eSearchRefinement("BY_GEO");
  public final static eSearchRefinement BY_CATTYPE = new eSearchRefinement("BY_CATTYPE");
  public final static eSearchRefinement BY_POSTAL = new eSearchRefinement("BY_POSTAL");
  public final static eSearchRefinement BY_TAG = new eSearchRefinement("BY_TAG");
  public final static eSearchRefinement BY_CATBRAND = new eSearchRefinement("BY_CATBRAND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With codes 0 to 10, the entry at the index matches and is returned at once. If the codes
   * started at 3, swigToEnum(12) would fail the length check (12 is not below 11), and the scan
   * would find BY_TAG at index 9.
   */
  public static eSearchRefinement swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearchRefinement.class + " with value " + swigValue);
  }

  private eSearchRefinement(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSearchRefinement(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSearchRefinement(String swigName, eSearchRefinement swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSearchRefinement[] swigValues = { BY_ALL, BY_TYPE, BY_CATEGORY, BY_CITY, BY_COUNTRY, BY_STATE, BY_GEO, BY_CATTYPE, BY_POSTAL, BY_TAG, BY_CATBRAND };
  /**
   * Static initializers run top to bottom. The constructors above saw this field at its default 0,
   * and this line resets it to 0 only after every constant exists.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

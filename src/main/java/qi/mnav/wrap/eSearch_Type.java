/*
 * Represents seventeen search kinds as singleton objects, each holding its declared name and an
 * int code. eSEARCH_PERSONAL_HOME takes its code from the native library, and the rest count
 * upward from it in declaration order, ending with eSEARCH_NONE. swigValue() exposes the code for
 * native calls, and swigToEnum resolves a code back to its constant, first through the swigValues
 * array and then by scanning it.
 */
package qi.mnav.wrap;

public final class eSearch_Type {
  /**
   * Sets swigNext to the native code plus one. If this line moved below another constant, every
   * consecutive code after it would shift.
   */
  public final static eSearch_Type eSEARCH_PERSONAL_HOME = new eSearch_Type("eSEARCH_PERSONAL_HOME", navigation_systemJNI.eSEARCH_PERSONAL_HOME_get());
  public final static eSearch_Type eSEARCH_PERSONAL_OFFICE = new eSearch_Type("eSEARCH_PERSONAL_OFFICE");
  public final static eSearch_Type eSEARCH_PERSONAL_FAVORITE = new eSearch_Type("eSEARCH_PERSONAL_FAVORITE");
  public final static eSearch_Type eSEARCH_PERSONAL_HISTORY = new eSearch_Type("eSEARCH_PERSONAL_HISTORY");
  public final static eSearch_Type eSEARCH_STREET_NAME = new eSearch_Type("eSEARCH_STREET_NAME");
  public final static eSearch_Type eSEARCH_POSTAL = new eSearch_Type("eSEARCH_POSTAL");
  public final static eSearch_Type eSEARCH_ROAD_NAME = new eSearch_Type("eSEARCH_ROAD_NAME");
  public final static eSearch_Type eSEARCH_POI_NAME = new eSearch_Type("eSEARCH_POI_NAME");
  public final static eSearch_Type eSEARCH_GLOBAL = new eSearch_Type("eSEARCH_GLOBAL");
  public final static eSearch_Type eSEARCH_TOURIST_GUIDE = new eSearch_Type("eSEARCH_TOURIST_GUIDE");
  public final static eSearch_Type eSEARCH_DEALER_POI = new eSearch_Type("eSEARCH_DEALER_POI");
  public final static eSearch_Type eSEARCH_ADDRESS = new eSearch_Type("eSEARCH_ADDRESS");
  public final static eSearch_Type eSEARCH_TELEPHONE = new eSearch_Type("eSEARCH_TELEPHONE");
  public final static eSearch_Type eSEARCH_REGION_STATE = new eSearch_Type("eSEARCH_REGION_STATE");
  public final static eSearch_Type eSEARCH_REGION_CITY = new eSearch_Type("eSEARCH_REGION_CITY");
  public final static eSearch_Type eSEARCH_PARKING_LIST = new eSearch_Type("eSEARCH_PARKING_LIST");
  public final static eSearch_Type eSEARCH_NONE = new eSearch_Type("eSEARCH_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path assumes a code equals its array index. That holds when the first code is 0,
   * because the seventeen codes are then 0 to 16. With any other start, such as 2, swigToEnum(5)
   * finds eSEARCH_PERSONAL_HISTORY at index 3 by scanning. Codes outside the set throw
   * IllegalArgumentException.
   */
  public static eSearch_Type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eSearch_Type.class + " with value " + swigValue);
  }

  private eSearch_Type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSearch_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so two names can share one value. swigNext continues after the
   * copied code, and swigToEnum returns whichever sharer comes first in swigValues.
   */
  private eSearch_Type(String swigName, eSearch_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The entries must follow declaration order, or the index fast path in swigToEnum would miss and
   * fall back to the scan.
   */
  private static eSearch_Type[] swigValues = { eSEARCH_PERSONAL_HOME, eSEARCH_PERSONAL_OFFICE, eSEARCH_PERSONAL_FAVORITE, eSEARCH_PERSONAL_HISTORY, eSEARCH_STREET_NAME, eSEARCH_POSTAL, eSEARCH_ROAD_NAME, eSEARCH_POI_NAME, eSEARCH_GLOBAL, eSEARCH_TOURIST_GUIDE, eSEARCH_DEALER_POI, eSEARCH_ADDRESS, eSEARCH_TELEPHONE, eSEARCH_REGION_STATE, eSEARCH_REGION_CITY, eSEARCH_PARKING_LIST, eSEARCH_NONE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Defines five route statuses as fixed instances whose int codes are read from
 * navigation_systemJNI when the class loads, each keeping its name for toString; swigToEnum maps a
 * code back to its instance.
 */
package qi.mnav.wrap;

public final class RM_ROUTE_STATUS {
  public final static RM_ROUTE_STATUS eRM_NO_ROUTE = new RM_ROUTE_STATUS("eRM_NO_ROUTE", navigation_systemJNI.eRM_NO_ROUTE_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_OK = new RM_ROUTE_STATUS("eRM_ROUTE_OK", navigation_systemJNI.eRM_ROUTE_OK_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGEO = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGEO", navigation_systemJNI.eRM_ROUTE_CHANGEO_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGED = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGED", navigation_systemJNI.eRM_ROUTE_CHANGED_get());
  public final static RM_ROUTE_STATUS eRM_ROUTE_CHANGEOD = new RM_ROUTE_STATUS("eRM_ROUTE_CHANGEOD", navigation_systemJNI.eRM_ROUTE_CHANGEOD_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RM_ROUTE_STATUS swigToEnum(int swigValue) {
    // The index shortcut only hits when a code equals the constant's array position, such as
    // eRM_NO_ROUTE at 0; otherwise the loop compares every entry, and an unmatched code throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RM_ROUTE_STATUS.class + " with value " + swigValue);
  }

  private RM_ROUTE_STATUS(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private RM_ROUTE_STATUS(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RM_ROUTE_STATUS(String swigName, RM_ROUTE_STATUS swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after all five constants exist and in declaration order, which fixes each constant's
   * index for the lookup shortcut.
   */
  private static RM_ROUTE_STATUS[] swigValues = { eRM_NO_ROUTE, eRM_ROUTE_OK, eRM_ROUTE_CHANGEO, eRM_ROUTE_CHANGED, eRM_ROUTE_CHANGEOD };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Int enumeration of four coordinate kinds; eCOORDS_LINKS takes its value from native code when
 * the class initializes, and the other three follow it in declaration order, each one higher than
 * the one before.
 */
package qi.mnav.wrap;

public final class eCoords_Type {
  /**
   * Calls a native getter while this class initializes, so the native library must be available
   * before any constant is touched; the constructor then sets swigNext to that value plus one.
   */
  public final static eCoords_Type eCOORDS_LINKS = new eCoords_Type("eCOORDS_LINKS", navigation_systemJNI.eCOORDS_LINKS_get());
  public final static eCoords_Type eCOORDS_BUILDINGS = new eCoords_Type("eCOORDS_BUILDINGS");
  public final static eCoords_Type eCOORDS_FEATURES = new eCoords_Type("eCOORDS_FEATURES");
  public final static eCoords_Type eCOORDS_COASTAL = new eCoords_Type("eCOORDS_COASTAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eCoords_Type swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eCoords_Type.class + " with value " + swigValue);
  }

  /**
   * Numbers from swigNext, which the native-valued constructor has already moved past
   * eCOORDS_LINKS.
   */
  private eCoords_Type(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eCoords_Type(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eCoords_Type(String swigName, eCoords_Type swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eCoords_Type[] swigValues = { eCOORDS_LINKS, eCOORDS_BUILDINGS, eCOORDS_FEATURES, eCOORDS_COASTAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

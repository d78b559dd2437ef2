/*
 * Represents fifteen link states as singleton objects, each holding its declared name and an int
 * code. Every constant reads its own code from a separate native getter, so the codes need not be
 * consecutive or start at 0. swigValue() hands a code to native calls, and swigToEnum maps a
 * native code back to its singleton, returning the first match in declaration order.
 */
package qi.mnav.wrap;

public final class enumLinkState {
  /**
   * Because each constant passes an explicit code, swigNext never decides a code in this class.
   * The auto-increment constructor only matters if a name-only constant is added.
   */
  public final static enumLinkState NormalLinkState = new enumLinkState("NormalLinkState", navigation_systemJNI.NormalLinkState_get());
  public final static enumLinkState BadSurfaceLinkState = new enumLinkState("BadSurfaceLinkState", navigation_systemJNI.BadSurfaceLinkState_get());
  public final static enumLinkState DangerousLinkState = new enumLinkState("DangerousLinkState", navigation_systemJNI.DangerousLinkState_get());
  public final static enumLinkState ElevatedLinkState = new enumLinkState("ElevatedLinkState", navigation_systemJNI.ElevatedLinkState_get());
  public final static enumLinkState SubwayLinkState = new enumLinkState("SubwayLinkState", navigation_systemJNI.SubwayLinkState_get());
  public final static enumLinkState RoundaboutLinkState = new enumLinkState("RoundaboutLinkState", navigation_systemJNI.RoundaboutLinkState_get());
  public final static enumLinkState TunnelLinkState = new enumLinkState("TunnelLinkState", navigation_systemJNI.TunnelLinkState_get());
  public final static enumLinkState TollLinkState = new enumLinkState("TollLinkState", navigation_systemJNI.TollLinkState_get());
  public final static enumLinkState BridgeLinkState = new enumLinkState("BridgeLinkState", navigation_systemJNI.BridgeLinkState_get());
  public final static enumLinkState UTurnBridgeLinkState = new enumLinkState("UTurnBridgeLinkState", navigation_systemJNI.UTurnBridgeLinkState_get());
  public final static enumLinkState UTurnUnderBridgeLinkState = new enumLinkState("UTurnUnderBridgeLinkState", navigation_systemJNI.UTurnUnderBridgeLinkState_get());
  public final static enumLinkState UTurnLinkState = new enumLinkState("UTurnLinkState", navigation_systemJNI.UTurnLinkState_get());
  public final static enumLinkState PJLinkState = new enumLinkState("PJLinkState", navigation_systemJNI.PJLinkState_get());
  public final static enumLinkState MajorToMinorLinkState = new enumLinkState("MajorToMinorLinkState", navigation_systemJNI.MajorToMinorLinkState_get());
  public final static enumLinkState MinorToMajorLinkState = new enumLinkState("MinorToMajorLinkState", navigation_systemJNI.MinorToMajorLinkState_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut applies only when a code equals its position. If the codes were, for
   * example, powers of two, TunnelLinkState at index 6 with code 64 would fail the length check
   * and be found by the scan. If two getters returned the same code, the constant listed earlier
   * in swigValues would win.
   */
  public static enumLinkState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + enumLinkState.class + " with value " + swigValue);
  }

  /**
   * Numbers from swigNext, which here holds the last explicit code plus one, because every
   * constant above uses the explicit-value constructor.
   */
  private enumLinkState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private enumLinkState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private enumLinkState(String swigName, enumLinkState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list all fifteen constants. A constant left out could never be returned by swigToEnum.
   */
  private static enumLinkState[] swigValues = { NormalLinkState, BadSurfaceLinkState, DangerousLinkState, ElevatedLinkState, SubwayLinkState, RoundaboutLinkState, TunnelLinkState, TollLinkState, BridgeLinkState, UTurnBridgeLinkState, UTurnUnderBridgeLinkState, UTurnLinkState, PJLinkState, MajorToMinorLinkState, MinorToMajorLinkState };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

package qi.mnav.wrap;

import java.util.ArrayList;

/**
 * The engine's map-matching state of a GPS fix (TNaviGPSData.eMatchedLinkState). The Java side
 * names no state, so each value the engine reports gets one instance, made on first use.
 */
public final class enumMatchedLinkState {

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static synchronized enumMatchedLinkState swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.size(); i++)
      if (swigValues.get(i).swigValue == swigValue)
        return swigValues.get(i);
    enumMatchedLinkState value = new enumMatchedLinkState("enumMatchedLinkState_" + swigValue, swigValue);
    swigValues.add(value);
    return value;
  }

  private enumMatchedLinkState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static ArrayList<enumMatchedLinkState> swigValues = new ArrayList<enumMatchedLinkState>();
  private final int swigValue;
  private final String swigName;
}

/*
 * Mirrors a native enumeration of routing options as a fixed set of singleton Java objects. Each
 * one pairs a name with an integer that is read from the native library when the class loads.
 * swigValue and toString expose that pair, and swigToEnum maps a native integer back to its
 * constant.
 */
package qi.mnav.wrap;

/** 
@enum t_RoutingOptions
@brief Options for route computation
*/

public final class t_RoutingOptions {
    public final static t_RoutingOptions NoRoutingOption = new t_RoutingOptions("NoRoutingOption", navigation_systemJNI.NoRoutingOption_get());
    public final static t_RoutingOptions TrafficAware = new t_RoutingOptions("TrafficAware", navigation_systemJNI.TrafficAware_get());
    public final static t_RoutingOptions Shortest = new t_RoutingOptions("Shortest", navigation_systemJNI.Shortest_get());
    public final static t_RoutingOptions Fastest = new t_RoutingOptions("Fastest", navigation_systemJNI.Fastest_get());
    public final static t_RoutingOptions TollMinimize = new t_RoutingOptions("TollMinimize", navigation_systemJNI.TollMinimize_get());
    public final static t_RoutingOptions TollAvoidance = new t_RoutingOptions("TollAvoidance", navigation_systemJNI.TollAvoidance_get());

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    /**
     * First tries the value as an array index, accepting it only if the constant at that position
     * carries the same value. Otherwise it scans all six constants. For example, 99 fails the
     * bounds check, matches nothing in the scan, and throws.
     */
    public static t_RoutingOptions swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + t_RoutingOptions.class + " with value " + swigValue);
    }

    private t_RoutingOptions(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Sets swigNext one past this value, so a constant built later with the name-only constructor
     * would continue the numbering.
     */
    private t_RoutingOptions(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private t_RoutingOptions(String swigName, t_RoutingOptions swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Initializers run in textual order, so the constants above are built before this array exists
     * and before swigNext is reset to 0.
     */
    private static t_RoutingOptions[] swigValues = { NoRoutingOption, TrafficAware, Shortest, Fastest, TollMinimize, TollAvoidance };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}

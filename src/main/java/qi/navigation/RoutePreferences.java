/*
 * Maps route preference codes to name keys, with 300000, the fastest code, as the changeable
 * default.
 */
package qi.navigation;

import java.util.HashMap;

public final class RoutePreferences {

    public static final HashMap<Integer, String> preferenceNames;
    public static int defaultPreference = 300000;

    static {

        preferenceNames = new HashMap<Integer, String>();

        preferenceNames.put(100000, "traffic_aware");
        preferenceNames.put(200000, "shortest");
        preferenceNames.put(300000, "fastest");
        preferenceNames.put(400000, "cheapest");
        preferenceNames.put(500000, "toll_avoidance");
    }
}

package qi.navigation;

/**
 * Joins a formatted speed value and its unit for display, e.g. "60 km/h".
 */
public final class SpeedFormatter {
    public static String format(String value, String unit) {
        return value + " " + unit;
    }
}

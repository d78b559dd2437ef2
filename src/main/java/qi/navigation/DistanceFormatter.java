package qi.navigation;

import android.content.Context;

/**
 * Formats a distance in metres as a value and unit (see FormatUtils.getDistanceValue).
 */
public final class DistanceFormatter {
    public static FormattedValue format(Context context, int metres) {
        return FormatUtils.getDistanceValue(context, metres);
    }
}

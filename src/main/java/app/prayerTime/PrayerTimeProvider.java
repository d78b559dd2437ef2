package app.prayerTime;

import android.content.Context;

import qi.mnav.wrap.PrayerTimeBasicVector;
import qi.mnav.wrap.prayertimings_swig;

/**
 * Wraps the native prayer timing calls.
 */
public final class PrayerTimeProvider {

    @SuppressWarnings("unused")
    private Context context;

    /**
     * Constructs a new PrayerTimeProvider object
     * with a given context.
     *
     * @param context
     */
    public PrayerTimeProvider(Context context) {
        this.context = context;
    }

    /**
     * Calls C++ functions to get prayer times
     * @param   latitude
     * @param   longitude
     * @param   timeZone offset
     * @param   timeSinceEpoch time in milliseconds
     * @return Prayer times for the given location and time
     */
    public static PrayerTimeBasicVector calculatePrayerTimes(double latitude, double longitude, double timeZone, long timeSinceEpoch) {
        // The native call takes whole seconds as an int: 1 700 000 000 000 ms becomes 1 700 000
        // 000 s. The cast keeps seconds exact only up to 2 147 483 647.
        timeSinceEpoch /= 1000;
        new StringBuilder("Time since epoch - int  : ").append((int) timeSinceEpoch);
        return prayertimings_swig.getPrayerTimeForLocation(latitude, longitude, (int) timeSinceEpoch, timeZone);
    }
}

package qi.mnav.weatherFeature;

import java.util.ArrayList;
import java.util.Date;

/**
 * Cache for the weather entries.
 */
public final class WeatherCache {

    /**
     * The list of entries.
     */
    private static ArrayList<WeatherRecord> entries = new ArrayList<WeatherRecord>();

    /**
     * Timestamp of last update.
     */
    private static Date lastUpdate = null;

    /**
     * Also set after a failed or empty fetch, which holds off the next fetch for five minutes.
     */
    public static void setLastUpdate(Date lastUpdate) {
        WeatherCache.lastUpdate = lastUpdate;
    }

    /**
     * Returns the shared list itself, so callers that change it change the cache.
     */
    public static ArrayList<WeatherRecord> getEntries() {
        return entries;
    }

    public static void setEntries(ArrayList<WeatherRecord> entries) {
        WeatherCache.entries = entries;
    }

    /**
     * @return True if cache is stale, false otherwise.
     */
    public static boolean isStale() {
        // Last update timestamp invalid or more than 5 minutes old
        return (lastUpdate == null || new Date().getTime() - lastUpdate.getTime() > 5 * 60 * 1000);
    }

}

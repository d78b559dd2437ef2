/*
 * Static entry points that call the native prayer-timing functions and wrap each returned native
 * vector in a Java proxy, passing true as the ownership flag.
 */
package qi.mnav.wrap;

public class prayertimings_swig {
  public static PrayerTimeBasicVector getPrayerTimeForLocation(double lat, double lon, int method, double timeZone) {
    return new PrayerTimeBasicVector(prayertimings_swigJNI.getPrayerTimeForLocation(lat, lon, method, timeZone), true);
  }

  public static PrayerTimingsCityInfoVector getPrayerCityInfo() {
    return new PrayerTimingsCityInfoVector(prayertimings_swigJNI.getPrayerCityInfo(), true);
  }

}

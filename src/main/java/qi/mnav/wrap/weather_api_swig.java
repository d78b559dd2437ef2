/*
 * Wraps the native city list for a message id in an owned vector.
 */
package qi.mnav.wrap;

public class weather_api_swig {
  public static PrayerTimingsCityInfoVector getWeatherCityList(int msg_id) {
    return new PrayerTimingsCityInfoVector(weather_api_swigJNI.getWeatherCityList(msg_id), true);
  }

}

/*
 * Declares the native entry points behind the prayer-timing and weather wrappers. Every object
 * crosses into and out of native code as a long pointer. Constructors return a new pointer, delete
 * functions free one, and paired set/get functions write and read single fields.
 * getWeatherCityList returns a pointer to a native vector of city records, which the vector
 * functions here then query and modify.
 */
package qi.mnav.wrap;

public class weather_api_swigJNI {
  /**
   * The SWIG_0 constructors take no arguments, while SWIG_1 takes an existing object's pointer and
   * wrapper and builds a copy.
   */
  public final static native long new_PrayerTimeBasic__SWIG_0();
  public final static native long new_PrayerTimeBasic__SWIG_1(long jarg1, PrayerTimeBasic jarg1_);
  public final static native void delete_PrayerTimeBasic(long jarg1);
  public final static native void PrayerTimeBasic_m_timeName_set(long jarg1, PrayerTimeBasic jarg1_, String jarg2);
  public final static native String PrayerTimeBasic_m_timeName_get(long jarg1, PrayerTimeBasic jarg1_);
  public final static native void PrayerTimeBasic_m_time_set(long jarg1, PrayerTimeBasic jarg1_, String jarg2);
  public final static native String PrayerTimeBasic_m_time_get(long jarg1, PrayerTimeBasic jarg1_);
  public final static native void PrayerTimeBasic_timeInFloat_set(long jarg1, PrayerTimeBasic jarg1_, double jarg2);
  public final static native double PrayerTimeBasic_timeInFloat_get(long jarg1, PrayerTimeBasic jarg1_);
  public final static native long new_PrayerTimingsCityInfo__SWIG_0();
  public final static native long new_PrayerTimingsCityInfo__SWIG_1(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void delete_PrayerTimingsCityInfo(long jarg1);
  public final static native void PrayerTimingsCityInfo_m_timeZone_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_timeZone_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_latitide_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_latitide_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_longitude_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_longitude_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_id_set(long jarg1, PrayerTimingsCityInfo jarg1_, int jarg2);
  public final static native int PrayerTimingsCityInfo_m_id_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_cityName_set(long jarg1, PrayerTimingsCityInfo jarg1_, String jarg2);
  public final static native String PrayerTimingsCityInfo_m_cityName_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  /**
   * Returns a raw vector pointer, which weather_api_swig wraps with the owned flag set.
   */
  public final static native long getWeatherCityList(int jarg1);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_0();
  /**
   * Takes a single long and no wrapper, unlike SWIG_2, which copies from an existing vector's
   * pointer and wrapper.
   */
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_1(long jarg1);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_2(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native boolean PrayerTimingsCityInfoVector_isEmpty(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_clear(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_add(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2, PrayerTimingsCityInfo jarg2_);
  /**
   * Returns the element as a long pointer. set takes both the index and the new element's pointer
   * and wrapper.
   */
  public final static native long PrayerTimingsCityInfoVector_get(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2);
  public final static native void PrayerTimingsCityInfoVector_set(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2, long jarg3, PrayerTimingsCityInfo jarg3_);
  /**
   * capacity and size come back as long rather than int, while the get and set indices are int.
   */
  public final static native long PrayerTimingsCityInfoVector_capacity(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_reserve(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2);
  public final static native void delete_PrayerTimingsCityInfoVector(long jarg1);
  public final static native long PrayerTimingsCityInfoVector_size(long jarg1, PrayerTimingsCityInfoVector jarg1_);
}

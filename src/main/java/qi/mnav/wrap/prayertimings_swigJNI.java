/*
 * Declares the native functions behind the prayer-timing proxies. For each type there are
 * constructors that return a new native address, getters and setters that take that address plus
 * the Java proxy, and a delete that takes only the address. Two vector types and two element types
 * are covered, along with the two free functions that prayertimings_swig calls. Every method is
 * static native, so calling any of them before a library implementing them is loaded throws
 * UnsatisfiedLinkError.
 */
package qi.mnav.wrap;

public class prayertimings_swigJNI {
  /**
   * The __SWIG_0, __SWIG_1 and __SWIG_2 suffixes tell overloads apart in native code: empty,
   * count-sized and copy construction, judging by their parameters.
   */
  public final static native long new_PrayerTimeBasicVector__SWIG_0();
  public final static native long new_PrayerTimeBasicVector__SWIG_1(long count);
  public final static native long new_PrayerTimeBasicVector__SWIG_2(long otherPtr, PrayerTimeBasicVector other);
  /**
   * Instance operations take both the raw address and the proxy; the proxy argument keeps the Java
   * object reachable while the native code uses its memory.
   */
  public final static native long PrayerTimeBasicVector_size(long selfPtr, PrayerTimeBasicVector self);
  public final static native long PrayerTimeBasicVector_capacity(long selfPtr, PrayerTimeBasicVector self);
  public final static native void PrayerTimeBasicVector_reserve(long selfPtr, PrayerTimeBasicVector self, long count);
  public final static native boolean PrayerTimeBasicVector_isEmpty(long selfPtr, PrayerTimeBasicVector self);
  public final static native void PrayerTimeBasicVector_clear(long selfPtr, PrayerTimeBasicVector self);
  public final static native void PrayerTimeBasicVector_add(long selfPtr, PrayerTimeBasicVector self, long valuePtr, PrayerTimeBasic value);
  /**
   * Returns a bare address; the caller wraps it in a proxy and chooses whether that proxy owns it.
   */
  public final static native long PrayerTimeBasicVector_get(long selfPtr, PrayerTimeBasicVector self, int index);
  public final static native void PrayerTimeBasicVector_set(long selfPtr, PrayerTimeBasicVector self, int index, long valuePtr, PrayerTimeBasic value);
  public final static native void delete_PrayerTimeBasicVector(long selfPtr);
  public final static native long new_PrayerTimeBasic__SWIG_0();
  public final static native long new_PrayerTimeBasic__SWIG_1(long otherPtr, PrayerTimeBasic other);
  /**
   * String fields cross the boundary as Java String values in both directions rather than as
   * native addresses.
   */
  public final static native String PrayerTimeBasic_m_timeName_get(long selfPtr, PrayerTimeBasic self);
  public final static native void PrayerTimeBasic_m_timeName_set(long selfPtr, PrayerTimeBasic self, String value);
  public final static native String PrayerTimeBasic_m_time_get(long selfPtr, PrayerTimeBasic self);
  public final static native void PrayerTimeBasic_m_time_set(long selfPtr, PrayerTimeBasic self, String value);
  public final static native double PrayerTimeBasic_timeInFloat_get(long selfPtr, PrayerTimeBasic self);
  public final static native void PrayerTimeBasic_timeInFloat_set(long selfPtr, PrayerTimeBasic self, double value);
  public final static native void delete_PrayerTimeBasic(long selfPtr);
  /**
   * Returns a native vector address that prayertimings_swig wraps with ownership true, making the
   * Java side responsible for freeing it.
   */
  public final static native long getPrayerTimeForLocation(double lat, double lon, int method, double timeZone);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_0();
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_1(long count);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_2(long otherPtr, PrayerTimingsCityInfoVector other);
  public final static native long PrayerTimingsCityInfoVector_size(long selfPtr, PrayerTimingsCityInfoVector self);
  public final static native long PrayerTimingsCityInfoVector_capacity(long selfPtr, PrayerTimingsCityInfoVector self);
  public final static native void PrayerTimingsCityInfoVector_reserve(long selfPtr, PrayerTimingsCityInfoVector self, long count);
  public final static native boolean PrayerTimingsCityInfoVector_isEmpty(long selfPtr, PrayerTimingsCityInfoVector self);
  public final static native void PrayerTimingsCityInfoVector_clear(long selfPtr, PrayerTimingsCityInfoVector self);
  public final static native void PrayerTimingsCityInfoVector_add(long selfPtr, PrayerTimingsCityInfoVector self, long valuePtr, PrayerTimingsCityInfo value);
  public final static native long PrayerTimingsCityInfoVector_get(long selfPtr, PrayerTimingsCityInfoVector self, int index);
  public final static native void PrayerTimingsCityInfoVector_set(long selfPtr, PrayerTimingsCityInfoVector self, int index, long valuePtr, PrayerTimingsCityInfo value);
  public final static native void delete_PrayerTimingsCityInfoVector(long selfPtr);
  public final static native long new_PrayerTimingsCityInfo__SWIG_0();
  public final static native long new_PrayerTimingsCityInfo__SWIG_1(long otherPtr, PrayerTimingsCityInfo other);
  public final static native String PrayerTimingsCityInfo_m_cityName_get(long selfPtr, PrayerTimingsCityInfo self);
  public final static native void PrayerTimingsCityInfo_m_cityName_set(long selfPtr, PrayerTimingsCityInfo self, String value);
  public final static native int PrayerTimingsCityInfo_m_id_get(long selfPtr, PrayerTimingsCityInfo self);
  public final static native void PrayerTimingsCityInfo_m_id_set(long selfPtr, PrayerTimingsCityInfo self, int value);
  /**
   * Native method names are bound by exact spelling, so this field's name must stay as written for
   * linking to succeed.
   */
  public final static native double PrayerTimingsCityInfo_m_latitide_get(long selfPtr, PrayerTimingsCityInfo self);
  public final static native void PrayerTimingsCityInfo_m_latitide_set(long selfPtr, PrayerTimingsCityInfo self, double value);
  public final static native double PrayerTimingsCityInfo_m_longitude_get(long selfPtr, PrayerTimingsCityInfo self);
  public final static native void PrayerTimingsCityInfo_m_longitude_set(long selfPtr, PrayerTimingsCityInfo self, double value);
  public final static native double PrayerTimingsCityInfo_m_timeZone_get(long selfPtr, PrayerTimingsCityInfo self);
  public final static native void PrayerTimingsCityInfo_m_timeZone_set(long selfPtr, PrayerTimingsCityInfo self, double value);
  public final static native void delete_PrayerTimingsCityInfo(long selfPtr);
  /**
   * Returns a native city-info vector address that prayertimings_swig wraps with ownership true.
   */
  public final static native long getPrayerCityInfo();
}

/*
 * Wraps an underlying city entry with a name, m_latitide, m_longitude, a double time zone and an
 * int id; each accessor forwards swigCPtr and this to navigation_systemJNI. Wrappers from the
 * public constructors own their address, while those made by PrayerTimingsCityInfoVector.get do
 * not, so only the former reach the delete call.
 */
package qi.mnav.wrap;

public class PrayerTimingsCityInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimingsCityInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimingsCityInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the delete call and swigCPtr zeroed after, so later calls find 0
   * and skip; a non-owning wrapper just drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_PrayerTimingsCityInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_cityName(String value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_cityName_set(swigCPtr, this, value);
  }

  public String getM_cityName() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_cityName_get(swigCPtr, this);
  }

  public void setM_latitide(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_latitide_set(swigCPtr, this, value);
  }

  public double getM_latitide() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_latitide_get(swigCPtr, this);
  }

  public void setM_longitude(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_longitude_set(swigCPtr, this, value);
  }

  public double getM_longitude() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_longitude_get(swigCPtr, this);
  }

  public void setM_timeZone(double value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_timeZone_set(swigCPtr, this, value);
  }

  public double getM_timeZone() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_timeZone_get(swigCPtr, this);
  }

  public void setM_id(int value) {
    navigation_systemJNI.PrayerTimingsCityInfo_m_id_set(swigCPtr, this, value);
  }

  public int getM_id() {
    return navigation_systemJNI.PrayerTimingsCityInfo_m_id_get(swigCPtr, this);
  }

  public PrayerTimingsCityInfo() {
    this(navigation_systemJNI.new_PrayerTimingsCityInfo__SWIG_0(), true);
  }

  public PrayerTimingsCityInfo(PrayerTimingsCityInfo pti) {
    // pti is passed with its address, 0 if null, keeping it referenced during the copy.
    this(navigation_systemJNI.new_PrayerTimingsCityInfo__SWIG_1(PrayerTimingsCityInfo.getCPtr(pti), pti), true);
  }

}

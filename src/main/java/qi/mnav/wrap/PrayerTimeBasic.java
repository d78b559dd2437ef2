/*
 * Wraps an underlying record of a time name, a time string and a double time value, with each
 * accessor forwarding swigCPtr to weather_api_swigJNI, which also supplies the constructors and
 * the delete call. delete clears ownership before that call so it runs at most once, then zeroes
 * the address for every instance.
 */
package qi.mnav.wrap;

public class PrayerTimeBasic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PrayerTimeBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PrayerTimeBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        weather_api_swigJNI.delete_PrayerTimeBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_timeName(String value) {
    weather_api_swigJNI.PrayerTimeBasic_m_timeName_set(swigCPtr, this, value);
  }

  public String getM_timeName() {
    return weather_api_swigJNI.PrayerTimeBasic_m_timeName_get(swigCPtr, this);
  }

  public void setM_time(String value) {
    weather_api_swigJNI.PrayerTimeBasic_m_time_set(swigCPtr, this, value);
  }

  public String getM_time() {
    return weather_api_swigJNI.PrayerTimeBasic_m_time_get(swigCPtr, this);
  }

  public void setTimeInFloat(double value) {
    weather_api_swigJNI.PrayerTimeBasic_timeInFloat_set(swigCPtr, this, value);
  }

  public double getTimeInFloat() {
    return weather_api_swigJNI.PrayerTimeBasic_timeInFloat_get(swigCPtr, this);
  }

  public PrayerTimeBasic() {
    this(weather_api_swigJNI.new_PrayerTimeBasic__SWIG_0(), true);
  }

  public PrayerTimeBasic(PrayerTimeBasic pt) {
    // Copies from pt by passing its address, 0 when pt is null, and pt itself to keep it
    // referenced during the call; the result owns its new address.
    this(weather_api_swigJNI.new_PrayerTimeBasic__SWIG_1(PrayerTimeBasic.getCPtr(pt), pt), true);
  }

}

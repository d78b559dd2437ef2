/*
 * Wraps a native position fix holding latitude, longitude, a GPS time, accuracy, altitude, speed
 * and heading angle, each read and written through navigation_systemJNI with the stored address.
 * Public constructors create a native object that this wrapper owns, and one of them takes
 * latitude and longitude up front. delete or finalize frees the object once and zeroes the
 * address.
 */
package qi.mnav.wrap;

public class LatLonBasic {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LatLonBasic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LatLonBasic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims this wrapper; an unowned wrapper only has its address
   * cleared.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        navigation_systemJNI.delete_LatLonBasic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LatLonBasic() {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_0(), true);
  }

  /**
   * Only latitude and longitude are passed here. The other fields keep whatever values the native
   * constructor gives them, so set them explicitly when they matter.
   */
  public LatLonBasic(double lat, double lon) {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_1(lat, lon), true);
  }

  public void setLatitude(double value) {
    navigation_systemJNI.LatLonBasic_latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return navigation_systemJNI.LatLonBasic_latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    navigation_systemJNI.LatLonBasic_longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return navigation_systemJNI.LatLonBasic_longitude_get(swigCPtr, this);
  }

  /**
   * The value crosses to the native side as a Java long, with no conversion here.
   */
  public void setGpsTime(long value) {
    navigation_systemJNI.LatLonBasic_gpsTime_set(swigCPtr, this, value);
  }

  public long getGpsTime() {
    return navigation_systemJNI.LatLonBasic_gpsTime_get(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    navigation_systemJNI.LatLonBasic_accuracy_set(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return navigation_systemJNI.LatLonBasic_accuracy_get(swigCPtr, this);
  }

  public void setAltitude(double value) {
    navigation_systemJNI.LatLonBasic_altitude_set(swigCPtr, this, value);
  }

  public double getAltitude() {
    return navigation_systemJNI.LatLonBasic_altitude_get(swigCPtr, this);
  }

  public void setSpeed(float value) {
    navigation_systemJNI.LatLonBasic_speed_set(swigCPtr, this, value);
  }

  public float getSpeed() {
    return navigation_systemJNI.LatLonBasic_speed_get(swigCPtr, this);
  }

  public void setHeadingAngle(float value) {
    navigation_systemJNI.LatLonBasic_headingAngle_set(swigCPtr, this, value);
  }

  public float getHeadingAngle() {
    return navigation_systemJNI.LatLonBasic_headingAngle_get(swigCPtr, this);
  }

  public LatLonBasic(LatLonBasic other) {
    this(navigation_systemJNI.new_LatLonBasic__SWIG_2(LatLonBasic.getCPtr(other), other), true);
  }

}

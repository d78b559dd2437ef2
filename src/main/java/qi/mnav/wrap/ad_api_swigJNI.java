/*
 * Native function table behind the ad API and its wrapper classes: LatLonBasic, AdBasic and
 * AdBasicVector hold a native pointer as a long and call these functions to create, read, write
 * and free the underlying objects. Most calls take that pointer followed by the Java wrapper it
 * belongs to, which keeps the wrapper reachable for the length of the call. The JVM binds each
 * method on its first call and throws UnsatisfiedLinkError if no loaded native library supplies
 * it.
 */
package qi.mnav.wrap;

public class ad_api_swigJNI {
  public final static native int getAdInLocation(long jarg1, LatLonBasic jarg1_, long jarg2, AdBasicVector jarg2_);
  public final static native int getCount(long jarg1, LatLonBasic jarg1_);
  /**
   * Three constructors told apart by suffix: no arguments, latitude and longitude, and an existing
   * LatLonBasic given as pointer plus wrapper; each returns a long handle.
   */
  public final static native long new_LatLonBasic__SWIG_0();
  public final static native long new_LatLonBasic__SWIG_1(double jarg1, double jarg2);
  public final static native long new_LatLonBasic__SWIG_2(long jarg1, LatLonBasic jarg1_);
  /**
   * Field accessors come in pairs named Type_field_set and Type_field_get; latitude, longitude and
   * altitude cross as double, while headingAngle, accuracy and speed cross as float.
   */
  public final static native void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_);
  /**
   * gpsTime crosses as a Java long in both directions.
   */
  public final static native void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2);
  public final static native long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_);
  /**
   * Unlike the accessors it takes only the bare pointer, with no wrapper to keep reachable.
   */
  public final static native void delete_LatLonBasic(long jarg1);
  /**
   * AdBasic has a default constructor and one built from another AdBasic; its name, info, title,
   * description, URL and location JSON fields cross as Java Strings, ids, type, category and
   * radius as int, mLat and mLon as double, and mHasCoupons as boolean.
   */
  public final static native long new_AdBasic__SWIG_0();
  public final static native long new_AdBasic__SWIG_1(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mOrganisationName_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mOrganisationName_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mOrganisationInfo_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mOrganisationInfo_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdId_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mAdId_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdTitle_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdTitle_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdDescription_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdDescription_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdImageUrl_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdImageUrl_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdFulfilmentUrl_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdFulfilmentUrl_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLocationJson_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mLocationJson_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mType_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mType_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mCategory_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mCategory_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mHasCoupons_set(long jarg1, AdBasic jarg1_, boolean jarg2);
  public final static native boolean AdBasic_mHasCoupons_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mRadius_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mRadius_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLat_set(long jarg1, AdBasic jarg1_, double jarg2);
  public final static native double AdBasic_mLat_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLon_set(long jarg1, AdBasic jarg1_, double jarg2);
  public final static native double AdBasic_mLon_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mId_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mId_get(long jarg1, AdBasic jarg1_);
  public final static native void delete_AdBasic(long jarg1);
  /**
   * AdBasicVector constructors: empty, with a single long argument, and from another vector given
   * as pointer plus wrapper.
   */
  public final static native long new_AdBasicVector__SWIG_0();
  public final static native long new_AdBasicVector__SWIG_1(long jarg1);
  public final static native long new_AdBasicVector__SWIG_2(long jarg1, AdBasicVector jarg1_);
  /**
   * size and capacity return long, while get and set take an int index, so any index passed must
   * fit in an int even though a size is reported as long.
   */
  public final static native long AdBasicVector_size(long jarg1, AdBasicVector jarg1_);
  public final static native long AdBasicVector_capacity(long jarg1, AdBasicVector jarg1_);
  public final static native void AdBasicVector_reserve(long jarg1, AdBasicVector jarg1_, long jarg2);
  public final static native boolean AdBasicVector_isEmpty(long jarg1, AdBasicVector jarg1_);
  public final static native void AdBasicVector_clear(long jarg1, AdBasicVector jarg1_);
  /**
   * add and set take the element as pointer plus AdBasic wrapper; get returns only a long pointer,
   * which Java code must wrap itself.
   */
  public final static native void AdBasicVector_add(long jarg1, AdBasicVector jarg1_, long jarg2, AdBasic jarg2_);
  public final static native long AdBasicVector_get(long jarg1, AdBasicVector jarg1_, int jarg2);
  public final static native void AdBasicVector_set(long jarg1, AdBasicVector jarg1_, int jarg2, long jarg3, AdBasic jarg3_);
  public final static native void delete_AdBasicVector(long jarg1);
}

package qi.mnav.wrap;

// Declares the native constructors, field accessors, vector operations, and search, route and
// licence entry points that bridge Java calls to the native navigation library.
public class navigation_systemJNI {
  /**
   * Each method binds by name to a native symbol built from the package, the class and the method
   * name, with every underscore written as _1. So new_IntVector__SWIG_0 binds to
   * Java_qi_mnav_wrap_navigation_1systemJNI_new_1IntVector_1_1SWIG_10. Renaming a method, this
   * class or its package breaks the link, and this shows up only at the first call, as
   * UnsatisfiedLinkError.
   */
  public final static native long new_DetailKeyValue__SWIG_1(long jarg1, DetailKeyValue jarg1_);
  /**
   * Vector constructors come in three forms. __SWIG_0 takes no argument. __SWIG_1 takes one bare
   * long with no wrapper beside it, so that long is a count, not an address. __SWIG_2 takes an
   * address plus its wrapper and builds from that existing vector.
   */
  public final static native long new_ImageSpecifierVector__SWIG_0();
  public final static native long new_ImageSpecifierVector__SWIG_1(long jarg1);
  public final static native long new_ImageSpecifierVector__SWIG_2(long jarg1, ImageSpecifierVector jarg1_);
  public final static native long new_ImageSpecifier__SWIG_0();
  public final static native long new_ImageSpecifier__SWIG_1(long jarg1, ImageSpecifier jarg1_);
  public final static native long new_InstructionVector__SWIG_0();
  public final static native long new_InstructionVector__SWIG_1(long jarg1);
  public final static native long new_InstructionVector__SWIG_2(long jarg1, InstructionVector jarg1_);
  public final static native long new_Instruction__SWIG_0();
  public final static native long new_Instruction__SWIG_1(long jarg1, Instruction jarg1_);
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long new_IntVector__SWIG_2(long jarg1, IntVector jarg1_);
  public final static native long new_LatLonBasic__SWIG_0();
  /**
   * LatLonBasic has a constructor taking two doubles directly, alongside the empty and copy forms.
   */
  public final static native long new_LatLonBasic__SWIG_1(double jarg1, double jarg2);
  public final static native long new_LatLonBasic__SWIG_2(long jarg1, LatLonBasic jarg1_);
  public final static native long new_POINT__SWIG_0();
  public final static native long new_POINT__SWIG_1(long jarg1, POINT jarg1_);
  public final static native long new_PoiCategories__SWIG_0();
  public final static native long new_PoiCategories__SWIG_1(long jarg1, PoiCategories jarg1_);
  public final static native long new_PoiTypeVector__SWIG_0();
  public final static native long new_PoiTypeVector__SWIG_1(long jarg1);
  public final static native long new_PoiTypeVector__SWIG_2(long jarg1, PoiTypeVector jarg1_);
  public final static native long new_Poi_Category_Hierarchy__SWIG_0();
  public final static native long new_Poi_Category_Hierarchy__SWIG_1(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native long new_PrayerTimeList__SWIG_0();
  public final static native long new_PrayerTimeList__SWIG_1(long jarg1, PrayerTimeList jarg1_);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_0();
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_1(long jarg1);
  public final static native long new_PrayerTimingsCityInfoVector__SWIG_2(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native long new_PrayerTimingsCityInfo__SWIG_0();
  public final static native long new_PrayerTimingsCityInfo__SWIG_1(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native long new_RegionCountriesVector__SWIG_0();
  public final static native long new_RegionCountriesVector__SWIG_1(long jarg1);
  public final static native long new_RegionCountriesVector__SWIG_2(long jarg1, RegionCountriesVector jarg1_);
  public final static native long new_RegionCountry__SWIG_0();
  public final static native long new_RegionCountry__SWIG_1(long jarg1, RegionCountry jarg1_);
  public final static native long new_RegionDetail__SWIG_0();
  public final static native long new_RegionDetail__SWIG_1(long jarg1, RegionDetail jarg1_);
  public final static native long new_RegionDetailsVector__SWIG_0();
  public final static native long new_RegionDetailsVector__SWIG_1(long jarg1);
  public final static native long new_RegionDetailsVector__SWIG_2(long jarg1, RegionDetailsVector jarg1_);
  public final static native long new_RegionList__SWIG_0();
  public final static native long new_RegionList__SWIG_1(long jarg1, RegionList jarg1_);
  public final static native long new_RegionVector__SWIG_0();
  public final static native long new_RegionVector__SWIG_1(long jarg1);
  public final static native long new_RegionVector__SWIG_2(long jarg1, RegionVector jarg1_);
  public final static native long new_ResultBasicVector__SWIG_0();
  public final static native long new_ResultBasicVector__SWIG_1(long jarg1);
  public final static native long new_ResultBasicVector__SWIG_2(long jarg1, ResultBasicVector jarg1_);
  public final static native long new_ResultBasic__SWIG_0();
  public final static native long new_ResultBasic__SWIG_1(long jarg1, ResultBasic jarg1_);
  public final static native long new_ResultTypeVector__SWIG_0();
  public final static native long new_ResultTypeVector__SWIG_1(long jarg1);
  public final static native long new_ResultTypeVector__SWIG_2(long jarg1, ResultTypeVector jarg1_);
  public final static native long new_RgBasicPerSec__SWIG_0();
  public final static native long new_RgBasicPerSec__SWIG_1(long jarg1, RgBasicPerSec jarg1_);
  public final static native long new_RgBasic__SWIG_0();
  public final static native long new_RgBasic__SWIG_1(long jarg1, RgBasic jarg1_);
  public final static native long new_RgMajorRoadVector__SWIG_0();
  public final static native long new_RgMajorRoadVector__SWIG_1(long jarg1);
  public final static native long new_RgMajorRoadVector__SWIG_2(long jarg1, RgMajorRoadVector jarg1_);
  public final static native long new_RgMajorRoad__SWIG_0();
  public final static native long new_RgMajorRoad__SWIG_1(long jarg1, RgMajorRoad jarg1_);
  public final static native long new_RoutingPoint__SWIG_0();
  /**
   * RoutingPoint's value constructor takes four ints.
   */
  public final static native long new_RoutingPoint__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_RoutingPoint__SWIG_2(long jarg1, RoutingPoint jarg1_);
  public final static native long new_SearchBasicWord__SWIG_0();
  public final static native long new_SearchBasicWord__SWIG_1(long jarg1, SearchBasicWord jarg1_);
  public final static native long new_SearchCategoryVector__SWIG_0();
  public final static native long new_SearchCategoryVector__SWIG_1(long jarg1);
  public final static native long new_SearchCategoryVector__SWIG_2(long jarg1, SearchCategoryVector jarg1_);
  public final static native long new_SearchCategory__SWIG_0();
  public final static native long new_SearchCategory__SWIG_1(long jarg1, SearchCategory jarg1_);
  public final static native long new_SearchFilter__SWIG_0();
  public final static native long new_SearchFilter__SWIG_1(long jarg1, SearchFilter jarg1_);
  public final static native long new_SearchInputParameters__SWIG_0();
  public final static native long new_SearchInputParameters__SWIG_1(long jarg1, SearchInputParameters jarg1_);
  public final static native long new_SearchRefinementVector__SWIG_0();
  public final static native long new_SearchRefinementVector__SWIG_1(long jarg1);
  public final static native long new_SearchRefinementVector__SWIG_2(long jarg1, SearchRefinementVector jarg1_);
  public final static native long new_SoSBasicVector__SWIG_0();
  public final static native long new_SoSBasicVector__SWIG_1(long jarg1);
  public final static native long new_SoSBasicVector__SWIG_2(long jarg1, SoSBasicVector jarg1_);
  public final static native long new_SoSBasic__SWIG_0();
  public final static native long new_SoSBasic__SWIG_1(long jarg1, SoSBasic jarg1_);
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1);
  public final static native long new_StringVector__SWIG_2(long jarg1, StringVector jarg1_);
  public final static native long new_TLink__SWIG_0();
  public final static native long new_TLink__SWIG_1(long jarg1, TLink jarg1_);
  public final static native long new_TNaviGPSData__SWIG_0();
  public final static native long new_TNaviGPSData__SWIG_1(long jarg1, TNaviGPSData jarg1_);
  public final static native long new_TRoadScore__SWIG_0();
  /**
   * TRoadScore has a second constructor taking a CLink address, separate from the TRoadScore to
   * TRoadScore form in __SWIG_2. The __SWIG_1 and __SWIG_2 suffixes are not interchangeable here.
   */
  public final static native long new_TRoadScore__SWIG_1(long jarg1, CLink jarg1_);
  public final static native long new_TRoadScore__SWIG_2(long jarg1, TRoadScore jarg1_);
  public final static native long new_TRouteItineraryVector__SWIG_0();
  public final static native long new_TRouteItineraryVector__SWIG_1(long jarg1);
  public final static native long new_TRouteItineraryVector__SWIG_2(long jarg1, TRouteItineraryVector jarg1_);
  public final static native long new_TRouteItinerary__SWIG_0();
  public final static native long new_TRouteItinerary__SWIG_1(long jarg1, TRouteItinerary jarg1_);
  public final static native long new_TRouteNode__SWIG_0();
  public final static native long new_TRouteNode__SWIG_1(long jarg1, TRouteNode jarg1_);
  public final static native long new_TZLevelInfo__SWIG_0();
  public final static native long new_TZLevelInfo__SWIG_1(long jarg1, TZLevelInfo jarg1_);
  public final static native long new_TouristGuideBasicVector__SWIG_0();
  public final static native long new_TouristGuideBasicVector__SWIG_1(long jarg1);
  public final static native long new_TouristGuideBasicVector__SWIG_2(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long new_TouristGuideBasic__SWIG_0();
  public final static native long new_TouristGuideBasic__SWIG_1(long jarg1, TouristGuideBasic jarg1_);
  public final static native long new_TrafficCameraBasicVector__SWIG_0();
  public final static native long new_TrafficCameraBasicVector__SWIG_1(long jarg1);
  public final static native long new_TrafficCameraBasicVector__SWIG_2(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long new_TrafficCameraBasic__SWIG_0();
  public final static native long new_TrafficCameraBasic__SWIG_1(long jarg1, TrafficCameraBasic jarg1_);
  public final static native long new_TrafficCameraRegionBasicVector__SWIG_0();
  public final static native long new_TrafficCameraRegionBasicVector__SWIG_1(long jarg1);
  public final static native long new_TrafficCameraRegionBasicVector__SWIG_2(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long new_TrafficCameraRegionBasic__SWIG_0();
  public final static native long new_TrafficCameraRegionBasic__SWIG_1(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native long new_TrafficCameraRouteBasicVector__SWIG_0();
  public final static native long new_TrafficCameraRouteBasicVector__SWIG_1(long jarg1);
  public final static native long new_TrafficCameraRouteBasicVector__SWIG_2(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native long new_TrafficCameraRouteBasic__SWIG_0();
  public final static native long new_TrafficCameraRouteBasic__SWIG_1(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native long new_TrafficIncidentVector__SWIG_0();
  public final static native long new_TrafficIncidentVector__SWIG_1(long jarg1);
  public final static native long new_TrafficIncidentVector__SWIG_2(long jarg1, TrafficIncidentVector jarg1_);
  public final static native long new_TrafficIncident_OnRouteVector__SWIG_0();
  public final static native long new_TrafficIncident_OnRouteVector__SWIG_1(long jarg1);
  public final static native long new_TrafficIncident_OnRouteVector__SWIG_2(long jarg1, TrafficIncident_OnRouteVector jarg1_);
  public final static native long new_TrafficIncident_OnRoute__SWIG_0();
  public final static native long new_TrafficIncident_OnRoute__SWIG_1(long jarg1, TrafficIncident_OnRoute jarg1_);
  public final static native long new_TrafficIncident__SWIG_0();
  public final static native long new_TrafficIncident__SWIG_1(long jarg1, TrafficIncident jarg1_);
  public final static native long new_eRefinementKeyValuePairVector__SWIG_0();
  public final static native long new_eRefinementKeyValuePairVector__SWIG_1(long jarg1);
  public final static native long new_eRefinementKeyValuePairVector__SWIG_2(long jarg1, eRefinementKeyValuePairVector jarg1_);
  public final static native long new_eRefinementKeyValuePair__SWIG_0();
  public final static native long new_eRefinementKeyValuePair__SWIG_1(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native long new_nmeaINFO__SWIG_0();
  public final static native long new_nmeaINFO__SWIG_1(long jarg1, nmeaINFO jarg1_);
  public final static native long new_nmeaPOS__SWIG_0();
  public final static native long new_nmeaPOS__SWIG_1(long jarg1, nmeaPOS jarg1_);
  public final static native long new_nmeaSATELLITEVector__SWIG_0();
  public final static native long new_nmeaSATELLITEVector__SWIG_1(long jarg1);
  public final static native long new_nmeaSATELLITEVector__SWIG_2(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native long new_nmeaSATELLITE__SWIG_0();
  public final static native long new_nmeaSATELLITE__SWIG_1(long jarg1, nmeaSATELLITE jarg1_);
  public final static native long new_nmeaSATINFO__SWIG_0();
  public final static native long new_nmeaSATINFO__SWIG_1(long jarg1, nmeaSATINFO jarg1_);
  public final static native long new_nmeaTIME__SWIG_0();
  public final static native long new_nmeaTIME__SWIG_1(long jarg1, nmeaTIME jarg1_);
  public final static native long new_t_Road_Data__SWIG_0();
  public final static native long new_t_Road_Data__SWIG_1(long jarg1, t_Road_Data jarg1_);
  public final static native long new_word__SWIG_0();
  public final static native long new_word__SWIG_1(long jarg1, word jarg1_);
  /**
   * nmeaINFO scalar fields are plain doubles or ints read and written through the object's
   * address. Each setter takes the new value as its last argument.
   */
  public final static native double nmeaINFO_HDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_HDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_PDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_PDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_VDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_VDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_declination_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_declination_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_direction_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_direction_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_elv_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_elv_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native int nmeaINFO_fix_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_fix_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  public final static native double nmeaINFO_lat_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_lat_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_lon_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_lon_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  /**
   * Nested struct fields (satinfo, utc, sat) travel as addresses. The getter returns a long to
   * wrap, and the setter takes the address and wrapper of the value to store. Both sides must be
   * live native objects.
   */
  public final static native long nmeaINFO_satinfo_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_satinfo_set(long jarg1, nmeaINFO jarg1_, long jarg2, nmeaSATINFO jarg2_);
  public final static native int nmeaINFO_sig_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_sig_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  public final static native int nmeaINFO_smask_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_smask_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  public final static native double nmeaINFO_speed_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_speed_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native long nmeaINFO_utc_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_utc_set(long jarg1, nmeaINFO jarg1_, long jarg2, nmeaTIME jarg2_);
  public final static native double nmeaPOS_lat_get(long jarg1, nmeaPOS jarg1_);
  public final static native void nmeaPOS_lat_set(long jarg1, nmeaPOS jarg1_, double jarg2);
  public final static native double nmeaPOS_lon_get(long jarg1, nmeaPOS jarg1_);
  public final static native void nmeaPOS_lon_set(long jarg1, nmeaPOS jarg1_, double jarg2);
  public final static native void nmeaSATELLITEVector_add(long jarg1, nmeaSATELLITEVector jarg1_, long jarg2, nmeaSATELLITE jarg2_);
  /**
   * Size and capacity come back as long, but get and set take an int index. Indexes past
   * Integer.MAX_VALUE can't be reached, and callers must narrow the size before looping. A size of
   * 3 allows indexes 0, 1 and 2.
   */
  public final static native long nmeaSATELLITEVector_capacity(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native void nmeaSATELLITEVector_clear(long jarg1, nmeaSATELLITEVector jarg1_);
  /**
   * The element is returned as an address, not a Java value, and the caller wraps it. The index is
   * an int, so compare it against the long from size before calling.
   */
  public final static native long nmeaSATELLITEVector_get(long jarg1, nmeaSATELLITEVector jarg1_, int jarg2);
  public final static native boolean nmeaSATELLITEVector_isEmpty(long jarg1, nmeaSATELLITEVector jarg1_);
  /**
   * The argument is an element count passed as long, matching the type size and capacity return.
   */
  public final static native void nmeaSATELLITEVector_reserve(long jarg1, nmeaSATELLITEVector jarg1_, long jarg2);
  public final static native void nmeaSATELLITEVector_set(long jarg1, nmeaSATELLITEVector jarg1_, int jarg2, long jarg3, nmeaSATELLITE jarg3_);
  public final static native long nmeaSATELLITEVector_size(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native int nmeaSATELLITE_azimuth_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_azimuth_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_elv_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_elv_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_id_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_id_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_in_use_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_in_use_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_sig_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_sig_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATINFO_inuse_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_inuse_set(long jarg1, nmeaSATINFO jarg1_, int jarg2);
  public final static native int nmeaSATINFO_inview_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_inview_set(long jarg1, nmeaSATINFO jarg1_, int jarg2);
  public final static native long nmeaSATINFO_sat_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_sat_set(long jarg1, nmeaSATINFO jarg1_, long jarg2, nmeaSATELLITE jarg2_);
  public final static native int nmeaTIME_day_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_day_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_hour_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_hour_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_hsec_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_hsec_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_min_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_min_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_mon_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_mon_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_sec_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_sec_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_year_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_year_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  /**
   * This fills a caller-supplied nmeaTIME and returns nothing. The object must already exist, for
   * example from new_nmeaTIME__SWIG_0, before its address is passed in.
   */
  public final static native void nmea_time_now(long jarg1, nmeaTIME jarg1_);
  /**
   * Like nmea_time_now, this acts on an nmeaINFO the caller already holds, so that object has to
   * be created first.
   */
  public final static native void nmea_zero_INFO(long jarg1, nmeaINFO jarg1_);
  public final static native void prepareAllMapInfo(String jarg1);
  /**
   * The licence entry points report their outcome only as a boolean. No reason for a failure comes
   * back through these signatures.
   */
  public final static native boolean readLicenseInfo(String jarg1, String jarg2, String jarg3);
  public final static native void redrawAllAvailableRoutes();
  public final static native boolean removeLicense(String jarg1);
  /**
   * The search calls return an address as a long that the caller wraps. searchMorePoi differs from
   * searchPoi by the extra int after the input parameters.
   */
  public final static native long searchMorePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native long searchPoi(long jarg1, SearchInputParameters jarg1_);
  /**
   * Both searchPoiList overloads bind to separately named native entry points. __SWIG_0 takes four
   * more ints than __SWIG_1, so calls with different arity must not be swapped.
   */
  public final static native long searchPoiList__SWIG_0(long jarg1, SearchInputParameters jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long searchPoiList__SWIG_1(long jarg1, SearchInputParameters jarg1_, int jarg2);
  /**
   * The six arguments form two degree/minute/second groups, each with int degrees, int minutes and
   * double seconds. For example, 24, 30, 36.0 stands for 24 + 30/60 + 36/3600 = 24.51 degrees.
   * Only the seconds carry a fraction.
   */
  public final static native long searchPoiWithCoordDegMinSec(int jarg1, int jarg2, double jarg3, int jarg4, int jarg5, double jarg6);
  /**
   * This takes both coordinates as plain doubles, unlike searchPoiWithCoordDegMinSec above. Values
   * must already be in decimal form.
   */
  public final static native long searchPoiWithCoordLatLong(double jarg1, double jarg2);
  public final static native long searchTouristGuide(long jarg1, SearchInputParameters jarg1_);
  /**
   * setCurrentLocation takes a LatLonBasic plus two ints and returns an address.
   * setCurrentLocationPoint takes a CCoordBasic and returns nothing, so the two calls are not
   * interchangeable.
   */
  public final static native long setCurrentLocation(long jarg1, LatLonBasic jarg1_, int jarg2, int jarg3);
  public final static native void setCurrentLocationPoint(long jarg1, CCoordBasic jarg1_);
  /**
   * setDestination and setSource take a CCoordBasic address with its wrapper, plus one int.
   */
  public final static native void setDestination(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native void setSBXMute(boolean jarg1);
  public final static native void setSeletedRouteType(int jarg1);
  public final static native void setSource(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native void setSourceOnRoad();
  public final static native void setSpeedWarningEnabled(boolean jarg1);
  public final static native void setTrafficListTypeJni(int jarg1);
  public final static native void setUiLanguage(int jarg1);
  public final static native void showAllTrafficCameras();
  public final static native void showTrafficCamerasAlongRoute();
  /**
   * startPollRg returns an address as a long, while stopPollRg takes none. Nothing here ties a
   * given result to the stop call.
   */
  public final static native long startPollRg();
  public final static native void stopPollRg();
  /**
   * Most t_Road_Data fields cross as long, but uiLinkID crosses as int. Code copying between these
   * fields must not narrow a long field into an int one without a range check.
   */
  public final static native long t_Road_Data_uiIdealDistance_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiIdealDistance_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  public final static native long t_Road_Data_uiIdealSpeed_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiIdealSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  /**
   * uiLinkID is an int, unlike its sibling fields in t_Road_Data, which are longs.
   */
  public final static native int t_Road_Data_uiLinkID_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiLinkID_set(long jarg1, t_Road_Data jarg1_, int jarg2);
  public final static native long t_Road_Data_uiNaturalSpeed_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiNaturalSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  public final static native long t_Road_Data_uiNodeID_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiNodeID_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  public final static native void updateCost();
  public final static native boolean validateMapLicense(String jarg1, String jarg2);
  public final static native boolean validateSoftwareLicense();
  /**
   * The word field a is read and written as a Java String across the native boundary.
   */
  public final static native String word_a_get(long jarg1, word jarg1_);
  public final static native void word_a_set(long jarg1, word jarg1_, String jarg2);
}

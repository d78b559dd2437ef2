package qi.mnav.wrap;

/**
  * Generated bridge class. It declares the native entry points for constants,
  * vector operations and field accessors.
  */
public class navigation_systemJNI {
  /**
   * Every method here binds by name to a native symbol. The symbol is built from the package, this
   * class name and the method name, with each underscore escaped as "_1". Renaming a method, the
   * class or the package, or changing a parameter type, breaks that link, and the first call then
   * throws UnsatisfiedLinkError. The native library must be loaded before any method here is
   * called. Constant getters like this one read the value from the native side on each call. Java
   * code should not copy the number into a literal that can drift from the native definition.
   */
  public final static native int INCIDENT_MAINTENANCE_get();
  public final static native int INCIDENT_MAJOR_EVENT_get();
  public final static native int INCIDENT_MAJOR_ROADWORKS_get();
  public final static native int INCIDENT_MARKET_get();
  public final static native int INCIDENT_OBSTRUCTION_get();
  public final static native int INCIDENT_POLICE_CHECKPOINT_get();
  public final static native int INCIDENT_RAIN_get();
  public final static native int INCIDENT_ROADWORKS_get();
  public final static native int INCIDENT_ROAD_CLOSED_get();
  public final static native int INCIDENT_ROAD_RESURFACING_get();
  public final static native int INCIDENT_SECURITY_ALERT_get();
  public final static native int INCIDENT_SHOW_get();
  public final static native int INCIDENT_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_SLOW_TRAFFIC_get();
  public final static native int INCIDENT_SNOWFALL_get();
  public final static native int INCIDENT_SPEED_10KM_get();
  public final static native int INCIDENT_SPORTS_EVENT_get();
  public final static native int INCIDENT_SPORTS_HEAVYTRAFF_get();
  public final static native int INCIDENT_SPORTS_SLOWTRAFF_get();
  public final static native int INCIDENT_STATIONARY_TRAFFIC_get();
  public final static native int INCIDENT_SUBSIDENCE_get();
  public final static native int INCIDENT_TRADE_FAIR_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_20_get();
  public final static native int INCIDENT_TRAFFIC_CONGESTION_40_get();
  public final static native int INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING_get();
  public final static native int INCIDENT_TRAFFIC_PROBLEM_get();
  public final static native int INCIDENT_TREE_FALLEN_get();
  public final static native int INCIDENT_VEHICLE_FIRE_get();
  public final static native int INVALID_COORDINATE_VALUE_get();
  public final static native int INVALID_EVENT_REFERENCE_get();
  /**
   * Methods on a native object take its address as the first long and the Java wrapper as the next
   * argument. Passing the wrapper keeps it reachable for the whole call, so a cleaner or finalizer
   * on that wrapper cannot release the native memory while native code still works on the address.
   * Both arguments must refer to the same object.
   */
  public final static native void ITrafficObserver_trafficUpdates(long jarg1, ITrafficObserver jarg1_, int jarg2);
  public final static native void ITrafficObserver_updateUserReportedIncidents(long jarg1, ITrafficObserver jarg1_, String jarg2);
  /**
   * add takes the element as an address plus its wrapper, for the same reachability reason as the
   * object argument. The int index on get and set limits access to positions 0 through
   * Integer.MAX_VALUE, even though size and capacity come back as long.
   */
  public final static native void ImageSpecifierVector_add(long jarg1, ImageSpecifierVector jarg1_, long jarg2, ImageSpecifier jarg2_);
  public final static native long ImageSpecifierVector_capacity(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_clear(long jarg1, ImageSpecifierVector jarg1_);
  /**
   * For vectors of structures, get returns an element's address as a long, not a Java object.
   * IntVector_get, by contrast, returns the int itself.
   */
  public final static native long ImageSpecifierVector_get(long jarg1, ImageSpecifierVector jarg1_, int jarg2);
  public final static native boolean ImageSpecifierVector_isEmpty(long jarg1, ImageSpecifierVector jarg1_);
  /**
   * reserve takes the requested capacity as a long, the same width that capacity returns.
   */
  public final static native void ImageSpecifierVector_reserve(long jarg1, ImageSpecifierVector jarg1_, long jarg2);
  public final static native void ImageSpecifierVector_set(long jarg1, ImageSpecifierVector jarg1_, int jarg2, long jarg3, ImageSpecifier jarg3_);
  /**
   * size returns a long. Narrowing it to int for a loop bound wraps for sizes past
   * Integer.MAX_VALUE: 3,000,000,000 becomes -1,294,967,296, and a loop bounded by it would not
   * run at all.
   */
  public final static native long ImageSpecifierVector_size(long jarg1, ImageSpecifierVector jarg1_);
  public final static native int ImageSpecifier_m_offset_get(long jarg1, ImageSpecifier jarg1_);
  public final static native void ImageSpecifier_m_offset_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  public final static native int ImageSpecifier_m_size_get(long jarg1, ImageSpecifier jarg1_);
  public final static native void ImageSpecifier_m_size_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  public final static native void InstructionVector_add(long jarg1, InstructionVector jarg1_, long jarg2, Instruction jarg2_);
  public final static native long InstructionVector_capacity(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_clear(long jarg1, InstructionVector jarg1_);
  public final static native long InstructionVector_get(long jarg1, InstructionVector jarg1_, int jarg2);
  public final static native boolean InstructionVector_isEmpty(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_reserve(long jarg1, InstructionVector jarg1_, long jarg2);
  public final static native void InstructionVector_set(long jarg1, InstructionVector jarg1_, int jarg2, long jarg3, Instruction jarg3_);
  public final static native long InstructionVector_size(long jarg1, InstructionVector jarg1_);
  public final static native String Instruction_m_RoadNames_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_RoadNames_set(long jarg1, Instruction jarg1_, String jarg2);
  /**
   * Instruction coordinates and distance cross the boundary as 32-bit float, which keeps about
   * seven significant digits. A value of 101.123456789 written here reads back as roughly
   * 101.12346. LatLonBasic latitude and longitude use double instead.
   */
  public final static native float Instruction_m_ccord1_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord1_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_distanceInstruction_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_distanceInstruction_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native int Instruction_m_iExtInfo_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_iExtInfo_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native int Instruction_m_instructionId_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_instructionId_set(long jarg1, Instruction jarg1_, int jarg2);
  /**
   * IntVector passes elements by value as int, with no wrapper argument, unlike the vectors of
   * structures.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 forms are distinct native symbols. The _0 form takes a TLink address
   * with its wrapper, the _1 form a plain int. Renaming either one to drop its suffix breaks its
   * link like any other rename.
   */
  public final static native boolean IsBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsCarParkLink(int jarg1);
  public final static native boolean IsDelimiterChar(int jarg1, int jarg2);
  /**
   * IsEWayLink and IsEwayLink differ only in letter case. Java names are case-sensitive, so these
   * are two separate native symbols. The first takes a TLink address with its wrapper, the second
   * a plain int.
   */
  public final static native boolean IsEWayLink(long jarg1, TLink jarg1_);
  public final static native boolean IsEwayLink(int jarg1);
  public final static native boolean IsMajorToMinorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMajorToMinorLink__SWIG_1(int jarg1);
  public final static native boolean IsMicroLink(int jarg1);
  public final static native boolean IsMicroNewLink(int jarg1);
  public final static native boolean IsMinorToMajorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMinorToMajorLink__SWIG_1(int jarg1);
  public final static native boolean IsPJLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsPJLink__SWIG_1(int jarg1);
  public final static native boolean IsRoadNameEmpty(String jarg1);
  public final static native boolean IsRoundaboutLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsRoundaboutLink__SWIG_1(int jarg1);
  public final static native boolean IsTunnelLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsTunnelLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_1(int jarg1);
  public final static native int JV_TYPE_EGML_get();
  public final static native int JV_TYPE_JPEG_get();
  public final static native int JV_TYPE_WEBP_get();
  /**
   * This returns a long, unlike LOCALE_THAI_get, which returns a Java String. What comes back is a
   * native value, not text, and it cannot be used as a String.
   */
  public final static native long LBLANKSTRING_get();
  public final static native String LOCALE_THAI_get();
  public final static native float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  /**
   * gpsTime crosses as a 64-bit long in both directions, so values beyond the int range survive a
   * set followed by a get.
   */
  public final static native long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2);
  public final static native float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native int MAX_NUM_COORDINATES_FOR_TRACK_LINK_get();
  public final static native int MAX_POINAME_SIZE_get();
  public final static native int MAX_POIWORD_SIZE_get();
  public final static native int MAX_POI_CATEGORY_NAME_SIZE_get();
  public final static native int MAX_POI_CATEGORY_SIZE_get();
  public final static native int MAX_PRAYERSTRING_SIZE_get();
  public final static native int MAX_PRAYERS_get();
  public final static native int MAX_RADIUS_get();
  public final static native int MAX_REGIONNAME_SIZE_get();
  public final static native int MAX_ROAD_LANE_get();
  public final static native int MAX_SQLQUERY_SIZE_get();
  public final static native int MAX_STRING_SIZE_get();
  public final static native int MAX_SUGGESTED_WORDS_get();
  public final static native int MAX_TIME_LENGTH_get();
  public final static native int MAX_TMC_AFFECTED_LINKS_get();
  public final static native int MAX_TMC_MESSAGES_get();
  public final static native int MAX_UTF8_BYTES_PER_CHAR_get();
  public final static native double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  public final static native int MajorToMinorLinkState_get();
  public final static native int MinorToMajorLinkState_get();
  public final static native int NAME_COLUMN_NO_TELEPHONE_get();
  public final static native int NAME_COLUMN_NO_get();
  public final static native double NMEA_DEF_LAT_get();
  public final static native double NMEA_DEF_LON_get();
  public final static native int NMEA_FIX_2D_get();
  public final static native int NMEA_FIX_3D_get();
  public final static native int NMEA_FIX_BAD_get();
  public final static native int NMEA_MAXSAT_get();
  public final static native int NMEA_NSATPACKS_get();
  public final static native int NMEA_SATINPACK_get();
  public final static native int NMEA_SIG_BAD_get();
  public final static native int NMEA_SIG_HIGH_get();
  public final static native int NMEA_SIG_LOW_get();
  public final static native int NMEA_SIG_MID_get();
  public final static native int NOCACHE_get();
  public final static native int NUM_MMRECORD_get();
  public final static native int NoRoutingOption_get();
  public final static native int NoTollLink_get();
  public final static native int NormalLinkState_get();
  public final static native double PI_get();
  public final static native int PJLinkState_get();
  /**
   * POINT coordinates are int on both sides, so fractional values cannot be stored through these
   * accessors.
   */
  public final static native int POINT_x_get(long jarg1, POINT jarg1_);
  public final static native void POINT_x_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POINT_y_get(long jarg1, POINT jarg1_);
  public final static native void POINT_y_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POI_BRAND_LIMIT_get();
  public final static native int POI_CATBRAND_LIMIT_get();
  public final static native int POI_CATEGORY_LIMIT_get();
  public final static native int POI_SORTSEARCH_CATEGORY_CITY_get();
  public final static native int POI_TYPE_LIMIT_get();
  public final static native int PR_NONE_get();
  /**
   * getCategories returns an address as a long, like the m_Category getter, not a Java object.
   */
  public final static native long PoiCategories_getCategories(long jarg1, PoiCategories jarg1_);
  public final static native int PoiCategories_m_CategoryCount_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryCount_set(long jarg1, PoiCategories jarg1_, int jarg2);
  /**
   * The CategoryId field crosses as a Java int[]. m_CategoryCount is a separate field with its own
   * accessor pair.
   */
  public final static native int[] PoiCategories_m_CategoryId_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryId_set(long jarg1, PoiCategories jarg1_, int[] jarg2);
  public final static native long PoiCategories_m_Category_get(long jarg1, PoiCategories jarg1_);
  /**
   * The Category field is set by passing an address together with a word wrapper, the same pair
   * used for other native objects. Its getter returns only the address.
   */
  public final static native void PoiCategories_m_Category_set(long jarg1, PoiCategories jarg1_, long jarg2, word jarg2_);
  public final static native void PoiTypeVector_add(long jarg1, PoiTypeVector jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long PoiTypeVector_capacity(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_clear(long jarg1, PoiTypeVector jarg1_);
  public final static native long PoiTypeVector_get(long jarg1, PoiTypeVector jarg1_, int jarg2);
  public final static native boolean PoiTypeVector_isEmpty(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_reserve(long jarg1, PoiTypeVector jarg1_, long jarg2);
  public final static native void PoiTypeVector_set(long jarg1, PoiTypeVector jarg1_, int jarg2, long jarg3, CQPOIType jarg3_);
  public final static native long PoiTypeVector_size(long jarg1, PoiTypeVector jarg1_);
  public final static native int Poi_Category_Hierarchy_iCatId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_iCatId_set(long jarg1, Poi_Category_Hierarchy jarg1_, int jarg2);
  /**
   * vTypeId comes back as a bare address, not an IntVector object. Its setter takes the IntVector
   * address and wrapper together.
   */
  public final static native long Poi_Category_Hierarchy_vTypeId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_vTypeId_set(long jarg1, Poi_Category_Hierarchy jarg1_, long jarg2, IntVector jarg2_);
  public final static native String PrayerTimeList_NextPrayerString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native void PrayerTimeList_NextPrayerString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  public final static native String PrayerTimeList_PrayersString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native void PrayerTimeList_PrayersString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  public final static native void PrayerTimingsCityInfoVector_add(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2, PrayerTimingsCityInfo jarg2_);
  public final static native long PrayerTimingsCityInfoVector_capacity(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_clear(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native long PrayerTimingsCityInfoVector_get(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2);
  public final static native boolean PrayerTimingsCityInfoVector_isEmpty(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native void PrayerTimingsCityInfoVector_reserve(long jarg1, PrayerTimingsCityInfoVector jarg1_, long jarg2);
  public final static native void PrayerTimingsCityInfoVector_set(long jarg1, PrayerTimingsCityInfoVector jarg1_, int jarg2, long jarg3, PrayerTimingsCityInfo jarg3_);
  public final static native long PrayerTimingsCityInfoVector_size(long jarg1, PrayerTimingsCityInfoVector jarg1_);
  public final static native String PrayerTimingsCityInfo_m_cityName_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_cityName_set(long jarg1, PrayerTimingsCityInfo jarg1_, String jarg2);
  public final static native int PrayerTimingsCityInfo_m_id_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_id_set(long jarg1, PrayerTimingsCityInfo jarg1_, int jarg2);
  /**
   * The native field is named m_latitide. These accessor names must match it exactly for their
   * native symbols to resolve.
   */
  public final static native double PrayerTimingsCityInfo_m_latitide_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_latitide_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_longitude_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_longitude_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_timeZone_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_timeZone_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  /**
   * Constants are read through method calls, not compile-time fields, so none of them can appear
   * in a switch case label. Compare against the returned value instead.
   */
  public final static native int QID_BIT_10KM_get();
  public final static native int QID_BIT_150M_get();
  public final static native int QID_BIT_1KM_get();
  public final static native int QID_BIT_20KM_get();
  public final static native int QID_BIT_2KM_get();
  public final static native int QID_BIT_300M_get();
  public final static native int QID_BIT_3KM_get();
  public final static native int QID_BIT_500M_get();
  public final static native int QID_BIT_PREVACTION_get();
  public final static native int QID_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT_get();
  public final static native int QID_GUIDANCE_FREQ_OTHERROADS_DEFAULT_get();
  public final static native int QI_UNDEFINED_LINK_SPEED_get();
  public final static native int RADIUS_INCREASE_FACTOR_get();
  public final static native int RECORDS_LIMIT_get();
  public final static native double REDUCTION_FACTOR_get();
  public final static native int RM_NEXT_DEST_NOT_AVAILABLE_get();
  public final static native int ROAD_TEXT_LENGTH_get();
  public final static native int RTREE_DIRECT_SORT_LIMIT_get();
  public final static native void RegionCountriesVector_add(long jarg1, RegionCountriesVector jarg1_, long jarg2, RegionCountry jarg2_);
  public final static native long RegionCountriesVector_capacity(long jarg1, RegionCountriesVector jarg1_);
  public final static native void RegionCountriesVector_clear(long jarg1, RegionCountriesVector jarg1_);
  public final static native long RegionCountriesVector_get(long jarg1, RegionCountriesVector jarg1_, int jarg2);
  public final static native boolean RegionCountriesVector_isEmpty(long jarg1, RegionCountriesVector jarg1_);
  public final static native void RegionCountriesVector_reserve(long jarg1, RegionCountriesVector jarg1_, long jarg2);
  public final static native void RegionCountriesVector_set(long jarg1, RegionCountriesVector jarg1_, int jarg2, long jarg3, RegionCountry jarg3_);
  public final static native long RegionCountriesVector_size(long jarg1, RegionCountriesVector jarg1_);
  /**
   * regionCities and regionCountry come back as addresses, while their setters take the address
   * plus the RegionDetailsVector or RegionDetail wrapper.
   */
  public final static native long RegionCountry_regionCities_get(long jarg1, RegionCountry jarg1_);
  public final static native void RegionCountry_regionCities_set(long jarg1, RegionCountry jarg1_, long jarg2, RegionDetailsVector jarg2_);
  public final static native long RegionCountry_regionCountry_get(long jarg1, RegionCountry jarg1_);
  public final static native void RegionCountry_regionCountry_set(long jarg1, RegionCountry jarg1_, long jarg2, RegionDetail jarg2_);
  public final static native int RegionDetail_id_get(long jarg1, RegionDetail jarg1_);
  public final static native void RegionDetail_id_set(long jarg1, RegionDetail jarg1_, int jarg2);
  public final static native String RegionDetail_name_get(long jarg1, RegionDetail jarg1_);
  public final static native void RegionDetail_name_set(long jarg1, RegionDetail jarg1_, String jarg2);
  public final static native int RegionDetail_type_get(long jarg1, RegionDetail jarg1_);
  public final static native void RegionDetail_type_set(long jarg1, RegionDetail jarg1_, int jarg2);
  public final static native void RegionDetailsVector_add(long jarg1, RegionDetailsVector jarg1_, long jarg2, RegionDetail jarg2_);
  public final static native long RegionDetailsVector_capacity(long jarg1, RegionDetailsVector jarg1_);
  public final static native void RegionDetailsVector_clear(long jarg1, RegionDetailsVector jarg1_);
  public final static native long RegionDetailsVector_get(long jarg1, RegionDetailsVector jarg1_, int jarg2);
  public final static native boolean RegionDetailsVector_isEmpty(long jarg1, RegionDetailsVector jarg1_);
  public final static native void RegionDetailsVector_reserve(long jarg1, RegionDetailsVector jarg1_, long jarg2);
  public final static native void RegionDetailsVector_set(long jarg1, RegionDetailsVector jarg1_, int jarg2, long jarg3, RegionDetail jarg3_);
  public final static native long RegionDetailsVector_size(long jarg1, RegionDetailsVector jarg1_);
  /**
   * regionCountries follows the same convention: a bare address from the getter, an address and
   * RegionCountriesVector wrapper into the setter.
   */
  public final static native long RegionList_regionCountries_get(long jarg1, RegionList jarg1_);
  public final static native void RegionList_regionCountries_set(long jarg1, RegionList jarg1_, long jarg2, RegionCountriesVector jarg2_);
  public final static native void RegionVector_add(long jarg1, RegionVector jarg1_, long jarg2, CQRegionInfo jarg2_);
  public final static native long RegionVector_capacity(long jarg1, RegionVector jarg1_);
  public final static native void RegionVector_clear(long jarg1, RegionVector jarg1_);
  public final static native long RegionVector_get(long jarg1, RegionVector jarg1_, int jarg2);
  public final static native boolean RegionVector_isEmpty(long jarg1, RegionVector jarg1_);
  public final static native void RegionVector_reserve(long jarg1, RegionVector jarg1_, long jarg2);
  public final static native void RegionVector_set(long jarg1, RegionVector jarg1_, int jarg2, long jarg3, CQRegionInfo jarg3_);
  public final static native long RegionVector_size(long jarg1, RegionVector jarg1_);
  public final static native void ResultBasicVector_add(long jarg1, ResultBasicVector jarg1_, long jarg2, ResultBasic jarg2_);
  public final static native long ResultBasicVector_capacity(long jarg1, ResultBasicVector jarg1_);
  public final static native void ResultBasicVector_clear(long jarg1, ResultBasicVector jarg1_);
  public final static native long ResultBasicVector_get(long jarg1, ResultBasicVector jarg1_, int jarg2);
  public final static native boolean ResultBasicVector_isEmpty(long jarg1, ResultBasicVector jarg1_);
  public final static native void ResultBasicVector_reserve(long jarg1, ResultBasicVector jarg1_, long jarg2);
  public final static native void ResultBasicVector_set(long jarg1, ResultBasicVector jarg1_, int jarg2, long jarg3, ResultBasic jarg3_);
  public final static native long ResultBasicVector_size(long jarg1, ResultBasicVector jarg1_);
  public final static native String ResultBasic_mAddress_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mAddress_set(long jarg1, ResultBasic jarg1_, String jarg2);
  public final static native int ResultBasic_mBrand_get(long jarg1, ResultBasic jarg1_);
}

/*
 * Exposes a fixed catalogue of named values as public static final fields of an interface: version
 * numbers, sentinel ids, size limits, status codes, incident codes and flag values. Almost every
 * field is filled by calling its matching getter on navigation_systemJNI; LBLANKSTRING instead
 * wraps its getter's result in a SWIGTYPE_p_wchar_t. None of the initializers is a constant
 * expression, so no value is inlined into callers. The first read of any field initializes the
 * interface, which runs every getter once, in declaration order. Callers either qualify the names
 * with the interface or implement it to use them unqualified.
 */
package qi.mnav.wrap;

/**
 * The initializers are method calls, so a getter that throws during initialization leaves the
 * whole interface unusable. The first access fails with that error; an unchecked exception arrives
 * wrapped in ExceptionInInitializerError, and every later access throws NoClassDefFoundError.
 * Adding a field here also needs a getter on navigation_systemJNI whose return type is assignable
 * to the field's type.
 */
public interface navigation_systemConstants {
  /**
   * Major and minor come from two separate calls, so a version check must compare major first and
   * fall back to minor only on a tie; for example, major 2 minor 0 orders after major 1 minor 9.
   */
  public final static int VERSION_BASIC_MAJOR = navigation_systemJNI.VERSION_BASIC_MAJOR_get();
  public final static int VERSION_BASIC_MINOR = navigation_systemJNI.VERSION_BASIC_MINOR_get();
  /**
   * lUNDEFINED_ID and UNDEFINED_ID are filled by different getters, and nothing in these
   * declarations makes them equal. A test for an undefined id must use the field that matches
   * where the id came from.
   */
  public final static int lUNDEFINED_ID = navigation_systemJNI.lUNDEFINED_ID_get();
  public final static int UNDEFINED_ID = navigation_systemJNI.UNDEFINED_ID_get();
  public final static int QI_UNDEFINED_LINK_SPEED = navigation_systemJNI.QI_UNDEFINED_LINK_SPEED_get();
  public final static double REDUCTION_FACTOR = navigation_systemJNI.REDUCTION_FACTOR_get();
  /**
   * Both fields hold whatever their getters return rather than the language literals, so their
   * values are known only after the interface has been initialized.
   */
  public final static boolean FALSE = navigation_systemJNI.FALSE_get();
  public final static boolean TRUE = navigation_systemJNI.TRUE_get();
  /**
   * In a class that implements this interface, an unqualified PI resolves to this field rather
   * than Math.PI. Nothing here ties the two values together.
   */
  public final static double PI = navigation_systemJNI.PI_get();
  public final static int INVALID_COORDINATE_VALUE = navigation_systemJNI.INVALID_COORDINATE_VALUE_get();
  public final static int SUGGESTION_NOT_FOUND = navigation_systemJNI.SUGGESTION_NOT_FOUND_get();
  /**
   * The ERROR_INCREMENTAL_ codes are plain int fields, not an enum, and they are not constant
   * expressions, so they cannot be case labels in a switch. Compare a returned code against these
   * fields with if/else, never against literal numbers, since only the getters fix the values.
   */
  public final static int ERROR_INCREMENTAL_OK = navigation_systemJNI.ERROR_INCREMENTAL_OK_get();
  public final static int ERROR_INCREMENTAL_INVALID_INPUT = navigation_systemJNI.ERROR_INCREMENTAL_INVALID_INPUT_get();
  public final static int ERROR_INCREMENTAL_UNCLASSIFIED = navigation_systemJNI.ERROR_INCREMENTAL_UNCLASSIFIED_get();
  public final static int ERROR_INCREMENTAL_LOGIC = navigation_systemJNI.ERROR_INCREMENTAL_LOGIC_get();
  public final static int ERROR_INCREMENTAL_HOMONYM = navigation_systemJNI.ERROR_INCREMENTAL_HOMONYM_get();
  public final static int ERROR_INCREMENTAL_BUFFER_OVERFLOW = navigation_systemJNI.ERROR_INCREMENTAL_BUFFER_OVERFLOW_get();
  /**
   * Java's String.length counts UTF-16 units, not characters, so a string of length 10 may hold
   * fewer than 10 characters. Checking text against these limits by length can therefore give a
   * different answer than counting code points or UTF-8 bytes.
   */
  public final static int MAX_POINAME_SIZE = navigation_systemJNI.MAX_POINAME_SIZE_get();
  public final static int MAX_SUGGESTED_WORDS = navigation_systemJNI.MAX_SUGGESTED_WORDS_get();
  public final static int MAX_UTF8_BYTES_PER_CHAR = navigation_systemJNI.MAX_UTF8_BYTES_PER_CHAR_get();
  /**
   * Each String field here is a single immutable String object shared by every reader. If one
   * serves as a character set, membership of a char c is indexOf(c) >= 0, where the order and any
   * repeats inside the string make no difference.
   */
  public final static String VALID_SEPARATOR_CHARS = navigation_systemJNI.VALID_SEPARATOR_CHARS_get();
  public final static String BLANKSTRING = navigation_systemJNI.BLANKSTRING_get();
  /**
   * Unlike BLANKSTRING, this value is not a Java String. The getter's result is passed together
   * with false into a new SWIGTYPE_p_wchar_t, and that wrapper is what callers receive. One
   * instance is created during interface initialization and shared by every reader.
   */
  public final static SWIGTYPE_p_wchar_t LBLANKSTRING = new SWIGTYPE_p_wchar_t(navigation_systemJNI.LBLANKSTRING_get(),false);
  public final static String SPACECHARS = navigation_systemJNI.SPACECHARS_get();
  public final static String SPACECHARSHOMENCODED = navigation_systemJNI.SPACECHARSHOMENCODED_get();
  public final static String WORDS_SEPARATOR_CHARS = navigation_systemJNI.WORDS_SEPARATOR_CHARS_get();
  public final static String VALID_POSTAL_CHARS = navigation_systemJNI.VALID_POSTAL_CHARS_get();
  public final static String VALID_TELEPHONE_CHARS = navigation_systemJNI.VALID_TELEPHONE_CHARS_get();
  public final static String LOCALE_THAI = navigation_systemJNI.LOCALE_THAI_get();
  public final static String DUPLICATEMARKCHARS = navigation_systemJNI.DUPLICATEMARKCHARS_get();
  public final static String DUPLICATEHOMONYMCHARS = navigation_systemJNI.DUPLICATEHOMONYMCHARS_get();
  public final static String COLUMN_NAME_WORD_COUNT = navigation_systemJNI.COLUMN_NAME_WORD_COUNT_get();
  /**
   * The four POI limits come from separate getters; nothing here relates them, so a combined limit
   * must be computed from these fields explicitly.
   */
  public final static int POI_CATEGORY_LIMIT = navigation_systemJNI.POI_CATEGORY_LIMIT_get();
  public final static int POI_TYPE_LIMIT = navigation_systemJNI.POI_TYPE_LIMIT_get();
  public final static int POI_BRAND_LIMIT = navigation_systemJNI.POI_BRAND_LIMIT_get();
  public final static int POI_CATBRAND_LIMIT = navigation_systemJNI.POI_CATBRAND_LIMIT_get();
  /**
   * These are doubles, and == on binary floating point is exact to the last bit; for example, 0.1
   * + 0.2 == 0.3 is false in Java. Comparing a schema value against these fields with < or >=
   * avoids mismatches from rounding, and the same holds for MIN_MAP_SCHEMA_VER_FOR_BIN_CONN.
   */
  public final static double SCHEMA_SEARCH_MIN = navigation_systemJNI.SCHEMA_SEARCH_MIN_get();
  public final static double SCHEMA_SEARCH_FTSTAGS = navigation_systemJNI.SCHEMA_SEARCH_FTSTAGS_get();
  public final static int UNDEFINED_POS = navigation_systemJNI.UNDEFINED_POS_get();
  public final static int SELECT_ALL = navigation_systemJNI.SELECT_ALL_get();
  public final static int UNDEFINED_REF_VALUE = navigation_systemJNI.UNDEFINED_REF_VALUE_get();
  public final static int NAME_COLUMN_NO = navigation_systemJNI.NAME_COLUMN_NO_get();
  public final static int NAME_COLUMN_NO_TELEPHONE = navigation_systemJNI.NAME_COLUMN_NO_TELEPHONE_get();
  /**
   * SEARCHRESULT_ADDEDIGNORED is its own field with its own getter. Nothing here makes it the
   * bitwise OR of SEARCHRESULT_ADDED and SEARCHRESULT_IGNORED, so test for it by direct
   * comparison.
   */
  public final static int SEARCHRESULT_OK = navigation_systemJNI.SEARCHRESULT_OK_get();
  public final static int SEARCHRESULT_ADDED = navigation_systemJNI.SEARCHRESULT_ADDED_get();
  public final static int SEARCHRESULT_IGNORED = navigation_systemJNI.SEARCHRESULT_IGNORED_get();
  public final static int SEARCHRESULT_REJECTED = navigation_systemJNI.SEARCHRESULT_REJECTED_get();
  public final static int SEARCHRESULT_ADDEDIGNORED = navigation_systemJNI.SEARCHRESULT_ADDEDIGNORED_get();
  public final static int CSEARCHRESULT_DISPLAYTHRESHOLD = navigation_systemJNI.CSEARCHRESULT_DISPLAYTHRESHOLD_get();
  /**
   * If these values feed Java shift operators on an int, only the low five bits of the shift count
   * are used, so a count of 32 shifts by 0 and 33 shifts by 1. With a long operand the mask is six
   * bits, so 64 shifts by 0.
   */
  public final static int BIT_SHIFT_REFINE = navigation_systemJNI.BIT_SHIFT_REFINE_get();
  public final static int BIT_OFFSET_CITY = navigation_systemJNI.BIT_OFFSET_CITY_get();
  public final static int BIT_OFFSET_STATE = navigation_systemJNI.BIT_OFFSET_STATE_get();
  public final static int BIT_OFFSET_COUNTRY = navigation_systemJNI.BIT_OFFSET_COUNTRY_get();
  public final static int BIT_OFFSET_TYPE = navigation_systemJNI.BIT_OFFSET_TYPE_get();
  public final static int BIT_OFFSET_CATEGORY = navigation_systemJNI.BIT_OFFSET_CATEGORY_get();
  public final static int BIT_OFFSET_TAG = navigation_systemJNI.BIT_OFFSET_TAG_get();
  public final static int BIT_OFFSET_CATBRAND = navigation_systemJNI.BIT_OFFSET_CATBRAND_get();
  /**
   * This flag, like the ENABLE_ and USE_ fields further down, is an int rather than a boolean.
   * Java cannot use it directly as an if condition, so it must be compared explicitly, for example
   * with != 0.
   */
  public final static int SEARCH_USE_PERSISTENT_STMTS = navigation_systemJNI.SEARCH_USE_PERSISTENT_STMTS_get();
  public final static int COUNTRY_TYPE_VALUE = navigation_systemJNI.COUNTRY_TYPE_VALUE_get();
  public final static int STATE_TYPE_VALUE = navigation_systemJNI.STATE_TYPE_VALUE_get();
  public final static int CITY_TYPE_VALUE = navigation_systemJNI.CITY_TYPE_VALUE_get();
  public final static int MAX_POIWORD_SIZE = navigation_systemJNI.MAX_POIWORD_SIZE_get();
  /**
   * Three more sentinels from three separate getters; a value read as undefined in one category
   * must be checked against that category's field, since equality between them is not guaranteed
   * here.
   */
  public final static int lUNDEFINED_VALUE = navigation_systemJNI.lUNDEFINED_VALUE_get();
  public final static int UNDEFINED_CAT = navigation_systemJNI.UNDEFINED_CAT_get();
  public final static int UNDEFINED_GEO = navigation_systemJNI.UNDEFINED_GEO_get();
  public final static int SEARCH_SELECT_ALL = navigation_systemJNI.SEARCH_SELECT_ALL_get();
  public final static int RTREE_DIRECT_SORT_LIMIT = navigation_systemJNI.RTREE_DIRECT_SORT_LIMIT_get();
  /**
   * These are ints, so any radius computed from them uses int arithmetic, which wraps silently
   * past Integer.MAX_VALUE (2147483647); for example, 1500000000 * 2 yields -1294967296. Widen to
   * long before multiplying if products can grow that large.
   */
  public final static int BEGIN_RADIUS_ALL = navigation_systemJNI.BEGIN_RADIUS_ALL_get();
  public final static int BEGIN_RADIUS = navigation_systemJNI.BEGIN_RADIUS_get();
  public final static int MAX_RADIUS = navigation_systemJNI.MAX_RADIUS_get();
  public final static int RADIUS_INCREASE_FACTOR = navigation_systemJNI.RADIUS_INCREASE_FACTOR_get();
  /**
   * Two separate limits; nothing here orders them, so code that needs the smaller must compute it,
   * for example with Math.min.
   */
  public final static int RECORDS_LIMIT = navigation_systemJNI.RECORDS_LIMIT_get();
  public final static int SORTED_RECORDS_LIMIT = navigation_systemJNI.SORTED_RECORDS_LIMIT_get();
  public final static int BOUNDARY_QUERYPOSITION_IN_METER = navigation_systemJNI.BOUNDARY_QUERYPOSITION_IN_METER_get();
  public final static int MAX_SQLQUERY_SIZE = navigation_systemJNI.MAX_SQLQUERY_SIZE_get();
  public final static int MAX_POI_CATEGORY_NAME_SIZE = navigation_systemJNI.MAX_POI_CATEGORY_NAME_SIZE_get();
  public final static int MAX_POI_CATEGORY_SIZE = navigation_systemJNI.MAX_POI_CATEGORY_SIZE_get();
  public final static int UNDEFINED_ROUTE_INFO_ID = navigation_systemJNI.UNDEFINED_ROUTE_INFO_ID_get();
  public final static double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN = navigation_systemJNI.MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  public final static int SEARCH_FTS_BY_REGION = navigation_systemJNI.SEARCH_FTS_BY_REGION_get();
  public final static int ENABLE_CORE_GOOGLE_PLACES_SEARCH = navigation_systemJNI.ENABLE_CORE_GOOGLE_PLACES_SEARCH_get();
  public final static int POI_SORTSEARCH_CATEGORY_CITY = navigation_systemJNI.POI_SORTSEARCH_CATEGORY_CITY_get();
  /**
   * A Java char is one UTF-16 unit, so this field can hold only a character from the Basic
   * Multilingual Plane. A comparison against String.charAt matches it unit by unit, never a whole
   * surrogate pair.
   */
  public final static char CHAR_COMBINE_SPECIAL = navigation_systemJNI.CHAR_COMBINE_SPECIAL_get();
  public final static int MAX_REGIONNAME_SIZE = navigation_systemJNI.MAX_REGIONNAME_SIZE_get();
  public final static int MAX_PRAYERS = navigation_systemJNI.MAX_PRAYERS_get();
  public final static int MAX_PRAYERSTRING_SIZE = navigation_systemJNI.MAX_PRAYERSTRING_SIZE_get();
  public final static int DEFAULT_BASEMAP_START_LEVEL = navigation_systemJNI.DEFAULT_BASEMAP_START_LEVEL_get();
  public final static int JV_TYPE_JPEG = navigation_systemJNI.JV_TYPE_JPEG_get();
  public final static int JV_TYPE_EGML = navigation_systemJNI.JV_TYPE_EGML_get();
  public final static int JV_TYPE_WEBP = navigation_systemJNI.JV_TYPE_WEBP_get();
  /**
   * Success and error are separate getters; check for success by equality with
   * TRAFFIC_UPDATE_SUCCESS rather than by assuming any particular value means failure.
   */
  public final static int TRAFFIC_UPDATE_SUCCESS = navigation_systemJNI.TRAFFIC_UPDATE_SUCCESS_get();
  public final static int TRAFFIC_ERROR_UPDATE = navigation_systemJNI.TRAFFIC_ERROR_UPDATE_get();
  public final static int INVALID_EVENT_REFERENCE = navigation_systemJNI.INVALID_EVENT_REFERENCE_get();
  public final static int DESCRIPTION_TEXT_LENGTH = navigation_systemJNI.DESCRIPTION_TEXT_LENGTH_get();
  public final static int ROAD_TEXT_LENGTH = navigation_systemJNI.ROAD_TEXT_LENGTH_get();
  public final static int MAX_TIME_LENGTH = navigation_systemJNI.MAX_TIME_LENGTH_get();
  public final static int MAX_TMC_AFFECTED_LINKS = navigation_systemJNI.MAX_TMC_AFFECTED_LINKS_get();
  public final static int MAX_TMC_MESSAGES = navigation_systemJNI.MAX_TMC_MESSAGES_get();
  public final static int TRAFFIC_DEFAULT_TRAFFIC_FACTOR = navigation_systemJNI.TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  /**
   * The three thresholds come from independent getters and nothing here enforces an order among
   * them. Code that classifies a value against them must read all three rather than assume they
   * ascend.
   */
  public final static int THRESHOLD_SMOOTH_TRAFFIC = navigation_systemJNI.THRESHOLD_SMOOTH_TRAFFIC_get();
  public final static int THRESHOLD_JAM_TRAFFIC = navigation_systemJNI.THRESHOLD_JAM_TRAFFIC_get();
  public final static int THRESHOLD_STANDSTILL_TRAFFIC = navigation_systemJNI.THRESHOLD_STANDSTILL_TRAFFIC_get();
  public final static int UNDEFINED_EVENT_ID = navigation_systemJNI.UNDEFINED_EVENT_ID_get();
  /**
   * The INCIDENT_ and CLEAR_ codes are individual int fields with no enum or table linking them.
   * Mapping a received code back to its name means comparing it against each field in turn, and
   * duplicate values, if the getters ever return any, would make that mapping ambiguous.
   */
  public final static int INCIDENT_TRAFFIC_PROBLEM = navigation_systemJNI.INCIDENT_TRAFFIC_PROBLEM_get();
  public final static int INCIDENT_TRAFFIC_CONGESTION_20 = navigation_systemJNI.INCIDENT_TRAFFIC_CONGESTION_20_get();
  public final static int INCIDENT_TRAFFIC_CONGESTION_40 = navigation_systemJNI.INCIDENT_TRAFFIC_CONGESTION_40_get();
  public final static int INCIDENT_SLOW_TRAFFIC = navigation_systemJNI.INCIDENT_SLOW_TRAFFIC_get();
  public final static int INCIDENT_HEAVY_TRAFFIC = navigation_systemJNI.INCIDENT_HEAVY_TRAFFIC_get();
  public final static int INCIDENT_ACCIDENT = navigation_systemJNI.INCIDENT_ACCIDENT_get();
  public final static int INCIDENT_BREAKDOWN = navigation_systemJNI.INCIDENT_BREAKDOWN_get();
  public final static int INCIDENT_GENERIC = navigation_systemJNI.INCIDENT_GENERIC_get();
  public final static int INCIDENT_ROADWORKS = navigation_systemJNI.INCIDENT_ROADWORKS_get();
  public final static int INCIDENT_MAJOR_ROADWORKS = navigation_systemJNI.INCIDENT_MAJOR_ROADWORKS_get();
  public final static int INCIDENT_OBSTRUCTION = navigation_systemJNI.INCIDENT_OBSTRUCTION_get();
  public final static int INCIDENT_STATIONARY_TRAFFIC = navigation_systemJNI.INCIDENT_STATIONARY_TRAFFIC_get();
  public final static int INCIDENT_SPEED_10KM = navigation_systemJNI.INCIDENT_SPEED_10KM_get();
  public final static int INCIDENT_ACCIDENT_STATIONARY = navigation_systemJNI.INCIDENT_ACCIDENT_STATIONARY_get();
  public final static int INCIDENT_ACCIDENT_SLOWTRAFF = navigation_systemJNI.INCIDENT_ACCIDENT_SLOWTRAFF_get();
  public final static int INCIDENT_ACCIDENT_HEAVYTRAFF = navigation_systemJNI.INCIDENT_ACCIDENT_HEAVYTRAFF_get();
  public final static int INCIDENT_FLOOD_STATIONARY = navigation_systemJNI.INCIDENT_FLOOD_STATIONARY_get();
  public final static int INCIDENT_FLOOD_SLOWTRAFF = navigation_systemJNI.INCIDENT_FLOOD_SLOWTRAFF_get();
  public final static int INCIDENT_FLOOD_HEAVYTRAFF = navigation_systemJNI.INCIDENT_FLOOD_HEAVYTRAFF_get();
  public final static int INCIDENT_SPORTS_SLOWTRAFF = navigation_systemJNI.INCIDENT_SPORTS_SLOWTRAFF_get();
  public final static int INCIDENT_SPORTS_HEAVYTRAFF = navigation_systemJNI.INCIDENT_SPORTS_HEAVYTRAFF_get();
  public final static int INCIDENT_SLOWTRAFF_EXP = navigation_systemJNI.INCIDENT_SLOWTRAFF_EXP_get();
  public final static int INCIDENT_HEAVYTRAFF_EXP = navigation_systemJNI.INCIDENT_HEAVYTRAFF_EXP_get();
  public final static int INCIDENT_CONGESTION_EXP = navigation_systemJNI.INCIDENT_CONGESTION_EXP_get();
  public final static int INCIDENT_FLOOD_SLOWTRAFF_EXP = navigation_systemJNI.INCIDENT_FLOOD_SLOWTRAFF_EXP_get();
  public final static int INCIDENT_FLOOD_HEAVYTRAFF_EXP = navigation_systemJNI.INCIDENT_FLOOD_HEAVYTRAFF_EXP_get();
  public final static int INCIDENT_ROAD_CLOSED = navigation_systemJNI.INCIDENT_ROAD_CLOSED_get();
  public final static int INCIDENT_TREE_FALLEN = navigation_systemJNI.INCIDENT_TREE_FALLEN_get();
  public final static int INCIDENT_FLOODING = navigation_systemJNI.INCIDENT_FLOODING_get();
  public final static int INCIDENT_FLASHFLOODS = navigation_systemJNI.INCIDENT_FLASHFLOODS_get();
  public final static int INCIDENT_FREE_TRAFFIC = navigation_systemJNI.INCIDENT_FREE_TRAFFIC_get();
  public final static int INCIDENT_HEAVIER_THAN_NORMAL = navigation_systemJNI.INCIDENT_HEAVIER_THAN_NORMAL_get();
  public final static int INCIDENT_VEHICLE_FIRE = navigation_systemJNI.INCIDENT_VEHICLE_FIRE_get();
  public final static int INCIDENT_ROAD_RESURFACING = navigation_systemJNI.INCIDENT_ROAD_RESURFACING_get();
  public final static int INCIDENT_CONSTRUCTION = navigation_systemJNI.INCIDENT_CONSTRUCTION_get();
  public final static int INCIDENT_FIRE = navigation_systemJNI.INCIDENT_FIRE_get();
  public final static int INCIDENT_TRADE_FAIR = navigation_systemJNI.INCIDENT_TRADE_FAIR_get();
  public final static int INCIDENT_SPORTS_EVENT = navigation_systemJNI.INCIDENT_SPORTS_EVENT_get();
  public final static int INCIDENT_FAIR = navigation_systemJNI.INCIDENT_FAIR_get();
  public final static int INCIDENT_DEMONSTRATION = navigation_systemJNI.INCIDENT_DEMONSTRATION_get();
  public final static int INCIDENT_CONCERT = navigation_systemJNI.INCIDENT_CONCERT_get();
  public final static int INCIDENT_RAIN = navigation_systemJNI.INCIDENT_RAIN_get();
  public final static int INCIDENT_FOG = navigation_systemJNI.INCIDENT_FOG_get();
  /**
   * CLEAR_ codes sit among the INCIDENT_ ones in declaration order; because initialization follows
   * that order, their getters run interleaved with the incident getters.
   */
  public final static int CLEAR_ACCIDENT = navigation_systemJNI.CLEAR_ACCIDENT_get();
  public final static int CLEAR_INCIDENT = navigation_systemJNI.CLEAR_INCIDENT_get();
  public final static int CLEAR_TRAFFIC_CONGESTION = navigation_systemJNI.CLEAR_TRAFFIC_CONGESTION_get();
  public final static int INCIDENT_BUS_BREAKDOWN = navigation_systemJNI.INCIDENT_BUS_BREAKDOWN_get();
  public final static int INCIDENT_MAINTENANCE = navigation_systemJNI.INCIDENT_MAINTENANCE_get();
  public final static int CLEAR_ROADWORKS = navigation_systemJNI.CLEAR_ROADWORKS_get();
  public final static int INCIDENT_SNOWFALL = navigation_systemJNI.INCIDENT_SNOWFALL_get();
  public final static int INCIDENT_HEAVY_RAIN = navigation_systemJNI.INCIDENT_HEAVY_RAIN_get();
  public final static int INCIDENT_LANDSLIPS = navigation_systemJNI.INCIDENT_LANDSLIPS_get();
  public final static int INCIDENT_EARTHQUAKE_DAMAGE = navigation_systemJNI.INCIDENT_EARTHQUAKE_DAMAGE_get();
  public final static int INCIDENT_SUBSIDENCE = navigation_systemJNI.INCIDENT_SUBSIDENCE_get();
  public final static int INCIDENT_GAS_LEAK = navigation_systemJNI.INCIDENT_GAS_LEAK_get();
  public final static int INCIDENT_MAJOR_EVENT = navigation_systemJNI.INCIDENT_MAJOR_EVENT_get();
  public final static int INCIDENT_SHOW = navigation_systemJNI.INCIDENT_SHOW_get();
  public final static int INCIDENT_FESTIVAL = navigation_systemJNI.INCIDENT_FESTIVAL_get();
  public final static int INCIDENT_EXHIBITION = navigation_systemJNI.INCIDENT_EXHIBITION_get();
  public final static int INCIDENT_MARKET = navigation_systemJNI.INCIDENT_MARKET_get();
  public final static int INCIDENT_CEREMONIAL_EVENT = navigation_systemJNI.INCIDENT_CEREMONIAL_EVENT_get();
  public final static int INCIDENT_SECURITY_ALERT = navigation_systemJNI.INCIDENT_SECURITY_ALERT_get();
  public final static int INCIDENT_POLICE_CHECKPOINT = navigation_systemJNI.INCIDENT_POLICE_CHECKPOINT_get();
  public final static int INCIDENT_BOMB_ALERT = navigation_systemJNI.INCIDENT_BOMB_ALERT_get();
  public final static int INCIDENT_EVACUATION = navigation_systemJNI.INCIDENT_EVACUATION_get();
  public final static int CLEAR_SECURITY_ALERT = navigation_systemJNI.CLEAR_SECURITY_ALERT_get();
  public final static int CLEAR_ROAD = navigation_systemJNI.CLEAR_ROAD_get();
  public final static int INCIDENT_LANE_SIGNS_NOT_WORKING = navigation_systemJNI.INCIDENT_LANE_SIGNS_NOT_WORKING_get();
  public final static int INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING = navigation_systemJNI.INCIDENT_TRAFFIC_LIGHTS_NOT_WORKING_get();
  public final static int CLEAR_TRAFFIC_SIGNAL_REPAIR = navigation_systemJNI.CLEAR_TRAFFIC_SIGNAL_REPAIR_get();
  public final static int MAX_ROAD_LANE = navigation_systemJNI.MAX_ROAD_LANE_get();
  public final static int USE_LINK_BIN_FOR_SQL = navigation_systemJNI.USE_LINK_BIN_FOR_SQL_get();
  /**
   * The ID_..._START and ID_..._END fields come in pairs from separate getters, and these
   * declarations fix neither whether an end is inclusive nor whether the ranges are disjoint.
   * Range tests should read these fields directly instead of arithmetic derived from them.
   */
  public final static int ID_BEFORE_MICROLINK_START = navigation_systemJNI.ID_BEFORE_MICROLINK_START_get();
  public final static int ID_MICROLINK_START = navigation_systemJNI.ID_MICROLINK_START_get();
  public final static int ID_MICROLINK_END = navigation_systemJNI.ID_MICROLINK_END_get();
  public final static int ID_CONNLINK_START = navigation_systemJNI.ID_CONNLINK_START_get();
  public final static int ID_CONNLINK_END = navigation_systemJNI.ID_CONNLINK_END_get();
  public final static int ID_STITCHEDLINK_START = navigation_systemJNI.ID_STITCHEDLINK_START_get();
  public final static int ID_STITCHEDLINK_END = navigation_systemJNI.ID_STITCHEDLINK_END_get();
  public final static int ID_AFTER_STITCHEDLINK_END = navigation_systemJNI.ID_AFTER_STITCHEDLINK_END_get();
  public final static int ENABLE_DRAWING_MULTIMAP = navigation_systemJNI.ENABLE_DRAWING_MULTIMAP_get();
  public final static int MAX_NUM_COORDINATES_FOR_TRACK_LINK = navigation_systemJNI.MAX_NUM_COORDINATES_FOR_TRACK_LINK_get();
  public final static int WORLD_MAP_DISPLAY = navigation_systemJNI.WORLD_MAP_DISPLAY_get();
  public final static int NUM_MMRECORD = navigation_systemJNI.NUM_MMRECORD_get();
  public final static double VALUE_FNO_SCORE = navigation_systemJNI.VALUE_FNO_SCORE_get();
  /**
   * The QID_BIT_ fields are plain ints, and nothing here fixes whether each is a mask or a bit
   * index. When they are combined with |, equal values merge silently; for example, 4 | 4 is 4.
   */
  public final static int QID_BIT_PREVACTION = navigation_systemJNI.QID_BIT_PREVACTION_get();
  public final static int QID_BIT_150M = navigation_systemJNI.QID_BIT_150M_get();
  public final static int QID_BIT_300M = navigation_systemJNI.QID_BIT_300M_get();
  public final static int QID_BIT_500M = navigation_systemJNI.QID_BIT_500M_get();
  public final static int QID_BIT_1KM = navigation_systemJNI.QID_BIT_1KM_get();
  public final static int QID_BIT_2KM = navigation_systemJNI.QID_BIT_2KM_get();
  public final static int QID_BIT_3KM = navigation_systemJNI.QID_BIT_3KM_get();
  public final static int QID_BIT_10KM = navigation_systemJNI.QID_BIT_10KM_get();
  public final static int QID_BIT_20KM = navigation_systemJNI.QID_BIT_20KM_get();
  /**
   * The two guidance defaults are separate ints; the choice between expressway and other roads is
   * made by whichever caller reads them.
   */
  public final static int QID_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT = navigation_systemJNI.QID_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT_get();
  public final static int QID_GUIDANCE_FREQ_OTHERROADS_DEFAULT = navigation_systemJNI.QID_GUIDANCE_FREQ_OTHERROADS_DEFAULT_get();
  public final static int USE_DEQUE_TLINKS = navigation_systemJNI.USE_DEQUE_TLINKS_get();
  public final static int TROUTENODE_LEN_NAME_ROUTE_NODE = navigation_systemJNI.TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  public final static int TROUTENODE_UNDEF_LINK_ID = navigation_systemJNI.TROUTENODE_UNDEF_LINK_ID_get();
  public final static int TROUTENODE_UNDEF_SEGMENT_ID = navigation_systemJNI.TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static int TROUTENODE_UNDEF_COORD_VAL = navigation_systemJNI.TROUTENODE_UNDEF_COORD_VAL_get();
  public final static int RM_NEXT_DEST_NOT_AVAILABLE = navigation_systemJNI.RM_NEXT_DEST_NOT_AVAILABLE_get();
  public final static int MAX_STRING_SIZE = navigation_systemJNI.MAX_STRING_SIZE_get();
  /**
   * These download-target fields keep their lowercase e prefix as declared, and like the rest they
   * are ints, so selecting a target is an int comparison, not an enum switch.
   */
  public final static int eDownloadToString = navigation_systemJNI.eDownloadToString_get();
  public final static int eDownloadToFile = navigation_systemJNI.eDownloadToFile_get();
  public final static int eDownloadToBoth = navigation_systemJNI.eDownloadToBoth_get();
  /**
   * Check DM_ results by equality with DM_SUCCESS; the error codes are distinct fields, and only
   * their getters fix their values.
   */
  public final static int DM_SUCCESS = navigation_systemJNI.DM_SUCCESS_get();
  public final static int DM_URL_ERROR = navigation_systemJNI.DM_URL_ERROR_get();
  public final static int DM_EXCEPTION_ERROR = navigation_systemJNI.DM_EXCEPTION_ERROR_get();
  public final static int DM_CONN_ERROR = navigation_systemJNI.DM_CONN_ERROR_get();
  public final static int DM_ACCESS_DENIED = navigation_systemJNI.DM_ACCESS_DENIED_get();
  /**
   * The signal and fix levels are separate ints. An ordering test such as >= NMEA_SIG_MID is only
   * meaningful if the getters return ascending values, which nothing here enforces.
   */
  public final static int NMEA_SIG_BAD = navigation_systemJNI.NMEA_SIG_BAD_get();
  public final static int NMEA_SIG_LOW = navigation_systemJNI.NMEA_SIG_LOW_get();
  public final static int NMEA_SIG_MID = navigation_systemJNI.NMEA_SIG_MID_get();
  public final static int NMEA_SIG_HIGH = navigation_systemJNI.NMEA_SIG_HIGH_get();
  public final static int NMEA_FIX_BAD = navigation_systemJNI.NMEA_FIX_BAD_get();
  public final static int NMEA_FIX_2D = navigation_systemJNI.NMEA_FIX_2D_get();
  public final static int NMEA_FIX_3D = navigation_systemJNI.NMEA_FIX_3D_get();
  /**
   * Arrays sized from these counts get a fixed length at creation; a negative value would throw
   * NegativeArraySizeException.
   */
  public final static int NMEA_MAXSAT = navigation_systemJNI.NMEA_MAXSAT_get();
  public final static int NMEA_SATINPACK = navigation_systemJNI.NMEA_SATINPACK_get();
  public final static int NMEA_NSATPACKS = navigation_systemJNI.NMEA_NSATPACKS_get();
  /**
   * Default latitude and longitude are doubles from two getters and are read independently, so a
   * caller wanting a default position must take both fields.
   */
  public final static double NMEA_DEF_LAT = navigation_systemJNI.NMEA_DEF_LAT_get();
  public final static double NMEA_DEF_LON = navigation_systemJNI.NMEA_DEF_LON_get();
}

/*
 * Declares the static native entry points behind the Java proxy types of a navigation engine. They
 * read and write fields of native structures, call their methods, build and release them, and work
 * on native vector containers. Others read constants or drive search, routing, traffic, GPS,
 * prayer-time and licence functions. A member call takes the native object's address as a long,
 * usually followed by its Java proxy, and struct-typed results come back as long addresses for the
 * caller to wrap. A new_ call yields an address, accessors use it, and a delete_ call takes it
 * back. Any call before the native library is linked throws UnsatisfiedLinkError.
 */
package qi.mnav.wrap;

// Native accessors for the ad, bounding box, coordinate, link, location and map information types.
public class navigation_systemJNI {
  /**
   * Vector bindings share one shape, repeated below for many element types. add and set take the
   * element's address with its proxy. get and set take an int index. size and capacity return long
   * and reserve takes a long count.
   */
  public final static native void AdBasicVector_add(long jarg1, AdBasicVector jarg1_, long jarg2, AdBasic jarg2_);
  /**
   * The index is an int while size returns long, so a loop bound needs a cast. For a vector whose
   * size is 3, the indices 0 to 2 address its elements. The long returned is an element address to
   * wrap in an AdBasic proxy, not a proxy itself.
   */
  public final static native long AdBasicVector_get(long jarg1, AdBasicVector jarg1_, int jarg2);
  public final static native void AdBasicVector_set(long jarg1, AdBasicVector jarg1_, int jarg2, long jarg3, AdBasic jarg3_);
  /**
   * Returns long, so a caller that indexes with get must narrow it to int. A size above
   * Integer.MAX_VALUE could not be reached through get's int index.
   */
  public final static native long AdBasicVector_size(long jarg1, AdBasicVector jarg1_);
  /**
   * capacity and reserve go together: reserve takes a count as long and touches storage only, so
   * size stays the same. After reserve(10) on an empty vector, isEmpty still reports true.
   */
  public final static native long AdBasicVector_capacity(long jarg1, AdBasicVector jarg1_);
  public final static native void AdBasicVector_reserve(long jarg1, AdBasicVector jarg1_, long jarg2);
  /**
   * Reports emptiness directly, so callers need not compare the long from size against zero.
   */
  public final static native boolean AdBasicVector_isEmpty(long jarg1, AdBasicVector jarg1_);
  /**
   * Empties the container in place. Element addresses obtained earlier through get should not be
   * used afterwards.
   */
  public final static native void AdBasicVector_clear(long jarg1, AdBasicVector jarg1_);
  /**
   * Constant getters take no arguments and are native calls. Nothing in this class caches their
   * results, so code that reads them in a tight loop pays one JNI crossing per read.
   */
  public final static native int BIT_OFFSET_COUNTRY_get();
  public final static native int BIT_OFFSET_STATE_get();
  public final static native int BIT_OFFSET_CITY_get();
  public final static native int BIT_OFFSET_CATBRAND_get();
  public final static native int BIT_OFFSET_TYPE_get();
  public final static native int BIT_OFFSET_CATEGORY_get();
  public final static native int BIT_OFFSET_TAG_get();
  /**
   * The refine shift sits with the bit-offset constants. Like them, it is an int read from the
   * native side.
   */
  public final static native int BIT_SHIFT_REFINE_get();
  /**
   * Struct fields are reached through get/set pairs named Type_field_get and Type_field_set. The
   * getter returns the field in its Java-mapped type and the setter takes the new value as its
   * last argument.
   */
  public final static native int AdBasic_mId_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mId_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mType_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mType_set(long jarg1, AdBasic jarg1_, int jarg2);
  /**
   * Latitude and longitude of an ad are doubles here, unlike the float degrees of TrafficIncident
   * further down. Values copied between them lose precision.
   */
  public final static native double AdBasic_mLat_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLat_set(long jarg1, AdBasic jarg1_, double jarg2);
  public final static native double AdBasic_mLon_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLon_set(long jarg1, AdBasic jarg1_, double jarg2);
  /**
   * The radius is an int, so any fraction is dropped before it reaches this setter.
   */
  public final static native int AdBasic_mRadius_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mRadius_set(long jarg1, AdBasic jarg1_, int jarg2);
  /**
   * A String getter hands back a new Java String. Editing the native text always needs the
   * matching setter, because Java strings are immutable.
   */
  public final static native String AdBasic_mLocationJson_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLocationJson_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdTitle_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdTitle_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdDescription_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdDescription_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mOrganisationName_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mOrganisationName_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mOrganisationInfo_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mOrganisationInfo_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdFulfilmentUrl_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdFulfilmentUrl_set(long jarg1, AdBasic jarg1_, String jarg2);
  public final static native String AdBasic_mAdImageUrl_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdImageUrl_set(long jarg1, AdBasic jarg1_, String jarg2);
  /**
   * mAdId is a separate int from mId above. Code that copies ads should carry both.
   */
  public final static native int AdBasic_mAdId_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdId_set(long jarg1, AdBasic jarg1_, int jarg2);
  /**
   * boolean fields map to Java boolean in both directions.
   */
  public final static native boolean AdBasic_mHasCoupons_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mHasCoupons_set(long jarg1, AdBasic jarg1_, boolean jarg2);
  /**
   * mCategory is a bare int. No category constant in this class is tied to it by type.
   */
  public final static native int AdBasic_mCategory_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mCategory_set(long jarg1, AdBasic jarg1_, int jarg2);
  /**
   * CFCoord holds X and Y as double, while CCoordBasic further down holds them as int. Code that
   * moves values between the two must decide how to round.
   */
  public final static native void CFCoord_X_set(long jarg1, CFCoord jarg1_, double jarg2);
  public final static native double CFCoord_X_get(long jarg1, CFCoord jarg1_);
  public final static native void CFCoord_Y_set(long jarg1, CFCoord jarg1_, double jarg2);
  public final static native double CFCoord_Y_get(long jarg1, CFCoord jarg1_);
  /**
   * The ID of a CFCoord is reached through methods rather than a field pair, but it follows the
   * same get/set calling shape.
   */
  public final static native void CFCoord_SetID(long jarg1, CFCoord jarg1_, int jarg2);
  public final static native int CFCoord_GetID(long jarg1, CFCoord jarg1_);
  /**
   * A String constant, unlike most constants here, which are int.
   */
  public final static native String COLUMN_NAME_WORD_COUNT_get();
  /**
   * Box keeps four double bounds as plain fields. CBBox below works through CCoord corners and
   * returns float sizes, so the two box types are not interchangeable.
   */
  public final static native void Box_xmin_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_xmin_get(long jarg1, Box jarg1_);
  public final static native void Box_ymin_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_ymin_get(long jarg1, Box jarg1_);
  public final static native void Box_xmax_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_xmax_get(long jarg1, Box jarg1_);
  public final static native void Box_ymax_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_ymax_get(long jarg1, Box jarg1_);
  /**
   * Returns the top-left corner as an address. The caller wraps it in a proxy; it is not a new
   * Java object.
   */
  public final static native long CBBox_GetTLCoord(long jarg1, CBBox jarg1_);
  public final static native long CBBox_GetBRCoord(long jarg1, CBBox jarg1_);
  /**
   * Width and height come back as float, narrower than the double bounds of Box.
   */
  public final static native float CBBox_GetWidth(long jarg1, CBBox jarg1_);
  public final static native float CBBox_GetHeight(long jarg1, CBBox jarg1_);
  /**
   * Sets both corners in one call. SetTLCoord and SetBRCoord below change one corner each, and
   * each corner argument comes with its proxy.
   */
  public final static native void CBBox_SetBBoxCoords(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_, long jarg3, CCoord jarg3_);
  public final static native void CBBox_SetTLCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  public final static native void CBBox_SetBRCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  /**
   * Overlap takes a second CBBox, while IsWithin below takes a single CCoord. Both return a plain
   * boolean.
   */
  public final static native boolean CBBox_IsOverlap(long jarg1, CBBox jarg1_, long jarg2, CBBox jarg2_);
  /**
   * Point-in-box test on a CCoord argument.
   */
  public final static native boolean CBBox_IsWithin(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  /**
   * Each constant getter in this run returns a single value of its declared Java type.
   */
  public final static native int BOUNDARY_QUERYPOSITION_IN_METER_get();
  /**
   * Returns a Java char, a 16-bit value, not a native 8-bit char.
   */
  public final static native char CHAR_COMBINE_SPECIAL_get();
  public final static native int BEGIN_RADIUS_get();
  public final static native int BEGIN_RADIUS_ALL_get();
  public final static native int BY_ALL_get();
  /**
   * The CLEAR_ constants form one related group of int values, read one native call at a time.
   */
  public final static native int CLEAR_TRAFFIC_CONGESTION_get();
  public final static native int CLEAR_ACCIDENT_get();
  public final static native int CLEAR_ROADWORKS_get();
  public final static native int CLEAR_TRAFFIC_SIGNAL_REPAIR_get();
  public final static native int CLEAR_INCIDENT_get();
  public final static native int CLEAR_SECURITY_ALERT_get();
  public final static native int CLEAR_ROAD_get();
  /**
   * CITY_ and COUNTRY_TYPE_VALUE sit here; STATE_TYPE_VALUE_get appears much further down because
   * members are grouped roughly by name.
   */
  public final static native int CITY_TYPE_VALUE_get();
  public final static native int COUNTRY_TYPE_VALUE_get();
  /**
   * Link-state constants are spread through the class: Bridge, BadSurface, Dangerous, Elevated,
   * MajorToMinor, MinorToMajor, Normal, PJ, Roundabout, Subway, Toll, Tunnel and the UTurn
   * variants.
   */
  public final static native int BridgeLinkState_get();
  public final static native int BadSurfaceLinkState_get();
  /**
   * CQLocation keeps x and y as double. The int type and cat fields follow.
   */
  public final static native void CQLocation_x_set(long jarg1, CQLocation jarg1_, double jarg2);
  public final static native double CQLocation_x_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_y_set(long jarg1, CQLocation jarg1_, double jarg2);
  public final static native double CQLocation_y_get(long jarg1, CQLocation jarg1_);
  /**
   * type and cat are bare ints with setters. Nothing here checks them against the POI limits
   * declared further down.
   */
  public final static native void CQLocation_type_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_type_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_cat_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_cat_get(long jarg1, CQLocation jarg1_);
  /**
   * link_id and iRefId are separate int fields of the location.
   */
  public final static native void CQLocation_link_id_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_link_id_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_iRefId_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_iRefId_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_eLocationType_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_eLocationType_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_favtype_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_favtype_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_favCat_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_favCat_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_brand_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_brand_get(long jarg1, CQLocation jarg1_);
  /**
   * Name, address, telephone, place ID, provider and remarks JSON are all plain Strings set and
   * read one at a time.
   */
  public final static native void CQLocation_name_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_name_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_address_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_address_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_tel_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_tel_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_googlePlaceID_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_googlePlaceID_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_strProvider_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_strProvider_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_remarksJson_set(long jarg1, CQLocation jarg1_, String jarg2);
  public final static native String CQLocation_remarksJson_get(long jarg1, CQLocation jarg1_);
  /**
   * vDetail crosses as a bare address with no proxy argument. Its getter returns that address and
   * its setter takes one.
   */
  public final static native void CQLocation_vDetail_set(long jarg1, CQLocation jarg1_, long jarg2);
  public final static native long CQLocation_vDetail_get(long jarg1, CQLocation jarg1_);
  /**
   * The first SetBasicInfo form takes two doubles, a String and a trailing int. It fills several
   * fields in one native call instead of separate setters.
   */
  public final static native void CQLocation_SetBasicInfo__SWIG_0(long jarg1, CQLocation jarg1_, double jarg2, double jarg3, String jarg4, int jarg5);
  /**
   * The same call without the trailing int, for callers that have no value for it.
   */
  public final static native void CQLocation_SetBasicInfo__SWIG_1(long jarg1, CQLocation jarg1_, double jarg2, double jarg3, String jarg4);
  /**
   * A boolean test on the location's detail, separate from reading vDetail directly.
   */
  public final static native boolean CQLocation_HasDetail(long jarg1, CQLocation jarg1_);
  /**
   * Resets the location through one native call rather than field by field.
   */
  public final static native void CQLocation_Clear(long jarg1, CQLocation jarg1_);
  /**
   * The CQLocation vector follows the shared vector shape: elements pass with their proxy, and get
   * returns an address.
   */
  public final static native void CQLocationVector_add(long jarg1, CQLocationVector jarg1_, long jarg2, CQLocation jarg2_);
  public final static native long CQLocationVector_get(long jarg1, CQLocationVector jarg1_, int jarg2);
  public final static native void CQLocationVector_set(long jarg1, CQLocationVector jarg1_, int jarg2, long jarg3, CQLocation jarg3_);
  public final static native long CQLocationVector_size(long jarg1, CQLocationVector jarg1_);
  public final static native long CQLocationVector_capacity(long jarg1, CQLocationVector jarg1_);
  public final static native void CQLocationVector_reserve(long jarg1, CQLocationVector jarg1_, long jarg2);
  public final static native boolean CQLocationVector_isEmpty(long jarg1, CQLocationVector jarg1_);
  public final static native void CQLocationVector_clear(long jarg1, CQLocationVector jarg1_);
  /**
   * CCoordBasic holds integer X and Y. A double coordinate must be rounded or truncated by the
   * caller before it is set.
   */
  public final static native void CCoordBasic_X_set(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native int CCoordBasic_X_get(long jarg1, CCoordBasic jarg1_);
  public final static native void CCoordBasic_Y_set(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native int CCoordBasic_Y_get(long jarg1, CCoordBasic jarg1_);
  /**
   * CCoord exposes only its ID here. Reading coordinates goes through its base type's accessors
   * after CCoord_SWIGUpcast.
   */
  public final static native void CCoord_SetID(long jarg1, CCoord jarg1_, int jarg2);
  public final static native int CCoord_GetID(long jarg1, CCoord jarg1_);
  /**
   * Turns a CCoord address into the address of its base-class part. A base part need not share the
   * derived object's address, so base accessors must get the upcast value, not the raw CCoord
   * address.
   */
  public final static native long CCoord_SWIGUpcast(long jarg1);
  /**
   * Returns a Java String, while LBLANKSTRING_get further down returns a long address, so the two
   * cannot be compared directly.
   */
  public final static native String BLANKSTRING_get();
  /**
   * False easting and northing are floats of the map info record.
   */
  public final static native void CQMapInfo_false_easting_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_false_easting_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_false_northing_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_false_northing_get(long jarg1, CQMapInfo jarg1_);
  /**
   * Two int layout sizes of the map data. They can be set from Java like any other field.
   */
  public final static native void CQMapInfo_iRoadIdSize_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_iRoadIdSize_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_iLinkBinAlignmentSize_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_iLinkBinAlignmentSize_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_copyright_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_copyright_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_build_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_build_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_countries_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_countries_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_currency_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_currency_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_id_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_id_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_license_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_license_get(long jarg1, CQMapInfo jarg1_);
  /**
   * A boolean map flag, paired with the second-language int below.
   */
  public final static native void CQMapInfo_bLeftHandDrive_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bLeftHandDrive_get(long jarg1, CQMapInfo jarg1_);
  /**
   * eSecondLanguage is stored as an int. The language constants near the end, such as
   * eNoSecondLanguage_get, are int values of the same type.
   */
  public final static native void CQMapInfo_eSecondLanguage_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_eSecondLanguage_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_coordinate_system_type_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_coordinate_system_type_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_basemapStartLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_basemapStartLevel_get(long jarg1, CQMapInfo jarg1_);
  /**
   * cenx and ceny are int fields, set apart from the float original_lat and original_long further
   * down.
   */
  public final static native void CQMapInfo_cenx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_cenx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_ceny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_ceny_get(long jarg1, CQMapInfo jarg1_);
  /**
   * Two int zoom settings beside basemapStartLevel. DEFAULT_BASEMAP_START_LEVEL_get further down
   * returns an int of the same type.
   */
  public final static native void CQMapInfo_extraMapZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_extraMapZoomLevel_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_extraMaxZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_extraMaxZoomLevel_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_bRoadCategoryInLinkBin_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bRoadCategoryInLinkBin_get(long jarg1, CQMapInfo jarg1_);
  /**
   * iJvType is an int. JV_TYPE_EGML, JPEG and WEBP further down are int constants of the same
   * type.
   */
  public final static native void CQMapInfo_iJvType_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_iJvType_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_bTmcEnabled_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bTmcEnabled_get(long jarg1, CQMapInfo jarg1_);
  /**
   * Upcast for CQMapInfoExtended, used before passing its address to any CQMapInfo accessor, for
   * the same base-address reason as CCoord.
   */
  public final static native long CQMapInfoExtended_SWIGUpcast(long jarg1);
  /**
   * The only field the extended map info adds in these bindings.
   */
  public final static native void CQMapInfoExtended_folderPath_set(long jarg1, CQMapInfoExtended jarg1_, String jarg2);
  public final static native String CQMapInfoExtended_folderPath_get(long jarg1, CQMapInfoExtended jarg1_);
  /**
   * CLink accessors are methods rather than fields. Several getters here, such as GetLength,
   * GetFrom and GetTo, have no setter next to them.
   */
  public final static native int CLink_GetID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetID(long jarg1, CLink jarg1_, int jarg2);
  /**
   * Length is a float. SetLength further down is its setter.
   */
  public final static native float CLink_GetLength(long jarg1, CLink jarg1_);
  public final static native int CLink_GetRoadID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetRoadID(long jarg1, CLink jarg1_, int jarg2);
  /**
   * A new link ID kept separately from the link ID, with its own getter and setter.
   */
  public final static native int CLink_GetNewLinkID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetNewLinkID(long jarg1, CLink jarg1_, int jarg2);
  /**
   * Junction elevations are floats on CLink, while TRoadScore holds them as int, so copying one
   * into the other drops fractions.
   */
  public final static native float CLink_GetStartJtnElev(long jarg1, CLink jarg1_);
  public final static native float CLink_GetEndJtnElev(long jarg1, CLink jarg1_);
  /**
   * The Jtn and PJ predicates return booleans computed on the native side. Their Java callers
   * cannot see which fields they consult.
   */
  public final static native boolean CLink_IsJtnLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsJtnNewLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsStatePJ(long jarg1, CLink jarg1_);
  /**
   * Takes a CBBox with its proxy. The link's own box is set through SetBBox, and no getter for it
   * is declared.
   */
  public final static native boolean CLink_IsBBoxOverlap(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
  /**
   * From and to are read-only here as ints. SetFromCoordIndex and SetToCoordIndex below take ints
   * of the same type.
   */
  public final static native int CLink_GetFrom(long jarg1, CLink jarg1_);
  public final static native int CLink_GetTo(long jarg1, CLink jarg1_);
  /**
   * State, category and speed limit each have a getter and a setter pair of ints.
   */
  public final static native int CLink_GetState(long jarg1, CLink jarg1_);
  public final static native void CLink_SetState(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetCat(long jarg1, CLink jarg1_);
  public final static native void CLink_SetCat(long jarg1, CLink jarg1_, int jarg2);
  /**
   * The speed limit is an int, so fractional speeds cannot be stored.
   */
  public final static native int CLink_GetSpeedLimit(long jarg1, CLink jarg1_);
  public final static native void CLink_SetSpeedLimit(long jarg1, CLink jarg1_, int jarg2);
  /**
   * Coordinate-index setters with no getters declared beside them.
   */
  public final static native void CLink_SetFromCoordIndex(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetToCoordIndex(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetLength(long jarg1, CLink jarg1_, float jarg2);
  /**
   * The longest of the first SetValue family: ten numbers followed by two Strings, eleven values
   * after the link itself.
   */
  public final static native void CLink_SetValue__SWIG_0(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11, String jarg12);
  /**
   * The first form without its second String, leaving ten values after the link.
   */
  public final static native void CLink_SetValue__SWIG_1(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11);
  /**
   * Both Strings dropped: nine numeric values after the link.
   */
  public final static native void CLink_SetValue__SWIG_2(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10);
  /**
   * Eight numeric values: the last float of the previous form is gone too.
   */
  public final static native void CLink_SetValue__SWIG_3(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9);
  /**
   * The shortest form: four ints, a float and three more ints, seven values after the link.
   */
  public final static native void CLink_SetValue__SWIG_4(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
  /**
   * Starts a second SetValue family with a different layout: eight ints after the float, two
   * floats, two ints and two Strings, fourteen values in all.
   */
  public final static native void CLink_SetValue__SWIG_5(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15);
  /**
   * The second family plus one trailing int, fifteen values after the link.
   */
  public final static native void CLink_SetValue__SWIG_6(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16);
  /**
   * Adds two trailing floats to the previous form, seventeen values after the link. Overloads are
   * told apart by the __SWIG_n suffix, not by Java overloading.
   */
  public final static native void CLink_SetValue__SWIG_7(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16, float jarg17, float jarg18);
  /**
   * BState is a separate int from State, with its own getter and setter.
   */
  public final static native int CLink_GetBState(long jarg1, CLink jarg1_);
  public final static native void CLink_SetBState(long jarg1, CLink jarg1_, int jarg2);
  /**
   * The toll state is read-only in these bindings.
   */
  public final static native int CLink_GetTollState(long jarg1, CLink jarg1_);
  /**
   * The name getter takes an int selector. GetNameOnly takes the same kind of int and is a
   * separate native call, so the two may return different text.
   */
  public final static native String CLink_GetName(long jarg1, CLink jarg1_, int jarg2);
  public final static native String CLink_GetNameOnly(long jarg1, CLink jarg1_, int jarg2);
  /**
   * The setter takes the String first and the int selector second, the reverse of nothing in the
   * getters, which take only the selector.
   */
  public final static native void CLink_SetName(long jarg1, CLink jarg1_, String jarg2, int jarg3);
  /**
   * The Unicode name has its own getter and setter, apart from the selector-based names.
   */
  public final static native String CLink_GetUnicodeName(long jarg1, CLink jarg1_);
  public final static native void CLink_SetUnicodeName(long jarg1, CLink jarg1_, String jarg2);
  /**
   * Label text and, further down, label type are independent fields.
   */
  public final static native String CLink_GetLabel(long jarg1, CLink jarg1_);
  public final static native void CLink_SetLabel(long jarg1, CLink jarg1_, String jarg2);
  /**
   * Lane info has one getter but two setters, SetLaneInfo and SetLane below, which are separate
   * native calls.
   */
  public final static native String CLink_GetLaneInfo(long jarg1, CLink jarg1_);
  public final static native void CLink_SetLaneInfo(long jarg1, CLink jarg1_, String jarg2);
  public final static native void CLink_SetLane(long jarg1, CLink jarg1_, String jarg2);
  /**
   * The English name is its own String field with a setter and a getter.
   */
  public final static native void CLink_SetEnglishName(long jarg1, CLink jarg1_, String jarg2);
  public final static native String CLink_GetEnglishName(long jarg1, CLink jarg1_);
  /**
   * Travel speed is an int distinct from the speed limit.
   */
  public final static native int CLink_GetTravelSpeed(long jarg1, CLink jarg1_);
  public final static native void CLink_SetTravelSpeed(long jarg1, CLink jarg1_, int jarg2);
  /**
   * Junction IDs are read-only here.
   */
  public final static native int CLink_GetStartJtnID(long jarg1, CLink jarg1_);
  public final static native int CLink_GetEndJtnID(long jarg1, CLink jarg1_);
  /**
   * Only a setter is declared for the link's box. IsBBoxOverlap is how Java tests against it.
   */
  public final static native void CLink_SetBBox(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
  /**
   * Start and end angles are floats with matching setters just below.
   */
  public final static native float CLink_GetAngleAtStartOfLink(long jarg1, CLink jarg1_);
  public final static native float CLink_GetAngleAtEndOfLink(long jarg1, CLink jarg1_);
  public final static native void CLink_SetAngleAtStartOfLink(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetAngleAtEndOfLink(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetStartJtnElev(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetEndJtnElev(long jarg1, CLink jarg1_, float jarg2);
  /**
   * These boolean predicates take only the link and return a test computed on the native side.
   */
  public final static native boolean CLink_IsCarPoolRoad(long jarg1, CLink jarg1_);
  /**
   * Label type is an int with a setter and a getter.
   */
  public final static native void CLink_SetLabelType(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetLabelType(long jarg1, CLink jarg1_);
  /**
   * Expressway, track-and-trail and virtual 3D tests, each returning boolean.
   */
  public final static native boolean CLink_IsExpressway(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsTrackAndTrailLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsVirtual3DLink(long jarg1, CLink jarg1_);
  /**
   * Micro and connection tests exist for both the link and the new link, matching the two ID
   * fields.
   */
  public final static native boolean CLink_IsMicroLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsMicroNewLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsNonMicroAndConnLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsNonMicroAndConnNewLink(long jarg1, CLink jarg1_);
  /**
   * The name isTBR starts in lower case, unlike its neighbours. Java callers must match it
   * exactly.
   */
  public final static native boolean CLink_isTBR(long jarg1, CLink jarg1_);
  /**
   * Tests the link's own name. The free IsRoadNameEmpty further down tests a String argument
   * instead.
   */
  public final static native boolean CLink_IsNameEmpty(long jarg1, CLink jarg1_);
  /**
   * Converts a CDetourLink address to its CLink part, needed before using any CLink_ accessor on a
   * detour link.
   */
  public final static native long CDetourLink_SWIGUpcast(long jarg1);
  /**
   * Fills the detour link from a CLink argument given with its proxy.
   */
  public final static native void CDetourLink_Assign(long jarg1, CDetourLink jarg1_, long jarg2, CLink jarg2_);
  /**
   * Two int cost fields kept on the detour link beside the copied link data.
   */
  public final static native void CDetourLink_m_lOriginalLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
  public final static native int CDetourLink_m_lOriginalLinkCost_get(long jarg1, CDetourLink jarg1_);
  public final static native void CDetourLink_m_lOriginalSLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
  public final static native int CDetourLink_m_lOriginalSLinkCost_get(long jarg1, CDetourLink jarg1_);

/**
 * Native accessors and operations for map info, POI types, region info, route manifests and
 * overviews, search parameters and sources, track links, geometry helpers, and the
 * constants and category, incident and error lookups of the navigation engine.
 */
  public final static native String CQMapInfo_map_inter_sault_get(long jarg1, CQMapInfo jarg1_);
  /**
   * Continues the CQMapInfo accessors, listed here as get then set. Both halves address the same
   * native record.
   */
  public final static native void CQMapInfo_map_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_map_post_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * Three pre, inter and post String fields exist for map, and three more for tmc below. They are
   * set independently.
   */
  public final static native String CQMapInfo_map_pre_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * map_scale is an int, while the z-scale base and increment below are floats.
   */
  public final static native int CQMapInfo_map_scale_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_scale_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  /**
   * Two float z-scale values.
   */
  public final static native float CQMapInfo_map_zscale_base_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_zscale_base_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_map_zscale_increment_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_zscale_increment_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  /**
   * The map extent is four ints, separate from the int centre cenx and ceny.
   */
  public final static native int CQMapInfo_maxx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_maxx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_maxy_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_maxy_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_minx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_minx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_miny_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_miny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  /**
   * A String name field of the map record.
   */
  public final static native String CQMapInfo_name_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_name_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * original_lat and original_long are floats. Near 101.7 a float's step is 2^-17, about 7.6e-6
   * degrees or 0.85 m at the equator.
   */
  public final static native float CQMapInfo_original_lat_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_original_lat_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_original_long_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_original_long_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native String CQMapInfo_owner_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_owner_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * A String path field, separate from folderPath on the extended record.
   */
  public final static native String CQMapInfo_path_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_path_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * poly_orientation is an int.
   */
  public final static native int CQMapInfo_poly_orientation_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_poly_orientation_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  /**
   * The country code is a String.
   */
  public final static native String CQMapInfo_sCountryCode_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sCountryCode_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * schemaVersion is a float. A float set to 2.1 widens to 2.0999999046325684, so comparing it
   * with a double constant such as MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get can fail on equality.
   */
  public final static native float CQMapInfo_schemaVersion_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_schemaVersion_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  /**
   * The HD, H, HL1 and HO grids each have an int link size and an int node size, eight fields in
   * all.
   */
  public final static native int CQMapInfo_sizeOfHDGridsLinks_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHDGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHDGridsNodes_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHDGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHGridsLinks_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHGridsNodes_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHL1GridsLinks_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHL1GridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHL1GridsNodes_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHL1GridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHOGridsLinks_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHOGridsLinks_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_sizeOfHOGridsNodes_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sizeOfHOGridsNodes_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  /**
   * The tmc String triple mirrors the map triple above.
   */
  public final static native String CQMapInfo_tmc_inter_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_tmc_post_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_tmc_pre_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * A text version field, separate from the float schemaVersion.
   */
  public final static native String CQMapInfo_version_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_version_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  /**
   * zoom_level is an int.
   */
  public final static native int CQMapInfo_zoom_level_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_zoom_level_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  /**
   * The POI type carries an image file name String and, further down, a separate int image field.
   */
  public final static native String CQPOIType_ImageFileName_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_ImageFileName_set(long jarg1, CQPOIType jarg1_, String jarg2);
  /**
   * Searchable and visible are independent boolean flags.
   */
  public final static native boolean CQPOIType_bSearchable_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_bSearchable_set(long jarg1, CQPOIType jarg1_, boolean jarg2);
  public final static native boolean CQPOIType_bVisible_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_bVisible_set(long jarg1, CQPOIType jarg1_, boolean jarg2);
  public final static native int CQPOIType_id_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_id_set(long jarg1, CQPOIType jarg1_, int jarg2);
  public final static native int CQPOIType_image_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_image_set(long jarg1, CQPOIType jarg1_, int jarg2);
  public final static native String CQPOIType_name_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_name_set(long jarg1, CQPOIType jarg1_, String jarg2);
  /**
   * parent is an int ID, which lets types form a hierarchy by ID.
   */
  public final static native int CQPOIType_parent_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_parent_set(long jarg1, CQPOIType jarg1_, int jarg2);
  /**
   * Region info links to its parent through the int iParent, by ID rather than by object.
   */
  public final static native int CQRegionInfo_iParent_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_iParent_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
  public final static native int CQRegionInfo_id_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_id_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
  public final static native String CQRegionInfo_sName_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_sName_set(long jarg1, CQRegionInfo jarg1_, String jarg2);
  /**
   * Returns the route status as an int.
   */
  public final static native int CRouteManifest_GetRouteStatus(long jarg1, CRouteManifest jarg1_);
  /**
   * A boolean validity test, separate from the int status.
   */
  public final static native boolean CRouteManifest_IsRouteValid(long jarg1, CRouteManifest jarg1_);
  /**
   * Takes an int argument and returns boolean.
   */
  public final static native boolean CRouteManifest_PassWayPoint(long jarg1, CRouteManifest jarg1_, int jarg2);
  /**
   * Takes a second manifest with its proxy; the first argument is the object the call runs on.
   */
  public final static native void CRouteManifest_copyTo(long jarg1, CRouteManifest jarg1_, long jarg2, CRouteManifest jarg2_);
  /**
   * Avoid-carpool and avoid-track are boolean flags set directly on the manifest.
   */
  public final static native boolean CRouteManifest_m_bAvoidCarPool_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bAvoidCarPool_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native boolean CRouteManifest_m_bAvoidTrack_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bAvoidTrack_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  /**
   * Two more boolean flags on the manifest.
   */
  public final static native boolean CRouteManifest_m_bIncidentInferred_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bIncidentInferred_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native boolean CRouteManifest_m_bTrafficInferred_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bTrafficInferred_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  /**
   * The routing option is an int. Fastest, Shortest, NoRoutingOption, TollAvoidance, TollMinimize
   * and TrafficAware are int constants elsewhere in the class.
   */
  public final static native int CRouteManifest_m_eRoutingOption_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_eRoutingOption_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  /**
   * Two int indices. RM_NEXT_DEST_NOT_AVAILABLE_get further down is an int constant of the same
   * type.
   */
  public final static native int CRouteManifest_m_iIndexDestinationInProgress_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_iIndexDestinationInProgress_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  public final static native int CRouteManifest_m_iNextDest_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_iNextDest_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  /**
   * An int link ID.
   */
  public final static native int CRouteManifest_m_lTBRLinkToAvoid_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_lTBRLinkToAvoid_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  /**
   * The origin getter returns an address to wrap as TRouteNode. The setter takes a TRouteNode with
   * its proxy.
   */
  public final static native long CRouteManifest_m_oOrigin_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_oOrigin_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteNode jarg2_);
  /**
   * Itineraries are a TRouteItineraryVector. A manifest holds an origin node plus that vector, and
   * each itinerary holds a destination node and links.
   */
  public final static native long CRouteManifest_m_vRouteItineraries_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_vRouteItineraries_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteItineraryVector jarg2_);
  /**
   * bIsNew has field accessors and also a setIsNew method below, two native paths to one flag.
   */
  public final static native boolean CRouteOverview_bIsNew_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_bIsNew_set(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  /**
   * Route type has getRouteType and setRouteType methods and no field pair.
   */
  public final static native int CRouteOverview_getRouteType(long jarg1, CRouteOverview jarg1_);
  /**
   * getTLinks returns a bare address, and setTLinks takes one without a proxy.
   */
  public final static native long CRouteOverview_getTLinks(long jarg1, CRouteOverview jarg1_);
  /**
   * The trimmed start and end are read as addresses and set from TLink proxies.
   */
  public final static native long CRouteOverview_getTrimmedEnd(long jarg1, CRouteOverview jarg1_);
  public final static native long CRouteOverview_getTrimmedStart(long jarg1, CRouteOverview jarg1_);
  /**
   * The colour array crosses as a Java int[], a copy. Writing into the returned array does not
   * change the native colour until it is passed to the setter.
   */
  public final static native int[] CRouteOverview_iColor_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_iColor_set(long jarg1, CRouteOverview jarg1_, int[] jarg2);
  /**
   * The embedded manifest is read as an address and set from a CRouteManifest proxy.
   */
  public final static native long CRouteOverview_m_oRouteManifest_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_m_oRouteManifest_set(long jarg1, CRouteOverview jarg1_, long jarg2, CRouteManifest jarg2_);
  /**
   * Navigation info crosses as a bare address in both directions.
   */
  public final static native long CRouteOverview_m_tNaviInfo_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_m_tNaviInfo_set(long jarg1, CRouteOverview jarg1_, long jarg2);
  /**
   * Sets colour from three separate ints, an alternative to passing an int[] through iColor_set.
   */
  public final static native void CRouteOverview_setColor(long jarg1, CRouteOverview jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void CRouteOverview_setIsNew(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  public final static native void CRouteOverview_setRouteType(long jarg1, CRouteOverview jarg1_, int jarg2);
  public final static native void CRouteOverview_setTLinks(long jarg1, CRouteOverview jarg1_, long jarg2);
  public final static native void CRouteOverview_setTrimmedEnd(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  public final static native void CRouteOverview_setTrimmedStart(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  /**
   * An int threshold constant.
   */
  public final static native int CSEARCHRESULT_DISPLAYTHRESHOLD_get();
  /**
   * Clear resets the parameter set through one native call.
   */
  public final static native void CSearchParameterSet_Clear(long jarg1, CSearchParameterSet jarg1_);
  public final static native int CSearchParameterSet_m_eCoordType_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_eCoordType_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native int CSearchParameterSet_m_ePriority_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_ePriority_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  /**
   * A float schema version, with the same float-to-double widening effect as CQMapInfo's
   * schemaVersion.
   */
  public final static native float CSearchParameterSet_m_fSchemaVersion_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_fSchemaVersion_set(long jarg1, CSearchParameterSet jarg1_, float jarg2);
  /**
   * Estimated, limit and offset are int fields of the parameter set.
   */
  public final static native int CSearchParameterSet_m_iEstimated_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iEstimated_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  /**
   * Limit and offset are separate ints. Neither setter checks them against the other in Java.
   */
  public final static native int CSearchParameterSet_m_iLimit_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iLimit_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native int CSearchParameterSet_m_iOffset_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iOffset_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  /**
   * Add takes two ints, matching the two int fields eRefType and iRefValue of
   * eRefinementKeyValuePair.
   */
  public final static native void CSearchRefinement_Add(long jarg1, CSearchRefinement jarg1_, int jarg2, int jarg3);
  /**
   * Clear resets the refinement in one native call.
   */
  public final static native void CSearchRefinement_Clear(long jarg1, CSearchRefinement jarg1_);
  /**
   * The maximum distance is an int.
   */
  public final static native int CSearchRefinement_m_iMaxDistance_get(long jarg1, CSearchRefinement jarg1_);
  public final static native void CSearchRefinement_m_iMaxDistance_set(long jarg1, CSearchRefinement jarg1_, int jarg2);
  /**
   * The refinement's centre is a CCoord, read as an address and set with a proxy.
   */
  public final static native long CSearchRefinement_m_oCoord_get(long jarg1, CSearchRefinement jarg1_);
  public final static native void CSearchRefinement_m_oCoord_set(long jarg1, CSearchRefinement jarg1_, long jarg2, CCoord jarg2_);
  /**
   * The key/value pairs are an eRefinementKeyValuePairVector that can be read or replaced as a
   * whole.
   */
  public final static native long CSearchRefinement_m_vRefine_get(long jarg1, CSearchRefinement jarg1_);
  public final static native void CSearchRefinement_m_vRefine_set(long jarg1, CSearchRefinement jarg1_, long jarg2, eRefinementKeyValuePairVector jarg2_);
  /**
   * Clear and Set work on the source set. Set takes a single int.
   */
  public final static native void CSearchSourceSet_Clear(long jarg1, CSearchSourceSet jarg1_);
  public final static native void CSearchSourceSet_Set(long jarg1, CSearchSourceSet jarg1_, int jarg2);
  public final static native int CSearchSourceSet_m_eType_get(long jarg1, CSearchSourceSet jarg1_);
  public final static native void CSearchSourceSet_m_eType_set(long jarg1, CSearchSourceSet jarg1_, int jarg2);
  /**
   * Sources are a ResultTypeVector of plain ints.
   */
  public final static native long CSearchSourceSet_m_vSources_get(long jarg1, CSearchSourceSet jarg1_);
  public final static native void CSearchSourceSet_m_vSources_set(long jarg1, CSearchSourceSet jarg1_, long jarg2, ResultTypeVector jarg2_);
  /**
   * The track link keeps its point count as an int, apart from the point and height data. Callers
   * should keep the count consistent with the data they set.
   */
  public final static native int CTrackLink_m_iNumPoints_get(long jarg1, CTrackLink jarg1_);
  public final static native void CTrackLink_m_iNumPoints_set(long jarg1, CTrackLink jarg1_, int jarg2);
  /**
   * Heights cross as a copied float[]. Edits to the returned array need the setter to reach native
   * memory.
   */
  public final static native float[] CTrackLink_m_vPointHeights_get(long jarg1, CTrackLink jarg1_);
  public final static native void CTrackLink_m_vPointHeights_set(long jarg1, CTrackLink jarg1_, float[] jarg2);
  /**
   * Points are read as an address and set from a POINT proxy.
   */
  public final static native long CTrackLink_m_vPoints_get(long jarg1, CTrackLink jarg1_);
  public final static native void CTrackLink_m_vPoints_set(long jarg1, CTrackLink jarg1_, long jarg2, POINT jarg2_);
  /**
   * Takes two ints and returns boolean, with no object argument.
   */
  public final static native boolean CheckConsecutiveUTurnLinks(int jarg1, int jarg2);
  /**
   * A circle has a Box, a double centre and a double radiusSq.
   */
  public final static native long Circle_aBox_get(long jarg1, Circle jarg1_);
  public final static native void Circle_aBox_set(long jarg1, Circle jarg1_, long jarg2, Box jarg2_);
  public final static native double Circle_centerx_get(long jarg1, Circle jarg1_);
  public final static native void Circle_centerx_set(long jarg1, Circle jarg1_, double jarg2);
  public final static native double Circle_centery_get(long jarg1, Circle jarg1_);
  public final static native void Circle_centery_set(long jarg1, Circle jarg1_, double jarg2);
  /**
   * radiusSq is a double field set on its own. Nothing here keeps it consistent with aBox.
   */
  public final static native double Circle_radiusSq_get(long jarg1, Circle jarg1_);
  public final static native void Circle_radiusSq_set(long jarg1, Circle jarg1_, double jarg2);
  /**
   * Int constants read one call at a time.
   */
  public final static native int DEFAULT_BASEMAP_START_LEVEL_get();
  public final static native int DESCRIPTION_TEXT_LENGTH_get();
  /**
   * The DM_ constants are int status codes. DM_SUCCESS_get is one of them.
   */
  public final static native int DM_ACCESS_DENIED_get();
  public final static native int DM_CONN_ERROR_get();
  public final static native int DM_EXCEPTION_ERROR_get();
  public final static native int DM_SUCCESS_get();
  public final static native int DM_URL_ERROR_get();
  /**
   * DOWNLOAD_TYPE_ constants are ints. doDownload and doDownloadGet further down take int
   * arguments of the same type.
   */
  public final static native int DOWNLOAD_TYPE_AD_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_CACHE_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_METADATA_get();
  public final static native int DOWNLOAD_TYPE_TPEG_get();
  /**
   * Two String constants read from native code.
   */
  public final static native String DUPLICATEHOMONYMCHARS_get();
  public final static native String DUPLICATEMARKCHARS_get();
  /**
   * Another link-state constant from the scattered group.
   */
  public final static native int DangerousLinkState_get();
  /**
   * DetailKeyValue fields are bare addresses, not Java Strings. Each getter returns an address and
   * each setter takes one.
   */
  public final static native long DetailKeyValue_sDefaultKeyName_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sDefaultKeyName_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sKey_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sKey_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sValue_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sValue_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  /**
   * Takes two boolean arguments and returns nothing.
   */
  public final static native void DisableJVType(boolean jarg1, boolean jarg2);
  /**
   * The ENABLE_ constants are ints.
   */
  public final static native int ENABLE_CORE_GOOGLE_PLACES_SEARCH_get();
  public final static native int ENABLE_DRAWING_MULTIMAP_get();
  /**
   * The ERROR_INCREMENTAL_ constants are int result codes.
   */
  public final static native int ERROR_INCREMENTAL_BUFFER_OVERFLOW_get();
  public final static native int ERROR_INCREMENTAL_HOMONYM_get();
  public final static native int ERROR_INCREMENTAL_INVALID_INPUT_get();
  public final static native int ERROR_INCREMENTAL_LOGIC_get();
  public final static native int ERROR_INCREMENTAL_OK_get();
  public final static native int ERROR_INCREMENTAL_UNCLASSIFIED_get();
  public final static native int ElevatedLinkState_get();
  /**
   * FALSE_get and TRUE_get return Java booleans, read from native code like any other constant.
   */
  public final static native boolean FALSE_get();
  /**
   * A routing-option constant.
   */
  public final static native int Fastest_get();
  /**
   * Maps an int to a float.
   */
  public final static native float GetCatToAppDist(int jarg1);
  /**
   * Returns an address for the caller to wrap. 0 stands for a null result.
   */
  public final static native long GetLastKnownPosition();
  /**
   * Category and prayer-data lookups return addresses for the caller to wrap.
   */
  public final static native long GetMainCategories();
  public final static native long GetPrayerCountriesAndCities();
  /**
   * Takes six ints, an ID followed by five more, and returns an address.
   */
  public final static native long GetPrayerTimeWithCityIdAndDate(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native float GetQICatToSpeed(int jarg1);
  /**
   * Maps a String to an int language value.
   */
  public final static native int GetSearchLanguage(String jarg1);
  public final static native long GetSubCategories(int jarg1);
  /**
   * Takes two bare addresses and returns nothing.
   */
  public final static native void GetVersion(long jarg1, long jarg2);
  /**
   * HTTP verb constants are ints. The TrafficCameraBasic HTTP-method fields further down are ints
   * of the same type.
   */
  public final static native int HTTP_VERB_GET_get();
  public final static native int HTTP_VERB_POST_get();
  /**
   * The ID_ constants come in START and END pairs for micro, conn and stitched links, plus two
   * boundary values.
   */
  public final static native int ID_AFTER_STITCHEDLINK_END_get();
  public final static native int ID_BEFORE_MICROLINK_START_get();
  public final static native int ID_CONNLINK_END_get();
  public final static native int ID_CONNLINK_START_get();
  public final static native int ID_MICROLINK_END_get();
  public final static native int ID_MICROLINK_START_get();
  public final static native int ID_STITCHEDLINK_END_get();
  public final static native int ID_STITCHEDLINK_START_get();
  /**
   * The INCIDENT_ constants are int codes read one call at a time.
   */
  public final static native int INCIDENT_ACCIDENT_HEAVYTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_SLOWTRAFF_get();
  public final static native int INCIDENT_ACCIDENT_STATIONARY_get();
  public final static native int INCIDENT_ACCIDENT_get();
  public final static native int INCIDENT_BOMB_ALERT_get();
  public final static native int INCIDENT_BREAKDOWN_get();
  public final static native int INCIDENT_BUS_BREAKDOWN_get();
  public final static native int INCIDENT_CEREMONIAL_EVENT_get();
  public final static native int INCIDENT_CONCERT_get();
  public final static native int INCIDENT_CONGESTION_EXP_get();
  public final static native int INCIDENT_CONSTRUCTION_get();
  public final static native int INCIDENT_DEMONSTRATION_get();
  public final static native int INCIDENT_EARTHQUAKE_DAMAGE_get();
  public final static native int INCIDENT_EVACUATION_get();
  public final static native int INCIDENT_EXHIBITION_get();
  public final static native int INCIDENT_FAIR_get();
  public final static native int INCIDENT_FESTIVAL_get();
  public final static native int INCIDENT_FIRE_get();
  public final static native int INCIDENT_FLASHFLOODS_get();
  public final static native int INCIDENT_FLOODING_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_HEAVYTRAFF_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_EXP_get();
  public final static native int INCIDENT_FLOOD_SLOWTRAFF_get();
  public final static native int INCIDENT_FLOOD_STATIONARY_get();
  public final static native int INCIDENT_FOG_get();
  public final static native int INCIDENT_FREE_TRAFFIC_get();
  public final static native int INCIDENT_GAS_LEAK_get();
  public final static native int INCIDENT_GENERIC_get();
  public final static native int INCIDENT_HEAVIER_THAN_NORMAL_get();
  public final static native int INCIDENT_HEAVYTRAFF_EXP_get();
  public final static native int INCIDENT_HEAVY_RAIN_get();
  public final static native int INCIDENT_HEAVY_TRAFFIC_get();
  public final static native int INCIDENT_LANDSLIPS_get();
  public final static native int INCIDENT_LANE_SIGNS_NOT_WORKING_get();

/**
  * Generated bridge class. It declares the native entry points for constants,
  * vector operations and field accessors.
  */
  public final static native int INCIDENT_MAINTENANCE_get();
  /**
   * The INCIDENT_ constants continue here in alphabetical order.
   */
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
  /**
   * The speed figure lies in the constant's name. The value is an int read from native code.
   */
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
  /**
   * The INVALID_ constants are ints.
   */
  public final static native int INVALID_COORDINATE_VALUE_get();
  public final static native int INVALID_EVENT_REFERENCE_get();
  /**
   * Calls methods of a native observer through its address and proxy. One takes an int and the
   * other a String.
   */
  public final static native void ITrafficObserver_trafficUpdates(long jarg1, ITrafficObserver jarg1_, int jarg2);
  public final static native void ITrafficObserver_updateUserReportedIncidents(long jarg1, ITrafficObserver jarg1_, String jarg2);
  /**
   * Image-specifier vector bindings, listed alphabetically but with the same shape as the other
   * vectors.
   */
  public final static native void ImageSpecifierVector_add(long jarg1, ImageSpecifierVector jarg1_, long jarg2, ImageSpecifier jarg2_);
  public final static native long ImageSpecifierVector_capacity(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_clear(long jarg1, ImageSpecifierVector jarg1_);
  public final static native long ImageSpecifierVector_get(long jarg1, ImageSpecifierVector jarg1_, int jarg2);
  public final static native boolean ImageSpecifierVector_isEmpty(long jarg1, ImageSpecifierVector jarg1_);
  public final static native void ImageSpecifierVector_reserve(long jarg1, ImageSpecifierVector jarg1_, long jarg2);
  public final static native void ImageSpecifierVector_set(long jarg1, ImageSpecifierVector jarg1_, int jarg2, long jarg3, ImageSpecifier jarg3_);
  public final static native long ImageSpecifierVector_size(long jarg1, ImageSpecifierVector jarg1_);
  /**
   * Offset and size are int fields.
   */
  public final static native int ImageSpecifier_m_offset_get(long jarg1, ImageSpecifier jarg1_);
  public final static native void ImageSpecifier_m_offset_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  public final static native int ImageSpecifier_m_size_get(long jarg1, ImageSpecifier jarg1_);
  public final static native void ImageSpecifier_m_size_set(long jarg1, ImageSpecifier jarg1_, int jarg2);
  /**
   * Instruction vector bindings.
   */
  public final static native void InstructionVector_add(long jarg1, InstructionVector jarg1_, long jarg2, Instruction jarg2_);
  public final static native long InstructionVector_capacity(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_clear(long jarg1, InstructionVector jarg1_);
  public final static native long InstructionVector_get(long jarg1, InstructionVector jarg1_, int jarg2);
  public final static native boolean InstructionVector_isEmpty(long jarg1, InstructionVector jarg1_);
  public final static native void InstructionVector_reserve(long jarg1, InstructionVector jarg1_, long jarg2);
  public final static native void InstructionVector_set(long jarg1, InstructionVector jarg1_, int jarg2, long jarg3, Instruction jarg3_);
  public final static native long InstructionVector_size(long jarg1, InstructionVector jarg1_);
  /**
   * Road names are one String per instruction.
   */
  public final static native String Instruction_m_RoadNames_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_RoadNames_set(long jarg1, Instruction jarg1_, String jarg2);
  /**
   * Two coordinate pairs, all floats.
   */
  public final static native float Instruction_m_ccord1_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord1_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord1_y_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_x_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_x_set(long jarg1, Instruction jarg1_, float jarg2);
  public final static native float Instruction_m_ccord2_y_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_ccord2_y_set(long jarg1, Instruction jarg1_, float jarg2);
  /**
   * Distance is a float.
   */
  public final static native float Instruction_m_distanceInstruction_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_distanceInstruction_set(long jarg1, Instruction jarg1_, float jarg2);
  /**
   * The single int m_iExtInfo here differs from RgBasicPerSec's int[] field of the same name.
   */
  public final static native int Instruction_m_iExtInfo_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_iExtInfo_set(long jarg1, Instruction jarg1_, int jarg2);
  public final static native int Instruction_m_instructionId_get(long jarg1, Instruction jarg1_);
  public final static native void Instruction_m_instructionId_set(long jarg1, Instruction jarg1_, int jarg2);
  /**
   * The int vector stores plain ints, so add and set take the value itself, with no address or
   * proxy.
   */
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  /**
   * Returns the int value directly, unlike struct vectors, whose get returns an element address.
   */
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  /**
   * Two IsBridgeLink forms: __SWIG_0 takes a TLink with its proxy and __SWIG_1 takes a plain int.
   * The other Is… pairs below follow the same split.
   */
  public final static native boolean IsBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsBridgeLink__SWIG_1(int jarg1);
  /**
   * Takes only an int; no TLink form is declared.
   */
  public final static native boolean IsCarParkLink(int jarg1);
  /**
   * Takes two ints and returns boolean.
   */
  public final static native boolean IsDelimiterChar(int jarg1, int jarg2);
  /**
   * IsEWayLink takes a TLink while IsEwayLink below takes an int. They differ only in the case of
   * one letter and are separate functions, not overloads.
   */
  public final static native boolean IsEWayLink(long jarg1, TLink jarg1_);
  public final static native boolean IsEwayLink(int jarg1);
  public final static native boolean IsMajorToMinorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMajorToMinorLink__SWIG_1(int jarg1);
  /**
   * These free functions take an int, while CLink_IsMicroLink takes a link object.
   */
  public final static native boolean IsMicroLink(int jarg1);
  public final static native boolean IsMicroNewLink(int jarg1);
  public final static native boolean IsMinorToMajorLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsMinorToMajorLink__SWIG_1(int jarg1);
  public final static native boolean IsPJLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsPJLink__SWIG_1(int jarg1);
  /**
   * Tests a String argument, unlike CLink_IsNameEmpty, which tests a link.
   */
  public final static native boolean IsRoadNameEmpty(String jarg1);
  public final static native boolean IsRoundaboutLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsRoundaboutLink__SWIG_1(int jarg1);
  public final static native boolean IsTunnelLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsTunnelLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnBridgeLink__SWIG_1(int jarg1);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_0(long jarg1, TLink jarg1_);
  public final static native boolean IsUTurnUnderBridgeLink__SWIG_1(int jarg1);
  /**
   * JV type constants are ints.
   */
  public final static native int JV_TYPE_EGML_get();
  public final static native int JV_TYPE_JPEG_get();
  public final static native int JV_TYPE_WEBP_get();
  /**
   * Returns a long address, unlike BLANKSTRING_get, which returns a String.
   */
  public final static native long LBLANKSTRING_get();
  /**
   * A String constant. eTHAI_get further down is a separate int.
   */
  public final static native String LOCALE_THAI_get();
  /**
   * LatLonBasic mixes types: float accuracy, heading and speed, and double altitude, latitude and
   * longitude.
   */
  public final static native float LatLonBasic_accuracy_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_accuracy_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_altitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_altitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  /**
   * gpsTime crosses as a Java long, the full 64-bit range.
   */
  public final static native long LatLonBasic_gpsTime_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_gpsTime_set(long jarg1, LatLonBasic jarg1_, long jarg2);
  /**
   * heading and speed are floats, unlike the double latitude and longitude.
   */
  public final static native float LatLonBasic_headingAngle_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_headingAngle_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  public final static native double LatLonBasic_latitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_latitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native double LatLonBasic_longitude_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_longitude_set(long jarg1, LatLonBasic jarg1_, double jarg2);
  public final static native float LatLonBasic_speed_get(long jarg1, LatLonBasic jarg1_);
  public final static native void LatLonBasic_speed_set(long jarg1, LatLonBasic jarg1_, float jarg2);
  /**
   * The MAX_ constants are int limits. Nothing in this class applies them to the Java arrays and
   * Strings passed in.
   */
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
  /**
   * An int constant.
   */
  public final static native int MAX_UTF8_BYTES_PER_CHAR_get();
  /**
   * A double constant. Compared against the float schemaVersion, a float 2.1 reads as
   * 2.0999999046325684, so exact equality can fail.
   */
  public final static native double MIN_MAP_SCHEMA_VER_FOR_BIN_CONN_get();
  /**
   * Two link-state constants from the scattered group.
   */
  public final static native int MajorToMinorLinkState_get();
  public final static native int MinorToMajorLinkState_get();
  /**
   * The NAME_COLUMN constants are ints.
   */
  public final static native int NAME_COLUMN_NO_TELEPHONE_get();
  public final static native int NAME_COLUMN_NO_get();
  /**
   * Default latitude and longitude as doubles.
   */
  public final static native double NMEA_DEF_LAT_get();
  public final static native double NMEA_DEF_LON_get();
  /**
   * The NMEA_FIX_ constants are ints. nmeaINFO_fix is an int field of the same type.
   */
  public final static native int NMEA_FIX_2D_get();
  public final static native int NMEA_FIX_3D_get();
  public final static native int NMEA_FIX_BAD_get();
  /**
   * Satellite count constants as ints.
   */
  public final static native int NMEA_MAXSAT_get();
  public final static native int NMEA_NSATPACKS_get();
  public final static native int NMEA_SATINPACK_get();
  /**
   * The NMEA_SIG_ constants are ints, the same type as the int nmeaINFO_sig field.
   */
  public final static native int NMEA_SIG_BAD_get();
  public final static native int NMEA_SIG_HIGH_get();
  public final static native int NMEA_SIG_LOW_get();
  public final static native int NMEA_SIG_MID_get();
  /**
   * An int constant.
   */
  public final static native int NOCACHE_get();
  /**
   * NUM_MMRECORD and iNUM_MMRECORD further down are separate native constants.
   */
  public final static native int NUM_MMRECORD_get();
  /**
   * A routing-option constant.
   */
  public final static native int NoRoutingOption_get();
  public final static native int NoTollLink_get();
  public final static native int NormalLinkState_get();
  /**
   * PI as a double. The f180InRad and f360InRad constants further down are floats, so mixing them
   * carries float rounding of about 6e-8 relative.
   */
  public final static native double PI_get();
  public final static native int PJLinkState_get();
  /**
   * POINT holds int x and y.
   */
  public final static native int POINT_x_get(long jarg1, POINT jarg1_);
  public final static native void POINT_x_set(long jarg1, POINT jarg1_, int jarg2);
  public final static native int POINT_y_get(long jarg1, POINT jarg1_);
  public final static native void POINT_y_set(long jarg1, POINT jarg1_, int jarg2);
  /**
   * POI limit constants are ints.
   */
  public final static native int POI_BRAND_LIMIT_get();
  public final static native int POI_CATBRAND_LIMIT_get();
  public final static native int POI_CATEGORY_LIMIT_get();
  public final static native int POI_SORTSEARCH_CATEGORY_CITY_get();
  public final static native int POI_TYPE_LIMIT_get();
  /**
   * An int constant.
   */
  public final static native int PR_NONE_get();
  /**
   * getCategories returns an address, alongside the count, ID-array and word fields.
   */
  public final static native long PoiCategories_getCategories(long jarg1, PoiCategories jarg1_);
  public final static native int PoiCategories_m_CategoryCount_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryCount_set(long jarg1, PoiCategories jarg1_, int jarg2);
  /**
   * Category IDs cross as a copied int[]. The setter is needed to change native data.
   */
  public final static native int[] PoiCategories_m_CategoryId_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_CategoryId_set(long jarg1, PoiCategories jarg1_, int[] jarg2);
  /**
   * The category field is a word struct, read as an address and set with a word proxy.
   */
  public final static native long PoiCategories_m_Category_get(long jarg1, PoiCategories jarg1_);
  public final static native void PoiCategories_m_Category_set(long jarg1, PoiCategories jarg1_, long jarg2, word jarg2_);
  /**
   * POI type vector bindings.
   */
  public final static native void PoiTypeVector_add(long jarg1, PoiTypeVector jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long PoiTypeVector_capacity(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_clear(long jarg1, PoiTypeVector jarg1_);
  public final static native long PoiTypeVector_get(long jarg1, PoiTypeVector jarg1_, int jarg2);
  public final static native boolean PoiTypeVector_isEmpty(long jarg1, PoiTypeVector jarg1_);
  public final static native void PoiTypeVector_reserve(long jarg1, PoiTypeVector jarg1_, long jarg2);
  public final static native void PoiTypeVector_set(long jarg1, PoiTypeVector jarg1_, int jarg2, long jarg3, CQPOIType jarg3_);
  public final static native long PoiTypeVector_size(long jarg1, PoiTypeVector jarg1_);
  /**
   * A category ID with an IntVector of type IDs.
   */
  public final static native int Poi_Category_Hierarchy_iCatId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_iCatId_set(long jarg1, Poi_Category_Hierarchy jarg1_, int jarg2);
  public final static native long Poi_Category_Hierarchy_vTypeId_get(long jarg1, Poi_Category_Hierarchy jarg1_);
  public final static native void Poi_Category_Hierarchy_vTypeId_set(long jarg1, Poi_Category_Hierarchy jarg1_, long jarg2, IntVector jarg2_);
  /**
   * Two String fields.
   */
  public final static native String PrayerTimeList_NextPrayerString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native void PrayerTimeList_NextPrayerString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  public final static native String PrayerTimeList_PrayersString_get(long jarg1, PrayerTimeList jarg1_);
  public final static native void PrayerTimeList_PrayersString_set(long jarg1, PrayerTimeList jarg1_, String jarg2);
  /**
   * City-info vector bindings.
   */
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
   * m_latitide is spelled as declared, and Java calls must match it.
   */
  public final static native double PrayerTimingsCityInfo_m_latitide_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_latitide_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  public final static native double PrayerTimingsCityInfo_m_longitude_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_longitude_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  /**
   * The time zone is a double, so fractional offsets fit.
   */
  public final static native double PrayerTimingsCityInfo_m_timeZone_get(long jarg1, PrayerTimingsCityInfo jarg1_);
  public final static native void PrayerTimingsCityInfo_m_timeZone_set(long jarg1, PrayerTimingsCityInfo jarg1_, double jarg2);
  /**
   * The QID_BIT_ constants are ints named by distance.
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
  /**
   * Default guidance frequencies as ints.
   */
  public final static native int QID_GUIDANCE_FREQ_EXPRESSWAY_DEFAULT_get();
  public final static native int QID_GUIDANCE_FREQ_OTHERROADS_DEFAULT_get();
  /**
   * An int constant.
   */
  public final static native int QI_UNDEFINED_LINK_SPEED_get();
  /**
   * An int factor, unlike the double REDUCTION_FACTOR_get two lines below.
   */
  public final static native int RADIUS_INCREASE_FACTOR_get();
  public final static native int RECORDS_LIMIT_get();
  /**
   * A double factor.
   */
  public final static native double REDUCTION_FACTOR_get();
  /**
   * An int constant.
   */
  public final static native int RM_NEXT_DEST_NOT_AVAILABLE_get();
  public final static native int ROAD_TEXT_LENGTH_get();
  /**
   * An int constant.
   */
  public final static native int RTREE_DIRECT_SORT_LIMIT_get();
  /**
   * The region-country vector is the outer layer of RegionList. Each element holds a country
   * RegionDetail and a RegionDetailsVector of cities.
   */
  public final static native void RegionCountriesVector_add(long jarg1, RegionCountriesVector jarg1_, long jarg2, RegionCountry jarg2_);
  public final static native long RegionCountriesVector_capacity(long jarg1, RegionCountriesVector jarg1_);
  public final static native void RegionCountriesVector_clear(long jarg1, RegionCountriesVector jarg1_);
  public final static native long RegionCountriesVector_get(long jarg1, RegionCountriesVector jarg1_, int jarg2);
  public final static native boolean RegionCountriesVector_isEmpty(long jarg1, RegionCountriesVector jarg1_);
  public final static native void RegionCountriesVector_reserve(long jarg1, RegionCountriesVector jarg1_, long jarg2);
  public final static native void RegionCountriesVector_set(long jarg1, RegionCountriesVector jarg1_, int jarg2, long jarg3, RegionCountry jarg3_);
  public final static native long RegionCountriesVector_size(long jarg1, RegionCountriesVector jarg1_);
  /**
   * regionCities and regionCountry are each read as an address and set with a proxy.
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
   * RegionList holds only the country vector.
   */
  public final static native long RegionList_regionCountries_get(long jarg1, RegionList jarg1_);
  public final static native void RegionList_regionCountries_set(long jarg1, RegionList jarg1_, long jarg2, RegionCountriesVector jarg2_);
  /**
   * The region vector holds CQRegionInfo and is used by SearchFilter's state, country and city.
   */
  public final static native void RegionVector_add(long jarg1, RegionVector jarg1_, long jarg2, CQRegionInfo jarg2_);
  public final static native long RegionVector_capacity(long jarg1, RegionVector jarg1_);
  public final static native void RegionVector_clear(long jarg1, RegionVector jarg1_);
  public final static native long RegionVector_get(long jarg1, RegionVector jarg1_, int jarg2);
  public final static native boolean RegionVector_isEmpty(long jarg1, RegionVector jarg1_);
  public final static native void RegionVector_reserve(long jarg1, RegionVector jarg1_, long jarg2);
  public final static native void RegionVector_set(long jarg1, RegionVector jarg1_, int jarg2, long jarg3, CQRegionInfo jarg3_);
  public final static native long RegionVector_size(long jarg1, RegionVector jarg1_);
  /**
   * Result vector bindings.
   */
  public final static native void ResultBasicVector_add(long jarg1, ResultBasicVector jarg1_, long jarg2, ResultBasic jarg2_);
  public final static native long ResultBasicVector_capacity(long jarg1, ResultBasicVector jarg1_);
  public final static native void ResultBasicVector_clear(long jarg1, ResultBasicVector jarg1_);
  public final static native long ResultBasicVector_get(long jarg1, ResultBasicVector jarg1_, int jarg2);
  public final static native boolean ResultBasicVector_isEmpty(long jarg1, ResultBasicVector jarg1_);
  public final static native void ResultBasicVector_reserve(long jarg1, ResultBasicVector jarg1_, long jarg2);
  public final static native void ResultBasicVector_set(long jarg1, ResultBasicVector jarg1_, int jarg2, long jarg3, ResultBasic jarg3_);
  public final static native long ResultBasicVector_size(long jarg1, ResultBasicVector jarg1_);
  /**
   * ResultBasic accessors are split: mAddress and mBrand_get sit here, and the rest, including
   * mBrand_set, sit further down.
   */
  public final static native String ResultBasic_mAddress_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mAddress_set(long jarg1, ResultBasic jarg1_, String jarg2);
  public final static native int ResultBasic_mBrand_get(long jarg1, ResultBasic jarg1_);


  /**
   * A routing-option constant.
   */
  public final static native int Shortest_get();

  /**
   * RgBasic holds a float distance and a float cost.
   */
  public final static native void RgBasic_m_distance_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_distance_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_rCost_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_rCost_get(long jarg1, RgBasic jarg1_);
  /**
   * idealTime is a double.
   */
  public final static native void RgBasic_m_idealTime_set(long jarg1, RgBasic jarg1_, double jarg2);
  public final static native double RgBasic_m_idealTime_get(long jarg1, RgBasic jarg1_);
  /**
   * The instruction vector is read as an address and replaced with a proxy.
   */
  public final static native void RgBasic_instructionVector_set(long jarg1, RgBasic jarg1_, long jarg2, InstructionVector jarg2_);
  public final static native long RgBasic_instructionVector_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_majorRoadVector_set(long jarg1, RgBasic jarg1_, long jarg2, RgMajorRoadVector jarg2_);
  public final static native long RgBasic_majorRoadVector_get(long jarg1, RgBasic jarg1_);
  /**
   * trafficDelay crosses as a plain long with no proxy.
   */
  public final static native void RgBasic_trafficDelay_set(long jarg1, RgBasic jarg1_, long jarg2);
  public final static native long RgBasic_trafficDelay_get(long jarg1, RgBasic jarg1_);
  /**
   * Traffic cameras are held as a TrafficCameraBasicVector.
   */
  public final static native void RgBasic_trafficCameras_set(long jarg1, RgBasic jarg1_, long jarg2, TrafficCameraBasicVector jarg2_);
  public final static native long RgBasic_trafficCameras_get(long jarg1, RgBasic jarg1_);
  /**
   * A boolean route-availability flag.
   */
  public final static native void RgBasic_isRouteAvailable_set(long jarg1, RgBasic jarg1_, boolean jarg2);
  public final static native boolean RgBasic_isRouteAvailable_get(long jarg1, RgBasic jarg1_);
  /**
   * The first road's names, category and speed limit. The category accessor is spelled
   * m_FirstRoadCateory, and Java must match it.
   */
  public final static native void RgBasic_m_FirstRoadNames_set(long jarg1, RgBasic jarg1_, String jarg2);
  public final static native String RgBasic_m_FirstRoadNames_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadCateory_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadCateory_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadSpeedLimit_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadSpeedLimit_get(long jarg1, RgBasic jarg1_);
  /**
   * RgBasicPerSec holds an int junction-view offset.
   */
  public final static native void RgBasicPerSec_junctionViewImageOffset_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewImageOffset_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * The per-instruction distances cross as a copied float[].
   */
  public final static native void RgBasicPerSec_m_distanceInstruction_set(long jarg1, RgBasicPerSec jarg1_, float[] jarg2);
  public final static native float[] RgBasicPerSec_m_distanceInstruction_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * A boolean destination flag.
   */
  public final static native void RgBasicPerSec_isDestinationReached_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isDestinationReached_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_junctionViewDistance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_junctionViewDistance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_distance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_distance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_rCost_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_m_rCost_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_idealTime_set(long jarg1, RgBasicPerSec jarg1_, double jarg2);
  public final static native double RgBasicPerSec_m_idealTime_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_trafficDelay_set(long jarg1, RgBasicPerSec jarg1_, long jarg2);
  public final static native long RgBasicPerSec_trafficDelay_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Embeds an RgBasic, read as an address and set with a proxy.
   */
  public final static native void RgBasicPerSec_RGBasic_perSec_Instruct_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, RgBasic jarg2_);
  public final static native long RgBasicPerSec_RGBasic_perSec_Instruct_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * A speech String field.
   */
  public final static native void RgBasicPerSec_speechString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_speechString_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Current incidents are a TrafficIncident_OnRouteVector.
   */
  public final static native void RgBasicPerSec_curIncident_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, TrafficIncident_OnRouteVector jarg2_);
  public final static native long RgBasicPerSec_curIncident_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurSpeedLimit_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeedLimit_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * m_iExtInfo here is an int[], copied in each direction.
   */
  public final static native void RgBasicPerSec_m_iExtInfo_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_iExtInfo_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_alarmString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_alarmString_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * A boolean reroute flag.
   */
  public final static native void RgBasicPerSec_isReRouteNeeded_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isReRouteNeeded_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * directionCount is an int kept apart from the instruction-ID array below. Nothing here ties
   * their lengths together.
   */
  public final static native void RgBasicPerSec_m_directionCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_directionCount_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_instructionId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_instructionId_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * The link array crosses as a copied int[].
   */
  public final static native void RgBasicPerSec_m_linkArray_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_linkArray_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurRoadCat_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurRoadCat_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurNames_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_CurNames_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_RoadNames_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_RoadNames_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_RoadNames2_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_m_RoadNames2_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Current speed is an int.
   */
  public final static native void RgBasicPerSec_m_CurSpeed_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeed_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isNew_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isNew_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * The road warning has a double cost, an int type and a float distance.
   */
  public final static native void RgBasicPerSec_roadWarningCost_set(long jarg1, RgBasicPerSec jarg1_, double jarg2);
  public final static native double RgBasicPerSec_roadWarningCost_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadWarningType_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningDistance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_roadWarningDistance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadNotificationType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadNotificationType_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * A String file-name field.
   */
  public final static native void RgBasicPerSec_jtnBinFileName_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_jtnBinFileName_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_junctionViewLen_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewLen_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * A lane count with two copied int[] arrays. The count and the array lengths are set separately.
   */
  public final static native void RgBasicPerSec_laneAssitanceCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_laneAssitanceCount_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceId_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceOnOff_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceOnOff_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Major-road vector bindings in a different order from the other vectors.
   */
  public final static native long RgMajorRoadVector_capacity(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_reserve(long jarg1, RgMajorRoadVector jarg1_, long jarg2);
  public final static native boolean RgMajorRoadVector_isEmpty(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_clear(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_add(long jarg1, RgMajorRoadVector jarg1_, long jarg2, RgMajorRoad jarg2_);
  public final static native long RgMajorRoadVector_get(long jarg1, RgMajorRoadVector jarg1_, int jarg2);
  public final static native void RgMajorRoadVector_set(long jarg1, RgMajorRoadVector jarg1_, int jarg2, long jarg3, RgMajorRoad jarg3_);
  public final static native long RgMajorRoadVector_size(long jarg1, RgMajorRoadVector jarg1_);
  /**
   * A String name, a float distance and a float time.
   */
  public final static native void RgMajorRoad_mName_set(long jarg1, RgMajorRoad jarg1_, String jarg2);
  public final static native String RgMajorRoad_mName_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mDistance_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mDistance_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mTime_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mTime_get(long jarg1, RgMajorRoad jarg1_);
  /**
   * A boolean test on the word set.
   */
  public final static native boolean SearchBasicWord_HasMaxWords(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iTotalSearchResultsCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native int SearchBasicWord_m_iTotalSearchResultsCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_szSuggestion_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native String SearchBasicWord_m_szSuggestion_get(long jarg1, SearchBasicWord jarg1_);
  /**
   * The words are a StringVector, read as an address.
   */
  public final static native void SearchBasicWord_m_Words_set(long jarg1, SearchBasicWord jarg1_, long jarg2, StringVector jarg2_);
  public final static native long SearchBasicWord_m_Words_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iWordCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native int SearchBasicWord_m_iWordCount_get(long jarg1, SearchBasicWord jarg1_);
  /**
   * State, country and city are each a RegionVector.
   */
  public final static native void SearchFilter_state_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_state_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_country_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_country_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_city_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_city_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_searchCategory_set(long jarg1, SearchFilter jarg1_, long jarg2, SearchCategoryVector jarg2_);
  public final static native long SearchFilter_searchCategory_get(long jarg1, SearchFilter jarg1_);
  /**
   * Three boolean switches on the filter.
   */
  public final static native void SearchFilter_isAddressEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isAddressEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isRoadEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isRoadEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isWordSearchEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isWordSearchEnabled_get(long jarg1, SearchFilter jarg1_);
  /**
   * Search-category vector bindings.
   */
  public final static native long SearchCategoryVector_capacity(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_reserve(long jarg1, SearchCategoryVector jarg1_, long jarg2);
  public final static native boolean SearchCategoryVector_isEmpty(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_clear(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_add(long jarg1, SearchCategoryVector jarg1_, long jarg2, SearchCategory jarg2_);
  public final static native long SearchCategoryVector_get(long jarg1, SearchCategoryVector jarg1_, int jarg2);
  public final static native void SearchCategoryVector_set(long jarg1, SearchCategoryVector jarg1_, int jarg2, long jarg3, SearchCategory jarg3_);
  public final static native long SearchCategoryVector_size(long jarg1, SearchCategoryVector jarg1_);
  /**
   * A main CQPOIType plus a PoiTypeVector of sub-categories.
   */
  public final static native void SearchCategory_mainCategory_set(long jarg1, SearchCategory jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long SearchCategory_mainCategory_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_subCategories_set(long jarg1, SearchCategory jarg1_, long jarg2, PoiTypeVector jarg2_);
  public final static native long SearchCategory_subCategories_get(long jarg1, SearchCategory jarg1_);
  /**
   * Takes parameters and an int, and returns an address.
   */
  public final static native long SearchServicePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  /**
   * Refinement vector bindings.
   */
  public final static native long SearchRefinementVector_capacity(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_reserve(long jarg1, SearchRefinementVector jarg1_, long jarg2);
  public final static native boolean SearchRefinementVector_isEmpty(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_clear(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_add(long jarg1, SearchRefinementVector jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchRefinementVector_get(long jarg1, SearchRefinementVector jarg1_, int jarg2);
  public final static native void SearchRefinementVector_set(long jarg1, SearchRefinementVector jarg1_, int jarg2, long jarg3, CSearchRefinement jarg3_);
  public final static native long SearchRefinementVector_size(long jarg1, SearchRefinementVector jarg1_);
  /**
   * Takes no arguments and returns an address.
   */
  public final static native long SearchFireHydrantPoi();
  /**
   * The search input holds a String, two CSearchRefinement parts, the int order and language, and
   * a CSearchSourceSet. Each part is reached through its own accessor.
   */
  public final static native void SearchInputParameters_input_set(long jarg1, SearchInputParameters jarg1_, String jarg2);
  public final static native String SearchInputParameters_input_get(long jarg1, SearchInputParameters jarg1_);
  /**
   * The geo and category refinements are separate CSearchRefinement objects.
   */
  public final static native void SearchInputParameters_searchRefinementByGeo_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByGeo_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByCategory_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByCategory_get(long jarg1, SearchInputParameters jarg1_);
  /**
   * orderBy is an int.
   */
  public final static native void SearchInputParameters_orderBy_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int SearchInputParameters_orderBy_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_displayLanguage_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int SearchInputParameters_displayLanguage_get(long jarg1, SearchInputParameters jarg1_);
  /**
   * The source set is read as an address.
   */
  public final static native void SearchInputParameters_searchSource_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchSourceSet jarg2_);
  public final static native long SearchInputParameters_searchSource_get(long jarg1, SearchInputParameters jarg1_);
  /**
   * SoS vector bindings.
   */
  public final static native long SoSBasicVector_capacity(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_reserve(long jarg1, SoSBasicVector jarg1_, long jarg2);
  public final static native boolean SoSBasicVector_isEmpty(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_clear(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_add(long jarg1, SoSBasicVector jarg1_, long jarg2, SoSBasic jarg2_);
  public final static native long SoSBasicVector_get(long jarg1, SoSBasicVector jarg1_, int jarg2);
  public final static native void SoSBasicVector_set(long jarg1, SoSBasicVector jarg1_, int jarg2, long jarg3, SoSBasic jarg3_);
  public final static native long SoSBasicVector_size(long jarg1, SoSBasicVector jarg1_);
  /**
   * SoSBasic holds int IDs and a double latitude. The longitude accessors sit further down.
   */
  public final static native void SoSBasic_itemId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native int SoSBasic_itemId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_categoryId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native int SoSBasic_categoryId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_lat_set(long jarg1, SoSBasic jarg1_, double jarg2);
  public final static native double SoSBasic_lat_get(long jarg1, SoSBasic jarg1_);
  /**
   * Locale-dependent JSON has both accessors here. The locale-independent getter follows, and its
   * setter appears further down.
   */
  public final static native void SoSBasic_localeDependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native String SoSBasic_localeDependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  public final static native String SoSBasic_localeIndependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  /**
   * The result-type vector holds ints, so get returns the value itself.
   */
  public final static native void ResultTypeVector_reserve(long jarg1, ResultTypeVector jarg1_, long jarg2);
  public final static native boolean ResultTypeVector_isEmpty(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultTypeVector_clear(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultTypeVector_add(long jarg1, ResultTypeVector jarg1_, int jarg2);
  public final static native long ResultTypeVector_capacity(long jarg1, ResultTypeVector jarg1_);
  public final static native int ResultTypeVector_get(long jarg1, ResultTypeVector jarg1_, int jarg2);
  public final static native void ResultTypeVector_set(long jarg1, ResultTypeVector jarg1_, int jarg2, int jarg3);
  public final static native long ResultTypeVector_size(long jarg1, ResultTypeVector jarg1_);
  /**
   * The rest of the ResultBasic accessors.
   */
  public final static native void ResultBasic_mName_set(long jarg1, ResultBasic jarg1_, String jarg2);
  public final static native String ResultBasic_mName_get(long jarg1, ResultBasic jarg1_);
  /**
   * The setter that pairs with mBrand_get above.
   */
  public final static native void ResultBasic_mBrand_set(long jarg1, ResultBasic jarg1_, int jarg2);
  /**
   * mX and mY are ints.
   */
  public final static native void ResultBasic_mX_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mX_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mY_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mY_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mType_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mType_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mCat_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mCat_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mId_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_mId_get(long jarg1, ResultBasic jarg1_);
  /**
   * mDistance is a double.
   */
  public final static native void ResultBasic_mDistance_set(long jarg1, ResultBasic jarg1_, double jarg2);
  public final static native double ResultBasic_mDistance_get(long jarg1, ResultBasic jarg1_);
  /**
   * The result type is an int.
   */
  public final static native void ResultBasic_meResultType_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_meResultType_get(long jarg1, ResultBasic jarg1_);
  /**
   * A routing point holds four int fields. new_RoutingPoint__SWIG_1 takes four ints.
   */
  public final static native void RoutingPoint_x_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_x_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_y_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_y_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_segmentID_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_segmentID_get(long jarg1, RoutingPoint jarg1_);
  public final static native void RoutingPoint_linkID_set(long jarg1, RoutingPoint jarg1_, int jarg2);
  public final static native int RoutingPoint_linkID_get(long jarg1, RoutingPoint jarg1_);
  /**
   * Takes a boolean, an int and a boolean, and returns nothing.
   */
  public final static native void SetDistSetting(boolean jarg1, int jarg2, boolean jarg3);
  /**
   * Takes nothing and returns nothing.
   */
  public final static native void SetRoadCatConfigForSALAGIS();
  /**
   * A double constant, compared with float schema fields at the caller's risk of widening error.
   */
  public final static native double SCHEMA_SEARCH_MIN_get();
  /**
   * The search-behaviour constants are ints.
   */
  public final static native int SEARCH_FTS_BY_REGION_get();
  public final static native int SEARCH_SELECT_ALL_get();
  public final static native int SEARCH_USE_PERSISTENT_STMTS_get();
  public final static native int SORTED_RECORDS_LIMIT_get();
  public final static native double SCHEMA_SEARCH_FTSTAGS_get();
  public final static native int RoundaboutLinkState_get();
  /**
   * Two String constants.
   */
  public final static native String SPACECHARS_get();
  public final static native String SPACECHARSHOMENCODED_get();
  /**
   * An int constant.
   */
  public final static native int SUGGESTION_NOT_FOUND_get();
  /**
   * The SEARCHRESULT_ constants are ints.
   */
  public final static native int SEARCHRESULT_OK_get();
  public final static native int SEARCHRESULT_ADDEDIGNORED_get();
  public final static native int SEARCHRESULT_ADDED_get();
  public final static native int SEARCHRESULT_IGNORED_get();
  public final static native int SEARCHRESULT_REJECTED_get();
  /**
   * SELECT_ALL and SEARCH_SELECT_ALL are separate native constants.
   */
  public final static native int SELECT_ALL_get();
  public final static native int STATE_TYPE_VALUE_get();

// Native accessors and container operations for the wrapped navigation types.
  public final static native void SoSBasic_localeIndependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  /**
   * The rest of the SoSBasic accessors, including the setter for the locale-independent JSON.
   */
  public final static native boolean SoSBasic_m_hasChildren_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_m_hasChildren_set(long jarg1, SoSBasic jarg1_, boolean jarg2);
  public final static native void SoSBasic_m_svgIcon_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native String SoSBasic_m_svgIcon_get(long jarg1, SoSBasic jarg1_);
  public final static native int SoSBasic_parentId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_parentId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native double SoSBasic_lon_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_lon_set(long jarg1, SoSBasic jarg1_, double jarg2);
  /**
   * An int constant. SoSBasic_parentId is an int of the same type.
   */
  public final static native int SoSNoParent_get();
  /**
   * The string vector takes and returns Strings directly, with no address or proxy.
   */
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  /**
   * Another link-state constant.
   */
  public final static native int SubwayLinkState_get();
  /**
   * Traffic threshold ints.
   */
  public final static native int THRESHOLD_JAM_TRAFFIC_get();
  public final static native int THRESHOLD_SMOOTH_TRAFFIC_get();
  public final static native int THRESHOLD_STANDSTILL_TRAFFIC_get();
  /**
   * TLink embeds a CLink, read as an address and set with a proxy.
   */
  public final static native long TLink_oLink_get(long jarg1, TLink jarg1_);
  public final static native void TLink_oLink_set(long jarg1, TLink jarg1_, long jarg2, CLink jarg2_);
  /**
   * vCoords crosses as a bare address with no proxy.
   */
  public final static native long TLink_vCoords_get(long jarg1, TLink jarg1_);
  public final static native void TLink_vCoords_set(long jarg1, TLink jarg1_, long jarg2);

  /**
   * GPS data starts with three boolean flags.
   */
  public final static native boolean TNaviGPSData_bIsCurrTimeValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsCurrTimeValid_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsStationary_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsStationary_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bUpdateGPSLocation_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bUpdateGPSLocation_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  /**
   * The matched link state is an int.
   */
  public final static native int TNaviGPSData_eMatchedLinkState_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_eMatchedLinkState_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  /**
   * The two displacements are floats.
   */
  public final static native float TNaviGPSData_fDisplacement_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacement_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacementPerSecs_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacementPerSecs_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  /**
   * HDOP is a float here but a double in nmeaINFO.
   */
  public final static native float TNaviGPSData_fHDOP_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHDOP_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  /**
   * GPS validity is an int, not a boolean.
   */
  public final static native int TNaviGPSData_iGPSValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_iGPSValid_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  /**
   * The graphic, matched and raw coordinates are CFCoord objects.
   */
  public final static native long TNaviGPSData_oCoordForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oCoordForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  /**
   * The matched link and its graphic counterpart are CLink objects.
   */
  public final static native long TNaviGPSData_oMatchedLink_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLink_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oMatchedLinkForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLinkForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oRawCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oRawCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  /**
   * tCurrent crosses as a bare long.
   */
  public final static native long TNaviGPSData_tCurrent_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_tCurrent_set(long jarg1, TNaviGPSData jarg1_, long jarg2);

  // Static constants
  public final static native int TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  /**
   * The update result codes are ints.
   */
  public final static native int TRAFFIC_UPDATE_SUCCESS_get();
  public final static native int TRAFFIC_ERROR_UPDATE_get();
  /**
   * The TROUTENODE_ constants are ints.
   */
  public final static native int TROUTENODE_UNDEF_COORD_VAL_get();
  public final static native int TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static native int TROUTENODE_UNDEF_LINK_ID_get();
  public final static native int TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  /**
   * A boolean constant read from native code.
   */
  public final static native boolean TRUE_get();

  /**
   * TRoadScore is built from a CLink through new_TRoadScore__SWIG_1.
   */
  public final static native boolean TRoadScore_IsJtnLink(long jarg1, TRoadScore jarg1_);
  public final static native int TRoadScore_eCat_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_eCat_set(long jarg1, TRoadScore jarg1_, int jarg2);
  /**
   * The score array crosses as a copied float[].
   */
  public final static native float[] TRoadScore_fThreeScore_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_fThreeScore_set(long jarg1, TRoadScore jarg1_, float[] jarg2);
  /**
   * Elevations are ints here, while CLink junction elevations are floats.
   */
  public final static native int TRoadScore_iEndJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iEndJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_iStartJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iStartJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  /**
   * From and to coordinates and the link ID are ints.
   */
  public final static native int TRoadScore_lFrmCoord_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lFrmCoord_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lLinkID_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lLinkID_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lToCoord_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lToCoord_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_m_iState_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_m_iState_set(long jarg1, TRoadScore jarg1_, int jarg2);
  /**
   * vLinkCoords crosses as a bare address.
   */
  public final static native long TRoadScore_vLinkCoords_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_vLinkCoords_set(long jarg1, TRoadScore jarg1_, long jarg2);

  /**
   * Itinerary vector bindings.
   */
  public final static native void TRouteItineraryVector_add(long jarg1, TRouteItineraryVector jarg1_, long jarg2, TRouteItinerary jarg2_);
  public final static native long TRouteItineraryVector_size(long jarg1, TRouteItineraryVector jarg1_);
  public final static native long TRouteItineraryVector_capacity(long jarg1, TRouteItineraryVector jarg1_);
  public final static native void TRouteItineraryVector_reserve(long jarg1, TRouteItineraryVector jarg1_, long jarg2);
  public final static native boolean TRouteItineraryVector_isEmpty(long jarg1, TRouteItineraryVector jarg1_);
  public final static native void TRouteItineraryVector_clear(long jarg1, TRouteItineraryVector jarg1_);
  public final static native long TRouteItineraryVector_get(long jarg1, TRouteItineraryVector jarg1_, int jarg2);
  public final static native void TRouteItineraryVector_set(long jarg1, TRouteItineraryVector jarg1_, int jarg2, long jarg3, TRouteItinerary jarg3_);

  /**
   * The route status is an int.
   */
  public final static native int TRouteItinerary_eRouteStatus_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_eRouteStatus_set(long jarg1, TRouteItinerary jarg1_, int jarg2);
  public final static native long TRouteItinerary_oDestination_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_oDestination_set(long jarg1, TRouteItinerary jarg1_, long jarg2, TRouteNode jarg2_);
  /**
   * vLinks crosses as a bare address.
   */
  public final static native long TRouteItinerary_vLinks_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_vLinks_set(long jarg1, TRouteItinerary jarg1_, long jarg2);

  /**
   * A route node holds int IDs, int coordinates, int adjusted coordinates and a String name.
   */
  public final static native int TRouteNode_iSegmentID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_iSegmentID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  /**
   * The adjusted link ID sits apart from lLinkID.
   */
  public final static native int TRouteNode_lLinkAdjID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lLinkAdjID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lLinkID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lLinkID_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lXAdjCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lXAdjCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lXCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lXCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lYAdjCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lYAdjCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  public final static native int TRouteNode_lYCoord_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_lYCoord_set(long jarg1, TRouteNode jarg1_, int jarg2);
  /**
   * sName is a String. TROUTENODE_LEN_NAME_ROUTE_NODE_get is an int constant.
   */
  public final static native String TRouteNode_sName_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_sName_set(long jarg1, TRouteNode jarg1_, String jarg2);

  /**
   * One boolean, a link ID and two coordinate ints.
   */
  public final static native boolean TZLevelInfo_b_isLinkAvailable_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_b_isLinkAvailable_set(long jarg1, TZLevelInfo jarg1_, boolean jarg2);
  public final static native int TZLevelInfo_l_linkId_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_linkId_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordX_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordX_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordY_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordY_set(long jarg1, TZLevelInfo jarg1_, int jarg2);

  /**
   * Toll option and state constants.
   */
  public final static native int TollAvoidance_get();
  public final static native int TollLinkState_get();
  public final static native int TollMinimize_get();
  /**
   * Tourist-guide vector bindings.
   */
  public final static native void TouristGuideBasicVector_add(long jarg1, TouristGuideBasicVector jarg1_, long jarg2, TouristGuideBasic jarg2_);
  public final static native long TouristGuideBasicVector_size(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long TouristGuideBasicVector_capacity(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_reserve(long jarg1, TouristGuideBasicVector jarg1_, long jarg2);
  public final static native boolean TouristGuideBasicVector_isEmpty(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_clear(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long TouristGuideBasicVector_get(long jarg1, TouristGuideBasicVector jarg1_, int jarg2);
  public final static native void TouristGuideBasicVector_set(long jarg1, TouristGuideBasicVector jarg1_, int jarg2, long jarg3, TouristGuideBasic jarg3_);
  /**
   * A tourist-guide entry holds int IDs, a String name and double coordinates.
   */
  public final static native void TouristGuideBasic_m_id_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_id_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_name_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_name_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_type_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_type_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_lat_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_lat_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_lon_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_lon_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_brand_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_brand_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_cat_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_cat_get(long jarg1, TouristGuideBasic jarg1_);
  /**
   * State, city and country are ints.
   */
  public final static native void TouristGuideBasic_m_state_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_state_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_city_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_city_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_country_set(long jarg1, TouristGuideBasic jarg1_, int jarg2);
  public final static native int TouristGuideBasic_m_country_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_tel_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_tel_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_remarks_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_remarks_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_address_set(long jarg1, TouristGuideBasic jarg1_, String jarg2);
  public final static native String TouristGuideBasic_m_address_get(long jarg1, TouristGuideBasic jarg1_);
  /**
   * Images are an ImageSpecifierVector.
   */
  public final static native void TouristGuideBasic_m_touristGuideImages_set(long jarg1, TouristGuideBasic jarg1_, long jarg2, ImageSpecifierVector jarg2_);
  public final static native long TouristGuideBasic_m_touristGuideImages_get(long jarg1, TouristGuideBasic jarg1_);
  /**
   * A double distance.
   */
  public final static native void TouristGuideBasic_m_distance_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_distance_get(long jarg1, TouristGuideBasic jarg1_);

  /**
   * A routing-option constant.
   */
  public final static native int TrafficAware_get();
  /**
   * Traffic-camera vector bindings.
   */
  public final static native void TrafficCameraBasicVector_add(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2, TrafficCameraBasic jarg2_);
  public final static native long TrafficCameraBasicVector_size(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long TrafficCameraBasicVector_capacity(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_reserve(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraBasicVector_isEmpty(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_clear(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long TrafficCameraBasicVector_get(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraBasicVector_set(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraBasic jarg3_);
  /**
   * A camera holds an int ID and String texts.
   */
  public final static native void TrafficCameraBasic_m_id_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_m_id_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_title_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_title_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_description_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_description_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * Coordinates are doubles.
   */
  public final static native void TrafficCameraBasic_m_latitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_latitude_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_longitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_longitude_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * m_linkid is a long, while CLink IDs are ints, so comparisons widen the int.
   */
  public final static native void TrafficCameraBasic_m_linkid_set(long jarg1, TrafficCameraBasic jarg1_, long jarg2);
  public final static native long TrafficCameraBasic_m_linkid_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_region_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_region_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_date_time_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_date_time_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * Camera JSON crosses as a String.
   */
  public final static native void TrafficCameraBasic_m_cameraJson_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_cameraJson_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The URL and header Strings, two pairs.
   */
  public final static native void TrafficCameraBasic_sUrl_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sUrl_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sJsonUrl_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sJsonUrl_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sHeader_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sHeader_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sJsonHeader_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sJsonHeader_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The retrieval method and the HTTP methods are ints.
   */
  public final static native void TrafficCameraBasic_iCameraLinkRetrievalMethod_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iCameraLinkRetrievalMethod_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_iHttpMethodForLinkRetrieval_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iHttpMethodForLinkRetrieval_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * Camera-region vector bindings.
   */
  public final static native void TrafficCameraRegionBasicVector_add(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2, TrafficCameraRegionBasic jarg2_);
  public final static native long TrafficCameraRegionBasicVector_size(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long TrafficCameraRegionBasicVector_capacity(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_reserve(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraRegionBasicVector_isEmpty(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_clear(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long TrafficCameraRegionBasicVector_get(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraRegionBasicVector_set(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRegionBasic jarg3_);
  /**
   * A camera region holds an int ID, a name and a description.
   */
  public final static native void TrafficCameraRegionBasic_m_id_set(long jarg1, TrafficCameraRegionBasic jarg1_, int jarg2);
  public final static native int TrafficCameraRegionBasic_m_id_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_name_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_name_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_desc_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_desc_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  /**
   * Camera-route vector bindings.
   */
  public final static native void TrafficCameraRouteBasicVector_add(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2, TrafficCameraRouteBasic jarg2_);
  public final static native long TrafficCameraRouteBasicVector_capacity(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native void TrafficCameraRouteBasicVector_clear(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native long TrafficCameraRouteBasicVector_get(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2);
  public final static native boolean TrafficCameraRouteBasicVector_isEmpty(long jarg1, TrafficCameraRouteBasicVector jarg1_);

// Native bindings to the navigation library: traffic vectors, traffic camera and incident accessors,
// constants, and object construction and deletion.

  public final static native void TrafficCameraRouteBasicVector_reserve(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2);
  /**
   * Camera-route vector bindings.
   */
  public final static native void TrafficCameraRouteBasicVector_set(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRouteBasic jarg3_);
  public final static native long TrafficCameraRouteBasicVector_size(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  /**
   * Camera IDs are held as one String. getTrafficCamerasForIds further down takes an IntVector
   * instead.
   */
  public final static native String TrafficCameraRouteBasic_m_cameraIdInCsv_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_cameraIdInCsv_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRouteBasic_m_desc_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_desc_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native int TrafficCameraRouteBasic_m_id_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_id_set(long jarg1, TrafficCameraRouteBasic jarg1_, int jarg2);
  public final static native String TrafficCameraRouteBasic_m_name_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_name_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  /**
   * Incident vector bindings.
   */
  public final static native void TrafficIncidentVector_add(long jarg1, TrafficIncidentVector jarg1_, long jarg2, TrafficIncident jarg2_);
  public final static native long TrafficIncidentVector_capacity(long jarg1, TrafficIncidentVector jarg1_);
  public final static native void TrafficIncidentVector_clear(long jarg1, TrafficIncidentVector jarg1_);
  public final static native long TrafficIncidentVector_get(long jarg1, TrafficIncidentVector jarg1_, int jarg2);
  public final static native boolean TrafficIncidentVector_isEmpty(long jarg1, TrafficIncidentVector jarg1_);
  public final static native void TrafficIncidentVector_reserve(long jarg1, TrafficIncidentVector jarg1_, long jarg2);
  public final static native void TrafficIncidentVector_set(long jarg1, TrafficIncidentVector jarg1_, int jarg2, long jarg3, TrafficIncident jarg3_);
  public final static native long TrafficIncidentVector_size(long jarg1, TrafficIncidentVector jarg1_);
  /**
   * On-route incident vector bindings.
   */
  public final static native void TrafficIncident_OnRouteVector_add(long jarg1, TrafficIncident_OnRouteVector jarg1_, long jarg2, TrafficIncident_OnRoute jarg2_);
  public final static native long TrafficIncident_OnRouteVector_capacity(long jarg1, TrafficIncident_OnRouteVector jarg1_);
  public final static native void TrafficIncident_OnRouteVector_clear(long jarg1, TrafficIncident_OnRouteVector jarg1_);
  public final static native long TrafficIncident_OnRouteVector_get(long jarg1, TrafficIncident_OnRouteVector jarg1_, int jarg2);
  public final static native boolean TrafficIncident_OnRouteVector_isEmpty(long jarg1, TrafficIncident_OnRouteVector jarg1_);
  public final static native void TrafficIncident_OnRouteVector_reserve(long jarg1, TrafficIncident_OnRouteVector jarg1_, long jarg2);
  public final static native void TrafficIncident_OnRouteVector_set(long jarg1, TrafficIncident_OnRouteVector jarg1_, int jarg2, long jarg3, TrafficIncident_OnRoute jarg3_);
  public final static native long TrafficIncident_OnRouteVector_size(long jarg1, TrafficIncident_OnRouteVector jarg1_);
  /**
   * Wraps a TrafficIncident and a long delay.
   */
  public final static native long TrafficIncident_OnRoute_t_Event_get(long jarg1, TrafficIncident_OnRoute jarg1_);
  public final static native void TrafficIncident_OnRoute_t_Event_set(long jarg1, TrafficIncident_OnRoute jarg1_, long jarg2, TrafficIncident jarg2_);
  /**
   * The delay crosses as a long.
   */
  public final static native long TrafficIncident_OnRoute_uiDelayinSeconds_get(long jarg1, TrafficIncident_OnRoute jarg1_);
  public final static native void TrafficIncident_OnRoute_uiDelayinSeconds_set(long jarg1, TrafficIncident_OnRoute jarg1_, long jarg2);
  /**
   * Date and time are Strings.
   */
  public final static native String TrafficIncident_date_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_date_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  /**
   * The latitude and longitude are floats. Near 3.1 degrees a float steps by about 2.4e-7, about
   * 2.7 cm; near 101.7 by 7.6e-6, about 0.85 m.
   */
  public final static native float TrafficIncident_fLatDegrees_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_fLatDegrees_set(long jarg1, TrafficIncident jarg1_, float jarg2);
  public final static native float TrafficIncident_fLongDegrees_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_fLongDegrees_set(long jarg1, TrafficIncident jarg1_, float jarg2);
  /**
   * The event code crosses as a long.
   */
  public final static native long TrafficIncident_iEventCode_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_iEventCode_set(long jarg1, TrafficIncident jarg1_, long jarg2);
  /**
   * Description and road name are Strings.
   */
  public final static native String TrafficIncident_sDescription_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_sDescription_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  public final static native String TrafficIncident_sRoadName_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_sRoadName_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  public final static native String TrafficIncident_time_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_time_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  /**
   * The affected-link IDs cross as a copied int[]. MAX_TMC_AFFECTED_LINKS_get is an int constant.
   */
  public final static native int[] TrafficIncident_ulAffectedLinks_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_ulAffectedLinks_set(long jarg1, TrafficIncident jarg1_, int[] jarg2);
  /**
   * Another link-state constant.
   */
  public final static native int TunnelLinkState_get();
  /**
   * The UNDEFINED_ constants are ints.
   */
  public final static native int UNDEFINED_CAT_get();
  public final static native int UNDEFINED_EVENT_ID_get();
  public final static native int UNDEFINED_GEO_get();
  public final static native int UNDEFINED_ID_get();
  public final static native int UNDEFINED_POS_get();
  public final static native int UNDEFINED_REF_VALUE_get();
  public final static native int UNDEFINED_ROUTE_INFO_ID_get();
  /**
   * Build-behaviour constants as ints.
   */
  public final static native int USE_DEQUE_TLINKS_get();
  public final static native int USE_LINK_BIN_FOR_SQL_get();
  /**
   * The U-turn link-state constants.
   */
  public final static native int UTurnBridgeLinkState_get();
  public final static native int UTurnLinkState_get();
  public final static native int UTurnUnderBridgeLinkState_get();
  /**
   * An int constant.
   */
  public final static native int UnknownRegionOrRouteId_get();
  /**
   * Three String constants.
   */
  public final static native String VALID_POSTAL_CHARS_get();
  public final static native String VALID_SEPARATOR_CHARS_get();
  public final static native String VALID_TELEPHONE_CHARS_get();
  /**
   * A double constant.
   */
  public final static native double VALUE_FNO_SCORE_get();
  /**
   * The VERSION_ constants are ints.
   */
  public final static native int VERSION_BASIC_MAJOR_get();
  public final static native int VERSION_BASIC_MINOR_get();
  public final static native String WORDS_SEPARATOR_CHARS_get();
  /**
   * An int constant.
   */
  public final static native int WORLD_MAP_DISPLAY_get();
  /**
   * Takes a CRouteOverview. The clear call below takes no arguments.
   */
  public final static native void addRouteOverviewInfo(long jarg1, CRouteOverview jarg1_);
  public final static native void clearAllMapInfo();
  public final static native void clearRouteOverviewInfo();
  /**
   * Takes an int.
   */
  public final static native void clearTrafficInRouter(int jarg1);
  /**
   * Takes a LatLonBasic with double coordinates and returns an address. A round trip through int
   * CCoordBasic values can keep no more precision than their unit.
   */
  public final static native long convertLatLonToMap(long jarg1, LatLonBasic jarg1_);
  /**
   * Takes a CCoordBasic and returns an address.
   */
  public final static native long convertMapToLatLon(long jarg1, CCoordBasic jarg1_);
  /**
   * Each delete_ takes only the address, not the proxy, and returns nothing. Once it is called,
   * that address must not be passed to any other call.
   */
  public final static native void delete_AdBasic(long jarg1);
  public final static native void delete_AdBasicVector(long jarg1);
  public final static native void delete_Box(long jarg1);
  public final static native void delete_CBBox(long jarg1);
  public final static native void delete_CCoord(long jarg1);
  public final static native void delete_CCoordBasic(long jarg1);
  /**
   * A detour link is released through its own delete_, not through delete_CLink.
   */
  public final static native void delete_CDetourLink(long jarg1);
  public final static native void delete_CFCoord(long jarg1);
  public final static native void delete_CLink(long jarg1);
  public final static native void delete_CQLocation(long jarg1);
  public final static native void delete_CQLocationVector(long jarg1);
  public final static native void delete_CQMapInfo(long jarg1);
  public final static native void delete_CQMapInfoExtended(long jarg1);
  public final static native void delete_CQPOIType(long jarg1);
  public final static native void delete_CQRegionInfo(long jarg1);
  public final static native void delete_CRouteManifest(long jarg1);
  public final static native void delete_CRouteOverview(long jarg1);
  public final static native void delete_CSearchParameterSet(long jarg1);
  public final static native void delete_CSearchRefinement(long jarg1);
  public final static native void delete_CSearchSourceSet(long jarg1);
  public final static native void delete_CTrackLink(long jarg1);
  public final static native void delete_Circle(long jarg1);
  public final static native void delete_DetailKeyValue(long jarg1);
  /**
   * The observer has its own delete_.
   */
  public final static native void delete_ITrafficObserver(long jarg1);
  public final static native void delete_ImageSpecifier(long jarg1);
  public final static native void delete_ImageSpecifierVector(long jarg1);
  public final static native void delete_Instruction(long jarg1);
  public final static native void delete_InstructionVector(long jarg1);
  public final static native void delete_IntVector(long jarg1);
  public final static native void delete_LatLonBasic(long jarg1);
  public final static native void delete_POINT(long jarg1);
  public final static native void delete_PoiCategories(long jarg1);
  public final static native void delete_PoiTypeVector(long jarg1);
  public final static native void delete_Poi_Category_Hierarchy(long jarg1);
  public final static native void delete_PrayerTimeList(long jarg1);
  public final static native void delete_PrayerTimingsCityInfo(long jarg1);
  public final static native void delete_PrayerTimingsCityInfoVector(long jarg1);
  public final static native void delete_RegionCountriesVector(long jarg1);
  public final static native void delete_RegionCountry(long jarg1);
  public final static native void delete_RegionDetail(long jarg1);
  public final static native void delete_RegionDetailsVector(long jarg1);
  public final static native void delete_RegionList(long jarg1);
  public final static native void delete_RegionVector(long jarg1);
  public final static native void delete_ResultBasic(long jarg1);
  public final static native void delete_ResultBasicVector(long jarg1);
  public final static native void delete_ResultTypeVector(long jarg1);
  public final static native void delete_RgBasic(long jarg1);
  public final static native void delete_RgBasicPerSec(long jarg1);
  public final static native void delete_RgMajorRoad(long jarg1);
  public final static native void delete_RgMajorRoadVector(long jarg1);
  public final static native void delete_RoutingPoint(long jarg1);
  public final static native void delete_SearchBasicWord(long jarg1);
  public final static native void delete_SearchCategory(long jarg1);
  public final static native void delete_SearchCategoryVector(long jarg1);
  public final static native void delete_SearchFilter(long jarg1);
  public final static native void delete_SearchInputParameters(long jarg1);
  public final static native void delete_SearchRefinementVector(long jarg1);
  public final static native void delete_SoSBasic(long jarg1);
  public final static native void delete_SoSBasicVector(long jarg1);
  public final static native void delete_StringVector(long jarg1);
  public final static native void delete_TLink(long jarg1);
  public final static native void delete_TNaviGPSData(long jarg1);
  public final static native void delete_TRoadScore(long jarg1);
  public final static native void delete_TRouteItinerary(long jarg1);
  public final static native void delete_TRouteItineraryVector(long jarg1);
  public final static native void delete_TRouteNode(long jarg1);
  public final static native void delete_TZLevelInfo(long jarg1);
  public final static native void delete_TouristGuideBasic(long jarg1);
  public final static native void delete_TouristGuideBasicVector(long jarg1);
  public final static native void delete_TrafficCameraBasic(long jarg1);
  public final static native void delete_TrafficCameraBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRegionBasic(long jarg1);
  public final static native void delete_TrafficCameraRegionBasicVector(long jarg1);
  public final static native void delete_TrafficCameraRouteBasic(long jarg1);
  public final static native void delete_TrafficCameraRouteBasicVector(long jarg1);
  public final static native void delete_TrafficIncident(long jarg1);
  public final static native void delete_TrafficIncidentVector(long jarg1);
  public final static native void delete_TrafficIncident_OnRoute(long jarg1);
  public final static native void delete_TrafficIncident_OnRouteVector(long jarg1);
  public final static native void delete_eRefinementKeyValuePair(long jarg1);
  public final static native void delete_eRefinementKeyValuePairVector(long jarg1);
  /**
   * The NMEA types each have their own delete_.
   */
  public final static native void delete_nmeaINFO(long jarg1);
  public final static native void delete_nmeaPOS(long jarg1);
  public final static native void delete_nmeaSATELLITE(long jarg1);
  public final static native void delete_nmeaSATELLITEVector(long jarg1);
  public final static native void delete_nmeaSATINFO(long jarg1);
  public final static native void delete_nmeaTIME(long jarg1);
  public final static native void delete_t_Road_Data(long jarg1);
  public final static native void delete_word(long jarg1);
  /**
   * Two ints and a String.
   */
  public final static native void doDownload(int jarg1, int jarg2, String jarg3);
  /**
   * Two ints, two Strings, an int and a String.
   */
  public final static native void doDownloadGet(int jarg1, int jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  /**
   * No arguments.
   */
  public final static native void doPostRouteCalculation();
  /**
   * Takes an int and returns an address.
   */
  public final static native long doReroute(int jarg1);
  /**
   * An int with an on-route incident vector.
   */
  public final static native long doRerouteWithTraffic(int jarg1, long jarg2, TrafficIncident_OnRouteVector jarg2_);
  /**
   * Language constants as ints.
   */
  public final static native int eARABIC_get();
  public final static native int eAllPoi_get();
  /**
   * Enumeration-style int constants.
   */
  public final static native int eCOORDS_LINKS_get();
  public final static native int eDEFAULT_get();
  /**
   * Three download-destination constants.
   */
  public final static native int eDownloadToBoth_get();
  public final static native int eDownloadToFile_get();
  public final static native int eDownloadToString_get();
  /**
   * An int constant.
   */
  public final static native int eElevation_Same_get();
  public final static native int eHINDI_get();
  public final static native int eNoSecondLanguage_get();
  /**
   * The eRM_ constants are ints. eRM_ROUTE_CHANGEOD and eRM_ROUTE_CHANGEO are spelled as declared.
   */
  public final static native int eRM_NO_ROUTE_get();
  public final static native int eRM_ROUTE_CHANGED_get();
  public final static native int eRM_ROUTE_CHANGEOD_get();
  public final static native int eRM_ROUTE_CHANGEO_get();
  public final static native int eRM_ROUTE_OK_get();
  /**
   * Key/value pair vector bindings.
   */
  public final static native void eRefinementKeyValuePairVector_add(long jarg1, eRefinementKeyValuePairVector jarg1_, long jarg2, eRefinementKeyValuePair jarg2_);
  public final static native long eRefinementKeyValuePairVector_capacity(long jarg1, eRefinementKeyValuePairVector jarg1_);
  public final static native void eRefinementKeyValuePairVector_clear(long jarg1, eRefinementKeyValuePairVector jarg1_);
  public final static native long eRefinementKeyValuePairVector_get(long jarg1, eRefinementKeyValuePairVector jarg1_, int jarg2);
  public final static native boolean eRefinementKeyValuePairVector_isEmpty(long jarg1, eRefinementKeyValuePairVector jarg1_);
  public final static native void eRefinementKeyValuePairVector_reserve(long jarg1, eRefinementKeyValuePairVector jarg1_, long jarg2);
  public final static native void eRefinementKeyValuePairVector_set(long jarg1, eRefinementKeyValuePairVector jarg1_, int jarg2, long jarg3, eRefinementKeyValuePair jarg3_);
  public final static native long eRefinementKeyValuePairVector_size(long jarg1, eRefinementKeyValuePairVector jarg1_);
  /**
   * The pair holds two ints, matching the two int arguments of CSearchRefinement_Add.
   */
  public final static native int eRefinementKeyValuePair_eRefType_get(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native void eRefinementKeyValuePair_eRefType_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  public final static native int eRefinementKeyValuePair_iRefValue_get(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native void eRefinementKeyValuePair_iRefValue_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  /**
   * An int constant.
   */
  public final static native int eSEARCH_PERSONAL_HOME_get();
  public final static native int eTHAI_get();
  public final static native int eVIET_get();
  /**
   * Float radian constants, with float rounding of about 6e-8 relative.
   */
  public final static native float f180InRad_get();
  public final static native float f360InRad_get();
  /**
   * Float score and DOP constants.
   */
  public final static native float fBAD_DOP_get();
  public final static native float fBAD_SCORE_get();
  public final static native float fELEVATION_ACCEPT_OFFSET_TO_CURR_get();
  public final static native float fELEVATION_ACCEPT_SCORE_get();
  public final static native float fGOOD_PREDICT_SCORE_get();
  public final static native float fGOOD_SCORE_get();
  /**
   * GPS displacement limits as floats.
   */
  public final static native float fGPS_MAX_DISP_get();
  public final static native float fGPS_MIN_DISP_get();
  /**
   * Margin and boost floats.
   */
  public final static native float fHIGH_MARGIN_get();
  public final static native float fLOW_MARGIN_get();
  public final static native float fLOW_SCORE_get();
  public final static native float fNO_SCORE_get();
  public final static native float fONROUTE_BOOST_get();
  public final static native float fSTART_MARGIN_get();
  public final static native float fWIN_CHAMP_MARGIN_get();
  /**
   * No arguments.
   */
  public final static native void forceFetchTpegInfo();
  /**
   * Takes SearchInputParameters and returns an address.
   */
  public final static native long getAllFilters(long jarg1, SearchInputParameters jarg1_);
  /**
   * Return addresses.
   */
  public final static native long getAllPreDefinedRoutes();
  public final static native long getAllRegions();
  /**
   * Return addresses.
   */
  public final static native long getCategoryListForTouristData();
  /**
   * Returns an address.
   */
  public final static native long getCompleteNmeaInformation();
  /**
   * Returns a String, unlike getCurrentCoordinates, which returns an address.
   */
  public final static native String getCoordinates();
  /**
   * Both return addresses.
   */
  public final static native long getCurrentCoordinates();
  public final static native long getCurrentPositionFromNmea();
  /**
   * Returns a String.
   */
  public final static native String getDestinationReachedText();
  public final static native long getFiltersForTouristData();
  /**
   * Two Strings give an address.
   */
  public final static native long getMapInfo(String jarg1, String jarg2);
  /**
   * Takes an int index. getMapSize returns an int.
   */
  public final static native long getMapInfoFromIndex(int jarg1);
  /**
   * An int count.
   */
  public final static native int getMapSize();
  /**
   * Returns an address.
   */
  public final static native long getNaviGpsDataCopy();
  /**
   * Takes a ResultBasicVector and returns nothing.
   */
  public final static native void getPoiAlongRoute(long jarg1, ResultBasicVector jarg1_);
  /**
   * Two ints plus a CQLocationVector in __SWIG_0, or a single CQLocation in __SWIG_1, each
   * returning boolean.
   */
  public final static native boolean getPoiWithRemarks__SWIG_0(int jarg1, int jarg2, long jarg3, CQLocationVector jarg3_);
  public final static native boolean getPoiWithRemarks__SWIG_1(int jarg1, int jarg2, long jarg3, CQLocation jarg3_);
  /**
   * An int gives an address.
   */
  public final static native long getRoadLevelChangeForCurrentSimulationPoint(int jarg1);
  /**
   * Takes a CRouteManifest and returns an address.
   */
  public final static native long getRouteResult(long jarg1, CRouteManifest jarg1_);
  /**
   * Returns an address.
   */
  public final static native long getSatelliteInformation();
  /**
   * Returns an address.
   */
  public final static native long getServicePoiFilters();
  /**
   * An int gives an address.
   */
  public final static native long getSoSInfo(int jarg1);
  /**
   * Returns a String.
   */
  public final static native String getTourismBinaryFileName();
  /**
   * SearchInputParameters in __SWIG_0, a TouristGuideBasic in __SWIG_1.
   */
  public final static native long getTouristData__SWIG_0(long jarg1, SearchInputParameters jarg1_);
  public final static native long getTouristData__SWIG_1(long jarg1, TouristGuideBasic jarg1_);
  /**
   * Return addresses.
   */
  public final static native long getTpegAlongRouteInfo();
  public final static native long getTpegInfo();
  /**
   * By int, region, route or ID.
   */
  public final static native long getTrafficCameras(int jarg1);
  public final static native long getTrafficCamerasAlongRegion(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native long getTrafficCamerasAlongRoute(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native long getTrafficCamerasForId(int jarg1);
  /**
   * Takes an IntVector.
   */
  public final static native long getTrafficCamerasForIds(long jarg1, IntVector jarg1_);
  /**
   * Takes a LatLonBasic.
   */
  public final static native long getTrafficCamerasNear(long jarg1, LatLonBasic jarg1_);
  /**
   * A separate constant from NUM_MMRECORD.
   */
  public final static native int iNUM_MMRECORD_get();
  /**
   * Returns a boolean.
   */
  public final static native boolean isElevationChangeRequestSuccess();
  /**
   * Two Strings give a boolean.
   */
  public final static native boolean isMapLicenseEnabled(String jarg1, String jarg2);
  /**
   * Two doubles give a boolean.
   */
  public final static native boolean isWithinMapRange(double jarg1, double jarg2);
  /**
   * The l-prefixed int constants.
   */
  public final static native int lGPS_TOLERANCE_METRE_get();
  public final static native int lRANGE_QUERY_TOLERANCE_get();
  public final static native int lSHORT_ROAD_DIST_get();
  public final static native int lSTATIONARY_DRIFT_LIMIT_get();
  /**
   * Two int constants.
   */
  public final static native int lUNDEFINED_ID_get();
  public final static native int lUNDEFINED_VALUE_get();
  /**
   * Constructors return the new object's address. __SWIG_0 takes no arguments.
   */
  public final static native long new_AdBasicVector__SWIG_0();
  /**
   * A vector's __SWIG_1 takes a long count with no proxy.
   */
  public final static native long new_AdBasicVector__SWIG_1(long jarg1);
  /**
   * __SWIG_2 takes an existing vector with its proxy.
   */
  public final static native long new_AdBasicVector__SWIG_2(long jarg1, AdBasicVector jarg1_);
  public final static native long new_AdBasic__SWIG_0();
  public final static native long new_AdBasic__SWIG_1(long jarg1, AdBasic jarg1_);
  public final static native long new_Box__SWIG_0();
  public final static native long new_Box__SWIG_1(long jarg1, Box jarg1_);
  public final static native long new_CBBox__SWIG_0();
  /**
   * Two CCoord corners.
   */
  public final static native long new_CBBox__SWIG_1(long jarg1, CCoord jarg1_, long jarg2, CCoord jarg2_);
  public final static native long new_CBBox__SWIG_2(long jarg1, CBBox jarg1_);
  /**
   * No no-argument form is declared.
   */
  public final static native long new_CCoordBasic__SWIG_0(int jarg1, int jarg2);
  public final static native long new_CCoordBasic__SWIG_1(long jarg1, CCoordBasic jarg1_);
  /**
   * CCoord has four constructors.
   */
  public final static native long new_CCoord__SWIG_0();
  public final static native long new_CCoord__SWIG_1(int jarg1, int jarg2);
  /**
   * Three ints.
   */
  public final static native long new_CCoord__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_CCoord__SWIG_3(long jarg1, CCoord jarg1_);
  public final static native long new_CDetourLink__SWIG_0();
  public final static native long new_CDetourLink__SWIG_1(long jarg1, CDetourLink jarg1_);
  /**
   * CFCoord constructors.
   */
  public final static native long new_CFCoord__SWIG_0();
  public final static native long new_CFCoord__SWIG_1(double jarg1, double jarg2);
  /**
   * An int followed by two doubles.
   */
  public final static native long new_CFCoord__SWIG_2(int jarg1, double jarg2, double jarg3);
  public final static native long new_CFCoord__SWIG_3(long jarg1, CFCoord jarg1_);
  /**
   * CLink constructors.
   */
  public final static native long new_CLink__SWIG_0();
  /**
   * An int, two Strings, three ints and two floats.
   */
  public final static native long new_CLink__SWIG_1(int jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, float jarg7, float jarg8);
  /**
   * An int, two Strings, an int and a float.
   */
  public final static native long new_CLink__SWIG_2(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5);
  /**
   * The previous form plus a long.
   */
  public final static native long new_CLink__SWIG_3(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5, long jarg6);
  /**
   * Takes a CLink with its proxy.
   */
  public final static native long new_CLink__SWIG_4(long jarg1, CLink jarg1_);
  public final static native long new_CQLocationVector__SWIG_0();
  public final static native long new_CQLocationVector__SWIG_1(long jarg1);
  public final static native long new_CQLocationVector__SWIG_2(long jarg1, CQLocationVector jarg1_);
  public final static native long new_CQLocation__SWIG_0();
  public final static native long new_CQLocation__SWIG_1(long jarg1, CQLocation jarg1_);
  /**
   * Extended map info constructors.
   */
  public final static native long new_CQMapInfoExtended__SWIG_0();
  public final static native long new_CQMapInfoExtended__SWIG_1(long jarg1, CQMapInfoExtended jarg1_);
  public final static native long new_CQMapInfo__SWIG_0();
  public final static native long new_CQMapInfo__SWIG_1(long jarg1, CQMapInfo jarg1_);
  public final static native long new_CQPOIType__SWIG_0();
  public final static native long new_CQPOIType__SWIG_1(long jarg1, CQPOIType jarg1_);
  public final static native long new_CQRegionInfo__SWIG_0();
  public final static native long new_CQRegionInfo__SWIG_1(long jarg1, CQRegionInfo jarg1_);
  public final static native long new_CRouteManifest__SWIG_0();
  public final static native long new_CRouteManifest__SWIG_1(long jarg1, CRouteManifest jarg1_);
  public final static native long new_CRouteOverview__SWIG_0();
  public final static native long new_CRouteOverview__SWIG_1(long jarg1, CRouteOverview jarg1_);
  public final static native long new_CSearchParameterSet__SWIG_0();
  public final static native long new_CSearchParameterSet__SWIG_1(long jarg1, CSearchParameterSet jarg1_);
  public final static native long new_CSearchRefinement__SWIG_0();
  public final static native long new_CSearchRefinement__SWIG_1(long jarg1, CSearchRefinement jarg1_);
  public final static native long new_CSearchSourceSet__SWIG_0();
  public final static native long new_CSearchSourceSet__SWIG_1(long jarg1, CSearchSourceSet jarg1_);
  public final static native long new_CTrackLink__SWIG_0();
  public final static native long new_CTrackLink__SWIG_1(long jarg1, CTrackLink jarg1_);
  public final static native long new_Circle__SWIG_0();
  public final static native long new_Circle__SWIG_1(long jarg1, Circle jarg1_);
  public final static native long new_DetailKeyValue__SWIG_0();

// Declares the native constructors, field accessors, vector operations, and search, route and
// licence entry points that bridge Java calls to the native navigation library.
  public final static native long new_DetailKeyValue__SWIG_1(long jarg1, DetailKeyValue jarg1_);
  /**
   * Constructors for the remaining types.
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
  /**
   * IntVector constructors.
   */
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long new_IntVector__SWIG_2(long jarg1, IntVector jarg1_);
  public final static native long new_LatLonBasic__SWIG_0();
  /**
   * Two doubles.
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
   * Four ints, one for each of the four int fields.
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
   * Takes a CLink.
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
  /**
   * NMEA constructors.
   */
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
   * DOP values are doubles.
   */
  public final static native double nmeaINFO_HDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_HDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_PDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_PDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_VDOP_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_VDOP_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  /**
   * Declination and direction are doubles.
   */
  public final static native double nmeaINFO_declination_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_declination_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_direction_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_direction_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_elv_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_elv_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  /**
   * fix is an int.
   */
  public final static native int nmeaINFO_fix_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_fix_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  /**
   * Latitude and longitude are doubles.
   */
  public final static native double nmeaINFO_lat_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_lat_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  public final static native double nmeaINFO_lon_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_lon_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  /**
   * An nmeaSATINFO held inside the info record.
   */
  public final static native long nmeaINFO_satinfo_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_satinfo_set(long jarg1, nmeaINFO jarg1_, long jarg2, nmeaSATINFO jarg2_);
  /**
   * sig is an int.
   */
  public final static native int nmeaINFO_sig_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_sig_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  /**
   * smask is an int.
   */
  public final static native int nmeaINFO_smask_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_smask_set(long jarg1, nmeaINFO jarg1_, int jarg2);
  public final static native double nmeaINFO_speed_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_speed_set(long jarg1, nmeaINFO jarg1_, double jarg2);
  /**
   * An nmeaTIME.
   */
  public final static native long nmeaINFO_utc_get(long jarg1, nmeaINFO jarg1_);
  public final static native void nmeaINFO_utc_set(long jarg1, nmeaINFO jarg1_, long jarg2, nmeaTIME jarg2_);
  /**
   * Two doubles.
   */
  public final static native double nmeaPOS_lat_get(long jarg1, nmeaPOS jarg1_);
  public final static native void nmeaPOS_lat_set(long jarg1, nmeaPOS jarg1_, double jarg2);
  public final static native double nmeaPOS_lon_get(long jarg1, nmeaPOS jarg1_);
  public final static native void nmeaPOS_lon_set(long jarg1, nmeaPOS jarg1_, double jarg2);
  /**
   * Satellite vector bindings.
   */
  public final static native void nmeaSATELLITEVector_add(long jarg1, nmeaSATELLITEVector jarg1_, long jarg2, nmeaSATELLITE jarg2_);
  public final static native long nmeaSATELLITEVector_capacity(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native void nmeaSATELLITEVector_clear(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native long nmeaSATELLITEVector_get(long jarg1, nmeaSATELLITEVector jarg1_, int jarg2);
  public final static native boolean nmeaSATELLITEVector_isEmpty(long jarg1, nmeaSATELLITEVector jarg1_);
  public final static native void nmeaSATELLITEVector_reserve(long jarg1, nmeaSATELLITEVector jarg1_, long jarg2);
  public final static native void nmeaSATELLITEVector_set(long jarg1, nmeaSATELLITEVector jarg1_, int jarg2, long jarg3, nmeaSATELLITE jarg3_);
  public final static native long nmeaSATELLITEVector_size(long jarg1, nmeaSATELLITEVector jarg1_);
  /**
   * A satellite holds int azimuth, elevation, ID and signal.
   */
  public final static native int nmeaSATELLITE_azimuth_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_azimuth_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_elv_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_elv_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_id_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_id_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  /**
   * in_use is an int, not a boolean.
   */
  public final static native int nmeaSATELLITE_in_use_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_in_use_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  public final static native int nmeaSATELLITE_sig_get(long jarg1, nmeaSATELLITE jarg1_);
  public final static native void nmeaSATELLITE_sig_set(long jarg1, nmeaSATELLITE jarg1_, int jarg2);
  /**
   * In-use and in-view counts as ints.
   */
  public final static native int nmeaSATINFO_inuse_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_inuse_set(long jarg1, nmeaSATINFO jarg1_, int jarg2);
  public final static native int nmeaSATINFO_inview_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_inview_set(long jarg1, nmeaSATINFO jarg1_, int jarg2);
  /**
   * Returns an address.
   */
  public final static native long nmeaSATINFO_sat_get(long jarg1, nmeaSATINFO jarg1_);
  public final static native void nmeaSATINFO_sat_set(long jarg1, nmeaSATINFO jarg1_, long jarg2, nmeaSATELLITE jarg2_);
  /**
   * Date and time parts as ints.
   */
  public final static native int nmeaTIME_day_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_day_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  public final static native int nmeaTIME_hour_get(long jarg1, nmeaTIME jarg1_);
  public final static native void nmeaTIME_hour_set(long jarg1, nmeaTIME jarg1_, int jarg2);
  /**
   * hsec is an int.
   */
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
   * Takes an nmeaTIME and returns nothing.
   */
  public final static native void nmea_time_now(long jarg1, nmeaTIME jarg1_);
  /**
   * Takes an nmeaINFO and returns nothing.
   */
  public final static native void nmea_zero_INFO(long jarg1, nmeaINFO jarg1_);
  /**
   * Takes a String.
   */
  public final static native void prepareAllMapInfo(String jarg1);
  /**
   * Three Strings give a boolean.
   */
  public final static native boolean readLicenseInfo(String jarg1, String jarg2, String jarg3);
  /**
   * No arguments.
   */
  public final static native void redrawAllAvailableRoutes();
  /**
   * A String gives a boolean.
   */
  public final static native boolean removeLicense(String jarg1);
  /**
   * Parameters and an int give an address.
   */
  public final static native long searchMorePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  /**
   * Takes parameters and returns an address.
   */
  public final static native long searchPoi(long jarg1, SearchInputParameters jarg1_);
  /**
   * Parameters and four ints.
   */
  public final static native long searchPoiList__SWIG_0(long jarg1, SearchInputParameters jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Parameters and one int.
   */
  public final static native long searchPoiList__SWIG_1(long jarg1, SearchInputParameters jarg1_, int jarg2);
  /**
   * Two triples, each an int, an int and a double.
   */
  public final static native long searchPoiWithCoordDegMinSec(int jarg1, int jarg2, double jarg3, int jarg4, int jarg5, double jarg6);
  /**
   * Two doubles.
   */
  public final static native long searchPoiWithCoordLatLong(double jarg1, double jarg2);
  /**
   * Takes parameters.
   */
  public final static native long searchTouristGuide(long jarg1, SearchInputParameters jarg1_);
  /**
   * A LatLonBasic and two ints give an address.
   */
  public final static native long setCurrentLocation(long jarg1, LatLonBasic jarg1_, int jarg2, int jarg3);
  /**
   * A CCoordBasic.
   */
  public final static native void setCurrentLocationPoint(long jarg1, CCoordBasic jarg1_);
  /**
   * A CCoordBasic and an int.
   */
  public final static native void setDestination(long jarg1, CCoordBasic jarg1_, int jarg2);
  /**
   * A boolean.
   */
  public final static native void setSBXMute(boolean jarg1);
  /**
   * setSeletedRouteType is spelled as declared.
   */
  public final static native void setSeletedRouteType(int jarg1);
  /**
   * A CCoordBasic and an int, like setDestination.
   */
  public final static native void setSource(long jarg1, CCoordBasic jarg1_, int jarg2);
  /**
   * No arguments.
   */
  public final static native void setSourceOnRoad();
  /**
   * A boolean.
   */
  public final static native void setSpeedWarningEnabled(boolean jarg1);
  /**
   * An int.
   */
  public final static native void setTrafficListTypeJni(int jarg1);
  /**
   * An int.
   */
  public final static native void setUiLanguage(int jarg1);
  /**
   * Both take no arguments.
   */
  public final static native void showAllTrafficCameras();
  public final static native void showTrafficCamerasAlongRoute();
  /**
   * Returns an address. stopPollRg below takes nothing.
   */
  public final static native long startPollRg();
  /**
   * Takes nothing.
   */
  public final static native void stopPollRg();
  /**
   * Mostly long fields.
   */
  public final static native long t_Road_Data_uiIdealDistance_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiIdealDistance_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  public final static native long t_Road_Data_uiIdealSpeed_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiIdealSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  /**
   * uiLinkID is an int, unlike the long fields around it.
   */
  public final static native int t_Road_Data_uiLinkID_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiLinkID_set(long jarg1, t_Road_Data jarg1_, int jarg2);
  public final static native long t_Road_Data_uiNaturalSpeed_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiNaturalSpeed_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  public final static native long t_Road_Data_uiNodeID_get(long jarg1, t_Road_Data jarg1_);
  public final static native void t_Road_Data_uiNodeID_set(long jarg1, t_Road_Data jarg1_, long jarg2);
  /**
   * No arguments.
   */
  public final static native void updateCost();
  /**
   * Two Strings give a boolean.
   */
  public final static native boolean validateMapLicense(String jarg1, String jarg2);
  /**
   * No arguments.
   */
  public final static native boolean validateSoftwareLicense();
  /**
   * word holds one String field.
   */
  public final static native String word_a_get(long jarg1, word jarg1_);
  public final static native void word_a_set(long jarg1, word jarg1_, String jarg2);
}

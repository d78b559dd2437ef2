package qi.mnav.wrap;

// Native accessors for the ad, bounding box, coordinate, link, location and map information types.
public class navigation_systemJNI {
  /**
   * Every instance accessor takes the native address as a long and the Java wrapper beside it. The
   * wrapper argument keeps that object reachable for the length of the call, so its cleanup cannot
   * free the address while native code still reads it. A zero or stale address is not checked on
   * this side. Calling any method here before the native library is loaded throws
   * UnsatisfiedLinkError.
   */
  public final static native void AdBasicVector_add(long jarg1, AdBasicVector jarg1_, long jarg2, AdBasic jarg2_);
  /**
   * The index is an int while size returns a long, so positions past Integer.MAX_VALUE cannot be
   * reached from Java even if the native count is larger. Bound the index with size before
   * calling. The returned long is a native address to be held in an AdBasic wrapper.
   */
  public final static native long AdBasicVector_get(long jarg1, AdBasicVector jarg1_, int jarg2);
  public final static native void AdBasicVector_set(long jarg1, AdBasicVector jarg1_, int jarg2, long jarg3, AdBasic jarg3_);
  public final static native long AdBasicVector_size(long jarg1, AdBasicVector jarg1_);
  /**
   * Capacity is at least size. Reserve changes only how much is allocated ahead, not size, so
   * calling it before a batch of add calls avoids repeated growth.
   */
  public final static native long AdBasicVector_capacity(long jarg1, AdBasicVector jarg1_);
  public final static native void AdBasicVector_reserve(long jarg1, AdBasicVector jarg1_, long jarg2);
  public final static native boolean AdBasicVector_isEmpty(long jarg1, AdBasicVector jarg1_);
  public final static native void AdBasicVector_clear(long jarg1, AdBasicVector jarg1_);
  /**
   * These constant getters cross into native code on every call and return a plain int, not a
   * compile time constant. They cannot be used as switch case labels, and a value read in a tight
   * loop is worth keeping in a local.
   */
  public final static native int BIT_OFFSET_COUNTRY_get();
  public final static native int BIT_OFFSET_STATE_get();
  public final static native int BIT_OFFSET_CITY_get();
  public final static native int BIT_OFFSET_CATBRAND_get();
  public final static native int BIT_OFFSET_TYPE_get();
  public final static native int BIT_OFFSET_CATEGORY_get();
  public final static native int BIT_OFFSET_TAG_get();
  public final static native int BIT_SHIFT_REFINE_get();
  /**
   * Field accessors come in get and set pairs that pass the value straight to or from the native
   * member. No range or null check is applied here.
   */
  public final static native int AdBasic_mId_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mId_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native int AdBasic_mType_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mType_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native double AdBasic_mLat_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLat_set(long jarg1, AdBasic jarg1_, double jarg2);
  public final static native double AdBasic_mLon_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mLon_set(long jarg1, AdBasic jarg1_, double jarg2);
  public final static native int AdBasic_mRadius_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mRadius_set(long jarg1, AdBasic jarg1_, int jarg2);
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
  public final static native int AdBasic_mAdId_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mAdId_set(long jarg1, AdBasic jarg1_, int jarg2);
  public final static native boolean AdBasic_mHasCoupons_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mHasCoupons_set(long jarg1, AdBasic jarg1_, boolean jarg2);
  public final static native int AdBasic_mCategory_get(long jarg1, AdBasic jarg1_);
  public final static native void AdBasic_mCategory_set(long jarg1, AdBasic jarg1_, int jarg2);
  /**
   * CFCoord keeps its coordinates as double, while CCoordBasic below keeps int. A fractional value
   * written here cannot be carried into a CCoordBasic unchanged.
   */
  public final static native void CFCoord_X_set(long jarg1, CFCoord jarg1_, double jarg2);
  public final static native double CFCoord_X_get(long jarg1, CFCoord jarg1_);
  public final static native void CFCoord_Y_set(long jarg1, CFCoord jarg1_, double jarg2);
  public final static native double CFCoord_Y_get(long jarg1, CFCoord jarg1_);
  public final static native void CFCoord_SetID(long jarg1, CFCoord jarg1_, int jarg2);
  public final static native int CFCoord_GetID(long jarg1, CFCoord jarg1_);
  public final static native String COLUMN_NAME_WORD_COUNT_get();
  public final static native void Box_xmin_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_xmin_get(long jarg1, Box jarg1_);
  public final static native void Box_ymin_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_ymin_get(long jarg1, Box jarg1_);
  public final static native void Box_xmax_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_xmax_get(long jarg1, Box jarg1_);
  public final static native void Box_ymax_set(long jarg1, Box jarg1_, double jarg2);
  public final static native double Box_ymax_get(long jarg1, Box jarg1_);
  /**
   * The returned long is a native address for the corner. Use it only while the box it came from
   * is still alive.
   */
  public final static native long CBBox_GetTLCoord(long jarg1, CBBox jarg1_);
  public final static native long CBBox_GetBRCoord(long jarg1, CBBox jarg1_);
  /**
   * Width and height come back as float, which keeps about seven significant digits.
   */
  public final static native float CBBox_GetWidth(long jarg1, CBBox jarg1_);
  public final static native float CBBox_GetHeight(long jarg1, CBBox jarg1_);
  /**
   * Setting both corners in one call avoids the intermediate box that separate SetTLCoord and
   * SetBRCoord calls pass through, made of one new corner and one old one.
   */
  public final static native void CBBox_SetBBoxCoords(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_, long jarg3, CCoord jarg3_);
  public final static native void CBBox_SetTLCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  public final static native void CBBox_SetBRCoord(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  public final static native boolean CBBox_IsOverlap(long jarg1, CBBox jarg1_, long jarg2, CBBox jarg2_);
  public final static native boolean CBBox_IsWithin(long jarg1, CBBox jarg1_, long jarg2, CCoord jarg2_);
  public final static native int BOUNDARY_QUERYPOSITION_IN_METER_get();
  /**
   * The native char arrives as a 16 bit Java char.
   */
  public final static native char CHAR_COMBINE_SPECIAL_get();
  public final static native int BEGIN_RADIUS_get();
  public final static native int BEGIN_RADIUS_ALL_get();
  public final static native int BY_ALL_get();
  public final static native int CLEAR_TRAFFIC_CONGESTION_get();
  public final static native int CLEAR_ACCIDENT_get();
  public final static native int CLEAR_ROADWORKS_get();
  public final static native int CLEAR_TRAFFIC_SIGNAL_REPAIR_get();
  public final static native int CLEAR_INCIDENT_get();
  public final static native int CLEAR_SECURITY_ALERT_get();
  public final static native int CLEAR_ROAD_get();
  public final static native int CITY_TYPE_VALUE_get();
  public final static native int COUNTRY_TYPE_VALUE_get();
  public final static native int BridgeLinkState_get();
  public final static native int BadSurfaceLinkState_get();
  public final static native void CQLocation_x_set(long jarg1, CQLocation jarg1_, double jarg2);
  public final static native double CQLocation_x_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_y_set(long jarg1, CQLocation jarg1_, double jarg2);
  public final static native double CQLocation_y_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_type_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_type_get(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_cat_set(long jarg1, CQLocation jarg1_, int jarg2);
  public final static native int CQLocation_cat_get(long jarg1, CQLocation jarg1_);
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
   * vDetail is passed as a bare address with no wrapper object, so nothing in this call keeps its
   * owner reachable. The caller must hold the owning wrapper until the call returns.
   */
  public final static native void CQLocation_vDetail_set(long jarg1, CQLocation jarg1_, long jarg2);
  public final static native long CQLocation_vDetail_get(long jarg1, CQLocation jarg1_);
  /**
   * The two SetBasicInfo forms are told apart only by their suffix. The second is the same call
   * without the trailing int.
   */
  public final static native void CQLocation_SetBasicInfo__SWIG_0(long jarg1, CQLocation jarg1_, double jarg2, double jarg3, String jarg4, int jarg5);
  public final static native void CQLocation_SetBasicInfo__SWIG_1(long jarg1, CQLocation jarg1_, double jarg2, double jarg3, String jarg4);
  public final static native boolean CQLocation_HasDetail(long jarg1, CQLocation jarg1_);
  public final static native void CQLocation_Clear(long jarg1, CQLocation jarg1_);
  public final static native void CQLocationVector_add(long jarg1, CQLocationVector jarg1_, long jarg2, CQLocation jarg2_);
  public final static native long CQLocationVector_get(long jarg1, CQLocationVector jarg1_, int jarg2);
  public final static native void CQLocationVector_set(long jarg1, CQLocationVector jarg1_, int jarg2, long jarg3, CQLocation jarg3_);
  public final static native long CQLocationVector_size(long jarg1, CQLocationVector jarg1_);
  public final static native long CQLocationVector_capacity(long jarg1, CQLocationVector jarg1_);
  public final static native void CQLocationVector_reserve(long jarg1, CQLocationVector jarg1_, long jarg2);
  public final static native boolean CQLocationVector_isEmpty(long jarg1, CQLocationVector jarg1_);
  public final static native void CQLocationVector_clear(long jarg1, CQLocationVector jarg1_);
  public final static native void CCoordBasic_X_set(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native int CCoordBasic_X_get(long jarg1, CCoordBasic jarg1_);
  public final static native void CCoordBasic_Y_set(long jarg1, CCoordBasic jarg1_, int jarg2);
  public final static native int CCoordBasic_Y_get(long jarg1, CCoordBasic jarg1_);
  public final static native void CCoord_SetID(long jarg1, CCoord jarg1_, int jarg2);
  public final static native int CCoord_GetID(long jarg1, CCoord jarg1_);
  /**
   * Upcast turns a CCoord address into the address of its base part. That part need not share the
   * derived address, so wherever the base type is expected, pass the result of this call rather
   * than the original long. It takes no wrapper object, so the caller must keep the CCoord alive
   * meanwhile.
   */
  public final static native long CCoord_SWIGUpcast(long jarg1);
  public final static native String BLANKSTRING_get();
  /**
   * False easting and northing are float. Near 500000 adjacent float values are 0.03125 apart,
   * because 500000 lies between 2^18 and 2^19 and a float carries 23 mantissa bits. Any finer
   * fraction is lost on the way through.
   */
  public final static native void CQMapInfo_false_easting_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_false_easting_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_false_northing_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_false_northing_get(long jarg1, CQMapInfo jarg1_);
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
  public final static native void CQMapInfo_bLeftHandDrive_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bLeftHandDrive_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_eSecondLanguage_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_eSecondLanguage_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_coordinate_system_type_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_coordinate_system_type_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_basemapStartLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_basemapStartLevel_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_cenx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_cenx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_ceny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_ceny_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_extraMapZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_extraMapZoomLevel_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_extraMaxZoomLevel_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_extraMaxZoomLevel_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_bRoadCategoryInLinkBin_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bRoadCategoryInLinkBin_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_iJvType_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_iJvType_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_bTmcEnabled_set(long jarg1, CQMapInfo jarg1_, boolean jarg2);
  public final static native boolean CQMapInfo_bTmcEnabled_get(long jarg1, CQMapInfo jarg1_);
  /**
   * The same upcast rule as for CCoord applies: use the returned address, not the
   * CQMapInfoExtended one, for access through CQMapInfo.
   */
  public final static native long CQMapInfoExtended_SWIGUpcast(long jarg1);
  public final static native void CQMapInfoExtended_folderPath_set(long jarg1, CQMapInfoExtended jarg1_, String jarg2);
  public final static native String CQMapInfoExtended_folderPath_get(long jarg1, CQMapInfoExtended jarg1_);
  public final static native int CLink_GetID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetID(long jarg1, CLink jarg1_, int jarg2);
  public final static native float CLink_GetLength(long jarg1, CLink jarg1_);
  public final static native int CLink_GetRoadID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetRoadID(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetNewLinkID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetNewLinkID(long jarg1, CLink jarg1_, int jarg2);
  public final static native float CLink_GetStartJtnElev(long jarg1, CLink jarg1_);
  public final static native float CLink_GetEndJtnElev(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsJtnLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsJtnNewLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsStatePJ(long jarg1, CLink jarg1_);
  /**
   * The box is passed by address, so it must stay alive for the duration of the test.
   */
  public final static native boolean CLink_IsBBoxOverlap(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
  public final static native int CLink_GetFrom(long jarg1, CLink jarg1_);
  public final static native int CLink_GetTo(long jarg1, CLink jarg1_);
  public final static native int CLink_GetState(long jarg1, CLink jarg1_);
  public final static native void CLink_SetState(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetCat(long jarg1, CLink jarg1_);
  public final static native void CLink_SetCat(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetSpeedLimit(long jarg1, CLink jarg1_);
  public final static native void CLink_SetSpeedLimit(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetFromCoordIndex(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetToCoordIndex(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetLength(long jarg1, CLink jarg1_, float jarg2);
  /**
   * The eight SetValue forms are positional overloads told apart by suffix. Each of _1 to _4 drops
   * one more trailing argument of _0. _5 is a longer signature with two extra ints; _6 adds one
   * int to it and _7 adds an int and two floats. A value in the wrong slot is not caught here when
   * the neighbouring types match, so the order must follow the native declaration exactly.
   */
  public final static native void CLink_SetValue__SWIG_0(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11, String jarg12);
  public final static native void CLink_SetValue__SWIG_1(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10, String jarg11);
  public final static native void CLink_SetValue__SWIG_2(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9, float jarg10);
  public final static native void CLink_SetValue__SWIG_3(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, float jarg9);
  public final static native void CLink_SetValue__SWIG_4(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
  public final static native void CLink_SetValue__SWIG_5(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15);
  public final static native void CLink_SetValue__SWIG_6(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16);
  public final static native void CLink_SetValue__SWIG_7(long jarg1, CLink jarg1_, int jarg2, int jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, float jarg10, float jarg11, int jarg12, int jarg13, String jarg14, String jarg15, int jarg16, float jarg17, float jarg18);
  public final static native int CLink_GetBState(long jarg1, CLink jarg1_);
  public final static native void CLink_SetBState(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetTollState(long jarg1, CLink jarg1_);
  /**
   * GetNameOnly takes the same trailing int, and SetName takes one too.
   */
  public final static native String CLink_GetName(long jarg1, CLink jarg1_, int jarg2);
  public final static native String CLink_GetNameOnly(long jarg1, CLink jarg1_, int jarg2);
  public final static native void CLink_SetName(long jarg1, CLink jarg1_, String jarg2, int jarg3);
  public final static native String CLink_GetUnicodeName(long jarg1, CLink jarg1_);
  public final static native void CLink_SetUnicodeName(long jarg1, CLink jarg1_, String jarg2);
  public final static native String CLink_GetLabel(long jarg1, CLink jarg1_);
  public final static native void CLink_SetLabel(long jarg1, CLink jarg1_, String jarg2);
  public final static native String CLink_GetLaneInfo(long jarg1, CLink jarg1_);
  public final static native void CLink_SetLaneInfo(long jarg1, CLink jarg1_, String jarg2);
  public final static native void CLink_SetLane(long jarg1, CLink jarg1_, String jarg2);
  public final static native void CLink_SetEnglishName(long jarg1, CLink jarg1_, String jarg2);
  public final static native String CLink_GetEnglishName(long jarg1, CLink jarg1_);
  public final static native int CLink_GetTravelSpeed(long jarg1, CLink jarg1_);
  public final static native void CLink_SetTravelSpeed(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetStartJtnID(long jarg1, CLink jarg1_);
  public final static native int CLink_GetEndJtnID(long jarg1, CLink jarg1_);
  public final static native void CLink_SetBBox(long jarg1, CLink jarg1_, long jarg2, CBBox jarg2_);
  public final static native float CLink_GetAngleAtStartOfLink(long jarg1, CLink jarg1_);
  public final static native float CLink_GetAngleAtEndOfLink(long jarg1, CLink jarg1_);
  public final static native void CLink_SetAngleAtStartOfLink(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetAngleAtEndOfLink(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetStartJtnElev(long jarg1, CLink jarg1_, float jarg2);
  public final static native void CLink_SetEndJtnElev(long jarg1, CLink jarg1_, float jarg2);
  public final static native boolean CLink_IsCarPoolRoad(long jarg1, CLink jarg1_);
  public final static native void CLink_SetLabelType(long jarg1, CLink jarg1_, int jarg2);
  public final static native int CLink_GetLabelType(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsExpressway(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsTrackAndTrailLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsVirtual3DLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsMicroLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsMicroNewLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsNonMicroAndConnLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsNonMicroAndConnNewLink(long jarg1, CLink jarg1_);
  public final static native boolean CLink_isTBR(long jarg1, CLink jarg1_);
  public final static native boolean CLink_IsNameEmpty(long jarg1, CLink jarg1_);
  /**
   * A CDetourLink address must go through this upcast before it is used where a CLink is expected.
   */
  public final static native long CDetourLink_SWIGUpcast(long jarg1);
  /**
   * The source is typed as CLink, so a CDetourLink passed here must first be upcast with the
   * method above.
   */
  public final static native void CDetourLink_Assign(long jarg1, CDetourLink jarg1_, long jarg2, CLink jarg2_);
  /**
   * Costs are 32 bit signed ints, so a value above 2147483647 cannot be stored through this
   * setter.
   */
  public final static native void CDetourLink_m_lOriginalLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
  public final static native int CDetourLink_m_lOriginalLinkCost_get(long jarg1, CDetourLink jarg1_);
  public final static native void CDetourLink_m_lOriginalSLinkCost_set(long jarg1, CDetourLink jarg1_, int jarg2);
  public final static native int CDetourLink_m_lOriginalSLinkCost_get(long jarg1, CDetourLink jarg1_);
}

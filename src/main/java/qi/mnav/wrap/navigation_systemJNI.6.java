package qi.mnav.wrap;

// Native bindings to the navigation library: traffic vectors, traffic camera and incident accessors,
// constants, and object construction and deletion.
public class navigation_systemJNI {

  /**
   * Each instance call takes the object twice: the raw native address as a long, then the Java
   * wrapper that owns it. Keep the wrapper argument, because it stays referenced for the length of
   * the call.
   */
  public final static native void TrafficCameraRouteBasicVector_reserve(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2);
  public final static native void TrafficCameraRouteBasicVector_set(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRouteBasic jarg3_);
  /**
   * Size and capacity come back as long, wider than the int index that get and set accept. Check
   * that a size fits in an int before using it as an index.
   */
  public final static native long TrafficCameraRouteBasicVector_size(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native String TrafficCameraRouteBasic_m_cameraIdInCsv_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_cameraIdInCsv_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRouteBasic_m_desc_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_desc_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  public final static native int TrafficCameraRouteBasic_m_id_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_id_set(long jarg1, TrafficCameraRouteBasic jarg1_, int jarg2);
  public final static native String TrafficCameraRouteBasic_m_name_get(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native void TrafficCameraRouteBasic_m_name_set(long jarg1, TrafficCameraRouteBasic jarg1_, String jarg2);
  /**
   * add, set and reserve follow the same address-plus-wrapper pattern for both the vector and the
   * element.
   */
  public final static native void TrafficIncidentVector_add(long jarg1, TrafficIncidentVector jarg1_, long jarg2, TrafficIncident jarg2_);
  public final static native long TrafficIncidentVector_capacity(long jarg1, TrafficIncidentVector jarg1_);
  public final static native void TrafficIncidentVector_clear(long jarg1, TrafficIncidentVector jarg1_);
  /**
   * The element comes back as a raw long address, not a Java object, so the caller must wrap it
   * before use. The index is an int, while size and capacity are longs.
   */
  public final static native long TrafficIncidentVector_get(long jarg1, TrafficIncidentVector jarg1_, int jarg2);
  public final static native boolean TrafficIncidentVector_isEmpty(long jarg1, TrafficIncidentVector jarg1_);
  public final static native void TrafficIncidentVector_reserve(long jarg1, TrafficIncidentVector jarg1_, long jarg2);
  public final static native void TrafficIncidentVector_set(long jarg1, TrafficIncidentVector jarg1_, int jarg2, long jarg3, TrafficIncident jarg3_);
  public final static native long TrafficIncidentVector_size(long jarg1, TrafficIncidentVector jarg1_);
  /**
   * The on-route vector uses the same layout as TrafficIncidentVector above, with
   * TrafficIncident_OnRoute elements.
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
   * The nested incident comes back as an address, not a TrafficIncident. Reads and writes through
   * it act on whatever native object that address names.
   */
  public final static native long TrafficIncident_OnRoute_t_Event_get(long jarg1, TrafficIncident_OnRoute jarg1_);
  public final static native void TrafficIncident_OnRoute_t_Event_set(long jarg1, TrafficIncident_OnRoute jarg1_, long jarg2, TrafficIncident jarg2_);
  /**
   * The delay is held in a Java long, so values above Integer.MAX_VALUE can be read and written
   * without wrapping negative.
   */
  public final static native long TrafficIncident_OnRoute_uiDelayinSeconds_get(long jarg1, TrafficIncident_OnRoute jarg1_);
  public final static native void TrafficIncident_OnRoute_uiDelayinSeconds_set(long jarg1, TrafficIncident_OnRoute jarg1_, long jarg2);
  public final static native String TrafficIncident_date_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_date_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  public final static native float TrafficIncident_fLatDegrees_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_fLatDegrees_set(long jarg1, TrafficIncident jarg1_, float jarg2);
  public final static native float TrafficIncident_fLongDegrees_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_fLongDegrees_set(long jarg1, TrafficIncident jarg1_, float jarg2);
  /**
   * The event code is also carried as a long rather than an int, so values above the int range can
   * be stored.
   */
  public final static native long TrafficIncident_iEventCode_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_iEventCode_set(long jarg1, TrafficIncident jarg1_, long jarg2);
  public final static native String TrafficIncident_sDescription_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_sDescription_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  public final static native String TrafficIncident_sRoadName_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_sRoadName_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  public final static native String TrafficIncident_time_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_time_set(long jarg1, TrafficIncident jarg1_, String jarg2);
  /**
   * The affected links cross the boundary as one whole int array. Changing elements of an array
   * you got back does not reach the native field; pass a full array to the setter below.
   */
  public final static native int[] TrafficIncident_ulAffectedLinks_get(long jarg1, TrafficIncident jarg1_);
  public final static native void TrafficIncident_ulAffectedLinks_set(long jarg1, TrafficIncident jarg1_, int[] jarg2);
  /**
   * Constants are not stored in Java. Each getter asks the native library on every call, so read a
   * value once where it is used in a loop.
   */
  public final static native int TunnelLinkState_get();
  public final static native int UNDEFINED_CAT_get();
  /**
   * These sentinels live only in native code. Compare results against the getter's value rather
   * than a copied literal, so both sides agree if the native value changes.
   */
  public final static native int UNDEFINED_EVENT_ID_get();
  public final static native int UNDEFINED_GEO_get();
  public final static native int UNDEFINED_ID_get();
  public final static native int UNDEFINED_POS_get();
  public final static native int UNDEFINED_REF_VALUE_get();
  public final static native int UNDEFINED_ROUTE_INFO_ID_get();
  public final static native int USE_DEQUE_TLINKS_get();
  public final static native int USE_LINK_BIN_FOR_SQL_get();
  public final static native int UTurnBridgeLinkState_get();
  public final static native int UTurnLinkState_get();
  public final static native int UTurnUnderBridgeLinkState_get();
  public final static native int UnknownRegionOrRouteId_get();
  public final static native String VALID_POSTAL_CHARS_get();
  public final static native String VALID_SEPARATOR_CHARS_get();
  public final static native String VALID_TELEPHONE_CHARS_get();
  /**
   * This score constant is a double, while the score constants from fBAD_SCORE_get onward are
   * floats. Comparing across the two can lose precision.
   */
  public final static native double VALUE_FNO_SCORE_get();
  public final static native int VERSION_BASIC_MAJOR_get();
  public final static native int VERSION_BASIC_MINOR_get();
  public final static native String WORDS_SEPARATOR_CHARS_get();
  public final static native int WORLD_MAP_DISPLAY_get();
  /**
   * Adding route overview info takes a CRouteOverview by address plus wrapper. Clearing takes no
   * arguments and acts on native state shared by all callers.
   */
  public final static native void addRouteOverviewInfo(long jarg1, CRouteOverview jarg1_);
  /**
   * Clearing map info needs no handle, so it affects every user of the native map state at once.
   */
  public final static native void clearAllMapInfo();
  public final static native void clearRouteOverviewInfo();
  public final static native void clearTrafficInRouter(int jarg1);
  /**
   * Both conversions return an address, not coordinates. The result has to be wrapped as the
   * target type before its fields can be read.
   */
  public final static native long convertLatLonToMap(long jarg1, LatLonBasic jarg1_);
  public final static native long convertMapToLatLon(long jarg1, CCoordBasic jarg1_);
  /**
   * The delete_ functions take the bare address with no wrapper. After the call the address must
   * not be read, written or passed to delete_ again.
   */
  public final static native void delete_AdBasic(long jarg1);
  public final static native void delete_AdBasicVector(long jarg1);
  public final static native void delete_Box(long jarg1);
  public final static native void delete_CBBox(long jarg1);
  public final static native void delete_CCoord(long jarg1);
  public final static native void delete_CCoordBasic(long jarg1);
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
   * The observer is freed like any other object. After this call its address must not be passed
   * back to native code.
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
  public final static native void delete_nmeaINFO(long jarg1);
  public final static native void delete_nmeaPOS(long jarg1);
  public final static native void delete_nmeaSATELLITE(long jarg1);
  public final static native void delete_nmeaSATELLITEVector(long jarg1);
  public final static native void delete_nmeaSATINFO(long jarg1);
  public final static native void delete_nmeaTIME(long jarg1);
  public final static native void delete_t_Road_Data(long jarg1);
  public final static native void delete_word(long jarg1);
  public final static native void doDownload(int jarg1, int jarg2, String jarg3);
  public final static native void doDownloadGet(int jarg1, int jarg2, String jarg3, String jarg4, int jarg5, String jarg6);
  public final static native void doPostRouteCalculation();
  public final static native long doReroute(int jarg1);
  /**
   * Rerouting with traffic takes the on-route incident vector as address plus wrapper. The result,
   * like that of doReroute, is a bare long address.
   */
  public final static native long doRerouteWithTraffic(int jarg1, long jarg2, TrafficIncident_OnRouteVector jarg2_);
  public final static native int eARABIC_get();
  public final static native int eAllPoi_get();
  public final static native int eCOORDS_LINKS_get();
  public final static native int eDEFAULT_get();
  public final static native int eDownloadToBoth_get();
  public final static native int eDownloadToFile_get();
  public final static native int eDownloadToString_get();
  public final static native int eElevation_Same_get();
  public final static native int eHINDI_get();
  public final static native int eNoSecondLanguage_get();
  public final static native int eRM_NO_ROUTE_get();
  public final static native int eRM_ROUTE_CHANGED_get();
  public final static native int eRM_ROUTE_CHANGEOD_get();
  public final static native int eRM_ROUTE_CHANGEO_get();
  public final static native int eRM_ROUTE_OK_get();
  /**
   * The refinement pair vector repeats the vector pattern: size and capacity as long, index as
   * int.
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
   * Both fields of a refinement pair are ints, read and written one at a time.
   */
  public final static native int eRefinementKeyValuePair_eRefType_get(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native void eRefinementKeyValuePair_eRefType_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  public final static native int eRefinementKeyValuePair_iRefValue_get(long jarg1, eRefinementKeyValuePair jarg1_);
  public final static native void eRefinementKeyValuePair_iRefValue_set(long jarg1, eRefinementKeyValuePair jarg1_, int jarg2);
  public final static native int eSEARCH_PERSONAL_HOME_get();
  public final static native int eTHAI_get();
  public final static native int eVIET_get();
  /**
   * The angle constants arrive as float, so sums and differences built from them carry single
   * precision.
   */
  public final static native float f180InRad_get();
  public final static native float f360InRad_get();
  public final static native float fBAD_DOP_get();
  public final static native float fBAD_SCORE_get();
  public final static native float fELEVATION_ACCEPT_OFFSET_TO_CURR_get();
  public final static native float fELEVATION_ACCEPT_SCORE_get();
  public final static native float fGOOD_PREDICT_SCORE_get();
  public final static native float fGOOD_SCORE_get();
  public final static native float fGPS_MAX_DISP_get();
  public final static native float fGPS_MIN_DISP_get();
  public final static native float fHIGH_MARGIN_get();
  public final static native float fLOW_MARGIN_get();
  public final static native float fLOW_SCORE_get();
  public final static native float fNO_SCORE_get();
  public final static native float fONROUTE_BOOST_get();
  public final static native float fSTART_MARGIN_get();
  public final static native float fWIN_CHAMP_MARGIN_get();
  public final static native void forceFetchTpegInfo();
  public final static native long getAllFilters(long jarg1, SearchInputParameters jarg1_);
  public final static native long getAllPreDefinedRoutes();
  public final static native long getAllRegions();
  public final static native long getCategoryListForTouristData();
  public final static native long getCompleteNmeaInformation();
  /**
   * getCoordinates hands back text, while getCurrentCoordinates below returns an object address.
   * The two are not interchangeable.
   */
  public final static native String getCoordinates();
  public final static native long getCurrentCoordinates();
  public final static native long getCurrentPositionFromNmea();
  public final static native String getDestinationReachedText();
  public final static native long getFiltersForTouristData();
  public final static native long getMapInfo(String jarg1, String jarg2);
  /**
   * The map index is a plain int; getMapSize reports how many entries there are.
   */
  public final static native long getMapInfoFromIndex(int jarg1);
  public final static native int getMapSize();
  public final static native long getNaviGpsDataCopy();
  /**
   * The POI result vector is passed in by address plus wrapper and returns nothing, so any results
   * are written into that vector.
   */
  public final static native void getPoiAlongRoute(long jarg1, ResultBasicVector jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart native overloads that share a name. This pair
   * differs only in the last argument: a CQLocationVector in one, a single CQLocation in the
   * other. Renaming a suffix breaks the binding to that overload.
   */
  public final static native boolean getPoiWithRemarks__SWIG_0(int jarg1, int jarg2, long jarg3, CQLocationVector jarg3_);
  public final static native boolean getPoiWithRemarks__SWIG_1(int jarg1, int jarg2, long jarg3, CQLocation jarg3_);
  public final static native long getRoadLevelChangeForCurrentSimulationPoint(int jarg1);
  public final static native long getRouteResult(long jarg1, CRouteManifest jarg1_);
  public final static native long getSatelliteInformation();
  public final static native long getServicePoiFilters();
  public final static native long getSoSInfo(int jarg1);
  public final static native String getTourismBinaryFileName();
  /**
   * The tourist data overloads differ only in input type: SearchInputParameters in one,
   * TouristGuideBasic in the other.
   */
  public final static native long getTouristData__SWIG_0(long jarg1, SearchInputParameters jarg1_);
  public final static native long getTouristData__SWIG_1(long jarg1, TouristGuideBasic jarg1_);
  public final static native long getTpegAlongRouteInfo();
  public final static native long getTpegInfo();
  /**
   * The traffic camera lookups all return a bare address. The argument sets the lookup: an int, a
   * region, a route, a list of ids or a position.
   */
  public final static native long getTrafficCameras(int jarg1);
  public final static native long getTrafficCamerasAlongRegion(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native long getTrafficCamerasAlongRoute(long jarg1, TrafficCameraRouteBasic jarg1_);
  public final static native long getTrafficCamerasForId(int jarg1);
  /**
   * The id list is an IntVector passed as address plus wrapper, not a Java int array.
   */
  public final static native long getTrafficCamerasForIds(long jarg1, IntVector jarg1_);
  public final static native long getTrafficCamerasNear(long jarg1, LatLonBasic jarg1_);
  public final static native int iNUM_MMRECORD_get();
  public final static native boolean isElevationChangeRequestSuccess();
  public final static native boolean isMapLicenseEnabled(String jarg1, String jarg2);
  public final static native boolean isWithinMapRange(double jarg1, double jarg2);
  public final static native int lGPS_TOLERANCE_METRE_get();
  public final static native int lRANGE_QUERY_TOLERANCE_get();
  public final static native int lSHORT_ROAD_DIST_get();
  public final static native int lSTATIONARY_DRIFT_LIMIT_get();
  public final static native int lUNDEFINED_ID_get();
  public final static native int lUNDEFINED_VALUE_get();
  /**
   * Each new_ call returns only a raw native address as a long. Release every such handle once,
   * through the delete_ function of the same type, and pair the two calls whenever a constructor
   * is added or removed.
   */
  public final static native long new_AdBasicVector__SWIG_0();
  /**
   * Here the lone long is a plain number, not an address. No wrapper object follows it, unlike the
   * overload below, which takes an existing AdBasicVector as a handle plus wrapper.
   */
  public final static native long new_AdBasicVector__SWIG_1(long jarg1);
  public final static native long new_AdBasicVector__SWIG_2(long jarg1, AdBasicVector jarg1_);
  public final static native long new_AdBasic__SWIG_0();
  public final static native long new_AdBasic__SWIG_1(long jarg1, AdBasic jarg1_);
  public final static native long new_Box__SWIG_0();
  public final static native long new_Box__SWIG_1(long jarg1, Box jarg1_);
  public final static native long new_CBBox__SWIG_0();
  /**
   * The box is built from two existing CCoord objects, each passed as address plus wrapper.
   */
  public final static native long new_CBBox__SWIG_1(long jarg1, CCoord jarg1_, long jarg2, CCoord jarg2_);
  public final static native long new_CBBox__SWIG_2(long jarg1, CBBox jarg1_);
  /**
   * CCoordBasic has no constructor without arguments here. Every instance starts from two ints or
   * from another CCoordBasic.
   */
  public final static native long new_CCoordBasic__SWIG_0(int jarg1, int jarg2);
  public final static native long new_CCoordBasic__SWIG_1(long jarg1, CCoordBasic jarg1_);
  public final static native long new_CCoord__SWIG_0();
  public final static native long new_CCoord__SWIG_1(int jarg1, int jarg2);
  public final static native long new_CCoord__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_CCoord__SWIG_3(long jarg1, CCoord jarg1_);
  public final static native long new_CDetourLink__SWIG_0();
  public final static native long new_CDetourLink__SWIG_1(long jarg1, CDetourLink jarg1_);
  public final static native long new_CFCoord__SWIG_0();
  public final static native long new_CFCoord__SWIG_1(double jarg1, double jarg2);
  /**
   * This overload puts an int ahead of the two doubles, so it cannot be confused with the
   * two-double one above.
   */
  public final static native long new_CFCoord__SWIG_2(int jarg1, double jarg2, double jarg3);
  public final static native long new_CFCoord__SWIG_3(long jarg1, CFCoord jarg1_);
  public final static native long new_CLink__SWIG_0();
  /**
   * The CLink overloads differ in count and order of int, String and float arguments. Match the
   * argument types exactly when calling.
   */
  public final static native long new_CLink__SWIG_1(int jarg1, String jarg2, String jarg3, int jarg4, int jarg5, int jarg6, float jarg7, float jarg8);
  public final static native long new_CLink__SWIG_2(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5);
  /**
   * The trailing long in this overload is a plain value, since no CLink wrapper follows it. Only a
   * long followed by a wrapper object is an object address.
   */
  public final static native long new_CLink__SWIG_3(int jarg1, String jarg2, String jarg3, int jarg4, float jarg5, long jarg6);
  public final static native long new_CLink__SWIG_4(long jarg1, CLink jarg1_);
  public final static native long new_CQLocationVector__SWIG_0();
  public final static native long new_CQLocationVector__SWIG_1(long jarg1);
  public final static native long new_CQLocationVector__SWIG_2(long jarg1, CQLocationVector jarg1_);
  public final static native long new_CQLocation__SWIG_0();
  public final static native long new_CQLocation__SWIG_1(long jarg1, CQLocation jarg1_);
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
}

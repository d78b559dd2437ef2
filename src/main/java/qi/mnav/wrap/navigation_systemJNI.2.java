package qi.mnav.wrap;

/**
 * Native accessors and operations for map info, POI types, region info, route manifests and
 * overviews, search parameters and sources, track links, geometry helpers, and the
 * constants and category, incident and error lookups of the navigation engine.
 */
public class navigation_systemJNI {
  /**
   * Every method here is a static native entry point. The native library has to be loaded before
   * the first call, or the JVM throws UnsatisfiedLinkError. Instance accessors take the object's
   * native handle as a long, followed by the Java wrapper of that same object. Each field comes as
   * a pair named Type_field_get and Type_field_set.
   */
  public final static native String CQMapInfo_map_inter_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_map_post_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_map_pre_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native int CQMapInfo_map_scale_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_scale_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native float CQMapInfo_map_zscale_base_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_zscale_base_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_map_zscale_increment_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_map_zscale_increment_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native int CQMapInfo_maxx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_maxx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_maxy_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_maxy_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_minx_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_minx_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native int CQMapInfo_miny_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_miny_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native String CQMapInfo_name_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_name_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native float CQMapInfo_original_lat_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_original_lat_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native float CQMapInfo_original_long_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_original_long_set(long jarg1, CQMapInfo jarg1_, float jarg2);
  public final static native String CQMapInfo_owner_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_owner_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_path_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_path_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native int CQMapInfo_poly_orientation_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_poly_orientation_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native String CQMapInfo_sCountryCode_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_sCountryCode_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native float CQMapInfo_schemaVersion_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_schemaVersion_set(long jarg1, CQMapInfo jarg1_, float jarg2);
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
  public final static native String CQMapInfo_tmc_inter_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_inter_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_tmc_post_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_post_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_tmc_pre_sault_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_tmc_pre_sault_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native String CQMapInfo_version_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_version_set(long jarg1, CQMapInfo jarg1_, String jarg2);
  public final static native int CQMapInfo_zoom_level_get(long jarg1, CQMapInfo jarg1_);
  public final static native void CQMapInfo_zoom_level_set(long jarg1, CQMapInfo jarg1_, int jarg2);
  public final static native String CQPOIType_ImageFileName_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_ImageFileName_set(long jarg1, CQPOIType jarg1_, String jarg2);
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
  public final static native int CQPOIType_parent_get(long jarg1, CQPOIType jarg1_);
  public final static native void CQPOIType_parent_set(long jarg1, CQPOIType jarg1_, int jarg2);
  public final static native int CQRegionInfo_iParent_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_iParent_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
  public final static native int CQRegionInfo_id_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_id_set(long jarg1, CQRegionInfo jarg1_, int jarg2);
  public final static native String CQRegionInfo_sName_get(long jarg1, CQRegionInfo jarg1_);
  public final static native void CQRegionInfo_sName_set(long jarg1, CQRegionInfo jarg1_, String jarg2);
  public final static native int CRouteManifest_GetRouteStatus(long jarg1, CRouteManifest jarg1_);
  public final static native boolean CRouteManifest_IsRouteValid(long jarg1, CRouteManifest jarg1_);
  public final static native boolean CRouteManifest_PassWayPoint(long jarg1, CRouteManifest jarg1_, int jarg2);
  public final static native void CRouteManifest_copyTo(long jarg1, CRouteManifest jarg1_, long jarg2, CRouteManifest jarg2_);
  public final static native boolean CRouteManifest_m_bAvoidCarPool_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bAvoidCarPool_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native boolean CRouteManifest_m_bAvoidTrack_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bAvoidTrack_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native boolean CRouteManifest_m_bIncidentInferred_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bIncidentInferred_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native boolean CRouteManifest_m_bTrafficInferred_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_bTrafficInferred_set(long jarg1, CRouteManifest jarg1_, boolean jarg2);
  public final static native int CRouteManifest_m_eRoutingOption_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_eRoutingOption_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  public final static native int CRouteManifest_m_iIndexDestinationInProgress_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_iIndexDestinationInProgress_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  public final static native int CRouteManifest_m_iNextDest_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_iNextDest_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  public final static native int CRouteManifest_m_lTBRLinkToAvoid_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_lTBRLinkToAvoid_set(long jarg1, CRouteManifest jarg1_, int jarg2);
  /**
   * Object-typed fields come back as a bare long, not as a Java object. The caller has to wrap the
   * handle in the matching class, TRouteNode here, before using it.
   */
  public final static native long CRouteManifest_m_oOrigin_get(long jarg1, CRouteManifest jarg1_);
  /**
   * Object setters take the value's handle together with its wrapper. Both have to describe the
   * same object.
   */
  public final static native void CRouteManifest_m_oOrigin_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteNode jarg2_);
  public final static native long CRouteManifest_m_vRouteItineraries_get(long jarg1, CRouteManifest jarg1_);
  public final static native void CRouteManifest_m_vRouteItineraries_set(long jarg1, CRouteManifest jarg1_, long jarg2, TRouteItineraryVector jarg2_);
  public final static native boolean CRouteOverview_bIsNew_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_bIsNew_set(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  public final static native int CRouteOverview_getRouteType(long jarg1, CRouteOverview jarg1_);
  /**
   * The links and trimmed ends also come back as raw handles. The trimmed-end setters take TLink
   * wrappers, while setTLinks takes only a long.
   */
  public final static native long CRouteOverview_getTLinks(long jarg1, CRouteOverview jarg1_);
  public final static native long CRouteOverview_getTrimmedEnd(long jarg1, CRouteOverview jarg1_);
  public final static native long CRouteOverview_getTrimmedStart(long jarg1, CRouteOverview jarg1_);
  /**
   * The colors cross as a Java int array. Changing elements of the returned array alone does not
   * update the native field, so write the array back through the setter.
   */
  public final static native int[] CRouteOverview_iColor_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_iColor_set(long jarg1, CRouteOverview jarg1_, int[] jarg2);
  public final static native long CRouteOverview_m_oRouteManifest_get(long jarg1, CRouteOverview jarg1_);
  public final static native void CRouteOverview_m_oRouteManifest_set(long jarg1, CRouteOverview jarg1_, long jarg2, CRouteManifest jarg2_);
  public final static native long CRouteOverview_m_tNaviInfo_get(long jarg1, CRouteOverview jarg1_);
  /**
   * Unlike most object setters here, this one takes only a long with no wrapper beside it. Nothing
   * in the call keeps a Java owner of that handle reachable, so the caller has to keep it alive.
   */
  public final static native void CRouteOverview_m_tNaviInfo_set(long jarg1, CRouteOverview jarg1_, long jarg2);
  public final static native void CRouteOverview_setColor(long jarg1, CRouteOverview jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void CRouteOverview_setIsNew(long jarg1, CRouteOverview jarg1_, boolean jarg2);
  public final static native void CRouteOverview_setRouteType(long jarg1, CRouteOverview jarg1_, int jarg2);
  /**
   * Same as the navigation-info setter: a bare long with no wrapper. The caller alone keeps
   * whatever owns the links reachable.
   */
  public final static native void CRouteOverview_setTLinks(long jarg1, CRouteOverview jarg1_, long jarg2);
  public final static native void CRouteOverview_setTrimmedEnd(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  public final static native void CRouteOverview_setTrimmedStart(long jarg1, CRouteOverview jarg1_, long jarg2, TLink jarg2_);
  /**
   * Constants take no argument and are read from native code on each call. Use the returned value
   * rather than a copied literal, because the value is defined only on the native side.
   */
  public final static native int CSEARCHRESULT_DISPLAYTHRESHOLD_get();
  public final static native void CSearchParameterSet_Clear(long jarg1, CSearchParameterSet jarg1_);
  public final static native int CSearchParameterSet_m_eCoordType_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_eCoordType_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native int CSearchParameterSet_m_ePriority_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_ePriority_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native float CSearchParameterSet_m_fSchemaVersion_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_fSchemaVersion_set(long jarg1, CSearchParameterSet jarg1_, float jarg2);
  public final static native int CSearchParameterSet_m_iEstimated_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iEstimated_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native int CSearchParameterSet_m_iLimit_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iLimit_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native int CSearchParameterSet_m_iOffset_get(long jarg1, CSearchParameterSet jarg1_);
  public final static native void CSearchParameterSet_m_iOffset_set(long jarg1, CSearchParameterSet jarg1_, int jarg2);
  public final static native void CSearchRefinement_Add(long jarg1, CSearchRefinement jarg1_, int jarg2, int jarg3);
  public final static native void CSearchRefinement_Clear(long jarg1, CSearchRefinement jarg1_);
  public final static native int CSearchRefinement_m_iMaxDistance_get(long jarg1, CSearchRefinement jarg1_);
  public final static native void CSearchRefinement_m_iMaxDistance_set(long jarg1, CSearchRefinement jarg1_, int jarg2);
  public final static native long CSearchRefinement_m_oCoord_get(long jarg1, CSearchRefinement jarg1_);
  public final static native void CSearchRefinement_m_oCoord_set(long jarg1, CSearchRefinement jarg1_, long jarg2, CCoord jarg2_);
  public final static native long CSearchRefinement_m_vRefine_get(long jarg1, CSearchRefinement jarg1_);
  /**
   * Vector fields are set through their wrapper types. The handle and the wrapper passed here have
   * to be the same vector.
   */
  public final static native void CSearchRefinement_m_vRefine_set(long jarg1, CSearchRefinement jarg1_, long jarg2, eRefinementKeyValuePairVector jarg2_);
  public final static native void CSearchSourceSet_Clear(long jarg1, CSearchSourceSet jarg1_);
  public final static native void CSearchSourceSet_Set(long jarg1, CSearchSourceSet jarg1_, int jarg2);
  public final static native int CSearchSourceSet_m_eType_get(long jarg1, CSearchSourceSet jarg1_);
  public final static native void CSearchSourceSet_m_eType_set(long jarg1, CSearchSourceSet jarg1_, int jarg2);
  public final static native long CSearchSourceSet_m_vSources_get(long jarg1, CSearchSourceSet jarg1_);
  /**
   * Sources are replaced as a whole vector. Set adds by int type, and Clear empties the set.
   */
  public final static native void CSearchSourceSet_m_vSources_set(long jarg1, CSearchSourceSet jarg1_, long jarg2, ResultTypeVector jarg2_);
  public final static native int CTrackLink_m_iNumPoints_get(long jarg1, CTrackLink jarg1_);
  public final static native void CTrackLink_m_iNumPoints_set(long jarg1, CTrackLink jarg1_, int jarg2);
  /**
   * Heights cross as a float array, and the point count is a separate int field. Nothing in these
   * signatures ties the count to the length of the heights or to the points. Keep the three in
   * step when changing any of them.
   */
  public final static native float[] CTrackLink_m_vPointHeights_get(long jarg1, CTrackLink jarg1_);
  public final static native void CTrackLink_m_vPointHeights_set(long jarg1, CTrackLink jarg1_, float[] jarg2);
  public final static native long CTrackLink_m_vPoints_get(long jarg1, CTrackLink jarg1_);
  /**
   * Points are passed as a single POINT handle, not as an array. This call carries no length, so
   * the count has to be set on its own.
   */
  public final static native void CTrackLink_m_vPoints_set(long jarg1, CTrackLink jarg1_, long jarg2, POINT jarg2_);
  public final static native boolean CheckConsecutiveUTurnLinks(int jarg1, int jarg2);
  public final static native long Circle_aBox_get(long jarg1, Circle jarg1_);
  public final static native void Circle_aBox_set(long jarg1, Circle jarg1_, long jarg2, Box jarg2_);
  public final static native double Circle_centerx_get(long jarg1, Circle jarg1_);
  public final static native void Circle_centerx_set(long jarg1, Circle jarg1_, double jarg2);
  public final static native double Circle_centery_get(long jarg1, Circle jarg1_);
  public final static native void Circle_centery_set(long jarg1, Circle jarg1_, double jarg2);
  public final static native double Circle_radiusSq_get(long jarg1, Circle jarg1_);
  public final static native void Circle_radiusSq_set(long jarg1, Circle jarg1_, double jarg2);
  public final static native int DEFAULT_BASEMAP_START_LEVEL_get();
  public final static native int DESCRIPTION_TEXT_LENGTH_get();
  public final static native int DM_ACCESS_DENIED_get();
  public final static native int DM_CONN_ERROR_get();
  public final static native int DM_EXCEPTION_ERROR_get();
  /**
   * Status codes come from native code. Compare returned statuses against these getters rather
   * than against literal numbers.
   */
  public final static native int DM_SUCCESS_get();
  public final static native int DM_URL_ERROR_get();
  /**
   * Download type codes. Pass and compare these values rather than literal numbers.
   */
  public final static native int DOWNLOAD_TYPE_AD_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_CACHE_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_DB_get();
  public final static native int DOWNLOAD_TYPE_CAMERA_METADATA_get();
  public final static native int DOWNLOAD_TYPE_TPEG_get();
  public final static native String DUPLICATEHOMONYMCHARS_get();
  public final static native String DUPLICATEMARKCHARS_get();
  public final static native int DangerousLinkState_get();
  /**
   * These key/value fields are handles, not Java strings. Wrap the returned long in the right
   * class before reading it.
   */
  public final static native long DetailKeyValue_sDefaultKeyName_get(long jarg1, DetailKeyValue jarg1_);
  /**
   * The key/value setters also take a bare long without a wrapper. Whatever owns the passed object
   * has to stay reachable by other means for as long as native code may use it.
   */
  public final static native void DetailKeyValue_sDefaultKeyName_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sKey_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sKey_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native long DetailKeyValue_sValue_get(long jarg1, DetailKeyValue jarg1_);
  public final static native void DetailKeyValue_sValue_set(long jarg1, DetailKeyValue jarg1_, long jarg2);
  public final static native void DisableJVType(boolean jarg1, boolean jarg2);
  /**
   * Feature flags are ints read from native code at call time, not Java compile-time constants.
   */
  public final static native int ENABLE_CORE_GOOGLE_PLACES_SEARCH_get();
  public final static native int ENABLE_DRAWING_MULTIMAP_get();
  /**
   * Incremental-search error codes, fetched the same way as the other constants. Keep comparisons
   * against these getters so Java stays consistent with the engine.
   */
  public final static native int ERROR_INCREMENTAL_BUFFER_OVERFLOW_get();
  public final static native int ERROR_INCREMENTAL_HOMONYM_get();
  public final static native int ERROR_INCREMENTAL_INVALID_INPUT_get();
  public final static native int ERROR_INCREMENTAL_LOGIC_get();
  /**
   * Success is one of the values returned here. Check for it by comparing with
   * ERROR_INCREMENTAL_OK_get() rather than by assuming any fixed number.
   */
  public final static native int ERROR_INCREMENTAL_OK_get();
  public final static native int ERROR_INCREMENTAL_UNCLASSIFIED_get();
  public final static native int ElevatedLinkState_get();
  /**
   * Even a boolean constant is read through a native call instead of being fixed in Java.
   */
  public final static native boolean FALSE_get();
  public final static native int Fastest_get();
  public final static native float GetCatToAppDist(int jarg1);
  /**
   * Returns a raw handle rather than a position object. Wrap it before use, as with the category
   * and prayer lookups below.
   */
  public final static native long GetLastKnownPosition();
  /**
   * Category lists come back as raw handles too. Sub-categories are looked up by an int parent
   * key.
   */
  public final static native long GetMainCategories();
  public final static native long GetPrayerCountriesAndCities();
  /**
   * All six arguments are plain ints, so swapping two of them still compiles. Their order has to
   * match the native declaration exactly. The result comes back as a raw handle that the caller
   * must wrap.
   */
  public final static native long GetPrayerTimeWithCityIdAndDate(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native float GetQICatToSpeed(int jarg1);
  public final static native int GetSearchLanguage(String jarg1);
  public final static native long GetSubCategories(int jarg1);
  /**
   * Takes two bare handles with no wrappers and returns nothing. Nothing here keeps their Java
   * owners reachable during the call.
   */
  public final static native void GetVersion(long jarg1, long jarg2);
  /**
   * HTTP verb codes as the engine numbers them. They are ints, not method name strings.
   */
  public final static native int HTTP_VERB_GET_get();
  public final static native int HTTP_VERB_POST_get();
  /**
   * Link id bounds come as START/END pairs from native code. Read both ends of a range from these
   * getters so that range checks match the engine.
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
   * Incident type codes. Compare incoming incident types to these values, not to literals cached
   * elsewhere, because only native code defines them.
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
}

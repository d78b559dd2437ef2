package qi.mnav.wrap;

// Native accessors and container operations for the wrapped navigation types.
public class navigation_systemJNI {
  /**
   * None of these methods has a Java body, so the native library that defines them has to be
   * loaded before the first call to any of them, or the JVM throws UnsatisfiedLinkError. Each
   * instance accessor takes two arguments for one object: its native address as a long, and the
   * Java object itself. Both must refer to the same object. Passing the Java object also keeps it
   * reachable for the whole native call, so the garbage collector cannot reclaim it while native
   * code is still using the address.
   */
  public final static native void SoSBasic_localeIndependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native boolean SoSBasic_m_hasChildren_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_m_hasChildren_set(long jarg1, SoSBasic jarg1_, boolean jarg2);
  public final static native void SoSBasic_m_svgIcon_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native String SoSBasic_m_svgIcon_get(long jarg1, SoSBasic jarg1_);
  public final static native int SoSBasic_parentId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_parentId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native double SoSBasic_lon_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_lon_set(long jarg1, SoSBasic jarg1_, double jarg2);
  /**
   * This returns an int, the same type as SoSBasic_parentId_get, so the two can be compared
   * directly. Its value comes only from the native side.
   */
  public final static native int SoSNoParent_get();
  /**
   * The StringVector operations return size and capacity as long but take an int index in get and
   * set. A caller that loops up to the size must narrow it to int first, so sizes above
   * Integer.MAX_VALUE cannot be indexed from Java. For a size of 3, the indexes used are 0, 1 and
   * 2.
   */
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native int SubwayLinkState_get();
  public final static native int THRESHOLD_JAM_TRAFFIC_get();
  public final static native int THRESHOLD_SMOOTH_TRAFFIC_get();
  public final static native int THRESHOLD_STANDSTILL_TRAFFIC_get();
  /**
   * The getter returns a native address as a long rather than a CLink object. The result carries
   * no type, so it must only be paired with the matching CLink wrapper.
   */
  public final static native long TLink_oLink_get(long jarg1, TLink jarg1_);
  /**
   * Setters for struct-valued fields take the new value as an address together with its Java
   * object, the same pairing used for the owning object. The value's Java object therefore stays
   * reachable until the native side has finished reading it.
   */
  public final static native void TLink_oLink_set(long jarg1, TLink jarg1_, long jarg2, CLink jarg2_);
  public final static native long TLink_vCoords_get(long jarg1, TLink jarg1_);
  /**
   * This setter takes only an address, with no Java object beside it. Nothing in the call keeps
   * the source of that address reachable, so the caller must hold on to it until the call returns.
   */
  public final static native void TLink_vCoords_set(long jarg1, TLink jarg1_, long jarg2);

  public final static native boolean TNaviGPSData_bIsCurrTimeValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsCurrTimeValid_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bIsStationary_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bIsStationary_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native boolean TNaviGPSData_bUpdateGPSLocation_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_bUpdateGPSLocation_set(long jarg1, TNaviGPSData jarg1_, boolean jarg2);
  public final static native int TNaviGPSData_eMatchedLinkState_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_eMatchedLinkState_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native float TNaviGPSData_fDisplacement_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacement_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fDisplacementPerSecs_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fDisplacementPerSecs_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native float TNaviGPSData_fHDOP_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_fHDOP_set(long jarg1, TNaviGPSData jarg1_, float jarg2);
  public final static native int TNaviGPSData_iGPSValid_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_iGPSValid_set(long jarg1, TNaviGPSData jarg1_, int jarg2);
  public final static native long TNaviGPSData_oCoordForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oCoordForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_oMatchedLink_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLink_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oMatchedLinkForGraphic_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oMatchedLinkForGraphic_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CLink jarg2_);
  public final static native long TNaviGPSData_oRawCoord_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_oRawCoord_set(long jarg1, TNaviGPSData jarg1_, long jarg2, CFCoord jarg2_);
  public final static native long TNaviGPSData_tCurrent_get(long jarg1, TNaviGPSData jarg1_);
  public final static native void TNaviGPSData_tCurrent_set(long jarg1, TNaviGPSData jarg1_, long jarg2);

  // Static constants
  public final static native int TRAFFIC_DEFAULT_TRAFFIC_FACTOR_get();
  /**
   * Every constant getter crosses into native code on each call and takes no object. The values
   * are defined only on the native side, so Java code should read them through these getters
   * rather than repeat the numbers as literals.
   */
  public final static native int TRAFFIC_UPDATE_SUCCESS_get();
  public final static native int TRAFFIC_ERROR_UPDATE_get();
  /**
   * The TROUTENODE_UNDEF constants are ints, the same Java type as the TRouteNode coordinate,
   * segment and link fields. They can be compared with those fields without conversion.
   */
  public final static native int TROUTENODE_UNDEF_COORD_VAL_get();
  public final static native int TROUTENODE_UNDEF_SEGMENT_ID_get();
  public final static native int TROUTENODE_UNDEF_LINK_ID_get();
  public final static native int TROUTENODE_LEN_NAME_ROUTE_NODE_get();
  public final static native boolean TRUE_get();

  public final static native boolean TRoadScore_IsJtnLink(long jarg1, TRoadScore jarg1_);
  public final static native int TRoadScore_eCat_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_eCat_set(long jarg1, TRoadScore jarg1_, int jarg2);
  /**
   * The field crosses as a Java float array. The element count is not fixed by this signature, so
   * callers should check the length of the returned array before indexing it.
   */
  public final static native float[] TRoadScore_fThreeScore_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_fThreeScore_set(long jarg1, TRoadScore jarg1_, float[] jarg2);
  public final static native int TRoadScore_iEndJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iEndJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_iStartJtnElevation_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_iStartJtnElevation_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lFrmCoord_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lFrmCoord_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lLinkID_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lLinkID_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_lToCoord_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_lToCoord_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native int TRoadScore_m_iState_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_m_iState_set(long jarg1, TRoadScore jarg1_, int jarg2);
  public final static native long TRoadScore_vLinkCoords_get(long jarg1, TRoadScore jarg1_);
  public final static native void TRoadScore_vLinkCoords_set(long jarg1, TRoadScore jarg1_, long jarg2);

  /**
   * Object vectors take each element as an address plus its Java object when adding or setting.
   * Get returns only an address, so the element's Java object has to be built from that long by
   * the caller.
   */
  public final static native void TRouteItineraryVector_add(long jarg1, TRouteItineraryVector jarg1_, long jarg2, TRouteItinerary jarg2_);
  public final static native long TRouteItineraryVector_size(long jarg1, TRouteItineraryVector jarg1_);
  public final static native long TRouteItineraryVector_capacity(long jarg1, TRouteItineraryVector jarg1_);
  public final static native void TRouteItineraryVector_reserve(long jarg1, TRouteItineraryVector jarg1_, long jarg2);
  public final static native boolean TRouteItineraryVector_isEmpty(long jarg1, TRouteItineraryVector jarg1_);
  public final static native void TRouteItineraryVector_clear(long jarg1, TRouteItineraryVector jarg1_);
  /**
   * The int index here, against the long returned by size, imposes the same narrowing rule as
   * StringVector.
   */
  public final static native long TRouteItineraryVector_get(long jarg1, TRouteItineraryVector jarg1_, int jarg2);
  public final static native void TRouteItineraryVector_set(long jarg1, TRouteItineraryVector jarg1_, int jarg2, long jarg3, TRouteItinerary jarg3_);

  public final static native int TRouteItinerary_eRouteStatus_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_eRouteStatus_set(long jarg1, TRouteItinerary jarg1_, int jarg2);
  public final static native long TRouteItinerary_oDestination_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_oDestination_set(long jarg1, TRouteItinerary jarg1_, long jarg2, TRouteNode jarg2_);
  public final static native long TRouteItinerary_vLinks_get(long jarg1, TRouteItinerary jarg1_);
  public final static native void TRouteItinerary_vLinks_set(long jarg1, TRouteItinerary jarg1_, long jarg2);

  public final static native int TRouteNode_iSegmentID_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_iSegmentID_set(long jarg1, TRouteNode jarg1_, int jarg2);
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
  public final static native String TRouteNode_sName_get(long jarg1, TRouteNode jarg1_);
  public final static native void TRouteNode_sName_set(long jarg1, TRouteNode jarg1_, String jarg2);

  /**
   * TZLevelInfo keeps the link availability flag next to the link id and coordinates. The flag is
   * a separate boolean, so the id and coordinates must be read independently of it.
   */
  public final static native boolean TZLevelInfo_b_isLinkAvailable_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_b_isLinkAvailable_set(long jarg1, TZLevelInfo jarg1_, boolean jarg2);
  public final static native int TZLevelInfo_l_linkId_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_linkId_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordX_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordX_set(long jarg1, TZLevelInfo jarg1_, int jarg2);
  public final static native int TZLevelInfo_l_coordY_get(long jarg1, TZLevelInfo jarg1_);
  public final static native void TZLevelInfo_l_coordY_set(long jarg1, TZLevelInfo jarg1_, int jarg2);

  public final static native int TollAvoidance_get();
  public final static native int TollLinkState_get();
  public final static native int TollMinimize_get();
  /**
   * The TouristGuideBasicVector operations follow the same container pattern as StringVector: a
   * long size and capacity, an int index, and elements passed as an address plus their Java
   * object.
   */
  public final static native void TouristGuideBasicVector_add(long jarg1, TouristGuideBasicVector jarg1_, long jarg2, TouristGuideBasic jarg2_);
  public final static native long TouristGuideBasicVector_size(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long TouristGuideBasicVector_capacity(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_reserve(long jarg1, TouristGuideBasicVector jarg1_, long jarg2);
  public final static native boolean TouristGuideBasicVector_isEmpty(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native void TouristGuideBasicVector_clear(long jarg1, TouristGuideBasicVector jarg1_);
  public final static native long TouristGuideBasicVector_get(long jarg1, TouristGuideBasicVector jarg1_, int jarg2);
  public final static native void TouristGuideBasicVector_set(long jarg1, TouristGuideBasicVector jarg1_, int jarg2, long jarg3, TouristGuideBasic jarg3_);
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
   * The image list is set by the address and Java object of an ImageSpecifierVector, and read back
   * as a bare address.
   */
  public final static native void TouristGuideBasic_m_touristGuideImages_set(long jarg1, TouristGuideBasic jarg1_, long jarg2, ImageSpecifierVector jarg2_);
  public final static native long TouristGuideBasic_m_touristGuideImages_get(long jarg1, TouristGuideBasic jarg1_);
  public final static native void TouristGuideBasic_m_distance_set(long jarg1, TouristGuideBasic jarg1_, double jarg2);
  public final static native double TouristGuideBasic_m_distance_get(long jarg1, TouristGuideBasic jarg1_);

  public final static native int TrafficAware_get();
  /**
   * The TrafficCameraBasicVector operations follow the same container pattern: a long size and
   * capacity, an int index, and elements passed as an address plus their Java object.
   */
  public final static native void TrafficCameraBasicVector_add(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2, TrafficCameraBasic jarg2_);
  public final static native long TrafficCameraBasicVector_size(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long TrafficCameraBasicVector_capacity(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_reserve(long jarg1, TrafficCameraBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraBasicVector_isEmpty(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native void TrafficCameraBasicVector_clear(long jarg1, TrafficCameraBasicVector jarg1_);
  public final static native long TrafficCameraBasicVector_get(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraBasicVector_set(long jarg1, TrafficCameraBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraBasic jarg3_);
  public final static native void TrafficCameraBasic_m_id_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_m_id_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_title_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_title_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_description_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_description_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_latitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_latitude_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_longitude_set(long jarg1, TrafficCameraBasic jarg1_, double jarg2);
  public final static native double TrafficCameraBasic_m_longitude_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The camera link id crosses as a long, while the link ids of TRoadScore, TRouteNode and
   * TZLevelInfo are int. Comparing them needs a widening conversion. Storing a camera link id into
   * one of those int fields needs a narrowing cast, which changes any value outside the int range.
   */
  public final static native void TrafficCameraBasic_m_linkid_set(long jarg1, TrafficCameraBasic jarg1_, long jarg2);
  public final static native long TrafficCameraBasic_m_linkid_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_region_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_region_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_date_time_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_date_time_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_m_cameraJson_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_m_cameraJson_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sUrl_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sUrl_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sJsonUrl_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sJsonUrl_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sHeader_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sHeader_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_sJsonHeader_set(long jarg1, TrafficCameraBasic jarg1_, String jarg2);
  public final static native String TrafficCameraBasic_sJsonHeader_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_iCameraLinkRetrievalMethod_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iCameraLinkRetrievalMethod_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_iHttpMethodForLinkRetrieval_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iHttpMethodForLinkRetrieval_get(long jarg1, TrafficCameraBasic jarg1_);
  public final static native void TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_set(long jarg1, TrafficCameraBasic jarg1_, int jarg2);
  public final static native int TrafficCameraBasic_iJsonHttpMethodForLinkRetrieval_get(long jarg1, TrafficCameraBasic jarg1_);
  /**
   * The TrafficCameraRegionBasicVector operations follow the same container pattern: a long size
   * and capacity, an int index, and elements passed as an address plus their Java object.
   */
  public final static native void TrafficCameraRegionBasicVector_add(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2, TrafficCameraRegionBasic jarg2_);
  public final static native long TrafficCameraRegionBasicVector_size(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long TrafficCameraRegionBasicVector_capacity(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_reserve(long jarg1, TrafficCameraRegionBasicVector jarg1_, long jarg2);
  public final static native boolean TrafficCameraRegionBasicVector_isEmpty(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native void TrafficCameraRegionBasicVector_clear(long jarg1, TrafficCameraRegionBasicVector jarg1_);
  public final static native long TrafficCameraRegionBasicVector_get(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2);
  public final static native void TrafficCameraRegionBasicVector_set(long jarg1, TrafficCameraRegionBasicVector jarg1_, int jarg2, long jarg3, TrafficCameraRegionBasic jarg3_);
  public final static native void TrafficCameraRegionBasic_m_id_set(long jarg1, TrafficCameraRegionBasic jarg1_, int jarg2);
  public final static native int TrafficCameraRegionBasic_m_id_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_name_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_name_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  public final static native void TrafficCameraRegionBasic_m_desc_set(long jarg1, TrafficCameraRegionBasic jarg1_, String jarg2);
  public final static native String TrafficCameraRegionBasic_m_desc_get(long jarg1, TrafficCameraRegionBasic jarg1_);
  /**
   * The TrafficCameraRouteBasicVector operations use the same conventions. Add takes the element's
   * address and Java object, and get returns an address for an int index.
   */
  public final static native void TrafficCameraRouteBasicVector_add(long jarg1, TrafficCameraRouteBasicVector jarg1_, long jarg2, TrafficCameraRouteBasic jarg2_);
  public final static native long TrafficCameraRouteBasicVector_capacity(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native void TrafficCameraRouteBasicVector_clear(long jarg1, TrafficCameraRouteBasicVector jarg1_);
  public final static native long TrafficCameraRouteBasicVector_get(long jarg1, TrafficCameraRouteBasicVector jarg1_, int jarg2);
  public final static native boolean TrafficCameraRouteBasicVector_isEmpty(long jarg1, TrafficCameraRouteBasicVector jarg1_);
}

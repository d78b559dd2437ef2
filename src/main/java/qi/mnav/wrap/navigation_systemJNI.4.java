package qi.mnav.wrap;

/**
 * Static bridge to the native navigation library. Every method binds by name to a native symbol,
 * so the library must be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 * Wrapper classes such as RgBasic and SearchFilter call in here rather than holding native logic
 * themselves.
 */
public class navigation_systemJNI {

  /**
   * The native symbol name comes from the package, class and method names. An underscore is
   * written as "_1", so this binds to Java_qi_mnav_wrap_navigation_1systemJNI_Shortest_1get.
   * Renaming a method, the class or the package breaks that binding at run time, not at compile
   * time.
   */
  public final static native int Shortest_get();

  /**
   * Field accessors take the native address of the struct as a long, plus the Java wrapper that
   * owns it. Passing the wrapper keeps it reachable for the length of the call, so it cannot be
   * collected and its native memory freed while native code still uses the address. The native
   * side reads arguments by the declared types and order, so changing either reads garbage rather
   * than failing to compile.
   */
  public final static native void RgBasic_m_distance_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_distance_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_rCost_set(long jarg1, RgBasic jarg1_, float jarg2);
  public final static native float RgBasic_m_rCost_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_idealTime_set(long jarg1, RgBasic jarg1_, double jarg2);
  public final static native double RgBasic_m_idealTime_get(long jarg1, RgBasic jarg1_);
  /**
   * A struct-valued field takes a second address and wrapper pair for the value being assigned.
   * The assignment happens on the native side, and that wrapper is also kept reachable during the
   * call.
   */
  public final static native void RgBasic_instructionVector_set(long jarg1, RgBasic jarg1_, long jarg2, InstructionVector jarg2_);
  /**
   * A long returned for a struct-valued field is a native address, not a number. The caller has to
   * wrap it before use, and it is only meaningful while the RgBasic it came from is alive.
   */
  public final static native long RgBasic_instructionVector_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_majorRoadVector_set(long jarg1, RgBasic jarg1_, long jarg2, RgMajorRoadVector jarg2_);
  public final static native long RgBasic_majorRoadVector_get(long jarg1, RgBasic jarg1_);
  /**
   * Unlike the struct-valued fields, no wrapper object follows this long, so it carries a plain
   * numeric value rather than an address.
   */
  public final static native void RgBasic_trafficDelay_set(long jarg1, RgBasic jarg1_, long jarg2);
  public final static native long RgBasic_trafficDelay_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_trafficCameras_set(long jarg1, RgBasic jarg1_, long jarg2, TrafficCameraBasicVector jarg2_);
  public final static native long RgBasic_trafficCameras_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_isRouteAvailable_set(long jarg1, RgBasic jarg1_, boolean jarg2);
  public final static native boolean RgBasic_isRouteAvailable_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadNames_set(long jarg1, RgBasic jarg1_, String jarg2);
  public final static native String RgBasic_m_FirstRoadNames_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadCateory_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadCateory_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasic_m_FirstRoadSpeedLimit_set(long jarg1, RgBasic jarg1_, int jarg2);
  public final static native int RgBasic_m_FirstRoadSpeedLimit_get(long jarg1, RgBasic jarg1_);
  public final static native void RgBasicPerSec_junctionViewImageOffset_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewImageOffset_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Array-typed fields move as whole Java arrays in both directions. A change to the array
   * returned by the getter reaches the native struct only when it is passed back through the
   * setter.
   */
  public final static native void RgBasicPerSec_m_distanceInstruction_set(long jarg1, RgBasicPerSec jarg1_, float[] jarg2);
  public final static native float[] RgBasicPerSec_m_distanceInstruction_get(long jarg1, RgBasicPerSec jarg1_);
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
   * This field holds an RgBasic inside the per-second record. The address returned by the getter
   * points into the RgBasicPerSec named by jarg1, so it must not outlive that object.
   */
  public final static native void RgBasicPerSec_RGBasic_perSec_Instruct_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, RgBasic jarg2_);
  public final static native long RgBasicPerSec_RGBasic_perSec_Instruct_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_speechString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_speechString_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_curIncident_set(long jarg1, RgBasicPerSec jarg1_, long jarg2, TrafficIncident_OnRouteVector jarg2_);
  public final static native long RgBasicPerSec_curIncident_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_CurSpeedLimit_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeedLimit_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * Integer arrays move the same way as the float array above: the whole array is passed in and a
   * whole array comes back.
   */
  public final static native void RgBasicPerSec_m_iExtInfo_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_iExtInfo_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_alarmString_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_alarmString_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isReRouteNeeded_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isReRouteNeeded_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_directionCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_directionCount_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_m_instructionId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_m_instructionId_get(long jarg1, RgBasicPerSec jarg1_);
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
  public final static native void RgBasicPerSec_m_CurSpeed_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_m_CurSpeed_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_isNew_set(long jarg1, RgBasicPerSec jarg1_, boolean jarg2);
  public final static native boolean RgBasicPerSec_isNew_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningCost_set(long jarg1, RgBasicPerSec jarg1_, double jarg2);
  public final static native double RgBasicPerSec_roadWarningCost_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadWarningType_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadWarningDistance_set(long jarg1, RgBasicPerSec jarg1_, float jarg2);
  public final static native float RgBasicPerSec_roadWarningDistance_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_roadNotificationType_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_roadNotificationType_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_jtnBinFileName_set(long jarg1, RgBasicPerSec jarg1_, String jarg2);
  public final static native String RgBasicPerSec_jtnBinFileName_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_junctionViewLen_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_junctionViewLen_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceCount_set(long jarg1, RgBasicPerSec jarg1_, int jarg2);
  public final static native int RgBasicPerSec_laneAssitanceCount_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceId_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceId_get(long jarg1, RgBasicPerSec jarg1_);
  public final static native void RgBasicPerSec_laneAssitanceOnOff_set(long jarg1, RgBasicPerSec jarg1_, int[] jarg2);
  public final static native int[] RgBasicPerSec_laneAssitanceOnOff_get(long jarg1, RgBasicPerSec jarg1_);
  /**
   * The vector bridges report size and capacity as long because the native counts are unsigned and
   * may exceed the int range. Element access still takes an int index, so indices are limited to
   * the int range.
   */
  public final static native long RgMajorRoadVector_capacity(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_reserve(long jarg1, RgMajorRoadVector jarg1_, long jarg2);
  public final static native boolean RgMajorRoadVector_isEmpty(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoadVector_clear(long jarg1, RgMajorRoadVector jarg1_);
  /**
   * add passes the element's address and wrapper. The native vector stores the element on its side
   * of the bridge.
   */
  public final static native void RgMajorRoadVector_add(long jarg1, RgMajorRoadVector jarg1_, long jarg2, RgMajorRoad jarg2_);
  /**
   * The index is passed straight to native code, and nothing on the Java side checks it against
   * size. The returned long is the address of the element inside the vector, so it is only valid
   * while the vector is alive and unchanged in size.
   */
  public final static native long RgMajorRoadVector_get(long jarg1, RgMajorRoadVector jarg1_, int jarg2);
  public final static native void RgMajorRoadVector_set(long jarg1, RgMajorRoadVector jarg1_, int jarg2, long jarg3, RgMajorRoad jarg3_);
  public final static native long RgMajorRoadVector_size(long jarg1, RgMajorRoadVector jarg1_);
  public final static native void RgMajorRoad_mName_set(long jarg1, RgMajorRoad jarg1_, String jarg2);
  public final static native String RgMajorRoad_mName_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mDistance_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mDistance_get(long jarg1, RgMajorRoad jarg1_);
  public final static native void RgMajorRoad_mTime_set(long jarg1, RgMajorRoad jarg1_, float jarg2);
  public final static native float RgMajorRoad_mTime_get(long jarg1, RgMajorRoad jarg1_);
  /**
   * This is a method call on the native object rather than a field read, but it uses the same
   * address-and-wrapper convention as the accessors.
   */
  public final static native boolean SearchBasicWord_HasMaxWords(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iTotalSearchResultsCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native int SearchBasicWord_m_iTotalSearchResultsCount_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_szSuggestion_set(long jarg1, SearchBasicWord jarg1_, String jarg2);
  public final static native String SearchBasicWord_m_szSuggestion_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_Words_set(long jarg1, SearchBasicWord jarg1_, long jarg2, StringVector jarg2_);
  public final static native long SearchBasicWord_m_Words_get(long jarg1, SearchBasicWord jarg1_);
  public final static native void SearchBasicWord_m_iWordCount_set(long jarg1, SearchBasicWord jarg1_, int jarg2);
  public final static native int SearchBasicWord_m_iWordCount_get(long jarg1, SearchBasicWord jarg1_);
  /**
   * The region and category filters are native vectors assigned by address, so they follow the
   * same ownership rule as the struct-valued fields above.
   */
  public final static native void SearchFilter_state_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_state_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_country_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_country_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_city_set(long jarg1, SearchFilter jarg1_, long jarg2, RegionVector jarg2_);
  public final static native long SearchFilter_city_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_searchCategory_set(long jarg1, SearchFilter jarg1_, long jarg2, SearchCategoryVector jarg2_);
  public final static native long SearchFilter_searchCategory_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isAddressEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isAddressEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isRoadEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isRoadEnabled_get(long jarg1, SearchFilter jarg1_);
  public final static native void SearchFilter_isWordSearchEnabled_set(long jarg1, SearchFilter jarg1_, boolean jarg2);
  public final static native boolean SearchFilter_isWordSearchEnabled_get(long jarg1, SearchFilter jarg1_);
  /**
   * This follows the same vector contract as RgMajorRoadVector, but for SearchCategory elements.
   */
  public final static native long SearchCategoryVector_capacity(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_reserve(long jarg1, SearchCategoryVector jarg1_, long jarg2);
  public final static native boolean SearchCategoryVector_isEmpty(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_clear(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategoryVector_add(long jarg1, SearchCategoryVector jarg1_, long jarg2, SearchCategory jarg2_);
  public final static native long SearchCategoryVector_get(long jarg1, SearchCategoryVector jarg1_, int jarg2);
  public final static native void SearchCategoryVector_set(long jarg1, SearchCategoryVector jarg1_, int jarg2, long jarg3, SearchCategory jarg3_);
  public final static native long SearchCategoryVector_size(long jarg1, SearchCategoryVector jarg1_);
  public final static native void SearchCategory_mainCategory_set(long jarg1, SearchCategory jarg1_, long jarg2, CQPOIType jarg2_);
  public final static native long SearchCategory_mainCategory_get(long jarg1, SearchCategory jarg1_);
  public final static native void SearchCategory_subCategories_set(long jarg1, SearchCategory jarg1_, long jarg2, PoiTypeVector jarg2_);
  public final static native long SearchCategory_subCategories_get(long jarg1, SearchCategory jarg1_);
  /**
   * Returns a native address for the search result built from the given parameters. The int
   * argument is passed through unchanged, and the caller wraps the address before use.
   */
  public final static native long SearchServicePoi(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native long SearchRefinementVector_capacity(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_reserve(long jarg1, SearchRefinementVector jarg1_, long jarg2);
  public final static native boolean SearchRefinementVector_isEmpty(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_clear(long jarg1, SearchRefinementVector jarg1_);
  public final static native void SearchRefinementVector_add(long jarg1, SearchRefinementVector jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchRefinementVector_get(long jarg1, SearchRefinementVector jarg1_, int jarg2);
  public final static native void SearchRefinementVector_set(long jarg1, SearchRefinementVector jarg1_, int jarg2, long jarg3, CSearchRefinement jarg3_);
  public final static native long SearchRefinementVector_size(long jarg1, SearchRefinementVector jarg1_);
  /**
   * Takes no input and returns a native address, which the caller wraps in the same way as the
   * result of SearchServicePoi.
   */
  public final static native long SearchFireHydrantPoi();
  /**
   * The input string is converted to a native string on each call. Later changes to the Java
   * String have no effect on the stored value.
   */
  public final static native void SearchInputParameters_input_set(long jarg1, SearchInputParameters jarg1_, String jarg2);
  public final static native String SearchInputParameters_input_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByGeo_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByGeo_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchRefinementByCategory_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchRefinement jarg2_);
  public final static native long SearchInputParameters_searchRefinementByCategory_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_orderBy_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int SearchInputParameters_orderBy_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_displayLanguage_set(long jarg1, SearchInputParameters jarg1_, int jarg2);
  public final static native int SearchInputParameters_displayLanguage_get(long jarg1, SearchInputParameters jarg1_);
  public final static native void SearchInputParameters_searchSource_set(long jarg1, SearchInputParameters jarg1_, long jarg2, CSearchSourceSet jarg2_);
  public final static native long SearchInputParameters_searchSource_get(long jarg1, SearchInputParameters jarg1_);
  /**
   * This follows the same vector contract as the other vector bridges, with SoSBasic elements.
   */
  public final static native long SoSBasicVector_capacity(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_reserve(long jarg1, SoSBasicVector jarg1_, long jarg2);
  public final static native boolean SoSBasicVector_isEmpty(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_clear(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasicVector_add(long jarg1, SoSBasicVector jarg1_, long jarg2, SoSBasic jarg2_);
  public final static native long SoSBasicVector_get(long jarg1, SoSBasicVector jarg1_, int jarg2);
  public final static native void SoSBasicVector_set(long jarg1, SoSBasicVector jarg1_, int jarg2, long jarg3, SoSBasic jarg3_);
  public final static native long SoSBasicVector_size(long jarg1, SoSBasicVector jarg1_);
  public final static native void SoSBasic_itemId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native int SoSBasic_itemId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_categoryId_set(long jarg1, SoSBasic jarg1_, int jarg2);
  public final static native int SoSBasic_categoryId_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_lat_set(long jarg1, SoSBasic jarg1_, double jarg2);
  public final static native double SoSBasic_lat_get(long jarg1, SoSBasic jarg1_);
  public final static native void SoSBasic_localeDependentInfoJson_set(long jarg1, SoSBasic jarg1_, String jarg2);
  public final static native String SoSBasic_localeDependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  public final static native String SoSBasic_localeIndependentInfoJson_get(long jarg1, SoSBasic jarg1_);
  public final static native void ResultTypeVector_reserve(long jarg1, ResultTypeVector jarg1_, long jarg2);
  public final static native boolean ResultTypeVector_isEmpty(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultTypeVector_clear(long jarg1, ResultTypeVector jarg1_);
  /**
   * Elements of this vector are plain ints, so add, get and set carry the value itself, with no
   * address or wrapper pair.
   */
  public final static native void ResultTypeVector_add(long jarg1, ResultTypeVector jarg1_, int jarg2);
  public final static native long ResultTypeVector_capacity(long jarg1, ResultTypeVector jarg1_);
  public final static native int ResultTypeVector_get(long jarg1, ResultTypeVector jarg1_, int jarg2);
  public final static native void ResultTypeVector_set(long jarg1, ResultTypeVector jarg1_, int jarg2, int jarg3);
  public final static native long ResultTypeVector_size(long jarg1, ResultTypeVector jarg1_);
  public final static native void ResultBasic_mName_set(long jarg1, ResultBasic jarg1_, String jarg2);
  public final static native String ResultBasic_mName_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_mBrand_set(long jarg1, ResultBasic jarg1_, int jarg2);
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
  public final static native void ResultBasic_mDistance_set(long jarg1, ResultBasic jarg1_, double jarg2);
  public final static native double ResultBasic_mDistance_get(long jarg1, ResultBasic jarg1_);
  public final static native void ResultBasic_meResultType_set(long jarg1, ResultBasic jarg1_, int jarg2);
  public final static native int ResultBasic_meResultType_get(long jarg1, ResultBasic jarg1_);
  /**
   * RoutingPoint coordinates and ids are plain ints, read and written directly on the native
   * struct.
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
   * Free functions with no struct argument act on state held by the native library, not on any
   * Java object.
   */
  public final static native void SetDistSetting(boolean jarg1, int jarg2, boolean jarg3);
  public final static native void SetRoadCatConfigForSALAGIS();
  /**
   * Constants are read from native code through getter calls rather than being copied as Java
   * literals. A change in the native value shows up here without recompiling the Java side.
   */
  public final static native double SCHEMA_SEARCH_MIN_get();
  public final static native int SEARCH_FTS_BY_REGION_get();
  public final static native int SEARCH_SELECT_ALL_get();
  public final static native int SEARCH_USE_PERSISTENT_STMTS_get();
  public final static native int SORTED_RECORDS_LIMIT_get();
  public final static native double SCHEMA_SEARCH_FTSTAGS_get();
  public final static native int RoundaboutLinkState_get();
  /**
   * String constants are returned as new Java strings on each call. Compare them with equals, not
   * ==.
   */
  public final static native String SPACECHARS_get();
  public final static native String SPACECHARSHOMENCODED_get();
  /**
   * These search status codes are native ints. Compare them with the values returned by these
   * getters, not with hard-coded numbers.
   */
  public final static native int SUGGESTION_NOT_FOUND_get();
  public final static native int SEARCHRESULT_OK_get();
  public final static native int SEARCHRESULT_ADDEDIGNORED_get();
  public final static native int SEARCHRESULT_ADDED_get();
  public final static native int SEARCHRESULT_IGNORED_get();
  public final static native int SEARCHRESULT_REJECTED_get();
  public final static native int SELECT_ALL_get();
  public final static native int STATE_TYPE_VALUE_get();
}

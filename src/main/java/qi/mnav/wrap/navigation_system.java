/*
 * Exposes a native navigation engine to Java as one static facade: every method forwards its
 * arguments to a matching native entry point in navigation_systemJNI and returns that call's
 * result. Proxy arguments cross as native addresses from getCPtr, with the proxy itself passed
 * alongside so it stays reachable during the call, and enum arguments cross as their swigValue
 * integers. Native pointers that come back are wrapped in new proxies flagged true, which makes
 * the Java proxy the owner of that native memory. No Java-side state is kept, so any order between
 * calls depends on the native side alone.
 */
package qi.mnav.wrap;

/**
 * Implementing navigation_systemConstants lets callers reach that interface's constants through
 * this class name; the class declares no fields and every method is static.
 */
public class navigation_system implements navigation_systemConstants {
  /**
   * Returns nothing itself: both arguments are opaque native pointers and only their raw addresses
   * cross over, so the call can report back only through the memory those pointer objects refer
   * to.
   */
  public static void GetVersion(SWIGTYPE_p_unsigned_int major, SWIGTYPE_p_unsigned_int minor) {
    navigation_systemJNI.GetVersion(SWIGTYPE_p_unsigned_int.getCPtr(major), SWIGTYPE_p_unsigned_int.getCPtr(minor));
  }

  /**
   * Reads the native value on every call instead of caching it; the same holds for every accessor
   * in this class whose native call ends in _get.
   */
  public static int getSoSNoParent() {
    return navigation_systemJNI.SoSNoParent_get();
  }

  /**
   * Both flags go to native code unchanged, with no stored copy in Java; SetDistSetting further
   * down takes similar flags plus a jv_unit int.
   */
  public static void DisableJVType(boolean prefer_meter, boolean use_per_hour) {
    navigation_systemJNI.DisableJVType(prefer_meter, use_per_hour);
  }

  /**
   * IsMicroLink and IsMicroNewLink are separate native checks on the same int link id; neither is
   * derived from the other in Java.
   */
  public static boolean IsMicroLink(int lid) {
    return navigation_systemJNI.IsMicroLink(lid);
  }

  public static boolean IsMicroNewLink(int lid) {
    return navigation_systemJNI.IsMicroNewLink(lid);
  }

  /**
   * The emptiness test is done natively on the text as given; Java does no trimming or length
   * check first.
   */
  public static boolean IsRoadNameEmpty(String eng) {
    return navigation_systemJNI.IsRoadNameEmpty(eng);
  }

  public static int getUnknownRegionOrRouteId() {
    return navigation_systemJNI.UnknownRegionOrRouteId_get();
  }

  /**
   * The category is reduced to its swigValue code before crossing, so a null argument fails with
   * NullPointerException in Java before any native work; the same holds for every enum-taking
   * method in this class.
   */
  public static float GetCatToAppDist(enumCategory eCategory) {
    return navigation_systemJNI.GetCatToAppDist(eCategory.swigValue());
  }

  public static float GetQICatToSpeed(enumCategory eCategory) {
    return navigation_systemJNI.GetQICatToSpeed(eCategory.swigValue());
  }

  /**
   * Takes no arguments and returns nothing, so its only effect is on native state.
   */
  public static void SetRoadCatConfigForSALAGIS() {
    navigation_systemJNI.SetRoadCatConfigForSALAGIS();
  }

  /**
   * Differs from IsEwayLink below only in capitalisation: this one inspects a link proxy, the
   * other a category code, and they reach different native functions, so they are not Java
   * overloads of each other.
   */
  public static boolean IsEWayLink(TLink pLink) {
    return navigation_systemJNI.IsEWayLink(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsEwayLink(enumCategory mycat) {
    return navigation_systemJNI.IsEwayLink(mycat.swigValue());
  }

  /**
   * The __SWIG_0 and __SWIG_1 suffixes give this overload pair two native entry points: the TLink
   * form checks a whole link, the enumLinkState form checks one state code. The same pairing
   * recurs for the minor-to-major, tunnel, roundabout, PJ, bridge and both U-turn tests.
   */
  public static boolean IsMajorToMinorLink(TLink lid) {
    return navigation_systemJNI.IsMajorToMinorLink__SWIG_0(TLink.getCPtr(lid), lid);
  }

  public static boolean IsMajorToMinorLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsMajorToMinorLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsMinorToMajorLink(TLink lid) {
    return navigation_systemJNI.IsMinorToMajorLink__SWIG_0(TLink.getCPtr(lid), lid);
  }

  public static boolean IsMinorToMajorLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsMinorToMajorLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsCarParkLink(enumCategory mycat) {
    return navigation_systemJNI.IsCarParkLink(mycat.swigValue());
  }

  public static boolean IsTunnelLink(TLink pLink) {
    return navigation_systemJNI.IsTunnelLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsTunnelLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsTunnelLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsRoundaboutLink(TLink pLink) {
    return navigation_systemJNI.IsRoundaboutLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsRoundaboutLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsRoundaboutLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsPJLink(TLink pLink) {
    return navigation_systemJNI.IsPJLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsPJLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsPJLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsBridgeLink(TLink pLink) {
    return navigation_systemJNI.IsBridgeLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsBridgeLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsBridgeLink__SWIG_1(linkstate.swigValue());
  }

  /**
   * The TLink U-turn tests are listed before their enumLinkState twins, but Java picks an overload
   * by parameter type, not by position in the class.
   */
  public static boolean IsUTurnBridgeLink(TLink pLink) {
    return navigation_systemJNI.IsUTurnBridgeLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsUTurnUnderBridgeLink(TLink pLink) {
    return navigation_systemJNI.IsUTurnUnderBridgeLink__SWIG_0(TLink.getCPtr(pLink), pLink);
  }

  public static boolean IsUTurnBridgeLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsUTurnBridgeLink__SWIG_1(linkstate.swigValue());
  }

  public static boolean IsUTurnUnderBridgeLink(enumLinkState linkstate) {
    return navigation_systemJNI.IsUTurnUnderBridgeLink__SWIG_1(linkstate.swigValue());
  }

  /**
   * Two raw link ids, previous then next, are forwarded positionally with no Java validation, so
   * swapped arguments reach native code swapped.
   */
  public static boolean CheckConsecutiveUTurnLinks(int previous_lid, int next_linkid) {
    return navigation_systemJNI.CheckConsecutiveUTurnLinks(previous_lid, next_linkid);
  }

  /**
   * These DOWNLOAD_TYPE_* values and the HTTP_VERB_* values below match by name the request_type
   * and verb parameters of doDownload and doDownloadGet, which accept plain ints; nothing in Java
   * rejects some other int.
   */
  public static int getDOWNLOAD_TYPE_TPEG() {
    return navigation_systemJNI.DOWNLOAD_TYPE_TPEG_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_METADATA() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_METADATA_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_DB() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_DB_get();
  }

  public static int getDOWNLOAD_TYPE_CAMERA_CACHE() {
    return navigation_systemJNI.DOWNLOAD_TYPE_CAMERA_CACHE_get();
  }

  public static int getDOWNLOAD_TYPE_AD_DB() {
    return navigation_systemJNI.DOWNLOAD_TYPE_AD_DB_get();
  }

  public static int getHTTP_VERB_POST() {
    return navigation_systemJNI.HTTP_VERB_POST_get();
  }

  public static int getHTTP_VERB_GET() {
    return navigation_systemJNI.HTTP_VERB_GET_get();
  }

  /**
   * Returns nothing, so this wrapper gives the caller no success or failure signal for the
   * request.
   */
  public static void doDownload(int request_type, int verb, String url) {
    navigation_systemJNI.doDownload(request_type, verb, url);
  }

  /**
   * Adds a data string, an error timeout and a filename to doDownload's arguments; all six pass
   * through unchanged, so a timeout of 0 or a negative value reaches native code as is.
   */
  public static void doDownloadGet(int request_type, int verb, String url, String data, int error_timeout_second, String filename) {
    navigation_systemJNI.doDownloadGet(request_type, verb, url, data, error_timeout_second, filename);
  }

  /**
   * Acts through the caller's existing nmeaINFO address and returns nothing, so any effect lands
   * on that object or on native state rather than in a new proxy.
   */
  public static void nmea_zero_INFO(nmeaINFO ptr) {
    navigation_systemJNI.nmea_zero_INFO(nmeaINFO.getCPtr(ptr), ptr);
  }

  /**
   * Like nmea_zero_INFO, works on the caller's nmeaINFO-style proxy, here an nmeaTIME, through its
   * address with no return value.
   */
  public static void nmea_time_now(nmeaTIME stm) {
    navigation_systemJNI.nmea_time_now(nmeaTIME.getCPtr(stm), stm);
  }

  /**
   * From here down to getF180InRad each accessor exposes one native tuning value; the i- and
   * l-prefixed names come back as int and the f-prefixed names as float, matching each native
   * type.
   */
  public static int getINUM_MMRECORD() {
    return navigation_systemJNI.iNUM_MMRECORD_get();
  }

  public static float getFNO_SCORE() {
    return navigation_systemJNI.fNO_SCORE_get();
  }

  public static int getLRANGE_QUERY_TOLERANCE() {
    return navigation_systemJNI.lRANGE_QUERY_TOLERANCE_get();
  }

  public static float getFBAD_DOP() {
    return navigation_systemJNI.fBAD_DOP_get();
  }

  public static float getFGPS_MIN_DISP() {
    return navigation_systemJNI.fGPS_MIN_DISP_get();
  }

  public static float getFGPS_MAX_DISP() {
    return navigation_systemJNI.fGPS_MAX_DISP_get();
  }

  public static float getFGOOD_SCORE() {
    return navigation_systemJNI.fGOOD_SCORE_get();
  }

  public static float getFGOOD_PREDICT_SCORE() {
    return navigation_systemJNI.fGOOD_PREDICT_SCORE_get();
  }

  public static float getFBAD_SCORE() {
    return navigation_systemJNI.fBAD_SCORE_get();
  }

  public static float getFLOW_SCORE() {
    return navigation_systemJNI.fLOW_SCORE_get();
  }

  public static float getFLOW_MARGIN() {
    return navigation_systemJNI.fLOW_MARGIN_get();
  }

  public static float getFSTART_MARGIN() {
    return navigation_systemJNI.fSTART_MARGIN_get();
  }

  public static float getFHIGH_MARGIN() {
    return navigation_systemJNI.fHIGH_MARGIN_get();
  }

  public static float getFWIN_CHAMP_MARGIN() {
    return navigation_systemJNI.fWIN_CHAMP_MARGIN_get();
  }

  public static int getLSHORT_ROAD_DIST() {
    return navigation_systemJNI.lSHORT_ROAD_DIST_get();
  }

  public static float getFONROUTE_BOOST() {
    return navigation_systemJNI.fONROUTE_BOOST_get();
  }

  public static float getFELEVATION_ACCEPT_SCORE() {
    return navigation_systemJNI.fELEVATION_ACCEPT_SCORE_get();
  }

  public static float getFELEVATION_ACCEPT_OFFSET_TO_CURR() {
    return navigation_systemJNI.fELEVATION_ACCEPT_OFFSET_TO_CURR_get();
  }

  public static int getLSTATIONARY_DRIFT_LIMIT() {
    return navigation_systemJNI.lSTATIONARY_DRIFT_LIMIT_get();
  }

  public static int getLGPS_TOLERANCE_METRE() {
    return navigation_systemJNI.lGPS_TOLERANCE_METRE_get();
  }

  /**
   * Returned as float, so these angle values carry only float precision; widening them to double
   * in later arithmetic adds no digits.
   */
  public static float getF360InRad() {
    return navigation_systemJNI.f360InRad_get();
  }

  public static float getF180InRad() {
    return navigation_systemJNI.f180InRad_get();
  }

  /**
   * The true flag makes the new SearchBasicWord own its native result, so that proxy governs when
   * the native memory is released.
   */
  public static SearchBasicWord searchPoi(SearchInputParameters data) {
    return new SearchBasicWord(navigation_systemJNI.searchPoi(SearchInputParameters.getCPtr(data), data), true);
  }

  /**
   * The counter is passed unchanged and this class keeps no paging position, so any position
   * between calls lives with the caller or native code.
   */
  public static ResultBasicVector searchMorePoi(SearchInputParameters data, int counter) {
    return new ResultBasicVector(navigation_systemJNI.searchMorePoi(SearchInputParameters.getCPtr(data), data, counter), true);
  }

  /**
   * The two-argument overload below reaches its own native entry point instead of calling this one
   * with defaults, so whatever overload, mode and latest_poi_points it implies is chosen natively.
   */
  public static ResultBasicVector searchPoiList(SearchInputParameters data, int maxsize, int overload, int mode, int latest_poi_points) {
    return new ResultBasicVector(navigation_systemJNI.searchPoiList__SWIG_0(SearchInputParameters.getCPtr(data), data, maxsize, overload, mode, latest_poi_points), true);
  }

  public static ResultBasicVector searchPoiList(SearchInputParameters data, int maxsize) {
    return new ResultBasicVector(navigation_systemJNI.searchPoiList__SWIG_1(SearchInputParameters.getCPtr(data), data, maxsize), true);
  }

  public static ResultBasicVector SearchServicePoi(SearchInputParameters data, int maxsize) {
    return new ResultBasicVector(navigation_systemJNI.SearchServicePoi(SearchInputParameters.getCPtr(data), data, maxsize), true);
  }

  /**
   * Takes no input at all, so its result depends only on native state.
   */
  public static ResultBasicVector SearchFireHydrantPoi() {
    return new ResultBasicVector(navigation_systemJNI.SearchFireHydrantPoi(), true);
  }

  /**
   * Unlike getAllFilters further down, takes no search parameters.
   */
  public static SearchFilter getServicePoiFilters() {
    return new SearchFilter(navigation_systemJNI.getServicePoiFilters(), true);
  }

  public static RegionList GetPrayerCountriesAndCities() {
    return new RegionList(navigation_systemJNI.GetPrayerCountriesAndCities(), true);
  }

  /**
   * Note the order year, day, month: the ints are forwarded positionally with no check, so a call
   * that passes month before day is not caught here.
   */
  public static PrayerTimeList GetPrayerTimeWithCityIdAndDate(int cityId, int year, int day, int month, int counter_dst, int counter_zone) {
    return new PrayerTimeList(navigation_systemJNI.GetPrayerTimeWithCityIdAndDate(cityId, year, day, month, counter_dst, counter_zone), true);
  }

  public static PoiCategories GetMainCategories() {
    return new PoiCategories(navigation_systemJNI.GetMainCategories(), true);
  }

  /**
   * Takes only an int id; Java does no lookup against GetMainCategories results.
   */
  public static PoiCategories GetSubCategories(int mainCatId) {
    return new PoiCategories(navigation_systemJNI.GetSubCategories(mainCatId), true);
  }

  public static SearchFilter getAllFilters(SearchInputParameters data) {
    return new SearchFilter(navigation_systemJNI.getAllFilters(SearchInputParameters.getCPtr(data), data), true);
  }

  /**
   * The character crosses as an int code, so a Java char widens to its UTF-16 value; a space, for
   * example, arrives as 32. The answer also depends on searchType.
   */
  public static boolean IsDelimiterChar(int c, eSearch_Type searchType) {
    return navigation_systemJNI.IsDelimiterChar(c, searchType.swigValue());
  }

  /**
   * Takes a plain int link id and returns a newly owned vector proxy.
   */
  public static SoSBasicVector getSoSInfo(int lid) {
    return new SoSBasicVector(navigation_systemJNI.getSoSInfo(lid), true);
  }

  /**
   * This search-parameter form returns a vector, while the getTouristData overload taking a
   * TouristGuideBasic further down returns one new TouristGuideBasic; each uses its own native
   * entry point.
   */
  public static TouristGuideBasicVector getTouristData(SearchInputParameters data) {
    return new TouristGuideBasicVector(navigation_systemJNI.getTouristData__SWIG_0(SearchInputParameters.getCPtr(data), data), true);
  }

  public static PoiTypeVector getCategoryListForTouristData() {
    return new PoiTypeVector(navigation_systemJNI.getCategoryListForTouristData(), true);
  }

  public static SearchFilter getFiltersForTouristData() {
    return new SearchFilter(navigation_systemJNI.getFiltersForTouristData(), true);
  }

  public static TouristGuideBasic getTouristData(TouristGuideBasic data) {
    return new TouristGuideBasic(navigation_systemJNI.getTouristData__SWIG_1(TouristGuideBasic.getCPtr(data), data), true);
  }

  public static String getTourismBinaryFileName() {
    return navigation_systemJNI.getTourismBinaryFileName();
  }

  public static SearchBasicWord searchTouristGuide(SearchInputParameters data) {
    return new SearchBasicWord(navigation_systemJNI.searchTouristGuide(SearchInputParameters.getCPtr(data), data), true);
  }

  /**
   * The native int result is mapped back to an eKeypad_Unicode constant by swigToEnum, so the
   * caller receives an enum rather than the raw code.
   */
  public static eKeypad_Unicode GetSearchLanguage(String text) {
    return eKeypad_Unicode.swigToEnum(navigation_systemJNI.GetSearchLanguage(text));
  }

  /**
   * Results go into the caller-supplied outputCQLocationVector through its native address; the
   * boolean is the native call's own return. The next overload takes an eSearch_Type enum and
   * fills a single CQLocation instead.
   */
  public static boolean getPoiWithRemarks(int poiCatId, int maxTypesPerPoi, CQLocationVector outputCQLocationVector) {
    return navigation_systemJNI.getPoiWithRemarks__SWIG_0(poiCatId, maxTypesPerPoi, CQLocationVector.getCPtr(outputCQLocationVector), outputCQLocationVector);
  }

  public static boolean getPoiWithRemarks(eSearch_Type poiCatId, int maxTypesPerPoi, CQLocation outputCQLocation) {
    return navigation_systemJNI.getPoiWithRemarks__SWIG_1(poiCatId.swigValue(), maxTypesPerPoi, CQLocation.getCPtr(outputCQLocation), outputCQLocation);
  }

  public static RgBasic getRouteResult(CRouteManifest rm) {
    return new RgBasic(navigation_systemJNI.getRouteResult(CRouteManifest.getCPtr(rm), rm), true);
  }

  /**
   * startPollRg and stopPollRg keep no Java-side state, so whatever links them lives in native
   * code.
   */
  public static RgBasicPerSec startPollRg() {
    return new RgBasicPerSec(navigation_systemJNI.startPollRg(), true);
  }

  public static void stopPollRg() {
    navigation_systemJNI.stopPollRg();
  }

  public static RgBasic doReroute(int routeIndex) {
    return new RgBasic(navigation_systemJNI.doReroute(routeIndex), true);
  }

  /**
   * The data argument has the same type getTpegAlongRouteInfo returns, so that result can be
   * passed straight in.
   */
  public static RgBasic doRerouteWithTraffic(int routeIndex, TrafficIncident_OnRouteVector data) {
    return new RgBasic(navigation_systemJNI.doRerouteWithTraffic(routeIndex, TrafficIncident_OnRouteVector.getCPtr(data), data), true);
  }

  public static TrafficIncidentVector getTpegInfo() {
    return new TrafficIncidentVector(navigation_systemJNI.getTpegInfo(), true);
  }

  /**
   * Returns nothing; fetched data is read through getTpegInfo or getTpegAlongRouteInfo, which are
   * separate calls.
   */
  public static void forceFetchTpegInfo() {
    navigation_systemJNI.forceFetchTpegInfo();
  }

  public static TrafficIncident_OnRouteVector getTpegAlongRouteInfo() {
    return new TrafficIncident_OnRouteVector(navigation_systemJNI.getTpegAlongRouteInfo(), true);
  }

  public static void updateCost() {
    navigation_systemJNI.updateCost();
  }

  /**
   * Returns a plain String rather than a coordinate proxy, unlike getCurrentCoordinates below.
   */
  public static String getCoordinates() {
    return navigation_systemJNI.getCoordinates();
  }

  public static CCoordBasic searchPoiWithCoordLatLong(double latitude, double longitude) {
    return new CCoordBasic(navigation_systemJNI.searchPoiWithCoordLatLong(latitude, longitude), true);
  }

  /**
   * The six components pass through unchanged with no conversion in Java; latDeg 3, latMin 8 and
   * latMicroSec 12.5 arrive natively as those same three values.
   */
  public static CCoordBasic searchPoiWithCoordDegMinSec(int latDeg, int latMin, double latMicroSec, int lonDeg, int lonMin, double lonMicrosec) {
    return new CCoordBasic(navigation_systemJNI.searchPoiWithCoordDegMinSec(latDeg, latMin, latMicroSec, lonDeg, lonMin, lonMicrosec), true);
  }

  public static LatLonBasic GetLastKnownPosition() {
    return new LatLonBasic(navigation_systemJNI.GetLastKnownPosition(), true);
  }

  public static boolean isWithinMapRange(double latitude, double longitude) {
    return navigation_systemJNI.isWithinMapRange(latitude, longitude);
  }

  public static CCoordBasic getCurrentCoordinates() {
    return new CCoordBasic(navigation_systemJNI.getCurrentCoordinates(), true);
  }

  public static void setTrafficListTypeJni(TrafficListType val) {
    navigation_systemJNI.setTrafficListTypeJni(val.swigValue());
  }

  /**
   * Extends the two flags of DisableJVType with a jv_unit int, all forwarded unchanged.
   */
  public static void SetDistSetting(boolean PreferJV_Meter, int jv_unit, boolean UseJVHr) {
    navigation_systemJNI.SetDistSetting(PreferJV_Meter, jv_unit, UseJVHr);
  }

  public static void doPostRouteCalculation() {
    navigation_systemJNI.doPostRouteCalculation();
  }

  /**
   * Every traffic-camera lookup below returns a newly owned proxy; input region, route, id vector
   * and centre proxies cross only as addresses.
   */
  public static TrafficCameraBasicVector getTrafficCameras(TrafficCameraType filterType) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCameras(filterType.swigValue()), true);
  }

  public static void clearTrafficInRouter(int param) {
    navigation_systemJNI.clearTrafficInRouter(param);
  }

  public static TrafficCameraRegionBasicVector getAllRegions() {
    return new TrafficCameraRegionBasicVector(navigation_systemJNI.getAllRegions(), true);
  }

  public static TrafficCameraRouteBasicVector getAllPreDefinedRoutes() {
    return new TrafficCameraRouteBasicVector(navigation_systemJNI.getAllPreDefinedRoutes(), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasAlongRegion(TrafficCameraRegionBasic region) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasAlongRegion(TrafficCameraRegionBasic.getCPtr(region), region), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasAlongRoute(TrafficCameraRouteBasic route) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasAlongRoute(TrafficCameraRouteBasic.getCPtr(route), route), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasForIds(IntVector data) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasForIds(IntVector.getCPtr(data), data), true);
  }

  public static TrafficCameraBasicVector getTrafficCamerasNear(LatLonBasic center) {
    return new TrafficCameraBasicVector(navigation_systemJNI.getTrafficCamerasNear(LatLonBasic.getCPtr(center), center), true);
  }

  /**
   * Despite the plural name, returns a single TrafficCameraBasic for one id.
   */
  public static TrafficCameraBasic getTrafficCamerasForId(int id) {
    return new TrafficCameraBasic(navigation_systemJNI.getTrafficCamerasForId(id), true);
  }

  public static void showAllTrafficCameras() {
    navigation_systemJNI.showAllTrafficCameras();
  }

  public static void showTrafficCamerasAlongRoute() {
    navigation_systemJNI.showTrafficCamerasAlongRoute();
  }

  public static String getDestinationReachedText() {
    return navigation_systemJNI.getDestinationReachedText();
  }

  /**
   * Returns nothing: results can only come back through the caller's poiList, whose native address
   * is passed.
   */
  public static void getPoiAlongRoute(ResultBasicVector poiList) {
    navigation_systemJNI.getPoiAlongRoute(ResultBasicVector.getCPtr(poiList), poiList);
  }

  public static TNaviGPSData getNaviGpsDataCopy() {
    return new TNaviGPSData(navigation_systemJNI.getNaviGpsDataCopy(), true);
  }

  public static void setSpeedWarningEnabled(boolean isEnabled) {
    navigation_systemJNI.setSpeedWarningEnabled(isEnabled);
  }

  /**
   * convertLatLonToMap and convertMapToLatLon go in opposite directions; each returns a new owned
   * proxy rather than changing its argument in Java.
   */
  public static CCoordBasic convertLatLonToMap(LatLonBasic latLon) {
    return new CCoordBasic(navigation_systemJNI.convertLatLonToMap(LatLonBasic.getCPtr(latLon), latLon), true);
  }

  public static LatLonBasic convertMapToLatLon(CCoordBasic mapCoord) {
    return new LatLonBasic(navigation_systemJNI.convertMapToLatLon(CCoordBasic.getCPtr(mapCoord), mapCoord), true);
  }

  /**
   * Returns a new LatLonBasic proxy; myLatLong crosses as an address and jvTime and jvHead as
   * plain ints.
   */
  public static LatLonBasic setCurrentLocation(LatLonBasic myLatLong, int jvTime, int jvHead) {
    return new LatLonBasic(navigation_systemJNI.setCurrentLocation(LatLonBasic.getCPtr(myLatLong), myLatLong, jvTime, jvHead), true);
  }

  public static boolean isElevationChangeRequestSuccess() {
    return navigation_systemJNI.isElevationChangeRequestSuccess();
  }

  public static void clearAllMapInfo() {
    navigation_systemJNI.clearAllMapInfo();
  }

  public static void prepareAllMapInfo(String name) {
    navigation_systemJNI.prepareAllMapInfo(name);
  }

  /**
   * getMapSize returns a count, but getMapInfoFromIndex does no Java bounds check on its index.
   */
  public static int getMapSize() {
    return navigation_systemJNI.getMapSize();
  }

  /**
   * Both names pass unchanged to native code, which alone decides how they are used.
   */
  public static CQMapInfoExtended getMapInfo(String menu_name, String dummy_name) {
    return new CQMapInfoExtended(navigation_systemJNI.getMapInfo(menu_name, dummy_name), true);
  }

  public static CQMapInfoExtended getMapInfoFromIndex(int index) {
    return new CQMapInfoExtended(navigation_systemJNI.getMapInfoFromIndex(index), true);
  }

  /**
   * setDestination and setSource each take a coordinate proxy by address plus one int forwarded
   * unchanged.
   */
  public static void setDestination(CCoordBasic coord, int accept_eta_count) {
    navigation_systemJNI.setDestination(CCoordBasic.getCPtr(coord), coord, accept_eta_count);
  }

  public static void setSource(CCoordBasic coord, int tolerance) {
    navigation_systemJNI.setSource(CCoordBasic.getCPtr(coord), coord, tolerance);
  }

  public static void setCurrentLocationPoint(CCoordBasic coord) {
    navigation_systemJNI.setCurrentLocationPoint(CCoordBasic.getCPtr(coord), coord);
  }

  public static void setSourceOnRoad() {
    navigation_systemJNI.setSourceOnRoad();
  }

  public static void setSBXMute(boolean mute) {
    navigation_systemJNI.setSBXMute(mute);
  }

  /**
   * Entries added here persist natively until clearRouteOverviewInfo is called, since Java stores
   * none of them.
   */
  public static void addRouteOverviewInfo(CRouteOverview routeOverview) {
    navigation_systemJNI.addRouteOverviewInfo(CRouteOverview.getCPtr(routeOverview), routeOverview);
  }

  public static void clearRouteOverviewInfo() {
    navigation_systemJNI.clearRouteOverviewInfo();
  }

  /**
   * The method name is spelled as setSeletedRouteType and must be called with that spelling; the
   * index is forwarded unchecked.
   */
  public static void setSeletedRouteType(int routeIndex) {
    navigation_systemJNI.setSeletedRouteType(routeIndex);
  }

  public static void redrawAllAvailableRoutes() {
    navigation_systemJNI.redrawAllAvailableRoutes();
  }

  public static void setUiLanguage(eSecondLanguageMode mode) {
    navigation_systemJNI.setUiLanguage(mode.swigValue());
  }

  public static TZLevelInfo getRoadLevelChangeForCurrentSimulationPoint(int radius) {
    return new TZLevelInfo(navigation_systemJNI.getRoadLevelChangeForCurrentSimulationPoint(radius), true);
  }

  /**
   * Each license call returns the native boolean result; the strings pass unchanged and nothing is
   * kept in Java.
   */
  public static boolean readLicenseInfo(String licenseType, String content, String hardwareAddress) {
    return navigation_systemJNI.readLicenseInfo(licenseType, content, hardwareAddress);
  }

  public static boolean validateSoftwareLicense() {
    return navigation_systemJNI.validateSoftwareLicense();
  }

  public static boolean validateMapLicense(String licenseType, String content) {
    return navigation_systemJNI.validateMapLicense(licenseType, content);
  }

  public static boolean removeLicense(String map) {
    return navigation_systemJNI.removeLicense(map);
  }

  public static boolean isMapLicenseEnabled(String map, String region) {
    return navigation_systemJNI.isMapLicenseEnabled(map, region);
  }

  /**
   * The three NMEA getters each return a newly owned proxy, so each call yields a separate object.
   */
  public static nmeaPOS getCurrentPositionFromNmea() {
    return new nmeaPOS(navigation_systemJNI.getCurrentPositionFromNmea(), true);
  }

  public static nmeaINFO getCompleteNmeaInformation() {
    return new nmeaINFO(navigation_systemJNI.getCompleteNmeaInformation(), true);
  }

  public static nmeaSATELLITEVector getSatelliteInformation() {
    return new nmeaSATELLITEVector(navigation_systemJNI.getSatelliteInformation(), true);
  }

}

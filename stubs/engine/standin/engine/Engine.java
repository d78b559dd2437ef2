// Stands in for the module functions of the native engine (maps, position, routing, licences, prayer times, goodies).
package standin.engine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.CLink;
import qi.mnav.wrap.CQLocation;
import qi.mnav.wrap.CRouteOverview;
import qi.mnav.wrap.CSearchParameterSet;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.CRouteManifest;
import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.GoodiesLocationStatus;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TLink;
import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.eKeypad_Unicode;
import qi.mnav.wrap.eSecondLanguageMode;
import qi.mnav.wrap.enumLinkState;
import qi.mnav.wrap.nmeaINFO;
import qi.mnav.wrap.nmeaTIME;

/**
 * Stands in for the module functions of the native engine (map list, position keeping, coordinate
 * conversion, routing, licence checks, prayer times) that the generated JNI shadows hand on to.
 * There is no map data here: one map ("TH") is installed under the root folder the app names,
 * searches find nothing, and a route is the straight line between its two ends, timed at a fixed
 * average speed. Licence checks always refuse, as a licence server that cannot be reached would.
 */
public final class Engine {

    /** Map units per degree: a map coordinate is the longitude (X) or latitude (Y) in 1e-5 degrees. */
    static final double SCALE = 100000d;
    /** Average speed of a straight-line route, 50 km/h in m/s. */
    static final double ROUTE_SPEED = 50d / 3.6d;
    /** Remaining distance under which the destination counts as reached, in metres. */
    static final double ARRIVAL_RADIUS = 30d;

    static final String MAP_FOLDER = "TH";
    static final double MIN_LAT = 5.6, MAX_LAT = 20.5, MIN_LON = 97.3, MAX_LON = 105.7;
    static final double CENTER_LAT = 13.7563, CENTER_LON = 100.5018;

    private static String rootFolder = "";
    private static long lastPosition;
    private static long routeDestination;
    private static boolean routeActive;
    private static final Map<String, Long> CONSTANTS = new HashMap<String, Long>();

    private Engine() {
    }

    // ---- constants that are pointers (e.g. LBLANKSTRING) ----

    static synchronized long constant(String name, String type) {
        Long h = CONSTANTS.get(name);
        if (h == null) {
            h = Store.alloc(type);
            CONSTANTS.put(name, h);
        }
        return h;
    }

    // ---- coordinates ----

    static int toMap(double degrees) {
        return (int) Math.round(degrees * SCALE);
    }

    static double toDegrees(int map) {
        return map / SCALE;
    }

    static long latLon(double lat, double lon) {
        long h = Store.alloc("LatLonBasic");
        Store.put(h, "latitude", lat);
        Store.put(h, "longitude", lon);
        return h;
    }

    static long coord(int x, int y) {
        long h = Store.alloc("CCoordBasic");
        Store.put(h, "X", x);
        Store.put(h, "Y", y);
        return h;
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static long new_LatLonBasic__SWIG_1(double lat, double lon) {
        return latLon(lat, lon);
    }

    public static long new_CCoordBasic__SWIG_0(int x, int y) {
        return coord(x, y);
    }

    public static long new_CCoord__SWIG_1(int x, int y) {
        return coord(x, y);
    }

    public static long new_CCoord__SWIG_2(int id, int x, int y) {
        long h = coord(x, y);
        Store.put(h, "ID", id);
        return h;
    }

    public static long new_CFCoord__SWIG_1(double x, double y) {
        long h = Store.alloc("CFCoord");
        Store.put(h, "X", x);
        Store.put(h, "Y", y);
        return h;
    }

    public static long new_CFCoord__SWIG_2(int id, double x, double y) {
        long h = new_CFCoord__SWIG_1(x, y);
        Store.put(h, "ID", id);
        return h;
    }

    public static long new_RoutingPoint__SWIG_1(int x, int y, int segmentID, int linkID) {
        long h = Store.alloc("RoutingPoint");
        Store.put(h, "x", x);
        Store.put(h, "y", y);
        Store.put(h, "segmentID", segmentID);
        Store.put(h, "linkID", linkID);
        return h;
    }

    public static long convertLatLonToMap(long latLon, LatLonBasic unused) {
        return coord(toMap(Store.d(latLon, "longitude")), toMap(Store.d(latLon, "latitude")));
    }

    public static long convertMapToLatLon(long c, CCoordBasic unused) {
        return latLon(toDegrees(Store.i(c, "Y")), toDegrees(Store.i(c, "X")));
    }

    public static long searchPoiWithCoordLatLong(double lat, double lon) {
        return coord(toMap(lon), toMap(lat));
    }

    public static long searchPoiWithCoordDegMinSec(int latDeg, int latMin, double latSec, int lonDeg, int lonMin,
            double lonSec) {
        double lat = Math.signum(latDeg == 0 ? 1 : latDeg) * (Math.abs(latDeg) + latMin / 60d + latSec / 3600d);
        double lon = Math.signum(lonDeg == 0 ? 1 : lonDeg) * (Math.abs(lonDeg) + lonMin / 60d + lonSec / 3600d);
        return searchPoiWithCoordLatLong(lat, lon);
    }

    public static boolean isWithinMapRange(double lat, double lon) {
        return lat >= MIN_LAT && lat <= MAX_LAT && lon >= MIN_LON && lon <= MAX_LON;
    }

    // ---- position ----

    private static synchronized long position() {
        if (lastPosition == 0 || !Store.exists(lastPosition)) {
            lastPosition = latLon(CENTER_LAT, CENTER_LON);
        }
        return lastPosition;
    }

    public static synchronized long setCurrentLocation(long latLon, LatLonBasic unused, int jvTime, int jvHead) {
        long keep = Store.copy(latLon, "LatLonBasic");
        if (lastPosition != 0) {
            Store.free(lastPosition);
        }
        lastPosition = keep;
        return Store.copy(keep, "LatLonBasic");
    }

    public static synchronized void setCurrentLocationPoint(long c, CCoordBasic unused) {
        long p = convertMapToLatLon(c, null);
        setCurrentLocation(p, null, 0, 0);
        Store.free(p);
    }

    public static synchronized long GetLastKnownPosition() {
        return Store.copy(position(), "LatLonBasic");
    }

    public static synchronized long getCurrentCoordinates() {
        return convertLatLonToMap(position(), null);
    }

    public static synchronized long getCurrentPositionFromNmea() {
        long h = Store.alloc("nmeaPOS");
        Store.put(h, "lat", Math.toRadians(Store.d(position(), "latitude")));
        Store.put(h, "lon", Math.toRadians(Store.d(position(), "longitude")));
        return h;
    }

    public static synchronized long getNaviGpsDataCopy() {
        long h = Store.alloc("TNaviGPSData");
        long c = getCurrentCoordinates();
        Store.setSub(h, "oRawCoord", "CCoordBasic", c);
        Store.setSub(h, "oMatchedCoord", "CCoordBasic", c);
        Store.setSub(h, "oCoordForGraphic", "CCoordBasic", c);
        Store.free(c);
        Store.put(h, "iGPSValid", 1);
        Store.put(h, "bIsCurrTimeValid", true);
        return h;
    }

    public static void nmea_zero_INFO(long info, nmeaINFO unused) {
        Store.clear(info);
    }

    /** nmealib's time: years since 1900, months from 0, hundredths of a second; UTC. */
    public static void nmea_time_now(long t, nmeaTIME unused) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Store.put(t, "year", c.get(Calendar.YEAR) - 1900);
        Store.put(t, "mon", c.get(Calendar.MONTH));
        Store.put(t, "day", c.get(Calendar.DAY_OF_MONTH));
        Store.put(t, "hour", c.get(Calendar.HOUR_OF_DAY));
        Store.put(t, "min", c.get(Calendar.MINUTE));
        Store.put(t, "sec", c.get(Calendar.SECOND));
        Store.put(t, "hsec", c.get(Calendar.MILLISECOND) / 10);
    }

    // ---- the installed map ----

    /** Installs the one map under root (its folder and map_info.map), as a finished download would. */
    public static synchronized void prepareAllMapInfo(String root) {
        rootFolder = root == null ? "" : root;
        if (rootFolder.length() == 0) {
            return;
        }
        File folder = new File(rootFolder + MAP_FOLDER);
        File info = new File(folder, "map_info.map");
        if (!info.exists() && (folder.isDirectory() || folder.mkdirs())) {
            try {
                Writer w = new OutputStreamWriter(new FileOutputStream(info), "UTF-8");
                try {
                    w.write("name=Thailand\ncountry=TH\nschema=4.0\n");
                } finally {
                    w.close();
                }
            } catch (IOException e) {
                // The map still lists; only the file check of the caller would miss it.
            }
        }
    }

    public static void clearAllMapInfo() {
    }

    public static int getMapSize() {
        return 1;
    }

    static long mapInfo() {
        long h = Store.alloc("CQMapInfoExtended");
        Store.put(h, "folderPath", MAP_FOLDER);
        Store.put(h, "path", rootFolder + MAP_FOLDER + "/");
        Store.put(h, "name", "Thailand");
        Store.put(h, "sCountryCode", "TH");
        Store.put(h, "countries", "TH");
        Store.put(h, "currency", "THB");
        Store.put(h, "owner", "LOCAL");
        Store.put(h, "build", "1");
        Store.put(h, "version", "4.0");
        Store.put(h, "copyright", "");
        Store.put(h, "schemaVersion", 4.0f);
        Store.put(h, "id", 1);
        Store.put(h, "bLeftHandDrive", true);
        Store.put(h, "eSecondLanguage", eSecondLanguageMode.eSecondLang_Thai.swigValue());
        Store.put(h, "minx", toMap(MIN_LON));
        Store.put(h, "maxx", toMap(MAX_LON));
        Store.put(h, "miny", toMap(MIN_LAT));
        Store.put(h, "maxy", toMap(MAX_LAT));
        Store.put(h, "cenx", toMap(CENTER_LON));
        Store.put(h, "ceny", toMap(CENTER_LAT));
        Store.put(h, "original_lat", (float) CENTER_LAT);
        Store.put(h, "original_long", (float) CENTER_LON);
        Store.put(h, "map_scale", (int) SCALE);
        return h;
    }

    public static long getMapInfoFromIndex(int index) {
        return index == 0 ? mapInfo() : Store.alloc("CQMapInfoExtended");
    }

    /** The installed map for its folder (or name); an unknown folder gives an empty info. */
    public static long getMapInfo(String root, String folder) {
        if (folder != null && (folder.equalsIgnoreCase(MAP_FOLDER) || folder.equalsIgnoreCase("Thailand"))) {
            return mapInfo();
        }
        return Store.alloc("CQMapInfoExtended");
    }

    // ---- licences: the licence server is not reachable, so nothing is licensed ----

    public static boolean readLicenseInfo(String type, String content, String hardwareAddress) {
        return false;
    }

    public static boolean validateSoftwareLicense() {
        return false;
    }

    public static boolean validateMapLicense(String type, String content) {
        return false;
    }

    public static boolean isMapLicenseEnabled(String map, String region) {
        return false;
    }

    public static boolean removeLicense(String map) {
        return false;
    }

    // ---- routing: a straight line between origin and destination ----

    private static long route(double fromLat, double fromLon, double toLat, double toLon, boolean available) {
        long r = Store.alloc("RgBasic");
        double d = available ? distance(fromLat, fromLon, toLat, toLon) : 0;
        Store.put(r, "isRouteAvailable", available);
        Store.put(r, "m_distance", (float) d);
        Store.put(r, "m_idealTime", d / ROUTE_SPEED);
        Store.put(r, "m_rCost", (float) (d / ROUTE_SPEED));
        if (available) {
            long instruction = Store.alloc("Instruction");
            Store.put(instruction, "m_distanceInstruction", (float) d);
            Store.put(instruction, "m_ccord1_x", (float) toMap(fromLon));
            Store.put(instruction, "m_ccord1_y", (float) toMap(fromLat));
            Store.put(instruction, "m_ccord2_x", (float) toMap(toLon));
            Store.put(instruction, "m_ccord2_y", (float) toMap(toLat));
            Store.addRef(Store.sub(r, "instructionVector", "InstructionVector"), instruction);
            Store.free(instruction);
        }
        return r;
    }

    public static synchronized long getRouteResult(long manifest, CRouteManifest unused) {
        long origin = Store.sub(manifest, "m_oOrigin", "TRouteNode");
        long itineraries = Store.sub(manifest, "m_vRouteItineraries", "TRouteItineraryVector");
        if (Store.size(itineraries) == 0) {
            routeActive = false;
            return route(0, 0, 0, 0, false);
        }
        long last = Store.getRef(itineraries, (int) Store.size(itineraries) - 1);
        long dest = Store.sub(last, "oDestination", "TRouteNode");
        if (routeDestination != 0) {
            Store.free(routeDestination);
        }
        routeDestination = coord(Store.i(dest, "lXCoord"), Store.i(dest, "lYCoord"));
        routeActive = true;
        return route(toDegrees(Store.i(origin, "lYCoord")), toDegrees(Store.i(origin, "lXCoord")),
                toDegrees(Store.i(dest, "lYCoord")), toDegrees(Store.i(dest, "lXCoord")), true);
    }

    /** A new route from the current position to the destination of the last route. */
    public static synchronized long doReroute(int routeIndex) {
        if (!routeActive) {
            return route(0, 0, 0, 0, false);
        }
        long p = position();
        return route(Store.d(p, "latitude"), Store.d(p, "longitude"), toDegrees(Store.i(routeDestination, "Y")),
                toDegrees(Store.i(routeDestination, "X")), true);
    }

    public static long doRerouteWithTraffic(int routeIndex, long incidents, TrafficIncident_OnRouteVector unused) {
        return doReroute(routeIndex);
    }

    public static synchronized void clearRoutedPathState() {
        routeActive = false;
    }

    /** Guidance of the moment: distance and time left along the straight line to the destination. */
    public static synchronized long startPollRg() {
        long s = Store.alloc("RgBasicPerSec");
        if (routeActive) {
            long p = position();
            double d = distance(Store.d(p, "latitude"), Store.d(p, "longitude"),
                    toDegrees(Store.i(routeDestination, "Y")), toDegrees(Store.i(routeDestination, "X")));
            Store.put(s, "m_distance", (float) d);
            Store.put(s, "m_idealTime", d / ROUTE_SPEED);
            Store.put(s, "m_rCost", (float) (d / ROUTE_SPEED));
            Store.put(s, "m_distanceInstruction", new float[] {(float) d, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
            Store.put(s, "m_directionCount", 1);
            Store.put(s, "isDestinationReached", d < ARRIVAL_RADIUS);
            Store.put(s, "isNew", true);
        }
        return s;
    }

    public static synchronized void stopPollRg() {
    }

    // ---- link and language helpers ----

    private static int stateOf(long tlink) {
        return Store.i(Store.sub(tlink, "oLink", "CLink"), "State");
    }

    public static boolean IsTunnelLink__SWIG_1(int s) {
        return s == enumLinkState.TunnelLinkState.swigValue();
    }

    public static boolean IsTunnelLink__SWIG_0(long l, TLink t) {
        return IsTunnelLink__SWIG_1(stateOf(l));
    }

    public static boolean IsRoundaboutLink__SWIG_1(int s) {
        return s == enumLinkState.RoundaboutLinkState.swigValue();
    }

    public static boolean IsRoundaboutLink__SWIG_0(long l, TLink t) {
        return IsRoundaboutLink__SWIG_1(stateOf(l));
    }

    public static boolean IsPJLink__SWIG_1(int s) {
        return s == enumLinkState.PJLinkState.swigValue();
    }

    public static boolean IsPJLink__SWIG_0(long l, TLink t) {
        return IsPJLink__SWIG_1(stateOf(l));
    }

    public static boolean IsBridgeLink__SWIG_1(int s) {
        return s == enumLinkState.BridgeLinkState.swigValue();
    }

    public static boolean IsBridgeLink__SWIG_0(long l, TLink t) {
        return IsBridgeLink__SWIG_1(stateOf(l));
    }

    public static boolean IsUTurnBridgeLink__SWIG_1(int s) {
        return s == enumLinkState.UTurnBridgeLinkState.swigValue();
    }

    public static boolean IsUTurnBridgeLink__SWIG_0(long l, TLink t) {
        return IsUTurnBridgeLink__SWIG_1(stateOf(l));
    }

    public static boolean IsUTurnUnderBridgeLink__SWIG_1(int s) {
        return s == enumLinkState.UTurnUnderBridgeLinkState.swigValue();
    }

    public static boolean IsUTurnUnderBridgeLink__SWIG_0(long l, TLink t) {
        return IsUTurnUnderBridgeLink__SWIG_1(stateOf(l));
    }

    public static boolean IsMajorToMinorLink__SWIG_1(int s) {
        return s == enumLinkState.MajorToMinorLinkState.swigValue();
    }

    public static boolean IsMajorToMinorLink__SWIG_0(long l, TLink t) {
        return IsMajorToMinorLink__SWIG_1(stateOf(l));
    }

    public static boolean IsMinorToMajorLink__SWIG_1(int s) {
        return s == enumLinkState.MinorToMajorLinkState.swigValue();
    }

    public static boolean IsMinorToMajorLink__SWIG_0(long l, TLink t) {
        return IsMinorToMajorLink__SWIG_1(stateOf(l));
    }

    public static boolean IsRoadNameEmpty(String name) {
        return name == null || name.trim().length() == 0;
    }

    /** The keypad a text is typed on, from the script of its letters. */
    public static int GetSearchLanguage(String text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                Character.UnicodeBlock b = Character.UnicodeBlock.of(text.charAt(i));
                if (b == Character.UnicodeBlock.THAI) {
                    return eKeypad_Unicode.eTHAI.swigValue();
                }
                if (b == Character.UnicodeBlock.ARABIC) {
                    return eKeypad_Unicode.eARABIC.swigValue();
                }
                if (b == Character.UnicodeBlock.DEVANAGARI) {
                    return eKeypad_Unicode.eHINDI.swigValue();
                }
                if (b == Character.UnicodeBlock.LATIN_EXTENDED_ADDITIONAL) {
                    return eKeypad_Unicode.eVIET.swigValue();
                }
            }
        }
        return eKeypad_Unicode.eDEFAULT.swigValue();
    }

    // ---- traffic incidents: date "yyyyMMdd" and time "HHmm", now when never set ----

    public static String TrafficIncident_date_get(long h, TrafficIncident unused) {
        String v = Store.str(h, "date");
        return v.length() > 0 ? v : new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String TrafficIncident_time_get(long h, TrafficIncident unused) {
        String v = Store.str(h, "time");
        return v.length() > 0 ? v : new SimpleDateFormat("HHmm", Locale.US).format(new Date());
    }

    // ---- prayer times, computed by the adhan library ----

    static final String[] PRAYER_NAMES = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};

    /**
     * The day's prayer times at lat/lon. The day is the one holding epochSeconds in the given zone
     * (hours from UTC); each time is written "hh:mm a" in that zone, with its hour of day as a number.
     */
    public static long getPrayerTimeForLocation(double lat, double lon, int epochSeconds, double timeZone) {
        int offsetMinutes = (int) Math.round(timeZone * 60);
        TimeZone zone = TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d", offsetMinutes < 0 ? "-" : "+",
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60));
        Calendar day = Calendar.getInstance(zone);
        day.setTimeInMillis(epochSeconds * 1000L);
        DateComponents date = new DateComponents(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH));
        PrayerTimes times = new PrayerTimes(new Coordinates(lat, lon), date,
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
        Date[] all = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        format.setTimeZone(zone);
        long vector = Store.newVector("PrayerTimeBasicVector", 0, null, null);
        for (int i = 0; i < all.length; i++) {
            long p = Store.alloc("PrayerTimeBasic");
            Calendar at = Calendar.getInstance(zone);
            at.setTime(all[i]);
            Store.put(p, "m_timeName", PRAYER_NAMES[i]);
            Store.put(p, "m_time", format.format(all[i]));
            Store.put(p, "timeInFloat", at.get(Calendar.HOUR_OF_DAY) + at.get(Calendar.MINUTE) / 60d);
            Store.addRef(vector, p);
            Store.free(p);
        }
        return vector;
    }

    // ---- gamification: the goodie status is kept here and handed out as copies ----

    private static long goodies;
    private static boolean goodieCallback;

    private static synchronized long goodies() {
        if (goodies == 0 || !Store.exists(goodies)) {
            goodies = Store.alloc("GoodieStatus");
        }
        return goodies;
    }

    public static synchronized void registerCallbackForGoodieStatus() {
        goodieCallback = true;
    }

    public static synchronized void deRegisterCallbackForGoodieStatus() {
        goodieCallback = false;
    }

    public static synchronized long getGoodieStatus() {
        return Store.copy(goodies(), "GoodieStatus");
    }

    public static synchronized long getGoodieStatusFromCallback() {
        return Store.copy(goodies(), "GoodieStatus");
    }

    /** Redeems count collected goodies. */
    public static synchronized void deductGoodieStatus(int count) {
        long g = goodies();
        Store.put(g, "iRedeemedGoodeis", Store.i(g, "iRedeemedGoodeis") + count);
    }

    public static synchronized void updateGoodieStatus(long status, GoodieStatus unused, long location,
            GoodiesLocationStatus where) {
        Store.copyInto(status, goodies());
    }

    public static boolean forceCollectAGoodie() {
        return forceCollectGoodiesForTest(1);
    }

    /** Collects count goodies and, when the app registered for it, tells it as the engine would. */
    public static boolean forceCollectGoodiesForTest(int count) {
        boolean notify;
        synchronized (Engine.class) {
            long g = goodies();
            Store.put(g, "iTotalGoodies", Store.i(g, "iTotalGoodies") + count);
            Store.put(g, "iCollectedGoodies", Store.i(g, "iCollectedGoodies") + count);
            Store.put(g, "iNewGoodies", count);
            notify = goodieCallback;
        }
        if (notify) {
            try {
                Class.forName("com.norvetia.gamification.GamificationModel").getMethod("updateGoodieStatus").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

    // ---- struct methods that are more than a field access ----

    public static void CQLocation_SetBasicInfo__SWIG_0(long h, CQLocation o, double x, double y, String name, int type) {
        CQLocation_SetBasicInfo__SWIG_1(h, o, x, y, name);
        Store.put(h, "type", type);
    }

    public static void CQLocation_SetBasicInfo__SWIG_1(long h, CQLocation o, double x, double y, String name) {
        Store.put(h, "x", x);
        Store.put(h, "y", y);
        Store.put(h, "name", name);
    }

    public static void CQLocation_Clear(long h, CQLocation o) {
        Store.clear(h);
    }

    public static String CLink_GetName(long h, CLink o, int language) {
        return Store.str(h, "Name" + language);
    }

    public static String CLink_GetNameOnly(long h, CLink o, int language) {
        return Store.str(h, "Name" + language);
    }

    public static void CLink_SetName(long h, CLink o, String name, int language) {
        Store.put(h, "Name" + language, name);
    }

    public static void CRouteOverview_setColor(long h, CRouteOverview o, int r, int g, int b) {
        Store.put(h, "iColor", new int[] {r, g, b});
    }

    public static void CRouteOverview_setTLinks(long h, CRouteOverview o, long links) {
        Store.setSub(h, "TLinks", "SWIGTYPE_p_std__dequeT_TLink_t", links);
    }

    public static void CRouteOverview_setTrimmedEnd(long h, CRouteOverview o, long link, TLink l) {
        Store.setSub(h, "TrimmedEnd", "TLink", link);
    }

    public static void CRouteOverview_setTrimmedStart(long h, CRouteOverview o, long link, TLink l) {
        Store.setSub(h, "TrimmedStart", "TLink", link);
    }

    public static void CRouteManifest_copyTo(long h, CRouteManifest o, long dst, CRouteManifest d) {
        Store.copyInto(h, dst);
    }

    /** Refinements are kept as (key, value) pairs in the order added. */
    public static void CSearchRefinement_Add(long h, CSearchRefinement o, int key, int value) {
        Store.add(h, key);
        Store.add(h, value);
    }

    public static void CSearchRefinement_Clear(long h, CSearchRefinement o) {
        Store.clearVector(h);
    }

    public static void CSearchSourceSet_Set(long h, CSearchSourceSet o, int source) {
        Store.add(h, source);
    }

    public static void CSearchSourceSet_Clear(long h, CSearchSourceSet o) {
        Store.clearVector(h);
    }

    public static void CSearchParameterSet_Clear(long h, CSearchParameterSet o) {
        Store.clear(h);
    }
}

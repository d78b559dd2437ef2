// Stands in for the module functions of the native engine (maps, position, routing, licences, prayer times, goodies, traffic cameras and incidents, map ads).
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
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_systemConstants;
import qi.mnav.wrap.eSecondLanguageMode;
import qi.mnav.wrap.enumLinkState;
import qi.mnav.wrap.nmeaINFO;
import qi.mnav.wrap.nmeaTIME;

/**
 * Stands in for the module functions of the native engine (map list, position keeping, coordinate
 * conversion, routing, licence checks, prayer times) that the generated JNI shadows hand on to.
 * There is no map data here: one map ("TH") is installed under the root folder the app names,
 * searches answer from a small list of Thai places (PLACES), and a route is the straight line between its two ends, timed at a fixed
 * average speed, with two instructions (straight on at the start, the destination at the end), the roads of the places along it
 * as its major roads, the cameras along it and the fees of the tolls (TOLLS) it passes as its cost. The traffic feed holds a few incidents (INCIDENTS), given near the position and along the route. Licence checks always refuse, as a licence server that cannot be reached would.
 */
public final class Engine {

    /** Map units per degree: a map coordinate is the longitude (X) or latitude (Y) in 1e-5 degrees. */
    static final double SCALE = 100000d;
    /** Average speed of a straight-line route, 50 km/h in m/s. */
    static final double ROUTE_SPEED = 50d / 3.6d;
    /** Remaining distance under which the destination counts as reached, in metres. */
    static final double ARRIVAL_RADIUS = 30d;
    /** Instruction ids of the app's junction arrows: straight on, and reaching the destination. */
    static final int TURN_STRAIGHT = 16, TURN_DESTINATION = 18;

    static final String MAP_FOLDER = "TH";
    static final double MIN_LAT = 5.6, MAX_LAT = 20.5, MIN_LON = 97.3, MAX_LON = 105.7;
    static final double CENTER_LAT = 13.7563, CENTER_LON = 100.5018;

    private static String rootFolder = "";
    private static long lastPosition;
    private static long routeDestination;
    private static boolean routeActive;
    private static long routeFollowed;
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

    /** Every caller passes the longitude first (as in the next two), whatever the declared names say. */
    public static long searchPoiWithCoordLatLong(double lon, double lat) {
        return coord(toMap(lon), toMap(lat));
    }

    public static long searchPoiWithCoordDegMinSec(int lonDeg, int lonMin, double lonSec, int latDeg, int latMin,
            double latSec) {
        double lat = Math.signum(latDeg == 0 ? 1 : latDeg) * (Math.abs(latDeg) + latMin / 60d + latSec / 3600d);
        double lon = Math.signum(lonDeg == 0 ? 1 : lonDeg) * (Math.abs(lonDeg) + lonMin / 60d + lonSec / 3600d);
        return searchPoiWithCoordLatLong(lon, lat);
    }

    public static boolean isWithinMapRange(double lon, double lat) {
        return lat >= MIN_LAT && lat <= MAX_LAT && lon >= MIN_LON && lon <= MAX_LON;
    }

    // ---- position ----

    static synchronized long position() {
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

    /** Number of installed maps the engine reports (1; a test may set 0 for a phone without maps). */
    public static int mapCount = 1;

    public static int getMapSize() {
        return mapCount;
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
        Store.put(r, "m_rCost", (float) tolls(alongLine(TOLLS, 1, fromLat, fromLon, toLat, toLon)));
        if (available) {
            // An instruction is a junction arrow given at a point (ccord1, towards ccord2), with the
            // distance driven to reach it: straight on at the start, then the destination the whole line away.
            long vector = Store.sub(r, "instructionVector", "InstructionVector");
            instruction(vector, TURN_STRAIGHT, 0, fromLat, fromLon, toLat, toLon);
            instruction(vector, TURN_DESTINATION, d, toLat, toLon, toLat, toLon);
            majorRoads(r, fromLat, fromLon, toLat, toLon, d);
            long cameras = Store.sub(r, "trafficCameras", "TrafficCameraBasicVector");
            for (Object[] c : alongLine(CAMERAS, 3, fromLat, fromLon, toLat, toLon)) {
                addCamera(cameras, c);
            }
            // The route last planned is the one guidance follows.
            if (routeFollowed != 0) {
                Store.free(routeFollowed);
            }
            routeFollowed = Store.copy(r);
        }
        return r;
    }

    private static void instruction(long vector, int id, double d, double lat, double lon, double toLat, double toLon) {
        long instruction = Store.alloc("Instruction");
        Store.put(instruction, "m_instructionId", id);
        Store.put(instruction, "m_distanceInstruction", (float) d);
        Store.put(instruction, "m_ccord1_x", (float) toMap(lon));
        Store.put(instruction, "m_ccord1_y", (float) toMap(lat));
        Store.put(instruction, "m_ccord2_x", (float) toMap(toLon));
        Store.put(instruction, "m_ccord2_y", (float) toMap(toLat));
        Store.addRef(vector, instruction);
        Store.free(instruction);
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
        if (routeOrigin != 0) {
            Store.free(routeOrigin);
        }
        routeOrigin = coord(Store.i(origin, "lXCoord"), Store.i(origin, "lYCoord"));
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

    /** Tolls: road, latitude, longitude, fee in baht (the route's cost, m_rCost, is the sum of those it passes). */
    static final Object[][] TOLLS = {
        {"SI RAT EXPRESSWAY", 13.7510, 100.5500, 50},
        {"DON MUEANG TOLLWAY", 13.8460, 100.5620, 80},
    };

    static double tolls(java.util.List<Object[]> passed) {
        double fee = 0;
        for (Object[] t : passed) {
            fee += (Integer) t[3];
        }
        return fee;
    }

    /** The rows of a table along the active route still ahead: nearer its destination than d. */
    static java.util.List<Object[]> ahead(Object[][] table, int latAt, double d) {
        java.util.List<Object[]> out = alongRoute(table, latAt);
        for (java.util.Iterator<Object[]> i = out.iterator(); i.hasNext();) {
            Object[] row = i.next();
            if (distance((Double) row[latAt], (Double) row[latAt + 1], toDegrees(Store.i(routeDestination, "Y")),
                    toDegrees(Store.i(routeDestination, "X"))) >= d) {
                i.remove();
            }
        }
        return out;
    }

    /** Guidance of the moment: distance, time and tolls left along the straight line to the destination, and the incidents ahead. */
    public static synchronized long startPollRg() {
        long s = Store.alloc("RgBasicPerSec");
        if (routeActive) {
            long p = position();
            double d = distance(Store.d(p, "latitude"), Store.d(p, "longitude"),
                    toDegrees(Store.i(routeDestination, "Y")), toDegrees(Store.i(routeDestination, "X")));
            Store.put(s, "m_distance", (float) d);
            Store.put(s, "m_idealTime", d / ROUTE_SPEED);
            Store.put(s, "m_rCost", (float) tolls(ahead(TOLLS, 1, d)));
            onRoute(Store.sub(s, "curIncident", "TrafficIncident_OnRouteVector"), ahead(INCIDENTS, 3, d));
            // One direction ahead: the destination, d away; the route's instructions for the turn list.
            Store.put(s, "m_instructionId", new int[] {TURN_DESTINATION, 0, 0, 0, 0, 0, 0, 0});
            Store.put(s, "m_distanceInstruction", new float[] {(float) d, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
            Store.put(s, "m_directionCount", 1);
            Store.setSub(s, "RGBasic_perSec_Instruct", "RgBasic", routeFollowed);
            Store.put(s, "isDestinationReached", d < ARRIVAL_RADIUS);
            Store.put(s, "isNew", true);
        }
        return s;
    }

    public static synchronized void stopPollRg() {
    }

    // ---- places: the search calls answer from this small list of Thai places ----

    /** id, name, address, city id, state id, main category, type, latitude, longitude. */
    static final Object[][] PLACES = {
        {1, "WAT PHRA KAEW", "NA PHRA LAN ROAD", 101, 10, 7, 701, 13.7516, 100.4927},
        {2, "WAT ARUN", "ARUN AMARIN ROAD", 102, 10, 7, 701, 13.7437, 100.4889},
        {3, "WAT PHO", "SANAM CHAI ROAD", 101, 10, 7, 701, 13.7465, 100.4930},
        {4, "GRAND PALACE", "NA PHRA LAN ROAD", 101, 10, 7, 702, 13.7500, 100.4913},
        {5, "SIAM PARAGON", "RAMA 1 ROAD", 103, 10, 12, 1201, 13.7462, 100.5347},
        {6, "CENTRAL WORLD", "RATCHADAMRI ROAD", 103, 10, 12, 1201, 13.7466, 100.5393},
        {7, "CHATUCHAK MARKET", "KAMPHAENG PHET 2 ROAD", 104, 10, 12, 1202, 13.7999, 100.5500},
        {8, "PTT STATION VIBHAVADI", "VIBHAVADI RANGSIT ROAD", 104, 10, 3, 301, 13.8050, 100.5610},
        {9, "SHELL STATION SUKHUMVIT", "SUKHUMVIT ROAD", 105, 10, 3, 302, 13.7300, 100.5800},
        {10, "SIAM SQUARE PARKING", "RAMA 1 ROAD", 103, 10, 19, 1901, 13.7450, 100.5340},
        {11, "WAT PHRA THAT DOI SUTHEP", "HUAY KAEW ROAD", 501, 50, 7, 701, 18.8049, 98.9216},
        {12, "CHIANG MAI NIGHT BAZAAR", "CHANG KLAN ROAD", 501, 50, 12, 1202, 18.7850, 99.0000},
        {13, "PATONG BEACH PARKING", "THAWEEWONG ROAD", 831, 83, 19, 1901, 7.8964, 98.2966},
        {14, "PATTANI CENTRAL MOSQUE", "NONG CHIK, PATTANI", 0, 0, 38, 3804, 6.8686, 101.2500},
    };
    /** Main categories, each with its types. */
    static final int[][] CATEGORY_TYPES = {{3, 301, 302}, {7, 701, 702}, {12, 1201, 1202}, {19, 1901}, {38, 3804}};
    static final String[] CATEGORY_NAMES = {"FUEL", "PLACE OF WORSHIP", "SHOPPING", "PARKING", "MOSQUE"};
    /** Regions: id, name, parent (0: the country, 1). */
    static final Object[][] REGIONS = {
        {1, "THAILAND", 0}, {10, "BANGKOK", 1}, {50, "CHIANG MAI", 1}, {83, "PHUKET", 1},
        {101, "PHRA NAKHON", 10}, {102, "BANGKOK YAI", 10}, {103, "PATHUM WAN", 10}, {104, "CHATUCHAK", 10},
        {105, "WATTHANA", 10}, {501, "MUEANG CHIANG MAI", 50}, {831, "KATHU", 83},
    };
    /** Results handed out per call of a paged search. */
    static final int PAGE_SIZE = 3;
    /** Distance from the route line within which a place counts as along the route, in metres. */
    static final double ROUTE_CORRIDOR = 1500d;
    private static long routeOrigin;

    static String regionName(int id) {
        for (Object[] r : REGIONS) {
            if ((Integer) r[0] == id) {
                return (String) r[1];
            }
        }
        return "";
    }

    /** The words a place is found by for the given search sources (empty set: name and address). */
    static String placeText(Object[] p, java.util.List<Integer> sources) {
        String address = p[2] + " " + regionName((Integer) p[3]) + " " + regionName((Integer) p[4]);
        boolean name = sources.isEmpty() || sources.contains(eSearch_Type.eSEARCH_GLOBAL.swigValue())
                || sources.contains(eSearch_Type.eSEARCH_POI_NAME.swigValue());
        boolean addr = sources.isEmpty() || sources.contains(eSearch_Type.eSEARCH_GLOBAL.swigValue())
                || sources.contains(eSearch_Type.eSEARCH_ADDRESS.swigValue())
                || sources.contains(eSearch_Type.eSEARCH_ROAD_NAME.swigValue());
        return ((name ? p[1] : "") + " " + (addr ? address : "")).trim();
    }

    static java.util.List<Integer> ints(long vector) {
        java.util.List<Integer> out = new java.util.ArrayList<Integer>();
        for (int i = 0; i < Store.size(vector); i++) {
            out.add(Store.getInt(vector, i));
        }
        return out;
    }

    /** A refinement holds (key, value) pairs; a place passes when every pair holds for it. */
    static boolean refined(Object[] p, java.util.List<Integer> pairs) {
        for (int i = 0; i + 1 < pairs.size(); i += 2) {
            int key = pairs.get(i), value = pairs.get(i + 1);
            if (key == eSearchRefinement.BY_ALL.swigValue() || value == navigation_systemConstants.SEARCH_SELECT_ALL
                    || value == -1) {
                continue;
            }
            boolean ok;
            if (key == eSearchRefinement.BY_CATEGORY.swigValue() || key == eSearchRefinement.BY_CATTYPE.swigValue()) {
                ok = (Integer) p[5] == value || (Integer) p[6] == value;
            } else if (key == eSearchRefinement.BY_TYPE.swigValue()) {
                ok = (Integer) p[6] == value;
            } else if (key == eSearchRefinement.BY_COUNTRY.swigValue()) {
                ok = value == 1;
            } else if (key == eSearchRefinement.BY_STATE.swigValue()) {
                ok = (Integer) p[4] == value;
            } else if (key == eSearchRefinement.BY_CITY.swigValue()) {
                ok = (Integer) p[3] == value;
            } else {
                ok = true;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    static String[] words(String text) {
        String t = text == null ? "" : text.trim().toUpperCase(Locale.US);
        return t.length() == 0 ? new String[0] : t.split("\\s+");
    }

    /** Every query word starts one of the text's words. */
    static boolean matches(String text, String[] query) {
        java.util.List<String> have = java.util.Arrays.asList(words(text));
        for (String q : query) {
            boolean found = false;
            for (String w : have) {
                found |= w.startsWith(q);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The places the search input finds, in list order. */
    static java.util.List<Object[]> find(long input) {
        String[] query = words(Store.str(input, "input"));
        java.util.List<Integer> sources = ints(Store.sub(input, "searchSource", "CSearchSourceSet"));
        java.util.List<Integer> category = ints(Store.sub(input, "searchRefinementByCategory", "CSearchRefinement"));
        java.util.List<Integer> geo = ints(Store.sub(input, "searchRefinementByGeo", "CSearchRefinement"));
        java.util.List<Object[]> out = new java.util.ArrayList<Object[]>();
        for (Object[] p : PLACES) {
            if (refined(p, category) && refined(p, geo) && matches(placeText(p, sources), query)) {
                out.add(p);
            }
        }
        return out;
    }

    static long result(Object[] p, double fromLat, double fromLon) {
        long r = Store.alloc("ResultBasic");
        Store.put(r, "mId", p[0]);
        Store.put(r, "mName", p[1]);
        Store.put(r, "mAddress", p[2] + ", " + regionName((Integer) p[3]) + ", " + regionName((Integer) p[4]));
        Store.put(r, "mCat", p[5]);
        Store.put(r, "mType", p[6]);
        Store.put(r, "mX", toMap((Double) p[8]));
        Store.put(r, "mY", toMap((Double) p[7]));
        Store.put(r, "mDistance", distance(fromLat, fromLon, (Double) p[7], (Double) p[8]));
        return r;
    }

    /** One page (from offset) of the places, nearest to the given point first. */
    static long page(java.util.List<Object[]> found, int offset, double lat, double lon) {
        return page(found, offset, lat, lon, PAGE_SIZE);
    }

    static long page(java.util.List<Object[]> found, int offset, double lat, double lon, int size) {
        long vector = Store.newVector("ResultBasicVector", 0, null, null);
        java.util.List<long[]> rows = new java.util.ArrayList<long[]>();
        for (Object[] p : found) {
            rows.add(new long[] {result(p, lat, lon)});
        }
        java.util.Collections.sort(rows, new java.util.Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Double.compare(Store.d(a[0], "mDistance"), Store.d(b[0], "mDistance"));
            }
        });
        for (int i = 0; i < rows.size(); i++) {
            if (i >= offset && i < offset + size) {
                Store.addRef(vector, rows.get(i)[0]);
            }
            Store.free(rows.get(i)[0]);
        }
        return vector;
    }

    /** Word suggestions for the text typed so far, the result count and a suggested text. */
    public static synchronized long searchPoi(long input) {
        long out = Store.alloc("SearchBasicWord");
        String typed = Store.str(input, "input");
        String[] query = words(typed);
        java.util.List<Object[]> found = find(input);
        java.util.List<Integer> sources = ints(Store.sub(input, "searchSource", "CSearchSourceSet"));
        String partial = typed.endsWith(" ") || query.length == 0 ? "" : query[query.length - 1];
        java.util.TreeSet<String> next = new java.util.TreeSet<String>();
        for (Object[] p : found) {
            for (String w : words(placeText(p, sources))) {
                if (w.startsWith(partial) && !java.util.Arrays.asList(query).contains(w)) {
                    next.add(w);
                }
            }
        }
        long list = Store.sub(out, "m_Words", "StringVector");
        for (String w : next) {
            Store.add(list, w);
        }
        Store.put(out, "m_iWordCount", next.size());
        Store.put(out, "m_iTotalSearchResultsCount", found.size());
        String suggestion = found.isEmpty() ? "" : typed.trim().toUpperCase(Locale.US);
        if (found.isEmpty() && query.length > 0) {
            suggestion = corrected(query, input);
        }
        Store.put(out, "m_szSuggestion", suggestion);
        return out;
    }

    /** "Did you mean": each query word that starts no word is replaced by the nearest word (one edit, two from five letters). */
    static String corrected(String[] query, long input) {
        java.util.List<String> known = new java.util.ArrayList<String>();
        for (Object[] p : PLACES) {
            known.addAll(java.util.Arrays.asList(words(placeText(p, new java.util.ArrayList<Integer>()))));
        }
        StringBuilder b = new StringBuilder();
        for (String q : query) {
            String best = q;
            int bestCost = 3;
            for (String w : known) {
                int cost = w.startsWith(q) ? 0 : edits(q, w.length() > q.length() ? w.substring(0, q.length()) : w);
                if (cost < bestCost) {
                    best = cost == 0 ? q : w;
                    bestCost = cost;
                }
            }
            if (bestCost > (q.length() < 5 ? 1 : 2)) {
                return "";
            }
            b.append(b.length() > 0 ? " " : "").append(best);
        }
        long probe = Store.copy(input, "SearchInputParameters");
        Store.put(probe, "input", b.toString());
        boolean any = !find(probe).isEmpty();
        Store.free(probe);
        return any ? b.toString() : "";
    }

    static int edits(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) {
            for (int j = 0; j <= b.length(); j++) {
                d[i][j] = i == 0 ? j : j == 0 ? i : Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1),
                        d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
        }
        return d[a.length()][b.length()];
    }

    /** A page of the places the text finds, nearest to the current position first. */
    public static synchronized long searchMorePoi(long input, int offset) {
        long p = position();
        return page(find(input), offset, Store.d(p, "latitude"), Store.d(p, "longitude"));
    }

    public static synchronized long searchPoiList(long input, int offset) {
        return searchMorePoi(input, offset);
    }

    /** A page of the places around map point (x, y), within radius metres (-1: any distance). */
    public static synchronized long searchPoiList(long input, int offset, int x, int y, int radius) {
        java.util.List<Object[]> found = find(input);
        java.util.Iterator<Object[]> it = found.iterator();
        while (it.hasNext()) {
            Object[] p = it.next();
            if (radius >= 0 && distance(toDegrees(y), toDegrees(x), (Double) p[7], (Double) p[8]) > radius) {
                it.remove();
            }
        }
        return page(found, offset, toDegrees(y), toDegrees(x));
    }

    static long categories(int[] ids) {
        long h = Store.alloc("PoiCategories");
        Store.put(h, "m_CategoryCount", ids.length);
        Store.put(h, "m_CategoryId", ids);
        return h;
    }

    public static long GetMainCategories() {
        int[] ids = new int[CATEGORY_TYPES.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = CATEGORY_TYPES[i][0];
        }
        return categories(ids);
    }

    public static long GetSubCategories(int category) {
        for (int[] c : CATEGORY_TYPES) {
            if (c[0] == category) {
                return categories(java.util.Arrays.copyOfRange(c, 1, c.length));
            }
        }
        return categories(new int[0]);
    }

    static long poiType(int id, int parent) {
        long t = Store.alloc("CQPOIType");
        Store.put(t, "id", id);
        Store.put(t, "parent", parent);
        Store.put(t, "bSearchable", true);
        Store.put(t, "bVisible", true);
        for (int i = 0; i < CATEGORY_TYPES.length; i++) {
            if (CATEGORY_TYPES[i][0] == id) {
                Store.put(t, "name", CATEGORY_NAMES[i]);
            }
        }
        return t;
    }

    static void addRegion(long vector, int id) {
        for (int i = 0; i < Store.size(vector); i++) {
            if (Store.i(Store.getRef(vector, i), "id") == id) {
                return;
            }
        }
        for (Object[] r : REGIONS) {
            if ((Integer) r[0] == id) {
                long h = Store.alloc("CQRegionInfo");
                Store.put(h, "id", id);
                Store.put(h, "sName", r[1]);
                Store.put(h, "iParent", r[2]);
                Store.addRef(vector, h);
                Store.free(h);
            }
        }
    }

    /** The regions and categories of the places the input finds, to narrow the search by. */
    public static synchronized long getAllFilters(long input) {
        long f = Store.alloc("SearchFilter");
        long country = Store.sub(f, "country", "RegionVector");
        long state = Store.sub(f, "state", "RegionVector");
        long city = Store.sub(f, "city", "RegionVector");
        long cats = Store.sub(f, "searchCategory", "SearchCategoryVector");
        java.util.List<Object[]> found = find(input);
        String[] query = words(Store.str(input, "input"));
        boolean address = false;
        for (Object[] p : found) {
            addRegion(country, 1);
            addRegion(state, (Integer) p[4]);
            addRegion(city, (Integer) p[3]);
            address |= query.length > 0 && matches(p[2] + " " + regionName((Integer) p[3]), query);
            long sc = -1;
            for (int i = 0; i < Store.size(cats); i++) {
                long c = Store.getRef(cats, i);
                if (Store.i(Store.sub(c, "mainCategory", "CQPOIType"), "id") == (Integer) p[5]) {
                    sc = c;
                }
            }
            if (sc == -1) {
                long c = Store.alloc("SearchCategory");
                long main = poiType((Integer) p[5], 0);
                Store.setSub(c, "mainCategory", "CQPOIType", main);
                Store.free(main);
                Store.addRef(cats, c);
                Store.free(c);
                sc = Store.getRef(cats, (int) Store.size(cats) - 1);
            }
            long subs = Store.sub(sc, "subCategories", "PoiTypeVector");
            boolean has = false;
            for (int i = 0; i < Store.size(subs); i++) {
                has |= Store.i(Store.getRef(subs, i), "id") == (Integer) p[6];
            }
            if (!has) {
                long t = poiType((Integer) p[6], (Integer) p[5]);
                Store.addRef(subs, t);
                Store.free(t);
            }
        }
        Store.put(f, "isAddressEnabled", address);
        Store.put(f, "isRoadEnabled", address);
        Store.put(f, "isWordSearchEnabled", query.length > 0);
        return f;
    }

    /** Where along the line a point lies (0 at its start, 1 at its end), or -1 when it is farther than ROUTE_CORRIDOR from it. */
    static double along(double lat1, double lon1, double lat2, double lon2, double lat, double lon) {
        double k = Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double dx = (lon2 - lon1) * k, dy = lat2 - lat1;
        double px = (lon - lon1) * k, py = lat - lat1;
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
        return distance(lat1 + t * dy, lon1 + t * (lon2 - lon1), lat, lon) <= ROUTE_CORRIDOR ? t : -1;
    }

    /** The rows of a table (latitude and longitude from column latAt) along the line, in the order met. */
    static java.util.List<Object[]> alongLine(Object[][] table, int latAt, double lat1, double lon1, double lat2, double lon2) {
        final java.util.Map<Object[], Double> at = new java.util.HashMap<Object[], Double>();
        java.util.List<Object[]> out = new java.util.ArrayList<Object[]>();
        for (Object[] row : table) {
            double t = along(lat1, lon1, lat2, lon2, (Double) row[latAt], (Double) row[latAt + 1]);
            if (t >= 0) {
                at.put(row, t);
                out.add(row);
            }
        }
        java.util.Collections.sort(out, new java.util.Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return Double.compare(at.get(a), at.get(b));
            }
        });
        return out;
    }

    /** The rows of a table along the active route's line (none without a route). */
    static java.util.List<Object[]> alongRoute(Object[][] table, int latAt) {
        if (!routeActive || routeOrigin == 0) {
            return new java.util.ArrayList<Object[]>();
        }
        return alongLine(table, latAt, toDegrees(Store.i(routeOrigin, "Y")), toDegrees(Store.i(routeOrigin, "X")),
                toDegrees(Store.i(routeDestination, "Y")), toDegrees(Store.i(routeDestination, "X")));
    }

    /** The places within the corridor of the active route's line, nearest to its start first. */
    public static synchronized void getPoiAlongRoute(long out) {
        if (!routeActive || routeOrigin == 0) {
            return;
        }
        java.util.List<Object[]> along = alongRoute(PLACES, 7);
        long page = page(along, 0, toDegrees(Store.i(routeOrigin, "Y")), toDegrees(Store.i(routeOrigin, "X")), along.size());
        for (int i = 0; i < Store.size(page); i++) {
            Store.addRef(out, Store.getRef(page, i));
        }
        Store.free(page);
    }

    /**
     * The major roads of a route: the roads of the places along its line, in the order met, each
     * driven from where it is met to where the next one is (the first from the start, the last to the end).
     */
    static void majorRoads(long route, double lat1, double lon1, double lat2, double lon2, double d) {
        java.util.List<String> names = new java.util.ArrayList<String>();
        java.util.List<Double> from = new java.util.ArrayList<Double>();
        for (Object[] p : alongLine(PLACES, 7, lat1, lon1, lat2, lon2)) {
            if (!names.contains(p[2])) {
                names.add((String) p[2]);
                from.add(names.size() == 1 ? 0 : along(lat1, lon1, lat2, lon2, (Double) p[7], (Double) p[8]));
            }
        }
        long roads = Store.sub(route, "majorRoadVector", "RgMajorRoadVector");
        for (int i = 0; i < names.size(); i++) {
            double km = ((i + 1 < names.size() ? from.get(i + 1) : 1) - from.get(i)) * d / 1000;
            if (km > 0) {
                long road = Store.alloc("RgMajorRoad");
                Store.put(road, "mName", names.get(i));
                Store.put(road, "mDistance", (float) km);
                Store.put(road, "mTime", (float) (km * 1000 / ROUTE_SPEED));
                Store.addRef(roads, road);
                Store.free(road);
            }
        }
    }

    // ---- rich POI: remarks (the engine's JSON with one-letter keys) and telephone of some places ----

    /** Place id, remarks JSON (a e-mail, b website, c fax, d about, f opening hours), telephone. */
    static final Object[][] REMARKS = {
        {5, "{\"f\":\"10:00-22:00\",\"b\":\"www.siamparagon.example\",\"d\":\"Shopping centre with a cinema and an aquarium\"}", "02 000 0005"},
        {7, "{\"f\":\"Sat-Sun 09:00-18:00\",\"d\":\"Weekend market\"}", ""},
        {8, "{\"f\":\"24 hours\"}", "02 000 0008"},
    };

    /** The place as a location carrying its remarks; false when it has none. */
    static boolean remarks(Object[] p, long location) {
        for (Object[] r : REMARKS) {
            if (r[0].equals(p[0])) {
                Store.put(location, "iRefId", p[0]);
                Store.put(location, "name", p[1]);
                Store.put(location, "x", (double) toMap((Double) p[8]));
                Store.put(location, "y", (double) toMap((Double) p[7]));
                Store.put(location, "remarksJson", r[1]);
                Store.put(location, "tel", r[2]);
                return true;
            }
        }
        return false;
    }

    /** Distance within which a tap on the map is on a place, in metres. */
    static final double TAP_RADIUS = 100d;

    /** The place nearest a tapped point within TAP_RADIUS, or null (a bare position). */
    static Object[] placeAt(double lat, double lon) {
        Object[] found = null;
        for (Object[] p : PLACES) {
            if (distance(lat, lon, (Double) p[7], (Double) p[8]) <= (found == null ? TAP_RADIUS
                    : distance(lat, lon, (Double) found[7], (Double) found[8]))) {
                found = p;
            }
        }
        return found;
    }

    /** The places with remarks within the corridor distance of a map point. */
    public static synchronized boolean getPoiWithRemarksNear(int x, int y, long out) {
        for (Object[] p : PLACES) {
            long location = Store.alloc("CQLocation");
            if (distance(toDegrees(y), toDegrees(x), (Double) p[7], (Double) p[8]) <= ROUTE_CORRIDOR && remarks(p, location)) {
                Store.addRef(out, location);
            }
            Store.free(location);
        }
        return Store.size(out) > 0;
    }

    /** The place with this id, with its remarks. */
    public static synchronized boolean getPoiWithRemarksById(int searchType, int id, long location) {
        for (Object[] p : PLACES) {
            if ((Integer) p[0] == id) {
                return remarks(p, location);
            }
        }
        return false;
    }

    /** Spaces and punctuation end a word of the search text. */
    public static boolean IsDelimiterChar(int c, int searchType) {
        return Character.isWhitespace(c) || (c < 128 && !Character.isLetterOrDigit(c));
    }

    // ---- SOS numbers: a small list of Thai emergency services ----

    /** item id, parent (SoSNoParent or the category opened), category, has children, name, phone, website, e-mail, lat, lon. */
    static final Object[][] SOS = {
        {1, 172, 1100, true, "EMERGENCY SERVICES", "", "", "", 0d, 0d},
        {2, 172, 1101, false, "TOURIST POLICE", "1155", "", "", 0d, 0d},
        {10, 1100, 1100, false, "AMBULANCE", "1669", "https://emergency.example/ambulance", "ems@emergency.example", 13.7650, 100.5380},
        {11, 1100, 1100, false, "FIRE BRIGADE", "199", "", "", 13.7563, 100.5018},
        {12, 1100, 1100, false, "POLICE", "191", "", "police@emergency.example", 13.7440, 100.5330},
    };

    static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The SOS entries under one parent (the top level is SoSNoParent), in list order. */
    public static synchronized long getSoSInfo(int parent) {
        long v = Store.newVector("SoSBasicVector", 0, null, null);
        for (Object[] e : SOS) {
            if ((Integer) e[1] != parent) {
                continue;
            }
            long h = Store.alloc("SoSBasic");
            Store.put(h, "itemId", e[0]);
            Store.put(h, "parentId", e[1]);
            Store.put(h, "categoryId", e[2]);
            Store.put(h, "m_hasChildren", e[3]);
            String phones = ((String) e[5]).length() == 0 ? "[]" : "[{\"number\":" + json((String) e[5]) + ",\"type\":\"PHONE\"}]";
            Store.put(h, "localeDependentInfoJson", "{\"name\":" + json((String) e[4]) + ",\"fullname\":" + json((String) e[4])
                    + ",\"address\":\"BANGKOK\",\"phonenumbers\":" + phones + "}");
            Store.put(h, "localeIndependentInfoJson", "{\"website\":" + json((String) e[6]) + ",\"email\":" + json((String) e[7]) + "}");
            Store.put(h, "m_svgIcon", "");
            Store.put(h, "lat", e[8]);
            Store.put(h, "lon", e[9]);
            Store.addRef(v, h);
            Store.free(h);
        }
        return v;
    }

    // ---- tourist guide: the sights among the places above ----

    static final int[] TOURIST_CATEGORIES = {7, 12};

    public static long getCategoryListForTouristData() {
        long v = Store.newVector("PoiTypeVector", 0, null, null);
        for (int c : TOURIST_CATEGORIES) {
            long t = poiType(c, 0);
            Store.addRef(v, t);
            Store.free(t);
        }
        return v;
    }

    static boolean tourist(Object[] p) {
        for (int c : TOURIST_CATEGORIES) {
            if ((Integer) p[5] == c) {
                return true;
            }
        }
        return false;
    }

    static long guide(Object[] p, double fromLat, double fromLon) {
        long g = Store.alloc("TouristGuideBasic");
        Store.put(g, "m_id", p[0]);
        Store.put(g, "m_name", p[1]);
        Store.put(g, "m_address", p[2] + ", " + regionName((Integer) p[3]) + ", " + regionName((Integer) p[4]));
        Store.put(g, "m_cat", p[5]);
        Store.put(g, "m_type", p[6]);
        Store.put(g, "m_city", p[3]);
        Store.put(g, "m_state", p[4]);
        Store.put(g, "m_country", 1);
        Store.put(g, "m_lat", p[7]);
        Store.put(g, "m_lon", p[8]);
        Store.put(g, "m_distance", distance(fromLat, fromLon, (Double) p[7], (Double) p[8]));
        return g;
    }

    /** The sights the input finds, ordered by its orderBy (0 id, 1 distance, 2 name). */
    public static synchronized long getTouristData(long input) {
        final double lat = Store.d(position(), "latitude"), lon = Store.d(position(), "longitude");
        final int order = Store.i(input, "orderBy");
        java.util.List<Object[]> found = new java.util.ArrayList<Object[]>();
        for (Object[] p : find(input)) {
            if (tourist(p)) {
                found.add(p);
            }
        }
        java.util.Collections.sort(found, new java.util.Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                if (order == 1) {
                    return Double.compare(distance(lat, lon, (Double) a[7], (Double) a[8]),
                            distance(lat, lon, (Double) b[7], (Double) b[8]));
                }
                return order == 2 ? ((String) a[1]).compareTo((String) b[1]) : (Integer) a[0] - (Integer) b[0];
            }
        });
        long v = Store.newVector("TouristGuideBasicVector", 0, null, null);
        for (Object[] p : found) {
            long g = guide(p, lat, lon);
            Store.addRef(v, g);
            Store.free(g);
        }
        return v;
    }

    /** The full record of one sight (same fields; unknown ids give an empty record). */
    public static synchronized long getTouristGuide(long g) {
        for (Object[] p : PLACES) {
            if ((Integer) p[0] == Store.i(g, "m_id")) {
                return guide(p, Store.d(position(), "latitude"), Store.d(position(), "longitude"));
            }
        }
        return Store.alloc("TouristGuideBasic");
    }

    /** The regions and categories of all sights. */
    public static synchronized long getFiltersForTouristData() {
        long input = Store.alloc("SearchInputParameters");
        long f = getAllFilters(input);
        Store.free(input);
        return f;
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

    /** The cities the prayer screens offer: a few Thai cities with their centre and zone (UTC+7). */
    static final Object[][] PRAYER_CITIES = {
        {1, "Bangkok", 13.7563, 100.5018}, {2, "Chiang Mai", 18.7883, 98.9853},
        {3, "Hat Yai", 7.0086, 100.4747}, {4, "Pattani", 6.8695, 101.2501},
        {5, "Phuket", 7.8804, 98.3923}, {6, "Khon Kaen", 16.4322, 102.8236},
    };

    /** The prayer-time places: the installed map's country with the cities of PRAYER_CITIES, in that order. */
    public static long GetPrayerCountriesAndCities() {
        long list = Store.alloc("RegionList");
        long country = Store.alloc("RegionCountry");
        long name = Store.sub(country, "regionCountry", "RegionDetail");
        Store.put(name, "id", 1);
        Store.put(name, "name", "Thailand");
        long cities = Store.sub(country, "regionCities", "RegionDetailsVector");
        for (Object[] city : PRAYER_CITIES) {
            long c = Store.alloc("RegionDetail");
            Store.put(c, "id", city[0]);
            Store.put(c, "name", city[1]);
            Store.addRef(cities, c);
            Store.free(c);
        }
        Store.addRef(Store.sub(list, "regionCountries", "RegionCountriesVector"), country);
        Store.free(country);
        return list;
    }

    public static long getPrayerCityInfo() {
        long vector = Store.newVector("PrayerTimingsCityInfoVector", 0, null, null);
        for (Object[] city : PRAYER_CITIES) {
            long c = Store.alloc("PrayerTimingsCityInfo");
            Store.put(c, "m_id", city[0]);
            Store.put(c, "m_cityName", city[1]);
            Store.put(c, "m_latitide", city[2]);
            Store.put(c, "m_longitude", city[3]);
            Store.put(c, "m_timeZone", 7.0);
            Store.addRef(vector, c);
            Store.free(c);
        }
        return vector;
    }

    /** The weather cities of a country by its weather code (1, the installed map's Thailand): the cities of PRAYER_CITIES, whose ids the weather feed's rows carry. */
    public static long getWeatherCityList(int weatherCode) {
        return weatherCode == 1 ? getPrayerCityInfo() : Store.newVector("PrayerTimingsCityInfoVector", 0, null, null);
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

    // ---- traffic cameras: a few fixed cameras in the camera regions; snapshots on cdn.example ----

    /** Cameras: id, title, region id, latitude, longitude. */
    static final Object[][] CAMERAS = {
        {201, "RAMA IV - SILOM", 103, 13.7290, 100.5360},
        {202, "RATCHADAMRI", 103, 13.7445, 100.5400},
        {203, "VIBHAVADI - CHATUCHAK", 104, 13.8020, 100.5530},
        {204, "NIMMANHAEMIN", 501, 18.7980, 98.9680},
    };
    /** Distance within which a camera counts as near a position, in metres. */
    static final double CAMERA_NEAR = 6000d;

    static void addCamera(long vector, Object[] c) {
        long h = Store.alloc("TrafficCameraBasic");
        Store.put(h, "m_id", c[0]);
        Store.put(h, "m_title", c[1]);
        Store.put(h, "m_description", c[1]);
        Store.put(h, "m_region", regionName((Integer) c[2]));
        Store.put(h, "m_latitude", c[3]);
        Store.put(h, "m_longitude", c[4]);
        Store.put(h, "sUrl", "http://cdn.example/common/logo.png");
        Store.addRef(vector, h);
        Store.free(h);
    }

    /** The regions that have cameras, in table order. */
    public static synchronized long getAllRegions() {
        long v = Store.newVector("TrafficCameraRegionBasicVector", 0, null, null);
        java.util.Set<Integer> seen = new java.util.LinkedHashSet<Integer>();
        for (Object[] c : CAMERAS) {
            if (seen.add((Integer) c[2])) {
                long r = Store.alloc("TrafficCameraRegionBasic");
                Store.put(r, "m_id", c[2]);
                Store.put(r, "m_name", regionName((Integer) c[2]));
                Store.addRef(v, r);
                Store.free(r);
            }
        }
        return v;
    }

    public static synchronized long getTrafficCamerasAlongRegion(long region) {
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        for (Object[] c : CAMERAS) {
            if ((Integer) c[2] == Store.i(region, "m_id")) {
                addCamera(v, c);
            }
        }
        return v;
    }

    /** Cameras within CAMERA_NEAR of the position, nearest first. */
    public static synchronized long getTrafficCamerasNear(long position) {
        double lat = Store.d(position, "latitude"), lon = Store.d(position, "longitude");
        java.util.List<Object[]> near = new java.util.ArrayList<Object[]>();
        for (Object[] c : CAMERAS) {
            double d = distance(lat, lon, (Double) c[3], (Double) c[4]);
            if (d <= CAMERA_NEAR) {
                near.add(new Object[] {d, c});
            }
        }
        java.util.Collections.sort(near, new java.util.Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return Double.compare((Double) a[0], (Double) b[0]);
            }
        });
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        for (Object[] n : near) {
            addCamera(v, (Object[]) n[1]);
        }
        return v;
    }

    /** All cameras for TCAM_ALL; for TCAM_ALONG_ROUTE those along the route guidance follows. */
    public static synchronized long getTrafficCameras(int type) {
        if (type != 0 && routeActive) {
            return Store.copy(Store.sub(routeFollowed, "trafficCameras", "TrafficCameraBasicVector"));
        }
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        if (type == 0) {
            for (Object[] c : CAMERAS) {
                addCamera(v, c);
            }
        }
        return v;
    }

    /** The route guidance follows, as the one route whose cameras the camera lists offer (named after its major roads). */
    public static synchronized long getAllPreDefinedRoutes() {
        long v = Store.newVector("TrafficCameraRouteBasicVector", 0, null, null);
        if (routeActive) {
            long cameras = Store.sub(routeFollowed, "trafficCameras", "TrafficCameraBasicVector");
            long roads = Store.sub(routeFollowed, "majorRoadVector", "RgMajorRoadVector");
            StringBuilder ids = new StringBuilder(), name = new StringBuilder();
            for (int i = 0; i < Store.size(cameras); i++) {
                ids.append(i > 0 ? "," : "").append(Store.i(Store.getRef(cameras, i), "m_id"));
            }
            for (int i = 0; i < Store.size(roads); i++) {
                name.append(i > 0 ? " - " : "").append(Store.str(Store.getRef(roads, i), "mName"));
            }
            long r = Store.alloc("TrafficCameraRouteBasic");
            Store.put(r, "m_id", 1);
            Store.put(r, "m_name", name.toString());
            Store.put(r, "m_desc", name.toString());
            Store.put(r, "m_cameraIdInCsv", ids.toString());
            Store.addRef(v, r);
            Store.free(r);
        }
        return v;
    }

    /** The cameras a route lists by id. */
    public static synchronized long getTrafficCamerasAlongRoute(long route) {
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        for (String id : Store.str(route, "m_cameraIdInCsv").split(",")) {
            for (Object[] c : CAMERAS) {
                if (c[0].toString().equals(id.trim())) {
                    addCamera(v, c);
                }
            }
        }
        return v;
    }

    // ---- traffic incidents (TPEG): a few on Thai roads, those near the position or along the route ----

    /** Incidents: event code (the app's incident texts), road, from where, latitude, longitude, delay in seconds. */
    static final Object[][] INCIDENTS = {
        {101, "RAMA IV ROAD", "SILOM", 13.7285, 100.5345, 420},
        {201, "RATCHADAMRI ROAD", "PRATUNAM", 13.7505, 100.5398, 600},
        {701, "PHAHONYOTHIN ROAD", "SAPHAN KHWAI", 13.7905, 100.5395, 300},
        {1, "SUKHUMVIT ROAD", "ASOK", 13.7372, 100.5603, 240},
        {401, "HUAY KAEW ROAD", "NIMMANHAEMIN", 18.8000, 98.9650, 900},
    };
    /** Distance within which an incident counts as near the position, in metres. */
    static final double INCIDENT_NEAR = 6000d;

    static long incident(Object[] i) {
        long h = Store.alloc("TrafficIncident");
        Store.put(h, "iEventCode", ((Integer) i[0]).longValue());
        Store.put(h, "sRoadName", i[1]);
        Store.put(h, "sDescription", i[2]);
        Store.put(h, "fLatDegrees", ((Double) i[3]).floatValue());
        Store.put(h, "fLongDegrees", ((Double) i[4]).floatValue());
        return h;
    }

    /** The incidents within INCIDENT_NEAR of the position or along the active route, nearest first. */
    public static synchronized long getTpegInfo() {
        final double lat = Store.d(position(), "latitude"), lon = Store.d(position(), "longitude");
        java.util.List<Object[]> found = new java.util.ArrayList<Object[]>();
        java.util.List<Object[]> route = alongRoute(INCIDENTS, 3);
        for (Object[] i : INCIDENTS) {
            if (distance(lat, lon, (Double) i[3], (Double) i[4]) <= INCIDENT_NEAR || route.contains(i)) {
                found.add(i);
            }
        }
        java.util.Collections.sort(found, new java.util.Comparator<Object[]>() {
            public int compare(Object[] a, Object[] b) {
                return Double.compare(distance(lat, lon, (Double) a[3], (Double) a[4]), distance(lat, lon, (Double) b[3], (Double) b[4]));
            }
        });
        long v = Store.newVector("TrafficIncidentVector", 0, null, null);
        for (Object[] i : found) {
            long h = incident(i);
            Store.addRef(v, h);
            Store.free(h);
        }
        return v;
    }

    /** The incidents along the active route, in the order met, with their delays. */
    public static synchronized long getTpegAlongRouteInfo() {
        return onRoute(Store.newVector("TrafficIncident_OnRouteVector", 0, null, null), alongRoute(INCIDENTS, 3));
    }

    /** The incidents added to a vector of incidents on the route, with their delays. */
    static long onRoute(long v, java.util.List<Object[]> incidents) {
        for (Object[] i : incidents) {
            long h = Store.alloc("TrafficIncident_OnRoute");
            long event = incident(i);
            Store.setSub(h, "t_Event", "TrafficIncident", event);
            Store.free(event);
            Store.put(h, "uiDelayinSeconds", ((Integer) i[5]).longValue());
            Store.addRef(v, h);
            Store.free(h);
        }
        return v;
    }

    /** The camera with the id (an empty camera when there is none). */
    public static synchronized long getTrafficCamerasForId(int id) {
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        for (Object[] c : CAMERAS) {
            if ((Integer) c[0] == id) {
                addCamera(v, c);
            }
        }
        long h = Store.size(v) > 0 ? Store.copy(Store.getRef(v, 0), "TrafficCameraBasic") : Store.alloc("TrafficCameraBasic");
        Store.free(v);
        return h;
    }

    public static synchronized long getTrafficCamerasForIds(long ids) {
        long v = Store.newVector("TrafficCameraBasicVector", 0, null, null);
        for (int i = 0; i < Store.size(ids); i++) {
            for (Object[] c : CAMERAS) {
                if ((Integer) c[0] == Store.getInt(ids, i)) {
                    addCamera(v, c);
                }
            }
        }
        return v;
    }

    // ---- ads (ad_api): the ads kept with the map data, each shown within its radius ----

    /** Ads: id, title, description, organisation, image url, has coupons, latitude, longitude, radius (m). */
    static final Object[][] ADS = {
        {101, "Coffee at PTT Rama IV", "A free coffee with every full tank", "PTT", "https://ads.example/images/ad-101.png",
            true, 13.7367, 100.5231, 2000d},
    };

    /** Fills the vector with the ads whose area holds the position; returns their count. */
    public static synchronized int getAdInLocation(long position, long vector) {
        double lat = Store.d(position, "latitude"), lon = Store.d(position, "longitude");
        int count = 0;
        for (Object[] a : ADS) {
            if (distance(lat, lon, (Double) a[6], (Double) a[7]) <= (Double) a[8]) {
                if (vector != 0) {
                    long h = Store.alloc("AdBasic");
                    Store.put(h, "mId", a[0]);
                    Store.put(h, "mAdId", a[0]);
                    Store.put(h, "mAdTitle", a[1]);
                    Store.put(h, "mAdDescription", a[2]);
                    Store.put(h, "mOrganisationName", a[3]);
                    Store.put(h, "mAdImageUrl", a[4]);
                    Store.put(h, "mHasCoupons", a[5]);
                    Store.put(h, "mLat", a[6]);
                    Store.put(h, "mLon", a[7]);
                    Store.put(h, "mRadius", ((Double) a[8]).intValue());
                    Store.addRef(vector, h);
                    Store.free(h);
                }
                count++;
            }
        }
        return count;
    }

    public static int getAdCount(long position) {
        return getAdInLocation(position, 0);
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

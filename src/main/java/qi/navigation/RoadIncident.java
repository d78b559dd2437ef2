/*
 * Models one traffic incident and builds it either from a JSON object or from a navigation
 * engine's on-route incident, which fromRoute turns into JSON for the same private parser. Parsing
 * fills type, time, delay, position, distance from the last known position, an icon id looked up
 * by type, a brief text and the event wrapped into lines. Static tables map event codes to string
 * resources and to category strings, and a static array holds the current incident list. Two
 * comparators sort arrays by distance or by newest time; the time sort relies on toCalendar, which
 * needs date and time as set by parsing.
 */
package qi.navigation;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.navigation_system;

public final class RoadIncident extends MapData {
    /**
     * Current incident list, shared by all callers; the four accessors read and replace this same
     * array reference without copying it.
     */
    private static RoadIncident[] instances;
    /**
     * Both tables start empty here and are replaced by the static block below, which runs after
     * these initializers.
     */
    static Hashtable categoryCodes = new Hashtable();
    static Hashtable descriptionResources = new Hashtable();
    /**
     * Grows in parseJson from the event's leading words; see the rule there.
     */
    public String briefText = "";
    Context context;
    /**
     * From the "delay" key; fromRoute fills it from the route incident's delay in seconds.
     */
    public long delaySeconds;
    private String date;
    private Vector<String> descriptionLines;
    public String event;
    private String junctionName;
    public String roadName;
    /**
     * Stays null, or keeps an earlier value, when "time" is missing or shorter than four
     * characters; toCalendar then throws.
     */
    public String time;
    /**
     * Drawable id for "traffic_" plus the type, 0 when no such drawable exists.
     */
    public int iconResId;
    /**
     * 200 unless the JSON gives "type"; fromRoute passes the event code.
     */
    private int type;
    private int linkId;
    private int priority;
    /**
     * Seconds from the incident's date and time to the moment of parsing; stays 0 if those fail to
     * parse.
     */
    private int timeOffsetSeconds;

    public RoadIncident(Context context2) {
        this.context = context2;
    }

    static {
        categoryCodes = buildCategoryCodes();
        descriptionResources = buildDescriptionResources();
    }

    /**
     * Maps an event code to its description string resource; -1 and 0 share one resource, which
     * getDescriptionResource also returns for codes not listed.
     */
    public static Hashtable<Integer, Integer> buildDescriptionResources() {
        Hashtable<Integer, Integer> descriptions = new Hashtable<>();
        descriptions.put(101, R.string.incident_101);
        descriptions.put(115, R.string.incident_115);
        descriptions.put(121, R.string.incident_121);
        descriptions.put(123, R.string.incident_123);
        descriptions.put(142, R.string.incident_142);
        descriptions.put(70, R.string.incident_70);
        descriptions.put(71, R.string.incident_71);
        descriptions.put(73, R.string.incident_73);
        descriptions.put(56, R.string.incident_56);
        descriptions.put(122, R.string.incident_122);
        descriptions.put(124, R.string.incident_124);
        descriptions.put(1, R.string.incident_1);
        descriptions.put(127, R.string.incident_127);
        descriptions.put(211, R.string.incident_211);
        descriptions.put(214, R.string.incident_214);
        descriptions.put(346, R.string.incident_346);
        descriptions.put(396, R.string.incident_396);
        descriptions.put(803, R.string.incident_803);
        descriptions.put(704, R.string.incident_704);
        descriptions.put(701, R.string.incident_701);
        descriptions.put(702, R.string.incident_702);
        descriptions.put(703, R.string.incident_703);
        descriptions.put(800, R.string.incident_800);
        descriptions.put(201, R.string.incident_201);
        descriptions.put(215, R.string.incident_215);
        descriptions.put(229, R.string.incident_229);
        descriptions.put(236, R.string.incident_236);
        descriptions.put(213, R.string.incident_213);
        descriptions.put(333, R.string.incident_333);
        descriptions.put(1112, R.string.incident_1112);
        descriptions.put(1104, R.string.incident_1104);
        descriptions.put(1109, R.string.incident_1109);
        descriptions.put(1304, R.string.incident_1304);
        descriptions.put(905, R.string.incident_905);
        descriptions.put(907, R.string.incident_907);
        descriptions.put(928, R.string.incident_928);
        descriptions.put(932, R.string.incident_932);
        descriptions.put(934, R.string.incident_934);
        descriptions.put(933, R.string.incident_933);
        descriptions.put(935, R.string.incident_935);
        descriptions.put(909, R.string.incident_909);
        descriptions.put(921, R.string.incident_921);
        descriptions.put(914, R.string.incident_914);
        descriptions.put(980, R.string.incident_980);
        descriptions.put(915, R.string.incident_915);
        descriptions.put(917, R.string.incident_917);
        descriptions.put(920, R.string.incident_920);
        descriptions.put(1513, R.string.incident_1513);
        descriptions.put(1501, R.string.incident_1501);
        descriptions.put(1469, R.string.incident_1469);
        descriptions.put(1502, R.string.incident_1502);
        descriptions.put(1535, R.string.incident_1535);
        descriptions.put(1537, R.string.incident_1537);
        descriptions.put(1503, R.string.incident_1503);
        descriptions.put(1504, R.string.incident_1504);
        descriptions.put(1505, R.string.incident_1505);
        descriptions.put(1507, R.string.incident_1507);
        descriptions.put(1506, R.string.incident_1506);
        descriptions.put(1596, R.string.incident_1596);
        descriptions.put(1508, R.string.incident_1508);
        descriptions.put(1515, R.string.incident_1515);
        descriptions.put(1477, R.string.incident_1477);
        descriptions.put(1516, R.string.incident_1516);
        descriptions.put(1494, R.string.incident_1494);
        descriptions.put(1492, R.string.incident_1492);
        descriptions.put(401, R.string.incident_401);
        descriptions.put(631, R.string.incident_631);
        descriptions.put(1801, R.string.incident_1801);
        descriptions.put(1804, R.string.incident_1804);
        descriptions.put(1835, R.string.incident_1835);
        descriptions.put(1953, R.string.incident_1953);
        descriptions.put(1954, R.string.incident_1954);
        descriptions.put(1930, R.string.incident_1930);
        descriptions.put(-1, R.string.incident_minus1);
        descriptions.put(0, R.string.incident_minus1);
        return descriptions;
    }

    /**
     * Maps event codes to category strings. 127 is put twice, so the later "14" replaces "8"; 215,
     * 229, 236 and 0 have descriptions but no category here, so lookups for them return null.
     */
    public static Hashtable<Integer, String> buildCategoryCodes() {
        Hashtable<Integer, String> categories = new Hashtable<>();
        categories.put(101, "8");
        categories.put(122, "8");
        categories.put(124, "8");
        categories.put(121, "8");
        categories.put(123, "8");
        categories.put(142, "8");
        categories.put(115, "8");
        categories.put(70, "8");
        categories.put(71, "8");
        categories.put(1, "8");
        categories.put(73, "8");
        categories.put(56, "8");
        categories.put(127, "8");
        categories.put(211, "14");
        categories.put(214, "14");
        categories.put(346, "14");
        categories.put(396, "14");
        categories.put(127, "14");
        categories.put(803, "1");
        categories.put(701, "1");
        categories.put(702, "1");
        categories.put(704, "1");
        categories.put(703, "1");
        categories.put(800, "1");
        categories.put(201, "0");
        categories.put(213, "0");
        categories.put(333, "0");
        categories.put(1112, "200");
        categories.put(1104, "200");
        categories.put(1109, "200");
        categories.put(1304, "200");
        categories.put(907, "5");
        categories.put(909, "5");
        categories.put(905, "5");
        categories.put(928, "5");
        categories.put(932, "5");
        categories.put(934, "5");
        categories.put(933, "5");
        categories.put(935, "5");
        categories.put(980, "5");
        categories.put(921, "5");
        categories.put(914, "5");
        categories.put(915, "5");
        categories.put(917, "5");
        categories.put(920, "5");
        categories.put(1513, "5");
        categories.put(1501, "5");
        categories.put(1469, "5");
        categories.put(1502, "5");
        categories.put(1535, "5");
        categories.put(1537, "5");
        categories.put(1503, "5");
        categories.put(1504, "5");
        categories.put(1596, "5");
        categories.put(1505, "5");
        categories.put(1507, "5");
        categories.put(1506, "5");
        categories.put(1508, "5");
        categories.put(1515, "200");
        categories.put(1477, "200");
        categories.put(1516, "200");
        categories.put(1494, "200");
        categories.put(1492, "200");
        categories.put(401, "200");
        categories.put(631, "200");
        categories.put(1801, "200");
        categories.put(1804, "200");
        categories.put(1835, "200");
        categories.put(1953, "200");
        categories.put(1954, "200");
        categories.put(1930, "200");
        categories.put(-1, "200");
        return categories;
    }

    public static RoadIncident[] getInstances() {
        return instances;
    }

    public static void setInstances(RoadIncident[] instances2) {
        instances = instances2;
    }

    /**
     * Alias of getInstances; storeIncidents likewise only calls setInstances.
     */
    public static RoadIncident[] getIncidents() {
        return getInstances();
    }

    public static void storeIncidents(RoadIncident[] instances2) {
        setInstances(instances2);
    }

    /**
     * A code that is not in the description table gets the text of -1, "Unknown incident".
     */
    public static Integer getDescriptionResource(int code) {
        Integer resource = (Integer) descriptionResources.get(code);
        return resource != null ? resource : (Integer) descriptionResources.get(-1);
    }

    /**
     * Sorts in place, nearest first; a null array throws at the length check and an empty one is
     * left alone.
     */
    public static void sortByDistance2(RoadIncident[] result) {
        if (result.length > 0) {
            Arrays.sort(result, new DistanceComparator());
        }
    }

    /**
     * Sorts in place, newest first; every element needs date and time set, because each comparison
     * builds two calendars with toCalendar.
     */
    public static void sortByTime(RoadIncident[] result) {
        if (result.length > 0) {
            Arrays.sort(result, new TimeComparator());
        }
    }

    /**
     * Fills the incident from a JSON object whose values may be numbers or numeric strings. Absent
     * keys leave their fields unchanged, except position, which falls back to 0,0, and type, reset
     * to 200 first. A non-numeric lon, lat, type, priority or id throws NumberFormatException out
     * of the method, while bad date or time text is only printed.
     */
    private void parseJson(JSONObject json) throws JSONException {
        double lat;
        double lon = 0.0d;
        // Kept when the JSON has no "type" key, so the icon lookup then uses "traffic_200".
        this.type = 200;
        if (json.has("link_id")) {
            this.linkId = json.getInt("link_id");
        }
        if (json.has("date")) {
            this.date = json.getString("date");
        }
        if (json.has("delay")) {
            // getLong also accepts a numeric string, which is what fromRoute supplies.
            this.delaySeconds = json.getLong("delay");
        }
        if (json.has("time")) {
            String timeStr = json.getString("time");
            // Only the first four characters count: "0930" and "093045" both become "09:30".
            if (timeStr.length() >= 4) {
                this.time = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);
            }
            // Needs "date" as eight digits, year then month then day, read just above or by an
            // earlier parse; a missing or short date or time throws inside and is only printed,
            // leaving timeOffsetSeconds unchanged.
            try {
                Calendar now = Calendar.getInstance();
                now.setTime(new Date(System.currentTimeMillis()));
                // Seconds and milliseconds keep the current clock's values, so only the minute
                // difference counts: now at 10:00 and time "0930" on the same day give about 1800
                // seconds.
                Calendar timeCal = Calendar.getInstance();
                timeCal.set(Calendar.YEAR, Integer.parseInt(this.date.substring(0, 4)));
                // Calendar.MONTH counts from 0, so month text "01" becomes 0.
                timeCal.set(Calendar.MONTH, Integer.parseInt(this.date.substring(4, 6)) - 1);
                timeCal.set(Calendar.DATE, Integer.parseInt(this.date.substring(6, 8)));
                timeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStr.substring(0, 2)));
                timeCal.set(Calendar.MINUTE, Integer.parseInt(timeStr.substring(2, 4)));
                // Positive for incidents in the past, negative for ones dated later than now.
                long diff = now.getTime().getTime() - timeCal.getTime().getTime();
                this.timeOffsetSeconds = (int) (diff / 1000);
            } catch (Exception e) {
                System.out.println("### Exception: " + e.getMessage());
            }
        }
        if (json.has("event")) {
            this.event = json.get("event").toString();
        }
        new StringBuilder("INCIDENT EVENT:").append(this.event);
        // Walks the space-separated words once, building both the wrapped lines and the brief
        // text.
        Enumeration<String> e2 = FormatUtils.split(this.event, " ").elements();
        String line = "";
        this.descriptionLines = new Vector<>();
        boolean lineEmpty = true;
        boolean briefTextAppend = true;
        while (e2.hasMoreElements()) {
            String s = e2.nextElement();
            // A word joins the line while line length plus one plus word length stays under 40;
            // otherwise the line is stored and the word starts a new one. The first line begins
            // with a space, since line starts empty.
            if (line.length() + 1 + s.length() < 40) {
                line = line + " " + s;
                lineEmpty = false;
            } else {
                this.descriptionLines.addElement(line);
                lineEmpty = true;
                line = s;
            }
            // The brief text takes words up to, not including, the first "on", "in" or "at" in any
            // case, and later words never re-enable it: "Roadworks on ring road" gives "Roadworks
            // " with a trailing space.
            if (s.equalsIgnoreCase("on") || s.equalsIgnoreCase("in") || s.equalsIgnoreCase("at")) {
                briefTextAppend = false;
            }
            if (briefTextAppend) {
                this.briefText = this.briefText.concat(s + " ");
            }
        }
        if (!lineEmpty) {
            this.descriptionLines.addElement(line);
        }
        if (json.has("junction_name")) {
            this.junctionName = json.get("junction_name").toString();
        }
        if (json.has("lon")) {
            // lon and lat go through toString, so both numbers and numeric strings parse; a
            // missing one stays 0.0.
            lon = Double.parseDouble(json.get("lon").toString());
        }
        if (json.has("lat")) {
            lat = Double.parseDouble(json.get("lat").toString());
        } else {
            lat = 0.0d;
        }
        if (json.has("type")) {
            this.type = Integer.parseInt(json.get("type").toString());
        }
        if (json.has("priority")) {
            this.priority = Integer.parseInt(json.get("priority").toString());
        }
        if (json.has("id")) {
            this.id = Integer.parseInt(json.get("id").toString());
        }
        if (json.has("road_name")) {
            this.roadName = json.get("road_name").toString();
        }
        // Measured from the navigation system's last known position at parse time; the distBetween
        // result is divided by 1000, so 2500 becomes 2.5.
        LatLonBasic pos = navigation_system.GetLastKnownPosition();
        setCoordLatLon(lat, lon);
        this.distance = distBetween(pos, this.latLonObj) / 1000.0f;
        new StringBuilder("INCIDENT TYPE 0000:").append(this.context);
        // getIdentifier returns 0 when no drawable with that name, such as traffic_701, exists in
        // this package.
        this.iconResId = this.context.getResources().getIdentifier("traffic_" + this.type, "drawable", this.context.getPackageName());
        // The brief text goes to setBriefDesc and the full event, not the wrapped lines, to
        // setDetailedDesc.
        setBriefDesc(this.briefText);
        setDetailedDesc(this.event);
    }

    /**
     * Turns a route incident into JSON so that one parser handles both sources. id is always "0".
     * An event code that is not in the description table reads as an unknown incident.
     */
    public final void fromRoute(Context context2, TrafficIncident_OnRoute incident_OnRoute) throws JSONException {
        TrafficIncident trafficIncident = incident_OnRoute.getT_Event();
        float fLatDegrees = trafficIncident.getFLatDegrees();
        float fLongDegrees = trafficIncident.getFLongDegrees();
        // The event code becomes the type, so getType and the icon name follow it, e.g.
        // traffic_701.
        int iEventCode = (int) trafficIncident.getIEventCode();
        String time2 = trafficIncident.getTime();
        String date2 = trafficIncident.getDate();
        String sDescription = trafficIncident.getSDescription();
        String sRoadName = trafficIncident.getSRoadName();
        // The event text is escaped with JSONObject.quote, and the numbers arrive as strings that
        // parseJson converts. The event always has " at " after the description, so the brief text
        // ends there at the latest: a description text "Accident" gives the brief text "Accident
        // ".
        JSONObject json = new JSONObject("{\"id\": \"0\",\"type\": \"" + iEventCode + "\",\"date\": \"" + date2 + "\",\"time\": \"" + time2 + "\",\"delay\": \"" + incident_OnRoute.getUiDelayinSeconds() + "\",\"event\": " + JSONObject.quote(context2.getString(getDescriptionResource(iEventCode)) + " at " + sRoadName + " from " + sDescription + " ") + ",\"lon\": \"" + fLongDegrees + "\",\"lat\": \"" + fLatDegrees + "\" } ");
        parseJson(json);
    }

    @Override
    public final int getType() {
        return this.type;
    }

    /**
     * Rebuilds the incident time from date and the HH:MM time with seconds and milliseconds at
     * zero; it throws if either is null or malformed, as before any parse.
     */
    public final Calendar toCalendar() {
        String[] timeSplit = this.time.split("\\:");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(this.date.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(this.date.substring(4, 6)) - 1);
        cal.set(Calendar.DATE, Integer.parseInt(this.date.substring(6, 8)));
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeSplit[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(timeSplit[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}

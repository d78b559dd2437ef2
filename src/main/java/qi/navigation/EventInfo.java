/*
 * Builds one calendar event from a JSON object and fills in its parent CalendarCache as it goes.
 * The title, where and content strings are copied into both the event and the parent, so the
 * parent holds the values of the most recently built event. Optional UTC start and end timestamps
 * are turned into locale-formatted date and time strings through LocaleSettings. The required
 * suggested_places array becomes an array of PoiItem objects.
 */
package qi.navigation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qi.mnav.locale.DateFormatStyle;
import qi.mnav.locale.LocaleSettings;

final public class EventInfo {
    final CalendarCache parent;
    public PoiItem[] suggestedPlaces;

    public String title;
    public String location;
    public String content;
    public String startTime;
    public String endTime;
    public String startDate;
    public String endDate;
    
    EventInfo(CalendarCache parent, JSONObject obj) throws JSONException {

        this.parent = parent;

        this.title = obj.getString("title");
        parent.title = this.title;

        this.location = obj.getString("where");
        parent.location = this.location;
    
        this.content = obj.getString("content");
        parent.content = this.content;
        
        // Input timestamps are read as UTC instants, and display formatting is left to
        // LocaleSettings.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    
        startTime = "";
        startDate = "";
        // A missing or unparseable start leaves both startDate and startTime empty, because both
        // are assigned only after a successful parse; a parse failure is only printed.
        if(obj.has("starttime")) {
            try {
                Date date = dateFormatter.parse(obj.getString("starttime"));
                startDate = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DATE);
                startTime = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.TIME);
            } catch(ParseException ex) {
                ex.printStackTrace();
            }
        }

        endTime = "";
        // A missing or unparseable end leaves endTime empty; as with the start, a parse failure is
        // only printed.
        if(obj.has("endtime")) {
            try {
                Date date = dateFormatter.parse(obj.getString("endtime"));
                endDate = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.DATE);
                endTime = LocaleSettings.getInstance().formatDate(date, DateFormatStyle.TIME);
            } catch(ParseException ex) {
                ex.printStackTrace();
            }
        }

        // Like title, where and content, suggested_places is required: org.json's getters throw
        // JSONException when the key is absent. An empty array yields a zero-length
        // suggestedPlaces.
        JSONArray entriesArray = obj.getJSONArray("suggested_places");
        final int n = entriesArray.length();
        suggestedPlaces = new PoiItem[n];
        for (int i = 0; i < n; ++i) {
            final JSONObject poiObject = entriesArray.getJSONObject(i);
            suggestedPlaces[i] = new PoiItem(poiObject);
        }
    }
}

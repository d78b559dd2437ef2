package qi.navigation;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calendar events fetched by TrafficParkingApi.fetchCalendars. title, location and content hold
 * the last event parsed (EventInfo writes them).
 */
public final class CalendarCache {
    public String title;
    public String location;
    public String content;
    public boolean pageError = false;
    /**
     * "true" when the last events response reported errors.
     */
    public String error = "false";
    public ArrayList<EventInfo> events = new ArrayList<EventInfo>();
    /**
     * The same list as events.
     */
    public ArrayList<EventInfo> calendars = events;
    public Date refDate;
    public String json;

    /**
     * Adds the events of one calendar response ({"errors": ..., "data": [event, ...]}).
     */
    public final void parseEvents(String eventEntries) throws JSONException {
        json = eventEntries;
        JSONObject obj = new JSONObject(eventEntries);
        // As in fetchCalendars, an explicit null reads as the text "null" and means no errors.
        String errors = obj.optString("errors", "null");
        error = String.valueOf(errors != null && !errors.equals("null"));
        if (Boolean.valueOf(error)) {
            return;
        }
        JSONArray data = obj.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            events.add(new EventInfo(this, data.getJSONObject(i)));
        }
    }
}

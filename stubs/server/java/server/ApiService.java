package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the app's main API server (host api.example, AppConfig.API_URL, port 80):
 * position shares, push-device registration, the favourites list, the calendar suggestions and
 * the published feeds.
 *
 *   POST /position_shares            body {"position_share":{..}} -> {"status":{"code":200},"data":{"token","link",..}}
 *   PUT  /position_shares/{token}    body {"position_share":{"active":false,..}} -> status
 *   POST /position_share_points      body {"token_array":[{"token",..}],"position_share_point":{..}}
 *                                     -> {"status":{"code":200},"data":{"active_tokens":[..]}}
 *   GET  /ps/{token}                 the share as its link shows it (last points, eta, delay)
 *   POST /api/1.0/user/update_my_device.json?is_active=true|false&device_type=1  header device_token
 *   GET  /api/1.0/favourite/places.json  -> {"data":[{"my_poi":{name,address,lat,lon}}]} (the synced favourites)
 *   GET  /api/1.0/cpnd/my/calendars.json -> {"errors":null,"data":["<calendar link>^<title>",..]}
 *   POST /api/1.0/cpnd/cpnd_gcal_events.json?c=<link>&selected_date=y-M-d
 *        -> {"errors":null,"data":[{title,where,content,starttime,endtime,suggested_places:[..]}]}
 *   GET  /api/1.0/feeds/{file}       a file of data/feeds (weather_summary.json, weather_others.json,
 *                                     weather_thai.csv, fuel.json, parking_static.json, parking_dynamic.json)
 * Calendars come from data/calendars.json: each event repeats on the listed week days
 * (1 = Sunday .. 7 = Saturday) at its start/end time (UTC); suggested places are the entries of
 * data/places.json whose name or address shares a word with the event's "where".
 * Calls that need a user take the "access_token" header of a signed-in user.
 */
final class ApiService implements Service {

    /** One position share and the points received for it. */
    static final class Share {
        String token;
        Accounts.User owner;
        JsonObject info;
        long created;
        boolean active = true;
        final List<JsonObject> points = new ArrayList<JsonObject>();

        boolean live(long now) {
            int duration = (int) Data.num(info, "duration", 0);
            return active && !(duration > 0 && now > created + duration * 60000L);
        }
    }

    private final Accounts accounts;
    private final SyncService sync;
    private final File data;
    private final Map<String, Share> shares = new LinkedHashMap<String, Share>();

    ApiService(Accounts accounts, SyncService sync, File data) {
        this.accounts = accounts;
        this.sync = sync;
        this.data = data;
    }

    @Override
    public Res handle(Req req) throws Exception {
        String p = req.path;
        if (p.startsWith("/api/1.0/feeds/")) {
            File f = new File(new File(data, "feeds"), p.substring("/api/1.0/feeds/".length()));
            if (!f.isFile() || p.contains("..")) {
                return null;
            }
            String type = f.getName().endsWith(".csv") ? "text/csv; charset=utf-8" : "application/json; charset=utf-8";
            return Res.bytes(type, Data.bytes(f));
        }
        if (p.startsWith("/ps/")) {
            Share s = shares.get(p.substring(4));
            return s == null ? null : Res.json(view(s));
        }
        Accounts.User u = accounts.user(req);
        if (req.is("POST", "/position_shares")) {
            return u == null ? unauthorized() : createShare(u, req.json());
        } else if (req.method.equals("PUT") && p.startsWith("/position_shares/")) {
            return u == null ? unauthorized() : updateShare(u, p.substring("/position_shares/".length()), req.json());
        } else if (req.is("POST", "/position_share_points")) {
            return u == null ? unauthorized() : points(u, req.json());
        } else if (p.equals("/api/1.0/user/update_my_device.json")) {
            return device(u, req);
        } else if (p.equals("/api/1.0/favourite/places.json")) {
            return u == null ? unauthorized() : favourites(u);
        } else if (p.equals("/api/1.0/cpnd/my/calendars.json")) {
            return calendars(u);
        } else if (p.equals("/api/1.0/cpnd/cpnd_gcal_events.json")) {
            return events(u, req.query.get("c"), req.query.get("selected_date"));
        }
        return null;
    }

    private static Res unauthorized() {
        return Res.json(401, Data.obj("status", Data.obj("code", 401, "message", "Not signed in"),
                "errors", "Not signed in"));
    }

    private static Res status(int code, String message, JsonObject data) {
        return Res.json(Data.obj("status", Data.obj("code", code, "message", message), "data", data));
    }

    private Res createShare(Accounts.User u, JsonObject body) {
        JsonObject info = body.has("position_share") ? body.getAsJsonObject("position_share") : null;
        if (info == null) {
            return status(400, "position_share missing", new JsonObject());
        }
        Share s = new Share();
        s.token = accounts.token(24);
        s.owner = u;
        s.info = info.deepCopy();
        s.created = System.currentTimeMillis();
        s.active = !"false".equals(Data.str(info, "active", "true"));
        shares.put(s.token, s);
        JsonObject out = s.info.deepCopy();
        out.addProperty("token", s.token);
        out.addProperty("link", "http://api.example/ps/" + s.token);
        return status(200, "Share created", out);
    }

    private Res updateShare(Accounts.User u, String token, JsonObject body) {
        Share s = shares.get(token);
        if (s == null || s.owner != u) {
            return status(404, "No such share", new JsonObject());
        }
        JsonObject info = body.has("position_share") ? body.getAsJsonObject("position_share") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            if (!e.getKey().equals("token")) {
                s.info.add(e.getKey(), e.getValue());
            }
        }
        if (info.has("active")) {
            s.active = info.get("active").getAsBoolean();
        }
        return status(200, s.active ? "Share updated" : "Share stopped", view(s));
    }

    private Res points(Accounts.User u, JsonObject body) {
        JsonObject point = body.has("position_share_point") ? body.getAsJsonObject("position_share_point") : null;
        if (point == null || !point.has("latitude") || !point.has("longitude")) {
            return status(400, "position_share_point with latitude and longitude required", new JsonObject());
        }
        long now = System.currentTimeMillis();
        JsonArray active = new JsonArray();
        JsonArray tokens = body.has("token_array") ? body.getAsJsonArray("token_array") : new JsonArray();
        for (JsonElement e : tokens) {
            JsonObject sent = e.getAsJsonObject();
            Share s = shares.get(Data.str(sent, "token", ""));
            if (s == null || s.owner != u || !s.live(now)) {
                continue;
            }
            JsonObject p = point.deepCopy();
            p.addProperty("received_at", now);
            s.points.add(p);
            for (String key : new String[] {"eta", "traffic_delay", "destination"}) {
                if (sent.has(key)) {
                    s.info.add(key, sent.get(key));
                }
            }
            active.add(s.token);
        }
        return status(200, active.size() + " share(s) updated", Data.obj("active_tokens", active));
    }

    private JsonObject view(Share s) {
        JsonObject o = s.info.deepCopy();
        o.addProperty("token", s.token);
        o.addProperty("link", "http://api.example/ps/" + s.token);
        o.addProperty("active", s.live(System.currentTimeMillis()));
        JsonArray pts = new JsonArray();
        for (JsonObject p : s.points) {
            pts.add(p);
        }
        o.add("points", pts);
        return o;
    }

    private Res device(Accounts.User u, Req req) {
        String token = req.header("device_token");
        if (u == null) {
            return Res.json(401, Data.obj("success", false, "message", "Not signed in"));
        }
        if (token == null || token.length() == 0) {
            return Res.json(400, Data.obj("success", false, "message", "device_token missing"));
        }
        boolean activeFlag = !"false".equalsIgnoreCase(req.query.get("is_active"));
        if (activeFlag) {
            u.devices.put(token, req.query.get("device_type"));
        } else {
            u.devices.remove(token);
        }
        return Res.json(Data.obj("success", true, "message", activeFlag ? "Device registered" : "Device removed",
                "data", Data.obj("devices", u.devices.size())));
    }

    private Res favourites(Accounts.User u) {
        JsonArray list = new JsonArray();
        for (JsonObject row : sync.store(u).favorites.values()) {
            JsonObject place = row.has("place") && row.get("place").isJsonObject() ? row.getAsJsonObject("place") : new JsonObject();
            String name = Data.str(place, "name", "");
            JsonObject poi = Data.obj("id", Data.str(row, "place_id", ""), "name", name,
                    "address", Data.str(place, "address", name),
                    "lat", firstNum(place, "latitude", "lat"), "lon", firstNum(place, "longitude", "lon", "lng"),
                    "type_id", (int) Data.num(row, "type_id", -1));
            list.add(Data.obj("my_poi", poi));
        }
        return Res.json(Data.obj("errors", null, "data", list));
    }

    private static double firstNum(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k)) {
                return Data.num(o, k, 0);
            }
        }
        return 0;
    }

    private Res calendars(Accounts.User u) throws Exception {
        if (u == null) {
            return Res.json(Data.obj("errors", "Not signed in", "data", new JsonArray()));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Data.array(new File(data, "calendars.json"))) {
            JsonObject c = e.getAsJsonObject();
            list.add(Data.str(c, "link", "") + "^" + Data.str(c, "title", ""));
        }
        return Res.json(Data.obj("errors", null, "data", list));
    }

    private Res events(Accounts.User u, String link, String selected) throws Exception {
        if (u == null) {
            return Res.json(Data.obj("errors", "Not signed in", "data", new JsonArray()));
        }
        SimpleDateFormat day = new SimpleDateFormat("y-M-d", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = day.parse(selected == null ? "" : selected);
        } catch (ParseException e) {
            return Res.json(Data.obj("errors", "selected_date must be y-M-d", "data", new JsonArray()));
        }
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTime(date);
        int weekday = cal.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dayText = out.format(date);

        JsonArray places = Data.array(new File(data, "places.json"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Data.array(new File(data, "calendars.json"))) {
            JsonObject c = e.getAsJsonObject();
            if (!Data.str(c, "link", "").equals(link)) {
                continue;
            }
            for (JsonElement ev : c.getAsJsonArray("events")) {
                JsonObject event = ev.getAsJsonObject();
                boolean today = false;
                for (JsonElement d : event.getAsJsonArray("weekdays")) {
                    today |= d.getAsInt() == weekday;
                }
                if (!today) {
                    continue;
                }
                String where = Data.str(event, "where", "");
                list.add(Data.obj("title", Data.str(event, "title", ""), "where", where,
                        "content", Data.str(event, "content", ""),
                        "starttime", dayText + " " + Data.str(event, "start", "00:00") + ":00",
                        "endtime", dayText + " " + Data.str(event, "end", "00:00") + ":00",
                        "suggested_places", suggest(places, where)));
            }
        }
        return Res.json(Data.obj("errors", null, "data", list));
    }

    /** Places whose name or address shares a word (3+ letters) with the text. */
    private static JsonArray suggest(JsonArray places, String text) {
        JsonArray out = new JsonArray();
        String[] words = text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String hay = (Data.str(p, "name", "") + " " + Data.str(p, "address", "")).toLowerCase(Locale.ROOT);
            for (String w : words) {
                if (w.length() >= 3 && hay.contains(w)) {
                    out.add(Data.obj("name", Data.str(p, "name", ""), "address", Data.str(p, "address", ""),
                            "lat", Data.num(p, "latitude", 0), "lon", Data.num(p, "longitude", 0)));
                    break;
                }
            }
        }
        return out;
    }
}

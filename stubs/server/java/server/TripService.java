package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the trip server (host sg.trip.example, R.string.trip_base_url
 * "http://sg.trip.example/"): incidents reported by users.
 *
 *   POST /incidents.json      body {"incident":{incident_type,side,tail,link_id,road_name,map_version,
 *                             map_id,description,gps_data_attributes:[{lat,lon,..}],reported_at}}
 *                             (the incident object may also be sent bare) -> {"status":"ok","data":{"report_id":n}}
 *   POST /upload_image.json   body {"image":{incident_id,content_type,image_name,image_content(base64)}}
 *   GET  /incidents.json?limit=n  -> {"data":[latest first: id,incident_type,road_name,alias,lat,lon,
 *                             time (UTC yyyy-MM-dd'T'HH:mm:ss.SSS'Z'),created_by,confirmed,pic,pics,description]}
 *   GET  /images/{name}       an uploaded picture
 * Reporting needs a signed-in user ("access_token" header). The position of an incident is the
 * last GPS point sent with it. A report of the same type within 300 m of an open incident from
 * another user confirms that incident ("confirmed":"Yes") instead of adding a new one.
 */
final class TripService implements Service {

    private final Accounts accounts;
    private final List<JsonObject> incidents = new ArrayList<JsonObject>();
    private final Map<Integer, String> reporters = new HashMap<Integer, String>();
    private final Map<String, byte[]> images = new HashMap<String, byte[]>();
    private final Map<String, String> imageTypes = new HashMap<String, String>();
    private int nextId = 1;

    TripService(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Res handle(Req req) {
        if (req.is("GET", "/incidents.json")) {
            int limit = 20;
            try {
                limit = Integer.parseInt(req.query.get("limit"));
            } catch (RuntimeException ignored) {
                // default limit
            }
            JsonArray list = new JsonArray();
            for (int i = incidents.size() - 1; i >= 0 && list.size() < limit; i--) {
                list.add(incidents.get(i).deepCopy());
            }
            return Res.json(Data.obj("status", "ok", "data", list));
        } else if (req.method.equals("GET") && req.path.startsWith("/images/")) {
            String name = req.path.substring("/images/".length());
            byte[] img = images.get(name);
            return img == null ? null : Res.bytes(imageTypes.get(name), img);
        }
        Accounts.User u = accounts.user(req);
        if (req.is("POST", "/incidents.json")) {
            return u == null ? Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED")) : report(u, req.json());
        } else if (req.is("POST", "/upload_image.json")) {
            return u == null ? Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED")) : image(req.json());
        }
        return null;
    }

    private Res report(Accounts.User u, JsonObject body) {
        JsonObject in = body;
        if (!in.has("incident_type")) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("incident_type")) {
                    in = e.getValue().getAsJsonObject();
                }
            }
        }
        JsonArray gps = in.has("gps_data_attributes") && in.get("gps_data_attributes").isJsonArray()
                ? in.getAsJsonArray("gps_data_attributes") : new JsonArray();
        if (!in.has("incident_type") || gps.size() == 0) {
            return Res.json(400, Data.obj("status", "INVALID_REQUEST", "message", "incident_type and gps_data_attributes are required"));
        }
        JsonObject last = gps.get(gps.size() - 1).getAsJsonObject();
        double lat = Data.num(last, "lat", Data.num(last, "latitude", 0));
        double lon = Data.num(last, "lon", Data.num(last, "longitude", Data.num(last, "lng", 0)));
        int type = (int) Data.num(in, "incident_type", 0);
        for (JsonObject old : incidents) {
            int oldId = old.get("id").getAsInt();
            if ((int) Data.num(old, "incident_type", -1) == type && !u.id.equals(reporters.get(oldId))
                    && Data.distance(lat, lon, Data.num(old, "lat", 0), Data.num(old, "lon", 0)) <= 300) {
                old.addProperty("confirmed", "Yes");
                return Res.json(Data.obj("status", "ok", "data", Data.obj("report_id", oldId, "id", oldId, "confirmed", "Yes")));
            }
        }
        int id = nextId++;
        String road = Data.str(in, "road_name", "");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject inc = Data.obj("id", id, "incident_type", type, "road_name", road, "alias", road,
                "lat", String.valueOf(lat), "lon", String.valueOf(lon), "time", f.format(new Date()),
                "created_by", u.firstName != null && u.firstName.length() > 0 ? u.firstName : u.username,
                "confirmed", "No", "pic", null, "pics", new JsonArray(),
                "description", Data.str(in, "description", ""), "side", (int) Data.num(in, "side", 0),
                "link_id", (long) Data.num(in, "link_id", 0));
        incidents.add(inc);
        reporters.put(id, u.id);
        return Res.json(Data.obj("status", "ok", "data", Data.obj("report_id", id, "id", id, "confirmed", "No")));
    }

    private Res image(JsonObject body) {
        JsonObject img = body.has("image") && body.get("image").isJsonObject() ? body.getAsJsonObject("image") : body;
        int id = (int) Data.num(img, "incident_id", -1);
        JsonObject inc = null;
        for (JsonObject i : incidents) {
            if (i.get("id").getAsInt() == id) {
                inc = i;
            }
        }
        if (inc == null) {
            return Res.json(404, Data.obj("status", "NOT_FOUND", "message", "No incident " + id));
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(Data.str(img, "image_content", ""));
        } catch (IllegalArgumentException e) {
            return Res.json(400, Data.obj("status", "INVALID_REQUEST", "message", "image_content is not base64"));
        }
        if (bytes.length == 0) {
            return Res.json(400, Data.obj("status", "INVALID_REQUEST", "message", "empty image"));
        }
        String name = id + "-" + Data.str(img, "image_name", "image.png").replaceAll("[^A-Za-z0-9._-]", "_");
        images.put(name, bytes);
        imageTypes.put(name, Data.str(img, "content_type", "image/png"));
        String url = "http://sg.trip.example/images/" + name;
        inc.getAsJsonArray("pics").add(url);
        if (inc.get("pic").isJsonNull()) {
            inc.addProperty("pic", url);
        }
        return Res.json(Data.obj("status", "ok", "data", Data.obj("url", url, "size", bytes.length)));
    }
}

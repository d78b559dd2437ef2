package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the online POI search server (host demor4.example, AppConfig.DEMO_URL) over the
 * small place list of data/places.json.
 *
 *   POST /api/v1/web_search_v2?query=&location=<lat>,<lon>&language=en|th|ar
 *        -> {"status":"ok","data":[{id,name,address,lat,lon,category,distance}]}
 *        places whose name, address or category contains every word of the query, nearest first
 *        (distance in metres from location)
 *   POST /api/v1/web_search_details?id=&language=
 *        -> {"status":"ok","data":{id,name,address,phone,website,lat,lon,rating,review,
 *            image,image_html_attribution:[..],category}}
 * Both need the app's client_id / client_secret headers (data/clients.json). With language "th"
 * the Thai name and address (name_th, address_th) are answered where the place has them.
 */
final class PoiService implements Service {

    private final Accounts accounts;
    private final File data;

    PoiService(Accounts accounts, File data) {
        this.accounts = accounts;
        this.data = data;
    }

    @Override
    public Res handle(Req req) throws Exception {
        boolean search = req.path.equals("/api/v1/web_search_v2");
        boolean details = req.path.equals("/api/v1/web_search_details");
        if (!search && !details) {
            return null;
        }
        if (!accounts.clientOk(req)) {
            return Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED", "message", "Unknown client"));
        }
        String lang = req.query.get("language") == null ? "en" : req.query.get("language");
        JsonArray places = Data.array(new File(data, "places.json"));
        if (details) {
            String id = req.query.get("id");
            for (JsonElement e : places) {
                JsonObject p = e.getAsJsonObject();
                if (Data.str(p, "id", "").equals(id)) {
                    JsonObject d = Data.obj("id", id, "name", name(p, lang), "address", address(p, lang),
                            "phone", Data.str(p, "phone", ""), "website", Data.str(p, "website", ""),
                            "lat", Data.num(p, "latitude", 0), "lon", Data.num(p, "longitude", 0),
                            "rating", Data.num(p, "rating", 0), "review", Data.str(p, "review", ""),
                            "image", Data.str(p, "image", ""), "category", Data.str(p, "category", ""));
                    JsonArray attribution = new JsonArray();
                    if (Data.str(p, "image", "").length() > 0) {
                        attribution.add("Photo: " + Data.str(p, "image_by", "place owner"));
                    }
                    d.add("image_html_attribution", attribution);
                    return Res.json(Data.obj("status", "ok", "data", d));
                }
            }
            return Res.json(404, Data.obj("status", "NOT_FOUND", "message", "No place " + id));
        }
        String query = req.query.get("query") == null ? "" : req.query.get("query").trim().toLowerCase(Locale.ROOT);
        double lat = 0;
        double lon = 0;
        String location = req.query.get("location");
        if (location != null && location.contains(",")) {
            try {
                lat = Double.parseDouble(location.substring(0, location.indexOf(',')));
                lon = Double.parseDouble(location.substring(location.indexOf(',') + 1));
            } catch (NumberFormatException ignored) {
                // no position: distances from 0,0
            }
        }
        String[] words = query.split("\\s+");
        final List<JsonObject> hits = new ArrayList<JsonObject>();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String hay = (Data.str(p, "name", "") + " " + Data.str(p, "name_th", "") + " " + Data.str(p, "address", "")
                    + " " + Data.str(p, "address_th", "") + " " + Data.str(p, "category", "")).toLowerCase(Locale.ROOT);
            boolean all = query.length() > 0;
            for (String w : words) {
                all &= hay.contains(w);
            }
            if (all) {
                double dist = Data.distance(lat, lon, Data.num(p, "latitude", 0), Data.num(p, "longitude", 0));
                hits.add(Data.obj("id", Data.str(p, "id", ""), "name", name(p, lang), "address", address(p, lang),
                        "lat", Data.num(p, "latitude", 0), "lon", Data.num(p, "longitude", 0),
                        "category", Data.str(p, "category", ""), "distance", Math.round(dist)));
            }
        }
        Collections.sort(hits, new DistanceOrder());
        JsonArray out = new JsonArray();
        for (JsonObject h : hits) {
            out.add(h);
        }
        return Res.json(Data.obj("status", "ok", "data", out));
    }

    private static String name(JsonObject p, String lang) {
        return "th".equals(lang) && p.has("name_th") ? Data.str(p, "name_th", "") : Data.str(p, "name", "");
    }

    private static String address(JsonObject p, String lang) {
        return "th".equals(lang) && p.has("address_th") ? Data.str(p, "address_th", "") : Data.str(p, "address", "");
    }

    /** Nearest first. */
    static final class DistanceOrder implements Comparator<JsonObject> {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            return Double.compare(Data.num(a, "distance", 0), Data.num(b, "distance", 0));
        }
    }
}

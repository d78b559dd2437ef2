package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Plain stand-in for the ad servers (hosts ads.example and adserver.example over https,
 * adconsole.example over http). It answers with no ad or with one ad of data/ads.json.
 *
 *   GET  ads.example/api/ad/click?point=<lat>,<lon>&id=      -> {"status":"OK","url":<the ad's url>}
 *   GET  ads.example/api/coupon/request?point=&id=           -> {"status":"OK","url":<coupon image url>}
 *        or LIMIT_REACHED after the ad's coupon_limit coupons for one device_id
 *   POST <host>/api/v1/ad/getad  body {lat,lon,speed,search,app-version,type}
 *        -> {"status":"ok",id,adid,title,image_url,url,display_seconds,min_speed,max_speed,getfulfillmentlocation}
 *        or {"status":"no_ad"}: the first ad of the asked kind ("dashboard", "search" when search
 *        text is sent and matches a keyword, else "nav" within the ad's speed range) whose area
 *        (lat, lon, radius_m) holds the position
 *   POST <host>/api/v1/ad/getfulfillmentlocation  body {lat,lon,adid} -> {"status":"ok",lat,lng,name,address,category} (nearest)
 *   POST <host>/api/v1/ad/getfulfillmentlocations body {adid} -> {"status":"ok","locations":[{lat,lng,name,address,category}]}
 *   POST <host>/api/v1/ad/logadaction  body {adid,actiontype} -> {"status":"ok","count":n}
 *   GET  ads.example/images/<file>, ads.example/coupons/<file>  files of data/files/ads.example
 * Calls take the app's client_id / client_secret headers (data/clients.json); getad and
 * logadaction also take the signed-in user's access token in the "auth_token" header.
 */
final class AdService implements Service {

    private final Accounts accounts;
    private final File data;
    private final Map<String, Integer> coupons = new HashMap<String, Integer>();
    private final Map<String, Integer> actions = new HashMap<String, Integer>();

    AdService(Accounts accounts, File data) {
        this.accounts = accounts;
        this.data = data;
    }

    @Override
    public Res handle(Req req) throws Exception {
        String p = req.path;
        if (req.method.equals("GET") && (p.startsWith("/images/") || p.startsWith("/coupons/")) && !p.contains("..")) {
            File f = new File(new File(new File(data, "files"), req.host), p.substring(1));
            return f.isFile() ? Res.bytes(FileService.type(f.getName()), Data.bytes(f)) : null;
        }
        if (!p.startsWith("/api/")) {
            return null;
        }
        if (!accounts.clientOk(req)) {
            return Res.json(Data.obj("status", "AUTHENTICATION_FAILED", "message", "Unknown client"));
        }
        JsonArray ads = Data.json(new File(data, "ads.json")).getAsJsonObject().getAsJsonArray("ads");
        if (p.equals("/api/ad/click") || p.equals("/api/coupon/request")) {
            JsonObject ad = byId(ads, req.query.get("id"));
            if (ad == null) {
                return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "No ad " + req.query.get("id")));
            }
            if (p.equals("/api/ad/click")) {
                count(actions, Data.str(ad, "id", "") + "/click");
                return Res.json(Data.obj("status", "OK", "url", Data.str(ad, "url", "")));
            }
            String key = req.header("device_id") + "/" + Data.str(ad, "id", "");
            int limit = (int) Data.num(ad, "coupon_limit", 1);
            Integer had = coupons.get(key);
            if (had != null && had >= limit) {
                return Res.json(Data.obj("status", "LIMIT_REACHED", "message", "Coupon limit reached"));
            }
            coupons.put(key, had == null ? 1 : had + 1);
            return Res.json(Data.obj("status", "OK", "url", Data.str(ad, "coupon_image", "")));
        }
        JsonObject body = req.json();
        if ((p.equals("/api/v1/ad/getad") || p.equals("/api/v1/ad/logadaction")) && accounts.userOf(req.header("auth_token")) == null) {
            return Res.json(Data.obj("status", "AUTHENTICATION_FAILED", "message", "Not signed in"));
        }
        if (p.equals("/api/v1/ad/getad")) {
            return getAd(ads, body);
        } else if (p.equals("/api/v1/ad/getfulfillmentlocation") || p.equals("/api/v1/ad/getfulfillmentlocations")) {
            JsonObject ad = byId(ads, Data.str(body, "adid", ""));
            JsonArray locations = ad != null && ad.has("fulfillment_locations") ? ad.getAsJsonArray("fulfillment_locations") : new JsonArray();
            if (locations.size() == 0) {
                return Res.json(Data.obj("status", "no_location", "message", "The ad has no location"));
            }
            if (p.endsWith("locations")) {
                return Res.json(Data.obj("status", "ok", "locations", locations));
            }
            double lat = Data.num(body, "lat", 0);
            double lon = Data.num(body, "lon", 0);
            JsonObject best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonElement e : locations) {
                JsonObject l = e.getAsJsonObject();
                double d = Data.distance(lat, lon, Data.num(l, "lat", 0), Data.num(l, "lng", 0));
                if (d < bestDist) {
                    best = l;
                    bestDist = d;
                }
            }
            JsonObject out = best.deepCopy();
            out.addProperty("status", "ok");
            out.addProperty("distance", Math.round(bestDist));
            return Res.json(out);
        } else if (p.equals("/api/v1/ad/logadaction")) {
            if (byId(ads, Data.str(body, "adid", "")) == null) {
                return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "No ad " + Data.str(body, "adid", "")));
            }
            int n = count(actions, Data.str(body, "adid", "") + "/" + Data.str(body, "actiontype", ""));
            return Res.json(Data.obj("status", "ok", "count", n));
        }
        return null;
    }

    private static Res getAd(JsonArray ads, JsonObject body) {
        String type = Data.str(body, "type", "");
        String search = Data.str(body, "search", "").trim().toLowerCase(Locale.ROOT);
        double lat = Data.num(body, "lat", 0);
        double lon = Data.num(body, "lon", 0);
        double speed = Data.num(body, "speed", 0);
        String kind = type.length() > 0 ? type : (search.length() > 0 ? "search" : "nav");
        for (JsonElement e : ads) {
            JsonObject ad = e.getAsJsonObject();
            boolean kindOk = false;
            for (JsonElement k : ad.getAsJsonArray("types")) {
                kindOk |= k.getAsString().equals(kind);
            }
            if (!kindOk) {
                continue;
            }
            if (ad.has("radius_m") && Data.distance(lat, lon, Data.num(ad, "lat", 0), Data.num(ad, "lon", 0)) > Data.num(ad, "radius_m", 0)) {
                continue;
            }
            if (kind.equals("nav") && (speed < Data.num(ad, "min_speed", 0) || speed > Data.num(ad, "max_speed", 1000))) {
                continue;
            }
            if (kind.equals("search")) {
                boolean hit = false;
                for (JsonElement k : ad.getAsJsonArray("keywords")) {
                    hit |= search.contains(k.getAsString().toLowerCase(Locale.ROOT));
                }
                if (!hit) {
                    continue;
                }
            }
            boolean hasLocations = ad.has("fulfillment_locations") && ad.getAsJsonArray("fulfillment_locations").size() > 0;
            return Res.json(Data.obj("status", "ok", "id", Data.str(ad, "id", ""), "adid", Data.str(ad, "id", ""),
                    "title", Data.str(ad, "title", ""), "image_url", Data.str(ad, "image", ""), "url", Data.str(ad, "url", ""),
                    "display_seconds", (int) Data.num(ad, "display_seconds", 10), "min_speed", (int) Data.num(ad, "min_speed", 0),
                    "max_speed", (int) Data.num(ad, "max_speed", 1000), "getfulfillmentlocation", hasLocations));
        }
        return Res.json(Data.obj("status", "no_ad", "message", "No ad for this request"));
    }

    private static JsonObject byId(JsonArray ads, String id) {
        for (JsonElement e : ads) {
            if (Data.str(e.getAsJsonObject(), "id", "").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int count(Map<String, Integer> map, String key) {
        Integer n = map.get(key);
        int v = n == null ? 1 : n + 1;
        map.put(key, v);
        return v;
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the favourites/recents sync server (host connect.sync-server.example, https).
 * Every call needs the "access_token" header of a signed-in user; each user has a favourites
 * store (home, office and favourites; type_id 0, 1, 2) and a recents store, each with a version
 * that grows with every change.
 *
 *   GET  /poi_synq/v6/knock -> {"status":"SERVER_MESSAGE","message":..,
 *        "data":{"server_time":ms,"favorite_version":n,"recent_version":n}}
 *   POST /poi_synq/v7/synq_favorites  body {"last_synq_time":ms,"new":[..],"updated":[..],"deleted":[..]}
 *        -> {"status":"ok","data":{"favorites":{"new":[..],"updated":[..],"deleted":[..]},
 *            "favorite_version":n,"server_time":ms}}
 *        "new" echoes the sent new rows with their server place_id (and the sent temp_id, so the
 *        device can update its own row); "updated" holds the sent updated rows plus every row
 *        changed by another device since last_synq_time; "deleted" holds {"place_id":..} of rows
 *        deleted by this call or by another device since last_synq_time.
 *   POST /poi_synq/v7/synq_recents  body {"new":[..],"updated":[..],"deleted":[..]}
 *        -> {"status":"ok","data":{"recents":[every recent of the user]},"recent_version":n}
 * Rows are the app's FavRecentData JSON (temp_id, place_id, last_accessed_at, last_modified_at,
 * access_count, place, favorite_group_id, type_id); the "place" object is kept as sent.
 */
final class SyncService implements Service {

    /** The sync stores of one user. */
    static final class Store {
        final Map<String, JsonObject> favorites = new LinkedHashMap<String, JsonObject>();
        final Map<String, Long> favoriteChanged = new HashMap<String, Long>();
        final Map<String, Long> favoriteDeleted = new HashMap<String, Long>();
        final Map<String, JsonObject> recents = new LinkedHashMap<String, JsonObject>();
        long favoriteVersion;
        long recentVersion;
    }

    private final Accounts accounts;
    private final Map<String, Store> stores = new HashMap<String, Store>();
    private long nextId = 1;
    private long lastTime;

    SyncService(Accounts accounts) {
        this.accounts = accounts;
    }

    Store store(Accounts.User u) {
        Store s = stores.get(u.id);
        if (s == null) {
            s = new Store();
            stores.put(u.id, s);
        }
        return s;
    }

    @Override
    public Res handle(Req req) {
        Accounts.User u = accounts.user(req);
        if (!req.path.startsWith("/poi_synq/")) {
            return null;
        }
        if (u == null) {
            return Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED", "message", "Not signed in"));
        }
        Store s = store(u);
        if (req.path.equals("/poi_synq/v6/knock")) {
            JsonObject data = Data.obj("server_time", time(), "favorite_version", s.favoriteVersion,
                    "recent_version", s.recentVersion);
            return Res.json(Data.obj("status", "SERVER_MESSAGE", "message", "versions", "data", data));
        } else if (req.is("POST", "/poi_synq/v7/synq_favorites")) {
            return favorites(s, req.json());
        } else if (req.is("POST", "/poi_synq/v7/synq_recents")) {
            return recents(s, req.json());
        }
        return null;
    }

    private Res favorites(Store s, JsonObject body) {
        long since = (long) Data.num(body, "last_synq_time", 0);
        long now = time();
        JsonArray outNew = new JsonArray();
        JsonArray outUpdated = new JsonArray();
        JsonArray outDeleted = new JsonArray();
        List<String> touched = new ArrayList<String>();
        boolean changed = false;

        for (JsonElement e : array(body, "deleted")) {
            String id = placeId(e);
            if (id == null) {
                continue;
            }
            touched.add(id);
            if (s.favorites.remove(id) != null) {
                changed = true;
            }
            s.favoriteChanged.remove(id);
            s.favoriteDeleted.put(id, now);
            outDeleted.add(Data.obj("place_id", id));
        }
        for (JsonElement e : array(body, "new")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String id = "fav-" + (nextId++);
            row.addProperty("place_id", id);
            JsonObject kept = row.deepCopy();
            kept.addProperty("temp_id", -1);
            s.favorites.put(id, kept);
            s.favoriteChanged.put(id, now);
            touched.add(id);
            outNew.add(row);
            changed = true;
        }
        for (JsonElement e : array(body, "updated")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String id = Data.str(row, "place_id", null);
            if (id == null || id.equals("-1") || id.equals("null") || id.length() == 0) {
                id = "fav-" + (nextId++);
                row.addProperty("place_id", id);
            }
            JsonObject kept = row.deepCopy();
            kept.addProperty("temp_id", -1);
            s.favorites.put(id, kept);
            s.favoriteChanged.put(id, now);
            s.favoriteDeleted.remove(id);
            touched.add(id);
            outUpdated.add(row);
            changed = true;
        }
        // Changes made from other devices since this device last synced.
        for (Map.Entry<String, Long> c : s.favoriteChanged.entrySet()) {
            if (c.getValue() > since && !touched.contains(c.getKey())) {
                outUpdated.add(s.favorites.get(c.getKey()).deepCopy());
            }
        }
        for (Map.Entry<String, Long> d : s.favoriteDeleted.entrySet()) {
            if (d.getValue() > since && !touched.contains(d.getKey())) {
                outDeleted.add(Data.obj("place_id", d.getKey()));
            }
        }
        if (changed) {
            s.favoriteVersion++;
        }
        JsonObject favorites = Data.obj("new", outNew, "updated", outUpdated, "deleted", outDeleted);
        JsonObject data = Data.obj("favorites", favorites, "favorite_version", s.favoriteVersion, "server_time", now);
        return Res.json(Data.obj("status", "ok", "message", "favorites synced", "data", data));
    }

    private Res recents(Store s, JsonObject body) {
        boolean changed = false;
        for (JsonElement e : array(body, "deleted")) {
            String id = placeId(e);
            if (id != null && s.recents.remove(id) != null) {
                changed = true;
            }
        }
        for (JsonElement e : array(body, "new")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String id = "rec-" + (nextId++);
            row.addProperty("place_id", id);
            row.addProperty("temp_id", -1);
            s.recents.put(id, row);
            changed = true;
        }
        for (JsonElement e : array(body, "updated")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String id = Data.str(row, "place_id", null);
            if (id == null || id.equals("-1") || id.length() == 0) {
                id = "rec-" + (nextId++);
                row.addProperty("place_id", id);
            }
            row.addProperty("temp_id", -1);
            s.recents.put(id, row);
            changed = true;
        }
        if (changed) {
            s.recentVersion++;
        }
        JsonArray all = new JsonArray();
        for (JsonObject row : s.recents.values()) {
            all.add(row.deepCopy());
        }
        JsonObject data = Data.obj("recents", all, "recent_version", s.recentVersion, "server_time", time());
        return Res.json(Data.obj("status", "ok", "message", "recents synced", "data", data));
    }

    /** A place id sent as a string or inside an object (place_id, placeId or id). */
    private static String placeId(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject o = e.getAsJsonObject();
        String id = Data.str(o, "place_id", null);
        if (id == null) {
            id = Data.str(o, "placeId", null);
        }
        if (id == null) {
            id = Data.str(o, "id", null);
        }
        return id;
    }

    private static JsonArray array(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    /** Milliseconds, strictly increasing, so changes in one millisecond stay ordered. */
    private long time() {
        long t = System.currentTimeMillis();
        lastTime = t > lastTime ? t : lastTime + 1;
        return lastTime;
    }
}

package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the connect server (host connect.example, AppConfig.CONNECT_URL and
 * CONNECT_URL_ALT, port 80): send-to-car and car-park predictions.
 *
 *   GET    /send_to_car/v6/vehicles            -> {"status":"OK","data":{"vehicles":[{id,name,model,uuid}]}}
 *   POST   /send_to_car/v6/add_vehicle         body {name,model,uuid} -> {"status":"OK","data":{vehicle}}
 *   POST   /send_to_car/v6/update_vehicle      body {id,name,model,uuid} -> {"status":"OK"}
 *   DELETE /send_to_car/v6/vehicle?id=         -> {"status":"OK"}
 *   POST   /send_to_car/v6/add_place           header uuid (the car: its uuid or id), body {name,address,lat,lon,location_name}
 *   GET    /send_to_car/v6/places              header uuid (this device) -> {"status":"OK","places":[..]}
 *   PUT    /send_to_car/v6/places              header uuid, body {"places":[{"id":..}]} -> {"label":"OK","status":"OK"}
 *   GET    /parking/v5/prediction?prediction_time=<s>&car_park_name=<id,id>
 *          -> {"data":[{"id":..,"prediction":[{"time":s,"vacancy":n},..]}]}
 * Vehicle calls take the signed-in user's "access_token" header. A car's uuid can be registered
 * once. The places a user sends to a car wait in that car's list (keyed by its uuid) until the car
 * removes them. Predictions use the lot's capacity from data/feeds/parking_static.json and the
 * hourly occupancy profile of data/parking_profiles.json (per lot id, else "default"), read at the
 * hour of the asked time in the profile's time zone, for the asked time and 30 and 60 minutes later.
 */
final class ConnectService implements Service {

    private final Accounts accounts;
    private final File data;
    private final Map<String, List<JsonObject>> vehicles = new HashMap<String, List<JsonObject>>();
    private final Map<String, Map<String, JsonObject>> inbox = new HashMap<String, Map<String, JsonObject>>();
    private int nextId = 1;

    ConnectService(Accounts accounts, File data) {
        this.accounts = accounts;
        this.data = data;
    }

    @Override
    public Res handle(Req req) throws Exception {
        String p = req.path;
        if (p.equals("/parking/v5/prediction")) {
            return prediction(req);
        }
        if (!p.startsWith("/send_to_car/v6/")) {
            return null;
        }
        if (p.equals("/send_to_car/v6/places")) {
            return places(req);
        }
        Accounts.User u = accounts.user(req);
        if (u == null) {
            return Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED", "message", "Not signed in"));
        }
        List<JsonObject> cars = cars(u);
        if (p.equals("/send_to_car/v6/vehicles")) {
            JsonArray list = new JsonArray();
            for (JsonObject c : cars) {
                list.add(c.deepCopy());
            }
            return Res.json(Data.obj("status", "OK", "data", Data.obj("vehicles", list)));
        } else if (req.is("POST", "/send_to_car/v6/add_vehicle")) {
            JsonObject body = req.json();
            String uuid = Data.str(body, "uuid", "").trim();
            String name = Data.str(body, "name", "").trim();
            if (uuid.length() == 0 || name.length() == 0) {
                return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "name and uuid are required"));
            }
            if (findByUuid(uuid) != null) {
                return Res.json(Data.obj("status", "ALREADY_REGISTERED", "message", "This car is already registered"));
            }
            JsonObject car = Data.obj("id", "car-" + (nextId++), "name", name, "model", Data.str(body, "model", ""), "uuid", uuid);
            cars.add(car);
            return Res.json(Data.obj("status", "OK", "data", car));
        } else if (req.is("POST", "/send_to_car/v6/update_vehicle")) {
            JsonObject body = req.json();
            JsonObject car = find(cars, Data.str(body, "id", ""));
            if (car == null) {
                return Res.json(Data.obj("status", "NOT_FOUND", "message", "No such car"));
            }
            String uuid = Data.str(body, "uuid", Data.str(car, "uuid", "")).trim();
            JsonObject other = findByUuid(uuid);
            if (other != null && other != car) {
                return Res.json(Data.obj("status", "ALREADY_REGISTERED", "message", "This uuid belongs to another car"));
            }
            car.addProperty("name", Data.str(body, "name", Data.str(car, "name", "")));
            car.addProperty("model", Data.str(body, "model", Data.str(car, "model", "")));
            car.addProperty("uuid", uuid);
            return Res.json(Data.obj("status", "OK", "data", car));
        } else if (req.is("DELETE", "/send_to_car/v6/vehicle")) {
            JsonObject car = find(cars, req.query.get("id"));
            if (car == null) {
                return Res.json(Data.obj("status", "NOT_FOUND", "message", "No such car"));
            }
            cars.remove(car);
            return Res.json(Data.obj("status", "OK"));
        } else if (req.is("POST", "/send_to_car/v6/add_place")) {
            JsonObject car = find(cars, req.header("uuid"));
            if (car == null) {
                return Res.json(Data.obj("status", "NOT_FOUND", "message", "No such car"));
            }
            JsonObject body = req.json();
            if (!body.has("lat") || !body.has("lon")) {
                return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "lat and lon are required"));
            }
            JsonObject place = body.deepCopy();
            place.addProperty("id", String.valueOf(nextId++));
            place.addProperty("sent_by", u.id);
            place.addProperty("created_at", System.currentTimeMillis());
            box(Data.str(car, "uuid", "")).put(Data.str(place, "id", ""), place);
            return Res.json(Data.obj("status", "OK", "data", Data.obj("place", place)));
        }
        return null;
    }

    private Res places(Req req) {
        String uuid = req.header("uuid");
        if (uuid == null || uuid.length() == 0) {
            return Res.json(Data.obj("status", "INVALID_REQUEST", "label", "INVALID_REQUEST", "message", "uuid missing"));
        }
        if (findByUuid(uuid) == null) {
            return Res.json(Data.obj("status", "NOT_REGISTERED", "label", "NOT_REGISTERED", "message", "No car has this uuid"));
        }
        Map<String, JsonObject> box = box(uuid);
        if (req.method.equals("PUT")) {
            JsonObject body = req.json();
            int removed = 0;
            if (body.has("places")) {
                for (JsonElement e : body.getAsJsonArray("places")) {
                    String id = e.isJsonPrimitive() ? e.getAsString()
                            : Data.str(e.getAsJsonObject(), "id", Data.str(e.getAsJsonObject(), "place_id", ""));
                    if (box.remove(id) != null) {
                        removed++;
                    }
                }
            }
            String label = removed > 0 ? "OK" : "NOT_FOUND";
            return Res.json(Data.obj("status", label, "label", label, "removed", removed));
        }
        JsonArray list = new JsonArray();
        for (JsonObject place : box.values()) {
            list.add(place.deepCopy());
        }
        return Res.json(Data.obj("status", "OK", "places", list));
    }

    private List<JsonObject> cars(Accounts.User u) {
        List<JsonObject> list = vehicles.get(u.id);
        if (list == null) {
            list = new ArrayList<JsonObject>();
            vehicles.put(u.id, list);
        }
        return list;
    }

    private Map<String, JsonObject> box(String uuid) {
        Map<String, JsonObject> box = inbox.get(uuid);
        if (box == null) {
            box = new LinkedHashMap<String, JsonObject>();
            inbox.put(uuid, box);
        }
        return box;
    }

    /** A car of the list by its id or its uuid. */
    private static JsonObject find(List<JsonObject> cars, String idOrUuid) {
        if (idOrUuid == null) {
            return null;
        }
        for (JsonObject c : cars) {
            if (idOrUuid.equals(Data.str(c, "id", null)) || idOrUuid.equals(Data.str(c, "uuid", null))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject findByUuid(String uuid) {
        for (List<JsonObject> cars : vehicles.values()) {
            for (JsonObject c : cars) {
                if (uuid.equals(Data.str(c, "uuid", null))) {
                    return c;
                }
            }
        }
        return null;
    }

    private Res prediction(Req req) throws Exception {
        long time;
        try {
            time = Long.parseLong(req.query.get("prediction_time"));
        } catch (RuntimeException e) {
            return Res.json(400, Data.obj("errors", "prediction_time must be seconds", "data", new JsonArray()));
        }
        String names = req.query.get("car_park_name");
        Map<Integer, JsonObject> lots = new HashMap<Integer, JsonObject>();
        JsonObject feed = Data.json(new File(new File(data, "feeds"), "parking_static.json")).getAsJsonObject();
        for (JsonElement e : feed.getAsJsonArray("data")) {
            lots.put((int) Data.num(e.getAsJsonObject(), "id", -1), e.getAsJsonObject());
        }
        JsonObject profiles = Data.json(new File(data, "parking_profiles.json")).getAsJsonObject();
        TimeZone zone = TimeZone.getTimeZone(Data.str(profiles, "timezone", "UTC"));
        JsonArray out = new JsonArray();
        for (String name : (names == null ? "" : names).split(",")) {
            JsonObject lot;
            try {
                lot = lots.get(Integer.parseInt(name.trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (lot == null) {
                continue;
            }
            String id = String.valueOf((int) Data.num(lot, "id", -1));
            JsonArray hours = profiles.getAsJsonObject("lots").has(id) ? profiles.getAsJsonObject("lots").getAsJsonArray(id)
                    : profiles.getAsJsonObject("lots").getAsJsonArray("default");
            int capacity = (int) Data.num(lot, "capacity", 0);
            JsonArray prediction = new JsonArray();
            for (int step = 0; step <= 2; step++) {
                long t = time + step * 1800L;
                Calendar cal = Calendar.getInstance(zone);
                cal.setTimeInMillis(t * 1000L);
                double occupied = hours.get(cal.get(Calendar.HOUR_OF_DAY)).getAsDouble();
                prediction.add(Data.obj("time", t, "vacancy", (int) Math.round(capacity * (1.0 - occupied))));
            }
            out.add(Data.obj("id", Integer.parseInt(id), "prediction", prediction));
        }
        return Res.json(Data.obj("errors", null, "data", out));
    }
}

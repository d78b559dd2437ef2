package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/**
 * Stand-in for the gamification redemption server (host account.example, https).
 *
 *   GET  /api/redemption/status?game=SPCLion  headers client_id, client_secret, access_token
 *        -> {"status":"ok","data":[{redemption_type,has_user_redeemed:"YES"|"NO",number_left,total_number}]}
 *   POST /api/redemption/create  same headers, body {"redemption_type":"2","message_hash":".."}
 *        -> {"status":"OK","message":..} or a refusal: INVALID_REQUEST, INVALID_HASH,
 *           ALREADY_REDEEMED, OUT_OF_STOCK (each with a message)
 * The vouchers and their stock come from data/gamification.json. message_hash must be the hash of
 * access_token + last 3 characters of client_secret + first 3 of client_id + redemption_type;
 * accepted hash forms: MD5, SHA-1 or SHA-256 as hex (either case), CRC32 as decimal or hex, or
 * the Java String hashCode as decimal. A user redeems each voucher type once.
 */
final class GameService implements Service {

    /** One voucher type of a game. */
    static final class Voucher {
        int type;
        int total;
        int left;
        final Set<String> redeemedBy = new HashSet<String>();
    }

    private final Accounts accounts;
    private final Map<String, Map<Integer, Voucher>> games = new LinkedHashMap<String, Map<Integer, Voucher>>();

    GameService(Accounts accounts, File data) throws Exception {
        this.accounts = accounts;
        JsonObject o = Data.json(new File(data, "gamification.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> g : o.entrySet()) {
            Map<Integer, Voucher> vouchers = new LinkedHashMap<Integer, Voucher>();
            for (JsonElement e : g.getValue().getAsJsonArray()) {
                Voucher v = new Voucher();
                v.type = (int) Data.num(e.getAsJsonObject(), "redemption_type", 0);
                v.total = (int) Data.num(e.getAsJsonObject(), "total_number", 0);
                v.left = v.total;
                vouchers.put(v.type, v);
            }
            games.put(g.getKey(), vouchers);
        }
    }

    @Override
    public Res handle(Req req) throws Exception {
        boolean status = req.path.equals("/api/redemption/status");
        boolean create = req.is("POST", "/api/redemption/create");
        if (!status && !create) {
            return null;
        }
        Accounts.User u = accounts.user(req);
        if (u == null || !accounts.clientOk(req)) {
            return Res.json(401, Data.obj("status", "AUTHENTICATION_FAILED", "message", "Not signed in"));
        }
        String game = req.query.get("game") == null ? games.keySet().iterator().next() : req.query.get("game");
        Map<Integer, Voucher> vouchers = games.get(game);
        if (vouchers == null) {
            return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "Unknown game " + game));
        }
        if (status) {
            JsonArray list = new JsonArray();
            for (Voucher v : vouchers.values()) {
                list.add(Data.obj("redemption_type", v.type, "has_user_redeemed", v.redeemedBy.contains(u.id) ? "YES" : "NO",
                        "number_left", v.left, "total_number", v.total));
            }
            return Res.json(Data.obj("status", "ok", "message", game, "data", list));
        }
        JsonObject body = req.json();
        String typeText = Data.str(body, "redemption_type", "");
        Voucher v;
        try {
            v = vouchers.get(Integer.parseInt(typeText));
        } catch (NumberFormatException e) {
            v = null;
        }
        if (v == null) {
            return Res.json(Data.obj("status", "INVALID_REQUEST", "message", "Unknown voucher type " + typeText));
        }
        String secret = req.header("client_secret");
        String id = req.header("client_id");
        String message = Accounts.token(req) + secret.substring(Math.max(0, secret.length() - 3))
                + id.substring(0, Math.min(3, id.length())) + typeText;
        if (!hashMatches(message, Data.str(body, "message_hash", ""))) {
            return Res.json(Data.obj("status", "INVALID_HASH", "message", "The request could not be verified"));
        }
        if (v.redeemedBy.contains(u.id)) {
            return Res.json(Data.obj("status", "ALREADY_REDEEMED", "message", "You have already redeemed this voucher"));
        }
        if (v.left <= 0) {
            return Res.json(Data.obj("status", "OUT_OF_STOCK", "message", "No vouchers of this type are left"));
        }
        v.left--;
        v.redeemedBy.add(u.id);
        return Res.json(Data.obj("status", "OK", "message", "Voucher redeemed, " + v.left + " left"));
    }

    static boolean hashMatches(String message, String hash) throws Exception {
        if (hash == null || hash.length() == 0) {
            return false;
        }
        byte[] bytes = message.getBytes("UTF-8");
        for (String alg : new String[] {"MD5", "SHA-1", "SHA-256"}) {
            if (hex(MessageDigest.getInstance(alg).digest(bytes)).equalsIgnoreCase(hash)) {
                return true;
            }
        }
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return hash.equals(String.valueOf(crc.getValue())) || hash.equalsIgnoreCase(Long.toHexString(crc.getValue()))
                || hash.equals(String.valueOf(message.hashCode()));
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}

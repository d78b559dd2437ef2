package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own web servers: the account store shared by all services.
 * Accounts come from data/accounts.json plus those registered during the run; the app clients
 * allowed to call come from data/clients.json. A sign-in hands out an access token, which the
 * other services take from the "access_token" request header (or "Authorization: Bearer").
 */
final class Accounts {

    /** One account and the per-user state the services keep for it. */
    static final class User {
        final String id;
        String username;
        String email;
        String password;
        String firstName;
        String lastName;
        String gender;
        String dob;
        String mobile;
        boolean mobileVerified;
        String referralCode;
        final Map<String, String> devices = new LinkedHashMap<String, String>();

        User(String id) {
            this.id = id;
        }

        JsonObject toJson() {
            return Data.obj("identity", id, "username", username, "email", email, "first_name", firstName,
                    "last_name", lastName, "gender", gender, "dob", dob, "mobile", mobile);
        }
    }

    private final Map<String, User> byName = new HashMap<String, User>();
    private final Map<String, User> byToken = new HashMap<String, User>();
    private final Map<String, String> clients = new HashMap<String, String>();
    private final List<User> users = new ArrayList<User>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Accounts(File data) throws IOException {
        File c = new File(data, "clients.json");
        if (c.isFile()) {
            for (JsonElement e : Data.array(c)) {
                JsonObject o = e.getAsJsonObject();
                clients.put(Data.str(o, "client_id", ""), Data.str(o, "client_secret", ""));
            }
        }
        File a = new File(data, "accounts.json");
        if (a.isFile()) {
            for (JsonElement e : Data.array(a)) {
                JsonObject o = e.getAsJsonObject();
                create(Data.str(o, "username", null), Data.str(o, "email", null), Data.str(o, "password", ""),
                        Data.str(o, "first_name", ""), Data.str(o, "last_name", ""), Data.str(o, "gender", ""),
                        Data.str(o, "dob", ""), Data.str(o, "mobile", null));
            }
        }
    }

    /** True when the request carries a client_id / client_secret pair listed in clients.json. */
    boolean clientOk(Req req) {
        String id = req.header("client_id");
        String secret = req.header("client_secret");
        return id != null && secret != null && secret.equals(clients.get(id));
    }

    User create(String username, String email, String password, String first, String last, String gender,
                String dob, String mobile) {
        User u = new User(String.valueOf(nextId++));
        u.username = username;
        u.email = email;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.gender = gender;
        u.dob = dob;
        u.mobile = mobile;
        u.referralCode = token(8);
        if (username != null) {
            byName.put(StubServer.lower(username), u);
        }
        if (email != null) {
            byName.put(StubServer.lower(email), u);
        }
        users.add(u);
        return u;
    }

    boolean exists(String nameOrEmail) {
        return nameOrEmail != null && byName.containsKey(StubServer.lower(nameOrEmail));
    }

    /** The user for a user name or e-mail and password, or null. */
    User check(String nameOrEmail, String password) {
        User u = nameOrEmail == null ? null : byName.get(StubServer.lower(nameOrEmail));
        return u != null && u.password.equals(password) ? u : null;
    }

    String signIn(User u) {
        String t = token(32);
        byToken.put(t, u);
        return t;
    }

    void signOut(String token) {
        byToken.remove(token);
    }

    /** The signed-in user of the request, or null. */
    User user(Req req) {
        return userOf(token(req));
    }

    /** The signed-in user holding this access token (as a service names its header), or null. */
    User userOf(String token) {
        return token == null ? null : byToken.get(token);
    }

    static String token(Req req) {
        String t = req.header("access_token");
        if (t == null) {
            String auth = req.header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                t = auth.substring(7).trim();
            }
        }
        return t;
    }

    User byMobile(String mobile) {
        for (User u : users) {
            if (u.mobile != null && digits(u.mobile).equals(digits(mobile))) {
                return u;
            }
        }
        return null;
    }

    User byReferral(String code) {
        for (User u : users) {
            if (code.equals(u.referralCode)) {
                return u;
            }
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** A random lower-case letters and digits string. */
    String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    static JsonArray list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }
}

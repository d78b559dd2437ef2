package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the account server (host account.service.example, ServerConfig.accountBaseUrl):
 * accounts (register, sign in, sign in again with a token, log out, client check), phone
 * verification by SMS code, invitations and referrals, the referral link, and the redemption
 * device registration. The SMS gateway is part of the stand-in: the codes it "sends" can be read
 * back with GET /_stub/sms?mobile_no=... (for tests).
 *
 * Paths (all answers are JSON with "success" and "message" unless said otherwise):
 *   POST /api/register     fields first_name, last_name, username, email, password, gender, birthday
 *   POST /api/login        fields login (user name or e-mail), password -> access_token, email,
 *                          identity (the login name the account page shows), user_id, user
 *   GET  /oauth/me         header access_token -> user (sign in with a saved token)
 *   POST /oauth/logout     header access_token -> the token stops working
 *   GET  /oauth/client     headers client_id, client_secret -> whether the app client is known
 *   POST /mobile_verification/send_code    mobile_no
 *   POST /mobile_verification/verify_code  mobile_no, code
 *   POST /invitation/generate_invites      invitees (JSON array text) -> invitees[]
 *   POST /invitation/retrieve_referrals    invitee_mobile -> inviters[]
 *   POST /invitation/activate_invite       invitee_mobile, identity_id -> message
 *   GET  /invitation/reference_link        -> link
 *   POST /api/redemption/and/register?device_id=  -> status OK
 * Fields are read from a form body, a JSON body or the query.
 */
final class AccountService implements Service {

    /** One invitation sent by an inviter to a phone number. */
    static final class Invite {
        Accounts.User inviter;
        String mobile;
        String sentDate;
        boolean activated;
    }

    private final Accounts accounts;
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Map<String, Accounts.User> codeOwners = new HashMap<String, Accounts.User>();
    private final Map<String, List<String>> outbox = new HashMap<String, List<String>>();
    private final List<Invite> invites = new ArrayList<Invite>();
    private final Set<String> redemptionDevices = new LinkedHashSet<String>();
    private final SecureRandom random = new SecureRandom();

    AccountService(Accounts accounts, File data) {
        this.accounts = accounts;
    }

    @Override
    public Res handle(Req req) {
        String p = req.path;
        if (p.equals("/api/register")) {
            return register(req);
        } else if (p.equals("/api/login")) {
            return signIn(req);
        } else if (p.equals("/oauth/me")) {
            Accounts.User u = accounts.user(req);
            return u == null ? fail("Not signed in") : ok("Signed in", "user", u.toJson(), "identity", u.id);
        } else if (p.equals("/oauth/logout")) {
            String token = Accounts.token(req);
            if (token == null || accounts.user(req) == null) {
                return fail("Not signed in");
            }
            accounts.signOut(token);
            return ok("Signed out");
        } else if (p.equals("/oauth/client")) {
            return accounts.clientOk(req) ? ok("Client accepted", "client_id", req.header("client_id"))
                    : fail("Unknown client");
        } else if (p.equals("/mobile_verification/send_code")) {
            return sendCode(req);
        } else if (p.equals("/mobile_verification/verify_code")) {
            return verifyCode(req);
        } else if (p.equals("/invitation/generate_invites")) {
            return generateInvites(req);
        } else if (p.equals("/invitation/retrieve_referrals")) {
            return referrals(req);
        } else if (p.equals("/invitation/activate_invite")) {
            return activate(req);
        } else if (p.equals("/invitation/reference_link")) {
            Accounts.User u = accounts.user(req);
            if (u == null) {
                return fail("Not signed in");
            }
            return ok("Referral link", "link", "http://account.service.example/r/" + u.referralCode);
        } else if (p.startsWith("/r/")) {
            Accounts.User u = accounts.byReferral(p.substring(3));
            return u == null ? Res.text(404, "unknown referral")
                    : Res.text(200, u.firstName + " " + u.lastName + " invites you to the navigation app.");
        } else if (p.equals("/api/redemption/and/register")) {
            String device = req.param("device_id");
            if (!accounts.clientOk(req) || device == null || device.length() == 0) {
                return Res.json(Data.obj("status", "INVALID_REQUEST"));
            }
            redemptionDevices.add(device);
            return Res.json(Data.obj("status", "OK", "devices", redemptionDevices.size()));
        } else if (p.equals("/_stub/sms")) {
            List<String> sent = outbox.get(Accounts.digits(req.param("mobile_no")));
            JsonArray a = new JsonArray();
            if (sent != null) {
                for (String s : sent) {
                    a.add(s);
                }
            }
            return Res.json(Data.obj("messages", a));
        }
        return null;
    }

    private Res register(Req req) {
        if (!accounts.clientOk(req)) {
            return fail("Unknown client");
        }
        String first = req.param("first_name");
        String last = req.param("last_name");
        String email = req.param("email");
        String username = req.param("username");
        String password = req.param("password");
        if (username == null || username.length() == 0) {
            username = email;
        }
        if (empty(first) || empty(last) || empty(email) || empty(password)) {
            return fail("First name, last name, e-mail and password are required");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Invalid e-mail address");
        }
        if (password.length() < 6) {
            return fail("Password must have at least 6 characters");
        }
        if (accounts.exists(email) || accounts.exists(username)) {
            return fail("An account with this e-mail or user name already exists");
        }
        Accounts.User u = accounts.create(username, email, password, first, last, req.param("gender"),
                req.param("birthday"), req.param("mobile"));
        return ok("Account created for " + email, "identity", u.id, "user", u.toJson());
    }

    private Res signIn(Req req) {
        if (!accounts.clientOk(req)) {
            return fail("Unknown client");
        }
        String name = req.param("login");
        if (empty(name)) {
            name = req.param("email");
        }
        Accounts.User u = accounts.check(name, req.param("password") == null ? "" : req.param("password"));
        if (u == null) {
            return fail("Invalid user name or password");
        }
        String token = accounts.signIn(u);
        return ok("Signed in", "access_token", token, "token_type", "bearer", "email", u.email, "identity", u.email, "user_id", u.id, "user", u.toJson());
    }

    private Res sendCode(Req req) {
        Accounts.User u = accounts.user(req);
        if (u == null) {
            return fail("Not signed in");
        }
        String mobile = Accounts.digits(req.param("mobile_no"));
        if (mobile.length() < 8 || mobile.length() > 15) {
            return fail("Invalid mobile number");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, code);
        codeOwners.put(mobile, u);
        List<String> sent = outbox.get(mobile);
        if (sent == null) {
            sent = new ArrayList<String>();
            outbox.put(mobile, sent);
        }
        sent.add("Your verification code is " + code);
        return ok("Verification code sent to +" + mobile);
    }

    private Res verifyCode(Req req) {
        if (!accounts.clientOk(req)) {
            return fail("Unknown client");
        }
        String mobile = Accounts.digits(req.param("mobile_no"));
        String expected = codes.get(mobile);
        if (expected == null) {
            return fail("No code was sent to this number");
        }
        if (!expected.equals(req.param("code") == null ? "" : req.param("code").trim())) {
            return fail("Wrong verification code");
        }
        codes.remove(mobile);
        Accounts.User owner = codeOwners.remove(mobile);
        owner.mobile = mobile;
        owner.mobileVerified = true;
        return ok("Mobile number verified");
    }

    private Res generateInvites(Req req) {
        Accounts.User u = accounts.user(req);
        if (u == null) {
            return Res.json(Data.obj("success", false, "message", "Not signed in", "invitees", new JsonArray()));
        }
        JsonArray in;
        try {
            JsonElement e = new JsonParser().parse(req.param("invitees") == null ? "[]" : req.param("invitees"));
            in = e.getAsJsonArray();
        } catch (RuntimeException e) {
            return Res.json(Data.obj("success", false, "message", "invitees must be a JSON array", "invitees", new JsonArray()));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            String mobile = Accounts.digits(Data.str(e.getAsJsonObject(), "mobile", ""));
            String problem = null;
            if (mobile.length() < 8 || mobile.length() > 15) {
                problem = "Invalid mobile number";
            } else if (mobile.equals(Accounts.digits(u.mobile))) {
                problem = "You cannot invite yourself";
            } else if (findInvite(u, mobile) != null) {
                problem = "Already invited";
            }
            if (problem == null) {
                Invite inv = new Invite();
                inv.inviter = u;
                inv.mobile = mobile;
                inv.sentDate = now();
                invites.add(inv);
            }
            out.add(Data.obj("mobile", mobile, "success", problem == null,
                    "validation_message", problem == null ? "Invitation sent" : problem));
        }
        return Res.json(Data.obj("success", true, "invitees", out));
    }

    private Res referrals(Req req) {
        if (accounts.user(req) == null) {
            return fail("Not signed in");
        }
        String mobile = Accounts.digits(req.param("invitee_mobile"));
        JsonArray inviters = new JsonArray();
        for (Invite inv : invites) {
            if (inv.mobile.equals(mobile) && !inv.activated) {
                inviters.add(Data.obj("id", Integer.parseInt(inv.inviter.id), "email", inv.inviter.email,
                        "first_name", inv.inviter.firstName, "last_name", inv.inviter.lastName,
                        "sent_date", inv.sentDate));
            }
        }
        return ok("Referrals for +" + mobile, "inviters", inviters);
    }

    private Res activate(Req req) {
        Accounts.User u = accounts.user(req);
        if (u == null) {
            return fail("Not signed in");
        }
        String mobile = Accounts.digits(req.param("invitee_mobile"));
        String inviterId = req.param("identity_id");
        for (Invite inv : invites) {
            if (inv.mobile.equals(mobile) && inv.inviter.id.equals(inviterId)) {
                if (inv.activated) {
                    return fail("This invitation was already activated");
                }
                inv.activated = true;
                return ok("Invitation from " + inv.inviter.firstName + " " + inv.inviter.lastName + " activated");
            }
        }
        return fail("No invitation from this inviter for +" + mobile);
    }

    private Invite findInvite(Accounts.User inviter, String mobile) {
        for (Invite inv : invites) {
            if (inv.inviter == inviter && inv.mobile.equals(mobile)) {
                return inv;
            }
        }
        return null;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.trim().length() == 0;
    }

    static Res ok(String message, Object... more) {
        JsonObject o = Data.obj("success", true, "message", message);
        JsonObject m = Data.obj(more);
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return Res.json(o);
    }

    static Res fail(String message) {
        return Res.json(Data.obj("success", false, "message", message));
    }
}

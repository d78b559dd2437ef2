package app.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

import com.norvetia.ad.v2.AdApiHelper;

import qi.navigation.ServerConfig;
import qi.navigation.WebClient;

/**
 * The account session with the server. The instance made first restores the login saved by
 * saveLoginJson, so a user stays signed in across starts. success (also readable as isSuccess and
 * loggedIn) is true while signed in. The access token is also kept as the ad calls' user token
 * (prefs AdApiHelper.AD_PREF / AD_TOKEN) while signed in. Requests block, so call signIn,
 * createProfile and logout off the UI thread (RequestLoader does).
 */
public final class AuthSession {
   private static final String LOGIN_FILE = "login.json";
   private static final String CLIENT_ID = "mobile_android";
   private static final String CLIENT_SECRET = "mobile_android_client";

   private static AuthSession instance;

   private final Context context;
   public boolean success = false;
   public boolean isSuccess = false;
   public boolean loggedIn = false;
   public String identity = "";
   public String email = "";
   public String message = "";
   public AuthResult result;
   private String accessToken = "";
   private String loginJson;

   private AuthSession(Context context) {
      this.context = context.getApplicationContext();
      restoreLogin();
   }

   public static synchronized AuthSession getInstance(Context context) {
      if (instance == null) {
         instance = new AuthSession(context);
      }
      return instance;
   }

   /**
    * Signs in with a user name or e-mail and password. On success the session holds the access
    * token; saveLoginJson keeps it for the next start.
    */
   public final void signIn(String username, String password) {
      Hashtable<String, String> form = new Hashtable<String, String>();
      form.put("login", username);
      form.put("password", password);
      String reply = WebClient.postFormWithHeaders(ServerConfig.accountBaseUrl + "/api/login", getClientParams(), form);
      try {
         JSONObject obj = new JSONObject(reply);
         message = obj.optString("message", "");
         if (obj.optBoolean("success", false) && obj.optString("access_token", "").length() > 0) {
            if (!obj.has("identity")) {
               obj.put("identity", username);
            }
            loginJson = obj.toString();
            applyLogin(obj);
            return;
         }
      } catch (JSONException e) {
         message = "";
      }
      setLoggedIn(false);
   }

   /**
    * Registers a new account. The outcome is in result (and message); it does not sign in.
    */
   public final void createProfile(String firstName, String lastName, String email, String emailConfirm,
                                   String password, String gender, String birthday) {
      Hashtable<String, String> form = new Hashtable<String, String>();
      form.put("first_name", firstName);
      form.put("last_name", lastName);
      form.put("email", email);
      form.put("email_confirmation", emailConfirm);
      form.put("password", password);
      form.put("gender", gender);
      form.put("birthday", birthday);
      String reply = WebClient.postFormWithHeaders(ServerConfig.accountBaseUrl + "/api/register", getClientParams(), form);
      boolean registered = false;
      message = "";
      try {
         JSONObject obj = new JSONObject(reply);
         registered = obj.optBoolean("success", false);
         message = obj.optString("message", "");
      } catch (JSONException e) {
         e.printStackTrace();
      }
      result = new AuthResult(registered, message);
   }

   /**
    * Keeps the current login for the next start.
    */
   public final void saveLoginJson() throws IOException {
      if (loginJson == null) {
         return;
      }
      FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), LOGIN_FILE));
      try {
         out.write(loginJson.getBytes("UTF-8"));
      } finally {
         out.close();
      }
   }

   /**
    * Ends the session and forgets the saved login.
    */
   public final void logout() throws IOException {
      loginJson = null;
      accessToken = "";
      identity = "";
      email = "";
      setLoggedIn(false);
      context.getSharedPreferences(AdApiHelper.AD_PREF, Context.MODE_PRIVATE).edit()
            .remove(AdApiHelper.AD_TOKEN).apply();
      File file = new File(context.getFilesDir(), LOGIN_FILE);
      if (file.exists() && !file.delete()) {
         throw new IOException("cannot delete " + file);
      }
   }

   /**
    * Client credentials and the session's access token ("" when signed out), as request headers.
    * Each call returns a new table, so callers may add their own entries.
    */
   public static Hashtable<String, String> getAuthParams() {
      Hashtable<String, String> params = getClientParams();
      AuthSession session = instance;
      params.put("access_token", session == null ? "" : session.accessToken);
      return params;
   }

   /**
    * The app's client credentials only, for calls that need no login.
    */
   public static Hashtable<String, String> getClientParams() {
      Hashtable<String, String> params = new Hashtable<String, String>();
      params.put("client_id", CLIENT_ID);
      params.put("client_secret", CLIENT_SECRET);
      return params;
   }

   public static Hashtable<String, String> getHeaders() {
      return getAuthParams();
   }

   public static Hashtable<String, String> getApiHeaders() {
      return getAuthParams();
   }

   private void restoreLogin() {
      File file = new File(context.getFilesDir(), LOGIN_FILE);
      if (!file.exists()) {
         return;
      }
      try {
         FileInputStream in = new FileInputStream(file);
         byte[] data = new byte[(int) file.length()];
         try {
            int read = 0;
            while (read < data.length) {
               int n = in.read(data, read, data.length - read);
               if (n < 0) {
                  break;
               }
               read += n;
            }
         } finally {
            in.close();
         }
         JSONObject obj = new JSONObject(new String(data, "UTF-8"));
         if (obj.optString("access_token", "").length() > 0) {
            loginJson = obj.toString();
            applyLogin(obj);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   private void applyLogin(JSONObject obj) {
      accessToken = obj.optString("access_token", "");
      identity = obj.optString("identity", "");
      email = obj.optString("email", identity);
      context.getSharedPreferences(AdApiHelper.AD_PREF, Context.MODE_PRIVATE).edit()
            .putString(AdApiHelper.AD_TOKEN, accessToken).apply();
      setLoggedIn(true);
   }

   private void setLoggedIn(boolean value) {
      success = value;
      isSuccess = value;
      loggedIn = value;
   }
}

/*
 * Fetches the referral link in the background and saves it on the main thread. doInBackground
 * sends an authenticated GET, reads the JSON answer and yields the link only when success is true;
 * a network failure, bad JSON or a missing link field give null. onPostExecute stores only a
 * non-blank link, so in every other case the link stored earlier is kept.
 */
package com.norvetia.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Hashtable;

import app.auth.AuthSession;
import qi.navigation.FormatUtils;
import qi.navigation.ServerConfig;
import qi.navigation.WebClient;

/**
 * Fetches the signed-in user's referral link from the account server and stores it where
 * PreferenceStore.getReferralLink reads it ("user_pref", "referral_reference_link").
 * The answer is {"success": true, "link": "..."}; any other answer stores nothing.
 */
public final class GetReferenceLinkTask extends AsyncTask<Void, Void, String> {

	final Context context;

	public GetReferenceLinkTask(Context context) {
		// Keeps the application context, so the task holds no activity while it runs.
		this.context = context.getApplicationContext();
	}

	@Override
	protected String doInBackground(Void... params) {
		String url = FormatUtils.urlEncodeSpaces(ServerConfig.accountBaseUrl + "/invitation/reference_link");
		WebClient.getInstance();
		Hashtable<String, String> headers = AuthSession.getAuthParams();
		String jsonAsString = WebClient.getTextWithHeaders(url, headers);
		if (jsonAsString == null) {
			return null;
		}
		try {
			JSONObject obj = new JSONObject(jsonAsString);
			if (obj.optBoolean("success")) {
				// getString throws JSONException when link is absent, which leads to the catch and
				// a null result.
				return obj.getString("link");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String link) {
		if (link != null && link.trim().length() > 0) {
			SharedPreferences.Editor editor = context.getSharedPreferences("user_pref", Context.MODE_PRIVATE).edit();
			editor.putString("referral_reference_link", link);
			editor.apply();
		}
	}
}

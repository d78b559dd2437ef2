/*
 * Fetches the redemption status in the background and hands it to a coupon fragment.
 * doInBackground sends an authenticated GET, reads the whole body into a string and lets Gson map
 * it to StatusResponse with its list of Redemption entries. onPostExecute then passes that result,
 * or null after any failure, to setRedemptionStatus on the main thread.
 */
package com.norvetia.gamification;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import app.auth.AuthSession;

public class GetStatus extends AsyncTask<Void, Void, GetStatus.StatusResponse> implements GamificationAPIConstants {

    private static final String TAG = GetStatus.class.getSimpleName();

    private StatusResponse response;
    GamificationCouponFragment gamificationCouponFragment;
    Context mContext;

    public GetStatus(GamificationCouponFragment gamificationCouponFragment, Context mContext) {
        this.gamificationCouponFragment = gamificationCouponFragment;
        this.mContext = mContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected StatusResponse doInBackground(Void... voids) {

        HttpURLConnection httpConn = null;
        try {
            AuthSession.getInstance(mContext);
            Hashtable<String, String> authParams = AuthSession.getAuthParams();

            URL url = new URL(getUrl("https://account.example/"));

            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");
            // The credentials travel as request headers copied from the auth session parameters.
            httpConn.setRequestProperty("client_id", authParams.get("client_id"));
            httpConn.setRequestProperty("client_secret", authParams.get("client_secret"));
            httpConn.setRequestProperty("access_token", authParams.get("access_token"));



            // Reading the status code sends the request. For error statuses getInputStream then
            // throws, which lands in the catch and yields null.
            httpConn.getResponseCode();

            BufferedReader in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
            String inputLine;
            StringBuffer response = new StringBuffer();

            try {
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            } finally {
                in.close();
            }

            //print result
            Log.d(TAG, "Response  : " + response);

            String jsonArray = response.toString();
            Gson gson = new Gson();

            return gson.fromJson(jsonArray, StatusResponse.class);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }

        return null;

    }

    /**
     * appendEncodedPath leaves the '?' in the segment unescaped, so the built string reads as the
     * status path followed by the game query.
     */
    private String getUrl(String baseUrl) {
        Uri uri = Uri.parse(baseUrl);

        String gamificationStatus = "api/redemption/status?game=SPCLion";

        uri = uri.buildUpon().appendEncodedPath(gamificationStatus).build();

        String url = uri.toString();
        return url;
    }

    @Override
    protected void onPostExecute(StatusResponse statusResponse) {

        super.onPostExecute(statusResponse);

        gamificationCouponFragment.setRedemptionStatus(statusResponse);
    }

    /**
     * Gson fills these fields by name from the JSON keys; data stays null if the reply has no data
     * key.
     */
    class StatusResponse {
        public String status;
        public String message;
        public ArrayList<Redemption> data;

    }
}

/*
 * Submits a redemption of the given type to the server while a cancellable loading dialog is
 * shown. doInBackground POSTs a JSON body holding the type and a hash built from the session
 * credentials, then parses the reply into StatusResponse. onPostExecute dismisses the dialog and
 * hands the reply, or null after an I/O failure, to the coupon fragment together with the type.
 */
package com.norvetia.gamification;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

import org.json.JSONObject;

import app.auth.AuthSession;
import qi.mnav.downloader.ChecksumUtils;

public class RedeemptionTask extends AsyncTask<Void, Void, RedeemptionTask.StatusResponse> implements GamificationAPIConstants {

    private static final String TAG = RedeemptionTask.class.getSimpleName();

    private StatusResponse response;
    private LoadingDialog dialog;
    Context mContext;
    int type;
    GamificationCouponFragment gamificationCouponFragment;

    public RedeemptionTask(Context context, int type, GamificationCouponFragment gamificationCouponFragment) {
        mContext = context;
        this.type = type;
        this.gamificationCouponFragment = gamificationCouponFragment;
    }

    // Builds the message that is hashed into message_hash
    private String getValueForMD(Hashtable<String, String> authParams) {


        String secret = authParams.get("client_secret");
        String id = authParams.get("client_id");

        // Both secret and id need at least 3 characters. Shorter values make substring throw
        // StringIndexOutOfBoundsException, which the IOException handler in doInBackground does
        // not catch.
        Log.d(TAG, "id.substring(0,2) :" + id.substring(0, 3));

        // Joins access_token, the last 3 characters of client_secret, the first 3 of client_id and
        // the type. For example, token T, secret abcdef, id xyz123 and type 2 give Tdefxyz2.
        String s = authParams.get("access_token") + secret.substring(secret.length() - 3, secret.length()) + id.substring(0, 3) + type;


        return s;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new LoadingDialog(mContext);
        dialog.setMessage(mContext.getString(R.string.gamification_redemption_loader_message));
        dialog.show();

        // Cancelling the dialog cancels the task with interruption, after which AsyncTask skips
        // onPostExecute, so the fragment receives no result.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                cancel(true);
            }
        });
    }

    @Override
    protected StatusResponse doInBackground(Void... voids) {
        try {

            Hashtable<String, String> authParams = AuthSession.getAuthParams();
            Uri uri = Uri.parse("https://account.example/");
            String gamificationStatus = "api/redemption/create";
            uri = uri.buildUpon().appendEncodedPath(gamificationStatus).build();
            URL url = new URL(uri.toString());

            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            try {
            httpConn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            httpConn.setRequestMethod("POST");
            // The form is written to the request body, so the connection must allow output.
            httpConn.setDoOutput(true);
            httpConn.setRequestProperty("client_id", authParams.get("client_id"));
            httpConn.setRequestProperty("client_secret", authParams.get("client_secret"));
            httpConn.setRequestProperty("access_token", authParams.get("access_token"));


            // The hash input includes the type field, so the same credentials give a different
            // message_hash for each redemption type.
            final HashMap<String, String> _params = getParams(getValueForMD(authParams));
            OutputStream out = httpConn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            String query = getQuery(_params);
            try {
                writer.write(query);
                writer.flush();
            } finally {
                writer.close();
                out.close();
            }

            // Reading the status code completes the request. For error statuses getInputStream
            // throws IOException, so the task returns null.
            httpConn.getResponseCode();
            BufferedReader in = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
            Gson gson = new Gson();
            try {
                // Gson reads straight from the stream into the response field, which is also what
                // gets returned.
                response = gson.fromJson(in, StatusResponse.class);
            } finally {
                in.close();
            }
            Log.d(TAG, "response : " + gson.toJson(response));

            return response;

            } finally {
                httpConn.disconnect();
            }
        } catch (IOException e) {
            // Only I/O failures are handled here; they are logged and the method falls through to
            // return null.
            Log.d(TAG, "e.printStackTrace() " + e.toString());
        }

        return null;

    }

    /**
     * Both values are sent as strings: redemption_type as the decimal type, and message_hash as
     * the string form of the checksum of the joined message.
     */
    private HashMap<String, String> getParams(String message_hash) {

        HashMap<String, String> postVars = new HashMap<>();
        postVars.put("redemption_type", String.valueOf(type));

        postVars.put("message_hash", String.valueOf(ChecksumUtils.hash(message_hash)));
        Log.d(TAG, "params: " + postVars.toString());
        return postVars;
    }


    @Override
    protected void onPostExecute(StatusResponse response) {

        super.onPostExecute(response);

        if (dialog != null) {
            dialog.dismiss();
        }

        Log.d(TAG, "onPostExecute " + response + "::" + type);
        // The response is null when the request failed, and the fragment receives that null
        // together with the type.
        gamificationCouponFragment.setRedemptionResult(response, type);
    }

    /**
     * Copies each map entry into a JSONObject, so the request body is a JSON object; entry order
     * follows the HashMap and does not matter for JSON.
     */
    private String getQuery(HashMap<String, String> params) {


        Set<String> keys = params.keySet();
        JSONObject jsonObject = new JSONObject();
        for (String o : keys) {
            try {
                jsonObject.put(o, params.get(o));
            } catch (Exception e) {
                Log.d(TAG, "e.printStackTrace() " + e.toString());
            }
        }
        return jsonObject.toString();
    }

    /**
     * Gson maps the status and message keys of the reply onto these fields; absent keys stay null.
     */
    class StatusResponse {
        public String status;
        public String message;
    }

}

/*
 * Stand-in for the Facebook Android SDK (com.facebook.GraphRequest). The Graph API can't be
 * reached: an executed request answers, on the main thread, with no data and an error response.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {

    /** Callback of a request whose answer is one JSON object. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /** A request for the signed-in user's own profile ("me"). */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? parameters : new Bundle();
    }

    /** Answers later on the main thread: no object, and a response that carries the error. */
    public void executeAsync() {
        GraphResponse response = new GraphResponse(this,
                new FacebookException("The Facebook Graph API is not available"));
        new Handler(Looper.getMainLooper()).post(new GraphReply(callback, response));
    }
}

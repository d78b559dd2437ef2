/*
 * Talks to the sync server over HTTPS, sending the signed-in session's auth params as headers.
 * getKnockFromServer fetches the server's current time and its favorite and recent versions, while
 * the two sync methods post a favorites or recents payload as Gson JSON and parse the reply.
 * Network errors surface as IOException, while a failed POST returns null.
 */
package com.norvetia.syncdata;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Hashtable;

import qi.navigation.FormatUtils;
import qi.navigation.QiResponse;
import qi.navigation.WebClient;
import app.auth.AuthSession;

public class ServerCall {

    private static final String TAG = ServerCall.class.getSimpleName();

    public ServerCall() {

    }

    public Responses.KnockGeneralResponse getKnockFromServer() throws URISyntaxException, IOException {

        Hashtable<String, String> httpParams = AuthSession.getAuthParams();
        WebClient webClient = WebClient.getInstance();
        String serverUrl = "https://connect.sync-server.example/poi_synq/v6/knock";
        String url = FormatUtils.urlEncodeSpaces(serverUrl);
        // The raw response body is fetched here and parsed below.
        String responseJSONString = WebClient.getTextWithHeaders(url, httpParams);
        Gson gson = new Gson();
        // If parsing throws, this empty object is returned with null data and status, but an empty
        // body makes Gson return null instead.
        Responses.KnockGeneralResponse knockResponse = new Responses.KnockGeneralResponse();
        try {
            knockResponse = gson.fromJson(responseJSONString, Responses.KnockGeneralResponse.class);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return knockResponse;
    }

    public FavSyncResponse syncWithServerFavData(FavSyncData data) throws URISyntaxException, IOException {

        Hashtable<String, String> httpParams = AuthSession.getAuthParams();
        WebClient webClient = WebClient.getInstance();
        String url = "https://connect.sync-server.example/poi_synq/v7/synq_favorites";
        QiResponse qiResponse = new QiResponse();

        Gson gson = new Gson();
        String postParams = gson.toJson(data);

        WebClient.postJsonWithHeaders(qiResponse, url, postParams, httpParams);

        // A failed transport status gives null rather than an exception, so callers must check for
        // null; a body that is not valid JSON still throws from Gson.
        if (!qiResponse.status) {
            return null;
        }

        FavSyncResponse speedCamResp = gson.fromJson(qiResponse.responseText, FavSyncResponse.class);

        return speedCamResp;
    }

    public RecentSyncResponse syncWithServerRecentData(RecentSyncData data) throws URISyntaxException, IOException {

        Hashtable<String, String> httpParams = AuthSession.getAuthParams();
        WebClient webClient = WebClient.getInstance();
        String url = "https://connect.sync-server.example/poi_synq/v7/synq_recents";
        QiResponse qiResponse = new QiResponse();

        Gson gson = new Gson();
        String postParams = gson.toJson(data);


        WebClient.postJsonWithHeaders(qiResponse, url, postParams, httpParams);

        // The same null-on-failure rule as the favorites call applies.
        if (!qiResponse.status) {
            return null;
        }

        RecentSyncResponse speedCamResp = gson.fromJson(qiResponse.responseText, RecentSyncResponse.class);

        return speedCamResp;
    }

}

/*
 * Gson model of the recents sync answer: status, and the recents under data.recents. recents
 * starts as an empty list, so getRecentData returns an empty list when the key is absent, while
 * getData returns null when data is absent.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of v7/synq_recents: status and the recents under data.recents.
 */
public class RecentSyncResponse {

    @Expose
    private String status;

    @Expose
    @SerializedName("data")
    private RecentSyncResult data;

    public String getStatus() {
        return status;
    }

    public RecentSyncResult getData() {
        return data;
    }

    public static class RecentSyncResult {
        @Expose
        private ArrayList<FavRecentData> recents = new ArrayList<>();

        public ArrayList<FavRecentData> getRecentData() {
            return recents;
        }
    }
}

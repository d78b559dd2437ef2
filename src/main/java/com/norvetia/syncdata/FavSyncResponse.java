/*
 * Gson model of the favourites sync answer, read as status, then data, then favorites with three
 * lists. The lists start empty, so a getter returns an empty list when the answer leaves that key
 * out. data and favorites have no default and are null when absent.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of v7/synq_favorites: status and, under data.favorites, the deleted ids and the new and
 * updated favourites ("new" and "updated", as in FavSyncData).
 */
public class FavSyncResponse {

    @Expose
    private String status;

    @Expose
    @SerializedName("data")
    private FavSyncResult data;

    public String getStatus() {
        return status;
    }

    public FavSyncResult getData() {
        return data;
    }

    public static class FavSyncResult {
        @Expose
        private FavoriteChanges favorites;

        public FavoriteChanges getFavorites() {
            return favorites;
        }
    }

    public static class FavoriteChanges {
        @Expose
        private ArrayList<PlaceID> deleted = new ArrayList<>();

        /**
         * Mapped through SerializedName because new cannot be a Java field name.
         */
        @Expose
        @SerializedName("new")
        private ArrayList<FavRecentData> new_data = new ArrayList<>();

        @Expose
        private ArrayList<FavRecentData> updated = new ArrayList<>();

        public ArrayList<PlaceID> getDeleted() {
            return deleted;
        }

        public ArrayList<FavRecentData> getNew_data() {
            return new_data;
        }

        public ArrayList<FavRecentData> getUpdatedData() {
            return updated;
        }
    }
}

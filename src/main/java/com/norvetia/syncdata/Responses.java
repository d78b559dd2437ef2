/*
 * Gson targets for the sync server's knock reply: KnockGeneralResponse wraps a status, a message
 * and a data object, and KnockResponse carries the server time and the favorite and recent
 * versions.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responses {


    /**
     * Fields missing from the JSON keep their default of 0.
     */
    public static class KnockResponse {
        @Expose
        private long server_time;
        @Expose
        private long favorite_version;

        public long getServerTime() {
            return server_time;
        }

        public long getFavoriteVersion() {
            return favorite_version;
        }

        public long getRecentVersion() {
            return recent_version;
        }

        @Expose
        private long recent_version;
    }

    public static class KnockGeneralResponse {

        @Expose
        @SerializedName("data")
        private KnockResponse data;

        public KnockResponse getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        @Expose
        private String status;

        @Expose
        private String message;
    }
}

/*
 * Holds one favorite or recent place entry as it is exchanged with the sync server, pairing a
 * PlaceData with access and modification times, an access count, a type id and a favorite group
 * id. FavSyncData and RecentSyncData build these from map entries, and status is transient, so
 * Gson skips it by default.
 */
package com.norvetia.syncdata;

public class FavRecentData {

    /**
     * temp_id and type_id start at -1; FavSyncData sets type_id to 0, 1 or 2 only for home, office
     * or favourites, so any other kind keeps -1.
     */
    private int temp_id = -1;
    private String place_id;
    private long last_accessed_at;
    private long last_modified_at;
    private int access_count;
    private PlaceData place;
    /**
     * setFavorite_Group_Id maps null to an empty string, so a value set through it is never null.
     */
    private String favorite_group_id = "";
    private transient String status;

    private int type_id = -1;


    public int getTempId() {
        return temp_id;
    }

    public void setTempId(int id) {
        this.temp_id = id;
    }

    public String getPlaceId() {
        return place_id;
    }

    public void setPlaceId(String id) {
        this.place_id = id;
    }

    public long getLastAccessedAt() {
        return last_accessed_at;
    }

    public void setLastAccessedAt(long time) {
        this.last_accessed_at = time;
    }

    public long getLastModifiedAt() {
        return last_modified_at;
    }

    public void setLastModifiedAt(long time) {
        this.last_modified_at = time;
    }

    public int getAccessCount() {
        return access_count;
    }

    public void setAccessCount(int count) {
        this.access_count = count;
    }

    public PlaceData getPlaceData() {
        return place;
    }

    public void setPlaceData(PlaceData data) {
        this.place = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    @Override
    public String toString() {
        // favorite_group_id is left out of this text.
        return "FavRecentData{" +
                "temp_id=" + temp_id +
                ", place_id='" + place_id + '\'' +
                ", last_accessed_at=" + last_accessed_at +
                ", last_modified_at=" + last_modified_at +
                ", access_count=" + access_count +
                ", place=" + place +
                ", status='" + status + '\'' +
                ", type_id=" + type_id +
                '}';
    }

    public String getFavorite_Group_Id() {
        return favorite_group_id;
    }

    public void setFavorite_Group_Id(String id) {
        if (id == null) {
            favorite_group_id = "";
        } else {
            favorite_group_id = id;
        }
    }
}

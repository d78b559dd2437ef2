/*
 * Builds the favorites payload for the sync server: lists of new, updated and deleted entries plus
 * a last sync time. The two MapData setters turn each map entry into a FavRecentData with a nested
 * PlaceData, rebuilding their list from scratch on each call. ServerCall turns the object into
 * JSON with Gson.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import qi.navigation.MapData;

public class FavSyncData {

    private long last_synq_time;

    /**
     * A Java field cannot be called new, so SerializedName supplies that JSON key; Expose matters
     * only to a Gson built to require it, and ServerCall uses a plain Gson.
     */
    @Expose
    @SerializedName("new")
    private ArrayList<FavRecentData> new_data = new ArrayList<>();

    private ArrayList<PlaceID> deleted = new ArrayList<>();

    private ArrayList<FavRecentData> updated = new ArrayList<>();

    public long getLast_synq_time() {
        return last_synq_time;
    }

    public void setLast_synq_time(long time) {
        this.last_synq_time = time;
    }

    public void setNewData(ArrayList<FavRecentData> list) {
        this.new_data = list;
    }

    public void setNewDataMapData(ArrayList<MapData> mapData) {

        // The old list is dropped first, so a null argument leaves an empty list rather than the
        // previous entries.
        new_data = new ArrayList<>();

        if (mapData == null)
            return;

        for (int i = 0; i < mapData.size(); i++) {

            FavRecentData data = new FavRecentData();

            MapData fav = mapData.get(i);

            // The cast narrows the frequency to int, and the one timestamp fills both the last
            // accessed and last modified times.
            data.setAccessCount((int) fav.getFrequency());
            data.setLastAccessedAt(fav.getTimestamp());
            data.setLastModifiedAt(fav.getTimestamp());

            data.setTempId(fav.getTemp_id());
            // Prefixing an empty string converts the id to its string form; the sync category and
            // POI id below are converted the same way.
            data.setPlaceId("" + fav.getPlace_id());

            // Home maps to 0, office to 1 and favourites to 2; any other user type leaves type_id
            // at its default of -1.
            switch (fav.getUserType())
            {
                case HOME:
                    data.setType_id(0);
                    break;
                case OFFICE:
                    data.setType_id(1);
                    break;
                case FAVOURITES:
                    data.setType_id(2);
                    break;
                default:
                    break;
            }

            PlaceData placeData = new PlaceData();
            placeData.setAddress(fav.getAddress());
            placeData.setSyncCategory("" + fav.getSyncCategory());
            placeData.setCreatedAt(fav.getCreated_at());
            // Id holds the POI id as text, while PoiId below takes the unconverted value.
            placeData.setId("" + fav.getPoi_id());
            placeData.setLatitude(fav.getCoord_LatLon().getLatitude());
            placeData.setLongitude(fav.getCoord_LatLon().getLongitude());
            placeData.setName(fav.getName());
            placeData.setPhoneNo(fav.getPhone_number());
            placeData.setPoiId(fav.getPoi_id());
            data.setPlaceData(placeData);

            // A null group id becomes an empty string in the setter.
            data.setFavorite_Group_Id(fav.getFavoriteGroupID());

            new_data.add(data);
        }

    }

    public ArrayList<PlaceID> getDeletedData() {
        return deleted;
    }

    public void setDeletedData(ArrayList<PlaceID> list) {
        this.deleted = list;
    }

    public ArrayList<FavRecentData> getUpdatedData() {
        return updated;
    }

    public void setUpdatedData(ArrayList<FavRecentData> list) {
        updated = list;
    }

    /**
     * Unlike setNewDataMapData there is no null check, so a null list throws NullPointerException
     * after updated has already been reset to empty.
     */
    public void setUpdatedMapData(ArrayList<MapData> mapData) {
        updated = new ArrayList<>();

        for (int i = 0; i < mapData.size(); i++) {

            FavRecentData data = new FavRecentData();

            MapData fav = mapData.get(i);

            data.setAccessCount((int) fav.getFrequency());
            data.setLastAccessedAt(fav.getTimestamp());
            data.setLastModifiedAt(fav.getTimestamp());

            data.setTempId(fav.getTemp_id());
            data.setPlaceId("" + fav.getPlace_id());

            switch (fav.getUserType())
            {
                case HOME:
                    data.setType_id(0);
                    break;
                case OFFICE:
                    data.setType_id(1);
                    break;
                case FAVOURITES:
                    data.setType_id(2);
                    break;
                default:
                    break;
            }

            PlaceData placeData = new PlaceData();
            placeData.setAddress(fav.getAddress());
            placeData.setSyncCategory("" + fav.getSyncCategory());
            placeData.setCreatedAt(fav.getCreated_at());
            placeData.setId("" + fav.getPoi_id());
            placeData.setLatitude(fav.getCoord_LatLon().getLatitude());
            placeData.setLongitude(fav.getCoord_LatLon().getLongitude());
            placeData.setName(fav.getName());
            placeData.setPhoneNo(fav.getPhone_number());
            placeData.setPoiId(fav.getPoi_id());
            data.setPlaceData(placeData);

            data.setFavorite_Group_Id(fav.getFavoriteGroupID());

            updated.add(data);
        }


    }


}

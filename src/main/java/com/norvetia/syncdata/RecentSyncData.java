/*
 * Builds the recents payload for the sync server with new, updated and deleted lists, like the
 * favorites payload but without a sync time. Each MapData setter rebuilds its list, turning every
 * map entry into a FavRecentData with a nested PlaceData. Unlike favorites, no type id or favorite
 * group id is copied, so those stay at -1 and the empty string.
 */
package com.norvetia.syncdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import qi.navigation.MapData;

public class RecentSyncData {

    /**
     * Sent under the JSON key new, which cannot be used as a Java field name.
     */
    @Expose
    @SerializedName("new")
    private ArrayList<FavRecentData> new_data = new ArrayList<>();

    private ArrayList<PlaceID> deleted = new ArrayList<>();

    private ArrayList<FavRecentData> updated = new ArrayList<>();

    public void setNewData(ArrayList<FavRecentData> list) {
        this.new_data = list;
    }

    public void setNewDataMapData(ArrayList<MapData> mapData) {

        // Reset before the null check, so passing null clears any earlier new entries.
        new_data = new ArrayList<>();

        if (mapData == null)
            return;

        for (int i = 0; i < mapData.size(); i++) {

            FavRecentData data = new FavRecentData();

            MapData fav = mapData.get(i);

            // The cast narrows the frequency to int, and the one timestamp serves as both the
            // access and modification times.
            data.setAccessCount((int) fav.getFrequency());
            data.setLastAccessedAt(fav.getTimestamp());
            data.setLastModifiedAt(fav.getTimestamp());

            data.setTempId(fav.getTemp_id());
            // Empty-string concatenation converts the place id to text; the category and POI id
            // below are converted the same way.
            data.setPlaceId("" + fav.getPlace_id());

            PlaceData placeData = new PlaceData();
            placeData.setAddress(fav.getAddress());
            placeData.setSyncCategory("" + fav.getSyncCategory());
            placeData.setCreatedAt(fav.getCreated_at());
            placeData.setId("" + fav.getPoi_id());
            placeData.setLatitude(fav.getCoord_LatLon().getLatitude());
            placeData.setLongitude(fav.getCoord_LatLon().getLongitude());
            placeData.setName(fav.getName());
            placeData.setPhoneNo(fav.getPhone_number());
            // PoiId keeps the unconverted POI id alongside its text copy in Id.
            placeData.setPoiId(fav.getPoi_id());
            data.setPlaceData(placeData);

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
     * No null check here, so a null list throws NullPointerException once updated has been
     * replaced by an empty list.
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

            updated.add(data);
        }


    }


}

package com.norvetia.syncdata;

/**
 * Server id (UUID column) of a synced place; the entries of the "deleted" lists.
 */
public class PlaceID {

    private String place_id;

    public PlaceID(String placeId) {
        this.place_id = placeId;
    }

    public String getPlace_id() {
        return place_id;
    }
}

package com.norvetia.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import qi.navigation.PoiItem;
import qi.navigation.PlaceType;

/**
 * One result of the online place search (web_search_v2 "data"). toPoi turns it into a map place
 * that keeps this result, so its details can be fetched later (web_search_details by id).
 */
public class OnlinePoi {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("lat")
    private double latitude;

    @Expose
    @SerializedName("lon")
    private double longitude;

    @Expose
    @SerializedName("distance")
    private double distance;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PoiItem toPoi() {
        PoiItem poi = new PoiItem();
        poi.setName(name);
        poi.setCustomName(name);
        poi.setAddress(address != null ? address : name);
        poi.setBriefDesc(name);
        poi.setDetailedDesc(name);
        poi.setCoordLatLon(latitude, longitude);
        poi.setDistance(distance);
        poi.setUserType(PlaceType.UNKNOWN);
        poi.setProvider("Google");
        poi.onlinePoi = this;
        return poi;
    }
}

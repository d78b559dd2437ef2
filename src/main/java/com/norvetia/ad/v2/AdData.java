package com.norvetia.ad.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner ad as returned by getad (Gson of the whole answer). getId is the id the ad actions
 * and fulfilment locations are asked with; getADId is the key saved ads are stored under.
 */
public class AdData {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("adid")
    private String adid;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image_url")
    private String image_url;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("getfulfillmentlocation")
    private boolean has_fulfillment_location;

    @Expose
    @SerializedName("display_seconds")
    private int display_seconds;

    @Expose
    @SerializedName("min_speed")
    private double min_speed;

    @Expose
    @SerializedName("max_speed")
    private double max_speed;

    public String getId() {
        return id;
    }

    public String getADId() {
        return adid;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public boolean getHasFullfillmentLocation() {
        return has_fulfillment_location;
    }

    public int getDispalySeconds() {
        return display_seconds;
    }

    public double getMinSpeed() {
        return min_speed;
    }

    public double getMaxSpeed() {
        return max_speed;
    }
}

/*
 * Holds the details of one online place as Gson reads them, with getters only. Fields absent from
 * the answer stay null, or 0 for the numbers.
 */
package com.norvetia.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details of an online place (web_search_details "data").
 */
public class OnlinePoiWithDetails {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("review")
    private String review;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("lat")
    private double latitude;

    @Expose
    @SerializedName("lon")
    private double longitude;

    /**
     * A rating of 0 cannot be told apart from a missing rating, because a double field defaults to
     * 0.
     */
    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Holds one HTML attribution text per image entry; it is null when the answer has no such
     * field.
     */
    @Expose
    @SerializedName("image_html_attribution")
    private List<String> imageHtmlAttribution;

    public String getName() {
        return name;
    }

    public String getReview() {
        return review;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImageHtmlAttribution() {
        return imageHtmlAttribution;
    }
}

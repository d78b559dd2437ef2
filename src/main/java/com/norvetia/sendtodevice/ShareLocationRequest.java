package com.norvetia.sendtodevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SendToDeviceActivity.onStart fills latitude, longitude, locationName and requestType.
 * requestType has no Gson annotations, unlike the other fields.
 */
public final class ShareLocationRequest
{
    /**
     * Request dictionary key for location name.
     */
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Request dictionary key for location address.
     */
    @SerializedName("address")
    @Expose
    public String address;

    /**
     * Request dictionary key for latitude.
     */
    @SerializedName("lat")
    @Expose
    public Double latitude;

    /**
     * Request dictionary key for longitude.
     */
    @SerializedName("lon")
    @Expose
    public Double longitude;

    /**
     * locationName
     */
    @SerializedName("location_name")
    @Expose
    String locationName;

    /**
     * requestType, such as 'PickMeUp'.
     * By default the value is null.
     */
    String requestType = null;
}

package com.norvetia.sendtodevice;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outer response object; its data member is parsed again as VehiclesResponse.
 */
public class ResponseEnvelope {

    /**
     * Response data mapped to gson field 'data'
     */
    @SerializedName("data")
    @Expose
    public JsonObject data;
}

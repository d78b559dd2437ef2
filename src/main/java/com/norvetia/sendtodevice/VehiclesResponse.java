package com.norvetia.sendtodevice;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * vehicles is kept as a raw JsonArray; CarListLoadTask converts it into CarInfo items.
 */
public class VehiclesResponse {

    /**
     * Vehicles field mapped to gson field 'vehicles'
     */
    @SerializedName("vehicles")
    @Expose
    public JsonArray vehicles;
}

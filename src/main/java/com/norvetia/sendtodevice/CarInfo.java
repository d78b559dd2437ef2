package com.norvetia.sendtodevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a car. Register fills uuid, name and model; update fills id, name and model. The
 * edit screen rebuilds it from the "data" extra.
 */
public class CarInfo {

    /**
     * Vehicle id mapped to gson field 'id'
     */
    @SerializedName("id")
    @Expose
    String carId;

    /**
     * Vehicle name mapped to gson field 'name'
     */
    @SerializedName("name")
    @Expose
    String carName;

    /**
     * Vehicle model mapped to gson field 'model'
     */
    @SerializedName("model")
    @Expose
    String carModel;

    /**
     * Vehicle uuid mapped to gson field 'uuid'
     */
    @SerializedName("uuid")
    @Expose
    String carUuid;
}

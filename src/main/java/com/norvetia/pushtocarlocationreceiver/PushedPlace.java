package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place pushed to this device, with the fields a place is sent with (send_to_car/v6/add_place).
 */
public final class PushedPlace {

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName(value = "name", alternate = {"location_name"})
	@Expose
	public String name;

	@SerializedName("address")
	@Expose
	public String address;

	@SerializedName("lat")
	@Expose
	public double latitude;

	@SerializedName("lon")
	@Expose
	public double longitude;
}

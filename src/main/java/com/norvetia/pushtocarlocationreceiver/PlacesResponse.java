package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GET send_to_car/v6/places: status "OK" and the places pushed to this device.
 */
public final class PlacesResponse {

	@SerializedName("status")
	@Expose
	public String status;

	@SerializedName("places")
	@Expose
	public List<PushedPlace> places;

	/** Places of this answer that were not stored before. */
	transient int added;
}

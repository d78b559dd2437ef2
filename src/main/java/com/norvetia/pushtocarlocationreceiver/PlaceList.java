package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of PUT send_to_car/v6/places: the places to remove.
 */
public final class PlaceList {

	final transient PlaceListOwner owner;

	@SerializedName("places")
	@Expose
	public List places;

	public PlaceList(PlaceListOwner owner) {
		this.owner = owner;
	}
}

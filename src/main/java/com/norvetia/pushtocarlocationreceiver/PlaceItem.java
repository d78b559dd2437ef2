package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a PlaceList: the place id as text.
 */
public final class PlaceItem {

	final transient PlaceListOwner owner;

	@SerializedName("id")
	@Expose
	public String id;

	public PlaceItem(PlaceListOwner owner, String id) {
		this.owner = owner;
		this.id = id;
	}
}

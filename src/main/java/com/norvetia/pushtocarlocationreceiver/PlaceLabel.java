package com.norvetia.pushtocarlocationreceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of PUT send_to_car/v6/places; label "OK" on success.
 */
public final class PlaceLabel {

	@SerializedName("label")
	@Expose
	public String label;
}

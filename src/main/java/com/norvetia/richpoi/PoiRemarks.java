package com.norvetia.richpoi;

import com.google.gson.annotations.SerializedName;

/**
 * Fields Gson reads from a POI's remarks JSON, which uses single-letter keys.
 */
public class PoiRemarks {

	@SerializedName("d")
	String about;
	@SerializedName("f")
	String openingHours;
	@SerializedName("b")
	String website;
	@SerializedName("e")
	String telephone; // Overwritten with the POI's telephone number after the remarks are parsed.
	@SerializedName("c")
	String fax;
	@SerializedName("a")
	String email;
	
}

/*
 * Gson body for an image upload, with imageContent written under the JSON key "image".
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class IncidentEventData {
	@SerializedName("image")
	@Expose
	IncidentImage imageContent;
	final WebApi api;

	IncidentEventData(final WebApi api) {
		this.api = api;

	}

}

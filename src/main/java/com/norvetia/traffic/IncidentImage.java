/*
 * Holds one image attached to an incident, mapping each field to a snake_case JSON key through
 * Gson annotations.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncidentImage {

	@Expose
	@SerializedName("incident_id")
	int reportId;

	@Expose
	@SerializedName("content_type")
	String contentType;

	@Expose
	@SerializedName("image_name")
	String imageName;

	@Expose
	@SerializedName("image_content")
	String imageContent;

}

/*
 * Gson target for a camera's JSON, holding its image URLs at four sizes; each field is filled from
 * the key named in its SerializedName annotation, and a missing key leaves it null.
 */
package com.norvetia.camera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraImageUrls {
	@Expose
	@SerializedName("image_url")
	public String imageUrl;
	@Expose
	@SerializedName("image_mobile_url")
	public String imageMobileUrl;
	@Expose
	@SerializedName("image_thumbnail_url")
	public String imageThumbnailUrl;
	@Expose
	@SerializedName("image_squarethumb_url")
	public String imageSquareThumbUrl;
}

/*
 * Wraps one share under the position_share key for ShareApi's create and delete calls.
 */
package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper class for GSON serialization.
 */
final class PositionShareRequest
{
	@Expose
	@SerializedName("position_share")
	LocationShareInfo positionShare;
}

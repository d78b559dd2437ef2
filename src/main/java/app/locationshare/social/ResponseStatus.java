package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GSON wrapper class of the general response status with code.
 */
final class ResponseStatus
{
	/**
	 * Compared with HTTP_OK (200) to decide whether a call succeeded.
	 */
	@Expose
	@SerializedName("code")
	int code;
}

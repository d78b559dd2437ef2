/*
 * Copies one LatLonBasic fix into a Gson-serializable value whose exposed fields carry the JSON
 * names of the share-points request; ShareApi.collectStaleTokens builds one for the point it
 * submits.
 */
package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import qi.mnav.wrap.LatLonBasic;

/**
 * POJO value object representation of a position point.
 * 
 * GSON Annotated for serialization and description.
 */
final class PositionPoint
{
	@Expose
	@SerializedName("accuracy")
	float accuracy;
	
	@Expose
	@SerializedName("bearing_angle")
	double bearingAngle;
	
	@Expose
	@SerializedName("altitude")
	double altitude;
	
	@Expose
	@SerializedName("longitude")
	double longitude;
	
	@Expose
	@SerializedName("latitude")
	double latitude;
	
	@Expose
	@SerializedName("speed")
	double speed;

	@Expose
	@SerializedName("shared_on")
	String sharedOn;
	
	PositionPoint(final LatLonBasic basic)
	{
		accuracy = basic.getAccuracy();
		bearingAngle = basic.getHeadingAngle();
		altitude = basic.getAltitude();
		longitude = basic.getLongitude();
		latitude = basic.getLatitude();
		speed = basic.getSpeed();
		// Date reads getGpsTime as milliseconds since the epoch.
		Date dt = new Date(basic.getGpsTime());
		// Formats in the device's default time zone; the Z letter appends an RFC 822 offset such
		// as +0200, with no colon.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		sharedOn = sdf.format(dt);
	}
}

/*
 * Data record for one location share, kept in the local share database and mapped to and from JSON
 * by Gson under the SerializedName keys. Local bookkeeping such as shareId, shareStatus and
 * dateTimeCreated is marked by @Expose to stay out of JSON, and the link is only read in. The full
 * constructor derives sharedOn and destinationShared, while the empty one leaves both at their
 * defaults.
 */
package app.locationshare.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class LocationShareInfo {
    /**
     * ShareStatusFragment hands this local id to the activity's onShareDeleted callback.
     */
    @Expose(serialize = false,  deserialize = false) long shareId; // Ignore this, used locally
    @Expose
    @SerializedName("route_type")
	String routeType;
    @Expose
    @SerializedName("active") boolean active = true;
	@Expose
    @SerializedName("destination") public String destination = "";
	@Expose
    @SerializedName("destination_shared") boolean destinationShared;
	/**
	 * Defaults to -1. No constructor sets eta or trafficDelay, so only deserialized JSON changes
	 * them.
	 */
	@Expose 
    @SerializedName("eta") int eta = -1;
	@Expose
    @SerializedName("traffic_delay") int trafficDelay = -1;
	/**
	 * Minutes. ShareCreateTask stores -1 for a forever share, 0 for a destination share and
	 * hour*60+minute otherwise, and ShareMaintenance classifies shares by these values.
	 */
	@Expose
    @SerializedName("duration") int duration;
	@Expose
    @SerializedName("eta_shared") boolean shouldShareEta;
	@Expose
    @SerializedName("traffic_delay_shared") boolean shouldShareTraffic;
	@Expose
    @SerializedName("track_shared") boolean shouldShareTrack;
	@Expose
    @SerializedName("token") @Hidden public String token;
	/**
	 * ShareStatusFragment treats 0 as stopped and deletable, and 1 as active and clickable.
	 */
	@Expose(serialize = false,  deserialize = false) int shareStatus;
	@Expose(serialize = false,  deserialize = true)
    @SerializedName("link") String shareUrl;
	@Expose
    @SerializedName("destination_latitude") double latitude;
	@Expose
    @SerializedName("destination_longitude") double longitude;
	@Expose(serialize = false,  deserialize = false) long dateTimeCreated;	
	@Expose
    @SerializedName("shared_on") private String sharedOn;
		
	public LocationShareInfo() {};
	
	public LocationShareInfo(String destination, int duration,
			boolean shareETA, boolean shareTraffic, boolean shareTrack, 
			String token, int status, String link, double latitude,
			double longitude, long dateTimeCreated) {
		this.destination = destination;
		this.duration = duration;
		this.shouldShareEta = shareETA;
		this.shouldShareTraffic = shareTraffic;
		this.shouldShareTrack = shareTrack;
		this.token = token;
		this.shareStatus = status;
		this.shareUrl = link;
		this.latitude = latitude;
		this.longitude = longitude;
		this.dateTimeCreated = dateTimeCreated;
        Date date = new Date(dateTimeCreated);

        // Formats the creation time as an ISO-style timestamp in GMT and appends a fixed +00:00
        // offset, so 0 millis gives 1970-01-01T00:00:00+00:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Create Calendar instance
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTimeCreated);

        this.sharedOn = dateFormat.format(new Date(calendar.getTimeInMillis())) + "+00:00";

        // A null or empty destination leaves destinationShared false.
        if(destination != null && destination.length() > 0)
        {
            destinationShared = true;
        }

        
	}
	
	
	/**
	 * Leaves out routeType, active, eta, trafficDelay, destinationShared and sharedOn.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LocationShareInfo [id=");
		builder.append(shareId);
		builder.append(", destination=");
		builder.append(destination);
		builder.append(", duration=");
		builder.append(duration);
		builder.append(", shouldShareETA=");
		builder.append(shouldShareEta);
		builder.append(", shouldShareTraffic=");
		builder.append(shouldShareTraffic);
		builder.append(", shouldShareTrack=");
		builder.append(shouldShareTrack);
		builder.append(", token=");
		builder.append(token);
		builder.append(", shareStatus=");
		builder.append(shareStatus);
		builder.append(", shareURL=");
		builder.append(shareUrl);
		builder.append(", latitude=");
		builder.append(latitude);
		builder.append(", longitude=");
		builder.append(longitude);
		builder.append(", dateTimeCreated=");
		builder.append(dateTimeCreated);
		builder.append("]");
		return builder.toString();
	}
}

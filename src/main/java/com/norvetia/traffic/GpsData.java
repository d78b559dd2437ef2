/*
 * Gson model of one GPS point sent in an incident report, filled through setters; only linkid can
 * be read back.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One map-matched GPS point of an incident report (gps_data_attributes). Speed in km/h,
 * timestamp in seconds.
 */
public class GpsData {

	@Expose
	@SerializedName("lat")
	private double lat;

	@Expose
	@SerializedName("lon")
	private double lon;

	/**
	 * A long, so link ids beyond the int range are kept.
	 */
	@Expose
	@SerializedName("link_id")
	private long linkid;

	@Expose
	@SerializedName("bearing")
	private int bearing;

	@Expose
	@SerializedName("speed")
	private double speed;

	/**
	 * An int of seconds, so a millisecond time must be divided by 1000 before setTimestamp.
	 */
	@Expose
	@SerializedName("timestamp")
	private int timestamp;

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public long getLinkid() {
		return linkid;
	}

	public void setLinkid(long linkid) {
		this.linkid = linkid;
	}

	public void setBearing(int bearing) {
		this.bearing = bearing;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}
}

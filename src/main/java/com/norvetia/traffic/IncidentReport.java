/*
 * Holds an incident report to be sent as JSON through Gson, with each field's JSON key set by
 * @SerializedName except tail, which uses its own name. Most accessors simply get or set a field;
 * setTail turns a boolean array into the tail string.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncidentReport {
	
	@Expose
	@SerializedName("incident_type")
	private Integer type;

	@Expose
	@SerializedName("side")
	private Integer side;

	/**
	 * Defaults to an empty string, so tail is "" until setTail is called.
	 */
	@Expose
	private String tail  = "";

	/**
	 * A primitive int, so linkId is 0 until set.
	 */
	@Expose
	@SerializedName("link_id")
	private int linkId;

	@Expose
	@SerializedName("road_name")
	private String roadName;

	@Expose
	@SerializedName("map_version")
	private String mapVersion;
	
	@Expose
	@SerializedName("map_id")
	private String mapId;
	
	@Expose
	@SerializedName("description")
	private String desc;
	
	@Expose
	@SerializedName("gps_data_attributes")
	private List<GpsData> gpsData;
	
	@Expose
	@SerializedName("reported_at")
	private Integer reportedAt;

	public String getMapVersion() {
		return mapVersion;
	}

	public void setMapVersion(String mapVersion) {
		this.mapVersion = mapVersion;
	}

	public int getLinkId() {
		return linkId;
	}

	public void setLinkId(int linkId) {
		this.linkId = linkId;
	}
	
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getSide() {
		return side;
	}

	public void setSide(Integer side) {
		this.side = side;
	}

	public String getTail() {
		return tail;
	}

	// stores the first and last set positions relative to the array's middle
	public void setTail(boolean[] values) {
		
		String actualRet = "";
		int offsetLength = values.length;
		// Index of the middle element: 2 for a length of 5, 1 for a length of 4, and for an empty
		// array (0-1)/2 truncates to 0.
		int arrayOffset = (offsetLength - 1 ) / 2;
		int startOffset = 0;
		int endOffset = 0;
		
		// Scans from the front for the first true value; for [F,T,T,F,F] that is index 1, giving
		// -1.
		for(int i=0; i < values.length; i++){
			
			if(values[i]){
				startOffset = i - arrayOffset;
				break;
			}
		}
		
		// Scans from the back for the last true value; in the same example that is index 2, giving
		// 0, so tail becomes "-1,0".
		for(int i=values.length - 1; i >= 0; i--){
			
			if(values[i]){
				endOffset = i - arrayOffset;
				break;
			}
		}
		
		// A single set position, or none at all (both offsets stay 0), yields one number instead
		// of a pair, so an all-false array gives "0".
		if ( startOffset == endOffset ) {
			actualRet = String.valueOf(startOffset);
		} else {
			actualRet = new StringBuilder().append(startOffset).append(",").append(endOffset).toString();
		}
		
		this.tail = actualRet;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public List<GpsData> getGpsData() {
		return gpsData;
	}

	public void setGpsData(List<GpsData> gpsData) {
		this.gpsData = gpsData;
	}

	public Integer getReportedAt() {
		return reportedAt;
	}

	public void setReportedAt(Integer reportedAt) {
		this.reportedAt = reportedAt;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getMapId() {
		return mapId;
	}

	public void setMapId(String mapId) {
		this.mapId = mapId;
	}
}

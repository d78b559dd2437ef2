/*
 * Holds one traffic incident as read from or written to JSON with Gson; every field carries
 * @Expose, and fields without @SerializedName map to a JSON key equal to the field name, such as
 * road_name or incident_type. Coordinates are kept as strings and converted in their accessors.
 */
package com.norvetia.traffic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Incident {

	@Expose
	private String road_name;
	@Expose
	private String alias;
	@Expose
	private Integer id;
	@Expose
	private Integer incident_type;
	@Expose
	private String lat;
	@Expose
	private String lon;
	@Expose
	private String time;
	@Expose
	@SerializedName("created_by")
	private String createdBy;
	@Expose
	@SerializedName("confirmed")
	private String confirmed;
	@Expose
	private String pic;
	
	/**
	 * Starts as an empty list rather than null, but setPic(List) replaces it with whatever list is
	 * passed, including null.
	 */
	@Expose
	private List<String> pics= new ArrayList<String>();
	@Expose
	private String description;

	public String getRoadName() {
		return road_name;
	}

	public void setRoadName(String road_name) {
		this.road_name = road_name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getType() {
		return incident_type;
	}

	public void setType(Integer type) {
		this.incident_type = type;
	}

	/**
	 * Parses the stored string on each call; a null lat throws NullPointerException and
	 * non-numeric text throws NumberFormatException.
	 */
	public double getLat() {
		return Double.parseDouble(lat);
	}

	/**
	 * Stores the decimal text, so 12.5 becomes "12.5" and getLat returns the same value.
	 */
	public void setLat(double d) {
		this.lat = String.valueOf(d);
	}

	public double getLon() {
		return Double.parseDouble(lon);
	}

	public void setLon(Double d) {
		this.lon = String.valueOf(d);
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getConfirmed() {
		return confirmed;
	}

	public void setConfirmed(String confirmed) {
		this.confirmed = confirmed;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}
	
	

	/**
	 * This overload takes a list and sets pics, not pic.
	 */
	public void setPic(List<String> pics) {
		this.pics = pics;
	}

	public List<String> getPics() {
		return pics;
	}

	public String getDesc() {
		return description;
	}

	public void setDesc(String desc) {
		this.description = desc;
	}
	
	
	
}

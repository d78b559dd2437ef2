package com.norvetia.syncdata;

/**
 * The place part of a FavRecentData in the sync payload. Gson uses the field names as JSON keys.
 * category is the single sync category; setCatValues turns it into the category column read by
 * UserDataHelper (brand and type stay unset, so MapData.getSyncCategory gives it back).
 */
public class PlaceData {

    private String id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private long created_at;
    private String category;
    private String phone_no;
    private int poi_id;
    private transient int catValue = 1;
    private transient int brand = -1;
    private transient int type = 1;
    private transient String favorite_group_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(long createdAt) {
        this.created_at = createdAt;
    }

    public String getSyncCategory() {
        return category;
    }

    public void setSyncCategory(String category) {
        this.category = category;
    }

    /**
     * Takes the category columns from the sync category text; a text that is no number keeps the defaults.
     */
    public void setCatValues(String values) {
        try {
            catValue = Integer.parseInt(values.trim());
        } catch (NumberFormatException e) {
            catValue = 1;
        }
    }

    public int getCategory() {
        return catValue;
    }

    public int getBrand() {
        return brand;
    }

    public int getType() {
        return type;
    }

    public String getPhoneNo() {
        return phone_no;
    }

    public void setPhoneNo(String phoneNo) {
        this.phone_no = phoneNo;
    }

    public int getPoiId() {
        return poi_id;
    }

    public void setPoiId(int poiId) {
        this.poi_id = poiId;
    }

    public String getFavoriteGroupId() {
        return favorite_group_id;
    }
}

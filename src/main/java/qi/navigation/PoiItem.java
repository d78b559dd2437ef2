/*
 * Extends MapData with online-POI extras: photo URL, opening hours, tags, phone number and an
 * OnlinePoi. An item can be built empty, as a field-by-field copy of another item, or from a JSON
 * object holding name and lat/lon.
 */
package qi.navigation;

import com.norvetia.search.OnlinePoi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PoiItem extends MapData {
    public OnlinePoi onlinePoi;
    public String photoUrl;
    public String openingHours;
    private ArrayList<String> tags;
    public String phoneNumber; 

    public PoiItem() {
    }
    /**
     * Fields are copied by reference, so mutable members such as the tags list and onlinePoi stay
     * shared with the source item.
     */
    public PoiItem(PoiItem copy) {
        this.address = copy.address;
        this.name = copy.name;
        this.customName = copy.customName;
        this.distance = copy.distance;
        this.brand = copy.brand;
        this.type = copy.type;
        this.category = copy.category;
        this.photoUrl = copy.photoUrl;
        this.openingHours = copy.openingHours;
        this.icon = copy.icon;
        this.phoneNumber = copy.phoneNumber;
        this.map_icon_drawable = copy.map_icon_drawable;
        this.icon_drawable = copy.icon_drawable;
        this.briefDesc = copy.briefDesc;
        this.detailedDesc = copy.detailedDesc;
        this.coord = copy.coord;
        this.latLonObj = copy.latLonObj;
        this.id  = copy.id;
        this.timestamp = copy.timestamp;
        this.frequency = copy.frequency;
        this.userType = copy.userType;
        this.tags = copy.tags;
        this.provider = copy.provider;
        this.onlinePoi = copy.onlinePoi;
    }

    /**
     * lon, lat and name are required, since getDouble and getString throw JSONException when a key
     * is missing. custom_name and address fall back to name, and name also fills both
     * descriptions.
     */
    public PoiItem(JSONObject data) throws JSONException {

	new StringBuilder("poi data:").append(data);

	double lng = data.getDouble("lon");
	double lat = data.getDouble("lat");

	if(data.has("custom_name")) {
	    this.setCustomName(data.getString("custom_name"));
	} else {
	    this.setCustomName(data.getString("name"));
	}

	this.setName(data.getString("name"));

	if(data.has("address")) {
	    this.setAddress(data.getString("address"));
	} else {
	    this.setAddress(data.getString("name"));
	}

	this.setBriefDesc(data.getString("name"));
	this.setDetailedDesc(data.getString("name"));

	// Latitude goes first here, the reverse of the order the two values were read above.
	this.setCoordLatLon(lat,lng);
    }

}

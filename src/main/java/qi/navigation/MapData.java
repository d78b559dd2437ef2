/*
 * Models a place shown on the map or saved by the user: its position, its display texts and icons,
 * and the fields used for syncing. The position is held three ways: coord in map units, latLonObj,
 * and the lat and lon doubles. setCoord_X_Y and setCoordLatLon convert through navigation_system
 * and update all three. setCoord, setCcord, updateCoord_X_Y, setLat and setLon each change only
 * one of them. Distances are straight-line distances in map units, and equality uses the id unless
 * both ids are 0, in which case it uses exact latitude and longitude.
 */
package qi.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.norvetia.mobile.th.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

public class MapData {

    private static final String TAG = "MapData";

    /**
     * Resource id of the map marker; setMapIcon keeps map_icon_drawable in step with it.
     */
    public int map_icon;
    /**
     * Icon resource id
     */
    protected int icon;

    /**
     * Drawable Map Icon
     */
    protected Drawable map_icon_drawable = null;

    /**
     * Icon drawable
     */
    protected Drawable icon_drawable = null;

    /**
     * Brief description
     */
    protected String briefDesc = "";

    /**
     * Detailed description
     */
    protected String detailedDesc = "";

    /**
     * Map coordinate
     */
    protected CCoordBasic coord = new CCoordBasic(0, 0);
    protected LatLonBasic  latLonObj = new LatLonBasic(0.0, 0.0);

    /**
     * Id of the place
     */
    protected int id;

    /**
     * Straight-line distance in map units, written by setDistanceFromThisPoint and
     * getDistanceFromThisPoint or set directly.
     */
    protected double distance;
    protected String place_id;
    protected String name = "";
    protected String address = "";
    protected long timestamp;
    protected long frequency;
    protected PlaceType userType = PlaceType.UNKNOWN;

    protected String customName = "";

    /**
     * brand -1 and type 1 are the unset values: getSyncCategory skips them, and 0, and falls back
     * to the next field.
     */
    protected int brand = -1;
    protected String provider="";

    protected int type = 1;
    @Expose
    @SerializedName("category")
    protected int category = 1;
    protected long created_at;

    protected int temp_id = -1;
    private String status =  SyncState.NEW.toString();
    private int poi_id;

    private String phone_number;
    private String favoriteGroupId;

    public String getPlace_id() {
		return place_id;
	}

	public void setPlace_id(String place_id) {
		this.place_id = place_id;
	}

	/**
	 * Builds new CCoordBasic and LatLonBasic objects from the source's, and takes lat and lon from
	 * the source's latLonObj rather than from its lat and lon doubles. created_at, temp_id,
	 * status, poi_id, phone_number and favoriteGroupId are not copied and keep their defaults. The
	 * drawables are shared with the source.
	 */
	public MapData(MapData po){
        this.customName = po.customName;
        this.name = po.name;
        this.address = po.address;
        this.distance = po.distance;
        this.map_icon = po.map_icon;
        this.icon = po.icon;
        this.map_icon_drawable = po.map_icon_drawable;
        this.icon_drawable = po.icon_drawable;
        this.briefDesc = po.briefDesc;
        this.detailedDesc = po.detailedDesc;
        if (null != po.coord){
            this.coord   = new CCoordBasic(po.coord);
        }
        // When the source has no latLonObj, this one keeps its default (0, 0) and lat and lon stay
        // 0.
        if (null != po.latLonObj){
            this.latLonObj = new LatLonBasic(po.latLonObj);
            this.lat = po.latLonObj.getLatitude();
            this.lon = po.latLonObj.getLongitude();
         }
        this.id = po.id;
        this.timestamp = po.timestamp;
        this.frequency = po.frequency;
        this.userType = po.userType;
        this.type = po.type;
        this.category = po.category;
        this.provider = po.provider;
        this.brand = po.brand;
		this.place_id = po.place_id;
    }

    public MapData() {
        //Empty constructor
    }

    /**
     * Both overloads sort in place, the array and the list each with its own comparator class.
     */
    public static void sortByDistance(MapData[] favoritePlaces){
        Arrays.sort(favoritePlaces, new PlaceDistanceComparator());
    }

    public static void sortByDistance(List<? extends MapData> favoritePlaces){
        Collections.sort(favoritePlaces, new DistanceListComparator());
    }

    /**
     * Converts both points to map coordinates and returns their Euclidean distance in map units.
     * The first operand of each subtraction is cast to long, so the differences and squares are
     * done in long arithmetic. For example, a difference of 100000 squares to 10000000000, which
     * fits in a long but not in an int.
     */
    public static float distBetween(LatLonBasic ll1, LatLonBasic ll2) {
        CCoordBasic cc1=navigation_system.convertLatLonToMap(ll1);
        CCoordBasic cc2=navigation_system.convertLatLonToMap(ll2);


        double distance =  Math.sqrt(((long) cc1.getX() - cc2.getX()) * ((long) cc1.getX() - cc2.getX())
                + ((long) cc1.getY() - cc2.getY()) * ((long) cc1.getY() - cc2.getY()));

        Float newFloat = new Float(distance);

        return newFloat;
    }
    public CCoordBasic getCoord() {
        return coord;
    }

    public void setCoord(CCoordBasic coord) {
        this.coord = coord;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public int getPoi_id() {
        return poi_id;
    }

    public void setPoi_id(int poi_id) {
        this.poi_id = poi_id;
    }

    /**
     * Mirrors of latLonObj's longitude and latitude. They are updated by the copy constructor and
     * the converting setters; setLon and setLat change them alone.
     */
    private double lon;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    private double lat;

    public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }


    public boolean isValidCood(){

        boolean isValid = false;
		// Valid only if both coordinate objects exist, latLonObj lies within latitude [-90, 90]
		// and longitude [-180, 180], and both map x and y are above 0. The default (0, 0)
		// coordinate fails, so a new MapData is invalid until a coordinate is set. The lat and lon
		// doubles are not checked.
		if(coord == null || latLonObj == null )
            return isValid;

        if(latLonObj.getLatitude()< -90.0 ||  latLonObj.getLatitude()> 90.0 ||
                latLonObj.getLongitude()> 180.0 || latLonObj.getLongitude()< -180.0){
            return isValid;
        }

        if(coord.getY() > 0 && coord.getX() > 0)
            isValid = true;

        return isValid;
    }

    public CCoordBasic getCoord_X_Y() {
        return coord;
    }

    public LatLonBasic getCoord_LatLon() {
        return latLonObj;
    }

    /**
     * Recomputes coord from latLonObj only; lat and lon are left as they are. If the conversion
     * throws, the stack trace is printed and the old coord stays.
     */
    public void updateCoord_X_Y() {
        try {
            this.coord = navigation_system.convertLatLonToMap(latLonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param coord_x
     * @param coord_y
     */
    public void setCoord_X_Y(int coord_x, int coord_y) {
        // The map coordinate is built first because latLonObj, lat and lon are then derived from
        // it, so all three end in step.
        this.coord   = new CCoordBasic(coord_y, coord_x);
        this.latLonObj = new LatLonBasic(navigation_system.convertMapToLatLon(coord));
        this.lat = this.latLonObj.getLatitude();
        this.lon = this.latLonObj.getLongitude();
    }

    /**
     *
     * @param lat
     * @param lon
     */
    public void setCoordLatLon(double lat, double lon) {
        // Here latLonObj is the source and coord is converted from it, while lat and lon take the
        // arguments directly.
        this.latLonObj = new LatLonBasic(lat, lon);
        this.coord   = new CCoordBasic(navigation_system.convertLatLonToMap(latLonObj));
        this.lat = lat;
        this.lon = lon;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    /**
     *
     * @param briefDesc
     */
    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    /**
     *
     * @param coord
     */
    public void setCcord(CCoordBasic coord) {
        // Same as setCoord: only coord changes, and latLonObj, lat and lon are not recomputed.
        this.coord = coord;
    }

    public String getDetailedDesc() {
        return detailedDesc;
    }

    /**
     *
     * @param detailedDesc
     */
    public void setDetailedDesc(String detailedDesc) {
        this.detailedDesc = detailedDesc;
    }

    /**
     *
     * @param resId
     */
    public void setMapIcon(int resId, Context mContext) {
        // Resolves the drawable now, while a Context is at hand, so getMapIconDrawable needs none
        // later.
        map_icon = resId;
        map_icon_drawable = getMarker(resId, mContext);
    }

    public int getMapIcon() {
        return map_icon;
    }

    public Drawable getMapIconDrawable() {
        return map_icon_drawable;
    }

    /**
     *
     * @param ResId
     * @return
     */
    protected Drawable getMarker(int ResId, Context mContext) {
        Drawable mdrawable = mContext.getResources().getDrawable(ResId);

        // A Drawable's bounds start empty, so without this it would draw at zero size; it gets its
        // intrinsic width and height.
        mdrawable.setBounds(0, 0, mdrawable.getIntrinsicWidth(),
                mdrawable.getIntrinsicHeight());
        return mdrawable;
    }

    @Override
    public String toString() {
        // coord and latLonObj must be non-null here; map coordinates print y before x.
        return "MapData{" +
                "map_icon=" + map_icon +
                ", icon=" + icon +
                ", map_icon_drawable=" + map_icon_drawable +
                ", icon_drawable=" + icon_drawable +
                ", briefDesc='" + briefDesc + '\'' +
                ", detailedDesc='" + detailedDesc + '\'' +
                ", coord=" + coord.getY() + "," + coord.getX() +
                ", latLonObj=" + latLonObj.getLatitude() + "," + latLonObj.getLongitude() +
                ", id=" + id +
                ", distance=" + distance +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", timestamp=" + timestamp +
                ", frequency=" + frequency +
                ", userType=" + userType +
                ", customName='" + customName + '\'' +
                ", brand=" + brand +
                ", type=" + type +
                ", category=" + category +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @param resId
     */
    public void setIcon(int resId, Context mContext) {
        icon = resId;
        icon_drawable = getMarker(resId, mContext);
    }

    public Drawable getIconDrawable() {
        return icon_drawable;
    }

    /**
     * Stores in distance the map-unit distance from coord to the given point, using the same long
     * arithmetic as distBetween; differences of 3 and 4 give 5.0. coord must be set.
     */
    public void setDistanceFromThisPoint(CCoordBasic mCentreCoord) {

        // sqrt((x2-x1)^2+(y2-y1)^2)
        CCoordBasic startCoord = coord;
        CCoordBasic endCoord = mCentreCoord;

        long diffX = (long) startCoord.getX() - (long) endCoord.getX();
        long diffY = (long) startCoord.getY() - (long) endCoord.getY();
        long coordX = diffX * diffX;
        long coordY = diffY * diffY;

        distance = Math.sqrt(coordX + coordY);
    }

    /**
     * Computes the same value as setDistanceFromThisPoint and also overwrites distance with it
     * before returning it.
     */
    public double getDistanceFromThisPoint(CCoordBasic mCentreCoord) {

        // sqrt((x2-x1)^2+(y2-y1)^2)
        double distanceFrom = 0;

        CCoordBasic startCoord = coord;
        CCoordBasic endCoord = mCentreCoord;

        long diffX = (long) startCoord.getX() - (long) endCoord.getX();
        long diffY = (long) startCoord.getY() - (long) endCoord.getY();
        long coordX = diffX * diffX;
        long coordY = diffY * diffY;

        distance = Math.sqrt(coordX + coordY);
        distanceFrom = distance;
        return distanceFrom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Keeps briefDesc equal to the new name; a later setBriefDesc can make them differ.
        setBriefDesc(name);
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PlaceType getUserType() {
        return userType;
    }

    public void setUserType(PlaceType userType) {
        this.userType = userType;
    }

    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public long getCreated_at() {
		return created_at;
	}

	public void setCreated_at(long created_at) {
		this.created_at = created_at;
	}

	@Override
    public boolean equals(Object o) {

        MapData MapData = (MapData) o;

        // Places whose ids are both 0 are compared by exact lat/lon. Otherwise only the ids
        // matter. o must be a MapData.
        if(MapData.getId() == 0 && getId() == 0) {
            return (MapData.getCoord_LatLon().getLatitude() == this.getCoord_LatLon().getLatitude() &&
                    MapData.getCoord_LatLon().getLongitude() == this.getCoord_LatLon().getLongitude());
        } else {
            return (MapData.getId() == this.getId());
        }
    }
    @Override
    public int hashCode(){
        // A non-zero id is the hash, matching equals. Otherwise latitude in millionths is added to
        // the longitude term, where the int cast binds to the longitude before the multiply, so
        // only its whole degrees count. Example: latitude 13.75 and longitude 100.5 give 13750000
        // + 21 + 100000000 = 113750021.
        if (getId() != 0) return getId();
        int hashcode = 0;
        hashcode = (int) (latLonObj.getLatitude()*1E6);
        hashcode = hashcode + 21 + ((int) latLonObj.getLongitude()*1000000);
        return hashcode;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public String getDataStatus() {
        return status;
    }

    public void setDataStatus(String status) {
        this.status = status;
    }

    public String getFavoriteGroupID() {
        return favoriteGroupId;
    }

    public void setFavoriteGroupId(String favoriteGroupId) {
        this.favoriteGroupId = favoriteGroupId;
    }

    public int getSyncCategory() {
        // Takes the first field that is set: brand -1, type 1, category 5 gives 5; brand 0, type 7
        // gives 7; brand 3 gives 3 whatever type and category hold.
        if (brand != -1 && brand != 0) return brand;
        else if (type != 1 && type != 0) return type;
        else return category;
    }

    public String getDisplayableName(Context mContext) {
        String result;

        String displayableName = getName();

        // HOME and OFFICE always show their fixed titles whatever the name. Other places show
        // customName if it is non-empty, else name, else the lat/lon location title.
        switch (getUserType()) {
            case HOME:
                result = mContext.getString(R.string.home_title);
                break;
            case OFFICE:
                result = mContext.getString(R.string.office_title);
                break;
            case UNKNOWN:
            default:

                result = getCustomName();
                if (result != "" && result.length() > 0) {

                } else if(displayableName.length() == 0) {
                    result = mContext.getString(R.string.lat_lon_location_title);
                } else {
                    result = displayableName;
                }
                break;
        }

        return result;
    }

    private String getSubTitleName(final String empty, MapData item) {
        // Falls back in order: name, then address, then coordinates such as "13.750000 N,
        // 100.500000 E". A name or address equal to empty, ignoring case, counts as missing, so
        // the placeholder text passed as empty is never shown.
        String subTitle = item.getName();
        if (subTitle.toString()
                .equalsIgnoreCase(empty)) {
            subTitle = "";
        }
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = item.getAddress();
        }
        if (subTitle.toString()
                .equalsIgnoreCase(empty)) {
            subTitle = "";
        }

        // Set the subtitle name lat, long string format
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = FormatUtils.formatCoordinate(item.getLat(), true) + ", "
                    + FormatUtils.formatCoordinate(item.getLon(), false);
        }

        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "";
        }
        return subTitle;
    }

    public String getDisplayAddress(final String empty, Context context) {
        String title = "";
        UserDataHelper userDataHelper = new UserDataHelper(context);
        final String name = getName();

        switch (userType) {
            case HOME:
            case OFFICE:

                // For home and office, a name equal to the current-location label, ignoring case,
                // counts as no name. The address is shown instead or, without one, the
                // coordinates. The empty argument plays no part here.
                if (TextUtils.isEmpty(name)
                        || context.getString(R.string.current_location_label)
                        .equalsIgnoreCase(name)) {
                    if (TextUtils.isEmpty(getAddress())) {
                        title = FormatUtils.formatCoordinate(getLat(), true) + ", " + FormatUtils.formatCoordinate(getLon(), false);
                    } else {
                        title = getAddress();
                    }
                } else {
                    title = name;
                }
                break;
            case UNKNOWN:
            default:
                // Other places use getSubTitleName, where empty marks a placeholder name or
                // address.
                title = getSubTitleName(empty, this);
        }

        return title;
    }

}

/*
 * Builds a map marker for one weather report from a JSON object. The area becomes the name and
 * brief description, the condition text picks an icon, and optional lon/lat set the position. The
 * constructor must fill conditionIndexes before it calls getConditionIndex, because both the
 * lookup and its "other" fallback read that table. smallIcons and largeIcons are indexed by the
 * resulting number.
 */
package qi.navigation;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherPoint extends MapData {
	/**
	 * Both arrays hold 11 drawables in matching positions for condition indexes 0 to 10; "Showers
	 * with thunder" gives 6 and selects the thunderstorm icon.
	 */
	public static final int[] smallIcons = new int[] {R.drawable.smokenight, R.drawable.cloudyday, R.drawable.hazeday, R.drawable.pcloudyday,
		R.drawable.rain, R.drawable.lightrain, R.drawable.thunderstorm, R.drawable.clearday, R.drawable.windy, R.drawable.fairday,
		R.drawable.fair_night};
	public static final int[] largeIcons = new int[] {R.drawable.smokenight_big, R.drawable.cloudyday_big, R.drawable.hazeday_big, R.drawable.pcloudyday_big,
		R.drawable.rain_big, R.drawable.lightrain_big, R.drawable.thunderstorm_big, R.drawable.clearday_big, R.drawable.windy_big, R.drawable.fairday_big,
		R.drawable.fair_night_big};
	
	private String source;
	public String condition;
	Context context;
	private Hashtable<String, Integer> conditionIndexes = new Hashtable<String, Integer>();
	private Hashtable<String, Integer> conditionCache = new Hashtable<String, Integer>();

	public WeatherPoint() {
		super();
	}

	public WeatherPoint(Context context, JSONObject obj, String siteID) throws JSONException {
		super();
		// obj.get throws JSONException when "area" or "condition" is absent, so both are required,
		// unlike "lon" and "lat".
		setName(obj.get("area").toString());
		condition = obj.get("condition").toString();
		source = siteID;
		this.context = context;

		// Keys are lower case to match the lower-cased lookup; several texts share an index, such
		// as "rain", "rainy" and "passing showers", which all map to 4.
		conditionIndexes.put("other", 0);		
		conditionIndexes.put("cloudy", 1);
		conditionIndexes.put("hazy", 2);
		conditionIndexes.put("partly cloudy", 3);
		conditionIndexes.put("rain", 4);
		conditionIndexes.put("rainy", 4);
		conditionIndexes.put("showers", 5);
		conditionIndexes.put("showers with thunder", 6);
		conditionIndexes.put("sunny", 7);
		conditionIndexes.put("windy", 8);
		conditionIndexes.put("fair", 9);
		conditionIndexes.put("fair (day)", 9);
		conditionIndexes.put("fair (night)", 10);
		conditionIndexes.put("passing showers", 4);
		
		
		int conditionId = getConditionIndex();
		setMapIcon(smallIcons[conditionId], this.context);
		
		// A missing coordinate stays 0; a present one that is not numeric makes parseDouble throw
		// NumberFormatException.
		double lng = 0;
		double lat = 0;
		
		if(obj.has("lon")) {
			lng = Double.parseDouble(obj.get("lon").toString());
		}
		
		if(obj.has("lat")) {
			lat = Double.parseDouble(obj.get("lat").toString());
		}
		
		setCoordLatLon(lat, lng);

		setDetailedDesc(FormatUtils.getFormattedString(context, R.string.weather_map_desc, new String[] { obj.get("area").toString(), obj.get("condition").toString()}));
		setBriefDesc(obj.get("area").toString());
	}
	
	/**
	 * Lower-cases condition before lookup, so "Partly Cloudy" gives 3. A condition that is not
	 * listed falls back to the "other" index; the no-argument constructor's empty table unboxes
	 * null and throws NullPointerException.
	 */
	public final int getConditionIndex() {
		Integer index = conditionIndexes.get(condition.toLowerCase());
		return index != null ? index : conditionIndexes.get("other");
	}
}

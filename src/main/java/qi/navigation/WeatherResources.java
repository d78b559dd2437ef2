/*
 * Maps numeric weather condition codes to a localized description and a drawable, using two static
 * tables filled once at class load. Codes not in the tables fall back to the fair-weather icon and
 * the not_available string.
 */
package qi.navigation;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.util.Hashtable;

public final class WeatherResources {
	private static Hashtable<Integer, Integer> stringIds = new Hashtable<Integer, Integer>();
	private static Hashtable<Integer, Integer> iconIds = new Hashtable<Integer, Integer>();
	
	static {
		// Both tables use the same eight keys; 1153 and 1036 have different strings but share the
		// hail icon.
		stringIds.put(1153, R.string.weather_hail);
		stringIds.put(1036, R.string.weather_hail2); 
		stringIds.put(1155, R.string.weather_thunderstrom);
		stringIds.put(1157, R.string.weather_rain);
		stringIds.put(1158, R.string.weather_showers);
		stringIds.put(1118, R.string.weather_mostly_cloudy);
		stringIds.put(1119, R.string.weather_partly_cloudy);
		stringIds.put(1121, R.string.weather_fair);
		
		iconIds.put(1153, R.drawable.weather_hail);
		iconIds.put(1036, R.drawable.weather_hail);
		iconIds.put(1155, R.drawable.weather_thunderstorm); 
		iconIds.put(1157, R.drawable.weather_rain); 
		iconIds.put(1158, R.drawable.weather_showers); 
		iconIds.put(1118, R.drawable.weather_cloudy); 
		iconIds.put(1119, R.drawable.weather_partly_cloudy); 
		iconIds.put(1121, R.drawable.weather_fair); 
		
	}
	
	public static int getWeatherIcon(int condition) {
		return iconIds.containsKey(condition) ? iconIds.get(condition) : R.drawable.weather_fair;
	}
	
	public static String getWeatherString(Context context, int condition) {
		// The text comes from the context's resources, so it follows the current configuration;
		// for example, getWeatherString(context, 9999) returns the not_available text.
		return stringIds.containsKey(condition) ? context.getResources().getString(stringIds.get(condition)) : context.getResources().getString(R.string.not_available);
	}
}

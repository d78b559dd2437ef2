/*
 * Shows a landscape weather screen for the cities of the selected map's country: a location list
 * and the condition, current, high and low temperatures with an icon for the chosen city. onCreate
 * reads the map index from the default shared preferences, gets cityIndex and countryIndex from
 * MapSettingsManager, and builds cityEntries from the native weather city list. Each onResume and
 * each refresh tap starts request 1; makeRequest loads forecastEntries, and handleResponse groups
 * city names under the country code, sets the list adapter and shows the first city's forecast.
 * showForecastForCity shows the first record whose cityId matches, or the no-data layout.
 */
package navigation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashMap;

import qi.navigation.FormatUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.WeatherResources;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.weatherFeature.CityInfo;
import qi.mnav.weatherFeature.WeatherRecord;
import qi.mnav.weatherFeature.WeatherUtility;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.weather_api_swig;

public class WeatherActivity_AVN extends QiActivity implements RequestHandler{
	
	
	ExpandableListView locationList;
	WeatherLocationAdapter  locationAdapter;
	ArrayList<CityInfo> cityEntries;
	private ArrayList<WeatherRecord> forecastEntries;
	/**
	 * Going by showForecastForCity, temperatureText holds the condition string, maxTemperatureText
	 * the current temperature, minTemperatureText the high and conditionText the low.
	 */
	TextView temperatureText,maxTemperatureText,minTemperatureText,conditionText;
	ImageView weatherIcon;
	
	int cityIndex;
	int countryIndex;
	LinearLayout dataLayout;
	RelativeLayout noDataLayout;
	private RequestLoader weatherLoader;
	private WeatherUtility weatherCityLoader;
	 HashMap<String, ArrayList<String>> citiesByCountry;
	 ArrayList<String> countryNames;
	
	  CityInfo selectedCity;
	  WeatherUtility cityLoader;
	  
	private PrayerTimingsCityInfoVector cityList;
	public final int requestType=1;
	
@Override
public void onCreate(Bundle savedInstanceState) {
	
		// Orientation is requested before super.onCreate, so the screen is laid out in landscape
		// from the start.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.weather_avn_new);
		dataLayout= (LinearLayout) findViewById(R.id.ll_weather_data);
		
		noDataLayout=(RelativeLayout) findViewById(R.id.rl_no_weather_data);
		locationList=(ExpandableListView) findViewById(R.id.locationList);
		temperatureText=(TextView) findViewById(R.id.weather_condition);
		maxTemperatureText=(TextView) findViewById(R.id.weather_temperature);
		minTemperatureText=(TextView) findViewById(R.id.weather_temperature_max);
		conditionText=(TextView) findViewById(R.id.weather_temperature_min);
		weatherIcon=(ImageView) findViewById(R.id.weather_icon);
		
		
		
		weatherLoader = new RequestLoader();
		weatherLoader.setup(this, this);
	getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
	getSupportActionBar().setTitle(R.string.title_weather);
	
	citiesByCountry=new HashMap<String, ArrayList<String>>();
	countryNames=new ArrayList<String>();
	locationAdapter=new WeatherLocationAdapter(this, this);
	SharedPreferences sharedPref = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
	// The preference key is the string "50", and its default is the currently selected map index
	// as text; a stored value that is not an integer makes parseInt throw NumberFormatException.
	int mapindex=Integer.parseInt(sharedPref.getString(Integer.toString(50), Integer.toString(MapSettingsManager.getInstance(this).findSelectedMapIndex())));
	// mapindex must lie within mapInfos, otherwise the array access throws.
	CQMapInfoExtended mi=MapSettingsManager.getInstance(this).mapInfos[mapindex];
	cityIndex=MapSettingsManager.getInstance(this).getWeatherCode(mi.getSCountryCode());
	countryIndex=MapSettingsManager.getInstance(this).getCallingCode(mi.getSCountryCode());

	
weatherCityLoader=new WeatherUtility(this);
	 // The weather code from getWeatherCode selects the native city list; every CityInfo built
	 // from it gets the same countryId and countryCode.
	 cityList = weather_api_swig.getWeatherCityList(cityIndex);cityEntries=new ArrayList<CityInfo>();
										
	for (int i = 0; i < cityList.size(); i++) {
		CityInfo city=new CityInfo();
		city.countryId=cityIndex;
		city.countryCode=mi.getSCountryCode();
		city.id=cityList.get(i).getM_id();
		city.name=cityList.get(i).getM_cityName();
		cityEntries.add(city);	
		// Runs on every pass but always picks element 0, so selectedCity ends as the first city,
		// or stays null when the native list is empty.
		if (cityEntries.size()>0) selectedCity=cityEntries.get(0);
	}
	
	locationList.setOnChildClickListener(new WeatherChildClickListener(this));	
		
	}
/**
 * forecastEntries must already be loaded, which handleResponse guarantees by calling it after
 * request 1. Example: records for cities 3, 5 and 3 with id 3 collect two records, and the first
 * of them is shown.
 */
final void showForecastForCity(int id){
	ArrayList<WeatherRecord> list=new ArrayList<WeatherRecord>();
for (int i = 0; i < forecastEntries.size(); i++) {
if (id==forecastEntries.get(i).cityId)list.add(forecastEntries.get(i));	
	
}
if (list.size()>0){
	 dataLayout.setVisibility(View.VISIBLE);
	noDataLayout.setVisibility(View.GONE);
	 WeatherRecord record = list.get(0);
	 temperatureText.setText(WeatherResources.getWeatherString(this,record.conditionCode));
	 weatherIcon.setImageResource(WeatherResources.getWeatherIcon(record.conditionCode));
	 // Each temperature is formatted through the weather_tem string with its value as the single
	 // argument.
	 maxTemperatureText.setText(FormatUtils.getFormattedString(this, R.string.weather_tem, new String[]{(String.valueOf(record.currentTemperature))}));

		 minTemperatureText.setText(FormatUtils.getFormattedString(this, R.string.weather_tem, new String[]{(String.valueOf(record.highTemperature))}));
		 conditionText.setText(FormatUtils.getFormattedString(this, R.string.weather_tem,
				 new String[]{(String.valueOf(record.lowTemperature))}));
		
}else{
	dataLayout.setVisibility(View.GONE);
	noDataLayout.setVisibility(View.VISIBLE);
}
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 getMenuInflater().inflate(R.menu.livefeed, menu);
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	protected final void onLayoutReady() {
		
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		
		switch (itemId) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;
		case R.id.refresh:
			// Refresh reruns request 1, which reloads forecasts only; the city list is built once
			// in onCreate.
			weatherLoader.startRequest(requestType);
			break;
				}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onResume() {
			
			super.onResume();
			// Starting the request here reloads the forecast on each return to the screen,
			// including just after onCreate.
			weatherLoader.startRequest(requestType);
		
		
	}
	
	@Override
	public void makeRequest(int requestType) {
		// Only request type 1 loads data; any other type leaves forecastEntries unchanged.
		switch (requestType) {
		case 1:
			 cityLoader=new WeatherUtility(this);
			 forecastEntries =WeatherUtility.fetchWeatherList();
			break;

		default:
			break;
		}
	}

	/**
	 * An empty cityEntries shows the no-data layout. put replaces the same country key, and
	 * countryNames holds each country only once. selectedCity is reset to the first city each
	 * time.
	 */
	@Override
	public void handleResponse(int requestType) {
		switch (requestType) {
		case 1:
			ArrayList<String> cities=new ArrayList<String>();
			for (int i = 0; i < cityEntries.size(); i++) {
				cities.add(cityEntries.get(i).name);
				cityEntries.get(i);
			}
			if (cityEntries.isEmpty()) {
				dataLayout.setVisibility(View.GONE);
				noDataLayout.setVisibility(View.VISIBLE);
				break;
			}
			cityEntries.get(0);
			// All entries carry the country code set in onCreate, so the first entry's code stands
			// for the whole list.
			citiesByCountry.put(cityEntries.get(0).countryCode,cities );	
			if (!countryNames.contains(cityEntries.get(0).countryCode))
				countryNames.add(cityEntries.get(0).countryCode);
			
			// The adapter is set again on every response, and the notify call after it refreshes
			// the grouped data.
			locationList.setAdapter(locationAdapter);
			selectedCity = cityEntries.get(0);
			showForecastForCity(selectedCity.id);
			locationAdapter.notifyDataSetChanged();	
			
			break;

		default:
			break;
		}
		
	}
	@Override
	public void onDownloadComplete(int arg0) {
		
	}

}

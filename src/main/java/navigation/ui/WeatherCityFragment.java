/*
 * Builds a weather screen from a list whose header holds a city spinner and detail views for
 * condition, date, humidity, psi and temperatures. onCreateView inflates the list layout and the
 * header separately and caches the header's views. Once the activity exists, onActivityCreated
 * reads the weather.json asset, attaches header and adapter to the list, and fills the spinner
 * with two fixed entries.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class WeatherCityFragment extends Fragment 
{
	private ListView cityListView;
	private ViewGroup headerView;
	private Spinner citySpinner;
	private WeatherCityListAdapter cityAdapter;
	private ImageView iconImage;
	private TextView conditionText;
	private TextView humidityText;
	private TextView dateText;
	private Context context;
	private TextView psiText;
	private TextView currentTempText;
	private TextView highestTempText;
	private TextView lowestTempText;

	
	@Override
	public View onCreateView(LayoutInflater inflater,	ViewGroup container, Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.weather_city_fragment_layout, container, false);
		// The header is inflated without a parent so it can go to addHeaderView later. As a
		// result, its root layout parameters from XML are not applied.
		headerView = (ViewGroup) inflater.inflate(R.layout.weather_city_list_view_header, null, false);
		
		cityListView = (ListView)v.findViewById(R.id.weather_list);
		citySpinner = (Spinner)headerView.findViewById(R.id.weather_city_spinner);
		iconImage = (ImageView)headerView.findViewById(R.id.weather_detail_condition_image);
		conditionText = (TextView)headerView.findViewById(R.id.weather_detail_condition_text);
		dateText = (TextView)headerView.findViewById(R.id.weather_detail_date);
		humidityText = (TextView)headerView.findViewById(R.id.weather_detail_humidity);
		psiText = (TextView)headerView.findViewById(R.id.weather_detail_psi);
		highestTempText = (TextView)headerView.findViewById(R.id.weather_detail_highest_temperature);
		lowestTempText = (TextView)headerView.findViewById(R.id.weather_detail_lowest_temperature);
		currentTempText = (TextView)headerView.findViewById(R.id.weather_detail_current_temperature);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		// The fragment is attached to its activity by now, so getActivity() returns it.
		context = getActivity();
		StringBuilder builder = new StringBuilder();
		AssetManager assetManager = getActivity().getAssets();
		InputStream in = null;
		try {
			in = assetManager.open("weather.json");
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));        
			if (in != null) {  
				String tempString = null;  
				while ((tempString = reader.readLine()) != null) {  
					builder.append(tempString).append("\n");  
				} 
			} 
		} catch (IOException e) {
			e.printStackTrace();
			
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		new GsonBuilder().create();
		// The header is added before setAdapter, an order ListView required on older platform
		// versions.
		cityListView.addHeaderView(headerView);
		cityListView.setAdapter(cityAdapter);
	
		
		
		List<String> spinnerArray =  new ArrayList<String>();
		spinnerArray.add("Singapore");
		spinnerArray.add("Malaysia");
		
		// The spinner shows the two country names using the platform's simple item and dropdown
		// layouts.
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context,
		        android.R.layout.simple_spinner_item, spinnerArray);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(spinnerAdapter);
	}

	
	
}

/*
 * Caches one weather row's date, temperature, condition and icon views; WeatherCityListAdapter
 * stores it as the row view's tag.
 */
package navigation.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class CityViewHolder 
{
	TextView dateText;
	TextView highTempText; 
	TextView lowTempText;
	TextView conditionText;
	ImageView iconView;
	
	final WeatherCityListAdapter	adapter;
	
	CityViewHolder(WeatherCityListAdapter weatherCityListAdapter)
	{
		super();
		adapter = weatherCityListAdapter;
	}
	

}

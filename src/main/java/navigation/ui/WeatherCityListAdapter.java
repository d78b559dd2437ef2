/*
 * List adapter that uses the view-holder pattern for weather rows. A new row is inflated and its
 * views are looked up into a CityViewHolder, while a recycled row gets its holder back from its
 * tag.
 */
package navigation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

final class WeatherCityListAdapter extends BaseAdapter 
{
	
	LayoutInflater inflater;
	
	@Override
	public int getCount() 
	{
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return new Object();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		CityViewHolder holder;
		if(convertView==null)
		{
			// inflater must be assigned before the first row is built.
			convertView = inflater.inflate(R.layout.weather_city_list_item, parent,false);
			holder = new CityViewHolder(this);
			holder.dateText = (TextView)convertView.findViewById(R.id.weather_date);
			holder.conditionText = (TextView)convertView.findViewById(R.id.weather_condition_text);
			holder.highTempText = (TextView)convertView.findViewById(R.id.weather_highest_temperature);
			holder.lowTempText = (TextView)convertView.findViewById(R.id.weather_lowest_temperature);
			holder.iconView = (ImageView)convertView.findViewById(R.id.weather_condition_icon);
		}
		else
		{
			holder = (CityViewHolder)convertView.getTag();
		}
		// On recycled rows this stores the same holder again.
		convertView.setTag(holder);
		return convertView;
	}

	
	
}

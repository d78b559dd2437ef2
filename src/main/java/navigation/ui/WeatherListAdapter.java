/*
 * Shows an array of WeatherPoint items, one row each, with the point's name, its condition text
 * and its map_icon drawable as the icon background. Rows are reused when the list passes one back,
 * but the three views are looked up again on every call.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.WeatherPoint;

public final class WeatherListAdapter extends BaseAdapter
{
	WeatherPoint[] items;
	Context context;
	private LayoutInflater	inflater;
	
	public WeatherListAdapter(Context context, WeatherPoint[] items)
	{
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context=context;
	}
	
	@Override
	public int getCount()
	{
		return items.length;
	}
	
	@Override
	public Object getItem(int position)
	{
		return items[position];
	}
	
	@Override
	public long getItemId(int position)
	{
		return 0;
	}
	
	@Override
	public View getView(int position, View v, ViewGroup parent)
	{
		if (v == null)
		{
			// Inflated without a parent, so the row's root layout parameters from XML are not
			// applied.
			v = inflater.inflate(R.layout.weather_list_item_view, null);
		}
		
		WeatherPoint newItem = items[position];
		// A null entry returns the inflated or recycled view unchanged, so a reused row keeps its
		// previous contents.
		if(newItem!=null)
		{
				TextView name_tv = (TextView) v.findViewById(R.id.TextView01);
				TextView condition_tv = (TextView) v.findViewById(R.id.TextView02);
				ImageView v1 = (ImageView)v.findViewById(R.id.ImageView);
				// Each view is filled only if the layout contains it.
				if (name_tv != null) {
					name_tv.setText(newItem.getName());
				}
				if (condition_tv!=null)
				{
					condition_tv.setText(newItem.condition);
				}
				if(v1!=null){
					String value = items[position].condition;
					if(value.equals("Cloudyday")){
						value = "cloudyday";
					}
					else if(value.equals("Clearday")){
						value = "clearday";
					}
					else if(value.equals("Thunderstorm")){
						value = "thunderstorm";
					}
					else if(value.equals("Rain")){
						value = "rain";
					}
					else if(value.equals("Windy")){
						value = "windy";
					}
					else if(value.equals("Light Rain")){
						value = "lightrain";
					}
					value = value.replace(".png", "");
					int id = context.getResources().
							getIdentifier(value, "drawable", "com.qi.appiq");
					// The icon comes from the item's map_icon resource id.
					v1.setBackgroundResource(items[position].map_icon);
				}
			}
		
		return v;
	}
}

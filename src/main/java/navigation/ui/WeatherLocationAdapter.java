/*
 * Draws countries and their cities from two activity-owned collections: countryNames gives the
 * order and citiesByCountry the city lists. Every group expands itself as it is drawn. The child
 * at selectedGroupIndex and selectedChildIndex gets a highlight background; at start that is the
 * first city of the first country.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

/**
 * Expandable list of weather locations grouped by country: group i is countryNames.get(i), and its
 * children are the names mapped to that country in citiesByCountry.
 */
public final class WeatherLocationAdapter extends BaseExpandableListAdapter
{	
	final WeatherActivity_AVN		activity;
	/**
	 * Nothing in this class changes these indices, so a new selection shows only when the rows are
	 * redrawn.
	 */
	int								selectedChildIndex	= 0;
	int								selectedGroupIndex	= 0;
	Context							context;
	
	public WeatherLocationAdapter(WeatherActivity_AVN a, Context c)
	{
		this.activity = a;
		this.context = c;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Every name in countryNames must be a key of citiesByCountry for this lookup to reach a
		// city list.
		return activity.citiesByCountry.get(activity.countryNames.get(groupPosition)).get(childPosition);
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}
	
	@Override
	public int getChildrenCount(int groupPosition)
	{
		new StringBuilder("CHILD COUNT :").append(groupPosition).append(" : ").append(activity.citiesByCountry.get(activity.countryNames.get(groupPosition)).size());
		return activity.citiesByCountry.get(activity.countryNames.get(groupPosition)).size();
	}
	
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		
		// ##############################################################################
		// ############################ [ Child List item view ] ###################
		// ##############################################################################
	
		LayoutInflater inflater = LayoutInflater.from(context);
		// Row views are reused when passed in, so the background is set on both branches below;
		// otherwise a recycled row would keep an old highlight.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.weather_location_list_item, parent, false);
		
		if (selectedChildIndex == childPosition && selectedGroupIndex == groupPosition)
		{
			convertView.setBackgroundResource(R.color.parking_list_selected);
		}
		else
		{
			convertView.setBackgroundResource(R.drawable.dashboard_button);
		}
		
		TextView tv = (TextView) convertView.findViewById(R.id.locationName);
		String name = activity.citiesByCountry.get(activity.countryNames.get(groupPosition)).get(childPosition);
		tv.setText(name);
		
		return convertView;
	}
	
	@Override
	public Object getGroup(int groupPosition)
	{
		return activity.countryNames.get(groupPosition);
	}
	
	@Override
	public int getGroupCount()
	{
		new StringBuilder("GROUP COUNT :").append(activity.citiesByCountry.size());
		// The group count comes from the map size while groups are looked up in countryNames, so
		// both must hold the same number of countries.
		return activity.citiesByCountry.size();
	}
	
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// ##############################################################################
		// ############################ [ Country Group Header view ] ###################
		// ##############################################################################
		
		ExpandableListView mExpandableListView = (ExpandableListView) parent;
		// Expanding on every draw keeps all groups open; a collapse by the user is undone the next
		// time the header is drawn.
		mExpandableListView.expandGroup(groupPosition);
		String headerLayout = (String) getGroup(groupPosition);
		// Country names are shown upper-cased, so "Malaysia" appears as "MALAYSIA".
		headerLayout = headerLayout.toUpperCase();
		LayoutInflater inflater = LayoutInflater.from(context);
		if (convertView == null) 
			convertView = inflater.inflate(R.layout.weather_location_group_layout, parent, false);
		
		TextView countryName = (TextView) convertView.findViewById(R.id.countryName);
		countryName.setText(headerLayout);
		
		
		return convertView;
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
	
	@Override
	public boolean hasStableIds()
	{
		// Ids are the positions themselves, so they stay stable only while the lists keep their
		// order.
		return true;
	}
	
}

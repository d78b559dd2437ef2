/*
 * Expandable list adapter over a map from a string key to lists of FuelPrice, used by both the
 * brand tab and the type tab. setData takes the keys in sorted order into groupKeys, so group
 * position n is the nth key alphabetically, and every getter goes through that list into the map.
 * displayMode picks the row styling: BY_TYPE groups get a named icon and a search button, while
 * BY_BRAND children get a brand icon, a display name and a navigation button. The expand and
 * collapse callbacks record per-group state in an int array for the current mode, and getGroupView
 * reads it to colour the group row.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public final class FuelListAdapter extends  BaseExpandableListAdapter 
{
	Context context;
	/**
	 * Prices always show three decimals; for example, 1.5 becomes "1.500".
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.000");
	/**
	 * Must be set before setData, which allocates the expanded-state array for the mode current at
	 * that moment.
	 */
	int displayMode;
	String filter = "";
	/**
	 * Sorted copy of fuelData's keys taken in setData. The map must not gain or lose keys
	 * afterwards, or positions and getGroupCount no longer agree.
	 */
	List<String> groupKeys;
	
	Hashtable<String, List<FuelPrice>> fuelData;
	/**
	 * One slot per group, 1 when expanded and 0 when collapsed. Only the array for the current
	 * mode is ever allocated.
	 */
	private int[] brandExpandedStates;
	private int[] typeExpandedStates;
	
	/**
	 * poiCategories, fuelNameResIds and fuelNames are parallel arrays, all seven entries long, and
	 * index i of each describes the same entry. Esso and ExxonMobil share 13130001.
	 */
	public static final int[] poiCategories = new int[]{13, 13130001, 13130002, 13130003, 13130004, 13130005, 13130001};
	
	public static final int[] fuelNameResIds = new int[]{	R.string.all_petrol,
																												R.string.esso,
																												R.string.shell,
																												R.string.caltex,
																												R.string.spc,
																												R.string.cng,
																												R.string.exxon};
	
	public static final String[] fuelNames = new String[]{ "All Petrol",
		"Esso",
		"Shell",
		"Caltex",
		"SPC",
		"CNG Station",
		"ExxonMobil"};
	
	public static final Hashtable poiTypeByName = new Hashtable();
	
	static
	{
		// The loop bound is fuelNameResIds' length, so the three arrays must stay the same length.
		// The loop maps each display name to its code; for example, "Caltex" maps to 13130003.
		for(int i = 0; i < fuelNameResIds.length; ++i)
		{
			poiTypeByName.put(fuelNames[i], FuelListAdapter.poiCategories[i]);
		}
	}
	
	public FuelListAdapter(Context context)
	{
		super();
		this.context = context;
		
	}
	
	public void setData(Hashtable<String, List<FuelPrice>> data)
	{
		this.fuelData = data;
		// Keys are copied and sorted so that positions stay fixed, because a Hashtable's own key
		// order is unspecified.
		groupKeys =  Collections.list(fuelData.keys());
		Collections.sort(groupKeys);
		new StringBuilder().append(groupKeys.size());
		if(displayMode == FuelListMode.BY_BRAND)
			brandExpandedStates = new int[data.size()];
		else
			typeExpandedStates = new int[data.size()];
	}
	
	@Override
		public Object getChild(int groupPosition, int childPosition) {
			return fuelData.get(groupKeys.get(groupPosition)).get(childPosition);
		}

	@Override
		public long getChildId(int groupPosition, int childPosition) {
			return (long)childPosition;
		}

	@Override
		public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,	View convertView, ViewGroup parent) 
		{
			String group = groupKeys.get(groupPosition);
			FuelPrice item = fuelData.get(group).get(childPosition);
			
			// Builds the drawable name from the brand: lower-cased, whitespace removed and
			// prefixed with "fuel_", so "CNG Station" becomes "fuel_cngstation". getIdentifier
			// returns 0 when no such drawable exists.
			String brandName = item.brandName.toLowerCase().replaceAll("\\s", "");
			String fuelIconName = "fuel_" + brandName;
			int resId = context.getResources().getIdentifier(fuelIconName, "drawable", context.getPackageName());
			
			if(convertView == null)
			{
				LayoutInflater infalInflater = LayoutInflater.from(context);
				convertView = infalInflater.inflate(R.layout.fuellist_child_item,parent, false);
				
			}
			String price = "$" + priceFormat.format(item.price);
			
			View divider = convertView.findViewById(R.id.fuel_divider);
			TextView name = (TextView)convertView.findViewById(R.id.textChild);
			TextView priceItem = (TextView)convertView.findViewById(R.id.textChild2);
			// navBtn and imageView are the same view, looked up by the same id and cast twice.
			NoParentPressImageView navBtn = (NoParentPressImageView) convertView.findViewById(R.id.childImage);
			ImageView imageView = (ImageView) convertView.findViewById(R.id.childImage);
			
			if(displayMode == FuelListMode.BY_BRAND)
			{
				imageView.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);

				imageView.setImageResource(resId);
				// ExxonMobil rows are labelled Esso.
				if(item.brandName.equalsIgnoreCase("ExxonMobil"))
				{
					name.setText("Esso");
				}
				else
				{
					name.setText(item.brandName);
				}

				navBtn.setOnClickListener(new FuelChildClickListener(this, groupPosition, childPosition));

				// A zero price shows as N/A, and so does any price that formats to "$0.000", such
				// as 0.0004.
				if(price.equals("$0.000") || item.price == 0){
					priceItem.setText("N/A");
				}
				else{
					priceItem.setText(price);
				}
			}
			else if(displayMode == FuelListMode.BY_TYPE)
			{
				// Each branch sets both the icon and divider visibility, so a recycled row does
				// not keep the other branch's visibility.
				divider.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);
				if(price.equals("$0.000") || item.price == 0){
					priceItem.setText("N/A");
				}
				else{
					priceItem.setText(price);
				}
				name.setText(item.fuelType);
			}

			return convertView;
		}

	@Override
		public int getChildrenCount(int groupPosition) {
			String group = groupKeys.get(groupPosition);
			return fuelData.get(group).size();
		}

	@Override
		public Object getGroup(int groupPosition) {
			return fuelData.get(groupKeys.get(groupPosition));
		}

	@Override
		public int getGroupCount() {
			return fuelData.size();
		}

	@Override
		public long getGroupId(int groupPosition) {
			return (long)groupPosition;
		}

	@Override
		public View getGroupView(int groupPosition, boolean isExpanded,	View convertView, ViewGroup parent) 
		{
			String group = groupKeys.get(groupPosition);
			
			if(convertView == null)
			{
				LayoutInflater infalInflater = LayoutInflater.from(context);
				convertView = infalInflater.inflate(R.layout.fuellist_group_item,parent, false);
			}
			
			ImageView arrowView = (ImageView)convertView.findViewById(R.id.parentImage);
			TextView titleview=(TextView)convertView.findViewById(R.id.textGroup);			
			View divider = convertView.findViewById(R.id.fuel_divider);
			NoParentPressImageView navBtn = (NoParentPressImageView) convertView.findViewById(R.id.parentImage);
			
			// In BY_TYPE the group row gets an icon named from its key, built the same way as
			// child icons, and its button opens the search for that key.
			if (displayMode == FuelListMode.BY_TYPE)
			{
				String fuelName = group.toLowerCase();
				fuelName = fuelName.replaceAll("\\s", "");
				String fuelIconName = "fuel_" + fuelName;
				int resId = context.getResources().getIdentifier(fuelIconName, "drawable", context.getPackageName());
				arrowView.setImageResource(resId);
				arrowView.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);
				navBtn.setOnClickListener(new FuelGroupClickListener(this, groupPosition));
			}
			else
			{
				arrowView.setVisibility(View.GONE);
				divider.setVisibility(View.GONE);
			}
			if(group.equalsIgnoreCase("ExxonMobil"))
				titleview.setText("Esso");
			else
				titleview.setText(group);
			
			// The background follows the state array for the current mode: 1 gives
			// expandable_color and 0 gives transparent.
			if(displayMode == FuelListMode.BY_BRAND)
			{
				if(brandExpandedStates[groupPosition] == 1)
				{
					convertView.setBackgroundResource(R.color.expandable_color);
				}
				else if(brandExpandedStates[groupPosition] == 0)
				{
					convertView.setBackgroundResource(R.color.transparent);
				}
			}
			else if(displayMode == FuelListMode.BY_TYPE)
			{
				if(typeExpandedStates[groupPosition] == 1)
				{
					convertView.setBackgroundResource(R.color.expandable_color);
				}
				else if(typeExpandedStates[groupPosition] == 0)
				{
					convertView.setBackgroundResource(R.color.transparent);				
				}
			}
			return convertView;
		}
	
	

	@Override
	public void onGroupCollapsed(int groupPosition) {
		if(displayMode == FuelListMode.BY_BRAND)
			brandExpandedStates[groupPosition] = 0;
		else
			typeExpandedStates[groupPosition] = 0;
		
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		if(displayMode == FuelListMode.BY_BRAND)
			brandExpandedStates[groupPosition] = 1;
		else
			typeExpandedStates[groupPosition] = 1;
	}

	@Override
		public boolean hasStableIds() {
			return true;
		}

	@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

}

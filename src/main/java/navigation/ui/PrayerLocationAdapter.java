/*
 * Expandable list adapter that shows countries as groups and their cities as children, reading
 * everything live from the owning view's regionList. Each group is forced open when it is drawn.
 * When the view enables selection, the child at selectedGroupPos and selectedChildPos is
 * highlighted and reported to the view's listener while it is drawn. Each child row carries its
 * group and child positions as tags, which the click listener turns into a city index.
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

import qi.mnav.wrap.RegionCountry;
import qi.mnav.wrap.RegionDetail;

public final class PrayerLocationAdapter extends BaseExpandableListAdapter
{
  Context context;
  final PrayerLocationView view;
  /**
   * Both selection indexes start at 0, so the first city of the first country is the one
   * highlighted; nothing in this class changes them.
   */
  int selectedChildPos = 0;
  int selectedGroupPos = 0;

  public PrayerLocationAdapter(PrayerLocationView view, Context context)
  {
    this.view = view;
    this.context = context;
  }

  @Override
  public final Object getChild(int groupPosition, int childPosition)
  {
    // Nothing is cached. Each call walks regionList, so changes to that list show up on the next
    // redraw.
    return this.view.regionList.getRegionCountries().get(groupPosition).getRegionCities().get(childPosition);
  }

  @Override
  public final long getChildId(int groupPosition, int childPosition)
  {
    // Child ids are positions within a group, so the first city of every country has id 0.
    return childPosition;
  }

  @Override
  public final int getChildrenCount(int groupPosition)
  {
    StringBuilder localStringBuilder = new StringBuilder("prayer: regionList.getRegionCountries().get(groupPosition).getRegionCities().size()").append(this.view.regionList.getRegionCountries().get(groupPosition).getRegionCities().size());
    // The native size is a long and is cast to int for the adapter.
    return (int)this.view.regionList.getRegionCountries().get(groupPosition).getRegionCities().size();
  }

  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
	 
    RegionDetail city = (RegionDetail)getChild(groupPosition, childPosition);
    String name = city.getName();

    if (convertView == null)
      convertView = LayoutInflater.from(this.context).inflate(R.layout.prayer_item_list, parent, false);
    
    if (this.view.selectionEnabled)
    {
      // Drawing the selected row also reports it to the listener, so the callback can fire again
      // whenever that row is redrawn. The index passed is the city's position within its own
      // country.
      if ((this.selectedChildPos == childPosition) && (this.selectedGroupPos == groupPosition))
      {
        convertView.setBackgroundResource(R.color.parking_list_selected);
        this.view.listener.onCitySelected(childPosition);
      }
      else
      {
        convertView.setBackgroundResource(R.drawable.dashboard_button);
      }
    }
    ((TextView)convertView.findViewById(R.id.prayerCityName)).setText(name);
    // The tags let the shared click listener get this row's positions from the view alone. They
    // are written on every bind because rows are recycled.
    convertView.setTag(R.id.parking_list_selected_child_pos, Integer.valueOf(childPosition));
    convertView.setTag(R.id.parking_list_selected_group_pos, Integer.valueOf(groupPosition));
    convertView.setOnClickListener(new PrayerChildClickListener(this));
    // The divider is hidden under the last city of a country and shown otherwise. It is set each
    // time because a recycled row may come with either state.
    if (isLastChild)
    	convertView.findViewById(R.id.divider).setVisibility(View.GONE);
    else
    	convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
    return convertView;
  }

  @Override
  public final Object getGroup(int groupPosition)
  {
    return this.view.regionList.getRegionCountries().get(groupPosition);
  }

  @Override
  public final int getGroupCount()
  {
    StringBuilder localStringBuilder = new StringBuilder("prayer: regionList.getRegionCountries().size()").append(this.view.regionList.getRegionCountries().size());
    return (int)this.view.regionList.getRegionCountries().size();
  }

  @Override
  public final long getGroupId(int groupPosition)
  {
    // Group ids come from the country's own id, not from its position.
    return this.view.regionList.getRegionCountries().get(groupPosition).getRegionCountry().getId();
  }

  /**
   * Each group is expanded as it is drawn, so the countries stay open; parent must be an
   * ExpandableListView for the cast to work.
   */
  @Override
  public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
  {
    ((ExpandableListView)parent).expandGroup(groupPosition);
    // Country names are shown in upper case using the default locale.
    String name = ((RegionCountry)getGroup(groupPosition)).getRegionCountry().getName().toUpperCase();
    if (convertView == null) {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.prayer_item, parent, false);
    }

    ((TextView)convertView.findViewById(R.id.prayerCityName)).setText(name);
    return convertView;
  }

  @Override
  public final boolean hasStableIds()
  {
    return true;
  }

  @Override
  public final boolean isChildSelectable(int groupPosition, int childPosition)
  {
    return true;
  }
}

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

/**
 * Expandable list of countries (groups) and their cities (children), read live from
 * view.regionList. It tracks one selected city by group and child position.
 */
public final class PrayerLocationAdapter extends BaseExpandableListAdapter
{
  Context context;
  final PrayerLocationView view;
  /**
   * The selection starts at the first city of the first country.
   */
  int selectedChildPos = 0;
  int selectedGroupPos = 0;

  public PrayerLocationAdapter(PrayerLocationView paramPrayerLocationView, Context paramContext)
  {
    this.view = paramPrayerLocationView;
    this.context = paramContext;
  }

  @Override
  public final Object getChild(int paramInt1, int paramInt2)
  {
    return this.view.regionList.getRegionCountries().get(paramInt1).getRegionCities().get(paramInt2);
  }

  @Override
  public final long getChildId(int paramInt1, int paramInt2)
  {
    // The child id is the position within its group, so the same id occurs in every group.
    return paramInt2;
  }

  @Override
  public final int getChildrenCount(int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder("prayer: regionList.getRegionCountries().get(groupPosition).getRegionCities().size()").append(this.view.regionList.getRegionCountries().get(paramInt).getRegionCities().size());
    return (int)this.view.regionList.getRegionCountries().get(paramInt).getRegionCities().size();
  }

  @Override
  public final View getChildView(int paramInt1, int paramInt2, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
	 
    RegionDetail localRegionDetail = (RegionDetail)getChild(paramInt1, paramInt2);
    String str1 = localRegionDetail.getName();

    if (paramView == null)
      paramView = LayoutInflater.from(this.context).inflate(R.layout.prayer_item_list, paramViewGroup, false);
    
    if (this.view.selectionEnabled)
    {
      if ((this.selectedChildPos == paramInt2) && (this.selectedGroupPos == paramInt1))
      {
        paramView.setBackgroundResource(R.color.parking_list_selected);
        // This fires on every bind of the selected row, not only on a tap, so the listener must
        // accept repeated calls with the same index.
        this.view.listener.onCitySelected(paramInt2);
      }
      else
      {
        paramView.setBackgroundResource(R.drawable.dashboard_button);
      }
    }
    ((TextView)paramView.findViewById(R.id.prayerCityName)).setText(str1);
    // These tags carry the row's positions to PrayerChildClickListener.
    paramView.setTag(R.id.parking_list_selected_child_pos, Integer.valueOf(paramInt2));
    paramView.setTag(R.id.parking_list_selected_group_pos, Integer.valueOf(paramInt1));
    paramView.setOnClickListener(new PrayerChildClickListener(this));
    // The last child in a group hides its divider.
    if (paramBoolean)
    	paramView.findViewById(R.id.divider).setVisibility(View.GONE);
    else
    	paramView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
    return paramView;
  }

  @Override
  public final Object getGroup(int paramInt)
  {
    return this.view.regionList.getRegionCountries().get(paramInt);
  }

  @Override
  public final int getGroupCount()
  {
    StringBuilder localStringBuilder = new StringBuilder("prayer: regionList.getRegionCountries().size()").append(this.view.regionList.getRegionCountries().size());
    return (int)this.view.regionList.getRegionCountries().size();
  }

  @Override
  public final long getGroupId(int paramInt)
  {
    // The group id is the country's own id, not its position.
    return this.view.regionList.getRegionCountries().get(paramInt).getRegionCountry().getId();
  }

  /**
   * Every group is forced open each time it is drawn, so groups never stay collapsed.
   */
  @Override
  public final View getGroupView(int paramInt, boolean paramBoolean, View paramView, ViewGroup paramViewGroup)
  {
    ((ExpandableListView)paramViewGroup).expandGroup(paramInt);
    String str = ((RegionCountry)getGroup(paramInt)).getRegionCountry().getName().toUpperCase();
    if (paramView == null) {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.prayer_item, paramViewGroup, false);
    }

    ((TextView)paramView.findViewById(R.id.prayerCityName)).setText(str);
    return paramView;
  }

  @Override
  public final boolean hasStableIds()
  {
    return true;
  }

  @Override
  public final boolean isChildSelectable(int paramInt1, int paramInt2)
  {
    return true;
  }
}

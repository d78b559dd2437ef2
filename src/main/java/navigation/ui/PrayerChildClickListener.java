package navigation.ui;

import android.view.View;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.RegionCountry;
import qi.mnav.wrap.RegionList;

/**
 * Reports a tapped city by the positions tagged on its row.
 */
final class PrayerChildClickListener
  implements View.OnClickListener
{
  final PrayerLocationAdapter adapter;

  PrayerChildClickListener(PrayerLocationAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    Integer childPosition = (Integer)view.getTag(R.id.parking_list_selected_child_pos);
    Integer groupPosition = (Integer)view.getTag(R.id.parking_list_selected_group_pos);
    OnCitySelectedListener listener = this.adapter.view.listener;
    RegionList regionList = this.adapter.view.regionList;
    // The activity's city list is flat (all countries in turn), so the cities of the countries
    // before this one are counted in front of the child index.
    int cityIndex = childPosition.intValue();
    for (int group = 0; group < groupPosition.intValue(); group++) {
      cityIndex += (int) regionList.getRegionCountries().get(group).getRegionCities().size();
    }
    listener.onCitySelected(cityIndex);
  }
}

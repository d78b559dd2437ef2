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

  PrayerChildClickListener(PrayerLocationAdapter paramPrayerLocationAdapter)
  {
    this.adapter = paramPrayerLocationAdapter;
  }

  @Override
  public final void onClick(View paramView)
  {
    Integer localInteger1 = (Integer)paramView.getTag(R.id.parking_list_selected_child_pos);
    Integer localInteger2 = (Integer)paramView.getTag(R.id.parking_list_selected_group_pos);
    OnCitySelectedListener localOnCitySelectedListener = this.adapter.view.listener;
    RegionList localRegionList = this.adapter.view.regionList;
    // The activity's city list is flat (all countries in turn), so the cities of the countries
    // before this one are counted in front of the child index.
    int cityIndex = localInteger1.intValue();
    for (int group = 0; group < localInteger2.intValue(); group++) {
      cityIndex += (int) localRegionList.getRegionCountries().get(group).getRegionCities().size();
    }
    localOnCitySelectedListener.onCitySelected(cityIndex);
  }
}

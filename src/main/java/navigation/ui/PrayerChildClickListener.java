package navigation.ui;

import android.view.View;

import com.norvetia.mobile.th.R;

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
    OnCitySelectedListener localOnCitySelectedListener = this.adapter.view.citySelectedListener;
    RegionList localRegionList = this.adapter.view.regionList;
    localInteger2.intValue();

    // Only the child index is passed on, so the same index in two countries reports alike.
    localOnCitySelectedListener.onCitySelected(localInteger1.intValue());
  }
}

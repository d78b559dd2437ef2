/*
 * Shows the sort menu item only while the first tab is selected and hides it on every other page.
 * optionsMenu must exist before a page is selected.
 */
package navigation.ui;

import com.norvetia.mobile.th.R;

final class IncidentPageChangeListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
  final IncidentActivity_Mob activity;

  IncidentPageChangeListener(IncidentActivity_Mob act) {
    activity = act;
  }

  @Override
  public void onPageSelected(int position) {
    if (position == 0) {
      // Set sort button visible
      activity.optionsMenu.findItem(R.id.sort).setVisible(true);
    } else {
      // Hide sort button
      activity.optionsMenu.findItem(R.id.sort).setVisible(false);
    }
  }
}

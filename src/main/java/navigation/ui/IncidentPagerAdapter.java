/*
 * Supplies the incident screen's tabs. The page count and titles come from tabTitles. Page 0 is a
 * new IncidentReportFragment, and page 1 is the instance from
 * UserReportedIncidentsFragment.getInstance.
 */
package navigation.ui;

import android.support.v4.app.Fragment;

import com.norvetia.traffic.UserReportedIncidentsFragment;

final class IncidentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

  final IncidentActivity_Mob activity;

  public IncidentPagerAdapter(IncidentActivity_Mob act, android.support.v4.app.FragmentManager fm) {
    super(fm);
    activity = act;
  }

  @Override
  public int getCount() {
    return IncidentActivity_Mob.tabTitles.length;
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment = null;
    switch (position) {
    case 0:
      fragment = IncidentReportFragment.newInstance();
      break;
    case 1:
      fragment = UserReportedIncidentsFragment.getInstance();
      break;
    // Any position past 1 returns null, so tabTitles must not list more than two tabs.
    default:
      break;
    }
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return activity.getString(IncidentActivity_Mob.tabTitles[position]);
  }

}

/*
 * Supplies PrayerTimeActivity's pager with a fixed list of fragments by position. Each tab title
 * comes from PrayerTimeActivity.tabTitleIds at the same index.
 */
package app.prayerTime;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter supplying the fragments and
 * tab titles of {@link PrayerTimeActivity}.
 *
 */
final class PrayerTimePagerAdapter extends FragmentPagerAdapter {
    final PrayerTimeActivity activity;

    private List<Fragment> fragments;

    public PrayerTimePagerAdapter(PrayerTimeActivity activityRef, FragmentManager fm, List fragments) {
        super(fm);
        activity = activityRef;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitleIds needs at least as many entries as the fragment list, in the same order.
        return activity.getString(PrayerTimeActivity.tabTitleIds[position]);
    }
}

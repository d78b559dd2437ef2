/*
 * Pager adapter for the fuel activity's tabs. Page i is activity.fragments[i], titled by the
 * string resource tabTitles[i]. The page count is tabTitles' length, so fragments needs at least
 * that many entries.
 */
package navigation.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

final class FuelPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter 
{
	final FuelFragmentActivity activity;

	FuelPagerAdapter(FuelFragmentActivity context, FragmentManager fm) 
	{
		super(fm);
		activity = context;
	}


	@Override
	public Fragment getItem(int position) {
		return activity.fragments[position];
	}

	@Override
	public int getCount() {
		return FuelFragmentActivity.tabTitles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return activity.getString(FuelFragmentActivity.tabTitles[position]);
	}

}

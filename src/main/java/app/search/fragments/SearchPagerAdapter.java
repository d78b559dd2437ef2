package app.search.fragments;

import android.support.v4.app.Fragment;

import navigation.ui.LatLonDegreeFragment;
import navigation.ui.LatLongFragment;

/**
 * Pager adapter holding the two coordinate entry tabs.
 */
final class SearchPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	/**
	 * Every page gets this owner's host as its result handler, and the page titles come from its
	 * tabLabels.
	 */
	final CoordinateFragment owner;

	/**
	 * Instantiates a new search pager adapter.
	 *
	 * @param activePage the active page
	 * @param fm the fm
	 */
	SearchPagerAdapter(CoordinateFragment activePage, android.support.v4.app.FragmentManager fm) {
		super(fm);
		owner = activePage;
	}

	/**
	 * Based on position it retrieves the correct fragment.
	 *
	 * @param i the i
	 * @return the item
	 */
	@Override
	public final Fragment getItem(int i) {
		Fragment res = null;
		// Positions 0 and 1 match the count of 2 that getCount() returns; any other position yields null.
		switch (i) {
		case 0:
			res = new LatLongFragment();
			((LatLongFragment) res).searchResultHandler = owner.host;
			break;
		case 1:
			res = new LatLonDegreeFragment();
			((LatLonDegreeFragment) res).searchResultHandler = owner.host;
			break;

		}
		return res;
	}

	/**
	 * Number of tabs.
	 */
	@Override
	public final int getCount() {
		return 2;
	}

	/**
	 * Gets the page title.
	 *
	 * @param position the position
	 * @return the page title
	 */
	@Override
	public final CharSequence getPageTitle(int position) {
		// Indexes tabLabels directly, so it must have at least as many entries as getCount() reports.
		return owner.getString(CoordinateFragment.tabLabels[position]);
	}
}

/*
 * Keeps the results screen in step with the filter drawer: each open or close records the state in
 * ResultsFragment.filterOpen and rebuilds the options menu, so the filter item's icon follows the
 * drawer.
 */
package qi.mnav.touristguide;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class FilterDrawerListener extends DrawerLayout.SimpleDrawerListener {

	final ResultsFragment fragment;

	FilterDrawerListener(ResultsFragment resultsFragment) {
		this.fragment = resultsFragment;
	}

	@Override
	public final void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public final void onDrawerOpened(View drawerView) {
		this.fragment.getActivity().supportInvalidateOptionsMenu();
		this.fragment.filterOpen = true;
	}

	@Override
	public final void onDrawerClosed(View drawerView) {
		// Every close resets the filter fragment, including the close that onSearchRequested
		// triggers.
		this.fragment.searchFilterFragment.resetFilters();
		this.fragment.getActivity().supportInvalidateOptionsMenu();
		this.fragment.filterOpen = false;
	}
}

package qi.mnav.touristguide;

import android.support.v4.widget.w;
import android.view.View;

final class FilterDrawerListener implements w {

	final ResultsFragment fragment;

	FilterDrawerListener(ResultsFragment resultsFragment) {
		this.fragment = resultsFragment;
	}

	@Override
	public final void a(float slideOffset) {
	}

	@Override
	public final void a(View drawerView) {
		this.fragment.getActivity().supportInvalidateOptionsMenu();
		this.fragment.filterOpen = true;
	}

	@Override
	public final void b(View drawerView) {
		// Discards the current filter choices, then refreshes the menu and clears filterOpen.
		this.fragment.searchFilterFragment.resetFilters();
		this.fragment.getActivity().supportInvalidateOptionsMenu();
		this.fragment.filterOpen = false;
	}
}

/*
 * A click on the list header starts a POI search over the fragment's current category, which is
 * passed as both category and filter.
 */
package app.search.fragments;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {

	final PoiSearchFragment fragment;

	HeaderClickListener(final PoiSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		fragment.startPoiSearch(fragment.poiCategory, fragment.poiCategory);
	}
}

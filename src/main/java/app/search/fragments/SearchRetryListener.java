package app.search.fragments;

import android.os.Bundle;
import android.view.View;

/**
 * The Class SearchRetryListener.
 */
final class SearchRetryListener implements View.OnClickListener {

	final SearchMainActivity activity;
	
	/**
	 * Instantiates a new search retry listener.
	 *
	 * @param activity the activity
	 */
	SearchRetryListener(SearchMainActivity activity) {
		this.activity = activity;
	}

	/**
	 * On click.
	 *
	 * @param v the v
	 */
	@Override
	public final void onClick(View v) {
		// Search using the query specified in the search bar.
		Bundle bundle = new Bundle();
		// SEARCH_TEXT is the same key PoiResultsFragment reads its query from. The online
		// button is hidden before the retry is passed on.
		bundle.putString("SEARCH_TEXT", activity.searchController.currentQuery);
		activity.searchOnlineView.setVisibility(View.GONE);
		activity.onResult(19, bundle);

	}
}

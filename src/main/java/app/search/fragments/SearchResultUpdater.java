/*
 * Posted to the UI thread by SearchController.makeRequest after the engine call, and applies the
 * controller's shared suggestion result to the result count, the word grid and the suggestion
 * button. Each runner carries the request id that was current when it was created. If a newer
 * request has since moved the controller's counter on, the views are left alone. It may also
 * submit the search itself: once when a suggestion arrives with no words, and once for a search
 * queued by searchFor. The host is told of a state change whether or not the views were updated.
 */
package app.search.fragments;

import android.view.View;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

final class SearchResultUpdater implements Runnable {

	final SearchController searchController;

	/**
	 * Snapshot of the controller's counter at creation; with runners for ids 3 and 4 queued, only
	 * 4 still matches and updates the views.
	 */
	long requestId;

	public SearchResultUpdater(SearchController searchController, long requestId) {
		this.searchController = searchController;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		// only the latest request updates the views
		if (requestId == searchController.requestId) // latest request
		{

			StringBuilder _sb_log = new StringBuilder("UpdateSuggestedWord : Suggestion length - ");
			_sb_log.append(searchController.suggestion.getM_Words().size());

			// set items to the grid, update its appearance and visibility
			if (searchController.searchText.getText().length() > 0) {
				// The total count shows only while text remains; an emptied box gets a blank
				// label.
				searchController.resultCountView.setText(Integer.toString(searchController.suggestion.getM_iTotalSearchResultsCount()));
			} else {
				searchController.resultCountView.setText("");
			}

			searchController.suggestionAdapter.setItems(searchController.suggestion.getM_Words());
			// Re-enables grid clicks, which onItemClick turns off until fresh words arrive.
			searchController.itemClickable = true;
			if (searchController.suggestion.getM_szSuggestion().length() != 0) {
				StringBuilder esb = new StringBuilder("bulb image:");
				esb.append(searchController.bulbImage);
				searchController.bulbImage.setVisibility(View.VISIBLE);
				searchController.bulbImage.setBackgroundResource(R.drawable.bulb_on);
				searchController.suggestedTextButton.setVisibility(View.VISIBLE);
				searchController.suggestedTextButton.setText(searchController.suggestion.getM_szSuggestion());
				searchController.suggestedTextButton.setClickable(true);

			} else if (searchController.suggestion.getM_szSuggestion().length() == 0) {
				searchController.bulbImage.setVisibility(View.VISIBLE);
				searchController.bulbImage.setBackgroundResource(R.drawable.bulb_off);
				searchController.suggestedTextButton.setVisibility(View.VISIBLE);
				searchController.suggestedTextButton.setText(R.string.search_no_result_found);
				searchController.suggestedTextButton.setClickable(false);
				// Both the host and analytics hear of queries that got no suggestion, tagged with
				// the current query text.
				searchController.host.onNoSuggestion();
				
				EasyTracker easyTracker = EasyTracker.getInstance(searchController.context);
				easyTracker.send(MapBuilder.createEvent("Search", "No Search Result", searchController.currentQuery, null).build());

			}

			else {
				searchController.bulbImage.setVisibility(View.VISIBLE);
				searchController.bulbImage.setBackgroundResource(R.drawable.bulb_off);
				searchController.suggestedTextButton.setVisibility(View.VISIBLE);
				searchController.suggestedTextButton.setText(R.string.search_no_result_found);
				searchController.suggestedTextButton.setClickable(false);
				searchController.host.onNoSuggestion();
				
			}
			// One automatic submit when the engine returned a suggestion but no words. canRetry
			// stops repeats until the text changes or the next item click.
			if (searchController.suggestion.getM_Words().size() == 0 && searchController.suggestion.getM_szSuggestion().length() != 0 && searchController.canRetry == true) {
				searchController.canRetry = false;
				searchController.runSearch(searchController.searchText.getText().toString());
			}
			// Set by searchFor when it is given a query: the submit waits for this result and runs
			// on the first one with a non-empty suggestion.
			if (searchController.searchPending && searchController.suggestion.getM_szSuggestion().length() != 0) {
				searchController.searchPending = false;
				searchController.runSearch(searchController.searchText.getText().toString());
			}

		}
		// Runs for stale results too, so the host refreshes on every response.
		searchController.host.onSearchStateChanged();

	}
}

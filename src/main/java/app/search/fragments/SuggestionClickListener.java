/*
 * Submits the text on the suggestion button as the search; runSearch does nothing unless the last
 * result had a suggestion.
 */
package app.search.fragments;

import android.view.View;

/**
 * Class to handle click on the suggest button
 */
final class SuggestionClickListener implements View.OnClickListener {
	
	final SearchController searchController;

	SuggestionClickListener(SearchController searchController) {
		this.searchController = searchController;
	}

	@Override
	public final void onClick(final View view) {
		searchController.runSearch(searchController.suggestedTextButton.getText().toString());
	}
}

package app.search.fragments;

import android.widget.Button;

/**
 * 
 * Class to implement View Holders for search suggestions
 *
 */
final class SuggestionViewHolder {

	/**
	 * Filled in by SuggestionAdapter.getView. onItemClick reads suggestionText and disables the
	 * button.
	 */
	Button suggestionButton;
	String suggestionText;
	final SearchController searchController;

	SuggestionViewHolder(SearchController searchController) {
		this.searchController = searchController;
	}
}

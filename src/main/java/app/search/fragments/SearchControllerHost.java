/*
 * Host callbacks SearchController calls on submit, state changes and empty suggestions.
 */
package app.search.fragments;

import android.os.Bundle;

public interface SearchControllerHost {
	void onSearchSubmitted(Bundle resultBundle);

	void setSearching(boolean searching);

	void onSearchStateChanged();

	void onNoSuggestion();
}

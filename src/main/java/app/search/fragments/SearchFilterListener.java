package app.search.fragments;

import qi.mnav.wrap.SearchInputParameters;

/**
 * Callbacks from {@link SearchFilterFragment}.
 */
public interface SearchFilterListener {
    /**
     * Called when the search input has changed.
     *
     * @param showResults true if the drawer list was reset to the filter menu
     * @param input       current search input parameters
     */
    void onSearchRequested(boolean showResults, SearchInputParameters input);

    /**
     * Called when the category filter is cleared.
     */
    void onFilterReset();

    /**
     * Called when the filter switches to waiting for search text.
     */
    void onFilterUpdated();
}

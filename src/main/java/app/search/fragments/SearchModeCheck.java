package app.search.fragments;

/**
 * The Interface SearchModeCheck.
 */
interface SearchModeCheck {
	
	/**
	 * Checks if is search mode.
	 *
	 * @return true, if is search mode
	 */
	boolean isSearchMode();
}

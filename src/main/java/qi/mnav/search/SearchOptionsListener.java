package qi.mnav.search;

/**
 * What a search page does for each option row (the ids of SearchOption) and for the long press on
 * the home and office rows.
 */
public interface SearchOptionsListener {

	/** Option 1: the recent places. */
	void openHistory();

	/** Option 2: the POI categories. */
	void openPoiSearch();

	/** Option 3: the favourite places. */
	void openFavorites();

	/** Option 4: the coordinate entry. */
	void openCoordinates();

	/** Option 5 with no home place stored. */
	void onHomeNotSet();

	/** Option 6 with no office place stored. */
	void onOfficeNotSet();

	/** Option 8: the current location as the place. */
	void useCurrentLocation();

	/** Resets the long-press flag of the options view. */
	void clearLongPressFlag();

	/** Long press on a stored home row. */
	void onHomeSelected();

	/** Long press on a stored office row. */
	void onOfficeSelected();
}

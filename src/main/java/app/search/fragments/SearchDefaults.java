package app.search.fragments;

/**
 * Search modes handed to the SearchController constructor (the values of its MODE_ constants):
 * MODE_PRIMARY runs the tourist guide search, DEFAULT_MODE the POI search.
 */
public final class SearchDefaults {

	public static final int MODE_PRIMARY = 1;
	public static final int DEFAULT_MODE = 2;

	private SearchDefaults() {
	}
}

package app.search.fragments;

/**
 * Runnable that calls setRefreshing(true) on the fragment's swipeRefresh.
 */
final class RefreshEnabler implements Runnable {
	final RecentsFavouriteFragment fragment;

	RefreshEnabler(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.swipeRefresh.setRefreshing(true);
	}
}

/*
 * When run, casts the fragment's activity to SearchHost and sets its page state to 2.
 */
package app.search.fragments;

final class NavigateRunnable implements Runnable {
	final RecentsFavouriteFragment fragment;

	NavigateRunnable(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		((SearchHost)fragment.getActivity()).setPageState(2);
	}
}

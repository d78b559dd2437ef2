/*
 * Keeps the fragment's swipe-to-refresh control enabled only while the list is at its top. On each
 * scroll callback it checks that the first visible row is adapter item 0 and sits flush with the
 * list's top edge.
 */
package app.search.fragments;

import android.widget.AbsListView;

final class ListScrollListener implements android.widget.AbsListView.OnScrollListener {

	final RecentsFavouriteFragment fragment;

	ListScrollListener(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem,final int visibleItemCount, final int totalItemCount) {
		final boolean enable;
		// With no list or no rows there is nothing to scroll, so refresh stays allowed.
		if (fragment.listView != null && fragment.listView.getChildCount() > 0) {
			final boolean firstItemVisible = fragment.listView.getFirstVisiblePosition() == 0;
			// A top of 0 means the first row is not partly scrolled off; a row whose top is at -12
			// disables refresh.
			final boolean topOfFirstItemVisible = fragment.listView.getChildAt(0).getTop() == 0;
			enable = firstItemVisible && topOfFirstItemVisible;
		} else {
			enable = true;
		}
		// Pull-to-refresh only while the list is scrolled to its very top, or is empty
		final boolean refreshEnabled = fragment.listView.getChildCount() != 0 ? enable : true;
		fragment.swipeRefresh.setEnabled(refreshEnabled);
	}
}

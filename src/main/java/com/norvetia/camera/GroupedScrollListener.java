/*
 * Scroll listener for a CamGroupedView that requests touch-mode focus for that view on every
 * scroll callback and ignores scroll state changes.
 */
package com.norvetia.camera;

import android.widget.AbsListView;

public final class GroupedScrollListener implements AbsListView.OnScrollListener {
	final CamGroupedView groupedView;

	public GroupedScrollListener(final CamGroupedView groupedView) {
		this.groupedView = groupedView;
	}

	@Override
	public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
	}

	@Override
	public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// Called repeatedly while scrolling, so the focus request runs many times in one gesture.
		groupedView.requestFocusFromTouch();
	}
}

/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * itself.
 */
package app.search.fragments;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumer implements View.OnTouchListener {
	final RecentsFavouriteFragment fragment;

	TouchConsumer(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		return true;
	}
}

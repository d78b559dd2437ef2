/*
 * Posted to the list so it runs after layout: it selects the first row, then shows the list that
 * was hidden during setup.
 */
package navigation.ui;

import android.view.View;

final class ScrollToTopRunnable implements Runnable {

	final ParkingListFragment fragment;
	
	ScrollToTopRunnable(ParkingListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.listView.setSelection(0);
		fragment.listView.setVisibility(View.VISIBLE);
	}

}

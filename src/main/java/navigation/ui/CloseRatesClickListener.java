/*
 * Close-button handler for an expanded parking-rates row: it collapses that group in the list and
 * forgets the group's cached prediction text.
 */
package navigation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

final class CloseRatesClickListener implements View.OnClickListener {
	final ViewGroup listView;
	final int groupPosition;
	final ParkingListAdapter adapter;
	
	CloseRatesClickListener(ParkingListAdapter adapter, ViewGroup listView, int groupPosition) {
		this.adapter = adapter;
		this.listView = listView;
		this.groupPosition = groupPosition;
	}
	@Override
	public void onClick(View v) {
		
		((ExpandableListView)this.listView).collapseGroup(this.groupPosition);
		// With no entry for this position, getChildView shows "..." placeholders for the
		// predictions.
		adapter.predictionCache.remove(groupPosition);
		
	}
}

/*
 * Rates-icon handler that collapses an expanded parking group. For a collapsed group it clears the
 * cached prediction, expands the group with animation and starts a PredictionTask when the
 * enable_parking_prediction resource is true.
 */
package navigation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.norvetia.mobile.th.R;

import qi.mnav.parkingfeature.Parking;

final class RateGroupToggleListener implements View.OnClickListener {

	final boolean expanded;
	final ViewGroup listView;
	final int groupPosition;
	final ParkingListAdapter adapter;
	final Parking parking;
	
	RateGroupToggleListener(ParkingListAdapter adapter, boolean expanded, ViewGroup listView, int groupPosition, Parking parking){
		this.adapter = adapter;
		this.expanded = expanded;
		this.listView = listView;
		this.groupPosition = groupPosition;
		this.parking = parking;
		
	}

	@Override
	public void onClick(View v) {
		if (expanded) {
			((ExpandableListView)listView).collapseGroup(groupPosition);
		} else {
			// Removing the old entry first makes the child show "..." placeholders until a new
			// entry is stored.
			adapter.predictionCache.remove(groupPosition);
			((ExpandableListView)listView).expandGroup(groupPosition, true);

			if(adapter.context.getResources().getBoolean(R.bool.enable_parking_prediction)){
				//Start new prediction task
				new PredictionTask(adapter, groupPosition, parking).execute();
			}
		}
	}
}

/*
 * Group click handler for ParkingListFragment's expandable list. It looks up the parking at the
 * group index in the fragment's parkings list and shows a confirmation dialog naming it. Yes goes
 * to ParkingSelectListener with that parking, and Cancel goes to GroupConfirmCancelListener.
 */
package navigation.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.mnav.parkingfeature.Parking;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	
	final ParkingListFragment fragment;
	
	GroupClickListener(ParkingListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupIndex, long id) {
		
		// The group index is used directly as an index into parkings, so the groups must line up
		// one-to-one with that list.
		Parking parking = fragment.parkings.get(groupIndex);
        AlertDialog.Builder confirm = new AlertDialog.Builder(fragment.context);
        confirm.setMessage(FormatUtils.getFormattedString(fragment.context, R.string.format_set_as_destination, 
				new String[] { parking.getName() }));
        confirm.setTitle(R.string.destination_title);

        confirm.setPositiveButton(R.string.yes_title, new ParkingSelectListener(this, parking));
        confirm.setNegativeButton(R.string.cancel_title, new GroupConfirmCancelListener(this));

        confirm.show();
		
		// Returning true consumes the click, so the list itself does not expand or collapse the
		// group.
		return true;
	}
	
	

}

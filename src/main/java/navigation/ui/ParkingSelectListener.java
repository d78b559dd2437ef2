/*
 * Yes-button handler for GroupClickListener's dialog. It passes the parking to
 * ParkingListFragment's static listener, which must already be set, then closes the current
 * fragment by casting the fragment's context to GraphicsActivity_Mobile.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.mnav.parkingfeature.Parking;

final class ParkingSelectListener implements DialogInterface.OnClickListener {
	
	final GroupClickListener groupListener;
	final Parking parking;
	
	ParkingSelectListener(GroupClickListener groupListener, Parking parking) {
		this.groupListener = groupListener;
		this.parking = parking;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ParkingListFragment.listener.onDestinationSelected(parking);
		((GraphicsActivity_Mobile)groupListener.fragment.context).closeCurrentFragment();
	}

}

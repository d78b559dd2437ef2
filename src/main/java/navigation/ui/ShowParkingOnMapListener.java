/*
 * Positive button of the parking-rates dialog: it cancels the dialog first, then has the activity
 * show the stored parking on the map.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.mnav.parkingfeature.Parking;

final class ShowParkingOnMapListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	final Parking parking;
	ShowParkingOnMapListener(ParkingActivity activity, Parking parking) {
		this.activity = activity;
		this.parking = parking;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		activity.showOnMap(this.parking);
	}
}

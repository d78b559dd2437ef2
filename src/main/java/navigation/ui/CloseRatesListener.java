/*
 * Close button of the parking-rates dialog: cancelling, unlike dismissing, also notifies the
 * dialog's cancel listener.
 */
package navigation.ui;

import android.content.DialogInterface;

final class CloseRatesListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	CloseRatesListener(ParkingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}

/*
 * Dialog button handler that starts the activity's voice search and then dismisses the dialog, in
 * that order.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndRunListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	DismissAndRunListener(ParkingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startVoiceSearch();
		dialog.dismiss();
	}
}

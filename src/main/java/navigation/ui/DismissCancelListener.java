/*
 * Dialog button handler that cancels rather than dismisses, so the dialog's cancel listener, if
 * any, also runs.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	DismissCancelListener(ParkingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}

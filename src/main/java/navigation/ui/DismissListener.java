/*
 * Dialog button handler that only dismisses the dialog; unlike cancel, dismissing does not trigger
 * a cancel listener.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	DismissListener(ParkingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

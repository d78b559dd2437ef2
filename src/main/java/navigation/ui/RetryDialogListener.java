package navigation.ui;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener {
	
	final ParkingActivity activity;
	RetryDialogListener(ParkingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Closes the dialog, then searches again for the name of the activity's current parking.
		dialog.cancel();
		activity.startSearch(activity.parking.getName());
	}

}

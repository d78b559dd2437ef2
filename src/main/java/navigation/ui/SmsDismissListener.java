package navigation.ui;

import android.content.DialogInterface;

/**
 * Cancel handler for the phone-number confirmation dialog. It only closes the dialog and leaves
 * the entered number on screen.
 */
final class SmsDismissListener implements DialogInterface.OnClickListener {
	final SmsActivity activity;
	
	SmsDismissListener(final SmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog,int which) {
		dialog.dismiss();
	}
}

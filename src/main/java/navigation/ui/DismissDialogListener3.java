package navigation.ui;

import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {
	final SmsActivity activity;
	
	DismissDialogListener3(final SmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog,int which) {
		// Cancelling only closes the dialog. The number stays in the activity's fields.
		dialog.dismiss();
	}
}

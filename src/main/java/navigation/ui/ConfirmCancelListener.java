/*
 * Negative-button handler for the destination confirmation dialog built by
 * DestinationClickListener; pressing it only dismisses the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnClickListener {
	
	final DestinationClickListener click;
	
	ConfirmCancelListener(DestinationClickListener destinationClickListener) {
		click = destinationClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

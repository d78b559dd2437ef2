/*
 * Negative-button handler for the dialog from GroupClickListener; it only dismisses the dialog and
 * leaves the destination unchanged.
 */
package navigation.ui;

import android.content.DialogInterface;

final class GroupConfirmCancelListener implements DialogInterface.OnClickListener {

	final GroupClickListener groupListener;
	
	GroupConfirmCancelListener(GroupClickListener groupClickListener) {
		groupListener = groupClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}

}

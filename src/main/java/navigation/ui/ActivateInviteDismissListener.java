/*
 * Button click handler that closes whichever dialog delivered the click.
 */
package navigation.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog
 */
final class ActivateInviteDismissListener implements
DialogInterface.OnClickListener {
final ActivateInviteActivity activity;

/**
 * @param activeInviteDialog
 */
ActivateInviteDismissListener(ActivateInviteActivity activeInviteDialog) {
	super();
	this.activity = activeInviteDialog;
}

@Override
public final void onClick(DialogInterface dialog, int which) {

	// The which argument is ignored, so positive, negative and neutral buttons all just dismiss.
	dialog.dismiss();

}
}

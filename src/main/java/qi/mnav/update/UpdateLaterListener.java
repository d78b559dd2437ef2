package qi.mnav.update;

import android.content.DialogInterface;

/**
 * "Later" button of the software update dialog: startup goes on with the installed version.
 */
public final class UpdateLaterListener implements DialogInterface.OnClickListener {
	final AppUtils owner;

	public UpdateLaterListener(AppUtils owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.listener.checkResourcesAndProceed();
	}
}

package qi.mnav.update;

import android.content.DialogInterface;

/**
 * "Update now" button of the software update dialog.
 */
public final class UpdateNowListener implements DialogInterface.OnClickListener {
	final AppUtils owner;

	public UpdateNowListener(AppUtils owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.listener.offerSoftwareUpdate();
	}
}

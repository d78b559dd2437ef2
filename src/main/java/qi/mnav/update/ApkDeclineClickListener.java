/*
 * Handles the dialog's negative button: it closes the dialog and tells the host activity, reached
 * through the fragment's cast, that the update was declined.
 */
package qi.mnav.update;

import android.content.DialogInterface;

/**
 * "Later" of the APK update dialog.
 */
final class ApkDeclineClickListener implements DialogInterface.OnClickListener {
	final UpdateDialogFragment fragment;

	ApkDeclineClickListener(UpdateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getHost2().onUpdateDeclined();
	}
}

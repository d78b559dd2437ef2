/*
 * Handles the dialog's positive button: the fragment checks storage, queues the APK download and
 * registers the receiver that waits for it.
 */
package qi.mnav.update;

import android.content.DialogInterface;

/**
 * "Update now" of the APK update dialog.
 */
final class ApkDownloadClickListener implements DialogInterface.OnClickListener {
	final UpdateDialogFragment fragment;

	ApkDownloadClickListener(UpdateDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.startApkDownload();
	}
}

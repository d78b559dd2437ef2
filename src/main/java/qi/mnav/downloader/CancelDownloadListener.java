/*
 * Dialog button handler that reports a cancelled download to the owning downloader's callback.
 */
package qi.mnav.downloader;

import android.content.DialogInterface;

/* If wifi not connected and user chooses cancel */
final class CancelDownloadListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	CancelDownloadListener(final MapDownloader task) {
		owner = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Nothing is queued or started here; the callback decides what follows.
		owner.callback.onError(DownloadError.DOWNLOAD_CANCELLED); 
	}

}

package qi.mnav.downloader;

import android.content.DialogInterface;

final class StorageCancelListener implements DialogInterface.OnClickListener {

	final MapDownloader task;
	
	StorageCancelListener(final MapDownloader owner) {
		task = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The user decided not to proceed with downloads
		task.callback.onError(DownloadError.STORAGE_CANCELLED);
	}

}

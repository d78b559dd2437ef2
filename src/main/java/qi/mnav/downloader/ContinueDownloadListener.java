package qi.mnav.downloader;

import android.content.DialogInterface;

/* If wifi not connected and user selects continue, start the download anyway */
final class ContinueDownloadListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	ContinueDownloadListener(MapDownloader task) {
		owner = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MapDownloader.createAppDirectory();
		DownloadPrefs.startNextDownload(owner.context);
		owner.callback.onReady();
	}

}

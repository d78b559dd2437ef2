package qi.mnav.downloader;

import android.content.Context;

/**
 * Starts the download of the manifest resources without asking: the root folder is created and
 * the next resource not yet completed is queued with the DownloadManager.
 */
public final class DownloadStarter {
	private DownloadStarter() {
	}

	public static void start(Context context) {
		MapDownloader.createAppDirectory();
		DownloadPrefs.setSilentUpdatesOnly(context, false);
		DownloadPrefs.startNextDownload(context);
	}
}

/*
 * Dialog button handler that retries by rerunning the owner's network and space check before any
 * download starts.
 */
package qi.mnav.downloader;

import android.content.DialogInterface;

public final class RetryDownloadListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	public RetryDownloadListener(MapDownloader mapDownloader) {
		owner = mapDownloader;
	}

	public final void onClick(DialogInterface dialog, int which) {
		owner.checkNetworkAndStart();
	}

}

/*
 * Passes the two downloader broadcasts that ResourceDownloader registers it for to that owner's
 * listener: the end of all downloads and a resource with a wrong checksum.
 */
package qi.mnav.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qi.mnav.downloader.DownloadPrefs;

/**
 * Relays the downloader broadcasts to the ResourceDownloader's listener.
 */
final class ResourceStateReceiver extends BroadcastReceiver {
	final ResourceDownloader owner;

	ResourceStateReceiver(ResourceDownloader owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Each action is compared explicitly; any other action is ignored.
		if (DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED.equals(intent.getAction())) {
			owner.callback.onPostDownloadReady();
		} else if (DownloadPrefs.ACTION_WRONG_RESOURCE_FILE.equals(intent.getAction())) {
			owner.callback.onDownloadPaused2();
		}
	}
}

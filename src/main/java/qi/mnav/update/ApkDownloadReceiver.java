/*
 * Waits for the completion broadcast of one queued download. It skips other ids, unregisters
 * itself, reads the final status from the DownloadManager, and then either reports failure to the
 * host or starts the package installer on the downloaded file.
 */
package qi.mnav.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

/**
 * Waits for the APK download: on success it opens the package installer, otherwise the host shows
 * the download failure.
 */
final class ApkDownloadReceiver extends BroadcastReceiver {
	final UpdateDeclineListener host;
	final long downloadId;

	ApkDownloadReceiver(UpdateDeclineListener host, long downloadId) {
		this.host = host;
		this.downloadId = downloadId;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The broadcast arrives for other finished downloads too; a broadcast without the id extra
		// reads as -1 and is skipped.
		if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
			return;
		}
		// Unregistering on the first matching broadcast, from the same application context it was
		// registered on, makes it act once.
		context.unregisterReceiver(this);
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));
		boolean success = false;
		// A null or empty cursor counts as a failed download.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				success = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
						== DownloadManager.STATUS_SUCCESSFUL;
			}
			cursor.close();
		}
		if (!success) {
			host.showApkDownloadFailed();
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(manager.getUriForDownloadedFile(downloadId),
				"application/vnd.android.package-archive");
		// The context here is not an activity, so NEW_TASK is required; the read grant lets the
		// installer open the downloaded file's URI.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(install);
	}
}

package qi.mnav.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Carries the map delivery on from one resource to the next. A finished DownloadManager download
 * (the splash screen sends the same broadcast, without an id, for one that finished while the app
 * was away) is checked against its crc and unpacked by UntarService (status 3, then 4). An
 * unpacked or skipped resource is followed by the next one; after the last one the manifest is
 * kept in the root folder (not after silent resources only: the others were left out), the
 * download state is cleared and ACTION_ALL_DOWNLOADS_FINISHED is sent.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		DownloadPrefs prefs = new DownloadPrefs(context.getApplicationContext());
		String action = intent.getAction();
		if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
			long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, prefs.getDownloadId());
			if (id != prefs.getDownloadId() || !(prefs.isDownloadActive() || prefs.isUntarPending())) {
				return;
			}
			ManifestResource resource = prefs.getCurrentDownloadRecord();
			String[] urlParts = resource.url.split("\\/");
			File file = new File(DownloadPaths.getStoragePath(), urlParts[urlParts.length - 1]);
			if (!ChecksumUtils.verifyChecksum(resource.crc, file)) {
				prefs.setDownloadStatus(6);
				context.sendBroadcast(new Intent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE));
				return;
			}
			prefs.setDownloadStatus(3);
			context.sendBroadcast(new Intent(DownloadPrefs.ACTION_DOWNLOAD_COMPLETE));
			Intent untarIntent = new Intent(context, UntarService.class);
			untarIntent.putExtra(UntarService.EXTRA_INPUT_FILE_PATH, file.getAbsolutePath());
			untarIntent.putExtra(UntarService.EXTRA_OUTPUT_FILE_PATH, DownloadPaths.getRootFolder() + "/" + resource.path);
			context.startService(untarIntent);
		} else if (DownloadPrefs.ACTION_UNTAR_FINISH.equals(action) || DownloadPrefs.ACTION_SKIP_DOWNLOAD.equals(action)) {
			boolean silentOnly = DownloadPrefs.isSilentUpdatesOnly(context);
			if (DownloadPrefs.downloadNextResource(context, silentOnly)) {
				return;
			}
			// after silent resources only the others are not installed, so the installed manifest stays
			if (!silentOnly) {
				try {
					FileOutputStream out = new FileOutputStream(new File(DownloadPaths.getRootFolder(), "manifest"));
					try {
						out.write(Manifest.getInstance().json.getBytes("UTF-8"));
					} finally {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			prefs.clearDownloadState();
			context.sendBroadcast(new Intent(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED));
		}
	}
}

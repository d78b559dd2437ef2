package qi.mnav.downloader;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

/**
 * Unpacks the resource archives of the external update folder, in manifest order, into the root
 * folder (root + "/" + resource path, as for downloaded archives), then copies the external
 * manifest into the root folder.
 */
final class UntarTask implements Runnable {

	final ExternalUpdateUntarReceiver receiver;
	Context context;

	public UntarTask(ExternalUpdateUntarReceiver externalUpdateUntarReceiver, Context context) {
		receiver = externalUpdateUntarReceiver;
		this.context = context;
	}

	public void run() {
		DownloadPrefs prefs = receiver.downloadPrefs;
		int filecount = prefs.getFileCount();
		List<ManifestResource> resourcelist = Manifest.getInstance().data.resources;
		String updateFolder = ExternalUpdateHelper.findUpdateFolder();
		prefs.setDownloadStatus(4);
		context.sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_START));
		try {
			for (int i = 0; i < filecount; i++) {
				ManifestResource manres = resourcelist.get(i);
				File archive = new File(updateFolder + "/" + manres.path);
				File target = new File(DownloadPaths.getRootFolder() + "/" + manres.path);
				UntarService.untar(archive, target);
				prefs.addCompletedCrc(manres.crc);
			}
		} catch (Exception e) {
			e.printStackTrace();
			prefs.setDownloadStatus(3);
			context.sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_FAILED));
			return;
		}
		prefs.setDownloadStatus(0);
		context.sendBroadcast(new Intent(DownloadPrefs.ACTION_UNTAR_FINISH));
		// The manifest copy clears the download state and reports all downloads finished.
		new ManifestCopyTask(receiver, context).run();
	}
}

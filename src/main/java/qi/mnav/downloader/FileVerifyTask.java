/*
 * Background job that checks each of the first file-count manifest resources against its CRC in
 * the external update folder. The first mismatch sets download status 6 and broadcasts the
 * wrong-file action. Otherwise unpacking starts on a new thread.
 */
package qi.mnav.downloader;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;

final class FileVerifyTask implements Runnable {

	final ExternalUpdateUntarReceiver receiver;
	Context context;

	public FileVerifyTask(ExternalUpdateUntarReceiver externalUpdateUntarReceiver, Context context) {
		receiver = externalUpdateUntarReceiver;
		this.context = context;
	}

	public void run() {
		int filecount = receiver.downloadPrefs.getFileCount();
		List<ManifestResource> resourcelist = Manifest.getInstance().data.resources;
		// The count comes from the prefs, not the list size, so the manifest list must hold at
		// least that many entries.
		for (int i = 0; i < filecount; i++) {
			ManifestResource manres = resourcelist.get(i);
			String rootpath = ExternalUpdateHelper.findUpdateFolder();
			String path = rootpath + "/" + manres.path;
			File resfile = new File(path);
			boolean crcok = ChecksumUtils.verifyChecksum(manres.crc, resfile);
			if (!crcok) {
				// Wrong resource CRC
				receiver.downloadPrefs.setDownloadStatus(6);
				Intent wrongFileIntent = new Intent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE);
				context.sendBroadcast(wrongFileIntent);
				return;
			}
		}
		UntarTask untar = new UntarTask(receiver, context);
		Thread thread = new Thread(untar);
		thread.start();
	}
}

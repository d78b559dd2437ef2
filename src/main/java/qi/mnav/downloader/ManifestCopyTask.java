/*
 * Background job that copies manifest.obu from the external update folder to a file named manifest
 * in the download root. It then clears the download state and broadcasts that all downloads
 * finished.
 */
package qi.mnav.downloader;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

final class ManifestCopyTask implements Runnable {

	final ExternalUpdateUntarReceiver receiver;
	Context context;

	public ManifestCopyTask(ExternalUpdateUntarReceiver externalUpdateUntarReceiver, Context context) {
		receiver = externalUpdateUntarReceiver;
		this.context = context;
	}

	// Copy the external manifest into the root folder
	public void run() {
		String sddir = ExternalUpdateHelper.findUpdateFolder();
		File manifestfile = new File(sddir, "manifest.obu");
		FileInputStream mStream;
		try {
			mStream = new FileInputStream(manifestfile);
			InputStreamReader reader = new InputStreamReader(mStream);
			BufferedReader bReader = new BufferedReader(reader);
			String rowdata;
			StringBuilder builder = new StringBuilder();
			// readLine drops line breaks, so the copy holds the manifest text joined onto one
			// line.
			while ((rowdata = bReader.readLine()) != null) {
				builder.append(rowdata);
			}
			bReader.close();
			// A slash is appended to the root, so the target is root + "/manifest".
			String rootdir = DownloadPaths.getInstance(context).getRootFolder() + "/";
			String filename = "manifest";
			rootdir += filename;
			File appdatafile = new File(rootdir);
			// createNewFile only makes an empty file when none exists; the stream below then
			// overwrites any existing content.
			appdatafile.createNewFile();
			FileOutputStream mWriter = new FileOutputStream(appdatafile);
			// getBytes uses the platform default charset, as does the reader above.
			mWriter.write(builder.toString().getBytes());
			mWriter.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		// State is cleared and the finish broadcast is sent whether or not the copy succeeded.
		receiver.downloadPrefs.clearDownloadState();
		Intent i = new Intent(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED);
		context.sendBroadcast(i);
	}
}

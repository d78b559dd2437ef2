/*
 * Dialog button handler that moves map storage to an alternate volume. It builds the app-specific
 * files folder under that volume, saves the root and storage paths to preferences, and clears the
 * saved CRC list so every resource counts as outstanding again. It then reruns the network and
 * space check.
 */
package qi.mnav.downloader;

import android.content.DialogInterface;

import qi.navigation.MobileNavApplication;

final class CustomStorageListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	final String path;
	
	CustomStorageListener(final MapDownloader task, final String alternateLocation) {
		owner = task;
		path = alternateLocation;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Update the root and storage path settings
		DownloadPaths paths = DownloadPaths.getInstance(owner.context);
		String newPath = path;
		String newRoot = paths.getRootFolderName();
		// For example, "/mnt/ext" becomes "/mnt/ext/"; without the slash the volume and
		// "Android/data" would join into one folder name.
		if(!newPath.endsWith("/")) {
			newPath += "/";
		}
		// Build the full folder
		newPath += "Android/data/" + MobileNavApplication.packageName + "/files/" + newRoot + "/";
		DownloadPaths.rootFolder = newPath;
		DownloadPaths.storagePath = DownloadPaths.buildExternalPath(path);
		paths.prefs.edit()
			.putString("customRootFolder", DownloadPaths.rootFolder)
			.putString("customStoragePath", DownloadPaths.storagePath)
			.commit();
		
		// Clear crc list
		DownloadPrefs.clearCrcList(paths.context);
		// Continue..
		owner.checkNetworkAndStart();
		
	}

}

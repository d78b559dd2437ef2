package qi.mnav.downloader;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import qi.mnav.util.StorageRoot;
import qi.mnav.util.StorageUtil;

/**
 * Its members are static helpers; the protected constructor passes its context and a null callback
 * to MapDownloader.
 */
public final class ExternalUpdateHelper extends MapDownloader {

	/* Return the version code from the update folder, or "" if there is none */
	public static String readVersionCode() {
		String folder = findUpdateFolder();
		File file = new File(folder, "versioncode.obu");
		String code = "";
		if (!folder.isEmpty() && file.exists()) {
			code = StorageUtil.readFileLines(file);
		}
		return code;
	}
	
	/* Return path to the external update folder, or "" if none is found */
	public static String findUpdateFolder() {
		File file;
		
		// Volumes are searched in the order returned, and the first with any of the three marker
		// files wins.
		for (StorageRoot root:StorageUtil.getMountedVolumes()) {
			file = new File(root.path + "/NavIQUpdater/manifest.obu");
			if (file.exists()) {
				// Returns the NavIQUpdater folder itself, not the file that was found.
				return file.getParentFile().getAbsolutePath();
			}
			
			file = new File(root.path + "/NavIQUpdater/versioncode.obu");
			if (file.exists()) {
				return file.getParentFile().getAbsolutePath();
			}
			
			file = new File(root.path + "/NavIQUpdater/navIQ.apk");
			if (file.exists()) {
				return file.getParentFile().getAbsolutePath();
			}
		}
		
		return "";
	}
	
	/* Update by sending broadcast*/
	public static void sendUpdateBroadcast(Context context) {
		context.sendBroadcast(new Intent(ExternalUpdateUntarReceiver.ACTION_EXTERNAL_UNTAR));
	}

	protected ExternalUpdateHelper(Context context) {
		super(context, null);
	}
}

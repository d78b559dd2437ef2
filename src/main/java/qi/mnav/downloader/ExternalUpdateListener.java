/*
 * Dialog button handler that starts the external update by broadcasting the untar action through
 * the owner's context.
 */
package qi.mnav.downloader;

import android.content.DialogInterface;

final public class ExternalUpdateListener implements DialogInterface.OnClickListener {
	
	final MapDownloader owner;
	
	public ExternalUpdateListener(MapDownloader mapDownloader) {
		owner = mapDownloader;
	}

	// Start the external update process
	public final void onClick(DialogInterface dialog, int which) {
		ExternalUpdateHelper.sendUpdateBroadcast(owner.context);
	}
	
}

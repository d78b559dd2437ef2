package qi.mnav.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Hook broadcast messages to the progress views handler
 */
final class DownloadStatusReceiver extends BroadcastReceiver {

	// Class members
	final DownloadFragment owner;
	
	/**
	 * Forwards download broadcasts to the fragment's progress views.
	 */
	DownloadStatusReceiver(DownloadFragment fragment) {
		super();
		owner = fragment;
	}
	
	/** Update the progress views when a download starts, completes or is unpacked
	 * 
	 */
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// A start swaps the icon and size text for freshly reset progress views.
		if(action.equals(DownloadPrefs.ACTION_DOWNLOAD_STARTED)) {
			owner.downloadIcon.setVisibility(View.GONE);
			owner.resourceSizeText.setVisibility(View.GONE);
			// Display progress views
			owner.progressLayout.setVisibility(View.VISIBLE);
			owner.resetProgressViews();
		} else if(action.equals(DownloadPrefs.ACTION_DOWNLOAD_COMPLETE) || action.equals(DownloadPrefs.ACTION_UNTAR_FINISH)) {
			// Download complete message; once unpacked, the refreshed list shows the resource as in
			owner.progressHandler.sendEmptyMessage(100);
		}
	}
	
}

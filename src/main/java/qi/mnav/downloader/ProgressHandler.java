package qi.mnav.downloader;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norvetia.mobile.th.R;

/** Worker to update our progress screen elements
 * 
 */
final class ProgressHandler extends Handler {
	
	/**
	 * Message 101 is the repeating progress tick and 100 is download completion.
	 */
	final DownloadFragment owner;
	
	ProgressHandler(DownloadFragment fragment) {
		super();
		owner = fragment;
	}

	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 101:
			// Progress tick
			DownloadFragment.updateProgress(owner);
			// Schedule the next update
			owner.progressHandler.sendEmptyMessageDelayed(101, 2000L);
			break;
		case 100:
			// Download complete: hide progress views and show a 'download complete' message
			owner.progressLayout.setVisibility(View.GONE);
			owner.downloadIcon.setVisibility(View.GONE);
			owner.resourceSizeText.setText(owner.context.getResources().getString(R.string.download_complete));
			// Kill the progress tick
			owner.progressHandler.removeMessages(101);
			// Refresh the list
			owner.listAdapter.notifyDataSetChanged();
			break;
		}
	}
	
}

package qi.mnav.downloader;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

public final class ManualCopyRestartListener implements DialogInterface.OnClickListener {

	final MapDownloader owner;
	
	public ManualCopyRestartListener(MapDownloader mapDownloaderProgressActivity) {
		owner = mapDownloaderProgressActivity;
	}

	// Prepare for a manual copy operation
	public final void onClick(DialogInterface dialog, int which) {
		// Ensure correct folder exists
		MapDownloader.createAppDirectory();
		// Show a toast to advise the user what is expected next
		Toast.makeText(owner.context, R.string.manual_copy_restart_note, Toast.LENGTH_SHORT).show();
		// Report the manual copy restart to the callback
		owner.callback.onError(DownloadError.MANUAL_COPY_RESTART);
	}

}

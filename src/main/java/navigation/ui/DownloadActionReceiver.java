/*
 * Broadcast receiver that turns download broadcasts into calls on the fragment's
 * DownloadProgressListener and updates to the fragment's progress display. It is created and
 * registered in the fragment's onResume and unregistered in onPause, so it only acts while the
 * fragment is resumed.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qi.mnav.downloader.DownloadPrefs;

final class DownloadActionReceiver extends BroadcastReceiver
{
    final DownloadProgressFragment fragment;

    DownloadActionReceiver(DownloadProgressFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // The action is compared with equals against each constant in turn. Only the first match
        // runs, and an action matching none of them does nothing.
        if (action.equals(DownloadPrefs.ACTION_DOWNLOAD_STARTED))
        {
            this.fragment.listener.onDownloadStarted();
            // When a download starts, refresh reads the new current record, resets the display to
            // zero and sends message 101, which starts progress polling.
            this.fragment.refresh();
        }
        else if (action.equals(DownloadPrefs.ACTION_DOWNLOAD_COMPLETE))
        {
            this.fragment.listener.onDownloadComplete();
            // Message 100 makes ProgressHandler fill the bar to 100% and remove any pending 101
            // messages, which ends the polling loop.
            this.fragment.progressHandler.sendEmptyMessage(100);
        }
        else if (action.equals(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED)) {
            this.fragment.listener.onDownloadFailed();
        } else if (action.equals(DownloadPrefs.ACTION_UNTAR_START)) {
            this.fragment.listener.onDownloadCancelled();
        } else if (action.equals(DownloadPrefs.ACTION_UNTAR_FINISH)) {
            this.fragment.listener.onDownloadResumed();
        } else if (action.equals(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE)) {
            this.fragment.listener.onDownloadPaused();
        } else if (action.equals(DownloadPrefs.ACTION_UNTAR_FAILED)) {
            this.fragment.listener.onDownloadDeleted();
        }
    }
}

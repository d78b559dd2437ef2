/*
 * Dialog button handler that resets the stored download status to 0. If a download manifest
 * already exists, it continues start-up through onPostDownloadReady; if none exists, it finishes
 * the splash activity.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.mnav.downloader.DownloadPrefs;

final class SplashscreenDownloadListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    SplashscreenDownloadListener(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.downloadController.prefsHelper.setDownloadStatus(0);
        if (DownloadPrefs.hasManifest()) {
            this.activity.onPostDownloadReady();
        } else {
            this.activity.finish();
        }
    }
}

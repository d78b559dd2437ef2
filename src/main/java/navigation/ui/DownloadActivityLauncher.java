/*
 * Runnable that moves from the splash screen to the download screen. It starts
 * DownloadNewNorvetiaActivity with canSkip as the "can_skip" extra, then finishes the splash
 * activity so that Back does not return to it.
 */
package navigation.ui;

import android.content.Intent;

final class DownloadActivityLauncher implements Runnable
{

    final SplashscreenActivity_Mobile activity;
    final boolean canSkip;
    
    DownloadActivityLauncher(SplashscreenActivity_Mobile activity, boolean canSkip)
    {
        this.activity = activity;
        this.canSkip = canSkip;
    }
    
    @Override
    public final void run()
    {
        Intent i = new Intent(activity, DownloadNewNorvetiaActivity.class);
        i.putExtra("can_skip", canSkip);
        activity.startActivity(i);
        activity.finish();
    }

}

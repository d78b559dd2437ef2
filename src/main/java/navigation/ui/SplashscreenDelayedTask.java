/*
 * Runnable wrapper that lets the splash activity's onPostDownloadReady be posted to run later.
 */
package navigation.ui;

final class SplashscreenDelayedTask implements Runnable
{
    final SplashscreenActivity_Mobile activity;
    
    SplashscreenDelayedTask(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        activity.onPostDownloadReady();
    }
}

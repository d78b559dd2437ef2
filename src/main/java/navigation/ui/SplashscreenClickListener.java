/*
 * Click handler that passes a tap on the splash screen to the activity's handleLaunchIntent.
 */
package navigation.ui;

import android.view.View;

final class SplashscreenClickListener implements View.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    SplashscreenClickListener(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        this.activity.handleLaunchIntent();
    }
}

/*
 * Dialog button handler for the splash screen: it dismisses the dialog, then calls resume on the
 * activity's update checker.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndCancelListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    DismissAndCancelListener(SplashscreenActivity_Mobile splashscreenActivity_Mobile)
    {
        this.activity = splashscreenActivity_Mobile;
    }
    
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.activity.updateChecker.resume();
    }
}

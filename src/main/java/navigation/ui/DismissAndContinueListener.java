/*
 * Dialog button handler for the splash screen: whichever button it is attached to, it dismisses
 * the dialog and then calls the activity's exitApp.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndContinueListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    DismissAndContinueListener(SplashscreenActivity_Mobile splashscreenActivity_Mobile)
    {
        this.activity = splashscreenActivity_Mobile;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.activity.exitApp();
    }
}

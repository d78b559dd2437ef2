/*
 * Dialog button handler for the splash screen: it dismisses the dialog first, then calls the
 * activity's exitApp.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndUpdateListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    DismissAndUpdateListener(SplashscreenActivity_Mobile splashscreenActivity_Mobile)
    {
        this.activity = splashscreenActivity_Mobile;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.exitApp();
    }
}

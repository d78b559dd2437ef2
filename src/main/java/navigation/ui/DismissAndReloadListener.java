/*
 * Dialog button handler for the splash screen: it dismisses the dialog first, then calls the
 * activity's exitApp.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndReloadListener implements DialogInterface.OnClickListener
{

    final SplashscreenActivity_Mobile activity;
    
    DismissAndReloadListener(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        activity.exitApp();
    }
}

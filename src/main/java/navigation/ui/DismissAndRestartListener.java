/*
 * Dialog button handler for the splash screen: it dismisses the dialog, then calls the activity's
 * onStart directly, which reruns that logic without a real lifecycle change.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndRestartListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;
    
    DismissAndRestartListener(SplashscreenActivity_Mobile splashscreenActivity_Mobile)
    {
        this.activity = splashscreenActivity_Mobile;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.activity.onStart();
    }
}

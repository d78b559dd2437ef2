/*
 * Dialog button handler for the splash screen: it dismisses the dialog and then calls resume on
 * the activity's update checker.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissAndResetListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity_Mobile activity;

    DismissAndResetListener(SplashscreenActivity_Mobile activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.activity.updateChecker.resume();
    }
}

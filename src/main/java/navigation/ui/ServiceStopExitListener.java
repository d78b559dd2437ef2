/*
 * Dialog button handler for the splash screen: it requests a stop of the service named by
 * ActivityClasses.GPS_SERVICES first, then terminates the process with System.exit(0).
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.Intent;

import qi.navigation.ActivityClasses;

final class ServiceStopExitListener implements DialogInterface.OnClickListener
{
    final SplashscreenActivity activity;
    
    ServiceStopExitListener(SplashscreenActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.stopService(new Intent(activity, ActivityClasses.GPS_SERVICES));
        System.exit(0);
        activity.finish();
    }
}

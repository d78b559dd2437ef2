/*
 * Connects the splash screen to the in-process location service. On connect it stores the service,
 * registers for location updates, then moves start-up on according to the app's startup state. On
 * disconnect it clears the bound flag and the service callback.
 */
package navigation.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.appstartup.ServiceStateCode;

import qi.navigation.ServiceBinder;

final class SplashscreenServiceConnection implements ServiceConnection
{
    final SplashscreenActivity activity;
    SplashscreenServiceConnection(SplashscreenActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Android calls this when the connection is lost, for example if the service process dies, and
     * not on a normal unbind.
     */
    @Override
    public final void onServiceDisconnected(ComponentName arg0)
    {
        activity.bound = false;
        activity.locationService.clearCallback();
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service)
    {
        activity.bound = true;
        // The cast works only for a service that runs in this process and returns a ServiceBinder
        // from onBind.
        ServiceBinder binder = (ServiceBinder)service;
        activity.locationService = binder.getService();
        activity.locationService.registerLocationUpdates();
        int startupState = AppLifecycle.getStartupState();
        // Each known startup state leads to one activity method; any other state leaves start-up
        // where it is.
        if (startupState == ServiceStateCode.NOT_STARTED) {
            activity.startServices();
        } else if (startupState == ServiceStateCode.STARTING) {
            activity.waitForServices();
        } else if (startupState == ServiceStateCode.STARTED) {
            activity.onServicesStarted();
        }
    }
}

/*
 * Puts the LocationService taken from the ServiceBinder into QiActivity.callback when the service
 * connects, and sets it back to null on disconnect. The binder must be a ServiceBinder, or the
 * cast throws ClassCastException.
 */
package navigation.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import qi.navigation.ServiceBinder;

/**
 * Connection of QiActivity to the GPS service: keeps the bound LocationService in callback.
 */
final class NavServiceConnection implements ServiceConnection {
    final QiActivity activity;

    NavServiceConnection(QiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        activity.callback = ((ServiceBinder) service).getService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.callback = null;
    }
}

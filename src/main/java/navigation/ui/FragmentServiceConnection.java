package navigation.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import qi.navigation.ServiceBinder;

/**
 * Connection of QiFragmentActivity to the GPS service: keeps the bound LocationService in
 * mGpsService and lets the screen attach to it.
 */
final class FragmentServiceConnection implements ServiceConnection {
    final QiFragmentActivity activity;

    FragmentServiceConnection(QiFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        activity.mGpsService = ((ServiceBinder) service).getService();
        activity.connectToGpsService();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.mGpsService = null;
    }
}

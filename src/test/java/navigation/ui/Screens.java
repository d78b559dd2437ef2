package navigation.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import qi.navigation.GpsServices;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the screens of navigation.ui (second half): lets bindService reach the GPS
 * service as Android would (Robolectric hands a bound connection only the binder it is given),
 * and starts a screen with the intent the app sends.
 */
final class Screens {

    private Screens() {
    }

    /** Creates the GPS service and gives its binder to every bindService of it. */
    static GpsServices bindGps() {
        Application app = RuntimeEnvironment.getApplication();
        GpsServices service = Robolectric.buildService(GpsServices.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpsServices.class),
                service.onBind(new Intent()));
        return service;
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        bindGps();
        T activity = (T) AppLauncher.start(intent);
        AppLauncher.settle();
        return activity;
    }
}

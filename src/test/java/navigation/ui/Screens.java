package navigation.ui;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;



/**
 * Test helper for the screens of navigation.ui (second half): lets bindService reach the GPS
 * service as Android would (Robolectric hands a bound connection only the binder it is given),
 * and starts a screen with the intent the app sends.
 */
final class Screens {

    private Screens() {
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        AppLauncher.bindGps();
        T activity = (T) AppLauncher.start(intent);
        AppLauncher.settle();
        return activity;
    }
}

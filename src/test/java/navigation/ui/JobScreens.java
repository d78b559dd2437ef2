package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Test helper for the screens of navigation.ui (first half): start a screen, wait, tap a row. */
final class JobScreens {

    private JobScreens() {
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        AppLauncher.bindGps();
        T activity = (T) AppLauncher.start(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (background requests run for real), at most 15 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

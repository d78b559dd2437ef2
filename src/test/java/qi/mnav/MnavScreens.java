package qi.mnav;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import org.robolectric.Robolectric;

import navigation.ui.AppLauncher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the screens of qi.mnav: lets bindService reach the GPS service as Android would
 * (Robolectric hands a bound connection only the binder it is given), opens a screen with the intent
 * the app sends, and finds a row of a list by its text.
 */
public final class MnavScreens {

    static {
        AndroidSaxParserFactory.install();
    }

    private MnavScreens() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        navigation.ui.AppLauncher.bindGps();
        T activity;
        try {
            activity = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppLauncher.settle();
        return activity;
    }

    /** Starts the activity the screen started last (fails when it started none). */
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started by " + from);
        }
        return open(next);
    }

    /** The position of the first row whose view shows the text (-1 when none does). */
    public static int row(Adapter adapter, String text) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (contains(adapter.getView(i, null, null), text)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).getVisibility() == View.VISIBLE && contains(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

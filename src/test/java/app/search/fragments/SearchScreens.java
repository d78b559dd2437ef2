package app.search.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.widget.ListView;

import qi.navigation.HomeOfficeStore;
import qi.navigation.UserDataHelper;
import navigation.ui.AppLauncher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the search screens: lets bindService reach the GPS service (Robolectric hands a
 * bound connection only the binder it is given) and starts a screen with the intent the app sends.
 */
public final class SearchScreens {

    private SearchScreens() {
    }

    public static Intent intent(String action, Class<? extends Activity> screen) {
        return new Intent(action).setClass(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Each test has a fresh app data folder; the stores keep their handles in statics.
        reset(UserDataHelper.class, "readableDatabase");
        reset(UserDataHelper.class, "writableDatabase");
        reset(HomeOfficeStore.class, "instance");
        AppLauncher.bindGps();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1000);
        return activity;
    }

    static void reset(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps row index (after the list's header rows) as the user would. */
    public static void tapRow(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle(1000);
    }

    /** The texts of the rows of a list, header rows left out. */
    public static java.util.List<String> rowTexts(ListView list, int textId) {
        java.util.List<String> out = new java.util.ArrayList<String>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View text = row.findViewById(textId);
            out.add(text instanceof android.widget.TextView ? ((android.widget.TextView) text).getText().toString() : "");
        }
        return out;
    }

    /** The position of the options-page row of the given option type, or -1. */
    public static int optionRow(SearchOptionsFragment options, int type) {
        for (int i = 0; i < options.adapter.getCount(); i++) {
            if (((qi.mnav.search.SearchOption) options.adapter.getItem(i)).type == type) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks a button of the dialog shown last. */
    public static void clickDialogButton(int which) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(which).performClick();
        }
        idle(1000);
    }

    /** Types the text into the search bar and presses the search menu item. */
    public static void search(SearchMainActivity activity, String text) {
        android.widget.EditText box = activity.searchController.searchText;
        box.requestFocus();
        box.setText(text);
        idle(1000);
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.norvetia.mobile.th.R.id.search));
        idle(1000);
    }

    /** Lets ms of the app's time pass on the main looper, with real time for background threads. */
    public static void idle(int ms) {
        for (int i = 0; i < ms / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.norvetia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import navigation.ui.AppLauncher;


/**
 * Test helper for the screens of com.norvetia: lets bindService reach the GPS service as Android
 * would, starts a screen with the intent the app sends, and waits for the app's background work.
 */
public final class NorvetiaScreens {

    private NorvetiaScreens() {
    }

    /** Starts the screen the intent names, with the GPS service bound, and lets it settle. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.bindGps();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppLauncher.settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** A condition the test waits for. */
    public interface Condition {
        boolean met();
    }

    /** Lets the app run (up to about 2 minutes of its time) until the condition holds. */
    public static void waitUntil(Condition condition) {
        for (int i = 0; i < 6 && !condition.met(); i++) {
            AppLauncher.settle();
        }
    }
}

/*
 * Stand-in for Google Analytics v3 for Android (com.google.analytics.tracking.android.EasyTracker).
 * One tracker per process; screen starts/stops and hits are accepted and recorded nowhere.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker extends Tracker {

    private static EasyTracker instance;

    private EasyTracker() {
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    /** Would open a screen view for the activity; nothing is recorded. */
    public void activityStart(Activity activity) {
    }

    /** Would close the activity's screen view; nothing is recorded. */
    public void activityStop(Activity activity) {
    }
}

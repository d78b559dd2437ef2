/*
 * Stand-in for the Facebook Android SDK (com.facebook.appevents.AppEventsLogger). App events are
 * not sent anywhere: activating the app logs nothing.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** Would report an app launch for applicationId; nothing is logged. */
    public static void activateApp(Context context, String applicationId) {
    }
}

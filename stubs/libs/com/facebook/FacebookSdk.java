/*
 * Stand-in for the Facebook Android SDK (com.facebook.FacebookSdk). The sign-in service is not
 * rebuilt: the SDK only remembers the application context it was initialised with.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /** Keeps the application context; nothing is contacted. */
    public static synchronized void sdkInitialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }
}

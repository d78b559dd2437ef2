/*
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): the crash-reporting kit given
 * to Fabric.with(). It reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
        super();
    }
}

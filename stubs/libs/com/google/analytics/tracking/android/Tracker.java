/*
 * Stand-in for Google Analytics v3 for Android (com.google.analytics.tracking.android.Tracker).
 * Analytics is not rebuilt: a hit handed to send() is dropped and nothing is recorded.
 */
package com.google.analytics.tracking.android;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    /** Takes one hit (its fields and values, as MapBuilder.build() gives them) and drops it. */
    public void send(Map<String, String> params) {
    }
}

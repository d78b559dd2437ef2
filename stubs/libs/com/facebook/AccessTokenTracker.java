/*
 * Stand-in for the Facebook Android SDK (com.facebook.AccessTokenTracker). The current token never
 * changes here (nobody signs in), so a tracker is created and simply never called.
 */
package com.facebook;

public abstract class AccessTokenTracker {

    /** Tracking starts with the constructor; here there is no token change to report. */
    public AccessTokenTracker() {
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken,
            AccessToken currentAccessToken);
}

/*
 * Stand-in for the Facebook Android SDK (com.facebook.AccessToken). Nobody is ever signed in, so
 * there is no current token: getCurrentAccessToken() answers null.
 */
package com.facebook;

public final class AccessToken {

    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    /** No sign-in service here: there is never a current token. */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}

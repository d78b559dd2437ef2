/*
 * Stand-in for the Facebook Android SDK (com.facebook.login.LoginResult): the result of a
 * successful sign-in. Nobody signs in through the stand-in, so none is made here.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

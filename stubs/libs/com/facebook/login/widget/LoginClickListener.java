/*
 * Part of the Facebook Android SDK stand-in: the LoginButton's own tap handler. There is no
 * sign-in service, so the registered callback gets an error and nobody is signed in.
 */
package com.facebook.login.widget;

import android.view.View;

import com.facebook.FacebookException;

final class LoginClickListener implements View.OnClickListener {

    private final LoginButton button;

    LoginClickListener(LoginButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.callback != null) {
            button.callback.onError(new FacebookException("Facebook sign-in is not available"));
        }
    }
}

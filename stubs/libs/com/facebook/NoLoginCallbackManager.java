/*
 * Part of the Facebook Android SDK stand-in: the CallbackManager that CallbackManager.Factory
 * gives. No sign-in activity is ever started, so no activity result is one of ours.
 */
package com.facebook;

import android.content.Intent;

final class NoLoginCallbackManager implements CallbackManager {

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

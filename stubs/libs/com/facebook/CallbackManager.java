/*
 * Stand-in for the Facebook Android SDK (com.facebook.CallbackManager). Activity results are
 * handed to it by the callers; no Facebook activity is ever started here, so none is consumed.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /** @return true when the result belonged to a Facebook request. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new NoLoginCallbackManager();
        }
    }
}

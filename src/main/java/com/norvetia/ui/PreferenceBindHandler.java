/*
 * Defers the binding of a PreferenceListFragment to the looper of the thread that created it.
 * Message 1 calls bindPreferences, which does nothing once the list view is gone; other messages
 * are ignored.
 */
package com.norvetia.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 binds the fragment's preference screen to its list.
 */
final class PreferenceBindHandler extends Handler {

    final PreferenceListFragment fragment;

    PreferenceBindHandler(PreferenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            fragment.bindPreferences();
        }
    }
}

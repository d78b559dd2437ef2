/*
 * Finishes the full-screen ad activity on every broadcast it receives, ignoring the intent's
 * action and extras.
 */
package com.norvetia.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FullScreenFinishReceiver extends BroadcastReceiver {

    final FullScreenAdActivity activity;

    FullScreenFinishReceiver(FullScreenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}

/*
 * Finishes the full-screen ad activity on a message whose what is 1; other codes do nothing beyond
 * the base handler call.
 */
package com.norvetia.ad;

import android.os.Handler;
import android.os.Message;

final class FullScreenFinishHandler extends Handler {

    final FullScreenAdActivity activity;

    FullScreenFinishHandler(FullScreenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 1) {
            activity.finish();
        }
    }

}

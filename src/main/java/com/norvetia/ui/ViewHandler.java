/*
 * Dispatches messages to a ViewHost: code 1 refreshes it, code 2 reports its contentView as
 * focusable, and other codes are ignored.
 */
package com.norvetia.ui;

import android.os.Handler;
import android.os.Message;

final class ViewHandler extends Handler {

    final ViewHost host;

    ViewHandler(ViewHost host) {
        this.host = host;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            host.refresh();
            break;
        case 2:
            host.contentView.focusableViewAvailable(host.contentView);
            break;
        }
    }
}

/*
 * Stand-in for the Facebook Android SDK (com.facebook.share.widget.ShareDialog). Neither the
 * Facebook app nor its web dialog can be had here: show() posts nothing, shows nothing and only
 * logs that the content could not be shared.
 */
package com.facebook.share.widget;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.facebook.share.model.ShareContent;

public final class ShareDialog {

    private static final String TAG = "ShareDialog";

    private ShareDialog() {
    }

    /** Can a dialog for this content be shown? Never here. */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public static void show(Fragment fragment, ShareContent content) {
        if (!canShow(content != null ? content.getClass() : null)) {
            Log.w(TAG, "Facebook sharing is not available; not shared: "
                    + (content != null ? content.getContentUrl() : null));
        }
    }
}

/*
 * Stand-in for the Facebook Android SDK (com.facebook.share.model.ShareContent): the base of the
 * contents a share dialog can post; it holds the link being shared.
 */
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent {

    private final Uri contentUrl;

    protected ShareContent(Uri contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }
}

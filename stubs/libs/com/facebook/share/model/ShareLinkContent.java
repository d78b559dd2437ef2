/*
 * Stand-in for the Facebook Android SDK (com.facebook.share.model.ShareLinkContent): a link to
 * share, with its title, description and picture, made with ShareLinkContent.Builder.
 */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent {

    /**
     * Unlike the SDK class, this stub has no getters for the title, description and picture, so
     * they are stored but can't be read back.
     */
    private final String contentTitle;
    private final String contentDescription;
    private final Uri imageUrl;

    ShareLinkContent(Builder builder) {
        super(builder.contentUrl);
        contentTitle = builder.contentTitle;
        contentDescription = builder.contentDescription;
        imageUrl = builder.imageUrl;
    }

    public static final class Builder {

        Uri contentUrl;
        String contentTitle;
        String contentDescription;
        Uri imageUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}

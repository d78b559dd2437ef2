/*
 * Runnable holding a ShareStatusFragment and a row holder; it starts the status icon's background
 * frame animation. The background must be an AnimationDrawable or the cast throws.
 */
package app.locationshare.social;

import android.graphics.drawable.AnimationDrawable;

final class LiveIconAnimator implements Runnable {
    final ShareStatusFragment fragment;
    final ShareStatusViewHolder holder;

    LiveIconAnimator(ShareStatusFragment fragment, ShareStatusViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public final void run() {
        ((AnimationDrawable) holder.statusIcon.getBackground()).start();
    }
}

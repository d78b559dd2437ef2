/*
 * Runnable that ShareStatusAdapter posts one second after binding a live row; it starts the status
 * icon's background AnimationDrawable that the adapter has just set.
 */
package app.locationshare.social;

import android.graphics.drawable.AnimationDrawable;

final class ChildLiveIconAnimator implements Runnable {
    final ShareStatusAdapter adapter;
    final ShareStatusViewHolder holder;

    ChildLiveIconAnimator(ShareStatusAdapter shareStatusAdapter, ShareStatusViewHolder holder) {
        this.adapter = shareStatusAdapter;
        this.holder = holder;
    }

    public final void run() {
        ((AnimationDrawable) this.holder.statusIcon.getBackground()).start();
    }
}

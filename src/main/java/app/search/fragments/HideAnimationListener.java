/*
 * SyncFailedRunnable places this listener on the slide-up animation. When the animation ends, it
 * sets the fragment's sync status view to GONE, removing it from the layout.
 */
package app.search.fragments;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {

	final SyncFailedRunnable parent;

	HideAnimationListener(final SyncFailedRunnable runnable) {
		parent = runnable;
	}

	@Override
	public final void onAnimationStart(final Animation animation) {

	}

	@Override
	public final void onAnimationEnd(final Animation animation) {
		parent.fragment.syncStatus.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {

	}

}

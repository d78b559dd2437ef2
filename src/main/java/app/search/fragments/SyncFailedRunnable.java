/*
 * Ends a failed sync: it attaches HideAnimationListener to the slide-up animation so the sync
 * status view disappears when the animation finishes. The animation runs only if the fragment is
 * visible. It also slides up the list or, failing that, the empty layout, and only the empty
 * layout gets the sync-failed message.
 */
package app.search.fragments;

import android.view.View;

import com.norvetia.mobile.th.R;

final class SyncFailedRunnable implements Runnable{
	final RecentsFavouriteFragment fragment;
	SyncFailedRunnable(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.slideUpAnim.setAnimationListener(new HideAnimationListener(this));
		if(fragment.isVisible()) {
			fragment.syncStatus.startAnimation(fragment.slideUpAnim);
			if(fragment.listView.getVisibility() == View.VISIBLE) {
				fragment.listView.startAnimation(fragment.slideUpAnim);
			} else if(fragment.emptyLayout.getVisibility() == View.VISIBLE) {
				fragment.emptyLayout.startAnimation(fragment.slideUpAnim);
				fragment.emptyStatus.setText(fragment.getString(R.string.sync_failed));
			}
		}
	}
}

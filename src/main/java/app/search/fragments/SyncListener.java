/*
 * Handles a pull-to-refresh. It shows a progress message in the sync status view and slides it
 * down together with the list or the empty layout. It then either starts SyncRecentIntentService,
 * with RecentsFavouriteFragment's class name as called_from, or shows the no-internet message and
 * calls RecentsFavouriteFragment.onSyncFailed.
 */
package app.search.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncRecentIntentService;

import qi.navigation.UpdateReceiverInternet;

final class SyncListener implements SwipeRefreshLayout.OnRefreshListener{

	final RecentsFavouriteFragment fragment;

	SyncListener(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		fragment.syncStatus.setText(fragment.getResources().getString(R.string.sync_status_progress));
		fragment.syncStatus.setVisibility(View.VISIBLE);
		fragment.syncStatus.startAnimation(fragment.slideDownAnim);
		// Only one content view is animated, and the list takes priority when both are visible.
		if (fragment.listView.getVisibility() == View.VISIBLE) {
			fragment.listView.startAnimation(fragment.slideDownAnim);
		} else if (fragment.emptyLayout.getVisibility() == View.VISIBLE) {
			fragment.emptyLayout.startAnimation(fragment.slideDownAnim);
		}
		// The service starts only when UpdateReceiverInternet reports a connection; otherwise the
		// progress text set above is replaced.
		if (UpdateReceiverInternet.isConnected(fragment.getActivity())) {
			final Intent serviceCall = new Intent(fragment.getActivity(),SyncRecentIntentService.class);
			serviceCall.putExtra("called_from",RecentsFavouriteFragment.class.getName());
			fragment.getActivity().startService(serviceCall);
		} else {
			fragment.syncStatus.setText(fragment.getResources().getString(R.string.no_internet_sync));
			RecentsFavouriteFragment.onSyncFailed(fragment);
		}
	}
}

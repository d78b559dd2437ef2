/*
 * Handles the sync-update broadcast for the RecentsFavouriteFragment given at construction;
 * nothing happens unless that fragment is visible, so a receiver still registered while the
 * fragment is hidden leaves its views alone.
 */
package app.search.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.norvetia.mobile.th.R;

public class RecentsFavouriteFragment$MyBroadcastReceiver_Update extends BroadcastReceiver
{
	final RecentsFavouriteFragment fragment;

	@Override
	public void onReceive(Context context, Intent updateIntent) {	
		if(fragment.isVisible()){
			fragment.reloadList();
			
			fragment.syncStatus.setText(fragment.getResources().getString(R.string.sync_status_complete));
			fragment.swipeRefresh.setRefreshing(false);
		
			// This is the same 500 ms delayed runnable that onSyncFailed posts, run on the main
			// looper.
			new Handler(Looper.getMainLooper()).postDelayed(new SyncFailedRunnable(fragment), 500);
		}
	}
	
	
	public RecentsFavouriteFragment$MyBroadcastReceiver_Update(RecentsFavouriteFragment fragment) {
	super();
		this.fragment=fragment;
	}
}

/*
 * Redraws the search options list whenever a broadcast arrives; SearchOptionsFragment registers it
 * for the recents sync update action.
 */
package app.search.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadcastReceiver_Update extends BroadcastReceiver {

	final SearchOptionsFragment fragment;

	public MyBroadcastReceiver_Update(final SearchOptionsFragment fragment) {
		super();
		this.fragment = fragment;
	}


	@Override
	public void onReceive(final Context context, final Intent intent) {
		fragment.adapter.notifyDataSetChanged();
	}

}

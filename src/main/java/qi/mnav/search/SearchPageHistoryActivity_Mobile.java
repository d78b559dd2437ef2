/*
 * Phone variant of the recents screen. After the base setup it turns the action bar into a plain
 * bar with the recent-search title and an up arrow. It sends up presses through onBackPressed and
 * reports activity start and stop to the analytics tracker.
 */
package qi.mnav.search;

import android.os.Bundle;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

public class SearchPageHistoryActivity_Mobile extends SearchPageHistoryActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.search_recent_search);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean r = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Going through onBackPressed reuses its slide-out transition. Returning true keeps
			// the base class from also finishing the activity for the same press.
			onBackPressed();
			r = true;
			break;
		default:
			r = super.onOptionsItemSelected(item);
			break;
		}
		return r;
	}
			@Override
			protected void onStart() {
				super.onStart();
				EasyTracker.getInstance(this).activityStart(this);
			}
			
			@Override
			protected void onStop() {
				super.onStop();
				EasyTracker.getInstance(this).activityStop(this);
			}
			
}

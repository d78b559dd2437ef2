/*
 * Shows UserReportedIncidentsFragment in frameLayout under an action bar with a title and an up
 * arrow but no custom view or home icon. It tells its base class not to quit when there is no
 * network. Leaving by the up arrow slides the screen out to the right.
 */
package com.norvetia.traffic;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.norvetia.mobile.th.R;

import navigation.ui.QiFragmentActivity;

public class UserReportedIncidentsActivity extends QiFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_incident_layout);
		setShouldQuitIfNoNetwork(false);
		this.getSupportActionBar().setDisplayShowCustomEnabled(false);
		this.getSupportActionBar().setDisplayShowHomeEnabled(false);
		this.getSupportActionBar().setCustomView((View) null);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar();
		this.getSupportActionBar().setDisplayUseLogoEnabled(false);
		this.getSupportActionBar().setDisplayShowTitleEnabled(true);

		UserReportedIncidentsFragment fragment = new UserReportedIncidentsFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frameLayout, fragment)
				.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem pItem) {
		switch (pItem.getItemId()) {
			case android.R.id.home: {
				// After finishing, this falls through to the superclass result instead of
				// returning true itself.
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}
			break;
		}
		return super.onOptionsItemSelected(pItem);
	}

	@Override
	protected void connectToGpsService() {

	}
}

/*
 * Hosts the coupon fragment on a screen whose up arrow closes it, and keeps itself registered with
 * the GamificationModel singleton for goodie status updates. onCreate adds a new
 * GamificationCouponFragment to frameLayout on first creation, or takes the restored one after
 * recreation, and then registers. When the enable_gamification_lollipop flag is true, onPause
 * deregisters and records that in mGoodieCallbackPaused. onResume registers again only when that
 * record is set, passing the fragment if there is one. Analytics start and stop are reported in
 * onStart and onStop.
 */
package com.norvetia.gamification;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.GoodieStatus;

public class GameActivity extends QiFragmentActivity implements
		IGamificationModel.IGamificationCallback {

	/** Gamification Coupon Fragment. */
	private GamificationCouponFragment mgamificationCouponFragment;

	/** Whether the goodie status callback was deregistered in onPause. */
	private boolean mGoodieCallbackPaused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        setShouldQuitIfNoNetwork(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
		// A new fragment instance is added into frameLayout on a fresh onCreate.
		if (savedInstanceState == null) {
		mgamificationCouponFragment = new GamificationCouponFragment();
        FragmentTransaction fragTransaction = getSupportFragmentManager()
				.beginTransaction();
        fragTransaction.add(R.id.frameLayout,
				mgamificationCouponFragment);
        fragTransaction.commit();
		} else {
			// After recreation the fragment manager has already restored the fragment into the
			// container, so it is looked up by id instead of adding a second copy.
			mgamificationCouponFragment = (GamificationCouponFragment) getSupportFragmentManager()
					.findFragmentById(R.id.frameLayout);
		}
		// Runs on both fresh and restored creation.
		GamificationModel.getInstance().registerCallbackForGoodieStatus(this,
				this);
	}

	/**
	 * Empty override, so this screen makes no GPS service connection here.
	 */
	@Override
	protected void connectToGpsService() {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The activity closes, but the superclass handler still runs after the switch.
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onStart() {
	   super.onStart();
	   EasyTracker.getInstance(this).activityStart(this);
	 }

	@Override
	protected void onStop() {
	   EasyTracker.getInstance(this).activityStop(this);
	   super.onStop();
	 }

	@Override
	public void onPause() {
		if (getResources()
				.getBoolean(R.bool.enable_gamification_lollipop)) {
			// With the flag false, the registration made in onCreate stays in place across pauses.
			GamificationModel.getInstance().deRegisterCallbackForGoodieStatus(this);
			mGoodieCallbackPaused = true;
		}
	    super.onPause();
	
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A resume without a deregistration before it leaves the existing registration as it is.
		if (mGoodieCallbackPaused) {
			mGoodieCallbackPaused = false;
			GamificationModel.getInstance().registerCallbackForGoodieStatus(
					mgamificationCouponFragment != null ? mgamificationCouponFragment : this, this);
		}
	}


	@Override
	public void updateGoodieStatus(GoodieStatus pGoodieStatus) {
		// Only redraws the options menu; the status passed in is not read here.
		supportInvalidateOptionsMenu();
	}
	
	
}

/*
 * Shows the user's saved coupons. On create it sets up the action bar and a RequestLoader with
 * itself as handler. If the device is online it asks the loader for mode 1; makeRequest then loads
 * the coupons from AdManager's source, and handleResponse puts them into a CouponFragment. Tapping
 * a coupon stacks a CouponDetailsFragment on top, which the home button or refresh pops again.
 */
package com.norvetia.ad;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.UpdateReceiverInternet;
import navigation.ui.QiFragmentActivity;
import navigation.ui.Refreshable;

public class CouponActivity extends QiFragmentActivity implements CouponSelectionListener, RequestHandler, Refreshable{
	/**
	 * Request identifier shared by show3, makeRequest and handleResponse; only the value 1 is
	 * handled.
	 */
	private final int mode = 1;
	private ArrayList<Coupon> coupons;
	private CouponFragment couponFragment;
	CouponDetailsFragment detailFragment;
	RequestLoader requestLoader;
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setEnableAdsForUserInteraction(false);
		
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.saved_coupons);
		getSupportActionBar().show();
		
		setShouldQuitIfNoNetwork(false);
		
		setContentView(R.layout.coupon_activity_fragment_layout);
		
		context = this;
		requestLoader = new RequestLoader();
		requestLoader.setup(context, this);
		updateNoDataView();
	}
	
	private void updateNoDataView() {
		RelativeLayout noDataRelativeLayout = (RelativeLayout) findViewById(R.id.noDataInnerLayout);
		TextView noDataText = (TextView) findViewById(R.id.noDataText);
		
		
		// Offline, the no-data view shows the no-connection text and nothing is requested.
		if (!UpdateReceiverInternet.isConnected(this)) {
			noDataRelativeLayout.setVisibility(View.VISIBLE);
			noDataText.setText(R.string.qi_no_connection_found);
		}
		else {
			requestLoader.show3(mode);
		}
	}
	
	@Override
	protected void connectToGpsService() {

	}
	@Override
	public void makeRequest(int identifier) {
		AdSource adSource = AdManager.getInstance();
		
		switch (identifier) {
		case 1:
			// handleResponse reads the coupons stored here, so it must follow makeRequest for the
			// same identifier.
			coupons = adSource.loadCoupons(context);
			break;
		}
	}
	
	@Override
	public void handleResponse(int handledMode) {
		switch (handledMode) {
				case 1:
					// The first response creates the fragment, which sets its own empty view in
					// onActivityCreated; later responses reuse it and update its adapter and empty
					// view directly.
					if (couponFragment == null) {
						couponFragment = new CouponFragment();
						couponFragment.coupons = coupons;
					}
					else {
						couponFragment.coupons = coupons;
						couponFragment.adapter.notifyDataSetChanged();
						if (couponFragment.coupons.size() == 0) couponFragment.emptyLayout.setVisibility(View.VISIBLE);
						else couponFragment.emptyLayout.setVisibility(View.GONE);
					}
					FragmentManager manager = getSupportFragmentManager();
					manager.beginTransaction().replace(R.id.fragmentContainer, couponFragment).commit();
					break;
		}
	}
	
	@Override
	public final void onCouponSelected(int index) {
		detailFragment = CouponDetailsFragment.newInstance(index);
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The details fragment is added rather than replaced, and put on the back stack, so the
		// list stays underneath and popping the entry returns to it.
		transaction.addToBackStack((String) null);
		transaction.add(R.id.fragmentContainer, detailFragment).commit();
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
        case android.R.id.home:
            // With no details fragment on the back stack, home closes the activity with a
            // slide-out animation; otherwise it only removes the top details fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // do finish
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            } else {
                getSupportFragmentManager().popBackStack();
            }
            break;
        }

        return super.onOptionsItemSelected(item);
    }

	@Override
	public final void refresh() {
		// Closes any open details fragment before the connectivity check and reload.
		getSupportFragmentManager().popBackStack();
		updateNoDataView();
	}
}

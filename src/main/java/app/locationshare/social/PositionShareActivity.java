/*
 * Hosts the steps of creating a position share in one fragment container, choosing the first
 * fragment from a start-screen extra and acting as the ShareCallback those fragments report to. A
 * started or deleted share pushes a new fragment onto the back stack. A saved share passes its URL
 * to PositionShareScreenActivity, along with route ETA and traffic figures when a destination is
 * shared, and closes this activity. A user who is not logged in sees a toast and the activity
 * finishes.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.GuidanceController;
import app.auth.AuthSession;
import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.RgBasicPerSec;

public class PositionShareActivity extends QiFragmentActivity implements ShareCallback {
	android.support.v4.app.FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		 
		setContentView(R.layout.position_share_activity);
		
		fragmentManager = getSupportFragmentManager();
		
		// show the action bar
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.position_share_title);
		getSupportActionBar().show();
		
		Bundle args = getIntent().getExtras();
		// Overrides the default startScreen of 2 only when the extra is present.
		if(args != null && args.containsKey("PositionShareActivity.extra.startscreen")) {
			startScreen = args.getInt("PositionShareActivity.extra.startscreen");
		}		
	}
	
	@Override
	protected void connectToGpsService(){
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		
		// The first fragment is placed only when the back stack is empty and the container holds
		// nothing, so coming back to the activity keeps what is shown; a startScreen other than 2
		// or 4 leaves the container empty.
		if(fragmentManager.getBackStackEntryCount() == 0 && fragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
			if(startScreen == 2) {
				fragmentManager.beginTransaction().replace(R.id.fragmentContainer, new ShareStatusFragment()).commit();
			}
			else if(startScreen == 4) {
				fragmentManager.beginTransaction().replace(R.id.fragmentContainer, ShareCreateFragment.newInstance()).commit();
			}
		}
		
		// Checked on every fragment resume, so a logout while away also closes this screen.
		if(!AuthSession.getInstance(this).success) {
			Toast.makeText(this, R.string.login_required_for_feature, Toast.LENGTH_LONG).show();
			finish();
		}
	}
	
	/**
	 * Start-screen selector: 2 shows ShareStatusFragment and 4 shows ShareCreateFragment.
	 */
	int startScreen = 2;
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			// Up steps back one fragment while the back stack has entries and closes the activity
			// only once it is empty.
			if(fragmentManager.getBackStackEntryCount() > 0) {
				fragmentManager.popBackStack();
			}
			else {
				finish();
			}
			return true;			
		}
		
		// Other items are left unhandled here and are not passed to the superclass.
		return false;
	}

	@Override
	public final void onShareStarted() {
		final ShareCreateFragment createFragment = new ShareCreateFragment();
		
		android.support.v4.app.FragmentTransaction txn = fragmentManager.beginTransaction();
		txn.replace(R.id.fragmentContainer, createFragment);
		// Added to the back stack so Up or onShareFailed can return to the previous fragment.
		txn.addToBackStack((String) null);
		txn.commit();		
	}
	
	@Override
	public final void onShareDeleted(long shareId) {
		android.support.v4.app.FragmentTransaction txn = fragmentManager.beginTransaction();
		// Opens the edit fragment for the given id, also on the back stack.
		txn.replace(R.id.fragmentContainer, PositionShareEditFragment.newInstance(shareId));
		txn.addToBackStack((String) null);
		txn.commit();
	}
	
	@Override
	public final void onShareSaved(LocationShareInfo share) {
		Intent intent = new Intent(this, PositionShareScreenActivity.class);
		intent.putExtra(PositionShareScreenActivity.EXTRA_SHARE_URL, share.shareUrl);
		
		if(share.destinationShared) {
			intent.putExtra(PositionShareScreenActivity.EXTRA_DESTINATION, share.destination);
			intent.putExtra(PositionShareScreenActivity.EXTRA_HAS_DESTINATION, true);
			RgBasicPerSec info = GuidanceController.getInstance().getRgInfoCopy();
			// Both values are divided by 60; the delay rounds up and the ETA is truncated, e.g. a
			// traffic delay of 125 gives ceil(2.08) = 3 and an ideal time of 125 gives 2. Without
			// guidance info both are 0.
			int delay = (info != null)? (int) Math.ceil(info.getTrafficDelay() / 60.0f) : 0;
			double eta = (info != null)? (info.getM_idealTime() / 60.0) : 0;
			intent.putExtra(PositionShareScreenActivity.EXTRA_ETA, (int) eta);
			intent.putExtra(PositionShareScreenActivity.EXTRA_TRAFFIC, delay);
		}
		else {
			intent.putExtra(PositionShareScreenActivity.EXTRA_HAS_DESTINATION, false);
		}
		
		startActivity(intent);		
		// This activity finishes right after starting the result screen, so Back from that screen
		// does not return here.
		finish();		
	}

	@Override
	public final void onShareFailed() {		
		if(fragmentManager.getBackStackEntryCount() > 0) {
			// popBackStackImmediate performs the pop at once rather than queuing it; with an empty
			// back stack nothing happens.
			fragmentManager.popBackStackImmediate();
		}
	}
}

/*
 * Builds the text for a "pick me up" share from a URL passed in the launching intent and the
 * location held as pending in the shared search state. It then hosts a ShareFragment that reads
 * that text back through the ShareContentSource getters. onCreate must run first, since it fills
 * shareUrl and shareMessage, which the getters return as they stand. The fragment is added in
 * onStart and removed in onStop, so each visible period gets a fresh instance pointing back at
 * this activity.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;
import qi.mnav.search.SearchPageState;
import navigation.ui.QiFragmentActivity;

public class PickmeupShareActivity extends QiFragmentActivity  implements ShareContentSource {
	private ViewGroup shareContainer;
	private MapData destination;
	/**
	 * Intent extra key under which the caller passes the share URL; it is read both in onCreate
	 * and in getShareParams.
	 */
	public static String EXTRA_SHARE_URL = "SHARE_URL";
	String shareUrl;
	String shareMessage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.position_share_screen);
		
		shareUrl = getIntent().getStringExtra(EXTRA_SHARE_URL);
		// The location comes from the search state singleton rather than the intent, so it
		// reflects whatever was pending when this screen opened.
		destination = SearchPageState.getInstance().pendingLocation;
		if(destination != null) {
			String str = "";			
			// The name is prepended only when it is present and differs, ignoring case, from the
			// current-location label; e.g. a name "Central Station" gives str "Central Station\n".
			if(!TextUtils.isEmpty(destination.getName()) && !destination.getName().equalsIgnoreCase(getString(R.string.current_location_label))) {
				str += destination.getName() + "\n";
			}
			if(!TextUtils.isEmpty(destination.getAddress())) {
				str = "\n" + str + "\n";
			}			
			// Only when str is non-empty is shareUrl rewritten as str + "\n" + URL, so
			// getShareMessage then returns this combined text rather than the bare URL.
			if(!TextUtils.isEmpty(str))
				shareUrl = str + "\n" + shareUrl;
			
			// Both branches format the same template with shareUrl; in this branch it may already
			// carry the name prefix.
			shareMessage = String.format(getString(R.string.pickmeup_message),shareUrl);		
		}
		else {
			shareMessage = String.format(getString(R.string.pickmeup_message),shareUrl);
		}
		
		this.setShouldQuitIfNoNetwork(false);
		shareContainer = (ViewGroup) findViewById(R.id.doneButtonLayout);
		shareContainer.setOnClickListener(new FinishClickListener(PickmeupShareActivity.this));
				
		// show the action bar
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.pick_me_up_title);
	}
	
	@Override
	protected void connectToGpsService(){
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();;
		
		// Adds shareFragment under the "share_fragment" tag only when no fragment with that tag is
		// found; commitAllowingStateLoss lets the commit go through even after state has been
		// saved.
		if (getSupportFragmentManager().findFragmentByTag("share_fragment") == null) {
			getSupportFragmentManager().beginTransaction()
				.add(R.id.fragmentContainer, shareFragment, "share_fragment")
				.commitAllowingStateLoss();
		}
				
	}
	
	ShareFragment shareFragment;
	@Override
	protected void onStart() {
		super.onStart();
		// A new fragment is created on every start and given this activity as its content source,
		// so it reads the texts built in onCreate.
		shareFragment = new ShareFragment();
		shareFragment.shareSource = this;
		getSupportFragmentManager().beginTransaction()
			.add(R.id.fragmentContainer, shareFragment, "share_fragment")
			.commit();
	}

	@Override
	protected void onStop() {		
		// The fragment added in onStart goes here, so a restart does not stack a second one.
		getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
		super.onStop();
	}

	@Override
	public void onDestroy() {		
		super.onDestroy();				
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			// Up closes the screen with a slide-out-right exit animation; the call still falls
			// through to the superclass.
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;
			
		default:
			break;
		}
		
		return super.onOptionsItemSelected(item);		
	}	
	
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {		
		super.onSaveInstanceState(outState);		
	}
		
	@Override
	public final void onShareOption(ShareTarget type) {
	}
	
	@Override
	public final Bundle getShareParams() {
		Bundle params = new Bundle();
		params.putString("name", getString(R.string.app_name));
		params.putString("description", getString(R.string.pickmeup_fb_description));
		// The link uses the raw intent extra, so unlike shareUrl it never carries the
		// destination-name prefix.
		params.putString("link", getIntent().getStringExtra(EXTRA_SHARE_URL));
		params.putString("picture", "http://cdn.example/common/logo.png");
		return params;
	}
	
	@Override
	public final CharSequence getShareMessage() {
		// Returns shareUrl, which after onCreate may hold the destination name lines ahead of the
		// URL.
		return shareUrl;
	}

	@Override
	public final CharSequence getTwitterText() {
		// The Twitter, Facebook and body texts all return the same formatted message.
		return shareMessage;
	}

	@Override
	public final CharSequence getFacebookText() {
		return shareMessage;
	}

	@Override
	public final CharSequence getSubject() {
		return getString(R.string.pickmeup_email_subject);
	}

	@Override
	public final CharSequence getBody() {
		return shareMessage;
	}
		
	
}

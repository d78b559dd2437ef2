/*
 * Invites people to the app by sharing a link, and hosts a ShareFragment that reads the
 * per-channel texts from this activity. When the referral feature flag is on, a logged-in user's
 * stored referral link replaces the app URL in every text; if none is stored, a background task is
 * started to get one, and a logged-out user sees a login link instead. The referral state is
 * refreshed in onCreate and again in each onResume, so coming back from the login screen updates
 * it. Analytics tracking follows onStart and onStop, and each chosen share target sends an
 * analytics event.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.referral.GetReferenceLinkTask;
import com.norvetia.settings.PreferenceStore;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.FormatUtils;
import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.auth.LoginActivity;
import navigation.ui.QiFragmentActivity;
import qi.mnav.update.AppUtils;

public class ShareActivity extends QiFragmentActivity implements View.OnClickListener, ShareContentSource {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.share_screen);
		updateReferralView();
		this.setShouldQuitIfNoNetwork(false);
		// show the action bar
		getSupportActionBar().setTitle(R.string.title_share);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().show();	
	}
	
	TextView referralLoginView;
	/**
	 * Does nothing when the referral flag resource is false, which leaves referralLink null and
	 * the app URL in use.
	 */
	private void updateReferralView() {
		if(getResources().getBoolean(R.bool.enable_referral)) {
			// When logged out, the login link is shown and its clicks go to onClick.
			if (!AuthSession.getInstance(this).success) {
				referralLoginView = (TextView) findViewById(R.id.referral_login);
				referralLoginView.setVisibility(View.VISIBLE);
				referralLoginView.setOnClickListener(this);
			} else {
				referralLoginView = (TextView) findViewById(R.id.referral_login);
				referralLoginView.setVisibility(View.GONE);
				referralLink = new PreferenceStore(this).getReferralLink();
				// A null, empty or whitespace-only stored link counts as none: referralLink
				// becomes null, so the texts fall back to the app URL while GetReferenceLinkTask
				// runs.
				if (referralLink == null
						|| referralLink.trim().equalsIgnoreCase("")) {
					referralLink = null;
					new GetReferenceLinkTask(this).execute();
				}

			}
		}
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
		
		// Adds the fragment only when none with the "share_app_fragment" tag is found; this pairs
		// with the removal in onPause.
		if (getSupportFragmentManager().findFragmentByTag("share_app_fragment") == null) {
			getSupportFragmentManager().beginTransaction()
				.add(R.id.fragmentContainer, shareAppFragment, "share_app_fragment")
				.commitAllowingStateLoss();
		}
		updateReferralView();
				
	}
		
	@Override
	protected void onPause() {		
		super.onPause();
		// Removed on pause so a later resume can add it again under the same tag;
		// commitAllowingStateLoss lets this commit go through even after state saving.
		getSupportFragmentManager().beginTransaction()
		.remove(shareAppFragment)
		.commitAllowingStateLoss();
	}
	
	ShareFragment shareAppFragment;
	
	@Override
	protected void onStart() {
		super.onStart();
		// A fresh fragment is made on every start, replacing the field, and given this activity as
		// its content source.
		shareAppFragment = new ShareFragment();
		shareAppFragment.shareSource = this;
		getSupportFragmentManager().beginTransaction()
			.add(R.id.fragmentContainer, shareAppFragment, "share_app_fragment")
			.commit();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {		
		EasyTracker.getInstance(this).activityStop(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {		
		super.onDestroy();		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {		
		super.onSaveInstanceState(outState);		
	}
	
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {		
		super.onActivityResult(requestCode, resultCode, data);		
	}	
		
	
	@Override
	protected void connectToGpsService(){
		
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;
			
		default:
			break;
		}
		
		return super.onOptionsItemSelected(item);		
	}
	
	/**
	 * Referral link loaded from preferences; while it is null every text uses the app URL from
	 * AppUtils.
	 */
	String referralLink;
	@Override
	public final CharSequence getBody() {
		String url = AppUtils.getAppUrl(this);		
		// The app URL is fetched on every call, even when a referral link exists and takes its
		// place.
		return FormatUtils.getFormattedString(this, R.string.share_content_email, new String[] { referralLink != null ? referralLink : url});
	}
	
	
	@Override
	public final CharSequence getSubject() {
		return getResources().getText(R.string.share_subject);		
	}

	@Override
	public final CharSequence getFacebookText() {
		String url = AppUtils.getAppUrl(this);
		return FormatUtils.getFormattedString(this, R.string.share_content_sms, new String[] { referralLink != null ? referralLink : url});
	}

	@Override
	public final CharSequence getTwitterText() {
		String url = AppUtils.getAppUrl(this);		
		return  FormatUtils.getFormattedString(this, R.string.share_content_twitter, new String[] {referralLink != null ? referralLink : url});
	}

	@Override
	public final CharSequence getShareMessage() {		
		String url = AppUtils.getAppUrl(this);
		// Returns the link itself, with no template text around it.
		return referralLink != null ? referralLink : url;
	}

	@Override
	public final Bundle getShareParams() {
		String url = AppUtils.getAppUrl(this);
		Bundle params = new Bundle();
		params.putString("name", getString(R.string.app_name));
		params.putString("description", getString(R.string.facebook_download_desc));
		params.putString("link", referralLink != null ? referralLink : url);
		// Unlike the other share screens, the picture link here comes from a string resource.
		params.putString("picture", getString(R.string.fb_share_logo_link));
		return params;
	}
			
	@Override
	public final void onShareOption(ShareTarget target) {
		// Same event scheme as the position share screen but with the action "Share Application";
		// targets not listed send nothing.
		switch(target) {
			case Email : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Email",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Copy : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Copy URL",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case WhatsApp : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Whatsapp",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Facebook : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Facebook",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Line : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Line",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Viber : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "Viber",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case More : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Share Application",  // Event action (required)
				                   "More(Other Applications",   // Event label
				                   null)            // Event value
				      .build());
				break;	
		}		
	}

	@Override
	public void onClick(View v) {
		// Only the referral login link is handled; clicks on any other view are ignored.
		if (v.getId() == R.id.referral_login) {
			// When offline, a short toast is shown and the login screen is not opened.
			if (!UpdateReceiverInternet.isOnline(this)) {
				Toast.makeText(this, R.string.no_internet_toast_text,
						Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		}

	}

}

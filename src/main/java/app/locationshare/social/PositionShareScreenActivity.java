/*
 * Shows the URL of a position share that was just saved and builds the per-channel share texts
 * that a ShareFragment reads back through ShareContentSource. onCreate copies the URL, destination
 * name, ETA and traffic delay out of the intent extras into fields, keeping defaults for absent
 * keys, and every text getter reads only those fields. When a destination is shared, the email and
 * Facebook texts carry the URL, destination, ETA and a traffic phrase, and the Twitter text drops
 * the traffic phrase; without a destination each text holds the URL alone. Each chosen share
 * target is reported as an analytics event, and analytics activity tracking follows onStart and
 * onStop.
 */
package app.locationshare.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.FormatUtils;
import navigation.ui.QiFragmentActivity;

public class PositionShareScreenActivity extends QiFragmentActivity implements ShareContentSource {
	/**
	 * Extra keys that PositionShareActivity fills when a share is saved.
	 */
	public static String EXTRA_SHARE_URL = "SHARE_URL";	
	public static String EXTRA_HAS_DESTINATION = "SHARE_HAS_DESTINATION";
	public static String EXTRA_DESTINATION = "SHARE_DESTINATION";
	public static String EXTRA_ETA = "SHARE_ETA";
	public static String EXTRA_TRAFFIC = "SHARE_TRAFFIC";
	private TextView urlView;
	private LinearLayout doneLayout;
	/**
	 * Defaults used when the matching extra is absent: empty URL and name, no destination, and
	 * zero ETA and delay.
	 */
	private String shareUrl = "";
	private boolean hasDestination = false;
	private int etaMinutes = 0;
	private int trafficDelay = 0;
	private String destinationName = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.position_share_screen);
		
		Bundle args = getIntent().getExtras();
		try {
			if(args != null) {
				// Each key is read only if present, so a missing extra keeps the field default
				// instead of overwriting it with the value Bundle returns for an absent key.
				if(args.containsKey(EXTRA_SHARE_URL)) {
					shareUrl = args.getString(EXTRA_SHARE_URL);
				}
				if(args.containsKey(EXTRA_HAS_DESTINATION)) {
					hasDestination = args.getBoolean(EXTRA_HAS_DESTINATION);					
				}
				if(args.containsKey(EXTRA_DESTINATION)) {
					destinationName = args.getString(EXTRA_DESTINATION);
				}
				if(args.containsKey(EXTRA_ETA)) {
					etaMinutes = args.getInt(EXTRA_ETA);
				}
				if(args.containsKey(EXTRA_TRAFFIC)) {
					trafficDelay = args.getInt(EXTRA_TRAFFIC);
				}
			}			
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
			
		urlView = (TextView) findViewById(R.id.shareUrl);		 
		// The URL is shown as plain text in the shareUrl view.
		urlView.setText(shareUrl);
		doneLayout = (LinearLayout) findViewById(R.id.doneButtonLayout);		
		doneLayout.setOnClickListener(new CloseScreenClickListener(this));
		
		this.setShouldQuitIfNoNetwork(false);
		
		// show the action bar
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.position_share_new_title);				
	}
	
	@Override
	protected void onResume() {		
		super.onResume();
	}
		
	@Override
	protected void onPause() {		
		super.onPause();		
	}
		
	ShareFragment shareFragment;

	@Override
	protected void onStart() {
		super.onStart();
		// Each start makes a new fragment wired to this activity as its content source; onStop
		// removes it again.
		shareFragment = new ShareFragment();
		shareFragment.shareSource = this;
		getSupportFragmentManager().beginTransaction()
			.add(R.id.fragmentContainer, shareFragment, "share_fragment")
			.commit();
		// Starts analytics tracking for this visible period; it is paired with activityStop in
		// onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {		
		// The fragment added in onStart goes here, so a restart does not stack a second one.
		getSupportFragmentManager().beginTransaction().remove(shareFragment).commitAllowingStateLoss();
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
			// Up reports RESULT_OK to any caller before closing with the slide-out animation.
			setResult(RESULT_OK);
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;
			
		default:
			break;
		}
		
		return super.onOptionsItemSelected(item);		
	}
	
	
	@Override
	public final CharSequence getBody() {
		String message;
		
		// The destination template takes four values in this order: URL, destination name, ETA,
		// traffic phrase.
		if(hasDestination) {
			String traffic;
			// A delay of 0 picks the fixed no-delay text; any other value, e.g. 3, is put into the
			// traffic-delay template with String.format.
			if(trafficDelay == 0) {
				traffic = getString(R.string.no_traffic_delay_text);
			}
			else {
				traffic = String.format(getString(R.string.traffic_delay_text), trafficDelay);
			}
			// FormatUtils fills the email template from the string array; the ETA is turned into
			// text first, e.g. 12 becomes "12".
			message = FormatUtils.getFormattedString(this, R.string.position_share_with_dest_content_email, new String[] { 
				shareUrl,
				destinationName,
				String.valueOf(etaMinutes),
				traffic
			});
		}
		else {
			message = FormatUtils.getFormattedString(this, R.string.position_share_content_email, 
				new String[] { shareUrl }
			);
		}
			
		return message;
	}
	
	
	@Override
	public final CharSequence getSubject() {
		return getResources().getText(R.string.position_share_subject);		
	}

	@Override
	public final CharSequence getFacebookText() {
		String message;
		
		// Same choice as getBody, but it fills the templates named for SMS instead of the email
		// ones.
		if(hasDestination) {
			String traffic;
			if(trafficDelay == 0) {
				traffic = getString(R.string.no_traffic_delay_text);
			}
			else {
				traffic = String.format(getString(R.string.traffic_delay_text), trafficDelay);
			}
			message = FormatUtils.getFormattedString(this, R.string.position_share_with_dest_content_sms, new String[] { 
				shareUrl,
				destinationName,
				String.valueOf(etaMinutes),
				traffic
			});
		}
		else {
			message = FormatUtils.getFormattedString(this, R.string.position_share_content_sms, 
				new String[] { shareUrl }
			);
		}
			
		return message;
	}

	@Override
	public final CharSequence getTwitterText() {
		// The Twitter text never carries the traffic phrase; with a destination it fills only the
		// URL, name and ETA.
		return (hasDestination)? 
			FormatUtils.getFormattedString(this, R.string.position_share_with_dest_content_twitter, new String[] {
				shareUrl,
				destinationName,
				String.valueOf(etaMinutes)
			})
			:
			FormatUtils.getFormattedString(this, R.string.position_share_content_twitter, new String[] { 
				shareUrl
			});
	}

	@Override
	public final CharSequence getShareMessage() {		
		// Wraps just the URL in its own template, whatever hasDestination holds.
		return FormatUtils.getFormattedString(this, R.string.position_share_url_text, 
			new String[] { shareUrl }
		);
	}

	@Override
	public final Bundle getShareParams() {
		Bundle params = new Bundle();
		params.putString("name", getString(R.string.app_name));
		params.putString("description", getString(R.string.position_facebook_download_desc));
		// The link is the bare share URL, without any template text.
		params.putString("link", shareUrl);
		params.putString("picture", "http://cdn.example/common/logo.png");
		return params;
	}
			
	@Override
	public final void onShareOption(ShareTarget target) {
		// Each listed target sends one analytics event with category "Share Application", action
		// "Position Share" and a label naming the target; a target not listed sends nothing.
		switch(target) {
			case Email : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Email",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Copy : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Copy URL",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case WhatsApp : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Whatsapp",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Facebook : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Facebook",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Line : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Line",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			case Viber : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "Viber",   // Event label
				                   null)            // Event value
				      .build());
				break;
				
			// Labels are sent exactly as written, so reports group events on these strings.
			case More : 
				EasyTracker.getInstance(this).send(MapBuilder
				      .createEvent("Share Application",    // Event category (required)
				                   "Position Share",  // Event action (required)
				                   "More(Other Applications",   // Event label
				                   null)            // Event value
				      .build());
				break;	
		}		
	}	
}

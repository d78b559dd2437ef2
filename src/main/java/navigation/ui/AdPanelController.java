/*
 * Connects the ad details strip, the upcoming prayer panel and the direction panel of the map
 * screen to click handling, with this object as the listener for all of them. onAttach stores the
 * activity, its application context and a Handler. bindUpcomingParkingViews then looks up the
 * views, registers itself on them, and gives the shared HideLayoutHandler singleton the prayer
 * panel. onClick dispatches on view id: the ad strip opens an advertisement fragment listing
 * nearby ads, and picking one of them comes back through onAdSelected, which starts the
 * full-screen ad screen. onClick and releaseMenuState both read the panel fields, so the bind step
 * must have run first.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.ad.AdSelectionListener;
import com.norvetia.ad.AdvertisementFragment;
import com.norvetia.ad.AdManager;
import com.norvetia.ad.DisplayMode;
import com.norvetia.ad.FullScreenAdActivity;
import com.norvetia.mobile.th.R;

import app.prayerTime.HideLayoutHandler;
import app.prayerTime.PrayerTimeActivity;
import qi.mnav.wrap.AdBasicVector;

/**
 * Drives the ad details panel, the upcoming prayer panel and the Mecca direction panel. onAttach
 * must run before bindUpcomingParkingViews, which reads activity.
 */
public final class AdPanelController
	  implements	View.OnClickListener,
			  AdSelectionListener,
			  GraphicsActivityListener
{
@Override
public final void onAttach( GraphicsActivity_Mobile activity ) {

	this.activity = activity;
	// The application context is not tied to the activity's lifetime; it is used for the
	// PrayerTimeActivity intent in onClick.
	this.context = this.activity.getApplicationContext();
	// A Handler built with no arguments binds to the Looper of the thread that calls onAttach.
	this.handler = new Handler();
} // onAttach( .. )

@Override
public final void bindUpcomingParkingViews() {

	adDetailsLayout = (LinearLayout) activity.findViewById( R.id.adDetailsLayout );
	adDetailsLayout.setOnClickListener( this );
	adDetailsText = (TextView) activity.findViewById( R.id.adDetailsText );

	// Upcoming Prayer and Mecca Direction and Buttons
	prayerLayout = (RelativeLayout) activity.findViewById( R.id.upcoming_prayer_layout );
	Button prayerCloseButton = (Button) activity.findViewById( R.id.upcoming_prayer_close_button );
	Button findMosqueButton = (Button) activity.findViewById( R.id.findNearbyMosqueButton );
	prayerCloseButton.setOnClickListener( this );
	findMosqueButton.setOnClickListener( this );

	meccaLayout = (RelativeLayout) activity.findViewById( R.id.meccaDirectionLayout );
	meccaLayout.setOnClickListener( this );

	prayerTimeManager = HideLayoutHandler.getInstance();
	// HideLayoutHandler is a singleton, so each bind replaces the panel it holds with this
	// activity's prayer layout.
	prayerTimeManager.layout = prayerLayout;

} // bindUpcomingParkingViews()

@Override
public final void releaseMenuState() {

	// Upcoming Prayer and Mecca Direction
	prayerLayout.setVisibility( View.GONE );
	meccaLayout.setVisibility( View.GONE );

} // onPause()

@Override
public final void onClick( View clickedView ) {

	// Ids other than the four cases below match nothing in the switch and are ignored.
	switch( clickedView.getId() ) {
		case R.id.adDetailsLayout : {
			AdBasicVector ads = AdManager.getInstance().fetchNearbyAds();

			adFragment = new AdvertisementFragment();
			adFragment.adClickListener = this;
			adFragment.ads = ads;
			GraphicsActivity_Mobile.currentFragment = adFragment;
			activity.currentFragmentTag = "advertisement_fragment";
			activity.fragmentContainer.setVisibility(View.VISIBLE);

			// Adding only when no fragment carries this tag keeps a single ad fragment in the
			// container across repeated taps.
			if( activity.getSupportFragmentManager().findFragmentByTag( "advertisement_fragment" ) == null )
				activity
					.getSupportFragmentManager()
					.beginTransaction()
					.add( R.id.fragmentContainer, adFragment, "advertisement_fragment" )
					.commit();

			break;
		}
		case R.id.meccaDirectionLayout : {

			// The direction panel only reveals the prayer panel and leaves its own visibility
			// unchanged.
			prayerLayout.setVisibility( View.VISIBLE );
			
			break;
		}
		case R.id.upcoming_prayer_close_button : {
			
			prayerLayout.setVisibility( View.GONE );
			// Closing the panel by hand also removes any pending message 103 from the shared
			// handler.
			prayerTimeManager.removeMessages(103);
			break;
		} // case R.id.upcoming_prayer_close_button
		case R.id.findNearbyMosqueButton : {

			Intent intent = new Intent( context, PrayerTimeActivity.class );
			prayerLayout.setVisibility( View.GONE );
			intent.putExtra("prayerFragmentPage",2);
			activity.startActivity( intent );
			prayerTimeManager.removeMessages(103);
			break;
		}	
	} // switch( clickedView.getId() )

} // onClick( View v )

@Override
public final void onAdSelected(AdBasicVector banners, int position) {

	// The AdManager singleton receives the list and the position before the full-screen screen
	// starts.
	AdManager.getInstance().setAds( banners, position );

	Intent intent = new Intent( activity, FullScreenAdActivity.class );
	intent.putExtra( "com.norvetia.ad.FullScreenAdActivity.EXTRA_DISPLAY_MODE", DisplayMode.LIST - 1 );
	intent.putExtra( "com.norvetia.ad.FullScreenAdActivity.EXTRA_LIST_OFFSET", position );
	activity.startActivity( intent );

} // onAdClicked( .., .. )

GraphicsActivity_Mobile activity;

private Context context;
AdvertisementFragment adFragment;
private Handler handler;

TextView adDetailsText;

private RelativeLayout prayerLayout;
private RelativeLayout meccaLayout;
private ViewGroup adDetailsLayout;
private HideLayoutHandler prayerTimeManager;

} // public final class AdPanelController

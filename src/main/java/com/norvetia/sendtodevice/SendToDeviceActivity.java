package com.norvetia.sendtodevice;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import navigation.ui.QiFragmentActivity;

/**
 * Lists the user's cars so a location can be sent to one. Reads the extras locationName,
 * locationAddress, longitude, latitude and type_of_request.
 */
public class SendToDeviceActivity extends QiFragmentActivity {

	/**
	 * fragment to display list of cars
	 */
	private CarListFragment carListFragment;

	/**
	 * The Location name and address.
	 */
	private String locationName = "", locationAddress = "";

	/**
	 * longitude and latitude of the place.
	 */
	private String longitude = null, latitude = null;

	/**
	 * request type, PickMeUp by default
	 */
	private String requestType = "PickMeUp";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sos_send_location);
        setShouldQuitIfNoNetwork(false);

		//Enabling action bar
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.send_to_device);

		// A missing key keeps its default: empty name and address, null coordinates, and
		// "PickMeUp" as request type.
		Bundle bundle = getIntent().getExtras();
		if(bundle.containsKey("locationName")){
			locationName = bundle.getString("locationName");
		}

		if(bundle.containsKey("locationAddress")){
			locationAddress = bundle.getString("locationAddress");
		}

		if(bundle.containsKey("longitude")){
			longitude  = bundle.getString("longitude");
		}

		if(bundle.containsKey("latitude")){
			latitude = bundle.getString("latitude");
		}
		//setting request type, default request type value is PickMeUp
		if(bundle.containsKey("type_of_request")){
			requestType = bundle.getString("type_of_request");
		}

		TextView title = (TextView)findViewById(R.id.sendLocationQuestionTV);
		title.setText(R.string.position_share_screen_title);

		TextView subtitle = (TextView)findViewById(R.id.sendLocationReachoutTV);
		subtitle.setText(R.string.position_share_screen_subtitle);

	}

	@Override
	protected void onResume(){
		super.onResume();
		//Checking weither fragment is present or not
		if(getSupportFragmentManager().findFragmentByTag("send_location") == null)
			//only add the fragment if we don't already have one
			getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer,
                    carListFragment, "send_location").commitAllowingStateLoss();
	}

	@Override
	protected void onPause(){
		super.onPause();
		// The fragment is removed on pause, and onStart builds a new one when the screen comes
		// back.
		getSupportFragmentManager().beginTransaction().remove(carListFragment).commitAllowingStateLoss();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		//shifting all longitude and latitude as single object as requestShareLocation
		final ShareLocationRequest requestShareLocation = new ShareLocationRequest();
		// The latitude and longitude extras are required and must be decimal text, such as
		// "3.139". Double.parseDouble throws on null or on non-numeric text.
		requestShareLocation.latitude = Double.parseDouble(latitude);
		requestShareLocation.longitude = Double.parseDouble(longitude);
		requestShareLocation.locationName = locationName;
		requestShareLocation.requestType = requestType;
		//calling the carlist fragment
		carListFragment = new CarListFragment(requestShareLocation);
		// Share mode: a tap on a car sends the location instead of opening the car editor.
		Bundle args = new Bundle();
		args.putBoolean("need_location_share", true);
		carListFragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, carListFragment,
                "send_location").commit();
        EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * Overridden with an empty body so this screen never starts the GPS connection.
	 */
	@Override
	protected void connectToGpsService(){
		//this screen does not connect to the GPS service
		return;
	}

	@Override
	protected void onStop() {
		// Paired with activityStart in onStart, and called before super.onStop.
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
	public boolean onOptionsItemSelected(MenuItem menuItem) {

		switch (menuItem.getItemId()) {
		case
        android.R.id.home:
			//To close and quit the activity if the btn pressed
			finish();
			//Sliding animation out to the right
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(menuItem);
	}

}

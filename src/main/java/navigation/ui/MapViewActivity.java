/*
 * Abstract base for map screens. It inflates the map graphics layout, wires the navigate,
 * simulate, overview and zoom controls to itself, and turns route requests into native routing
 * calls. onCreate must run first: it creates the presenter by reflection, the request loader and
 * the buttons, hooks the GL surface's listener, and replaces currentRoute with SearchPageState's
 * recentStore. makeRequest reads the shared SearchPageState singleton, using historyStore as the
 * source and selectedPlace or currentRoute as the destination. It brackets routing with the
 * guidance timers and then passes coordinates and POI category codes to navigation_system.
 * Day/night alarms run only between onResume and onPause, and onStop resets the traffic list type.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import com.norvetia.appstartup.PoiLicenseHelper;
import qi.navigation.ActivityClasses;
import qi.navigation.DayNightMode;
import qi.navigation.GuidanceController;
import qi.navigation.MapData;
import qi.navigation.MapEventListener;
import qi.navigation.NavigationUtils;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.TrafficListType;
import qi.mnav.wrap.navigation_system;

public abstract class MapViewActivity extends QiFragmentActivity implements View.OnClickListener, MapEventListener,
		RequestHandler, NetworkDownloadListener, MapViewListener, LocationCallback
{

	Context activityContext;
	LinearLayout navigateButton, simulateButton, overviewButton;
	protected Intent navigateIntent;
	protected Intent simulateIntent;
	OpenGLSurfaceView glSurfaceView;
	ImageButton zoomOutButton, zoomInButton;
	RequestLoader requestLoader;
	CustomOpenGLSurface glSurfaceHolder;
	TextView statusText;
	ImageView logoView;
	int currentState;
	protected FragmentCallback presenter;
	public final int modeOne = 1, modeTwo = 2, modeThree = 3, modeFour = 4;
	/**
	 * Replaced in onCreate by SearchPageState's recentStore, so this initial object only matters
	 * before onCreate.
	 */
	MapData currentRoute = new MapData();
	MapData selectedRoute = new MapData();
	/**
	 * makeRequest reads this value: 1 skips routing, 2 routes to selectedPlace, and anything else,
	 * including the initial -1, routes to currentRoute.
	 */
	int requestState = -1;
	boolean active = false;

	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.mapview_graphics );

		try
		{
			// If instantiation fails, the stack trace is printed, presenter stays null and
			// onCreate carries on.
			presenter = (FragmentCallback) ActivityClasses.PERMISSION_PRESENTER.newInstance();
			presenter.attach( this, this );
		}
		catch ( InstantiationException e1 )
		{
			e1.printStackTrace();
		}
		catch ( IllegalAccessException e1 )
		{
			e1.printStackTrace();
		}
		requestLoader = new RequestLoader();
		requestLoader.setup( this, this );
		setupNavButtons();
		zoomOutButton = (ImageButton) findViewById( R.id.zoomOut );
		zoomOutButton.setOnClickListener( this );
		zoomInButton = (ImageButton) findViewById( R.id.zoomIn );
		zoomInButton.setOnClickListener( this );
		glSurfaceHolder = (CustomOpenGLSurface) findViewById( R.id.graphics_view );
		// The surface view belongs to the holder found in the layout; setting its listener to this
		// sends its events back to this activity.
		glSurfaceView = glSurfaceHolder.surfaceView;
		glSurfaceView.listener = this;
		currentRoute = SearchPageState.getInstance().recentStore;
	}

	@Override
	public void handleResponse( int arg0 )
	{

	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data )
	{

		// Only request code 101 is handled: result 3 makes this activity return result 1 and
		// finish, passing the close on to its own caller.
		switch ( requestCode )
		{
			case 101:

				if ( resultCode == 3 )
				{
					setResult( 1 );
					finish();
				}
		}
	}

	protected void setupNavButtons()
	{
		// activityContext is set here rather than in onCreate, so a subclass that overrides this
		// method must still assign it.
		activityContext = this;
		navigateButton = (LinearLayout) findViewById( R.id.navigate );
		navigateButton.setOnClickListener( this );
		simulateButton = (LinearLayout) findViewById( R.id.simulate );
		simulateButton.setOnClickListener( this );
		overviewButton = (LinearLayout) findViewById( R.id.overview );
		overviewButton.setOnClickListener( this );
	}

	@Override
	public final void onTick( long frameId )
	{

	}

	@Override
	public void onTouch2( MotionEvent event )
	{
	}

	@Override
	public void onMapTouched( MotionEvent event )
	{
	}

	@Override
	public void onClick( View v )
	{

	}

	@Override
	public void onResume()
	{
		super.onResume();
		DayNightMode.getInstance();
		// Scheduled on every resume and cancelled in onPause, so the alarms exist only while the
		// screen is in the foreground.
		DayNightMode.scheduleDayNightAlarms( this );
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		// Handle item selection
		switch ( item.getItemId() )
		{
			case android.R.id.home:
				// The Up arrow finishes with a slide-out-right transition; the superclass result
				// is returned in every case.
				finish();
				overridePendingTransition( R.anim.no_animation, R.anim.slide_out_right );
		}
		return super.onOptionsItemSelected( item );
	}

	@Override
	public void onRouteResult( boolean state, String text, double distance, double time, int eta, MapPosition position )
	{

	}

	@Override
	protected void onPause()
	{
		// The GL surface is paused before the superclass pauses the activity.
		glSurfaceView.onPause();
		DayNightMode.getInstance();
		DayNightMode.cancelAlarms( this );
		super.onPause();
	}

	@Override
	public void makeRequest( int requestType )
	{
		NavigationUtils navigationUtils = new NavigationUtils( this );
		// Types 1 and 3 pick a destination by requestState, and 3 also turns on the overview; type
		// 2 always routes to currentRoute without touching recentStore; other types do nothing.
		switch ( requestType )
		{
			case 1:
			case 3:
				switch ( requestState )
				{
					case 1:
						return;
					case 2:
						// recentStore gets currentRoute even in this branch, although the route
						// goes to selectedPlace.
						SearchPageState.getInstance().recentStore = currentRoute;
						NavigationUtils navigationUtils1 = new NavigationUtils( this );
						TurnbyTurnDescription.routeOptions = SearchPageState.getInstance().selectedPlace;
						// In every branch routeBetween runs between stopTimers and startTimers on
						// the guidance controller.
						GuidanceController.getInstance().stopTimers( getApplicationContext() );
						navigationUtils1.routeBetween( SearchPageState.getInstance().historyStore,
								SearchPageState.getInstance().selectedPlace );
						GuidanceController.getInstance().startTimers( getApplicationContext() );
						if ( requestType == 3 )
						{
							Graphics.getInstance().showOverview( true );
						}
						// Each endpoint's POI category code is looked up before it is passed with
						// its coordinates to setSource or setDestination.
						int sourceCategory = PoiLicenseHelper
								.getPoiCategoryCode( SearchPageState.getInstance().historyStore );
						navigation_system.setSource( SearchPageState.getInstance().historyStore.getCoord_X_Y(),
								sourceCategory );

						int destCategory = PoiLicenseHelper.getPoiCategoryCode( SearchPageState.getInstance().selectedPlace );
						navigation_system.setDestination( SearchPageState.getInstance().selectedPlace.getCoord_X_Y(),
								destCategory );

						return;
					// Also taken for the initial -1, so an untouched activity routes to
					// currentRoute.
					default:
						SearchPageState.getInstance().recentStore = currentRoute;
						GuidanceController.getInstance().stopTimers( getApplicationContext() );
						navigationUtils.routeBetween( SearchPageState.getInstance().historyStore, currentRoute );
						GuidanceController.getInstance().startTimers( getApplicationContext() );
						if ( requestType == 3 )
						{
							Graphics.getInstance().showOverview( true );
						}
						int sourceCategory1 = PoiLicenseHelper
								.getPoiCategoryCode( SearchPageState.getInstance().historyStore );
						navigation_system.setSource( SearchPageState.getInstance().historyStore.getCoord_X_Y(),
								sourceCategory1 );

						int destCategory1 = PoiLicenseHelper.getPoiCategoryCode( currentRoute );
						navigation_system.setDestination( currentRoute.getCoord_X_Y(), destCategory1 );

						return;
				}

			// Every case of the inner switch returns, so types 1 and 3 never fall through into
			// this case.
			case 2:
				GuidanceController.getInstance().stopTimers( getApplicationContext() );
				navigationUtils.routeBetween( SearchPageState.getInstance().historyStore, currentRoute );
				GuidanceController.getInstance().startTimers( getApplicationContext() );
				if ( requestType == 3 )
				{
					Graphics.getInstance().showOverview( true );
				}
				int sourceCategory = PoiLicenseHelper
						.getPoiCategoryCode( SearchPageState.getInstance().historyStore );
				navigation_system.setSource( SearchPageState.getInstance().historyStore.getCoord_X_Y(),
						sourceCategory );

				int destCategory = PoiLicenseHelper.getPoiCategoryCode( currentRoute );
				navigation_system.setDestination( currentRoute.getCoord_X_Y(), destCategory );

				break;
			default:
				break;
		}
	}

	@Override
	public void onVoiceToggled( boolean newState )
	{
	}

	@Override
	public void onSoundToggled( boolean newState )
	{

	}

	@Override
	public void onTrafficToggled( boolean newState )
	{
	}

	@Override
	protected void connectToGpsService()
	{
	}

	@Override
	protected void onStop()
	{
		// Leaving the screen resets the native traffic list type to ALL.
		navigation_system.setTrafficListTypeJni( TrafficListType.ALL );
		super.onStop();
	}

	@Override
	public void onDownloadComplete( int statusCode )
	{
	}

	@Override
	public final void onFinish()
	{
		// Forwarded to the GL surface view; onClose below does the same.
		glSurfaceView.onFinish();
	}

	@Override
	public void isInternetAvailable( boolean connected )
	{
		super.isInternetAvailable( connected );

	}

	@Override
	public final void onClose()
	{
		glSurfaceView.onClose();
	}
}

package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.mobile.th.R;
import com.norvetia.richpoi.PoiCloseListener;
import com.norvetia.richpoi.RichPoiFragment;
import com.norvetia.sendtodevice.SendToDeviceActivity;
import com.norvetia.ui.CameraListFragment;
import com.norvetia.ui.IncidentInfoFragment;
import com.norvetia.ui.IncidentListener;
import com.norvetia.ui.InstructionClickListener;
import com.norvetia.ui.InstructionListFragment;
import com.norvetia.ui.MapInfoListener;
import com.norvetia.ui.OnlinePoiDetailFragment;
import com.norvetia.ui.ParkingInfoFragment;
import com.norvetia.ui.PlacePreviewFragment;
import com.norvetia.ui.PreviewListener;
import com.norvetia.ui.RouteInfoFragment;
import com.norvetia.ui.RouteInfoListener;
import com.norvetia.ui.MapInfoFragment;
import com.norvetia.ui.RouteSelectionListener;
import com.norvetia.ui.RoutesPreviewFragment;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import qi.navigation.ActivityClasses;
import qi.navigation.ActivityResult;
import qi.navigation.CameraViewMode;
import qi.navigation.FormatUtils;
import qi.navigation.GuidanceController;
import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;
import qi.navigation.NavTextUtils;
import qi.navigation.NavigationUtils;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.PlaceType;
import qi.navigation.RoadIncident;
import qi.navigation.RouteCallback;
import qi.navigation.RoutePreferences;
import qi.navigation.TrafficCameraDialog;
import qi.navigation.TrafficCameraItem;
import qi.navigation.UserDataHelper;
import qi.mnav.customui.HorizontalListView;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.jni.NavigationSystem;
import probe.GpsProbeManager;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import app.search.fragments.SearchMainActivity;
import qi.mnav.sendlocation.fragments.SendLocActivity;
import qi.mnav.sendlocation.fragments.SendLocationDismissListener;
import qi.mnav.sendlocation.fragments.SendLocationFragment;
import qi.mnav.sendlocation.fragments.ShareLocationDialog;
import qi.mnav.sendlocation.fragments.ShareLocationListener;
import app.locationshare.social.PickmeupShareActivity;
import app.locationshare.social.ShareMaintenance;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.Instruction;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficListType;
import qi.mnav.wrap.navigation_system;

/**
 * Activity to display results of location from search view
 */

public class MapViewActivity_Mobile extends MapViewActivity implements PoiCloseListener,
		PreviewListener, RouteSelectionListener, InstructionClickListener,
		IncidentListener, MapInfoListener, RouteInfoListener, 
        RouteCallback,
        NetworkDownloadListener, ShareLocationListener, SendLocationDismissListener {

    static final String LOG_TAG = MapViewActivity_Mobile.class.getSimpleName();

    private final int timeoutMillis = 10 * 1000;
    private ImageButton fullScreenButton;
    ImageButton currentLocationButton;
    ImageButton trafficButton;
    TextView cameraCountText;
    HorizontalListView camList;
    /**
     * Built reflectively from ActivityClasses.CAMERA_DIALOG in onCreate and built again after each
     * multi-route calculation, each route selection and each resume in a route mode. It stays null
     * if instantiation throws, and onResume and onPause check for null before using it.
     */
    TrafficCameraDialog camViewDialog;

    int pendingRouteIndex;
    /** DATASTORE_VALUE of the launch extras (an index into the incidents for DATASTORE_TYPE 1). */
    int requestValue;
    /** REAL_DRIVE_KEY of the launch extras. */
    boolean routeReady;

    /**
     * Created in onCreate and added by initFromBundle; for requestState -1 initFromBundle replaces
     * it with a new "Current location" instance, so other methods must read this field rather than
     * keep their own reference.
     */
    MapInfoFragment locationFragment;
    InstructionListFragment instructionListFragment;
    RouteInfoFragment instructionFragment;
    RoutesPreviewFragment routeListFragment;
    PlacePreviewFragment overviewFragment;

    /**
     * Current screen mode, read by onMapTouched, onPrepareOptionsMenu, onResume and
     * updateUiForMode; it starts as ShowDestinationOnly and initFromBundle overwrites it from
     * requestState and then searchType.
     */
    MapViewMode viewMode = MapViewMode.ShowDestinationOnly;

    private FrameLayout bottomFragmentContainer;

    /**
     * Modes to return to when a pushed sub-screen closes. Push and pop are paired with fragment
     * back-stack entries, and Stack.pop throws EmptyStackException when nothing was pushed, which
     * is why onBackPressed and onCollapse check the size first.
     */
    Stack<MapViewMode> modeStack;
    /**
     * Set from the SEARCH_FOR_FROM_OR_TO launch extra when present; without that key the previous
     * value (initially SetDestination) stays and decides origin, save, pick-me-up or send-location
     * behaviour.
     */
    SearchAction searchType = SearchAction.SetDestination;
    /**
     * Gets an empty message whose code equals a route type when onRouteCalculated has a result for
     * that type; cancelPendingMessages removes those codes for every configured type.
     */
    RouteEtaHandler routeHandler = new RouteEtaHandler(this);
    /**
     * Message code is a route type when a calculation succeeded or a route was selected, 1 after a
     * failed calculation and 21 just before the multi-route loop in makeRequest.
     */
    private RouteMessageHandler routeResponseHandler = new RouteMessageHandler(this);

    private ImageButton sendLocationDeviceButton;
    private ImageButton pickmeupDeviceButton;

    boolean routeRequested = false;
    /**
     * While true, menus, markers, origin choice and share dialogs use selectedRoute instead of
     * currentRoute; initFromBundle, onPoiClosed, onDestinationClicked and the set-destination
     * click put it back to false.
     */
    boolean usePreviousPoi = false;
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    SimpleDateFormat amPmFormat = new SimpleDateFormat("aa");
    int etaRequestCount = 0;
    int etaResponseCount = 0;

    /**
     * Picks the route source through getSourcePoi, registers it as the native source with its
     * licence category code, and returns it so the caller routes from the exact same point.
     */
    private static MapData setSourcePoint(boolean useSearch) {
        MapData mPoi = getSourcePoi(useSearch);
        mPoi.isValidCood();
        int poicode = PoiLicenseHelper.getPoiCategoryCode(mPoi);
        navigation_system.setSource(mPoi.getCoord_X_Y(), poicode);
        return mPoi;
    }

    /**
     * Returns a MapData with fresh map X/Y, taken either from the search state or from the last
     * GPS fix.
     */
    private static MapData getSourcePoi(boolean useSearch) {
        MapData mPoi;
        // The search-chosen pendingLocation is used only when the caller allows it and
        // isSourceCurrentLocation returns true, that is when pendingLocation holds a valid
        // coordinate that differs from the last fix and search is enabled; every other case builds
        // a "Current location" place from the last known position.
        if (useSearch && isSourceCurrentLocation()) {
            mPoi = SearchPageState.getInstance().pendingLocation;
        } else {
            LatLonBasic currentPosition = navigation_system.GetLastKnownPosition();
            mPoi = new MapData();
            mPoi.setName("Current location");
            mPoi.setCoordLatLon(currentPosition.getLatitude(), currentPosition.getLongitude());
        }
        // Map X/Y is recomputed from lat/lon for both branches because navigation_system.setSource
        // and the routing calls take the map coordinate.
        mPoi.updateCoord_X_Y();
        return mPoi;
    }

	@Override
	public final void onMapTouched(MotionEvent ev) {
		super.onMapTouched(ev);

		Graphics graphics = Graphics.getInstance();
		// The last tapPoint argument is false in the route preview, instruction, route list,
		// camera and incident modes and true in every other mode, so a tap behaves differently
		// once routes are on screen.
		switch (viewMode) { 
		case ShowTrafficCameras:
		case ShowRouteOverview:
		case ShowNextPreInstructions:
		case ShowRouteListView:
		case ShowIncidents:
			graphics.tapPoint(ev.getX(), ev.getY(), false);
			break;
		default:
			graphics.tapPoint(ev.getX(), ev.getY(), true);
			break;
		}
	}

	ImageView overviewImage;
	TextView overviewText;
	View actionPanelShadow;
	View camViewShadow;
	ViewGroup actionPanel;
	EditText landmarkIdInput;
	Button prevLandmarkButton;
	Button landmarkOkButton;
	Button landmarkNotOkButton;
	Button landmarkSetButton;

	/**
	 * True only while the instruction list is expanded (ShowRouteListView); onCreateOptionsMenu
	 * then leaves the map_view menu out.
	 */
	boolean instructionPreviewShown = false;

	/**
	 * Created in onCreate on the main thread; used for the one-second delayed camera tasks in
	 * onResume and for posting MapPosRunnable from onRouteResult.
	 */
	Handler handler;

	ViewGroup shareButtonLayout;
	TextView createShareButton;
    ViewGroup sendLocationButtonLayout;
    TextView sendLocationButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		System.out.println("ACTIVITY:<>: onCreate");
		super.onCreate(savedInstanceState);

		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.map_view_title);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

	      // Builds routeTypes from the route_type_values resource. Example: values "100000",
	      // "200000", "300000" with enable_traffic false and defaultPreference 300000 give
	      // routeTypes [300000, 200000]; 100000, which onRouteSelected labels "Traffic Aware", is
	      // dropped, and a non-numeric entry makes parseInt throw.
	      String[] types = getResources().getStringArray(R.array.route_type_values);

        /* multiple routes */
	      routeTypes = new ArrayList<Integer>();
        for (String string : types) {
            int type = Integer.parseInt(string);

            /* check if traffic is enabled and add route into list */
            if (type != 100000 || getResources().getBoolean(R.bool.enable_traffic)) {
                if (type == RoutePreferences.defaultPreference) {
                    // The default preference goes to index 0 so the multi-route loop in
                    // makeRequest calculates it first; the other types keep their resource order.
                    routeTypes.add(0, type);
                } else {
                    routeTypes.add(type);
                }
                // Every kept type gets a null entry up front, so canSelectRoute reports false for
                // it until a calculation stores a result.
                routeResults.put(type, null);
            }
        }

       context = this;

        favouritesManager = new UserDataHelper(this);

        // recentStore and selectedPlace now refer to the same MapData object, so later changes
        // through one show through the other.
        SearchPageState.getInstance().recentStore = SearchPageState.getInstance().selectedPlace;
        new StringBuilder("TO poi search add:").append(SearchPageState.getInstance().recentStore.getAddress());

        landmarkSetButton = (Button) findViewById(R.id.setLandmarkId);
        landmarkOkButton = (Button) findViewById(R.id.landmarkOk);
        landmarkNotOkButton = (Button) findViewById(R.id.landmarkNotOk);
        prevLandmarkButton = (Button) findViewById(R.id.prevLandmark);
        landmarkIdInput = (EditText)findViewById(R.id.landmarkId);
        landmarkSetButton.setOnClickListener(this);
        landmarkOkButton.setOnClickListener(this);
        prevLandmarkButton.setOnClickListener(this);
        landmarkNotOkButton.setOnClickListener(this);

        modeStack = new Stack<MapViewMode>();

        actionPanelShadow = findViewById(R.id.bottomShadowActionPanel);
        camViewShadow = findViewById(R.id.bottomShadowCamView);

        currentLocationButton = (ImageButton)findViewById(R.id.currentLocation);
        currentLocationButton.setOnClickListener(this);

        actionPanel = (ViewGroup) findViewById(R.id.actionPanel);

        overviewImage = (ImageView) findViewById(R.id.overviewImageView);
        overviewText = (TextView) findViewById(R.id.overviewTextView);

        handler = new Handler();

        shareButtonLayout = (ViewGroup)findViewById(R.id.shareButtonLayout);
        createShareButton = (TextView) findViewById(R.id.createShareButton);
        pickmeupDeviceButton = (ImageButton) findViewById(R.id.send_to_device_pickmeup);

        // findViewById returns null when the inflated layout lacks an id, so the optional share
        // and send buttons are wired only when the layout has them.
        if (createShareButton != null) {
            createShareButton.setOnClickListener(this);
        }

        if(pickmeupDeviceButton != null) {
            pickmeupDeviceButton.setOnClickListener(this);

            // The send-to-device buttons are made visible only when the feature flag is on;
            // otherwise they keep the visibility set in the layout.
            if (getResources().getBoolean(R.bool.enable_send_to_device_location_share)) {
                pickmeupDeviceButton.setVisibility(View.VISIBLE);
            }
        }

        sendLocationButtonLayout = (ViewGroup)findViewById(R.id.sendLocationButtonLayout);
        sendLocationButton = (TextView) findViewById(R.id.sendLocationButton);
        sendLocationDeviceButton = (ImageButton) findViewById(R.id.send_to_device_send_location);

        if (sendLocationButton != null) {
            sendLocationButton.setOnClickListener(this);
        }

        if (sendLocationDeviceButton != null) {
            sendLocationDeviceButton.setOnClickListener(this);

            if (getResources().getBoolean(R.bool.enable_send_to_device_location_share)) {
                sendLocationDeviceButton.setVisibility(View.VISIBLE);
            }
        }

        camList = (HorizontalListView) findViewById(R.id.camHorizontalList);

        // Not added here; initFromBundle attaches it to fragContainer1, or swaps in another
        // instance for the current-location case.
        locationFragment = new MapInfoFragment();
        bottomFragmentContainer = (FrameLayout)findViewById(R.id.fragContainer2);

        // initFromBundle runs last because it and updateUiForMode use actionPanel,
        // actionPanelShadow, locationFragment, the share layouts and the handler looked up above.
        Bundle extras = getIntent().getExtras();
        initFromBundle(extras);

        // If reflective creation fails the stack trace is printed and camViewDialog stays null
        // until a later route calculation or resume builds it.
        try {
            camViewDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

	@Override
	protected void onRestart() {
		super.onRestart();

		// When route overview is on screen or sits under another mode on modeStack, all calculated
		// routes and the routed path are drawn again on return to this activity.
		if (viewMode == MapViewMode.ShowRouteOverview || modeStack.contains(MapViewMode.ShowRouteOverview)) {
			navigation_system.redrawAllAvailableRoutes();

			Graphics graphics = Graphics.getInstance();
			graphics.showRoutedPath();
		}
	}

	/** Shows the given place in the location fragment, bringing the fragment back if it was replaced. */
	final void showPlaceInfo(MapData place) {
		// Replaces only when the container holds something else, so repeated calls don't stack
		// identical back-stack entries; the replace is on the back stack, so Back brings the
		// previous fragment back.
		if (getSupportFragmentManager().findFragmentById(R.id.fragContainer1) != locationFragment) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer1, locationFragment).addToBackStack(null).commit();
		}
		locationFragment.showPlace(place);
		invalidateOptionsMenu();
	}

	/** Updates the instruction views and ETA requests once a route of the given type is available. */
	final void onRouteCalculated(int routeType) {
		// Types whose result is missing or unavailable are ignored, so an ETA message is never
		// sent for a failed calculation.
		if (canSelectRoute(routeType)) {
			RgBasic route = routeResults.get(routeType);
			// Only the default-preference route feeds the instruction list and the instruction
			// pager. Both fragments are created lazily and hold the route even before they are
			// attached; an attached list also gets its adapter updated and refreshed at once.
			if (routeType == RoutePreferences.defaultPreference) {
				if (instructionListFragment == null) {
					instructionListFragment = new InstructionListFragment();
				}
				InstructionListFragment listFragment = instructionListFragment;
				listFragment.routeGuidance = route;
				if (listFragment.isAdded()) {
					((RouteInstructionAdapter) listFragment.getListAdapter()).setRoute(route);
					((RouteInstructionAdapter) listFragment.getListAdapter()).notifyDataSetChanged();
				}
				if (instructionFragment == null) {
					instructionFragment = new RouteInfoFragment();
				}
				instructionFragment.routes = route;
			}
			// overviewFragment must already exist here; startRouteMode(3) creates it before
			// overview results arrive.
			overviewFragment.setPlace(currentRoute);
			// Removing before sending leaves a single pending ETA message per route type even when
			// results for the same type arrive more than once.
			routeHandler.removeMessages(routeType);
			routeHandler.sendEmptyMessage(routeType);
			// With the default route ready, the native traffic list switches to events along the
			// route; updateUiForMode switches it back to ALL in the destination, origin and
			// incident modes.
			if (routeType == RoutePreferences.defaultPreference) {
				navigation_system.setTrafficListTypeJni(TrafficListType.ALONG_ROUTE);
			}
		}
	}

	/**
	 * Starts each view state from a clean native state: clears source and destination, resets
	 * coordinates, places the current-location point and zooms to 2.0, then sets the title and
	 * markers for requestState. Every mode branch in updateUiForMode that calls it therefore wipes
	 * any earlier destination or source.
	 */
	private void applyViewState() {
		NavigationSystem.getInstance().clearSourceDestination();
		NavigationSystem.getInstance().resetCoords();
		navigation_system.setCurrentLocationPoint(navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition()));
		Graphics.getInstance().setZoomLevel(2.0F);

		// requestState comes from DATASTORE_TYPE: -1 current location, 1 incidents (title only), 2
		// parking, 10 traffic cameras; any other value, including 0 when the key is missing, is a
		// normal destination unless the search is choosing an origin.
		switch (requestState) {
        case -1:
            getSupportActionBar().setTitle(R.string.mapview_title);
            switch (searchType) {
                case SetOrigin:
                    setOriginFromPoi();
                    break;
                default:
                    break;
            }
            break;
        case 1:
			  getSupportActionBar().setTitle(R.string.title_incident_view);
				break;

		case 2:
        	checkZeroCoordinate(SearchPageState.getInstance().selectedPlace);
            CCoordBasic mapcenter = SearchPageState.getInstance().selectedPlace.getCoord_X_Y();
            getSupportActionBar().setTitle(R.string.title_parking_view);
            // Parking passes the fixed category code 19 rather than a licence lookup, and its
            // marker is drawn with -1 for both category and code.
            navigation_system.setDestination(SearchPageState.getInstance().selectedPlace.getCoord_X_Y(), 19);
            Graphics.getInstance().poiMarker(0L,
                    mapcenter.getX(), mapcenter.getY(), -1, -1);
            break;
        case 10:
            getSupportActionBar().setTitle(R.string.camera_title);
            Graphics.getInstance().showTrafficCameraView(true);
			break;

		default:
            getSupportActionBar().setTitle(R.string.mapview_title);

			switch (searchType) {
                case SetOrigin:
                        setOriginFromPoi();
                    break;

                default: // SetDestination
                    // checkZeroCoordinate only reports a null place or a 0,0 position to
                    // analytics; the destination is still set from whatever coordinate
                    // currentRoute holds.
                    checkZeroCoordinate(currentRoute);
                    CCoordBasic destinationCenter = currentRoute.getCoord_X_Y();
                    new StringBuilder("MapView toPOICoord 00:").append(currentRoute.getName());
                    new StringBuilder("MapView toPOICoord 11:").append(currentRoute.getCoord_X_Y().getX()).append(",")
                            .append(currentRoute.getCoord_X_Y().getY());
                    new StringBuilder("MapView toPOICoord 12:").append(currentRoute.getId());
                    new StringBuilder("MapView toPOICoord Cat / Type / Brand:").append(currentRoute.getCategory())
                            .append(",").append(currentRoute.getType()).append(",").append(currentRoute.getBrand());
                    int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
                    navigation_system.setDestination(destinationCenter, poicode);
                    Graphics.getInstance().poiMarker(currentRoute.getId(),
                            destinationCenter.getX(), destinationCenter.getY(), currentRoute.getCategory(), poicode);
                    break;
            }
		}
	}

	/**
	 * Undoes onPoiIconClicked: pops its fragment transaction, hands map taps back to this activity
	 * and restores the mode pushed before the rich POI view. updateUiForMode is not called here,
	 * so panels keep their current state.
	 */
	@Override
	public final void onClose2() {
		getSupportFragmentManager().popBackStack();
		glSurfaceView.tapListener = this;
		viewMode = modeStack.pop();
	}

	/**
	 * Removing the location fragment and adding the rich POI fragment in one back-stack
	 * transaction lets a single pop restore both; map taps are switched off while the POI view is
	 * open.
	 */
	@Override
	public final void onPoiIconClicked() {
		RichPoiFragment poiFragment = new RichPoiFragment();
		poiFragment.showPoi(currentRoute);

		getSupportFragmentManager().beginTransaction().remove(locationFragment).add(R.id.fragContainer3, poiFragment).addToBackStack(null).commit();

		glSurfaceView.tapListener = null;

		modeStack.push(viewMode);
		viewMode = MapViewMode.ShowRichPoi;
		updateUiForMode();
	}

	/**
	 * Acts as a toggle. With fragContainer3 empty it shows the given fragment and pushes the mode;
	 * otherwise it pops the back stack and restores the previous mode, ignoring the fragment
	 * argument.
	 */
	@Override
	public final void showPoiDetails(OnlinePoiDetailFragment poiListFragment) {
		if (getSupportFragmentManager().findFragmentById(R.id.fragContainer3) == null) {
			android.support.v4.app.FragmentTransaction fragTran = getSupportFragmentManager().beginTransaction();
			fragTran.replace(R.id.fragContainer3, poiListFragment);
		 	fragTran.addToBackStack(null);
		  	fragTran.commit();

			glSurfaceView.tapListener = null;
		  	modeStack.push(viewMode);
		  	viewMode = MapViewMode.ShowRichPoi;
			updateUiForMode();
		} else {
			getSupportFragmentManager().popBackStack();
            viewMode = modeStack.pop();
            updateUiForMode();
            glSurfaceView.tapListener = this;
		}

	}

	/**
	 * Replaces all markers with a plain marker at the incident and keeps its map coordinate in
	 * incidentCoord.
	 */
	@Override
	public final void onIncidentSelected(RoadIncident incident) {
        glSurfaceView.clearMarkers();
        incidentCoord = incident.getCoord_X_Y();
        Graphics.getInstance().poiMarker(0L,
                incidentCoord.getX(), incidentCoord.getY(), -1, -1);
	}

    /**
     * Only the first incident is marked; an empty array makes incidents[0] throw, and a null
     * coordinate leaves the map with no marker after clearing.
     */
    @Override
    public final void onIncidentsChanged(RoadIncident[] incidents) {
        glSurfaceView.clearMarkers();
        incidentCoord = incidents[0].getCoord_X_Y();
        if (incidentCoord != null){
            Graphics.getInstance().poiMarker(0L,
                    incidentCoord.getX(), incidentCoord.getY(), -1, -1);
        }
    }

    /**
     * A null incident leaves the map untouched. The incident marker takes the incident type, its
     * longitude and latitude narrowed to float, and its map X/Y, and the zoom is reset to 2.0 on
     * each page change.
     */
    @Override
    public final void onIncidentPageSelected(RoadIncident incident) {
        if(incident != null){
            glSurfaceView.clearMarkers();
            incidentCoord = incident.getCoord_X_Y();
            new StringBuilder("Incidents id:").append(incident.getType()).append(incident);
            Graphics.getInstance().incidentMarker(incident.getType(),
                    (float)incident.getLon(), (float)incident.getLat(),
                    incidentCoord.getX(), incidentCoord.getY());
            Graphics.getInstance().setZoomLevel(2.0F);
        }

    }

    @Override
    public final void showShareLocation(String locationName, String locationAddress, String latitude, String longitude) {
        SendLocationFragment sndLocationFragment = new SendLocationFragment();
        Bundle args = new Bundle();
        args.putString("locationName", locationName);
        args.putString("locationAddress", locationAddress);
        args.putString("longitude", longitude);
        args.putString("latitude", latitude);
        sndLocationFragment.setArguments(args);

        // The "ShareLocFragment" tag is how onActivityResult finds this fragment to forward
        // results it doesn't handle itself.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer5, sndLocationFragment, "ShareLocFragment").addToBackStack(null).commit();
    }

    ArrayList<Integer> routeTypes;
	int routeIndex = 0;
	int instructionIndex = 0;
	CCoordBasic incidentCoord;
	Context context;
	HashMap<Integer, RgBasic> routeResults = new HashMap<Integer, RgBasic>();

    UserDataHelper favouritesManager;

    /**
     * Sets the traffic overlay and button icon. In the incident state (requestState 1) the overlay
     * is forced on when the feature and network allow, and nothing changes otherwise. In other
     * states the preference under key "80" (default traffic_mode_default) picks on or off.
     * Example: feature on, network up, preference false gives overlay off and the normal icon;
     * network down gives overlay off and the disabled icon. trafficButton must be set by
     * setupNavButtons before this runs.
     */
    private void updateTrafficButton(boolean isNetworkAvailable) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activityContext);
		boolean enabled = prefs.getBoolean(Integer.toString(80),
				activityContext.getResources().getBoolean(R.bool.traffic_mode_default));
		boolean enable_traffic = getResources().getBoolean(R.bool.enable_traffic);

		if (requestState == 1) {
			if (enable_traffic && isNetworkAvailable) {

				Graphics.getInstance().setTrafficConditions(true);
				trafficButton.setBackgroundResource(R.drawable.btn_traffic_pressed);
			}
		}
		else if (enable_traffic && isNetworkAvailable) {
			if (enabled) {
				Graphics.getInstance().setTrafficConditions(true);
				trafficButton.setBackgroundResource(R.drawable.btn_traffic_pressed);
			}
			else {
				Graphics.getInstance().setTrafficConditions(false);
				trafficButton.setBackgroundResource(R.drawable.btn_traffic_normal);
			}
		}
		else {
			Graphics.getInstance().setTrafficConditions(false);
			trafficButton.setBackgroundResource(R.drawable.btn_traffic_disabled);
		}
	}

	/**
	 * A reused instance gets new extras here; recentStore is pointed at selectedPlace as in
	 * onCreate before initFromBundle rebuilds the view for the new request.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SearchPageState.getInstance().recentStore = SearchPageState.getInstance().selectedPlace;
		initFromBundle(intent.getExtras());
	}

	/**
	 * Clears the previous tap point and routed path so nothing from the prior request stays drawn,
	 * then reads the extras into requestState, requestValue and routeReady.
	 */
	private void initFromBundle(Bundle extras) {
		Graphics.getInstance().tapPointRemove();
		Graphics.getInstance().hideRoutedPath();
		usePreviousPoi = false;
		new StringBuilder("selected to poi :").append(currentRoute.getName());
		// Without extras, requestState and searchType keep their earlier values and only the
		// searchType mapping and updateUiForMode below run.
		if (extras != null) {
			try {
				if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {
					searchType = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
					new StringBuilder("SearchForType").append(searchType);
				}
				// Bundle.getInt returns 0 for a missing key, which falls to the default
				// destination branch.
				requestState = extras.getInt("DATASTORE_TYPE");
				requestValue = extras.getInt("DATASTORE_VALUE");
				routeReady = extras.getBoolean("REAL_DRIVE_KEY");
				new StringBuilder("(init)Datastore type").append(requestState);
				switch (requestState) {
				case -1:
					locationFragment = MapInfoFragment.newInstance("Current location", "");
					getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer1, locationFragment).commit();
					actionPanel.setVisibility(View.GONE);
					glSurfaceView.setOnClickListener(this);
					glSurfaceView.tapListener = this;
					break;
				case 1: {
					viewMode = MapViewMode.ShowIncidents;
					actionPanel.setVisibility(View.GONE);
					actionPanelShadow.setVisibility(View.GONE);
					Graphics.getInstance().setIsTrafficIncidentView(true);
					viewMode = MapViewMode.ShowIncidents;
					RoadIncident[] incidents = RoadIncident.getIncidents();
					// requestValue indexes the incident array; a value past its end throws, and
					// the catch below prints it and leaves the remaining setup to continue.
					if (incidents != null && requestValue >= 0) {
						onIncidentSelected(incidents[requestValue]);
					}
					break;
				}
				case 2:
					currentRoute = new MapData(SearchPageState.getInstance().selectedPlace);
					viewMode = MapViewMode.ShowParking;
					break;
				case 10:
					viewMode = MapViewMode.ShowTrafficCameras;
					break;
				default:
					// The default branch copies selectedPlace into a new currentRoute, so later
					// edits to currentRoute don't change the search state object.
					locationFragment.showPlace(SearchPageState.getInstance().selectedPlace);
					getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer1, locationFragment).commit();
					currentRoute = new MapData(SearchPageState.getInstance().selectedPlace);
					new StringBuilder("selectedtopoi get name 00:").append(currentRoute.getName());
					new StringBuilder("selectedtopoi get name 11:").append(currentRoute.getAddress());
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// selectedRoute starts as the same object as currentRoute; map taps or POI selection can
		// later make them differ.
		selectedRoute = currentRoute;
		// searchType wins over requestState for origin, save, pick-me-up and send modes, so those
		// searches always open the matching mode.
		switch (searchType) {
		case SaveLocation:
		case SetOrigin:
			viewMode = MapViewMode.ShowOriginOnly;
			break;
		case SetLocationForPickMeUp:
			viewMode = MapViewMode.ShowPickMeUpLocation;
			break;
		case SetLocationForSend:
			viewMode = MapViewMode.ShowSendLocation;
			break;
		default:
			break;
		}
		// The map click and tap listeners are set again for every request, since the rich POI and
		// detail views set tapListener to null.
		glSurfaceView.setOnClickListener(this);
		glSurfaceView.tapListener = this;
		updateUiForMode();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
		// Up navigation reports ActivityResult.IGNORE and then runs the same path as the Back key,
		// including modeStack and native cleanup.
		case android.R.id.home:
			setResult(ActivityResult.IGNORE.value);
			onBackPressed();
			handled = true;
			break;
		// The favourite item is a toggle: a saved place is removed at once, an unsaved one opens a
		// naming dialog.
		case R.id.add_to_favourite: {
			MapData place = currentRoute;
			// After a map tap selection, the favourite applies to the tapped place (selectedRoute)
			// rather than the current destination.
			if (usePreviousPoi) {
				place = selectedRoute;
				new StringBuilder("pickCorrectFavItem name:").append(place.getName());
			}
			new StringBuilder("pickCorrectFavItem name:").append(place.getName());
			new UserDataHelper(this);
			if (UserDataHelper.isSaved(place, PlaceType.FAVOURITES)) {
				UserDataHelper.removePlace(place, PlaceType.FAVOURITES);
				Toast.makeText(this, R.string.removed_from_favourites, Toast.LENGTH_SHORT).show();
				invalidateOptionsMenu();
				handled = true;
				break;
			}
			if (place.getCustomName() == null) {
				place.getName();
			} else {
				place.getCustomName();
			}
			EditText nameInput = new EditText(this);
			nameInput.setText(place.getName());
			nameInput.setTextColor(getResources().getColor(R.color.mnav_Text_PrimaryColor));
			nameInput.setSelection(0);
			nameInput.setSelectAllOnFocus(true);
			nameInput.setImeOptions(268435456);
			nameInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT);
			new StringBuilder("selectedToPoi add:").append(place.getAddress());
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
			builder.setTitle(R.string.add_to_favourites);
			builder.setView(NavTextUtils.createDialogView(this, nameInput));
			builder.setPositiveButton(R.string.ok_title, null);
			builder.setNegativeButton(R.string.cancel_title, null);
			android.support.v7.app.AlertDialog dialog = builder.create();
			dialog.show();
			// The positive listener is attached after show() because AlertDialog buttons exist
			// only once the dialog is shown, and a listener set this way stops the dialog from
			// closing by itself; FavouriteSaveClickListener gets the dialog so it can close it.
			dialog.getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FavouriteSaveClickListener(this, nameInput, place, dialog));
			handled = true;
			break;
		}
		// Opens the POI search centred on the current destination's map X/Y and passes the current
		// search mode along so the search returns to the same kind of flow.
		case R.id.poiNearby: {
			Intent intent = new Intent(this, SearchMainActivity.class);
			intent.setAction("qi.mnav.search.action_search_poi");
			Bundle bundle = new Bundle();
			bundle.putInt("qi.mnav.search.seaerchpageconstants.x_coordinate", currentRoute.getCoord_X_Y().getX());
			bundle.putInt("qi.mnav.search.seaerchpageconstants.y_coordinate", currentRoute.getCoord_X_Y().getY());
			intent.putExtra("SEARCH_FOR_FROM_OR_TO", searchType.value);
			intent.putExtras(bundle);
			startActivity(intent);
			EasyTracker.getInstance(this)
					.send(MapBuilder.createEvent("Map View", "Near by poi", null, null).build());
			handled = true;
			break;
		}
		case R.id.shareIconMenu:
			showShareLocationDialog();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The current-location (-1) and incident (1) states get no menu from this class; every
		// other state inflates map_view unless the instruction list is expanded.
		switch (requestState) {
		case -1:
		case 1:
			break;
		default:
			if (!instructionPreviewShown) {
				getMenuInflater().inflate(R.menu.map_view, menu);
				// The camera item uses a custom action view, so its click goes through onClick as
				// camActionButton and its count text is kept for onPrepareOptionsMenu.
				MenuItem cameraItem = menu.findItem(R.id.camAlongRouteMenu);
				if (cameraItem != null) {
					((RelativeLayout) android.support.v4.view.MenuItemCompat.getActionView(cameraItem)
							.findViewById(R.id.camActionButton)).setOnClickListener(this);
					cameraCountText = (TextView) android.support.v4.view.MenuItemCompat.getActionView(cameraItem)
							.findViewById(R.id.camCount);
				}
			}
			break;
		}
		new StringBuilder("isInstructionPreviewShown ").append(instructionPreviewShown);
		new StringBuilder(" ").append(requestState);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem nearbyItem = menu.findItem(R.id.poiNearby);
		MenuItem favouriteItem = menu.findItem(R.id.add_to_favourite);
		MenuItem cameraItem = menu.findItem(R.id.camAlongRouteMenu);
		MenuItem shareItem = menu.findItem(R.id.shareIconMenu);
		// The same place choice as the favourite click, so the favourite icon always matches what
		// the click would save or remove.
		MapData place;
		if (usePreviousPoi) {
			place = selectedRoute;
		} else {
			place = currentRoute;
		}
		// An empty custom name is filled with the place name before the favourite lookup, so that
		// lookup sees a non-empty name.
		if (place.getCustomName().length() == 0) {
			place.setCustomName(place.getName());
		}
		// Items are null whenever onCreateOptionsMenu skipped inflating, hence the null check
		// before each change.
		if (favouriteItem != null) {
			if (favouritesManager != null && UserDataHelper.isSaved(place, PlaceType.FAVOURITES)) {
				favouriteItem.setIcon(R.drawable.ic_ab_fav_press);
			} else {
				favouriteItem.setIcon(R.drawable.ic_ab_fav);
			}
		}
		if (!getResources().getBoolean(R.bool.enable_sendlocation)
				&& !getResources().getBoolean(R.bool.enable_send_to_device_location_share)
				&& !getResources().getBoolean(R.bool.enable_pickmeup)) {
			// The menu is being prepared here, so the change shows without invalidating it again.
			if (shareItem != null) {
				shareItem.setVisible(false);
			}
		}
		// Visibility per mode: send and pick-me-up show only share; destination and rich POI show
		// nearby and favourite; parking shows share and favourite; origin and camera modes hide
		// all four; route modes show the camera item.
		switch (viewMode) {
		case ShowSendLocation:
		case ShowPickMeUpLocation:
			if (nearbyItem != null) {
				nearbyItem.setVisible(false);
			}
			if (favouriteItem != null) {
				favouriteItem.setVisible(false);
			}
			if (cameraItem != null) {
				cameraItem.setVisible(false);
			}
			if (shareItem != null) {
				shareItem.setVisible(true);
			}
			break;
		case ShowDestinationOnly:
		case ShowRichPoi:
			if (nearbyItem != null) {
				nearbyItem.setVisible(true);
			}
			if (favouriteItem != null) {
				favouriteItem.setVisible(true);
			}
			if (cameraItem != null) {
				cameraItem.setVisible(false);
			}
			break;
		case ShowParking:
			if (nearbyItem != null) {
				nearbyItem.setVisible(false);
			}
			if (cameraItem != null) {
				cameraItem.setVisible(false);
			}
			if (shareItem != null) {
				shareItem.setVisible(true);
			}
			if (favouriteItem != null) {
				favouriteItem.setVisible(true);
			}
			break;
		case ShowOriginOnly:
		case ShowTrafficCameras:
			if (cameraItem != null) {
				cameraItem.setVisible(false);
			}
			if (nearbyItem != null) {
				nearbyItem.setVisible(false);
			}
			if (favouriteItem != null) {
				favouriteItem.setVisible(false);
			}
			if (shareItem != null) {
				shareItem.setVisible(false);
			}
			break;
		case ShowRouteOverview:
		case ShowNextPreInstructions:
		case ShowRouteListView: {
			// In route modes the camera item shows the count of cameras along the route and is
			// disabled when there are none; cameraCountText exists only when the camera action
			// view was inflated.
			long size = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE).size();
			if (cameraItem != null) {
				cameraItem.setVisible(true);
				if (size == 0L) {
					cameraItem.setEnabled(false);
				}
				cameraCountText.setText(String.valueOf(size));
			}
			if (nearbyItem != null) {
				nearbyItem.setVisible(false);
			}
			if (favouriteItem != null) {
				favouriteItem.setVisible(false);
			}
			break;
		}
		default:
			break;
		}
		// These feature flags run after the mode switch so they override any setVisible(true)
		// above; for example send-location disabled hides share even in pick-me-up mode.
		if (!getResources().getBoolean(R.bool.enable_sendlocation) && shareItem != null) {
			shareItem.setVisible(false);
		}
		if (!getResources().getBoolean(R.bool.enable_camera_feature) && cameraItem != null) {
			cameraItem.setVisible(false);
		}
		return super.onPrepareOptionsMenu(menu);
	}
    
    /**
     * Runs the native route calculations for a request id. Pending route messages and the last
     * single result are dropped first so nothing stale is reported for the new request.
     */
    @Override
	public void makeRequest(int requestId) {
        /* single route request */
        NavigationUtils navUtils = new NavigationUtils(this);
		cancelPendingMessages();
		routeResult = null;

		switch (requestId) {
		// Navigate: always routes from the last GPS fix to currentRoute, with guidance timers
		// stopped during the native calculation and started again after it.
		case 1:
			Graphics.getInstance().hideRoutedPath();
			if (getApplicationContext().getResources().getBoolean(R.bool.enable_traffic_data_collection)) {
				GpsProbeManager.getInstance();
			}
			MapData source = setSourcePoint(false);
            GuidanceController.getInstance().stopTimers(getApplicationContext());
			routeResult = navUtils.routeBetween(source, currentRoute);
            GuidanceController.getInstance().startTimers(getApplicationContext());
			break;
		case 2:
			Graphics.getInstance().hideRoutedPath();	

			// Simulate: the source may be the search-chosen pendingLocation when the search state
			// is ready, otherwise the GPS fix.
			MapData source2 = setSourcePoint(SearchPageState.getInstance().isReady());
			new StringBuilder("From : Lat ").append(source2.getCoord_LatLon().getLatitude()).append(" Lon  : ")
					.append(source2.getCoord_LatLon().getLongitude());
            GuidanceController.getInstance().stopTimers(getApplicationContext());
			routeResult = navUtils.routeBetween(source2, currentRoute);
            GuidanceController.getInstance().startTimers(getApplicationContext());
			break;
		case 3:
			Graphics.getInstance().showRoutedPath();		    
			Graphics.getInstance().showOverview(true);

            // Overview: every branch of this inner switch returns, so the outer default is never
            // reached from here. The incident state calculates nothing, parking routes to
            // selectedPlace, and every other state routes to currentRoute.
            switch (requestState) {
                case 1:
                	return;
                case 2:
                    SearchPageState.getInstance().recentStore = currentRoute;

                    TurnbyTurnDescription.routeOptions = SearchPageState.getInstance().selectedPlace;

                    MapData source3 = setSourcePoint(SearchPageState.getInstance().isReady());
                    routeResults.clear();

                    // Calculates each route type in routeTypes order and stops on cancellation or
                    // on the first failure, which sends message 1. Example: [300000, 200000] with
                    // 300000 succeeding and 200000 failing stores only 300000, posts 300000 then
                    // 1, and leaves canSelectRoute(200000) false because the map was cleared.
                    for (Integer routeType : routeTypes) {
                        if (requestLoader.cancelled) {
                            break;
                        }
                        RgBasic routeResult;

                        /* single route request */
                        GuidanceController.getInstance().stopTimers(getApplicationContext());
                        routeResult = navUtils.routeBetweenWithMode(source3, SearchPageState.getInstance().selectedPlace, routeType);
                        GuidanceController.getInstance().startTimers(getApplicationContext());
                        if (routeResult == null || !routeResult.getIsRouteAvailable()) {
                            routeResponseHandler.sendEmptyMessage(1);
                            break;
                        }

                        routeResults.put(routeType, routeResult);
                        routeResponseHandler.sendEmptyMessage(routeType);

                    }

			/* restore previous route preferences */
                    navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);

			/* lastly reinitialize CameraViewDialog  */
                    try {
                        camViewDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // This order — select the default type, rebuild the camera dialog, then run
                    // the native post-route step — is repeated in onRouteSelected and onResume.
                    navigation_system.doPostRouteCalculation();

                    return;
                default:
                    // Message 21 is posted before any calculation in the destination branch; the
                    // parking branch does not send it.
                    routeResponseHandler.sendEmptyMessage(21);
                    SearchPageState.getInstance().recentStore = currentRoute;

                    MapData source4 = setSourcePoint(SearchPageState.getInstance().isReady());
                    routeResults.clear();

                    for (Integer routeType : routeTypes) {
                        if (requestLoader.cancelled) {
                            break;
                        }
                        RgBasic routeResult;

                        /* single route request */
                        GuidanceController.getInstance().stopTimers(getApplicationContext());
                        routeResult = navUtils.routeBetweenWithMode(source4, currentRoute, routeType);
                        GuidanceController.getInstance().startTimers(getApplicationContext());
                        if (routeResult == null || !routeResult.getIsRouteAvailable()) {
                            routeResponseHandler.sendEmptyMessage(1);
                            break;
                        }

                        routeResults.put(routeType, routeResult);
                        routeResponseHandler.sendEmptyMessage(routeType);

                    }

			/* restore previous route preferences */
                    navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);

			/* lastly reinitialize CameraViewDialog  */
                    try {
                        camViewDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    navigation_system.doPostRouteCalculation();
                    return;
            }
		default:
			break;
		}
	}

	/**
	 * Single-route result written by makeRequest for ids 1 and 2 and checked by handleResponse;
	 * null or unavailable means the calculation failed.
	 */
	RgBasic routeResult;

	/**
	 * Follows makeRequest for the same id. Ids 1 and 2 check the result, store source and
	 * destination in GraphicsActivity and the native layer, set the global route mode and start
	 * GraphicsActivity_Mobile; id 3 only re-enables the buttons.
	 */
	@Override
	public void handleResponse(int requestId) {
		navigateIntent = new Intent(this, GraphicsActivity_Mobile.class);
		simulateIntent = new Intent(this, GraphicsActivity_Mobile.class);

		switch (requestId) {
		case 1: {
			// A missing or unavailable route sends message 1 and stops, so no guidance screen
			// opens.
			if (routeResult == null || !routeResult.getIsRouteAvailable()) {
				routeResponseHandler.sendEmptyMessage(1);
				return;
			}

			SearchPageState.getInstance().recentStore = SearchPageState.getInstance().selectedPlace;
			SearchPageState.getInstance().recentStore.updateCoord_X_Y();
			NavigationSystem.getInstance().setRenderType(0);

			MapData mPoi = getSourcePoi(false);

			GraphicsActivity.setSourcePoint(mPoi);
			GraphicsActivity.setDestinationPoint(SearchPageState.getInstance().recentStore);
			// Storing the GPS source as pendingLocation and turning search off makes
			// isSourceCurrentLocation false afterwards, so the next getSourcePoi(true) uses the
			// GPS fix again.
			SearchPageState.getInstance().pendingLocation = mPoi;
			SearchPageState.getInstance().searchEnabled = false;

			int poicode = PoiLicenseHelper.getPoiCategoryCode(SearchPageState.getInstance().selectedPlace);
			navigation_system.setDestination(SearchPageState.getInstance().selectedPlace.getCoord_X_Y(), poicode);
			TurnbyTurnDescription.routeOptions = SearchPageState.getInstance().selectedPlace;
			Intent intent = new Intent(this, GraphicsActivity_Mobile.class);
			// Real driving: the mode is stored globally and passed to the guidance screen by name
			// under RENDERTYPE_KEY.
			NavigationMode type = NavigationMode.REAL_GPS_WITH_TURNBYTURN;
			MobileNavApplication.setRouteMode(type);
			intent.putExtra("RENDERTYPE_KEY", type.toString());
			startActivity(intent);
			break;
		}
		case 2: {
			if (routeResult == null || !routeResult.getIsRouteAvailable()) {
				routeResponseHandler.sendEmptyMessage(1);
				return;
			}

			MapData source2 = getSourcePoi(SearchPageState.getInstance().isReady());
			new StringBuilder("From(handle Respo) : Lat ").append(source2.getCoord_LatLon().getLatitude())
					.append(" Lon  : ").append(source2.getCoord_LatLon().getLongitude());
			SearchPageState.getInstance().recentStore = SearchPageState.getInstance().selectedPlace;
			SearchPageState.getInstance().recentStore.updateCoord_X_Y();
			NavigationSystem.getInstance().setRenderType(0);

			GraphicsActivity.setSourcePoint(source2);
			GraphicsActivity.setDestinationPoint(SearchPageState.getInstance().recentStore);

			int poicode2 = PoiLicenseHelper.getPoiCategoryCode(SearchPageState.getInstance().selectedPlace);
			navigation_system.setDestination(SearchPageState.getInstance().selectedPlace.getCoord_X_Y(), poicode2);

			TurnbyTurnDescription.routeOptions = SearchPageState.getInstance().selectedPlace;

			NavigationMode type2 = NavigationMode.SIMULATE;
			MobileNavApplication.setRouteMode(type2);
			Intent intent = new Intent(this, GraphicsActivity_Mobile.class);
			intent.putExtra("RENDERTYPE_KEY", type2.toString());
			startActivity(intent);

			break;
		}
		// Overview calculations draw their own result in makeRequest; here only the buttons are
		// enabled again and the menu is rebuilt so the camera count can update.
		case 3:
		    simulateButton.setEnabled(true);
		    navigateButton.setEnabled(true);
		    invalidateOptionsMenu();
			break;
		default:
			break;
		}
	}

	/**
	 * Looks up the bottom action buttons and sends their clicks to onClick.
	 */
	@Override
	protected final void setupNavButtons()
	{
		activityContext = this;

		this.navigateButton = (LinearLayout) findViewById(R.id.navigate);
		this.navigateButton.setOnClickListener(this);

		this.simulateButton = (LinearLayout) findViewById(R.id.simulate);
		this.logoView = (ImageView) findViewById(R.id.simulateImageView);
		this.statusText = (TextView) findViewById(R.id.favTextView);
		this.simulateButton.setOnClickListener(this);
		// Reads the launch intent, not the extras passed to onNewIntent, and throws if the intent
		// carries no extras.
		this.routeReady = getIntent().getExtras().getBoolean("REAL_DRIVE_KEY");
		this.simulateButton.setEnabled(true);
		this.logoView.setEnabled(true);
		this.statusText.setEnabled(true);

		this.overviewButton = (LinearLayout) findViewById(R.id.overview);
		this.overviewButton.setOnClickListener(this);

		this.trafficButton = (ImageButton) findViewById(R.id.showTrafficButton);
		trafficButton.setOnClickListener(this);

		// With traffic disabled the button is hidden; updateTrafficButton still changes its icon.
		if (!getResources().getBoolean(R.bool.enable_traffic)) {
            trafficButton.setVisibility(View.GONE);
        }
	}

	/**
	 * Drops the tapped POI and returns menus and the location fragment to the searched place.
	 */
	@Override
	public final void onPoiClosed() {
		Graphics.getInstance().tapPointRemove();
		this.usePreviousPoi = false;
		this.selectedRoute = SearchPageState.getInstance().selectedPlace;
		this.locationFragment.showPlace(SearchPageState.getInstance().selectedPlace);
		invalidateOptionsMenu();
	}

	@Override
	public final void onCloseClicked() {
		// Discards the top mode without restoring it, unlike onClose2. viewMode keeps its
		// current value.
		modeStack.pop();
		getSupportFragmentManager().popBackStack();
	}

	/**
	 * Redraws a single marker for whichever place is active after a close; the previous-POI branch
	 * passes the place type as the last marker argument, the other branch the licence category
	 * code.
	 */
	@Override
	public final void onCloseClicked2() {
		glSurfaceView.clearMarkers();
		if (usePreviousPoi) {
			Graphics.getInstance().poiMarker(selectedRoute.getId(),
					selectedRoute.getCoord_X_Y()
							.getX(),
					selectedRoute.getCoord_X_Y()
							.getY(), selectedRoute.getCategory(), selectedRoute.getType());

		} else {
			int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
			Graphics.getInstance().poiMarker(currentRoute.getId(),
					currentRoute.getCoord_X_Y()
					.getX(), currentRoute.getCoord_X_Y()
					.getY(), currentRoute.getCategory(), poicode);
		}
	}

	/**
	 * Map X/Y is refreshed from the item's lat/lon before the marker is placed at it.
	 */
	@Override
	public final void onRouteEvent(TrafficCameraItem item) {
		Graphics.getInstance().setZoomLevel(2.0F);
		glSurfaceView.clearMarkers();
		item.updateCoord_X_Y();
		Graphics.getInstance().poiMarker(0L, item.getCoord_X_Y().getX(), item.getCoord_X_Y().getY(),
                                         -1, -1);

        new StringBuilder("TurnByTurn: ").append(item.getCoord_X_Y().getX()).append(" ").append(item.getCoord_X_Y().getY());
    }

	/**
	 * Acts only when both the fragment back stack and modeStack have entries, keeping them in
	 * step, then redraws the destination marker that the restored mode may have cleared.
	 */
	@Override
	public final void onCollapse() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			if (modeStack.size() > 0) {
				getSupportFragmentManager().popBackStack();
				viewMode = modeStack.pop();
				updateUiForMode();
				glSurfaceView.clearMarkers();
				int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
				Graphics.getInstance().poiMarker(currentRoute.getId(),
						currentRoute.getCoord_X_Y()
								.getX(),
						currentRoute.getCoord_X_Y()
								.getY(), currentRoute.getCategory(), poicode);
			}
		}
	}

	/**
	 * Request code 100 is ignored in onActivityResult, so returning from location settings changes
	 * nothing here.
	 */
	@Override
	public final void openLocationSettings() {
		startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 100);
	}

	@Override
	public final void openLocationSettings2() {
		startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 100);
	}

	/**
	 * This and the three callbacks below all end up centring on the last known position, whatever
	 * fallback was chosen.
	 */
	@Override
	public final void onGpsDeclined() {
		centerOnCurrentLocation();
	}

	@Override
	public final void useDefaultLocation() {
		centerOnCurrentLocation();
	}

	@Override
	public final void onFallbackDeclined() {
		centerOnCurrentLocation();
	}

	@Override
	public final void useNetworkLocation() {
		centerOnCurrentLocation();
	}

	/**
	 * Replaces all markers with a plain marker at the last known position, which is also
	 * registered as the native current-location point.
	 */
	final void centerOnCurrentLocation() {
		glSurfaceView.clearMarkers();
		CCoordBasic currentLocation = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
		navigation_system.setCurrentLocationPoint(currentLocation);
		Graphics.getInstance().setZoomLevel(2.0F);
		Graphics.getInstance().poiMarker(0L, currentLocation.getX(), currentLocation.getY(),
                                         -1, -1);
	}

	/**
	 * runOnUiThread runs the runnable on the main thread, directly when already there; the toggle
	 * below works the same way.
	 */
	@Override
	public final void onVoiceToggled(boolean on) {
		runOnUiThread(new ZoomInEnabledRunnable(this, on));
	}

	@Override
	public final void onTrafficToggled(boolean on) {
		runOnUiThread(new ZoomOutEnabledRunnable(this, on));
	}

	/**
	 * Makes the tapped place the destination: records it in recents, sets the native destination
	 * and marker, and writes it back to SearchPageState.selectedPlace.
	 */
	@Override
	public final void onDestinationClicked()
	{
		Graphics.getInstance().tapPointRemove();
		glSurfaceView.clearMarkers();

		Graphics.getInstance().tapPointRemove();
		new NavigationUtils(this);
		NavigationUtils.updateAndAddPlaces(this, selectedRoute, PlaceType.RECENTS);

		// currentRoute becomes the same object as selectedRoute here, whereas the set-destination
		// button makes a new copy.
		currentRoute = selectedRoute;
		int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
                navigation_system.setDestination(currentRoute.getCoord_X_Y(), poicode);

    	Graphics.getInstance().poiMarker(currentRoute.getId(),
    			currentRoute.getCoord_X_Y().getX(), currentRoute.getCoord_X_Y().getY(), currentRoute.getCategory(), poicode);

    	SearchPageState.getInstance().selectedPlace = currentRoute;        
		this.usePreviousPoi = false;
		this.locationFragment.showPlace(currentRoute);

		if (overviewFragment != null) {
			overviewFragment.setPlace(currentRoute);
		}

		// In send-location mode choosing a destination reopens the share dialog for the new place.
		if(viewMode == MapViewMode.ShowSendLocation){
			showShareLocationDialog();
		}
	}

    /**
     * The dialog is shown only when isSourceCurrentLocation is true; otherwise the route mode
     * starts right away from the GPS position. The positive button carries the "from current"
     * label and the negative the "custom" label, and both get the request id.
     */
    private void showOriginDialog(int requestID) {
        android.support.v7.app.AlertDialog.Builder selectorBuilder = new android.support.v7.app.AlertDialog.Builder(this, R.style.mnav_material_Theme_DialogStacked_Style);
        selectorBuilder.setMessage(R.string.set_origin_option).setCancelable(true)
                .setPositiveButton(R.string.set_origin_from_curr, new SearchRouteCancelListener(this, requestID))
                .setNegativeButton(R.string.set_origin_from_custom, new SearchRouteConfirmListener(this, requestID));
        android.support.v7.app.AlertDialog originSelectionDialog = selectorBuilder.create();

        if (isSourceCurrentLocation()) {
            originSelectionDialog.show();
        } else {
            startRouteMode(requestID);
        }
    }

    /**
     * Returns the chosen origin: the place is left in SearchPageState.pendingLocation and added to
     * recents, and the activity finishes with RESULT_OK and no data.
     */
    @Override
	public final void onOriginClicked() {
        if (usePreviousPoi) {
            SearchPageState.getInstance().pendingLocation = selectedRoute;
        } else {
            SearchPageState.getInstance().pendingLocation = currentRoute;
        }

        new NavigationUtils(this);
        NavigationUtils.updateAndAddPlaces(this, SearchPageState.getInstance().pendingLocation, PlaceType.RECENTS);
        new StringBuilder("MapView : Set Result OK. Returned Location : ")
                .append(SearchPageState.getInstance().pendingLocation.getAddress());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Ignores types without an available result. A chosen type is saved as a string under key
     * "100", becomes RoutePreferences.defaultPreference and the native selection, and the camera
     * dialog and post-route step are redone for it.
     */
    @Override
    public final void onRouteSelected(int routeType) {
        if (canSelectRoute(routeType)) {

            /* store the selected route type as the default */
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(Integer.toString(100), Integer.toString(routeType)).apply();
            RoutePreferences.defaultPreference = routeType;

			/* set selected route as default and reinitialize CameraViewDialog */
            navigation_system.setSeletedRouteType(routeType);
            try {
                camViewDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
            navigation_system.doPostRouteCalculation();
            routeResponseHandler.sendEmptyMessage(routeType);
            invalidateOptionsMenu();

            /* GA event label */
            String routeTypeLabel = "Fastest";
            // Analytics label for the chosen type; for example 200000 gives "Shortest", and any
            // unlisted type keeps "Fastest".
            switch (routeType) {
                case 100000:
                    routeTypeLabel = "Traffic Aware";
                    break;
                case 200000:
                    routeTypeLabel = "Shortest";
                    break;
                case 300000:
                    routeTypeLabel = "Fastest";
                    break;
                case 400000:
                    routeTypeLabel = "Toll Minimised";
                    break;
                case 500000:
                    routeTypeLabel = "Toll Avoidance";
                    break;
                default:
                    break;
            }

            EasyTracker.getInstance(this).send(
                    MapBuilder.createEvent("Map View", "Multi Route",
                            routeTypeLabel, null).build());
        }
    }

    /**
     * Mode 2 starts the simulate request through requestLoader with the overview hidden; mode 3
     * opens the route overview.
     */
    final void startRouteMode(int mode) {
        switch (mode) {
        case 2:
            Graphics.getInstance().showOverview(false);
            requestLoader.show2(mode, false);
            EasyTracker.getInstance(this).send(
                    MapBuilder.createEvent("Map View", "Simulate", null, null).build());
            break;

        case 3:
            Graphics.getInstance().tapPointRemove();
            // The overview opens only after the loader finished, so the routes exist before the
            // preview fragments show them; the analytics event is sent either way.
            if (requestLoader.finished) {
                modeStack.push(viewMode);
                viewMode = MapViewMode.ShowRouteOverview;
                if (overviewFragment == null) {
                    overviewFragment = PlacePreviewFragment.newInstance(currentRoute.getName());
                    overviewFragment.setPlace(currentRoute);
                }
                if (routeListFragment == null) {
                    routeListFragment = new RoutesPreviewFragment();
                }
                // Fragments still attached are removed first, since adding an already added
                // fragment throws IllegalStateException.
                if (routeListFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(routeListFragment).commit();
                }
                if (overviewFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(overviewFragment).commit();
                }
                // The overview replaces the place card and the route list is added below it in one
                // back-stack entry, so one pop undoes both while the pushed mode restores the
                // previous screen.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer1, overviewFragment)
                        .add(R.id.fragContainer2, routeListFragment).addToBackStack(null).commit();
                updateUiForMode();
            }
            EasyTracker.getInstance(this).send(
                    MapBuilder.createEvent("Map View", "Overview", null, null).build());
	        break;
        default:
            break;
        }
    }

    /**
     * True only when a result was stored for the type and reports an available route; types absent
     * from routeResults or still null give false.
     */
    @Override
    public final boolean canSelectRoute(int routeType) {
        RgBasic routeResult = routeResults.get(routeType);
        return routeResult != null && routeResult.getIsRouteAvailable();
    }

    /**
     * Requires instructionFragment, created by onRouteCalculated for the default route. The mode
     * is pushed before showInstruction changes it, so Back returns to the list.
     */
    @Override
    public final void onInstructionSelected(int position, Instruction instruction) {
        modeStack.push(viewMode);
        RouteInfoFragment fragment = instructionFragment;
        // The start position applies when the pager is next attached; a pager already on screen is
        // moved at once.
        fragment.startPosition = position;
        if (fragment.isAdded()) {
            fragment.pager.setCurrentItem(fragment.startPosition);
        }

        showInstruction(instruction);

        // The instruction pager replaces the overview card while the route list and instruction
        // list are removed, all in one back-stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer1, instructionFragment).remove(routeListFragment)
                .remove(instructionListFragment).addToBackStack(null).commit();

        instructionIndex = position;
    }

    /**
     * Switches to ShowNextPreInstructions without pushing a mode; the caller pushes when needed. A
     * plain marker shows the instruction's first coordinate.
     */
    @Override
    public final void showInstruction(Instruction instruction) {
        Graphics.getInstance().setZoomLevel(2.0F);
        glSurfaceView.clearMarkers();

        viewMode = MapViewMode.ShowNextPreInstructions;
        updateUiForMode();

        Graphics.getInstance().poiMarker(0L, instruction.getM_ccord1_x(), instruction.getM_ccord1_y(),
                                         -1, -1);

        new StringBuilder("TurnByTurn: ").append(instruction.getM_ccord1_x()).append(",")
                .append(instruction.getM_ccord1_y());
    }

    /**
     * Requires instructionListFragment, created by onRouteCalculated for the default route; the
     * list opens in fragContainer3 on the back stack with the previous mode pushed.
     */
    @Override
    public final void onExpand() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer3, instructionListFragment).addToBackStack(null).commit();

	    modeStack.push(viewMode);
	    viewMode = MapViewMode.ShowRouteListView;

        updateUiForMode();

        EasyTracker.getInstance(this).send(
                MapBuilder.createEvent("Map View", "Turn By Turn Instruction",
                        null, null).build());
    }

    @Override
    public final void onLocationReady() {
    	centerOnCurrentLocation();
    }

    /**
     * Starts the overview request (id 3) through the loader without a view.
     */
    @Override
    public final void onRoutesReady() {
        requestLoader.showWithView(3, null);
    }

    @Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this); 
	}

	@Override
	public void onDownloadComplete(int status) {
	}

	/**
	 * Only a regained connection refreshes the traffic button here; onResume and the traffic click
	 * check the network again themselves.
	 */
	@Override
	public void isInternetAvailable(boolean available) {
		super.isInternetAvailable(available);
		 if(available){
	        updateTrafficButton(available);
		 }		
	}

	/**
	 * Request 1 passes its result code on; 100 is ignored; 101 finishes with 1 for result 3 and
	 * with 200 for result 200; 102 always finishes with 200. Other codes go to the share fragment
	 * when present, else to the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode) {
		case 1:
			setResult(resultCode);
			break;
		case 100:
			break;
        case 101:
            if (resultCode == 3) {
                setResult(1);
                finish();
            } else if (resultCode == 200) {
                setResult(200);
                finish();
            }
            break;
        case 102:
            setResult(200);
            finish();
            break;
        default:
			SendLocationFragment leShareLocation = (SendLocationFragment) getSupportFragmentManager().findFragmentByTag("ShareLocFragment");
			if(leShareLocation != null){
				leShareLocation.onActivityResult(requestCode, resultCode, data);
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}


	/**
	 * Resumes the map surface and render type 0, applies the incident flag and the traffic button,
	 * then restores what the current mode shows.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		glSurfaceView.onResume();
		NavigationSystem.getInstance().setRenderType(0);

		switch (requestState) {
        case 1:
            Graphics.getInstance().setIsTrafficIncidentView(true);
            break;
        default:
            Graphics.getInstance().setIsTrafficIncidentView(false);
            break;
        }
		updateTrafficButton(isNetworkAvailable());

		switch (viewMode) {

		// Incidents also schedule the all-cameras task after one second and then fall through to
		// the previous-POI tap point restore.
		case ShowIncidents:
			handler.postDelayed(new ShowAllTrafficCamerasTask(this), 1000L);
			// fall through
		case ShowDestinationOnly:
		case ShowParking:
        case ShowOriginOnly:
            // The tapped point is redrawn from fresh map X/Y because the native tap point may not
            // have survived the pause.
            if (usePreviousPoi) {
                selectedRoute.updateCoord_X_Y();
                CCoordBasic oldRoute = selectedRoute.getCoord_X_Y();
                Graphics.getInstance().tapPointWithMapCoordinate(oldRoute.getX(),
                        oldRoute.getY(), true);
            }

			break;
		case ShowTrafficCameras:
			handler.postDelayed(new ShowAllTrafficCamerasViewTask(this), 1000L);
			break;
		// Route modes re-select the default route natively, rebuild the camera dialog, run the
		// post-route step and load along-route cameras after one second.
		case ShowRouteOverview:
        case ShowNextPreInstructions:
        case ShowRouteListView:
        	
        	/* set selected route as default and reinitialize CameraViewDialog */
            navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);
            try {
                camViewDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
            navigation_system.doPostRouteCalculation();

            handler.postDelayed(new ShowAlongRouteTrafficCamerasTask(this), 1000L);
            invalidateOptionsMenu();
            break;
        default:
            break;
        }
		
		// A camera dialog that reports itself as showing is shown again under the
		// "CamViewActivity" tag.
		if (camViewDialog != null && camViewDialog.isShowing()) {
			camViewDialog.show(getSupportFragmentManager(), "CamViewActivity");
        }
    }

/**
 * Clears the incident flag, dismisses a showing camera dialog and drops pending route messages so
 * none is handled while the activity is paused.
 */
@Override
protected void onPause()
{
	Graphics.getInstance().setIsTrafficIncidentView(false);

    if (camViewDialog != null && camViewDialog.isShowing()) {
        camViewDialog.dismiss();
    }

    cancelPendingMessages();

	super.onPause();
}

    /**
     * Uses the raw resource list, so types filtered out in onCreate are covered too; each code is
     * removed from both handlers.
     */
    private void cancelPendingMessages() {
        String[] types = getResources().getStringArray(R.array.route_type_values);
        for (String string : types) {
            routeResponseHandler.removeMessages(Integer.parseInt(string));
            routeHandler.removeMessages(Integer.parseInt(string));
        }
    }


    @Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this); 
	}

	/**
	 * No active network, or one that is not connected, counts as unavailable.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Pops one mode if there is one, and when no fragment entry is left to pop, clears the native
	 * route, arrows, simulator and coordinates, sets render type 2 and reports IGNORE before the
	 * activity finishes.
	 */
	@Override
	public void onBackPressed() {
		if(!modeStack.isEmpty()){
			viewMode = modeStack.pop();
			viewMode.toString();
			updateUiForMode();
		}    	
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			Graphics.getInstance().hideRoutedPath();
			NavigationSystem.getInstance().clearSourceDestination();
			NavigationSystem.getInstance().clearTurningArrows();
			NavigationSystem.getInstance().clearSimulator();
			NavigationSystem.getInstance().resetCoords();
			NavigationSystem.getInstance().setRenderType(2);
			setResult(ActivityResult.IGNORE.value);
        }
		super.onBackPressed();
	}

	/**
	 * Brings panels, fragments, title, menu and markers in line with viewMode; every branch that
	 * calls applyViewState resets the native source and destination.
	 */
	final void updateUiForMode() {
		new StringBuilder("uistate : ").append(viewMode);
		switch (viewMode) {
            // Send-location mode puts the place to share into pendingLocation, opens the share
            // dialog with should_dismiss set, and then draws the map state.
            case ShowSendLocation: {
                actionPanel.setVisibility(View.GONE);
                actionPanelShadow.setVisibility(View.GONE);

                	locationFragment.setDestinationLabel(R.string.set_send_location_text);
                    trafficButton.setVisibility(View.GONE);
                    ShareLocationDialog locationDialogFragment = ShareLocationDialog.newInstance();
                    Bundle args = new Bundle();
                    if (usePreviousPoi && selectedRoute != null) {
                        SearchPageState.getInstance().pendingLocation = selectedRoute;
                    } else {
                        SearchPageState.getInstance().pendingLocation = SearchPageState.getInstance().selectedPlace;
                    }
                    args.putBoolean("should_dismiss", true);
                    locationDialogFragment.setArguments(args);
                    locationDialogFragment.show(getSupportFragmentManager(), "dialog");
                    instructionPreviewShown = false;
                    glSurfaceView.tapEnabled = true;
                    invalidateOptionsMenu();
                    glSurfaceView.clearMarkers();
                    Graphics.getInstance().hideRoutedPath();
                    applyViewState();
                    getSupportActionBar().setTitle(R.string.send_location_title);
                    break;
            }
                case ShowPickMeUpLocation:
                    locationFragment.showPlace(currentRoute);
                    actionPanel.setVisibility(View.GONE);
                    actionPanelShadow.setVisibility(View.GONE);
                    locationFragment.setDestinationLabel(R.string.set_pickup_location_text);
                    trafficButton.setVisibility(View.GONE);
                    shareButtonLayout.setVisibility(View.VISIBLE);

                    instructionPreviewShown = false;
                    glSurfaceView.tapEnabled = true;
                    invalidateOptionsMenu();
                    glSurfaceView.clearMarkers();
                    Graphics.getInstance().hideRoutedPath();
                    applyViewState();
                    getSupportActionBar().setTitle(R.string.pick_me_up_title);
                    break;
			// Parking adds its info fragment once, found by tag, and skips it while a tapped POI
			// is shown; it then falls through to the destination setup.
			case ShowParking:
				if (!usePreviousPoi && getSupportFragmentManager().findFragmentByTag("ParkingInfoFragment") == null) {
					getSupportFragmentManager().beginTransaction().add(R.id.fragContainer1, new ParkingInfoFragment(), "ParkingInfoFragment").commit();
				}
				// fall through
			case ShowDestinationOnly:
				glSurfaceView.tapListener = this;
				getSupportActionBar().setTitle(R.string.destination_title);
				actionPanel.setVisibility(View.VISIBLE);
				actionPanelShadow.setVisibility(View.VISIBLE);

				locationFragment.setExpanded(false);
				instructionPreviewShown = false;
				overviewButton.setEnabled(true);
				overviewImage.setBackgroundResource(R.drawable.ic_map_preview);
				overviewText.setTextColor(getResources().getColor(R.color.map_panel_active));
				glSurfaceView.tapEnabled = true;
				invalidateOptionsMenu();
				actionPanel.setVisibility(View.VISIBLE);
				glSurfaceView.clearMarkers();
				Graphics.getInstance().hideRoutedPath();
				applyViewState();
				Graphics.getInstance().setZoomLevel(2.0F);
				NavigationSystem.getInstance().pauseScreen();
				navigation_system.setTrafficListTypeJni(TrafficListType.ALL);
				fullScreen = false;

				// Leaving a tapped POI selected redraws its tap point, since applyViewState and
				// clearMarkers removed it.
				if (usePreviousPoi) {
					CCoordBasic oldRoute = selectedRoute.getCoord_X_Y();
					Graphics.getInstance().tapPointWithMapCoordinate(oldRoute.getX(),
							oldRoute.getY(), true);
				}

				break;
			case ShowOriginOnly:
                this.locationFragment.showOrigin();
			    this.actionPanel.setVisibility(View.GONE);
				this.actionPanelShadow.setVisibility(View.GONE);
				
				// When saving a location, the origin button text becomes the save prompt; an
				// attached fragment is updated at once, otherwise the text is kept for later.
				if(searchType == SearchAction.SaveLocation){
                    MapInfoFragment originFragment = this.locationFragment;
                    originFragment.originTextRes = R.string.save_location_prompt_default;
                    if (originFragment.isAdded()) {
                        originFragment.originButton.setText(R.string.save_location_prompt_default);
                    }
					locationFragment.showOrigin();
				}
			
				instructionPreviewShown = false;
                glSurfaceView.tapEnabled = true;
				invalidateOptionsMenu();
				glSurfaceView.clearMarkers();				
				Graphics.getInstance().hideRoutedPath();
				applyViewState();
				Graphics.getInstance().setZoomLevel(2.0F);
				NavigationSystem.getInstance().pauseScreen();
				navigation_system.setTrafficListTypeJni(TrafficListType.ALL);
 
				break;
			// Camera mode adds a camera list fragment, gives the map holder full-size layout
			// parameters and zero margins, and hides the action panel and traffic button.
			case ShowTrafficCameras: {
				getSupportFragmentManager().beginTransaction().add(R.id.fragContainer4, new CameraListFragment()).commit();

                if(viewMode == MapViewMode.ShowTrafficCameras) {
                    RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    glSurfaceHolder.setLayoutParams(newParams);
                }
                this.actionPanel.setVisibility(View.GONE);
                this.actionPanelShadow.setVisibility(View.GONE);
				trafficButton.setVisibility(View.GONE);
				this.camViewShadow.setVisibility(View.VISIBLE);

                invalidateOptionsMenu();
                glSurfaceView.tapEnabled = true;

                RelativeLayout.LayoutParams newParams2 = (RelativeLayout.LayoutParams) glSurfaceView.getLayoutParams();
                newParams2.setMargins(0, 0, 0, 0);
                glSurfaceView.setLayoutParams(newParams2);
                glSurfaceView.clearMarkers();
                Graphics.getInstance().hideRoutedPath();
				applyViewState();

				break;
			}
			// Route overview shows the bottom list unless full screen is on and disables the
			// overview button while the overview is showing.
			case ShowRouteOverview:
                getSupportActionBar().setTitle(R.string.route_preview_title);				    
				if (!fullScreen) {
					this.bottomFragmentContainer.setVisibility(View.VISIBLE);
				}

				if (overviewFragment != null) {
					overviewFragment.updateIcons(false);
				}

                this.actionPanel.setVisibility(View.VISIBLE);
                this.actionPanelShadow.setVisibility(View.VISIBLE);

                instructionPreviewShown = false;
                overviewButton.setEnabled(false);
                overviewImage.setBackgroundResource(R.drawable.ic_map_preview_disabled);
                overviewText.setTextColor(getResources().getColor(R.color.map_panel_inactive));
                glSurfaceView.tapEnabled = true;
                glSurfaceView.clearMarkers();
                Graphics.getInstance().showOverview(true); 
                invalidateOptionsMenu();
                break;
            case ShowNextPreInstructions:
                getSupportActionBar().setTitle(R.string.route_preview_title);

                overviewButton.setEnabled(false);
                overviewImage.setBackgroundResource(R.drawable.ic_map_preview_disabled);
                overviewText.setTextColor(getResources().getColor(R.color.map_panel_inactive));
                instructionPreviewShown = false;
                glSurfaceView.tapEnabled = true;
                actionPanel.setVisibility(View.VISIBLE);
                actionPanelShadow.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                break;
            // The only mode that sets instructionPreviewShown, which drops the map_view menu in
            // onCreateOptionsMenu.
            case ShowRouteListView:
                getSupportActionBar().setTitle(R.string.route_preview_title);

                if (!fullScreen) {
                this.bottomFragmentContainer.setVisibility(View.VISIBLE);
                }

                instructionPreviewShown = true;
                invalidateOptionsMenu();
                glSurfaceView.tapEnabled = true;
                overviewButton.setEnabled(false);
                overviewImage.setBackgroundResource(R.drawable.ic_map_preview_disabled);				    
                overviewText.setTextColor(getResources().getColor(R.color.map_panel_inactive));				    
                actionPanel.setVisibility(View.VISIBLE);
                actionPanelShadow.setVisibility(View.VISIBLE);

                break;
    case ShowIncidents:
        getSupportActionBar().setTitle(R.string.destination_title);
        instructionPreviewShown = false;

        getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer3, new IncidentInfoFragment()).commit();

        overviewButton.setEnabled(true);
        overviewImage.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.ic_map_preview));
        overviewText.setTextColor(getResources().getColor(R.color.map_panel_active));
        this.actionPanel.setVisibility(View.GONE);
        this.actionPanelShadow.setVisibility(View.GONE);
        glSurfaceView.tapEnabled = true;
        invalidateOptionsMenu();
        glSurfaceView.clearMarkers();
        Graphics.getInstance().hideRoutedPath();
        applyViewState();
        Graphics.getInstance().setZoomLevel(2.0F);
        NavigationSystem.getInstance().pauseScreen();
        navigation_system.setTrafficListTypeJni(TrafficListType.ALL);
        break;
    default:
        break;
		}
	}

        /** The camera image fetch ended: a tap on the same camera may fetch again. */
        final void finishCameraImageRequest() {
            pendingRouteIndex = 0;
        }

        /**
         * Opens a new camera dialog for the given cameras and selection.
         */
        final void showCamViewDialog(TrafficCameraBasicVector items, int selection) {

            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any dialog already under the "CamViewActivity" tag is removed in the same back-stack
            // transaction that shows the new one.
            Fragment previous = getSupportFragmentManager().findFragmentByTag("CamViewActivity");

            if (previous != null) {
                ft.remove(previous);
            }

            ft.addToBackStack(null);
            try {
                TrafficCameraDialog dialogFragment = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                dialogFragment.setCameraIndex(CameraViewMode.ALONG_ROUTE);
                dialogFragment.setListener(this);
                dialogFragment.setCameras(items);
                dialogFragment.setSelection(selection);
                dialogFragment.show(ft, "CamViewActivity");
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }

        }

	/**
	 * Set by the full-screen button; destination mode resets it to false, and overview and list
	 * modes leave the bottom container hidden while it is true.
	 */
	private boolean fullScreen = false;

    float lastX = -1.0F;
    float lastY = -1.0F;
    int thresholdPx = 50;
    int defaultRouteCount = 3;

    @Override
    public void onClick(View v) {
        new StringBuilder("on click map view:").append(v.getId());
        SharedPreferences prefs;
        boolean traffic;

        switch (v.getId()) {

            case R.id.zoomIn:
                glSurfaceView.zoomIn();
                break;
            case R.id.zoomOut:
                glSurfaceView.zoomOut();
                break;
            case R.id.currentLocation:
                presenter.showCurrentLocation();
                break;
            case R.id.setLandmarkId:
                // Non-numeric landmark input is printed and ignored.
                try {
                    Graphics.getInstance().setLandmarkId(Integer.parseInt(landmarkIdInput.getText().toString()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.prevLandmark:
                Graphics.getInstance().showPrevLandmark();
                break;
            case R.id.landmarkNotOk:
                Graphics.getInstance().setLandmarkNotOk();
                break;
            case R.id.landmarkOk:
                Graphics.getInstance().setLandmarkOk();
                break;
            case R.id.setOriginButton:
                onOriginClicked();

                break;
            case R.id.setDestinationButton: {
                glSurfaceView.clearMarkers();
                Graphics.getInstance().tapPointRemove();
                // Unlike onDestinationClicked, the destination becomes a new MapData built from
                // the tapped place.
                currentRoute = new MapData(selectedRoute);
                new NavigationUtils(this);
                NavigationUtils.updateAndAddPlaces(this, selectedRoute, PlaceType.RECENTS);
                int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
                navigation_system.setDestination(currentRoute.getCoord_X_Y(), poicode);
                Graphics.getInstance().poiMarker(currentRoute.getId(), currentRoute.getCoord_X_Y().getX(),
                        currentRoute.getCoord_X_Y().getY(), currentRoute.getCategory(), poicode);
                SearchPageState.getInstance().selectedPlace = currentRoute;
                usePreviousPoi = false;
                invalidateOptionsMenu();
                break;
            }
            case R.id.camActionButton:
                EasyTracker.getInstance(this)
                        .send(MapBuilder.createEvent("Map View", "Camera Along Route", null, null).build());

                TrafficCameraBasicVector items = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
                // The dialog opens only when there are cameras along the route.
                if (items.size() > 0L) {

                    camViewDialog.setCameras(items);
                    camViewDialog.setCameraIndex(CameraViewMode.ALONG_ROUTE);
                    camViewDialog.setListener(this);
                    camViewDialog.show(getSupportFragmentManager(), "CamViewActivity");
                }
                break;
            case R.id.simulate:
                /* reset Type */
                UserDataHelper.resetType(PlaceType.DESTINATION);

                /* sync dirty share table */
                ShareMaintenance.syncDirtyShares(context);

                /* send share location */
                ShareMaintenance.updateShareState(context);

                // Simulate: showOriginDialog either asks where to start or goes straight to
                // startRouteMode(2).
                showOriginDialog(2);

            break;
        case R.id.overview:
            // A rich POI view is closed first, so its pushed mode is restored before the overview
            // pushes the next one.
            if(getSupportFragmentManager().findFragmentById(R.id.fragContainer3) instanceof RichPoiFragment) {
                onClose2();
            }

            glSurfaceView.tapListener = this;

            /* reset Type */
            UserDataHelper.resetType(PlaceType.DESTINATION);

            /* sync dirty share table */
            ShareMaintenance.syncDirtyShares(context);

            /* send share location */
            ShareMaintenance.updateShareState(context);

            showOriginDialog(3);

            break;
        case R.id.navigate:
            if (isSourceCurrentLocation()) {
                Toast.makeText(context, getResources().getString(R.string.using_current_loc_for_nav), Toast.LENGTH_SHORT).show();
            }

            Graphics.getInstance().showOverview(false);

        // The destination is saved unless the application asks to skip it; the DESTINATION type is
        // reset before the new entry is added.
        if (!((MobileNavApplication)getApplication()).skipDestinationSave) {
            MapData dest = new MapData(currentRoute);
            UserDataHelper.resetType(PlaceType.DESTINATION);
            this.favouritesManager.addPlace(dest, PlaceType.DESTINATION);
        }

            /* sync dirty share table */
            ShareMaintenance.syncDirtyShares(context);

            /* send share location */
            ShareMaintenance.updateShareState(context);

            // Navigate starts request 1 through the loader, which always routes from the GPS
            // position.
            requestLoader.show2(1, false);
            EasyTracker.getInstance(this).send(
                    MapBuilder.createEvent("Map View", "Navigate", null, null).build());
            break;
        case R.id.createShareButton:
            LatLonBasic locationLatLonBasic = SearchPageState.getInstance().selectedPlace.getCoord_LatLon();
            String sharingUrlString = getString(R.string.pickmeup_url_text);
            // The pick-me-up link is the resource prefix followed by "ll=lat,lon&f=pmu"; for
            // example latitude 1.5 and longitude 103.8 give the prefix plus "ll=1.5,103.8&f=pmu".
            String latLonParam = "ll=" + locationLatLonBasic.getLatitude() + "," + locationLatLonBasic.getLongitude();

            sharingUrlString += latLonParam + "&f=pmu";

            Intent shareIntent = new Intent(this, PickmeupShareActivity.class);
            shareIntent.putExtra(PickmeupShareActivity.EXTRA_SHARE_URL, sharingUrlString);
            startActivity(shareIntent);
            break;
        case R.id.send_to_device_pickmeup:
            Intent shareDeviceIntent = new Intent(this, SendToDeviceActivity.class);
            String addrstr = currentRoute.getAddress();
            String poinamestr = currentRoute.getName();

            // The regex keeps only digits, dots and minus signs; for example "12.5°E" becomes
            // "12.5", so any hemisphere letter is dropped and only a minus marks direction.
            String stringLon = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]","");
            String stringLat = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]","");

            shareDeviceIntent.putExtra("locationName", poinamestr);
            shareDeviceIntent.putExtra("locationAddress", addrstr);
            shareDeviceIntent.putExtra("longitude", stringLon);
            shareDeviceIntent.putExtra("latitude", stringLat);
            shareDeviceIntent.putExtra("type_of_request", "PickMeUp");
            startActivity(shareDeviceIntent);
            break;
        case R.id.showTrafficButton:
            // The coming-soon flag and a missing network each show a toast; the incident state
            // leaves the preference alone.
            if (getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon)) {
                Toast.makeText(getApplicationContext(),
                        R.string.no_traffic_aware_support,
                        Toast.LENGTH_LONG).show();
            } else if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            } else if (requestState != 1) {
                // Flips the stored traffic preference under key "80" and redraws the button from
                // it.
                prefs = PreferenceManager.getDefaultSharedPreferences(activityContext);
                traffic = prefs.getBoolean(
                        Integer.toString(80),
                        activityContext.getResources().getBoolean(
                                R.bool.traffic_mode_default));
                prefs.edit().putBoolean(
                        Integer.toString(80), !traffic).apply();

                updateTrafficButton(isNetworkAvailable());
            }
            break;
        case R.id.sendLocationButton: {
        Intent shareDeviceLocationIntent = new Intent(this, SendLocActivity.class);

        String address = currentRoute.getAddress();
        String poiname = currentRoute.getName();
        String formattedLon = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]", "");
        String formattedLat = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]", "");

        shareDeviceLocationIntent.putExtra("locationName", poiname);
        shareDeviceLocationIntent.putExtra("locationAddress", address);
        shareDeviceLocationIntent.putExtra("longitude", formattedLon);
        shareDeviceLocationIntent.putExtra("latitude", formattedLat);
        startActivity(shareDeviceLocationIntent);
    }
        break;
        case R.id.send_to_device_send_location:
            Intent sendLocationDeviceIntent = new Intent(this, SendToDeviceActivity.class);

            String addrstring = currentRoute.getAddress();
            String poiname2 = currentRoute.getName();

            String lon = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLongitude(), false).replaceAll("[^\\d.-]","");
            String lat = FormatUtils.formatCoordinate(currentRoute.getCoord_LatLon().getLatitude(), true).replaceAll("[^\\d.-]","");

            sendLocationDeviceIntent.putExtra("locationName", poiname2);
            sendLocationDeviceIntent.putExtra("locationAddress", addrstring);
            sendLocationDeviceIntent.putExtra("longitude", lon);
            sendLocationDeviceIntent.putExtra("latitude", lat);
            sendLocationDeviceIntent.putExtra("type_of_request", "SendLocation");

            startActivity(sendLocationDeviceIntent);
            break;
        case R.id.full_screen_button:
            // Toggles full screen. Leaving it shows the action panel and bottom container again;
            // entering it hides both.
            if (fullScreen) {
                fullScreen = false;
                this.bottomFragmentContainer.setVisibility(View.VISIBLE);
                actionPanel.setVisibility(View.VISIBLE);
                if (viewMode != MapViewMode.ShowNextPreInstructions) {
                    this.bottomFragmentContainer.setVisibility(View.VISIBLE);
                }

                fullScreenButton.setImageResource(R.drawable.full_screen_button);
            } else {
                fullScreen = true;
                this.actionPanel.setVisibility(View.GONE);
                this.bottomFragmentContainer.setVisibility(View.GONE);
                fullScreenButton.setImageResource(R.drawable.exit_full_screen_button);
            }

        break;
        default:
            break;
		}
	}

        @Override
	public final void onRouteResult(boolean useMPeeloutDataNonAnimatedMsg,
					String poiname, double lat,
					double lon, int routetype, MapPosition route) {
		// Only results flagged for the non-animated case are acted on; they are posted to the
		// main-thread handler for MapPosRunnable.
		if(useMPeeloutDataNonAnimatedMsg) {
            System.out.println("MAPVIEW: poiname: " + poiname);
            System.out.println("MAPVIEW: poiname: " + lat);
            System.out.println("MAPVIEW: poiname: " + lon);
            handler.post(new MapPosRunnable(this, route, routetype, poiname, lat, lon));
		}
	}

	/**
	 * Returns true only when search is enabled and pendingLocation holds a valid coordinate that
	 * differs from the last GPS fix.
	 */
	private static boolean isSourceCurrentLocation() {

		// Traced: no pendingLocation gives 0; an invalid coordinate gives 0; a valid one equal to
		// the fix gives 0, and a different one gives 3.
		int dataInState = SearchPageState.getInstance().pendingLocation == null ? 0 : 1;
		if(dataInState == 1){
			dataInState = SearchPageState.getInstance().pendingLocation.isValidCood() ? 2 : 0;
		}
		if(dataInState == 2){
			LatLonBasic cLocation = SearchPageState.getInstance().pendingLocation.getCoord_LatLon();
			LatLonBasic mLocation = navigation_system.GetLastKnownPosition();
			// Latitude and longitude are compared for exact double equality, so any tiny
			// difference counts as another place.
			dataInState = ( mLocation.getLatitude() == cLocation.getLatitude() && mLocation.getLongitude() == cLocation.getLongitude()) ? 0 : 3;			

		}

		boolean enabled = SearchPageState.getInstance().searchEnabled;
		return !(dataInState == 0 || !enabled);
	}

	/**
	 * Makes currentRoute the native source and marks it at zoom 2.0 for origin selection.
	 */
	private void setOriginFromPoi()
	{		
		CCoordBasic originCenter = currentRoute.getCoord_X_Y();

		int poicode = PoiLicenseHelper.getPoiCategoryCode(currentRoute);
		navigation_system.setSource(originCenter, poicode);

		Graphics.getInstance().poiMarker(currentRoute.getId(),
										 originCenter.getX(), originCenter.getY(), currentRoute.getCategory(), poicode);

		Graphics.getInstance().setZoomLevel(2.0F);
	}

	/**
	 * Reports only to analytics, for a null place, a null lat/lon or exactly 0,0; callers keep
	 * going with the place.
	 */
	private void checkZeroCoordinate(MapData place) {
		if (place == null) {
			EasyTracker.getInstance(this).send(MapBuilder.createEvent("Map View", "Famous 0,0 Issue",
					null, null).build());
		}else {
			LatLonBasic cLatLon = place.getCoord_LatLon();
			if ( cLatLon == null || (cLatLon.getLongitude() == 0.0d && cLatLon.getLatitude() == 0.0d) ){
				EasyTracker.getInstance(this).send(MapBuilder.createEvent("Map View", "Famous 0,0 Issue", 
						null, null).build());
			}

		}
	}

    @Override
    public final void onSendLocationDismissed() {
        // Showing a dialog after the activity state was saved throws IllegalStateException; it is
        // caught and printed so a late dismissal doesn't crash.
        try {
        getSupportActionBar().setTitle(R.string.mapview_title);
        showShareLocationDialog();
    } catch(IllegalStateException e) {
        e.printStackTrace();
    }
    }

    /**
     * Opens the share dialog for the place to send.
     */
    private void showShareLocationDialog() {
        ShareLocationDialog locationDialogFragment = ShareLocationDialog.newInstance();

        // A tapped POI takes precedence over the searched place as the place to share.
        if ((this.usePreviousPoi) && (this.selectedRoute != null)) {
            SearchPageState.getInstance().pendingLocation = this.selectedRoute;
        } else {
            SearchPageState.getInstance().pendingLocation = SearchPageState.getInstance().selectedPlace;
        }

        // Empty arguments, unlike the send-location mode, which sets should_dismiss.
        locationDialogFragment.setArguments(new Bundle());
        locationDialogFragment.show(getSupportFragmentManager(), "dialog");
    }
}

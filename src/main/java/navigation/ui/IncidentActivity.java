/*
 * Base activity for incident list screens, which shows traffic incidents or a message explaining
 * why none are shown. onCreate finds the views, lets the subclass build its views in initViews,
 * and then binds a RequestLoader to this activity. makeRequest fills the incidents field and
 * handleResponse reads it, so a response only reflects the latest completed request. While the
 * activity is resumed it listens for downloads. A finished TPEG download closes any loading dialog
 * and starts a new request.
 */
package navigation.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import qi.navigation.DownloadNotifier;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoadIncident;
import qi.navigation.TrafficParkingApi;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.feature.FeatureFlags;
import qi.mnav.feature.ParkingDataChecker;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.navigation_system;
import qi.mnav.locale.MapSettingsManager;

/**
 * Base class, which all Incident list view class extends
 *
 */

public abstract class IncidentActivity extends QiActivity  implements RequestHandler, NetworkDownloadListener {

	IncidentGroupedView groupedView;
	LinearLayout incidentLayout;
	TextView noDataText; //No Data Label
	/**
	 * Null until the subclass's initViews assigns it; onCreate hands it to RequestLoader.setup
	 * right after initViews.
	 */
	Context context;//Activity instance
	
	//help to identify country
	final int[] countryNames = new int[] {R.string.singapore, R.string.indonesia, R.string.indonesia, R.string.thailand, R.string.malaysia};
	private final int version = 1;
	protected RequestLoader trafficRequests;

	/**
	 * Passed to every show3 and startRequest call; it is not reassigned in this class.
	 */
	protected int refreshMode = 0;
	LoadingDialog progressDialog;
	protected int sortMode = 1;
	
	ParkingDataChecker settingsChecker;

	Hashtable<Integer, String> cache = new Hashtable<Integer, String>();
	StringBuffer sortOptions = new StringBuffer("1,4,5");
	RelativeLayout noDataLayout; //No Data Layer
	List<RoadIncident> incidentList = new ArrayList<RoadIncident>();
	//for sort mode
	int sortOrder = 0;
	LinearLayout totalDelayLayout;
	/**
	 * Written by makeRequest and read by handleResponse. It stays null until a request runs with
	 * the traffic feature enabled.
	 */
	private RoadIncident[] incidents;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.incident_list_view);	
		
		incidentLayout =(LinearLayout) findViewById(R.id.incidentGroupViewLayout);
		noDataLayout = (RelativeLayout) findViewById(R.id.noDataInnerLayout);
		noDataText = (TextView) findViewById(R.id.noDataText);
		totalDelayLayout = (LinearLayout) findViewById(R.id.totalDelayOuterLayout);
	
		
		settingsChecker = new ParkingDataChecker(IncidentActivity.this);
		// Must run before setup below, because initViews is where the context field gets its
		// value.
		initViews();
		
		trafficRequests = new RequestLoader();
		trafficRequests.setup(context, this);
	}
	
	@Override
	protected final void onLayoutReady() {
		
	}

	
	/**
	 * called to retrieve incident data
	 */
	@Override
	public void makeRequest(int requestId) {
		TrafficParkingApi api;
		
		// With the traffic feature off, incidents keeps whatever value it had before.
		if (settingsChecker.isEnabled(FeatureFlags.TRAFFIC)) 
		{
			api = new TrafficParkingApi();
		
			incidents = api.loadTrafficIncidents(context);
		}
	}

	/**
	 * Callback to parse after the incident data is retrieved from the servers
	 */
	@Override
	public void handleResponse(int requestId) {
		try {
			// The feature check comes first, so a disabled service shows its message even when
			// incident data exists.
			if (!settingsChecker.isEnabled(FeatureFlags.TRAFFIC)) {
				
				noDataLayout.setVisibility(View.VISIBLE);
				noDataText.setText(R.string.service_unavailable_message);
				incidentLayout.setVisibility(View.GONE);
			} else {
				CQMapInfoExtended info = MapSettingsManager.getInstance(this).loadMapInfo();
				
				// Support is a build resource flag, checked before the data so unsupported builds
				// never show a list.
				if (!getResources().getBoolean(R.bool.enable_traffic) )
				{
					//Show no view if traffic is not supported
					noDataLayout.setVisibility(View.VISIBLE);
					noDataText.setText(R.string.no_traffic_support);
					incidentLayout.setVisibility(View.GONE);
					
					
				} else if (incidents != null && incidents.length != 0) {//check whether incidents are there or not
					
					incidentLayout.setVisibility(View.VISIBLE);
					noDataLayout.setVisibility(View.GONE);
					
					// The view receives the same array reference, so the sort below acts on the
					// array the view displays.
					groupedView.incidents = incidents;
					
					SharedPreferences sharedPrefs;
					
					sharedPrefs = PreferenceManager.getDefaultSharedPreferences(IncidentActivity.this);
					
					// Stored sort choice: 0 sorts by time, and any other value sorts by distance.
					int sortOrder = sharedPrefs.getInt("pref_incident_sort", 0);
					if(sortOrder == 0)
						RoadIncident.sortByTime(groupedView.incidents);
					else
						RoadIncident.sortByDistance2(groupedView.incidents);
					// The position of the map's country code in iso_country_code selects the
					// matching entry of countryNames, so both arrays must list countries in the
					// same order. For example, a code at position 3 gives R.string.thailand. The
					// code must be present in the array.
					List<String> list = Arrays.asList(getResources().getStringArray(R.array.iso_country_code));
					int index = list.indexOf(info.getSCountryCode());
					IncidentGroupedView.setGroupTitle(getString(countryNames[index]));
					// Old children are removed first so that groupedView is attached only once.
					incidentLayout.removeAllViews();
					incidentLayout.addView(groupedView);
					
				} else if (!UpdateReceiverInternet.isConnected(IncidentActivity.this)) {
					noDataLayout.setVisibility(View.VISIBLE);
					noDataText.setText(R.string.qi_no_connection_found);
					incidentLayout.setVisibility(View.GONE);
				} else if (incidents == null || incidents.length == 0) {
					incidentLayout.setVisibility(View.GONE);
					//Show no incidents message
					noDataLayout.setVisibility(View.VISIBLE);
					noDataText.setText(R.string.road_clear_of_known_incidents);
				}
				// Runs on every traffic-enabled path, including the empty ones, so the adapter is
				// rebuilt from the current incidents array each time.
				groupedView.expandAll = false;
				groupedView.initAdapter();
				groupedView.invalidate();
				groupedView.invalidateViews();
				groupedView.setGroupIndicator(null);
				groupedView.setCacheColorHint(getResources().getColor(android.R.color.transparent));
				incidentLayout.postInvalidate();
			}
		} catch (Exception e) {e.printStackTrace();}
	}
	
	/**
	 * Called on back button click to close the activity
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button closes the screen with the same slide-out as back, and still passes the
		// item to super.
		switch (item.getItemId()) {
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
	 * Called on back button click to close the activity
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back is consumed here, so the custom exit animation replaces the default one.
		switch (keyCode) {
    	case KeyEvent.KEYCODE_BACK:
    		finish();
    		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		flag = true;
    	break;
    	
    	default:
    		flag = super.onKeyDown(keyCode, event);
    	break;
    	}
		return flag;
	
	}
	
	@Override
	protected void onResume() {
		// Download callbacks are registered only between onResume and onPause.
		DownloadNotifier.addListener(this);
		trafficRequests.show3(refreshMode);
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		DownloadNotifier.removeListener(this);
		super.onPause();
	}

	/**
	 * View Initialization
	 */
	public abstract void initViews();

	@Override
	public void onDownloadComplete(int type) {
		// Only TPEG downloads trigger a reload; every other download type is ignored.
		if (type == navigation_system.getDOWNLOAD_TYPE_TPEG()) 
		{
			// The dialog is cleared after being dismissed, so a later completion does not dismiss
			// it again.
			if(progressDialog != null)
			{
				progressDialog.dismiss();
				progressDialog = null;
			}
			
			trafficRequests.startRequest(refreshMode);
		}
	}

	@Override
	public void isInternetAvailable(boolean newState) {
		// The new state is not used; any connectivity change triggers show3 again, just as
		// onResume does.
		trafficRequests.show3(refreshMode);	
	}
}

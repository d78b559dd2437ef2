/*
 * Portrait phone version of the incident list built on IncidentActivity. initViews creates the
 * grouped list that opens MapViewActivity_Mobile. When the activity is started from a widget row,
 * it goes straight to the map for that row's incident. Refresh either reloads a user-reported
 * fragment or shows a loading dialog and forces a TPEG fetch. The base class's onDownloadComplete
 * then dismisses that dialog and requests the data again. Sort opens a single-choice dialog seeded
 * from the stored sort preference.
 */
package navigation.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.norvetia.traffic.UserReportedIncidentsActivity;
import com.norvetia.traffic.UserReportedIncidentsFragment;
import com.norvetia.widget.NorvetiaWidget;
import com.google.analytics.tracking.android.EasyTracker;

import qi.navigation.RequestHandler;
import qi.navigation.RoadIncident;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.util.GestureTouchListener;
import qi.mnav.wrap.navigation_system;
import qi.mnav.locale.MapSettingsManager;

public class IncidentActivity_Mobile extends IncidentActivity implements RequestHandler {

	RelativeLayout  incidentLayout2;
	
	/**
	 * Fed touch events only when it is non-null and incident reporting is enabled.
	 */
	GestureTouchListener gestureHelper;
	
	private Menu menu;

	boolean pendingRefresh = false;

	public void onCreate(Bundle savedInstanceState) {
		
		// Orientation is fixed before super.onCreate sets the content view.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		super.onCreate(savedInstanceState);

		// The action bar is configured only after the base class has built the layout.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.incidents);
		
		
	}
		
	
	public final void initViews() {
		incidentLayout2 = (RelativeLayout) findViewById(R.id.incident_layout_list);
		
		// Assigned here because the base onCreate passes context to RequestLoader.setup
		// immediately after this method returns.
		context = this;
		// The list is not attached here; handleResponse adds it to the layout once incidents
		// exist.
		groupedView = new IncidentGroupedView(this);
		groupedView.mapClass = MapViewActivity_Mobile.class;
		groupedView.setDivider(null);
		groupedView.setDividerHeight(0);
		groupedView.setFooterDividersEnabled(false);				
		groupedView.setDivider(null);
		groupedView.setDividerHeight(0);
		groupedView.setFooterDividersEnabled(false);				
		groupedView.setCacheColorHint(getResources().getColor(android.R.color.transparent));
		
  
		// Checking for null first prevents equals being called on a missing action.
		if(getIntent().getAction()!= null && getIntent().getAction().equals("incidentDescClickTag"))
		{
			//to recieve the searched result id
			int id = getIntent().getExtras().getInt("id", 0);
			//to move on to the next activity
			IncidentGroupedView view = groupedView;
			// With a connection the screen goes straight to the map. Without one, a toast is shown
			// and the list stays.
			if (UpdateReceiverInternet.isConnected(view.context)) {
				// The id is a row of the widget's list, so the widget's array is handed on.
				RoadIncident.storeIncidents(NorvetiaWidget.getIncidents());
				Intent intent = new Intent(view.context, MapViewActivity_Mobile.class);
				intent.putExtra("DATASTORE_TYPE", 1);
				intent.putExtra("DATASTORE_VALUE", id);
				intent.putExtra("dashboard", true);
				view.context.startActivity(intent);
			} else {
				Toast.makeText(view.context, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
			}
		}	 
		
		
		
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (getResources().getBoolean(R.bool.enable_incident_reporting) && gestureHelper != null)
			gestureHelper.detector.onTouchEvent(event);
		
		return super.dispatchTouchEvent(event);

	}

	/**
	 * Handles the more options, refresh and sort menu items
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// This item is removed in onCreateOptionsMenu, so this branch runs only if the item is
		// added back elsewhere.
		if (id == R.id.moreOptions) {
			Intent i = new Intent(IncidentActivity_Mobile.this , UserReportedIncidentsActivity.class);
			startActivity(i);

		} else if (id == R.id.refresh) {
			// If a user-reported fragment is present, it refreshes itself. Otherwise official data
			// is fetched again.
			UserReportedIncidentsFragment f = (UserReportedIncidentsFragment) getSupportFragmentManager().findFragmentByTag("user_reported");
			
			if(f!=null){
				f.refreshData();
			}
			else{
				// Kept in the base class field so that onDownloadComplete can dismiss it when the
				// TPEG download finishes.
				progressDialog = new LoadingDialog(this);
				progressDialog.setIndeterminate(true);
				progressDialog.setMessage(getString(R.string.loading));
				progressDialog.show();
				navigation_system.forceFetchTpegInfo();
			}
		}

		else if (id == R.id.sort) {

			// Only a null array triggers the toast; an empty array still opens the dialog.
			if (groupedView.incidents == null) {
				Toast.makeText(IncidentActivity_Mobile.this, R.string.no_incidents_sort, Toast.LENGTH_SHORT).show();
			} else {
				//create a dialog to choose the sort order
				AlertDialog.Builder builder = new AlertDialog.Builder(this);

				SharedPreferences sharedPrefs;

				sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

				// The stored choice preselects its row in the dialog; as in handleResponse, 0
				// means sort by time.
				sortOrder = sharedPrefs.getInt("pref_incident_sort", 0);

				String[] sortByArray = getResources().getStringArray(R.array.incidents);

				HighlightedArrayAdapter adapter = new HighlightedArrayAdapter(this, this, sortByArray);

				// The listener receives the same preferences object that was read above.
				builder.setTitle(R.string.sort_by).setSingleChoiceItems(adapter, sortOrder, new SortOrderDialogListener(this , sharedPrefs)).show();
			}
		}    		
		return super.onOptionsItemSelected(item);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		this.menu = menu;
		
		MapSettingsManager.getInstance(this).loadMapInfo();		

		// Without traffic nothing is inflated. removeItem on an absent id does nothing, so the
		// menu simply stays empty.
		if (getResources().getBoolean(R.bool.enable_traffic) )
		{
			getMenuInflater().inflate(R.menu.incident, menu);
		}

		menu.removeItem(R.id.moreOptions);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Analytics tracking starts and stops together with the activity's visible lifetime.
		EasyTracker.getInstance(this).activityStart(this);
	}


	@Override
	protected void onStop() {
		super.onStop();
		
		EasyTracker.getInstance(this).activityStop(this);
	}
}

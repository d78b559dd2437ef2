/*
 * Shows traffic cameras grouped by region in an expandable list and opens a camera dialog when a
 * camera row is tapped. On creation it maps the saved map country to a calling code. For a listed
 * country with a network connection it asks the loader for request listType; otherwise it shows
 * the no-data layout and makes no request. makeRequest builds one TrafficCameraRegion per native
 * region into the shared CameraCache when the camera feature is enabled, and handleResponse reads
 * CameraCache back to fill the grouped view or show a message. onPause dismisses the details
 * dialog, and onResume shows it again, whenever it reports itself showing.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.camera.CamGroupedAdapter;
import com.norvetia.camera.GroupedScrollListener;
import com.norvetia.camera.CamGroupedView;
import com.norvetia.mobile.th.R;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import qi.navigation.ActivityClasses;
import qi.navigation.CameraCache;
import qi.navigation.CameraViewMode;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficCameraDialog;
import qi.navigation.TrafficCameraItem;
import qi.navigation.TrafficCameraRegion;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.feature.FeatureFlags;
import qi.mnav.feature.ParkingDataChecker;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.TrafficCameraRegionBasic;
import qi.mnav.wrap.TrafficCameraRegionBasicVector;
import qi.mnav.wrap.navigation_system;

public class CamGroupedActivity extends QiFragmentActivity implements ExpandableListView.OnChildClickListener, RequestHandler {
	CamGroupedView camGroupedView;
	RequestLoader api;
	TrafficCameraRegion[] regionCameras;
	
	ImageView camImage;
	TextView lastUpdatedText;
	
	CamImageLoadTask cameraAdapterHelper;
	
	RelativeLayout noDataLayout;
	TextView noDataText;
	
	ParkingDataChecker permissions;
	TrafficCameraDialog cameraDialog;
	int lastExpandedGroup;
	
	int selectedChild;
	TrafficCameraDialog detailsDialog;
	
	private final int requestCode = 1;
	/**
	 * This is the request code for the region list, and handleResponse ignores any other code.
	 */
	protected int listType = 2;
	Hashtable<Integer, String> tabNames = new Hashtable<Integer, String>();
	StringBuffer tabCodes = new StringBuffer("1,4,5");
	/**
	 * It stays -1 when the map country is not in the ISO list.
	 */
	int countryCallingCode = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.camera_list_view);

		tabNames.put(0, getString(R.string.singapore));
		
		getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.camera_title);
		api = new RequestLoader();
		api.setup(this, this);
		noDataLayout = (RelativeLayout)findViewById(R.id.noDataInnerLayout);
		noDataText = (TextView)findViewById(R.id.noDataText);
		((ImageView)findViewById(R.id.noDataImage)).setVisibility(View.VISIBLE);
		camGroupedView = (CamGroupedView)findViewById(R.id.cameraView);

		
		String countryCode = MapSettingsManager.getInstance(this).loadMapInfo().getSCountryCode();
		List<String> isoCountryCodes = Arrays.asList(getResources().getStringArray(R.array.iso_country_code));
		List<String> countryCallingCodes = Arrays.asList(getResources().getStringArray(R.array.country_calling_code));
		
		permissions = new ParkingDataChecker(this);
		
		if (isoCountryCodes.contains(countryCode)) {
			// The two resource arrays run in parallel: if the country sits at index 3 of
			// iso_country_code, entry 3 of country_calling_code is parsed. An entry that is not a
			// number throws NumberFormatException.
			countryCallingCode = Integer.parseInt(countryCallingCodes.get(isoCountryCodes.indexOf(countryCode)));
			
			if (!UpdateReceiverInternet.isNetworkAvailable(CamGroupedActivity.this)) {
				noDataLayout.setVisibility(View.VISIBLE);
				noDataText.setText(R.string.qi_no_connection_found);
				camGroupedView.setVisibility(View.GONE);
			} else {
				api.show3(listType);
			}
			
		} else {
			// noDataText is not set in this branch, so it keeps the text the layout defines.
			noDataLayout.setVisibility(View.VISIBLE);
			camGroupedView.setVisibility(View.GONE);
		}
		
		camGroupedView.setOnChildClickListener(this);
		
		camImage = (ImageView)findViewById(R.id.camImg);
		camImage.setOnClickListener(new CameraClickListener(this));
		lastUpdatedText = (TextView)findViewById(R.id.lastUpdated);
		
		cameraAdapterHelper = new CamImageLoadTask(this);
	}
	
	@Override
	protected void connectToGpsService() {
		
	}

	public void makeRequest(int requestCode) {
		// When cameras are disabled the cache is cleared. handleResponse checks the same flag
		// first, so it shows the service-unavailable message rather than the no-connection one.
		if (permissions.isEnabled(FeatureFlags.CAMERAS)) {
			TrafficCameraRegionBasicVector regions = navigation_system.getAllRegions();

			int regionCount = (int)regions.size();
			// There is one array slot per native region, in the order the vector returns them; the
			// size is narrowed from the vector's long to an int.
			regionCameras = new TrafficCameraRegion[regionCount];

			for(int i = 0; i < regionCount; i++) {
				TrafficCameraRegionBasic region = regions.get(i);
				regionCameras[i] = new TrafficCameraRegion(region, this);
			}
			
			CameraCache.regions = regionCameras;
			// The selected index goes back to -1 after each load, so no region counts as selected.
			CameraCache.selectedIndex = -1;
		} else {
			CameraCache.regions = null;
			CameraCache.selectedIndex = -1;
		}
	}

	public void handleResponse(int requestCode) {
		if (requestCode == listType) {
			if (!permissions.isEnabled(FeatureFlags.CAMERAS)) {
				noDataLayout.setVisibility(View.VISIBLE);
				noDataText.setText(R.string.service_unavailable_message);
				camGroupedView.setVisibility(View.GONE);
			} else if (CameraCache.regions == null) {
				noDataLayout.setVisibility(View.VISIBLE);
				noDataText.setText(R.string.qi_no_connection_found);
				camGroupedView.setVisibility(View.GONE);
			} else {
				// The view takes the cached array itself, so CameraCache.regions and the view's
				// groups are the same array.
				camGroupedView.groups = CameraCache.regions;
				
				camGroupedView.routeMode = false;
				// Attach a fresh adapter and scroll listener to the grouped list
				camGroupedView.adapter = new CamGroupedAdapter(camGroupedView, camGroupedView.getContext());
				camGroupedView.setAdapter(camGroupedView.adapter);
				// A null divider with zero height removes the lines between rows.
				camGroupedView.setDivider(null);
				camGroupedView.setDividerHeight(0);
				camGroupedView.setOnScrollListener(new GroupedScrollListener(camGroupedView));
				camGroupedView.invalidate();
				((BaseExpandableListAdapter)camGroupedView.getExpandableListAdapter()).notifyDataSetChanged();
			}
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		new StringBuilder("item get id:").append(item.getItemId());
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
		}
		return super.onOptionsItemSelected(item);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// This stores the group position of the tapped row.
		selectedChild = groupPosition;
        
		// groupPosition indexes CameraCache.regions, whose order matches the view's groups set in
		// handleResponse.
		TrafficCameraRegion region = CameraCache.regions[groupPosition];
		TrafficCameraItem[] items = region.items;
		
		try {
			// The class behind CAMERA_DIALOG must be a TrafficCameraDialog, or this cast throws
			// ClassCastException.
			detailsDialog = ((TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance());
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
		// The dialog is limited to the tapped region and opens at the tapped camera.
		detailsDialog.setFilter(region);
		detailsDialog.setSelection(childPosition);
        
		detailsDialog.setCameraIndex(CameraViewMode.DEFAULT);
		detailsDialog.show(getSupportFragmentManager(), "CamViewActivity");
		
		CamGroupedView cgv = (CamGroupedView)parent;
		CamGroupedAdapter groupedAdapter = cgv.adapter;
		// The tapped group and child are recorded on the adapter, and the list is redrawn so the
		// adapter can mark that row.
		groupedAdapter.selectedGroupIndex = groupPosition;
		groupedAdapter.selectedChildIndex = childPosition;
		
		cgv.adapter.notifyDataSetChanged();        
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// This only shows the dialog again when it is still reported as showing after the pause.
		if (detailsDialog != null && detailsDialog.isShowing()) {
			detailsDialog.show(getSupportFragmentManager(), "CamViewActivity");
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if (detailsDialog != null && detailsDialog.isShowing()) {
			detailsDialog.dismiss();
		}
	}
}

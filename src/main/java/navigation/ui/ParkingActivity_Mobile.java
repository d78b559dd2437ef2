/*
 * The mobile parking list registers itself as the list's selection listener and, after the base
 * onCreate, chooses between the list and a message panel. A selection stores the parking and asks
 * the loader to show it with the expected response type. Analytics start and stop are reported
 * alongside onStart and onStop.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import qi.navigation.UpdateReceiverInternet;
import qi.mnav.feature.FeatureFlags;
import qi.mnav.feature.ParkingDataChecker;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.parkingfeature.Parking;

public class ParkingActivity_Mobile extends ParkingActivity implements ParkingChildSelectionListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		parkingView.listener = this;
		parkingView.loaded = true;
		featureChecker = new ParkingDataChecker(this);
		RelativeLayout connectionLayout = (RelativeLayout)findViewById(R.id.noDataInnerLayout);
		TextView textView = (TextView)findViewById(R.id.noDataText);
		
		countryCode = MapSettingsManager.getInstance(this).loadMapInfo().getSCountryCode();

		// Four outcomes: feature off shows service unavailable; a country other than SG or MY
		// (case-insensitive) shows no data; a supported country while offline shows no connection;
		// otherwise the list is shown.
		if (featureChecker.isEnabled(FeatureFlags.PARKING)) {
			if((countryCode.equalsIgnoreCase("SG")) || (countryCode.equalsIgnoreCase("MY"))){
		        parkingView.setVisibility(View.VISIBLE);
		        connectionLayout.setVisibility(View.GONE);
				
				if(!UpdateReceiverInternet.isConnected(ParkingActivity_Mobile.this)) {
					connectionLayout.setVisibility(View.VISIBLE);
			        parkingView.setVisibility(View.GONE);
					textView.setText(R.string.qi_no_connection_found);
				}
				
			} else {
		        parkingView.setVisibility(View.GONE);
		        connectionLayout.setVisibility(View.VISIBLE);
				textView.setText(R.string.parking_data_not_available);
			}
		} else {
	        parkingView.setVisibility(View.GONE);
	        connectionLayout.setVisibility(View.VISIBLE);
			textView.setText(R.string.service_unavailable_message);
		}
	}

	@Override
	protected final void initContext() {
		this.context = this;
	}

	ParkingDataChecker featureChecker;
	@Override
	public final void onParkingSelected(Parking parkingArg, int selectedIndexArg, Parking[] parkingArray) {
		// The same parking is stored both as the dialog subject and as map data, and the index
		// goes into the static field shared with the base class.
		this.parking            = parkingArg;
		this.mapData            = parkingArg;
		this.mapDataArray       = parkingArray;
		selectedIndex    = selectedIndexArg;

		// Passes expectedResponse so that the resulting response passes handleResponse's type
		// check.
		parkingRequester.showWithView(expectedResponse, null);
	}
	
	String countryCode;
	
    @Override
	protected void onStart() {
    	super.onStart();
	   	// Each start is paired with the stop in onStop, matching the activity lifecycle.
	   	EasyTracker.getInstance(this).activityStart(this);
    }
    
    @Override
	protected void onStop() {
    	super.onStop();
	   	EasyTracker.getInstance(this).activityStop(this);
    }
}

/*
 * Button handler that opens MapViewActivity_Mobile for one parking. Before the new activity
 * starts, it sets the parking's category and stores it as the selected place in both
 * SearchPageState and ParkingActivityAdvanced.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.search.SearchPageState;

final class OpenParkingMapListener implements View.OnClickListener{
	
	final ParkingListAdapter adapter;
	final Parking parking;
	
	OpenParkingMapListener(ParkingListAdapter adapter, Parking parking){
		this.adapter=adapter;
		
		this.parking=parking;
		
	}
	@Override
	public void onClick(View v) {
		Intent selected=new Intent(adapter.context, MapViewActivity_Mobile.class);
		selected.putExtra("DATASTORE_TYPE", 2);
		
		this.parking.setCategory(19);
		SearchPageState.getInstance().selectedPlace= this.parking;
		ParkingActivityAdvanced.selected_parking=this.parking;
		
		adapter.context.startActivity(selected);
	}
	

	
}

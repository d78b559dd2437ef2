/*
 * Handles a tap on a parking row in ParkingActivity's list. A parking with rate text gets a dialog
 * that shows that text formatted as HTML, with one button that shows the parking on the map and
 * one that closes the dialog. A parking without rates goes straight to the activity's showOnMap.
 */
package navigation.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.parkingfeature.Parking;

final class ParkingItemClickListener implements AdapterView.OnItemClickListener {
	final ParkingActivity activity;
	ParkingItemClickListener(ParkingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> adapter, View view,
			int position, long id) {
		// position indexes parkingGroup.parkingArray directly, so the array must be in the same
		// order as the list's rows.
		Parking requestedParking = activity.parkingGroup.parkingArray[position];
		
		final ParkingActivity ctx = activity;
		final Parking parking = requestedParking;
		if (parking.hasParkingRates()) {
        	android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(ctx);
			alertDialogBuilder.setTitle(parking.getName());		
			
			// Inflating with a null parent means the root layout parameters of the layout are not
			// applied; the dialog lays out the view itself.
			LayoutInflater inflater = (LayoutInflater)ctx.getApplicationContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View v=inflater.inflate(R.layout.parking_rate_single_view,null);
			TextView textView = (TextView) v.findViewById(R.id.ParkingTextView03);
			textView.setText(Html.fromHtml(parking.getParkingRates()));
			v.setPadding(2, 0, 2, 0);
			alertDialogBuilder.setView(v);
        	alertDialogBuilder
			.setPositiveButton(R.string.show_on_map,new ShowParkingOnMapListener(ctx, parking));
        	alertDialogBuilder
			.setNegativeButton(R.string.close_title,new CloseRatesListener(ctx));

        	// show alert dialog
        	alertDialogBuilder.show();	
		} else {
			activity.showOnMap(parking);
		}
	}
}

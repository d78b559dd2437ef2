/*
 * Row click handler for NearbyParkingAdapter that asks the user to confirm a parking as the
 * destination. It builds an AlertDialog on the adapter's context with the parking's name in the
 * message. Yes goes to ConfirmYesListener, which reads this listener's adapter and parking fields,
 * and Cancel goes to ConfirmCancelListener.
 */
package navigation.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.mnav.parkingfeature.Parking;

final class DestinationClickListener implements View.OnClickListener {
	NearbyParkingAdapter adapter;
	Parking parking;
	
	public DestinationClickListener(NearbyParkingAdapter adapter, Parking p) {
		this.adapter = adapter;
		parking = p;
	}
	
	@Override
	public void onClick(View v) {
		
	        AlertDialog.Builder confirm = new AlertDialog.Builder(adapter.context);
			confirm.setMessage(FormatUtils.getFormattedString(adapter.context, R.string.format_set_as_destination, 
					new String[] { parking.getName() }));
	        confirm.setTitle(R.string.destination_title);
	        
	        confirm.setPositiveButton(R.string.yes_title, new ConfirmYesListener(this));
	        confirm.setNegativeButton(R.string.cancel_title, new ConfirmCancelListener(this));
	        
	        confirm.show();
						
	}

}

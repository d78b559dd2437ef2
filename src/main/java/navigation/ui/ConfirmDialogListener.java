/*
 * Handles the confirm button of the phone-number dialog: it opens SmsVerificationActivity, passing
 * along the number and the country code that SmsActivity stored before showing the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final SmsActivity activity;
	
	ConfirmDialogListener(final SmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
  		Intent i = new Intent(activity, SmsVerificationActivity.class);
  		//its only the number without area code
  		i.putExtra("Number", activity.phoneNumber); 
  		//only the area code
  		i.putExtra("code", activity.countryCode);
		activity.startActivity(i);
  				
	}

}

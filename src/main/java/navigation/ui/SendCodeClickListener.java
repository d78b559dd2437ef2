/*
 * Validates the phone number typed on SmsActivity and asks the user to confirm it. It copies the
 * input and the shown country prefix into the activity's fields. An empty number, fewer than 8
 * characters for Singapore, or fewer than 10 for Malaysia or Thailand, shows a toast and stops.
 * Otherwise a dialog shows the prefix and number, with a dismiss button and a confirm button that
 * continues to verification.
 */
package navigation.ui;

import android.view.View;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

final class SendCodeClickListener implements View.OnClickListener {
	final SmsActivity activity;
	
	SendCodeClickListener(final SmsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//Get the inputted mobile number and area code
		activity.phoneNumber = activity.phoneNumberInput.getText().toString();
   	    // These fields are written before validation. The confirm dialog's listener later reads
   	    // them from the activity, so they must already hold the values shown in the message. For
   	    // example, Thailand with 9 characters stops here with the invalid-number toast.
   	    activity.countryCode = activity.countryCodeView.getText().toString();
   	    new StringBuilder("selected item = ").append(activity.selectedCountry);
   	    //if user has selected country and they input their no.
        if(activity.phoneNumber.isEmpty())
        	Toast.makeText(activity, R.string.no_input_sms, Toast.LENGTH_SHORT).show();
        else if(activity.selectedCountry.equalsIgnoreCase("SINGAPORE") && activity.phoneNumber.length() < 8)
        	Toast.makeText(activity, R.string.invalid_no_sms, Toast.LENGTH_SHORT).show();
        else if(activity.selectedCountry.equalsIgnoreCase("MALAYSIA") && activity.phoneNumber.length() < 10)
        	Toast.makeText(activity, R.string.invalid_no_sms, Toast.LENGTH_SHORT).show();
  	   	else if (activity.selectedCountry.equalsIgnoreCase("THAILAND") && activity.phoneNumber.length() < 10)
		   	Toast.makeText(activity, R.string.invalid_no_sms, Toast.LENGTH_SHORT).show();

        else {
        	new StringBuilder("inputted number").append(activity.phoneNumber);

        	  //proceed to confirm with the user whether if their phone number is correct
    		  
    		  String mobileNo = activity.getString(R.string.confirm_sms_number);
    		  //Construst Alert Dialog box
    		  new android.support.v7.app.AlertDialog.Builder(activity)
    		  		.setMessage(mobileNo + activity.countryCode + activity.phoneNumber)
    		  		.setNeutralButton(R.string.cancel_title, new SmsDismissListener(activity))
    		  		.setPositiveButton(R.string.confirm_title, new ConfirmDialogListener(activity))
    		  		.show();   	

        }
	}
}

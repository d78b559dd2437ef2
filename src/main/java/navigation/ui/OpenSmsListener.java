/*
 * Click handler on the SMS verification screen that goes back to SmsActivity, where the phone
 * number is entered.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

final class OpenSmsListener implements View.OnClickListener {
	
	final SmsVerificationActivity activity;
	
	OpenSmsListener(final SmsVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, SmsActivity.class);
		activity.startActivity(i);
		
	}

}

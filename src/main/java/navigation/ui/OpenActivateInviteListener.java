/*
 * Click handler on the SMS verification screen that opens ActivateInviteActivity, using the
 * verification activity as the starting context.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

final class OpenActivateInviteListener implements View.OnClickListener {
	
	final SmsVerificationActivity activity; 
	
	OpenActivateInviteListener(final SmsVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, ActivateInviteActivity.class);
		activity.startActivity(i);
	}
}

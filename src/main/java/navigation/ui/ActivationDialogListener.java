/*
 * Dialog click handler that replaces the activity's api with a new RequestLoader, sets it up with
 * the activity as both arguments, then calls show3 with the activity's requestStep.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.navigation.RequestLoader;

final class ActivationDialogListener implements DialogInterface.OnClickListener {
	
	final ActivateInviteActivity activity;
	
	ActivationDialogListener(ActivateInviteActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// activity.api is assigned before setup runs, so if setup throws, the api field still
		// holds the new loader.
		try {
			
			activity.api = new RequestLoader();
			activity.api.setup(activity, activity);
			activity.api.show3(activity.requestStep);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

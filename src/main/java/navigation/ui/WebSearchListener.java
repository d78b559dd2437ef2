/*
 * List-dialog handler that takes the chosen option's text and replaces its spaces with plus signs,
 * so "City Park" becomes "City+Park". It then starts a search with that text and dismisses the
 * dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class WebSearchListener implements DialogInterface.OnClickListener {
	final ParkingActivity activity;
	final CharSequence[] options;

	WebSearchListener(ParkingActivity activity, CharSequence[] options) {
		this.activity = activity;
		this.options = options;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String parking = this.options[which].toString();
		
		parking = parking.replaceAll(" ", "+");

		activity.startSearch(parking);

		dialog.dismiss();
	}
}

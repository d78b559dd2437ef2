package qi.mnav.sendlocation.fragments;

import android.view.View;

/**
 * Dismisses the given dialog on any click. It is used for the blank area around the options.
 */
final class DismissOnClickListener implements View.OnClickListener { 
	final ShareLocationDialog dialog;
	
	DismissOnClickListener(ShareLocationDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}

package app.search.fragments;

import android.content.DialogInterface;

/**
 * Starts the voice search when the dialog is confirmed.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final SearchMainActivity activity;
	
	/**
	 * Instantiates a new confirm click listener.
	 *
	 * @param activity the activity
	 */
	ConfirmClickListener(SearchMainActivity activity){
		this.activity=activity;
	}
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// Closes with dismiss(), not cancel(), so confirming does not run any OnCancelListener on
		// the dialog.
		activity.startVoiceInput();
		dialog.dismiss();
	}
}

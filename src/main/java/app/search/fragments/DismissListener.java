package app.search.fragments;

import android.content.DialogInterface;

/**
 * Used to dismiss a dialog UI box.
 */
final class DismissListener implements DialogInterface.OnClickListener {
	
	final SearchMainActivity activity;
	
	/**
	 * Instantiates a new dismiss listener.
	 *
	 * @param activity the activity
	 */
	DismissListener(SearchMainActivity activity){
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
		// dismiss(), not cancel(), so any OnCancelListener on the dialog does not fire.
		dialog.dismiss();
	}
}

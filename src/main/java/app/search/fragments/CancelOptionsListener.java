package app.search.fragments;

import android.content.DialogInterface;

/**
 * Cancels the dialog.
 */
final class CancelOptionsListener implements DialogInterface.OnClickListener {

	
	/**
	 * Instantiates a new cancel options listener.
	 *
	 * @param fragment the fragment
	 */
	CancelOptionsListener(SearchOptionsFragment fragment){
		this.fragment=fragment;
	}
	final SearchOptionsFragment fragment;
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// cancel() also runs any OnCancelListener on the dialog, unlike dismiss().
		dialog.cancel();
	}
}

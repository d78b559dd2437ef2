package app.search.fragments;

import android.content.DialogInterface;

/**
 * The Class CancelClickListener.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * Instantiates a new cancel click listener.
	 *
	 * @param activity the activity
	 */
	CancelClickListener(SearchMainActivity activity){
		this.activity=activity;
	}
	final SearchMainActivity activity;
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param which the which
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// cancel() rather than dismiss(), so any OnCancelListener set on the dialog runs too.
		dialog.cancel();
	}
}

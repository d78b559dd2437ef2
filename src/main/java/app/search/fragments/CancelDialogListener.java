package app.search.fragments;

import android.content.DialogInterface;

/**
 * The Class CancelDialogListener.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// cancel() also fires any OnCancelListener on the dialog, unlike dismiss().
		dialog.cancel();
	}
	
}

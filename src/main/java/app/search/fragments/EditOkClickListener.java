package app.search.fragments;

import android.content.DialogInterface;

/**
 * Gives the dialog its OK button; clicks on it go to EditTextConfirmListener.
 */
final class EditOkClickListener implements DialogInterface.OnClickListener {

	final EditFavouriteClickListener parent;	
	EditOkClickListener(final EditFavouriteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int i) {
		// The positive button gets its own listener once the dialog is shown
	}
}

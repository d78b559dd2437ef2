/*
 * Negative-button handler for the edit-favourite dialog whose onClick performs no action of its
 * own.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class EditCancelClickListener implements DialogInterface.OnClickListener {

	final EditFavouriteClickListener parent;
	
	EditCancelClickListener(final EditFavouriteClickListener favouriteClickListener) {
		parent = favouriteClickListener;
	}

	@Override
	public final void onClick(final DialogInterface dialog,final int i) {
	}
}

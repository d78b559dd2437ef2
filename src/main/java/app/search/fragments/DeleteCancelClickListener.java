/*
 * Negative-button handler for the delete-favourite confirmation dialog; clicking it dismisses the
 * dialog without deleting anything.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class DeleteCancelClickListener implements DialogInterface.OnClickListener {

	final DeleteConfirmClickListener parent;

	DeleteCancelClickListener(final DeleteConfirmClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,final int i) {
		dialogInterface.dismiss();
	}

}

/*
 * Handles the no button of the delete confirmation by only dismissing the dialog, so the list and
 * the stored recents stay as they were.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class DeleteRecentNoListener implements DialogInterface.OnClickListener {
	final DeleteRecentConfirmListener parent;

	DeleteRecentNoListener(DeleteRecentConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button listener that only dismisses its dialog; onClick never uses the fragment it holds.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final RecentsFavouriteFragment fragment;

	DismissDialogListener(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}

}

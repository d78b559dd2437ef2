/*
 * Dialog button handler that only dismisses its dialog; onClick does not touch the fragment it
 * holds.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	final RecentsFavouriteFragment fragment;

	DismissClickListener(final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.dismiss();
	}

}

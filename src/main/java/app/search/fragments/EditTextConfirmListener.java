/*
 * Handles the confirm button of a favourite's rename dialog by passing the edited text, the
 * holder's list and the position to the fragment.
 */
package app.search.fragments;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

final class EditTextConfirmListener implements View.OnClickListener {
	final EditFavouriteClickListener dialogHolder;
	final EditText input;
	final AlertDialog dialog;

	EditTextConfirmListener(final EditFavouriteClickListener holder,
			final EditText input, final AlertDialog dialog) {
		this.dialogHolder = holder;
		this.input = input;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The dialog closes only when the rename returns true, so a rejected name leaves it open.
		if (dialogHolder.fragment.renameFavourite(dialogHolder.items,
				dialogHolder.position, input.getText().toString()))
			dialog.dismiss();
	}
}

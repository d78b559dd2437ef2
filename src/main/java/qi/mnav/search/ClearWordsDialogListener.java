/*
 * Dialog button handler that starts the activity's voice input and then dismisses the dialog, in
 * that order.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class ClearWordsDialogListener implements DialogInterface.OnClickListener {

	final SearchPageWordsActivity_Mobile activity;

	ClearWordsDialogListener(SearchPageWordsActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.startVoiceInput();
		dialog.dismiss();
	}
}

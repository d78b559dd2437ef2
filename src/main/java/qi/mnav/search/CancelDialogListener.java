/*
 * Dialog button handler that only dismisses the clicked dialog.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	final SearchPageWordsActivity_Mobile activity;

	CancelDialogListener(SearchPageWordsActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

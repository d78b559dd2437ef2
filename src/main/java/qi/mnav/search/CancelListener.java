/*
 * Dialog button handler that cancels the dialog rather than dismissing it, which also triggers any
 * cancel listener set on that dialog.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {

	final SearchPageAllActivity activity;

	CancelListener(SearchPageAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}

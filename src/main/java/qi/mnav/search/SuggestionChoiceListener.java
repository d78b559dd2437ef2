/*
 * Dialog list handler that puts the chosen entry into the search box, launches the search and
 * dismisses the dialog; which indexes items, so items must match the list shown.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class SuggestionChoiceListener implements DialogInterface.OnClickListener {

	final SearchPageWordsActivity_Mobile activity;

	final CharSequence[] items;

	SuggestionChoiceListener(SearchPageWordsActivity_Mobile activity, CharSequence[] items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.searchEditText.setText(items[which]);
		activity.launchSearch();
		dialog.dismiss();
	}
}

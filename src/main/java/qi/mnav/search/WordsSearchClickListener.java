/*
 * Click handler that only starts the activity's full-name search.
 */
package qi.mnav.search;

import android.view.View;

final class WordsSearchClickListener implements android.view.View.OnClickListener {

	final SearchPageWordsActivity activity;

	WordsSearchClickListener (SearchPageWordsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.launchFullNameSearch();
	}
}

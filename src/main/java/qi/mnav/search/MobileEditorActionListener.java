/*
 * Handles the keyboard's search action on the words page: an empty query shows a short toast,
 * anything else launches the search. Returning true for the search action marks the event as
 * consumed, while every other action returns false so default handling still runs.
 */
package qi.mnav.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

final class MobileEditorActionListener implements TextView.OnEditorActionListener {

	final SearchPageWordsActivity_Mobile activity;

	MobileEditorActionListener(SearchPageWordsActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean result = false;
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String s = activity.searchEditText.getText().toString();
			if (s.length() == 0) {
				Toast.makeText(activity, R.string.search_no_input, Toast.LENGTH_SHORT).show();
			} else {
				activity.launchSearch();
			}
			result = true;
		}
		return result;
	}
}

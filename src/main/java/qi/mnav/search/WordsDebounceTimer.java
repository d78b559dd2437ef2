/*
 * Delays the word search by 300 ms after typing; ticks are ignored. When the countdown ends,
 * non-empty text starts search 1 with the loading bar, and empty text resets the page state.
 */
package qi.mnav.search;

import android.os.CountDownTimer;
import android.text.Editable;

final class WordsDebounceTimer extends CountDownTimer {

	final SearchPageWordsActivity activity;

	Editable text;

	public WordsDebounceTimer(SearchPageWordsActivity activity, Editable text){
		super(300, 30);
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void onFinish() {
		if (text.length() > 0) {
			activity.searchHelper.startSearch(1, activity.loadingBar);
		} else {
			SearchPageWordsActivity.resetState();
		}
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}
}

package app.search.fragments;

import android.os.CountDownTimer;
import android.text.Editable;

/**
 * 
 * Search Timer
 * using android.os.CountDownTimer.
 * Issues the suggestion request for the entered text once the countdown finishes.
 * 
 */
final class SearchDelayTimer extends CountDownTimer {

	final SearchController searchController;
	Editable text;

	public SearchDelayTimer(SearchController searchController, Editable text) {
		// 0x12c is 300 ms in total with 30 ms ticks. Ticks do nothing, so only the finish matters.
		super(0x12c, 30);
		this.searchController = searchController;
		this.text = text;
	}

	@Override
	public final void onFinish() {
		// The Editable is read when the timer finishes, so the request uses the latest text. Empty
		// text sends nothing.
		if (text.length() > 0) {
			searchController.searchEngine.showWithView(1, searchController.loadingBar);
		} 
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}
}

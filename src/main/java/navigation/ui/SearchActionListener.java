/*
 * Editor-action handler for the search field that runs the activity's search for the search
 * action, IME_NULL or KEYCODE_ENTER, and reports the event as handled only in those cases.
 */
package navigation.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchActionListener implements TextView.OnEditorActionListener {
	
	final ParkingActivity activity;
	
	SearchActionListener(ParkingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;

		// A null event comes from an IME action rather than a key press and searches at once. With
		// a key event, only ACTION_DOWN counts, so releasing the key does not search a second
		// time.
		if (event == null) {
			if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL) || (actionId == KeyEvent.KEYCODE_ENTER)) {
				handled = true;
				activity.search();
			}
		} else {
			if ((actionId == EditorInfo.IME_ACTION_SEARCH) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
				handled = true;
				activity.search();
			} else if ((actionId == EditorInfo.IME_NULL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
				handled = true;
				activity.search();
			} else if ((actionId == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
				handled = true;
				activity.search();
			}
		}

		return handled;
	}
}

/*
 * Turns keyboard search and enter actions from the search box into a search run through the
 * controller, or shows a short toast instead when the box is empty. Returning true marks the
 * action as consumed, while actions that match nothing return false so the system handles them.
 */
package app.search.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

/**
 * 
 * Listeners for handling "Soft Keyboard Search" and "Enter" keyboard key presses 
 */

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchController searchController;

	SearchEditorActionListener(SearchController searchController) {
		this.searchController = searchController;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

		boolean result = true;

		// Logic to handle emulator / physical actionId and Key events.
		if (event == null) {
			// Without a KeyEvent the action id alone decides, and KEYCODE_ENTER is compared
			// against the action id here as well.
			if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == KeyEvent.KEYCODE_ENTER) {
				if (searchController.searchText.getText().toString().length() == 0) {
					Toast.makeText(searchController.context, R.string.search_no_input, Toast.LENGTH_SHORT).show();
					result = true;
				} else
					searchController.runSearch(searchController.searchText.getText().toString());
			} else {
				result = false;
			}

		} else if (actionId == EditorInfo.IME_ACTION_SEARCH && event.getAction() == KeyEvent.ACTION_DOWN||
				(actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event.getAction() == KeyEvent.ACTION_DOWN)||
				(actionId == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
			// Reached only on ACTION_DOWN; the key-up of the same press falls to the else below
			// and returns false, so one press runs one search.
			StringBuilder esb = new StringBuilder("OnEditorAction : ");
			esb.append(actionId);
			esb.append(" Event :");
			esb.append(event.getAction());
			if (searchController.searchText.getText().toString().length() == 0) {
				Toast.makeText(searchController.context, R.string.search_no_input, Toast.LENGTH_SHORT).show();
				result = true;
			} else
				searchController.runSearch(searchController.searchText.getText().toString());
		} else {
			result = false;
		}
		return result;
	}

}

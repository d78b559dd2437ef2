/*
 * Text watcher for the search field that invalidates the activity's options menu after each edit,
 * so the menu is rebuilt for the new text; the other two callbacks do nothing.
 */
package navigation.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	final ParkingActivity activity;
	SearchTextWatcher(ParkingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		/* not used */
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		/* not used */
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.invalidateOptionsMenu();

	}
}

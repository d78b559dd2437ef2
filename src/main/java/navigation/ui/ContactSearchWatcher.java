package navigation.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the contact picker by the search text as it is typed. */
final class ContactSearchWatcher implements TextWatcher {
	final ReferralContactsActivity activity;

	ContactSearchWatcher(ReferralContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The list is only there once the contacts are loaded.
		if (activity.contactAdapter != null) {
			activity.contactAdapter.setFilter(s.toString());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

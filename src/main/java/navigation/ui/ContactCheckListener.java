/*
 * Each tap flips the shared contact's active flag and sets the row's check mark from the new
 * value, so the row and the IncidentInfo always agree.
 */
package navigation.ui;

import android.view.View;
import android.widget.CheckedTextView;

import qi.navigation.IncidentInfo;

/** Checks or unchecks one contact of the picker. */
final class ContactCheckListener implements View.OnClickListener {
	final IncidentInfo contact;
	final CheckedTextView row;

	ContactCheckListener(IncidentInfo contact, CheckedTextView row) {
		this.contact = contact;
		this.row = row;
	}

	@Override
	public void onClick(View view) {
		contact.active = !contact.active;
		row.setChecked(contact.active);
	}
}

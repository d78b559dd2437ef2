/*
 * Builds the picker's rows from the shared ReferralContactsActivity.selectedNumbers and
 * selectedContacts. applyFilter copies the keys of matching contacts into shownKeys, and getCount,
 * getItem and getView all read through that list. The constructor filters with empty text, so
 * every loaded contact shows at first. setFilter rebuilds the list and notifies the view. Each
 * bound row gets a fresh ContactCheckListener, which writes the check state back into the shared
 * contact.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Locale;

import qi.navigation.IncidentInfo;

/**
 * Rows of the contact picker: one checkable row per entry of ReferralContactsActivity.
 * selectedNumbers, showing the contact's name and number; a tap checks or unchecks the contact
 * (IncidentInfo.active). setFilter keeps the rows whose name or number contains the text.
 */
final class ContactsAdapter extends BaseAdapter {
	final ReferralContactsActivity activity;
	final Context context;
	/**
	 * Keys of the rows shown, in selectedNumbers order; a row position indexes this list.
	 */
	final ArrayList<String> shownKeys = new ArrayList<String>();
	String filter = "";

	ContactsAdapter(ReferralContactsActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		applyFilter();
	}

	final void setFilter(String text) {
		// Null clears the filter. The text is trimmed and lower-cased so that it matches titles
		// without regard to case; numbers are compared against the text as it stands.
		filter = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
		applyFilter();
		notifyDataSetChanged();
	}

	private void applyFilter() {
		shownKeys.clear();
		for (String key : ReferralContactsActivity.selectedNumbers) {
			IncidentInfo contact = ReferralContactsActivity.selectedContacts.get(key);
			if (contact == null) {
				continue;
			}
			// Empty text keeps every row. Otherwise a row is kept if its title or its number
			// contains the text, so the filter "91" keeps "+6591234567".
			if (filter.length() == 0 || (contact.title != null && contact.title.toLowerCase(Locale.getDefault()).contains(filter))
					|| (contact.description != null && contact.description.contains(filter))) {
				shownKeys.add(key);
			}
		}
	}

	@Override
	public int getCount() {
		return shownKeys.size();
	}

	@Override
	public Object getItem(int position) {
		return ReferralContactsActivity.selectedContacts.get(shownKeys.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
		}
		CheckedTextView row = (CheckedTextView) convertView;
		IncidentInfo contact = (IncidentInfo) getItem(position);
		row.setText(contact.title + "\n" + contact.description);
		row.setChecked(contact.active);
		row.setOnClickListener(new ContactCheckListener(contact, row));
		return convertView;
	}
}

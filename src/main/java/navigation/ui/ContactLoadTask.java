package navigation.ui;

import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.widget.AbsListView;

import qi.navigation.IncidentInfo;

/**
 * Loads the phone numbers of the device contacts into ReferralContactsActivity.selectedContacts
 * (keyed by the number without "+") and selectedNumbers (the keys in name order), then shows them
 * in the contact list. Every contact starts unchecked and not validated.
 */
final class ContactLoadTask extends AsyncTask<Void, Void, Void> {
	final ReferralContactsActivity activity;

	ContactLoadTask(ReferralContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		ReferralContactsActivity.selectedContacts.clear();
		ReferralContactsActivity.selectedNumbers.clear();
		Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER },
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
		if (cursor == null) {
			return null;
		}
		try {
			while (cursor.moveToNext()) {
				String name = cursor.getString(0);
				String number = cursor.getString(1);
				if (number == null) {
					continue;
				}
				// Spaces, dashes and brackets are dropped, so "+65 9123-4567" becomes "+6591234567".
				number = number.replaceAll("[\\s\\-()]", "");
				String key = number.replace("+", "");
				if (key.length() == 0 || ReferralContactsActivity.selectedContacts.containsKey(key)) {
					continue;
				}
				IncidentInfo contact = new IncidentInfo();
				contact.title = name != null ? name : number;
				contact.description = number;
				contact.active = false;
				contact.visible = false;
				ReferralContactsActivity.selectedContacts.put(key, contact);
				ReferralContactsActivity.selectedNumbers.add(key);
			}
		} finally {
			cursor.close();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.isFinishing()) {
			return;
		}
		activity.contactAdapter = new ContactsAdapter(activity, activity);
		activity.contactListView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
		activity.contactListView.setAdapter(activity.contactAdapter);
		activity.contactListView.invalidate();
	}
}

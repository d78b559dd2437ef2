/*
 * Rows follow ReferralActivity's selectedNumbers for their count and order, and its
 * selectedContactMap for each row's contact. Both are read again on every call, so the list
 * reflects the activity's current selection.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.IncidentInfo;

/**
 * The validated contacts that get the invite SMS: one row per entry of ReferralActivity.
 * selectedNumbers with the contact's name and number.
 */
final class ReferralListAdapter extends BaseAdapter {
	final ReferralActivity activity;
	final Context context;

	ReferralListAdapter(ReferralActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.selectedNumbers.size();
	}

	@Override
	public Object getItem(int position) {
		// May give null when the map holds no contact for that number; getView handles that case.
		return activity.selectedContactMap.get(activity.selectedNumbers.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.inviter_list_item, parent, false);
		}
		// A number with no contact gets an empty name but still shows its number. Both texts are
		// set every time because recycled rows keep their old values.
		IncidentInfo contact = (IncidentInfo) getItem(position);
		((TextView) convertView.findViewById(R.id.suggestedName)).setText(contact != null ? contact.title : "");
		((TextView) convertView.findViewById(R.id.number_contact)).setText(activity.selectedNumbers.get(position));
		return convertView;
	}
}

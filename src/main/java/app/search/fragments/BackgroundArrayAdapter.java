/*
 * Supplies single-choice list rows from a string array. Each row is built by ArrayAdapter's
 * default view logic, and only its background is then replaced with a selector drawable. The
 * fragment reference is stored but not read here.
 */
package app.search.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.norvetia.mobile.th.R;

final class BackgroundArrayAdapter extends ArrayAdapter<String> {
	final RecentsFavouriteFragment fragment;

	BackgroundArrayAdapter(final RecentsFavouriteFragment fragment,
			final Context context, final String[] objects) {
		super(context, R.layout.select_dialog_singlechoice_material, objects);
		this.fragment = fragment;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		view.setBackgroundResource(R.drawable.dashboard_selector);
		return view;
	}
}

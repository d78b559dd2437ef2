/*
 * Applies the sort order picked in a dialog to the recents or favourites fragment, saves it to the
 * default shared preferences and reloads the list.
 */
package app.search.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

import java.util.Collections;
import java.util.List;

import qi.navigation.SortOrder;

final class SortOrderClickListener implements DialogInterface.OnClickListener {
	final RecentsFavouriteFragment fragment;

	SortOrderClickListener(
			final RecentsFavouriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(fragment.context);
		List<String> sortKeyList = Collections.emptyList();
		final int index = sortKeyList.indexOf(fragment.sortOrder
				.toString());
		String[] sortValue = fragment.getResources()
				.getStringArray(R.array.recents_favourites_key);
		// which is the tapped item's index into recents_favourites_key, so the dialog items must
		// follow that array's order. valueOf throws IllegalArgumentException for an entry that is
		// not a SortOrder name.
		fragment.sortOrder = SortOrder.valueOf(sortValue[which]);
		// fragType 10 saves under pref_recents_sort and 11 under pref_favourite_sort; any other
		// type keeps the new order in memory only.
		if (fragment.fragType == 10)
			prefs.edit()
					.putString("pref_recents_sort",
							fragment.sortOrder.toString())
					.apply();
		else if (fragment.fragType == 11)
			prefs.edit()
					.putString("pref_favourite_sort",
							fragment.sortOrder.toString())
					.apply();
		fragment.reloadList();
		dialog.dismiss();
	}
}

/*
 * Deletes a confirmed recent place. It removes the place from stored recents through
 * NavigationUtils, then from the in-memory list, refreshes the adapter and switches between the
 * empty layout and the list view.
 */
package app.search.fragments;

import android.content.DialogInterface;
import android.view.View;

import java.io.IOException;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

final class DeleteRecentYesListener implements
		DialogInterface.OnClickListener {
	final DeleteRecentConfirmListener parent;

	DeleteRecentYesListener(
			final DeleteRecentConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog,
			final int which) {

		NavigationUtils navigationUtils = new NavigationUtils(
				parent.fragment.getActivity());
		try {
			NavigationUtils.removePlace(parent.fragment.context,
					PlaceType.RECENTS, (MapData) parent.list.get(parent.index));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The list entry is removed even when the storage removal threw IOException, which is only
		// printed.
		parent.list.remove(parent.index);
		parent.fragment.adapter.notifyDataSetChanged();
		dialog.dismiss();
		// Once the last entry is gone, the empty layout replaces the list.
		if (parent.list.size() == 0) {
			parent.fragment.emptyLayout.setVisibility(View.VISIBLE);
			parent.fragment.listView.setVisibility(View.GONE);
		} else {
			parent.fragment.emptyLayout.setVisibility(View.GONE);
			parent.fragment.listView.setVisibility(View.VISIBLE);
		}
	}
}

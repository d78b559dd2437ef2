/*
 * Opens a second dialog that asks whether to delete a recent place. It keeps the fragment, the
 * place, the backing list and the index, and the yes and no listeners read these through their
 * parent reference.
 */
package app.search.fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import java.util.List;

import qi.navigation.MapData;

final class DeleteRecentConfirmListener implements
		DialogInterface.OnClickListener {
	final RecentsFavouriteFragment fragment;
	final MapData location;
	final List list;
	final int index;

	DeleteRecentConfirmListener(
			final RecentsFavouriteFragment fragment, final MapData l,
			final List list,
			final int index) {
		this.fragment = fragment;
		this.location = l;
		this.list = list;
		this.index = index;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				fragment.context);
		// The message is the localized prompt, then the place name, then a question mark.
		builder.setMessage(
				fragment.getString(R.string.recent_title_delete_confirm)
						+ " " + location.getName() + "?");
		builder.setTitle(R.string.recent_delete);
		builder.setPositiveButton(R.string.yes_title, new DeleteRecentYesListener(this));
		builder.setNegativeButton(R.string.no_title, new DeleteRecentNoListener(this));
		builder.show();
	}
}

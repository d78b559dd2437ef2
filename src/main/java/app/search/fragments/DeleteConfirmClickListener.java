/*
 * Turns a click in an earlier dialog into a second dialog that confirms deleting one favourite.
 * The list and position given at construction are kept here so DeleteOkClickListener can pass them
 * to the fragment's deleteFavourite when OK is pressed. Cancel goes to DeleteCancelClickListener
 * and only dismisses.
 */
package app.search.fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import java.util.List;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
	final List items;
	final int position;
	final RecentsFavouriteFragment fragment;

	DeleteConfirmClickListener(final RecentsFavouriteFragment fragment,final List list,final int pos) {
		this.fragment = fragment;
		items = list;
		position = pos;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,final int i) {
		final AlertDialog.Builder confirmDeleteBuilder = new AlertDialog.Builder(fragment.context);
		confirmDeleteBuilder.setMessage(R.string.confirm_delete_fav);
		confirmDeleteBuilder.setTitle(R.string.fav_delete_title);
		confirmDeleteBuilder.setPositiveButton(R.string.ok_title, new DeleteOkClickListener(this));
		confirmDeleteBuilder.setNegativeButton(R.string.cancel_title, new DeleteCancelClickListener(this));
		confirmDeleteBuilder.show();
	}
}

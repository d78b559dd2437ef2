/*
 * Click handler that asks for confirmation before a favourite is deleted by opening a second
 * dialog. The list index it holds reaches deleteFavourite only through that dialog's OK listener.
 */
package navigation.ui;

import android.content.DialogInterface;

import com.norvetia.mobile.th.R;

final class ConfirmDeleteListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;
    /**
     * Index into the activity's favourite list, fixed when the listener is built; the later
     * deletion uses this value as it was captured.
     */
    final int position;

    ConfirmDeleteListener(FavPlaceActivity_Mobile activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this.activity.context);
        builder.setMessage(R.string.confirm_delete_fav);
        builder.setTitle(R.string.fav_delete_title);
        // Both button listeners get this object, so they can read the activity and position from
        // it rather than holding their own copies.
        builder.setPositiveButton(R.string.ok_title, new ConfirmDeleteOkListener(this));
        builder.setNegativeButton(R.string.cancel_title, new ConfirmDeleteCancelListener(this));
        builder.show();
    }
}

package navigation.ui;

import android.content.DialogInterface;

import com.norvetia.mobile.th.R;

/**
 * Asks for confirmation before deleting. The deletion happens only in ConfirmDeleteOkListener.
 */
final class ConfirmDeleteListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;
    final int position;

    ConfirmDeleteListener(FavPlaceActivity_Mobile activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        android.support.v7.app.z builder = new android.support.v7.app.z(this.activity.context);
        builder.b(R.string.confirm_delete_fav);
        builder.a(R.string.fav_delete_title);
        builder.a(R.string.ok_title, new ConfirmDeleteOkListener(this));
        builder.b(R.string.cancel_title, new ConfirmDeleteCancelListener(this));
        builder.b();
    }
}

/*
 * Dialog button handler that dismisses its dialog without cancelling it. Any cancel listener on
 * that dialog is therefore not called.
 */
package navigation.ui;

import android.content.DialogInterface;

final class DismissDialogListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;

    DismissDialogListener(FavPlaceActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}

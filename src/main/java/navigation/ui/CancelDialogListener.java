/*
 * Dialog button handler that cancels its dialog when clicked. Unlike a plain dismiss, cancelling
 * also calls any cancel listener set on that dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class CancelDialogListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;

    CancelDialogListener(FavPlaceActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

/*
 * Positive button of the delete confirmation. It removes the favourite at the parent's stored
 * position through the activity, then closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class ConfirmDeleteOkListener
        implements DialogInterface.OnClickListener
{
    final ConfirmDeleteListener parent;

    ConfirmDeleteOkListener(ConfirmDeleteListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        FavPlaceActivity_Mobile.deleteFavourite(this.parent.activity, this.parent.position);
        // Dismiss runs after the deletion, so the dialog stays on screen until deleteFavourite
        // returns.
        dialog.dismiss();
    }
}

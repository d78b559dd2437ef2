/*
 * Negative button of the rename dialog. It does nothing itself, and AlertDialog's own button
 * handling closes the dialog after the click.
 */
package navigation.ui;

import android.content.DialogInterface;

final class EditFavouriteCancelListener
        implements DialogInterface.OnClickListener
{
    final EditFavouriteListener parent;

    EditFavouriteCancelListener(EditFavouriteListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}

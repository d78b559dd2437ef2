/*
 * Empty positive-button handler given to the rename dialog's builder. Once the dialog is shown,
 * EditFavouriteSaveListener replaces it on the button view, so this method is not the one that
 * runs.
 */
package navigation.ui;

import android.content.DialogInterface;

final class EditFavouriteOkListener
        implements DialogInterface.OnClickListener
{
    final EditFavouriteListener parent;

    EditFavouriteOkListener(EditFavouriteListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}

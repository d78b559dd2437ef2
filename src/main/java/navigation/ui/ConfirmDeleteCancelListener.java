/*
 * Negative button of the delete confirmation built by ConfirmDeleteListener. It dismisses the
 * dialog without deleting anything and leaves the favourite list as it was.
 */
package navigation.ui;

import android.content.DialogInterface;

final class ConfirmDeleteCancelListener
        implements DialogInterface.OnClickListener
{
    final ConfirmDeleteListener parent;

    ConfirmDeleteCancelListener(ConfirmDeleteListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}

/*
 * Negative button of the delete confirmation dialog built by ConfirmDeleteListener: it only
 * dismisses that dialog and leaves the recent place list untouched.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class CancelDeleteListener
    implements android.content.DialogInterface.OnClickListener {

    CancelDeleteListener(ConfirmDeleteListener confirmdeletelistener) {
        super();
        parent = confirmdeletelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final ConfirmDeleteListener parent;
}

/*
 * Cancel button of the first long-press dialog on a recent row; it dismisses that dialog without
 * starting the delete confirmation.
 */
package qi.mnav.search;

import android.content.DialogInterface;

final class DismissOnClickListener
    implements android.content.DialogInterface.OnClickListener {
    
    DismissOnClickListener(ItemLongClickListener itemlongclicklistener) {
        super();
        parent = itemlongclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final ItemLongClickListener parent;
}

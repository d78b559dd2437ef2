/*
 * Second step of deleting a recent place: clicking delete in the long-press dialog opens a yes/no
 * dialog titled with the place name.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

final class ConfirmDeleteListener
    implements android.content.DialogInterface.OnClickListener {

    ConfirmDeleteListener(ItemLongClickListener itemlongclicklistener) {
        super();
        parent = itemlongclicklistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        // The dialog is built on the adapter's context, reached through the long-click listener
        // that created this one; yes runs DeleteRecentListener, and no only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.adapter.context);
        builder.setMessage(R.string.recent_title_delete);
        builder.setTitle(parent.item.getName());
        builder.setPositiveButton(R.string.yes_title, new DeleteRecentListener(this));
        builder.setNegativeButton(R.string.no_title, new CancelDeleteListener(this));
        builder.show();
    }

    final ItemLongClickListener parent;
}

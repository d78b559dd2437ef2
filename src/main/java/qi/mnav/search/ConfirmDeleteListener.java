package qi.mnav.search;

import android.content.DialogInterface;
import android.support.v7.app.z;

import com.norvetia.mobile.th.R;

final class ConfirmDeleteListener
    implements android.content.DialogInterface.OnClickListener {

    ConfirmDeleteListener(ItemLongClickListener itemlongclicklistener) {
        super();
        parent = itemlongclicklistener;
    }

    /**
     * Asks yes or no with the place name; only yes reaches DeleteRecentListener, and no just
     * dismisses.
     */
    public final void onClick(DialogInterface dialoginterface, int i) {
        z builder = new z(parent.adapter.context);
        builder.b(R.string.recent_title_delete);
        builder.a(parent.item.getName());
        builder.a(R.string.yes_title, new DeleteRecentListener(this));
        builder.b(R.string.no_title, new CancelDeleteListener(this));
        builder.b();
    }

    final ItemLongClickListener parent;
}

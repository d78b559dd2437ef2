/*
 * Carries out the confirmed delete of one recent place: it removes the place from stored recents,
 * then from the adapter's list, refreshes the list, and switches between the empty-state layout
 * and the history list.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.view.View;

import java.io.IOException;

import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

final class DeleteRecentListener
    implements android.content.DialogInterface.OnClickListener {

    DeleteRecentListener(ConfirmDeleteListener confirmdeletelistener) {
        super();
        parent = confirmdeletelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        new NavigationUtils(parent.parent.adapter.activity);
        // An IOException from storage is printed and the row is kept in the list.
        try
        {
            // The item is picked by the row index captured when that row's view was built.
            NavigationUtils.removePlace(parent.parent.adapter.context, PlaceType.RECENTS, parent.parent.adapter.items.get(parent.parent.position));
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            dialoginterface.dismiss();
            return;
        }
        // The in-memory row is removed only after storage succeeds, so the list stays in step with
        // what is stored.
        parent.parent.adapter.items.remove(parent.parent.position);
        parent.parent.adapter.notifyDataSetChanged();
        dialoginterface.dismiss();
        // Deleting the last row, for example when one item is left, makes the size 0 and shows the
        // empty-state layout instead of the list.
        if(parent.parent.adapter.items.size() == 0)
        {
            parent.parent.adapter.activity.noDataLayout.setVisibility(View.VISIBLE);
            parent.parent.adapter.activity.historyList.setVisibility(View.GONE);
        } else
        {
            parent.parent.adapter.activity.noDataLayout.setVisibility(View.GONE);
            parent.parent.adapter.activity.historyList.setVisibility(View.VISIBLE);
        }
    }

    final ConfirmDeleteListener parent;
}

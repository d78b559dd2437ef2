package qi.mnav.search;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;

final class ItemLongClickListener
    implements android.view.View.OnLongClickListener {

    ItemLongClickListener(RecentResultsAdapter recentresultsadapter, MapData mapdata, int i) {
        super();
        adapter = recentresultsadapter;
        item = mapdata;
        position = i;
    }

    /**
     * Delete needs a second confirmation before anything is removed.
     */
    public final boolean onLongClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.mnav_material_Theme_DialogStacked);
        builder.setTitle(item.getName());
        builder.setNegativeButton(R.string.cancel_title, new DismissOnClickListener(this));
        builder.setPositiveButton(R.string.recent_delete, new ConfirmDeleteListener(this));
        AlertDialog dialog = builder.create();
        // The dialog has buttons only, so it may have no list view to strip the divider from.
        if (dialog.getListView() != null) {
            dialog.getListView().setDividerHeight(0);
        }
        dialog.show();
        // Returning true consumes the long press, so the row's click listener does not
        // fire on release.
        return true;
    }

    final MapData item;
    final int position;
    final RecentResultsAdapter adapter;
}

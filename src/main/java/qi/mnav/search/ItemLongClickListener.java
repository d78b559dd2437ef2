package qi.mnav.search;

import android.support.v7.app.y;
import android.support.v7.app.z;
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
        z builder = new z(adapter.context, R.style.mnav_material_Theme_DialogStacked);
        builder.a(item.getName());
        builder.b(R.string.cancel_title, new DismissOnClickListener(this));
        builder.a(R.string.recent_delete, new ConfirmDeleteListener(this));
        y dialog = builder.a();
        dialog.a.f.setDividerHeight(0);
        dialog.show();
        // Returning false leaves the long press unconsumed, so the row's click listener can still
        // fire on release.
        return false;
    }

    final MapData item;
    final int position;
    final RecentResultsAdapter adapter;
}

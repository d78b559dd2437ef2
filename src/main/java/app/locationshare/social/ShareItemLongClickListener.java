/*
 * Long-press handler for the share list. When the item id equals 1, it decodes the id as an
 * ExpandableListView packed position and looks up that child in the fragment's adapter. It returns
 * false, so the long click is not consumed.
 */
package app.locationshare.social;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

final class ShareItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ShareStatusFragment fragment;

    ShareItemLongClickListener(ShareStatusFragment shareStatusfragment) {
        super();
        this.fragment = shareStatusfragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        if (id == 1) {
            final int childPosition = ExpandableListView.getPackedPositionChild(id);
            final int groupPosition = ExpandableListView.getPackedPositionGroup(id);

            // The child is looked up, but the result is not used.
            fragment.adapter.getChild(groupPosition, childPosition);
        }
        return false;
    }
}

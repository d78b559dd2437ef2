/*
 * Lists a RegionVector by name in the filter drawer and tags each row with its region object, from
 * which FilterItemClickListener reads the name and id. The vector is not passed in:
 * SearchFilterFragment assigns regions before setting this adapter, and getCount reads it
 * directly, so it must be set first.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.RegionVector;

public final class RegionAdapter extends BaseAdapter {
    RegionVector regions = null;

    Context context;

    public RegionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return (int) regions.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        if (convertView == null) {
            row = ((Activity) context).getLayoutInflater().inflate(R.layout.filter_row_item, null);
        } else {
            row = convertView;
        }
        TextView nameText = (TextView) row.findViewById(R.id.filterValue);
        nameText.setText(regions.get(position).getSName());
        row.setTag(regions.get(position));
        return row;
    }

}

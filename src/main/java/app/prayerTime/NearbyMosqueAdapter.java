/*
 * Feeds the mosque search results held in a ResultBasicVector into list rows. getView reuses
 * recycled rows through a NearbyMosqueViewHolder kept in the row's tag, then fills name, address
 * and a formatted distance from the result at that position; count and item lookups read the
 * vector directly.
 */
package app.prayerTime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;

final class NearbyMosqueAdapter extends BaseAdapter {
    Context context;
    ResultBasicVector mosques;
    LayoutInflater inflater;
    int count;
    final NearbyMosqueFragment fragment;
    NearbyMosqueAdapter(NearbyMosqueFragment fragment,Context context, ResultBasicVector mosques){
        super();
        this.fragment = fragment;
        this.mosques = mosques;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.count = (int) this.mosques.size();
    }


    @Override
    public final int getCount() {
        return (int) mosques.size();
    }

    @Override
    public final Object getItem(int i) {
        return mosques.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        NearbyMosqueViewHolder holder;
        // A fresh row is inflated and its three TextViews looked up once; a recycled row already
        // carries its holder as the tag set at the end of this method.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.nearby_mosque_list_item, parent, false);

            holder = new NearbyMosqueViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.mosque_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.mosque_address);
            holder.distanceView = (TextView) convertView.findViewById(R.id.mosque_distance);
        } else {
            holder = (NearbyMosqueViewHolder) convertView.getTag();
        }


        ResultBasic p = mosques.get(position);

        holder.nameView.setText(p.getMName());
        holder.addressView.setText(p.getMAddress());

        // FormatUtils splits the distance into a value and a unit, joined here with one space, so
        // a value "1.2" with unit "km" shows as "1.2 km".
        FormattedValue distance = FormatUtils.getDistanceValue(context, p.getMDistance());
        String sb = distance.value + " " +
                distance.unit;
        holder.distanceView.setText(sb);
        // Selected state is what lets a TextView with marquee ellipsizing scroll long names and
        // addresses.
        holder.nameView.setSelected(true);
        holder.addressView.setSelected(true);
        convertView.setTag(holder);
        return convertView;
    }
}

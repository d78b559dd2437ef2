/*
 * Lists the major roads of a route from a native road vector, showing each road's name, distance
 * and travel time. A row is recycled when the list supplies one, and each text view that is
 * present is filled from the road at that position.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.DecimalFormat;

import qi.mnav.wrap.RgMajorRoad;
import qi.mnav.wrap.RgMajorRoadVector;

public final class MajorRoadsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private RgMajorRoadVector roads;
    Context context;

    public MajorRoadsAdapter(final Context context, final RgMajorRoadVector roads) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.roads = roads;
    }

    public final int getCount() {
        // The vector's size is cast to int for the list.
        return (int)this.roads.size();
    }

    public final Object getItem(final int position) {
        return this.roads.get(position);
    }

    public final long getItemId(final int position) {
        // Every row reports the same id, 0.
        return 0L;
    }

    public final View getView(final int position, View convertView, final ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.major_roads_list_item_view, null);
        }
        final TextView textView = (TextView)convertView.findViewById(R.id.MajorRoadNameTextView);
        final TextView textView2 = (TextView)convertView.findViewById(R.id.DistanceTextView);
        final TextView textView3 = (TextView)convertView.findViewById(R.id.TimeTextView);
        final RgMajorRoad rgMajorRoad = this.roads.get(position);
        if (textView != null) {
            textView.setText(rgMajorRoad.getMName());
        }
        if (textView2 != null) {
            // The distance is treated as kilometres: 2.5 is shown as "2.50km", while 0.3456 is
            // scaled to 345.6 and shown with no decimals as "346m". Grouping and decimal
            // separators follow the default locale that DecimalFormat uses.
            if (rgMajorRoad.getMDistance() >= 1.0f) {
                final DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMinimumFractionDigits(2);
                decimalFormat.setMaximumFractionDigits(2);
                textView2.setText(decimalFormat.format(rgMajorRoad.getMDistance()) + "km");
            }
            else {
                final DecimalFormat decimalFormat2 = new DecimalFormat();
                decimalFormat2.setMinimumFractionDigits(0);
                decimalFormat2.setMaximumFractionDigits(0);
                textView2.setText(decimalFormat2.format(rgMajorRoad.getMDistance() * 1000.0f) + "m");
            }
        }
        if (textView3 != null) {
            final DecimalFormat decimalFormat3 = new DecimalFormat();
            decimalFormat3.setMinimumFractionDigits(0);
            decimalFormat3.setMaximumFractionDigits(0);
            // The time is divided by 60 and shown with no decimals, so 200 becomes 3.33 and is
            // shown as "3 min".
            textView3.setText(decimalFormat3.format(rgMajorRoad.getMTime() / 60.0f) + " min");
        }
        return convertView;
    }
}

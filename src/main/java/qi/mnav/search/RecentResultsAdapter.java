/*
 * Adapter for the history screen's recent places: it builds each row with a title, a detail line
 * and handlers, where a click goes to ResultClickListener and a long press starts the two-dialog
 * delete flow with the row's position.
 */
package qi.mnav.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qi.navigation.FormatUtils;
import qi.navigation.MapData;

final class RecentResultsAdapter extends BaseAdapter {

    RecentResultsAdapter(SearchPageHistoryActivity searchpagehistoryactivity, Context context, MapData amapdata[]) {
        super();
        activity = searchpagehistoryactivity;
        // Copied into an ArrayList because Arrays.asList is fixed-size and DeleteRecentListener
        // removes rows from this list.
        items = new ArrayList<MapData>(Arrays.asList(amapdata));
        // This is the size at construction and is not updated on removal, while getCount reads the
        // live list.
        itemCount = items.size();
        this.context = context;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        MapData mapdata = (MapData)getItem(i);
        System.out.println((new StringBuilder(" Position: ")).append(i).append(", convertView: ").append(view).append(", description: ").append(mapdata).toString());
        // Each call inflates a fresh row instead of reusing the passed view; currentView holds
        // only the most recent row built.
        currentView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item, null);
        currentView.findViewById(R.id.descLayout);
        new LinearLayout.LayoutParams(-1, -1, 100F);
        TextView textview = (TextView)currentView.findViewById(R.id.suggestedName);
        TextView textview1 = (TextView)currentView.findViewById(R.id.suggestedNameDetail);
        // The title falls back from custom name to name to a lat/lon placeholder; for example, an
        // empty custom name with the name "Cafe" shows Cafe.
        if (mapdata.getCustomName().length() != 0)
            textview.setText(mapdata.getCustomName());
        else
        if (mapdata.getName().length() != 0)
            textview.setText(mapdata.getName());
        else
            textview.setText(R.string.lat_lon_location_title);
        String s;
        // The detail is the address, or if that is null or empty, the formatted coordinates as
        // "(lat , lon)".
        if (mapdata.getAddress() != null && mapdata.getAddress().length() > 0)
            s = mapdata.getAddress();
        else
            s = (new StringBuilder("(")).append(FormatUtils.formatCoordinate(mapdata.getCoord_LatLon().getLatitude(), true)).append(" , ").append(FormatUtils.formatCoordinate(mapdata.getCoord_LatLon().getLongitude(), false)).append(")").toString();
        textview1.setVisibility(View.VISIBLE);
        textview1.setText(s);
        ((ImageView)currentView.findViewById(R.id.suggestedImage)).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_list_recent));
        currentView.setOnClickListener(new ResultClickListener(activity, mapdata));
        // Index i is kept so DeleteRecentListener can remove this row from items.
        currentView.setOnLongClickListener(new ItemLongClickListener(this, mapdata, i));
        return currentView;
    }

    List<MapData> items;
    int itemCount;
    Context context;
    View currentView;
    final SearchPageHistoryActivity activity;
}

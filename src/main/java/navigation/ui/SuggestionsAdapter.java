/*
 * Builds the dashboard's suggestion rows, each either a place (MapData) or a calendar event
 * (EventInfo). Every row gets a title, a description, an icon and two click targets: the icon area
 * and the rest of the row. For a place, the icon area opens the recents or favourites search list
 * and the row opens the map. For an event, the icon area opens the calendar and the row searches
 * for the event's location.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.List;

import qi.navigation.EventInfo;
import qi.navigation.FormatUtils;
import qi.navigation.MapData;

/**
 * Adapter for the "suggestions for you" list: recent and favourite places and calendar events.
 */
public final class SuggestionsAdapter extends ArrayAdapter<Object>
{
    /**
     * Read by the click listeners created here; they navigate only when it is a DashboardActivity.
     */
    Context context;
    private LayoutInflater inflater;
    private int spanCount;   
    private int maxLines;

    
    public SuggestionsAdapter(Context context, List<Object> objects)
    {
        super(context, R.layout.suggestions_for_you_item, objects);
        this.spanCount = 1;
        this.maxLines = 1;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {      
        View view = convertView;
        // Recycled views are reused, so for places and events the text, icon and both listeners
        // are set again below.
        if (view == null) {
            view = inflater.inflate(R.layout.suggestions_for_you_item, null);
        }
        
        String title = "", desc = "";
        Object data = getItem(position);
        int iconID = -1;
        ImageView suggestionIcon = (ImageView)view.findViewById(R.id.suggestionIcon);
        LinearLayout suggestionIconLayout = (LinearLayout)view.findViewById(R.id.suggestionIconLayout);
        LinearLayout suggestionLayoutItem = (LinearLayout)view.findViewById(R.id.suggestionsLayoutItem);
        if (data instanceof MapData) {
            MapData item = (MapData)data;
            // The title falls back from custom name to name to a generic latitude/longitude title,
            // and null or empty counts as missing. Example: an empty custom name with the name
            // "Office" gives "Office".
            if (item.getCustomName() != null && item.getCustomName().length() != 0) {
                title = item.getCustomName();
            } else if (item.getName() != null && item.getName().length() != 0) {
                title = item.getName();
            } else {
                title = this.context.getString(R.string.lat_lon_location_title);
            }
            if (item.getAddress() != null && item.getAddress().length() > 0) {
                desc = item.getAddress();
            } else {
                // Without an address, the description is the coordinates as "(lat , lon)", each
                // formatted by FormatUtils.
                desc = "(" + FormatUtils.formatCoordinate(item.getCoord_LatLon().getLatitude(), true) + " , " + FormatUtils.formatCoordinate(item.getCoord_LatLon().getLongitude(), false) + ")";
            }
            String action = "qi.mnav.search.action_show_poi_recents";
            // Recents and any unlisted user type share the recent icon and the recents action;
            // only FAVOURITES uses the favourite ones.
            switch (item.getUserType()) {
            case RECENTS:
                iconID = R.drawable.ic_list_recent;
                action = "qi.mnav.search.action_show_poi_recents";
                break;
            case FAVOURITES:
                iconID = R.drawable.ic_list_fav;
                action = "qi.mnav.search.action_show_poi_favourites";
                break;
            default:
                iconID = R.drawable.ic_list_recent;
                action = "qi.mnav.search.action_show_poi_recents";
            }
            
            suggestionIconLayout.setOnClickListener(new SearchSuggestionClickListener(this, action, item));
            suggestionLayoutItem.setOnClickListener(new PoiItemClickListener(this, item));
        } else if (data instanceof EventInfo) {
            EventInfo ein = (EventInfo)data;
            title = ein.title;
            desc = ein.location;
            iconID = R.drawable.ic_list_calendar;
            suggestionIconLayout.setOnClickListener(new CalendarClickListener(this));
            suggestionLayoutItem.setOnClickListener(new RecentSearchClickListener(this, ein));
        }

        ((TextView)view.findViewById(R.id.title)).setText(title);
        ((TextView)view.findViewById(R.id.desc)).setText(desc);
        // Any exception from setting the icon is printed and dropped, so the row is still returned
        // with its text. For an item that is neither a place nor an event, iconID is still -1
        // here.
        try {
            suggestionIcon.setImageResource(iconID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }
}

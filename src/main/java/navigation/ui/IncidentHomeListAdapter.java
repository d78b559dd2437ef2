/*
 * Fills a plain list of RoadIncident rows for a home screen with time, event trimmed to three
 * lines, brief text, distance and an icon looked up by type. Tapping a row's map area opens
 * detailClass at that incident, and tapping the icon area opens dashboardClass. Both classes are
 * fields that this class never sets, so a caller must assign them before any click.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

public final class IncidentHomeListAdapter extends BaseAdapter {
    RoadIncident[] incidents;
    Context context;
    Class<?> dashboardClass;
    Class<?> detailClass;
    private LayoutInflater inflater;

    public IncidentHomeListAdapter(Context ctx, RoadIncident[] instant) {
        incidents = instant;
        inflater = LayoutInflater.from(ctx);
        context = ctx;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each row gets
        // fresh listeners and a fresh ellipsis listener.
        convertView = inflater.inflate(R.layout.incident_home_list_item_view, null);
        RoadIncident incidents = this.incidents[position];
        StringBuilder append = new StringBuilder("incident adapter:");
        append.append(incidents != null ? incidents.event : null);
        if (incidents != null) {
            TextView timeTextView, descriptionTextView, typeTextView, roadNameTextView;
            ImageView iconImageView;

            timeTextView = (TextView) convertView.findViewById(R.id.incidentTimeTextView);
            descriptionTextView = (TextView) convertView.findViewById(R.id.IncidentDescrptionTextView);
            ((LinearLayout) convertView.findViewById(R.id.incidentMapLayout)).setOnClickListener(new IncidentMapClickListener(this, position));
            typeTextView = (TextView) convertView.findViewById(R.id.IncidentTypeTextView);
            roadNameTextView = (TextView) convertView.findViewById(R.id.IncidentRoadNameTextView);
            iconImageView = (ImageView) convertView.findViewById(R.id.incident_drawable);
            ((RelativeLayout) convertView.findViewById(R.id.incidentIconLayout)).setOnClickListener(new IncidentIconClickListener(this));
            timeTextView.setText(incidents.time);
            descriptionTextView.setText(incidents.event);
            roadNameTextView.setVisibility(View.VISIBLE);
            // Trimming waits for layout because the line count is unknown until the text has been
            // measured.
            descriptionTextView.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeLineListener(this, descriptionTextView));
            typeTextView.setText(incidents.briefText);
            roadNameTextView.setText(FormatUtils.formatDistance(context, incidents.getDistance()));
            // The drawable is found by name from the type, so type 71 looks up "traffic_71";
            // getIdentifier returns 0 when no such drawable exists.
            iconImageView.setBackgroundResource(context.getResources().getIdentifier("traffic_" + incidents.getType(), "drawable", context.getPackageName()));
        }
        return convertView;
    }

    public final int getCount() {
        return incidents.length;
    }

    public final Object getItem(int i) {
        return incidents[i];
    }

    public final long getItemId(int i) {
        // Every item reports id 0.
        return 0;
    }
}

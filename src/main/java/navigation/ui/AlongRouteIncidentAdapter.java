/*
 * Child rows show an incident's time, event, delay and icon, with a checkbox. The shared
 * AlongRouteCheckListener writes checkedStates on each toggle, while getChildView sets a position
 * to true the first time it is bound, so each incident starts selected and setIncidentSelected is
 * told so. Because the constructor replaces the map, building a new adapter discards earlier
 * selections. groupItems and groupTitle are static and read on every call, so changes to them show
 * on the next bind.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.HashMap;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

/**
 * Expandable-list adapter over the static IncidentAlongRouteGroupedView.groupItems, where each
 * group is a RoadIncident array. Check state is kept per child position in the view's
 * checkedStates.
 */
public final class AlongRouteIncidentAdapter extends BaseExpandableListAdapter {
    final IncidentAlongRouteGroupedView view;
    Context context;
    /**
     * One listener instance serves every checkbox; it tells rows apart only by the tag set in
     * getChildView.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = new AlongRouteCheckListener(this);

    public AlongRouteIncidentAdapter(IncidentAlongRouteGroupedView entity, Context ctx) {
        super();
        view = entity;
        context = ctx;
        // Initial capacity comes from the first group's length, so groupItems must hold at least
        // one group before construction or get(0) throws.
        entity.checkedStates = new HashMap<>(IncidentAlongRouteGroupedView.groupItems.get(0).length);
    }

    public final Object getChild(int grpPosition, int childPosition) {
        return IncidentAlongRouteGroupedView.groupItems.get(grpPosition)[childPosition];
    }

    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, so children at the same position in different
        // groups share an id.
        return childPosition;
    }

    public final int getChildrenCount(int groupPosition) {
        return IncidentAlongRouteGroupedView.groupItems.get(groupPosition).length;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Rows are inflated with no parent, so the list does not apply its layout params to the
        // item root.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.incident_along_route_list_item_view, null);
        RoadIncident incidents = IncidentAlongRouteGroupedView.groupItems.get(groupPosition)[childPosition];
        if (incidents != null) {
            TextView timeTextView, descriptionTextView, typeTextView, roadNameTextView;
            ImageView iconImageView;

            timeTextView = (TextView) convertView.findViewById(R.id.incidentTimeTextView);
            descriptionTextView = (TextView) convertView.findViewById(R.id.IncidentDescrptionTextView);
            typeTextView = (TextView) convertView.findViewById(R.id.IncidentTypeTextView);
            roadNameTextView = (TextView) convertView.findViewById(R.id.IncidentRoadNameTextView);
            iconImageView = (ImageView) convertView.findViewById(R.id.incident_drawable);

            roadNameTextView.setText(incidents.roadName);
            // The road name is written but kept hidden in this list.
            roadNameTextView.setVisibility(View.GONE);

            TextView delayTextView = (TextView) convertView.findViewById(R.id.incidentDelayText);
            // Delay is converted from seconds, and below 2 minutes the singular unit is used: 1
            // gives "1 min" and 0 gives "0 min", while 5 gives "5 mins".
            int delayInMinutes = FormatUtils.secondsToMinutes(incidents.delaySeconds);
            if (delayInMinutes < 2) {
                delayTextView.setText(delayInMinutes + " min");
            } else {
                delayTextView.setText(delayInMinutes + " mins");
            }

            StringBuilder append = new StringBuilder("INCIDENT ROAD NAME:");
            append.append(incidents.roadName);
            if (timeTextView != null) {
                timeTextView.setText(incidents.time);
            }
            if (descriptionTextView != null) {
                descriptionTextView.setText(incidents.event);
                StringBuilder append2 = new StringBuilder("INCIDENT TYPE 00:");
                append2.append(incidents.event);
            }
            if (typeTextView != null) {
                // Only two titles change the type line: one shows briefText and the other clears
                // and hides it. Any other title leaves the recycled view's text and visibility as
                // they were.
                if ("Singapore".equals(IncidentAlongRouteGroupedView.groupTitle)) {
                    typeTextView.setText(incidents.briefText);
                    typeTextView.setVisibility(View.VISIBLE);
                } else if ("Malaysia".equals(IncidentAlongRouteGroupedView.groupTitle)) {
                    typeTextView.setText("");
                    typeTextView.setVisibility(View.GONE);
                }
            }
            if (iconImageView != null) {
                iconImageView.setBackgroundResource(incidents.iconResId);
            }
            CheckBox chk = (CheckBox) convertView.findViewById(R.id.chkEnable);
            // The tag carries only the child position, so selections in different groups at the
            // same position share one map entry.
            chk.setTag(childPosition);
            // The listener is attached before setChecked, so setChecked fires it whenever the
            // box's state actually changes. In the first-seen branch that can already store true
            // and call setIncidentSelected before the explicit calls below repeat them.
            chk.setOnCheckedChangeListener(checkChangeListener);
            if (view.checkedStates.containsKey(childPosition)) {
                chk.setChecked(view.checkedStates.get(childPosition).booleanValue());
            } else {
                // Incidents not seen before start out selected
                chk.setChecked(true);
                view.checkedStates.put(childPosition, true);
                view.setIncidentSelected(childPosition, true);
            }
        }
        return convertView;
    }

    public final Object getGroup(int groupPosition) {
        return IncidentAlongRouteGroupedView.groupItems.get(groupPosition);
    }

    public final int getGroupCount() {
        // Returns 0 when groupItems is null or empty; the other methods index groupItems directly
        // and assume it is non-null.
        return IncidentAlongRouteGroupedView.groupItems != null && IncidentAlongRouteGroupedView.groupItems.size() > 0 ? IncidentAlongRouteGroupedView.groupItems.size() : 0;
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView nameTextView;
        ImageView collpseImage;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.incident_grouped_list_item, parent, false);
        }
        nameTextView = (TextView) convertView.findViewById(R.id.incidentNameText);
        collpseImage = (ImageView) convertView.findViewById(R.id.incidentCollapseImage);
        // Outside along-route mode each group is forced open every time its header binds. In both
        // modes the collapse arrow is hidden, and only along-route mode sets the title text.
        if (!view.alongRoute) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
            collpseImage.setVisibility(View.GONE);
        } else {
            nameTextView.setText(R.string.incidents_along_route);
            collpseImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}

/*
 * Presents the owning view's incidents array as a single expandable group whose header row is
 * hidden, so the list looks flat. Each child row shows time, event, brief text, icon and the
 * formatted distance in the road-name slot. Congestion-type incidents are tinted differently for
 * the recognised country titles. Every bind attaches a fresh IncidentItemClickListener holding the
 * row's position, which opens the map for that incident. IncidentGroupedView.groupTitle is read on
 * every bind to choose colours and labels.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

public final class IncidentGroupedAdapter extends BaseExpandableListAdapter {
    final IncidentGroupedView view;
    Context context;

    public IncidentGroupedAdapter(IncidentGroupedView entity, Context ctx) {
        super();
        view = entity;
        context = ctx;
    }

    public final Object getChild(int groupPosition, int childPosition) {
        // The group position is ignored because there is only one group.
        return view.incidents[childPosition];
    }

    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public final int getChildrenCount(int groupPosition) {
        return view.incidents.length;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RoadIncident incidents;
        TextView timeTextView, descriptionTextView, typeTextView, roadNameTextView, dashTitle;
        ImageView iconImageView;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.incident_list_item_view, null);
        }
        // A new listener is attached on every bind because recycled rows change position; the
        // listener holds the position, not the incident.
        convertView.setOnClickListener(new IncidentItemClickListener(this, childPosition));
        incidents = view.incidents[childPosition];
        if (incidents != null) {
            timeTextView = (TextView) convertView.findViewById(R.id.incidentTimeTextView);
            descriptionTextView = (TextView) convertView.findViewById(R.id.IncidentDescrptionTextView);
            typeTextView = (TextView) convertView.findViewById(R.id.IncidentTypeTextView);
            roadNameTextView = (TextView) convertView.findViewById(R.id.IncidentRoadNameTextView);
            dashTitle = (TextView) convertView.findViewById(R.id.dashTitle);
            iconImageView = (ImageView) convertView.findViewById(R.id.incident_drawable);

            StringBuilder append = new StringBuilder("Delay : ");
            append.append(incidents.delaySeconds);

            roadNameTextView.setText(incidents.roadName);
            roadNameTextView.setVisibility(View.VISIBLE);
            StringBuilder append2 = new StringBuilder("INCIDENT ROAD NAME:");
            append2.append(incidents.roadName);
            if (timeTextView != null) {
                timeTextView.setText(incidents.time);
            }
            if (descriptionTextView != null) {
                descriptionTextView.setText(incidents.event);
                // When the description view exists, the road-name view's text is overwritten with
                // the formatted distance, so the road name set above survives only if that view is
                // missing.
                roadNameTextView.setText(FormatUtils.formatDistance(view.context, incidents.getDistance()));
            }
            if (typeTextView != null) {
                if ("Singapore".equals(IncidentGroupedView.groupTitle)) {
                    StringBuilder append3 = new StringBuilder("get typed string: ");
                    append3.append(incidents.briefText);
                    // Types 71 and 115 get the congestion colour on the type, time and dash title
                    // views, and other types get the normal title colour. Both branches set
                    // colours because rows are recycled and would otherwise keep an earlier row's
                    // tint.
                    if (incidents.getType() == 71 || incidents.getType() == 115) {
                        typeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                        timeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                        dashTitle.setTextColor(view.getResources().getColor(R.color.congestion_color));
                    } else {
                        typeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                        timeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                        dashTitle.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                    }
                    typeTextView.setText(incidents.briefText);
                } else {
                    // The double negation reads as: title is Malaysia or Thailand.
                    if (!(!"Malaysia".equals(IncidentGroupedView.groupTitle) && !"Thailand".equals(IncidentGroupedView.groupTitle))) {
                        if (incidents.getType() == 71 || incidents.getType() == 115) {
                            typeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                            timeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                            dashTitle.setTextColor(view.getResources().getColor(R.color.congestion_color));
                        } else {
                            typeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                            timeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                            dashTitle.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                        }
                        typeTextView.setText(incidents.briefText);
                    } else if ("Sri Lanka".equals(IncidentGroupedView.groupTitle)) {
                        if (incidents.getType() == 71 || incidents.getType() == 115) {
                            typeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                            timeTextView.setTextColor(view.getResources().getColor(R.color.congestion_color));
                            dashTitle.setTextColor(view.getResources().getColor(R.color.congestion_color));
                        } else {
                            typeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                            timeTextView.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                            dashTitle.setTextColor(view.getResources().getColor(R.color.incident_title_color));
                        }
                        typeTextView.setText(incidents.briefText);
                    }
                }
            }
            if (iconImageView != null) {
                iconImageView.setBackgroundResource(incidents.iconResId);
                iconImageView.setTag(incidents.iconResId);
            }
        }
        return convertView;
    }

    public final Object getGroup(int groupPosition) {
        // Returns incidents[groupPosition]; with one group this is the first incident, not the
        // array.
        return view.incidents[groupPosition];
    }

    public final int getGroupCount() {
        // Always one group, and getChildrenCount gives it every incident.
        return 1;
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertViewl, ViewGroup parent) {
        if (convertViewl == null) {
            convertViewl = LayoutInflater.from(context).inflate(R.layout.incident_grouped_list_item, parent, false);
        }
        // The whole header row is made GONE on every bind, whichever branch runs below.
        convertViewl.setVisibility(View.GONE);
        TextView nameTextView = (TextView) convertViewl.findViewById(R.id.incidentNameText);
        ImageView collapeImage = (ImageView) convertViewl.findViewById(R.id.incidentCollapseImage);
        // Outside along-route mode the single group is expanded on each header bind so its
        // children show. The title chosen from groupTitle is then hidden along with the arrow. In
        // along-route mode the header gets the along-route title and a visible arrow.
        if (!view.alongRoute) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
            if ("Malaysia".equals(IncidentGroupedView.groupTitle)) {
                nameTextView.setText(R.string.malaysia_incidents);
            } else if ("Singapore".equals(IncidentGroupedView.groupTitle)) {
                nameTextView.setText(R.string.singapore_incidents);
            } else if ("Sri Lanka".equals(IncidentGroupedView.groupTitle)) {
                nameTextView.setText(R.string.sri_lanka_incidents);
            } else if ("Thailand".equals(IncidentGroupedView.groupTitle)) {
                nameTextView.setText(R.string.thailand_incidents);
            }
            collapeImage.setVisibility(View.GONE);
            nameTextView.setVisibility(View.GONE);
        } else {
            nameTextView.setText(R.string.incident_along_route);
            collapeImage.setVisibility(View.VISIBLE);
        }
        return convertViewl;
    }

    public final boolean hasStableIds() {
        return true;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

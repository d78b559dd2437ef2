/*
 * Binds an array of road incidents to list rows, showing time, event text, type text and an icon,
 * with colours chosen from the incident type. The adapter keeps its own reference to the array it
 * gives to ArrayAdapter, and getView reads from that field. Each bound row gets an
 * IncidentClickListener that carries its position, and that listener hands the same array on to
 * the map activity.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

final class IncidentListAdapter extends ArrayAdapter<RoadIncident> {
    final IncidentReportFragment fragment;
    RoadIncident[] incidents;

    public IncidentListAdapter(final IncidentReportFragment fragment, final Context context, final RoadIncident[] incidents) {
        super(context, R.layout.incident_list_item_view, incidents);
        this.fragment = fragment;
        this.incidents = incidents;
    }

    public final View getView(final int position, View view, final ViewGroup viewGroup) {
        // A recycled row is reused as it is and only its fields are overwritten. A new row is
        // inflated against the parent without being attached to it.
        if(view == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) this.fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.incident_list_item_view, viewGroup, false);
        }
        final RoadIncident roadIncident = this.incidents[position];
        // For a null slot nothing is bound and no listener is set, so a recycled view keeps its
        // previous content and listener.
        if (roadIncident != null) {
            final TextView incidentTimeTextView = (TextView)view.findViewById(R.id.incidentTimeTextView);
            final TextView incidentDescrptionTextView = (TextView)view.findViewById(R.id.IncidentDescrptionTextView);
            final TextView incidentTypeTextView = (TextView)view.findViewById(R.id.IncidentTypeTextView);
            final TextView incidentRoadNameTextView = (TextView)view.findViewById(R.id.IncidentRoadNameTextView);
            final TextView dashTitle = (TextView)view.findViewById(R.id.dashTitle);
            final ImageView imageView = (ImageView)view.findViewById(R.id.incident_drawable);
            final String tag = IncidentReportFragment.TAG;
            new StringBuilder("Delay : ").append(roadIncident.delaySeconds);
            incidentRoadNameTextView.setText(roadIncident.roadName);
            incidentRoadNameTextView.setVisibility(View.VISIBLE);
            new StringBuilder("INCIDENT ROAD NAME:").append(roadIncident.roadName);
            if (incidentTimeTextView != null) {
                incidentTimeTextView.setText(roadIncident.time);
            }
            if (incidentDescrptionTextView != null) {
                incidentDescrptionTextView.setText(roadIncident.event);
                // When the description view is present, the road-name view is overwritten with the
                // formatted distance. The road name set above therefore stays visible only when
                // there is no description view.
                incidentRoadNameTextView.setText(FormatUtils.formatDistance(this.fragment.getActivity(), roadIncident.getDistance()));
            }
            // Types 71 and 115 give the type, time and dash title the congestion colour; every
            // other type uses the incident title colour.
            if (roadIncident.getType() == 71 || roadIncident.getType() == 115) {
                incidentTypeTextView.setTextColor(this.fragment.getResources().getColor(R.color.congestion_color));
                incidentTimeTextView.setTextColor(this.fragment.getResources().getColor(R.color.congestion_color));
                dashTitle.setTextColor(this.fragment.getResources().getColor(R.color.congestion_color));
            } else {
                incidentTypeTextView.setTextColor(this.fragment.getResources().getColor(R.color.incident_title_color));
                incidentTimeTextView.setTextColor(this.fragment.getResources().getColor(R.color.incident_title_color));
                dashTitle.setTextColor(this.fragment.getResources().getColor(R.color.incident_title_color));
            }
            incidentTypeTextView.setText(roadIncident.briefText);
            if (imageView != null) {
                imageView.setBackgroundResource(roadIncident.iconResId);
            }
            // A new listener is made on every bind because a recycled view may now stand for a
            // different position.
            view.setOnClickListener(new IncidentClickListener(this, position));
        }
        return view;
    }
}

/*
 * Fills incident rows in a paged tutorial-style source from an array of road incidents. Each row
 * shows the time, the event text, the brief text, a formatted distance and an icon for the
 * incident type. The event text is cut to three lines by a layout listener. Tapping a row's map
 * area opens the detail screen for that incident, and tapping its icon area opens the incident
 * list.
 */
package navigation.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

/**
 * Adapter class for detail rows
 */
public final class IncidentAdapter extends TutorialImageSource {
	public RoadIncident[] incidents;
	Context context;
	public Class<?> detailActivity, listActivity;

	/**
	 * @param context
	 */
	public IncidentAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public final int getCount() {
		// An unset array counts as zero rows.
		return incidents != null ? incidents.length : 0;
	}

	@Override
	public final void loadImage(int id, View view) {

		// id is an index into incidents; a null slot leaves the view as it was.
		RoadIncident current = incidents[id];
		if (current != null) {
			TextView timeText = (TextView) view.findViewById(R.id.incidentTimeTextView);
			TextView descText = (TextView) view.findViewById(R.id.IncidentDescrptionTextView);

			LinearLayout mapLayout = (LinearLayout) view.findViewById(R.id.incidentMapLayout);
			mapLayout.setOnClickListener(new IncidentRowMapClickListener(this,
					id));

			TextView incidentTxt = (TextView) view.findViewById(R.id.IncidentTypeTextView);
			TextView roadNameTxt = (TextView) view.findViewById(R.id.IncidentRoadNameTextView);
			ImageView iconView = (ImageView) view.findViewById(R.id.incident_drawable);
			
			// clicking on the icon should take you to the incident screen
			RelativeLayout incidentListLayout = (RelativeLayout) view.findViewById(R.id.incidentIconLayout);
			incidentListLayout.setOnClickListener(new IncidentDashboardClickListener(
					this));

			timeText.setText(current.time);

			descText.setText(current.event);
			roadNameTxt.setVisibility(View.VISIBLE);

			// The listener runs after layout, when the line count is known, and then removes
			// itself.
			descText.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeLayoutListener(this, descText));
			
			incidentTxt.setText(current.briefText);

			roadNameTxt.setText(FormatUtils.formatDistance(
					context, current.getDistance()));
			
			// The icon is found by name, so type 3 looks up drawable traffic_3. getIdentifier
			// returns 0 when no such drawable exists, and a background resource of 0 clears the
			// background.
			int resourceId = context.getResources().getIdentifier("traffic_"+current.getType(), "drawable", context.getPackageName());
			iconView.setBackgroundResource(resourceId);
		}
	}
}

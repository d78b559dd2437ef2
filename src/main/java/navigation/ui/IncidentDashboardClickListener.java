/*
 * Click handler for the incident icon on a dashboard row. It sends an analytics event, then starts
 * the adapter's list activity with the dashboard flag set.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

final class IncidentDashboardClickListener implements View.OnClickListener {
	final IncidentAdapter adapter;

	/**
	 * @param adapter
	 */
	IncidentDashboardClickListener(IncidentAdapter adapter) {
		super();
		this.adapter = adapter;
	}



	/**
	 * The click handler opens the top level listing
	 */
	@Override
	public final void onClick(View view) {

		//
		// Send the hit to analytics
		//
		EasyTracker easyTracker = EasyTracker.getInstance(adapter.context);
		easyTracker.send(MapBuilder
				.createEvent("Dashbaord", "Incidents", null, null).build());

		// listActivity must be set on the adapter before any click, because the intent needs it as
		// its target class.
		Intent localIntent = new Intent(adapter.context,adapter.listActivity);
		localIntent.putExtra("dashboard", true);
		adapter.context.startActivity(localIntent);
	
	}
}

/*
 * Click handler for a row's map area. It sends an analytics event and opens the adapter's detail
 * activity for the tapped incident.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.RoadIncident;

/**
 * The action taken when a dashboard incident element is tapped.
 */
final class IncidentRowMapClickListener implements View.OnClickListener {
	final IncidentAdapter adapter;

	final int position;


	/**
	 * @param adapter
	 * @param position
	 */
	IncidentRowMapClickListener(IncidentAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}




	@Override
	public final void onClick(View view) {
		//
		// Show the incident on the map
		//
		EasyTracker easyTracker = EasyTracker.getInstance(adapter.context);
		easyTracker.send(MapBuilder
				.createEvent("Dashbaord", "Incidents", null, null).build());

		Intent intent = new Intent(adapter.context,
				adapter.detailActivity);
		// The incident itself is not put into the intent. Only its index travels as an extra, and
		// the whole array is published through RoadIncident.setInstances, which has to run before
		// the activity starts.
		intent.putExtra("DATASTORE_TYPE", 1);
		intent.putExtra("DATASTORE_VALUE", position);
		RoadIncident.setInstances(adapter.incidents);
		intent.putExtra("dashboard", true);
		adapter.context.startActivity(intent);

	}


}

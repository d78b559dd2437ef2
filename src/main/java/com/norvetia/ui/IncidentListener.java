/*
 * Callbacks from the incident pager for a tapped incident, a new incident list, and a newly shown
 * page.
 */
package com.norvetia.ui;

import qi.navigation.RoadIncident;

public interface IncidentListener {
	
	void onIncidentSelected(RoadIncident incident);
	
	void onIncidentsChanged(RoadIncident[] incidents);
	
	void onIncidentPageSelected(RoadIncident incident);

}

/*
 * Callbacks for an incident load starting and the on-route incident vector arriving.
 */
package qi.navigation;

import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public interface IncidentListener 
{

	public abstract void onLoadStarted(int s,boolean flag);

	public abstract void onIncidentsReceived(TrafficIncident_OnRouteVector route);
}

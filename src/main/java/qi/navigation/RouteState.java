/*
 * Holds the incidents a route should avoid and the flag that makes RouteCalculator reroute instead
 * of routing between the set points; it starts with an empty vector and false.
 */
package qi.navigation;

import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public final class RouteState {

    final GuidanceController controller;
    public TrafficIncident_OnRouteVector routeIncidents;
    boolean routeFlag;

    RouteState(final GuidanceController controller) {
        super();
        this.controller = controller;
        routeIncidents = new TrafficIncident_OnRouteVector();
        routeFlag = false;
    }

}

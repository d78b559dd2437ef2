/*
 * Computes a route once per run and reports the outcome by broadcast. It reads the incidents to
 * avoid and the reroute flag from GuidanceController's RouteState, picks a NavigationUtils routing
 * call by the service's render type, and stores the result in service.rgBasic. It then broadcasts
 * the reroute action with RgReRouteNeeded and restarts the guidance timers. A run that finds
 * another run in progress returns at once.
 */
package qi.navigation;

import android.content.Intent;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import qi.mnav.search.SearchPageState;
import navigation.ui.GraphicsActivity;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.navigation_system;

/**
 * RouteCalculator
 * This perform routing in various modes - real / simulate and taking into account existing traffic incidents
 */

final class RouteCalculator implements Runnable {

    /**
     * Shared by all runs on this instance; tryLock makes an overlapping run skip instead of wait.
     */
    private final Lock lock;
    final RgService service;

    RouteCalculator(final RgService service)
    {
        super();
        this.service = service;
        this.lock = new ReentrantLock();
    }

    public final void run()
    {
        if (!this.lock.tryLock()) {
            return;
        }

        try {
            final RgService service = this.service;

                    new StringBuilder("Perform route : ").append(service.renderType);
        // Cleared first, so a run that fails leaves no earlier route in place.
        service.rgBasic = null;
        final GuidanceController controller = GuidanceController.getInstance();
        final TrafficIncident_OnRouteVector vector = controller.routeState.routeIncidents;
        final boolean routeFlag = controller.routeState.routeFlag;
            final NavigationUtils utils = new NavigationUtils(service);
        switch (service.renderType) {
            case REAL_GPS_WITH_TURNBYTURN:
            case REAL_GPS_WITHOUT_TURNBYTURN: {
                // The real GPS modes seed the source point, and the search page's selected place,
                // from the last known position.
                final CCoordBasic coordBasic2 = navigation_system.convertLatLonToMap(navigation_system.GetLastKnownPosition());
                                /*seed the real gps driving*/
                GraphicsActivity.sourcePoint.setCoord_X_Y(coordBasic2.getY(), coordBasic2.getX());
                SearchPageState.getInstance().selectedPlace = GraphicsActivity.sourcePoint;

                // When routeFlag is set, the route is recomputed from the current state; otherwise
                // it runs from the source point to the destination point. In both cases a
                // non-empty incident vector selects the traffic-avoiding variant.
                if (routeFlag) {
                    if (vector != null && vector.size() != 0) {
                        service.rgBasic = utils.rerouteAvoidingTraffic(vector);
                    } else {
                        service.rgBasic = utils.reroute();
                    }
                } else {
                    if (vector != null && vector.size() != 0) {
                        service.rgBasic = utils.routeAvoidingTraffic(GraphicsActivity.sourcePoint, GraphicsActivity.destinationPoint, vector);
                    } else {
                        service.rgBasic = utils.routeBetween(GraphicsActivity.sourcePoint, GraphicsActivity.destinationPoint);
                    }
                }
                break;
            }
            case FILE:
                // FILE and NONE always reroute, avoiding incidents when there are any.
                if (vector != null && vector.size() != 0) {
                    service.rgBasic = utils.rerouteAvoidingTraffic(vector);
                } else {
                    service.rgBasic = utils.reroute();
                }
                break;
            case SIMULATE:
                new StringBuilder("Perform SIMULATE : ").append(service.renderType);
                // Incidents take priority; without them, a requested reroute routes through
                // GraphicsActivity.rerouteLinkIds, and otherwise a plain route is computed.
                if (vector != null && vector.size() != 0) {
                    service.rgBasic = utils.routeAvoidingTraffic(GraphicsActivity.sourcePoint, GraphicsActivity.destinationPoint, vector);
                } else if (service.rerouteRequested) {
                    service.rgBasic = utils.routeBetweenWithLinks(GraphicsActivity.sourcePoint, GraphicsActivity.destinationPoint, GraphicsActivity.rerouteLinkIds);
                } else {
                    service.rgBasic = utils.routeBetween(GraphicsActivity.sourcePoint, GraphicsActivity.destinationPoint);
                }
                new StringBuilder("End of routing : ").append(service.renderType);
                break;
            case NONE:
                if (vector != null && vector.size() != 0) {
                    service.rgBasic = utils.rerouteAvoidingTraffic(vector);
                } else {
                    service.rgBasic = utils.reroute();
                }
                break;
            default:
                break;
        }

        // Code to broadcast from Route Calculator
        final Intent intent = new Intent(RgBroadcastReceiver.rerouteAction);
        intent.setPackage(service.getPackageName());
        // A reroute is reported as needed when no result came back or the result has no route
        // available.
        intent.putExtra("RgReRouteNeeded", service.rgBasic == null || !service.rgBasic.getIsRouteAvailable());
        service.sendBroadcast(intent);
                // startTimers restarts the position and cost broadcasts only while the controller
                // is bound.
                GuidanceController.getInstance().startTimers(service.getApplicationContext());
            } catch (Exception e) {
            // Exceptions are printed and listeners are told a reroute is needed. The finally block
            // still releases the lock.
            e.printStackTrace();
            final Intent failed = new Intent(RgBroadcastReceiver.rerouteAction);
            failed.setPackage(this.service.getPackageName());
            failed.putExtra("RgReRouteNeeded", true);
            this.service.sendBroadcast(failed);
        } finally {
            this.lock.unlock();
        }
    }

}

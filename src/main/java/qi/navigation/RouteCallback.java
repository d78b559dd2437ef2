/*
 * Callback that receives a traffic camera item for a route event.
 */
package qi.navigation;

public interface RouteCallback {
    void onRouteEvent(TrafficCameraItem item);
}

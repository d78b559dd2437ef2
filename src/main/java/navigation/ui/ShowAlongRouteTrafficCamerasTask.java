/*
 * Switches the traffic list to cameras along the route, then shows only those cameras. The list
 * type is set first, as in the all-cameras task.
 */
package navigation.ui;

import qi.mnav.wrap.TrafficListType;
import qi.mnav.wrap.navigation_system;

final class ShowAlongRouteTrafficCamerasTask implements Runnable {
  final MapViewActivity_Mobile activity;

  ShowAlongRouteTrafficCamerasTask(MapViewActivity_Mobile activity) {
      this.activity = activity;
  }
  public final void run() {
      navigation_system.setTrafficListTypeJni(TrafficListType.ALONG_ROUTE);
      navigation_system.showTrafficCamerasAlongRoute();
  }
}

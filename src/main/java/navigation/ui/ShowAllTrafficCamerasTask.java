/*
 * Switches the native traffic list to all cameras, then asks the navigation system to show every
 * traffic camera.
 */
package navigation.ui;

import qi.mnav.wrap.TrafficListType;
import qi.mnav.wrap.navigation_system;

final class ShowAllTrafficCamerasTask implements Runnable {
  final MapViewActivity_Mobile activity;

  ShowAllTrafficCamerasTask(MapViewActivity_Mobile activity) {
      this.activity = activity;
  }
  public final void run() {
      navigation_system.setTrafficListTypeJni(TrafficListType.ALL);
      navigation_system.showAllTrafficCameras();
  }
}

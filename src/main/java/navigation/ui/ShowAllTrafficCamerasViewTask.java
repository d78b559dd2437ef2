/*
 * Selects all cameras and shows them, as ShowAllTrafficCamerasTask does. It then also turns on the
 * traffic camera view in Graphics and centers the map on the current location.
 */
package navigation.ui;

import qi.mnav.jni.Graphics;
import qi.mnav.wrap.TrafficListType;
import qi.mnav.wrap.navigation_system;

final class ShowAllTrafficCamerasViewTask implements Runnable {
  final MapViewActivity_Mobile activity;

  ShowAllTrafficCamerasViewTask(MapViewActivity_Mobile activity) {
      this.activity = activity;
  }
  public final void run() {
      navigation_system.setTrafficListTypeJni(TrafficListType.ALL);
      navigation_system.showAllTrafficCameras();
      Graphics.getInstance().showTrafficCameraView(true);
      this.activity.centerOnCurrentLocation();
  }
}

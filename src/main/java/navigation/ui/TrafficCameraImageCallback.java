/*
 * Ends a Picasso camera image prefetch started by MapPosRunnable. On success it opens the camera
 * dialog for the stored list and index. On either outcome it calls finishCameraImageRequest on the
 * activity.
 */
package navigation.ui;

import com.squareup.picasso.Callback;

import qi.mnav.wrap.TrafficCameraBasicVector;

final class TrafficCameraImageCallback implements Callback {
  final MapViewActivity_Mobile activity;
  final TrafficCameraBasicVector vector;
  final int index;

  TrafficCameraImageCallback(MapViewActivity_Mobile activity, TrafficCameraBasicVector vector, int index) {
    this.activity = activity;
    this.vector = vector;
    this.index = index;
  }

  @Override
  public final void onSuccess() {
    this.activity.showCamViewDialog(this.vector, this.index);
    this.activity.finishCameraImageRequest();
  }

  @Override
  public final void onError() {
    this.activity.finishCameraImageRequest();
  }
}

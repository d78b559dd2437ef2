/*
 * Updates the zoom-in button and does nothing while it is null. A true flag sets the
 * zoom_plus_disabled background and disables the button. A false flag restores
 * zoom_in_button_background and enables it, so the background and enabled state always change
 * together.
 */
package navigation.ui;

import com.norvetia.mobile.th.R;

/**
 * Disables or enables zoom in button
 */
final class ZoomInEnabledRunnable implements Runnable {
  final MapViewActivity_Mobile activity;
  final boolean enabled;


  ZoomInEnabledRunnable(MapViewActivity_Mobile activity, boolean enabled){
    this.activity = activity;
    this.enabled = enabled;
  }

  public final void run() {
    if (activity.zoomInButton != null) {
      if (enabled) {
        activity.zoomInButton.setBackgroundDrawable(activity.getResources().getDrawable(
            R.drawable.zoom_plus_disabled));
        activity.zoomInButton.setEnabled(false);
      } else {
        activity.zoomInButton.setBackgroundDrawable(activity.getResources().getDrawable(
            R.drawable.zoom_in_button_background));
        activity.zoomInButton.setEnabled(true);
      }
    }
  }
}

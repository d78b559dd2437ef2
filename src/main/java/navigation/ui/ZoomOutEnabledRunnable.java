/*
 * Updates the zoom-out button and does nothing while activity.zoomOutButton is null. A true flag
 * sets the zoom_minus_disabled background and disables the button. A false flag sets
 * zoom_out_button_background and enables it, so the look always follows the enabled state.
 */
package navigation.ui;

import com.norvetia.mobile.th.R;

final class ZoomOutEnabledRunnable implements Runnable {
  final MapViewActivity_Mobile activity;
  final boolean enabled;
  ZoomOutEnabledRunnable(MapViewActivity_Mobile activity, boolean enabled) {
      this.activity = activity;
      this.enabled = enabled;
  }
  public final void run() {
      if (this.activity.zoomOutButton != null) {
          if (enabled) {
            this.activity.zoomOutButton.setBackgroundDrawable(this.activity.getResources().getDrawable(
                      R.drawable.zoom_minus_disabled));
          this.activity.zoomOutButton.setEnabled(false);
          } else {
            this.activity.zoomOutButton.setBackgroundDrawable(this.activity.getResources().getDrawable(
                      R.drawable.zoom_out_button_background));
            this.activity.zoomOutButton.setEnabled(true);
          }
      }
  }
}

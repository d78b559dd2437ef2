/*
 * Switches the warning image between its on and off drawables every 500 ms, flipping blinkOn each
 * time.
 */
package navigation.ui;

import android.os.Handler;

import com.norvetia.mobile.th.R;

final class BlinkRunnable implements Runnable {
  final GraphicsActivity_Mobile activity;
  final Handler handler;

  BlinkRunnable(GraphicsActivity_Mobile act, Handler h) {
    activity = act;
    handler = h;
  }

  @Override
  public void run() {
    if (!activity.blinkOn) {
      activity.warningBlinkingImage.setImageResource(R.drawable.warn_blink_on);
    } else {
      activity.warningBlinkingImage.setImageResource(R.drawable.warn_blink_off);
    }
    activity.blinkOn = !activity.blinkOn;
    // The loop does not stop itself; it runs until this runnable is removed from the handler.
    handler.postDelayed(this, 500);
  }
}

/*
 * Drives the countdown tick for a PrayerCountdownController: each tick takes five seconds off the
 * controller's shared remaining time, redraws its views and posts the next tick, so the loop runs
 * until the controller removes pending messages.
 */
package app.prayerTime;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {
    final PrayerCountdownController controller;

    CountdownHandler(PrayerCountdownController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1000:
                controller.remainingMillis -= 5000L;

                controller.updateViews(controller.remainingMillis);
                controller.handler.sendEmptyMessageDelayed(1000, 5000L);
            default:
                break;
        }
    }
}

/*
 * Keeps a set of TextViews, keyed by view id, that show one shared remaining time as hours and
 * minutes. startCountdown registers a view, adopts the new time, redraws and restarts the
 * five-second tick that CountdownHandler repeats; stopCountdown cancels the tick once no view
 * remains.
 */
package app.prayerTime;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

import qi.navigation.NavTextUtils;

public final class PrayerCountdownController {

    /**
     * Views with the same id replace each other, so only the last one registered gets updated.
     */
    HashMap<Integer,TextView> countdownViews = new HashMap<>();
    CountdownHandler handler;
    long remainingMillis;
    Context context;

    public PrayerCountdownController() {
        handler = new CountdownHandler(this);
    }


    public final void startCountdown(TextView view,long remainingMillis) {

        if(view != null) {
            countdownViews.put(view.getId(),view);
            this.remainingMillis = remainingMillis;
            updateViews(remainingMillis);
            handler.removeMessages(1000);
            handler.sendEmptyMessageDelayed(1000, 5000L);
        }
    }


    public final void stopCountdown(TextView view){
        if(view != null) {
            countdownViews.remove(view.getId());
            if (countdownViews.size() == 0)
                handler.removeMessages(1000);
        }
    }

    final void updateViews(long remainingMillis){
        // Example: 3_900_000 ms is 65 minutes, shown as 1 hour 5 minutes; context must be set
        // before the first call.
        int remainingMinutes = (int) (remainingMillis / (1000 * 60) % 60);
        int remainingHours = (int) (remainingMillis / (1000 * 60 * 60) % 24);
        for (TextView view: countdownViews.values()) {
            view.setText(NavTextUtils.formatTimeHm(context, "", remainingHours, remainingMinutes));
        }
    }
}

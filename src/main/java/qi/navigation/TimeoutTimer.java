/*
 * Waits 20 seconds, ignoring its one-second ticks, then posts to the loader's dismissHandler so
 * that hide runs on that handler's thread.
 */
package qi.navigation;

import android.os.CountDownTimer;

final class TimeoutTimer extends CountDownTimer {
    final RequestLoader loader;

    public TimeoutTimer(RequestLoader loader2) {
        super(20000, 1000);
        this.loader = loader2;
    }

    @Override
    public final void onFinish() {
        this.loader.dismissHandler.sendEmptyMessage(0);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}

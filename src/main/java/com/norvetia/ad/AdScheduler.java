/*
 * Runs a process-wide ten-second timer that posts message 1010 to a SchedulerHandler, which
 * decides whether to show a full-screen ad. startTimer must come first, because only it creates
 * the handler that restartTimer and stopTimer use.
 */
package com.norvetia.ad;

import android.content.Context;

public class AdScheduler {

    static final String TAG = AdScheduler.class.getSimpleName();

    Context context;
    private SchedulerHandler scheduler;
    boolean paused = false;
    private static AdScheduler instance = null;

    private AdScheduler(Context context) {
        this.context = context;
    }

    /**
     * The first call's context is kept, and later calls ignore their argument.
     */
    public static AdScheduler getInstance(Context context) {
        if(instance == null) {
            instance = new AdScheduler(context);
        }
        return instance;
    }

    public final void restartTimer() {
        this.scheduler.removeMessages(1010);
        this.scheduler.sendEmptyMessageDelayed(1010,10000);
    }

    public final void startTimer() {
        this.scheduler = new SchedulerHandler(this);
        this.scheduler.sendEmptyMessageDelayed(1010,10000);
    }

    public final void stopTimer() {
        this.scheduler.removeMessages(1010);
    }

}

package com.norvetia.ad;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.norvetia.AdSettings;

/**
 * Runs one ad check per AdScheduler timer message; msg.what is not checked.
 */
final class SchedulerHandler extends Handler {

    final AdScheduler scheduler;

    SchedulerHandler(AdScheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    /**
     * Does not reschedule itself, so the next check needs restartTimer or startTimer.
     */
    @Override
    public final void handleMessage(Message msg) {
        // Access our advertising repository
        AdSource repository = AdManager.getInstance();
        // Check if advertisements are available at the current position
        if(repository.getCount() != 0) {
            // Access the advertisement display state.
            AdDisplayState displayState = AdDisplayState.getInstance(scheduler.context);
            // The result of this lookup is not used.
            PreferenceManager.getDefaultSharedPreferences(displayState.context).getBoolean("440", true);
            // If ads are enabled
            if (AdSettings.isAdsEnabled(displayState.context)) {
                // and no ad dialog is currently shown.
                new StringBuilder("isAdShowing").append(displayState.showing);
                // showing is set before the activity starts, so later ticks skip launching while
                // it stays true.
                if(!displayState.showing) {
                    // launch an interstitial ad.
                    displayState.showing = true;
                    Intent i = new Intent(displayState.context, FullScreenAdActivity.class);
                    displayState.context.startActivity(i);
                }
            }
        }
    }
}

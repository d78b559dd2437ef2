/*
 * Holds the process-wide model and reacts to goodie status changes. Each change is reported to
 * Google Analytics, and when the stored context is an Activity the latest status is also forwarded
 * to the registered callback on the UI thread. The model is created lazily as the real
 * implementation. updateGoodieStatus reads the static field directly, so getInstance must have run
 * first.
 */
package com.norvetia.gamification;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.mnav.wrap.gamification_api_swig;

public class GamificationModel {



    static IGamificationModel iGamificationModel;

    static public IGamificationModel getInstance() {

        if (iGamificationModel == null) {
            iGamificationModel = new GamificationRealModel();
        }

        return iGamificationModel;
    }

    /**
     * The status is read from the wrapper twice, once to choose the analytics event and once
     * inside the UI runnable, so the callback gets the status that is current when the runnable
     * runs.
     */
    public static void updateGoodieStatus() {
        final Context mContext = iGamificationModel.getContext();

        if (mContext != null) {

            // Fewer than 2 new goodies counts as a regular drive through: 1 sends the Regular
            // event, while 2 or more send the SPC event.
            if (gamification_api_swig.getGoodieStatusFromCallback().getINewGoodies() < 2) {
                EasyTracker easyTracker = EasyTracker.getInstance(mContext);
                easyTracker.send(MapBuilder
                        .createEvent("Gamification",     // Event category (required)
                                "Drive Through",  // Event action (required)
                                "Regular",   // Event label
                                null)            // Event value
                        .build()
                );
            } else {
                EasyTracker easyTracker = EasyTracker.getInstance(mContext);
                easyTracker.send(MapBuilder
                        .createEvent("Gamification",     // Event category (required)
                                "Drive Through SPC",  // Event action (required)
                                "SPC",   // Event label
                                null)            // Event value
                        .build()
                );
            }

        }

        if (mContext != null && mContext instanceof Activity) {


            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The callback is read only when the runnable runs, so a deregistration in
                    // between leaves it null and nothing is delivered.
                    IGamificationModel.IGamificationCallback callback = iGamificationModel.getCallback();
                    if (callback != null)
                        callback.updateGoodieStatus(gamification_api_swig.getGoodieStatusFromCallback());
                }
            });
        }
    }
}

/*
 * Starts and stops the alarm that fires PrayerAlertIntentService. Each method is gated by the
 * enable_prayer_feature resource flag, and scheduling also needs the toggleStatus preference in
 * the "prayer.time.alert" store. scheduleAlarm and cancelAlarm build equal PendingIntents (same
 * service Intent, request code 0), which lets cancelAlarm remove the alarm scheduleAlarm set.
 * disableAlarm cancels first and then clears the shown flags.
 */
package app.prayerTime;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.norvetia.mobile.th.R;

/**
 * Class to schedule &
 * cancel the alarm.
 *
 */
public final class PrayerAlarmManager {
    private static SharedPreferences prefs;

    /**
     * Schedule an alarm to trigger the
     * {@link PrayerAlertIntentService}
     *
     * @param context Context for this application.
     */
    public static void scheduleAlarm(Context context) {
        if (!context.getResources().getBoolean(R.bool.enable_prayer_feature)) {
            return;
        }
        prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        // Nothing is scheduled unless the user switch has been saved as on;
        // PrayerTimeAlertFragment writes this key before calling here.
        if (prefs.getBoolean("toggleStatus", false)) {
            AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, PrayerAlertIntentService.class);
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // From KitKat on, this is a single exact alarm 10 s (10000 ms) from now. Older
            // versions get an alarm that repeats every 10 s, starting immediately.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setExact(AlarmManager.RTC, System.currentTimeMillis() + 10000, pendingIntent);
            } else {
                manager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), 10000, pendingIntent);
            }
        }
    }

    /**
     * Cancel a previously scheduled alarm
     *
     * @param context Context for this application.
     */
    public static void cancelAlarm(Context context) {
        if (!context.getResources().getBoolean(R.bool.enable_prayer_feature)) {
            return;
        }
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, PrayerAlertIntentService.class);
        // Must match the PendingIntent made in scheduleAlarm, or cancel would find nothing to
        // remove.
        PendingIntent pendingIntent = PendingIntent.getService(context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        manager.cancel(pendingIntent);
    }

    /**
     * Cancels the alarm and resets the related flags
     *
     * @param context Context for this application.
     */
    public static void disableAlarm(Context context) {
        if (!context.getResources().getBoolean(R.bool.enable_prayer_feature)) {
            return;
        }
        cancelAlarm(context);
        SharedPreferences prefs = context.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE);
        PrayerAlertActions.of(prefs).resetShownFlags();
    }
}

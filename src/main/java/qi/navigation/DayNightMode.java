/*
 * Chooses the map's day or night profile from the clock and arms one-shot wake-up alarms at the
 * day and night switch times. scheduleDayNightAlarms reads the saved profile, arms both alarms,
 * then applies the profile. applyMapProfile turns the automatic value 0 into 2 at night or 1 by
 * day, and passes any other value straight to Graphics. cancelAlarms removes both alarms by
 * rebuilding the same PendingIntents with request codes 100 and 101.
 */
package qi.navigation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

import java.util.Calendar;

import qi.mnav.jni.Graphics;

public final class DayNightMode {

    private static DayNightMode instance = null;

    /**
     * Creates the instance on first call; the other methods are static and do not need it.
     */
    public static DayNightMode getInstance() {
        if (instance == null) {
            instance = new DayNightMode();
        }
        return instance;
    }

    public static void applyMapProfile(Context context, int mapProfile) {
        /**
         * Day night mode
         */
        int dayTimeHr = context.getResources().getInteger(R.integer.day_night_mode_day_hr);
        int dayTimeMin = context.getResources().getInteger(R.integer.day_night_mode_day_min);
        int nightTimeHr = context.getResources().getInteger(R.integer.day_night_mode_night_hr);
        int nightTimeMin = context.getResources().getInteger(R.integer.day_night_mode_night_min);

        // With day at 6:30 and night at 19:00, 06:10 and 19:05 match the minute checks, 23:00 and
        // 04:00 match the hour check and give profile 2, and 12:00 matches none and gives 1; this
        // assumes the day hour comes before the night hour.
        if (mapProfile == 0) {
            Boolean nightTimeFlag = false;
            Calendar presentCal = Calendar.getInstance();

            int currentHr = presentCal.get(Calendar.HOUR_OF_DAY);
            int currentMin = presentCal.get(Calendar.MINUTE);
            if (currentHr == dayTimeHr && currentMin < dayTimeMin) {
                nightTimeFlag = true;
            }
            if (currentHr == nightTimeHr && currentMin >= nightTimeMin) {
                nightTimeFlag = true;
            }
            if (currentHr > nightTimeHr || currentHr < dayTimeHr) {
                nightTimeFlag = true;
            }
            if (nightTimeFlag) {
                Graphics.getInstance().setMapProfile(2);
            } else {
                Graphics.getInstance().setMapProfile(1);
            }

        } else {
            Graphics.getInstance().setMapProfile(mapProfile);
        }
    }

    private static void scheduleAlarm(Context context, int hr, int min, int requestCode) {
        // Keeps today's date with only the time replaced, so a switch time that has already passed
        // today gives a trigger in the past, which AlarmManager fires at once.
        Calendar targetCal = (Calendar) Calendar.getInstance().clone();
        targetCal.set(Calendar.HOUR_OF_DAY, hr);
        targetCal.set(Calendar.MINUTE, min);
        targetCal.set(Calendar.SECOND, 0);
        targetCal.set(Calendar.MILLISECOND, 0);
        StringBuilder buff = new StringBuilder();
        buff.append("Alarm received target cal:").append(targetCal.getTime());
        Intent svc_intent =new Intent(context, MyService.class);
        // The request code keeps the two alarms apart, because PendingIntents with equal intents
        // but different codes are distinct, so each call replaces only its own earlier alarm.
        PendingIntent service = PendingIntent.getService(context,
        requestCode,
        svc_intent,
        0);
        AlarmManager alarmManager;
        alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // set fires once at the wall-clock time and wakes the device; nothing here re-arms it for
        // the next day.
        alarmManager.set(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(),service);
    }

    public static void cancelAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, MyService.class);
        // Cancelling needs an equal intent and the same request code, so 100 and 101 must match
        // the codes used in scheduleDayNightAlarms.
        PendingIntent sender = PendingIntent.getService(context,
                100,
                intent,
                0);
        alarmManager.cancel(sender);
        sender = PendingIntent.getService(context,
                101,
                intent,
                0);
        alarmManager.cancel(sender);
    }

    public static void scheduleDayNightAlarms(Context context) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference key is the string "60"; a missing value falls back to the resource
        // default, and a stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        int local_map_profile = Integer.parseInt(prefs.getString(Integer.toString(60), context.getResources().getString(R.string.day_night_default)));


        int dayTimeHr = context.getResources().getInteger(R.integer.day_night_mode_day_hr);
        int dayTimeMin = context.getResources().getInteger(R.integer.day_night_mode_day_min);
        int nightTimeHr = context.getResources().getInteger(R.integer.day_night_mode_night_hr);
        int nightTimeMin = context.getResources().getInteger(R.integer.day_night_mode_night_min);
        scheduleAlarm(context, nightTimeHr, nightTimeMin, 101);
        scheduleAlarm(context, dayTimeHr, dayTimeMin, 100);
        // Applied right away, because the alarms only fire at the next switch time.
        applyMapProfile(context, local_map_profile);
    }
}

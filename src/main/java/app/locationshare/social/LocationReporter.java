/*
 * Schedules a repeating alarm that starts ReportLocationService every 30 seconds, and binds
 * GuidanceController while it runs. start and stop share the static running flag. stop cancels the
 * alarm, unbinds, and sends REPORTER_ACTION as a broadcast.
 */
package app.locationshare.social;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import qi.navigation.GuidanceController;
import qi.navigation.MobileNavApplication;

public final class LocationReporter {

    /**
     * Action of the broadcast that stop sends once reporting has ended.
     */
    public static final String REPORTER_ACTION = MobileNavApplication.packageName + ".reporter.slave";

    /**
     * Static flag that lives only as long as the process, while an alarm can outlast it; stop
     * therefore also looks for a leftover PendingIntent.
     */
    private static boolean running = false;

    /**
     * Starts the repeating location report alarm.
     *
     * @param context Android running context
     */

    public static void start(Context context) {
        // A repeated start is ignored, so bind runs once per start and stop cycle.
        if (running) return;

        running = true;
        GuidanceController.getInstance().bind(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReportLocationService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        // A trigger time of 0 is already past, so the first run is immediate, then every 30000 ms;
        // RTC does not wake a sleeping device.
        am.setRepeating(AlarmManager.RTC, 0L,
                30 * 1000L, pendingIntent);
    }

    public static void stop(Context context) {
        // Returns early only if both are true: the flag is clear and no matching PendingIntent
        // exists. FLAG_NO_CREATE only looks one up and never creates it.
        if (!running && PendingIntent.getService(context, 0,
                new Intent(context, ReportLocationService.class), PendingIntent.FLAG_NO_CREATE) == null) return;

        // Read before the flag is cleared, so unbind runs only if start bound in this process.
        boolean wasBound = running;
        running = false;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ReportLocationService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        if (pendingIntent != null) {
            am.cancel(pendingIntent);
            // Cancelling the PendingIntent as well makes later FLAG_NO_CREATE lookups return null.
            pendingIntent.cancel();
        }
        if (wasBound) GuidanceController.getInstance().unbind(context);
        context.sendBroadcast(new Intent(REPORTER_ACTION));
    }
}

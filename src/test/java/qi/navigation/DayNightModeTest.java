/*
 * Checks that DayNightMode.scheduleDayNightAlarms applies at once the map profile named by
 * preference "60" and registers two alarms, at 07:00 and 19:00. Firing one alarm starts MyService,
 * which reads the preference again and sets the profile on Graphics. The profile is read from the
 * ShadowGraphics attached to the Graphics singleton, and cancelAlarms removes both alarms. With
 * value 0, applyMapProfile follows the clock: profile 1 from 07:00 up to 19:00 and profile 2
 * otherwise.
 */
package qi.navigation;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import qi.mnav.jni.Graphics;
import standin.engine.ShadowGraphics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Day/night map colours: alarms at the day and night hours start MyService, which sets the map profile. */
@RunWith(RobolectricTestRunner.class)
public class DayNightModeTest {

    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Shadow of the system alarm manager, used to list the alarms the code schedules and to
        // fire them.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private static int profile() {
        return ((ShadowGraphics) Shadow.extract(Graphics.getInstance())).mapProfile;
    }

    /**
     * Encodes local time as hours times 100 plus minutes, so 19:05 becomes 1905; seconds are
     * dropped.
     */
    private static int hourOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.HOUR_OF_DAY) * 100 + c.get(Calendar.MINUTE);
    }

    /** Fires a scheduled alarm the way the system does: its PendingIntent starts MyService. */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        // Sending the PendingIntent only records a service start, so the service is then built and
        // run by hand from the recorded intent.
        alarm.operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 runs onStartCommand, which is where the profile
        // changes.
        Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void alarmsAtDayAndNightHoursStartServiceThatSetsProfile() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("60", "2").commit();
        DayNightMode.scheduleDayNightAlarms(app);
        assertEquals(2, profile());

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        int[] at = {hourOf(scheduled.get(0).triggerAtTime), hourOf(scheduled.get(1).triggerAtTime)};
        // The order in which alarms are returned is not fixed, so both times are sorted before
        // they are compared.
        java.util.Arrays.sort(at);
        assertEquals(700, at[0]);
        assertEquals(1900, at[1]);

        // The user picks the day colours; the next alarm applies them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("60", "1").commit();
        // The service applies whatever the preference holds when the alarm fires, not the value it
        // held at scheduling.
        fire(scheduled.get(0));
        assertEquals(1, profile());

        DayNightMode.cancelAlarms(app);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void automaticModeFollowsTheClock() {
        int now = hourOf(System.currentTimeMillis());
        DayNightMode.applyMapProfile(app, 0);
        System.out.println("core3 clock " + now);
        // The expected profile comes from the same clock reading, and the printed time shows which
        // branch applied.
        assertEquals(now >= 700 && now < 1900 ? 1 : 2, profile());
    }
}

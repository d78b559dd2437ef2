/*
 * Robolectric tests for the prayer time screens: opening from the dashboard drawer, saving a
 * favourite city, the alert switch and its alarm, and delivery of an upcoming-prayer alert. open
 * builds PrayerTimeActivity on the pager page named by the prayerFragmentPage extra and drains the
 * main looper. asrInFiveMinutes builds an alert, and deliver hands it straight to each registered
 * PrayerAlertReceiver whose filter takes the show action, using the receiving activity as context,
 * so no broadcast is sent. AlertRunner runs the alert service's work in-process so its rescheduled
 * alarm can be read from the shadow alarm manager.
 */
package app.prayerTime;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Prayer times (dashboard drawer): city tab, favourites, nearby mosques page, alert settings and delivery. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimeTest {

    Context app;

    @Before
    public void bindGps() {
        app = RuntimeEnvironment.getApplication();
        navigation.ui.AppLauncher.bindGps();
    }

    PrayerTimeActivity open(int page) {
        Intent intent = new Intent(app, PrayerTimeActivity.class);
        intent.putExtra("prayerFragmentPage", page);
        PrayerTimeActivity a = Robolectric.buildActivity(PrayerTimeActivity.class, intent).setup().get();
        // Runs main-looper work queued during setup so pages and lists are filled before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void drawerOpensTheCityTabWithTheNextPrayerAndCountdownAndSavesAFavourite() {
        android.app.Activity dashboard = navigation.ui.AppLauncher.launch(new Intent(app, navigation.ui.DashboardActivity.class));
        PrayerTimeActivity a = (PrayerTimeActivity) navigation.ui.AppLauncher.openFromDrawer(dashboard, R.string.drawer_item_prayer_times);
        // Opened from the drawer, the pager starts on page 0, the city tab.
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        Spinner cities = (Spinner) a.findViewById(R.id.prayer_time_city_spinner);
        assertEquals(6, cities.getCount());
        String name = ((TextView) a.findViewById(R.id.current_prayer_name)).getText().toString();
        // Only checks that the name is one of the six prayers, since which prayer is next depends
        // on the clock when the test runs.
        assertTrue(name, java.util.Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha").contains(name));
        assertTrue(((TextView) a.findViewById(R.id.current_prayer_time)).getText().length() > 0);
        assertTrue(((TextView) a.findViewById(R.id.current_prayer_time_remaining)).getText().length() > 0);

        // the star saves the city; the favourites tab lists it
        Fragment city = a.getSupportFragmentManager().getFragments().get(0);
        // Fragment 0 is taken to be the city tab, and the star reaches it as a menu item passed
        // straight to onOptionsItemSelected.
        city.onOptionsItemSelected(new RoboMenuItem(R.id.favourite));
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView favourites = (ListView) a.findViewById(R.id.place_list);
        // Page 1, the favourites tab, lists exactly the one city saved by the star.
        assertEquals(1, favourites.getAdapter().getCount());
    }

    @Test
    public void alertSwitchSchedulesTheAlarmAndTheServiceReschedulesItself() {
        PrayerTimeActivity a = open(3);
        SwitchCompat alarm = (SwitchCompat) a.findViewById(R.id.prayerAlarmSwitch);
        // Turning the switch on should store toggleStatus as true and schedule an alarm whose
        // PendingIntent targets PrayerAlertIntentService.
        alarm.setChecked(true);
        assertTrue(app.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE).getBoolean("toggleStatus", false));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        boolean scheduled = false;
        for (ShadowAlarmManager.ScheduledAlarm s : alarms.getScheduledAlarms()) {
            // A match needs a saved intent with an explicit component that names the alert
            // service; alarms for any other target are ignored.
            scheduled |= s.operation != null && shadowOf(s.operation).getSavedIntent().getComponent() != null
                    && PrayerAlertIntentService.class.getName().equals(shadowOf(s.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(scheduled);
        alarm.setChecked(false);
        // Reading with a default of true ensures that false comes from a stored value, not from a
        // missing key.
        assertFalse(app.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE).getBoolean("toggleStatus", true));
    }

    @Test
    public void anAlertReachesTheOpenScreenAndLeadsToANearbyMosque() {
        // no alert window is on, so the service's own run shows nothing whatever the hour; the alert is sent below
        app.getSharedPreferences("prayer.time.alert", Context.MODE_PRIVATE).edit().putBoolean("toggleStatus", true)
                .putBoolean(PrayerTimeAlertFragment.alertOptions[0], false).commit();
        PrayerTimeActivity a = open(0);
        // the alert service runs on its alarm and schedules its next run 10 s on
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The time is taken before the run, so the accepted trigger window runs from before plus
        // 10 s to now plus 10 s whatever the run took. For example, a run from t to t+50 ms
        // accepts triggers from t+10000 to t+10050.
        long before = System.currentTimeMillis();
        // AlertRunner calls the service's handler directly instead of waiting for the alarm to
        // fire.
        new AlertRunner().run();
        shadowOf(Looper.getMainLooper()).idle();
        boolean rescheduled = false;
        for (ShadowAlarmManager.ScheduledAlarm s : alarms.getScheduledAlarms()) {
            rescheduled |= s.triggerAtTime >= before + 10_000 && s.triggerAtTime <= System.currentTimeMillis() + 10_000;
        }
        assertTrue(rescheduled);
        // The alert goes by hand to the open activity, which shows it as a dialog.
        deliver(a, asrInFiveMinutes());
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        ((android.support.v7.app.AlertDialog) alert).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the alert starts PrayerTimeActivity on page 2, the nearby mosques page.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PrayerTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("prayerFragmentPage", 0));
        // Robolectric only records started intents and does not launch them, so the mosque page is
        // built here on its own.
        PrayerTimeActivity mosques = open(2);
        ListView list = (ListView) mosques.findViewById(R.id.nearby_mosque_list);
        assertEquals(1, list.getAdapter().getCount());
        // A row view from the adapter is passed to performItemClick so the list's click listener
        // gets a real row. The single mosque then opens the map activity.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent map = shadowOf(mosques).getNextStartedActivity();
        assertEquals(navigation.ui.MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
    }

    /** The full alert the service sends five minutes before Asr. */
    static Intent asrInFiveMinutes() {
        // The extras use the full key names, and the remaining time is 300000 ms, five minutes,
        // stored as a long.
        Intent show = new Intent(PrayerAlertActions.showAction);
        show.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_NAME", "Asr");
        show.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME", "03:40 PM");
        show.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_REMAINING", 300000L);
        // putExtra returns the same intent, so this last call returns the finished alert, with the
        // tiny-info flag false for the full view.
        return show.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_SHOW_TINY_INFO", false);
    }

    /** Delivers the alert as Android does to a receiver registered by an activity: with the activity as context. */
    static void deliver(android.app.Activity a, Intent show) {
        // Goes through the receivers Robolectric records as registered and calls only
        // PrayerAlertReceiver instances whose filter has the show action.
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof PrayerAlertReceiver && w.intentFilter.hasAction(PrayerAlertActions.showAction)) {
                w.broadcastReceiver.onReceive(a, show);
            }
        }
        // Runs what the receiver posted to the main looper so its UI changes are applied before
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAlertOnTheGuidanceScreenShowsTheUpcomingPrayer() {
        // simulate returns a guidance activity, and the alert reaches it the same way as it
        // reaches the prayer screen.
        navigation.ui.GraphicsActivity_Mobile screen = navigation.ui.GuidanceScreenTest.simulate();
        deliver(screen, asrInFiveMinutes());
        assertEquals("Asr", ((TextView) screen.findViewById(R.id.upcoming_prayer_title)).getText().toString());
        assertTrue(screen.findViewById(R.id.upcoming_prayer_layout).isShown());
    }

    /** Runs PrayerAlertIntentService's work the way its alarm would. */
    static final class AlertRunner extends PrayerAlertIntentService {
        /**
         * Attaches the application as base context before onCreate, as a Service needs its context
         * before system services or preferences are used. Then it handles one intent addressed to
         * the service.
         */
        void run() {
            attachBaseContext(RuntimeEnvironment.getApplication());
            onCreate();
            onHandleIntent(new Intent(RuntimeEnvironment.getApplication(), PrayerAlertIntentService.class));
        }
    }
}

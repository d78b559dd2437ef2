/*
 * Checks how long remains until the next prayer, broadcasts a show or close alert, then
 * reschedules itself ten seconds later. Each run reads the first stored city, computes its prayer
 * times for today or, if none remain, tomorrow, and compares the remaining time with 30, 10 and 5
 * minute windows, each enabled in preferences. Per-window shown flags make the first broadcast in
 * a window carry full info and later ones the short form. Leaving every enabled window resets the
 * flags and sends the close action. onCreate sets the preferences that onHandleIntent reads.
 */
package app.prayerTime;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;

import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimeBasicVector;
import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.prayertimings_swig;

public class PrayerAlertIntentService extends IntentService {


    private Context context;
    private SharedPreferences preferences;
    private PrayerTimeBasic upcomingPrayer;
    private double meccaDirection;

    private final String fivMinShownKey = "isFivMinShown";
    private final String tenMinShownKey = "isTenMinShown";
    private final String thirtyMinShownKey = "isThirtyMinShown";
    private long fiveMinMillis = 300_000;
    private long tenMinMillis = 600_000;
    private long thirtyMinMillis = 1_800_000;

    private long remainingMillis = 0;
    public PrayerAlertIntentService() {
        super("prayerAlertService");
    }

    public PrayerAlertIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new PrayerTimeProvider(getApplicationContext());

        PrayerTimingsCityInfoVector cityInfos = prayertimings_swig.getPrayerCityInfo();
        PrayerTimingsCityInfo mcurrentcity = new PrayerTimingsCityInfo();

        // With no stored city, the default-constructed PrayerTimingsCityInfo supplies the
        // coordinates and time zone.
        if (cityInfos.size() > 0) {
            mcurrentcity = cityInfos.get(0);
            new StringBuilder("mcurrentcity is ").append(mcurrentcity.getM_cityName());
        }

        Calendar today = Calendar.getInstance();
        new PrayerTimeUtils();
        Calendar nextDay = Calendar.getInstance();
        PrayerTimeBasicVector prayerTimes = PrayerTimeProvider.calculatePrayerTimes(mcurrentcity.getM_latitide(), mcurrentcity.getM_longitude(),
                mcurrentcity.getM_timeZone(), today.getTimeInMillis());
        remainingMillis = PrayerTimeUtils.millisToNextPrayer(prayerTimes, today);
        upcomingPrayer = PrayerTimeUtils.nextPrayer(prayerTimes, today);

        // -1 means no prayer is left today, so the remaining time and the prayer are taken from the
        // next day's times.
        if (remainingMillis == -1) {
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            prayerTimes = PrayerTimeProvider.calculatePrayerTimes(mcurrentcity.getM_latitide(), mcurrentcity.getM_longitude(),
                    mcurrentcity.getM_timeZone(), nextDay.getTimeInMillis());
            remainingMillis = PrayerTimeUtils.millisToNextPrayer(prayerTimes, nextDay);
            upcomingPrayer = PrayerTimeUtils.nextPrayer(prayerTimes, nextDay);

        }
        new StringBuilder("upcomingprayertime remaining is ").append(remainingMillis);

        // 35 seconds are added before the window tests, so 270_000 left becomes 305_000, which
        // falls in the 10-minute window rather than the 5-minute one.
        remainingMillis +=  35_000;

        // Only the 5-minute alert defaults to on; the option keys come from
        // PrayerTimeAlertFragment.alertOptions in 5, 10, 30 order.
        boolean isFivOn = preferences.getBoolean(PrayerTimeAlertFragment.alertOptions[0], true);
        boolean isTenOn = preferences.getBoolean(PrayerTimeAlertFragment.alertOptions[1], false);
        boolean isThirtyOn = preferences.getBoolean(PrayerTimeAlertFragment.alertOptions[2], false);
        boolean isFivShown = preferences.getBoolean(fivMinShownKey, false);
        boolean isTenShown = preferences.getBoolean(tenMinShownKey, false);
        boolean isThirtyShown = preferences.getBoolean(thirtyMinShownKey, false);

        //calculate mecca direction for compass
        meccaDirection = QiblaCalculator.calculateQiblaDirection();


        /**
         * More than 10 min and less than 30min remaining
         *
         */
        if (isThirtyOn && remainingMillis <= thirtyMinMillis && remainingMillis > tenMinMillis) {

            // isThirtyShown is read before it is set, so the first run in this window broadcasts
            // false, the full alert, and later runs broadcast true. With 700_000 left and the
            // 30-minute alert off, the 10- and 5-minute tests also fail and the else branch closes
            // the alert.
            if (!isThirtyShown)
                //mark as shown
                preferences.edit().putBoolean(thirtyMinShownKey, true).apply();
            broadcastUpcomingPrayer(isThirtyShown);

        }


        /**
         * More than 5 min and less than 10min remaining
         *
         */
        else if (isTenOn && remainingMillis <= tenMinMillis && remainingMillis > fiveMinMillis) {
            if (!isTenShown)
                preferences.edit().putBoolean(tenMinShownKey, true).apply();

            broadcastUpcomingPrayer(isTenShown);

        }
        /**
         * 5 min or less remaining
         *
         */
        else if (isFivOn && remainingMillis <= fiveMinMillis) {
            if (!isFivShown)
                preferences.edit().putBoolean(fivMinShownKey, true).apply();

            broadcastUpcomingPrayer(isFivShown);

        }else{
            //reset all shown flags

            PrayerAlertActions.of(preferences).resetShownFlags();
            //close any alert which is shown
            Intent closeIntent = new Intent();
            // Any run outside every enabled window clears the shown flags and broadcasts
            // closeAction so that receivers drop a visible alert.
            closeIntent.setAction(PrayerAlertActions.closeAction);
            sendBroadcast(closeIntent);
        }


        AlarmManager am;

        // The service reruns itself with an RTC alarm 10 seconds from now, which does not wake the
        // device; FLAG_UPDATE_CURRENT reuses the one PendingIntent for request code 0. Below SDK
        // 19 this run schedules nothing.
        if(android.os.Build.VERSION.SDK_INT >= 19) {
            PendingIntent pi;
            Intent alertIntent = new Intent(this, PrayerAlertIntentService.class);
            pi = PendingIntent.getService(this, 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            //schedule the next alarm
            am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC, System.currentTimeMillis() + 10_000, pi);
        }


    }

    /**
     * Sends showAction with the upcoming prayer's name and time string, the adjusted remaining
     * millis, the qibla bearing and whether only the short form is due; onHandleIntent must
     * already have set upcomingPrayer and meccaDirection.
     */
    private void broadcastUpcomingPrayer(boolean isTinyInfoShown) {
        Intent intent = new Intent();
        intent.setAction(PrayerAlertActions.showAction);
        intent.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_NAME", upcomingPrayer.getM_timeName());
        intent.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME", upcomingPrayer.getM_time());
        intent.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_REMAINING", remainingMillis);
        intent.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_MECCA_DIRECTION", meccaDirection);
        intent.putExtra("qi.mnav.prayerTime.UPCOMING_PRAYER_TIME_SHOW_TINY_INFO", isTinyInfoShown);
        sendBroadcast(intent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        preferences = context.getSharedPreferences("prayer.time.alert",
                Context.MODE_PRIVATE);
    }

}

/*
 * Helpers that turn a day-of-week number into a localized name and find the next prayer in a list
 * of "hh:mm a" time strings relative to the current time.
 */
package app.prayerTime;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimeBasicVector;

/*
Utility functions for prayer times and day names.
*/
public final class PrayerTimeUtils {
    /**
     * One shared formatter for all prayer time strings, such as "05:12 PM"; the English locale
     * keeps the AM/PM markers parseable whatever the device language.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /**
     * Takes Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday; any other value
     * returns null.
     */
    public static String dayName(Context context, int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return context.getString(R.string.sunday);
            case 2:
                return context.getString(R.string.monday);
            case 3:
                return context.getString(R.string.tuesday);
            case 4:
                return context.getString(R.string.wednesday);
            case 5:
                return context.getString(R.string.thursday);
            case 6:
                return context.getString(R.string.friday);
            case 7:
                return context.getString(R.string.saturday);
            default:
                return null;
        }
    }

    /**
     * Moves today to the prayer's hour, minute and second, keeping its date and milliseconds, and
     * returns the gap from now. With now 12:00:00 and "01:15 PM" the result is 4_500_000. An
     * unparsable time yields Long.MAX_VALUE.
     */
    public static long millisUntil(Calendar now, Calendar today, String do_time) {
        Date nowTime = now.getTime();
        try {
            Date startTime = timeFormat.parse(do_time);
            Calendar prayerDetails = Calendar.getInstance();
            prayerDetails.setTime(startTime);
            today.set(Calendar.HOUR_OF_DAY, prayerDetails.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.SECOND, prayerDetails.get(Calendar.SECOND));
            today.set(Calendar.MINUTE, prayerDetails.get(Calendar.MINUTE));
            Date todayTime = today.getTime();
            long remainTime = todayTime.getTime() - nowTime.getTime();
            return remainTime;

        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Returns the first entry in list order whose gap from now is zero or more, so it is the
     * soonest only if the list is chronological. It returns null if every time is past or
     * unparsable. Each check moves the time of day on today and keeps its date.
     */
    public static PrayerTimeBasic nextPrayer(PrayerTimeBasicVector prayerTimingsLists, Calendar today) {
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < prayerTimingsLists.size(); i++) {
            long diff = millisUntil(now, today, prayerTimingsLists.get(i).getM_time());
            if (Long.MAX_VALUE > diff && diff >= 0) {
                return prayerTimingsLists.get(i);
            }
        }
        return null;
    }

    /**
     * Runs the same scan as nextPrayer but returns the gap, or -1 when nothing remains, which
     * PrayerAlertIntentService takes as the cue to use tomorrow. Example at 13:00 with "12:30 PM"
     * then "03:45 PM": the first gives -1_800_000 and is skipped, and the second returns
     * 9_900_000.
     */
    public static long millisToNextPrayer(PrayerTimeBasicVector prayerTimingsLists, Calendar today) {
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < prayerTimingsLists.size(); i++) {
            long diff = millisUntil(now, today, prayerTimingsLists.get(i).getM_time());
            if (Long.MAX_VALUE > diff && diff >= 0) {
                return diff;
            }
        }
        return -1;
    }
}

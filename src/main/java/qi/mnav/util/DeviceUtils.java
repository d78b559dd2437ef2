/*
 * Static helpers for a five-minute time slot and the platform API level.
 */
package qi.mnav.util;

import android.os.Build;

import java.util.Calendar;

public final class DeviceUtils
{
	public static int getFiveMinuteSlot()
	{
		long curr = Calendar.getInstance().getTimeInMillis();
		long five_min = 5 * 60 * 1000L; // 5 mins, 60 seconds, 1000 milliseconds
		// The integer division happens before ceil, so the slot is floor(ms / 300000); for
		// example, 601000 ms gives 2.
		return (int) Math.ceil(curr / five_min);
	}

	public static boolean isAtLeastApi14()
	{
		return Build.VERSION.SDK_INT >= 14;
	}
}

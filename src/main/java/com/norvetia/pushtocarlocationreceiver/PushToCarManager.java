/*
 * Keeps the push-to-car settings in the private prefs file push_to_car and schedules the periodic
 * check. The enabled flag defaults to true and the count of unseen places defaults to 0.
 * scheduleRepeatingCheck and cancelScheduledCheck build the same broadcast PendingIntent to
 * PushToCarCheckReceiver, so cancel matches the alarm that schedule set.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * Settings and periodic check of the places pushed to this device. The check runs through
 * PushToCarCheckReceiver on an inexact alarm; the count of places not yet seen is kept in prefs.
 */
public final class PushToCarManager {

	static final String PREFS = "push_to_car";
	static final String KEY_ENABLED = "enabled";
	static final String KEY_COUNT = "notification_count";
	static final long CHECK_INTERVAL = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

	private PushToCarManager() {
	}

	public static boolean isPushToCarEnabled(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
	}

	public static int getNotificationCount(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0);
	}

	public static void setNotificationCount(Context context, int count) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		editor.putInt(KEY_COUNT, count);
		// commit writes at once, so a count set by PushToCarCheckTask is saved before that task
		// finishes the receiver.
		editor.commit();
	}

	public static void scheduleRepeatingCheck(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// ELAPSED_REALTIME does not wake the device, and the first check comes one interval after
		// scheduling, not immediately.
		alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
				SystemClock.elapsedRealtime() + CHECK_INTERVAL, CHECK_INTERVAL, getCheckIntent(context));
	}

	public static void cancelScheduledCheck(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(getCheckIntent(context));
	}

	private static PendingIntent getCheckIntent(Context context) {
		Intent intent = new Intent(context, PushToCarCheckReceiver.class);
		// The same component and request code 0 give an equal PendingIntent on every call;
		// FLAG_UPDATE_CURRENT reuses an existing one.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
}

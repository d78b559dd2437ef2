/*
 * Schedules and triggers POI sync and keeps its bookkeeping: the server time, the last sync time,
 * the device time of the last sync and the local favorite and recent versions live in the private
 * sync_manager preferences, while the on/off switch lives in the default preferences under key
 * 450. setAlarm runs a sync at once and then has AlarmManager start SyncRecentIntentService about
 * every 15 minutes. syncNow starts the service unless a sync is already running, and clearSyncPref
 * resets all five stored values.
 */
package com.norvetia.syncdata;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvetia.mobile.th.R;

import app.auth.AuthSession;
import navigation.ui.PreferenceApplier;

public class SyncManager {

    private final String TAG = "SyncManager";

    private static final String SHARED_PREF_NAME = "sync_manager";
    private static final String POI_SYNC_SERVER_TIME = "poi_sync_server_time";

    private static final String POI_SYNC_LOCAL_TIME = "poi_sync_local_time";
    private static final String POI_SYNC_LOCAL_DEVICE_TIME = "poi_sync_local_device_time";

    private static final String POI_SYNC_LOCAL_FAV_VERSION = "poi_sync_local_fav_version";
    private static final String POI_SYNC_LOCAL_RECENT_VERSION = "poi_sync_local_recent_version";


    public static void cancelAlarm(Context context)
    {
        PendingIntent sender = null;

        Intent serverIntent = new Intent(context, SyncRecentIntentService.class);
        // Same component, request code 0 and flags as setAlarm, so getService returns a matching
        // PendingIntent and cancel removes that alarm.
        sender = PendingIntent.getService(context, 0, serverIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }

    public static void setAlarm(Context context)
    {
        PendingIntent sender = null;

        // Syncs at once rather than waiting; the alarm's start time of 0 is already in the past,
        // so the first repeat can also fire right away.
        syncNow(context, null);
        Intent serverIntent = new Intent(context, SyncRecentIntentService.class);
        sender = PendingIntent.getService(context, 0, serverIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // repeat every 15 minutes
        am.setInexactRepeating(AlarmManager.RTC, 0, 900000L, sender);
    }

    public static boolean isPoiSyncAvailable(Context context)
    {
        // Comes from an app resource flag rather than a user preference, unlike isPoiSyncEnabled.
        return context.getResources().getBoolean(R.bool.enable_sync_poi);
    }

    public static boolean syncNow(Context context,String category){

        boolean syncStatus = false;
        // Returns false without starting anything when a sync is already running; otherwise the
        // category, which may be null as setAlarm passes it, travels as the SYNC_EXTRA_DATA extra.
        if(SyncRecentIntentService.isUpdateRunning())
            syncStatus = false;
        else {
            syncStatus = true;
            Intent intent = new Intent(context, SyncRecentIntentService.class);
            intent.putExtra("SYNC_EXTRA_DATA",category);
            context.startService(intent);
        }
        return syncStatus;
    }

    public static boolean isPoiSyncEnabled(Context context) {

        // 450 is the key of the POI sync preference
        boolean enablesync = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                Integer.toString(450),
                context.getResources().getBoolean(R.bool.poi_sync_default));

        // The preference alone is not enough: sync counts as enabled only if the auth session also
        // reports success.
        AuthSession authSession = AuthSession.getInstance(context);

        if (authSession.success && enablesync) {
            return true;
        }
        return false;
    }

    public static void enablePoiSync(Context context, boolean enable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor = prefs.edit();
        // Stored under the same key 450 that isPoiSyncEnabled reads, and PreferenceApplier is then
        // told the setting changed.
        editor.putBoolean(Integer.toString(450), enable);
        editor.apply();
        PreferenceApplier.applySetting(context, prefs, Integer.toString(450), false);
    }

    public static void clearSyncPref(Context context)
    {
        setServerTime(context, 0l);
        setLastSyncTime(context, 0l);
        // The device time is cleared with apply, which writes in the background, while the other
        // values use commit, which writes synchronously.
        resetLastSyncTimeDevice(context);
        setLocalFavVersion(context,0l);
        // Reset to 0, while getLocalRecentVersion returns -1 when the key was never written, so a
        // cleared store and a fresh one read differently.
        setLocalRecentVersion(context,0l);
    }

    public static void setLocalFavVersion(Context context, long time) {
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(POI_SYNC_LOCAL_FAV_VERSION, time).commit();
    }

    public static long getLocalFavVersion(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getLong(POI_SYNC_LOCAL_FAV_VERSION, 0);
    }

    public static void setLocalRecentVersion(Context context,long time) {
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(POI_SYNC_LOCAL_RECENT_VERSION, time).commit();
    }

    public static long getLocalRecentVersion(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getLong(POI_SYNC_LOCAL_RECENT_VERSION, -1);
    }

    public static void setServerTime(Context context, long time) {
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(POI_SYNC_SERVER_TIME, time).commit();
    }

    public static long getServerTime(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getLong(POI_SYNC_SERVER_TIME, 0);
    }

    public static void setLastSyncTime(Context context, long time) {
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(POI_SYNC_LOCAL_TIME, time).commit();
    }

    public static void setLastSyncTimeDevice(Context context) {
        // Records the device clock at the moment of the call, separately from the server time
        // stored by setServerTime.
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(POI_SYNC_LOCAL_DEVICE_TIME, System.currentTimeMillis()).apply();
    }

    public static void resetLastSyncTimeDevice(Context context) {
        context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putLong(POI_SYNC_LOCAL_DEVICE_TIME, 0).apply();
    }
    public static long getLastSyncTime(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getLong(POI_SYNC_LOCAL_TIME, 0);
    }

    public static long getLastSyncTimeDeviceTime(Context context) {
        return context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getLong(POI_SYNC_LOCAL_DEVICE_TIME, 0);
    }
}

/*
 * Starts the application's core services once and shuts them down on request. initialize returns
 * at once if the navigation data server is already running. Otherwise it updates two launch
 * counters and restores or seeds the locale and unit settings. It then loads map info and, only if
 * the schema version matches, applies settings, purges old probe rows and schedules push-to-car
 * checks. It records the outcome in startupState for getStartupState. stopBackgroundServices
 * cancels alarms and timers. stopNavigation stops the GPS service and those background tasks, then
 * the navigation system.
 */
package com.norvetia.appstartup;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvetia.mobile.th.R;
import com.norvetia.pushtocarlocationreceiver.PushToCarManager;
import com.norvetia.syncdata.SyncManager;

import java.util.Calendar;
import java.util.Locale;

import qi.navigation.ActivityClasses;
import qi.navigation.GuidanceController;
import qi.navigation.MobileNavApplication;
import qi.navigation.Purger;
import qi.navigation.UserDataHelper;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.jni.Downloader;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.locale.MapSettingsManager;
import app.prayerTime.PrayerAlarmManager;
import probe.ProbeDatabaseHelper;
import app.locationshare.social.LocationReporter;
import navigation.ui.NavigationMode;
import navigation.ui.PreferenceApplier;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.navigation_system;

/**
 * Entry point for application, handles startup and shutdown of app
 */
public final class AppLifecycle {
	
	/**
	 * Starts as READY and is written only at the end of initialize, so an early return leaves the
	 * previous value in place.
	 */
	private static int startupState = ServiceStateCode.READY;

	public static int getStartupState() {
		return startupState;
	}

	/**
	 * Initialize application.
	 * Should be invoked on startup.
	 */
	public static void initialize(Context context) {
		NavigationSystem system = NavigationSystem.getInstance();

		// A running data server means startup already happened, so nothing below runs and
		// startupState is not touched.
		if (system.isDataServerRunning()) {
			return;
		}

		SharedPreferences shareCount = context.getSharedPreferences(
				"ShareCounter", 0);
		// counterKey counts launches up from 0, and counterKeyShare counts down from a default of
		// 5. On the first run they become 1 and 4.
		int counter = shareCount.getInt("counterKey", 0);
		int counter2 = shareCount.getInt("counterKeyShare",5);
		counter = counter + 1;
		counter2 = counter2 - 1;
		SharedPreferences.Editor editor1 = shareCount.edit();
		editor1.putInt("counterKeyShare", counter2);
		editor1.putInt("counterKey", counter);
		editor1.commit();

		NavigationSystem.getInstance().setGamificationEnabled(
				context.getResources().getBoolean(R.bool.enable_gamification_lollipop));
		
		new UserDataHelper(context);
     
    LocaleSettings.getInstance();
    // init must run before LocaleSettings.settings is used below to read the first-start flag.
    LocaleSettings.init(context);
    LocaleSettings.getInstance();
    	boolean isFirstStart = false;
		SQLiteDatabase read = LocaleSettings.settings.getReadableDatabase();
		Cursor cur = read.query("table_flag", new String[] { "is_first_start" },
				null, null, null, null, null, null);
		if (cur != null) {
			cur.moveToFirst();
		}
		// Reads the flag from the first row of table_flag. A value of 1 means no locale has been
		// stored yet.
		isFirstStart = cur.getInt(0) == 1;
		cur.close();
		read.close();
		/* On the first start the default locale is used, falling back to en_US
		 */

		Locale defaultLocale;
		// On first start, the device locale is kept only if LocaleSettings supports it. It is
		// written to all five locale keys, together with km and km/h units.
		if (isFirstStart) {
			defaultLocale = Locale.getDefault();
			if (!LocaleSettings.containsLocale(defaultLocale)) {
				defaultLocale = new Locale("en", "US");
			}
			LocaleSettings.settings.setLocale("ApplicationLocale",
					defaultLocale);
			LocaleSettings.settings.setLocale("NumbersLocale",
					defaultLocale);
			LocaleSettings.settings.setLocale("DateTimeLocale",
					defaultLocale);
			LocaleSettings.settings.setLocale("CurrencyLocale",
					defaultLocale);
			LocaleSettings.settings.setLocale("PhoneNumberLocale",
					defaultLocale);
			SQLiteDatabase sqLiteDatabase = LocaleSettings.settings
					.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("is_first_start", "0");
			// With no where clause, every row's flag is set to 0, so later launches take the else
			// branch.
			sqLiteDatabase.update("table_flag", values, null, null);
			sqLiteDatabase.close();
			LocaleSettings.distanceUnit = "km";
			LocaleSettings.settings.setUnitValue("distance_unit",
					LocaleSettings.distanceUnit);
			LocaleSettings.speedUnit = "km/h";
			LocaleSettings.settings.setUnitValue("speed_unit",
					LocaleSettings.speedUnit);
			LocaleSettings.applyLocale(defaultLocale);
			LocaleSettings.messageLocale = defaultLocale;
			LocaleSettings.dateLocale = defaultLocale;
			LocaleSettings.unitLocale = defaultLocale;
			LocaleSettings.dateTimeLocale = defaultLocale;
			LocaleSettings.phoneLocale = defaultLocale;
			System.out.println("===Localizer is started for the first time!!!");
		} else {
			// Later starts restore the stored settings. dateLocale comes from the numbers locale
			// and unitLocale from the currency locale.
			LocaleSettings.messageLocale = LocaleSettings
					.getApplicationLocale();
			LocaleSettings.dateLocale = LocaleSettings.getNumbersLocale();
			LocaleSettings.unitLocale = LocaleSettings.getCurrencyLocale();
			LocaleSettings.dateTimeLocale = LocaleSettings
					.getDateTimeLocale();
			LocaleSettings.phoneLocale = LocaleSettings.getPhoneNumberLocale();
			LocaleSettings.distanceUnit = LocaleSettings.settings
					.getUnitValue("distance_unit");
			LocaleSettings.speedUnit = LocaleSettings.settings
					.getUnitValue("speed_unit");
			LocaleSettings.applyLocale(LocaleSettings.messageLocale);
			System.out.println("===Localizer is started !!!.");
		}

		// end LocalSettings
		navigation_system.prepareAllMapInfo(DownloadPaths.getRootFolder());
		Downloader.getInstance();
		CQMapInfoExtended mapInfoExt;
		// reset comes before getInstance so that the manager used here is built fresh for this
		// context.
		MapSettingsManager.reset();
		MapSettingsManager manager = MapSettingsManager.getInstance(context);
		mapInfoExt = manager.loadMapInfo();
		int startupState;
		// Only an exact 4.0 schema continues setup. Any other value skips all settings, the purge
		// and scheduling, and yields MAP_SCHEMA_MISMATCH.
		if( mapInfoExt.getSchemaVersion() == 4.0F){
			manager.setMapInfo(mapInfoExt);
			manager.applySettings();
			PreferenceApplier.applyAllSettings(context);
			Purger.rmLogFiles();
			ProbeDatabaseHelper dbHelper = ProbeDatabaseHelper.getInstance(context);
			int days =context.getResources().getInteger(R.integer.purge_probe_data_in_days);
			// A negative day count turns the probe-data purge off. 0 cuts at the current moment.
			if(days >= 0)
			{
			dbHelper.writableDatabase.beginTransaction();
			Calendar calendar = Calendar.getInstance();
			// Calendar is lenient, so a day below 1 rolls back into the previous month. For
			// example, on the 3rd with days 7 the day becomes -4, which means 27 March when the
			// current month is April.
			calendar.set(Calendar.DAY_OF_MONTH,(calendar.get(Calendar.DAY_OF_MONTH)-days));
			long cutoffTime = calendar.getTimeInMillis();
			// Both deletes remove rows with TIMESTAMP below the cutoff in milliseconds, and they
			// commit together in one transaction.
			int rowsAffected = dbHelper.writableDatabase.delete("GPS_DATA", "TIMESTAMP < ?1", new String[] {String.valueOf(cutoffTime)});
		     new StringBuilder("Time stamp : ").append(cutoffTime).append(", affected Rows : ").append(rowsAffected);
		     rowsAffected = dbHelper.writableDatabase.delete("DRIVE_ID", "TIMESTAMP < ?1", new String[] {String.valueOf(cutoffTime)});
		     new StringBuilder("Time stamp : ").append(cutoffTime).append(", affected Rows : ").append(rowsAffected);
		     dbHelper.writableDatabase.setTransactionSuccessful();
			dbHelper.writableDatabase.endTransaction();
			}

			if (PushToCarManager.isPushToCarEnabled(context)) {
			PushToCarManager.scheduleRepeatingCheck(context) ;
			}
			startupState = ServiceStateCode.READY;
		}
		else{		
				startupState = ServiceStateCode.MAP_SCHEMA_MISMATCH;
		}
        // The local result is copied to the static field only after every branch has decided it.
        AppLifecycle.startupState = startupState;
	}

	/**
	 * Stops the alarms and background tasks of the application.
	 */
	public static void stopBackgroundServices(Context context) {
		// Cancels prayer alarms, guidance timers, location reporting, sync alarms and push-to-car
		// checks.
		PrayerAlarmManager.disableAlarm(context);
		GuidanceController.getInstance().stopTimers(context);
		LocationReporter.stop(context);
		SyncManager.cancelAlarm(context);
		PushToCarManager.cancelScheduledCheck(context);
	}
    
    public static void stopNavigation(Context context){
    	NavigationSystem ns = NavigationSystem.getInstance();
    	// The GPS service is stopped first, and then background services run with the application
    	// context rather than the caller's.
    	context.stopService(new Intent(context, ActivityClasses.GPS_SERVICES));
    	stopBackgroundServices(context.getApplicationContext());
        
    	MobileNavApplication.setRouteMode(NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN);
        ns.setRenderType(0);
         
        try {
			// Waits one second before ns.stop(). An interrupt is only printed and the stop still
			// runs.
			Thread.sleep(1000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
       ns.stop();
    }
}

/*
 * Drives a home-screen widget that shows road incidents in a flipper and an ETA for the most
 * frequent saved destination. Updates arrive as ACTION_APPWIDGET_UPDATE broadcasts, and onUpdate
 * rebuilds each instance through populateIncidents and updateEtaViews. When no incidents are
 * loaded, the provider registers with DownloadNotifier. A finished TPEG download then starts the
 * request loader: makeRequest reloads the incidents and handleResponse re-broadcasts the update.
 * State lives in static fields because each broadcast may reach a fresh provider object. Button
 * taps come back as broadcasts with action tags, which onReceive routes to activities.
 */
package com.norvetia.widget;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.mobile.th.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qi.navigation.DownloadNotifier;
import qi.navigation.FormatUtils;
import qi.navigation.MapData;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.PlaceType;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoadIncident;
import qi.navigation.SortOrder;
import qi.navigation.TrafficParkingApi;
import qi.navigation.UserDataHelper;
import app.locationshare.social.LocationShareDatabase;
import app.locationshare.social.LocationShareInfo;
import navigation.ui.DashboardActivity;
import navigation.ui.SplashscreenActivity_Mobile;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.navigation_system;

@SuppressWarnings("deprecation")
public class NorvetiaWidget extends AppWidgetProvider implements RequestHandler, NetworkDownloadListener
{
	public static final String TAG = NorvetiaWidget.class.getSimpleName();

	// IDs for Performing Service Requests //
	static final int WIDGET_TMC_PARSING = 1;

	// Service Requester //
	private static RequestLoader trafficRequester;

	// Global Variables //
	private static RoadIncident[] incidents;
	/**
	 * Application context captured in onUpdate. makeRequest, handleResponse and populateIncidents
	 * load and broadcast through it, so onUpdate has to run before them.
	 */
	private static Context appContext;
	/**
	 * The provider object last registered with DownloadNotifier. It is kept so that the next
	 * registration, or onDisabled, can remove it, which keeps only one listener registered.
	 */
	private static NetworkDownloadListener registeredListener;

	// Constants
	public static String widgetActiveKey = "widget_active";

	// Sorting order value that selects sorting the incidents by distance.
	public static int sortOrder = 0;

	/**
	 * Fills the four ETA texts. Only when the most frequent destination exists and is named Home
	 * or Office (case ignored) does its slot get a value and a color; every other case clears all
	 * four. Example: an ideal time of 3400 s plus a delay of 500 s gives 3900 s. Hours are
	 * (3900+30)/3600 = 1 and minutes are ((3900+30)%3600)/60 = 5, giving "1hr 05min", and traffic
	 * is 500*100/3400 = 14 percent.
	 */
	private static void updateEtaViews(Context context, RemoteViews remoteViews)
	{
		ArrayList<LocationShareInfo> shareLocList = LocationShareDatabase.getInstance(context).getShares(true);
		ArrayList<LocationShareInfo> shareLocListNew = new ArrayList<LocationShareInfo>();
		SimpleDateFormat mSDF = new SimpleDateFormat("HH:mm");

		for (LocationShareInfo shareInfo : shareLocList)
		{
			// Only shares with a non-empty destination are counted; that count picks between the
			// two branches below.
			if (null != shareInfo.destination && 0 != shareInfo.destination.length())
			{
				shareLocListNew.add(shareInfo);
			}
		}
		UserDataHelper udh = new UserDataHelper(context);
		MapData[] items = udh.getPlaces(PlaceType.DESTINATION, SortOrder.FREQUENCY);

		RgBasicPerSec rgBasicPerSec = navigation_system.startPollRg();
		long m_TrafficDelay = rgBasicPerSec.getTrafficDelay(); //in Seconds.
		Integer total_seconds_floating = Double.valueOf(rgBasicPerSec.getM_idealTime()).intValue();
		long totalSecondsBeforeJourneyStart = total_seconds_floating + m_TrafficDelay; //in Seconds.

		long seconds_in_a_day = 24 * 3600;
		// The minute part works on the seconds modulo a day; adding 30 before dividing rounds to
		// the nearest minute.
		long simulated_time_diff = totalSecondsBeforeJourneyStart % seconds_in_a_day;
		long timeHour = (totalSecondsBeforeJourneyStart + 30) / 3600;
		// The division runs on longs, so timeMin holds whole minutes even though it is a float.
		float timeMin = ((simulated_time_diff + 30) % 3600) / 60;

		String minString = "";
		String hrString = "";

		if (timeHour > 0) {
			hrString = String.format("%d", timeHour);
		}
		minString = String.format("%02d", Math.round(timeMin));
		String finalTime;
		if (!hrString.equalsIgnoreCase("")) {
			finalTime = hrString + "hr " + minString + "min";
		} else {
			finalTime = minString + "min";
		}

		// The traffic delay as a truncated percentage of the ideal time; setEtaColor picks the
		// text color from it.
		int percentTraffic = (int) ((m_TrafficDelay * 100) / rgBasicPerSec.getM_idealTime());

		if (shareLocListNew.size() > 0) {
			if (items.length > 0 && items[0].getName().equalsIgnoreCase("Home")) {
				remoteViews.setTextViewText(R.id.homeEta, finalTime);
				setEtaColor(context, remoteViews, R.id.homeEta, percentTraffic);
				remoteViews.setTextViewText(R.id.OfficeEta, "");
				remoteViews.setTextViewText(R.id.naviEta, "");
				remoteViews.setTextViewText(R.id.searchEta, "");
			} else if (items.length > 0 && items[0].getName()
					.equalsIgnoreCase("Office")) {
				remoteViews.setTextViewText(R.id.OfficeEta, finalTime);
				setEtaColor(context, remoteViews, R.id.OfficeEta, percentTraffic);
				remoteViews.setTextViewText(R.id.homeEta, "");
				remoteViews.setTextViewText(R.id.naviEta, "");
				remoteViews.setTextViewText(R.id.searchEta, "");
			} else {
				clearEtaViews(remoteViews);
			}
		} else
		{
			if (items.length > 0 && items[0].getName().equalsIgnoreCase("Home"))
			{
				remoteViews.setTextViewText(R.id.homeEta, finalTime);
				setEtaColor(context, remoteViews, R.id.homeEta, percentTraffic);
				remoteViews.setTextViewText(R.id.OfficeEta, "");
				remoteViews.setTextViewText(R.id.naviEta, "");
				remoteViews.setTextViewText(R.id.searchEta, "");
			} else if (items.length > 0
					&& items[0].getName().equalsIgnoreCase("Office")) {
				remoteViews.setTextViewText(R.id.OfficeEta, finalTime);
				setEtaColor(context, remoteViews, R.id.OfficeEta, percentTraffic);
				remoteViews.setTextViewText(R.id.homeEta, "");
				remoteViews.setTextViewText(R.id.naviEta, "");
				remoteViews.setTextViewText(R.id.searchEta, "");
			} else {
				clearEtaViews(remoteViews);
			}
		}
	}

	/**
	 * Colors an ETA text by traffic share: 0–9 percent grey, 10–25 orange, above 25 red. A
	 * negative value leaves the color as it was.
	 */
	private static void setEtaColor(Context ctx, RemoteViews remoteViews, int resId, int percentTraffic)
	{
		if (percentTraffic >= 0 && percentTraffic < 10)
		{
			remoteViews.setTextColor(resId, ctx.getResources().getColor(R.color.widget_grey));
		} else if (percentTraffic >= 10 && percentTraffic <= 25)
		{
			remoteViews.setTextColor(resId, ctx.getResources().getColor(R.color.widget_orange));
		} else if (percentTraffic > 25)
		{
			remoteViews.setTextColor(resId, ctx.getResources().getColor(R.color.widget_red));
		}
	}

	private static void clearEtaViews(RemoteViews remoteViews)
	{
		//set all eta views to empty.
		remoteViews.setTextViewText(R.id.OfficeEta, "");
		remoteViews.setTextViewText(R.id.homeEta, "");
		remoteViews.setTextViewText(R.id.naviEta, "");
		remoteViews.setTextViewText(R.id.searchEta, "");
	}

	/**
	 * Builds a broadcast back to this provider that carries actionTag, on which onReceive
	 * dispatches. All buttons share request code 1 with no flags, so their PendingIntents stay
	 * apart only because their actions differ.
	 */
	private static PendingIntent createActionIntent(Context context, String actionTag)
	{
		Intent intent = new Intent(context, NorvetiaWidget.class);
		intent.setAction(actionTag);

		// Return the pending intent
		return PendingIntent.getBroadcast(context, 1, intent, 0);
	}

	/**
	 * Works in minutes: a frequency of 15 first fires 900000 ms from now and then every 900000 ms.
	 * The PendingIntent (request code 0, targeting WidgetAlarm) must match the one cancelUpdates
	 * builds.
	 */
	private static void scheduleUpdates(Context context, int updateFrequency)
	{
		//The widget when enabled will call this with it's update period. After the update period has elapsed,
		//the associated WidgetAlarm broadcast receiver will issue a broadcast with the update information.
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, WidgetAlarm.class), 0);

		//Use a wall clock alarm that wakes up the device, so the periodic updates fire even when the device is asleep.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000 * updateFrequency, 60000 * updateFrequency, pi);
	}

	private static void cancelUpdates(Context context)
	{
		// Rebuilt with the same request code and target as in scheduleUpdates, so the alarm
		// manager matches and cancels that alarm.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, WidgetAlarm.class), 0);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pi);
	}

	//time interval for flipping the incident.
	private static boolean isAnimationEnabled(Context context)
	{
		// Reads the switch stored under key "430", falling back to the boolean resource default.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean booleanValue = context.getResources().getBoolean(R.bool.widget_animation_default);
		return prefs.getBoolean("430", booleanValue);
	}

	/** The incidents of the widget's rows, in the order shown: a row's index refers to this array. */
	public static RoadIncident[] getIncidents()
	{
		return incidents;
	}

	/**
	 * Asks every placed instance to redraw; AppWidgetProvider.onReceive turns this broadcast into
	 * onUpdate with the listed IDs.
	 */
	public static void sendUpdateBroadcast(Context context)
	{
		Intent updateIntent = new Intent(context, NorvetiaWidget.class);
		updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, NorvetiaWidget.class)));
		context.sendBroadcast(updateIntent);
	}

	/**
	 * Cancels first so a changed frequency never leaves the old alarm running. A frequency of 0 or
	 * less leaves periodic updates off.
	 */
	public static void rescheduleUpdates(Context context)
	{
		cancelUpdates(context);
		int updateFrequency = getUpdateFrequency(context);
		if (updateFrequency > 0)
			scheduleUpdates(context, updateFrequency);
	}

	private static int getUpdateFrequency(Context context)
	{
		// The frequency is stored as a string under key "410" and parsed here, so a non-numeric
		// value throws NumberFormatException. Callers treat the result as minutes.
		return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("410", context.getResources().getString(R.string.widget_update_frequency_default)));
	}

	/**
	 * Pushes only a new flip interval to all instances: 10 s when animation is on, otherwise the
	 * update period. For example, 5 minutes gives 300000 ms.
	 */
	public static void refreshFlipInterval(Context context)
	{
		AppWidgetManager wm = AppWidgetManager.getInstance(context);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
		if (isAnimationEnabled(context))
		{
			remoteViews.setInt(R.id.incidentFlipper, "setFlipInterval", 10000);
		} else
		{
			int updateFrequency = getUpdateFrequency(context);
			remoteViews.setInt(R.id.incidentFlipper, "setFlipInterval", updateFrequency * 60000);
		}
		ComponentName componentName = new ComponentName(context, NorvetiaWidget.class);
		wm.updateAppWidget(componentName, remoteViews);
	}

	/**
	 * Loader callback: for the parsing request it reloads incidents into the shared static array
	 * through appContext.
	 */
	@Override
	public void makeRequest(int requestType)
	{
		switch (requestType)
		{
		case WIDGET_TMC_PARSING:
			TrafficParkingApi trafficParkingApi = new TrafficParkingApi();
			incidents = trafficParkingApi.loadTrafficIncidents(appContext);
			break;
		}
	}

	/**
	 * Loader callback: once parsing is done, it broadcasts an update to all instances so onUpdate
	 * rebuilds the widgets.
	 */
	@Override
	public void handleResponse(int requestType)
	{
		switch (requestType)
		{
		case WIDGET_TMC_PARSING:
			Intent intent = new Intent(appContext, NorvetiaWidget.class);
			intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(appContext).getAppWidgetIds(new ComponentName(appContext, NorvetiaWidget.class)));
			appContext.sendBroadcast(intent);
			break;
		}
	}

	@Override
	public void onDownloadComplete(int requestType)
	{
		// Only the TPEG download type triggers a reload. Any exception is printed and dropped, so
		// the notifier's call returns normally.
		try
		{
			if (requestType == navigation_system.getDOWNLOAD_TYPE_TPEG())
			{
				trafficRequester.startRequest(WIDGET_TMC_PARSING);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public void isInternetAvailable(boolean isOnline)
	{
	}

	/**
	 * Loads incidents into the static array, sorts them, and adds one flipper child per incident
	 * to remoteViews. Row N's description tap carries the action "incidentDescClickTag_N", so N
	 * indexes the sorted array that getIncidents returns. Any exception is printed, and
	 * remoteViews keeps whatever had been set up to that point.
	 */
	private void populateIncidents(Context context, RemoteViews remoteViews)
	{
		TrafficParkingApi trafficParkingApi = new TrafficParkingApi();
		incidents = trafficParkingApi.loadTrafficIncidents(appContext);
		try
		{
			// Same interval rule as refreshFlipInterval: 10 s with animation, otherwise the update
			// period in milliseconds.
			if (isAnimationEnabled(context))
			{
				remoteViews.setInt(R.id.incidentFlipper, "setFlipInterval", 10000);
			} else
			{
				int updateFrequency = getUpdateFrequency(context);
				remoteViews.setInt(R.id.incidentFlipper, "setFlipInterval", updateFrequency * 60000);
			}
			// With no incidents, hide the flipper and show the loading layout. Then register for
			// downloads so a finished TPEG download reloads them.
			if (incidents.length == 0)
			{
				remoteViews.setViewVisibility(R.id.incidentFlipper, View.GONE);
				remoteViews.setViewVisibility(R.id.loadingTrafficLayout, View.VISIBLE);
				// Removes the previously registered object before adding this one. It then sets up
				// a fresh requester, which onDownloadComplete starts.
				AppLifecycle.initialize(context);
				if (registeredListener != null)
					DownloadNotifier.removeListener(registeredListener);
				registeredListener = this;
				DownloadNotifier.addListener(this);
				trafficRequester = new RequestLoader();
				trafficRequester.setup(context, this);
			} else
			{
				remoteViews.setViewVisibility(R.id.incidentFlipper, View.VISIBLE);
				remoteViews.setViewVisibility(R.id.loadingTrafficLayout, View.GONE);
				new StringBuilder().append(incidents.length);

				//SortOrder
				int beforeSortOrder = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("420", context.getResources().getString(R.string.widget_sorting_order_default)));
				if (beforeSortOrder == sortOrder)
					RoadIncident.sortByDistance2(incidents);
				else
					RoadIncident.sortByTime(incidents);

				//removeAllViewsInFlipper.
				remoteViews.removeAllViews(R.id.incidentFlipper);

				int adapterCount = 0;

				for (RoadIncident trafficIncident : incidents)
				{
					RemoteViews flipperRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_incident_layout);
					flipperRemoteViews.setTextViewText(R.id.IncidentTypeTextView, trafficIncident.briefText);
					flipperRemoteViews.setTextViewText(R.id.IncidentRoadNameTextView, FormatUtils.formatDistance(context, trafficIncident.getDistance()));
					flipperRemoteViews.setTextViewText(R.id.IncidentDescrptionTextView, trafficIncident.event);
					flipperRemoteViews.setTextViewText(R.id.incidentTimeTextView, trafficIncident.time);

					flipperRemoteViews.setOnClickPendingIntent(R.id.incident_drawable, createActionIntent(context, "incidentIconClickTag"));

					Intent i = new Intent(context, NorvetiaWidget.class);
					// The index in the action keeps each row's PendingIntent distinct; they all
					// share request code 1, so equal actions would collapse into one.
					i.setAction("incidentDescClickTag_" + String.valueOf(adapterCount));

					adapterCount++;
					PendingIntent pi = PendingIntent.getBroadcast(context, 1, i, 0);
					flipperRemoteViews.setOnClickPendingIntent(R.id.incidentDesFrameLayout, pi);
					// The icon is looked up by the resource name "traffic_" plus the incident
					// type; a name with no matching drawable yields ID 0.
					String iconType = "traffic_" + trafficIncident.getType();
					flipperRemoteViews.setImageViewResource(R.id.incident_drawable, context.getResources().getIdentifier(iconType, "drawable", context.getPackageName()));

					remoteViews.addView(R.id.incidentFlipper, flipperRemoteViews);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds each instance from a fresh layout. appContext is set before populateIncidents,
	 * which reads it, and incidents are reloaded once per widget ID.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
	{
		for (int appWidgetId : appWidgetIds)
		{
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			appContext = context.getApplicationContext();
			new StringBuilder("updateAppWidget() : RemoteViews : ").append(remoteViews.getLayoutId());
			populateIncidents(context, remoteViews);
			remoteViews.setOnClickPendingIntent(R.id.settingsLayout, createActionIntent(context, "settingActionTag"));
			remoteViews.setOnClickPendingIntent(R.id.homeLayout, createActionIntent(context, "homeActionTag"));
			remoteViews.setOnClickPendingIntent(R.id.officeLayout, createActionIntent(context, "officeActionTag"));
			remoteViews.setOnClickPendingIntent(R.id.searchLayout, createActionIntent(context, "searchActionTag"));
			remoteViews.setOnClickPendingIntent(R.id.navigationLayout, createActionIntent(context, "navigationActionTag"));
			remoteViews.setOnClickPendingIntent(R.id.upArrowLayout, createActionIntent(context, "incidentUpTag"));
			remoteViews.setOnClickPendingIntent(R.id.downArrowLayout, createActionIntent(context, "incidentDownTag"));
			// The ETA texts go into the views before they are handed to the widget manager.
			updateEtaViews(context, remoteViews);
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		}
	}

	/**
	 * Called when the first instance is placed. It marks the widget active and starts the periodic
	 * alarm unless updates are off.
	 */
	@Override
	public void onEnabled(Context context)
	{
		// The flag is stored under widgetActiveKey for other parts of the app to read.
		setWidgetActive(true, context);
		int updateFrequency = getUpdateFrequency(context);//in Minutes.
		if (updateFrequency > 0)
			scheduleUpdates(context, updateFrequency);
	}

	/**
	 * Runs when the last instance is removed. It clears the active flag, stops the alarm, stops
	 * navigation unless the app has a running task, and unregisters the download listener.
	 */
	@Override
	public void onDisabled(Context context)
	{
		setWidgetActive(false, context);
		cancelUpdates(context);

		if (isAppInForeground(context) == false)
		{
			AppLifecycle.stopNavigation(context);
		}
		if (registeredListener != null)
		{
			DownloadNotifier.removeListener(registeredListener);
			registeredListener = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Calls super first so the standard widget broadcasts (update, enabled, disabled) reach
		// onUpdate, onEnabled and onDisabled.
		super.onReceive(context, intent);
		new StringBuilder("widget ").append(intent.getAction());
		// Each button tag opens DashboardActivity with CLEAR_TOP when the app has a running task,
		// otherwise SplashscreenActivity_Mobile. The tag is copied as the activity's action so the
		// opened screen knows which button was tapped.
		if ("settingActionTag".equals(intent.getAction()))
		{
			Intent startingIntent;
			if (isAppInForeground(context))
			{
				startingIntent = new Intent(context, DashboardActivity.class);
				startingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				startingIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				startingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			startingIntent.setAction("settingActionTag");
			context.startActivity(startingIntent);
		}
		else if ("homeActionTag".equals(intent.getAction()))
		{
			Intent startingIntent;
			if (isAppInForeground(context))
			{
				startingIntent = new Intent(context, DashboardActivity.class);
				startingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				startingIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				startingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			startingIntent.setAction("homeActionTag");
			context.startActivity(startingIntent);
		}
		else if ("officeActionTag".equals(intent.getAction()))
		{
			Intent activityIntent;
			if (isAppInForeground(context))
			{
				activityIntent = new Intent(context, DashboardActivity.class);
				activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				activityIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			activityIntent.setAction("officeActionTag");
			context.startActivity(activityIntent);
		}
		else if ("searchActionTag".equals(intent.getAction()))
		{
			Intent searchActionIntent;
			if (isAppInForeground(context))
			{
				searchActionIntent = new Intent(context, DashboardActivity.class);
				searchActionIntent.setAction("searchActionTag");
				searchActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				searchActionIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				searchActionIntent.setAction("searchActionTag");
				searchActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(searchActionIntent);
		}
		else if ("navigationActionTag".equals(intent.getAction()))
		{
			Intent searchActionIntent;
			if (isAppInForeground(context))
			{
				searchActionIntent = new Intent(context, DashboardActivity.class);
				searchActionIntent.setAction("navigationActionTag");
				searchActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				searchActionIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				searchActionIntent.setAction("navigationActionTag");
				searchActionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(searchActionIntent);
		}
		else if ("incidentIconClickTag".equals(intent.getAction()))
		{
			Intent incidentIconIntent;
			if (isAppInForeground(context))
			{
				incidentIconIntent = new Intent(context, DashboardActivity.class);
				incidentIconIntent.setAction("incidentIconClickTag");
				incidentIconIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				incidentIconIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				incidentIconIntent.setAction("incidentIconClickTag");
				incidentIconIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(incidentIconIntent);

		}
		else if (intent.getAction().contains("incidentDescClickTag"))
		{
			Intent incidentDescClickIntent;
			if (isAppInForeground(context))
			{
				incidentDescClickIntent = new Intent(context, DashboardActivity.class);
				incidentDescClickIntent.setAction(intent.getAction());
				incidentDescClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else
			{
				incidentDescClickIntent = new Intent(context, SplashscreenActivity_Mobile.class);
				incidentDescClickIntent.setAction(intent.getAction());
				incidentDescClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(incidentDescClickIntent);
		}
		else if ("incidentUpTag".equals(intent.getAction()))
		{
			// Up and down step the flipper back or forward, addressed to every instance through
			// the component name.
			AppWidgetManager wm = AppWidgetManager.getInstance(context);
			RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			rv.showPrevious(R.id.incidentFlipper);
			ComponentName componentName = new ComponentName(context, NorvetiaWidget.class);
			wm.updateAppWidget(componentName, rv);
		}
		else if ("incidentDownTag".equals(intent.getAction()))
		{
			AppWidgetManager wm = AppWidgetManager.getInstance(context);
			RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
			rv.showNext(R.id.incidentFlipper);
			ComponentName componentName = new ComponentName(context, NorvetiaWidget.class);
			wm.updateAppWidget(componentName, rv);
		}
	}

	/**
	 * True when any running task's base activity belongs to this package; the loop returns at the
	 * first match.
	 */
	private static boolean isAppInForeground(Context context)
	{
		boolean isInForeground = false;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List tasks = am.getRunningTasks(Integer.MAX_VALUE);
		for (ActivityManager.RunningTaskInfo task : (List<ActivityManager.RunningTaskInfo>) tasks)
		{
			if (context.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName()))
			{
				isInForeground = true;
				return isInForeground;
			}
		}
		return isInForeground;
	}

	/**
	 * commit writes the flag synchronously under widgetActiveKey.
	 */
	private static void setWidgetActive(boolean active, Context context)
	{ PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit().putBoolean(widgetActiveKey, active).commit();
	}
}

/*
 * Pushes stored preferences into the navigation engine, the graphics layer and shared static
 * state. applyAllSettings writes first-launch defaults and converts an old boolean junction-view
 * entry to a detail-level string. It then calls applySetting with isStartUp true for each key in
 * the settings_list array. applySetting parses its key as an integer and dispatches on it. When
 * isStartUp is false, some branches also restart the current activity, show toasts or send
 * analytics. Static fields such as DetailConfig.detailLevel, RoutePreferences.defaultPreference
 * and SoundPaths.languageIndex are set here for other code to read.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.norvetia.settings.VolumeController;
import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncManager;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.Locale;
import java.util.Map;

import qi.navigation.ActivityClasses;
import qi.navigation.DayNightMode;
import qi.navigation.DetailConfig;
import qi.navigation.DetailLevel;
import qi.navigation.HomeOfficeStore;
import qi.navigation.MobileNavApplication;
import qi.navigation.NavTextUtils;
import qi.navigation.PlaceType;
import qi.navigation.RoutePreferences;
import qi.navigation.SoundPaths;
import qi.navigation.UserDataHelper;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.eSecondLanguageMode;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;

/**
 * Provides a common method to apply settings for all/a specific setting.
 * When adding a new setting, apply its effects in applySetting()
 */
public final class PreferenceApplier {
	
	/**
	 * Apply all settings (for e.g. when opening the app)
	 */
	public static void applyAllSettings(Context ctx) {
		// getAll is only called after setDefaultValues below has run, so on first launch the loop
		// already sees the default entries.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        //Apply all preferences default value if it is first launch
        PreferenceManager.setDefaultValues(ctx, R.xml.system_settings_pref, false);
        Resources resources = ctx.getResources();
        // Each entry is a numeric key kept as a string. Their order in this array is the order in
        // which settings are applied at startup.
        String[] settingsList = resources.getStringArray(R.array.settings_list);
        Object entryValue = null;
        for (Map.Entry<String,?> entry : prefs.getAll().entrySet()) {
       	 entryValue = entry.getValue();
       	 StringBuilder builder = new StringBuilder();
       	 builder.append(entry.getKey()).append(": ").append(entryValue.toString()).
       	 append(": ").append(entryValue.getClass()).append(": ").append(entryValue.getClass().getName());
       	 //Convert an old boolean junction view value into a detail level value
       	 if (entry.getKey().equalsIgnoreCase(ctx.getResources().getString(R.string.junction_view_pref_key)) && (entry.getValue() instanceof Boolean) ) {
       		 // Reads the old flag, defaulting to true, deletes it and stores level.value as a
       		 // string. true becomes PARTIAL_OR_SMALL and false becomes NONE.
       		 boolean isJunctionViewEnabled = prefs.getBoolean(entry.getKey(), true);
       		 prefs.edit().remove(entry.getKey()).apply();
       		 DetailLevel level = isJunctionViewEnabled ? DetailLevel.PARTIAL_OR_SMALL : DetailLevel.NONE;
       		 prefs.edit().putString(entry.getKey(), String.valueOf(level.value)).apply();
       	 }
        }
		// With isStartUp true, the map, language and unit branches skip their restarts. The
		// day/night branch still sends its analytics event.
		for(String setting_key : settingsList) {
			applySetting(ctx, prefs, setting_key, true);
		}
	}

	/**
	 * Apply a single setting identified by its numeric key.
	 */
	public static void applySetting(Context context, SharedPreferences prefs, String key, boolean isStartUp) {
		String selectedValue;
		switch (Integer.parseInt(key)) {
		case 40: // junction view
			selectedValue = prefs.getString(key, context.getResources().getString(R.string.junction_view_default));
			// The stored string is a DetailLevel value mapped through fromValue, unlike case 401,
			// which indexes by ordinal.
			DetailConfig.detailLevel = DetailLevel.fromValue(Integer.parseInt(selectedValue));
			if(isStartUp == false)
				EasyTracker.getInstance(context).send(MapBuilder.createEvent("Settings", "Junction View", DetailConfig.detailLevel.toString(), null).build());
			break;
		// Acts only on a user change. The fallback value is the currently selected map index, and
		// the chosen value indexes mapInfos. After the restart, the service is stopped, the map
		// settings are applied and the service is started again, in that order, so that it starts
		// with the new settings.
		case 50: // map selection
			if(isStartUp == false) {
				selectedValue = prefs.getString(key, Integer
						.toString(MapSettingsManager.getInstance(context).findSelectedMapIndex()));
				MapSettingsManager.getInstance(context).setMapInfo(
						MapSettingsManager.getInstance(context).mapInfos[Integer.parseInt(selectedValue)]);
				restartActivity(context);
				//Restart the service around reloading the map settings
				MapSettingsManager mapSettings = MapSettingsManager.getInstance(context);
				mapSettings.context.stopService(new Intent(mapSettings.context, ActivityClasses.serviceClass));
				mapSettings.applySettings();
				mapSettings.context.startService(new Intent(mapSettings.context, ActivityClasses.serviceClass));
			}
			break;
		// Profiles 0, 1 and 2 are labelled Auto, Day and Night. Any other value sends an empty
		// label. The event is sent at startup as well.
		case 60: // day/night map profile
			selectedValue = prefs.getString(key, context.getResources().getString(R.string.day_night_default));	
			int mapProfile = Integer.parseInt(selectedValue);
			DayNightMode.getInstance().applyMapProfile(context, mapProfile);
			Graphics.getInstance().setMapProfile(mapProfile);
			String mapProfileLabel = "";
			switch(mapProfile){
				case 0:
					mapProfileLabel = "Auto";
					break;
				case 1:
					mapProfileLabel = "Day";
					break;
				case 2:
					mapProfileLabel = "Night";
					break;
			}
			EasyTracker.getInstance(context).send(MapBuilder.createEvent("Settings", "Map Profile", mapProfileLabel, null).build());
			break;
		// The boolean is turned into a string and parsed back; the value does not change. The
		// no-network toast appears only when the user has just switched the overlay on and
		// getActiveNetworkInfo gives no connected network.
		case 80: // traffic overlay
			selectedValue = Boolean.toString(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.traffic_mode_default)));
			Graphics.getInstance().setTrafficConditions(Boolean.parseBoolean(selectedValue));
			EasyTracker.getInstance(context).send(MapBuilder.createEvent("Settings", "Traffic Overlay", Boolean.parseBoolean(selectedValue) ? "On" : "Off", null).build());
			ConnectivityManager connMgr = (ConnectivityManager)
			        context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			boolean isConnected = (networkInfo != null && networkInfo.isConnected());
			if(isConnected == false && isStartUp == false && Boolean.parseBoolean(selectedValue)) {
				Toast.makeText(context, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
			}
			break;
		// The index is stored both in SoundPaths.languageIndex and in the engine's voice type, so
		// the two stay equal.
		case 90: // voice language
			selectedValue = prefs.getString(key, context.getString(R.string.voice_lang_default));
			SoundPaths.languageIndex = Integer.parseInt(selectedValue);
			NavigationSystem.getInstance().setVoiceType(SoundPaths.languageIndex);
			break;
		// If traffic is disabled in resources, route type 100000 is replaced by 300000 and written
		// back, so later reads also see 300000. If traffic is enabled and the coming-soon flag is
		// set, 100000 is kept and a notice is shown.
		case 100: // route type
			selectedValue = prefs.getString(key, context.getString(R.string.route_type_default));
			RoutePreferences.defaultPreference = Integer.parseInt(selectedValue);
			if(RoutePreferences.defaultPreference == 100000 && context.getResources().getBoolean(R.bool.enable_traffic) == false) {
				RoutePreferences.defaultPreference = 300000;
				prefs.edit().putString(key, Integer.toString(RoutePreferences.defaultPreference)).apply();
			}
			if(RoutePreferences.defaultPreference == 100000 && context.getResources().getBoolean(R.bool.enable_traffic) && context.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon))
				Toast.makeText(context, R.string.no_traffic_aware_support, Toast.LENGTH_LONG).show();
			navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);
			break;
		// Indexes 0 to 2 become a second-language mode through swigToEnum, while 3 to 5 and
		// unknown values use eNoSecondLanguage. Locales are 0 en-GB, 1 th-TH, 2 ar-EG, 3 in-ID, 4
		// zh-CN, 5 ms-MY and otherwise en-GB.
		case 110: // UI language
			@SuppressWarnings("unused")
			Locale oldLocale = Locale.getDefault();
			selectedValue = prefs.getString(key, context.getResources().getString(R.string.ui_lang_default));
			Locale newLocale;
			int langPrefIndex = Integer.parseInt(selectedValue);
			switch (langPrefIndex) {
			case 0:
				navigation_system.setUiLanguage(eSecondLanguageMode.swigToEnum(langPrefIndex));
				newLocale = new Locale("en", "GB");
				break;
			case 1:
				navigation_system.setUiLanguage(eSecondLanguageMode
						.swigToEnum(langPrefIndex));
				newLocale = new Locale("th", "TH");
				break;
			case 2:
				navigation_system.setUiLanguage(eSecondLanguageMode
						.swigToEnum(langPrefIndex));
				newLocale = new Locale("ar", "EG");
				break;
			case 3:
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				newLocale = new Locale("in", "ID");
				break;
			case 4:
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				newLocale = new Locale("zh", "CN");
				break;
			case 5:
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				newLocale = new Locale("ms", "MY");
				break;
			case 6:
				// Index 6 follows NavTextUtils.getLanguageIndex with the same table. For example,
				// 4 gives eNoSecondLanguage and zh-CN, and a value above 5 falls back to en-GB.
				int languageIndex = NavTextUtils.getLanguageIndex();
				if (languageIndex == 0 || languageIndex == 1 || languageIndex == 2) {
					navigation_system.setUiLanguage(eSecondLanguageMode
							.swigToEnum(languageIndex));
				} else {
					navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				}
				newLocale = languageIndex == 0 ? new Locale("en", "GB") : 
					languageIndex == 1 ? new Locale("th", "TH") : 
					languageIndex == 2 ? new Locale("ar", "EG") : 
					languageIndex == 3 ? new Locale("in", "ID") : 
					languageIndex == 4 ? new Locale("zh", "CN") : 
					languageIndex == 5 ? new Locale("ms", "MY") : new Locale("en", "GB");
				break;
			default:
				navigation_system.setUiLanguage(eSecondLanguageMode.eNoSecondLanguage);
				newLocale = new Locale("en", "GB");
				break;
			}
			// At startup only the engine language is set. The app locales, the restart and the
			// uiLanguageChanged flag apply only to a user change.
			if (!isStartUp) {
				LocaleSettings.getInstance().setAllLocales(newLocale);
				restartActivity(context);
				MobileNavApplication.uiLanguageChanged = true;
			}
			break;
		case 120: // volume on/off
			new StringBuilder("general settings selected values:").append(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.volume_default)));
			VolumeController vc = new VolumeController(context);
			// The stored flag means sound is on, so muting uses its negation. The broadcast then
			// tells receivers that the volume setting changed.
			vc.setMuted(!prefs.getBoolean(key, context.getResources().getBoolean(R.bool.volume_default)));
			context.sendBroadcast(new Intent("qi.mnav.volume_settings_changed"));
			break;
		case 180: // auto zoom
			new StringBuilder("AutoZoom:").append(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.autozoom_default)));
			if(!prefs.getBoolean(key, context.getResources().getBoolean(R.bool.autozoom_default))) {
				Graphics.getInstance().setAutoZoom(false);
			}
			else {
				Graphics.getInstance().setAutoZoom(true);
			}
			break;
		case 210: // show POI
			if(!prefs.getBoolean(key, context.getResources().getBoolean(R.bool.show_poi_default))) {
				Graphics.getInstance().showPOI(false);
			}
			else {					
				Graphics.getInstance().showPOI(true);
			}
			break;
		case 220: // show block numbers
			if(!prefs.getBoolean(key, context.getResources().getBoolean(R.bool.show_block_default))) {
				Graphics.getInstance().showBlockNo(false);
			}
			else {
				Graphics.getInstance().showBlockNo(true);
			}
			break;
		case 250: // 3D landmarks
			// When the enable_landmark resource is false, landmarks stay off whatever the user
			// stored.
			if(context.getResources().getBoolean(R.bool.enable_landmark) == false){
				Graphics.getInstance().show3dLandmark(false);
			}
			else{
				if(!prefs.getBoolean(key, context.getResources().getBoolean(R.bool.three_d_landmark_default))) {
					Graphics.getInstance().show3dLandmark(false);
				}
				else {
					Graphics.getInstance().show3dLandmark(true);
				}
			}
			break;
		case 200: // destination reference line
			if(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.show_destination_ref_default))) {
				Graphics.getInstance().showDestinationReferenceLine(true);
			}
			else {
				Graphics.getInstance().showDestinationReferenceLine(false);
			}
			break;
		case 300: // custom font size
			selectedValue = prefs.getString(key, context.getResources().getString(R.string.custom_font_size_default));
			// The stored value is a percentage. For example, "120" gives a font scale of 1.2f.
			float fontScale = Integer.parseInt(selectedValue) / 100f;
			Graphics.getInstance().generateFontOnFly(fontScale);
			break;
		case 360: // clear user data
			UserDataHelper userDataHelper = new UserDataHelper(context);
			// The value is a list of item codes joined by the separator string, trimmed before
			// splitting. Code 0 clears recents, 1 clears favourites, 2 clears home and 3 clears
			// the office place. Other codes are ignored.
			selectedValue = prefs.getString(key, context.getString(R.string.clear_data_default)).trim();
			String promptValue = "OV=I=XseparatorX=I=VO";
			
			String[] clearedItems = selectedValue.split(promptValue);
			// A value equal to the separator alone splits into an empty array, because split drops
			// trailing empty strings.
			if(clearedItems.length == 0)
			{
				//The user did not select any options, we reset the value
				prefs.edit().putString(context.getString(R.string.clear_data_key), promptValue).apply();
			}
			else
			{
				for(String item : clearedItems)
				{
					// Empty pieces, such as the one before a leading separator, are skipped
					// instead of being passed to parseInt.
					if(item.equals(""))
						continue;
					
					switch(Integer.parseInt(item))
					{
						case 0:
							UserDataHelper.resetType(PlaceType.RECENTS);
							break;
						case 1:
							UserDataHelper.resetType(PlaceType.FAVOURITES);
							break;
						case 2:
							HomeOfficeStore.getInstance(context).clearPlace(PlaceType.HOME);
							break;
						case 3:
							HomeOfficeStore.getInstance(context).clearPlace(PlaceType.OFFICE);
							break;
					}
				}
				
				//Finally we reset the value
				SharedPreferences.Editor resetEditor = prefs.edit();
				// Resetting to "-1" makes a later pass, such as startup, parse -1, which matches
				// no code, so nothing is cleared twice.
				resetEditor.putString(key, "-1");
				resetEditor.apply();
			}
			break;
		case 450: // POI sync
			// Runs only when the enable_sync_poi resource is on. The alarm is then scheduled or
			// cancelled according to SyncManager's flag.
			if (context.getResources().getBoolean(R.bool.enable_sync_poi)) {
				if (SyncManager.isPoiSyncEnabled(context)) {
					SyncManager.setAlarm(context);
				} else {
					SyncManager.cancelAlarm(context);
				}
			}
			break;
		case 401: // junction view (AVN)
			selectedValue = prefs.getString(key, context.getString(R.string.junction_view_avn_default));
			// Indexes DetailLevel.values() by ordinal. A stored value outside that range throws
			// ArrayIndexOutOfBoundsException.
			DetailConfig.detailLevel = DetailLevel.values()[Integer.parseInt(selectedValue)];
			break;
		case 1304: // distance/speed unit locale
			String[] dist_speed_unit_locale_array = context.getResources().getStringArray(R.array.dist_speed_unit_locale_options_list);
			selectedValue = prefs.getString(key, context.getString(R.string.dist_speed_locale_default));
			// The stored index selects an entry of dist_speed_unit_locale_options_list, which is
			// passed as the unit pair.
			LocaleSettings.getInstance().setUnitPair(dist_speed_unit_locale_array[Integer.parseInt(selectedValue)]);
			if(!isStartUp)
				restartActivity(context);
			break;
		case 3701: // expressway guidance distances
			// Keys 3701 to 3706 each switch one distance bit, from 150m to 3km, with the final
			// argument true. Keys 3801 to 3805 below use false and stop at 2km.
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_150m)), navigation_systemConstants.QID_BIT_150M, true);
			break;
		case 3702:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_300m)), navigation_systemConstants.QID_BIT_300M, true);
			break;
		case 3703:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_500m)), navigation_systemConstants.QID_BIT_500M, true);
			break;
		case 3704:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_1km)), navigation_systemConstants.QID_BIT_1KM, true);
			break;
		case 3705:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_2km)), navigation_systemConstants.QID_BIT_2KM, true);
			break;
		case 3706:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_ew_3km)), navigation_systemConstants.QID_BIT_3KM, true);
			break;
		case 3801: // other road guidance distances
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_other_road_150m)), navigation_systemConstants.QID_BIT_150M, false);
			break;
		case 3802:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_other_road_300m)), navigation_systemConstants.QID_BIT_300M, false);
			break;
		case 3803:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_other_road_500m)), navigation_systemConstants.QID_BIT_500M, false);
			break;
		case 3804:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_other_road_1km)), navigation_systemConstants.QID_BIT_1KM, false);
			break;
		case 3805:
			navigation_system.SetDistSetting(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.guidance_other_road_2km)), navigation_systemConstants.QID_BIT_2KM, false);
			break;
		case 123456: // free driving (hidden)
			// These two hidden keys are forced off whatever value is stored, so every application
			// turns them off.
			MobileNavApplication.freeDriving = false;
			break;
		case 123455: // sensor simulation (hidden)
			MobileNavApplication.sensorSimulation  = false;
			Graphics.getInstance().setGPSDebugMode(false);
			break;
		case 330: // north facing map
			if(prefs.getBoolean(key, context.getResources().getBoolean(R.bool.north_facing_default)))
				Graphics.getInstance().setNorthFacing(true);
			else
				Graphics.getInstance().setNorthFacing(false);
			break;
		default:
			break;
		}
	}
	
	/**Restarts the activity
	 */
	public static void restartActivity(Context context) {		
		// The context must be an Activity, or the cast throws ClassCastException. The activity
		// restarts with its own original intent, so the extras carry over.
		Activity activity = (Activity) context;
		Intent restart = activity.getIntent();
		activity.finish();
		context.startActivity(restart);
	}
}

/*
 * Runs the settings screen. It is a portrait activity whose ViewPager shows preference pages
 * through one of two adapters, picked by whether the platform is older than Honeycomb. onCreate
 * builds the adapter, stores the selected map index under the map-choice key and builds display
 * names for the maps. onPostResume then posts message 1 to a PreferenceHandler built on this
 * activity, and initGeneralPreferences posts that same message again while page 0 does not exist
 * yet. Each preference change is applied through PreferenceApplier and recorded as an integer key,
 * and the changed keys are returned as the activity result. The change listener is live from
 * onPostResume to onPause, and the broadcast receiver from onStart to onStop.
 */
package navigation.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.norvetia.AdSettings;
import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.norvetia.widget.NorvetiaWidget;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

import android.preference.PreferenceManager;

import qi.navigation.DistanceFormatter;
import qi.navigation.FormattedValue;
import qi.mnav.locale.LocaleSelectionDialog;
import qi.mnav.locale.UiLocaleKey;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.wrap.CQMapInfoExtended;

public class SystemSettingsActivityPreference extends QiFragmentActivity implements
		android.content.SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Created when the activity is constructed, registered in onStart for the five
	 * SettingsNavigator click actions and unregistered in onStop, so it only gets those broadcasts
	 * while the activity is started.
	 */
	BroadcastReceiver settingsReceiver = new ModeChangeReceiver(this);

	/**
	 * Filled from MapSettingsManager in onCreate. Its order fixes the indices used both as
	 * map-choice entry values and in mapNames.
	 */
	CQMapInfoExtended[] maps = null;
	ViewPager viewPager;
	SettingsNavigator pagerHelper;
	/**
	 * Each device uses only one adapter/fragment pair: legacyAdapter and legacyFragment below
	 * Honeycomb, pagerAdapter and fragment otherwise. The other pair stays null, so any code that
	 * touches them must branch on SDK_INT the same way.
	 */
	ModeFragmentAdapter legacyAdapter;
	ItemFragmentAdapter pagerAdapter;
	SettingsFragment legacyFragment;
	PreferenceSettingsFragment fragment;
	/**
	 * Holds one display name per map, at the same index as maps, built as name, dash, version; a
	 * map named A with version 3 gives "A-3".
	 */
	String[] mapNames;
	PreferenceHandler handler;

	/**
	 * Holds each preference key changed while this screen was open, parsed to an integer, with no
	 * duplicates and in order of first change; setResultKeys returns it.
	 */
	private List<Integer> changedKeys = new ArrayList<Integer>();

	/**
	 * Kept so that a later change of key 50, or onDestroy, can dismiss the dialog still showing.
	 */
	private LoadingDialog loadingDialog;

	// Shows the selected warning distances as summaries of the expressway and other road entries
	static void updateGuidanceSummaries(SystemSettingsActivityPreference activity) {
		// Each flag falls back to its resource boolean when unset. The flags are checked from the
		// shortest distance up, so the summary lists distances in ascending order.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		List<Integer> expresswayDistances = new ArrayList<Integer>();
		if (prefs.getBoolean("3701", activity.getResources().getBoolean(R.bool.guidance_ew_150m))) {
			expresswayDistances.add(Integer.valueOf(150));
		}
		if (prefs.getBoolean("3702", activity.getResources().getBoolean(R.bool.guidance_ew_300m))) {
			expresswayDistances.add(Integer.valueOf(300));
		}
		if (prefs.getBoolean("3703", activity.getResources().getBoolean(R.bool.guidance_ew_500m))) {
			expresswayDistances.add(Integer.valueOf(500));
		}
		if (prefs.getBoolean("3704", activity.getResources().getBoolean(R.bool.guidance_ew_1km))) {
			expresswayDistances.add(Integer.valueOf(1000));
		}
		if (prefs.getBoolean("3705", activity.getResources().getBoolean(R.bool.guidance_ew_2km))) {
			expresswayDistances.add(Integer.valueOf(2000));
		}
		if (prefs.getBoolean("3706", activity.getResources().getBoolean(R.bool.guidance_ew_3km))) {
			expresswayDistances.add(Integer.valueOf(3000));
		}
		// Other roads have five steps, up to 2000, where expressways have six, up to 3000.
		SharedPreferences otherPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		List<Integer> otherRoadDistances = new ArrayList<Integer>();
		if (otherPrefs.getBoolean("3801",
				activity.getResources().getBoolean(R.bool.guidance_other_road_150m))) {
			otherRoadDistances.add(Integer.valueOf(150));
		}
		if (otherPrefs.getBoolean("3802",
				activity.getResources().getBoolean(R.bool.guidance_other_road_300m))) {
			otherRoadDistances.add(Integer.valueOf(300));
		}
		if (otherPrefs.getBoolean("3803",
				activity.getResources().getBoolean(R.bool.guidance_other_road_500m))) {
			otherRoadDistances.add(Integer.valueOf(500));
		}
		if (otherPrefs.getBoolean("3804",
				activity.getResources().getBoolean(R.bool.guidance_other_road_1km))) {
			otherRoadDistances.add(Integer.valueOf(1000));
		}
		if (otherPrefs.getBoolean("3805",
				activity.getResources().getBoolean(R.bool.guidance_other_road_2km))) {
			otherRoadDistances.add(Integer.valueOf(2000));
		}
		Preference expresswayPreference;
		Preference otherRoadPreference;
		// Page 2 holds the entries keyed 370 and 380. If the adapter has not created that page
		// yet, the method returns and the summaries stay as they were.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			SettingsFragment page = activity.legacyAdapter.getCachedFragment(2);
			if (page == null) {
				return;
			}
			expresswayPreference = page.getPreferenceScreen().findPreference("370");
			otherRoadPreference = page.getPreferenceScreen().findPreference("380");
		} else {
			PreferenceSettingsFragment page = (PreferenceSettingsFragment) activity.pagerAdapter.findFragment(2);
			if (page == null) {
				return;
			}
			expresswayPreference = page.getPreferenceScreen().findPreference("370");
			otherRoadPreference = page.getPreferenceScreen().findPreference("380");
		}
		// Each distance is formatted by DistanceFormatter as value plus unit, followed by ", ".
		// With two checked distances the builder ends in ", " and those last two characters are
		// cut. With none the builder is empty and the summary becomes the empty string.
		StringBuilder builder = new StringBuilder();
		for (Integer distance : expresswayDistances) {
			FormattedValue formatted = DistanceFormatter.format(activity, distance.intValue());
			builder.append(formatted.value).append(formatted.unit);
			builder.append(", ");
		}
		if (expresswayPreference != null) {
			expresswayPreference.setSummary(builder.length() >= 2
					? builder.toString().substring(0, builder.length() - 2) : "");
		}
		// The builder is reused for other roads, so it must be cleared here or the expressway text
		// would lead the second summary.
		builder.setLength(0);
		for (Integer distance : otherRoadDistances) {
			FormattedValue formatted = DistanceFormatter.format(activity, distance.intValue());
			builder.append(formatted.value).append(formatted.unit);
			builder.append(", ");
		}
		if (otherRoadPreference != null) {
			otherRoadPreference.setSummary(builder.length() >= 2
					? builder.toString().substring(0, builder.length() - 2) : "");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// maps must be set before the mapNames loop below and before initGeneralPreferences reads
		// maps.length.
		maps = MapSettingsManager.getInstance(this).mapInfos;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.getSupportActionBar().setDisplayShowHomeEnabled(true);
		this.getSupportActionBar().setDisplayShowCustomEnabled(false);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setDisplayUseLogoEnabled(false);
		this.getSupportActionBar();
		this.getSupportActionBar().setTitle(R.string.settings_title);

		this.setContentView(R.layout.settings_fragment_layout);

		viewPager = ((ViewPager) findViewById(R.id.settingsFragmentContainer));

		// The handler must exist before onPostResume posts message 1 to it and before
		// initGeneralPreferences reschedules through it.
		handler = new PreferenceHandler(this);
		// The adapter chosen here decides which fields the static helpers read, because they
		// repeat this same SDK_INT test. Both adapters get the tab list from tabsFor.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			legacyAdapter = new ModeFragmentAdapter(
					getSupportFragmentManager(),
					1,
					tabsFor(getIntent())
			);
			viewPager.setAdapter(legacyAdapter);
		} else {
			pagerAdapter = new ItemFragmentAdapter(
					getSupportFragmentManager(),
					1,
					tabsFor(getIntent()));
			viewPager.setAdapter(pagerAdapter);
		}

		// Writes the selected map index as a string under the map-choice key, and commit writes it
		// synchronously. This runs before onPostResume registers the change listener, so this
		// write does not reach onSharedPreferenceChanged and is not counted in changedKeys.
		PreferenceManager.getDefaultSharedPreferences(this)
				.edit()
				.putString(this.getString(R.string.map_choice_pref_key),
						Integer.toString(MapSettingsManager.getInstance(this).findSelectedMapIndex())).commit();
		// mapNames must be filled before page 0 is set up, because initGeneralPreferences uses it
		// as the map-choice entries.
		mapNames = new String[maps.length];
		for (int i = 0; i < maps.length; i++) {
			final StringBuilder nameBuilder = new StringBuilder();
			nameBuilder.append(maps[i].getName());
			nameBuilder.append('-');
			nameBuilder.append(maps[i].getVersion());
			mapNames[i] = nameBuilder.toString();
		}
		getSupportFragmentManager().addOnBackStackChangedListener(
				new SettingsFragmentListener((this)));
		pagerHelper = new SettingsNavigator(this, viewPager);

		// Runs once while changedKeys is empty, so the result is RESULT_CANCELED until a
		// preference changes.
		setResultKeys();

		// Jump to page 5 when started with the settings action
		Intent i = getIntent();
		if (i != null && i.getAction() != null
				&& i.getAction().equals(SettingActionTag)) {
			viewPager.setCurrentItem(5);
		}
	}
	
	
	private static final String SettingActionTag = "settingActionTag";

	/**
	 * Builds the first tab ids for the adapter: 0 always, plus 5 when the intent action equals
	 * settingActionTag. A null intent or null action gives just [0].
	 */
	private static ArrayList<Integer> tabsFor(Intent i) {
		ArrayList<Integer> tabs = new ArrayList<Integer>();
		tabs.add(Integer.valueOf(0));
		if (i != null && i.getAction() != null
				&& i.getAction().equals(SettingActionTag)) {
			tabs.add(Integer.valueOf(5));
		}
		return tabs;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Message 1 is delayed by 100 ms after resume, and initGeneralPreferences posts it again
		// each time page 0 is still missing.
		this.handler.sendEmptyMessageDelayed(1, 100);
		// The listener is registered here and removed in onPause, so preference writes made while
		// paused are not recorded in changedKeys or applied by PreferenceApplier.
		PreferenceManager.getDefaultSharedPreferences(this)
				.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter settingsFilter = new IntentFilter(
				SettingsNavigator.ACTION_OTHER_GRAPHICS_CLICKED);
		settingsFilter
				.addAction(SettingsNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED);
		settingsFilter
				.addAction(SettingsNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED);
		settingsFilter
				.addAction(SettingsNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED);
		settingsFilter
				.addAction(SettingsNavigator.ACTION_WIDGET_OPTION_CLICKED);

		registerReceiver(settingsReceiver, settingsFilter);
		EasyTracker.getInstance(this).activityStart(this);
	}

	/**
	 * Overridden with an empty body, so this screen makes no GPS service connection.
	 */
	@Override
	protected void connectToGpsService() {
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(settingsReceiver);
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		// Dismisses any loading dialog still showing before the activity is torn down, and clears
		// the reference.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up button gets extra handling; every item still goes on to the base
		// implementation.
		switch (item.getItemId()) {
		case android.R.id.home:
			// When navigateBack returns true the activity finishes with a slide-out-right exit.
			// Otherwise, page 2 gets SettingsRefreshTask and page 0 gets SettingsReloadTask, each
			// posted 100 ms later; any other page gets no task.
			if (pagerHelper.navigateBack()) {
				finish();
				overridePendingTransition(R.anim.no_animation,
						R.anim.slide_out_right);
			} else {
				if (pagerHelper.currentPage == 2) {
					new Handler().postDelayed(new SettingsRefreshTask(this),
							100);
				} else if (pagerHelper.currentPage == 0) {
					new Handler().postDelayed(new SettingsReloadTask(this),
							100);
				}
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Key 50 opens a new loading dialog. Any earlier dialog is dismissed first, so only the
		// newest one is kept in loadingDialog.
		if (key.equals(Integer.toString(50))) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			final LoadingDialog mDialog = new LoadingDialog(this);
			mDialog.setMessage("Loading Map");
			mDialog.show();
			loadingDialog = mDialog;
		}
		// Widget keys take effect only while the widget-active flag is set: 410 reschedules
		// updates, 420 sends an update broadcast and 430 refreshes the flip interval.
		if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
				NorvetiaWidget.widgetActiveKey, false)) {
			if (key.equals(Integer.toString(410))) {
				NorvetiaWidget.rescheduleUpdates(this);
			} else if (key.equals(Integer.toString(420))) {
				NorvetiaWidget.sendUpdateBroadcast(this);
			} else if (key.equals(Integer.toString(430))) {
				NorvetiaWidget.refreshFlipInterval(this);
			}
		}
		PreferenceApplier.applySetting(this, sharedPreferences, key, false);
		// Keys reaching this listener must be numeric strings. A key such as "abc" would make
		// parseInt throw after applySetting has already run.
		Integer chKey = Integer.parseInt(key);
		// Duplicates are skipped, so changing key 410 twice records it once.
		if (!changedKeys.contains(chKey)) {
			changedKeys.add(chKey);
		}
		// The result is rebuilt after every change, so it is current whenever the activity
		// finishes.
		setResultKeys();
	}

	/**
	 * With no changes the result is RESULT_CANCELED and carries no data. Otherwise it is RESULT_OK
	 * with an int[] extra named result_changed_keys; changes to 410 and then 50 give [410, 50].
	 */
	private void setResultKeys() {
		if (changedKeys.size() == 0) {
			setResult(RESULT_CANCELED);
		} else {
			Integer[] keys = changedKeys.toArray(new Integer[changedKeys.size()]);
			int[] primitiveKeys = ArrayUtils.toPrimitive(keys);
			Intent returnIntent = new Intent();
			returnIntent.putExtra("result_changed_keys", primitiveKeys);
			setResult(Activity.RESULT_OK, returnIntent);
		}
	}

	@Override
	public void onBackPressed() {
		// Follows the up-button logic, but calls super.onBackPressed instead of finish and posts
		// the B variants of the refresh and reload tasks.
		if (pagerHelper.navigateBack()) {
			super.onBackPressed();
			overridePendingTransition(R.anim.no_animation,
					R.anim.slide_out_right);
		} else {
			if (pagerHelper.currentPage == 2) {
				new Handler().postDelayed(new SettingsRefreshTaskB(this), 100);
			} else if (pagerHelper.currentPage == 0) {
				{
					new Handler().postDelayed(new SettingsReloadTaskB(this),
							100);
				}

			}
		}
	}

	// Sets up the entries of the first settings page; retries later while the page is not created yet
	static void initGeneralPreferences(SystemSettingsActivityPreference activity) {
		LocaleSelectionDialog languageDialog = new LocaleSelectionDialog(activity, UiLocaleKey.UI_APPLICATION_LOCALE);
		Preference languagePreference;
		PreferenceCategory graphicCategory;
		PreferenceCategory generalCategory;
		CheckBoxPreference advertisementPreference;
		ListPreference routeTypePreference;
		Preference widgetPreference;
		Preference trafficModePreference;
		ListPreference mapChoicePreference;
		Preference serverPreference;
		// Page 0 is read from the adapter that fits this device. While that page is not created,
		// message 1 is posted again after 100 ms and the method returns, so setup is retried until
		// the page exists.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			activity.legacyFragment = activity.legacyAdapter.getCachedFragment(0);
			if (activity.legacyFragment == null) {
				activity.handler.sendEmptyMessageDelayed(1, 100);
				return;
			}
			languagePreference = activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.ui_lang_key));
			mapChoicePreference = (ListPreference) activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.map_choice_pref_key));
			trafficModePreference = activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.traffic_mode_key));
			routeTypePreference = (ListPreference) activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.route_type_key));
			graphicCategory = (PreferenceCategory) activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getResources().getString(R.string.graphic_pref_category_key));
			generalCategory = (PreferenceCategory) activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.general_pref_category_key));
			advertisementPreference = (CheckBoxPreference) activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.advertisement_key));
			widgetPreference = activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.widget_cat_pref_key));
			serverPreference = activity.legacyFragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.server_key));
		} else {
			activity.fragment = (PreferenceSettingsFragment) activity.pagerAdapter.findFragment(0);
			if (activity.fragment == null) {
				activity.handler.sendEmptyMessageDelayed(1, 100);
				return;
			}
			languagePreference = activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.ui_lang_key));
			mapChoicePreference = (ListPreference) activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.map_choice_pref_key));
			trafficModePreference = activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.traffic_mode_key));
			routeTypePreference = (ListPreference) activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.route_type_key));
			graphicCategory = (PreferenceCategory) activity.fragment.getPreferenceScreen()
					.findPreference(activity.getResources().getString(R.string.graphic_pref_category_key));
			generalCategory = (PreferenceCategory) activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.general_pref_category_key));
			advertisementPreference = (CheckBoxPreference) activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.advertisement_key));
			widgetPreference = activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.widget_cat_pref_key));
			serverPreference = activity.fragment.getPreferenceScreen()
					.findPreference(activity.getString(R.string.server_key));
		}
		// The removals below go through generalCategory, which must be present whenever the entry
		// being removed is found.
		if (!AdSettings.isAdsEnabledInResources(activity) && advertisementPreference != null) {
			generalCategory.removePreference(advertisementPreference);
		}
		// The widget entry is hidden unless the widget-active flag is set.
		if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(NorvetiaWidget.widgetActiveKey, false)
				&& widgetPreference != null) {
			generalCategory.removePreference(widgetPreference);
		}
		// The server entry gets a click listener only when the editable-server resource flag is
		// true; otherwise it is removed from the category.
		if (serverPreference != null) {
			if (activity.getResources().getBoolean(R.bool.enable_editable_server_url)) {
				serverPreference.setOnPreferenceClickListener(new ServerUrlClickListener(activity));
			} else {
				generalCategory.removePreference(serverPreference);
			}
		}
		boolean trafficEnabled = activity.getResources().getBoolean(R.bool.enable_traffic);
		boolean trafficComingSoon = activity.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);
		// With traffic enabled and coming-soon also set, the traffic entry stays visible but
		// disabled. Without traffic, and only while the pager is on page 0, the traffic entry is
		// removed and the route type lists switch to the arrays without traffic options.
		if (trafficEnabled) {
			if (trafficModePreference != null) {
				trafficModePreference.setEnabled(trafficEnabled);
				if (trafficComingSoon) {
					trafficModePreference.setEnabled(false);
				}
			}
		} else if (activity.viewPager.getCurrentItem() == 0) {
			if (trafficModePreference != null) {
				graphicCategory.removePreference(trafficModePreference);
			}
			routeTypePreference.setEntries(activity.getResources()
					.getStringArray(R.array.route_type_without_traffic_options_list));
			routeTypePreference.setEntryValues(activity.getResources()
					.getStringArray(R.array.route_type_without_traffic_values));
		}
		if (languagePreference != null) {
			languagePreference.setOnPreferenceClickListener(new PreferenceClickListener(activity, languageDialog));
		}
		if (mapChoicePreference != null) {
			// Entry values are the indices as strings, so three maps give "0", "1" and "2". They
			// line up with the mapNames positions and with the index stored under the map-choice
			// key in onCreate. The entry is shown but cannot be selected or changed here.
			mapChoicePreference.setEntries(activity.mapNames);
			String[] values = new String[activity.maps.length];
			for (int i = 0; i < activity.maps.length; i++) {
				values[i] = Integer.toString(i);
			}
			mapChoicePreference.setEntryValues(values);
			mapChoicePreference.setDefaultValue(Integer.toString(MapSettingsManager.getInstance(activity).findSelectedMapIndex()));
			mapChoicePreference.setEnabled(false);
			mapChoicePreference.setEnabled(false);
			mapChoicePreference.setSelectable(false);
		}
	}
}

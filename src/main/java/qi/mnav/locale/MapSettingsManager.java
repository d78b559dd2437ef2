/*
 * Lazily created singleton that links the stored map choice to the native navigation engine. The
 * constructor lists the maps the engine reports. getInstance then reads the stored map name and
 * folder from the "map_settings" table, falling back to the first listed map when that folder has
 * no map_info.map. applySettings stops background services, points the engine at the selected
 * folder, sets feature flags from resources, then starts the engine. After that it pushes screen
 * DPI, route colours and the last known position. reset drops the instance, so the next
 * getInstance re-queries the list and the table.
 */
package qi.mnav.locale;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.util.Log;

import com.norvetia.AdSettings;
import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.mobile.th.R;

import java.io.File;
import java.util.Hashtable;

import qi.navigation.DownloadNotifier;
import qi.navigation.GuidanceController;
import qi.navigation.MobileNavApplication;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.search.SearchPageState;
import navigation.ui.SingleTapGestureListener;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.CQMapInfoExtended;
import qi.mnav.wrap.CRouteOverview;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.PoiCategories;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

public final class MapSettingsManager {
	public Context context;
	private LocaleSettingsHelper settingsStore;
	private static MapSettingsManager instance = null;
	public CQMapInfoExtended mapInfo ;
	/**
	 * Taken once when the class loads and shared by all instances.
	 */
	static NavigationSystem navigationSystem = NavigationSystem.getInstance();
	
	public CQMapInfoExtended[] mapInfos =null;
	/**
	 * Keyed by route type string, so reloading overwrites entries that have the same type.
	 */
	private static final Hashtable<String,CRouteOverview> routeOverviews = new Hashtable<String,CRouteOverview>();
	
	public static void reset()
	{
		if (instance != null)
			instance.settingsStore = null;
		instance = null;
	}
	
	/**
	 * Copies one entry per index from 0 to getMapSize()-1. Later engine changes are seen only
	 * after reset and a new getInstance.
	 */
	private MapSettingsManager()
	{	
		int size = navigation_system.getMapSize();
		mapInfos =  new CQMapInfoExtended[size];
		
		for (int i = 0; i < size; i++) {
			mapInfos[i] = navigation_system.getMapInfoFromIndex(i);
		}
	}
	
	/**
	 * The context matters only on the first call, and the application context is stored rather
	 * than the one passed in. Only the first row of map_settings is read.
	 */
	public static MapSettingsManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new MapSettingsManager();
			instance.context = context.getApplicationContext();
			instance.settingsStore = new LocaleSettingsHelper(instance.context);
			SQLiteDatabase db = instance.settingsStore.getReadableDatabase();
			Cursor cursor = null;
			cursor =
					db.query("map_settings",
					new String[] {
							"map_name",
							"map_folder_path"
							}, null,
					null, null, null, null, null);


			if (cursor != null)
				cursor.moveToFirst();

			CQMapInfoExtended tempMapInfo = new CQMapInfoExtended();
			// Column 0 and column 1 follow the projection order: name, then folder path.
			tempMapInfo.setName(cursor.getString(0));
			tempMapInfo.setFolderPath(cursor.getString(1));
			
			Log.d("#map_change","Set:Name:"+tempMapInfo.getName()+" , foldername:"+tempMapInfo.getFolderPath());
			Log.d("#map_change","Set:Name:"+tempMapInfo.getName()+" , foldername:"+tempMapInfo.getFolderPath());
			cursor.close();
			db.close();
			instance.mapInfo = tempMapInfo;
			
			//Check if the selected map's map_info.map file exists before setting this as the default one , else initialize with the first map list fetched from NavSys
			File f = new File(DownloadPaths.getRootFolder()+instance.mapInfo.getFolderPath()+"/map_info.map");
			if(!f.exists() && instance.mapInfos != null && instance.mapInfos.length>0)
			{
				// setMapInfo also writes the fallback map to the store, so the next start reads it
				// directly.
				instance.setMapInfo(instance.mapInfos[0]);
			}
		}

		return instance;
	}

	public void setMapInfo(CQMapInfoExtended mapInfo) {
		this.mapInfo = mapInfo;
		this.settingsStore.updateMapSettings(this.mapInfo);
	}
	
	public CQMapInfoExtended loadMapInfo()
	{
		CQMapInfoExtended map=  navigation_system.getMapInfo(DownloadPaths.getRootFolder(), this.mapInfo.getFolderPath());
		Log.i("MAPINFO", "folderpath: "+map.getFolderPath());
		return map;
	}
	
	/**
	 * Matches folder paths ignoring case, so "TH" matches "th". It returns 0 when nothing matches,
	 * which looks the same as matching the first map.
	 */
	public int findSelectedMapIndex()
	{
		int selectedMap=0;
		for(int mapIndex=0;mapIndex< mapInfos.length;mapIndex++)
		{
			Log.i("MAPINFO", "folderpath: "+mapInfos[mapIndex].getFolderPath()+", selectedPath:"+this.mapInfo.getFolderPath());
			
			if(mapInfos[mapIndex].getFolderPath().equalsIgnoreCase(this.mapInfo.getFolderPath()))
			{
				selectedMap = mapIndex;
				break;
			}
		}
		
		return selectedMap;
	}

	/**
	 * Order matters: the engine is stopped before its map source changes, flags and URLs are set
	 * before init and registerAndStart, and route state is cleared after the start.
	 */
	public void applySettings() {	
		Context applicationContext = context.getApplicationContext();
		
		AppLifecycle.stopBackgroundServices(applicationContext);
		
		MobileNavApplication.setRouteMode(NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN);

		// Set map as CQ and folder path
		navigationSystem.setRenderType(0);
		navigationSystem.stop();
		navigationSystem.setMapSource(DownloadPaths.getRootFolder(), mapInfo.getFolderPath());

        // Check if TMC is enabled
        boolean enable_traffic = context.getResources().getBoolean(R.bool.enable_traffic) && mapInfo.getBTmcEnabled();

        navigationSystem.setTrafficEnabled(enable_traffic);
        navigationSystem.setLiveCameraFeedEnabled(context.getResources().getBoolean(R.bool.enable_camera_feature));
        navigationSystem.setGamificationEnabled(context.getResources().getBoolean(R.bool.enable_gamification_lollipop));
        navigationSystem.setAdEnabled(context.getResources().getBoolean(R.bool.enable_advertisement));
        navigation_system.setSpeedWarningEnabled(context.getResources().getBoolean(R.bool.enable_speedwarning));
		
		
		if(AdSettings.isAdsEnabledInResources(context)){
			File pathqan = new File(DownloadPaths.getRootFolder() + "qan");
			// Creates only the last folder level; the result is not checked.
			pathqan.mkdir();
		}

		if (enable_traffic) {
			String trafficUrl = "http://traffic.example/dyn/trip_ta/data_th.bin";
			navigationSystem.setTrafficUrl(trafficUrl);
		}

		navigationSystem.init();
		navigationSystem.registerAndStart();

		// Graphics setting - screendpi
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		double xdpi = metrics.xdpi;
		double ydpi = metrics.ydpi;
		double densXdpi = metrics.density;
		double densYdpi = metrics.densityDpi;
		SingleTapGestureListener.maxFlingDistance = metrics.widthPixels;

		// Values used in the native code to determine DPI for DPI independent
		// renderings
		Graphics.getInstance().setDpi(xdpi, ydpi, densXdpi, densYdpi);
		Graphics.getInstance().setAvnBuild(false);
		
		loadRouteOverviews(context);
		navigationSystem.clearRoutedPath();
		navigationSystem.clearSourceDestination();
		navigationSystem.clearTurningArrows();
		navigationSystem.clearSimulator();
		navigationSystem.resetCoords();
		
		// The last known position seeds both the search history coordinate and the engine's
		// current location, with no elevation change.
		LatLonBasic loc = navigation_system.GetLastKnownPosition();
		SearchPageState.getInstance().searchEnabled = false;
		SearchPageState.getInstance().historyStore.setCoordLatLon(loc.getLatitude(), loc.getLongitude());
		navigation_system.setCurrentLocation(loc, 0, enumElevationChange.eElevation_Same.swigValue());

		SearchPageState.getInstance().searchEnabled = false;

		GuidanceController.getInstance().startTimers(context.getApplicationContext());

		// Retrieve categories from the navigation system
		PoiCategories categories = navigation_system.GetMainCategories();
		SearchPageState.getInstance().poiCategories = categories;

		DownloadNotifier.sendDownloadComplete(navigation_system.getDOWNLOAD_TYPE_TPEG());
	}
		
	/**
	 * Does a case-sensitive linear search of iso_country_code and returns -1 when the code is
	 * absent. Otherwise it parses the entry at the same index of the parallel country_calling_code
	 * array: if "TH" sits at index 5, entry 5 is parsed, and a non-numeric entry throws
	 * NumberFormatException.
	 */
	public int getCallingCode (String code) {
		int currentPosition=0;
		boolean bSearching = true;
		final String[] asCountries = context.getResources().getStringArray(R.array.iso_country_code);
		final String[] asCountriesCallingCode = context.getResources().getStringArray(R.array.country_calling_code);
			while(bSearching && currentPosition < asCountries.length)
			{
				if(code.equals(asCountries[currentPosition]))
					bSearching = false;				
				else
					currentPosition++;				 
			}
		
		if(currentPosition == asCountries.length)
			currentPosition = -1;				//code not found
		else	
			currentPosition = Integer.parseInt(asCountriesCallingCode[currentPosition]);		//return associated value

		return currentPosition;
	}

	/**
	 * Same lookup as getCallingCode, reading the parallel country_weather_code array instead.
	 */
	public int getWeatherCode (String code) {
		int currentPosition=0;
		boolean bSearching = true;
		final String[] asCountries = context.getResources().getStringArray(R.array.iso_country_code);
		final String[] asCountriesCode = context.getResources().getStringArray(R.array.country_weather_code);
			while(bSearching && currentPosition < asCountries.length)
			{
				if(code.equals(asCountries[currentPosition]))
					bSearching = false;				
				else
					currentPosition++;				 
			}
		
		if(currentPosition == asCountries.length)
			currentPosition = -1;				//code not found
		else	
			currentPosition = Integer.parseInt(asCountriesCode[currentPosition]);		//return associated value

		return currentPosition;
	}
	/**
	 * Reads parallel arrays of route types and "r,g,b" colours; for example "255,0,0" gives r=255,
	 * g=0, b=0. The colour array needs at least as many entries as the type array.
	 */
	private static void loadRouteOverviews(Context context) {
		String[] typesStrArray = context
				.getResources()
				.getStringArray(
						com.norvetia.mobile.th.R.array.route_type_values);
		String[] colorsStrArray = context
				.getResources()
				.getStringArray(
						com.norvetia.mobile.th.R.array.route_color_values);

		// Clears the engine's list first, so calling applySettings again does not add the
		// overviews twice.
		navigation_system.clearRouteOverviewInfo();

		for (int i = 0; i < typesStrArray.length; i++) {
			int r;
			int g;
			int b;

			CRouteOverview c = new CRouteOverview();
			c.setBIsNew(false);
			c.setRouteType(Integer.parseInt(typesStrArray[i]));

			String[] str = colorsStrArray[i].split("\\,");
			r = Integer.parseInt(str[0]);
			g = Integer.parseInt(str[1]);
			b = Integer.parseInt(str[2]);

			c.setColor(r, g, b);
			routeOverviews.put(typesStrArray[i], c);
			navigation_system.addRouteOverviewInfo(c);
		}
	}

}

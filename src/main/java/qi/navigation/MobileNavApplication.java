/*
 * Application subclass that starts process-wide services and keeps shared flags and values in
 * static fields that other classes read. attachBaseContext records the package name and installs
 * MultiDex. onCreate then stores the context, initializes SDKs, reads the version code and sender
 * id, and creates the navigation, download-path, manifest and map-settings singletons in a fixed
 * order.
 */
package qi.navigation;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.mobile.th.R;

import io.fabric.sdk.android.Fabric;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.downloader.Manifest;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.search.SearchPageState;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.navigation_system;

/**
 * Process-wide state lives in static fields. appContext stays null until onCreate runs, packageName
 * until attachBaseContext.
 */
public class MobileNavApplication extends Application {
    public static SearchPageState searchManager = null;
    public static String packageName = null;
    private static String cloudSenderId = null;
    public static boolean sessionStarted = false;
    public static boolean mapReady = false;
    public static boolean showIntro = true;
    private static Context appContext = null;
    /**
     * Stays 0 if the package lookup fails; DownloadManager sends this value as the app_version
     * header.
     */
    public static int versionCode = 0;
    public static boolean inBackground = false;
    private static NavigationMode routeMode = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
    private final String tag = MobileNavApplication.class.getSimpleName();
    public boolean serviceBound = false;
    public boolean activityVisible = false;
    public static boolean flag = false;
    public static boolean freeDriving = false;
    public static boolean sensorSimulation = false;
    public static boolean showFps = false;
    public static boolean uiLanguageChanged = false;
    public static boolean debugLocation = false;
    public boolean launchedForPmu = false;
    public boolean launchedFromExternalLink = false;
    public boolean pendingNotification = false;
    public boolean privateMode = false;
    public boolean restoreNavigation = false;
    public boolean skipDestinationSave = false;

    public static String getCloudSenderId() {
        return cloudSenderId;
    }

    public static NavigationMode getRouteMode() {
        return routeMode;
    }

    public static void setRouteMode(NavigationMode navigationMode) {
        routeMode = navigationMode;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override // android.app.Application
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here too: receivers of the manifest (RgBroadcastReceiver) may build their action
        // names from it before onCreate runs.
        packageName = base.getPackageName();
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Overwrites the value from attachBaseContext with the application context's package name.
        packageName = getApplicationContext().getPackageName();
        try {
            // Any failure is printed and leaves versionCode at 0 instead of stopping startup.
            versionCode = getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder("MobileNavApplication");
        sb.append(packageName);
        // Crash reporting starts only when the enable_crashlytics resource is true.
        if (getResources().getBoolean(R.bool.enable_crashlytics)) {
            Fabric.with(this, new Crashlytics());
        }
        // Read once here; getCloudSenderId returns null before onCreate.
        cloudSenderId = getResources().getString(R.string.google_cloud_sender_id);
        NavigationSystem.getInstance();
        // DownloadPaths is created before the manifest and before prepareAllMapInfo, which is
        // handed DownloadPaths.getRootFolder().
        DownloadPaths.getInstance(this);
        Manifest.getInstance().initialize(this);
        AppLifecycle.stopBackgroundServices(getApplicationContext());
        navigation_system.prepareAllMapInfo(DownloadPaths.getRootFolder());
        // Map settings are created last, after all map info has been prepared from the root
        // folder.
        MapSettingsManager.getInstance(this);
    }
}

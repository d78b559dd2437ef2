/*
 * Runs the startup screen that checks the trial window, runtime permissions, app version and map
 * resources, then forwards to the dashboard, login, search or a map view. onStart drives the
 * sequence. It stores an expiry twenty days past the first run's midnight and shows a delayed
 * launcher page at most once per day. It then requests missing permissions, whose grant re-enters
 * onStart, and resumes any unfinished map download or unpack; otherwise it compares app versions
 * and either prompts for a software update or calls checkResourcesAndProceed. The downloader,
 * update checker and resource checker report back through the listener methods here, which switch
 * the loading layout, progress container, tutorial and banner or show error dialogs.
 * onPostDownloadReady closes the chain by showing the login screen or calling handleLaunchIntent,
 * which parses geo and web map links and starts the next activities before finishing.
 */
package navigation.ui;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import qi.navigation.ActivityClasses;
import qi.navigation.FormatUtils;
import qi.navigation.LocationInfo;
import qi.navigation.MobileNavApplication;
import qi.navigation.NavTextUtils;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.auth.LoginActivity;
import app.auth.ResultCallback;
import qi.mnav.downloader.DownloadCallback;
import qi.mnav.downloader.DownloadError;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.downloader.DownloadPrefs;
import qi.mnav.downloader.DownloadStarter;
import qi.mnav.downloader.ExternalUpdateListener;
import qi.mnav.downloader.ManualCopyListener;
import qi.mnav.downloader.Manifest;
import qi.mnav.downloader.ManifestResource;
import qi.mnav.downloader.MapDownloader;
import qi.mnav.downloader.PostSplashScreenService;
import qi.mnav.downloader.RecheckDownloadListener;
import qi.mnav.downloader.RetryDownloadListener;
import qi.mnav.downloader.SkipCheckListener;
import qi.mnav.downloader.SkipDownloadListener;
import qi.mnav.downloader.UntarService;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import app.search.fragments.SearchMainActivity;
import qi.mnav.update.AppUtils;
import qi.mnav.update.ResourceDownloader;
import qi.mnav.update.UpdateCheckListener;
import qi.mnav.update.UpdateDeclineListener;
import qi.mnav.update.UpdateDialogFragment;
import qi.mnav.update.UpdateDownloadListener;
import qi.mnav.update.UpdateLaterListener;
import qi.mnav.update.UpdateNowListener;
import qi.mnav.util.DeviceIdType;
import qi.mnav.util.PermissionUtil;
import qi.mnav.wrap.navigation_system;

/**
 * Acts as the callback for the map downloader, the update checker, the resource downloader and the
 * auth flow, so each stage of startup reports back to this activity. The fields below hold the
 * views that these callbacks toggle and the helpers built in onCreate.
 */
public class SplashscreenActivity_Mobile extends SplashscreenActivity implements ResultCallback,
        UpdateCheckListener, UpdateDownloadListener, UpdateDeclineListener, DownloadCallback, DownloadProgressListener,
        MarkerInterface {

    private static final String TAG = SplashscreenActivity_Mobile.class.getSimpleName();
    /**
     * Created once in onCreate and put into progressContainer each time permissions pass in
     * onStart. onStop removes it, and showDownloadProgress refreshes it only while
     * progressContainer holds a fragment.
     */
    DownloadProgressFragment progressFragment = null;
    /**
     * View fields are assigned in bindViews and switched by the download and update callbacks.
     * loginButton, registerButton and fragmentContainer get null checks before use in some
     * methods; the others are used directly.
     */
    RelativeLayout downloadProgressLayout;
    FrameLayout progressContainer;
    TextView loadingSuggestionTextView;
    ImageView bannerImage;
    TextView warningText;
    /**
     * The indeterminate drawable of the loading bar, taken in bindViews so that onDownloadFailed
     * can restart its animation.
     */
    Animatable loadingIndicator;
    /**
     * Set to this activity in onCreate; exitApp casts it back to Activity, so it must keep holding
     * an Activity.
     */
    Context context;

    ViewGroup startupLogo;
    ViewGroup loadingApplicationLayout;
    FrameLayout fragmentContainer;
    /**
     * Created lazily by showTutorial and reused on later calls, so its arguments and image urls
     * are set only on the first creation.
     */
    TutorialFragment tutorialFragment;
    FragmentManager fragmentManager;

    Button loginButton;
    Button registerButton;

    /**
     * The three helpers are built in onCreate with this activity passed as listener or callback;
     * onStart and checkManifestAndPrompt read their fields directly, such as prefsHelper, context
     * and callback.
     */
    AppUtils updateChecker;
    ResourceDownloader resourceChecker;
    MapDownloader downloadController;
    private SharedPreferences preferences;
    /**
     * A day-precision format whose output is the key for the once-per-day page check: a stored
     * string equal to today's formatted day means the page was already shown today.
     */
    private SimpleDateFormat dateFormat;
    /**
     * The required permissions from PermissionUtil, read once in onCreate. A null array makes
     * onStart on API 23 and above treat access as denied without requesting anything.
     */
    private String[] permissions;

    /**
     * Captured from the launch intent in onCreate; handleLaunchIntent copies the action onto the
     * dashboard intent for location and default launches.
     */
    boolean launchedWithAction = false;
    String action = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is added to the window, so it
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The language is applied before the parent creates anything; onStart applies it again, so
        // a language change made while the screen was stopped takes effect when it returns.
        NavTextUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);

        // MapDownloader receives this activity both as context and as callback; later code reaches
        // its context, callback and prefsHelper fields directly rather than through methods.
        downloadController = new MapDownloader(this, this);
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        fragmentManager = getSupportFragmentManager();
        updateChecker = new AppUtils(SplashscreenActivity_Mobile.this, this);
        resourceChecker = new ResourceDownloader(this, this);
        progressFragment = new DownloadProgressFragment();
        permissions = PermissionUtil.getRequiredPermissions(context);

        Intent intent = getIntent();

        // Only a non-null action marks the launch as launched with an action; a plain start leaves
        // the flag false and action null.
        if(intent.getAction()!=null) {
           launchedWithAction = true;
            this.action = intent.getAction();


        }

        // A text search launch goes through the startup checks in onStart, as every launch does;
        // handleLaunchIntent opens the search once they have passed.
    }

    /**
     * Runs each time the screen becomes visible and also directly from onRequestPermissionsResult
     * after a grant, so every step here must tolerate running again. It returns early once one of
     * the checks takes over the flow.
     */
    @Override
    protected void onStart() {
        super.onStart();
        NavTextUtils.applyLanguage(this);
        // With no map info configured, all checks are skipped and control drops to
        // postDelayedLaunch(false) at the end.
        if(MapSettingsManager.getInstance(this).mapInfos.length!=0) {

            // Truncates the current time to local midnight so the expiry and the daily date
            // compare whole days; any time on the same day yields the same millisScaled value.
            Calendar today = Calendar.getInstance(Locale.getDefault());
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MILLISECOND, 0);
            long millisScaled = today.getTimeInMillis();

            if (preferences.getBoolean("first_run", true)) {
                // Only set expiry if this is the first run; it lies twenty days ahead
                preferences.edit().putLong("expiry", 1728000000L + millisScaled).commit();
                // first_run is cleared in its own commit, so the expiry is written only once and
                // stays fixed on later starts. For example, the expiry equals the first midnight
                // plus 1,728,000,000 ms, which is 20 × 86,400,000 ms.
                preferences.edit().putBoolean("first_run", false).commit();
            }

            // Inside the window the checks proceed. Once midnight reaches the stored expiry, or if
            // no expiry was ever saved and the default of 0 applies, control falls through to
            // postDelayedLaunch(false).
            if (millisScaled < preferences.getLong("expiry", 0)) {

                String date = dateFormat.format(today.getTime());

                if (!date.equals(preferences.getString("date_shown_new_norvetia_page", ""))) {
                    // show the new page at most once per day
                    postDelayedLaunch(true);
                    // The date is stored right after the launcher is scheduled. The early return
                    // skips the permission and download checks for this start, so they run on a
                    // later start of the same day.
                    preferences.edit().putString("date_shown_new_norvetia_page", date).commit();
                    return;
                }

                // Runtime permissions exist only from API 23; on earlier versions they are granted
                // at install, so access is assumed.
                String[] requiredPermissions = permissions;
                boolean permitAccess;
                if (Build.VERSION.SDK_INT >= 23) {
                    // With a null permission list, permitAccess stays false and onStart returns
                    // without any request, progress fragment or download step.
                    if (requiredPermissions == null) {
                        permitAccess = false;
                    } else {
                        ArrayList<String> missingPermissions = new ArrayList<>();
                        for (int i = 0; i < requiredPermissions.length; i++) {
                            String permission = requiredPermissions[i];
                            // A null entry is rejected with IllegalArgumentException before
                            // checkPermission sees it.
                            if (permission == null) {
                                throw new IllegalArgumentException("permission is null");
                            }
                            // Passing this process's pid and uid makes checkPermission report
                            // whether the app itself holds the permission.
                            if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                                    == PackageManager.PERMISSION_DENIED) {
                                if (requiredPermissions[i].equals("android.permission.READ_PHONE_STATE")) {
                                    // the phone state permission is only needed for SIM based device ids
                                    DeviceIdType deviceIdType = DeviceIdType.valueOf(getResources()
                                            .getString(R.string.preferred_device_id));
                                    // The device id type comes from a string resource, and valueOf
                                    // throws if that string names no DeviceIdType constant. Only
                                    // Imei, Imsi and SIMSerialNo make a denied phone state
                                    // permission count as missing; any other type ignores it.
                                    switch (deviceIdType) {
                                        case Imei:
                                        case Imsi:
                                        case SIMSerialNo:
                                            missingPermissions.add(requiredPermissions[i]);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    missingPermissions.add(requiredPermissions[i]);
                                }
                            }
                        }
                        if (missingPermissions.size() != 0) {
                            // Request code 0 matches the case handled in
                            // onRequestPermissionsResult, which re-enters onStart when the first
                            // result is granted.
                            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), 0);
                            permitAccess = false;
                        } else {
                            permitAccess = true;
                        }
                    }
                } else {
                    permitAccess = true;
                }

                // The license check, the progress fragment and the download resume run only when
                // every permission that counts is held.
                if(permitAccess) {

                    PoiLicenseHelper.isLicensed();
                    // Attaching the fragment here lets showDownloadProgress refresh it, since that
                    // method first checks that progressContainer holds a fragment.
                    fragmentManager.beginTransaction().replace(R.id.progressContainer, progressFragment).commit();

                    // resume whatever the downloader left unfinished
                    MapDownloader controller = downloadController;
                    // actionHandled becomes true when one of the three resume branches takes over
                    // the flow, which skips the version check below.
                    boolean actionHandled;
                    if (controller.prefsHelper.isDownloadActive()) {
                        boolean downloadFinished;
                        // Status 2 means downloading, as onUpdateRequired labels it; only in that
                        // case is DownloadManager asked about the stored download id.
                        if (controller.prefsHelper.getDownloadStatus() == 2) {
                            long downloadId = controller.prefsHelper.getDownloadId();
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            Cursor cursor = ((DownloadManager) controller.context
                                    .getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                            // An id that DownloadManager no longer knows is treated as finished,
                            // just as a STATUS_SUCCESSFUL row is.
                            if (cursor.getCount() <= 0) {
                                cursor.close();
                                downloadFinished = true;
                            } else {
                                cursor.moveToFirst();
                                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                cursor.close();
                                downloadFinished = status == DownloadManager.STATUS_SUCCESSFUL;
                            }
                        } else {
                            downloadFinished = false;
                        }
                        // Re-sends the completion broadcast for a download that already finished;
                        // the intent carries no download id extra.
                        if (downloadFinished) {
                            Intent completeIntent = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                            controller.context.sendBroadcast(completeIntent);
                        }
                        // onUpdateRequired runs whether or not the download had finished, so the
                        // progress or unpacking view and the tutorial show either way.
                        controller.callback.onUpdateRequired();
                        actionHandled = true;
                    } else if (controller.prefsHelper.isUntarPending()) {
                        ManifestResource resource = controller.prefsHelper.getCurrentDownloadRecord();
                        String[] urlParts = resource.url.split("\\/");
                        File file = new File(DownloadPaths.getStoragePath(), urlParts[urlParts.length - 1]);
                        Intent untarIntent = new Intent(controller.context, UntarService.class);
                        untarIntent.putExtra("qi.mnav.downloader.extra_input_file_path", file.getAbsolutePath());
                        untarIntent.putExtra("qi.mnav.downloader.extra_output_file_path",
                                DownloadPaths.getRootFolder() + "/" + resource.path);
                        untarIntent.putExtra("qi.mnav.downloader.extra_should_quit_after_untar", true);
                        controller.context.startService(untarIntent);
                        // onCheckComplete then switches the screen to the unpacking message and
                        // the map upgrade toast.
                        controller.callback.onCheckComplete();
                        actionHandled = true;
                    } else if (!controller.isStorageWritable()) {
                        controller.callback.onError(DownloadError.EXTERNAL_DISK_NOT_AVAILABLE);
                        actionHandled = true;
                    } else {
                        actionHandled = false;
                    }

                    if (!actionHandled) {
                        // The version check runs only while isUpdateChecked is false; when it is
                        // already checked, nothing more happens in this onStart.
                        if (!updateChecker.isUpdateChecked()) {
                            int currentVersion = AppUtils.getCurrentVersion(updateChecker.context);
                            int latestVersion = updateChecker.getLatestVersion();

                            // A newer latest version shows a dialog that cannot be cancelled and
                            // whose buttons hand off to UpdateNowListener or UpdateLaterListener.
                            // An equal or lower version goes straight to checkResourcesAndProceed
                            // through the checker's listener.
                            if (latestVersion > currentVersion) {
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(updateChecker.context);

                                dialogBuilder.setTitle(R.string.software_update_title);
                                dialogBuilder.setMessage(R.string.notify_update_msg);
                                dialogBuilder.setCancelable(false);
                                dialogBuilder.setPositiveButton(R.string.notify_update_now, new UpdateNowListener(updateChecker));
                                dialogBuilder.setNegativeButton(R.string.notify_update_later, new UpdateLaterListener(updateChecker));
                                dialogBuilder.show();
                            } else {
                                updateChecker.listener.checkResourcesAndProceed();
                            }
                        }
                    }
                }
                // Returning here skips postDelayedLaunch(false) for every path inside the window,
                // including a denied or pending permission request.
                return;
            }
        }

        postDelayedLaunch(false);
    }

    /** The startup checks of this screen run in onStart. */
    @Override
    final void checkStartup() {
    }

    /** Startup runs from onStart here; nothing on this screen waits for the GPS service. */
    @Override
    public final void onSplashReady() {
    }

    /**
     * Waits two seconds on the calling thread's looper before running DownloadActivityLauncher.
     * The flag is true for the once-per-day page, and false outside the window or when no map info
     * exists.
     */
    private void postDelayedLaunch(boolean isMobile) {
        new Handler().postDelayed(new DownloadActivityLauncher(this, isMobile), 2000);
    }

    /**
     * Cancels any running downloader and detaches both fragments. commitAllowingStateLoss is used
     * because the activity state may already be saved when onStop runs, and a plain commit would
     * throw then.
     */
    @Override
    protected void onStop() {
        if (downloadController.downloader != null) {
            downloadController.downloader.cancel();
        }

        if(tutorialFragment!=null){
            fragmentManager.beginTransaction().remove(tutorialFragment).commitAllowingStateLoss();
        }
        // Removing progressFragment here is why onStart replaces it back into progressContainer on
        // every return to the screen.
        if(progressFragment!=null){
            fragmentManager.beginTransaction().remove(progressFragment).commitAllowingStateLoss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the resource checker that checkResourcesAndProceed or retryDownload may have
        // started.
        resourceChecker.stop();
        super.onDestroy();
    }

    @Override
    protected final void bindViews() {
        // loadingLayout is assigned here but is declared in the parent class; the other views are
        // fields of this class.
        progressContainer = (FrameLayout) findViewById(R.id.progressContainer);
        loadingSuggestionTextView = (TextView) findViewById(R.id.loadingSuggestionTextView);
        loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
        // Casting the indeterminate drawable to Animatable is what lets onDownloadFailed restart
        // the spinner.
        loadingIndicator = (Animatable) ((ProgressBar) findViewById(R.id.loadingBar)).getIndeterminateDrawable();
        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        startupLogo = (ViewGroup) findViewById(R.id.startupLogo);
        downloadProgressLayout = (RelativeLayout) findViewById(R.id.downloadProgressLayout);
        loginButton = (Button) findViewById(R.id.loginButton);
        registerButton = (Button) findViewById(R.id.register);
        // A layout may lack the login button, so it is null-checked here and again in
        // showLoginScreen; the register button gets the same check in showTutorial.
        if(loginButton!=null){
            loginButton.setOnClickListener(new SplashscreenClickListener(this));
        }
        bannerImage = (ImageView) findViewById(R.id.mapsynqBanner);
        loadingApplicationLayout = (ViewGroup) findViewById(R.id.loadingApplicationLayout);
        warningText = (TextView) findViewById(R.id.warningText);
    }

    /**
     * Does nothing unless tutorials are enabled by resource and the layout has a fragment
     * container. Otherwise it hides the logo and shows the tutorial fragment in that container.
     */
    private void showTutorial() {

        if (getResources().getBoolean(R.bool.enable_tutorials) && fragmentContainer != null) {
            fragmentContainer.setVisibility(View.VISIBLE);
            startupLogo.setVisibility(View.GONE);
            boolean shouldShowLogin = downloadController.prefsHelper.shouldShowLoginButton();
            Bundle bundle = new Bundle();

            // A fragment kept from an earlier call is simply put back, so its load type and image
            // urls stay as they were first set and the register button step below is skipped.
            if (tutorialFragment != null) {
                fragmentManager.beginTransaction().replace(R.id.fragmentContainer, tutorialFragment).commit();

            } else {
                tutorialFragment = new TutorialFragment(this);
                // Load type 1 is chosen when the login button should show, or when the manifest
                // yields no folders; type 2 hands the fragment a list of image urls instead.
                if (shouldShowLogin) {
                    bundle.putInt("qi.mnav.ui.TutorialFragment.load_type", 1);
                } else {
                    bundle.putInt("qi.mnav.ui.TutorialFragment.load_type", 2);

                    // The density folders come as one pipe-separated string in which $$ marks the
                    // density folder. For example, a|b/$$/c on an xhdpi screen becomes the list a
                    // and b/xhdpi/c.
                    String folders = Manifest.getInstance().getDensityFolders();

                    String dpiFolder = "";

                    String[] rawFoldersSplit = folders.split("\\|");
                    int densityDpi = getResources().getDisplayMetrics().densityDpi;
                    // Densities other than the four listed leave dpiFolder empty, so $$ is simply
                    // removed from each entry.
                    switch (densityDpi) {
                        case (DisplayMetrics.DENSITY_MEDIUM):
                            dpiFolder = "mdpi";
                            break;
                        case (DisplayMetrics.DENSITY_HIGH):
                            dpiFolder = "hdpi";
                            break;
                        case (DisplayMetrics.DENSITY_XHIGH):
                            dpiFolder = "xhdpi";
                            break;
                        case (DisplayMetrics.DENSITY_XXHIGH):
                            dpiFolder = "xxhdpi";
                            break;

                    }
                    for (int i = 0; i < rawFoldersSplit.length; i++) {
                        rawFoldersSplit[i] = rawFoldersSplit[i].replace("$$", dpiFolder);
                        new StringBuilder("File name : ").append(rawFoldersSplit[i]);
                    }
                    if (rawFoldersSplit.length == 0) {
                        // fall back when the manifest lists no tutorial files
                        bundle.putInt("qi.mnav.ui.TutorialFragment.load_type", 1);
                    } else {
                        // The urls list is a new ArrayList copied from the split array, so the
                        // fragment can change it without touching the array.
                        tutorialFragment.urls = new ArrayList<String>(Arrays.asList(rawFoldersSplit));
                    }

                }

                tutorialFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.fragmentContainer, tutorialFragment).commit();
                // The register button appears only on the first creation of the tutorial, and only
                // when registration from this screen is enabled, the device is online and no login
                // has succeeded yet.
                if (getResources().getBoolean(R.bool.enable_registration_from_splashscreen) && registerButton != null) {
                    if (UpdateReceiverInternet.isInternetAvailable(this)) {
                        if (!AuthSession.getInstance(this).success) {
                            registerButton.setVisibility(View.VISIBLE);
                            registerButton.setOnClickListener(new OpenLoginListener(this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the tutorial with the login button and hides the banner, loading layout and progress
     * container. onPostDownloadReady uses it instead of handleLaunchIntent when the login button
     * should show and external storage is disabled.
     */
    private void showLoginScreen() {
        showTutorial();
        if (loginButton != null) {
            loginButton.setVisibility(View.VISIBLE);
        }
        bannerImage.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the download counter as the current file number over the file count; for example, file
     * 3 of 7 reads as the downloading title followed by (3/7). file_count is set in
     * checkManifestAndPrompt.
     */
    private void showDownloadProgress() {
        int longPos = downloadController.prefsHelper.getCurrentFileNo();
        int length = downloadController.prefsHelper.getFileCount();
        loadingApplicationLayout.setVisibility(View.INVISIBLE);
        warningText.setVisibility(View.INVISIBLE);
        downloadProgressLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.GONE);
        loadingSuggestionTextView.setText(getString(R.string.downloading_title) + " (" + longPos + "/" + length + ")");
        // Refreshes only when a fragment sits in progressContainer, since onStop detaches
        // progressFragment and onStart adds it back.
        if(getSupportFragmentManager().findFragmentById(R.id.progressContainer)!=null) {
            progressFragment.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Facebook app events are activated on each resume, but only when enable_fb is set, using
        // the app id from resources.
        if (getResources().getBoolean(R.bool.enable_fb)) {
            AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));
        }
    }

    /**
     * Launches the activity that matches the launch intent.
     */
    final void handleLaunchIntent() {
        PoiLicenseHelper.isLicensed();
        Intent intent = getIntent();
        // Coordinates start at 0,0, which the LOCATION branch treats as no coordinates; a parse
        // failure below also resets the location to 0,0.
        double latitude = 0, longitude = 0;
        String addressLabel="";
        // The mode starts as DEFAULT and is overwritten in order: a data URI gives LOCATION and
        // the search action gives SEARCH. A pending login then sets LOGIN, or DEFAULT when a
        // session succeeded or external storage is enabled, and replaces any mode chosen before
        // it.
        @LaunchMode int launchMode = LaunchMode.DEFAULT;

        if (intent.getDataString() != null) {
            LocationInfo locationInfo = new LocationInfo();
            String dataString = intent.getDataString();
            Uri uri;
            String scheme = intent.getScheme();
            String[] ll;
            // The Location is created before parsing so that the catch block below always has an
            // object to zero.
            locationInfo.location = new Location("destination");

            //Handling ActionView intents from google maps/bing.
            try {

                // Any exception in this block, such as a missing scheme, host or query parameter
                // or an unparsable number, lands in the outer catch, which sets the coordinates to
                // 0,0.
                if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                    try {
                        URLDecoder.decode(dataString, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    uri = Uri.parse(dataString);
                    String domain = uri.getHost();
                    // ll starts empty, so a host that matches neither branch makes ll[0] throw and
                    // the catch sets 0,0.
                    ll = new String[0];

                    if (domain.contains("maps.google") || domain.equalsIgnoreCase("staging.navmaps.example")
                            || domain.equalsIgnoreCase("www.navmaps.example")) {   // ll=lat,long f=label name=place name
                        // These links carry ll=lat,long, with f as the label and name as the note;
                        // for example, ll=1.35,103.8 gives latitude 1.35 and longitude 103.8.
                        ll = uri.getQueryParameter("ll").split(",");
                        locationInfo.label = uri.getQueryParameter("f");
                        locationInfo.note = uri.getQueryParameter("name");

                        try {
                            // The note is URL-decoded on its own; a missing name makes decode
                            // throw into this inner catch, which leaves the note null while the
                            // coordinates are still parsed.
                            locationInfo.note =URLDecoder.decode(locationInfo.note,"UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (domain.equalsIgnoreCase("www.bing.com")) { // cp=lat~long
                        // Bing links carry cp=lat~long, so cp=1.35~103.8 splits into 1.35 and
                        // 103.8.
                        ll = uri.getQueryParameter("cp").split("~");
                    }

                    locationInfo.location.setLatitude(Double.parseDouble(ll[0]));
                    locationInfo.location.setLongitude(Double.parseDouble(ll[1]));


                } else if (scheme.equals("geo")) {
                    // The geo URI is cut after the four-character geo: prefix up to any query; for
                    // example, geo:1.35,103.8?z=12 becomes 1.35,103.8 and splits into latitude and
                    // longitude.
                    int queryStart = dataString.indexOf("?");
                    String[] place = dataString.substring(4, queryStart < 0 ? dataString.length() : queryStart)
                            .split(",");
                    locationInfo.location = new Location("destination");
                    locationInfo.location.setLatitude(Double.parseDouble(place[0]));
                    locationInfo.location.setLongitude(Double.parseDouble(place[1]));

                }
            } catch (Exception e) {
                locationInfo.location.setLatitude(0);
                locationInfo.location.setLongitude(0);

            }


            new StringBuilder().append(locationInfo.location.getLatitude());
            new StringBuilder().append(locationInfo.location.getLongitude());
            latitude = locationInfo.location.getLatitude();
            longitude = locationInfo.location.getLongitude();
            // addressLabel takes the note, which stays null for Bing and geo links; the
            // TextUtils.isEmpty check before naming the place handles that.
            addressLabel=locationInfo.note;

            // A label equal to pmu also sets launchedForPmu on the application object;
            // launchedFromExternalLink is set below for every launch that carries data.
            if (locationInfo.label != null && locationInfo.label.equals("pmu")) {
                MobileNavApplication application = (MobileNavApplication) getApplication();

                application.launchedForPmu = true;

            }


            MobileNavApplication application = (MobileNavApplication) getApplication();

            application.launchedFromExternalLink = true;
            launchMode = LaunchMode.LOCATION;
        };

        // The search action is compared as a string, so a launch that carries both data and this
        // action ends up as SEARCH rather than LOCATION.
        if ("qi.mnav.search.action_search_text".equals(intent.getAction())) {
            launchMode = LaunchMode.SEARCH;

        }

        // A pending login forces LOGIN unless a session already succeeded or external storage is
        // enabled; in that case the login flag is cleared and DEFAULT replaces whatever mode was
        // chosen above.
        if (downloadController.prefsHelper.shouldShowLoginButton()) {

            launchMode = LaunchMode.LOGIN;
            if (AuthSession.getInstance(this).success ||
                    getResources().getBoolean(R.bool.enable_external_storage)) {
                downloadController.prefsHelper.hideLoginButton();
                launchMode = LaunchMode.DEFAULT;
            }
        }

        Intent nextIntent;
        switch (launchMode) {

            case LaunchMode.LOCATION:
                // Exactly 0,0 means the link could not be read. Both coordinate dialogs return
                // before finish, so the splash screen stays under them.
                if (latitude == 0 && longitude == 0) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setMessage(getResources().getString(R.string.no_coordinate_message));
                    alertBuilder.setNegativeButton(getResources().getString(R.string.force_update_later), new DismissAndUpdateListener(SplashscreenActivity_Mobile.this));
                    alertBuilder.create().show();
                    return;
                } else {
                    // isWithinMapRange takes longitude first, then latitude, which is the reverse
                    // of the order used elsewhere in this method.
                    if (!navigation_system.isWithinMapRange(longitude, latitude)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                        alertBuilder.setMessage(getResources().getString(R.string.outside_map_region_message));
                        alertBuilder.setNegativeButton(getResources().getString(R.string.force_update_later), new DismissAndRestartListener(SplashscreenActivity_Mobile.this));
                        alertBuilder.create().show();
                        return;

                    } else {

                        // The parsed point is saved as a recent place and set as the selected
                        // place in SearchPageState before MapViewActivity_Mobile opens with
                        // SetDestination as the search action.
                        SearchAction searchAction = SearchAction.SetDestination;
                        PoiItem poi = new PoiItem();
                        if (!TextUtils.isEmpty(addressLabel)) {
                            poi.setName(addressLabel);
                        }
                        poi.setCoordLatLon(latitude, longitude);

                        new NavigationUtils(SplashscreenActivity_Mobile.this);
                        NavigationUtils.addPlace(SplashscreenActivity_Mobile.this, poi, PlaceType.RECENTS);

                        SearchPageState.getInstance().selectedPlace = poi;

                        Intent mapViewActivityIntent = new Intent(SplashscreenActivity_Mobile.this, MapViewActivity_Mobile.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("DATASTORE_TYPE", 7);
                        bundle.putInt("SEARCH_FOR_FROM_OR_TO", searchAction.value);
                        mapViewActivityIntent.putExtras(bundle);

                        // startActivities stacks the dashboard under the map view, so going back
                        // from the map reaches the dashboard; CLEAR_TOP and NEW_TASK are set on
                        // the dashboard intent only.
                        Intent dashboardIntent = new Intent(SplashscreenActivity_Mobile.this, DashboardActivity.class);
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if(launchedWithAction){
                            if(action!=null) {
                                dashboardIntent.setAction(action);
                            }
                        }

                        startActivities(new Intent[]{dashboardIntent, mapViewActivityIntent});
                    }


                }
                break;
            case LaunchMode.LOGIN:
                // Clears the login flag first, then opens LoginActivity with the init-login extra
                // in a cleared new task.
                downloadController.prefsHelper.hideLoginButton();

                nextIntent = new Intent(SplashscreenActivity_Mobile.this, LoginActivity.class);
                nextIntent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", true);
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextIntent);
                break;

            case LaunchMode.SEARCH: {
                // Every extra of the launch intent and its action are passed to
                // SearchMainActivity, which is stacked above the dashboard.
                Bundle extras = intent.getExtras();

                Intent mapViewActivityIntent = new Intent(SplashscreenActivity_Mobile.this, SearchMainActivity.class);
                mapViewActivityIntent.setAction(intent.getAction());

                mapViewActivityIntent.putExtras(extras);
                Intent dashboardIntent = new Intent(SplashscreenActivity_Mobile.this, ActivityClasses.DASHBOARD_ACTIVITY);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivities(new Intent[]{dashboardIntent, mapViewActivityIntent});
                break;
            }
            default:
                nextIntent = new Intent(SplashscreenActivity_Mobile.this, ActivityClasses.DASHBOARD_ACTIVITY);
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(launchedWithAction){
                    if(action!=null) {
                        nextIntent.setAction(action);
                    }
                }
                startActivity(nextIntent);
                break;
        }

        // Each branch that starts an activity finishes the splash screen here; only the two
        // coordinate dialogs return early.
        finish();
    }

    /**
     * Stops the GPS service, then System.exit(0) ends the whole process; onCancelled,
     * onUpdateDeclined, onUpdateCancelled, several onError cases and the browser update path rely
     * on it as their last step.
     */
    final void exitApp() {
        Intent intent = new Intent(context, ActivityClasses.GPS_SERVICES);
        context.stopService(intent);

        System.exit(0);
        ((Activity) context).finish();
    }

    /**
     * The downloader's callback calls this from checkManifestAndPrompt when a stored manifest
     * lists nothing new; it waits one second, then runs SplashscreenDelayedTask.
     */
    @Override
    public final void onSkipped() {
        new Handler().postDelayed(new SplashscreenDelayedTask(SplashscreenActivity_Mobile.this), 1000);
    }

    @Override
    public final void onCancelled() {
        exitApp();
    }

    /**
     * Shows the tutorial with the download progress, putting the progress container in front of
     * the loading layout and updating the file counter.
     */
    @Override
    public final void onReady() {
        showTutorial();
        progressContainer.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        showDownloadProgress();
    }

    @Override
    public final void onUpdateRequired() {
        // Status 2 shows the file counter with the progress fragment. Status 4 calls
        // showDownloadProgress first and then sets the unpacking text; in the other order the
        // counter text would replace it.
        int downloadStatus = downloadController.prefsHelper.getDownloadStatus();

        switch (downloadStatus) {
            case 2: // downloading
                progressContainer.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.INVISIBLE);
                showDownloadProgress();
                break;

            case 4: // unpacking
                showDownloadProgress();
                progressContainer.setVisibility(View.INVISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingSuggestionTextView.setText(getString(R.string.unpacking_title));
                break;
        }

        // These two lines swap the logo for the fragment container in every status, even when
        // tutorials are disabled and showTutorial changes nothing.
        startupLogo.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        showTutorial();
    }

    /**
     * Runs after the untar service has started. It shows the unpacking text in the loading layout,
     * hides the banner, the progress container and the loading-application layout, and shows a
     * toast that a map upgrade is starting.
     */
    @Override
    public final void onCheckComplete() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        downloadProgressLayout.setVisibility(View.VISIBLE);
        bannerImage.setVisibility(View.GONE);
        loadingSuggestionTextView.setText(getString(R.string.unpacking_title));
        loadingApplicationLayout.setVisibility(View.INVISIBLE);
        warningText.setVisibility(View.INVISIBLE);
        Toast.makeText(this, R.string.toast_starting_map_upgrade, Toast.LENGTH_LONG).show();
    }

    /**
     * Each known error logs an analytics event under Map Download. The dialog cases return and
     * leave the user a close button, while ALTERNATE_NOT_AVAILABLE, MANUAL_INSTALL_REQUIRED and
     * unknown codes end in exitApp.
     */
    @Override
    public final void onError(int error) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // most of the error dialogs will need this
        dialogBuilder.setPositiveButton(context.getResources().getString(R.string.close_title),
                new DismissAndContinueListener(SplashscreenActivity_Mobile.this));

        dialogBuilder.setCancelable(false);
        switch (error) {
            case DownloadError.NO_INTERNET:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "No Internet", null, null).build()
                );
                dialogBuilder.setTitle(R.string.resource_downlaod_title);
                dialogBuilder.setMessage(R.string.no_data_no_internet);
                dialogBuilder.create().show();
                return;

            case DownloadError.MANIFEST_ERROR:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "Cannot Load Manifest", null, null).build()
                );
                dialogBuilder.setTitle(context.getResources().getString(R.string.map_file_not_found_title));
                dialogBuilder.setMessage(R.string.manifest_fetch_error_message);
                dialogBuilder.create().show();
                return;
            case DownloadError.ALTERNATE_NOT_AVAILABLE:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "No Alternate Storage", null, null).build()
                );
                break;
            case DownloadError.EXTERNAL_DISK_NOT_AVAILABLE:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "SD Card not mounted", null, null).build()
                );
                dialogBuilder.setTitle(R.string.disk_not_accessible_title);
                dialogBuilder.setMessage(R.string.not_mounted_message);
                dialogBuilder.create().show();
                return;
            case DownloadError.AMPLE_SPACE:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "No Space", null, null).build()
                );
                dialogBuilder.setTitle(R.string.no_space_title);
                dialogBuilder.setMessage(R.string.no_space_message);
                dialogBuilder.create().show();
                return;
            case DownloadError.MAP_NOT_FOUND:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "Map Not Found", null, null).build()
                );
                // The absolute path of the root folder is inserted into the not-found message as
                // its single argument.
                File folder = new File(DownloadPaths.getRootFolder());
                dialogBuilder.setTitle(context.getResources().getString(R.string.map_file_not_found_title));
                dialogBuilder.setMessage(FormatUtils.formatWithArgs(context.getResources().getString(R.string.map_file_not_found_message), new String[]{folder.getAbsolutePath()}));
                dialogBuilder.create().show();
                return;
            case DownloadError.MANUAL_INSTALL_REQUIRED:
                EasyTracker.getInstance(SplashscreenActivity_Mobile.this).send(
                        MapBuilder.createEvent("Map Download", "Manual Map Install", null, null).build()
                );
                exitApp();
                break;

            default:
                break;
        }
        exitApp();
    }

    /**
     * Hands the pause to the update checker; nothing on the screen changes.
     */
    @Override
    public final void onDownloadPaused() {
        updateChecker.pauseUpdate();
    }

    /**
     * Puts the loading layout with the please-wait text in front and hides the progress container.
     */
    @Override
    public final void onDownloadResumed() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        loadingSuggestionTextView.setText(getString(R.string.please_wait_title));
    }

    /**
     * Shows the loading layout instead of the progress container while the download begins.
     */
    @Override
    public final void onDownloadStarted() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses onDownloadStarted: the progress container shows and the loading layout hides.
     */
    @Override
    public final void onDownloadComplete() {
        loadingLayout.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the loading layout and restarts the spinner animation that bindViews took from
     * the loading bar.
     */
    @Override
    public final void onDownloadFailed() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        loadingIndicator.start();
    }

    @Override
    public final void onDownloadCancelled() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);

        loadingSuggestionTextView.setText(getString(R.string.unpacking_title));
    }

    @Override
    public final void onDownloadDeleted() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        loadingSuggestionTextView.setText(getString(R.string.untar_failed));
    }

    @Override
    public final void onDownloadPaused2() {
        loadingLayout.setVisibility(View.INVISIBLE);
        progressContainer.setVisibility(View.INVISIBLE);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.error_title);
        alertBuilder.setMessage(R.string.wrong_resource_error_msg);
        alertBuilder.setPositiveButton(R.string.ok_title, new DismissAndReloadListener(SplashscreenActivity_Mobile.this));
        alertBuilder.show();
    }

    @Override
    public final void checkResourcesAndProceed() {
        if (DownloadPrefs.hasManifest() && Manifest.getInstance().valid) {
            int swVersion = MapDownloader.getSwVersion(this);
            int currentVersion = AppUtils.getCurrentVersion(this);

            if (swVersion != currentVersion) {
                UpdateDialogFragment.resetUpdateState(this);
                downloadController.startCheck();
            } else {
                resourceChecker.startCheck();
            }
        } else {
            downloadController.startCheck();
        }
    }

    @Override
    public final void retryDownload() {
        resourceChecker.startCheck();
    }

    @Override
    public final void offerSoftwareUpdate() {

        String updateUrl;

        if (getResources().getBoolean(R.bool.enable_ota_updater)) {
            if (getResources().getBoolean(R.bool.enable_direct_apk_download_install)) {

                UpdateDialogFragment.newInstance(updateChecker.getLatestVersion())
                        .show(getSupportFragmentManager(), "SOFTWARE_UPDATE_DOWNLOAD_INSTALL_APK");
            } else {
                // open the update page and quit
                updateUrl = AppUtils.getUpdateUrl(this);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                exitApp();
            }
        } else if (getResources().getBoolean(R.bool.enable_direct_apk_download_install)){

                UpdateDialogFragment.newInstance(updateChecker.getLatestVersion())
                    .show(getSupportFragmentManager(), "SOFTWARE_UPDATE_DOWNLOAD_INSTALL_APK");
        }
    }

    @Override
    public final void onUpdateDeclined() {
        exitApp();
    }

    @Override
    public final void onUpdateCancelled() {
        exitApp();
    }

    /**
     * Compares the manifest's resources with the stored checksums and, when resources are new or
     * changed, starts the download or asks the user how to get them.
     */
    @Override
    public final void checkManifestAndPrompt() {
        MapDownloader controller = downloadController;
        // Network and manifest errors are reported only when no manifest is stored and the loaded
        // one is invalid. No connection reports NO_INTERNET first; once connected, MANIFEST_ERROR
        // follows, since valid is still false.
        if (!DownloadPrefs.hasManifest() && !Manifest.getInstance().valid) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) controller.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                controller.callback.onError(DownloadError.NO_INTERNET);
                return;
            }
            if (!Manifest.getInstance().valid) {
                controller.callback.onError(DownloadError.MANIFEST_ERROR);
                return;
            }
        }
        // downloadPrefs is the same object as controller.prefsHelper, so the isFirstDownload value
        // set here is what the prompt branches below read.
        DownloadPrefs downloadPrefs = controller.prefsHelper;
        boolean downloadRequired;
        // Reaching here with an invalid manifest means a stored one exists, and that case still
        // counts as needing a download.
        if (!Manifest.getInstance().valid) {
            downloadRequired = true;
        } else {
            boolean hasNewResources;
            if (DownloadPrefs.hasManifest()) {
                // is_first_downlaod is read and then cleared, so with a stored manifest
                // isFirstDownload always ends false, whatever value was saved.
                downloadPrefs.isFirstDownload = downloadPrefs.prefs.getBoolean("is_first_downlaod", true);
                if (downloadPrefs.isFirstDownload) {
                    downloadPrefs.prefs.edit().putBoolean("is_first_downlaod", false).commit();
                    downloadPrefs.isFirstDownload = false;
                }
                // remember the checksums of the resources already installed
                File manifestFile = new File(DownloadPaths.getRootFolder(), "manifest");
                // The stored manifest is parsed with Gson, and each non-empty crc is added to the
                // completed list. Any parse error is printed, and the comparison below then uses
                // only the crcs stored before the error.
                JsonReader reader = null;
                try {
                    reader = new JsonReader(new FileReader(manifestFile));
                    for (JsonElement element : new JsonParser().parse(reader).getAsJsonObject()
                            .getAsJsonArray("resources")) {
                        String crc = element.getAsJsonObject().getAsJsonPrimitive("crc").getAsString();
                        if (crc != null && !crc.isEmpty()) {
                            downloadPrefs.addCompletedCrc(crc);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // New resources exist when any crc in the loaded manifest is missing from the
                // stored list; for example, stored a and b with manifest a, b and c set the flag
                // at c.
                List<String> storedCrcs = downloadPrefs.getCrcList();
                hasNewResources = false;
                Iterator iterator = Manifest.getInstance().data.resources.iterator();
                while (iterator.hasNext()) {
                    if (!storedCrcs.contains(((ManifestResource) iterator.next()).crc)) {
                        hasNewResources = true;
                        break;
                    }
                }
            } else {
                // Without a stored manifest every resource is new, and the download counts as the
                // first one.
                downloadPrefs.isFirstDownload = true;
                hasNewResources = true;
            }
            if (hasNewResources) {
                SharedPreferences.Editor editor = downloadPrefs.prefs.edit();
                // fileCount counts resources whose type is not update_images; for example, three
                // map files and one update_images entry give 3. current_file_no restarts at 0, and
                // showDownloadProgress displays both numbers.
                int fileCount = 0;
                for (Iterator iterator = Manifest.getInstance().data.resources.iterator(); iterator.hasNext();) {
                    ManifestResource resource = (ManifestResource) iterator.next();
                    fileCount = !resource.type.equals("update_images") ? fileCount + 1 : fileCount;
                }
                editor.putInt("file_count", fileCount).putInt("current_file_no", 0).commit();
                downloadRequired = true;
            } else {
                downloadRequired = false;
            }
        }
        if (downloadRequired) {
            // Mode 1 asks with an update-now or skip dialog only after the first download, and
            // starts the first one silently. In every other mode, the first download offers a
            // choice between internet and manual load when manual load is available. Later
            // downloads go straight ahead when shouldSkipPrompt() is true, and otherwise ask.
            // A manifest from an update folder on the SD card offers the update from that folder.
            if (Manifest.getInstance().source == 1) {
                // The folder update dialog offers ExternalUpdateListener or a skip through
                // SkipDownloadListener and cannot be cancelled.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(controller.context);
                dialogBuilder.setTitle(R.string.resource_downlaod_title);
                dialogBuilder.setMessage(R.string.external_update_desc);
                dialogBuilder.setPositiveButton(R.string.update_now, new ExternalUpdateListener(controller));
                dialogBuilder.setNeutralButton(R.string.skip_lable, new SkipDownloadListener(controller));
                dialogBuilder.setCancelable(false);
                dialogBuilder.create().show();
            } else if (Manifest.getInstance().downloadMode == 1) {
                if (!controller.prefsHelper.isFirstDownload) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(controller.context);
                    dialogBuilder.setTitle(R.string.resource_downlaod_title);
                    dialogBuilder.setCancelable(false);
                    // The remaining size from prefs is cast to int and inserted as the single
                    // format argument of the new-resource message.
                    int downloadSize = (int) controller.prefsHelper.getRemainingSize();
                    dialogBuilder.setMessage(FormatUtils.formatResource(controller.context, R.string.new_resource_desc,
                            new String[]{String.valueOf(downloadSize)}));
                    dialogBuilder.setPositiveButton(R.string.update_now, new RecheckDownloadListener(controller));
                    dialogBuilder.setNeutralButton(R.string.skip_lable, new SkipDownloadListener(controller));
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.create().show();
                } else {
                    // DownloadStarter.start begins the first download without any dialog.
                    DownloadStarter.start(controller.context);
                }
            } else if (controller.prefsHelper.isFirstDownload) {
                // With manual setup enabled, the first download offers internet download through
                // RetryDownloadListener or manual copy through ManualCopyListener; otherwise
                // checkNetworkAndStart runs at once.
                if (MapDownloader.isManualSetupEnabled(controller.context)) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(controller.context);
                    dialogBuilder.setMessage(R.string.first_resource_desc);
                    dialogBuilder.setPositiveButton(R.string.from_internet_lable, new RetryDownloadListener(controller));
                    dialogBuilder.setNegativeButton(R.string.load_manually, new ManualCopyListener(controller));
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.create().show();
                } else {
                    controller.checkNetworkAndStart();
                }
            } else if (controller.prefsHelper.canDownloadSilently()) {
                controller.checkNetworkAndStart();
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(controller.context);
                dialogBuilder.setTitle(R.string.resource_downlaod_title);
                dialogBuilder.setCancelable(false);
                int downloadSize = (int) controller.prefsHelper.getRemainingSize();
                dialogBuilder.setMessage(FormatUtils.formatResource(controller.context, R.string.new_resource_desc,
                        new String[]{String.valueOf(downloadSize)}));
                dialogBuilder.setPositiveButton(R.string.from_internet_lable, new RetryDownloadListener(controller));
                // The manual-load button appears only when manual setup is enabled. Skip goes to
                // SkipCheckListener here, unlike the SkipDownloadListener of the other prompts.
                if (MapDownloader.isManualSetupEnabled(controller.context)) {
                    dialogBuilder.setNegativeButton(R.string.load_manually, new ManualCopyListener(controller));
                }
                dialogBuilder.setNeutralButton(R.string.skip_lable, new SkipCheckListener(controller));
                dialogBuilder.create().show();
            }
        } else if (DownloadPrefs.hasManifest()) {
            // With a stored manifest and nothing new to fetch, onSkipped runs through the
            // downloader's callback.
            controller.callback.onSkipped();
        } else {
            controller.callback.onError(DownloadError.MAP_NOT_FOUND);
        }
    }

    @Override
    public final void onPostDownloadReady() {
        MapDownloader.setSwVersion(this, AppUtils.getCurrentVersion(this));
        startService(new Intent(this, PostSplashScreenService.class));
        if (downloadController.prefsHelper.shouldShowLoginButton() && ! getResources().getBoolean(R.bool.enable_external_storage)) {
            showLoginScreen();
        } else {
            handleLaunchIntent();
        }
    }

    @Override
    public final void onResult(int result) {
        showTutorial();
    }

    @Override
    public final void showApkDownloadFailed() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.software_update_title);
        alertBuilder.setMessage(R.string.apk_download_failed_err);
        alertBuilder.setCancelable(false);    // disable cancel
        alertBuilder.setPositiveButton(R.string.ok_title, new DismissAndCancelListener(SplashscreenActivity_Mobile.this));
        alertBuilder.show();
    }

    @Override
    public final void showApkInstallStorageError() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.software_update_title);
        alertBuilder.setMessage(R.string.apk_install_user_message_storage_err);
        alertBuilder.setCancelable(false);    // disable cancel
        alertBuilder.setPositiveButton(R.string.ok_title, new DismissAndResetListener(SplashscreenActivity_Mobile.this));
        alertBuilder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 0, the one onStart uses, is handled, and only the first result is
        // checked. A grant reruns onStart, which checks every permission again and requests any
        // that are still missing. Otherwise a dialog that cannot be cancelled offers exit through
        // ServiceStopExitListener or a retry through DismissAndRetryListener.
        switch (requestCode) {
            case 0: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The page date already matches today on this run, so the rerun of onStart
                    // skips the daily page and goes straight back to the permission check and the
                    // resume steps.
                    onStart();

                } else {
                    AlertDialog.Builder warning = new AlertDialog.Builder(this);
                    warning.setTitle(R.string.app_name);
                    warning.setMessage(R.string.permission_warning);
                    warning.setCancelable(false);
                    warning.setNegativeButton(R.string.mapschema_incorrect_exit, new ServiceStopExitListener(SplashscreenActivity_Mobile.this));
                    warning.setPositiveButton(R.string.reconfirm_permission, new DismissAndRetryListener(SplashscreenActivity_Mobile.this));
                    warning.show();
                }
                return;
            }
        }
    }

}

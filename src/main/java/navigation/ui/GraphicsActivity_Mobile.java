/*
 * Runs the mobile navigation screen. Guidance callbacks (turns, remaining time and distance, toll,
 * speed, warnings, incidents, junction images, GPS state) are drawn into overlay views on top of
 * the GL map. Turn-by-turn values are held in pending fields until a description view attaches
 * through setDescription. setupLayout, called from onResume and cancelSimulation, resets the
 * overlay panels and sets up views, the popup menu and the ad fragment for the current renderType:
 * real GPS with or without turn-by-turn, simulation, or file playback. Overlays compete through
 * switchOverlay, which keeps the active slot in the shared GraphicsActivity.savedIndex, and
 * reroutes go through doReRoute after destinationPoint and the search page state are updated.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.norvetia.AdSettings;
import com.norvetia.ad.v2.AdApiHelper;
import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.ad.v2.RerouteToADLocation;
import com.norvetia.settings.VolumeController;
import com.norvetia.gamification.GamificationModel;
import com.norvetia.overlay.JunctionOverlay;
import com.norvetia.overlay.PanelListener;
import com.norvetia.mobile.th.R;
import com.norvetia.parking.ParkingManager;
import com.norvetia.pushtocarlocationreceiver.PushToCarManager;
import com.norvetia.pushtocarlocationreceiver.providers.PushLocationProvider;
import com.norvetia.ui.GpsSearchFragment;
import com.norvetia.ui.GraphicsInstructionFragment;
import com.norvetia.ui.Cancellable;
import com.norvetia.ui.InstructionFragment;
import com.norvetia.ui.GpsSearchListener;
import com.norvetia.ui.VolumeDialogFragment;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import image.webp.decoder.WebpDecoder;
import org.apache.commons.lang3.ArrayUtils;
import qi.navigation.ActivityClasses;
import qi.navigation.ApplicationStatusActions;
import qi.navigation.CameraViewMode;
import qi.navigation.DayNightMode;
import qi.navigation.DirectionImage;
import qi.navigation.ElevationChangeListener;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.GuidanceController;
import qi.navigation.IncidentListener;
import qi.navigation.ImageDescDbHelper;
import qi.navigation.DetailConfig;
import qi.navigation.LocationTracker;
import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;
import qi.navigation.NavigationEventListener;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.RgInfoListener;
import qi.navigation.RgService;
import qi.navigation.RoadIncident;
import qi.navigation.RoutePreferences;
import qi.navigation.SpeedFormatter;
import qi.navigation.TrafficCameraDialog;
import qi.navigation.UserDataHelper;
import qi.navigation.SoundPaths;
import qi.mnav.customui.ExtraButtonNavigation;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.locale.LocaleSelectionDialog;
import qi.mnav.locale.UiLocaleKey;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingPredictor;
import probe.GpsProbeManager;
import qi.mnav.search.SearchPageState;
import app.search.fragments.SearchMainActivity;
import app.locationshare.social.PositionShareActivity;
import app.locationshare.social.ShareMaintenance;
import qi.mnav.util.FileUtil;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TZLevelInfo;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

/**
 * Implements the listener interfaces that the guidance, overlay, ad, menu and parking components
 * call back into. Most UI state lives in package-visible fields, and the helper runnables, dialog
 * listeners and receivers are handed this activity, so they can read and change that state
 * directly. Lifecycle pairs keep the registrations balanced: the receiver in onStart and onStop,
 * and the preference listener, alarms, goodie callback, push observer and zoom levels in onResume
 * and onPause.
 */
public class GraphicsActivity_Mobile extends GraphicsActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, PanelListener,
        AdViewFragment.OnAdStatusChangeListener, RerouteToADLocation.IAdOnClickListener, Cancellable,
        GpsSearchListener, ElevationChangeListener, NavigationEventListener, RgInfoListener, MenuItemListener,
        GraphicsActivityListener, DestinationSelectionListener, TurnByTurnHost, IncidentListener {
    /**
     * Last remaining time in seconds given to setRemainingTime. It is static, so the value
     * outlives this instance and can be read by any code in the process.
     */
    public static double remainingTime;
    /**
     * Fragment currently shown in fragmentContainer, paired with currentFragmentTag. onBackPressed
     * and closeCurrentFragment remove it by reference. It is static, so every instance of this
     * activity shares it.
     */
    static Fragment currentFragment;
    static final String TAG = GraphicsActivity_Mobile.class.getName();
    /**
     * Merged favourite and nearby parkings, replaced on each makeRequest(11) by
     * ParkingManager.mergeParkings. It is static, so other code in the process sees the latest
     * list.
     */
    public static ArrayList<Parking> parkingList = new ArrayList<Parking>();
    public ViewGroup nextDirectionLayout;
    protected String currentFragmentTag;
    ViewGroup trafficDelayLayout;
    ViewGroup routeDetailsLayout;
    ViewGroup trafficIncidentLayout;
    ImageView compassImage;
    RelativeLayout junctionInnerLayout;
    RelativeLayout currentRoadNameLayout;
    RelativeLayout currentRoadLayout;
    RelativeLayout parkingLayout;
    RelativeLayout cameraViewLayout;
    ImageButton nextCoordinateButton;
    Button currentRoadCloseButton;
    Button setDestinationButton;
    ImageView trafficDelayCondition;
    ImageView parkingCondition;
    TurnbyTurnDescription_Mobile turnByTurnDescription;
    LinearLayout turnByTurnLayout;
    LinearLayout resumeLayout;
    RelativeLayout progressBarLayout;
    AlertDialog.Builder routeTypeDialog;
    ImageView gpsIcon;
    LinearLayout toastLayout;
    ViewSwitcher directionSwitcher;
    ParkingListFragment parkingFragment;
    IncidentListFragment detourFragment;
    TurnByTurnInstructionFragment turnByTurnFragment;
    /**
     * The fields named pending hold the latest turn-by-turn data received while
     * turnByTurnDescription is null. setDescription replays all of them in one batch when a
     * description view attaches. They are overwritten by each new value and are not cleared after
     * the replay.
     */
    String pendingNextRoad;
    String pendingTurnText;
    RgBasic pendingRgBasic;
    int pendingTurnIcon;
    ImageView warningImage;
    ImageView warningBlinkingImage;
    ImageView bottomPanelTrafficImage;
    TextView trafficTitle;
    TextView trafficDesc;
    TextView trafficIncidentDesc;
    TextView currentRoadTitle;
    TextView trafficDelayText;
    TextView currentRoadDesc;
    TextView parkingVacancyText;
    Button trafficIncidentCloseButton;
    Button trafficIgnoreButton;
    Button setFavouriteButton;
    Button parkingDestinationButton;
    Button parkingListButton;
    Typeface robotoRegular;
    Typeface robotoMedium;
    Typeface robotoBold;
    LinearLayout bottomLeftDisplay;
    LinearLayout bottomRightDisplay;
    LinearLayout trafficButtonsLayout;
    LinearLayout parkingButtonsLayout;
    /**
     * Boxed flags set to true at the start of bindViews.
     */
    Boolean displayReady;
    Boolean layoutReady;
    View leftPanelDivider;
    View rightPanelDivider;
    ImageView overviewIcon;
    View menuOverlay;
    /**
     * Values that run parallel to the option labels of the last route-type dialog. They come from
     * the traffic or no-traffic arrays, chosen by enable_traffic.
     * RoutePreferences.defaultPreference is looked up in them as text to preselect an item.
     */
    String[] routeTypeValues;
    ViewGroup roadLevelButtonLayout;
    ImageView roadLevelUpButton;
    ImageView roadLevelDownButton;
    /**
     * Source point saved by changeRoadLevel before sourcePoint moves onto the new road-level link.
     * While simulationReroute is set, it is restored in setDestinationReached (simulation) and in
     * onStop.
     */
    MapData previousCoord;
    RgBasic routeResult;
    /**
     * Result of the last road-level query in changeRoadLevel. makeRequest(12) reads its link id,
     * so that request must run only after a query has succeeded.
     */
    TZLevelInfo roadLevelInfo;
    ViewGroup pickmeupPrompt;
    Button ignorePickmeupButton;
    Button shareDriveForPickmeupButton;
    Button pickmeupPromptCloseButton;
    JunctionOverlay junctionView;
    /**
     * Second GraphicsActivityListener, created in onCreate as an AdPanelController. It must exist
     * before bindViews, which calls bindUpcomingParkingViews on it; setupLayout calls
     * releaseMenuState on it.
     */
    GraphicsActivityListener upcomingParkingPanel;
    /**
     * Last non-empty camera vector from showCameras. The camera-view click uses it as the fallback
     * list, and its first camera picks the dialog selection.
     */
    TrafficCameraBasicVector trafficCameras;
    IncidentBroadcastReceiver navigationReceiver;
    boolean orthoToggled;
    /**
     * Map point from the last successful reverse geocode. The set-destination and favourite
     * buttons and finishTurnByTurn read it, so it must be set whenever the current-road panel can
     * be visible.
     */
    MapData currentCoord;
    /**
     * Nearest parking shown in the parking panel by setRemainingDistance; parkingDestinationButton
     * routes to it.
     */
    Parking selectedParking;
    int pendingTurnExit;
    float pendingTurnDistance;
    float pendingRemainingDistance;
    float pendingTollCost;
    int pendingTurnAngle;
    double pendingRemainingTime;
    FrameLayout fragmentContainer;
    Toolbar settingsToolbar;
    SimpleDateFormat timeFormat;
    SimpleDateFormat amPmFormat;
    Handler messageHandler;
    SettingsNavigator settingsNavigator;
    ViewPager settingsPager;
    ItemFragmentAdapter settingsAdapter;
    ModeFragmentAdapter supportSettingsAdapter;
    TextView leftContainerValue;
    TextView leftContainerUnits;
    TextView leftExtraValue;
    TextView leftExtraUnits;
    TextView rightContainerValue;
    TextView rightContainerUnits;
    TextView rightExtraValue;
    TextView rightExtraUnits;
    LinearLayout warningStackLayout;
    ImageView turnByTurnIcon;
    Parking upcomingParking;
    View upcomingParkingLayout;
    public int displayCounter;
    /**
     * Cleared through resetRetryCounter.
     */
    int retryCounter;
    private TrafficCameraDialog cameraDialog;
    private SettingsFragment supportSettingsFragment;
    private PreferenceSettingsFragment settingsFragment;
    Button detourButton;
    Handler uiHandler;
    Context appContext;
    public int selectedIndex = -1;
    protected int savedPage = 0;
    protected int savedOffset = 0;
    protected int savedMode = 0;
    int blinkCount = 0;
    /**
     * True from openSettings until back closes the settings pager. While it is set, onResume skips
     * setupLayout and onBackPressed steps through the settings pages instead of leaving.
     */
    boolean settingsOpen = false;
    /**
     * Set by changeRoadLevel once a simulation reroute onto another road level has started. On
     * arrival in SIMULATE the saved source is restored and the route is recomputed once, which
     * clears the flag.
     */
    boolean simulationReroute = false;
    /**
     * Last visible traffic delay in seconds from setTrafficDelay. It is handed to the incident
     * list when the delay panel is tapped.
     */
    long delaySeconds = 0L;
    /**
     * Limits the parking panel to one display per approach. setRemainingDistance sets it within
     * 1200 of the destination and clears it beyond that; setupLayout also clears it.
     */
    boolean parkingShown = false;
    boolean parkingPromptShown = false;
    /**
     * True while the map is paused for browsing after a tap, the zoom panel or a road-level
     * change. onResume resets the camera and resumes the view only when it is false, so a paused
     * map stays paused across a resume.
     */
    boolean resumeFlag = false;
    /**
     * Both arrays start empty, never null, so the ArrayUtils.isEmpty checks in
     * setRemainingDistance work before the first parking lookup.
     */
    Parking[] parkingsNearby = new Parking[0];
    Parking[] parkingsFavourite = new Parking[0];
    /**
     * Set by onDestinationSelected when the route is switched to a chosen parking.
     */
    boolean reroutingToParking = false;
    /**
     * upcomingParkingShown and predictionRequested gate the prediction lookup in
     * setRemainingDistance: it starts only when neither is set. showUpcomingParking sets the first
     * and clears the second.
     */
    boolean upcomingParkingShown = false;
    boolean predictionRequested = false;
    // Set once parking request 11 has been started for the route.
    boolean parkingRequested = false;
    // The bottom and zoom panels were slid out; the next map tap slides them back in.
    boolean panelsHidden = false;
    // The warning text alternates between the currency value and the distance.
    boolean warningTextShown = false;
    // The blinking warning icon currently shows its "on" image.
    boolean blinkOn = false;
    // An overlay panel is showing over the map.
    boolean overlayVisible = false;
    // The traffic camera whose image was last fetched; a repeated report of it is ignored.
    int lastCameraId = -1;
    // Height of the map view, measured once after the first layout.
    int layoutHeight;
    // The "new location received" notice.
    View newLocationLayout;
    /**
     * Observer for the pushed-location provider. It is registered in onResume and unregistered in
     * onPause, both only when push-to-car is enabled, so the two calls stay paired.
     */
    private ContentObserver pushLocationObserver = new NewLocationObserver(this, new Handler());

    /**
     * Opens the camera dialog in nearby mode at the given selection. Any fragment already tagged
     * TAG is removed in the same transaction, so only one such dialog stays. The transaction goes
     * on the back stack, so back closes the dialog. Failures while creating the dialog class
     * reflectively are only printed.
     */
    static void showTrafficCameraDialog(GraphicsActivity_Mobile mobile, TrafficCameraBasicVector cameras, int selection) {
        FragmentTransaction transaction = mobile.getSupportFragmentManager().beginTransaction();
        Fragment fragment = mobile.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        try {
            TrafficCameraDialog dialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
            dialog.setCameraIndex(CameraViewMode.NEARBY);
            dialog.setCameras(cameras);
            dialog.setSelection(selection);
            dialog.show(transaction, TAG);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the summaries of preference 370 (expressways) and 380 (other roads) to list the
     * distances whose checkbox keys are on. Each unset key falls back to its resource default.
     * Keys 3701–3706 map to 150, 300, 500, 1000, 2000 and 3000; keys 3801–3805 stop at 2000.
     * Nothing changes if the settings page at index 2 has not been created yet.
     */
    static void updateGuidanceSummaries(GraphicsActivity_Mobile mobile) {
        SharedPreferences expresswayPrefs = PreferenceManager.getDefaultSharedPreferences(mobile);
        ArrayList<Integer> expresswayDistances = new ArrayList<Integer>();
        if (expresswayPrefs.getBoolean("3701", mobile.getResources().getBoolean(R.bool.guidance_ew_150m))) {
            expresswayDistances.add(150);
        }
        if (expresswayPrefs.getBoolean("3702", mobile.getResources().getBoolean(R.bool.guidance_ew_300m))) {
            expresswayDistances.add(300);
        }
        if (expresswayPrefs.getBoolean("3703", mobile.getResources().getBoolean(R.bool.guidance_ew_500m))) {
            expresswayDistances.add(500);
        }
        if (expresswayPrefs.getBoolean("3704", mobile.getResources().getBoolean(R.bool.guidance_ew_1km))) {
            expresswayDistances.add(1000);
        }
        if (expresswayPrefs.getBoolean("3705", mobile.getResources().getBoolean(R.bool.guidance_ew_2km))) {
            expresswayDistances.add(2000);
        }
        if (expresswayPrefs.getBoolean("3706", mobile.getResources().getBoolean(R.bool.guidance_ew_3km))) {
            expresswayDistances.add(3000);
        }
        SharedPreferences otherRoadPrefs = PreferenceManager.getDefaultSharedPreferences(mobile);
        ArrayList<Integer> otherRoadDistances = new ArrayList<Integer>();
        if (otherRoadPrefs.getBoolean("3801", mobile.getResources().getBoolean(R.bool.guidance_other_road_150m))) {
            otherRoadDistances.add(150);
        }
        if (otherRoadPrefs.getBoolean("3802", mobile.getResources().getBoolean(R.bool.guidance_other_road_300m))) {
            otherRoadDistances.add(300);
        }
        if (otherRoadPrefs.getBoolean("3803", mobile.getResources().getBoolean(R.bool.guidance_other_road_500m))) {
            otherRoadDistances.add(500);
        }
        if (otherRoadPrefs.getBoolean("3804", mobile.getResources().getBoolean(R.bool.guidance_other_road_1km))) {
            otherRoadDistances.add(1000);
        }
        if (otherRoadPrefs.getBoolean("3805", mobile.getResources().getBoolean(R.bool.guidance_other_road_2km))) {
            otherRoadDistances.add(2000);
        }
        Preference expresswayPreference;
        Preference otherRoadPreference;
        // Pre-Honeycomb devices read fragments from the support adapter's cache, newer ones from
        // ItemFragmentAdapter. This matches the adapter that openSettings installed for the same
        // SDK check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            SettingsFragment fragment = mobile.supportSettingsAdapter.getCachedFragment(2);
            if (fragment == null) {
                return;
            }
            expresswayPreference = fragment.getPreferenceScreen().findPreference("370");
            otherRoadPreference = fragment.getPreferenceScreen().findPreference("380");
        } else {
            PreferenceSettingsFragment fragment = (PreferenceSettingsFragment) mobile.settingsAdapter.findFragment(2);
            if (fragment == null) {
                return;
            }
            expresswayPreference = fragment.getPreferenceScreen().findPreference("370");
            otherRoadPreference = fragment.getPreferenceScreen().findPreference("380");
        }
        // Summaries list the enabled distances, separated by ", "
        StringBuilder builder = new StringBuilder();
        for (Integer distance : expresswayDistances) {
            FormattedValue value = FormatUtils.getDistanceValue(mobile, distance.intValue());
            builder.append(value.value).append(value.unit);
            builder.append(", ");
        }
        // The trailing separator is cut. For enabled distances A and B the builder holds "A, B, ",
        // and dropping the last two characters leaves "A, B". With no distance enabled the length
        // is 0 and the summary is empty.
        expresswayPreference.setSummary(builder.length() >= 2
                ? builder.toString().substring(0, builder.length() - 2) : "");
        // The builder is reused for the other-road list after clearing it to length 0.
        builder.setLength(0);
        for (Integer distance : otherRoadDistances) {
            FormattedValue value = FormatUtils.getDistanceValue(mobile, distance.intValue());
            builder.append(value.value).append(value.unit);
            builder.append(", ");
        }
        otherRoadPreference.setSummary(builder.length() >= 2
                ? builder.toString().substring(0, builder.length() - 2) : "");
    }

    /**
     * Clears the retry counter and returns its new value, 0.
     */
    static int resetRetryCounter(GraphicsActivity_Mobile mobile) {
        mobile.retryCounter = 0;
        return 0;
    }

    /**
     * Grows v from zero width to half the screen width with WidthAnimation. The duration is the
     * target width in dp, taken as milliseconds: a 1080 px wide screen at density 3 gives a 540 px
     * target and 180 ms.
     */
    public static void expand(View v) {
        int targetWidth = v.getContext().getResources().getDisplayMetrics().widthPixels / 2;
        // Width is set to 0 and a layout requested before the view becomes visible, so the
        // animation starts from zero width.
        v.getLayoutParams().width = 0;
        v.requestLayout();
        v.setVisibility(View.VISIBLE);

        Animation animation = new WidthAnimation(v, targetWidth);
        animation.setDuration((int) (targetWidth / v.getContext().getResources().getDisplayMetrics().density));
        animation.setDuration((int) (targetWidth / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    /**
     * Runs ExpandCollapseAnimation starting from the view's measured height. The duration follows
     * the same pixels-over-density rule, so 300 px at density 2 takes 150 ms.
     */
    public static void collapse(View v) {
        int initialWidth = v.getMeasuredHeight();

        Animation animation = new ExpandCollapseAnimation(v, initialWidth);
        animation.setDuration((int) (initialWidth / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(animation);
    }

    /**
     * Looks up and wires the views this screen uses and makes this activity their click listener.
     * It creates the message handler and the blink loop, builds the junction overlay, and finally
     * defers to the superclass, whose result onCreate logs. It must run after upcomingParkingPanel
     * exists, because it calls into that panel.
     */
    @Override
    protected final boolean bindViews() {
        displayReady = true;
        layoutReady = true;

        // The arrival time is shown as 24-hour time, with the AM/PM marker kept separately for the
        // units view.
        timeFormat = new SimpleDateFormat("HH:mm");
        amPmFormat = new SimpleDateFormat("aa");
        robotoRegular = Typeface.createFromAsset(getAssets(), "Roboto/Roboto-Regular.ttf");
        robotoMedium = Typeface.createFromAsset(getAssets(), "Roboto/Roboto-Medium.ttf");
        robotoBold = Typeface.createFromAsset(getAssets(), "Roboto/Roboto-Bold.ttf");

        currentRoadLayout = (RelativeLayout) findViewById(R.id.current_road_layout);
        currentRoadTitle = (TextView) findViewById(R.id.current_road_title);

        bottomLeftDisplay = (LinearLayout) findViewById(R.id.bottom_left_display);
        bottomRightDisplay = (LinearLayout) findViewById(R.id.bottom_right_display);
        bottomLeftDisplay.setOnClickListener(this);
        bottomRightDisplay.setOnClickListener(this);
        gpsIcon = (ImageView) findViewById(R.id.gpsIcon1);
        toastLayout = (LinearLayout) findViewById(R.id.toast_layout_root);
        currentRoadDesc = (TextView) findViewById(R.id.current_road_desc);

        directionSwitcher = (ViewSwitcher) findViewById(R.id.switcher);

        leftPanelDivider = findViewById(R.id.leftPanelDivider);
        rightPanelDivider = findViewById(R.id.rightPanelDivider);
        trafficDelayCondition = (ImageView) findViewById(R.id.traffic_delay_condition);

        trafficIncidentCloseButton = (Button) findViewById(R.id.traffic_incident_close_button);

        trafficIncidentCloseButton.setOnClickListener(this);

        trafficTitle = (TextView) findViewById(R.id.traffic_title);
        trafficDesc = (TextView) findViewById(R.id.traffic_desc);
        trafficIncidentDesc = (TextView) findViewById(R.id.traffic_incident_desc);

        trafficIgnoreButton = (Button) findViewById(R.id.trafficIgnoreButton);
        setFavouriteButton = (Button) findViewById(R.id.setFavouriteButton);

        trafficIgnoreButton.setOnClickListener(this);
        setFavouriteButton.setOnClickListener(this);

        // The favourite button is removed from the layout when the build flag disables adding
        // favourites.
        if (!(getResources().getBoolean(R.bool.enable_add_to_fav))) {
            setFavouriteButton.setVisibility(View.GONE);
        }
        bottomPanelTrafficImage = (ImageView) findViewById(R.id.bottom_panel_traffic_image);
        trafficDelayText = (TextView) findViewById(R.id.trafficDelayText);
        trafficDelayLayout = (LinearLayout) findViewById(R.id.trafficDelayLayout);
        trafficDelayLayout.setOnClickListener(this);
        junctionInnerLayout = (RelativeLayout) findViewById(R.id.junctionInnerImageLayout);
        trafficIncidentLayout = (RelativeLayout) findViewById(R.id.traffic_incident_layout);
        detourButton = (Button) findViewById(R.id.trafficDetourButton);
        detourButton.setOnClickListener(this);
        routeDetailsLayout = (RelativeLayout) findViewById(R.id.route_details_layout);
        progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarLayout);
        nextDirectionLayout = (RelativeLayout) findViewById(R.id.next_direction_details_outer_layout);
        compassImage = (ImageView) findViewById(R.id.compassImage);

        currentRoadCloseButton = (Button) findViewById(R.id.current_road_close_button);
        setDestinationButton = (Button) findViewById(R.id.setDestinationButton);
        currentRoadNameLayout = (RelativeLayout) findViewById(R.id.currentRoadLayout);
        turnByTurnLayout = (LinearLayout) findViewById(R.id.turnByTurnOuterLayer);

        setDestinationButton.setOnClickListener(this);
        currentRoadCloseButton.setOnClickListener(this);
        leftContainerValue = (TextView) findViewById(R.id.left_container_value);
        leftContainerUnits = (TextView) findViewById(R.id.left_container_units);
        rightContainerUnits = (TextView) findViewById(R.id.right_container_units);
        rightContainerValue = (TextView) findViewById(R.id.right_container_value);
        // The same shadow radius, offset and color are used on the overlay texts set here and in
        // the setters below.
        leftContainerUnits.setShadowLayer(1, 0, 1, -12237499);
        leftContainerValue.setShadowLayer(1, 0, 1, -12237499);

        // messageHandler receives delayed message 100 after zoom, road-level and map-tap actions,
        // and message 101 after an incident notice. Message 103 is sent in onResume when ads are
        // enabled and removed in onPause.
        messageHandler = new ActivityMessageHandler(this);

        resumeLayout = (LinearLayout) findViewById(R.id.resumeLayout);

        resumeLayout.setOnClickListener(this);

        trafficButtonsLayout = (LinearLayout) findViewById(R.id.traffic_buttons_layout);

        cameraViewLayout = (RelativeLayout) findViewById(R.id.camViewLayout);
        cameraViewLayout.setOnClickListener(this);
        parkingButtonsLayout = (LinearLayout) findViewById(R.id.parking_buttons_layout);
        parkingDestinationButton = (Button) findViewById(R.id.parkingDestinationButton);
        parkingDestinationButton.setOnClickListener(this);
        parkingListButton = (Button) findViewById(R.id.parkingListButton);
        parkingListButton.setOnClickListener(this);
        parkingLayout = (RelativeLayout) findViewById(R.id.parkingLayout);

        parkingLayout.setOnClickListener(this);
        parkingCondition = (ImageView) findViewById(R.id.parking_condition);
        parkingVacancyText = (TextView) findViewById(R.id.parkingvacancyText);
        warningImage = (ImageView) findViewById(R.id.warningImage);
        warningBlinkingImage = (ImageView) findViewById(R.id.warningBlinkingImage);

        pickmeupPrompt = (ViewGroup) findViewById(R.id.pickmeup_prompt);

        ignorePickmeupButton = (Button) findViewById(R.id.ignorePickmeupButton);
        shareDriveForPickmeupButton = (Button) findViewById(R.id.shareDriveForPickmeupButton);
        pickmeupPromptCloseButton = (Button) findViewById(R.id.pickmeup_prompt_close_button);
        // The pick-me-up buttons are null-checked, so a layout without them still binds.
        if (ignorePickmeupButton != null) {
            ignorePickmeupButton.setOnClickListener(this);
        }
        if (shareDriveForPickmeupButton != null) {
            shareDriveForPickmeupButton.setOnClickListener(this);
        }
        if (pickmeupPromptCloseButton != null) {
            pickmeupPromptCloseButton.setOnClickListener(this);
        }

        // BlinkRunnable gets its own handler so it can repost itself; the first run comes 500 ms
        // after binding.
        Handler blinkHandler = new Handler();
        blinkHandler.postDelayed(new BlinkRunnable(this, blinkHandler), 500);

        nextCoordinateButton = (ImageButton) findViewById(R.id.nextCoordinate);
        nextCoordinateButton.setOnClickListener(this);
        nextCoordinateButton.setVisibility(View.GONE);

        fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
        settingsPager = (ViewPager) findViewById(R.id.fragmentContainerSettings);

        settingsToolbar = (Toolbar) findViewById(R.id.settings_toolbar);
        settingsToolbar.setTitle(R.string.qi_text_settings);
        settingsToolbar.setTitleTextAppearance(this, R.style.mnav_TitleStyle);
        // The toolbar's back arrow goes through SettingsBackClickListener.
        settingsToolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));

        settingsNavigator = new SettingsNavigator(this, settingsPager);
        warningStackLayout = (LinearLayout) findViewById(R.id.warningStackLayout);
        newLocationLayout = findViewById(R.id.newLocationNotification);
        menuOverlay = findViewById(R.id.menuOverlay);

        roadLevelButtonLayout = (ViewGroup) findViewById(R.id.roadLevelButtonLayout);
        roadLevelUpButton = (ImageView) findViewById(R.id.roadLevelUpButton);
        roadLevelDownButton = (ImageView) findViewById(R.id.roadLevelDownButton);
        roadLevelUpButton.setOnClickListener(this);
        roadLevelDownButton.setOnClickListener(this);

        // Both listener implementations bind the upcoming-parking views: first the panel created
        // in onCreate, then this activity, which sets its own click listeners on the panel's three
        // buttons.
        upcomingParkingPanel.bindUpcomingParkingViews();
        bindUpcomingParkingViews();

        // The junction overlay's listener is this activity, so a full-size junction calls
        // onPanelShown. Both junction images forward their clicks to the overlay itself.
        // fullContainer is the next-direction panel, which a full-size junction hides.
        this.junctionView = new JunctionOverlay();
        this.junctionView.listener = this;
        JunctionOverlay junctionView = this.junctionView;
        junctionView.activity = this;
        junctionView.partialLayout = (LinearLayout) findViewById(R.id.junctionDistanceLayout);
        junctionView.titleView = (TextView) findViewById(R.id.junctionDistanceText);
        junctionView.fullLayout = (LinearLayout) findViewById(R.id.junctionFullScreenDistanceLayout);
        junctionView.detailView = (TextView) findViewById(R.id.junctionFullScreenDistanceText);
        junctionView.junctionImage = (ImageView) findViewById(R.id.junctionImage);
        junctionView.junctionImage.setOnClickListener(junctionView);
        junctionView.fullScreenImage = (ImageView) findViewById(R.id.junctionImageFullScreen);
        junctionView.fullScreenImage.setOnClickListener(junctionView);
        junctionView.smallContainer = (ViewGroup) findViewById(R.id.junctionImageLayoutFullScreen);
        junctionView.partialContainer = (ViewGroup) findViewById(R.id.junctionImageLayout);
        junctionView.fullContainer = (RelativeLayout) findViewById(R.id.next_direction_details_outer_layout);

        // The superclass binding runs last and its result is returned to onCreate.
        return super.bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
        // Registers one receiver for the four settings-click actions. onStop unregisters it and
        // nulls the field, so a second onStop does nothing.
        IntentFilter incidentReceiverFilter = new IntentFilter(SettingsNavigator.ACTION_OTHER_GRAPHICS_CLICKED);
        incidentReceiverFilter.addAction(SettingsNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED);
        incidentReceiverFilter.addAction(SettingsNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED);
        incidentReceiverFilter.addAction(SettingsNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED);
        navigationReceiver = new IncidentBroadcastReceiver(this);
        registerReceiver(navigationReceiver, incidentReceiverFilter);
    }

    @Override
    public void onStop() {

        // Ends the analytics session and the receiver. If a simulation road-level reroute is
        // pending, the source point from before the level change is restored. The idle status is
        // broadcast before the superclass stops.
        EasyTracker.getInstance(this).activityStop(this);

        if (navigationReceiver != null) {
            unregisterReceiver(navigationReceiver);
            navigationReceiver = null;
        }

        if (simulationReroute && previousCoord != null) {
            sourcePoint = previousCoord;
        }
        Intent xIntent = new Intent();
        xIntent.setAction(ApplicationStatusActions.actionIdle);
        sendBroadcast(xIntent);
        super.onStop();
    }

    @Override
    public final void onStateChanged(boolean p0) {
        // Elevation availability is reported as a short toast: true gives the available message,
        // false the unavailable one.
        if (p0) {
            Toast.makeText(this, getString(R.string.evelvation_status_message_availalbe), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.evelvation_status_message_unavailalbe), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPanelShown() {
        // A panel shown over the map (a full-size junction) swaps the top container to
        // InstructionFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.top_instruction_container, new InstructionFragment()).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onPanelHidden() {
        // When the panel is hidden, savedIndex returns to -1 so any overlay may take the screen
        // again, and the top container goes back to GraphicsInstructionFragment.
        GraphicsActivity.savedIndex = -1;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.top_instruction_container, new GraphicsInstructionFragment()).commit();
    }

    @Override
    public final void finishTurnByTurn() {
        // Requests a map layout once turn-by-turn ends. If the current-road panel is still open,
        // currentCoord is tapped again so its marker comes back.
        glView.requestLayout();

        if (currentRoadLayout != null && currentRoadLayout.getVisibility() == View.VISIBLE) {
            CCoordBasic coord = currentCoord.getCoord_X_Y();
            Graphics.getInstance().tapPointWithMapCoordinate(coord.getX(), coord.getY(), true);
        }
    }

    @Override
    public final void onSearchClicked()
    {
                // Opens the search screen with the search action under request code 1.
                Intent smsActivity = new Intent(this,
                        SearchMainActivity.class);
                smsActivity.setAction("qi.mnav.search.action_search");
                startActivityForResult(smsActivity, 1);
    }

    @Override
    public final void onCancel() {
        // Hides the junction view and opens the turn-by-turn list only if none is attached under
        // its tag. The top instruction fragment is put in compact mode; if another fragment
        // occupies that container, a new GraphicsInstructionFragment replaces it first. The
        // analytics event is sent in every case.
        junctionView.hide();
        if (getSupportFragmentManager().findFragmentByTag("turnbyturn_fragment") == null) {
            turnByTurnFragment = new TurnByTurnInstructionFragment();
            currentFragment = turnByTurnFragment;
            currentFragmentTag = "turnbyturn_fragment";
            fragmentContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, turnByTurnFragment, "turnbyturn_fragment").commit();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.top_instruction_container);
            GraphicsInstructionFragment instructionFragment;
            if (fragment instanceof GraphicsInstructionFragment) {
                instructionFragment = (GraphicsInstructionFragment) fragment;
            } else {
                instructionFragment = new GraphicsInstructionFragment();
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.top_instruction_container, instructionFragment).commit();
            }
            instructionFragment.setCompactMode(true);
        }
        EasyTracker.getInstance(this).send(MapBuilder
                .createEvent("Navigation", "Turn By Turn Instruction", "From Screen Top", null).build());
    }

    @Override
    public void reRouteToAdLocation(PoiItem item) {
        // The POI's map coordinates are refreshed before copying, so each MapData copy carries
        // X/Y. The POI then becomes the selected place, the recent place and the destination, each
        // as a separate copy, and the route is recomputed without incidents.
        item.updateCoord_X_Y();
        SearchPageState.getInstance().selectedPlace = new MapData(item);
        SearchPageState.getInstance().recentStore = new MapData(item);
        destinationPoint = new MapData(item);
        StringBuilder sb = new StringBuilder();
        sb.append("Reroute: onParkingClicked ").append(renderType);
        doReRoute(null, false);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onBackPressed() {

        // Back is handled in priority order: an open fragment, then the settings pager, then the
        // popup menu. Only when none is open does the activity leave. The fragment branch removes
        // the fragment if it is still attached, resets and resumes the map, and clears the
        // fragment state even when the fragment was already gone.
        if (currentFragmentTag != null)
        {
            if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) != null) {
                if (currentFragmentTag.equalsIgnoreCase("turnbyturn_fragment")) {
                    turnByTurnDescription.hideOverview();
                }
                getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
            }

            onMapReset();

            resumeNavigationView();

            currentFragment = null;
            currentFragmentTag = null;
            fragmentContainer.setVisibility(View.INVISIBLE);
            settingsToolbar.setVisibility(View.INVISIBLE);
        }
        else if (settingsOpen)
        {
            // When navigateBack returns false, a refresh is posted 100 ms later for page index 2
            // or 0, and the view resumes while settingsOpen stays true. When it returns true, the
            // tap point is removed, the camera reset, the engine resumed and the settings UI
            // hidden.
            boolean isActivityRequired = !settingsNavigator.navigateBack();
            if (isActivityRequired)
            {
                int prevPage = settingsNavigator.currentPage;
                if (prevPage == 2)
                {
                    Handler h = new Handler();
                    h.postDelayed(new ActivityUpdateRunnable(this), 100);
                }
                else if (prevPage == 0)
                {
                    Handler h = new Handler();
                    h.postDelayed(new ActivityRefreshRunnable(this), 100);
                }

                resumeNavigationView();
            }
            else
            {
                // close settings
                Graphics.getInstance().tapPointRemove();
                glView.resetCamera();
                settingsOpen = false;
                NavigationSystem.getInstance().resumeScreen();
                settingsToolbar.setVisibility(View.GONE);
                settingsPager.setVisibility(View.GONE);
                resumeNavigationView();
            }
        }
        else if (menuHolder.showing) {
            menuHolder.close();
            resumeNavigationView();
        }
        else
        {
            // super.onBackPressed runs first. Location tracking then stops, and the dashboard is
            // started with CLEAR_TOP and the render type, which is also saved as the application
            // route mode.
            super.onBackPressed();
            Intent xIntent;
            LocationTracker.getInstance().stop();
            // The recent place becomes the selected place, whose coordinates are then refreshed;
            // selectedPlace must be non-null at this point.
            SearchPageState.getInstance().recentStore = SearchPageState.getInstance().selectedPlace;
            SearchPageState.getInstance().recentStore.updateCoord_X_Y();

            Class<?> xSplashActivityClass = ActivityClasses.DASHBOARD_ACTIVITY;

            xIntent = new Intent(appContext, xSplashActivityClass);
            xIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            xIntent.putExtra("RENDERTYPE_KEY", renderType.toString());
            MobileNavApplication.setRouteMode(renderType);
            startActivity(xIntent);
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

            StringBuilder sb = new StringBuilder();
            sb.append("Render type").append(renderType.toString());
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // While a fragment is showing, the options menu is not prepared.
        if (currentFragment != null) {
            return false;
        } else {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles cancel simulation, route type, route list and settings; any other item goes to
        // the superclass.
        int itemId = item.getItemId();
        boolean handled = false;
        if (itemId == R.id.cancelSimulation) {
            cancelSimulation();
            handled = true;
        } else if (itemId == R.id.routeType) {
            // The labels and values of the route-type dialog come from the traffic or no-traffic
            // arrays, chosen by enable_traffic. The current defaultPreference is looked up as text
            // among the values. If it is absent, indexOf gives -1 and no item is preselected. The
            // choice is handled by TrafficAwareDialogListener.
            routeTypeDialog = new AlertDialog.Builder(this);
            String[] optionList;

            if(getResources().getBoolean(R.bool.enable_traffic)){
                 optionList = getResources().getStringArray(R.array.route_type_options_list);
            routeTypeValues = getResources().getStringArray(R.array.route_type_values);
            }else{
                optionList = getResources().getStringArray(R.array.route_type_without_traffic_options_list);
                routeTypeValues = getResources().getStringArray(R.array.route_type_without_traffic_values);
            }

            List<String> optionsArray = Arrays.asList(routeTypeValues);
            String reverseValue = String.valueOf(RoutePreferences.defaultPreference);
            int index = optionsArray.indexOf(reverseValue);
            TrafficAwareDialogListener listener = new TrafficAwareDialogListener(this);
            routeTypeDialog.setSingleChoiceItems(optionList, index, listener).setTitle(R.string.route_type)
                    .setCancelable(true);
            routeTypeDialog.setNegativeButton(R.string.cancel_title, null);
            routeTypeDialog.show();
            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Change route type", null, null)
                    .build()
            );
            handled = true;
        } else if (itemId == R.id.routeList) {
            // Opens the route list by setting the current fragment state and adding a new
            // turn-by-turn fragment to the container.
            turnByTurnFragment = new TurnByTurnInstructionFragment();
            currentFragment = turnByTurnFragment;
            currentFragmentTag = "turnbyturn_fragment";
            fragmentContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragmentContainer, turnByTurnFragment, "turnbyturn_fragment").commit();
            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Navigation", "Turn By Turn Instruction", "From Menu", null).build()
            );
            handled = true;
        } else if (itemId == R.id.settings) {
            openSettings();
            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Navigation", "SystemSettings", null, null).build());
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void setNextRoad(String nextRoad) {
        // Same buffering rule as the other turn-by-turn setters: without a description view the
        // value waits in pendingNextRoad until setDescription replays it.
        if (turnByTurnDescription != null) {
            turnByTurnDescription.setNextRoad(nextRoad);
        } else {
            pendingNextRoad = nextRoad;
        }
    }

    @Override
    public final void onRgBasic(RgBasic rgBasic) {
        // The route summary goes to the dispatcher, and its major-road vector to
        // MajorRoadListActivity's static field. The description view gets it now or later through
        // pendingRgBasic.
        eventDispatcher.onRouteBasic(rgBasic);
        MajorRoadListActivity.roads = rgBasic.getMajorRoadVector();
        if (turnByTurnDescription != null) {
            turnByTurnDescription.onRgBasic(rgBasic);
        } else {
            pendingRgBasic = rgBasic;
        }
    }

    @Override
    protected final void setupLayout() {
        // Returns the screen to its base state for renderType. It hides the overlays, clears
        // savedIndex, the parking flags and the tap point, and resumes the view. Then, for each
        // mode, it sets the engine render type, the visible panels and the top fragment, rebuilds
        // the popup menu, and adds or removes the ad fragment.
        upcomingParkingPanel.releaseMenuState();
        parkingPromptShown = false;
        parkingShown = false;
        GraphicsActivity.savedIndex = -1;
        warningImageLayout.setVisibility(View.GONE);
        trafficDelayLayout.setVisibility(View.GONE);
        pickmeupPrompt.setVisibility(View.GONE);
        parkingLayout.setVisibility(View.GONE);
        cameraViewLayout.setVisibility(View.GONE);
        upcomingParkingLayout.setVisibility(View.GONE);
        zoomLayout.setVisibility(View.GONE);
        roadLevelButtonLayout.setVisibility(View.GONE);
        trafficIncidentLayout.setVisibility(View.GONE);
        glView.resetCamera();
        resumeNavigationView();
        resumeFlag = false;
        currentRoadLayout.setVisibility(View.GONE);
        Graphics.getInstance().tapPointRemove();
        junctionView.hide();

        NavigationSystem xNavigationSystem = NavigationSystem.getInstance();
        StringBuilder renderLog = new StringBuilder();
        renderLog.append("Render Type : ").append(renderType);
        // Render type codes given to the engine: 2 for both real GPS modes, 1 for simulation, 3
        // for file playback.
        switch (renderType) {

            // Free drive: the top container shows GpsSearchFragment and the bottom panels are
            // hidden. Any route, endpoints and turn arrows are cleared in the engine, and the
            // probe manager is told the mode.
            case REAL_GPS_WITHOUT_TURNBYTURN:
                xNavigationSystem.setRenderType(2);
                directionSwitcher.setVisibility(View.VISIBLE);
                turnInstructionLayout.setVisibility(View.VISIBLE);
                if (!(getSupportFragmentManager().findFragmentById(R.id.top_instruction_container) instanceof GpsSearchFragment)) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.top_instruction_container, new GpsSearchFragment()).commit();
                }
                currentSpeedLayout.setVisibility(View.VISIBLE);
                simulationSpeedText.setVisibility(View.GONE);
                nextDirectionLayout.setVisibility(View.GONE);
                bottomLeftDisplay.setVisibility(View.GONE);
                bottomRightDisplay.setVisibility(View.GONE);
                leftPanelDivider.setVisibility(View.GONE);
                rightPanelDivider.setVisibility(View.GONE);
                NavigationSystem.getInstance().clearRoutedPath();
                NavigationSystem.getInstance().clearSourceDestination();
                NavigationSystem.getInstance().clearTurningArrows();
                GpsProbeManager.getInstance().mode = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
                break;

            // Guided drive: the bottom panels and speed display show, the route type is set from
            // defaultPreference, and the routed path is drawn.
            case REAL_GPS_WITH_TURNBYTURN:
                xNavigationSystem.setRenderType(2);
                directionSwitcher.setVisibility(View.VISIBLE);
                currentSpeedLayout.setVisibility(View.VISIBLE);
                leftPanelDivider.setVisibility(View.VISIBLE);
                rightPanelDivider.setVisibility(View.VISIBLE);
                bottomLeftDisplay.setVisibility(View.VISIBLE);
                bottomRightDisplay.setVisibility(View.VISIBLE);
                simulationSpeedText.setVisibility(View.GONE);
                if (!(getSupportFragmentManager().findFragmentById(R.id.top_instruction_container) instanceof GraphicsInstructionFragment)) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.top_instruction_container, new GraphicsInstructionFragment()).commit();
                }
                navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);

               Graphics.getInstance().showRoutedPath();
                break;

            // Simulation: the simulator and coordinates are reset, the speed multiplier replaces
            // the speed display, and the route is drawn with location manager state (true, 2).
            case SIMULATE: {
                directionSwitcher.setVisibility(View.GONE);
                xNavigationSystem.setRenderType(1);
                xNavigationSystem.clearSimulator();
                xNavigationSystem.resetCoords();
                currentSpeedLayout.setVisibility(View.GONE);
                simulationSpeedText.setVisibility(View.VISIBLE);
                leftPanelDivider.setVisibility(View.VISIBLE);
                rightPanelDivider.setVisibility(View.VISIBLE);
                bottomLeftDisplay.setVisibility(View.VISIBLE);
                bottomRightDisplay.setVisibility(View.VISIBLE);
                // The multiplier is computed from the engine's simulation speed with integer math.
                // Speed 30 gives (20*5)/50+1 = 3, shown as "3x". Speeds 10 to 19 all give 1x, and
                // 20 gives 2x.
                int speedLevel = ((int) xNavigationSystem.getSimulationSpeed() - 10) * 5 / 50 + 1;
                simulationSpeedText.setText(speedLevel + "x");

                if (!(getSupportFragmentManager().findFragmentById(R.id.top_instruction_container) instanceof  GraphicsInstructionFragment)) {
    
                    getSupportFragmentManager().beginTransaction()
                        .replace(R.id.top_instruction_container, new  GraphicsInstructionFragment()).commit();
                }
                navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);

                Graphics.getInstance().showRoutedPath();
                NavigationSystem.getInstance().setLocManState(true, 2);
                Graphics.getInstance().setRotateCameraVar(false, -1, true);
                break;
            }

            // File playback works like simulation but with engine type 3. The route details panel
            // shows, zoom and road-level controls stay hidden, and coordinates are not reset.
            case FILE:
                directionSwitcher.setVisibility(View.GONE);
                xNavigationSystem.setRenderType(3);
                xNavigationSystem.clearSimulator();
                currentSpeedLayout.setVisibility(View.GONE);
                simulationSpeedText.setVisibility(View.VISIBLE);
                routeDetailsLayout.setVisibility(View.VISIBLE);
                leftPanelDivider.setVisibility(View.VISIBLE);
                rightPanelDivider.setVisibility(View.VISIBLE);
                bottomLeftDisplay.setVisibility(View.VISIBLE);
                bottomRightDisplay.setVisibility(View.VISIBLE);
                zoomLayout.setVisibility(View.GONE);
                roadLevelButtonLayout.setVisibility(View.GONE);
                if (!(getSupportFragmentManager().findFragmentById(R.id.top_instruction_container) instanceof GraphicsInstructionFragment)) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.top_instruction_container, new GraphicsInstructionFragment()).commit();
                }
                navigation_system.setSeletedRouteType(RoutePreferences.defaultPreference);
                Graphics.getInstance().showRoutedPath();
                NavigationSystem.getInstance().setLocManState(true, 2);
                break;
            default:
                break;
        }

        // The turn-by-turn menu is the default. Free drive gets its own menu, and simulation and
        // file playback share one.
        int menuResId = R.menu.navigation_with_turnbyturn;
        switch (renderType) {

            case REAL_GPS_WITHOUT_TURNBYTURN:
                menuResId = R.menu.navigation_without_turnbyturn;
                break;

            case SIMULATE:
            case FILE:
                menuResId = R.menu.navigation_simulation;
                break;
            default:
                break;
        }
        NavigationMenu menu = new NavigationMenu(this, this, LayoutInflater.from(getApplicationContext()));
        new NavigationMenuInflater(this).inflate(menuResId, menu);

        // Route-dependent entries are handled only outside free drive. POI-along-route is disabled
        // by flag, and the cameras entry is visible only when the engine reports cameras along the
        // route. That entry is used without a null check, so both route menus must contain it.
        if (menuResId != R.menu.navigation_without_turnbyturn) {
            PreferenceManager.getDefaultSharedPreferences(this);
            if (!(getResources().getBoolean(R.bool.enable_poi_along_route))) {
                MenuEntry xEntry = menu.findEntry(R.id.menu_item_poi_along_route);
                if (xEntry != null) {
                    xEntry.enabled = false;
                }
            }
            TrafficCameraBasicVector trafficAlongCameras = navigation_system
					.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
            MenuEntry xEntry = menu.findEntry(R.id.menu_item_cameras);
            if (trafficAlongCameras.size() > 0) {
                xEntry.visible = true;
            } else {
                xEntry.visible = false;
            }
        }

        updateMenuItems(menu);

        if (!(getResources().getBoolean(R.bool.enable_share_drive))) {
            MenuEntry xEntry = menu.findEntry(R.id.menu_item_share_drive);
            if (xEntry != null) {
                xEntry.enabled = false;
            }
        }
        // menuHolder is replaced on every setupLayout; back, the menu key and toggleExtraMenu all
        // use the latest one.
        menuHolder = menu;

        // Ads need both the v2 flag and a stored token. Simulation removes any ad fragment. Real
        // GPS modes add one under "ad_fragment" only if it is absent, and show it only when
        // switchOverlay(0) grants the lowest slot.
        AdApiHelper adApiHelper = new AdApiHelper(this);
        AdViewFragment adFragment = (AdViewFragment) getSupportFragmentManager()
                .findFragmentByTag("ad_fragment");
        if (getResources().getBoolean(R.bool.enable_advertisement_v2)
				&& adApiHelper.hasAdToken()) {
            switch (renderType) {
                case SIMULATE:
                    if (adFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(adFragment).commit();
                    }
                    break;
                case REAL_GPS_WITHOUT_TURNBYTURN:
                case REAL_GPS_WITH_TURNBYTURN:
                    if (adFragment == null) {
                        adFragment = new AdViewFragment();
                        Bundle args = new Bundle();
                        args.putString("search", "");
                        args.putString("type", "nav");
                        adFragment.setArguments(args);

                        getSupportFragmentManager().beginTransaction().replace(R.id.ad_banner, adFragment, "ad_fragment").commit();
                        if(switchOverlay(0)){
                            adFragment.displayAdView();
                        } else {
                            adFragment.hideAdView();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The dispatcher and upcomingParkingPanel exist before bindViews,
        // which calls into the panel, and the GL view is set up after binding. The 3D flag comes
        // from navigation_mode_pref, where 0 means 3D and the default 1 means 2D.
        super.onCreate(savedInstanceState);
        appContext = this;
        // The engine's map taps, junction view, ETA/distance, zoom and GPS events reach this
        // screen's callbacks through the dispatcher.
        eventDispatcher = new NavigationEventDispatcher(this, this);

        // Initialize and Bind Extra Left Button Module
        if (!(getResources().getBoolean(R.bool.enable_extra_left_navi_button))) {
            // When the extra left button is disabled, it is hidden if the layout has it.
            ExtraButtonNavigation extraLeftButton = (ExtraButtonNavigation) findViewById(R.id.extraButtonNavi);
            if(extraLeftButton!= null){
                extraLeftButton.setVisibility(View.GONE);
            }
        }

        try
        {
            // Initialize and Bind Extra Right Button Module
            // using java reflection + Dynamic Class Loading
            Class<?> extraButtonNavigationClass = Class.forName("qi.mnav.customui.ExtraRightButtonNavigation");
            // The class is loaded by name and built through its Context constructor, then added to
            // the right-button container. If the class is absent or construction fails, the stack
            // trace is printed and the screen continues without that button.
            Constructor<?> constructor = extraButtonNavigationClass.getConstructor(Context.class);
            RelativeLayout extraButtonNavigation = (RelativeLayout) constructor.newInstance(this);
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.extraRightButtonNavi);
            layout.addView(extraButtonNavigation);
        }
        catch (NoClassDefFoundError e)
        {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException | IllegalAccessException | InstantiationException | NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        // The panel is created and attached before bindViews because binding calls
        // bindUpcomingParkingViews on it.
        upcomingParkingPanel = new AdPanelController();
        upcomingParkingPanel.onAttach(this);

        // onAttach sets appContext and creates uiHandler, which showUpcomingParking later posts
        // its hide runnable to.
        onAttach(this);

        is3dMode = getSharedPreferences("Container_Pref", MODE_PRIVATE).getInt("navigation_mode_pref", 1) == 0;

        boolean br =  bindViews();
        // Map taps are enabled and sent to the dispatcher. The junction overlay is given
        // graphicsView as its surface.
        glView.tapListener = eventDispatcher;
        glView.tapEnabled = true;
        junctionView.surface = graphicsView;

        glView.showZoomControls = true;
        glView.resetCamera();

        // View type 1 is 3D and 0 is 2D, the same mapping the ortho toggle and onMapReset use.
        if (is3dMode) {
            glView.setViewType(1);
        } else {
            glView.setViewType(0);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("GRAPHICS: Render Type: ").append(renderType).append(", Load Successfully: ").append(br);

        System.out.println("ANDROID_ACTIVITY_CHECK: onCreate graphic activity mobile");
    }

    @Override
    public final void onDisplayChanged(boolean p0) {
    }

    @Override
    public final void onJunctionViewUpdate(boolean isAvailable, String path, long offset, long length, float distance)
    {
        // Hiding always proceeds; showing needs overlay slot 3. The image is read as length bytes
        // at offset in path. It is decoded as WebP or as a standard bitmap, depending on the map's
        // junction type. Because the offset identifies the image, repeated calls with the same
        // offset change nothing.
        if (!isAvailable || switchOverlay(3)) {
            JunctionOverlay junctionView = this.junctionView;
            StringBuilder junctionLog = new StringBuilder();
            junctionLog.append("Distance: ").append(distance).append(",isAvailable:").append(isAvailable)
                    .append(" junctionviewshowed:").append(junctionView.visible).append(" jvOffset: ").append(offset);
            if (!isAvailable) {
                // lastUpdate goes back to 0 whenever the view hides, so the same junction reloads
                // when it is reported again.
                junctionView.lastUpdate = 0L;
                junctionView.hide();
            } else {
                StringBuilder typeLog = new StringBuilder();
                typeLog.append("JV Type: ").append(junctionView.state).append(" isEqual? ")
                        .append(DetailConfig.detailLevel);
                // A change in DetailConfig.detailLevel between calls hides the old view and resets
                // lastUpdate, so the image reloads in the new style.
                if (junctionView.state != DetailConfig.detailLevel) {
                    junctionView.lastUpdate = 0L;
                    junctionView.hide();
                }
                junctionView.state = DetailConfig.detailLevel;
                // Only reload the image when the junction offset changed
                if (offset != junctionView.lastUpdate) {
                    junctionView.lastUpdate = offset;
                    switch (junctionView.state) {
                        case FULL_OR_LARGE:
                            // The full style shows the distance number, without its unit, in the
                            // detail view.
                            junctionView.detailView.setText(
                                    String.valueOf(FormatUtils.getDistanceValue(this, distance).value));
                            break;
                        default:
                            break;
                    }
                    // Offset and length are cast to int for the read, so values above
                    // Integer.MAX_VALUE would not survive the cast.
                    byte[] imageBytes = FileUtil.readFileBytes(path, (int) offset, (int) length);
                    Bitmap bitmap;
                    if (MapSettingsManager.getInstance(this).mapInfo.getIJvType() == navigation_system.JV_TYPE_WEBP) {
                        bitmap = WebpDecoder.decode(imageBytes);
                    } else {
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    }
                    switch (junctionView.state) {
                        case FULL_OR_LARGE:
                            junctionView.fullScreenImage.setImageBitmap(bitmap);
                            junctionView.smallContainer.setVisibility(View.VISIBLE);
                            junctionView.fullContainer.setVisibility(View.GONE);
                            junctionView.visible = true;
                            junctionView.partialContainer.setVisibility(View.GONE);
                            // A full-size junction replaces the next-direction panel. The
                            // listener, set to this activity in bindViews, then swaps the top
                            // container to InstructionFragment via onPanelShown.
                            junctionView.fullLayout.setVisibility(View.VISIBLE);
                            junctionView.listener.onPanelShown();
                            break;
                        // The partial style shows only the small image; the next-direction panel
                        // and the top fragment stay as they are.
                        case PARTIAL_OR_SMALL:
                            junctionView.junctionImage.setImageBitmap(bitmap);
                            junctionView.partialContainer.setVisibility(View.VISIBLE);
                            junctionView.smallContainer.setVisibility(View.GONE);
                            junctionView.visible = true;
                            break;
                        case NONE:
                            junctionView.hide();
                            break;
                        default:
                            break;
                    }
                    // The previous bitmap is released before the new one is stored, so at most one
                    // decoded junction image is held.
                    junctionView.recycleBitmap();
                    junctionView.bitmap = bitmap;
                }
            }
        }
    }

    public void onClick(View v) {

        // Central click handler for views bound to this listener, chosen by view id. Some ids lead
        // to empty bodies and do nothing.
        NavigationSystem.getInstance();

        int id = v.getId();
        if (id == R.id.speedLimitLayout) {

        } else if (id == R.id.camViewLayout) {

            // The along-route camera list is preferred, with the stored nearby list as fallback
            // when it is empty. The dialog opens at the index where the first stored camera
            // appears in the along-route list, or at 0. Nothing opens if either list is empty or
            // more than 30 cameras are stored. numVectors is read before the fallback, so after
            // falling back the loop does not run and the selection stays 0.
            TrafficCameraBasicVector storedCameras = trafficCameras;
            TrafficCameraBasicVector alongRouteCameras = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
            int numVectors = (int) alongRouteCameras.size();
            if (numVectors == 0) {
                alongRouteCameras = trafficCameras;
            }

            if (!storedCameras.isEmpty() && storedCameras.size() != 0 && !alongRouteCameras.isEmpty() && alongRouteCameras.size() != 0) {
                int selectedIndex = 0;
                if (storedCameras.size() > 30) {
                    return;
                }
                for (int i = 0; i < numVectors; i++) {
                    if (alongRouteCameras.get(i).getM_id() == storedCameras.get(0).getM_id()) {
                        selectedIndex = i;
                        break;
                    }
                }
                try {
                    cameraDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                    cameraDialog.setCameras(alongRouteCameras);
                    cameraDialog.setSelection(selectedIndex);
                    cameraDialog.setCameraIndex(CameraViewMode.NEARBY);
                    cameraDialog.show(getSupportFragmentManager(), TAG);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.parkingLayout) {
            showParkingList();
        } else if (id == R.id.parkingDestinationButton) {
            // The parking shown in the panel becomes the selected place, the recent place and the
            // destination, and the route is recomputed without incidents.
            SearchPageState.getInstance().selectedPlace = new MapData(selectedParking);
            SearchPageState.getInstance().recentStore = new MapData(selectedParking);
            SearchPageState.getInstance().recentStore.updateCoord_X_Y();
            destinationPoint = new MapData(selectedParking);
            StringBuilder sb = new StringBuilder();
            sb.append("Reroute: onClick(Parking) ").append(renderType);
            doReRoute(null, false);
        } else if (id == R.id.parkingListButton) {
            // Opens the parking list without setting the destination listener; showParkingList is
            // the variant that also sets it.
            parkingFragment = ParkingListFragment.getInstance();
            parkingFragment.mapListener = this;
            currentFragment = parkingFragment;
            currentFragmentTag = "parking_fragment";
            fragmentContainer.setVisibility(View.VISIBLE);
            if (getSupportFragmentManager().findFragmentByTag("parking_fragment") == null) {
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragmentContainer, parkingFragment, "parking_fragment").commit();
            }

            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Parking", null, null)
                    .build()
            );
        } else if (id == R.id.resumeLayout) {
            // Resume clears the manual ortho flag and the pause state, removes the tap point,
            // resets the camera and hides the zoom and road-level controls.
            orthoToggled = false;
            resumeFlag = false;
            Graphics.getInstance().tapPointRemove();
            this.glView.resetCamera();
            resumeNavigationView();
            resumeFlag = false;
            zoomLayout.setVisibility(View.GONE);
            roadLevelButtonLayout.setVisibility(View.GONE);
        } else if (id == R.id.setDestinationButton) {

            // Routes to the tapped point: it becomes the destination and the selected and recent
            // place. It is stored in history unless private mode is on, share state is refreshed,
            // and the route is recomputed. Free drive switches to guided mode; simulation keeps
            // its mode.
            currentRoadLayout.setVisibility(View.GONE);
            Graphics.getInstance().tapPointRemove();
            StringBuilder sb = new StringBuilder();
            sb.append("Reroute: setDestinationButton COORD X:").append(currentCoord.getCoord_X_Y().getX())
                    .append("COORD Y:").append(currentCoord.getCoord_X_Y().getY());
            destinationPoint = new MapData(currentCoord);

            SearchPageState.getInstance().recentStore = new MapData(currentCoord);
            SearchPageState.getInstance().selectedPlace = new MapData(currentCoord);

            if (!((MobileNavApplication) getApplication()).privateMode) {
                UserDataHelper userDataHelper = new UserDataHelper(this);
                MapData currentRoutePoint = new MapData(destinationPoint);
                UserDataHelper.resetType(PlaceType.DESTINATION);
                userDataHelper.addPlace(currentRoutePoint, PlaceType.DESTINATION);
            }
            ShareMaintenance.syncDirtyShares(this);
            ShareMaintenance.updateShareState(this);

            if (renderType != NavigationMode.SIMULATE) {
                renderType = NavigationMode.REAL_GPS_WITH_TURNBYTURN;
            }
            doReRoute(null, false);
        } else if (id == R.id.setFavouriteButton) {
            // A tapped point with no name is named "latitude , longitude" from the formatted
            // coordinates; otherwise currentCoord's name is copied. An existing favourite is
            // touched instead of added twice, and each case has its own toast.
            MapData newFav = new MapData(currentCoord);
            if (newFav.getName().length() == 0) {

                newFav.setCustomName(FormatUtils.formatCoordinate(newFav.getCoord_LatLon().getLatitude(), true) + " , " +
                        FormatUtils.formatCoordinate(newFav.getCoord_LatLon().getLongitude(), false));
            } else {
                newFav.setCustomName(currentCoord.getName());
            }

            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Favourite Added", null, null)
                    .build()
            );

            StringBuilder strReverseGeoCode = new StringBuilder();
            strReverseGeoCode.append("Map Data (Name : )").append(newFav.getName());

            new UserDataHelper(this);

            if (UserDataHelper.exists(newFav, PlaceType.FAVOURITES)) {
                UserDataHelper.touchPlace(newFav, PlaceType.FAVOURITES);
                Toast.makeText(this, R.string.fav_exists, Toast.LENGTH_SHORT).show();
            } else {
                new NavigationUtils(this);
                NavigationUtils.addPlace(this, newFav, PlaceType.FAVOURITES);
                Toast.makeText(this, R.string.saved_to_favourites, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.trafficDetourButton) {
            // The incident shown in the notice, carried as the detour button's tag, is added to
            // incidents. The notice and its timeout message 101 are cleared, and a reroute around
            // that incident is requested through onIncidentsReceived.
            TrafficIncident_OnRoute urgentIncident = (TrafficIncident_OnRoute) detourButton.getTag();
            TrafficIncident_OnRouteVector list = new TrafficIncident_OnRouteVector();
            list.add(urgentIncident);
            incidents.add(urgentIncident);
            detourButton.setTag(null);
            trafficIncidentLayout.setVisibility(View.GONE);
            messageHandler.removeMessages(101);
            onIncidentsReceived(list);
        } else if (id == R.id.trafficIgnoreButton) {
            messageHandler.removeMessages(101);
            trafficIncidentLayout.setVisibility(View.GONE);
        } else if (id == R.id.currentRoadNameText) {

        } else if (id == R.id.directionFlipper) {

        } else if (id == R.id.x_rotateCW) {
            this.glView.renderer.graphics.xRotateCW();
        } else if (id == R.id.settingButton) {
            toggleExtraMenu();
        } else if (id == R.id.leftQuickButton) {
            // Sets a result code by mode (2 for free drive, 1 for guided, 102 for simulation) and
            // goes back. Other modes go back without setting a result.
            switch (renderType) {
                case REAL_GPS_WITHOUT_TURNBYTURN:
                    setResult(2);
                    onBackPressed();
                    return;
                case REAL_GPS_WITH_TURNBYTURN:
                    setResult(1);
                    onBackPressed();
                    return;
                case SIMULATE:
                    Graphics.getInstance().setRotateCameraVar(false, -1, true);
                    setResult(102);
                    onBackPressed();
                    return;
                default:

                    break;
            }
            onBackPressed();
        } else if (id == R.id.x_rotateACW) {
            this.glView.renderer.graphics.xRotateACW();
        } else if (id == R.id.y_rotateCW) {
            this.glView.renderer.graphics.yRotateCW();
        } else if (id == R.id.y_rotateACW) {
            this.glView.renderer.graphics.yRotateACW();
        } else if (id == R.id.z_rotateCW) {
            this.glView.renderer.graphics.zRotateCW();
        } else if (id == R.id.z_rotateACW) {
            this.glView.renderer.graphics.zRotateACW();
        } else if (id == R.id.panUp) {
            this.glView.renderer.graphics.panUp();
        } else if (id == R.id.panDown) {
            this.glView.renderer.graphics.panDown();
        } else if (id == R.id.panLeft) {
            this.glView.renderer.graphics.panLeft();
        } else if (id == R.id.panRight) {
            this.glView.renderer.graphics.panRight();
        } else if (id == R.id.zoomIn) {
            // The zoom buttons restart the 5-second timer behind message 100, removing any pending
            // one first so only one stays queued.
            this.glView.zoomIn();
            messageHandler.removeMessages(100);
            messageHandler.sendEmptyMessageDelayed(100, 5 * 1000);
        } else if (id == R.id.trafficDelayLayout) {
            // Opens the incident list with the last delay, with this activity as loader and
            // listener. The fragment is added only if none is attached under its tag, but the
            // current fragment state is updated either way.
            detourFragment = new IncidentListFragment();
            detourFragment.delaySeconds = delaySeconds;
            detourFragment.loader = this;
            detourFragment.listener = this;
            currentFragment = detourFragment;
            currentFragmentTag = "detour_fragment";
            fragmentContainer.setVisibility(View.VISIBLE);
            if (getSupportFragmentManager().findFragmentByTag("detour_fragment") == null) {
                getSupportFragmentManager().beginTransaction().
                        add(R.id.fragmentContainer, detourFragment, "detour_fragment").commit();
            }
            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Incidents", null, null)
                    .build()
            );
        } else if (id == R.id.zoomOut) {
            this.glView.zoomOut();
            messageHandler.removeMessages(100);
            messageHandler.sendEmptyMessageDelayed(100, 5 * 1000);
        } else if (id == R.id.simulationSpeedText) {
            mapController.setTitle(R.string.simulation_speed);
            mapController.updateSpeedDisplay();
            mapController.show();
        } else if (id == R.id.bottom_left_display) {
            // Each bottom display opens a choice dialog bound to its Container_Pref key. The last
            // argument is the default index used when the key is unset: 1 for left, 2 for right, 0
            // and 3 for the extras.
            showNavigationContainerOptions(leftContainerUnits, leftContainerValue, "left_container_view_type", 1);
        } else if (id == R.id.bottom_right_display) {
            showNavigationContainerOptions(rightContainerUnits, rightContainerValue, "right_container_view_type", 2);
        } else if ( id == R.id.bottom_left_display_extra )
        {
            showNavigationContainerOptions(leftExtraUnits, leftExtraValue, "left_container_extra_view_type", 0);
        } else if ( id == R.id.bottom_right_display_extra )
        {
            showNavigationContainerOptions(rightExtraUnits, rightExtraValue, "right_container_extra_view_type", 3);
        }  else if (id == R.id.current_road_close_button) {
            currentRoadLayout.setVisibility(View.GONE);
            Graphics.getInstance().tapPointRemove();
        } else if (id == R.id.toggle_ortho_perspective) {
            // Flips is3dMode, the button image and the view type, and saves navigation_mode_pref
            // (0 for 3D, 1 for 2D) for the next onCreate. orthoToggled records a manual change
            // until resume clears it.
            orthoToggled = true;
            SharedPreferences p = getSharedPreferences("Container_Pref", MODE_PRIVATE);
            if (is3dMode) {
                orthoPerspectiveButton.setBackgroundResource(R.drawable.zoom_2d_normal);
                this.glView.setViewType(0);
                is3dMode = false;
                p.edit().putInt("navigation_mode_pref", 1).apply();
            } else {
                orthoPerspectiveButton.setBackgroundResource(R.drawable.zoom_3d_normal);

                this.glView.setViewType(1);
                is3dMode = true;
                p.edit().putInt("navigation_mode_pref", 0).apply();
            }
        } else if (id == R.id.map_rotateCW) {
            // Map rotation runs while the toggle is checked; otherwise a stop runnable is queued
            // on the GL thread through queueEvent.
            if (mapRotateToggle.isChecked()) {
                this.glView.renderer.graphics.mapRotateCW();
            } else {
                OpenGLSurfaceView openGLSurfaceView = this.glView;
                openGLSurfaceView.queueEvent(new MapRotateStopRunnable(openGLSurfaceView));
            }
        } else if (id == R.id.hideButtons) {
            if (hideButtonsToggle.isChecked()) {
                this.debugControls.setVisibility(View.INVISIBLE);
                this.arrowLayout.setVisibility(View.INVISIBLE);
            } else {
                this.debugControls.setVisibility(View.VISIBLE);
                this.arrowLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.resetButton) {
            this.glView.resetCamera();
        } else if (id == R.id.traffic_incident_close_button) {
            detourButton.setTag(null);
            trafficIncidentLayout.setVisibility(View.GONE);
        } else if (id == R.id.nextCoordinate) {
            this.glView.requestRender();
        } else if (id == R.id.roadLevelDownButton) {
            // In real GPS modes the GPS service handles the change, with this activity as
            // elevation listener; simulation and file use changeRoadLevel. Message 100 is then
            // sent at once in every mode.
            switch (renderType) {
                case REAL_GPS_WITHOUT_TURNBYTURN:
                case REAL_GPS_WITH_TURNBYTURN:
                    mGpsService.changeElevation(enumElevationChange.eElevation_Down, this);
                    break;
                case SIMULATE:
                case FILE:
                    changeRoadLevel(enumElevationChange.eElevation_Down);
                    break;
                default:
                    break;
            }
            messageHandler.sendEmptyMessage(100);
        } else if (id == R.id.roadLevelUpButton) {
            switch (renderType) {
                case REAL_GPS_WITHOUT_TURNBYTURN:
                case REAL_GPS_WITH_TURNBYTURN:
                    mGpsService.changeElevation(enumElevationChange.eElevation_Up, this);
                    break;
                case SIMULATE:
                case FILE:
                    changeRoadLevel(enumElevationChange.eElevation_Up);
                    break;
                default:
                    break;
            }
            messageHandler.sendEmptyMessage(100);
        } else if (id == R.id.pickmeup_prompt_close_button
                || id == R.id.ignorePickmeupButton) {
            pickmeupPrompt.setVisibility(View.GONE);
        } else if (id == R.id.shareDriveForPickmeupButton) {
            sharePosition();
        } else if (id == R.id.nearbyParkingSeeMore) {
            // "See more" keeps the upcoming panel visible and opens the parking list. "Set
            // destination" routes to upcomingParking and hides the panel.
            upcomingParkingLayout.setVisibility(View.VISIBLE);
            showParkingList();
        } else if (id == R.id.nearbyParkingSetDestination) {
            onDestinationSelected(upcomingParking);
            upcomingParkingLayout.setVisibility(View.GONE);
        } else if (id == R.id.upcoming_nearby_parking_close_button) {
            upcomingParkingLayout.setVisibility(View.GONE);
        }
    }

    private void showParkingList() {
        // Registers this activity as destination listener, then attaches the shared
        // ParkingListFragment under "parking_fragment" only if it is not already attached.
        ParkingListFragment.setDestinationListener(this);
        parkingFragment = ParkingListFragment.getInstance();
        parkingFragment.mapListener = this;
        currentFragment = parkingFragment;
        currentFragmentTag = "parking_fragment";
        fragmentContainer.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentByTag("parking_fragment") == null) {
            getSupportFragmentManager().beginTransaction().
                    add(R.id.fragmentContainer, parkingFragment, "parking_fragment").commit();
        }

        EasyTracker.getInstance(this).send(MapBuilder
                .createEvent("Navigation", "Parking", null, null)
                .build()
        );

    }

    /**
     * Undoes a pause: resumes the engine, restores the speed display for the mode and hides the
     * resume and current road panels. resumeFlag is left to the caller.
     */
    private void resumeNavigationView() {

        NavigationSystem.getInstance().resumeScreen();
        Graphics.getInstance().setRotateCameraVar(false, -1, true);
        // Simulation brings back the multiplier text and other modes the speed display, undoing
        // the hiding done by onMapTap and showZoomPanel.
        switch (renderType) {
            case SIMULATE:
                simulationSpeedText.setVisibility(View.VISIBLE);
                break;
            default:
                currentSpeedLayout.setVisibility(View.VISIBLE);
                break;
        }
        resumeLayout.setVisibility(View.GONE);
        currentRoadLayout.setVisibility(View.GONE);
    }

    private void changeRoadLevel(enumElevationChange dir) {
        // The screen pauses first. If the engine finds no link on the other level, the pause is
        // undone and a toast reports it. Otherwise the current source is kept in previousCoord,
        // and a new source is placed on the link that was found. RgService is then started with
        // link ids {linkId, -10} passed through GraphicsActivity.rerouteLinkIds, and this activity
        // is removed from the guidance listeners.
        NavigationSystem.getInstance().pauseScreen();
        resumeLayout.setVisibility(View.VISIBLE);
        resumeFlag = true;
        roadLevelInfo = navigation_system.getRoadLevelChangeForCurrentSimulationPoint(dir.swigValue());
        StringBuilder sb = new StringBuilder();
        sb.append("ZLEVEL : Simulation Link availalbe : ").append(roadLevelInfo.getB_isLinkAvailable());
        if (!roadLevelInfo.getB_isLinkAvailable()) {
            Toast.makeText(this, R.string.evelvation_status_message_unavailalbe, Toast.LENGTH_SHORT).show();
            resumeFlag = false;
            Graphics.getInstance().tapPointRemove();
            this.glView.resetCamera();
            resumeNavigationView();
        } else {
            Toast.makeText(this, R.string.evelvation_status_message_availalbe, Toast.LENGTH_SHORT).show();
            // simulationReroute makes arrival restore previousCoord and recompute the route.
            simulationReroute = true;
            previousCoord = new MapData(sourcePoint);
            sourcePoint = new MapData();
            sourcePoint.setCoord_X_Y(roadLevelInfo.getL_coordY(), roadLevelInfo.getL_coordX());
            long[] arrayLinkID = {roadLevelInfo.getL_linkId(), (long) -10};
            StringBuilder sbb = new StringBuilder();
            sbb.append("Reroute for new simulation. Link iD : ").append(arrayLinkID[0]);
            GuidanceController.getInstance().setRerouting(true);
            Intent intent = new Intent(this, RgService.class);
            intent.putExtra("RENDERTYPE_KEY", renderType.toString());
            GraphicsActivity.rerouteLinkIds = arrayLinkID;
            intent.putExtra("GraphicsActivity.KEY_LINK_REROUTE", true);
            startService(intent);
            GuidanceController.getInstance().removeListener(this);
        }
    }

    private void showNavigationContainerOptions(View mainView, View subView, String key, int defIndex) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Preselects the stored value for key, or defIndex if there is none.
        // RouteInfoDialogListener receives both views and the key to update them and save the
        // choice.
        int checkedItem = getSharedPreferences("Container_Pref", MODE_PRIVATE).getInt(key, defIndex);
        builder.setTitle(R.string.route_info).setNegativeButton(R.string.cancel_title, null)
                .setSingleChoiceItems(R.array.navigationContainerOptions, checkedItem,
                        new RouteInfoDialogListener(this, mainView, subView, key)).show();
    }

    @Override
    public final void showTurnIcon(int turnIcon, float distance, String road, int exitCount, int exitAngle) {
        // The turn instruction layout is made visible even while the icon values are only
        // buffered.
        turnInstructionLayout.setVisibility(View.VISIBLE);
        if (turnByTurnDescription != null) {
            turnByTurnDescription.showTurnIcon(turnIcon, distance, road, exitCount, exitAngle);
        } else {
            pendingTurnIcon = turnIcon;
            pendingTurnDistance = distance;
            pendingTurnAngle = exitAngle;
            pendingTurnText = road;
            pendingTurnExit = exitCount;
        }
    }

    @Override
    public final void setCurrentRoadName(boolean p0, String p1) {
        // The name is trimmed. "-" or an empty name hides the panel; anything else is shown
        // upper-cased in bold. p1 must be non-null.
        String roadName = p1.trim();
        if (roadName.equalsIgnoreCase("-") || roadName.length() == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("show roadName length:").append(roadName.length());
            currentRoadNameLayout.setVisibility(View.GONE);
        } else {
            currentRoadNameLayout.setVisibility(View.VISIBLE);
            currentRoadNameText.setTypeface(robotoBold);
            currentRoadNameText.setText(roadName.toUpperCase());
        }
    }

    @Override
    public final void onReverseGeocode(boolean isAvailable, String roadName, double latitude, double longitude, int status, MapPosition mapPosition)
    {
        // currentCoord is replaced right away on the calling thread, before MapUpdateTask is
        // posted to the UI thread; status is passed twice. A failed lookup leaves currentCoord as
        // it was.
        if (isAvailable) {
            currentCoord = new MapData();
            currentCoord.setName(roadName);
            currentCoord.setCoordLatLon(latitude, longitude);
            runOnUiThread(new MapUpdateTask(this, mapPosition, status, status, roadName, latitude, longitude));
        }
    }

    @Override
    public final void setNextInstruction(boolean isAvailable, int instructionId, float distance, int argument3) {
        StringBuilder strWarningLog = new StringBuilder();
        strWarningLog.append("NEXT INSTRUCTION is available:").append(isAvailable).append(" InstructionId: ")
                .append(instructionId);
        if (isAvailable) {
            // The next-maneuver panel is shown only while no junction image covers it; the icon
            // and distance are updated either way.
            if (!junctionView.visible) {
                nextDirectionLayout.setVisibility(View.VISIBLE);
            }
            DirectionImage desc = ImageDescDbHelper.getDescription(instructionId);
            String imageName;
            // Instructions 2 and 3 use numbered drawables: the argument is appended to
            // drawableName, with 0 treated as 1, so arguments 0 and 1 both select the "1" image.
            // getIdentifier returns 0 when no drawable has that name.
            if (instructionId == 3 || instructionId == 2) {
                if (argument3 == 0) {
                    argument3 = 1;
                }

                imageName = desc.drawableName + argument3;
            } else {
                imageName = desc.drawableName;
            }
            int res = getResources().getIdentifier(imageName, "drawable", getPackageName());
            nextDirectionImage.setImageResource(res);
            FormattedValue distanceValue = FormatUtils.getDistanceValue(this, distance);
            String distanceString = distanceValue.value + " " + distanceValue.unit;
            Spannable spanString = new SpannableString(distanceString);

            RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
            // The unit text is drawn at 80% size. Its start is the first index of the unit string
            // in "value unit".
            spanString.setSpan(span, distanceString.indexOf(distanceValue.unit), distanceString.indexOf(distanceValue.unit) + distanceValue.unit.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            nextDistanceText.setText(spanString);
            nextDistanceText.setShadowLayer(1, 0, 1, -12237499);
        } else {
            nextDirectionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setRemainingTime(double seconds) {
        // Fills each bottom container whose stored type is 0 (arrival clock) or 1 (time left).
        // Left defaults to type 1 and right to type 2. For example, 5400 s gives hours units and
        // an arrival clock 90 minutes from now, while 1800 s gives minute units.
        remainingTime = seconds;
        int remainingTimeCopy = Double.valueOf(seconds).intValue();
        String format = FormatUtils.formatHoursMinutes(remainingTimeCopy);
        String units;
        if (remainingTimeCopy >= 3600) {
            units = getString(R.string.qi_text_hours);
        } else {
            units = getString(R.string.qi_text_mins);
        }

        Calendar cal = Calendar.getInstance();
        // The arrival time is now plus the remaining seconds, truncated to int.
        cal.add(Calendar.SECOND, Double.valueOf(seconds).intValue());
        SharedPreferences sp = getSharedPreferences("Container_Pref", MODE_PRIVATE);
        int leftType = sp.getInt("left_container_view_type", 1);
        int rightType = sp.getInt("right_container_view_type", 2);
        sp.getInt("left_container_extra_view_type", 0);
        sp.getInt("right_container_extra_view_type", 3);

        if (leftType == 0) {
            leftContainerValue.setText(timeFormat.format(cal.getTime()));
            leftContainerUnits.setText(amPmFormat.format(cal.getTime()));
            if (leftContainerUnits != null) {
                leftContainerUnits.setVisibility(View.VISIBLE);
            }
        }
        if (rightType == 0) {
            rightContainerValue.setText(timeFormat.format(cal.getTime()));
            rightContainerUnits.setText(amPmFormat.format(cal.getTime()));
            if (rightContainerUnits != null) {
                rightContainerUnits.setVisibility(View.VISIBLE);
            }
        }

        if (rightType == 1) {
            rightContainerValue.setText(format);
            rightContainerUnits.setText(units.toUpperCase());
        }
        if (leftType == 1) {
            leftContainerValue.setText(format);
            leftContainerUnits.setText(units.toUpperCase());
        }
        if (turnByTurnDescription != null) {
            turnByTurnDescription.setRemainingTime((float) seconds);
        } else {
            pendingRemainingTime = seconds;
        }
    }

    @Override
    public final void setRemainingDistance(float distance) {

        // Shows the distance in containers of type 2 and forwards it to the description. Unless
        // the destination is a parking, it then manages the parking panel near the destination and
        // starts the lookups that run once.
        FormattedValue remainingDistance = FormatUtils.getDistanceValue(this, distance);
        SharedPreferences sp = getSharedPreferences("Container_Pref", MODE_PRIVATE);
        int leftType = sp.getInt("left_container_view_type", 1);
        int rightType = sp.getInt("right_container_view_type", 2);
        sp.getInt("left_container_extra_view_type", 0);
        sp.getInt("right_container_extra_view_type", 3);

        if (leftType == 2) {
            leftContainerValue.setText(remainingDistance.value);
            leftContainerUnits.setText(remainingDistance.unit.toUpperCase());
            if (leftContainerUnits != null) {
                leftContainerUnits.setVisibility(View.VISIBLE);
            }
        }
        if (rightType == 2) {
            rightContainerValue.setText(remainingDistance.value);
            rightContainerUnits.setText(remainingDistance.unit.toUpperCase());
            if (rightContainerUnits != null) {
                rightContainerUnits.setVisibility(View.VISIBLE);
            }
        }
        if (turnByTurnDescription != null) {
            turnByTurnDescription.setRemainingDistance(distance);
        } else {
            pendingRemainingDistance = distance;
        }
        // Category 19 marks a parking destination
        if (destinationPoint.getCategory() != 19) {
            // Within 1200 of the destination the panel shows once, preferring the nearest nearby
            // parking, since makeRequest sorts the arrays by distance. Favourites alone show a
            // plain icon with no count. Beyond 1200 the panel hides and parkingShown clears, so it
            // can show again on the next approach.
            if (distance <= 1200) {
                if (!parkingShown) {
                    if (!ArrayUtils.isEmpty(parkingsNearby)) {
                        parkingShown = true;
                        parkingLayout.setVisibility(View.VISIBLE);
                        Parking parking = parkingsNearby[0];
                        TextView vacancyText = parkingVacancyText;
                        ImageView parkingIconView = parkingCondition;
                        int vacancySpaces = parking.getVacancy();
                        // A positive vacancy shows the count and an icon chosen by status 0 to 3.
                        // A vacancy of 0 shows the full icon and text; a negative one shows the
                        // unavailable text.
                        if (vacancySpaces > 0) {
                            vacancyText.setText(String.valueOf(vacancySpaces));
                            vacancyText.setVisibility(View.VISIBLE);
                            switch (parking.getStatus()) {
                                case 0:
                                    parkingIconView.setBackgroundResource(R.drawable.parking_0);
                                    break;
                                case 1:
                                    parkingIconView.setBackgroundResource(R.drawable.parking_3);
                                    break;
                                case 2:
                                    parkingIconView.setBackgroundResource(R.drawable.parking_2);
                                    break;
                                case 3:
                                    parkingIconView.setBackgroundResource(R.drawable.parking_1);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            if (vacancySpaces == 0) {
                                parkingIconView.setBackgroundResource(R.drawable.parking_3);
                                vacancyText.setText(R.string.full_parking);
                                vacancyText.setVisibility(View.VISIBLE);
                            } else {
                                parkingIconView.setBackgroundResource(R.drawable.parking_0);
                                vacancyText.setText(R.string.unavailable1);
                            }
                        }
                        selectedParking = parking;
                    } else if (!ArrayUtils.isEmpty(parkingsFavourite)) {
                        parkingShown = true;
                        parkingLayout.setVisibility(View.VISIBLE);
                        parkingCondition.setBackgroundResource(R.drawable.parking_0);
                        parkingVacancyText.setVisibility(View.GONE);
                    }
                }
            } else {
                parkingShown = false;
                parkingLayout.setVisibility(View.GONE);
            }

            // Only one prediction lookup runs at a time: predictionRequested stays set until
            // showUpcomingParking clears it.
            if (appContext.getResources().getBoolean(R.bool.enable_parking_prediction)
                    && !upcomingParkingShown && !predictionRequested) {
                predictionRequested = true;
                new ParkingLookupTask(this).execute();
            }
            // The lookup goes through volumeHelper with request type 11, the type makeRequest
            // treats as the parking lookup.
            if (!parkingRequested) {
                volumeHelper.startRequest(11);
                parkingRequested = true;
            }
        }
    }

    @Override
    public final void setTollCost(float v) {
        // Shows the cost in containers of type 3 with the unit view hidden, since the formatted
        // currency includes its symbol. The value is also forwarded to the description or
        // buffered.
        String curencyString = FormatUtils.formatCurrency(this, v);
        Spannable sb = new SpannableString(curencyString);

        String currencySymbol = FormatUtils.getCurrencySymbol(this);
        sb.setSpan(new RelativeSizeSpan(0.9f), curencyString.indexOf(currencySymbol), curencyString.indexOf(currencySymbol) + currencySymbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SharedPreferences sharedPreferences = getSharedPreferences("Container_Pref", MODE_PRIVATE);
        int leftType = sharedPreferences.getInt("left_container_view_type", 1);
        int rightType = sharedPreferences.getInt("right_container_view_type", 2);
        sharedPreferences.getInt("left_container_extra_view_type", 0);
        sharedPreferences.getInt("right_container_extra_view_type", 3);
        if (leftType == 3) {
            leftContainerValue.setText(FormatUtils.formatCurrency(this, v));
            if (leftContainerUnits != null) {
                leftContainerUnits.setVisibility(View.GONE);
            }
        }
        if (rightType == 3) {
            rightContainerValue.setText(FormatUtils.formatCurrency(this, v));
            if (rightContainerUnits != null) {
                rightContainerUnits.setVisibility(View.GONE);
            }
        }
        if (turnByTurnDescription != null) {
            turnByTurnDescription.setTollCost(v);
        } else {
            pendingTollCost = v;
        }
    }


    @Override
    public final void setSpeed(int currentSpeed, int speedLimit)
    {
        // Without satellite lock the speed reads "-" and ads get 0. With lock, the text turns red
        // only when a positive limit is exceeded: 72 at limit 60 is red, and any speed at limit 0
        // stays white. The limit sign hides for limits of 0 or less.
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("440", true);
        currentSpeedLimitText.setTextColor(Color.parseColor("#ffffff"));
        currentSpeedLimitText.setTypeface(robotoBold);
        currentSpeedLimitText.setShadowLayer(1, 0, 1, -12237499);
        if (!isSatelliteLocked) {
            currentSpeedLimitText.setText("-");
            if(AdSettings.isAdsEnabled(this)){
                setAdSpeed(0);
            }
        } else {

            if (speedLimit > 0 && currentSpeed > speedLimit) {
                currentSpeedLimitText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                currentSpeedLimitText.setTextColor(Color.parseColor("#ffffff"));
            }
            if(AdSettings.isAdsEnabled(this)){
                setAdSpeed(currentSpeed);
            }
            FormattedValue formatted = FormatUtils.getSpeedValue(this, currentSpeed);
            currentSpeedLimitText.setText(formatted.value);
            currentSpeedUnitText.setText(formatted.unit);
            // With a description attached, its speed text gets the same value and unit through
            // SpeedFormatter.
            if(this.turnByTurnDescription != null) {
                TurnbyTurnDescription_Mobile description = this.turnByTurnDescription;
                String value = formatted.value;
                String unit = formatted.unit;
                if (description.currentSpeedText != null) {
                    description.currentSpeedText.setText(SpeedFormatter.format(value, unit));
                }
            }
        }

        if (speedLimit <= 0) {
            speedLimitLayout.setVisibility(View.GONE);
        } else {
            speedLimitLayout.setVisibility(View.VISIBLE);
            speedLimitText.setText(String.valueOf(speedLimit));
        }
    }

    private void setAdSpeed(float currentSpeed) {
        // Passes the speed to an optional ad class, found by name through reflection: its static
        // getInstance(Context), then setSpeed(float). If the class is absent the trace is printed;
        // other reflection failures are ignored.
        try {
            Class<?> adClass = Class.forName("com.norvetia.ad.f");
            Method getInstance_Method = adClass.getMethod("getInstance", Context.class);
            Object adObject = getInstance_Method.invoke(null, GraphicsActivity_Mobile.this);
            Method setSpeed = adClass.getMethod("setSpeed", float.class);
            setSpeed.invoke(adObject, currentSpeed);
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {

        }
    }

    @Override
    public final void setSimulationSpeed(int level)
    {
        // Shows the simulation multiplier as "Nx" in bold with the shared shadow.
        simulationSpeedText.setText(level + "x");
        simulationSpeedText.setTypeface(robotoBold);
        simulationSpeedText.setShadowLayer(1, 0, 1, -12237499);
    }

    @Override
    public final void onCompassAngle(double angle)
    {
        // While preference 330 is on (default from north_facing_default), the compass is held at
        // 0. The image rotates about its drawable's center: 64x64 bounds pivot at (32, 32). The
        // image view must have a drawable.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        if (sp.getBoolean(Integer.toString(330), getResources().getBoolean(R.bool.north_facing_default))) {
            angle = 0.0;
        }
        Matrix m = new Matrix();
        compassImage.setScaleType(ImageView.ScaleType.MATRIX);
        StringBuilder sb = new StringBuilder();
        sb.append(" get drawable:").append(compassImage.getDrawable());
        m.postRotate((float) angle, compassImage.getDrawable().getBounds().width() / 2,
                compassImage.getDrawable().getBounds().height() / 2);
        compassImage.setImageMatrix(m);
    }

    private void openSettings()
    {
        // Shows the settings pager, pauses the map and installs a new adapter over page indexes
        // 0–5, then adjusts the preferences on page 0. settingsOpen makes back navigation and
        // onResume treat settings as open.
        settingsOpen = true;
        settingsToolbar.setVisibility(View.VISIBLE);
        settingsPager.setVisibility(View.VISIBLE);
        NavigationSystem.getInstance().pauseScreen();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            supportSettingsAdapter = new ModeFragmentAdapter(getSupportFragmentManager(), 2, buildSettingsPageIndexes());
            settingsPager.setAdapter(supportSettingsAdapter);
        } else {
            settingsAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), 2, buildSettingsPageIndexes());
            settingsPager.setAdapter(settingsAdapter);
        }
        setupPreferences();
    }

    private static ArrayList<Integer> buildSettingsPageIndexes()
    {
        // Settings pages 0 through 5, in order.
        ArrayList<Integer> pageIndexes = new ArrayList<Integer>();
        pageIndexes.add(0);
        pageIndexes.add(1);
        pageIndexes.add(2);
        pageIndexes.add(3);
        pageIndexes.add(4);
        pageIndexes.add(5);
        StringBuilder sb = new StringBuilder();
        sb.append("list ").append(pageIndexes.size());

        return pageIndexes;
    }

    @Override
    public final void setWarning(boolean isAvailable, int warningType, float distance, double warningValue) {
        // The warning icon is looked up by the name from GuidanceController. The background is
        // blue for types 1, 5 and 6, red for 2, 3, 4 and 10, and the default otherwise. With a
        // positive value, successive calls alternate between the currency value and the distance
        // through warningTextShown; otherwise the distance shows, or blank text when it is 0 or
        // less.
        if (isAvailable) {
            String warningString = GuidanceController.getWarningName(warningType);
            Resources resources = getApplicationContext().getResources();
            if (!TextUtils.isEmpty(warningString)) {
                int imageId = resources.getIdentifier(warningString, "drawable", getApplicationContext().getPackageName());
                // An unknown drawable name keeps the previous icon.
                if (imageId != 0) {
                    warningImage.setBackgroundResource(imageId);
                }
            }
            warningDistanceText.setTextColor(Color.parseColor("#ffffff"));

            switch (warningType) {
                case 1:
                case 5:
                case 6:
                    warningImageLayout.setBackgroundResource(R.drawable.warn_bg_blue);
                    warningImageLayout.setPadding(0, 0, 0, 0);
                    break;
                case 2:
                case 3:
                case 4:
                case 10:
                    warningImageLayout.setBackgroundResource(R.drawable.warn_bg_red);
                    warningImageLayout.setPadding(0, 0, 0, 0);
                    break;
                default:
                    warningImageLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.warn_bg));
                    break;
            }

            if (warningValue > 0) {
                // Example with value 5 and distance 300: the first call shows the currency, the
                // next shows 300 with its unit, then the currency again. If the distance is 0 or
                // less while the value is showing, the text goes blank and the state stays as it
                // is.
                if (warningValue > 0 && !warningTextShown) {
                    warningDistanceText.setText(FormatUtils.formatCurrency(this, warningValue));
                    warningTextShown = true;

                } else if (distance > 0 && warningTextShown) {
                    FormattedValue distanceValue = FormatUtils.getDistanceValue(this, distance);
                    String distanceString = distanceValue.value + " " + distanceValue.unit;
                    Spannable spanString = new SpannableString(distanceString);

                    RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                    int index = distanceString.indexOf(distanceValue.unit);
                    spanString.setSpan(span, index, index + distanceValue.unit.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    warningDistanceText.setText(spanString);
                    warningTextShown = false;
                } else {
                    warningDistanceText.setText("");
                }

            } else {
                if (distance > 0) {
                    FormattedValue distanceValue = FormatUtils.getDistanceValue(this, distance);
                    String distanceString = distanceValue.value + " " + distanceValue.unit;
                    Spannable spanString = new SpannableString(distanceString);

                    RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                    int index = distanceString.indexOf(distanceValue.unit);
                    spanString.setSpan(span, index, index + distanceValue.unit.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    warningDistanceText.setText(spanString);
                    warningTextShown = false;
                } else {
                    warningDistanceText.setText("");
                }
            }
            warningImageLayout.setVisibility(View.VISIBLE);
            warningDistanceText.setVisibility(View.VISIBLE);
        } else {
            warningImageLayout.setVisibility(View.GONE);
            warningDistanceText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onMapTap(MotionEvent motionEvent) {
        // A tap moves through three states. Hidden panels slide back in first. If zoom controls
        // are not shown, they appear along with the road-level controls on the 5-second timer.
        // Once they are shown, a tap places a tap point, pauses the map and shows the current-road
        // panel if overlay slot 4 is granted.
        if (panelsHidden) {

            panelsHidden = false;
            Animation animIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
            animIn.setAnimationListener(bottomPanelShowAnim);
            Animation animInRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            animInRight.setAnimationListener(zoomPanelShowAnim);
            bottomPanel.startAnimation(animIn);
            zoomLayout.startAnimation(animInRight);
            // The same right-slide animation object is started on both the zoom and road-level
            // views.
            roadLevelButtonLayout.startAnimation(animInRight);

        } else if (!zoomLayout.isShown()) {

            zoomLayout.setVisibility(View.VISIBLE);
            roadLevelButtonLayout.setVisibility(View.VISIBLE);
            messageHandler.removeMessages(100);
            messageHandler.sendEmptyMessageDelayed(100, 5 * 1000);

        } else {
            Graphics.getInstance().tapPoint(motionEvent.getX(), motionEvent.getY(), true);
            NavigationSystem.getInstance().pauseScreen();
            resumeFlag = true;
            resumeLayout.setVisibility(View.VISIBLE);

            switch (renderType) {
                case SIMULATE:
                    simulationSpeedText.setVisibility(View.GONE);
                    break;
                default:
                    currentSpeedLayout.setVisibility(View.GONE);
                    break;
            }

            if (switchOverlay(4)) {
                currentRoadLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void setDestinationReached(boolean isReached)
    {
        // On arrival the incident notice is dropped. In simulation with a pending road-level
        // reroute, the original source is restored and the route recomputed. In guided mode, an
        // arrival dialog may offer to clear the route.
        if (isReached) {
            detourButton.setTag(null);
            trafficIncidentLayout.setVisibility(View.GONE);
        }

        switch (renderType) {
            case SIMULATE: {
                if (simulationReroute && isReached) {
                    simulationReroute = false;
                    sourcePoint = previousCoord;
                    doReRoute(null, true);
                }
                break;
            }

            case REAL_GPS_WITH_TURNBYTURN: {
                boolean enableDestinationDialog = getResources().getBoolean(R.bool.enable_destination_dialog);
                // The arrival dialog is shown at most once until setupLayout clears
                // parkingPromptShown.
                if (isReached && !parkingPromptShown && enableDestinationDialog) {
                    parkingPromptShown = true;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setMessage(R.string.reached_destination_title);
                    dialogBuilder.setTitle(R.string.destination_title);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setPositiveButton(getString(R.string.yes_title), new ClearRouteDialogListener(this));
                    dialogBuilder.setNegativeButton(R.string.no_title, new StopAudioDismissListener(this));
                    dialogBuilder.show();
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public final void showIncident(boolean isAvailable, int incidentType, String description, String date, String time, String location, int distance, long delaySeconds, TrafficIncident_OnRoute trafficIncident )
    {
        // Shows a traffic incident notice unless the engine render type is 4 or the incident
        // repeats. An incident repeats when its road name and exact coordinates match the one on
        // screen or one in incidents, and the delay already known is not smaller. A larger delay
        // shows the notice again. The notice takes overlay slot 2 and times out through message
        // 101 after 10 seconds.
        if (isAvailable && NavigationSystem.getInstance().getRenderType() != 4) {

            TrafficIncident_OnRoute currentIncident = (TrafficIncident_OnRoute) detourButton.getTag();

            if (currentIncident != null) {

                TrafficIncident incident1 = currentIncident.getT_Event();
                boolean isSameCongestion = (incident1.getSRoadName().equals(trafficIncident.getT_Event().getSRoadName())
                        && currentIncident.getT_Event().getFLatDegrees() == trafficIncident.getT_Event().getFLatDegrees()
                        && currentIncident.getT_Event().getFLongDegrees() == trafficIncident.getT_Event().getFLongDegrees()
                        && currentIncident.getUiDelayinSeconds() >= trafficIncident.getUiDelayinSeconds());

                if (isSameCongestion) {
                    return;
                }
            }

            // The same repeat test is applied to every incident already detoured around; the first
            // match ends the method.
            Iterator<TrafficIncident_OnRoute> iterator = incidents.iterator();
            while (iterator.hasNext()) {

                TrafficIncident_OnRoute listed = iterator.next();
                TrafficIncident incident1 = listed.getT_Event();
                boolean isSameCongestion = (incident1.getSRoadName().equals(trafficIncident.getT_Event().getSRoadName())
                        && incident1.getFLatDegrees() == trafficIncident.getT_Event().getFLatDegrees()
                        && incident1.getFLongDegrees() == trafficIncident.getT_Event().getFLongDegrees()
                        && listed.getUiDelayinSeconds() >= trafficIncident.getUiDelayinSeconds());

                if (isSameCongestion) {
                    return;
                }
            }

            if (switchOverlay(2)) {
                trafficButtonsLayout.setVisibility(View.VISIBLE);
                Hashtable<Integer, String> poiImageMap = RoadIncident.buildCategoryCodes();
                Hashtable<Integer, Integer> titleTextMap = RoadIncident.buildDescriptionResources();
                // The title lookup unboxes an Integer, so incidentType must be in
                // buildDescriptionResources. The drawable "traffic_" plus the type resolves to 0
                // when it is absent.
                String poiImage = poiImageMap.get(incidentType);
                int titleText = titleTextMap.get(incidentType).intValue();
                String codeName = "traffic_" + incidentType;
                int imageResourceId = getResources().getIdentifier(codeName, "drawable", getPackageName());
                bottomPanelTrafficImage.setBackgroundResource(imageResourceId);

                trafficTitle.setText(getString(titleText).toUpperCase());
                trafficDesc.setText(getString(titleText) + " at " + location + " from " + description);
                trafficIncidentDesc.setText("Delay: " + FormatUtils.formatHoursMinutes(delaySeconds));
                StringBuilder incidentText = new StringBuilder();
                incidentText.append("incident notification is available 1111:").append(isAvailable)
                        .append("      description:").append(description)
                        .append(" incident type:").append(incidentType)
                        .append(" date:").append(date)
                        .append(" time").append(time)
                        .append(" distance:").append(distance)
                        .append(" poi image icon:").append(poiImage)
                        .append(" incident title:").append(titleText);
                trafficIncidentLayout.setVisibility(View.VISIBLE);
                // The tag carries the incident to the detour button and to the repeat check above.
                detourButton.setTag(trafficIncident);

                messageHandler.sendEmptyMessageDelayed(101, 10 * 1000);
            }
        }
    }

    // An overlay is shown only if its index is not below the one currently shown; the previous one is dismissed.
    private boolean switchOverlay(int newIndex)
    {
        // Slots: 0 ad, 1 upcoming parking, 2 incident, 3 junction, 4 current-road panel. With the
        // junction (3) showing, a request for 2 fails, while a request for 4 hides the junction
        // and succeeds. A request for the current slot returns true with no change, and -1 accepts
        // any request.
        boolean result = false;
        int currentIndex = GraphicsActivity.savedIndex;
        if (currentIndex > newIndex) {
            return result;
        }
        if (currentIndex == newIndex)
            return true;
            // Only the overlay in the current slot is dismissed before the new index is saved and
            // true returned.
            switch (currentIndex) {
                case 0:
                    // ad overlay
                    Fragment adViewFragment = getSupportFragmentManager().findFragmentById(R.id.ad_banner);
                    if (adViewFragment instanceof AdViewFragment) {
                        ((AdViewFragment) adViewFragment).hideAdView();
                    }
                    Fragment adFragment = getSupportFragmentManager().findFragmentByTag("ad_reroute_fragment");
                    if (adFragment instanceof RerouteToADLocation) {
                        getSupportFragmentManager().beginTransaction().remove(adFragment).commit();
                    }
                    break;
                case 1:
                    upcomingParkingLayout.setVisibility(View.GONE);
                    GraphicsActivity.savedIndex = -1;
                    break;
                case 2:
                    messageHandler.removeMessages(101);
                    trafficIncidentLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    junctionView.hide();
                    break;
                default:
                    break;

            }
            GraphicsActivity.savedIndex = newIndex;
            result = true;
        return result;
    }

    @Override
    public final void setTrafficDelay(boolean visible, long delaySeconds) {
        if (visible) {
            // Colors by whole minutes of delay: up to 119 s (1 minute) is yellow, 120–359 s
            // orange, and 360 s or more red. The delay is kept for the incident list.
            String format = FormatUtils.formatHoursMinutes(delaySeconds);
            if (delaySeconds / 60 <= 1) {
                trafficDelayCondition.setBackgroundDrawable(getResources().getDrawable(R.drawable.delay_yellow));
            } else if (delaySeconds / 60 > 1 && delaySeconds / 60 <= 5) {
                trafficDelayCondition.setBackgroundDrawable(getResources().getDrawable(R.drawable.delay_orange));
            } else {
                trafficDelayCondition.setBackgroundDrawable(getResources().getDrawable(R.drawable.delay_red));
            }
            trafficDelayText.setText(format);
            trafficDelayLayout.setVisibility(View.VISIBLE);
            this.delaySeconds = delaySeconds;
        } else {
            trafficDelayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showZoomPanel(boolean p0) {
        // Pauses the map and shows the resume, zoom and road-level controls, hiding the speed
        // display for the mode. No auto-hide timer is started here.
        NavigationSystem.getInstance().pauseScreen();
        resumeFlag = true;
        resumeLayout.setVisibility(View.VISIBLE);
        switch (renderType) {
            case SIMULATE:
                simulationSpeedText.setVisibility(View.GONE);
                break;
            default:
                currentSpeedLayout.setVisibility(View.GONE);
                break;

        }
        zoomLayout.setVisibility(View.VISIBLE);
        roadLevelButtonLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public final void updateZoomInButton(boolean p0) {
        // Button state updates go through runOnUiThread so they run on the UI thread.
        runOnUiThread(new ZoomInButtonUpdater(this, p0));
    }

    @Override
    public final void updateZoomOutButton(boolean p0) {
        runOnUiThread(new ZoomOutButtonUpdater(this, p0));
    }

    @Override
    public void makeRequest(int requestType) {
        // Request 11 rebuilds the parking lists and request 12 routes from a road-level link;
        // other types go to the superclass. handleResponse treats 11 and 12 as finished with
        // nothing to do.
        switch (requestType) {
            case 11: {
                // The lists are emptied first, so a disabled or failed lookup leaves empty arrays
                // rather than the previous results.
                parkingsNearby = new Parking[0];
                parkingsFavourite = new Parking[0];

                boolean enableParking = getResources().getBoolean(R.bool.enable_parking_feature);

                new Vector<>();
                new Hashtable<>();

                ArrayList<Parking> nearbyList = new ArrayList<Parking>();
                if (enableParking) {
                    try {
                        // Nearby parkings are searched around selectedPlace. Any exception is
                        // printed and the list stays empty.
                        nearbyList = ParkingManager.getInstance().findNearbyParkings(this, SearchPageState.getInstance().selectedPlace.getCoord_LatLon());
                    } catch (Exception pe) {
                        pe.printStackTrace();
                    }
                }
                parkingsNearby = new Parking[nearbyList.size()];
                parkingsNearby = nearbyList.toArray(parkingsNearby);
                StringBuilder sb = new StringBuilder().append("parking5:").append(parkingsNearby.length);
                // Both arrays are sorted nearest first, then merged into the shared parkingList.
                MapData.sortByDistance(parkingsNearby);
                new NavigationUtils(this);
                ArrayList<Parking> favorites = NavigationUtils.getFavouriteParkings();
                StringBuilder text3 = new StringBuilder();
                text3.append("parking4:").append(favorites.size());
                parkingsFavourite = new Parking[favorites.size()];
                parkingsFavourite = favorites.toArray(parkingsFavourite);
                StringBuilder favCount = new StringBuilder();
                favCount.append("parking3:").append(favorites.size());
                MapData.sortByDistance(parkingsFavourite);
                StringBuilder favCount2 = new StringBuilder();
                favCount2.append("parking2:").append(favorites.size());
                ParkingManager.getInstance();
                parkingList = ParkingManager.mergeParkings(parkingsFavourite, parkingsNearby);
            }
            break;
            case 12: {
                // Hides the drawn route and computes a new one from sourcePoint to
                // destinationPoint, starting on the road-level link from changeRoadLevel; the
                // result is stored in routeResult.
                Graphics.getInstance().hideRoutedPath();
                MapData tmpSourcePoint = sourcePoint;
                NavigationUtils instance = new NavigationUtils(this);
                long[] linkId = {roadLevelInfo.getL_linkId(), -10};
                routeResult = instance.routeBetweenWithLinks(tmpSourcePoint, destinationPoint, linkId);
            }
            break;
            default: {
                super.makeRequest(requestType);
            }
        }
    }

    @Override
    public void handleResponse(int responseType) {
        switch (responseType) {
            case 11:
            case 12:
                break;
            default:
                super.handleResponse(responseType);
        }
    }

    @Override
    public final void onDestinationSelected(Parking parking) {
        // The parking becomes the destination with category 19, which keeps setRemainingDistance
        // from offering parkings near it. reroutingToParking is set and the route is recomputed.
        parking.updateCoord_X_Y();
        SearchPageState.getInstance().selectedPlace = new MapData(parking);
        SearchPageState.getInstance().recentStore = new MapData(parking);
        destinationPoint = new MapData(parking);
        destinationPoint.setCategory(19);
        reroutingToParking = true;
        StringBuilder sb = new StringBuilder();
        sb.append("Reroute: onParkingClicked ").append(renderType);
        doReRoute(null, false);
    }

    @Override
    public final void onGpsConnectionChanged(boolean isConnected)
    {
        StringBuilder reRouteLog = new StringBuilder();
        reRouteLog.append("gps connected? = ").append(isConnected).append(", Render type:").append(renderType);

        // In real GPS modes the location manager state is updated: the first argument is true only
        // with turn-by-turn, the second is 1 on connect and 0 on loss. On loss the direction
        // switcher flips to its other child. The top fragment is then told either the route
        // readiness or the GPS status.
        switch (renderType) {
            case REAL_GPS_WITHOUT_TURNBYTURN:
            case REAL_GPS_WITH_TURNBYTURN:
                NavigationSystem instance = NavigationSystem.getInstance();
                instance.setRenderType(2);
                if (isConnected) {
                    instance.setLocManState(renderType == NavigationMode.REAL_GPS_WITH_TURNBYTURN, 1);
                    directionSwitcher.setVisibility(View.GONE);
                } else if (!isConnected) {
                    instance.setLocManState(renderType == NavigationMode.REAL_GPS_WITH_TURNBYTURN, 0);
                    directionSwitcher.setVisibility(View.VISIBLE);
                    if (directionSwitcher.getDisplayedChild() == 0) {
                        directionSwitcher.showNext();
                    } else {
                        directionSwitcher.showPrevious();
                    }
                }
                break;

            default:
                break;
        }
        Fragment gpsSearchingFragment = getSupportFragmentManager().findFragmentById(R.id.top_instruction_container);
        if (gpsSearchingFragment instanceof GraphicsInstructionFragment) {
            GraphicsInstructionFragment instructionFragment = (GraphicsInstructionFragment) gpsSearchingFragment;
            if (instructionFragment != null) {
                instructionFragment.setRouteReady(isConnected);
            }
        } else if (gpsSearchingFragment instanceof GpsSearchFragment) {
            GpsSearchFragment gpsfragment = (GpsSearchFragment) gpsSearchingFragment;
            if (gpsfragment != null) {
                if (gpsfragment.statusView != null) {
                    gpsfragment.statusView.qiOnLocationChanged(null, isConnected);
                }
            }
        }
    }

    @Override
    protected void onResume()
    {
        // Registers the goodie callback, the layout height listener and the preference listener,
        // and broadcasts the status for the route mode. The layout is restored unless settings are
        // open. Manual zoom levels saved by onPause are reapplied only while auto zoom (preference
        // 180) is off. A map paused by resumeFlag stays paused.
        super.onResume();
        GamificationModel.getInstance().registerCallbackForGoodieStatus(this, this);
        OnGlobalLayoutListener heightListener = new LayoutHeightListener(this);
        glView.getViewTreeObserver().addOnGlobalLayoutListener(heightListener);
        Intent intent = new Intent();
        if (MobileNavApplication.getRouteMode() == NavigationMode.SIMULATE) {
            intent.setAction(ApplicationStatusActions.actionSimulating);
        }
        else if (MobileNavApplication.getRouteMode() == NavigationMode.REAL_GPS_WITH_TURNBYTURN) {
            intent.setAction(ApplicationStatusActions.actionNavigating);
        }
        else {
            intent.setAction(ApplicationStatusActions.actionIdle);
        }
        sendBroadcast(intent);

        if (!settingsOpen)
        {
            setupLayout();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            if (!prefs.getBoolean(Integer.toString(180), getResources().getBoolean(R.bool.autozoom_default)))
            {
                float zoomLevel2D = prefs.getFloat("zoom_level_2d_settings", 0);
                float zoomLevel3D = prefs.getFloat("zoom_level_3d_settings", 0);
                StringBuilder deBugZoom = new StringBuilder();
                deBugZoom.append("2d :").append(zoomLevel2D).append(" 3D : ").append(zoomLevel3D);
                Graphics.getInstance().setZoomLevel2D(zoomLevel2D);
                Graphics.getInstance().setZoomLevel3D(zoomLevel3D);
            }
        }
        if (!resumeFlag)
        {
            glView.resetCamera();
            resumeNavigationView();
            resumeFlag = false;
        }
        DayNightMode.getInstance();
        DayNightMode.scheduleDayNightAlarms(this);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // A camera dialog that is still marked as showing is shown again.
        if (cameraDialog != null && cameraDialog.isShowing()) {
            cameraDialog.show(getSupportFragmentManager(), TAG);
        }
        // Restored guided navigation resumes its updates after 2 seconds through
        // ResumeUpdatesTask.
        if (((MobileNavApplication) getApplication()).restoreNavigation) {
            if (MobileNavApplication.getRouteMode() == NavigationMode.REAL_GPS_WITH_TURNBYTURN) {
                Handler handler = new Handler();
                handler.postDelayed(new ResumeUpdatesTask(this), 2000);
            }
        }
        if(AdSettings.isAdsEnabled(this)) {
            messageHandler.sendEmptyMessage(103);
        }
        // With push-to-car on, notifications are turned off and the pushed-location provider is
        // observed, including descendant URIs.
        if (PushToCarManager.isPushToCarEnabled(this)) {
            setShouldDisplayNotification(false);
            getContentResolver().registerContentObserver(PushLocationProvider.CONTENT_URI, true, pushLocationObserver);
        }
    }

    final void setupPreferences() {
        // Adjusts settings page 0. Traffic mode follows the traffic flag but is disabled while
        // coming-soon is set. Without traffic, the item is removed and the route type list uses
        // the no-traffic arrays. The language item opens the locale dialog. The page 0 fragment
        // must exist, and route_type and parentCategory are used without null checks.
        LocaleSelectionDialog localeHelper = new LocaleSelectionDialog(this, UiLocaleKey.UI_APPLICATION_LOCALE);
        Preference uiLocale;
        Preference traffic_deal;
        ListPreference route_type;
        PreferenceCategory parentCategory;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            supportSettingsFragment = supportSettingsAdapter.getCachedFragment(0);
            uiLocale = supportSettingsFragment.getPreferenceScreen().findPreference(getString(R.string.ui_lang_key));
            traffic_deal = supportSettingsFragment.getPreferenceScreen().findPreference(getString(R.string.traffic_mode_key));
            route_type = (ListPreference) supportSettingsFragment.getPreferenceScreen().findPreference(getString(R.string.route_type_key));
            parentCategory = (PreferenceCategory) supportSettingsFragment.getPreferenceScreen().findPreference(getResources().getString(R.string.graphic_pref_category_key));

        } else {
            settingsFragment = (PreferenceSettingsFragment) settingsAdapter.findFragment(0);
            uiLocale = settingsFragment.getPreferenceScreen().findPreference(getString(R.string.ui_lang_key));
            traffic_deal = settingsFragment.getPreferenceScreen().findPreference(getString(R.string.traffic_mode_key));
            route_type = (ListPreference) settingsFragment.getPreferenceScreen().findPreference(getString(R.string.route_type_key));
            parentCategory = (PreferenceCategory) settingsFragment.getPreferenceScreen().findPreference(getResources().getString(R.string.graphic_pref_category_key));
        }
        MapSettingsManager.getInstance(this).loadMapInfo();

        boolean traffic_R = getResources().getBoolean(R.bool.enable_traffic);
        boolean traffic_aware_R = getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);

        if (traffic_R) {
            if (traffic_deal != null) {
                traffic_deal.setEnabled(traffic_R);
                if (traffic_aware_R) {
                    traffic_deal.setEnabled(false);
                }
            }
        }else{
            if (traffic_deal != null) {
                parentCategory.removePreference(traffic_deal);
            }
            route_type.setEntries(getResources().getStringArray(R.array.route_type_without_traffic_options_list));
            route_type.setEntryValues(getResources().getStringArray(R.array.route_type_without_traffic_values));

        }
        if (uiLocale != null) {
            uiLocale.setOnPreferenceClickListener(new PreferenceClickListener(this, localeHelper));
        }
    }

    @Override
    protected void onPause()
    {
        // Undoes the onResume registrations and stops GPS updates in real GPS modes. Both zoom
        // levels are saved for onResume, the camera dialog is dismissed, the junction view hidden
        // and message 103 cancelled. The push observer is unregistered after super.onPause.
        GamificationModel.getInstance().deRegisterCallbackForGoodieStatus(this);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        DayNightMode.getInstance();
        DayNightMode.cancelAlarms(this);
        sp.unregisterOnSharedPreferenceChangeListener(this);
        switch (renderType) {
            case REAL_GPS_WITHOUT_TURNBYTURN:
            case REAL_GPS_WITH_TURNBYTURN:
                if (mGpsService != null) {
                    mGpsService.stopUpdates();
                }
                break;
            default:
                break;
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat("zoom_level_2d_settings", Graphics.getInstance().getZoomLevel2D());
        editor.putFloat("zoom_level_3d_settings", Graphics.getInstance().getZoomLevel3D());
        editor.apply();
        StringBuilder deBugZoom2D = new StringBuilder();
        deBugZoom2D.append("Zoom 2D ").append(Graphics.getInstance().getZoomLevel2D());
        StringBuilder deBugZoom3D = new StringBuilder();
        deBugZoom3D.append("Zoom 3D ").append(Graphics.getInstance().getZoomLevel3D());
        if (cameraDialog != null && cameraDialog.isShowing()) {
            cameraDialog.dismiss();
        }
        junctionView.hide();
        messageHandler.removeMessages(103);
        super.onPause();
        if (PushToCarManager.isPushToCarEnabled(this)) {
            getContentResolver().unregisterContentObserver(pushLocationObserver);
        }
    }

    public final void closeCurrentFragment()
    {
        // Works like the fragment branch of onBackPressed but without resetting or resuming the
        // map; currentFragment keeps its reference.
        if (currentFragmentTag != null)
        {
            if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) != null)
            {
                getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
            }
            fragmentContainer.setVisibility(View.INVISIBLE);
            currentFragmentTag = null;
        }
    }

    @Override
    public final void setDescription(TurnbyTurnDescription_Mobile description)
    {
        // Attaching a description replays every buffered value in a fixed order; null detaches it
        // so new values buffer again. The buffers are not cleared, so attaching again replays the
        // latest values.
        turnByTurnDescription = description;

        if (turnByTurnDescription != null)
        {
            turnByTurnDescription.onRgBasic(pendingRgBasic);
            turnByTurnDescription.setNextRoad(pendingNextRoad);
            turnByTurnDescription.showTurnIcon(pendingTurnIcon, pendingTurnDistance, pendingTurnText, pendingTurnExit, pendingTurnAngle);
            turnByTurnDescription.setRemainingTime((float) pendingRemainingTime);
            turnByTurnDescription.setRemainingDistance(pendingRemainingDistance);
            turnByTurnDescription.setTollCost(pendingTollCost);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
    {
        // Every change is applied through PreferenceApplier. In guided, simulation and file modes,
        // key 100 also recomputes the route. Keys are parsed as integers in those modes, so a
        // non-numeric key throws NumberFormatException there.
        PreferenceApplier.applySetting(this, prefs, key, false);

        switch (renderType)
        {
            case REAL_GPS_WITH_TURNBYTURN:
            case SIMULATE:
            case FILE:
            {
                int keyValue = Integer.parseInt(key);
                if (keyValue == 100)
                {
                    doReRoute(null, true);
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public final void onIncidentsReceived(TrafficIncident_OnRouteVector incidents) {
        StringBuilder reroutingLog = new StringBuilder();
        reroutingLog.append("Reroute: onDetourClicked() ").append(incidents);
        // With the gamification flag on and in guided mode, a detour may force a goodie, reported
        // as one new goodie. The reroute around the incidents runs in every case.
        if (this.getResources().getBoolean(R.bool.enable_gamification_lollipop)){
            switch (renderType) {
                case REAL_GPS_WITH_TURNBYTURN:
                    if(GamificationModel.getInstance().forceCollectAGoodie()){
                        EasyTracker.getInstance(this).send(MapBuilder.
                                createEvent("Gamification", "Detour", "Detoured Gamification", null)
                                .build());
                        GoodieStatus status = new GoodieStatus();
                        status.setINewGoodies(1);
                        updateGoodieStatus(status);
                    }
                    break;
                default:break;
            }
        }

        doReRoute(incidents, true);

    }

    @Override
    public final void onLoadStarted(int p0, boolean p1) {

    }

    @Override
    public final void showOverview() {
        // The GL map is paused and hidden while the overview shows; onMapReset makes it visible
        // and resumes it.
        glView.onPause();
        glView.setVisibility(View.INVISIBLE);
    }

    /** The route was cleared at the destination: the app is idle again. */
    final void onRouteCleared() {
        Intent xIntent = new Intent();
        xIntent.setAction(ApplicationStatusActions.actionIdle);
        sendBroadcast(xIntent);
    }

    @Override
    public final void onLevelChanged(int newLevel) {
        // The new level is shown as the simulation multiplier.
        setSimulationSpeed(newLevel);
    }

    @Override
    public final void onMapReset()
    {
        NavigationSystem.getInstance();
        // Restores the view type from is3dMode and moves the car to its current position. The top
        // fragment leaves compact mode, and the GL view is shown, reset and resumed.
        if (is3dMode) {
            glView.setViewType(1);
        }
        else {
            glView.setViewType(0);
        }
        Graphics.getInstance().setCarToCurPos();
        Fragment gpsSearchingFragment = getSupportFragmentManager().findFragmentById(R.id.top_instruction_container);
        if (gpsSearchingFragment instanceof GraphicsInstructionFragment) {
            GraphicsInstructionFragment instructionFragment = (GraphicsInstructionFragment) gpsSearchingFragment;
            if (instructionFragment != null) {
                instructionFragment.setCompactMode(false);
            }
        }
        glView.setVisibility(View.VISIBLE);
        glView.resetCamera();
        glView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key code 82 toggles the popup menu instead of the default handling.
        if (keyCode == 82) {
            toggleExtraMenu();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void toggleExtraMenu()
    {
        // The overlay visibility follows the menu state, and the menu opens anchored to the
        // compass image. menuHolder is created in setupLayout, which must have run first.
        if (menuHolder.showing)
        {
            menuOverlay.setVisibility(View.INVISIBLE);
            menuHolder.close();
        }
        else
        {
            menuOverlay.setVisibility(View.VISIBLE);
            menuHolder.open(compassImage);
        }
    }

    @Override
    public final void onMenuItemClicked(MenuEntry menuEntry)
    {
        // Handles popup entries by id: share, route type, turn-by-turn list, overview, cameras,
        // mute toggle, volume, stop navigation, settings and POI along route.
        int menuEntryId = menuEntry.id;
        if (menuEntryId == R.id.menu_item_share_drive)
        {
            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Position Share", null, null)
                    .build()
            );
            sharePosition();
        }
        else if (menuEntryId == R.id.menu_item_route_type)
        {
            // The map pauses and the resume button shows before the route-type dialog.
            // RouteSpeedDialogListener handles the choice.
            NavigationSystem.getInstance().pauseScreen();
            resumeLayout.setVisibility(View.VISIBLE);
            routeTypeDialog = new AlertDialog.Builder(this);
            String previousRouteType = "";
            String[] optionList;
            if(this.getResources().getBoolean(R.bool.enable_traffic)){
                optionList = this.getResources().getStringArray(R.array.route_type_options_list);
                routeTypeValues = this.getResources().getStringArray(R.array.route_type_values);
            }else{
                optionList = this.getResources().getStringArray(R.array.route_type_without_traffic_options_list);
                routeTypeValues = this.getResources().getStringArray(R.array.route_type_without_traffic_values);
            }
            List<String> optionsArray = Arrays.asList(routeTypeValues);
            String reverseValue = String.valueOf(RoutePreferences.defaultPreference);
            int index = optionsArray.indexOf(reverseValue);
            // defaultPreference is mapped to an analytics label; an unknown value sends an empty
            // label.
            switch (RoutePreferences.defaultPreference) {
                case 100000:
                    previousRouteType = "Traffic Aware";
                    break;
                case 200000:
                    previousRouteType = "Shortest";
                    break;
                case 300000:
                    previousRouteType = "Fastest";
                    break;
                case 400000:
                    previousRouteType = "Toll Minimised";
                    break;
                case 500000:
                    previousRouteType = "Toll Avoidance";
                    break;
                default:
                    break;
            }

            routeTypeDialog.setSingleChoiceItems(optionList, index, new RouteSpeedDialogListener(this))
                    .setTitle(R.string.route_type).setCancelable(true);
            routeTypeDialog.setNegativeButton(R.string.cancel_title, null);
            routeTypeDialog.show();
            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "Change route type", previousRouteType, null)
                    .build()
            );

        }
        else if (menuEntryId == R.id.menu_item_turn_by_turn)
        {
        	NavigationSystem.getInstance().pauseScreen();
        	resumeLayout.setVisibility(View.VISIBLE);
        	junctionView.hide();
    		Graphics.getInstance().tapPointRemove();
        	if(getSupportFragmentManager().findFragmentByTag("turnbyturn_fragment") == null){
        		// The list (argument 10) and the overview (argument 11) share one fragment tag, so
        		// whichever is open blocks the other. The overview icon replaces the turn-by-turn
        		// icon only when both views exist.
        		turnByTurnFragment = TurnByTurnInstructionFragment.newInstance(10);
        		currentFragment = turnByTurnFragment;
        		currentFragmentTag = "turnbyturn_fragment";
        		fragmentContainer.setVisibility(View.VISIBLE);
        		getSupportFragmentManager().beginTransaction().
                add(R.id.fragmentContainer, turnByTurnFragment, "turnbyturn_fragment").commit();
        		if(overviewIcon != null && turnByTurnIcon != null){
        			overviewIcon.setVisibility(View.VISIBLE);
        			turnByTurnIcon.setVisibility(View.INVISIBLE);
        		}
        	}

            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Navigation", "Turn By Turn Instruction", "From Menu", null).build());
        }
        else if (menuEntryId == R.id.menu_item_overview)
        {
        	junctionView.hide();
            NavigationSystem.getInstance().pauseScreen();
            resumeLayout.setVisibility(View.VISIBLE);

            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Navigation", "Overview", "From Menu", null).build());
        	if(getSupportFragmentManager().findFragmentByTag("turnbyturn_fragment") == null){
        		turnByTurnFragment = TurnByTurnInstructionFragment.newInstance(11);
        		currentFragment = turnByTurnFragment;
        		currentFragmentTag = "turnbyturn_fragment";
        		fragmentContainer.setVisibility(View.VISIBLE);
        		getSupportFragmentManager().beginTransaction().
                add(R.id.fragmentContainer, turnByTurnFragment, "turnbyturn_fragment").commit();
        		if(overviewIcon != null && turnByTurnIcon != null){
        			overviewIcon.setVisibility(View.VISIBLE);
        			turnByTurnIcon.setVisibility(View.INVISIBLE);
        		}
        	}
        }
        else if (menuEntryId == R.id.menu_item_cameras)
        {
            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Navigation", "Camera Along Route", "From Menu", null).build());

			TrafficCameraBasicVector trafficAlongCameras = navigation_system
            		.getTrafficCameras(	TrafficCameraType.TCAM_ALONG_ROUTE);

            try
            {
                // Opens all cameras along the route in along-route mode, with no selection set.
                cameraDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                cameraDialog.setCameras(trafficAlongCameras);
                cameraDialog.setCameraIndex(CameraViewMode.ALONG_ROUTE);
                cameraDialog.show(getSupportFragmentManager(), TAG);
            }
            catch (InstantiationException | IllegalAccessException e)
            {
                e.printStackTrace();
            }
        }
        else if ((menuEntryId == R.id.menu_item_unmute || menuEntryId == R.id.menu_item_mute))
        {
        	// Mute entries flip the stored mute state and broadcast the volume change so listeners
        	// can react.
        	PreferenceManager.getDefaultSharedPreferences(this);
        	VolumeController volumeController = new VolumeController(getApplicationContext());
        	boolean isMute = volumeController.isMuted();
        	volumeController.setMuted(!isMute);
        	sendBroadcast(new Intent("qi.mnav.volume_settings_changed"));
        }
        else if (menuEntryId == R.id.menu_item_volume)
        {
        	//set system volume
        	new VolumeDialogFragment().show(getSupportFragmentManager(),"");
        }
        else if (menuEntryId == R.id.menu_item_stop_navigation)
        {
            // Stop navigation falls back to free drive through cancelSimulation and broadcasts the
            // idle status.
            cancelSimulation();
            Intent xIntent = new Intent();
            xIntent.setAction(ApplicationStatusActions.actionIdle);
            sendBroadcast(xIntent);
        }
        else if (menuEntryId == R.id.menu_item_settings)
        {
            openSettings();
            EasyTracker.getInstance(this).send(MapBuilder
                    .createEvent("Navigation", "SystemSettings", null, null)
                    .build());
        }
        else if(menuEntryId == R.id.menu_item_poi_along_route)
        {
            try {
                // Opens POI search along the route; a failure to start is printed, and the
                // analytics event is sent either way.
                Intent searchIntent = new Intent(this, SearchMainActivity.class);
                searchIntent.setAction("qi.mnav.search.action_show_poi_along_rote");
                startActivity(searchIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
            } catch (Exception e) {
                e.printStackTrace();
            }

            EasyTracker.getInstance(GraphicsActivity_Mobile.this).send(MapBuilder
                    .createEvent("Search","Poi Along Route", null,null)
                    .build()
            );
        }
    }

    private void sharePosition() {
        Intent intent = new Intent(this, PositionShareActivity.class);
        // Guided mode opens the share screen at start screen 4; other modes use its default.
        if (renderType == NavigationMode.REAL_GPS_WITH_TURNBYTURN) {
            intent.putExtra("PositionShareActivity.extra.startscreen", 4);
        }
        startActivity(intent);
    }

    @Override
    public final void showCameras(boolean available, TrafficCameraBasicVector camVector, TrafficCameraType cameraType ) {
    	StringBuilder sb = new StringBuilder();
    	// camVector must be non-null because its size is read first. An available, non-empty
    	// vector is stored and shows the camera button; an unavailable one hides the button and
    	// keeps the old vector.
    	sb.append(cameraType).append("trafficCameras.size()").append(camVector.size());
		if(available){
			if(camVector != null && camVector.size() > 0) {
				trafficCameras = camVector;
				cameraViewLayout.setVisibility(View.VISIBLE);
			}
		}
		else {
			cameraViewLayout.setVisibility(View.GONE);
		}
    }

    @Override
    public final void hideMenuOverlay() {
        menuOverlay.setVisibility(View.INVISIBLE);
    }

    private void cancelSimulation() {

    	// Ends the current route and restarts guidance in free drive. Outside simulation, shares
    	// are synced and stored destinations reset. renderType changes before setupLayout so the
    	// free-drive layout is built, and guidance and its timers restart afterwards with
    	// destinationPoint.
    	if(incidents != null){
    		incidents.clear();
    	}
        if (renderType != NavigationMode.SIMULATE)
        {
            ShareMaintenance.syncDirtyShares(this);
            ShareMaintenance.updateShareState(this);

            new UserDataHelper(this);
            UserDataHelper.resetType(PlaceType.DESTINATION);
        }

        NavigationMode mode = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;

        MobileNavApplication.setRouteMode(mode);
        SearchPageState.getInstance().searchEnabled = false;
        GuidanceController.getInstance().release(this);
        GuidanceController.getInstance().removeListener(this);

        renderType = mode;

        // On Honeycomb and later the options menu is invalidated so it is rebuilt for the new
        // mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            invalidateOptionsMenu();
        }

        setupLayout();
        GuidanceController.getInstance().start(this, this, renderType, destinationPoint);
        GuidanceController.getInstance().startTimers(getApplicationContext());

        StringBuilder debugText = new StringBuilder();
        debugText.append("cancel simulation isstatelite locked:").append(isSatelliteLocked);

        // The engine returns to real GPS render type 2 and the renderer is reset last.
        NavigationSystem.getInstance().setRenderType(2);
        navRenderer.reset();
    }

    @Override
    public final void onAttach(GraphicsActivity_Mobile mobile) {

        // Sets appContext and creates uiHandler on the calling thread.
        appContext = this;
        uiHandler = new Handler();
    }

    @Override
    public final void bindUpcomingParkingViews() {

        // Finds the upcoming-parking panel and sends its close, see-more and set-destination
        // clicks to onClick.
        upcomingParkingLayout = findViewById(R.id.upcoming_nearby_parking_layout);
        upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_close_button).setOnClickListener(this);
        upcomingParkingLayout.findViewById(R.id.nearbyParkingSeeMore).setOnClickListener(this);
        upcomingParkingLayout.findViewById(R.id.nearbyParkingSetDestination).setOnClickListener(this);
    }

    @Override
    public final void releaseMenuState() {

    }

    public static void onStaticInit() {
    }

    static void announceDestinationReached(GraphicsActivity_Mobile mobile) {
        // Language index 1 speaks the text; other languages play it as a one-element sound array
        // from the sound directory.
        String destinationReachedText = navigation_system.getDestinationReachedText();
        switch (SoundPaths.languageIndex) {
            case 1:
                mobile.setSpeechText(true, destinationReachedText);
                break;
            default:
                mobile.setSpeechArray(true, SoundPaths.getSoundDir(), new String[]{destinationReachedText});
                break;
        }
    }

    static void showUpcomingParking(GraphicsActivity_Mobile mobile, Parking parking) {
        // Shows the upcoming-parking card only when the parking has a non-empty prediction list
        // and overlay slot 1 is granted. It hides after 10 seconds through
        // HideUpcomingParkingRunnable.
        if (parking.getmParkingPredictor() != null && parking.getmParkingPredictor().getParkingPredictorArrayList() != null
                && !parking.getmParkingPredictor().getParkingPredictorArrayList().isEmpty() && mobile.switchOverlay(1)) {
            mobile.upcomingParking = parking;
            mobile.upcomingParkingShown = true;
            mobile.predictionRequested = false;
            mobile.upcomingParkingLayout.setVisibility(View.VISIBLE);
            TextView titleView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_title);
            TextView addressView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_address);
            TextView distanceView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_distance);
            TextView vacancyView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_vacancy);
            TextView predictView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.upcoming_nearby_parking_predict);
            TextView arrivalView = (TextView) mobile.upcomingParkingLayout.findViewById(R.id.tv_on_arrival);
            LinearLayout currentVacancyLayout = (LinearLayout) mobile.upcomingParkingLayout.findViewById(R.id.ll_current_vacancy);
            LinearLayout parkingCountLayout = (LinearLayout) mobile.upcomingParkingLayout.findViewById(R.id.ll_no_of_parking_layout);
            titleView.setText(parking.getName());
            addressView.setText(parking.getAddress());
            // The distance is divided by 1000 before formatting, so 850 becomes 0.85.
            double distanceKm = parking.getDistance() / 1000.0;
            distanceView.setText(FormatUtils.formatDistance(mobile.appContext, distanceKm));
            // A positive current vacancy shows the count, a negative one the unavailable text, and
            // 0 the full text.
            if (parking.getVacancy() > 0) {
                parking.getStatus();
                vacancyView.setText(String.valueOf(parking.getVacancy()));
            } else if (parking.getVacancy() < 0) {
                vacancyView.setText(R.string.unavailable_parking);
            } else {
                vacancyView.setText(R.string.full_parking);
            }
            if (parking.getmParkingPredictor() != null
                    && parking.getmParkingPredictor().getParkingPredictorArrayList().size() > 0) {
                ParkingPredictor.Predictor predictor = parking.getmParkingPredictor()
                        .getParkingPredictorArrayList().get(0);
                predictor.getTime();
                System.currentTimeMillis();
                // A first prediction of 0 or more is shown as "on arrival", with the
                // current-vacancy row visible. A negative prediction falls back to the current
                // vacancy labelled "now", with that row hidden.
                if (predictor.getVacancy() >= 0) {
                    if (predictor.getVacancy() == 0) {
                        currentVacancyLayout.setVisibility(View.VISIBLE);
                        predictView.setText(R.string.full_parking);
                        arrivalView.setText(R.string.on_arrival);
                    } else {
                        currentVacancyLayout.setVisibility(View.VISIBLE);
                        predictView.setText(String.valueOf(predictor.getVacancy()));
                        arrivalView.setText(R.string.on_arrival);
                    }
                } else {
                    predictView.setText(String.valueOf(parking.getVacancy()));
                    arrivalView.setText(R.string.now);
                    currentVacancyLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                predictView.setText(String.valueOf(parking.getVacancy()));
                arrivalView.setText(R.string.now);
                currentVacancyLayout.setVisibility(View.INVISIBLE);
            }
            // The count row hides only when both the current and the predicted vacancy are
            // unknown, meaning negative or missing.
            if (parking.getVacancy() < 0 && (parking.getmParkingPredictor() == null
                    || parking.getmParkingPredictor().getParkingPredictorArrayList().size() == 0
                    || parking.getmParkingPredictor().getParkingPredictorArrayList().get(0)
                    .getVacancy() < 0)) {
                parkingCountLayout.setVisibility(View.GONE);
            } else {
                parkingCountLayout.setVisibility(View.VISIBLE);
            }
            mobile.uiHandler.postDelayed(new HideUpcomingParkingRunnable(mobile), 10000);
        }
    }
}

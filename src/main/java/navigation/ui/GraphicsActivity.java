/*
 * Base activity for the map guidance screen. onCreate sets up the window and content view, reads
 * the navigation mode from the launching intent and loads voice guidance by reflection; the
 * concrete screen supplies setupLayout and calls bindViews to look up and wire the views. onResume
 * registers two broadcast receivers, starts location input for the mode, subscribes to
 * GuidanceController and passes the static source and destination points to the engine; onPause
 * undoes these steps in reverse. Guidance callbacks then update lane, road-name and road-sign
 * views, queue speech and alarm audio for AudioPlayTask, and trigger reroutes through RgService.
 * Map, route-time and GPS events are forwarded to eventDispatcher once a screen has set it.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.settings.VolumeController;
import com.norvetia.gamification.GamificationModel;
import com.norvetia.gamification.IGamificationModel;
import com.norvetia.mobile.th.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Timer;
import java.util.Vector;

import qi.mnav.ui.animation.PanelAnimation;
import qi.navigation.ActivityClasses;
import qi.navigation.AudioPlayTask;
import qi.navigation.AppContextHolder;
import qi.navigation.GpsListener;
import qi.navigation.GuidanceController;
import qi.navigation.GuidanceListener;
import qi.navigation.ImageDescDbHelper;
import qi.navigation.LocationTracker;
import qi.navigation.LocationUpdateTask;
import qi.navigation.MapData;
import qi.navigation.MapEventListener;
import qi.navigation.MobileNavApplication;
import qi.navigation.PoiItem;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoutePreferences;
import qi.navigation.RgBroadcastReceiver;
import qi.navigation.RgService;
import qi.navigation.SoundPaths;
import qi.navigation.StatusInfo;
import qi.navigation.TrackingListener;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.wrap.GoodieStatus;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;
import qi.mnav.wrap.navigation_system;

/**
 * Abstract class for graphics engine activity.
 */
public abstract class GraphicsActivity extends QiFragmentActivity implements View.OnClickListener,
        IGamificationModel.IGamificationCallback, MapEventListener, RequestHandler,
        GpsListener, GuidanceListener, TrackingListener, LocationCallback, SpeedLevelListener {
    protected LinearLayout turnInstructionLayout;
    /**
     * Shared by every instance and read in onResume; they start as empty PoiItem objects, and the
     * static setters replace them with a new MapData built from the argument.
     */
    public static MapData sourcePoint = new PoiItem(), destinationPoint = new PoiItem();
    protected LinearLayout laneAssistanceLayout;
    static AssetManager assetManager;
    protected ImageButton settingButton;
    protected ImageButton orthoPerspectiveButton;
    protected ToggleButton mapRotateToggle;
    protected RelativeLayout zoomLayout;
    private ViewFlipper directionFlipper;
    protected ViewGroup warningImageLayout;

    public final int minZoom = 11, maxZoom = 12;
    protected LinearLayout currentSpeedLayout, speedLimitLayout;
    public LinearLayout detailedDirectionLayout, directionFrameLayout;

    protected TextView graphicEtaText;
    protected Animation slideInTopAnimation, slideOutTopAnimation;
    protected LinearLayout nextDirectionDetailsLayout;
    protected FragmentCallback navRenderer;

    protected CustomOpenGLSurface graphicsView;

    protected ViewGroup debugControls, arrowLayout;
    protected RelativeLayout bottomPanel;
    protected TextView fpsText, mapMatcherText, currentRoadNameText;
    public ImageView directionImage;
    protected ImageView nextDirectionImage;
    protected ImageView roadNotificationImage;
    /**
     * Seven lane views built in bindViews; setLaneAssist shows the first assistanceLaneCount of
     * them and hides the rest.
     */
    protected ImageView[] laneImages;
    protected TextView speedLimitText,warningDistanceText, currentSpeedLimitText, currentSpeedUnitText, instructionText, distanceText, nextDistanceText;
    protected ImageButton xRotateCWButton, xRotateACWButton, yRotateCWButton, yRotateACWButton,
			              zoomInButton, zoomOutButton, panLeftButton, panRightButton, panUpButton, panDownButton,
			              leftQuickButton;
    ToggleButton hideButtonsToggle;

    final int refreshIntervalSeconds = 1 * 60, gpsRetryLimit = 10;

    final int maxRetries = 5;
    public OpenGLSurfaceView glView;
    public NavigationMode renderType = NavigationMode.NONE;
	/**
	 * is3dMode picks the 2D or 3D background of the ortho/perspective button in bindViews.
	 */
	protected Boolean is3dMode = false, tiltEnabled = false;
	protected RequestLoader volumeHelper;
	/**
	 * Absolute paths waiting to be played; each array is set to null once it has been handed to an
	 * AudioPlayTask.
	 */
	protected String[] queuedAudioFiles = null, queuedAlarmFiles = null;
	protected String queuedTtsText = "";
	protected NavigationMenu menuHolder;

	/**
	 * Set back to false on every configuration change.
	 */
	boolean layoutDirty = false;
	/**
	 * setSpeechArray starts a new speech task only while this is false.
	 */
	boolean audioPlaying = false;

    boolean laneAssistanceVisible = false;
	RelativeLayout navLayer;
	PanelAnimation zoomPanelHideAnim, bottomPanelHideAnim, zoomPanelShowAnim, bottomPanelShowAnim;

	VolumeController audioHelper = null;
	StatusInfo voiceGuidance;
	public Handler handler;

    protected TextView simulationSpeedText;
    /**
     * These initial tasks are only asked for their playing flag in the shown code; each playback
     * replaces them with a task built from the helper and voice guidance current at that time.
     */
    protected AudioPlayTask audioPollTask = new AudioPlayTask(audioHelper, voiceGuidance);
    /**
     * To play (and update) alarm audio queue
     */
    protected AudioPlayTask alarmPollTask = new AudioPlayTask(audioHelper, voiceGuidance);

    /**
     * -1 is the value used both by the initializer and by resetSavedIndex.
     */
    static int savedIndex = -1;
    // The links of the road level to reroute from, handed to RgService with KEY_LINK_REROUTE.
    public static long[] rerouteLinkIds;
    private ImageButton zRotateCWButton;
    private ImageButton zRotateACWButton;

    private ImageButton resetButton;
    boolean flagG = false;

    View upcomingParkingLayout;
    ImageDescDbHelper gpsHelper;
    SoundPaths soundPaths;
    /**
     * Registered in onResume and unregistered in onPause, so the two calls must stay paired:
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    BroadcastReceiver volumeReceiver = new MapRefreshReceiver(this);
    BroadcastReceiver rgReceiver = new RerouteReceiver(this);
    public boolean rerouting;
    SimulationSpeedDialog mapController;
    boolean flagK = false;

    public static Vector<TrafficIncident_OnRoute> incidents = new Vector<TrafficIncident_OnRoute>();

    /**
     * Slides the collected goodie count panel out of view.
     */
    static void hideGoodieCount(GraphicsActivity activity) {
        // The layout slides out over 1000 ms, and HideOnAnimationEndListener receives the end of the
        // animation.
        RelativeLayout collectedCountLayout = (RelativeLayout) activity.findViewById(R.id.gamification_count_layout);
        Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
        slideOut.setDuration(1000);
        collectedCountLayout.startAnimation(slideOut);
        slideOut.setAnimationListener(new HideOnAnimationEndListener(activity, collectedCountLayout));
    }

    /**
     * Puts savedIndex back to its initial -1.
     */
    public static void resetSavedIndex() {
        savedIndex = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        audioHelper = new VolumeController(this.getApplicationContext());

        // The presenter is created from a Class held by ActivityClasses; on failure the stack
        // trace is printed and navRenderer stays null, although onStart and onActivityResult call
        // refresh on it.
        try {
            navRenderer = (FragmentCallback) ActivityClasses.PERMISSION_PRESENTER.newInstance();
            navRenderer.attach(this, this);

        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        slideInTopAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top_long);
        slideOutTopAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_top_long);

        // Full screen is switched on or off by a boolean resource, so builds can differ without
        // code changes.
        if (getResources().getBoolean(R.bool.enable_fullscreen)) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.graphics);

        // Hidden again whenever doReRoute starts a new route.
        upcomingParkingLayout = findViewById(R.id.upcoming_nearby_parking_layout);

        Bundle bundle = getIntent().getExtras();

        // Enum.valueOf throws for a missing extra (null name) or for a name that is not a
        // NavigationMode constant; both are caught, and renderType then stays NONE.
        if (bundle != null) {
            try {
                renderType = Enum.valueOf(NavigationMode.class, bundle.getString("RENDERTYPE_KEY"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new StringBuilder("GRAPHICS: rendertype:").append(renderType);

        gpsHelper = new ImageDescDbHelper(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        System.out.println("ANDROID_ACTIVITY_CHECK: onCreate");
        audioHelper.isMuted();
        soundPaths = new SoundPaths(this);

        // The voice guidance class is found by name and built through its Context constructor; a
        // missing class or a failing constructor leaves voiceGuidance null, and later code treats
        // null as no voice guidance.
        try {
            Class classObject = Class.forName("qi.mnav.VoiceGuidanceCallbackImplementation");
            Constructor constructor = classObject.getConstructor(Context.class);

            voiceGuidance = (StatusInfo) constructor.newInstance(this);
            new StringBuilder("VG FOUND: ").append(voiceGuidance != null);

        } catch (NoClassDefFoundError e1)
        {
            e1.printStackTrace();
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException |InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }

        // With no voice guidance, or with one that is not running, the volume keys control
        // STREAM_MUSIC; when it is running and enabled they control the stream that getLevel
        // returns; when it is running but disabled the default stream is kept.
        if(voiceGuidance == null || !voiceGuidance.isRunning()) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } else {
        if(voiceGuidance.isEnabled())
            {   setVolumeControlStream(voiceGuidance.getLevel()); }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Requires setContentView(R.layout.graphics) first, since every lookup here reads that layout
     * and the listener calls fail on a missing view. It always returns true. Click handling goes
     * to onClick, which is empty here, so a subclass must override it for the wired buttons to
     * act.
     */
    protected boolean bindViews() {
        navLayer = (RelativeLayout)findViewById(R.id.navLayer);
        assetManager = getAssets();
        currentSpeedLayout = (LinearLayout)findViewById(R.id.currentSpeedLayout2);

        simulationSpeedText = (TextView)findViewById(R.id.simulationSpeedText);
        turnInstructionLayout = (LinearLayout) findViewById(R.id.turnInstructionLayout);


        laneAssistanceLayout = (LinearLayout)findViewById(R.id.laneAssistanceLayout);
        nextDirectionDetailsLayout = (LinearLayout)findViewById(R.id.next_direction_details_layout);

        graphicsView = (CustomOpenGLSurface)findViewById(R.id.graphics_view);
		// The GL view is the surface held by the custom container, not a separate layout view.
		glView = graphicsView.surfaceView;


		zoomLayout = (RelativeLayout)findViewById(R.id.zoomLayout);
		graphicEtaText = (TextView)findViewById(R.id.graphicETAText);
		warningImageLayout = (ViewGroup)findViewById(R.id.warningImageLayout);
		warningImageLayout.setOnTouchListener(new TouchConsumer(this));

		roadNotificationImage = (ImageView)findViewById(R.id.roadNotification);

		// Any children of laneAssistanceLayout are removed and replaced by seven new ImageViews
		// with a 2 px left margin, each hidden until setLaneAssist shows it.
		laneImages = new ImageView[7];
        laneAssistanceLayout.removeAllViews();
		for(int l = 0; l < laneImages.length; l++) {
            laneImages[l] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(2, 0, 0, 0);
            laneImages[l].setLayoutParams(params);
            laneImages[l].setVisibility(View.GONE);
            laneAssistanceLayout.addView(laneImages[l]);
        }
		directionImage = (ImageView)findViewById(R.id.directionImage);
		nextDirectionImage = (ImageView)findViewById(R.id.next_directionImage);
		directionFlipper = (ViewFlipper)findViewById(R.id.directionFlipper);

		debugControls = (ViewGroup)findViewById(R.id.debugControls);
		arrowLayout = (ViewGroup)findViewById(R.id.arrowLayout);
        xRotateCWButton = (ImageButton)findViewById(R.id.x_rotateCW);
        xRotateACWButton = (ImageButton)findViewById(R.id.x_rotateACW);
        yRotateCWButton = (ImageButton)findViewById(R.id.y_rotateCW);
        yRotateACWButton = (ImageButton)findViewById(R.id.y_rotateACW);
        zRotateCWButton = (ImageButton)findViewById(R.id.z_rotateCW);
        zRotateACWButton = (ImageButton)findViewById(R.id.z_rotateACW);
        leftQuickButton = (ImageButton)findViewById(R.id.leftQuickButton);
        settingButton = (ImageButton)findViewById(R.id.settingButton);

        bottomPanel = (RelativeLayout)findViewById(R.id.bottomPanel);
		speedLimitLayout = (LinearLayout)findViewById(R.id.speedLimitLayout);
		detailedDirectionLayout = (LinearLayout)findViewById(R.id.detailedDirectionLayout);
		directionFrameLayout = (LinearLayout)findViewById(R.id.directionFrameLayout);
		mapRotateToggle = (ToggleButton)findViewById(R.id.map_rotateCW);
		resetButton = (ImageButton)findViewById(R.id.resetButton);
		orthoPerspectiveButton = (ImageButton)findViewById(R.id.toggle_ortho_perspective);
		if(is3dMode)
			orthoPerspectiveButton.setBackgroundResource(R.drawable.zoom_3d_normal);
		else
			orthoPerspectiveButton.setBackgroundResource(R.drawable.zoom_2d_normal);

		hideButtonsToggle = (ToggleButton)findViewById(R.id.hideButtons);
		zoomInButton = (ImageButton)findViewById(R.id.zoomIn);
		zoomOutButton = (ImageButton)findViewById(R.id.zoomOut);
		panUpButton = (ImageButton)findViewById(R.id.panUp);
		panDownButton = (ImageButton)findViewById(R.id.panDown);
		panRightButton = (ImageButton)findViewById(R.id.panRight);
		panLeftButton = (ImageButton)findViewById(R.id.panLeft);

		instructionText = (TextView)findViewById(R.id.instruction_text);
		distanceText = (TextView)findViewById(R.id.distance_text);
		speedLimitText = (TextView)findViewById(R.id.speedLimitText);
        currentSpeedLimitText = (TextView)findViewById(R.id.currentSpeedLimitText);

        currentSpeedUnitText = (TextView)findViewById(R.id.currentSpeedUnitText);
		nextDistanceText = (TextView)findViewById(R.id.next_distance_text);
		fpsText = (TextView)findViewById(R.id.fpsText);
		mapMatcherText = (TextView)findViewById(R.id.mapmatcherText);
		currentRoadNameText = (TextView)findViewById(R.id.currentRoadNameText);
		warningDistanceText = (TextView)findViewById(R.id.warningDistanceText);

        currentRoadNameText.setOnClickListener(this);
 		currentSpeedLayout.setOnClickListener(this);
 		speedLimitLayout.setOnClickListener(this);
        xRotateCWButton.setOnClickListener(this);
        xRotateACWButton.setOnClickListener(this);
        yRotateCWButton.setOnClickListener(this);
        yRotateACWButton.setOnClickListener(this);
        zRotateCWButton.setOnClickListener(this);
        zRotateACWButton.setOnClickListener(this);
        leftQuickButton.setOnClickListener(this);
        // The direction views start switching on their own as soon as the views are bound.
        directionFlipper.startFlipping();
        resetButton.setOnClickListener(this);
        mapRotateToggle.setOnClickListener(this);
        orthoPerspectiveButton.setOnClickListener(this);
        hideButtonsToggle.setOnClickListener(this);
        simulationSpeedText.setOnClickListener(this);
        directionFlipper.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        panUpButton.setOnClickListener(this);
        panDownButton.setOnClickListener(this);
        panRightButton.setOnClickListener(this);
        panLeftButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);

        // Routes the map view's engine events (onTrafficToggled, onVoiceToggled, onSoundToggled,
        // onClose, onTick) to this activity.
        glView.listener = this;

        // The boolean is true for the two animations kept as show animations and false for the two
        // kept as hide animations.
        bottomPanelShowAnim = new PanelAnimation(bottomPanel, true);
        zoomPanelShowAnim = new PanelAnimation(zoomLayout, true);
        bottomPanelHideAnim = new PanelAnimation(bottomPanel, false);
        zoomPanelHideAnim = new PanelAnimation(zoomLayout, false);
        mapController = new SimulationSpeedDialog(this);

        // Speed changes chosen in the dialog come back to this activity through
        // SpeedLevelListener.
        mapController.speedListener = this;
        return true;
    }

	abstract void setupLayout();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is the location settings screen opened by openLocationSettings; on return it
        // applies the same render type 2 and presenter refresh that onStart applies for real GPS
        // modes.
        switch (requestCode) {
            case 100:
                NavigationSystem.getInstance().setRenderType(2);
                navRenderer.refresh();
                break;
            case 102: {
                // Result code 1 creates the text-to-speech holder; any other result opens the
                // system screen that installs text-to-speech data.
                if (resultCode == 1) {
                    ttsPlayer = new AppContextHolder(this, voiceGuidance);
                    break;
                }
                Intent tts_install = new Intent();
                tts_install.setAction(
                        "android.speech.tts.engine.INSTALL_TTS_DATA");
                startActivity(tts_install);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onTouch2(MotionEvent event) {

	}

	/**
	 * Hands the engine's events to the screen's own callbacks; set by the screen that implements
	 * them.
	 */
	NavigationEventDispatcher eventDispatcher;

	// The map view's engine events: the zoom limits, a hand pan and a closed overlay.
	@Override
	public void onTrafficToggled(boolean maxZoomReached) {
		// Each forwarder drops the event while eventDispatcher is null, so events that arrive
		// before a screen sets it are lost.
		if (eventDispatcher != null)
			eventDispatcher.onMaxZoomReached(maxZoomReached);
	}

	@Override
	public void onVoiceToggled(boolean minZoomReached) {
		if (eventDispatcher != null)
			eventDispatcher.onMinZoomReached(minZoomReached);
	}

	@Override
	public void onSoundToggled(boolean panned) {
		if (eventDispatcher != null)
			eventDispatcher.onMapPanned();
	}

	@Override
	public void onClose() {
		if (eventDispatcher != null)
			eventDispatcher.onOverlayClosed();
	}

	/** The GPS fix was gained or lost. */
	protected final void updateSatelliteStatus(boolean satelliteLocked) {
		if (eventDispatcher != null)
			eventDispatcher.onGpsStateChanged(satelliteLocked);
	}
	/**
	 * currentTime is the frame interval in milliseconds and must not be zero, since the long
	 * division would throw ArithmeticException. Each call adds that frame's whole-number rate, so
	 * 40 ms adds 25 and 33 ms adds 30. It also counts the frame and asks the handler made in the
	 * constructor to process message -1.
	 */
	@Override
	public final void onTick(long currentTime) {
        frameTimeSum += 1000 / currentTime;
        frameCount++;
        lastFrameInterval = currentTime;
        handler.sendEmptyMessage(-1);
    }
    @Override
	public void onRouteResult(boolean isSuccess, String code, double distance,
			double time, int iRouteId, MapPosition mapPos) {
	}

    /**
     * The last interval passed to onTick, in milliseconds.
     */
    long lastFrameInterval = 0;
	/**
	 * Teardown runs in reverse of onResume: stop guidance and location input, drop the receivers,
	 * pause GL rendering, then let the superclass pause.
	 */
	@Override
	protected void onPause() {
        GuidanceController.getInstance().unbind(this);
		GuidanceController.getInstance().unsubscribeRgInfo(this);

		LocationTracker.getInstance().stop();

		unregisterReceiver(volumeReceiver);
		unregisterReceiver(rgReceiver);

		glView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// super.onResume runs first; the GL view then resumes and its camera is reset to the
		// default view.
		super.onResume();
		glView.onResume();
        glView.resetCamera();
		// The request loader is created once, but it is set up again on every resume.
		if(volumeHelper == null){
			volumeHelper = new RequestLoader();
		}
		volumeHelper.setup(this, this);

    	IntentFilter volumeFilter = new IntentFilter();
    	volumeFilter.addAction("qi.mnav.volume_settings_changed");
    	registerReceiver(volumeReceiver, volumeFilter);
    	IntentFilter rgFilter = new IntentFilter();
    	rgFilter.addAction(RgBroadcastReceiver.rerouteAction);
    	registerReceiver(rgReceiver, rgFilter);

		// FILE mode replays locations: the tracker's timer and task are created only when it has
		// no timer, then the task runs at once and every 1000 ms with this activity as listener.
		// Real GPS modes instead move the car to the current position. Other modes start no
		// location input here.
		switch (renderType) {
			case FILE:
				LocationTracker tracker = LocationTracker.getInstance();
				System.out.println("COORDINATE: START Location UPDATED");
				if(tracker.timer == null) {
					tracker.timer = new Timer();
					tracker.task = new LocationUpdateTask(tracker);
				}
				tracker.timer.scheduleAtFixedRate(tracker.task, 0L, 1000L);
				tracker.listener = this;

				break;
			case REAL_GPS_WITH_TURNBYTURN:
			case REAL_GPS_WITHOUT_TURNBYTURN:
                Graphics.getInstance().setCarToCurPos();
			break;
            default:break;
		}

		// Subscribing passes destinationPoint, so setDestinationPoint must be called before the
		// activity resumes for that point to be used.
		GuidanceController.getInstance().subscribeRgInfo(this, this, renderType, destinationPoint);
		GuidanceController.getInstance().bind(this);
        Graphics.getInstance().clearPointType();
        // Each endpoint is given to the engine as its coordinates plus the POI category code
        // looked up for that point.
        int categoryManId = PoiLicenseHelper.getPoiCategoryCode(sourcePoint);
        navigation_system.setSource(sourcePoint.getCoord_X_Y(), categoryManId);
        categoryManId = PoiLicenseHelper.getPoiCategoryCode(destinationPoint);
        navigation_system.setDestination(destinationPoint.getCoord_X_Y(), categoryManId);
 	}

	/**
	 * Replaces the shared source point that the next onResume passes to the engine.
	 */
	public static void setSourcePoint(MapData point) {
		sourcePoint = new MapData(point);
	}

    /**
     * Replaces the shared destination point used by the next onResume.
     */
    public static void setDestinationPoint(MapData point) {
		destinationPoint = new MapData(point);
	}

    /**
     * A boolean resource chooses between two menu layouts: a single volume item whose icon shows
     * the level, or separate mute and unmute items plus a checked sound item. soundOn is the
     * inverse of the muted state.
     */
    protected final void updateMenuItems(NavigationMenu menuHolder) {
		boolean soundOn = audioHelper.isMuted() == false;
		MenuEntry muteButton = menuHolder.findEntry(R.id.menu_item_mute);
        MenuEntry unmuteButton = menuHolder.findEntry(R.id.menu_item_unmute);
		MenuEntry volumeButton = menuHolder.findEntry(R.id.menu_item_volume);
		boolean volumeControlEnabled = getResources().getBoolean(R.bool.enable_volume_controller);

		if(volumeControlEnabled) {
			if (muteButton != null) {
				muteButton.visible = false;
			}
            if (unmuteButton != null) {
                unmuteButton.visible = false;
            }
			if (volumeButton != null) {
				volumeButton.visible = true;
			}

			// When volume control is enabled, menu_item_volume must be present, because its icon
			// is set here without a null check. High maps to the high icon, Mid to mid,
			// Low to low, and other levels keep the current icon.
			if(!soundOn) {
                volumeButton.iconRes = R.drawable.ic_navi_vol_mute;
            } else {
                switch(audioHelper.getVolumeLevel(audioHelper.getCurrentVolume())) {
                    case Mute: volumeButton.iconRes = R.drawable.ic_navi_vol_mute; break;
                    case High:      volumeButton.iconRes = R.drawable.ic_navi_vol_high;break;
                    case Mid:volumeButton.iconRes = R.drawable.ic_navi_vol_mid; break;
                    case Low : volumeButton.iconRes = R.drawable.ic_navi_vol_low; break;
                    default: break;
                }
            }
		} else {
			if (muteButton != null) {
				muteButton.visible = true;
			}
            if (unmuteButton != null) {
                unmuteButton.visible = true;
            }
			if (volumeButton != null) {
				volumeButton.visible = false;
			}
            menuHolder.setChecked(R.id.menu_item_sound, soundOn);
		}
	}

		/**
		 * Clears only the speech queue; queuedAlarmFiles is left as it is.
		 */
		protected final void clearQueuedAudio()
		{
			queuedAudioFiles = null;
			queuedTtsText = "";
		}


	@Override
	public void onBackPressed() {
        super.onBackPressed();
		// The closing screen slides out to the right while the screen below appears without
		// animation.
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
	}

	@Override
   	public void onConfigurationChanged(Configuration newConfig)
   	{
   	    super.onConfigurationChanged(newConfig);
   	    // The layout is marked clean after any configuration change.
   	    layoutDirty = false;
   	}

	@Override
	public void setRouteReady(boolean ready) {
	}

	@Override
	public void setInstruction(boolean show, String nextInstructionFileName,
			long junctionViewImageOffset, long junctionViewLen, float distance) {
		if (eventDispatcher != null)
			eventDispatcher.onInstruction(show, nextInstructionFileName, junctionViewImageOffset, junctionViewLen, distance);
	}
    @Override
	public final void setLaneAssist(boolean available, int assistanceLaneCount,
			int[] assistanceType, int[] assistanceStatus) {
		System.out.println("LANE: :"+assistanceLaneCount+", assitanceType2: "+assistanceType.length);
		System.out.println("LANE: assistanceStatus2: "+assistanceStatus.length);
        laneAssistanceVisible = available;

        if(!available || zoomLayout.isShown())
        {
            laneAssistanceLayout.setVisibility(View.GONE);
            return;
        }

		for (int i = 0; i < laneImages.length; i++) {
			System.out.println("LANE-INFO: :" + i + ", assitanceType2: " + assistanceType[i] + ", status: " + assistanceStatus[i]);
			if (i < assistanceLaneCount)
			{
				Resources res = getResources();
				String resName = GuidanceController.getLaneAssistName(assistanceType[i], assistanceStatus[i]);
				System.out.println("LANE: " + resName);
				// getIdentifier returns 0 when no drawable has that name, and a background
				// resource of 0 leaves the view with no background.
				int drawableId = res.getIdentifier(resName, "drawable", getPackageName());

                laneImages[i].setBackgroundResource(drawableId);
				laneImages[i].setVisibility(View.VISIBLE);
			}
			else
                laneImages[i].setVisibility(View.GONE);
		}
		laneAssistanceLayout.setVisibility(View.VISIBLE);

	}

	@Override
	public void setSpeechText(boolean shouldPlay, String speechText) {
        new StringBuilder("roadName length:").append(speechText.length());
        speechText = speechText.trim();

        if (speechText.equalsIgnoreCase("-") || speechText.length() == 0) {
            currentRoadNameText.setVisibility(View.GONE);
        } else {
            currentRoadNameText.setVisibility(View.VISIBLE);
            currentRoadNameText.setText(speechText);
        }
	}

	@Override
	public final void setSpeechArray(boolean available, String basepath,
			String[] textFile) {

		try {
			if(available)
			{
				String[] audioFilePath = new String[textFile.length];
				for(int i=0; i< textFile.length; i++) {
					System.out.println("AUDIO-FILENAME: " + textFile[i]);
					audioFilePath[i] = basepath + "/" + textFile[i];
				}
				queuedAudioFiles = audioFilePath;
			}

			new StringBuilder("playAudioFile: playAudio : ").append(audioPlaying);
			if(!audioPlaying)
			{
				new StringBuilder("playAudioFile: audioPollTask : isRunning : ").append(audioPollTask.playing);
				if(!audioPollTask.playing)
				{       if(queuedAudioFiles != null)
						{
							audioPollTask = new AudioPlayTask(audioHelper, voiceGuidance);
							audioPollTask.execute(queuedAudioFiles);
							queuedAudioFiles = null;
						}
				}
			}
		} catch (Exception e) {e.printStackTrace();}
	}

	/**
	 * Queues the alarm audio files and plays them when no alarm is playing
	 * @param available Available or not
	 * @param basepath Base path of the audio files
	 * @param textFile Audio files to play
	 */
	@Override
	public final void setAlarmArray(boolean shouldPlay, String basePath,
			String[] files) {
		try {
			new StringBuilder("playAudioFileAlarm: Alarm : available: ").append(shouldPlay).append(", Path: ").append(basePath).append(", File length").append(files.length);

			if(shouldPlay)
			{
				String[] audioFilePath = new String[files.length];
				for(int i=0; i< files.length; i++) {
					new StringBuilder("AUDIO-FILENAME: ").append(files[i]);
					audioFilePath[i] = basePath + "/" + files[i];
				}
				queuedAlarmFiles = audioFilePath;
			}

			if(!alarmPollTask.playing)
			{       if(queuedAlarmFiles != null)
			{
				alarmPollTask = new AudioPlayTask(audioHelper, voiceGuidance);
				alarmPollTask.execute(queuedAlarmFiles);
				queuedAlarmFiles = null;
			}
			}

		} catch (Exception e) {e.printStackTrace();}
	}

	/**
	 * Created in onActivityResult for request 102 and again on each setAlarmText call.
	 */
	AppContextHolder ttsPlayer;
	/**
	 * Queues alarm text for text-to-speech
	 * @param available available or not
	 * @param description Text string to queue
	 */
	@Override
	public final void setAlarmText(boolean shouldPlay, String alarmText) {
		new StringBuilder(", queuedTtsText:").append(queuedTtsText).append(", text: ").append(alarmText);
		ttsPlayer = new AppContextHolder(this, voiceGuidance);
        if(shouldPlay)
			queuedTtsText = alarmText;

		if(audioPlaying) {
		}
	}

	@Override
	public final void setRerouteNeeded(boolean rerouteNeeded) {
            switch (renderType) {
                case FILE:
                    if (rerouteNeeded) {
                        doReRoute(GuidanceController.getInstance().routeState.routeIncidents, true);
                    }
                    break;
                case REAL_GPS_WITH_TURNBYTURN:
                    if (rerouteNeeded) {
                        doReRoute(GuidanceController.getInstance().routeState.routeIncidents, true);
                        System.out.println("REROUTE: About to perform reroute");
                        System.out.println("REROUTE: Done rerouting");
                        System.out.println("REROUTE: Start Poll RG");
                    }
                    break;
                default:break;
            }
	}

	/**
	 * Guidance timers and the guidance subscription are stopped before RgService is started again
	 * with the current render type. Incidents replace the route's incidents only when non-null.
	 * The toast names the default route preference: 200000 shortest, 100000 traffic-aware, 400000
	 * toll-minimised, 500000 toll-avoiding, and any other value fastest.
	 */
	protected final void doReRoute(TrafficIncident_OnRouteVector recvRoute, boolean bReroute) {
		rerouting = false;
		upcomingParkingLayout.setVisibility(View.GONE);
        GuidanceController.getInstance().stopTimers(this);
        GuidanceController.getInstance().unsubscribeRgInfo(this);

		GuidanceController rgi = GuidanceController.getInstance();

		if(recvRoute != null) {
			rgi.routeState.routeIncidents = recvRoute;
		}
        GuidanceController.getInstance().setRouteFlag(bReroute);

		int reroutePrompt = R.string.reroute_msg_fastest;

		Intent intent = new Intent(GraphicsActivity.this, RgService.class);
		intent.putExtra("RENDERTYPE_KEY", renderType.toString());
		startService(intent);
        new StringBuilder("doReRoute: Render type").append(renderType.toString());
		switch(RoutePreferences.defaultPreference)
		{
			case 200000:
				reroutePrompt = R.string.reroute_msg_shortest;
				break;
			case 100000:
				reroutePrompt = R.string.reroute_msg_trafficaware;
				break;
			case 400000:
				reroutePrompt = R.string.reroute_msg_tollminimised;
				break;
			case 500000:
				reroutePrompt = R.string.reroute_msg_tollavoidance;
				break;
		}

		Toast.makeText(this, reroutePrompt, Toast.LENGTH_SHORT).show();
	}


	@Override
	public final void showIncidents(boolean show,
			TrafficIncident_OnRouteVector incidents) {
	}

	@Override
	public void onTurnDistance(float distance) {
	}

	@Override
	public void setRemainingTime(float sec) {
		// Remaining time and distance only reach the screen through the dispatcher.
		if (eventDispatcher != null)
			eventDispatcher.onRemainingTime(sec);
	}

	@Override
	public void setRemainingDistance(double distance) {
		if (eventDispatcher != null)
			eventDispatcher.onRemainingDistance(distance);
	}


	@Override
	public void setWarning(boolean show, int warningType,
			float distance, double weight) {

	}

	@Override
	public void setSpeed(int speed, int maxSpeed) {
	}

	@Override
	public void setWarningOnOff(boolean onOff, int onOffType,
			float distance, int onCamType) {

	}



	@Override
	public void showTurnIcon(int iconId, float distance,
			String currentRoadName, int currentRoadCategory, int extInfo) {

	}


    @Override
	public final void setNotification(boolean show, int notificationType) {
		if(show) {
			Resources res = getApplicationContext().getResources();
			String resName = GuidanceController.getRoadSignName(notificationType);
			int drawableId = res.getIdentifier(resName, "drawable", getApplicationContext().getPackageName());
            roadNotificationImage.setImageResource(drawableId);
			roadNotificationImage.setVisibility(View.VISIBLE);
		} else
            roadNotificationImage.setVisibility(View.GONE);
	}

	@Override
	public void reset(boolean fullReset) {

	}

	Menu optionsMenu;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		optionsMenu = menu;

		switch (renderType) {
			case REAL_GPS_WITH_TURNBYTURN:
				inflater.inflate(R.menu.navigation_with_turnbyturn, menu);
				break;
			case REAL_GPS_WITHOUT_TURNBYTURN:
				inflater.inflate(R.menu.navigation_without_turnbyturn, menu);
				break;
			case SIMULATE:
			case FILE:
				inflater.inflate(R.menu.simulation, menu);
				break;
            default: break;
		}
		return true;

	}

	@Override
	public void setNextRoad(String road) {
	}

	@Override
	public void onRgBasic(RgBasic rgBasic) {

	}

	@Override
	public final void setTurnInfo(boolean show, float distance, int speed){
		// Junction display state is passed straight to the graphics engine.
		Graphics.getInstance().setJunctionInfo(show, distance, speed);
	}

	@Override
	public void showIncident(boolean available, int incidentEventType, String eventDescription, String emergencyDescription, String incidentFromDate, String incidentToDate, int incidentSeverity, long incidentLocationId, TrafficIncident_OnRoute currentIncident) {
		new StringBuilder("incident notification is available 1111:").append(available).append("      description:").append(eventDescription);
	}

    @Override
    protected void onStart() {
        super.onStart();

        // Real GPS modes apply render type 2 and refresh the presenter on every start, the same
        // step used on return from location settings.
        switch (renderType) {
            case REAL_GPS_WITH_TURNBYTURN:
            case REAL_GPS_WITHOUT_TURNBYTURN: {

                NavigationSystem.getInstance().setRenderType(2);
                navRenderer.refresh();
            }
            break;
            default:
                break;
        }
    }


	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public final void onFinish() {
		glView.onFinish();
	}

    public static long[] frameTimesMs = null;



    long frameTimeSum = 0, frameCount = 0;

	@Override
	public void makeRequest(int requestId)
	{

	}

	@Override
	public void handleResponse(int responseId)
	{

	}

	@Override
	protected void connectToGpsService() {
        switch (renderType) {
            case REAL_GPS_WITHOUT_TURNBYTURN:
            case REAL_GPS_WITH_TURNBYTURN:
                if (mGpsService != null) {
                    mGpsService.setListener(this);
                    isSatelliteLocked = mGpsService.isSatelliteLocked();
                    updateSatelliteStatus(isSatelliteLocked);
                }
                break;
            default:break;
        }
	}

    /**
     * The handler exists from construction, so onTick can post to it even before onCreate.
     */
    public GraphicsActivity() {
        handler = new FpsHandler(this);
    }

	@Override
	public void qiOnLocationChanged(Location location, boolean satelliteLocked) {
		super.qiOnLocationChanged(location, satelliteLocked);
		isSatelliteLocked = satelliteLocked;
		if (MobileNavApplication.debugLocation) {
			mapMatcherText.setVisibility(View.VISIBLE);
			mapMatcherText.setText("Accuracy: " + location.getAccuracy() + ", Speed: " + location.getSpeed());
		} else {
			mapMatcherText.setVisibility(View.INVISIBLE);
			mapMatcherText.setText("");
		}
        updateSatelliteStatus(satelliteLocked);
	}

	@Override
	public void qiOnGpsStatusChanged(int event, boolean isSatelliteLocked) {
		super.qiOnGpsStatusChanged(event, isSatelliteLocked);
		// Only event 4 is handled. It reports to the dispatcher only when the lock is lost, so a
		// regained lock updates the field but is reported by the next location fix instead.
		switch (event) {
			case 4:
				this.isSatelliteLocked = isSatelliteLocked;
				if (!this.isSatelliteLocked)
                    updateSatelliteStatus(this.isSatelliteLocked);
				break;
			default:
				break;
		}
	}

	@Override
	public final void openLocationSettings() {
		// Request code 100 brings control back to the matching case in onActivityResult.
		startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
	}

	@Override
	public final void onGpsDeclined() {
		// Declining GPS leaves the screen the same way the back key does.
		onBackPressed();
	}

	@Override
	public final void onLocationReady() {
        connectToGpsService();	}

	@Override
	public final void useDefaultLocation() {
	}

	@Override
	public final void useNetworkLocation() {
	}

	@Override
	public final void openLocationSettings2() {
	}

	@Override
	public final void onFallbackDeclined() {
	}

    @Override
    public void showCameras(boolean show, TrafficCameraBasicVector trafficCameras, TrafficCameraType trafficCameraType) {
    }

    @Override
    public void updateGoodieStatus(GoodieStatus goodieStatus)
	{
		RelativeLayout collectedCountLayout = (RelativeLayout) findViewById(R.id.gamification_count_layout);
		TextView collectedCountText = (TextView) findViewById(R.id.gamification_count_text);
        goodieStatus = GamificationModel.getInstance().getGoodieStatus();
		collectedCountText.setText(String.valueOf(goodieStatus.getICollectedGoodies()-goodieStatus.getIRedeemedGoodeis()));
		collectedCountLayout.setVisibility(View.VISIBLE);
		Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
		slideIn.setDuration(1000);
		collectedCountLayout.startAnimation(slideIn);
		slideIn.setAnimationListener(new PulseStartListener(this));
    }
}

/*
 * Android service that feeds device location to the navigation engine. onCreate may restart
 * traffic-data upload timing and a trip recorder, then gets the LocationManager, registers the GPS
 * listener and seeds the engine with the freshest last-known fix. onBind and onRebind register
 * updates, onUnbind schedules a power-saver timeout, and onDestroy undoes all of it. The arrays
 * gpsListeners, listenerRemoved, statusListeners and registeredFlags are indexed in step, one
 * entry per listener. registeredFlags keeps repeated registration calls from adding a listener
 * twice.
 */
package qi.navigation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.PowerManager;

import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.mobile.th.R;

import java.io.FileOutputStream;
import java.util.Timer;

import probe.DataSyncTask;
import probe.GpsProbeManager;
import probe.SaveTripTask;
import probe.TrafficDataManager;
import qi.mnav.protoc.SpeedContributor.Speed;
import qi.mnav.search.SearchPageState;
import app.locationshare.social.LocationReporter;
import app.locationshare.social.ShareMaintenance;
import app.locationshare.social.ShareSyncTask;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

public class GpsServices extends Service implements LocationService {
    /**
     * Returned by onBind to every client.
     */
    private final IBinder binder = new GpsBinder(this, (byte) 0);
    boolean elevationChangePending = false;
    boolean active = false;
    ElevationChangeListener elevationChangeListener;
    GpsListener currentCallbackTarget;
    private LocationManager locationManager = null;
    /**
     * A single listener for the "gps" provider; its tag is the provider name passed to
     * requestLocationUpdates.
     */
    GpsLocationListener[] gpsListeners = {new GpsLocationListener(this, "gps")};
    /**
     * When an entry is true, registerLocationUpdates skips that listener's requests but still
     * marks it registered, and stopUpdates removes it as an NMEA listener instead.
     */
    boolean[] listenerRemoved = new boolean[this.gpsListeners.length];
    GpsStatusHandler[] statusListeners = {new GpsStatusHandler(this, (byte) 0)};
    /**
     * True once a listener's requests have been made; cleared by stopUpdates and onCreate so that
     * the next registerLocationUpdates call requests again.
     */
    boolean[] registeredFlags = new boolean[this.gpsListeners.length];
    enumElevationChange elevationChange = enumElevationChange.eElevation_Same;
    long lastUpdate;
    long lastPollTime;
    /**
     * Delay before the idle timeout task runs: 300000 ms, that is five minutes.
     */
    long powerSaverInterval = 300000;
    Timer timer = new Timer();
    IdleTimeoutTask timerTask = new IdleTimeoutTask(this);
    FileOutputStream logStream = null;
    float speed = 0.0f;
    /**
     * Static, so one lock is shared across service instances: it is created and acquired only
     * while null, and released and nulled in onDestroy.
     */
    public static PowerManager.WakeLock wakeLock = null;

    /**
     * Also stops LocationReporter. Each listener's flag is cleared before its removal, and any
     * exception is swallowed per listener, so one failed removal neither stops the rest nor leaves
     * a flag set. Without a LocationManager only the reporter is stopped.
     */
    public final void stopUpdates() {
        LocationReporter.stop(this);
        if (this.locationManager != null) {
            int i = 0;
            while (i < this.gpsListeners.length) {
                try {
                    this.registeredFlags[i] = false;
                    if (this.listenerRemoved[i]) {
                        this.locationManager.removeNmeaListener(this.gpsListeners[i]);
                    } else {
                        this.locationManager.removeGpsStatusListener(this.statusListeners[i]);
                        this.locationManager.removeUpdates(this.gpsListeners[i]);
                    }
                } catch (Exception ignored) {
                }
                i++;
            }
        }
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // 1 is START_STICKY: if the system kills the process, it recreates the service.
        return 1;
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public void onCreate() {
        AppLifecycle.initialize(getApplicationContext());
        if (getApplicationContext().getResources().getBoolean(R.bool.enable_traffic_data_collection)) {
            TrafficDataManager trafficDataManager = TrafficDataManager.getInstance(this);
            // A cancelled Timer cannot schedule again, so the old timer and task are cancelled and
            // both are replaced. The first upload then runs after retryIntervalMs, and again every
            // intervalMs.
            if (trafficDataManager.timer != null) {
                trafficDataManager.uploadTask.cancel();
                trafficDataManager.timer.cancel();
                trafficDataManager.timer.purge();
            }
            trafficDataManager.timer = new Timer();
            trafficDataManager.uploadTask = new DataSyncTask(trafficDataManager, (byte) 0);
            trafficDataManager.timer.scheduleAtFixedRate(trafficDataManager.uploadTask, trafficDataManager.retryIntervalMs, trafficDataManager.intervalMs);
            GpsProbeManager gpsProbeManager = GpsProbeManager.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            // The trip builder is created once. Later service starts reset it in place while
            // holding its monitor, giving it the new start time and an empty drive id.
            if (gpsProbeManager.tripWithoutTurnByTurn == null) {
                gpsProbeManager.tripWithoutTurnByTurn = Speed.newBuilder();
                gpsProbeManager.tripWithoutTurnByTurn.setTimeStamp(currentTimeMillis);
                gpsProbeManager.tripWithoutTurnByTurn.setDriveId("");
            } else {
                synchronized (gpsProbeManager.tripWithoutTurnByTurn) {
                    gpsProbeManager.tripWithoutTurnByTurn.clear();
                    gpsProbeManager.tripWithoutTurnByTurn.setTimeStamp(currentTimeMillis);
                    gpsProbeManager.tripWithoutTurnByTurn.setDriveId("");
                }
            }
            gpsProbeManager.mode = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
            NavigationMode navigationMode = gpsProbeManager.mode;
            SaveTripTask saveTripTask = new SaveTripTask(gpsProbeManager, this, currentTimeMillis, navigationMode);
            new Thread(saveTripTask).start();
        }
        // Must be set before registerLocationUpdates and the provider checks below, which both use
        // it.
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        // A fresh start clears every flag, so each listener is requested again.
        for (int i = 0; i < this.registeredFlags.length; i++) {
            this.registeredFlags[i] = false;
        }
        registerLocationUpdates();
        ShareMaintenance.updateShareState(this);
        new ShareSyncTask(this).execute();
        schedulePowerSaver();
        Location gpsLocation = null;
        Location networkLocation = null;
        long gpsTime = 0L;
        long networkTime = 0L;
        // A provider's last fix is read only if that provider is enabled; otherwise its time stays
        // 0.
        boolean gpsEnabled = this.locationManager.isProviderEnabled("gps");
        if (gpsEnabled) {
            gpsLocation = this.locationManager.getLastKnownLocation("gps");
            if (gpsLocation != null) {
                gpsTime = gpsLocation.getTime();
            }
        }
        boolean networkEnabled = this.locationManager.isProviderEnabled("network");
        if (networkEnabled) {
            networkLocation = this.locationManager.getLastKnownLocation("network");
            if (networkLocation != null) {
                networkTime = networkLocation.getTime();
            }
        }
        long time;
        double latitude;
        float bearing;
        float speed;
        double longitude;
        // Use the more recent of the two last known fixes, falling back to zeros
        selectLocation: {
            // Ties go to the network fix. Example: a gps time of 1000 and a network time of 900
            // pick gps. With both providers off, both times are 0, so the network branch runs,
            // finds a null network fix and falls to the zero values.
            if (gpsTime > networkTime) {
                if (gpsLocation != null) {
                    latitude = gpsLocation.getLatitude();
                    longitude = gpsLocation.getLongitude();
                    speed = gpsLocation.getSpeed();
                    time = gpsLocation.getTime();
                    bearing = gpsLocation.getBearing();
                    break selectLocation;
                }
            } else if (networkLocation != null) {
                latitude = networkLocation.getLatitude();
                longitude = networkLocation.getLongitude();
                speed = networkLocation.getSpeed();
                time = networkLocation.getTime();
                bearing = networkLocation.getBearing();
                break selectLocation;
            }
            time = 0L;
            latitude = 0.0d;
            bearing = 0.0f;
            speed = 0.0f;
            longitude = 0.0d;
        }
        // An out-of-range fix, such as the zero fallback when the map does not cover 0,0, is
        // replaced by the engine's stored position, with speed and bearing reset to 0.
        if (!navigation_system.isWithinMapRange(longitude, latitude)) {
            LatLonBasic GetLastKnownPosition = navigation_system.GetLastKnownPosition();
            latitude = GetLastKnownPosition.getLatitude();
            longitude = GetLastKnownPosition.getLongitude();
            time = GetLastKnownPosition.getGpsTime();
            speed = 0.0f;
            bearing = 0.0f;
        }
        // The chosen position is also stored in the search state as a history item named for the
        // current location, with id -10.
        PoiItem poiItem = new PoiItem();
        poiItem.setName(getString(R.string.qi_text_current_location));
        poiItem.setId(-10);
        poiItem.setCoordLatLon(latitude, longitude);
        SearchPageState.getInstance().historyStore = poiItem;
        LatLonBasic latLonBasic = new LatLonBasic(latitude, longitude);
        latLonBasic.setSpeed(speed);
        latLonBasic.setGpsTime(time);
        latLonBasic.setHeadingAngle(bearing);
        StringBuilder sb = new StringBuilder();
        sb.append(networkEnabled);
        sb.append(gpsEnabled);
        sb.append("the current location: lat: ");
        sb.append(latitude);
        sb.append(", lon: ");
        sb.append(longitude);
        sb.append(", speed: ");
        sb.append(speed);
        sb.append(", gpsTime: ");
        sb.append(time);
        sb.append(", gpsTime:");
        sb.append(latLonBasic.getGpsTime());
        // Seeds the engine with the chosen position and no elevation change.
        navigation_system.setCurrentLocation(latLonBasic, 0, enumElevationChange.eElevation_Same.swigValue());
        if (getResources().getBoolean(R.bool.enable_wake_lock)) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running with the screen off; the
            // null check means a second service instance acquires no further lock.
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(1, MobileNavApplication.class.getSimpleName());
                wakeLock.acquire();
            }
        }
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public void onDestroy() {
        stopUpdates();
        cancelPowerSaverTimers();
        if (getApplicationContext().getResources().getBoolean(R.bool.enable_traffic_data_collection)) {
            TrafficDataManager trafficDataManager = TrafficDataManager.getInstance(this);
            trafficDataManager.uploadTask.cancel();
            trafficDataManager.timer.cancel();
            trafficDataManager.timer.purge();
            GpsProbeManager gpsProbeManager = GpsProbeManager.getInstance();
            gpsProbeManager.resetTask.cancel();
            gpsProbeManager.timer.cancel();
            gpsProbeManager.timer.purge();
            new Thread(new ProbeUploadTask(this, trafficDataManager)).start();
        }
        if (getResources().getBoolean(R.bool.enable_wake_lock) && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        super.onDestroy();
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public void onRebind(Intent intent) {
        // The flags make a repeated call skip listeners that are already registered.
        registerLocationUpdates();
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public IBinder onBind(Intent intent) {
        // Registering also cancels any pending power-saver timeout.
        registerLocationUpdates();
        return this.binder;
    }

    @Override // qi.navigation.LocationService
    public final void setListener(GpsListener gpsListener) {
        this.currentCallbackTarget = gpsListener;
    }

    @Override // qi.navigation.LocationService
    public final boolean isSatelliteLocked() {
        return this.active;
    }

    @Override // android.app.Service, android.content.ContextWrapper
    public boolean onUnbind(Intent intent) {
        // Returning true makes Android call onRebind rather than onBind when a client binds again;
        // the idle timeout starts now.
        schedulePowerSaver();
        return true;
    }

    private void cancelPowerSaverTimers() {
        // Does nothing unless power saving is enabled; a cancelled Timer is unusable, so
        // schedulePowerSaver creates a new one before scheduling.
        if (getResources().getBoolean(R.bool.enable_power_saver)) {
            this.timerTask.cancel();
            this.timer.cancel();
            this.timer.purge();
        }
    }

    @Override // qi.navigation.LocationService
    public final void registerLocationUpdates() {
        cancelPowerSaverTimers();
        for (int i = 0; i < this.gpsListeners.length; i++) {
            try {
                StringBuilder sb = new StringBuilder("mIsLocationUpdateAlreadyRegistered[0]: ");
                sb.append(this.registeredFlags[i]);
                if (!this.registeredFlags[i]) {
                    if (!this.listenerRemoved[i]) {
                        // A minimum time of 1000 ms and a distance of 0 ask for a fix about every
                        // second, however little the device moves.
                        this.locationManager.requestLocationUpdates(this.gpsListeners[i].tag, 1000L, 0.0f, this.gpsListeners[i]);
                        this.locationManager.addGpsStatusListener(this.statusListeners[i]);
                    }
                    // Set even when the requests were skipped. An exception before this line
                    // leaves the flag false, so a later call tries again; a missing permission or
                    // an absent provider fails silently for that listener.
                    this.registeredFlags[i] = true;
                }
            } catch (SecurityException ignored) {
            } catch (IllegalArgumentException e) {
                StringBuilder sb2 = new StringBuilder("gps provider does not exist ");
                sb2.append(e.getMessage());
            } catch (Exception e) {
                StringBuilder sb3 = new StringBuilder("Other Exception:, ");
                sb3.append(e.getMessage());
            }
        }
    }

    @Override // qi.navigation.LocationService
    public final void schedulePowerSaver() {
        if (getResources().getBoolean(R.bool.enable_power_saver)) {
            cancelPowerSaverTimers();
            // Records when the timeout will fire: a call at 1,000,000 ms sets 1,300,000.
            this.lastPollTime = System.currentTimeMillis() + this.powerSaverInterval;
            this.timer = new Timer();
            this.timerTask = new IdleTimeoutTask(this);
            this.timer.schedule(this.timerTask, this.powerSaverInterval);
        }
    }

    @Override // qi.navigation.LocationService
    public final void changeElevation(enumElevationChange elevationChange, ElevationChangeListener stateListener) {
        // While a change is pending (until the next fix carries it), later calls are ignored.
        // clearCallback drops the listener but leaves the change pending.
        if (!this.elevationChangePending) {
            this.elevationChange = elevationChange;
            this.elevationChangeListener = stateListener;
            this.elevationChangePending = true;
        }
    }

    @Override // qi.navigation.LocationService
    public final void clearCallback() {
        this.elevationChangeListener = null;
    }
}

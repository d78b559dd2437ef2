/*
 * Exercises GpsServices against Robolectric's location manager. Fixes simulated on the gps
 * provider reach navigation_system as the engine's last known position and are passed to the bound
 * listener. Other tests cover a fix without speed, which takes half the previous speed, and a fix
 * with latitude 0, which is not fed. They also cover the start position, taken from the newest
 * last-known fix inside the installed map, and a pending elevation change, which goes with the
 * next fix and is answered once. Every fix moves the main looper clock on by 1.1 s so the
 * service's one-fix-a-second limit lets it through.
 */
package qi.navigation;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GPS fixes fed to the engine: GpsServices listens to the platform's gps provider and passes each fix on. */
@RunWith(server.StubServerTestRunner.class)
public class GpsFeedTest {

    /** GpsServices starts a probe trip, which asks the probe server for a drive id. */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the service's location requests are allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Only gps is enabled here, and the start-position test enables network as well.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Builds a fix with 5 m accuracy whose elapsed-realtime stamp is taken after the looper
     * advances, so fixes built one after another are at least 1.1 s apart.
     */
    private static Location fix(String provider, double lat, double lon, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(time);
        location.setAccuracy(5f);
        // The service asks for at most one fix a second: let a second pass before each one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void fixFromGpsProviderBecomesEnginePosition() {
        GpsServices service = Robolectric.buildService(GpsServices.class).create().get();
        // The service is bound before the listener is set, as a screen would bind it.
        service.onBind(null);
        RecordingGpsListener screen = new RecordingGpsListener();
        service.setListener(screen);

        Location fix = fix(LocationManager.GPS_PROVIDER, 13.7300, 100.5200, 1000L);
        fix.setSpeed(12f);
        // Idling the main looper runs any work the delivery posted before the engine position is
        // read.
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        LatLonBasic position = navigation_system.GetLastKnownPosition();
        assertEquals(13.7300, position.getLatitude(), 1e-9);
        assertEquals(100.5200, position.getLongitude(), 1e-9);
        assertEquals(12f, position.getSpeed(), 1e-6);
        // A fresh gps fix counts as a satellite lock.
        assertTrue(service.isSatelliteLocked());
        // The screen listener receives the same fix that reached the engine.
        assertEquals(fix.getLatitude(), screen.last.getLatitude(), 0);
    }

    @Test
    public void fixWithoutSpeedHalvesLastSpeedAndZeroFixIsNotFed() {
        GpsServices service = Robolectric.buildService(GpsServices.class).create().get();
        Location first = fix(LocationManager.GPS_PROVIDER, 13.70, 100.50, 1000L);
        first.setSpeed(10f);
        locations.simulateLocation(first);
        // This fix has no speed set, so the engine gets half the previous 10 m/s, which is 5.
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 13.71, 100.51, 2000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5f, navigation_system.GetLastKnownPosition().getSpeed(), 1e-6);

        // A fix with latitude 0 is not passed on, so the engine keeps 13.71 from the fix before
        // it.
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 0.0, 100.9, 3000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13.71, navigation_system.GetLastKnownPosition().getLatitude(), 1e-9);
    }

    @Test
    public void startUsesNewerLastKnownFixInsideMapElseEnginePosition() {
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // By their set times, 5000 against 4000, the gps fix is newer than the network one, so it
        // becomes both the engine position and the history store's position.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 13.80, 100.60, 5000L));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 13.90, 100.70, 4000L));
        Robolectric.buildService(GpsServices.class).create();
        assertEquals(13.80, navigation_system.GetLastKnownPosition().getLatitude(), 1e-9);
        assertEquals(13.80, SearchPageState.getInstance().historyStore.getLat(), 1e-6);

        // A fix outside the installed map (here London) is replaced by the engine's own position.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, 9000L));
        // This fix is newer at 9000, yet the engine keeps 13.80, 100.60, the position from the
        // previous start.
        Robolectric.buildService(GpsServices.class).create();
        assertEquals(13.80, navigation_system.GetLastKnownPosition().getLatitude(), 1e-9);
        assertEquals(100.60, navigation_system.GetLastKnownPosition().getLongitude(), 1e-9);
    }

    @Test
    public void elevationChangeGoesWithTheNextFixOnlyAndIsAnsweredOnce() {
        GpsServices service = Robolectric.buildService(GpsServices.class).create().get();
        final java.util.List<Boolean> answers = new java.util.ArrayList<Boolean>();
        ElevationChangeListener screen = new ElevationChangeListener() {
            @Override
            public void onStateChanged(boolean active) {
                answers.add(active);
            }
        };
        // The change waits for a fix, and the answer goes to this screen listener.
        service.changeElevation(qi.mnav.wrap.enumElevationChange.eElevation_Up, screen);
        // A second request while one is pending is ignored.
        service.changeElevation(qi.mnav.wrap.enumElevationChange.eElevation_Down, null);
        // The first request, Up, is still the one pending.
        assertEquals(qi.mnav.wrap.enumElevationChange.eElevation_Up, service.elevationChange);

        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 13.72, 100.52, 1000L));
        // Two fixes arrive but only one answer is recorded, so the change is settled with the
        // first fix and then cleared.
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 13.73, 100.53, 2000L));
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in engine has no road levels, so the change is refused.
        assertEquals(java.util.Collections.singletonList(Boolean.FALSE), answers);
        assertTrue(!service.elevationChangePending);
    }

    /** Stands in for a screen bound to the service. */
    static final class RecordingGpsListener implements GpsListener {
        /**
         * Last fix given to the listener; null until one arrives.
         */
        Location last;

        @Override
        public void qiOnLocationChanged(Location loc, boolean shouldStartActivity) {
            last = loc;
        }

        @Override
        public void qiOnGpsStatusChanged(int provider, boolean enabled) {
        }
    }
}

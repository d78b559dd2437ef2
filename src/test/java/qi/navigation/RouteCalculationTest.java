/*
 * Drives RgService as a Robolectric service and checks the route it reaches and the broadcasts it
 * sends. setUp clears the routed path and seeds the current position and a destination in
 * GraphicsActivity's statics. route starts the service with a mode and the optional link-reroute
 * extra, then polls for the reroute broadcast. reroute and lastRoutingState pick the last
 * broadcast of each action. The cases cover real-GPS routing, a simulated reroute from link ids,
 * and a mode that yields no route.
 */
package qi.navigation;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import navigation.ui.GraphicsActivity;
import navigation.ui.NavigationMode;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Route calculation: RgService runs RouteCalculator on its thread and broadcasts the outcome. */
@RunWith(RobolectricTestRunner.class)
public class RouteCalculationTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears the routed path so each test starts without a route left from the one before.
        NavigationSystem.getInstance().clearRoutedPath();
        navigation_system.setCurrentLocation(new LatLonBasic(13.7563, 100.5018), 0,
                enumElevationChange.eElevation_Same.swigValue());
        GraphicsActivity.destinationPoint = new PoiItem();
        GraphicsActivity.destinationPoint.setCoordLatLon(13.8000, 100.5500);
    }

    /** Starts RgService as the navigation screen does and waits for its reroute broadcast. */
    private RgService route(NavigationMode mode, boolean linkReroute) throws InterruptedException {
        Intent intent = new Intent(app, RgService.class);
        intent.putExtra("RENDERTYPE_KEY", mode.toString());
        if (linkReroute) {
            intent.putExtra("GraphicsActivity.KEY_LINK_REROUTE", true);
        }
        RgService service = Robolectric.buildService(RgService.class, intent).create().startCommand(0, 1).get();
        // Polls every 25 ms, at most 200 times (about 5 s), for the reroute broadcast, then idles
        // the main looper so tasks posted by the service have run before the checks.
        for (int i = 0; i < 200 && reroute() == null; i++) {
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private Intent reroute() {
        Intent found = null;
        // Keeps overwriting found, so the last broadcast of the action wins over earlier ones.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (RgBroadcastReceiver.rerouteAction.equals(sent.getAction())) {
                found = sent;
            }
        }
        return found;
    }

    private Intent lastRoutingState() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent found = null;
        for (Intent intent : sent) {
            if (ApplicationStatusActions.actionRouting.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void realGpsRouteFromCurrentPositionToDestination() throws Exception {
        RgService service = route(NavigationMode.REAL_GPS_WITH_TURNBYTURN, false);

        // From the seeded position 13.7563, 100.5018 to 13.8000, 100.5500 is 0.0437° north (about
        // 4.86 km) and 0.0482° east (about 5.21 km at this latitude), giving the 7121 m expected
        // below, within 100 m.
        assertNotNull(service.rgBasic);
        assertTrue(service.rgBasic.getIsRouteAvailable());
        // About 7.1 km as the crow flies.
        assertEquals(7121, service.rgBasic.getM_distance(), 100);
        assertEquals(app.getPackageName(), reroute().getPackage());
        // The default of true makes this fail when the extra is missing, not only when it is true.
        assertFalse(reroute().getBooleanExtra("RgReRouteNeeded", true));
        Intent done = lastRoutingState();
        // The last routing-state broadcast must say routing has ended (false) and a route was
        // found (true); each default is the opposite, so a missing extra fails.
        assertFalse(done.getBooleanExtra(ApplicationStatusActions.extraRoutingState, true));
        assertTrue(done.getBooleanExtra(ApplicationStatusActions.extraRoutingRouteStatus, false));
        // The source is seeded from the engine's position.
        assertEquals(13.7563, GraphicsActivity.sourcePoint.getLat(), 1e-4);
    }

    @Test
    public void simulationRerouteFromLinkUsesTheLinksTheScreenHandsOver() throws Exception {
        GraphicsActivity.sourcePoint = new PoiItem();
        GraphicsActivity.sourcePoint.setCoordLatLon(13.7600, 100.5100);
        // Link ids handed over through GraphicsActivity's static, together with the source point
        // set above, before the service starts in SIMULATE mode with the link-reroute extra.
        GraphicsActivity.rerouteLinkIds = new long[] {4711L, -10L};
        RgService service = route(NavigationMode.SIMULATE, true);

        assertNotNull(service.rgBasic);
        assertTrue(service.rgBasic.getIsRouteAvailable());
        assertFalse(reroute().getBooleanExtra("RgReRouteNeeded", true));
    }

    @Test
    public void rerouteWithoutARouteReportsThatARouteIsNeeded() throws Exception {
        // In NONE mode no route is found: the reroute broadcast asks for one and the last routing
        // state reports no route.
        RgService service = route(NavigationMode.NONE, false);

        assertFalse(service.rgBasic.getIsRouteAvailable());
        assertTrue(reroute().getBooleanExtra("RgReRouteNeeded", false));
        assertFalse(lastRoutingState().getBooleanExtra(ApplicationStatusActions.extraRoutingRouteStatus, true));
    }
}

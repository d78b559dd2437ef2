/*
 * Exercises GuidanceController with a route of about 7.1 km and a HomeNavigationLayout panel as
 * its listener. Started in turn-by-turn mode, the panel shows the destination name in upper case
 * and the distances, and it updates on the next one-second tick after the position moves. An
 * unnamed destination is labelled by its coordinates. In free-driving mode the turn distance keeps
 * its initial text while the controller still polls guidance data, and after release no tick
 * refills it. Each test starts from a new controller, and tearDown removes the listener, releases
 * the controller and clears the routed path.
 */
package qi.navigation;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import navigation.ui.HomeNavigationLayout;
import navigation.ui.NavigationMode;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Turn-by-turn guidance: while a screen is bound, GuidanceController's ticks go out as broadcasts,
 * RgBroadcastReceiver polls the engine and the guidance panel shows the distances.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceTest {

    private Application app;
    private HomeNavigationLayout panel;
    private MapData destination;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh controller per test, as in a fresh process (its tick handler keeps a context).
        SavedPlacesTest.reset(GuidanceController.class, "instance");
        moveTo(13.7563, 100.5018);
        destination = new PoiItem();
        destination.setCoordLatLon(13.8000, 100.5500);
        destination.setCustomName("Airport link");
        MapData source = new PoiItem();
        source.setCoordLatLon(13.7563, 100.5018);
        // The route must exist before the panel is built and guidance starts, because the
        // distances asserted below come from it.
        assertTrue(new NavigationUtils(app).routeBetween(source, destination).getIsRouteAvailable());
        panel = new HomeNavigationLayout(app);
    }

    @After
    public void tearDown() {
        GuidanceController.getInstance().removeListener(panel);
        GuidanceController.getInstance().release(app);
        NavigationSystem.getInstance().clearRoutedPath();
    }

    private static void moveTo(double lat, double lon) {
        // Each call passes the same 2 and same-elevation value, so only the coordinates differ
        // between calls.
        navigation_system.setCurrentLocation(new LatLonBasic(lat, lon), 2, enumElevationChange.eElevation_Same.swigValue());
    }

    private String text(int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void boundPanelShowsTurnAndRemainingDistanceEachSecond() {
        // The action string is the package name plus a fixed suffix.
        assertEquals(app.getPackageName() + ".action.rginfo.handle_rg", RgBroadcastReceiver.handleRgAction);
        GuidanceController.getInstance().start(app, panel, NavigationMode.REAL_GPS_WITH_TURNBYTURN, destination);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("AIRPORT LINK", text(R.id.destinationNameTextView));
        // At the start the turn distance equals the whole route, 7.1 km, which also appears in the
        // third container split into value and unit.
        assertEquals("7.1 km", text(R.id.turnDistanceTextView));
        assertEquals("7.1", text(R.id.third_container_value));
        assertEquals(" KM", text(R.id.third_container_units));

        // The car moves on; the next tick a second later shows what is left.
        moveTo(13.7980, 100.5480);
        // Advancing the looper clock by one second lets one tick run, and close to the destination
        // the distance switches from km to metres: 310 m.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("310 m", text(R.id.turnDistanceTextView));
    }

    @Test
    public void destinationWithoutAnyNameIsLabelledByItsCoordinates() {
        MapData unnamed = new PoiItem();
        unnamed.setCoordLatLon(13.8000, 100.5500);
        GuidanceController.getInstance().start(app, panel, NavigationMode.SIMULATE, unnamed);
        shadowOf(Looper.getMainLooper()).idle();
        // With no custom name, the label shows each coordinate to six decimals with its hemisphere
        // letter, inside parentheses.
        assertEquals("(13.800000 N , 100.550000 E)", text(R.id.destinationNameTextView));
    }

    @Test
    public void freeDrivingModeAndUnboundControllerShowNoTurns() {
        // Text shown before any guidance, kept as the no-turn baseline.
        String noTurn = text(R.id.turnDistanceTextView);
        GuidanceController controller = GuidanceController.getInstance();
        // Subscribing in free-driving mode and binding separately still polls the engine: the copy
        // holds the full distance of about 7121 m, within 100 m, while the turn field stays
        // unchanged.
        controller.subscribeRgInfo(app, panel, NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN, destination);
        controller.bind(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(noTurn, text(R.id.turnDistanceTextView));
        RgBasicPerSec polled = controller.getRgInfoCopy();
        assertEquals(7121, polled.getM_distance(), 100);

        // After the last unbind no more ticks are sent.
        controller.release(app);
        // Clearing currentSec means any tick during the next three seconds would refill it, so a
        // null copy shows that none ran.
        controller.currentSec = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(controller.getRgInfoCopy());
    }
}

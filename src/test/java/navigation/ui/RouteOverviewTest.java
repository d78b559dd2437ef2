/*
 * Opens the map view of a fixed place and checks its route buttons. Overview lists a route for
 * each configured type and stores the chosen one as the default route type, the camera action
 * shows the cameras on the route, and Navigate and Simulate start the guidance screen in their own
 * modes. Two static helpers are shared with other tests: one answers the origin dialog a button
 * may raise, and the other finds a started activity by class.
 */
package navigation.ui;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the map view of a place: route overview with one route per type, choosing one, Navigate and Simulate. */
@RunWith(server.StubServerTestRunner.class)
public class RouteOverviewTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Before
    public void selectPlace() {
        MapData place = new MapData();
        place.setName("Chatuchak Market");
        place.setCoordLatLon(13.7999, 100.5500);
        SearchPageState.getInstance().selectedPlace = place;
    }

    /** Clicks a view of the screen; answers the origin dialog with "current location" if it shows. */
    static void clickAndUseCurrentLocation(MapViewActivity_Mobile screen, int id) {
        // The latest dialog is captured before the click, so only a dialog raised by this click is
        // answered and an older one still showing is left alone.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(id).performClick();
        AppLauncher.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != before && dialog instanceof AlertDialog && dialog.isShowing()) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppLauncher.settle();
        }
    }

    @Test
    public void overviewShowsOneRoutePerTypeAndChoosingOneStoresIt() {
        MapViewActivity_Mobile screen = Screens.open(MapViewActivityTest.searchResultIntent());
        clickAndUseCurrentLocation(screen, R.id.overview);
        assertTrue(screen.routeListFragment.isAdded());
        for (String type : screen.getResources().getStringArray(R.array.route_type_values)) {
            int t = Integer.parseInt(type);
            // Type 100000 is required only when the traffic flag is on; every other configured
            // type must be selectable and have a route.
            if (t != 100000 || screen.getResources().getBoolean(R.bool.enable_traffic)) {
                assertTrue("route " + t, screen.canSelectRoute(t));
                assertNotNull(screen.routeListFragment.getRoute(t));
            }
        }
        // Choosing the route of type 200000 saves it as the string "200000" under preference key
        // 100.
        screen.routeListFragment.getRoute(200000).render().performClick();
        AppLauncher.settle();
        assertEquals("200000", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("100", null));
    }

    @Test
    public void overviewCameraButtonShowsTheCamerasAlongTheRoute() {
        MapViewActivity_Mobile screen = Screens.open(MapViewActivityTest.searchResultIntent());
        clickAndUseCurrentLocation(screen, R.id.overview);
        android.view.View button = android.support.v4.view.MenuItemCompat.getActionView(
                shadowOf(screen).getOptionsMenu().findItem(R.id.camAlongRouteMenu));
        // the stand-in's one camera by the line to Chatuchak
        assertEquals("1", ((android.widget.TextView) button.findViewById(R.id.camCount)).getText().toString());
        // The action opens the camera dialog, found by its CamViewActivity tag, whose title must
        // name the location of that one camera.
        button.findViewById(R.id.camActionButton).performClick();
        AppLauncher.settle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("CamViewActivity");
        assertEquals("VIBHAVADI - CHATUCHAK",
                ((android.widget.TextView) dialog.getDialog().findViewById(R.id.camLocTitle)).getText().toString());
    }

    @Test
    public void navigateStartsGuidanceWithRealGps() {
        MapViewActivity_Mobile screen = Screens.open(MapViewActivityTest.searchResultIntent());
        // Clicked plainly; unlike Overview and Simulate, no origin dialog is answered here.
        screen.findViewById(R.id.navigate).performClick();
        AppLauncher.settle();
        Intent next = nextOf(screen, GraphicsActivity_Mobile.class);
        assertEquals(NavigationMode.REAL_GPS_WITH_TURNBYTURN.toString(), next.getStringExtra("RENDERTYPE_KEY"));
    }

    @Test
    public void simulateStartsGuidanceInSimulation() {
        MapViewActivity_Mobile screen = Screens.open(MapViewActivityTest.searchResultIntent());
        clickAndUseCurrentLocation(screen, R.id.simulate);
        Intent next = nextOf(screen, GraphicsActivity_Mobile.class);
        assertEquals(NavigationMode.SIMULATE.toString(), next.getStringExtra("RENDERTYPE_KEY"));
        // The guidance screen must also be able to start from that intent.
        assertNotNull(AppLauncher.start(next));
    }

    /**
     * Takes started intents in order until one names the given class. Every intent it checks is
     * consumed, including those it skips, and implicit intents with no component are passed over.
     * Throws AssertionError when none are left.
     */
    static Intent nextOf(android.app.Activity screen, Class<?> type) {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }
}

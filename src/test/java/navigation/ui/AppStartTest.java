/*
 * Checks how the app starts: from the launcher, from a geo link and from the text-search action,
 * and how the start checks (an installed map, a stored expiry) send the user only to the new-app
 * page. Each test drives the app through AppLauncher.launch and then asserts on the screen it
 * returns. The tests share static state of the app: Engine.mapCount, MapSettingsManager, the
 * default preferences and the navigation system's position. Tests that change that state put it
 * back, either in the @After method or in a finally block.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.norvetia.mobile.th.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import qi.mnav.downloader.DownloadPrefs;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.locale.MapSettingsManager;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;
import qi.navigation.MapData;
import app.search.fragments.SearchMainActivity;
import standin.engine.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** App start: the launcher start, an external place link, the text-search action and the gates of the start chain. */
@RunWith(server.StubServerTestRunner.class)
public class AppStartTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @After
    public void restoreMaps() {
        // Puts back the single installed map that the no-map test removes, so later tests in the
        // same JVM see one map again; the reset comes after the count, in the same order that test
        // uses.
        Engine.mapCount = 1;
        MapSettingsManager.reset();
    }

    @Test
    public void firstRunFromTheLauncherReachesTheDashboard() {
        // launch answers permission requests, dialogs and the login prompt as a new user would, so
        // the activity it returns is the screen the first run ends on.
        Activity screen = AppLauncher.launch(AppLauncher.launcherIntent());

        // The class name is the assertion message, so a failure shows which screen the start chain
        // stopped on.
        assertTrue(screen.getClass().getName(), screen instanceof DashboardActivity);
        // the first run fetched and unpacked the resources of the server's manifest
        assertTrue(DownloadPrefs.hasManifest());
    }

    @Test
    public void geoLinkOpensTheMapScreenOnThatPlace() {
        // The second launch below then starts from a finished first run rather than from a new
        // install.
        AppLauncher.launch(AppLauncher.launcherIntent()); // the first run, as a new user goes through it
        // A geo URI for latitude 13.7466 and longitude 100.5393, aimed at the splash activity so
        // that it passes the same start chain as a launcher start.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:13.7466,100.5393"));
        link.setClass(RuntimeEnvironment.getApplication(), SplashscreenActivity_Mobile.class);

        Activity screen = AppLauncher.launch(link);

        assertTrue(screen.getClass().getName(), screen instanceof MapViewActivity_Mobile);
        // FavouritesTest expects the same DATASTORE_TYPE value of 7 when a favourite opens the map
        // view.
        assertEquals(7, screen.getIntent().getIntExtra("DATASTORE_TYPE", 0));
        // The link's coordinates end up as the selected place in the shared SearchPageState; the
        // 1e-6 delta allows for rounding in the conversion.
        MapData place = SearchPageState.getInstance().selectedPlace;
        assertEquals(13.7466, place.getLat(), 1e-6);
        assertEquals(100.5393, place.getLon(), 1e-6);
    }

    @Test
    public void textSearchActionOpensSearchAfterTheStartChecks() {
        AppLauncher.launch(AppLauncher.launcherIntent()); // the first run, as a new user goes through it

        Activity screen = AppLauncher.launch(textSearch());

        assertTrue(screen.getClass().getName(), screen instanceof SearchMainActivity);
        // The query extra must pass through the start chain unchanged to reach the search screen.
        assertEquals("Siam", screen.getIntent().getStringExtra("query"));
    }

    @Test
    public void textSearchActionAfterTheExpiryShowsOnlyTheNewAppPage() {
        // With first_run set to false and an expiry in the past, even the search action stops at
        // the new-app page.
        expire();

        assertNewAppPageWithoutSkip(AppLauncher.launch(textSearch()));
    }

    /**
     * The search action is aimed at the splash activity, so it goes through the start checks
     * before search opens.
     */
    private static Intent textSearch() {
        Intent search = new Intent("qi.mnav.search.action_search_text");
        search.setClass(RuntimeEnvironment.getApplication(), SplashscreenActivity_Mobile.class);
        return search.putExtra("query", "Siam");
    }

    @Test
    public void withoutAnInstalledMapOnlyTheNewAppPageShowsWithoutSkip() {
        // No installed map; the @After method puts the count back to 1.
        Engine.mapCount = 0;
        MapSettingsManager.reset();

        assertNewAppPageWithoutSkip(AppLauncher.launch(AppLauncher.launcherIntent()));
    }

    @Test
    public void afterTheExpiryOnlyTheNewAppPageShowsWithoutSkip() {
        expire();

        assertNewAppPageWithoutSkip(AppLauncher.launch(AppLauncher.launcherIntent()));
    }

    /** The stored expiry, 23 days in the past. */
    private static void expire() {
        // 86 400 000 ms is one day, so the expiry is set 23 × 86 400 000 = 1 987 200 000 ms before
        // now; commit writes synchronously, so the launch that follows reads the new values.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_run", false).putLong("expiry", System.currentTimeMillis() - 23 * 86400000L).commit();
    }

    private static void assertNewAppPageWithoutSkip(Activity screen) {
        // launch clicks tv_may_be_later wherever it is shown, so ending on this page with that
        // view not VISIBLE (GONE or INVISIBLE) means the chain offered no way past it.
        assertTrue(screen.getClass().getName(), screen instanceof DownloadNewNorvetiaActivity);
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.tv_may_be_later).getVisibility());
    }

    @Test
    public void drawerRowOpensItsScreen() {
        // Starting DashboardActivity directly leaves out the splash activity and its start checks.
        Activity dashboard = AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        // openFromDrawer throws an AssertionError when no row carries the title, so a missing row
        // fails here rather than with a null.
        assertEquals(WeatherActivity.class, AppLauncher.openFromDrawer(dashboard, R.string.drawer_item_weather).getClass());
    }

    @Test
    public void dashboardShowsTheNearbyIncidentsWithoutATrafficMessage() {
        DashboardActivity dashboard = (DashboardActivity) AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));

        // the stand-in reports incidents near the position: the ticker shows, no loading or "no traffic" text
        assertTrue(dashboard.trafficFlipper.isShown());
        assertFalse(dashboard.loadingLayout.isShown());
        assertFalse(dashboard.noTrafficText.isShown());
    }

    @Test
    public void dashboardWithNoIncidentNearbySaysTheRoadsAreClear() {
        // Clears any routed path, then moves the position to a place with no nearby incident
        // before the dashboard starts.
        NavigationSystem.getInstance().clearRoutedPath();
        locate(7.8804, 98.3923); // Phuket: no incident of the stand-in within 6 km
        try {
            DashboardActivity dashboard = (DashboardActivity) AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));

            assertFalse(dashboard.loadingLayout.isShown());
            assertTrue(dashboard.noTrafficText.isShown());
            assertEquals(dashboard.getString(R.string.road_clear_of_known_incidents), dashboard.noTrafficText.getText().toString());
        } finally {
            // The position goes back to 13.7563, 100.5018 even when an assertion fails, so later
            // tests that expect nearby incidents still find them.
            locate(13.7563, 100.5018);
        }
    }

    /**
     * Passes 0 and the swig value of eElevation_Same as the last two arguments of the position
     * update.
     */
    private static void locate(double lat, double lon) {
        navigation_system.setCurrentLocation(new LatLonBasic(lat, lon), 0, enumElevationChange.eElevation_Same.swigValue());
    }
}

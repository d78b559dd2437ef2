package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.navigation_system;
import qi.navigation.FormatUtils;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.gamification.GamificationModel;
import qi.navigation.ActivityClasses;
import qi.navigation.MobileNavApplication;
import qi.navigation.RgBroadcastReceiver;
import android.os.Looper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the guidance screen as the map view's Simulate starts it, and the dashboard's mini panel after it. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceScreenTest {

    /** Lets some seconds of the app's time pass (the guidance ticks each second). */
    static void run(int seconds) {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    static boolean shown(Activity screen, String idAndText) {
        StringBuilder out = new StringBuilder("\n");
        dump(screen.getWindow().getDecorView(), out);
        return out.indexOf("\n" + idAndText + "\n") >= 0;
    }

    static void dump(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown() && v.getId() != View.NO_ID) {
            out.append(v.getResources().getResourceEntryName(v.getId())).append('=').append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The guidance screen as the map view's Simulate starts it, from Bangkok's centre to Lumpini, 1.1 km south. */
    public static GraphicsActivity_Mobile simulate() {
        return simulate(13.7563, 100.5018, 13.7463, 100.5018, "Lumpini");
    }

    static GraphicsActivity_Mobile simulate(double fromLat, double fromLon, double toLat, double toLon, String name) {
        // the app started before (splash screen, dashboard, map view): its one-time start-up is done
        AppLifecycle.initialize(RuntimeEnvironment.getApplication());
        MapData from = new MapData();
        from.setCoordLatLon(fromLat, fromLon);
        MapData to = new MapData();
        to.setCoordLatLon(toLat, toLon);
        to.setCustomName(name);
        RgBasic route = new NavigationUtils(RuntimeEnvironment.getApplication()).routeBetween(from, to);
        assertTrue(route.getIsRouteAvailable());
        GraphicsActivity.setSourcePoint(from);
        GraphicsActivity.setDestinationPoint(to);
        navigation_system.setDestination(to.getCoord_X_Y(), 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicsActivity_Mobile.class);
        MobileNavApplication.setRouteMode(NavigationMode.SIMULATE);
        intent.putExtra("RENDERTYPE_KEY", NavigationMode.SIMULATE.toString());
        // Robolectric loads the manifest's receivers before the application's onCreate, so the
        // receiver's action names were built while the package name was still null (on a device
        // the application runs first).
        RgBroadcastReceiver.handleRgAction = MobileNavApplication.packageName + ".action.rginfo.handle_rg";
        AppLauncher.bindGps();
        return (GraphicsActivity_Mobile) AppLauncher.start(intent);
    }

    @Test
    public void simulateShowsRouteThenMenuThenBackToDashboard() {
        GraphicsActivity_Mobile screen = simulate();
        run(3);
        // the straight line of about 1.1 km at the engine's 50 km/h: distance right, minutes left
        assertEquals("1.1", ((TextView) screen.findViewById(R.id.right_container_value)).getText().toString());
        assertEquals("KM", ((TextView) screen.findViewById(R.id.right_container_units)).getText().toString());
        assertEquals("0:01", ((TextView) screen.findViewById(R.id.left_container_value)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.turnInstructionLayout).getVisibility());
        assertTrue(shown(screen, "instruction_text=MINOR ROAD"));
        assertTrue(shown(screen, "distance_text=1.1"));

        screen.findViewById(R.id.settingButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.menuOverlay).getVisibility());
        screen.findViewById(R.id.settingButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityClasses.DASHBOARD_ACTIVITY.getName(), next.getComponent().getClassName());

        // the dashboard's mini guidance panel follows the guidance that goes on
        Activity dashboard = AppLauncher.start(next);
        run(2);
        View panel = dashboard.findViewById(R.id.navigationLayout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("LUMPINI", ((TextView) panel.findViewById(R.id.destinationNameTextView)).getText().toString());
        assertTrue(((TextView) panel.findViewById(R.id.turnDistanceTextView)).getText().toString().endsWith("km"));
    }

    @Test
    public void aClosedGuidanceScreenNoLongerTakesGoodieUpdates() {
        GraphicsActivity_Mobile screen = simulate();
        screen.finish();
        AppLauncher.settle();
        assertNotSame(screen, GamificationModel.getInstance().getCallback());
    }

    @Test
    public void menuClosedByBackLiftsTheDimAndTheLeftButtonLeavesOnce() {
        GraphicsActivity_Mobile screen = simulate();
        run(1);
        screen.findViewById(R.id.settingButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back or a tap outside dismisses the popup itself
        screen.menuHolder.popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.menuOverlay).getVisibility());

        screen.findViewById(R.id.leftQuickButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityClasses.DASHBOARD_ACTIVITY.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void incidentAheadShowsInItsPanelAndTheTollOnTheDashboard() {
        GraphicsActivity_Mobile screen = simulate(13.7650, 100.5380, 13.7372, 100.5603, "Asok");
        run(3);
        // from Victory Monument, the first incident met on the way is on Ratchadamri Road
        assertEquals(View.VISIBLE, screen.findViewById(R.id.traffic_incident_layout).getVisibility());
        assertTrue(((TextView) screen.findViewById(R.id.traffic_desc)).getText().toString().endsWith(" at RATCHADAMRI ROAD from PRATUNAM"));
        assertTrue(shown(screen, "trafficDetourButton=Detour"));
        screen.findViewById(R.id.trafficIgnoreButton).performClick();
        assertFalse(shown(screen, "trafficDetourButton=Detour"));

        // the dashboard's mini panel: the toll of the expressway still ahead, not the travel time
        screen.onBackPressed();
        Activity dashboard = AppLauncher.start(shadowOf(screen).getNextStartedActivity());
        run(2);
        View panel = dashboard.findViewById(R.id.navigationLayout);
        assertEquals(FormatUtils.formatCurrency(dashboard, 50), ((TextView) panel.findViewById(R.id.forth_container_value)).getText().toString());
        assertEquals("TOLL", ((TextView) panel.findViewById(R.id.forth_container_units)).getText().toString());
    }
}

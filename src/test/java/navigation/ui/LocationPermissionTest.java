/*
 * Tests how LocationPermissionPresenter reports a screen's location state to its host. A recording
 * host collects each callback as a word, and a helper sets the shadow LocationManager's GPS and
 * network providers before attaching a fresh presenter. One test covers the GPS prompt and its
 * refusal. The other covers the fallback when GPS is on but gives no fix, whose outcome depends on
 * a boolean resource.
 */
package navigation.ui;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 10a: how a screen gets its first location (LocationPermissionPresenter, the screens' navRenderer). */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    /** Records what the presenter reports to its host screen. */
    static final class Host implements LocationCallback {
        /**
         * Callbacks are recorded in order, so the list's toString, such as "[ready]", shows both
         * which callbacks ran and that no other one did.
         */
        final List<String> calls = new ArrayList<String>();
        public void onLocationReady() { calls.add("ready"); }
        public void useDefaultLocation() { calls.add("default"); }
        public void useNetworkLocation() { calls.add("network"); }
        public void openLocationSettings() { calls.add("settings"); }
        public void openLocationSettings2() { calls.add("settings2"); }
        public void onGpsDeclined() { calls.add("gpsDeclined"); }
        public void onFallbackDeclined() { calls.add("fallbackDeclined"); }
    }

    /**
     * Providers are set before attach, so the presenter sees them whichever of attach, refresh or
     * showCurrentLocation reads them.
     */
    static LocationPermissionPresenter presenter(Activity screen, Host host, boolean gps, boolean network) {
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        LocationPermissionPresenter p = new LocationPermissionPresenter();
        p.attach(screen, host);
        return p;
    }

    @Test
    public void gpsOffAsksAndNoReportsDeclined_gpsOnIsReadyAtOnce() {
        Activity screen = JobScreens.<AboutScreenActivity>open(JobScreens.intent(AboutScreenActivity.class));
        Host host = new Host();
        presenter(screen, host, false, false).refresh();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // Declining the prompt reports gpsDeclined alone; no settings or default callback follows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[gpsDeclined]", host.calls.toString());

        host.calls.clear();
        presenter(screen, host, true, false).refresh();
        // With GPS enabled, refresh reports ready synchronously: there is no dialog and no looper
        // idle is needed.
        assertEquals("[ready]", host.calls.toString());
    }

    @Test
    public void withoutAGpsFixTheFallbackFollowsTheResourceFlag() {
        Activity screen = JobScreens.<AboutScreenActivity>open(JobScreens.intent(AboutScreenActivity.class));
        Host host = new Host();
        presenter(screen, host, true, true).showCurrentLocation();
        boolean agps = screen.getResources().getBoolean(com.norvetia.mobile.th.R.bool.enable_agps_for_location);
        // With the flag on, missing GPS fix but enabled network sends the host to network
        // location; with the flag off, the host uses the default location without being asked.
        assertEquals(agps ? "[network]" : "[default]", host.calls.toString());
        if (agps) {
            host.calls.clear();
            presenter(screen, host, true, false).showCurrentLocation();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[fallbackDeclined]", host.calls.toString());
        }
    }
}

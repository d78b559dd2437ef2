/*
 * Calls the change listener of ListPreferenceSummary directly, with preference keys from the
 * settings, to see which values it vetoes. A refused map choice must show the licence dialog
 * containing this device's id.
 */
package navigation.ui;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

/** Job 10b: the list preference with veto; the map choice's licence check stays in force. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceWidgetsTest {

    /**
     * Builds a bare preference on the given screen with only its key set; the key decides which
     * veto rule the listener applies.
     */
    static ListPreferenceSummary preference(Activity screen, String key) {
        ListPreferenceSummary p = new ListPreferenceSummary(screen);
        p.setKey(key);
        return p;
    }

    @Test
    public void mapChoiceIsRefusedWithTheLicenceDialogWhenTheLicenceServerRefuses() {
        Activity screen = JobScreens.open(JobScreens.intent(AboutScreenActivity.class));
        ListPreferenceSummary mapChoice = preference(screen, "50");
        // A false result means the value is refused and would not be stored.
        assertFalse(mapChoice.callChangeListener("0"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(qi.mnav.util.DeviceIdUtil.getPreferredDeviceId(screen)));
    }

    @Test
    public void routeTypeAcceptsTrafficAwareUnlessComingSoon() {
        Activity screen = JobScreens.open(JobScreens.intent(AboutScreenActivity.class));
        // Traffic-aware routing is refused only when both resource flags are true; if either flag
        // is false, value 100000 is accepted.
        boolean comingSoon = screen.getResources().getBoolean(R.bool.enable_traffic)
                && screen.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon);
        assertEquals(!comingSoon, preference(screen, "100").callChangeListener("100000"));
        assertTrue(preference(screen, "100").callChangeListener("1"));
        // Key 90 has no veto, so any value passes.
        assertTrue(preference(screen, "90").callChangeListener("anything"));
    }
}

package navigation.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.navigation.RoutePreferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings (dashboard drawer): a changed setting is applied at once and reported back. */
@RunWith(server.StubServerTestRunner.class)
public class SettingsTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void changedRouteTypeIsAppliedAndReturned() {
        SystemSettingsActivityPreference screen = Screens.open(Screens.intent(SystemSettingsActivityPreference.class));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        // What the route-type list preference writes when the user picks "shortest".
        prefs.edit().putString("100", "200000").commit();
        AppLauncher.settle();
        assertEquals(200000, RoutePreferences.defaultPreference);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertArrayEquals(new int[] {100}, shadowOf(screen).getResultIntent().getIntArrayExtra("result_changed_keys"));
    }
}

/*
 * Checks that a screen built on the base activity holds a GPS service callback while running, and
 * unbinds the same connection when it stops.
 */
package navigation.ui;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base screen behaviour (QiActivity): the GPS service is bound from start to stop. */
@RunWith(server.StubServerTestRunner.class)
public class QiActivityTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void screenHoldsTheGpsServiceFromStartToStop() {
        // The GPS service must be bindable before setup() runs onCreate, onStart and onResume.
        AppLauncher.bindGps();
        ActivityController<WeatherActivity> controller =
                Robolectric.buildActivity(WeatherActivity.class, Screens.intent(WeatherActivity.class)).setup();
        WeatherActivity screen = controller.get();
        assertNotNull(screen.callback);
        controller.pause().stop();
        // The connection released at stop must be the same object the screen kept in
        // serviceConnection.
        assertTrue(shadowOf(screen.getApplication()).getUnboundServiceConnections().contains(screen.serviceConnection));
    }
}

package navigation.ui;

import android.content.Intent;
import android.widget.Button;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.navigation.CameraCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Weather (dashboard drawer): region summaries from the weather feed; a region opens its areas. */
@RunWith(server.StubServerTestRunner.class)
public class WeatherTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void regionSummaryOpensTheAreasOfThatRegion() {
        WeatherActivity screen = Screens.open(Screens.intent(WeatherActivity.class));
        assertNotNull(CameraCache.weatherSummaries);
        Button central = (Button) screen.findViewById(R.id.weather_dashboard_button_one);
        String summary = CameraCache.weatherSummaries[screen.centralIndex].condition;
        assertTrue(central.getText().toString(), central.getText().toString().contains(summary));
        central.performClick();
        Intent next = RouteOverviewTest.nextOf(screen, WeatherAllAreasActivity.class);
        WeatherAllAreasActivity areas = (WeatherAllAreasActivity) AppLauncher.start(next);
        assertEquals(CameraCache.weatherSummaries[screen.centralIndex], areas.areas[0]);
    }
}

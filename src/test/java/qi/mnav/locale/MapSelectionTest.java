package qi.mnav.locale;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qi.mnav.jni.NavigationSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Map selection and engine start: the chosen map is kept in map_settings, the engine restarts on it, its country codes are looked up. */
@RunWith(RobolectricTestRunner.class)
public class MapSelectionTest {

    @Test
    public void selectedMapIsStoredAndTheEngineStartsOnIt() {
        Application app = RuntimeEnvironment.getApplication();
        MapSettingsManager maps = MapSettingsManager.getInstance(app);
        maps.setMapInfo(maps.mapInfos[0]);
        maps.applySettings();
        assertTrue(NavigationSystem.getInstance().isDataServerRunning());

        // a new start reads the selection back from the locale database
        MapSettingsManager.reset();
        MapSettingsManager again = MapSettingsManager.getInstance(app);
        assertEquals("TH", again.mapInfo.getFolderPath());
        assertEquals(0, again.findSelectedMapIndex());
        assertEquals("Thailand", again.loadMapInfo().getName());
        assertEquals(66, again.getCallingCode(again.loadMapInfo().getSCountryCode()));
        assertEquals(1, again.getWeatherCode("TH"));
        assertEquals(-1, again.getCallingCode("XX"));
    }
}

/*
 * Checks that Robolectric starts MobileNavApplication as the application and that it stores the
 * package name in its static packageName. It also checks that MapSettingsManager then lists
 * exactly one map, whose folder path is TH.
 */
package qi.navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qi.mnav.locale.MapSettingsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Engine boot at application start: the app from the manifest loads the engine and lists its maps. */
@RunWith(RobolectricTestRunner.class)
public class EngineBootTest {

    @Test
    public void applicationBootsEngineAndListsInstalledMap() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MobileNavApplication);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), MobileNavApplication.packageName);
        MapSettingsManager maps = MapSettingsManager.getInstance(RuntimeEnvironment.getApplication());
        // mapInfos is read straight after startup with no load call, so the application start must
        // already have filled it.
        assertEquals(1, maps.mapInfos.length);
        assertEquals("TH", maps.mapInfos[0].getFolderPath());
    }
}

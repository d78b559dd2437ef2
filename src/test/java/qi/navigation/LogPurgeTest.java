package qi.navigation;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;

import qi.mnav.downloader.DownloadPaths;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log purge: the engine start in GpsServices removes log files older than 7 days and keeps newer ones. */
@RunWith(server.StubServerTestRunner.class)
public class LogPurgeTest {

    /** GpsServices starts a probe trip, which asks the probe server for a drive id. */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    private static File log(String name, int daysOld) throws Exception {
        File folder = new File(DownloadPaths.getRootFolder() + "/log");
        folder.mkdirs();
        File file = new File(folder, name);
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(System.currentTimeMillis() - daysOld * 24L * 3600L * 1000L - 60000L));
        return file;
    }

    @Test
    public void startOfEngineServicePurgesOnlyLogsOlderThanAWeek() throws Exception {
        File old = log("gps-old.log", 8);
        File lastWeek = log("gps-6days.log", 6);
        File today = log("gps-today.log", 0);

        // As at the first start of a process: the engine is not running yet.
        qi.mnav.jni.NavigationSystem.getInstance().stop();
        Robolectric.buildService(GpsServices.class).create();

        assertFalse(old.exists());
        assertTrue(lastWeek.exists());
        assertTrue(today.exists());
    }
}

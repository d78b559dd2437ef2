/*
 * Tests the map update offered at start from the NavIQUpdater folder on external storage. setUp
 * mounts storage and copies a stub archive into the folder as maps.tar. update writes a manifest
 * naming that file with a given CRC, launches the app and accepts the offer. It then waits for
 * either the all-finished or the wrong-file broadcast. One test gives the archive's real CRC and
 * expects it unpacked into the data root, the manifest installed and the start to go on to the
 * dashboard. The other gives a wrong CRC and expects refusal with nothing unpacked.
 */
package qi.mnav.downloader;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

import navigation.ui.AppLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map update from the external folder NavIQUpdater, offered at the start: each archive's CRC is checked, then unpacked into the data root. */
@RunWith(server.StubServerTestRunner.class)
public class ExternalMapUpdateTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    private Application app;
    private File folder;
    private byte[] archive;

    @Before
    public void setUp() throws IOException {
        // Marks external storage mounted so the folder on it counts as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        folder = new File(Environment.getExternalStorageDirectory(), "NavIQUpdater");
        folder.mkdirs();
        // The stub server's archive is copied in, and its bytes are kept so the test can compute
        // their CRC.
        archive = Files.readAllBytes(new File("stubs/server/data/files/a.navapp.example/res/th/v201/map_th_basic.tar").toPath());
        write(new File(folder, "maps.tar"), archive);
    }

    static void write(File f, byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
    }

    /**
     * The first start with the folder's manifest on the SD card: the start-up check reads it (source
     * 1) and offers the update from the folder, which the user takes.
     */
    android.app.Activity update(String crc) throws IOException {
        // The manifest names one map resource at path maps.tar with the CRC passed in as a hex
        // string.
        String manifest = "{\"resources\":[{\"name\":\"Thailand map\",\"type\":\"map\",\"path\":\"maps.tar\",\"crc\":\"" + crc + "\"}]}";
        write(new File(folder, "manifest.obu"), manifest.getBytes("UTF-8"));
        android.app.Activity splash = AppLauncher.launch(AppLauncher.launcherIntent());
        // The offer is the latest dialog shown during launch; its positive button must carry the
        // update-now label.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(app.getString(R.string.update_now), offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String done = DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED;
        // Waits up to 100 passes of idle plus 50 ms for either outcome broadcast, so success and a
        // CRC failure both end the wait early; if neither arrives, the test's own assertions fail.
        for (int i = 0; i < 100 && !sent(done) && !sent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        AppLauncher.settle();
        return splash;
    }

    /**
     * Whether any broadcast the application has sent so far had this action; the shadow's list
     * keeps growing over the test.
     */
    boolean sent(String action) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void checkedArchiveIsUnpackedAndManifestInstalled() throws IOException {
        CRC32 crc = new CRC32();
        crc.update(archive);
        // %08x renders the CRC as eight lowercase, zero-padded hex digits, the form looked for in
        // the manifest and the saved CRC list.
        String hex = String.format("%08x", crc.getValue());
        android.app.Activity splash = update(hex);
        assertTrue(sent(DownloadPrefs.ACTION_UNTAR_FINISH));
        assertTrue(sent(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED));
        File root = new File(DownloadPaths.getRootFolder());
        // The archive unpacks into a folder named after its path, maps.tar, under the data root.
        assertTrue(new File(root, "maps.tar/TH/mapinfo.txt").isFile());
        assertTrue(DownloadPrefs.hasManifest());
        assertTrue(new String(Files.readAllBytes(new File(root, "manifest").toPath()), "UTF-8").contains(hex));
        DownloadPrefs prefs = new DownloadPrefs(app);
        assertTrue(prefs.getCrcList().contains(hex));
        // A successful update leaves status 0; the failing test expects 6 instead.
        assertEquals(0, prefs.getDownloadStatus());
        // and the start goes on to the dashboard
        assertEquals(navigation.ui.DashboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void archiveWithWrongCrcIsRefusedAndNothingUnpacked() throws IOException {
        // Any CRC other than the archive's makes the check fail, so no unpack starts and maps.tar
        // never appears under the data root.
        update("0badc0de");
        assertTrue(sent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE));
        assertFalse(sent(DownloadPrefs.ACTION_UNTAR_START));
        assertEquals(6, new DownloadPrefs(app).getDownloadStatus());
        assertFalse(new File(DownloadPaths.getRootFolder(), "maps.tar").exists());
    }
}

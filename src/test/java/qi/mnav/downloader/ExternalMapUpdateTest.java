package qi.mnav.downloader;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.CRC32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map update from the external folder NavIQUpdater: each archive's CRC is checked, then unpacked into the data root. */
@RunWith(RobolectricTestRunner.class)
public class ExternalMapUpdateTest {

    private Application app;
    private File folder;
    private byte[] archive;

    @Before
    public void setUp() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        DownloadPaths.getInstance(app);
        folder = new File(Environment.getExternalStorageDirectory(), "NavIQUpdater");
        folder.mkdirs();
        archive = Files.readAllBytes(new File("stubs/server/data/files/a.navapp.example/res/th/v201/map_th_basic.tar").toPath());
        write(new File(folder, "maps.tar"), archive);
    }

    static void write(File f, byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
    }

    /** The external manifest as the start-up check reads it (source 1), and file_count as the splash screen sets it. */
    void update(String crc) throws IOException {
        String manifest = "{\"resources\":[{\"name\":\"Thailand map\",\"type\":\"map\",\"path\":\"maps.tar\",\"crc\":\"" + crc + "\"}]}";
        write(new File(folder, "manifest.obu"), manifest.getBytes("UTF-8"));
        assertTrue(Manifest.getInstance().load(app, manifest, 1));
        new DownloadPrefs(app).prefs.edit().putInt("file_count", 1).putInt("download_in_progress", 3).commit();
        ExternalUpdateHelper.sendUpdateBroadcast(app);
        String done = DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED;
        for (int i = 0; i < 100 && !sent(done) && !sent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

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
        String hex = String.format("%08x", crc.getValue());
        update(hex);
        assertTrue(sent(DownloadPrefs.ACTION_UNTAR_FINISH));
        assertTrue(sent(DownloadPrefs.ACTION_ALL_DOWNLOADS_FINISHED));
        File root = new File(DownloadPaths.getRootFolder());
        assertTrue(new File(root, "maps.tar/TH/mapinfo.txt").isFile());
        assertTrue(DownloadPrefs.hasManifest());
        assertTrue(new String(Files.readAllBytes(new File(root, "manifest").toPath()), "UTF-8").contains(hex));
        DownloadPrefs prefs = new DownloadPrefs(app);
        assertTrue(prefs.getCrcList().contains(hex));
        assertEquals(0, prefs.getDownloadStatus());
    }

    @Test
    public void archiveWithWrongCrcIsRefusedAndNothingUnpacked() throws IOException {
        update("0badc0de");
        assertTrue(sent(DownloadPrefs.ACTION_WRONG_RESOURCE_FILE));
        assertFalse(sent(DownloadPrefs.ACTION_UNTAR_START));
        assertEquals(6, new DownloadPrefs(app).getDownloadStatus());
        assertFalse(new File(DownloadPaths.getRootFolder(), "maps.tar").exists());
    }
}

/*
 * Robolectric tests that drive MapDownloader against the stub server started by the class rule.
 * check() must run first: it builds the screen, fakes mounted storage, free space and Wi-Fi state,
 * runs the start-up manifest check and waits for its callback, then seeds file_count the way the
 * splash screen does. Each test then starts, skips or confirms the download, through the
 * downloader or through a dialog listener. It asserts on what Heard recorded, on the request held
 * by the shadow DownloadManager and on the download prefs. One test instead runs whole app
 * launches through AppLauncher.
 */
package qi.mnav.downloader;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import navigation.ui.AppLauncher;
import qi.mnav.util.StorageUtil;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map data delivery: the start-up check reads the server manifest; the download starts after the space and Wi-Fi checks. */
@RunWith(server.StubServerTestRunner.class)
public class MapDeliveryTest {

    /**
     * A class rule, so one stub server serves every test method in the class.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    /** What the splash screen hears from the downloader. */
    static final class Heard implements DownloadCallback {
        /**
         * checked is set by either onCheckComplete or checkManifestAndPrompt, so the wait in
         * check() ends on whichever path the check takes.
         */
        boolean checked, ready, skipped;
        /**
         * Every onError call is appended in order, so a repeated error shows up as an extra entry;
         * the no-space test expects exactly one.
         */
        final List<Integer> errors = new ArrayList<Integer>();

        public void onReady() { ready = true; }
        /**
         * onUpdateRequired and onCancelled record nothing, because no test asserts on them.
         */
        public void onUpdateRequired() { }
        public void onError(int errorType) { errors.add(errorType); }
        public void onCancelled() { }
        public void onSkipped() { skipped = true; }
        public void onCheckComplete() { checked = true; }
        public void checkManifestAndPrompt() { checked = true; }
    }

    /**
     * JUnit makes a new test instance per method, so each test starts with a fresh Heard and no
     * old flags.
     */
    Heard heard = new Heard();
    DownloadResourcesActivity screen;
    MapDownloader downloader;

    /** The start-up check (answered by checkManifestAndPrompt), then file_count set as the splash screen sets it (all but update_images). */
    void check(boolean wifi, long freeMb) {
        // The storage checks must see mounted external storage before the activity and downloader
        // are built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screen = Robolectric.buildActivity(DownloadResourcesActivity.class).setup().get();
        // Sets DownloadPaths up with the activity before getExistingDirectory is read on the next
        // line.
        DownloadPaths.getInstance(screen);
        // Robolectric's StatFs shadow uses 4096-byte blocks, so freeMb * 256 blocks is freeMb
        // megabytes: 500 gives 128000 blocks, and 0 gives no free space at all.
        ShadowStatFs.registerStats(DownloadPaths.getExistingDirectory(), 1024, (int) freeMb * 256, (int) freeMb * 256);
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi entry is marked connected or disconnected; checkNetworkAndStart reads it later
        // to decide whether to ask the user first.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        downloader = new MapDownloader(screen, heard);
        downloader.startCheck();
        // real time for the request thread, without running the loader's 20 s timeout clock
        for (int i = 0; i < 200 && !heard.checked; i++) {
            // At most 200 rounds of 50 ms, about 10 s. Each round first runs pending main-looper
            // tasks, so callbacks posted back from the request thread reach heard.
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        // Fails if neither check callback arrived within that wait.
        assertTrue(heard.checked);
        int count = 0;
        // The count skips update_images resources; for example, three resources of which one is
        // update_images give 2.
        for (ManifestResource r : Manifest.getInstance().data.resources) {
            count += r.type.equals("update_images") ? 0 : 1;
        }
        // commit() writes synchronously, so both values are in place before the test's next call;
        // current_file_no 0 starts progress at the first file.
        downloader.prefsHelper.prefs.edit().putInt("file_count", count).putInt("current_file_no", 0).commit();
    }

    /**
     * Turns InterruptedException into an unchecked exception, so the wait loop and its callers
     * need no throws clause.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    String requestedUrl() {
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id saved in prefs selects the request that the shadow DownloadManager
        // recorded when it was enqueued; the URL returned is that request's URI.
        return shadowOf(shadowOf(dm).getRequest(downloader.prefsHelper.getDownloadId())).getUri().toString();
    }

    @Test
    public void startupCheckReadsServerManifestAndDownloadStartsOnWifi() {
        // Wi-Fi connected and 500 MB free, so neither check should hold the download back.
        check(true, 500);
        assertEquals(2, Manifest.getInstance().source);
        assertEquals(3, Manifest.getInstance().data.resources.size());
        assertEquals("Thailand map (basic)", Manifest.getInstance().data.resources.get(0).name);

        // With both checks passing, the first resource is enqueued at once and onReady fires with
        // no dialog.
        downloader.checkNetworkAndStart();
        assertTrue(heard.ready);
        assertEquals("http://a.navapp.example/res/th/v201/map_th_basic.tar", requestedUrl());
        assertEquals(DownloadManager.STATUS_RUNNING, downloader.prefsHelper.getDownloadStatus());
        // While its download is only running, the first resource's CRC is not yet in the CRC list.
        assertFalse(downloader.prefsHelper.getCrcList().contains(Manifest.getInstance().data.resources.get(0).crc));
    }

    @Test
    public void withoutWifiTheUserIsAskedAndContinueStartsTheDownload() {
        // Wi-Fi off, so checkNetworkAndStart shows a question instead of starting.
        check(false, 500);
        downloader.checkNetworkAndStart();
        assertTrue(!heard.ready);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button continues on mobile data; idling the looper runs the work it posts
        // before ready is checked.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.ready);
        assertEquals("http://a.navapp.example/res/th/v201/map_th_basic.tar", requestedUrl());
    }

    @Test
    public void withoutSpaceNothingStartsAndNoSpaceIsReported() {
        // freeMb 0 registers zero available blocks, so the space check fails. Exactly one NO_SPACE
        // error is reported, and the download id stays -1 because nothing was enqueued.
        check(true, 0);
        downloader.checkNetworkAndStart();
        assertTrue(!heard.ready);
        assertEquals(1, heard.errors.size());
        assertEquals(DownloadError.NO_SPACE, (int) heard.errors.get(0));
        assertEquals(-1, downloader.prefsHelper.getDownloadId());
    }

    @Test
    public void skippingReportsSkippedAndStartsNothing() {
        check(true, 500);
        // The neutral button of the download prompt reports onSkipped; the dialog argument is null
        // here.
        new SkipDownloadListener(downloader).onClick(null, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(heard.skipped);
        assertEquals(-1, downloader.prefsHelper.getDownloadId());
    }

    /** The installed data is of an older release; the start offers the new map, Skip fetches only the small silent voice, the next start offers the map again and it is fetched when taken. */
    @Test
    public void mapSkippedAtTheStartIsOfferedAgainAfterTheSilentVoice() throws Exception {
        // This test runs real app launches instead of check(), so the installed manifest and prefs
        // carry over from one launch to the next.
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.launch(AppLauncher.launcherIntent()); // the first run installs the server's resources
        File installed = new File(DownloadPaths.getRootFolder(), "manifest");
        // Replaces every crc value with zeros so that the installed data no longer matches the
        // server's; for example "crc" : "abc123" becomes "crc":"00000000".
        String older = StorageUtil.readFileLines(installed).replaceAll("\"crc\"\\s*:\\s*\"\\w+\"", "\"crc\":\"00000000\"");
        FileOutputStream out = new FileOutputStream(installed);
        out.write(older.getBytes("UTF-8"));
        out.close();
        // Clearing crc_list leaves no resource marked as already fetched, so the next launch sees
        // updates to offer.
        new DownloadPrefs(app).prefs.edit().remove("crc_list").commit();

        AppLauncher.launch(AppLauncher.launcherIntent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // Skip
        AppLauncher.settle();
        // The single | evaluates both calls in each round. Rounds repeat, up to 10, while either
        // one still reports work.
        for (int i = 0; i < 10 && (AppLauncher.runServices(app) | AppLauncher.finishDownloads(app)); i++) {
            AppLauncher.settle();
        }
        assertTrue(new DownloadPrefs(app).getCrcList().contains(Manifest.getInstance().data.resources.get(1).crc)); // the voice

        AppLauncher.launch(AppLauncher.launcherIntent());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The third launch shows the offer again, still with its Skip button, so the skipped map
        // was not dropped.
        assertEquals(app.getString(R.string.skip_lable), offer.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // taken now ("From internet", then on mobile data), the map is fetched and installed
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        // Same bounded loop as above, now finishing the map download that was taken.
        for (int i = 0; i < 10 && (AppLauncher.runServices(app) | AppLauncher.finishDownloads(app)); i++) {
            AppLauncher.settle();
        }
        // The installed manifest is rewritten and now holds the map's real CRC instead of the
        // zeroed one.
        assertTrue(StorageUtil.readFileLines(installed).contains(Manifest.getInstance().data.resources.get(0).crc));
    }

    @Test
    public void skippingTheOfferStillDownloadsTheSilentResources() {
        check(true, 500);
        // Skip on the start-up offer goes through SkipCheckListener. Unlike SkipDownloadListener,
        // it does not report onSkipped: it reports ready and enqueues only the voice resource.
        new SkipCheckListener(downloader).onClick(null, DialogInterface.BUTTON_NEUTRAL);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.ready && !heard.skipped);
        assertEquals("http://a.navapp.example/res/th/v201/voice_th.tar", requestedUrl());
    }
}

/*
 * Runs the maps download from the app's start to an installed map against the stub server. Shared
 * preferences make the dashboard's suggestion card the upgrade-maps one. The test accepts that
 * card and waits for the download fragment's list. It registers enough free space, confirms a
 * download, and checks the queued request, the stored status and the row's progress. Finally it
 * completes the download, runs the queued services and checks the unpacked map info file and the
 * row's installed text.
 */
package qi.mnav.downloader;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Arrays;

import navigation.ui.AppLauncher;
import qi.mnav.MnavScreens;
import qi.mnav.util.StorageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download-resources screen from the dashboard's upgrade-maps card after the app's start: the server's resources listed; tap, confirm → the download is queued with its progress shown, then checked and unpacked, and the row shows the map as in. */
@RunWith(server.StubServerTestRunner.class)
public class DownloadResourcesScreenTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void listsResourcesThenDownloadsAndUnpacksTheConfirmedOne() throws Exception {
        // the dashboard's suggestion card is the one that offers bigger maps
        String[] cards = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.inapp_promotions_key);
        // The card index is found by key in the string array, so it follows the array's order;
        // commit writes it synchronously before the launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("ShareCounter", Context.MODE_PRIVATE).edit()
                .putInt("suggestionKey", Arrays.asList(cards).indexOf("UpgradeMaps")).commit();
        Activity dashboard = AppLauncher.launch(AppLauncher.launcherIntent()); // the first run delivers the basic map
        dashboard.findViewById(R.id.accept).performClick();
        DownloadResourcesActivity screen = MnavScreens.follow(dashboard);
        DownloadFragment fragment = (DownloadFragment) screen.getSupportFragmentManager().findFragmentByTag("DownloadFragment");
        // The list adapter appears once the resource list is fetched; up to 100 passes of idle and
        // a 50 ms sleep wait for it.
        for (int i = 0; i < 100 && fragment.listAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ExpandableListView list = (ExpandableListView) fragment.getView().findViewById(R.id.downloadableContents);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // One group holding two resources, the first being the full map.
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        View map = adapter.getChildView(0, 0, false, null, list);
        assertTrue(MnavScreens.contains(map, "Thailand map (full)"));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.headerProgress).getVisibility());

        // Registers free space for the data root: 128000 free and available blocks of 1024 bytes,
        // about 131 MB, so the space check before downloading passes.
        ShadowStatFs.registerStats(DownloadPaths.getRootFolder(), 1024, 256 * 500, 256 * 500);
        map.findViewById(R.id.downloadIcon).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadPrefs prefs = new DownloadPrefs(screen);
        DownloadManager dm = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("http://downloads.example/res/v201/map_full.tar",
                shadowOf(shadowOf(dm).getRequest(prefs.getDownloadId())).getUri().toString());
        // The status right after queueing is 3, and the row trades its download icon for the
        // progress layout.
        assertEquals(3, prefs.getDownloadStatus());
        assertEquals(View.VISIBLE, map.findViewById(R.id.progressLayout).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.downloadIcon).getVisibility());

        // Completing the downloads and idling delivers the completion to the app; runServices must
        // report that queued service work ran before the map info file is read.
        AppLauncher.finishDownloads(screen.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLauncher.runServices(screen.getApplication()));
        AppLauncher.settle();
        // The unpacked mapinfo.txt must hold the full map's version line.
        assertEquals("TH full map v2.01", StorageUtil.readFileLines(new File(DownloadPaths.getRootFolder(), "maps/TH/mapinfo.txt")).trim());
        // the row shows the map as in
        View row = list.getChildAt(1);
        assertTrue(MnavScreens.contains(row, "The larger map is installed."));
        // No leftover progress text may remain in the row.
        assertFalse(MnavScreens.contains(row, "0%"));
    }
}

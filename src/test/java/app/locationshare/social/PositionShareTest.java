/*
 * Robolectric tests of location sharing. Before each test, the auth and share-database singletons
 * and LocationReporter's running flag are cleared, and the user signs in. Shares are created
 * through ShareApi and stored in LocationShareDatabase. The tests cover the list and creation
 * screens, stopping a share, and copying or mailing its link. They also cover a background report
 * that posts a position and stops the reporter once no share is live, and ShareMaintenance with
 * ShareSyncTask cleanup. Results are checked both locally and by fetching the share's link page.
 */
package app.locationshare.social;

import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TimePicker;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.auth.AuthSession;
import qi.navigation.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Location sharing: list, create, stop, send the link, background reporting, housekeeping. */
@RunWith(server.StubServerTestRunner.class)
public class PositionShareTest {
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    Context app;

    @Before
    public void signIn() throws Exception {
        // resetSession has no access modifier in app.auth, so it is package-private and is called
        // here by reflection.
        java.lang.reflect.Method reset = Class.forName("app.auth.LoginTest").getDeclaredMethod("resetSession");
        reset.setAccessible(true);
        reset.invoke(null);
        // LocationReporter's static running flag is set to false, so a reporter started by one
        // test does not count as running in the next.
        java.lang.reflect.Field running = LocationReporter.class.getDeclaredField("running");
        running.setAccessible(true);
        running.set(null, false);
        app = RuntimeEnvironment.getApplication();
        navigation.ui.AppLauncher.bindGps();
        // Signs in directly on the session, without the login screen, and checks the result before
        // any share call.
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        assertTrue(AuthSession.getInstance(app).success);
    }

    /**
     * Uses the same bounded polling as LoginTest.waitFor: up to 200 rounds of 50 ms looper time
     * plus a 25 ms sleep, returning quietly on timeout.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** What the share's link shows (the server's view of the share). */
    static String linkPage(String url) {
        // Fetches the link with the client parameters; the tests search the returned text for
        // fields such as "duration", "active" and "latitude".
        return WebClient.getTextWithHeaders(url, AuthSession.getClientParams());
    }

    static void layout(View list) {
        // Measures and lays out at 480x800 so the list creates its row views. Before layout,
        // getChildCount is 0 and the loops below would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    LocationShareInfo liveShare(int duration, long created) {
        // createShare must succeed before the share is stored locally, and the same object is both
        // sent and stored.
        LocationShareInfo share = new LocationShareInfo("", duration, false, false, true, "", 0, "", 0, 0, created);
        assertTrue(ShareApi.createShare(share));
        LocationShareDatabase.getInstance(app).insertShare(share);
        return share;
    }

    @Test
    public void createATimedShareFromTheListAndSendItsLink() throws Exception {
        final PositionShareActivity a = Robolectric.buildActivity(PositionShareActivity.class,
                new Intent(app, PositionShareActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.createShareButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final ShareCreateFragment create = (ShareCreateFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The creation fragment opens with the set-duration type already selected.
        assertEquals(a.getString(R.string.drive_share_set_duration), create.selectedType);
        TimePicker picker = (TimePicker) a.findViewById(R.id.timePicker);
        // 1 h 30 min on the picker becomes duration 90 (1 × 60 + 30), which is checked below in
        // both the database and the link page.
        picker.setHour(1);
        picker.setMinute(30);
        a.findViewById(R.id.createShareButton).performClick();
        // Creation ends by finishing this activity and starting the share screen with the new URL
        // as an extra.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
        Intent screen = shadowOf(a).getNextStartedActivity();
        assertEquals(PositionShareScreenActivity.class.getName(), screen.getComponent().getClassName());
        String url = screen.getStringExtra(PositionShareScreenActivity.EXTRA_SHARE_URL);
        LocationShareInfo stored = LocationShareDatabase.getInstance(app).getShares(true).get(0);
        assertEquals(90, stored.duration);
        assertEquals(url, stored.shareUrl);
        assertTrue(linkPage(url).contains("\"duration\":90"));
        // the reporter runs every 30 s
        boolean every30s = false;
        // Any scheduled alarm with a 30000 ms interval counts, since other alarms may also be
        // scheduled.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            every30s |= alarm.getIntervalMs() == 30000L;
        }
        assertTrue(every30s);

        // send the link: copy it
        PositionShareScreenActivity s = Robolectric.buildActivity(PositionShareScreenActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) s.findViewById(R.id.mainShareList);
        // Rows exist only after layout; each row's tag is its ShareTarget, matched by identity
        // with ==.
        layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getTag() == ShareTarget.Copy) {
                rows.performItemClick(rows.getChildAt(i), i, i);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must contain the URL, possibly inside longer text.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(url));
        // and by e-mail
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getTag() == ShareTarget.Email) {
                rows.performItemClick(rows.getChildAt(i), i, i);
            }
        }
        Intent mail = shadowOf(s).getNextStartedActivity();
        assertNotNull(mail);
        // A chooser wraps the mail intent in EXTRA_INTENT; without a wrapper, the started intent
        // itself carries the text.
        Intent inner = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf((inner != null ? inner : mail).getCharSequenceExtra(Intent.EXTRA_TEXT)).contains(url));
    }

    @Test
    public void tapALiveShareAndStopIt() throws Exception {
        LocationShareInfo share = liveShare(-1, System.currentTimeMillis());
        final PositionShareActivity a = Robolectric.buildActivity(PositionShareActivity.class,
                new Intent(app, PositionShareActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.positionShareStatusList);
        // With group 0 expanded, its first child is at flat position 1, right after the group
        // header, and that row is clicked.
        list.expandGroup(0);
        layout(list);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PositionShareEditFragment);
        // The edit page shows the same URL that is stored on the share.
        assertEquals(share.shareUrl, ((android.widget.TextView) a.findViewById(R.id.shareLinkText)).getText().toString());
        a.findViewById(R.id.disableShareButton).performClick();
        final LocationShareDatabase db = LocationShareDatabase.getInstance(app);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The stop completes asynchronously. The share leaves getShares(true), one row
                // remains in getShares(false), and the link page then reports it inactive.
                return db.getShares(true).isEmpty();
            }
        });
        assertEquals(1, db.getShares(false).size());
        assertTrue(linkPage(share.shareUrl).contains("\"active\":false"));
    }

    @Test
    public void backgroundReportingSendsThePositionAndStopsWhenNoShareIsLive() throws Exception {
        LocationShareInfo share = liveShare(-1, System.currentTimeMillis());
        LocationReporter.start(app);
        Intent report = new Intent(app, ReportLocationService.class);
        // The report runs through ReportRunner, which calls onHandleIntent on the test thread.
        Robolectric.buildIntentService(ReportLocationService.class, report).get();
        new ReportRunner().run(report);
        // After one report the link page includes a latitude field, and the share is still live
        // locally.
        assertTrue(linkPage(share.shareUrl).contains("latitude"));
        assertEquals(1, LocationShareDatabase.getInstance(app).getShares(true).size());
        // the share ended on the server: the next report stops it here and stops the reporter
        ShareApi.deleteShare(share);
        new ReportRunner().run(report);
        assertEquals(0, LocationShareDatabase.getInstance(app).getShares(true).size());
        // No remaining alarm may have the 30 s reporter interval, which shows the reporter was
        // cancelled.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            assertFalse(alarm.getIntervalMs() == 30000L);
        }
    }

    /** Runs ReportLocationService's work the way its alarm would. */
    static final class ReportRunner extends ReportLocationService {
        void run(Intent intent) {
            attachBaseContext(RuntimeEnvironment.getApplication());
            onHandleIntent(intent);
        }
    }

    @Test
    public void housekeepingDropsExpiredSharesAndRetriesDirtyOnes() throws Exception {
        LocationShareDatabase db = LocationShareDatabase.getInstance(app);
        // Duration 30 is in minutes (the picker's 1:30 became 90 above), so a share created 31
        // minutes ago is past its end; the second share is created now and still runs.
        liveShare(30, System.currentTimeMillis() - 31 * 60000L);
        LocationShareInfo timed = liveShare(30, System.currentTimeMillis());
        // updateShareState drops the expired share and keeps only the current one, identified by
        // token.
        ShareMaintenance.updateShareState(app);
        assertEquals(1, db.getShares(true).size());
        assertEquals(timed.token, db.getShares(true).get(0).token);

        // a delete the server did not get is marked dirty and retried by ShareSyncTask
        db.markDirty(timed.token);
        db.stopShare(timed.token);
        // The task runs in the background, so both the server state and the dirty flag are polled
        // rather than checked at once.
        new ShareSyncTask(app).execute();
        final String url = timed.shareUrl;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return linkPage(url).contains("\"active\":false");
            }
        });
        assertTrue(linkPage(url).contains("\"active\":false"));
        android.database.Cursor c = db.getReadableDatabase().query("share_info", null, "dirty = 1", null, null, null, null);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll opens and closes its own cursor so it sees the current rows.
                android.database.Cursor c = LocationShareDatabase.getInstance(RuntimeEnvironment.getApplication())
                        .getReadableDatabase().query("share_info", null, "dirty = 1", null, null, null, null);
                boolean none = c.getCount() == 0;
                c.close();
                return none;
            }
        });
        c.close();
        c = db.getReadableDatabase().query("share_info", null, "dirty = 1", null, null, null, null);
        // No row keeps dirty = 1 once the retry has reached the server.
        assertEquals(0, c.getCount());
        c.close();
    }
}

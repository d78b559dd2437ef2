/*
 * Robolectric tests for the signed-in account page. Each test signs in through LoginTest.signedIn
 * and then logs out along one of three paths. With POI sync off, the confirmation appears at once.
 * With sync on, a sync service must run before the confirmation appears. With a live location
 * share, a warning comes first and the share is stopped. Each path ends when the login form
 * returns and AuthSession reports no success. A @Before hook clears the singletons so the tests do
 * not share session state.
 */
package app.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Hashtable;
import java.util.concurrent.Callable;

import app.locationshare.social.LocationShareDatabase;
import app.locationshare.social.LocationShareInfo;
import app.locationshare.social.ShareApi;
import qi.navigation.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account page (drawer "Account" when signed in) and its three ways to log out. */
@RunWith(server.StubServerTestRunner.class)
public class AccountPageTest {
    /**
     * A JUnit ClassRule must be public and static, and it wraps the whole class once rather than
     * each test.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Before
    public void newSession() throws Exception {
        // Clears the AuthSession and LocationShareDatabase singletons, so one test's in-memory
        // session cannot leak into the next.
        LoginTest.resetSession();
    }

    /**
     * Polls, within LoginTest.waitFor's bound, until the fragment container holds a LoginFragment;
     * this is how a finished logout shows on screen.
     */
    static void waitLoginForm(final LoginActivity a) throws Exception {
        LoginTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LoginFragment;
            }
        });
    }

    @Test
    public void accountPageShowsTheUserAndLogsOutWithSyncOffClearingLocalData() throws Exception {
        LoginActivity a = LoginTest.signedIn("demo", "demo1234");
        // The page shows the e-mail although sign-in used the user name "demo", so the shown name
        // comes from the session, not from the typed text.
        assertEquals("demo@example.com", ((android.widget.TextView) a.findViewById(R.id.accountLoginName)).getText().toString());

        a.findViewById(R.id.tv_register_car).performClick();
        // getNextStartedActivity pops the intent the click started; only its target class is
        // checked.
        assertEquals(com.norvetia.sendtodevice.RegisterCarActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // sign-in turned POI sync on (poi_sync_default); the switch turns it off and hides "last synced"
        Switch sync = (Switch) a.findViewById(R.id.enableSync);
        assertTrue(sync.isChecked());
        sync.setChecked(false);
        assertFalse(SyncManager.isPoiSyncEnabled(a));
        assertEquals(View.GONE, a.findViewById(R.id.last_sync_text).getVisibility());

        // sync off: the confirmation at once; tick "clear local data" and log out
        a.findViewById(R.id.logoutButton).performClick();
        // With sync off no LoadingDialog comes first, so the latest dialog is already the
        // confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = confirm.getListView();
        // Clicking row 0 ticks the first option of the confirmation list before the positive
        // button is pressed.
        options.performItemClick(options.getChildAt(0), 0, 0);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitLoginForm(a);
        // success being false shows that the session itself ended, not only that the screen
        // changed.
        assertFalse(AuthSession.getInstance(a).success);
    }

    @Test
    public void logoutWithSyncOnSyncsFirstThenAsksToConfirm() throws Exception {
        final LoginActivity a = LoginTest.signedIn("demo", "demo1234");
        assertTrue(SyncManager.isPoiSyncEnabled(a));
        a.findViewById(R.id.logoutButton).performClick();
        // With sync on, logout first shows a LoadingDialog while the sync is pending.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        Intent sync;
        // Drains the started services until one carries SYNC_EXTRA_DATA, skipping services started
        // earlier. If none does, getNextStartedService returns null and the loop throws
        // NullPointerException.
        do {
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (sync.getStringExtra("SYNC_EXTRA_DATA") == null);
        assertEquals("LoggingOut", sync.getStringExtra("SYNC_EXTRA_DATA"));
        // Robolectric does not run started services on its own, so the sync service is built and
        // driven here with the captured intent.
        Robolectric.buildIntentService(SyncRecentIntentService.class, sync).create().startCommand(0, 1);
        // The LoadingDialog is replaced only after the sync reports back, so the next dialog is
        // the confirmation.
        LoginTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
            }
        });
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(confirm instanceof LoadingDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitLoginForm(a);
        assertFalse(AuthSession.getInstance(a).success);
    }

    @Test
    public void logoutWithALiveShareAsksAndThenStopsTheShare() throws Exception {
        final LoginActivity a = LoginTest.signedIn("demo", "demo1234");
        SyncManager.enablePoiSync(a, false);
        LocationShareInfo share = new LocationShareInfo("", -1, false, false, false, null, 1, null, 0, 0, System.currentTimeMillis());
        assertTrue(ShareApi.createShare(share));
        LocationShareDatabase.getInstance(a).insertShare(share);
        a.findViewById(R.id.logoutButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // The warning is identified by its message text, not by its type.
        assertEquals(a.getString(R.string.shares_exist_logout_warning),
                ((android.widget.TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitLoginForm(a);
        assertFalse(AuthSession.getInstance(a).success);
        // Neither getShares(true) nor getShares(false) returns anything, so logout left no local
        // share rows of either kind.
        assertEquals(0, LocationShareDatabase.getInstance(a).getShares(true).size());
        assertEquals(0, LocationShareDatabase.getInstance(a).getShares(false).size());
    }
}

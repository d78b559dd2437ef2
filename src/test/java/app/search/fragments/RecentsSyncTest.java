/*
 * Checks that the recents page offers pull-to-refresh and starts SyncRecentIntentService only
 * after a sign-in, against a stub server shared by the class. Each test first nulls the
 * AuthSession singleton so one test's sign-in cannot carry into the other. The signed-in test then
 * signs in, opens the page, fires the refresh listener and scans the services the application
 * started.
 */
package app.search.fragments;

import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthSession;
import com.norvetia.syncdata.SyncRecentIntentService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: pulling the recents list down starts the sync with the server, only when signed in. */
@RunWith(server.StubServerTestRunner.class)
public class RecentsSyncTest {

    /**
     * A class rule, so one stub server serves both tests; the sign-in and the sync service reach
     * it rather than a live host.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    /**
     * The cast assumes the show-recents action lands on RecentsFavouriteFragment; any other
     * fragment throws ClassCastException here.
     */
    private static RecentsFavouriteFragment recents() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_show_poi_recents", SearchMainActivity.class));
        return (RecentsFavouriteFragment) activity.navigator.currentFragment;
    }

    @Test
    public void pullToRefreshSyncsWhenSignedIn() throws Exception {
        // With the static field nulled, getInstance builds a fresh, signed-out session.
        SearchScreens.reset(AuthSession.class, "instance");
        AuthSession.getInstance(RuntimeEnvironment.getApplication()).signIn("demo@example.com", "demo1234");
        // Stops early if the stub server rejects the sign-in, rather than failing later at the
        // swipe check.
        assertTrue(AuthSession.getInstance(RuntimeEnvironment.getApplication()).success);
        RecentsFavouriteFragment page = recents();
        // Sign-in happens before recents() is called; the signed-out test shows the same page with
        // the swipe disabled.
        assertTrue(page.swipeRefresh.isEnabled());
        // The pull gesture ends in the layout's refresh listener, as a finger would.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The listener is read from the support library's private field by name, so a renamed
        // field makes getDeclaredField throw NoSuchFieldException.
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(page.swipeRefresh)).onRefresh();
        // Five 100 ms looper steps with short real sleeps, so the service start can be queued.
        SearchScreens.idle(500);
        boolean started = false;
        // getNextStartedService removes each intent it returns, so the loop drains the queue and
        // ends on null.
        for (Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); service != null;
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            // Any matching intent sets the flag, so other services started along the way do not
            // fail the test; every started intent must name a component.
            started |= SyncRecentIntentService.class.getName().equals(service.getComponent().getClassName());
        }
        assertTrue(started);
    }

    @Test
    public void noSyncWhenSignedOut() {
        SearchScreens.reset(AuthSession.class, "instance");
        RecentsFavouriteFragment page = recents();
        // With no session, the disabled swipe means a pull cannot start the sync.
        assertFalse(page.swipeRefresh.isEnabled());
    }
}

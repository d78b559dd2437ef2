/*
 * Robolectric tests for the two share screens, run against the stub server that the class rule
 * starts. Each test first resets the sign-in session through a reflective call, then builds an
 * activity and uses copy to read back what its Copy row put on the clipboard. The first test
 * checks the signed-out screen. It then signs in, waits until a referral link is stored in
 * preferences, and builds the screen again to see that link replace the app URL. The second test
 * checks the pick-me-up link and that a stop and restart cycle leaves exactly one share list.
 */
package app.locationshare.social;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.norvetia.settings.PreferenceStore;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share the app (or the referral link when signed in) and the pick-me-up link. */
@RunWith(server.StubServerTestRunner.class)
public class ShareAppTest {
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    Context app;

    @Before
    public void setUp() throws Exception {
        // resetSession is looked up by name on LoginTest, so renaming or moving it makes every
        // test here fail with a reflection exception before it starts.
        java.lang.reflect.Method reset = Class.forName("app.auth.LoginTest").getDeclaredMethod("resetSession");
        reset.setAccessible(true);
        reset.invoke(null);
        app = RuntimeEnvironment.getApplication();
        navigation.ui.AppLauncher.bindGps();
    }

    /** Taps "Copy" in the share list and returns what landed on the clipboard. */
    static String copy(Activity a) {
        // Drains pending main-looper tasks so the share list is populated before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) a.findViewById(R.id.mainShareList);
        // Rows exist as list children only once the list is laid out; the loop below only sees
        // rows that have been laid out.
        PositionShareTest.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are matched by their tag against the ShareTarget.Copy constant, so the Copy row
            // is found wherever it sits in the list.
            if (rows.getChildAt(i).getTag() == ShareTarget.Copy) {
                rows.performItemClick(rows.getChildAt(i), i, i);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // If no Copy row was clicked, no clip may exist and this line throws, which fails the
        // calling test.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareTheAppSignedOutOffersLoginAndSignedInSharesTheReferralLink() throws Exception {
        ShareActivity out = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)).setup().get();
        assertEquals(View.VISIBLE, out.findViewById(R.id.referral_login).getVisibility());
        // While signed out, the sign-in prompt shows and the copied text is the plain app URL.
        assertEquals(qi.mnav.update.AppUtils.getAppUrl(out), copy(out));

        AuthSession.getInstance(app).signIn("demo", "demo1234");
        ShareActivity in = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)).setup().get();
        final PreferenceStore prefs = new PreferenceStore(app);
        // The referral link is stored after sign-in rather than at once, so the test waits until
        // preferences hold a non-empty link.
        PositionShareTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return prefs.getReferralLink() != null && prefs.getReferralLink().length() > 0;
            }
        });
        assertTrue(prefs.getReferralLink().startsWith("http://account.service.example/r/"));
        // A third screen is built after the link is stored so that it reads the link during setup.
        ShareActivity again = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.referral_login).getVisibility());
        assertEquals(prefs.getReferralLink(), copy(again));
    }

    @Test
    public void pickMeUpSharesTheLinkOfThePlace() {
        Intent intent = new Intent(app, PickmeupShareActivity.class);
        intent.putExtra(PickmeupShareActivity.EXTRA_SHARE_URL, "http://navapp.example/pmu?ll=13.7563,100.5018&f=pmu");
        org.robolectric.android.controller.ActivityController<PickmeupShareActivity> c =
                Robolectric.buildActivity(PickmeupShareActivity.class, intent).setup();
        PickmeupShareActivity a = c.get();
        assertTrue(copy(a).contains("http://navapp.example/pmu?ll=13.7563,100.5018&f=pmu"));
        // back from the app the link went to: still one list of targets
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts ShareFragment instances; if the restart added a second list, this would reach 2.
        int lists = 0;
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            lists += f instanceof ShareFragment ? 1 : 0;
        }
        assertEquals(1, lists);
    }
}

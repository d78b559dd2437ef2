/*
 * Robolectric tests for the dashboard's suggestion card, run against the stub server. acceptCard
 * writes a rotation index and two counters into the ShareCounter preferences, builds the
 * dashboard, and discards any screens it opened on its own. It then taps the card's accept button
 * and reports what was started. eachCardOpensItsScreen walks the resource rotation array in order,
 * pairing each key with its expected target, then checks the rate and share prompts that take
 * precedence. The signed-in test checks that the offline card is skipped and that reporting an
 * incident opens its screen.
 */
package app.locationshare.social;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthSession;
import navigation.ui.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** "Suggestions for you" on the dashboard: each card's button opens its screen. */
@RunWith(server.StubServerTestRunner.class)
public class SuggestionCardsTest {
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    Context app;

    @Before
    public void setUp() throws Exception {
        java.lang.reflect.Method reset = Class.forName("app.auth.LoginTest").getDeclaredMethod("resetSession");
        reset.setAccessible(true);
        reset.invoke(null);
        app = RuntimeEnvironment.getApplication();
        navigation.ui.AppLauncher.bindGps();
    }

    /** Opens the dashboard at rotation entry index (counters as on a fresh install) and taps the card's button. */
    String acceptCard(int index, int counter, int shareCounter) {
        // commit writes synchronously, so the dashboard sees these values when it is built.
        // suggestionKey picks the rotation entry, and the two counters decide whether a prompt
        // takes its place.
        app.getSharedPreferences("ShareCounter", Context.MODE_PRIVATE).edit().putInt("suggestionKey", index)
                .putInt("counterKey", counter).putInt("counterKeyShare", shareCounter).commit();
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue and the intent read after the click belongs to the card.
        while (shadowOf(d).getNextStartedActivity() != null) {
            // screens the dashboard itself opened
        }
        View accept = d.findViewById(R.id.accept);
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(d).getNextStartedActivity();
        // Returns null when nothing was started, the component's short class name for an explicit
        // intent, or the data string for an implicit one such as the store link.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getShortClassName() : next.getDataString();
    }

    @Test
    public void eachCardOpensItsScreen() {
        // Key and target pairs in the same order as the inapp_promotions_key array: entry i's key
        // is at 2*i and its target at 2*i+1.
        String[] expected = {
            "UseOffline", "app.auth.LoginActivity",
            "IncidentsList", "navigation.ui.IncidentActivity_Mob",
            "CameraList", "navigation.ui.CamGroupedActivity_Mobile",
            "ParkingList", "qi.mnav.parkingfeature.ui.ParkingActivityAdvanced",
            "FuelList", "navigation.ui.FuelFragmentActivity",
            "Accounts", "app.auth.LoginActivity",
            "SysSettings", "navigation.ui.SystemSettingsActivityPreference",
            "CalendarList", "navigation.ui.CalendarActivity_Mobile",
            "PositionShareApp", "app.locationshare.social.PositionShareActivity",
            "UpgradeMaps", "qi.mnav.downloader.DownloadResourcesActivity",
            "Gamification", "com.norvetia.gamification.GameActivity",
            "Referral", "app.locationshare.social.ShareActivity",
            "ReportIncident", null, // signed out: only a toast
            "POISync", "app.auth.LoginActivity", // signed out: sign in first
        };
        String[] rotation = app.getResources().getStringArray(R.array.inapp_promotions_key);
        for (int i = 0; i < rotation.length; i++) {
            assertEquals(expected[2 * i], rotation[i]);
            // With counter 0 and share counter 5, neither prompt shows, so the card accepted is
            // the one at rotation index i.
            assertEquals(rotation[i], expected[2 * i + 1], acceptCard(i, 0, 5));
        }
        // the rate and share prompts come before the rotation once their counters are reached
        assertEquals("https://play.google.com/store/apps/details?id=com.norvetia.mobile.th", acceptCard(0, 15, 5));
        // A share counter of 0 brings up the share prompt instead of rotation card 0. A counter of
        // 15, above, brings up the rate prompt, whose store link is implicit and so is compared by
        // its data string.
        assertEquals("app.locationshare.social.ShareActivity", acceptCard(0, 0, 0));
    }

    @Test
    public void signedInTheOfflineCardIsSkippedAndReportingAnIncidentOpens() {
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        // UseOffline is skipped for a signed-in user: the next card (incidents) shows
        assertEquals("navigation.ui.IncidentActivity_Mob", acceptCard(0, 0, 5));
        // Index 12 is ReportIncident in the rotation; signed in, it opens the report screen
        // instead of the toast seen when signed out.
        assertEquals("com.norvetia.traffic.ReportIncidentActivity", acceptCard(12, 0, 5));
    }
}

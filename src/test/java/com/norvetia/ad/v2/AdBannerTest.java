/*
 * Robolectric tests, run against a stub server, of the v2 ad banner on the search results and
 * dashboard screens. Before each test, signIn drops the cached AuthSession and signs in again.
 * shownBanner then polls a host activity until the fragment tagged "ad_fragment" shows a
 * Glide-loaded image. The tests check the banner's close button, what a tap on the ad starts and
 * records, that no banner appears after sign-out, and that the dashboard shows the banner too.
 */
package com.norvetia.ad.v2;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthSession;
import app.search.fragments.SearchMainActivity;
import app.search.fragments.SearchScreens;
import navigation.ui.DashboardActivity;
import navigation.ui.MapViewActivity_Mobile;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The v2 banner: shown to a signed-in user (the session's token is the ad calls' token). */
@RunWith(server.StubServerTestRunner.class)
public class AdBannerTest {

    /**
     * One stub server is started for the whole class and shared by its tests.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    Application app;

    @Before
    public void signIn() throws Exception {
        // Clears the static "instance" field through reflection, so the getInstance call below
        // builds a new session instead of returning one left by an earlier test, such as the one
        // signed out in afterSignOutSearchResultsHaveNoAd.
        java.lang.reflect.Field f = AuthSession.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
    }

    /** Waits until the host's ad fragment shows the ad's image (loaded by Glide) and returns it. */
    static AdViewFragment shownBanner(android.support.v4.app.FragmentActivity host) {
        AdViewFragment ad = null;
        // Runs at most 50 idle rounds and stops as soon as the fragment exists, has its ad_view,
        // and shows the image. The fragment is looked up only after idling, so the first check
        // always sees null.
        for (int i = 0; i < 50 && (ad == null || ad.ad_view == null || !showsAdImage(ad.ad_view)); i++) {
            SearchScreens.idle(200);
            ad = (AdViewFragment) host.getSupportFragmentManager().findFragmentByTag("ad_fragment");
        }
        // The checks are repeated after the loop, so running out of rounds fails here instead of
        // returning a banner that has no image.
        assertNotNull(ad);
        assertTrue(showsAdImage((ImageView) ad.getView().findViewById(R.id.adView_search)));
        assertEquals(View.VISIBLE, ad.getView().findViewById(R.id.ll_ad_banner).getVisibility());
        return ad;
    }

    /** The image view holds the downloaded image (on the dashboard it fades in over the old one). */
    static boolean showsAdImage(ImageView view) {
        Drawable d = view.getDrawable();
        // In a cross-fade, layer 0 is the old picture and layer 1 the one faded in, so only layer
        // 1 is inspected.
        if (d instanceof TransitionDrawable) {
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        // A placeholder, another drawable type, or null (instanceof is false for null) all count
        // as not shown.
        return d instanceof GlideBitmapDrawable;
    }

    @Test
    public void searchResultsShowTheAdAndATapOpensItsPlaceOnTheMap() {
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "SIAM");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        AdViewFragment ad = shownBanner(activity);
        assertEquals(View.VISIBLE, ad.getView().findViewById(R.id.ib_cross).getVisibility());

        ad.getView().findViewById(R.id.adView_search).performClick();
        SearchScreens.idle(500);
        // The tap must start the map screen. getIntExtra defaults to 0, so a missing
        // DATASTORE_TYPE extra fails the check against 7.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("DATASTORE_TYPE", 0));
        // The ad's place must be the first entry of the recents list when it is read in timestamp
        // order.
        MapData[] recents = new UserDataHelper(app).getPlaces(PlaceType.RECENTS, SortOrder.TIMESTAMP);
        assertEquals("Siam Paragon", recents[0].getName());
    }

    @Test
    public void afterSignOutSearchResultsHaveNoAd() throws Exception {
        // Signing out before the screen is created means the search screen is built with no
        // session. The check at 99 runs straight after opening, without polling.
        AuthSession.getInstance(app).logout();
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class).putExtra("SEARCH_TEXT", "SIAM"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ad_fragment"));
    }

    @Test
    public void dashboardShowsTheAd() {
        navigation.ui.AppLauncher.bindGps();
        // setup() drives the dashboard through create, start and resume before shownBanner starts
        // polling it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
        shownBanner(dashboard);
    }
}

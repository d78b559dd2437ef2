/*
 * Covers the ads against a stub server. The first test resets the ad state singleton, starts the
 * app lifecycle, sets the current location and opens GameActivity, then finds the full-screen ad
 * intent among the started activities and builds that screen. Its coupon is saved, its image opens
 * the offer, and the coupon is shown and deleted on the saved-coupons screen. The second test
 * plans a route, opens guidance in simulate mode and checks that its ad panel lists the ads
 * AdManager holds. Where background work must finish, NorvetiaScreens.waitUntil polls one of two
 * Condition classes.
 */
package com.norvetia.ad;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.gamification.GameActivity;
import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import navigation.ui.AppLauncher;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.NavigationMode;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads v1: the timed full-screen ad, saving its coupon, viewing and deleting saved coupons; the ad list of the guidance screen. */
@RunWith(server.StubServerTestRunner.class)
public class AdsTest {

    /**
     * One stub server per class serves the ads, images and offer pages both tests load.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void timedAdCouponIsSavedThenDeletedInSavedCoupons() throws Exception {
        // the ad state keeps the first caller's context for the process: a test is a new process
        java.lang.reflect.Field state = AdDisplayState.class.getDeclaredField("instance");
        state.setAccessible(true);
        state.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The app lifecycle is started before any screen opens, so the ad scheduling is in place
        // when GameActivity appears.
        AppLifecycle.initialize(app);
        // The current location is set before the screen opens, so the ads shown are the ones near
        // that point.
        navigation_system.setCurrentLocation(new LatLonBasic(13.7370, 100.5235), 0, 0);
        NorvetiaScreens.open(GameActivity.class);
        Intent adIntent = null;
        // Drains every activity started on the application and keeps the last full-screen ad
        // intent; with none, adIntent stays null.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(FullScreenAdActivity.class.getName())) {
                adIntent = next;
            }
        }
        // Robolectric only records the start, so the ad screen is built by hand from the recorded
        // intent.
        FullScreenAdActivity ad = Robolectric.buildActivity(FullScreenAdActivity.class, adIntent).setup().get();
        AppLauncher.settle();
        ViewPager pager = (ViewPager) ad.findViewById(R.id.adImageViewPager);
        assertEquals(1, pager.getAdapter().getCount());
        View coupon = pager.getChildAt(0).findViewById(R.id.saveAdCouponButton);
        assertTrue(coupon.isEnabled());
        coupon.performClick();
        // waitUntil lets the app settle at most six times and stops early once a toast exists; the
        // assertion after it catches a toast that never came.
        NorvetiaScreens.waitUntil(new ToastShown());
        assertEquals(app.getString(R.string.coupon_save_successful), ShadowToast.getTextOfLatestToast());
        pager.getChildAt(0).findViewById(R.id.adImage).performClick();
        NorvetiaScreens.waitUntil(new OfferOpened(ad));
        // The condition only peeked, so the offer intent is still queued here.
        Intent offer = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals("http://cms.example/offers/coffee.html", offer.getDataString());

        CouponActivity saved = NorvetiaScreens.open(CouponActivity.class);
        ListView list = (ListView) saved.findViewById(R.id.couponListView);
        // A freshly opened coupon screen reads the saved coupons: exactly the one just saved.
        assertEquals(1, list.getAdapter().getCount());
        // The row is selected first; the delete button acts on that selection.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AppLauncher.settle();
        saved.findViewById(R.id.deleteCouponButton).performClick();
        AppLauncher.settle();
        // Both the stored coupons and the shown list must be empty after the delete.
        assertEquals(0, AdManager.getInstance().loadCoupons(app).size());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void guidanceAdPanelListsNearbyAdsAndOpensOneFullScreen() {
        Application app = RuntimeEnvironment.getApplication();
        MapData from = new MapData();
        from.setCoordLatLon(13.7370, 100.5235);
        MapData to = new MapData();
        to.setCoordLatLon(13.7463, 100.5347);
        // A route is planned between the two points before guidance opens, with mode 0, and the
        // same points are set as source and destination.
        new NavigationUtils(app).routeBetweenWithMode(from, to, 0);
        GraphicsActivity.setSourcePoint(from);
        GraphicsActivity.setDestinationPoint(to);
        navigation_system.setCurrentLocation(new LatLonBasic(13.7370, 100.5235), 0, 0);
        Intent intent = new Intent(app, GraphicsActivity_Mobile.class);
        // Simulate mode runs guidance without real position updates.
        intent.putExtra("RENDERTYPE_KEY", NavigationMode.SIMULATE.toString());
        GraphicsActivity_Mobile screen = NorvetiaScreens.open(GraphicsActivity_Mobile.class, intent);
        screen.findViewById(R.id.adDetailsLayout).performClick();
        AppLauncher.settle();
        // The panel is found by its fragment tag after the details click.
        AdvertisementFragment list = (AdvertisementFragment) screen.getSupportFragmentManager().findFragmentByTag("advertisement_fragment");
        ListView rows = (ListView) list.getView().findViewById(R.id.advertisementListView);
        assertTrue(rows.getAdapter().getCount() > 0);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent full = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullScreenAdActivity.class.getName(), full.getComponent().getClassName());
        // The panel lists every ad AdManager holds, no more and no fewer.
        assertEquals(rows.getAdapter().getCount(), AdManager.getInstance().getAds().size());
    }

    /**
     * Met once the ad screen has started any activity; peek leaves the intent queued for the test
     * to read.
     */
    static final class OfferOpened implements NorvetiaScreens.Condition {
        final FullScreenAdActivity ad;

        OfferOpened(FullScreenAdActivity ad) {
            this.ad = ad;
        }

        @Override
        public boolean met() {
            return shadowOf(ad).peekNextStartedActivity() != null;
        }
    }

    /**
     * Met once any toast has been shown in the test, not only the coupon one; the text is checked
     * afterwards.
     */
    static final class ToastShown implements NorvetiaScreens.Condition {
        @Override
        public boolean met() {
            return ShadowToast.getLatestToast() != null;
        }
    }
}

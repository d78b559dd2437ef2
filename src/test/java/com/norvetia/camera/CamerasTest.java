/*
 * Robolectric tests of the traffic camera screens. CamGroupedActivity_Mobile's pager pages are
 * found in the fragment manager. One camera is made a favourite through its details dialog and
 * must then appear on the third page. The map option starts the map screen, whose camera strip
 * opens the same dialog. A separate test sets up a route and checks the route page. The video
 * screen is checked to restart playback once the video completes.
 */
package com.norvetia.camera;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import navigation.ui.AppLauncher;
import navigation.ui.CamGroupedActivity_Mobile;
import navigation.ui.MapViewActivity_Mobile;
import com.norvetia.ui.CameraListFragment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cameras by region and near me, the camera dialog with its favourite toggle, and the favourites page. */
@RunWith(RobolectricTestRunner.class)
public class CamerasTest {

    @Test
    public void regionCameraMadeFavouriteShowsOnFavouritesPage() {
        // Collects the pages in the fragment manager's order. Index 0 is taken as the by-region
        // page and index 1 as the second camera list.
        CamGroupedActivity_Mobile screen = NorvetiaScreens.open(CamGroupedActivity_Mobile.class);
        List<TrafficCameraFragment> pages = new ArrayList<TrafficCameraFragment>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrafficCameraFragment) {
                pages.add((TrafficCameraFragment) f);
            }
        }
        TrafficCameraFragment byRegion = pages.get(0);
        AbsListView grid = (AbsListView) byRegion.getView().findViewById(R.id.cityCamList);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("RAMA IV - SILOM", byRegion.cameras.get(0).getM_title());
        assertEquals(2, pages.get(1).cameras.size());

        // Clicks position 1, the second camera, with a null view and id 0. The dialog is then
        // looked up by the "CameraDetailsFragment" tag in the activity's manager.
        grid.performItemClick(null, 1, 0);
        AppLauncher.settle();
        CamDetailsFragment dialog = (CamDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("CameraDetailsFragment");
        assertNotNull(dialog);
        assertEquals("RATCHADAMRI", dialog.locationTitle.getText().toString());
        // The favourite is toggled before the dialog is closed. Settling lets the pending
        // transactions finish before the page is changed.
        dialog.favouriteIcon.performClick();
        dialog.closeText.performClick();
        AppLauncher.settle();

        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Settling after moving to page index 2 lets the favourites fragment be created before it
        // is searched for.
        AppLauncher.settle();
        RouteFavouriteFragment favourites = null;
        // If several RouteFavouriteFragment instances exist, the last one found wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RouteFavouriteFragment) {
                favourites = (RouteFavouriteFragment) f;
            }
        }
        assertEquals(1, favourites.cameras.size());
        assertEquals("RATCHADAMRI", favourites.cameras.get(0).getM_title());
        assertTrue(favourites.cameraList.getAdapter().getCount() == 1);
    }

    @Test
    public void camerasOnMapShowNearbyStripWhoseTapOpensTheDialog() {
        CamGroupedActivity_Mobile screen = NorvetiaScreens.open(CamGroupedActivity_Mobile.class);
        // Choosing the map option must start the map screen with DATASTORE_TYPE 10 (0 if the extra
        // is absent).
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.cam_on_map));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(10, map.getIntExtra("DATASTORE_TYPE", 0));
        MapViewActivity_Mobile mapScreen = NorvetiaScreens.open(MapViewActivity_Mobile.class, map);
        // The strip sits in fragContainer4. The first child of its root view holds one child per
        // camera row, and two rows are expected.
        CameraListFragment strip = (CameraListFragment) mapScreen.getSupportFragmentManager().findFragmentById(R.id.fragContainer4);
        ViewGroup rows = (ViewGroup) ((ViewGroup) strip.getView()).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        AppLauncher.settle();
        // The dialog opened from the strip lives in the strip's child fragment manager under the
        // "CamViewActivity" tag, not in the activity's manager.
        CamDetailsFragment dialog = (CamDetailsFragment) strip.getChildFragmentManager().findFragmentByTag("CamViewActivity");
        assertEquals("RATCHADAMRI", dialog.locationTitle.getText().toString());
    }

    @Test
    public void routePageOffersThePlannedRouteWithItsCameras() {
        qi.navigation.MapData from = new qi.navigation.MapData();
        from.setCoordLatLon(13.7563, 100.5018);
        qi.navigation.MapData to = new qi.navigation.MapData();
        to.setCoordLatLon(13.7999, 100.5500);
        navigation.ui.CamGroupedActivity_MobileLewatMana screen = NorvetiaScreens.open(navigation.ui.CamGroupedActivity_MobileLewatMana.class);
        // A route between the two coordinates must be available before the route page is examined.
        assertTrue(new qi.navigation.NavigationUtils(screen).routeBetween(from, to).getIsRouteAvailable());
        ((android.support.v4.view.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2);
        AppLauncher.settle();
        RouteFavouriteFragment routes = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Several RouteFavouriteFragment instances can exist, so the loop keeps the one whose
            // EXTRA_FRAGMENT_TYPE argument is 1.
            if (f instanceof RouteFavouriteFragment
                    && f.getArguments().getInt("com.norvetia.camera.RouteFavouriteFragment.EXTRA_FRAGMENT_TYPE") == 1) {
                routes = (RouteFavouriteFragment) f;
            }
        }
        assertEquals(1, routes.routeSpinner.getAdapter().getCount());
        assertEquals(1, routes.cameras.size());
        assertEquals("VIBHAVADI - CHATUCHAK", routes.cameras.get(0).getM_title());
    }

    @Test
    public void cameraVideoPlaysAndStartsAgainWhenItEnds() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CamVideoPlaybackActivity.class);
        intent.putExtra(CamVideoPlaybackActivity.EXTRA_VIDEO_URL, "http://cdn.example/cameras/202.mp4");
        CamVideoPlaybackActivity video = NorvetiaScreens.open(CamVideoPlaybackActivity.class, intent);
        // The shadow records the path and playback state of the video view.
        ShadowVideoView player = shadowOf(video.videoView);
        assertEquals("http://cdn.example/cameras/202.mp4", player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // Pausing first, then firing completion, shows that the completion handler puts the view
        // back into START.
        video.videoView.pause();
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }
}

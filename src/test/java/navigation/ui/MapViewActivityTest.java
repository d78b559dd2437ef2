/*
 * Opens the single-place map screen with the search-result intent and checks what its menu, place
 * panel and map taps do with the place held in the SearchPageState singleton. The tests cover
 * saving and removing a favourite under an edited name, setting the destination from the panel,
 * starting a POI search around the place, handing the place back as a search origin, and choosing
 * another place by tapping the map.
 */
package navigation.ui;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.search.fragments.SearchMainActivity;
import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Map view of one place (search result: DATASTORE_TYPE 7) and what its card and menu do. */
@RunWith(server.StubServerTestRunner.class)
public class MapViewActivityTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    private MapData place;

    /**
     * Runs before every test, so each test starts with a fresh MapData as the selected place; the
     * field keeps it for later coordinate comparisons.
     */
    @Before
    public void selectPlace() {
        place = new MapData();
        place.setName("Siam Paragon");
        place.setAddress("Rama I Rd");
        place.setCoordLatLon(13.7466, 100.5347);
        SearchPageState.getInstance().selectedPlace = place;
    }

    /**
     * Package-private and static so the surface and route overview tests open the screen the same
     * way; the origin test overrides the first extra with the SetOrigin value.
     */
    static Intent searchResultIntent() {
        Intent intent = Screens.intent(MapViewActivity_Mobile.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", 0);
        intent.putExtra("DATASTORE_TYPE", 7);
        return intent;
    }

    @Test
    public void favouriteToggleSavesUnderTypedNameAndRemoves() {
        MapViewActivity_Mobile screen = Screens.open(searchResultIntent());
        // clickMenuItem returns whether the item was handled; the handler must show a naming
        // dialog prefilled with the place's name.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.add_to_favourite));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText name = findEditText(dialog.getWindow().getDecorView());
        assertEquals("Siam Paragon", name.getText().toString());
        name.setText("Mall");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        assertFalse(dialog.isShowing());
        // The saved place is read from the screen's currentRoute, not from the test's own MapData,
        // and it must carry the typed name as its custom name.
        MapData saved = screen.currentRoute;
        assertTrue(UserDataHelper.isSaved(saved, PlaceType.FAVOURITES));
        assertEquals("Mall", saved.getCustomName());

        // A second click on the same item turns the favourite off without any dialog being
        // answered.
        shadowOf(screen).clickMenuItem(R.id.add_to_favourite);
        assertFalse(UserDataHelper.isSaved(saved, PlaceType.FAVOURITES));
    }

    @Test
    public void setDestinationOnThePlacePanelTakesThePlaceShownNotTheOneBefore() {
        // A first screen is opened on the earlier place, so the second screen starts after another
        // place was shown, and its button must not reuse that earlier place.
        Screens.open(searchResultIntent());
        MapData next = new MapData();
        next.setName("MBK Center");
        next.setCoordLatLon(13.7447, 100.5299);
        SearchPageState.getInstance().selectedPlace = next;
        MapViewActivity_Mobile screen = Screens.open(searchResultIntent());
        screen.locationFragment.getView().findViewById(R.id.setDestinationButton).performClick();
        assertEquals("MBK Center", screen.currentRoute.getName());
        // Comparing the x coordinate as well as the name shows that the route took the new place's
        // position, not just its label.
        assertEquals(next.getCoord_X_Y().getX(), screen.currentRoute.getCoord_X_Y().getX());
    }

    @Test
    public void poisNearbyOpensPoiSearchAroundThePlace() {
        MapViewActivity_Mobile screen = Screens.open(searchResultIntent());
        shadowOf(screen).clickMenuItem(R.id.poiNearby);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qi.mnav.search.action_search_poi", next.getAction());
        // The x-coordinate extra must equal the selected place's own x value; a missing extra
        // reads as 0.
        assertEquals(place.getCoord_X_Y().getX(),
                next.getIntExtra("qi.mnav.search.seaerchpageconstants.x_coordinate", 0));
    }

    @Test
    public void placePickedAsOriginIsHandedBackToTheSearch() {
        Intent intent = searchResultIntent();
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", qi.mnav.search.SearchAction.SetOrigin.value);
        // The GPS binding is set up before the screen is built by hand, so that the controller can
        // tear the screen down at the end.
        AppLauncher.bindGps();
        org.robolectric.android.controller.ActivityController<MapViewActivity_Mobile> controller =
                org.robolectric.Robolectric.buildActivity(MapViewActivity_Mobile.class, intent).setup();
        MapViewActivity_Mobile screen = controller.get();
        AppLauncher.settle();
        screen.findViewById(R.id.setOriginButton).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertEquals("Siam Paragon", SearchPageState.getInstance().pendingLocation.getName());
        controller.pause().stop().destroy();
    }

    @Test
    public void tapOnTheMapOpensThePlacePanelOfThePlaceThere() {
        MapViewActivity_Mobile screen = Screens.open(searchResultIntent());
        // the GL thread, which Robolectric does not run: the surface comes up 1080 x 1920
        MapRenderer renderer = screen.glSurfaceView.renderer;
        // A proxy on which every GL call does nothing and returns null, enough for the renderer's
        // lifecycle calls to run in the test.
        javax.microedition.khronos.opengles.GL10 gl = (javax.microedition.khronos.opengles.GL10) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {javax.microedition.khronos.opengles.GL10.class}, (proxy, method, args) -> null);
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 1080, 1920);
        // the view looks at Siam Paragon; a tap 460 px to its right, on Central World
        long t = android.os.SystemClock.uptimeMillis();
        // On the 1080 px wide surface, x 1000 is 460 px right of the 540 px centre, and y 960 is
        // the vertical middle of 1920.
        screen.glSurfaceView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1000, 960, 0));
        screen.glSurfaceView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1000, 960, 0));
        // Frames are drawn by hand after the tap, and the panel is only read after settling.
        renderer.onDrawFrame(gl);
        renderer.onDrawFrame(gl);
        AppLauncher.settle();
        android.view.View panel = screen.locationFragment.getView();
        assertEquals("CENTRAL WORLD", ((android.widget.TextView) panel.findViewById(R.id.place_name)).getText().toString());
        panel.findViewById(R.id.setDestinationButton).performClick();
        assertEquals("CENTRAL WORLD", screen.currentRoute.getName());
    }

    /**
     * Searches depth-first, children in order, and returns the first EditText it meets, or null
     * when the tree has none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

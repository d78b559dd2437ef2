/*
 * Drives the map surface of the search-result map screen with raw touch events and reads
 * ShadowGraphics.lastGesture after each step to see which renderer call the event produced. A
 * press must register as a pan start, and a drag as a motion event.
 */
package navigation.ui;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;
import standin.engine.ShadowGraphics;

import static org.junit.Assert.assertEquals;

/** The map surface of the map view: finger gestures reach the renderer (Graphics). */
@RunWith(server.StubServerTestRunner.class)
public class MapSurfaceTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void dragPansTheMapThroughTheRenderer() {
        MapData place = new MapData();
        place.setName("Lumphini Park");
        place.setCoordLatLon(13.7314, 100.5414);
        SearchPageState.getInstance().selectedPlace = place;
        MapViewActivity_Mobile screen = Screens.open(MapViewActivityTest.searchResultIntent());
        OpenGLSurfaceView surface = screen.glSurfaceView;
        // Cleared so the first assertion passes only if the press itself records a gesture, not
        // one left by an earlier test.
        ShadowGraphics.lastGesture = null;

        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertEquals("setPanDown", ShadowGraphics.lastGesture);
        // Two moves of 60 px right and 90 px down each, 500 ms apart, take the finger from (100,
        // 100) to (220, 280).
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 160, 190, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 220, 280, 0));
        assertEquals("setMotionEvent", ShadowGraphics.lastGesture);
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 220, 280, 0));
    }
}

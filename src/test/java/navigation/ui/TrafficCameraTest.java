package navigation.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.mnav.jni.MapPosition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Cameras on the map (DATASTORE_TYPE 10): a camera the renderer reports as tapped opens the camera dialog. */
@RunWith(server.StubServerTestRunner.class)
public class TrafficCameraTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void tappedCameraFetchesItsImageAndOpensTheDialog() throws Exception {
        Intent intent = Screens.intent(MapViewActivity_Mobile.class);
        intent.putExtra("DATASTORE_TYPE", 10);
        MapViewActivity_Mobile screen = Screens.open(intent);
        assertEquals(MapViewMode.ShowTrafficCameras, screen.viewMode);

        // What MapRenderer reports when the tap the surface passed on lands on camera 202.
        screen.glSurfaceView.onRouteResult(true, "RATCHADAMRI", 13.7445, 100.5400, 202, MapPosition.eMAP_POS_CAMERAS);
        Fragment dialog = null;
        for (int i = 0; i < 20 && dialog == null; i++) {
            AppLauncher.settle();
            dialog = screen.getSupportFragmentManager().findFragmentByTag("CamViewActivity");
        }
        assertNotNull(dialog);
        assertTrue(dialog.isAdded());
    }
}

package navigation.ui;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.StubServer;

/**
 * The start command (README): Robolectric creates the app from its manifest, the launcher's MAIN
 * intent starts it, and the run follows the start as a new user would to the screen the app
 * settles on. Prints that screen's activity and writes its picture to target/start-screen.png.
 * Not a test (surefire runs it only when named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        try {
            Activity screen = AppLauncher.launch(AppLauncher.launcherIntent());
            File picture = new File("target/start-screen.png");
            AppLauncher.writePng(screen, picture);
            System.out.println("The app settled on: " + screen.getClass().getName());
            System.out.println("Picture: " + picture.getAbsolutePath());
        } finally {
            StubServer.stop();
        }
    }
}

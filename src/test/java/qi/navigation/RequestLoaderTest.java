/*
 * Checks RequestLoader under Robolectric. A handler's makeRequest runs off the main thread and its
 * handleResponse on the main looper. A progress view or loading dialog stays up until that
 * response arrives. Each test builds a loader, calls setup with a context and a RequestHandler and
 * starts a request, then steps between the worker thread and the paused main looper with latches
 * and waitFor. Further cases cover a second request while one runs, a connection failure shown as
 * a toast, and the twenty-second timeout followed by cancel.
 */
package qi.navigation;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background requests: RequestLoader runs makeRequest on its own thread and hands back on the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestLoaderTest {

    /** A screen's request: records where each half ran; can be held back to run past the timeout. */
    static final class Screen implements RequestHandler {
        /**
         * Counted down by the test to let a slow makeRequest return; until then the worker thread
         * waits on it for up to 10 seconds.
         */
        final CountDownLatch release = new CountDownLatch(1);
        /**
         * Counted down as soon as makeRequest starts, so the test knows the worker has picked the
         * request up before it goes on.
         */
        final CountDownLatch requested = new CountDownLatch(1);
        final boolean slow;
        /**
         * Thread and id of each half, left null and -1 when that half never ran; the cancel test
         * relies on responseThread staying null.
         */
        Thread requestThread;
        Thread responseThread;
        int requestId = -1;
        int responseId = -1;

        Screen(boolean slow) {
            this.slow = slow;
        }

        @Override
        public void makeRequest(int id) {
            requestThread = Thread.currentThread();
            requestId = id;
            requested.countDown();
            // Only a slow screen blocks here, which keeps the request running so the timeout, a
            // second request or a cancel can happen meanwhile.
            if (slow) {
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so code further up the worker thread can still
                    // see it.
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void handleResponse(int id) {
            responseThread = Thread.currentThread();
            responseId = id;
        }
    }

    /**
     * Polls the loader's finished flag every 10 ms for at most 200 rounds (about 2 seconds), waits
     * 20 ms more, then runs the main looper's queued tasks so the response posted from the worker
     * is handled before any assertion.
     */
    private static void waitFor(RequestLoader loader) throws InterruptedException {
        for (int i = 0; i < 200 && !loader.finished; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestRunsInBackgroundAndResponseOnUiThreadHidingProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View progress = new View(app);
        progress.setVisibility(View.GONE);
        Screen screen = new Screen(false);
        RequestLoader loader = new RequestLoader();
        loader.setup(app, screen);

        // The progress view is checked right away: startSearch shows it before the background work
        // has finished.
        loader.startSearch(7, progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(screen.requested.await(5, TimeUnit.SECONDS));
        waitFor(loader);

        assertEquals(7, screen.requestId);
        assertNotSame(Looper.getMainLooper().getThread(), screen.requestThread);
        assertEquals(7, screen.responseId);
        assertSame(Looper.getMainLooper().getThread(), screen.responseThread);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void dialogRequestShowsLoadingUntilTheResponseIsHandled() throws Exception {
        // The dialog needs a window to show in, so this test uses a started Activity given the app
        // theme rather than the Application used elsewhere.
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        screen.setTheme(com.norvetia.mobile.th.R.style.AppTheme);
        Screen request = new Screen(true);
        RequestLoader loader = new RequestLoader();
        loader.setup(screen, request);

        // The slow screen holds request 4 in makeRequest, so the dialog can be seen showing before
        // release lets it finish.
        loader.show3(4);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(request.requested.await(5, TimeUnit.SECONDS));
        request.release.countDown();
        waitFor(loader);
        assertEquals(4, request.responseId);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void requestStartedWhileAnotherRunsLeavesTheFirstResponseItsOwnId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screen screen = new Screen(true);
        RequestLoader loader = new RequestLoader();
        loader.setup(app, screen);

        // The screen is slow, so request 1 stays inside makeRequest until release is counted down.
        loader.startRequest(1);
        assertTrue(screen.requested.await(5, TimeUnit.SECONDS));
        loader.startRequest(2); // dropped: the first run still holds the lock
        // Gives a second run time to start if it had not been dropped; requestId and responseId
        // staying 1 show it never ran.
        Thread.sleep(200);
        screen.release.countDown();
        waitFor(loader);
        assertEquals(1, screen.requestId);
        assertEquals(1, screen.responseId);
    }

    @Test
    public void failedConnectionShowsTheNoInternetToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final CountDownLatch requested = new CountDownLatch(1);
        RequestLoader loader = new RequestLoader();
        loader.setup(app, new RequestHandler() {
            @Override
            public void makeRequest(int id) throws IOException {
                requested.countDown();
                // A ConnectException out of makeRequest is expected to end as the no_internet
                // toast on the main thread.
                throw new java.net.ConnectException("Connection refused");
            }

            @Override
            public void handleResponse(int id) {
            }
        });

        loader.startRequest(5);
        assertTrue(requested.await(5, TimeUnit.SECONDS));
        waitFor(loader);
        assertEquals(app.getString(com.norvetia.mobile.th.R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slowRequestIsHiddenAfterTwentySecondsAndCancelledOneGetsNoResponse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View progress = new View(app);
        Screen screen = new Screen(true);
        RequestLoader loader = new RequestLoader();
        loader.setup(app, screen);

        loader.startSearch(3, progress);
        assertTrue(screen.requested.await(5, TimeUnit.SECONDS));
        // The paused main looper's clock moves only through idleFor: after 19 s the progress is
        // still shown, after 21 s the 20-second timeout has hidden it while makeRequest is still
        // blocked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, progress.getVisibility());

        // Cancelled before release, so when the blocked request returns no handleResponse may run
        // and responseThread stays null.
        loader.cancel();
        screen.release.countDown();
        waitFor(loader);
        assertNull(screen.responseThread);
    }
}

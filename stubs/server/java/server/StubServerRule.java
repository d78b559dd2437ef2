package server;

import org.junit.rules.ExternalResource;

/**
 * JUnit rule for tests that need the stand-in for the app's own web servers (see StubServer):
 * starts it before the tests (if not already running) and stops it after.
 * Use as: {@code @ClassRule public static StubServerRule server = new StubServerRule();}
 * or call StubServer.start() / StubServer.stop() directly.
 */
public final class StubServerRule extends ExternalResource {

    private boolean startedHere;

    @Override
    protected void before() {
        startedHere = !StubServer.isRunning();
        StubServer.start();
    }

    @Override
    protected void after() {
        if (startedHere) {
            StubServer.stop();
        }
    }
}

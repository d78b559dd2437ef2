package server;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for tests whose app code reaches the stand-in of the app's web servers
 * (StubServer) over https with Apache HttpClient (qi.navigation.WebClient). android-all carries a
 * few old org.apache.http classes (conn.ssl.SSLSocketFactory and others) that do not fit
 * HttpClient 4.5, so this runner leaves the org.apache.http packages to the test class path,
 * where httpclient must come before android-all. Plain http works with the usual runner too.
 * Use as: {@code @RunWith(StubServerTestRunner.class)}.
 */
public class StubServerTestRunner extends RobolectricTestRunner {

    public StubServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                // packagesToNotAcquire is not part of InstrumentationConfiguration.equals, so a
                // class entry is needed too, or a sandbox of the usual runner would be reused here.
                .doNotAcquireClass("org.apache.http.conn.ssl.SSLSocketFactory")
                .build();
    }
}

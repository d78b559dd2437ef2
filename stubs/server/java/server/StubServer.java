package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's own web servers (accounts, position shares, favourites sync, send-to-car,
 * invites, incidents, online POI search, push registration, probe uploads, gamification, the
 * published feeds and map manifest, and the ad servers). It listens on this machine at the ports
 * the app's URLs name (80 for http, 443 for https) and routes each request by its Host header to
 * one service object. The app reaches it through a hosts file (stubs/server/hosts) handed to the
 * JVM with -Djdk.net.hosts.file; no URL in the project is changed.
 *
 * start() is idempotent for the whole JVM, also across Robolectric sandboxes (each sandbox loads
 * this class again): the running instance is kept in the system properties, which every class
 * loader shares. State is kept in memory and lives as long as one server run.
 *
 * Settings (system properties): stub.server.data (data folder, default stubs/server/data),
 * stub.server.keystore (PKCS12 key store with the https key, default
 * target/stub-server/server.p12, made by stubs/server/make-cert.sh), stub.server.storepass
 * (default "changeit"), stub.server.httpPort / stub.server.httpsPort (defaults 80 / 443),
 * stub.server.address (the loopback address it listens on, default 127.0.0.1; the hosts file names the same).
 */
public final class StubServer {

    static final String INSTANCE_KEY = "stub.server.instance";

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor;
    private final Map<String, Service> services = new HashMap<String, Service>();

    /** Starts the server unless one already runs in this JVM. */
    public static synchronized void start() {
        if (System.getProperties().get(INSTANCE_KEY) != null) {
            return;
        }
        try {
            StubServer server = new StubServer();
            System.getProperties().put(INSTANCE_KEY, new Stopper(server));
        } catch (Exception e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    /** Stops the running server (if any) and drops its state. */
    public static synchronized void stop() {
        Object stopper = System.getProperties().remove(INSTANCE_KEY);
        if (stopper instanceof Runnable) {
            ((Runnable) stopper).run();
        }
    }

    public static boolean isRunning() {
        return System.getProperties().get(INSTANCE_KEY) != null;
    }

    /** Runs the server until the process is killed (the start command of the stand-in alone). */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server running; data from " + dataDir().getAbsolutePath());
        Thread.currentThread().join();
    }

    private StubServer() throws Exception {
        File data = dataDir();
        Accounts accounts = new Accounts(data);
        register(new AccountService(accounts, data), "account.service.example");
        register(new GameService(accounts, data), "account.example");
        SyncService sync = new SyncService(accounts);
        register(new ApiService(accounts, sync, data), "api.example");
        register(sync, "connect.sync-server.example");
        register(new ConnectService(accounts, data), "connect.example");
        register(new TripService(accounts), "sg.trip.example");
        register(new PoiService(accounts, data), "demor4.example");
        register(new ProbeService(), "api-v2.example");
        register(new AdService(accounts, data), "ads.example", "adserver.example", "adconsole.example");
        register(new FileService(data), "a.navapp.example", "downloads.example", "traffic.example",
                "cms.example", "cdn.example", "buckets.example");

        executor = Executors.newCachedThreadPool(new DaemonFactory());
        InetAddress loopback = InetAddress.getByName(System.getProperty("stub.server.address", "127.0.0.1"));
        Router router = new Router(services);

        http = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger("stub.server.httpPort", 80)), 50);
        http.createContext("/", router);
        http.setExecutor(executor);

        SSLContext ssl = sslContext();
        https = HttpsServer.create(new InetSocketAddress(loopback, Integer.getInteger("stub.server.httpsPort", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", router);
        https.setExecutor(executor);

        http.start();
        https.start();
    }

    private void register(Service service, String... hosts) {
        for (String host : hosts) {
            services.put(host, service);
        }
    }

    void shutdown() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    static File dataDir() {
        return new File(System.getProperty("stub.server.data", "stubs/server/data"));
    }

    private static SSLContext sslContext() throws Exception {
        File keystore = new File(System.getProperty("stub.server.keystore", "target/stub-server/server.p12"));
        char[] pass = System.getProperty("stub.server.storepass", "changeit").toCharArray();
        if (!keystore.isFile()) {
            throw new IOException("no key store at " + keystore.getAbsolutePath()
                    + " (run stubs/server/make-cert.sh)");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        InputStream in = new FileInputStream(keystore);
        try {
            ks.load(in, pass);
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        // The server side uses the JDK's own TLS provider by name, so a provider put first by a
        // test environment does not change it.
        SSLContext ctx;
        try {
            ctx = SSLContext.getInstance("TLS", "SunJSSE");
        } catch (Exception e) {
            ctx = SSLContext.getInstance("TLS");
        }
        ctx.init(kmf.getKeyManagers(), null, null);
        initJdkTls(ctx);
        return ctx;
    }

    /**
     * The JDK's TLS classes set up their elliptic-curve tables once, on first use, through the
     * highest-ranked security provider. A provider added by the test environment (Robolectric
     * puts Conscrypt first) cannot build all of them, so the first handshake would fail. The
     * tables are therefore set up here, with only the JDK's own providers in place for that moment.
     */
    private static void initJdkTls(SSLContext ctx) {
        synchronized (Security.class) {
            Provider[] all = Security.getProviders();
            List<Integer> positions = new ArrayList<Integer>();
            List<Provider> removed = new ArrayList<Provider>();
            for (int i = 0; i < all.length; i++) {
                ClassLoader cl = all[i].getClass().getClassLoader();
                if (cl != null && cl != ClassLoader.getPlatformClassLoader()) {
                    positions.add(i + 1);
                    removed.add(all[i]);
                    Security.removeProvider(all[i].getName());
                }
            }
            try {
                ctx.createSSLEngine();
            } finally {
                for (int i = 0; i < removed.size(); i++) {
                    Security.insertProviderAt(removed.get(i), positions.get(i));
                }
            }
        }
    }

    /** Kept in the system properties; a Runnable is a JDK type every class loader shares. */
    static final class Stopper implements Runnable {
        private final StubServer server;

        Stopper(StubServer server) {
            this.server = server;
        }

        @Override
        public void run() {
            server.shutdown();
        }
    }

    static final class DaemonFactory implements java.util.concurrent.ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }
    }

    /** Picks the service by the Host header (port dropped, lower case). */
    static final class Router implements HttpHandler {
        private final Map<String, Service> services;

        Router(Map<String, Service> services) {
            this.services = services;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Req req = null;
            try {
                req = new Req(exchange);
                Service service = services.get(req.host);
                Res res;
                if (service == null) {
                    res = Res.text(404, "unknown host " + req.host);
                } else {
                    synchronized (services) {
                        res = service.handle(req);
                    }
                }
                if (res == null) {
                    res = Res.text(404, "no such path " + req.method + " " + req.path);
                }
                res.send(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                Res.text(500, String.valueOf(e)).send(exchange);
            } finally {
                exchange.close();
            }
        }
    }

    static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }
}

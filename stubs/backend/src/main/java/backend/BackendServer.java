// Stand-in: the working replacement of the app's backend, which cannot be had. It answers on this
// machine the HTTPS calls that the app makes to its hosts under .example.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.json.JSONObject;

/**
 * The backend replacement: one HTTPS server on 127.0.0.1:443 for every host of the app (the JVM
 * that runs the app maps those hosts here with -Djdk.net.hosts.file=stubs/hosts and trusts the
 * certificate with -Djavax.net.ssl.trustStore=stubs/backend/target/keystore.p12, password changeit).
 *
 * Each request goes to the handler that Routes finds for its host and path; the handlers belong to
 * the areas listed in AREAS and work on one Store seeded from data.json. Calls run one at a time.
 *
 * The key store is read from the system property backend.keystore, by default from
 * target/keystore.p12 beside the module's target/classes (made by the module's build).
 *
 * The socket.io server for socket.walletpay.example (saleshistory/SalesService) is SocketServer,
 * started from start() beside this one on its own loopback address. PDF replies (tickets, receipts,
 * statements) are handlers answering new Reply(200, "application/pdf", bytes).
 */
public final class BackendServer {

    /** The loopback address that the hosts file maps the app's hosts to (-Dbackend.ip). */
    public static final String HOST = System.getProperty("backend.ip", "127.0.0.1");
    public static final int PORT = 443;
    public static final String KEYSTORE_PASSWORD = "changeit";
    /** Set while a backend runs in this JVM, whichever class loader started it. */
    private static final String STARTED_PROPERTY = "backend.started";

    /** The areas of the backend, one instance of each. */
    static final Area[] AREAS = {
            new MerchantArea(),
            new NotificationArea(),
            new FaqArea(),
            new ImageArea(),
            new BillPayArea(),
            new CardsArea(),
            new NearbyArea(),
            new SalesArea(),
            new FlightsArea(),
            new BankArea(),
            new NchlBillerArea(),
            new DealsArea(),
            new InternetArea(),
    };

    private static boolean started;
    private static Store store;

    private BackendServer() {
    }

    /** Puts the running backend's state back to the seeded one (the tests call it before each test). */
    public static synchronized void reset() {
        if (store != null) {
            store.reset();
        }
    }

    /** Starts the backend once per JVM; later calls, from any class loader, do nothing. */
    public static synchronized void start() {
        if (started || System.getProperties().putIfAbsent(STARTED_PROPERTY, "true") != null) {
            return;
        }
        try {
            store = Store.load();
            Routes routes = new Routes();
            for (Area area : AREAS) {
                area.register(routes, store);
            }
            HttpsServer server = HttpsServer.create(new InetSocketAddress(HOST, PORT), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore())));
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/", exchange -> answer(exchange, routes, store));
            // The server's dispatcher thread takes its daemon flag from the thread that starts it:
            // started from a daemon thread, the backend never keeps a JVM from ending.
            Thread starter = new Thread(server::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            SocketServer.start(keystore());
            started = true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("backend did not start", e);
        } finally {
            if (!started) {
                System.getProperties().remove(STARTED_PROPERTY);
            }
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend listening on https://" + HOST + ":" + PORT + " (key store " + keystore() + ")");
        Thread.currentThread().join();
    }

    static Path keystore() {
        String property = System.getProperty("backend.keystore");
        if (property != null) {
            return Paths.get(property);
        }
        try {
            // <module>/target/classes (or the module's jar in target) -> <module>/target/keystore.p12
            Path code = Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return code.getParent().resolve("keystore.p12");
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext sslContext(Path keystore) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void answer(HttpExchange exchange, Routes routes, Store store) throws IOException {
        Reply reply;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? null : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            Routes.Handler handler = routes.find(host, path);
            if (handler == null) {
                System.err.println("backend: no handler for " + exchange.getRequestMethod() + " " + host + path);
                reply = error(404, "no handler for " + host + path);
            } else {
                Request request = new Request(exchange.getRequestMethod(), host, path,
                        exchange.getRequestURI().getRawQuery(), text.isEmpty() ? new JSONObject()
                        : text.startsWith("{") ? new JSONObject(text) : form(text));
                synchronized (store) {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** A form body (a=1&b=2, as a browser posts a page's form) as a JSON object of its fields. */
    private static JSONObject form(String text) {
        JSONObject fields = new JSONObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static Reply error(int status, String message) {
        JSONObject body = new JSONObject().put("error", message);
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}

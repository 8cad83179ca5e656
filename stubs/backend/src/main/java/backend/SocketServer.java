// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import org.json.JSONObject;

/**
 * The socket.io server of socket.walletpay.example (saleshistory/SalesService), over TLS with the
 * backend's key store. A terminal's app emits "updateSocketId" {appId, id, lat, lng} on connect and
 * becomes the terminal's current socket; a payment for that terminal is sent to it as an event
 * named by the terminal id, holding {merchantId, token, stan, crrn, status, message, amount}.
 *
 * The HTTPS server holds port 443 of BackendServer.HOST, so this one listens on port 443 of its own
 * loopback address (-Dbackend.socket.ip, by default HOST with its second byte set to 1: 127.0.0.22
 * gives 127.1.0.22), which the hosts file gives to socket.walletpay.example.
 */
final class SocketServer {

    static final String HOST = System.getProperty("backend.socket.ip",
            BackendServer.HOST.replaceFirst("^(\\d+)\\.\\d+\\.", "$1.1."));

    private static SocketIOServer server;
    /** The socket that each terminal's app last registered: the server holds one current socket id per terminal. */
    private static final Map<String, SocketIOClient> terminals = new ConcurrentHashMap<>();
    private static final Map<String, Integer> registrations = new ConcurrentHashMap<>();

    private SocketServer() {
    }

    static synchronized void start(Path keystore) {
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(BackendServer.PORT);
        config.setSSLProtocol("TLSv1.2");
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStorePassword(BackendServer.KEYSTORE_PASSWORD);
        config.getSocketConfig().setReuseAddress(true);
        try (InputStream in = Files.newInputStream(keystore)) {
            config.setKeyStore(new java.io.ByteArrayInputStream(in.readAllBytes()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server = new SocketIOServer(config);
        server.addEventListener("updateSocketId", String.class, (client, data, ack) -> {
            String termId = new JSONObject(data).optString("id");
            terminals.put(termId, client);
            registrations.merge(termId, 1, Integer::sum);
        });
        server.start();
    }

    /** How many times an app has sent its socket id for the terminal. */
    static int registrations(String termId) {
        return registrations.getOrDefault(termId, 0);
    }

    /** Sends the payment event to the app that last sent its socket id for the terminal, if it is connected. */
    static void paymentReceived(String termId, JSONObject event) {
        SocketIOClient client = terminals.get(termId);
        if (client != null && client.isChannelOpen()) {
            client.sendEvent(termId, event.toString());
        }
    }
}

// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths the backend answers. A path is registered by its last segments, case-insensitively
 * ("checkmerchstatus", "transaction/merchanthistory"), so that one handler answers it under every
 * host and service prefix the app posts to (Merchant.svc, Service.svc, Pay.svc, Wallet.svc, ...).
 * Where one path answers differently on different hosts, the host-specific handler is registered
 * with the host and wins on that host. A host may also have a handler for every path (the image hosts).
 */
public class Routes {

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private final Map<String, Handler> paths = new HashMap<>();
    private final Map<String, Handler> hosts = new HashMap<>();

    public void add(String path, Handler handler) {
        paths.put(key(null, segments(path)), handler);
    }

    public void add(String host, String path, Handler handler) {
        paths.put(key(host, segments(path)), handler);
    }

    /** Answers every path on the host that no path handler answers. */
    public void addHost(String host, Handler handler) {
        hosts.put(host.toLowerCase(Locale.ROOT), handler);
    }

    /** The handler for the longest registered tail of the path: first on this host, then on any host. */
    public Handler find(String host, String path) {
        List<String> segments = segments(path);
        for (String h : new String[]{host, null}) {
            for (int start = 0; start < segments.size(); start++) {
                Handler handler = paths.get(key(h, segments.subList(start, segments.size())));
                if (handler != null) {
                    return handler;
                }
            }
        }
        return host == null ? null : hosts.get(host);
    }

    private static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.toLowerCase(Locale.ROOT).split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    private static String key(String host, List<String> segments) {
        return (host == null ? "" : host.toLowerCase(Locale.ROOT)) + "|" + String.join("/", segments);
    }
}

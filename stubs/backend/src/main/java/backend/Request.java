// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import org.json.JSONObject;

/**
 * One request as the areas see it: the host the app named (without port), the path, and the JSON
 * body (empty when the request had none).
 */
public class Request {
    public final String method;
    public final String host;
    public final String path;
    public final String query;
    public final JSONObject body;

    public Request(String method, String host, String path, String query, JSONObject body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.body = body;
    }

    /** The body's value as text, or null when the key is absent or JSON null. */
    public String str(String key) {
        Object value = body.opt(key);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }

    /** The body's value as a number (sent as number or as text), or NaN when absent or not a number. */
    public double num(String key) {
        String value = str(key);
        if (value == null) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}

// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** What a handler answers: an HTTP status, a content type and the bytes (JSON, PNG or PDF). */
public class Reply {
    public final int status;
    public final String contentType;
    public final byte[] bytes;

    public Reply(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public static Reply json(JSONObject reply) {
        return new Reply(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object holding one wrapper, e.g. json("GetMerchBalanceResult", result). */
    public static Reply json(String wrapper, JSONObject result) {
        return json(new JSONObject().put(wrapper, result));
    }
}

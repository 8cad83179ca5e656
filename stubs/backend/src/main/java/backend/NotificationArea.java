// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The merchant's notifications (notification/NotificationViewer): the paged list and the delete. */
public class NotificationArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("notification", this::list);
        routes.add("deletenotification", this::delete);
    }

    /**
     * {appId, id (terminal), lat, lng, page (from 1), offset (page size)} -> {success, NoOfRec (the
     * total), data [{Id, Title, Message, Date}]}, newest first.
     */
    private Reply list(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject reply = new JSONObject();
        if (merchant == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown terminal.")
                    .put("NoOfRec", "0").put("data", new JSONArray()));
        }
        List<JSONObject> rows = store.findAll("notifications", "term_id", merchant.getString("term_id"));
        rows.sort((a, b) -> b.getString("Date").compareTo(a.getString("Date")));
        double page = request.num("page");
        double size = request.num("offset");
        int pageSize = Double.isNaN(size) || size < 1 ? 20 : (int) size;
        int first = (Double.isNaN(page) || page < 1 ? 0 : (int) page - 1) * pageSize;
        JSONArray data = new JSONArray();
        for (int i = first; i < rows.size() && i < first + pageSize; i++) {
            JSONObject row = rows.get(i);
            data.put(new JSONObject()
                    .put("Id", row.getString("Id"))
                    .put("Title", row.getString("Title"))
                    .put("Message", row.getString("Message"))
                    .put("Date", row.getString("Date")));
        }
        return Reply.json(reply.put("success", true).put("NoOfRec", String.valueOf(rows.size())).put("data", data));
    }

    /** {appId, id (terminal), lat, lng, notificationId (an Id, or "ALL")} -> {success, message}. */
    private Reply delete(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject reply = new JSONObject();
        if (merchant == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown terminal."));
        }
        String notificationId = request.str("notificationId");
        JSONArray table = store.table("notifications");
        int deleted = 0;
        for (int i = table.length() - 1; i >= 0; i--) {
            JSONObject row = table.getJSONObject(i);
            if (row.getString("term_id").equals(merchant.getString("term_id"))
                    && ("ALL".equals(notificationId) || row.getString("Id").equals(notificationId))) {
                table.remove(i);
                deleted++;
            }
        }
        return Reply.json(reply.put("success", deleted > 0)
                .put("message", deleted > 0 ? deleted + " notification(s) deleted." : "No such notification."));
    }
}

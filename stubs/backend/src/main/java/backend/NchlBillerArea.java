// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bills paid from the merchant wallet to the billers of the interbank network: banks' credit cards,
 * Mero Share DP providers, DEMAT providers and stock brokers. The merchant is named by {appId, id
 * (terminal id)}. A biller list is {status, message, data []}; a payment names the biller and the
 * customer's account there (card number or BOID, held in nchl_accounts), takes the amount from the
 * wallet, lowers the account's due and answers {status, message, data [{AvailBalance, Stan, Crrn}]}.
 */
public class NchlBillerArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("nchlnpigetcreditbiller", request -> billers(request, "credit", "appId", "appName", "imageUrl"));
        routes.add("nchlnpigetdmatbiller", request -> billers(request, "dmat", "appId", "appName", "imageUrl"));
        routes.add("nchlnpigetbrokerbiller", request -> billers(request, "broker", "appId", "appName", "imageUrl"));
        routes.add("nchlnpigetmerosharebiller",
                request -> billers(request, "meroshare", "MeroShareId", "MeroShareName", "MeroShareImageUrl"));
        routes.add("NchlNpiPostCreditTxn", request -> pay(request, "credit", "billerId", "cardNumber"));
        routes.add("nchlnpipostdmattxn", request -> pay(request, "dmat", "dmatId", "clientId"));
        routes.add("nchlnpipostbrokertxn", request -> pay(request, "broker", "brokerId", "clientId"));
        routes.add("nchlnpipostmerosharetxn", request -> pay(request, "meroshare", "meroshareId", "clientId"));
    }

    private static JSONObject reply(String status, String message, JSONArray data) {
        return new JSONObject().put("status", status).put("message", message).put("data", data);
    }

    /** The amount as the app's masked field gives it ("1,250"), or NaN. */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** {appId, id} -> the billers of the kind, each under the keys its caller reads. */
    private Reply billers(Request request, String kind, String idKey, String nameKey, String imageKey) {
        if (store.merchant(request.str("id"), request.str("appId")) == null) {
            return Reply.json(reply("99", "Unknown terminal.", new JSONArray()));
        }
        JSONArray data = new JSONArray();
        for (JSONObject biller : store.findAll("nchl_billers", "kind", kind)) {
            data.put(new JSONObject().put(idKey, biller.getString("biller_id"))
                    .put(nameKey, biller.getString("name")).put(imageKey, biller.getString("image")));
        }
        return Reply.json(reply("00", "Success", data));
    }

    /** {appId, id, amount, <billerKey>, <accountKey>, ...} -> the payment, or "99" with the reason. */
    private Reply pay(Request request, String kind, String billerKey, String accountKey) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject biller = store.find("nchl_billers", "biller_id", request.str(billerKey));
        double amount = amount(request.str("amount"));
        JSONObject account = null;
        if (biller != null && biller.getString("kind").equals(kind)) {
            for (JSONObject row : store.findAll("nchl_accounts", "biller_id", biller.getString("biller_id"))) {
                if (row.getString("account").equals(request.str(accountKey))) {
                    account = row;
                }
            }
        }
        if (merchant == null) {
            return Reply.json(reply("99", "Unknown terminal.", new JSONArray()));
        }
        if (account == null) {
            return Reply.json(reply("99", "No such account with this biller.", new JSONArray()));
        }
        if (!(amount > 0)) {
            return Reply.json(reply("99", "Invalid amount.", new JSONArray()));
        }
        if (!store.debit(merchant, "wallet_amount", amount)) {
            return Reply.json(reply("99", "Insufficient balance.", new JSONArray()));
        }
        account.put("due", Math.max(0, account.getDouble("due") - amount));
        JSONObject row = store.record(merchant.getString("term_id"), "nchl_" + kind, amount, new JSONObject()
                .put("biller_id", biller.getString("biller_id")).put("account", account.getString("account")));
        String balance = Store.money(Store.available(merchant, "wallet_amount"));
        return Reply.json(reply("00", "NPR " + Store.money(amount) + " paid to " + biller.getString("name")
                        + " for " + account.getString("account") + ". Stan " + row.getString("stan") + ".",
                new JSONArray().put(new JSONObject().put("AvailBalance", balance)
                        .put("Stan", row.getString("stan")).put("Crrn", row.getString("crrn")))));
    }
}

// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Internet and TV bills (Billpayment/internetbillpay and the provider packages): the providers'
 * customer lookups ("checkpayment" on the three hosts the code posts it to), the denominations,
 * the reward check, and the wallet payment of the payment sheet for these providers.
 *
 * The paths are shared with other bill areas, so each handler here is registered for the hosts this
 * area's callers use and answers only this area's bill codes; any other code goes to the handler
 * registered for the path on every host (another area's), looked up when the call comes.
 *
 * State: internet_accounts (bill_code, account = what the customer types, data = the provider's
 * reply row as its caller reads it, payments), internet_denominations (bill_code, denoms), recharge_pins
 * (E-PINs sold by the E-PIN codes), the merchant's wallet and transactions.
 */
public class InternetArea implements Area {

    static final String WALLET = "api.walletpay.example";
    static final String DISHHOME = "prod.merchant.example";
    static final String BILLPAY = "api.billpay.example";

    /** Bill codes paid without a lookup (form-only providers, ADSL, SIM TV). */
    private static final String FORM_CODES = " 301 304 305 307 308 309 317 318 319 322 323 ";
    /** E-PIN codes and the operator of their pins in recharge_pins. */
    private static final String[][] PIN_CODES = {
            {"616", "NETTV"}, {"617", "NETTV"}, {"649", "BROADLINK"}, {"613", "BROADLINK"},
            {"618", "DISHHOME"}, {"619", "DISHHOME"}, {"620", "DISHHOME"}, {"621", "DISHHOME"},
            {"634", "MEROTV"}, {"635", "MEROTV"}, {"636", "MEROTV"}};

    private Store store;
    private Routes routes;
    private int sessions;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        this.routes = routes;
        for (String host : new String[]{WALLET, DISHHOME, BILLPAY}) {
            routes.add(host, "checkpayment", this::checkPayment);
        }
        routes.add(WALLET, "billpaydenomination", this::denomination);
        routes.add(WALLET, "checkreward", this::checkReward);
        routes.add(BILLPAY, "billpaywithqpayaccountmerchant", this::pay);
        routes.add(BILLPAY, "appackmerchant", this::ack);
    }

    private static boolean isLookupCode(String code) {
        return code != null && " 302 303 306 208 310 314 315 316 321 326 327 328 ".contains(" " + code + " ");
    }

    private static boolean isFormCode(String code) {
        return code != null && FORM_CODES.contains(" " + code + " ");
    }

    private static String pinOperator(String code) {
        for (String[] pin : PIN_CODES) {
            if (pin[0].equals(code)) {
                return pin[1];
            }
        }
        return null;
    }

    /** The handler another area registered for this path on every host, or null. */
    private Reply other(Request request, String wrapper) throws Exception {
        Routes.Handler handler = routes.find(null, request.path);
        if (handler != null) {
            return handler.handle(request);
        }
        JSONObject result = new JSONObject().put("status", "99").put("message", "Unknown bill pay code.");
        return wrapper == null ? Reply.json(result) : Reply.json(wrapper, result);
    }

    private JSONObject account(String code, String typed) {
        for (JSONObject row : store.findAll("internet_accounts", "bill_code", code)) {
            if (typed != null && row.getString("account").equalsIgnoreCase(typed.trim())) {
                return row;
            }
        }
        return null;
    }

    /**
     * {appId, id (terminal), billPayCode, opt1 (the customer's id), lat, lng} -> {status "00",
     * message, data [the account's row]} or {status "99", message}; on api.billpay.example (WorldLink,
     * WebSurfer, Arrownet) the flag is {success true/false}. Rows with a SessionId get a new one.
     */
    private Reply checkPayment(Request request) throws Exception {
        String code = request.str("billPayCode");
        if (!isLookupCode(code)) {
            return other(request, null);
        }
        boolean successFlag = BILLPAY.equals(request.host);
        JSONObject reply = new JSONObject();
        JSONObject account = account(code, request.str("opt1"));
        if (store.merchant(request.str("id"), request.str("appId")) == null) {
            reply.put("message", "Unknown terminal.");
        } else if (account == null) {
            reply.put("message", "Customer not found.");
        } else {
            JSONObject data = account.getJSONObject("data");
            if (data.has("SessionId")) {
                String session = String.format(Locale.ROOT, "S%s%04d", code, ++sessions);
                account.put("session", session);
                data.put("SessionId", session);
            }
            reply.put("message", account.optString("message", "Customer found."));
            reply.put("data", new JSONArray().put(new JSONObject(data.toString())));
            return Reply.json(successFlag ? reply.put("success", true) : reply.put("status", "00"));
        }
        return Reply.json(successFlag ? reply.put("success", false).put("data", new JSONArray())
                : reply.put("status", "99"));
    }

    /** {appId, id, billPayCode} -> {status "00", message, data [{BillPayDenomination [{Denom}]}]} or status "99". */
    private Reply denomination(Request request) throws Exception {
        JSONObject row = store.find("internet_denominations", "bill_code", request.str("billPayCode"));
        if (row == null) {
            return other(request, null);
        }
        JSONObject reply = new JSONObject();
        if (store.merchant(request.str("id"), request.str("appId")) == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown terminal."));
        }
        JSONArray denoms = new JSONArray();
        JSONArray values = row.getJSONArray("denoms");
        for (int i = 0; i < values.length(); i++) {
            denoms.put(new JSONObject().put("Denom", values.getString(i)));
        }
        return Reply.json(reply.put("status", "00").put("message", "Denominations.")
                .put("data", new JSONArray().put(new JSONObject().put("BillPayDenomination", denoms))));
    }

    /**
     * {appId, id, billPayCode, amount} -> {status "00", data [{Amount (the merchant's rebate on it),
     * RewardPoint, ServiceCharge}]} or {status "99", message}.
     */
    private Reply checkReward(Request request) throws Exception {
        String code = request.str("billPayCode");
        if (!isLookupCode(code) && !isFormCode(code) && pinOperator(code) == null && routes.find(null, request.path) != null) {
            return other(request, null);
        }
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        double amount = request.num("amount");
        JSONObject reply = new JSONObject();
        if (merchant == null || Double.isNaN(amount) || amount <= 0) {
            return Reply.json(reply.put("status", "99").put("message", merchant == null ? "Unknown terminal." : "Invalid amount."));
        }
        double rate = Double.parseDouble(merchant.getJSONObject("rebate").optString(code, "0"));
        return Reply.json(reply.put("status", "00").put("message", "Reward.").put("data", new JSONArray().put(new JSONObject()
                .put("Amount", Store.money(amount * rate / 100))
                .put("RewardPoint", "0.00")
                .put("ServiceCharge", "0.00"))));
    }

    /**
     * The payment sheet's wallet payment: {app_id, term_id, billpaycode, amount, opt1, opt2, opt3}
     * -> BillPayWithQPayAccountMerchantResult {status, resp_code, pin, serial_no, stan, crrn,
     * dsplyMsg, avail_bal}. A looked-up provider's account must be found again (by opt1 or opt2:
     * the customer's id, or the SessionId of its last lookup); its BillAmount falls and a Mero TV
     * balance rises by the amount. An E-PIN code sells an unsold pin of that amount.
     */
    private Reply pay(Request request) throws Exception {
        String code = request.str("billpaycode");
        String operator = pinOperator(code);
        if (!isLookupCode(code) && !isFormCode(code) && operator == null) {
            return other(request, "BillPayWithQPayAccountMerchantResult");
        }
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        double amount = request.num("amount");
        JSONObject account = null;
        JSONObject pin = null;
        String failure = null;
        if (merchant == null) {
            failure = "Unknown terminal.";
        } else if (Double.isNaN(amount) || amount <= 0) {
            failure = "Invalid amount.";
        } else if (isLookupCode(code)) {
            account = paidAccount(code, request.str("opt1"), request.str("opt2"));
            if (account == null) {
                failure = "Customer not found.";
            }
        } else if (operator != null) {
            for (JSONObject row : store.findAll("recharge_pins", "operator", operator)) {
                if (!row.getBoolean("sold") && row.getDouble("amount") == amount) {
                    pin = row;
                    break;
                }
            }
            if (pin == null) {
                failure = "No E-PIN of NPR " + Store.money(amount) + " is available.";
            }
        }
        JSONObject result = new JSONObject().put("pin", "").put("serial_no", "").put("stan", "").put("crrn", "");
        if (failure == null && !store.debit(merchant, "wallet_amount", amount)) {
            result.put("status", "00").put("resp_code", "NE").put("dsplyMsg", "Insufficient balance.");
        } else if (failure != null) {
            result.put("status", "99").put("resp_code", "99").put("dsplyMsg", failure);
        } else {
            JSONObject details = new JSONObject().put("billpaycode", code).put("status", "00")
                    .put("opt1", String.valueOf(request.str("opt1"))).put("opt2", String.valueOf(request.str("opt2")))
                    .put("opt3", String.valueOf(request.str("opt3")));
            JSONObject transaction = store.record(merchant.getString("term_id"), "billpay", amount, details);
            String message = "NPR " + Store.money(amount) + " paid.";
            if (account != null) {
                settle(account, amount, transaction.getString("stan"));
            }
            if (pin != null) {
                pin.put("sold", true);
                result.put("pin", pin.getString("pin")).put("serial_no", pin.getString("serial"));
                message = "E-PIN " + pin.getString("pin") + " (serial " + pin.getString("serial") + ").";
            }
            result.put("status", "00").put("resp_code", "00").put("dsplyMsg", message)
                    .put("stan", transaction.getString("stan")).put("crrn", transaction.getString("crrn"));
        }
        if (merchant != null) {
            result.put("avail_bal", Store.money(Store.available(merchant, "wallet_amount")));
        } else {
            result.put("avail_bal", "0.00");
        }
        return Reply.json("BillPayWithQPayAccountMerchantResult", result);
    }

    private JSONObject paidAccount(String code, String opt1, String opt2) {
        for (JSONObject row : store.findAll("internet_accounts", "bill_code", code)) {
            JSONObject data = row.getJSONObject("data");
            for (String key : new String[]{"session", "account"}) {
                String value = row.optString(key);
                if (!value.isEmpty() && (value.equalsIgnoreCase(String.valueOf(opt1)) || value.equals(opt2))) {
                    return row;
                }
            }
            for (String key : new String[]{"CustomerId", "BarahiCustomerId", "SmartCardId", "WlinkUserName", "ArrowNetUserName", "CustId"}) {
                String value = data.optString(key);
                if (!value.isEmpty() && value.equalsIgnoreCase(String.valueOf(opt1))) {
                    return row;
                }
            }
        }
        return null;
    }

    private static void settle(JSONObject account, double amount, String stan) {
        JSONObject data = account.getJSONObject("data");
        if (data.has("BillAmount")) {
            data.put("BillAmount", Store.money(Math.max(0, data.getDouble("BillAmount") - amount)));
        }
        if (data.has("CurrentBalance")) {
            data.put("CurrentBalance", Store.money(data.getDouble("CurrentBalance") + amount));
        }
        JSONArray payments = account.optJSONArray("payments");
        if (payments == null) {
            payments = new JSONArray();
            account.put("payments", payments);
        }
        payments.put(new JSONObject().put("stan", stan).put("amount", Store.money(amount)).put("date", Store.now()));
    }

    /** {app_id, term_id, stan, crrn} -> AppAckMerchantResult {status}: marks the terminal's transaction acknowledged. */
    private Reply ack(Request request) throws Exception {
        if (routes.find(null, request.path) != null) {
            return other(request, null);
        }
        JSONObject result = new JSONObject().put("status", "99");
        for (JSONObject row : store.findAll("transactions", "stan", request.str("stan"))) {
            if (row.getString("term_id").equals(request.str("term_id")) && row.getString("crrn").equals(request.str("crrn"))) {
                row.put("acked", true);
                result.put("status", "00");
            }
        }
        return Reply.json("AppAckMerchantResult", result);
    }
}

// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bill payment: paying a bill code from the merchant wallet (the payment sheet's
 * billpaywithqpayaccountmerchant and BillpayList's billpaywithwalletaccountmerchant) or by card
 * (billpaywithcardmerchant, then billpaywithcardstatusmerchant until it settles, then
 * appackmerchant); the biller lookups (NEA and water offices and bills, traffic chits) and the
 * E-PIN denominations.
 *
 * A payment checks what it pays before it takes the money: an E-PIN code (epin_codes) needs an
 * unsold PIN of that operator and amount in recharge_pins, which it issues; a biller code (billers)
 * needs the customer's account in biller_accounts and an amount that covers its unpaid dues, which
 * it clears; 403 needs an unpaid traffic chit of at most that amount, which it marks paid. Other
 * codes (top-ups and other areas' billers) need only a subscriber in opt1.
 */
public class BillPayArea implements Area {

    /** Polls a card payment answers "LO" to before it settles. */
    private static final int PENDING_POLLS = 1;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("billpaywithqpayaccountmerchant", this::walletPay);
        routes.add("billpaywithwalletaccountmerchant", this::walletPay);
        routes.add("billpaywithcardmerchant", this::cardPay);
        routes.add("billpaywithcardstatusmerchant", this::cardStatus);
        routes.add("appackmerchant", this::ack);
        routes.add("billpaydenomination", this::denominations);
        routes.add("neaoffice", request -> offices("NEA", null, request));
        routes.add("ubswateroffice", request -> offices("UBS", "UbsWaterOfficeResult", request));
        routes.add("nwscwateroffice", request -> offices("NWSC", null, request));
        routes.add("prod.billing.example", "checkpayment", this::checkNea);
        routes.add("checkpayment", this::checkWater);
        routes.add("trafficchitlookup", this::trafficLookup);
    }

    /**
     * {app_id, term_id, billpaycode, amount, opt1, opt2, opt3, [addAmount1]} ->
     * BillPayWithQPayAccountMerchantResult {status, resp_code, pin, serial_no, stan, crrn, dsplyMsg,
     * avail_bal}: resp_code "00" paid, "NE" too little balance, "99" refused with the reason.
     */
    private Reply walletPay(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject result = emptyResult();
        if (merchant == null) {
            return Reply.json("BillPayWithQPayAccountMerchantResult",
                    result.put("status", "99").put("dsplyMsg", "Unknown terminal."));
        }
        result.put("status", "00");
        String code = request.str("billpaycode");
        double amount = request.num("amount");
        String refused = check(code, amount, request.str("opt1"));
        if (refused != null) {
            result.put("resp_code", "99").put("dsplyMsg", refused);
        } else if (!store.debit(merchant, "wallet_amount", amount)) {
            result.put("resp_code", "NE").put("dsplyMsg", "Insufficient wallet balance.");
        } else {
            JSONObject row = store.record(merchant.getString("term_id"), "billpay", amount, details(request, "wallet"));
            row.put("status", "00");
            settle(row, result);
        }
        result.put("avail_bal", Store.money(Store.available(merchant, "wallet_amount")));
        return Reply.json("BillPayWithQPayAccountMerchantResult", result);
    }

    /**
     * {app_id, term_id, billpaycode, amount, last_4, card_token (the card type), pin, opt1..3} ->
     * BillPayWithCardMerchantResult {auth_code, crrn, msg, stan, status}: "00" accepted (the
     * result comes from the status polls), "CN" no such card of this terminal, "99" refused.
     */
    private Reply cardPay(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject result = new JSONObject().put("auth_code", "").put("crrn", "").put("stan", "");
        JSONObject card = null;
        if (merchant != null) {
            for (JSONObject row : store.findAll("cards", "term_id", merchant.getString("term_id"))) {
                if (row.getString("last_4").equals(request.str("last_4"))) {
                    card = row;
                }
            }
        }
        if (merchant == null) {
            result.put("status", "99").put("msg", "Unknown terminal.");
        } else if (card == null) {
            result.put("status", "CN").put("msg", "Card not found.");
        } else {
            JSONObject row = store.record(merchant.getString("term_id"), "billpay", request.num("amount"),
                    details(request, "card").put("card_id", card.getString("card_id")).put("pin", request.str("pin")));
            row.put("status", "LO").put("polls", 0);
            result.put("status", "00").put("msg", "Accepted.").put("stan", row.getString("stan"))
                    .put("crrn", row.getString("crrn")).put("auth_code", row.getString("stan"));
        }
        return Reply.json("BillPayWithCardMerchantResult", result);
    }

    /**
     * {app_id, term_id, billpaycode, crrn, stan} -> BillPayWithCardStatusMerchantResult {status,
     * resp_code, dsplyMsg, crrn, stan, avail_bal, pin, serial_no, billAmount}: resp_code "LO" while
     * pending; then the card's PIN and balance and the bill are checked and the card is charged.
     */
    private Reply cardStatus(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject row = merchant == null ? null : payment(merchant, request);
        JSONObject result = emptyResult().put("billAmount", "0.00");
        if (row == null) {
            return Reply.json("BillPayWithCardStatusMerchantResult",
                    result.put("status", "99").put("dsplyMsg", "Unknown transaction."));
        }
        result.put("status", "00").put("stan", row.getString("stan")).put("crrn", row.getString("crrn"))
                .put("billAmount", Store.money(row.getDouble("amount")));
        if (row.getString("status").equals("LO") && row.getInt("polls") < PENDING_POLLS) {
            row.put("polls", row.getInt("polls") + 1);
            result.put("resp_code", "LO").put("dsplyMsg", "Payment pending.");
        } else if (row.getString("status").equals("LO")) {
            JSONObject card = store.find("cards", "card_id", row.getString("card_id"));
            double amount = row.getDouble("amount");
            String refused = check(row.optString("billpaycode"), amount, row.optString("opt1", null));
            if (!card.getString("pin").equals(row.optString("pin"))) {
                refused = "Wrong card PIN.";
            }
            if (refused != null) {
                row.put("status", "99");
                result.put("resp_code", "99").put("dsplyMsg", refused);
            } else if (!store.debit(card, "balance", amount)) {
                row.put("status", "NE");
                result.put("resp_code", "NE").put("dsplyMsg", "Insufficient card balance.");
            } else {
                row.put("status", "00");
                settle(row, result);
            }
            row.remove("pin");
        } else {
            result.put("resp_code", row.getString("status")).put("dsplyMsg", "Already answered.");
        }
        result.put("avail_bal", Store.money(Store.available(merchant, "wallet_amount")));
        return Reply.json("BillPayWithCardStatusMerchantResult", result);
    }

    /** {app_id, term_id, stan, crrn} -> AppAckMerchantResult {status "00"/"99", message}. */
    private Reply ack(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject row = merchant == null ? null : payment(merchant, request);
        JSONObject result = new JSONObject();
        if (row == null) {
            result.put("status", "99").put("message", "Unknown transaction.");
        } else {
            row.put("acked", true);
            result.put("status", "00").put("message", "Acknowledged.");
        }
        return Reply.json("AppAckMerchantResult", result);
    }

    /** {appId, id, billPayCode} -> {status, message, data [{BillPayDenomination [{Denom}]}]}. */
    private Reply denominations(Request request) {
        JSONObject row = store.find("denominations", "billpaycode", request.str("billPayCode"));
        JSONObject reply = new JSONObject();
        if (row == null) {
            return Reply.json(reply.put("status", "99").put("message", "No denominations for this code."));
        }
        JSONArray denoms = new JSONArray();
        JSONArray amounts = row.getJSONArray("amounts");
        for (int i = 0; i < amounts.length(); i++) {
            denoms.put(new JSONObject().put("Denom", Store.money(amounts.getDouble(i))));
        }
        return Reply.json(reply.put("status", "00").put("message", "Success")
                .put("data", new JSONArray().put(new JSONObject().put("BillPayDenomination", denoms))));
    }

    /**
     * The biller's offices: neaoffice {data [{code, name}]}; ubswateroffice
     * UbsWaterOfficeResult {status, data [{Office, OfficeCode}]}; nwscwateroffice {status, data [...]}.
     */
    private Reply offices(String biller, String wrapper, Request request) {
        JSONArray data = new JSONArray();
        for (JSONObject office : store.findAll("biller_offices", "biller", biller)) {
            data.put(biller.equals("NEA")
                    ? new JSONObject().put("code", office.getString("code")).put("name", office.getString("name"))
                    : new JSONObject().put("OfficeCode", office.getString("code")).put("Office", office.getString("name")));
        }
        JSONObject result = new JSONObject().put("status", "00").put("success", true).put("data", data);
        return wrapper == null ? Reply.json(result) : Reply.json(wrapper, result);
    }

    /**
     * NEA bill (Gateway.svc): {billPayCode 401, opt1 customer id, opt2 office code} -> {success,
     * data [{CustName, DueAmount, ServiceCharge, Details [{BillAmount, BillDate, DueBillOf, NoOfDays,
     * Status, PayableAmount}]}]}; an unknown customer of that office: success false.
     */
    private Reply checkNea(Request request) {
        JSONObject account = account("NEA", request.str("opt1"));
        if (account == null || !account.getString("office").equals(request.str("opt2"))) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Customer not found.")
                    .put("data", new JSONArray()));
        }
        JSONArray details = new JSONArray();
        for (JSONObject due : unpaid(account)) {
            details.put(new JSONObject().put("BillAmount", Store.money(due.getDouble("amount")))
                    .put("BillDate", due.getString("period") + "-01").put("DueBillOf", due.getString("period"))
                    .put("NoOfDays", "30").put("Status", "Unpaid").put("PayableAmount", Store.money(due.getDouble("amount"))));
        }
        return Reply.json(new JSONObject().put("success", true).put("data", new JSONArray().put(new JSONObject()
                .put("CustName", account.getString("name")).put("DueAmount", Store.money(dues(account)))
                .put("ServiceCharge", Store.money(dues(account) > 0 ? serviceCharge("401") : 0)).put("Details", details))));
    }

    /**
     * Water bill (Wallet.svc): {billPayCode 402/404, opt1 customer id, opt2 office code} -> {status,
     * message, data [{RespCode, ...the biller's fields}]}; an unknown customer: RespCode "01".
     */
    private Reply checkWater(Request request) {
        String code = request.str("billPayCode");
        JSONObject biller = store.find("billers", "billpaycode", code);
        JSONObject account = biller == null ? null : account(biller.getString("biller"), request.str("opt1"));
        JSONObject reply = new JSONObject();
        if (biller == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown bill pay code."));
        }
        if (account == null || !account.getString("office").equals(request.str("opt2"))) {
            return Reply.json(reply.put("status", "00").put("message", "Customer not found.")
                    .put("data", new JSONArray().put(new JSONObject().put("RespCode", "01"))));
        }
        double due = dues(account);
        double charge = due > 0 ? serviceCharge(code) : 0;
        JSONObject office = store.find("biller_offices", "code", account.getString("office"));
        JSONObject row = new JSONObject().put("RespCode", "00").put("CustomerName", account.getString("name"))
                .put("CustomerId", account.getString("customer_id")).put("Office", office.getString("name"))
                .put("Total", Store.money(due + charge));
        if (code.equals("402")) {
            row.put("CustomerAddress", account.optString("address")).put("PreviousDue", Store.money(due))
                    .put("ServiceCharge", Store.money(charge));
        } else {
            row.put("Area", account.optString("address")).put("OfficeCode", account.getString("office"))
                    .put("Lagat", Store.money(due)).put("TotalServiceCharge", Store.money(charge));
        }
        return Reply.json(reply.put("status", "00").put("message", "Success").put("data", new JSONArray().put(row)));
    }

    /**
     * {appId, id, chitNumber} -> TrafficChitLookUpResult {success, data [{Status "UP"/"P"/"C",
     * Amount, Date, DriverName, IsPaid, Precinct, ReasonForCitation, IdentificationNo, TrafficName,
     * VehicleNo}]}; an unknown chit: success false.
     */
    private Reply trafficLookup(Request request) {
        JSONObject chit = store.find("traffic_chits", "chit_no", request.str("chitNumber"));
        JSONObject result = new JSONObject();
        if (chit == null) {
            return Reply.json("TrafficChitLookUpResult", result.put("success", false)
                    .put("message", "Chit not found.").put("data", new JSONArray()));
        }
        JSONObject row = new JSONObject(chit.toString());
        row.put("Amount", Store.money(chit.getDouble("Amount"))).put("IsPaid", chit.getString("Status").equals("P"));
        return Reply.json("TrafficChitLookUpResult", result.put("success", true).put("data", new JSONArray().put(row)));
    }

    /** Why the payment of this code, amount and subscriber is refused, or null when it can be made. */
    private String check(String code, double amount, String subscriber) {
        if (Double.isNaN(amount) || amount <= 0) {
            return "Invalid amount.";
        }
        if (subscriber == null || subscriber.isEmpty()) {
            return "No subscriber given.";
        }
        JSONObject epin = store.find("epin_codes", "billpaycode", code);
        JSONObject biller = store.find("billers", "billpaycode", code);
        if (epin != null && pin(epin.getString("operator"), amount) == null) {
            return "No " + epin.getString("operator") + " PIN of NPR " + Store.money(amount) + " left.";
        }
        if (biller != null) {
            JSONObject account = account(biller.getString("biller"), subscriber);
            if (account == null) {
                return "Unknown customer id.";
            }
            if (dues(account) <= 0) {
                return "No due amount.";
            }
            double due = dues(account) + serviceCharge(code);
            if (amount < due) {
                return "The amount does not cover the due of NPR " + Store.money(due) + ".";
            }
        }
        if ("403".equals(code)) {
            JSONObject chit = store.find("traffic_chits", "chit_no", subscriber);
            if (chit == null) {
                return "Unknown chit number.";
            }
            if (!chit.getString("Status").equals("UP")) {
                return "This chit is not payable.";
            }
            if (amount < chit.getDouble("Amount")) {
                return "The amount does not cover the fine of NPR " + Store.money(chit.getDouble("Amount")) + ".";
            }
        }
        return null;
    }

    /** Gives a checked, paid payment its effect (PIN issued, dues cleared, chit paid) and fills the reply. */
    private void settle(JSONObject row, JSONObject result) {
        String code = row.optString("billpaycode");
        String subscriber = row.optString("opt1");
        double amount = row.getDouble("amount");
        JSONObject epin = store.find("epin_codes", "billpaycode", code);
        JSONObject biller = store.find("billers", "billpaycode", code);
        if (epin != null) {
            JSONObject pin = pin(epin.getString("operator"), amount);
            pin.put("sold", true).put("stan", row.getString("stan")).put("crrn", row.getString("crrn"))
                    .put("term_id", row.getString("term_id")).put("date", row.getString("date")).put("bill_pay_code", code);
            result.put("pin", pin.getString("pin")).put("serial_no", pin.getString("serial"));
        } else if (biller != null) {
            for (JSONObject due : unpaid(account(biller.getString("biller"), subscriber))) {
                due.put("paid", true).put("stan", row.getString("stan"));
            }
        } else if ("403".equals(code)) {
            store.find("traffic_chits", "chit_no", subscriber).put("Status", "P").put("paid_stan", row.getString("stan"));
        }
        result.put("resp_code", "00").put("stan", row.getString("stan")).put("crrn", row.getString("crrn"))
                .put("dsplyMsg", "NPR " + Store.money(amount) + " paid for " + subscriber + ".");
    }

    private JSONObject emptyResult() {
        return new JSONObject().put("resp_code", "").put("pin", "").put("serial_no", "").put("stan", "")
                .put("crrn", "").put("dsplyMsg", "").put("avail_bal", "0.00");
    }

    private static JSONObject details(Request request, String via) {
        JSONObject details = new JSONObject().put("via", via);
        for (String key : new String[]{"billpaycode", "opt1", "opt2", "opt3", "addAmount1"}) {
            if (request.str(key) != null) {
                details.put(key, request.str(key));
            }
        }
        return details;
    }

    /** The bill payment of this terminal with the request's stan and crrn, or null. */
    private JSONObject payment(JSONObject merchant, Request request) {
        for (JSONObject row : store.findAll("transactions", "stan", request.str("stan"))) {
            if (row.getString("crrn").equals(request.str("crrn")) && row.getString("type").equals("billpay")
                    && row.getString("term_id").equals(merchant.getString("term_id"))) {
                return row;
            }
        }
        return null;
    }

    private JSONObject pin(String operator, double amount) {
        for (JSONObject pin : store.findAll("recharge_pins", "operator", operator)) {
            if (!pin.getBoolean("sold") && pin.getDouble("amount") == amount) {
                return pin;
            }
        }
        return null;
    }

    private JSONObject account(String biller, String customerId) {
        for (JSONObject account : store.findAll("biller_accounts", "biller", biller)) {
            if (account.getString("customer_id").equalsIgnoreCase(customerId == null ? "" : customerId.trim())) {
                return account;
            }
        }
        return null;
    }

    private static List<JSONObject> unpaid(JSONObject account) {
        List<JSONObject> dues = new java.util.ArrayList<>();
        JSONArray all = account.getJSONArray("dues");
        for (int i = 0; i < all.length(); i++) {
            if (!all.getJSONObject(i).getBoolean("paid")) {
                dues.add(all.getJSONObject(i));
            }
        }
        return dues;
    }

    private static double dues(JSONObject account) {
        double total = 0;
        for (JSONObject due : unpaid(account)) {
            total += due.getDouble("amount");
        }
        return total;
    }

    private double serviceCharge(String code) {
        JSONObject biller = store.find("billers", "billpaycode", code);
        return biller == null ? 0 : biller.optDouble("service_charge", 0);
    }
}

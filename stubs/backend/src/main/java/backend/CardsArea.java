// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The merchant's own cards and loading the wallet: registering a card (an enrolment with a token),
 * verifying it by a small charge, balance inquiry, deleting it, topping up the wallet from it (each
 * charge or inquiry is a transaction with a stan/crrn that the app polls and then acknowledges), and
 * e-banking: the gateway list, the gateway order and the bank's own page that the app's form posts to.
 *
 * The card screens post the same paths to three hosts and read different reply wrappers, so those
 * paths are answered per host: CardProfileMain (api.merchant-gateway.example) reads the *Merchant*
 * wrappers, AddManageCardFragment (api.gateway.example) the plain ones, TopUpFragment uses
 * prod.paygate.example.
 */
public class CardsArea implements Area {

    static final String CARD_PROFILE_HOST = "api.merchant-gateway.example";
    static final String MANAGE_CARD_HOST = "api.gateway.example";
    static final String TOP_UP_HOST = "prod.paygate.example";
    /** The bank's page that the e-banking form is posted to. */
    static final String BANK_HOST = "payments.example";
    static final String BANK_PATH = "gateway/ebank/pay";
    static final String VERIFIED_MSG = "Your card is already verified.";

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("registercardmerchant", this::registerCard);
        for (String host : new String[]{CARD_PROFILE_HOST, MANAGE_CARD_HOST, TOP_UP_HOST}) {
            boolean merchant = host.equals(CARD_PROFILE_HOST);
            routes.add(host, "selftopoffmerchant", this::selfTopOff);
            routes.add(host, "checkTxnStatusstmerchant", this::checkTxnStatus);
            routes.add(host, "appackmerchant", this::ack);
            routes.add(host, "deletecardmerchant", this::deleteCard);
            routes.add(host, "balanceinquirymerchant",
                    r -> balanceInquiry(r, merchant ? "BalanceInquiryMerchantResult" : "BalanceInquiryResult"));
            routes.add(host, "balanceinqstatusmerchant",
                    r -> balanceStatus(r, merchant ? "CheckBalanceInqStatusMerchantResult" : "CheckBalanceInqStatusResult"));
            routes.add(host, "retryverificationmerchant",
                    r -> retryVerification(r, merchant ? "RetryVerificationMerchantResult" : "RetryVerificationResult"));
        }
        routes.add("Pgateway", this::gateways);
        routes.add("paymentgatewaycusttopup", this::gatewayTopUp);
        routes.add(BANK_HOST, BANK_PATH, this::bankPage);
    }

    /**
     * {app_id, term_id, act_type "S"/"C", card_no, e_date (YYMM), lat, lng, dev_token} ->
     * RegisterCardMerchantResult {status "00", bankName, cardUrl, card_token, message}; a card the
     * bank does not know for this terminal, or a wrong expiry: status "04" and the message to show.
     * Registering a card again replaces its earlier enrolment (new token, to be verified again).
     */
    private Reply registerCard(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject card = store.find("cards", "card_no", request.str("card_no"));
        String actType = request.str("act_type");
        JSONObject result = new JSONObject().put("bankName", "").put("cardUrl", "").put("card_token", "");
        if (merchant == null) {
            return Reply.json("RegisterCardMerchantResult", result.put("status", "99").put("message", "Unknown terminal."));
        }
        if (card == null || !card.getString("term_id").equals(merchant.getString("term_id"))
                || !expiry(card).equals(request.str("e_date"))) {
            return Reply.json("RegisterCardMerchantResult", result.put("status", "04")
                    .put("message", "The card details do not match any card of your bank."));
        }
        if (!"S".equals(actType) && !"C".equals(actType)) {
            return Reply.json("RegisterCardMerchantResult", result.put("status", "04").put("message", "Unknown account type."));
        }
        JSONArray enrolments = store.table("card_enrolments");
        for (int i = enrolments.length() - 1; i >= 0; i--) {
            if (enrolments.getJSONObject(i).getString("card_id").equals(card.getString("card_id"))) {
                enrolments.remove(i);
            }
        }
        String token = "TK" + UUID.randomUUID().toString().replace("-", "").substring(0, 14).toUpperCase(Locale.ROOT);
        enrolments.put(new JSONObject().put("card_token", token).put("card_id", card.getString("card_id"))
                .put("term_id", merchant.getString("term_id")).put("act_type", actType).put("verified", false));
        JSONObject bank = store.find("banks", "bank_code", card.getString("bank_code"));
        return Reply.json("RegisterCardMerchantResult", result.put("status", "00")
                .put("bankName", bank == null ? "NA" : bank.getString("name"))
                .put("cardUrl", "https://storage.example/cards/" + card.getString("bank_code") + ".png")
                .put("card_token", token)
                .put("message", "Card registered."));
    }

    /**
     * Loads the wallet from a card: {app_id, term_id, last_4, amount, pin, card_token, t_flag "1"
     * for the verification charge, ...} -> SelfTopOffMerchantResult {status, resp_code, msg, stan,
     * crrn}. resp_code "00": the charge was taken in and its result is polled; "CN": no such card
     * registered; "VR": verification of a card already verified.
     */
    private Reply selfTopOff(Request request) {
        JSONObject result = new JSONObject().put("stan", "").put("crrn", "").put("msg", "");
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        if (merchant == null) {
            return Reply.json("SelfTopOffMerchantResult", result.put("status", "99").put("resp_code", "99").put("msg", "Unknown terminal."));
        }
        JSONObject enrolment = enrolment(merchant, request);
        boolean verification = "1".equals(request.str("t_flag"));
        result.put("status", "00");
        if (enrolment == null) {
            return Reply.json("SelfTopOffMerchantResult", result.put("resp_code", "CN").put("msg", "Card not found."));
        }
        if (verification && enrolment.getBoolean("verified")) {
            return Reply.json("SelfTopOffMerchantResult", result.put("resp_code", "VR").put("msg", VERIFIED_MSG));
        }
        if (!verification && !enrolment.getBoolean("verified")) {
            return Reply.json("SelfTopOffMerchantResult", result.put("status", "99").put("resp_code", "99")
                    .put("msg", "The card is not verified."));
        }
        JSONObject txn = charge(merchant, enrolment, request, verification ? "card_verification" : "card_topoff");
        return Reply.json("SelfTopOffMerchantResult", result.put("resp_code", "00")
                .put("msg", "Request accepted.").put("stan", txn.getString("stan")).put("crrn", txn.getString("crrn")));
    }

    /**
     * The verification charge again, with the other account type: {account_type, app_id, amount,
     * term_id, last_4, pin, card_token, ...} -> {status "00", msg, stan, crrn} (then polled), or
     * status "99" for an unknown card.
     */
    private Reply retryVerification(Request request, String wrapper) {
        JSONObject result = new JSONObject().put("stan", "").put("crrn", "");
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject enrolment = merchant == null ? null : enrolment(merchant, request);
        String actType = request.str("account_type");
        if (enrolment == null || (!"S".equals(actType) && !"C".equals(actType))) {
            return Reply.json(wrapper, result.put("status", "99").put("msg", "Card not found."));
        }
        enrolment.put("act_type", actType);
        JSONObject txn = charge(merchant, enrolment, request, "card_verification");
        return Reply.json(wrapper, result.put("status", "00").put("msg", "Request accepted.")
                .put("stan", txn.getString("stan")).put("crrn", txn.getString("crrn")));
    }

    /**
     * Runs the charge as the card's bank answers it and records the transaction with its response
     * code: "55" wrong PIN, "20" the registered account type is not the card's, "51" too little on
     * the card, "00" charged: the amount leaves the card and enters the wallet, and a verification
     * charge marks the card verified.
     */
    private JSONObject charge(JSONObject merchant, JSONObject enrolment, Request request, String type) {
        JSONObject card = store.find("cards", "card_id", enrolment.getString("card_id"));
        double amount = request.num("amount");
        String code;
        String message;
        if (!card.getString("pin").equals(request.str("pin"))) {
            code = "55";
            message = "Incorrect PIN.";
        } else if (!card.getString("account_type").equals(enrolment.getString("act_type"))) {
            code = "20";
            message = "The account type does not match the card.";
        } else if (Double.isNaN(amount) || !store.debit(card, "balance", amount)) {
            code = "51";
            message = "Insufficient balance on the card.";
        } else {
            store.credit(merchant, "wallet_amount", amount);
            if (type.equals("card_verification")) {
                enrolment.put("verified", true);
            }
            code = "00";
            message = "NPR " + Store.money(amount) + " loaded to your wallet from the card ending with "
                    + card.getString("last_4") + ".";
        }
        return store.record(merchant.getString("term_id"), type, Double.isNaN(amount) ? 0 : amount,
                new JSONObject().put("status", code).put("message", message).put("card_id", card.getString("card_id")));
    }

    /**
     * {app_id, term_id, stan, crrn, t_flag} -> CheckTxnStatusSTMerchantResult {status "00",
     * resp_code, displayMsg} of the terminal's card transaction; status "99" when there is none.
     */
    private Reply checkTxnStatus(Request request) {
        JSONObject txn = transaction(request);
        JSONObject result = new JSONObject();
        if (txn == null || !txn.getString("type").startsWith("card_")) {
            return Reply.json("CheckTxnStatusSTMerchantResult", result.put("status", "99").put("resp_code", "99")
                    .put("displayMsg", "Unknown transaction."));
        }
        return Reply.json("CheckTxnStatusSTMerchantResult", result.put("status", "00")
                .put("resp_code", txn.getString("status")).put("displayMsg", txn.getString("message")));
    }

    /** {app_id, term_id, stan, crrn} -> AppAckMerchantResult {status}: the transaction is marked acknowledged. */
    private Reply ack(Request request) {
        JSONObject txn = transaction(request);
        if (txn == null) {
            return Reply.json("AppAckMerchantResult", new JSONObject().put("status", "99").put("message", "Unknown transaction."));
        }
        txn.put("acked", true);
        return Reply.json("AppAckMerchantResult", new JSONObject().put("status", "00").put("message", "Acknowledged."));
    }

    /**
     * {app_id, dev_token, term_id, last_4, pin, card_token, lat, lng} -> {status "00", auth_code
     * "00", stan, crrn, msg} (then polled); status "CN" for a card not registered.
     */
    private Reply balanceInquiry(Request request, String wrapper) {
        JSONObject result = new JSONObject().put("auth_code", "").put("stan", "").put("crrn", "");
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        if (merchant == null) {
            return Reply.json(wrapper, result.put("status", "99").put("msg", "Unknown terminal."));
        }
        JSONObject enrolment = enrolment(merchant, request);
        if (enrolment == null) {
            return Reply.json(wrapper, result.put("status", "CN").put("msg", "Card not found."));
        }
        JSONObject card = store.find("cards", "card_id", enrolment.getString("card_id"));
        boolean pinOk = card.getString("pin").equals(request.str("pin"));
        JSONObject txn = store.record(merchant.getString("term_id"), "card_balance_inquiry", 0, new JSONObject()
                .put("status", pinOk ? "00" : "55").put("message", pinOk ? "Balance inquiry successful." : "Incorrect PIN.")
                .put("avail_bal", pinOk ? Store.money(card.getDouble("balance")) : "").put("card_id", card.getString("card_id")));
        return Reply.json(wrapper, result.put("status", "00").put("auth_code", "00").put("msg", "Request accepted.")
                .put("stan", txn.getString("stan")).put("crrn", txn.getString("crrn")));
    }

    /** {app_id, term_id, stan, crrn, t_flag} -> {status "00", resp_code, avail_bal, displayMsg}. */
    private Reply balanceStatus(Request request, String wrapper) {
        JSONObject txn = transaction(request);
        JSONObject result = new JSONObject();
        if (txn == null || !txn.getString("type").equals("card_balance_inquiry")) {
            return Reply.json(wrapper, result.put("status", "99").put("resp_code", "99").put("avail_bal", "")
                    .put("displayMsg", "Unknown transaction."));
        }
        return Reply.json(wrapper, result.put("status", "00").put("resp_code", txn.getString("status"))
                .put("avail_bal", txn.getString("avail_bal")).put("displayMsg", txn.getString("message")));
    }

    /** {app_id, term_id, last_4, exp_date, card_token, lat, lng} -> DeleteCardMerchantResult {status "00"/"99", message}. */
    private Reply deleteCard(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject enrolment = merchant == null ? null : enrolment(merchant, request);
        if (enrolment == null) {
            return Reply.json("DeleteCardMerchantResult", new JSONObject().put("status", "99").put("message", "Card not found."));
        }
        JSONArray enrolments = store.table("card_enrolments");
        for (int i = 0; i < enrolments.length(); i++) {
            if (enrolments.getJSONObject(i) == enrolment) {
                enrolments.remove(i);
                break;
            }
        }
        return Reply.json("DeleteCardMerchantResult", new JSONObject().put("status", "00").put("message", "Card deleted."));
    }

    /**
     * {appId, id, lat, lng, type "bank"/"mbank"/"IPS"/"card"} -> {success, data [{Id, LogoUrl, Name,
     * Type}]}: the payment gateways of that type.
     */
    private Reply gateways(Request request) {
        JSONObject reply = new JSONObject();
        if (store.merchantByAppId(request.str("appId")) == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown app id.").put("data", new JSONArray()));
        }
        JSONArray data = new JSONArray();
        for (JSONObject gateway : store.findAll("payment_gateways", "Type", request.str("type"))) {
            data.put(new JSONObject(gateway.toString()));
        }
        return Reply.json(reply.put("success", true).put("status", "00").put("data", data));
    }

    /**
     * {appId, id, gatewayId, amount, remarks, custName, custEmail, custMobile, lat, lng} ->
     * {success, status "00", data [{IsPost true, ProcessUrl (the bank's page), RequestData {APPID,
     * APPNAME, MERCHANTID, PARTICULARS, REFERENCEID, REMARKS, TOKEN, TXNAMT, TXNCRNCY, TXNDATE,
     * TXNID}}]}: an order that the bank's page pays once. Unknown merchant or gateway, or an amount
     * under 100: success false, status "99".
     */
    private Reply gatewayTopUp(Request request) {
        JSONObject merchant = store.merchantByAppId(request.str("appId"));
        JSONObject gateway = store.find("payment_gateways", "Id", request.str("gatewayId"));
        double amount = request.num("amount");
        JSONObject reply = new JSONObject().put("data", new JSONArray());
        if (merchant == null || gateway == null || Double.isNaN(amount) || amount < 100) {
            return Reply.json(reply.put("success", false).put("status", "99")
                    .put("message", merchant == null ? "Unknown app id." : gateway == null ? "Unknown gateway." : "Amount should be at least 100."));
        }
        JSONArray orders = store.table("gateway_orders");
        String txnId = "EB" + merchant.getString("term_id") + String.format(Locale.ROOT, "%04d", orders.length() + 1);
        JSONObject form = new JSONObject()
                .put("APPID", gateway.getString("Id"))
                .put("APPNAME", gateway.getString("Name"))
                .put("MERCHANTID", merchant.getString("mer_id"))
                .put("PARTICULARS", "Wallet load " + merchant.getString("term_id"))
                .put("REFERENCEID", merchant.getString("term_id"))
                .put("REMARKS", request.str("remarks") == null ? "" : request.str("remarks"))
                .put("TOKEN", UUID.randomUUID().toString())
                .put("TXNAMT", Store.money(amount))
                .put("TXNCRNCY", "NPR")
                .put("TXNDATE", Store.now().substring(0, 10))
                .put("TXNID", txnId);
        orders.put(new JSONObject(form.toString()).put("term_id", merchant.getString("term_id")).put("paid", false));
        JSONObject data = new JSONObject().put("IsPost", true)
                .put("ProcessUrl", "https://" + BANK_HOST + "/" + BANK_PATH).put("RequestData", form);
        return Reply.json(reply.put("success", true).put("status", "00").put("data", new JSONArray().put(data)));
    }

    /**
     * The bank's page: the form fields of the order (TXNID, TOKEN, TXNAMT, ...). An unpaid order with
     * the same token and amount is paid: the amount enters the merchant's wallet. Answers a small
     * HTML page either way.
     */
    private Reply bankPage(Request request) {
        JSONObject order = store.find("gateway_orders", "TXNID", request.str("TXNID"));
        String page;
        if (order == null || !order.getString("TOKEN").equals(request.str("TOKEN"))
                || !order.getString("TXNAMT").equals(request.str("TXNAMT"))) {
            page = "Payment failed: unknown order.";
        } else if (order.getBoolean("paid")) {
            page = "Payment failed: this order is already paid.";
        } else {
            double amount = order.getDouble("TXNAMT");
            JSONObject merchant = store.merchantByTermId(order.getString("term_id"));
            store.credit(merchant, "wallet_amount", amount);
            store.record(merchant.getString("term_id"), "ebanking", amount,
                    new JSONObject().put("status", "00").put("gateway", order.getString("APPID")));
            order.put("paid", true);
            page = "Payment successful: NPR " + order.getString("TXNAMT") + " loaded to your wallet.";
        }
        String html = "<html><body><h3>" + page + "</h3></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The terminal's enrolment with the request's card_token, when its card ends with last_4; else null. */
    private JSONObject enrolment(JSONObject merchant, Request request) {
        JSONObject enrolment = store.find("card_enrolments", "card_token", request.str("card_token"));
        if (enrolment == null || !enrolment.getString("term_id").equals(merchant.getString("term_id"))) {
            return null;
        }
        JSONObject card = store.find("cards", "card_id", enrolment.getString("card_id"));
        return card.getString("last_4").equals(request.str("last_4")) ? enrolment : null;
    }

    /** The terminal's transaction with the request's stan (and crrn when sent), or null. */
    private JSONObject transaction(Request request) {
        String crrn = request.str("crrn");
        for (JSONObject txn : store.findAll("transactions", "stan", request.str("stan"))) {
            if (txn.getString("term_id").equals(request.str("term_id")) && (crrn == null || txn.getString("crrn").equals(crrn))) {
                return txn;
            }
        }
        return null;
    }

    /** The card's expiry "MM/YY" as the app sends it: YYMM. */
    private static String expiry(JSONObject card) {
        String[] parts = card.getString("exp_date").split("/");
        return parts[1] + parts[0];
    }
}

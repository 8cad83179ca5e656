// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sales and what follows them: a sale on the terminal (logtxn, then checktxnStatusm until the
 * customer pays, ack and cancel), QR orders (precreate), the customer's side (paying a pending sale,
 * a QR order or the merchant's UnionPay QR, and the merchant charging a customer's QR with purchase),
 * sales and transaction history, void and refund, card receipts, deposit history, the socket id,
 * and the receipt and statement PDFs.
 *
 * A sale is a row of "transactions" of type "sale" whose status is the approval code the terminal
 * polls: "LO" while it waits for the customer, "00" once paid, "CN" once cancelled; "VD" once voided.
 * Only rows without a status or with status "00" or "VD" count as done in the history.
 */
public class SalesArea implements Area {

    private static final String GATEWAY = "prod.merchantgateway.example";
    private static final int PAGE_SIZE = 20;

    private static SalesArea instance;

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        instance = this;
        routes.add("logtxn", this::logTxn);
        routes.add("checktxnstatusm", this::checkTxnStatus);
        routes.add(GATEWAY, "appackmerchant", this::ack);
        routes.add("canceltxnm", this::cancelTxn);
        routes.add("precreate", this::precreate);
        routes.add("purchase", this::purchase);
        routes.add("customer/paysale", request -> Reply.json(paySale(request.str("term_id"), request.str("qr_id"), request.str("pin"))));
        routes.add("customer/payqr", request -> Reply.json(payQr(request.str("qr"), request.str("qr_id"), request.str("pin"))));
        routes.add("transaction/merchantsaleshistory", this::salesHistory);
        routes.add("transaction/merchanthistory", this::history);
        routes.add("voidtransactions", request -> transactionList(request, false));
        routes.add("refundtransactions", request -> transactionList(request, true));
        routes.add("void", this::voidSale);
        routes.add("consumerrefund", this::refund);
        routes.add("bankdeposit/history", this::depositHistory);
        routes.add("updatesocketid", this::updateSocketId);
        routes.add("receipt/getreceiptpdf", this::receiptPdf);
        routes.add("merchantreceipt/getmerchantreceipt", this::cardReceipts);
        routes.add("wallet.svc/refund", this::cardRefund);
        routes.add("merchantreceipt/statement", this::statementPdf);
    }

    // ---- the customer's side: used by tests and the start command, in this JVM or over HTTP ----

    /** The customer with this QR id and PIN pays the terminal's pending sale; the reply as JSON text. */
    public static String customerPaysSale(String termId, String qrId, String pin) {
        synchronized (instance.store) {
            return instance.paySale(termId, qrId, pin).toString();
        }
    }

    /** The customer with this QR id and PIN pays the QR text the merchant shows; the reply as JSON text. */
    public static String customerPaysQr(String qr, String qrId, String pin) {
        synchronized (instance.store) {
            return instance.payQr(qr, qrId, pin).toString();
        }
    }

    /** How many times an app of the terminal has joined the socket.io server and sent its socket id. */
    public static int socketRegistrations(String termId) {
        return SocketServer.registrations(termId);
    }

    private JSONObject paySale(String termId, String qrId, String pin) {
        JSONObject sale = null;
        for (JSONObject row : store.findAll("transactions", "term_id", termId)) {
            if ("sale".equals(row.optString("type")) && "LO".equals(row.optString("status"))) {
                sale = row;
            }
        }
        if (sale == null) {
            return failure("No sale is waiting at this terminal.");
        }
        JSONObject paid = pay(sale, qrId, pin);
        if (paid == null) {
            sale.put("status", "00");
        }
        return paid == null ? done(sale) : paid;
    }

    private JSONObject payQr(String qr, String qrId, String pin) {
        JSONObject order = qr != null && qr.startsWith("000201") ? unionPayOrder(qr) : store.find("qr_orders", "qr", qr);
        if (order == null || order.getBoolean("paid")) {
            return failure("Unknown QR code.");
        }
        JSONObject sale = new JSONObject().put("term_id", order.getString("term_id"))
                .put("amount", order.getDouble("amount")).put("gateway", order.getString("brand"));
        JSONObject failed = pay(sale, qrId, pin);
        if (failed != null) {
            return failed;
        }
        order.put("paid", true);
        JSONObject row = store.record(order.getString("term_id"), "sale", order.getDouble("amount"),
                new JSONObject().put("status", "00").put("gateway", order.getString("brand"))
                        .put("cust_id", sale.getString("cust_id")));
        return done(row);
    }

    /**
     * A merchant's UnionPay QR (objects of tag, two-digit length and value, ending in the CRC object
     * 63) as an order that stays open: the merchant whose id is the account object 15 (see
     * MerchantArea.upqrc), the amount of object 54. Null when either is missing or the CRC is wrong.
     */
    private JSONObject unionPayOrder(String qr) {
        Map<String, String> objects = new HashMap<>();
        for (int i = 0; i + 4 <= qr.length() && qr.substring(i + 2, i + 4).matches("\\d\\d"); ) {
            int end = Math.min(qr.length(), i + 4 + Integer.parseInt(qr.substring(i + 2, i + 4)));
            objects.put(qr.substring(i, i + 2), qr.substring(i + 4, end));
            i = end;
        }
        JSONObject merchant = store.find("merchants", "mer_id", objects.get("15"));
        String amount = objects.getOrDefault("54", "");
        String signed = qr.substring(0, qr.length() - 4);
        if (merchant == null || !amount.matches("\\d+(\\.\\d+)?") || !signed.endsWith("6304")
                || !qr.equals(signed + String.format("%04X", crc16(signed)))) {
            return null;
        }
        return new JSONObject().put("term_id", merchant.getString("term_id")).put("amount", Double.parseDouble(amount))
                .put("brand", "UPI").put("paid", false);
    }

    /** CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF), as the EMV QR's object 63 holds it. */
    private static int crc16(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /** Moves the sale's amount from the customer to the merchant; null when paid, else the failure reply. */
    private JSONObject pay(JSONObject sale, String qrId, String pin) {
        JSONObject customer = store.find("customers", "qr_id", qrId);
        JSONObject merchant = store.merchantByTermId(sale.getString("term_id"));
        if (customer == null || merchant == null) {
            return failure("Unknown customer.");
        }
        if (!customer.getString("pin").equals(pin)) {
            return failure("Wrong PIN.");
        }
        if (!store.debit(customer, "wallet_amount", sale.getDouble("amount"))) {
            return failure("Insufficient balance.");
        }
        store.credit(merchant, "wallet_amount", sale.getDouble("amount"));
        sale.put("cust_id", customer.getString("cust_id"));
        return null;
    }

    private JSONObject done(JSONObject sale) {
        SocketServer.paymentReceived(sale.getString("term_id"), new JSONObject()
                .put("merchantId", sale.getString("term_id")).put("token", "")
                .put("stan", sale.getString("stan")).put("crrn", sale.getString("crrn"))
                .put("status", "00").put("message", "Payment received.")
                .put("amount", Store.money(sale.getDouble("amount"))));
        return new JSONObject().put("status", "00").put("message", "Paid.")
                .put("stan", sale.getString("stan")).put("crrn", sale.getString("crrn"));
    }

    private static JSONObject failure(String message) {
        return new JSONObject().put("status", "99").put("message", message);
    }

    // ---- sale on the terminal ----

    /** {app_id, dev_token, term_id, txn_amt, lat, lng} -> LogTxnResult {status "00"/"98"/"99", stan, crrn}. */
    private Reply logTxn(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        double amount = request.num("txn_amt");
        JSONObject result = new JSONObject().put("stan", "").put("crrn", "");
        if (merchant == null || !merchant.getBoolean("has_sales") || !(amount > 0)) {
            return Reply.json("LogTxnResult", result.put("status", "99").put("message", "Sale refused."));
        }
        for (JSONObject row : store.findAll("transactions", "term_id", merchant.getString("term_id"))) {
            if ("sale".equals(row.optString("type")) && "LO".equals(row.optString("status"))) {
                return Reply.json("LogTxnResult", result.put("status", "98").put("message", "A sale is in process."));
            }
        }
        JSONObject sale = store.record(merchant.getString("term_id"), "sale", amount,
                new JSONObject().put("status", "LO").put("gateway", "QPay"));
        return Reply.json("LogTxnResult", result.put("status", "00")
                .put("stan", sale.getString("stan")).put("crrn", sale.getString("crrn")));
    }

    /** {app_id, term_id, stan, crrn, ...} -> CheckTxnStatusMResult {status "00", apr_code} or {status "99"}. */
    private Reply checkTxnStatus(Request request) {
        JSONObject sale = sale(request, "term_id", "app_id");
        JSONObject result = new JSONObject().put("apr_code", "");
        if (sale == null) {
            return Reply.json("CheckTxnStatusMResult", result.put("status", "99"));
        }
        return Reply.json("CheckTxnStatusMResult", result.put("status", "00").put("apr_code", sale.getString("status")));
    }

    /** {app_id, term_id, stan, crrn} -> AppAckMerchantResult {status}. */
    private Reply ack(Request request) {
        JSONObject sale = sale(request, "term_id", "app_id");
        if (sale != null) {
            sale.put("acked", true);
        }
        return Reply.json("AppAckMerchantResult", new JSONObject().put("status", sale == null ? "99" : "00"));
    }

    /** {app_id, term_id, stan, crrn, lat, lng} -> CancelTxnMResult {status}: only a waiting sale is cancelled. */
    private Reply cancelTxn(Request request) {
        JSONObject sale = sale(request, "term_id", "app_id");
        boolean cancelled = sale != null && "LO".equals(sale.getString("status"));
        if (cancelled) {
            sale.put("status", "CN");
        }
        return Reply.json("CancelTxnMResult", new JSONObject().put("status", cancelled ? "00" : "99"));
    }

    /** The terminal's transaction named by the request's stan and crrn, when the app id is the terminal's. */
    private JSONObject sale(Request request, String termKey, String appKey) {
        if (store.merchant(request.str(termKey), request.str(appKey)) == null) {
            return null;
        }
        for (JSONObject row : store.findAll("transactions", "stan", request.str("stan"))) {
            if (row.getString("crrn").equals(request.str("crrn")) && row.getString("term_id").equals(request.str(termKey))) {
                return row;
            }
        }
        return null;
    }

    // ---- QR orders and charging a customer's QR ----

    /** {appId, id, lat, lng, amount, brand "ALP"/"WXP"} -> {status "00", data [{QrString}]} or {status "99", message}. */
    private Reply precreate(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        String brand = request.str("brand");
        double amount = request.num("amount");
        JSONObject reply = new JSONObject();
        if (merchant == null || !(amount > 0) || !(("ALP".equals(brand) && merchant.getBoolean("is_alipay"))
                || ("WXP".equals(brand) && merchant.getBoolean("is_wechat")))) {
            return Reply.json(reply.put("status", "99").put("message", "QR refused."));
        }
        String qr = brand + "-" + merchant.getString("term_id") + "-" + (store.table("qr_orders").length() + 1);
        store.table("qr_orders").put(new JSONObject().put("qr", qr).put("term_id", merchant.getString("term_id"))
                .put("amount", amount).put("brand", brand).put("paid", false));
        return Reply.json(reply.put("status", "00").put("message", "QR created.")
                .put("data", new JSONArray().put(new JSONObject().put("QrString", qr))));
    }

    /** {appId, termId, id (the customer's QR), amount, lat, lng, billNumber} -> {success, status "00"/"99", message}. */
    private Reply purchase(Request request) {
        JSONObject merchant = store.merchant(request.str("termId"), request.str("appId"));
        JSONObject customer = store.find("customers", "qr_id", request.str("id"));
        double amount = request.num("amount");
        JSONObject reply = new JSONObject().put("success", true);
        if (merchant == null || customer == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown customer."));
        }
        if (!store.debit(customer, "wallet_amount", amount)) {
            return Reply.json(reply.put("status", "99").put("message", "Insufficient balance."));
        }
        store.credit(merchant, "wallet_amount", amount);
        JSONObject row = store.record(merchant.getString("term_id"), "sale", amount, new JSONObject()
                .put("status", "00").put("gateway", "QPay").put("cust_id", customer.getString("cust_id")));
        return Reply.json(reply.put("status", "00").put("message", "NPR " + Store.money(amount) + " received from "
                + customer.getString("name") + ".").put("stan", row.getString("stan")));
    }

    // ---- history ----

    /** The terminal's finished transactions, newest first; sales only when salesOnly. */
    private List<JSONObject> finished(String termId, boolean salesOnly) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.findAll("transactions", "term_id", termId)) {
            String status = row.optString("status", "00");
            if ((status.equals("00") || status.equals("VD")) && (!salesOnly || "sale".equals(row.optString("type")))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private String customerName(JSONObject row) {
        JSONObject customer = store.find("customers", "cust_id", row.optString("cust_id"));
        return customer == null ? "" : customer.getString("name");
    }

    /** {AppId, id, Page} -> {success, status "200", message, data [{TotalSales, History [...]}]}. */
    private Reply salesHistory(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("AppId"));
        JSONObject reply = new JSONObject().put("status", "200");
        if (merchant == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown terminal.").put("data", new JSONArray()));
        }
        JSONArray history = new JSONArray();
        double total = 0;
        for (JSONObject row : page(finished(merchant.getString("term_id"), true), request)) {
            total += row.getDouble("amount");
            history.put(new JSONObject().put("Date", row.getString("date")).put("TxnAmount", Store.money(row.getDouble("amount")))
                    .put("Particular", particular(row)).put("Crrn", row.getString("crrn")).put("Stan", row.getString("stan"))
                    .put("PaymentGateway", row.optString("gateway", "QPay")));
        }
        return Reply.json(reply.put("success", history.length() > 0).put("message", history.length() > 0 ? "" : "No sales yet.")
                .put("data", new JSONArray().put(new JSONObject().put("TotalSales", Store.money(total)).put("History", history))));
    }

    /** The history tab a recorded type belongs to. */
    static String trnType(String type) {
        switch (type) {
            case "sale": return "PU";
            case "topoff": return "MT";
            case "billpay": return "BP";
            case "withdrawal": return "WTC";
            default: return type.toUpperCase();
        }
    }

    private String particular(JSONObject row) {
        if (row.has("particular")) {
            return row.getString("particular");
        }
        String name = customerName(row);
        String text = row.getString("type").equals("sale") ? "Sale" : row.getString("type");
        return (row.optString("status").equals("VD") ? "Voided " : "") + text + (name.isEmpty() ? "" : " - " + name);
    }

    /**
     * {AppId, id, Page "1"} (all tabs, a page of each) or {AppId, id, page, trnType, offset}
     * -> {status "200", message, success, data {TotalCmm, History [{Date, TrnAmount, Particular, Crrn,
     * TrnType, PaymentMethod, SurchargeRebate, Commission, FileCode, Stan, PaymentAccountDetail}]}}.
     */
    private Reply history(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("AppId"));
        JSONObject reply = new JSONObject().put("status", "200");
        if (merchant == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown terminal.").put("data", new JSONObject()));
        }
        String tab = request.str("trnType");
        List<List<JSONObject>> tabs = new ArrayList<>();
        for (String code : new String[]{"PU", "MT", "BP", "WTC", "MISC"}) {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : finished(merchant.getString("term_id"), false)) {
                String type = trnType(row.getString("type"));
                boolean misc = !type.equals("PU") && !type.equals("MT") && !type.equals("BP") && !type.equals("WTC");
                if (type.equals(code) || (code.equals("MISC") && misc)) {
                    rows.add(row);
                }
            }
            if (tab == null || tab.equals(code)) {
                tabs.add(page(rows, request));
            }
        }
        JSONArray history = new JSONArray();
        double commission = 0;
        for (List<JSONObject> rows : tabs) {
            for (JSONObject row : rows) {
                commission += row.optDouble("commission", 0);
                history.put(new JSONObject().put("Date", row.getString("date")).put("TrnAmount", Store.money(row.getDouble("amount")))
                        .put("Particular", particular(row)).put("Crrn", row.getString("crrn"))
                        .put("TrnType", trnType(row.getString("type"))).put("PaymentMethod", row.optString("gateway", "Wallet"))
                        .put("SurchargeRebate", Store.money(row.optDouble("rebate", 0)))
                        .put("Commission", Store.money(row.optDouble("commission", 0)))
                        .put("FileCode", trnType(row.getString("type"))).put("Stan", row.getString("stan"))
                        .put("PaymentAccountDetail", customerName(row)));
            }
        }
        return Reply.json(reply.put("success", history.length() > 0).put("message", history.length() > 0 ? "" : "No more transactions.")
                .put("data", new JSONObject().put("TotalCmm", Store.money(commission)).put("History", history)));
    }

    /** The rows of the request's page ("page" or "Page", from 1) of PAGE_SIZE rows. */
    private static List<JSONObject> page(List<JSONObject> rows, Request request) {
        double number = Double.isNaN(request.num("page")) ? request.num("Page") : request.num("page");
        int page = Double.isNaN(number) || number < 1 ? 1 : (int) number;
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    // ---- void and refund ----

    /** {appId, termId, lat, lng, page, perPage} -> {status "00", message, data [{Crrn, CustomerName, MerchantName, TrxAmount, Stan, TrxTime, Type, RefundedAmount}]}. */
    private Reply transactionList(Request request, boolean refundable) {
        JSONObject merchant = store.merchant(request.str("termId"), request.str("appId"));
        if (merchant == null) {
            return Reply.json(new JSONObject().put("status", "99").put("message", "Unknown terminal.").put("data", new JSONArray()));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : finished(merchant.getString("term_id"), true)) {
            double refunded = row.optDouble("refunded", 0);
            boolean open = row.optString("status", "00").equals("00") && row.has("cust_id");
            if (open && (refundable ? refunded < row.getDouble("amount") : refunded == 0)) {
                rows.add(row);
            }
        }
        JSONArray data = new JSONArray();
        for (JSONObject row : page(rows, request)) {
            data.put(new JSONObject().put("Crrn", row.getString("crrn")).put("CustomerName", customerName(row))
                    .put("MerchantName", merchant.getString("merch_name")).put("TrxAmount", row.getDouble("amount"))
                    .put("Stan", row.getString("stan")).put("TrxTime", row.getString("date"))
                    .put("Type", row.optString("gateway", "QPay")).put("RefundedAmount", row.optDouble("refunded", 0)));
        }
        return Reply.json(new JSONObject().put("status", "00").put("message", "").put("data", data));
    }

    /** {appId, termId, lat, lng, stan, crrn, trxAmt} -> {status, message, data []}: the whole sale goes back to the customer. */
    private Reply voidSale(Request request) {
        JSONObject sale = sale(request, "termId", "appId");
        JSONObject reply = new JSONObject().put("data", new JSONArray());
        if (sale == null || !sale.has("cust_id") || !sale.optString("status", "00").equals("00")
                || sale.optDouble("refunded", 0) > 0 || sale.getDouble("amount") != request.num("trxAmt")) {
            return Reply.json(reply.put("status", "99").put("message", "This transaction cannot be voided."));
        }
        String failed = giveBack(sale, sale.getDouble("amount"));
        if (failed != null) {
            return Reply.json(reply.put("status", "99").put("message", failed));
        }
        sale.put("status", "VD");
        return Reply.json(reply.put("status", "00").put("message", "Transaction voided."));
    }

    /** {appId, termId, lat, lng, stan, crrn, trxAmt} -> {status, message, data []}: at most what is left to refund. */
    private Reply refund(Request request) {
        JSONObject sale = sale(request, "termId", "appId");
        double amount = request.num("trxAmt");
        JSONObject reply = new JSONObject().put("data", new JSONArray());
        if (sale == null || !sale.has("cust_id") || !sale.optString("status", "00").equals("00")) {
            return Reply.json(reply.put("status", "99").put("message", "This transaction cannot be refunded."));
        }
        double left = sale.getDouble("amount") - sale.optDouble("refunded", 0);
        if (!(amount > 0) || amount > left + 0.001) {
            return Reply.json(reply.put("status", "99").put("message", "At most NPR " + Store.money(left) + " can be refunded."));
        }
        String failed = giveBack(sale, amount);
        if (failed != null) {
            return Reply.json(reply.put("status", "99").put("message", failed));
        }
        sale.put("refunded", Math.round((sale.optDouble("refunded", 0) + amount) * 100) / 100.0);
        return Reply.json(reply.put("status", "00").put("message", "NPR " + Store.money(amount) + " refunded."));
    }

    /** Moves the amount from the merchant back to the sale's customer and records it; the failure message or null. */
    private String giveBack(JSONObject sale, double amount) {
        JSONObject merchant = store.merchantByTermId(sale.getString("term_id"));
        JSONObject customer = store.find("customers", "cust_id", sale.getString("cust_id"));
        if (customer == null || !store.debit(merchant, "wallet_amount", amount)) {
            return "Insufficient balance.";
        }
        store.credit(customer, "wallet_amount", amount);
        store.record(sale.getString("term_id"), "refund", amount, new JSONObject().put("cust_id", sale.getString("cust_id"))
                .put("particular", "Refund of " + sale.getString("stan") + " - " + customer.getString("name")));
        return null;
    }

    // ---- card receipts ----

    /**
     * {id, page, offset, lat, lng} -> {success, data [{MerchName, Address, Tid, Amount, AprCode, BatchNo,
     * Card, CardType, Crrn, ExpDate, TrnId, Mid, Particular, Date, AllowRefund}]}: the terminal's card
     * payments (table card_receipts), newest first, a page of offset rows.
     */
    private Reply cardReceipts(Request request) {
        JSONObject merchant = store.merchantByTermId(request.str("id"));
        if (merchant == null) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Unknown terminal.").put("data", new JSONArray()));
        }
        List<JSONObject> rows = store.findAll("card_receipts", "term_id", merchant.getString("term_id"));
        Collections.reverse(rows);
        int size = Double.isNaN(request.num("offset")) ? PAGE_SIZE : (int) request.num("offset");
        int page = Double.isNaN(request.num("page")) ? 1 : Math.max(1, (int) request.num("page"));
        JSONArray data = new JSONArray();
        for (JSONObject row : rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))) {
            boolean refundable = row.optDouble("refunded", 0) < row.getDouble("amount");
            data.put(new JSONObject().put("MerchName", merchant.getString("merch_name")).put("Address", merchant.getString("address"))
                    .put("Tid", merchant.getString("term_id")).put("Amount", Store.money(row.getDouble("amount")))
                    .put("AprCode", row.getString("apr_code")).put("BatchNo", row.getString("batch_no"))
                    .put("Card", row.getString("card")).put("CardType", row.getString("card_type"))
                    .put("Crrn", row.getString("crrn")).put("ExpDate", row.getString("exp_date"))
                    .put("TrnId", row.getString("trn_id")).put("Mid", merchant.getString("mer_id"))
                    .put("Particular", "Card sale" + (refundable ? "" : " (refunded)")).put("Date", row.getString("date"))
                    .put("AllowRefund", refundable ? "Yes" : "No"));
        }
        return Reply.json(new JSONObject().put("success", data.length() > 0).put("message", "").put("data", data));
    }

    /** {appId, id, stan (the TrnId), crrn, amount, lat, lng} -> {success, message, data []}: at most what is left, from the wallet. */
    private Reply cardRefund(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject receipt = null;
        for (JSONObject row : store.findAll("card_receipts", "trn_id", request.str("stan"))) {
            if (row.getString("crrn").equals(request.str("crrn")) && merchant != null && row.getString("term_id").equals(merchant.getString("term_id"))) {
                receipt = row;
            }
        }
        // The app sends the amount as typed, with its thousands separators.
        String typed = request.str("amount") == null ? "" : request.str("amount").replace(",", "");
        double amount = typed.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(typed) : Double.NaN;
        JSONObject reply = new JSONObject().put("data", new JSONArray());
        if (receipt == null) {
            return Reply.json(reply.put("success", false).put("message", "Unknown receipt."));
        }
        double left = receipt.getDouble("amount") - receipt.optDouble("refunded", 0);
        if (!(amount > 0) || amount > left + 0.001 || !store.debit(merchant, "wallet_amount", amount)) {
            return Reply.json(reply.put("success", false).put("message", "At most NPR " + Store.money(left) + " can be refunded."));
        }
        receipt.put("refunded", Math.round((receipt.optDouble("refunded", 0) + amount) * 100) / 100.0);
        store.record(merchant.getString("term_id"), "refund", amount, new JSONObject()
                .put("particular", "Card refund of " + receipt.getString("trn_id")));
        return Reply.json(reply.put("success", true).put("message", "NPR " + Store.money(amount) + " refunded to the card."));
    }

    // ---- deposits and socket id ----

    /**
     * {AppId, Id, page, offset} -> {success, data {TotalDeposit, History [{AccountName, AccountNumber,
     * Date, Amount, BranchName, ImageUrl, InstitutionName, TrnId}]}}: the terminal's transactions of
     * type "deposit", whose account_id names a row of bank_accounts.
     */
    private Reply depositHistory(Request request) {
        JSONObject merchant = store.merchant(request.str("Id"), request.str("AppId"));
        if (merchant == null) {
            return Reply.json(new JSONObject().put("success", false).put("message", "Unknown terminal."));
        }
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        for (JSONObject row : finished(merchant.getString("term_id"), false)) {
            if (row.getString("type").equals("deposit")) {
                rows.add(row);
                total += row.getDouble("amount");
            }
        }
        JSONArray history = new JSONArray();
        for (JSONObject row : page(rows, request)) {
            JSONObject account = store.find("bank_accounts", "account_id", row.optString("account_id"));
            JSONObject bank = account == null ? null : store.find("banks", "bank_code", account.getString("bank_code"));
            String branch = "";
            if (bank != null) {
                JSONArray branches = bank.getJSONArray("branches");
                for (int i = 0; i < branches.length(); i++) {
                    if (branches.getJSONObject(i).getString("branch_code").equals(account.getString("branch_code"))) {
                        branch = branches.getJSONObject(i).getString("name");
                    }
                }
            }
            history.put(new JSONObject().put("AccountName", account == null ? "" : account.getString("account_name"))
                    .put("AccountNumber", account == null ? "" : account.getString("account_no"))
                    .put("Date", row.getString("date")).put("Amount", Store.money(row.getDouble("amount")))
                    .put("BranchName", branch).put("ImageUrl", bank == null ? "" : "https://storage.example/bank/" + bank.getString("bank_code") + ".png")
                    .put("InstitutionName", bank == null ? "" : bank.getString("name")).put("TrnId", row.getString("stan")));
        }
        return Reply.json(new JSONObject().put("success", history.length() > 0).put("message", "")
                .put("data", new JSONObject().put("TotalDeposit", Store.money(total)).put("History", history)));
    }

    /** {appId, id, lat, lng, socketId} -> {success, status "00"/"99", message}. */
    private Reply updateSocketId(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject reply = new JSONObject().put("success", true);
        if (merchant == null || request.str("socketId") == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown terminal."));
        }
        merchant.put("socket_id", request.str("socketId"));
        return Reply.json(reply.put("status", "00").put("message", "Socket id updated."));
    }

    // ---- PDFs ----

    /** {Id, appId, stan, crrn, fileCode} -> the receipt PDF of the terminal's transaction, or 404. */
    private Reply receiptPdf(Request request) throws Exception {
        JSONObject row = sale(request, "Id", "appId");
        if (row == null) {
            return new Reply(404, "text/plain", "No such transaction.".getBytes());
        }
        JSONObject merchant = store.merchantByTermId(row.getString("term_id"));
        return pdf("Receipt - " + merchant.getString("merch_name"), new String[]{
                "Terminal: " + row.getString("term_id"), "Date: " + row.getString("date"),
                particular(row) + ": NPR " + Store.money(row.getDouble("amount")),
                "Stan: " + row.getString("stan") + "   Crrn: " + row.getString("crrn")});
    }

    /** {Id, AppId, StartDate, EndDate (MM-dd-yyyy)} -> the statement PDF of the days between them, or 404. */
    private Reply statementPdf(Request request) throws Exception {
        JSONObject merchant = store.merchant(request.str("Id"), request.str("AppId"));
        if (merchant == null || request.str("StartDate") == null || request.str("EndDate") == null) {
            return new Reply(404, "text/plain", "Unknown terminal.".getBytes());
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        String from = LocalDate.parse(request.str("StartDate"), format).toString();
        String to = LocalDate.parse(request.str("EndDate"), format).toString();
        List<String> lines = new ArrayList<>();
        for (JSONObject row : finished(merchant.getString("term_id"), false)) {
            String day = row.getString("date").substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                lines.add(row.getString("date") + "  " + particular(row) + "  NPR " + Store.money(row.getDouble("amount")));
            }
        }
        lines.add("Wallet balance: NPR " + Store.money(merchant.getDouble("wallet_amount")));
        return pdf("Statement " + from + " to " + to + " - " + merchant.getString("merch_name"), lines.toArray(new String[0]));
    }

    private static Reply pdf(String title, String[] lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph(title));
        for (String line : lines) {
            document.add(new Paragraph(line));
        }
        document.close();
        return new Reply(200, "application/pdf", out.toByteArray());
    }
}

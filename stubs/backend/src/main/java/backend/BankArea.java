// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The merchant's money in and out: linked bank accounts verified by small test amounts, deposits
 * of the wallet to a verified account (with an OTP above a limit), the interbank transfer, the
 * merchant card switch, cash withdrawal for a customer (request, then the customer's code), top-up
 * of a customer's wallet with a daily limit, fund requests on credit, and the recharge PINs bought.
 */
public class BankArea implements Area {

    /** Deposits from this amount up wait for the OTP the server sends. */
    static final double DEPOSIT_OTP_FROM = 10000;
    static final double TOPUP_MIN = 100;
    static final double TOPUP_MAX = 5000;
    /** What one customer may be topped up with per day, from all terminals. */
    static final double TOPUP_DAILY_LIMIT = 10000;
    /** What one terminal may have on credit at once. */
    static final double CREDIT_LIMIT = 20000;
    /** Days a credit may stay unpaid before new requests are refused. */
    static final int CREDIT_DAYS = 15;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] ACK_HOSTS = {"merchant-api.example", "api.merchantpay.example",
            "api.merchant-pay.example", "payments.example"};

    private static BankArea instance;

    private final Random random = new Random();
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        instance = this;
        routes.add("GetIpsParticipants", this::participants);
        routes.add("GetIpsParticipantsBranch", this::participantBranches);
        routes.add("PostBankAcc", this::postBankAccount);
        routes.add("VerifyBankAccount", this::verifyBankAccount);
        routes.add("DeleteBankAccount", this::deleteBankAccount);
        routes.add("checkipstxnstatus", this::checkDepositStatus);
        routes.add("balancetransfertobank", this::depositToBank);
        routes.add("ConfirmBankDeposit", this::confirmDeposit);
        routes.add("nchlnpibank", this::interbankBanks);
        routes.add("nchlnpibankbranch", this::interbankBranches);
        routes.add("nchlnpiposttxn", this::interbankTransfer);
        routes.add("getmerchantcard", this::getMerchantCard);
        routes.add("merchantcard", this::merchantCard);
        routes.add("custbalance", this::customerBalance);
        routes.add("paymentrequest", this::paymentRequest);
        routes.add("paymentconfirmation", this::paymentConfirmation);
        routes.add("lookupfriendmerchant", this::lookupCustomer);
        routes.add("getnamemerchant", this::customerName);
        routes.add("merchanttopoffwithbal", this::topUpCustomer);
        routes.add("merchantcreditfund", this::creditFund);
        routes.add("merchantcredittxn", this::creditTransactions);
        routes.add("FundRequest", this::fundRequest);
        routes.add("rechargepins", this::rechargePins);
        routes.add("deleterechargepin", this::deleteRechargePin);
        for (String host : ACK_HOSTS) {
            routes.add(host, "appackmerchant", this::ack);
        }
    }

    // ---- the other sides: the merchant's bank statement and the customer's phone (tests, in this JVM) ----

    /** The test amount the bank statement of the newest linked account with this number shows. */
    public static String statementTestAmount(String accountNo) {
        synchronized (instance.store) {
            List<JSONObject> accounts = instance.store.findAll("bank_accounts", "account_no", accountNo);
            return Store.money(accounts.get(accounts.size() - 1).getDouble("verify_amount"));
        }
    }

    /** The OTP sent to the merchant's phone for the terminal's deposit waiting for it. */
    public static String merchantDepositOtp(String termId) {
        synchronized (instance.store) {
            return instance.pendingDeposit(termId).getString("otp");
        }
    }

    /** The code sent to the customer's phone for the customer's pending cash withdrawal (its Stan). */
    public static String customerWithdrawalCode(String custId) {
        synchronized (instance.store) {
            String code = null;
            for (JSONObject row : instance.store.findAll("transactions", "cust_id", custId)) {
                if (row.getString("type").equals("WTC") && row.getString("status").equals("PENDING")) {
                    code = row.getString("stan");
                }
            }
            return code;
        }
    }

    /** A message to a phone or a line of a bank statement, as its reader sees it: on standard output. */
    private static void tell(String line) {
        System.out.println(line);
    }

    // ---- bank accounts ----

    /** {appId, termId, lat, lng} -> GetIpsParticipantsResult {success, data [{Id, InstitutionName}]}. */
    private Reply participants(Request request) {
        JSONObject result = new JSONObject();
        if (merchant(request, "appId", "termId") == null) {
            return Reply.json("GetIpsParticipantsResult", failure(result, "Unknown terminal."));
        }
        JSONArray data = new JSONArray();
        for (JSONObject bank : store.rows("banks")) {
            data.put(new JSONObject().put("Id", bank.getString("bank_code")).put("InstitutionName", bank.getString("name")));
        }
        return Reply.json("GetIpsParticipantsResult", result.put("success", true).put("data", data));
    }

    /** {appId, termId, participantId, lat, lng} -> GetIpsParticipantsBranchResult {success, data [{Id, BranchName}]}. */
    private Reply participantBranches(Request request) {
        JSONObject result = new JSONObject();
        JSONObject bank = store.find("banks", "bank_code", request.str("participantId"));
        if (merchant(request, "appId", "termId") == null || bank == null) {
            return Reply.json("GetIpsParticipantsBranchResult", failure(result, "Unknown bank."));
        }
        return Reply.json("GetIpsParticipantsBranchResult", result.put("success", true).put("data", branches(bank)));
    }

    /**
     * {appId, termId, accountName, accountNumber, instituteId, branchId} -> PostBankAccResult
     * {success, message, data [{Id, Amount [three small amounts], ImageUrl}]}: links an unverified
     * account and deposits one of the amounts to it, which the merchant must name to verify it.
     */
    private Reply postBankAccount(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        JSONObject result = new JSONObject();
        JSONObject bank = store.find("banks", "bank_code", request.str("instituteId"));
        String number = request.str("accountNumber");
        String name = request.str("accountName");
        if (merchant == null) {
            return Reply.json("PostBankAccResult", failure(result, "Unknown terminal."));
        }
        if (bank == null || branch(bank, request.str("branchId")) == null) {
            return Reply.json("PostBankAccResult", failure(result, "Unknown bank or branch."));
        }
        if (number == null || number.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            return Reply.json("PostBankAccResult", failure(result, "Account number and name are needed."));
        }
        for (JSONObject account : store.findAll("bank_accounts", "term_id", merchant.getString("term_id"))) {
            if (account.getString("account_no").equals(number) && account.getString("bank_code").equals(bank.getString("bank_code"))) {
                return Reply.json("PostBankAccResult", failure(result, "This account is already linked."));
            }
        }
        JSONArray amounts = new JSONArray();
        int right = random.nextInt(3);
        double verifyAmount = 0;
        for (int i = 0; i < 3; i++) {
            double amount = (10 + random.nextInt(90)) / 10.0 + i * 10;
            amounts.put(Store.money(amount));
            if (i == right) {
                verifyAmount = amount;
            }
        }
        String id = "BA" + (store.table("bank_accounts").length() + 1) + "-" + (1000 + random.nextInt(9000));
        JSONObject account = new JSONObject()
                .put("account_id", id)
                .put("term_id", merchant.getString("term_id"))
                .put("bank_code", bank.getString("bank_code"))
                .put("branch_code", request.str("branchId"))
                .put("account_no", number)
                .put("account_name", name)
                .put("verified", false)
                .put("verify_amount", verifyAmount)
                .put("amounts", amounts)
                .put("verify_tries", 0);
        store.table("bank_accounts").put(account);
        tell("Statement of account " + number + ": deposit " + Store.money(verifyAmount));
        result.put("success", true).put("message", "Account added.");
        result.put("data", new JSONArray().put(new JSONObject().put("Id", id).put("Amount", amounts)
                .put("ImageUrl", "https://storage.walletpay.example/banks/" + bank.getString("bank_code") + ".png")));
        return Reply.json("PostBankAccResult", result);
    }

    /**
     * {appId, termId, bankAccId, amount} -> VerifyBankAccountResult {success, message, data [{Crrn,
     * Stan}]}: the amount deposited verifies the account; after a second wrong amount it can no
     * longer be verified, and the app unlinks it (DeleteBankAccount).
     */
    private Reply verifyBankAccount(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        JSONObject account = account(merchant, request.str("bankAccId"));
        JSONObject result = new JSONObject();
        if (account == null) {
            return Reply.json("VerifyBankAccountResult", failure(result, "Unknown bank account."));
        }
        if (account.getBoolean("verified")) {
            return Reply.json("VerifyBankAccountResult", failure(result, "The account is already verified."));
        }
        if (account.optInt("verify_tries") >= 2) {
            return Reply.json("VerifyBankAccountResult", failure(result, "Too many tries: add the account again."));
        }
        if (Math.abs(request.num("amount") - account.getDouble("verify_amount")) >= 0.005) {
            int tries = account.optInt("verify_tries") + 1;
            account.put("verify_tries", tries);
            return Reply.json("VerifyBankAccountResult", failure(result, "Verification amount mismatch."));
        }
        account.put("verified", true);
        JSONObject txn = store.record(merchant.getString("term_id"), "bank_verify", account.getDouble("verify_amount"),
                new JSONObject().put("status", "00").put("account_id", account.getString("account_id")));
        return Reply.json("VerifyBankAccountResult", result.put("success", true).put("message", "Account verified.")
                .put("data", new JSONArray().put(new JSONObject().put("Crrn", txn.getString("crrn")).put("Stan", txn.getString("stan")))));
    }

    /** {appId, termId, bankAccId} -> DeleteBankAccountResult {success, message}. */
    private Reply deleteBankAccount(Request request) {
        JSONObject account = account(merchant(request, "appId", "termId"), request.str("bankAccId"));
        JSONObject result = new JSONObject();
        if (account == null) {
            return Reply.json("DeleteBankAccountResult", failure(result, "Unknown bank account."));
        }
        remove("bank_accounts", account);
        return Reply.json("DeleteBankAccountResult", result.put("success", true).put("message", "Account deleted."));
    }

    // ---- deposit to a linked account ----

    /** {appId, termId} -> CheckIpsTxnStatusResult {success, data [{IsPendingTxn, DepositBalance}]}. */
    private Reply checkDepositStatus(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        JSONObject result = new JSONObject();
        if (merchant == null) {
            return Reply.json("CheckIpsTxnStatusResult", failure(result, "Unknown terminal."));
        }
        JSONObject pending = pendingDeposit(merchant.getString("term_id"));
        return Reply.json("CheckIpsTxnStatusResult", result.put("success", true).put("data", new JSONArray().put(new JSONObject()
                .put("IsPendingTxn", pending != null)
                .put("DepositBalance", pending == null ? "0.00" : Store.money(pending.getDouble("amount"))))));
    }

    /**
     * {appId, termId, amount, bankAccId} -> DirectCrCreditorTxnInsertResult {success, message, data
     * [{Crrn, Stan, OtpStatus}]}: below DEPOSIT_OTP_FROM the wallet is paid out at once;
     * from it up the amount is held until ConfirmBankDeposit with the OTP sent to the merchant's phone.
     */
    private Reply depositToBank(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        JSONObject account = account(merchant, request.str("bankAccId"));
        double amount = request.num("amount");
        JSONObject result = new JSONObject();
        if (account == null || !account.getBoolean("verified")) {
            return Reply.json("DirectCrCreditorTxnInsertResult", failure(result, "The account is not verified."));
        }
        if (!merchant.getBoolean("allow_bank_deposit")) {
            return Reply.json("DirectCrCreditorTxnInsertResult", failure(result, "Bank deposit is not allowed."));
        }
        if (Double.isNaN(amount) || amount <= 0 || amount > Double.parseDouble(merchant.getString("max_deposit_amount"))) {
            return Reply.json("DirectCrCreditorTxnInsertResult", failure(result, "Invalid deposit amount."));
        }
        if (pendingDeposit(merchant.getString("term_id")) != null) {
            return Reply.json("DirectCrCreditorTxnInsertResult", failure(result, "A deposit is pending."));
        }
        String termId = merchant.getString("term_id");
        boolean otp = amount >= DEPOSIT_OTP_FROM;
        if (otp ? Store.available(merchant, "wallet_amount") < amount : !store.debit(merchant, "wallet_amount", amount)) {
            return Reply.json("DirectCrCreditorTxnInsertResult", failure(result, "Insufficient balance."));
        }
        JSONObject details = new JSONObject().put("account_id", account.getString("account_id"));
        if (otp) {
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            merchant.put("hold_amount", merchant.optDouble("hold_amount", 0) + amount);
            details.put("status", "PENDING").put("otp", code);
            tell("SMS to " + merchant.getString("cell_phone") + ": OTP " + code + " confirms your deposit of "
                    + Store.money(amount) + " to account " + account.getString("account_no"));
        } else {
            details.put("status", "00");
        }
        JSONObject txn = store.record(termId, "bank_deposit", amount, details);
        return Reply.json("DirectCrCreditorTxnInsertResult", result.put("success", true).put("message", "Deposit accepted.")
                .put("data", new JSONArray().put(new JSONObject().put("Crrn", txn.getString("crrn"))
                        .put("Stan", txn.getString("stan")).put("OtpStatus", otp))));
    }

    /** {appId, termId, crrn, stan, otp, bankAccId} -> ConfirmBankDepositResult {success, message}. */
    private Reply confirmDeposit(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        JSONObject result = new JSONObject();
        JSONObject pending = merchant == null ? null : pendingDeposit(merchant.getString("term_id"));
        if (pending == null || !pending.getString("stan").equals(request.str("stan"))
                || !pending.getString("crrn").equals(request.str("crrn"))) {
            return Reply.json("ConfirmBankDepositResult", failure(result, "No such pending deposit."));
        }
        if (!pending.getString("otp").equals(request.str("otp"))) {
            return Reply.json("ConfirmBankDepositResult", failure(result, "Wrong OTP."));
        }
        double amount = pending.getDouble("amount");
        merchant.put("hold_amount", merchant.getDouble("hold_amount") - amount);
        store.debit(merchant, "wallet_amount", amount);
        pending.put("status", "00");
        return Reply.json("ConfirmBankDepositResult", result.put("success", true).put("message", "Deposit completed."));
    }

    // ---- interbank transfer (BankWithdraw.BankDeposit: appId and id are the app id and terminal) ----

    /** {appId, id} -> {success, message, data [{Id, BankName}]}. */
    private Reply interbankBanks(Request request) {
        if (merchant(request, "appId", "id") == null) {
            return Reply.json(failure(new JSONObject(), "Unknown terminal."));
        }
        JSONArray data = new JSONArray();
        for (JSONObject bank : store.rows("banks")) {
            data.put(new JSONObject().put("Id", bank.getString("bank_code")).put("BankName", bank.getString("name")));
        }
        return Reply.json(new JSONObject().put("success", true).put("message", "").put("data", data));
    }

    /** {appId, id, bankId} -> {success, message, data [{Id, BranchName}]}. */
    private Reply interbankBranches(Request request) {
        JSONObject bank = store.find("banks", "bank_code", request.str("bankId"));
        if (merchant(request, "appId", "id") == null || bank == null) {
            return Reply.json(failure(new JSONObject(), "Unknown bank."));
        }
        return Reply.json(new JSONObject().put("success", true).put("message", "").put("data", branches(bank)));
    }

    /**
     * {appId, id, amount, bankId, branchId, creditorName, creditorAccount, creditorMobile, remarks}
     * -> {success, message, data [{AvailBalance, Crrn, Stan}]}: pays the wallet out to any account.
     */
    private Reply interbankTransfer(Request request) {
        JSONObject merchant = merchant(request, "appId", "id");
        JSONObject bank = store.find("banks", "bank_code", request.str("bankId"));
        double amount = request.num("amount");
        String account = request.str("creditorAccount");
        if (merchant == null || bank == null || branch(bank, request.str("branchId")) == null) {
            return Reply.json(failure(new JSONObject(), "Unknown bank or branch."));
        }
        if (account == null || account.trim().isEmpty() || Double.isNaN(amount)) {
            return Reply.json(failure(new JSONObject(), "Invalid transfer."));
        }
        if (!store.debit(merchant, "wallet_amount", amount)) {
            return Reply.json(failure(new JSONObject(), "Insufficient balance."));
        }
        JSONObject txn = store.record(merchant.getString("term_id"), "interbank", amount, new JSONObject().put("status", "00")
                .put("bank_code", bank.getString("bank_code")).put("account_no", account)
                .put("account_name", request.str("creditorName")).put("remarks", request.str("remarks")));
        return Reply.json(new JSONObject().put("success", true).put("message", "Amount deposited to " + bank.getString("name") + ".")
                .put("data", new JSONArray().put(new JSONObject().put("Crrn", txn.getString("crrn")).put("Stan", txn.getString("stan"))
                        .put("AvailBalance", Store.money(Store.available(merchant, "wallet_amount"))))));
    }

    // ---- merchant card ----

    /** {app_id, term_id} -> GetMerchantCardResult {status "00", last_4, exp_date, card_status} or {status "99", message}. */
    private Reply getMerchantCard(Request request) {
        JSONObject card = cardOf(request);
        JSONObject result = new JSONObject();
        if (card == null) {
            return Reply.json("GetMerchantCardResult", result.put("status", "99").put("message", "No merchant card."));
        }
        return Reply.json("GetMerchantCardResult", result.put("status", "00").put("message", "")
                .put("last_4", card.getString("last_4")).put("exp_date", card.getString("exp_date"))
                .put("card_status", card.getString("card_status")));
    }

    /** {app_id, term_id, card_status "00" on / "90" off} -> MerchantCardResult {status, message}. */
    private Reply merchantCard(Request request) {
        JSONObject card = cardOf(request);
        String status = request.str("card_status");
        JSONObject result = new JSONObject();
        if (card == null) {
            return Reply.json("MerchantCardResult", result.put("status", "99").put("message", "No merchant card."));
        }
        if (!"00".equals(status) && !"90".equals(status)) {
            return Reply.json("MerchantCardResult", result.put("status", "99").put("message", "Unknown card status."));
        }
        card.put("card_status", status);
        return Reply.json("MerchantCardResult", result.put("status", "00").put("message", status.equals("00") ? "Card on." : "Card off."));
    }

    private JSONObject cardOf(Request request) {
        JSONObject merchant = merchant(request, "app_id", "term_id");
        return merchant == null || !merchant.getBoolean("has_merchant_card") ? null
                : store.find("merchant_cards", "term_id", merchant.getString("term_id"));
    }

    // ---- cash withdrawal for a customer ----

    /** {TermId, CustId (the customer's QR), AppId} -> CustBalanceResult {success, message, data [{PresentBalance, ImageUrl, Name, Address}]}. */
    private Reply customerBalance(Request request) {
        JSONObject merchant = merchant(request, "AppId", "TermId");
        JSONObject customer = customer(request.str("CustId"));
        JSONObject result = new JSONObject();
        if (merchant == null || customer == null) {
            return Reply.json("CustBalanceResult", failure(result, "Customer not found."));
        }
        return Reply.json("CustBalanceResult", result.put("success", true).put("message", "")
                .put("data", new JSONArray().put(new JSONObject()
                        .put("PresentBalance", Store.money(customer.getDouble("wallet_amount")))
                        .put("ImageUrl", "https://storage.walletpay.example/customers/" + customer.getString("cust_id") + ".png")
                        .put("Name", customer.getString("name"))
                        .put("Address", customer.optString("address")))));
    }

    /**
     * {AppId, TermId, CustId, TxnAmount} -> PaymentRequestResult {success, message, data [{Stan,
     * Crrn, ResCode}]}: ResCode 00 and the Stan sent to the customer as the code to give; 51 when
     * the customer has too little.
     */
    private Reply paymentRequest(Request request) {
        JSONObject merchant = merchant(request, "AppId", "TermId");
        JSONObject customer = customer(request.str("CustId"));
        double amount = request.num("TxnAmount");
        JSONObject result = new JSONObject();
        if (merchant == null || customer == null) {
            return Reply.json("PaymentRequestResult", failure(result, "Customer not found."));
        }
        if (!merchant.getBoolean("has_withdrawal")) {
            return withdrawal(result, "89", "Cash withdrawal is not allowed at this terminal.", null);
        }
        if (Double.isNaN(amount) || amount <= 0) {
            return withdrawal(result, "99", "Invalid amount.", null);
        }
        if (Store.available(customer, "wallet_amount") < amount) {
            return withdrawal(result, "51", "The customer's balance is too low.", null);
        }
        JSONObject txn = store.record(merchant.getString("term_id"), "WTC", amount,
                new JSONObject().put("status", "PENDING").put("cust_id", customer.getString("cust_id")));
        tell("SMS to " + customer.getString("cell_phone") + ": give code " + txn.getString("stan") + " to withdraw "
                + Store.money(amount) + " cash at " + merchant.getString("merch_name"));
        return withdrawal(result, "00", "The customer has been sent the code.", txn);
    }

    private static Reply withdrawal(JSONObject result, String code, String message, JSONObject txn) {
        return Reply.json("PaymentRequestResult", result.put("success", true).put("message", message)
                .put("data", new JSONArray().put(new JSONObject().put("ResCode", code)
                        .put("Stan", txn == null ? "" : txn.getString("stan")).put("Crrn", txn == null ? "" : txn.getString("crrn")))));
    }

    /** {AppId, TermId, CustId, TxnAmount, Stan} -> PaymentConfirmationResult {success, message}: the customer's wallet pays the merchant's. */
    private Reply paymentConfirmation(Request request) {
        JSONObject merchant = merchant(request, "AppId", "TermId");
        JSONObject customer = customer(request.str("CustId"));
        JSONObject result = new JSONObject();
        JSONObject txn = null;
        if (merchant != null && customer != null) {
            for (JSONObject row : store.findAll("transactions", "stan", request.str("Stan"))) {
                if (row.getString("type").equals("WTC") && row.getString("term_id").equals(merchant.getString("term_id"))
                        && row.getString("cust_id").equals(customer.getString("cust_id")) && row.getString("status").equals("PENDING")) {
                    txn = row;
                }
            }
        }
        if (txn == null || Math.abs(request.num("TxnAmount") - txn.getDouble("amount")) >= 0.005) {
            return Reply.json("PaymentConfirmationResult", failure(result, "No such withdrawal request."));
        }
        if (!store.debit(customer, "wallet_amount", txn.getDouble("amount"))) {
            txn.put("status", "51");
            return Reply.json("PaymentConfirmationResult", failure(result, "The customer's balance is too low."));
        }
        store.credit(merchant, "wallet_amount", txn.getDouble("amount"));
        txn.put("status", "00");
        return Reply.json("PaymentConfirmationResult", result.put("success", true).put("message", "Withdrawal completed."));
    }

    // ---- customer top-up ----

    /** {app_id, term_id, cell_phone} -> LookupFriendMerchantResult {resp_code, cell_no, enc_cust_id, imgURL, name}. */
    private Reply lookupCustomer(Request request) {
        JSONObject customer = store.find("customers", "cell_phone", request.str("cell_phone"));
        JSONObject result = new JSONObject();
        if (merchant(request, "app_id", "term_id") == null || customer == null) {
            return Reply.json("LookupFriendMerchantResult", result.put("resp_code", "99").put("message", "Customer not found."));
        }
        return Reply.json("LookupFriendMerchantResult", result.put("resp_code", "00")
                .put("cell_no", customer.getString("cell_phone")).put("enc_cust_id", customer.getString("cust_id"))
                .put("imgURL", "https://storage.walletpay.example/customers/" + customer.getString("cust_id") + ".png")
                .put("name", customer.getString("name")));
    }

    /** {receiver_id (the scanned QR), app_id, term_id} -> GetNameMerchantResult {status, resp_code, name, imgURL}. */
    private Reply customerName(Request request) {
        JSONObject customer = customer(request.str("receiver_id"));
        JSONObject result = new JSONObject().put("status", "00");
        if (merchant(request, "app_id", "term_id") == null || customer == null) {
            return Reply.json("GetNameMerchantResult", result.put("resp_code", "99").put("name", "").put("imgURL", ""));
        }
        return Reply.json("GetNameMerchantResult", result.put("resp_code", "00").put("name", customer.getString("name"))
                .put("imgURL", "https://storage.walletpay.example/customers/" + customer.getString("cust_id") + ".png"));
    }

    /**
     * {app_id, dev_token, term_id, cust_id, amount} -> MerchantTopOffwithQPayBalResult {status,
     * resp_code, avail_bal, stan, crrn}: resp_code 00 done, 61 the customer's daily limit, 51 too
     * little in the merchant's wallet, 99 otherwise.
     */
    private Reply topUpCustomer(Request request) {
        JSONObject merchant = merchant(request, "app_id", "term_id");
        JSONObject customer = customer(request.str("cust_id"));
        double amount = request.num("amount");
        JSONObject result = new JSONObject().put("status", "00").put("stan", "").put("crrn", "");
        if (merchant == null || customer == null || Double.isNaN(amount) || amount < TOPUP_MIN || amount > TOPUP_MAX) {
            return topUp(result, "99", merchant);
        }
        double today = 0;
        String day = LocalDate.now().toString();
        for (JSONObject row : store.findAll("transactions", "type", "MT")) {
            if (row.optString("cust_id").equals(customer.getString("cust_id")) && row.getString("date").startsWith(day)) {
                today += row.getDouble("amount");
            }
        }
        if (today + amount > TOPUP_DAILY_LIMIT) {
            return topUp(result, "61", merchant);
        }
        if (!store.debit(merchant, "wallet_amount", amount)) {
            return topUp(result, "51", merchant);
        }
        store.credit(customer, "wallet_amount", amount);
        JSONObject txn = store.record(merchant.getString("term_id"), "MT", amount,
                new JSONObject().put("status", "00").put("cust_id", customer.getString("cust_id")));
        result.put("stan", txn.getString("stan")).put("crrn", txn.getString("crrn"));
        return topUp(result, "00", merchant);
    }

    private static Reply topUp(JSONObject result, String code, JSONObject merchant) {
        result.put("resp_code", code).put("avail_bal", merchant == null ? "0.00" : Store.money(Store.available(merchant, "wallet_amount")));
        return Reply.json("MerchantTopOffwithQPayBalResult", result);
    }

    // ---- fund request on credit ----

    /** {appId, termId} -> {success, data [{CreditAmount}]}: the credit not yet paid back. */
    private Reply creditFund(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        if (merchant == null) {
            return Reply.json(failure(new JSONObject(), "Unknown terminal."));
        }
        return Reply.json(new JSONObject().put("success", true).put("data", new JSONArray()
                .put(new JSONObject().put("CreditAmount", (int) Math.round(outstanding(merchant.getString("term_id")))))));
    }

    /** {appId, termId} -> {success, data [{Crrn, Stan, Date, RequestAmount, TxnAmount}]}: the unpaid credits. */
    private Reply creditTransactions(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        if (merchant == null) {
            return Reply.json(failure(new JSONObject(), "Unknown terminal."));
        }
        JSONArray data = new JSONArray();
        for (JSONObject credit : credits(merchant.getString("term_id"))) {
            data.put(new JSONObject().put("Crrn", credit.getString("crrn")).put("Stan", credit.getString("stan"))
                    .put("Date", credit.getString("date")).put("RequestAmount", Store.money(credit.getDouble("request_amount")))
                    .put("TxnAmount", Store.money(credit.getDouble("amount"))));
        }
        return Reply.json(new JSONObject().put("success", true).put("data", data));
    }

    /**
     * {appId, termId, amount} -> FundRequestResult {success, status "00", message, data [{RespCode}]}:
     * 00 granted; 95 only what was left under CREDIT_LIMIT granted; 96 a credit older than
     * CREDIT_DAYS is unpaid; 97 nothing left under CREDIT_LIMIT.
     */
    private Reply fundRequest(Request request) {
        JSONObject merchant = merchant(request, "appId", "termId");
        double amount = request.num("amount");
        JSONObject result = new JSONObject();
        if (merchant == null || Double.isNaN(amount) || amount <= 0) {
            return Reply.json("FundRequestResult", result.put("success", false).put("status", "99")
                    .put("message", "Invalid request.").put("data", new JSONArray()));
        }
        String termId = merchant.getString("term_id");
        String code;
        LocalDateTime due = LocalDateTime.now().minusDays(CREDIT_DAYS);
        boolean overdue = false;
        for (JSONObject credit : credits(termId)) {
            overdue |= LocalDateTime.parse(credit.getString("date"), DATE).isBefore(due);
        }
        double left = CREDIT_LIMIT - outstanding(termId);
        double granted = 0;
        if (overdue) {
            code = "96";
        } else if (left <= 0) {
            code = "97";
        } else {
            granted = Math.min(amount, left);
            code = granted < amount ? "95" : "00";
            store.credit(merchant, "wallet_amount", granted);
            store.record(termId, "credit", granted, new JSONObject().put("status", "00").put("request_amount", amount).put("paid", false));
        }
        return Reply.json("FundRequestResult", result.put("success", true).put("status", "00")
                .put("message", granted > 0 ? "NPR " + Store.money(granted) + " credited." : "No credit given.")
                .put("data", new JSONArray().put(new JSONObject().put("RespCode", code))));
    }

    private List<JSONObject> credits(String termId) {
        List<JSONObject> credits = store.findAll("transactions", "type", "credit");
        credits.removeIf(credit -> !credit.getString("term_id").equals(termId) || credit.getBoolean("paid"));
        return credits;
    }

    private double outstanding(String termId) {
        double sum = 0;
        for (JSONObject credit : credits(termId)) {
            sum += credit.getDouble("amount");
        }
        return sum;
    }

    // ---- recharge PINs bought ----

    /** {appId, id} -> {success, data [{Date, Amount, BillPayCode, PinNo, SerialNo, Crrn, Stan}]}: the PINs the terminal bought. */
    private Reply rechargePins(Request request) {
        JSONObject merchant = merchant(request, "appId", "id");
        if (merchant == null) {
            return Reply.json(failure(new JSONObject(), "Unknown terminal."));
        }
        JSONArray data = new JSONArray();
        for (JSONObject pin : boughtPins(merchant.getString("term_id"))) {
            data.put(new JSONObject().put("Date", pin.getString("date")).put("Amount", Store.money(pin.getDouble("amount")))
                    .put("BillPayCode", pin.getString("bill_pay_code")).put("PinNo", pin.getString("pin"))
                    .put("SerialNo", pin.getString("serial")).put("Crrn", pin.getString("crrn")).put("Stan", pin.getString("stan")));
        }
        return Reply.json(new JSONObject().put("success", true).put("data", data));
    }

    /** {appId, id, crrn, stan} -> {success}: hides one bought PIN, or all of them with crrn "ALL". */
    private Reply deleteRechargePin(Request request) {
        JSONObject merchant = merchant(request, "appId", "id");
        int deleted = 0;
        if (merchant != null) {
            for (JSONObject pin : boughtPins(merchant.getString("term_id"))) {
                if ("ALL".equals(request.str("crrn"))
                        || (pin.getString("crrn").equals(request.str("crrn")) && pin.getString("stan").equals(request.str("stan")))) {
                    pin.put("deleted", true);
                    deleted++;
                }
            }
        }
        return Reply.json(new JSONObject().put("success", deleted > 0).put("message", deleted > 0 ? "Deleted." : "No such PIN."));
    }

    private List<JSONObject> boughtPins(String termId) {
        List<JSONObject> pins = store.findAll("recharge_pins", "term_id", termId);
        pins.removeIf(pin -> !pin.optBoolean("sold") || pin.optBoolean("deleted") || !pin.has("crrn"));
        return pins;
    }

    // ---- shared ----

    /** {app_id, term_id, stan, crrn} -> {status "00"/"99"}: the app saw the result of its transaction. */
    private Reply ack(Request request) {
        JSONObject merchant = merchant(request, "app_id", "term_id");
        for (JSONObject row : store.findAll("transactions", "stan", request.str("stan"))) {
            if (merchant != null && row.getString("term_id").equals(merchant.getString("term_id"))
                    && row.getString("crrn").equals(request.str("crrn"))) {
                row.put("acked", true);
                return Reply.json(new JSONObject().put("status", "00"));
            }
        }
        return Reply.json(new JSONObject().put("status", "99"));
    }

    private JSONObject merchant(Request request, String appKey, String termKey) {
        return store.merchant(request.str(termKey), request.str(appKey));
    }

    private JSONObject account(JSONObject merchant, String accountId) {
        JSONObject account = store.find("bank_accounts", "account_id", accountId);
        return merchant == null || account == null || !account.getString("term_id").equals(merchant.getString("term_id")) ? null : account;
    }

    /** A customer by wallet id or by the id the customer's QR code holds. */
    private JSONObject customer(String id) {
        JSONObject customer = store.find("customers", "cust_id", id);
        return customer != null ? customer : store.find("customers", "qr_id", id);
    }

    private JSONObject pendingDeposit(String termId) {
        for (JSONObject row : store.findAll("transactions", "type", "bank_deposit")) {
            if (row.getString("term_id").equals(termId) && row.getString("status").equals("PENDING")) {
                return row;
            }
        }
        return null;
    }

    private static JSONArray branches(JSONObject bank) {
        JSONArray data = new JSONArray();
        JSONArray branches = bank.getJSONArray("branches");
        for (int i = 0; i < branches.length(); i++) {
            data.put(new JSONObject().put("Id", branches.getJSONObject(i).getString("branch_code"))
                    .put("BranchName", branches.getJSONObject(i).getString("name")));
        }
        return data;
    }

    private static JSONObject branch(JSONObject bank, String code) {
        JSONArray branches = bank.getJSONArray("branches");
        for (int i = 0; i < branches.length(); i++) {
            if (branches.getJSONObject(i).getString("branch_code").equals(code)) {
                return branches.getJSONObject(i);
            }
        }
        return null;
    }

    private void remove(String table, JSONObject row) {
        JSONArray rows = store.table(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i) == row) {
                rows.remove(i);
                return;
            }
        }
    }

    private static JSONObject failure(JSONObject result, String message) {
        return result.put("success", false).put("message", message).put("data", new JSONArray());
    }
}

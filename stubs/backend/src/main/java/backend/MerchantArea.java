// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Program start and dashboard: activating a terminal, the merchant's status and flags, the app's
 * contact content, the device and taxi registrations, the reset PIN and the wallet balance.
 * Answered under every host and service prefix the app posts these paths to.
 */
public class MerchantArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("activatemerchant", this::activateMerchant);
        routes.add("checkmerchstatus", this::checkMerchStatus);
        routes.add("getmobilecontent", this::getMobileContent);
        routes.add("registerdevicemerch", this::registerDevice);
        routes.add("updatetaxistatus", this::updateTaxiStatus);
        routes.add("storeresetpinmerchant", this::storeResetPin);
        routes.add("getmerchbalance", this::getMerchBalance);
    }

    /**
     * {term_id, security_code, lat, lng} -> ActivateMerchantResult {status "00", message, data
     * [{mer_id, term_id, mcc, cell_phone, merchant_name, app_id, taxi, m_type, upqrc}]}: the
     * arguments of QpayMerchantDatabase.insertFriendList, m_type being the taxi availability
     * ("0"/"1") that it stores in taxi_flag, and the merchant's UnionPay QR objects. An unknown
     * terminal or a wrong code: status "99" and the message to show.
     */
    private Reply activateMerchant(Request request) {
        JSONObject merchant = store.merchantByTermId(request.str("term_id"));
        JSONObject result = new JSONObject();
        if (merchant == null) {
            result.put("status", "99").put("message", "Unknown terminal id.");
        } else if (!merchant.getString("security_code").equals(request.str("security_code"))) {
            result.put("status", "99").put("message", "Wrong security code.");
        } else {
            merchant.put("activated_on", Store.now());
            result.put("status", "00").put("message", "Terminal activated.");
            result.put("data", new JSONArray().put(new JSONObject()
                    .put("mer_id", merchant.getString("mer_id"))
                    .put("term_id", merchant.getString("term_id"))
                    .put("mcc", merchant.getString("mcc"))
                    .put("cell_phone", merchant.getString("cell_phone"))
                    .put("merchant_name", merchant.getString("merch_name"))
                    .put("app_id", merchant.getString("app_id"))
                    .put("taxi", merchant.getString("taxi"))
                    .put("m_type", merchant.getString("taxi_status"))
                    .put("upqrc", upqrc(merchant))));
        }
        return Reply.json("ActivateMerchantResult", result);
    }

    /**
     * The merchant's UnionPay QR objects from its seed, tag to value in final text form (EMV
     * merchant-presented): format 01, static QR (11), merchant account (15: the merchant id, which
     * SalesArea pays), category code, currency 524 (NPR), country, name, and the city of its address.
     */
    private static JSONObject upqrc(JSONObject merchant) {
        String address = merchant.getString("address");
        return new JSONObject().put("00", "01").put("01", "11").put("15", merchant.getString("mer_id"))
                .put("52", merchant.getString("mcc")).put("53", "524").put("58", "NP")
                .put("59", merchant.getString("merch_name"))
                .put("60", address.substring(address.lastIndexOf(',') + 1).trim());
    }

    /** {app_id, term_id, lat, lng} -> CheckStatusMerchResult {success, data [the merchant's status row]}. */
    private Reply checkMerchStatus(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject result = new JSONObject();
        if (merchant == null) {
            return Reply.json("CheckStatusMerchResult", result.put("success", false)
                    .put("message", "Unknown terminal.").put("data", new JSONArray()));
        }
        double lat = request.num("lat");
        double lng = request.num("lng");
        if (Double.isNaN(lat) || Double.isNaN(lng) || (lat == 0 && lng == 0)) {
            lat = merchant.getDouble("lat");
            lng = merchant.getDouble("lng");
        }
        double radius = store.section("settings").getDouble("nearby_radius_km");
        int shops = 0;
        int taxis = 0;
        int withdrawals = 0;
        for (JSONObject other : store.rows("merchants")) {
            if (other == merchant || !other.getString("merch_status").equals("A")
                    || distanceKm(lat, lng, other.getDouble("lat"), other.getDouble("lng")) > radius) {
                continue;
            }
            shops++;
            if (other.getString("taxi").equals("1") && other.getString("taxi_status").equals("1")) {
                taxis++;
            }
            if (other.getBoolean("has_withdrawal")) {
                withdrawals++;
            }
        }
        boolean pendingAccount = false;
        for (JSONObject account : store.findAll("bank_accounts", "term_id", merchant.getString("term_id"))) {
            pendingAccount |= !account.getBoolean("verified");
        }
        JSONObject row = new JSONObject()
                .put("shop_count", shops)
                .put("taxi_count", taxis)
                .put("withdrawal_count", withdrawals)
                .put("merch_status", merchant.getString("merch_status"))
                .put("allow_bank_deposit", merchant.getBoolean("allow_bank_deposit"))
                .put("has_merchant_card", merchant.getBoolean("has_merchant_card"))
                .put("has_pending_account", pendingAccount)
                .put("max_deposit_amount", merchant.getString("max_deposit_amount"))
                .put("has_sales", merchant.getBoolean("has_sales"))
                .put("has_billpay", merchant.getBoolean("has_billpay"))
                .put("has_topup", merchant.getBoolean("has_topup"))
                .put("has_withdrawal", merchant.getBoolean("has_withdrawal"))
                .put("allow_bonus", merchant.getBoolean("allow_bonus"))
                .put("is_primary", merchant.getBoolean("is_primary"))
                .put("image_url", merchant.getString("image_url"))
                .put("cell_phone", merchant.getString("cell_phone"))
                .put("address", merchant.getString("address"))
                .put("merch_name", merchant.getString("merch_name"))
                .put("password", merchant.getString("password"))
                .put("dashboard", merchant.getString("dashboard"))
                .put("app_version", store.section("settings").getString("app_version"))
                .put("rebate", merchant.getJSONObject("rebate").toString())
                .put("is_alipay", merchant.getBoolean("is_alipay"))
                .put("is_wechat", merchant.getBoolean("is_wechat"))
                .put("wallet_amount", Store.money(merchant.getDouble("wallet_amount")))
                .put("avail_bal", Store.money(Store.available(merchant, "wallet_amount")));
        return Reply.json("CheckStatusMerchResult", result.put("success", true)
                .put("data", new JSONArray().put(row)));
    }

    /** {appId, id, lat, lng} -> GetMobileContentResult {Success, Data {WebUrl, TermOfUseUrl, PrivacyUrl, About, Phone [], Email []}}. */
    private Reply getMobileContent(Request request) {
        JSONObject result = new JSONObject();
        if (store.merchantByAppId(request.str("appId")) == null) {
            result.put("Success", false).put("Message", "Unknown app id.").put("Data", new JSONObject());
        } else {
            result.put("Success", true).put("Data", new JSONObject(store.section("mobile_content").toString()));
        }
        return Reply.json("GetMobileContentResult", result);
    }

    /** {app_id, term_id, dev_token, lat, lng, device_type} -> RegisterDeviceMerchResult {status, message}. */
    private Reply registerDevice(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject result = new JSONObject();
        if (merchant == null) {
            result.put("status", "99").put("message", "Unknown terminal.");
        } else {
            merchant.put("dev_token", request.str("dev_token") == null ? "" : request.str("dev_token"));
            merchant.put("device_type", request.str("device_type") == null ? "" : request.str("device_type"));
            result.put("status", "00").put("message", "Device registered.");
        }
        return Reply.json("RegisterDeviceMerchResult", result);
    }

    /** {app_id, dev_token, lat, lng, term_id, status "1"/"0"} -> UpdateTaxiStatusResult {status "00"/"99", message}. */
    private Reply updateTaxiStatus(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        String status = request.str("status");
        JSONObject result = new JSONObject();
        if (merchant == null) {
            result.put("status", "99").put("message", "Unknown terminal.");
        } else if (!merchant.getString("taxi").equals("1")) {
            result.put("status", "99").put("message", "This terminal is not a taxi.");
        } else if (!"1".equals(status) && !"0".equals(status)) {
            result.put("status", "99").put("message", "Unknown taxi status.");
        } else {
            merchant.put("taxi_status", status);
            result.put("status", "00").put("message", status.equals("1") ? "Available." : "Unavailable.");
        }
        return Reply.json("UpdateTaxiStatusResult", result);
    }

    /** {app_id, term_id, reset_pin, lat, lng} -> StoreResetPinMerchantResult {status "00"/"99", message}. */
    private Reply storeResetPin(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        String resetPin = request.str("reset_pin");
        JSONObject result = new JSONObject();
        if (merchant == null) {
            result.put("status", "99").put("message", "Unknown terminal.");
        } else if (resetPin == null || resetPin.isEmpty()) {
            result.put("status", "99").put("message", "No reset PIN.");
        } else {
            merchant.put("reset_pin", resetPin);
            result.put("status", "00").put("message", "Reset PIN stored.");
        }
        return Reply.json("StoreResetPinMerchantResult", result);
    }

    /** {app_id, term_id, lat, lng} -> GetMerchBalanceResult {status "00", wallet_amount, avail_bal, hold_amount} or {status "99", message}. */
    private Reply getMerchBalance(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject result = new JSONObject();
        if (merchant == null) {
            result.put("status", "99").put("message", "Unknown terminal.");
        } else {
            result.put("status", "00")
                    .put("wallet_amount", Store.money(merchant.getDouble("wallet_amount")))
                    .put("avail_bal", Store.money(Store.available(merchant, "wallet_amount")))
                    .put("hold_amount", Store.money(merchant.optDouble("hold_amount", 0)));
        }
        return Reply.json("GetMerchBalanceResult", result);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

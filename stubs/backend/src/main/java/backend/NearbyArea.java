// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps and nearby: ATMs, shops, taxis, payout terminals and money-transfer agents near the position
 * sent (nearest first), and the merchant's remittance withdrawals with their withdrawal codes.
 * A position that is missing or 0,0 is taken as the merchant's own place.
 */
public class NearbyArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("atmnearbymerchant", this::atms);
        routes.add("terminalnearbymerchant", this::shops);
        routes.add("getnearbytaxismerchant", this::taxis);
        routes.add("PaymentTerminal/NearestPayoutTerminal", this::payoutTerminals);
        routes.add("pmtlocationnearby", this::agents);
        routes.add("remitwithdrawalcode", this::withdrawalCodes);
        routes.add("remitwithdrawal", this::remitWithdrawal);
        routes.add("checkstatusremitwithdrawal", this::remitStatus);
    }

    /** {app_id, term_id, lat, lng} -> AtmNearbyMerchantResult {atmNearby [{bank_name, address, imgUrl, lat, lng, rad}]}. */
    private Reply atms(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONArray list = new JSONArray();
        if (merchant != null) {
            double[] at = position(request.num("lat"), request.num("lng"), merchant);
            for (JSONObject atm : near(store.rows("atms"), "lat", "lng", at, radius())) {
                list.put(new JSONObject().put("bank_name", atm.getString("bank_name"))
                        .put("address", atm.getString("address")).put("imgUrl", atm.getString("imgUrl"))
                        .put("lat", atm.getDouble("lat")).put("lng", atm.getDouble("lng"))
                        .put("rad", km(atm, "lat", "lng", at)));
            }
        }
        return Reply.json("AtmNearbyMerchantResult", new JSONObject().put("atmNearby", list));
    }

    /** {app_id, term_id, lat, lng} -> TerminalNearbyMerchantResult {terminalNearby [{name, address, rad, cell_phone, imgUrl, lat, lng, category}]}. */
    private Reply shops(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONArray list = new JSONArray();
        if (merchant != null) {
            double[] at = position(request.num("lat"), request.num("lng"), merchant);
            for (JSONObject shop : near(store.rows("shops"), "lat", "lng", at, radius())) {
                list.put(new JSONObject().put("name", shop.getString("name"))
                        .put("address", shop.getString("address")).put("cell_phone", shop.getString("cell_phone"))
                        .put("imgUrl", shop.getString("imgUrl")).put("category", shop.getString("category"))
                        .put("lat", shop.getDouble("lat")).put("lng", shop.getDouble("lng"))
                        .put("rad", km(shop, "lat", "lng", at)));
            }
        }
        return Reply.json("TerminalNearbyMerchantResult", new JSONObject().put("terminalNearby", list));
    }

    /**
     * {app_id, term_id, lat, lng} -> GetNearbyTaxisMerchantResult {taxiNearby [{name, cell_phone, lat, lng, rad}]}:
     * the active taxi terminals whose taxi switch is on (the caller too, when it is one).
     */
    private Reply taxis(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONArray list = new JSONArray();
        if (merchant != null) {
            double[] at = position(request.num("lat"), request.num("lng"), merchant);
            List<JSONObject> taxis = new ArrayList<>();
            for (JSONObject other : store.rows("merchants")) {
                if (other.getString("merch_status").equals("A")
                        && other.getString("taxi").equals("1") && other.getString("taxi_status").equals("1")) {
                    taxis.add(other);
                }
            }
            for (JSONObject taxi : near(taxis, "lat", "lng", at, radius())) {
                list.put(new JSONObject().put("name", taxi.getString("merch_name"))
                        .put("cell_phone", taxi.getString("cell_phone"))
                        .put("lat", taxi.getDouble("lat")).put("lng", taxi.getDouble("lng"))
                        .put("rad", km(taxi, "lat", "lng", at)));
            }
        }
        return Reply.json("GetNearbyTaxisMerchantResult", new JSONObject().put("taxiNearby", list));
    }

    /**
     * GET ?locLng=&lt;latitude&gt;&amp;loclat=&lt;longitude&gt;&amp;rad=&lt;km&gt; (the callers' naming) ->
     * {success, status, message, yourLocation, data [{InstitutionName, BranchName, Address, LocLat, LocLng, Rad}]}.
     */
    private Reply payoutTerminals(Request request) {
        double lat = number(query(request, "locLng"));
        double lng = number(query(request, "loclat"));
        double rad = number(query(request, "rad"));
        JSONObject reply = new JSONObject();
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return Reply.json(reply.put("success", false).put("status", "99").put("message", "No location given.")
                    .put("yourLocation", "").put("data", new JSONArray()));
        }
        double[] at = {lat, lng};
        JSONArray list = new JSONArray();
        for (JSONObject terminal : near(store.rows("payout_terminals"), "LocLat", "LocLng", at,
                Double.isNaN(rad) ? radius() : rad)) {
            list.put(new JSONObject(terminal.toString()).put("Rad", km(terminal, "LocLat", "LocLng", at)));
        }
        return Reply.json(reply.put("success", true).put("status", "00")
                .put("message", list.length() + " payout terminals found.")
                .put("yourLocation", String.format(Locale.ROOT, "%.4f, %.4f", lat, lng)).put("data", list));
    }

    /** {appId, id, lat, lng} -> {status "00", data [{MerchantName, Phone, Lat, Lng, Distance}]} or {status "99", message}. */
    private Reply agents(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject reply = new JSONObject();
        if (merchant == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown terminal."));
        }
        double[] at = position(request.num("lat"), request.num("lng"), merchant);
        JSONArray list = new JSONArray();
        for (JSONObject agent : near(store.rows("remit_agents"), "Lat", "Lng", at, radius())) {
            list.put(new JSONObject().put("MerchantName", agent.getString("MerchantName"))
                    .put("Phone", agent.getString("Phone"))
                    .put("Lat", String.valueOf(agent.getDouble("Lat"))).put("Lng", String.valueOf(agent.getDouble("Lng")))
                    .put("Distance", km(agent, "Lat", "Lng", at)));
        }
        return Reply.json(reply.put("status", "00").put("message", "Agents found.").put("data", list));
    }

    /** {appId, id, lat, lng, page, offset} -> {status "00", data [{Date, Amount, WithdrawalCode}]} newest first, a page of offset rows. */
    private Reply withdrawalCodes(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        JSONObject reply = new JSONObject();
        if (merchant == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown terminal."));
        }
        List<JSONObject> codes = store.findAll("remit_codes", "term_id", merchant.getString("term_id"));
        codes.sort(Comparator.comparing((JSONObject code) -> code.getString("Date")).reversed());
        int page = Math.max(1, (int) number(request.str("page")));
        int size = Math.max(1, (int) number(request.str("offset")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(codes.size(), page * size); i++) {
            JSONObject code = codes.get(i);
            list.put(new JSONObject().put("Date", code.getString("Date")).put("Amount", code.getString("Amount"))
                    .put("WithdrawalCode", code.getString("WithdrawalCode")));
        }
        return Reply.json(reply.put("status", "00").put("message", "").put("data", list));
    }

    /**
     * {appId, id, lat, lng, amount, isCard[, cardToken, pin, last4]} -> {status, message[, data [{Crrn, Stan}]]}:
     * takes the amount from the wallet (or the card with that last four and PIN), records the
     * withdrawal and issues its withdrawal code. A card withdrawal answers its Crrn/Stan, whose
     * result checkstatusremitwithdrawal gives.
     */
    private Reply remitWithdrawal(Request request) {
        JSONObject merchant = store.merchant(request.str("id"), request.str("appId"));
        double amount = request.num("amount");
        boolean isCard = Boolean.parseBoolean(request.str("isCard"));
        JSONObject reply = new JSONObject();
        if (merchant == null) {
            return Reply.json(reply.put("status", "99").put("message", "Unknown terminal."));
        }
        if (Double.isNaN(amount) || amount < 100 || amount > 5000) {
            return Reply.json(reply.put("status", "99").put("message", "Amount must be between 100 and 5000."));
        }
        String termId = merchant.getString("term_id");
        if (isCard) {
            JSONObject card = null;
            for (JSONObject row : store.findAll("cards", "term_id", termId)) {
                if (row.getString("last_4").equals(request.str("last4"))) {
                    card = row;
                }
            }
            if (card == null) {
                return Reply.json(reply.put("status", "99").put("message", "Unknown card."));
            }
            if (!card.getString("pin").equals(request.str("pin"))) {
                return Reply.json(reply.put("status", "55").put("message", "Wrong card PIN."));
            }
            if (!store.debit(card, "balance", amount)) {
                return Reply.json(reply.put("status", "51").put("message", "Insufficient balance on the card."));
            }
        } else if (!store.debit(merchant, "wallet_amount", amount)) {
            return Reply.json(reply.put("status", "51").put("message", "Insufficient balance."));
        }
        JSONObject txn = store.record(termId, "remit_withdrawal", amount,
                new JSONObject().put("status", "00").put("is_card", isCard));
        String code = String.format(Locale.ROOT, "%08d", Math.abs((txn.getString("crrn") + termId).hashCode()) % 100000000);
        store.table("remit_codes").put(new JSONObject().put("term_id", termId).put("Date", txn.getString("date"))
                .put("Amount", Store.money(amount)).put("WithdrawalCode", code).put("crrn", txn.getString("crrn"))
                .put("stan", txn.getString("stan")));
        String message = "Withdrawal code " + code + " issued for Rs. " + Store.money(amount) + ".";
        reply.put("status", "00").put("message", message);
        if (isCard) {
            reply.put("data", new JSONArray().put(new JSONObject().put("Crrn", txn.getString("crrn")).put("Stan", txn.getString("stan"))));
        }
        return Reply.json(reply);
    }

    /** {appId, id, lat, lng, crrn, stan} -> {status "00", message} for a recorded withdrawal, else {status "99", message}. */
    private Reply remitStatus(Request request) {
        JSONObject reply = new JSONObject();
        for (JSONObject code : store.findAll("remit_codes", "crrn", request.str("crrn"))) {
            if (code.getString("stan").equals(request.str("stan"))) {
                return Reply.json(reply.put("status", "00").put("message", "Withdrawal code " + code.getString("WithdrawalCode")
                        + " issued for Rs. " + code.getString("Amount") + "."));
            }
        }
        return Reply.json(reply.put("status", "99").put("message", "No such withdrawal."));
    }

    private double radius() {
        return store.section("settings").getDouble("nearby_radius_km");
    }

    static double[] position(double lat, double lng, JSONObject merchant) {
        if (Double.isNaN(lat) || Double.isNaN(lng) || (lat == 0 && lng == 0)) {
            return new double[]{merchant.getDouble("lat"), merchant.getDouble("lng")};
        }
        return new double[]{lat, lng};
    }

    /** The rows within the radius (km) of the position, nearest first. */
    private static List<JSONObject> near(List<JSONObject> rows, String latKey, String lngKey, double[] at, double radius) {
        List<JSONObject> near = new ArrayList<>();
        for (JSONObject row : rows) {
            if (distance(row, latKey, lngKey, at) <= radius) {
                near.add(row);
            }
        }
        near.sort(Comparator.comparingDouble(row -> distance(row, latKey, lngKey, at)));
        return near;
    }

    private static double distance(JSONObject row, String latKey, String lngKey, double[] at) {
        return MerchantArea.distanceKm(at[0], at[1], row.getDouble(latKey), row.getDouble(lngKey));
    }

    private static String km(JSONObject row, String latKey, String lngKey, double[] at) {
        return String.format(Locale.ROOT, "%.2f", distance(row, latKey, lngKey, at));
    }

    private static String query(Request request, String name) {
        if (request.query == null) {
            return null;
        }
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(name)) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    private static double number(String value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}

// Stand-in: part of the working replacement of the app's backend (see BackendServer).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nearby deals (deal.DealFragment) and one deal's details with its opening hours and reviews
 * (deal.DealDeatails), from the deals table: only deals still valid today, within the radius
 * (metres) of the position sent, or of the merchant's own place when the app has no fix yet.
 */
public class DealsArea implements Area {

    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
        routes.add("getnearbydealsmerchant", this::nearby);
        routes.add("getdealwithidmerchant", this::details);
    }

    /**
     * {app_id, term_id, lat, lng, rad} -> GetNearByDealsMerchantResult {nearByDeals [...], adUrl
     * [the first picture of each deal]}, nearest first.
     */
    private Reply nearby(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONArray deals = new JSONArray();
        JSONArray ads = new JSONArray();
        if (merchant != null) {
            double[] at = NearbyArea.position(request.num("lat"), request.num("lng"), merchant);
            double radiusKm = Double.isNaN(request.num("rad")) ? 0 : request.num("rad") / 1000;
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject deal : store.rows("deals")) {
                if (valid(deal) && distance(deal, at) <= radiusKm) {
                    near.add(deal);
                }
            }
            near.sort(Comparator.comparingDouble(deal -> distance(deal, at)));
            for (JSONObject deal : near) {
                JSONArray images = deal.getJSONArray("images");
                JSONObject row = new JSONObject().put("dealId", deal.getString("deal_id"))
                        .put("category", deal.getString("category")).put("featureFlag", deal.getInt("feature"))
                        .put("estbName", deal.getString("title")).put("dealDesc", deal.getString("description"))
                        .put("disc_rate", Store.money(deal.getDouble("discount"))).put("rating", rating(deal))
                        .put("distance", String.format(Locale.ROOT, "%.2f", distance(deal, at)))
                        .put("locLat", String.valueOf(deal.getDouble("lat"))).put("locLng", String.valueOf(deal.getDouble("lng")))
                        .put("locPhone", deal.getString("phone")).put("website", deal.getString("website"));
                for (int i = 1; i <= 8; i++) {
                    row.put(i <= 3 ? "imgUrl" + i : "imgurl" + i, images.optString(i - 1, ""));
                }
                deals.put(row);
                ads.put(images.getString(0));
            }
        }
        return Reply.json("GetNearByDealsMerchantResult", new JSONObject().put("nearByDeals", deals).put("adUrl", ads));
    }

    /**
     * {app_id, term_id, lat, lng, deal_id} -> GetDealWithIdMerchantResult {nearByDeals [the deal's
     * hours, address, rating, special, phone, website, the asking terminal's own rating, place],
     * dealReview [{Date, ImageUrl, Name, Rating, Review}]}; both empty for an unknown deal.
     */
    private Reply details(Request request) {
        JSONObject merchant = store.merchant(request.str("term_id"), request.str("app_id"));
        JSONObject deal = store.find("deals", "deal_id", request.str("deal_id"));
        JSONArray details = new JSONArray();
        JSONArray reviews = new JSONArray();
        if (merchant != null && deal != null && valid(deal)) {
            String yourRating = "0";
            JSONArray rows = deal.getJSONArray("reviews");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject review = rows.getJSONObject(i);
                reviews.put(new JSONObject().put("Name", review.getString("name")).put("Date", review.getString("date"))
                        .put("Rating", review.getDouble("rating")).put("Review", review.getString("review"))
                        .put("ImageUrl", "https://storage.walletpay.example/merchants/" + review.getString("term_id") + ".png"));
                if (review.getString("term_id").equals(merchant.getString("term_id"))) {
                    yourRating = String.valueOf(review.getDouble("rating"));
                }
            }
            details.put(new JSONObject()
                    .put("sun_thu_open", deal.getJSONArray("sun_thu").getString(0))
                    .put("sun_thu_close", deal.getJSONArray("sun_thu").getString(1))
                    .put("fri_sat_open", deal.getJSONArray("fri_sat").getString(0))
                    .put("fri_sat_close", deal.getJSONArray("fri_sat").getString(1))
                    .put("address", deal.getString("address")).put("rating", rating(deal))
                    .put("dealSpecial", deal.getString("special")).put("locPhone", deal.getString("phone"))
                    .put("website", deal.getString("website")).put("yourRating", yourRating)
                    .put("locLat", String.valueOf(deal.getDouble("lat"))).put("locLng", String.valueOf(deal.getDouble("lng"))));
        }
        return Reply.json("GetDealWithIdMerchantResult", new JSONObject().put("nearByDeals", details).put("dealReview", reviews));
    }

    private static boolean valid(JSONObject deal) {
        return !LocalDate.parse(deal.getString("valid_till")).isBefore(LocalDate.now());
    }

    /** The mean of the deal's review ratings, one decimal; "0" without reviews. */
    private static String rating(JSONObject deal) {
        JSONArray reviews = deal.getJSONArray("reviews");
        double sum = 0;
        for (int i = 0; i < reviews.length(); i++) {
            sum += reviews.getJSONObject(i).getDouble("rating");
        }
        return reviews.length() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / reviews.length());
    }

    private static double distance(JSONObject deal, double[] at) {
        return MerchantArea.distanceKm(at[0], at[1], deal.getDouble("lat"), deal.getDouble("lng"));
    }
}

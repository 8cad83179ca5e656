/*
 * Runs one flight search in the background. On success it stores the results and search parameters
 * in FlightsUtils and then notifies the callback. The constructor reads the terminal's app and
 * terminal ids from the local database. doInBackground posts those ids, the location and the
 * search fields to the search endpoint, and onPostExecute parses the reply. Each run calls exactly
 * one of onSearchComplete or onSearchFail on the callback.
 */
package net.calleza.QPayMerchant.Flights;

import android.os.AsyncTask;
import android.util.Log;

import net.calleza.QPayMerchant.Flights.Cache.AppCache;
import net.calleza.QPayMerchant.Flights.Interface.FlightSearchComplete;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DomesticFlightSearchAPI extends AsyncTask<String, String, String> {

    /**
     * Search fields are kept as strings and sent as given. adults and children must also parse as
     * integers for a successful result to be stored.
     */
    String adults, children, departDate, returnDate, flightMode, nationality, sectorFrom, sectorTo;
    FlightSearchComplete searchCallback;

    private String app_id, term_id;
    private QpayMerchantDatabase qpayMerchantDatabase;

    /**
     * The credentials are read here, on whichever thread creates the task, rather than in
     * doInBackground.
     */
    public DomesticFlightSearchAPI(String adults, String children, String departDate, String flightMode, String nationality, String sectorFrom, String sectorTo, FlightSearchComplete searchCallback, String returnDate) {
        this.adults = adults;
        this.children = children;
        this.departDate = departDate;
        this.flightMode = flightMode;
        this.nationality = nationality;
        this.sectorFrom = sectorFrom;
        this.sectorTo = sectorTo;
        this.searchCallback = searchCallback;
        this.returnDate = returnDate;
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Any exception while building or sending the request returns null, which onPostExecute
        // treats as a failure.
        try {
            JSONObject object = new JSONObject();
            NetworkAPI networkAPI;
            object.put("appId", app_id);
            object.put("id", term_id);
            object.put("lat", LatLngPref.getLat());
            object.put("lng", LatLngPref.getLng());
            object.put("adult", adults);
            object.put("child", children);
            object.put("departDate", departDate);
            object.put("flightMode", flightMode);
            object.put("nationality", nationality);
            object.put("sectorFrom", sectorFrom);
            object.put("sectorTo", sectorTo);
            object.put("returnDate", returnDate);
            Log.d("FlightApp", "doInBackground: " + object);
            Log.d("FlightApp", Utils.FLIGHT_SEARCH);
            networkAPI = new NetworkAPI();
            String Response = networkAPI.sendHTTPData(Utils.FLIGHT_SEARCH, object);
            return Response;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            Log.d("FlightApp", "doInBackground: " + s);
            // A null response throws here and is caught below, which reports onSearchFail.
            JSONObject jsonObject = new JSONObject(s);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                // The route labels are stored before the lists. If a later step throws, these new
                // labels stay in FlightsUtils even though the callback reports failure.
                FlightsUtils.setDepartureTimePlace("Departure : "+sectorFrom + "->" + sectorTo + " " + departDate);

                FlightsUtils.setArrivalTimePlace("Departure : "+sectorTo + "->" + sectorFrom + " " + returnDate);

                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only the first element of data is read. It must hold both an Outbound and an
                // Inbound array, or a JSONException sends the run to onSearchFail.
                JSONObject data = jsonArray.getJSONObject(0);
                JSONArray out = data.getJSONArray("Outbound");

                // The lists are kept as JSON text for the result screens to parse.
                FlightsUtils.setFlightSearchListOut(out.toString());

                JSONArray in = data.getJSONArray("Inbound");

                FlightsUtils.setFlightSearchListIn(in.toString());

                // The passenger total is the integer sum; for example, adults "2" and children "1"
                // give "3". A non-numeric count throws NumberFormatException, which is caught
                // below as a failure.
                FlightsUtils.setPassenger(String.valueOf(Integer.valueOf(adults) + Integer.valueOf(children)));

                FlightsUtils.setAdults(Integer.valueOf(adults));

                FlightsUtils.setChilds(Integer.valueOf(children));

                // This stored trip type is what ConfirmBookingActivity and FlightDetailsActivity
                // compare with "2" to decide whether to show the return flight.
                FlightsUtils.setTripType(flightMode);

                FlightsUtils.from(sectorFrom);

                FlightsUtils.to(sectorTo);

                FlightsUtils.date(departDate);
                FlightsUtils.setDepartureDate(returnDate);
                AppCache.setDepatureCityNameCode(sectorFrom);
                AppCache.setArrivalCityNameCode(sectorTo);
                AppCache.setArrivalDate(returnDate);
                // Called only after every value is stored, so the callback can read FlightsUtils
                // straight away.
                searchCallback.onSearchComplete();
            } else {
                searchCallback.onSearchFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            searchCallback.onSearchFail();
        }
    }
}

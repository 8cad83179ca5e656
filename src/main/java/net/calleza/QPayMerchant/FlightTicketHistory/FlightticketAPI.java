/*
 * Fetches the terminal's flight ticket history on a background thread and hands the result to the
 * fragment. The constructor reads the app and terminal ids from the local database. onPreExecute
 * shows the fragment's dialog. doInBackground posts the ids and last stored location as JSON and
 * returns the raw reply, or null on any exception. onPostExecute hides the dialog, builds one
 * FlightHistoryModel per element of "data", and passes the list to setListFlight, or shows a
 * toast. As an AsyncTask it must be created and executed on the main thread.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightticketAPI extends AsyncTask<String, String, String> {
    FlightHistoryFragment fragment;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private String app_id, term_id;

    public FlightticketAPI(FlightHistoryFragment fragment) {
        this.fragment = fragment;
        // The database reads run on the constructing thread, which is the main thread when started
        // from onViewCreated.
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();

    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            JSONObject jsonObject = new JSONObject();

            // Request body keys are appId, id, lat and lng; the terminal id goes under "id".
            jsonObject.put("appId", app_id);
            jsonObject.put("id", term_id);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());


            String response = NetworkAPI.sendHTTPData(Utils.TICKETS_HISTORY, jsonObject);

            // The raw reply string goes unparsed to onPostExecute on the main thread.
            return response;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result still reaches onPostExecute; parsing it fails into the catch, which shows
        // the no-history toast.
        return null;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // Runs before the context check, so the dialog is dismissed even when the fragment is no
        // longer attached.
        fragment.hideDialog();
        // A null context means the fragment is detached; returning here skips both the toast and
        // the list update.
        if (fragment.getContext() == null) {
            return;
        }
        try {
            Utility.isBuild(response);
            JSONObject mainObj = new JSONObject(response);
            // Only a status of exactly "00" builds the list; any other status shows the toast, and
            // a missing status key throws into the catch.
            if (mainObj.getString("status").equals("00")) {

                ArrayList<FlightHistoryModel> list = new ArrayList<>();
                JSONArray jsonArray = mainObj.getJSONArray("data");

                // An empty "data" array gives an empty list, so the fragment gets an adapter with
                // zero rows and no toast appears.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    FlightHistoryModel model = new FlightHistoryModel();
                    // Each getString throws if its key is missing. One incomplete record drops the
                    // whole list and ends in the catch toast.
                    model.setRefundable(jsonObject.getString("Refundable"));
                    model.setArrivalTime(jsonObject.getString("ArrivalTime"));
                    model.setDeparture(jsonObject.getString("Departure"));
                    model.setFare(jsonObject.getString("Fare"));
                    model.setClassCode(jsonObject.getString("ClassCode"));
                    model.setFlightTime(jsonObject.getString("FlightTime"));
                    model.setFlightNumber(jsonObject.getString("FlightNumber"));
                    model.setGender(jsonObject.getString("Gender"));
                    model.setTax(jsonObject.getString("Tax"));
                    model.setFreeBaggage(jsonObject.getString("FreeBaggage"));
                    model.setReportingTime(jsonObject.getString("ReportingTime"));
                    model.setPnrNo(jsonObject.getString("PnrNo"));
                    model.setArrival(jsonObject.getString("Arrival"));
                    model.setIssueDate(jsonObject.getString("IssueDate"));
                    model.setFlightDate(jsonObject.getString("FlightDate"));
                    model.setAirlineName(jsonObject.getString("AirlineName"));
                    model.setAirlineCode(jsonObject.getString("AirlineCode"));
                    model.setSector(jsonObject.getString("Sector"));
                    model.setName(jsonObject.getString("Name"));
                    model.setPaxType(jsonObject.getString("PaxType"));
                    model.setTicketNumber(jsonObject.getString("TicketNumber"));
                    model.setCurrency(jsonObject.getString("Currency"));
                    model.setNationality(jsonObject.getString("Nationality"));
                    model.setCrrn(jsonObject.getString("Crrn"));
                    model.setStan(jsonObject.getString("Stan"));

                    list.add(model);
                }
                // The list goes to the fragment only after every record has parsed.
                fragment.setListFlight(list);
            } else {
                Toast.makeText(fragment.getContext(), "No History Found!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures show the same message as a non-success status, so the two cases look
            // alike to the user.
            Toast.makeText(fragment.getContext(), "No History Found!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground, so the dialog is visible for the whole
        // request.
        fragment.showDialog();
    }
}

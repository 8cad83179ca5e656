/*
 * Shows the credit transactions fetched for this terminal. onCreate reads the app and terminal ids
 * from the database once. onViewCreated reads the location, attaches an adapter over the shared
 * credits list and starts CreditDetails. That task posts the ids and location to
 * FUND_CREDIT_DETAILS, appends every entry of the reply's data array to credits and tells the
 * adapter to redraw. The adapter binds each row straight from those JSON objects.
 */
package net.calleza.QPayMerchant.requestfund;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the credit transactions behind the merchant's outstanding credit, opened from the credit
 * panel of FundRequestFragment. Each row shows Crrn, Stan, date, requested and transaction
 * amount.
 */
public class FundCreditDetailsFragment extends Fragment {

    private String app_id, term_id;
    /**
     * Read from the "location" preferences, with an empty string when unset, so the request always
     * carries both keys.
     */
    private String lat, lng;
    private RecyclerView creditDetails;
    /**
     * Owned by the fragment, filled only by onPostExecute on the main thread and read by the
     * adapter. It is never cleared here, so each successful fetch appends.
     */
    private ArrayList<JSONObject> credits = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        // The database is opened before the two reads and closed right after; both ids are then
        // held in fields.
        qpayMerchantDatabase.getReadableDatabase();
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
        qpayMerchantDatabase.close();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.credit_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Credit Details");
        SharedPreferences location = getActivity().getSharedPreferences("location", 0);
        lat = location.getString("lat", "");
        lng = location.getString("lng", "");
        creditDetails = view.findViewById(R.id.creditDetails);
        creditDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts over the empty list, so no rows show until the reply arrives.
        creditDetails.setAdapter(new CreditAdapter());
        // Started each time the view is created.
        new CreditDetails().execute();
    }

    private class CreditDetails extends AsyncTask<String, String, String> {
        QPayProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", app_id);
                jsonObject.put("termId", term_id);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                return HttpUrlConnectionJson.sendHTTPData(Utils.FUND_CREDIT_DETAILS, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed request hands null to onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            progressDialog.dismiss();
            // Any parse failure, including a null response, is caught after the progress dialog is
            // dismissed, leaving the list as it was.
            try {
                Log.d("merchantlog", "credit details : " + response);
                JSONObject jsonObject = new JSONObject(response);
                // Only a reply with success true adds rows; otherwise nothing changes and no
                // message is shown.
                if (jsonObject.getBoolean("success")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        // Rows keep the server's order.
                        credits.add(data.getJSONObject(i));
                    }
                    // Redraws every row, since the list was only appended to.
                    creditDetails.getAdapter().notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView crrn, date, requestAmount, stan, txnAmount;

            ViewHolder(View view) {
                super(view);
                crrn = view.findViewById(R.id.Crrn);
                date = view.findViewById(R.id.Date);
                requestAmount = view.findViewById(R.id.RequestAmount);
                stan = view.findViewById(R.id.Stan);
                txnAmount = view.findViewById(R.id.TxnAmount);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_fund_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JSONObject credit = credits.get(position);
            // optString gives an empty string for a missing key, so a row with absent fields still
            // binds without throwing.
            holder.crrn.setText(credit.optString("Crrn"));
            holder.date.setText(credit.optString("Date"));
            // The amount string passes through Decimalformate and then gets the "NPR " prefix;
            // TxnAmount is handled the same way below.
            holder.requestAmount.setText("NPR " + new Decimalformate().decimalFormate(credit.optString("RequestAmount")));
            holder.stan.setText(credit.optString("Stan"));
            holder.txnAmount.setText("NPR " + new Decimalformate().decimalFormate(credit.optString("TxnAmount")));
        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, so it stays 0 until a successful fetch.
            return credits.size();
        }
    }
}

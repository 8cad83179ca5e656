/*
 * Everything loads once, after the view exists. onCreate reads the app and terminal ids from the
 * merchant database. onViewCreated wires the search box and its clear button, then starts
 * AgentLocations, whose result fills the shared locations list. showLocations builds a fresh
 * MapAdapter from that list after every text change, so the rows follow the current search text.
 * For calls, the only state kept between the permission request and its answer is phoneToCall.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the money-transfer agents near the merchant, nearest first as the server sends them, with
 * a search on the agent name. A row's call button goes through MapAdapter, which comes back to
 * requestCallPermission when CALL_PHONE is not granted yet.
 */
public class PrabhuWithdrawFragment extends Fragment {

    /**
     * Matched in onRequestPermissionsResult so that only the answer to this call request starts a
     * call.
     */
    private static final int CALL_PERMISSION = 131;

    /**
     * Every agent from the reply, unfiltered; showLocations copies matches out of it and never
     * changes it.
     */
    private ArrayList<ParbhuAgentLocationModel> locations = new ArrayList<>();
    private RecyclerView recyclerView;
    private EditText searchView;
    private String appId, termId;
    /**
     * Set just before the permission prompt and read when the answer arrives; a newer request
     * overwrites it.
     */
    private String phoneToCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QpayMerchantDatabase database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prabhuwithdraw, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchView = view.findViewById(R.id.searchView);
        ImageView clearSearch = view.findViewById(R.id.clearSearch);
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which reruns showLocations with an
                // empty search and so brings back every agent.
                searchView.setText("");
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so every keystroke rebuilds the visible list from
                // locations.
                showLocations(s.toString());
            }
        });
        // The load starts after the views exist because onPostExecute reads searchView and
        // recyclerView.
        new AgentLocations().execute();
    }

    /**
     * Shows the agents whose name contains the search text, ignoring case; empty text shows all.
     */
    private void showLocations(String search) {
        ArrayList<ParbhuAgentLocationModel> shown = new ArrayList<>();
        for (ParbhuAgentLocationModel location : locations) {
            // contains("") is true, which is how an empty search keeps every name; e.g. "ram"
            // matches "City RAM Agency" once both are lowercased.
            if (location.getMerchantName().toLowerCase().contains(search.toLowerCase())) {
                shown.add(location);
            }
        }
        // A new MapAdapter over the filtered copy is set on each call instead of updating the
        // previous one.
        recyclerView.setAdapter(new MapAdapter(shown, this));
    }

    /**
     * Asks for CALL_PHONE and keeps the number, which is dialled once the permission is granted.
     */
    public void requestCallPermission(String phone) {
        phoneToCall = phone;
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code dials. A denial, or the empty result arrays sent when
        // the prompt is interrupted, does nothing.
        if (requestCode == CALL_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneToCall));
            startActivity(intent);
        }
    }

    private class AgentLocations extends AsyncTask<String, String, String> {
        /**
         * Kept per task so onPostExecute dismisses the same dialog that onPreExecute showed.
         */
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
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                Log.d("prabhuLocation", "request : " + jsonObject);
                return NetworkAPI.sendHTTPData(Utils.PARBHU_PAY_LOCATION, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when building or sending the request threw; onPostExecute then gets
            // null.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // Dismissed before parsing so the dialog closes even when the reply cannot be read.
            progressDialog.dismiss();
            try {
                Log.d("prabhuLocation", "response : " + response);
                JSONObject mainObj = new JSONObject(response);
                // Only status "00" counts as success; any other status adds nothing and falls
                // through to the empty check below.
                if (mainObj.getString("status").equals("00")) {
                    JSONArray jsonArray = mainObj.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ParbhuAgentLocationModel model = new ParbhuAgentLocationModel();
                        model.setMerchantName(jsonObject.getString("MerchantName"));
                        model.setPhone(jsonObject.getString("Phone"));
                        model.setLat(jsonObject.getString("Lat"));
                        model.setLng(jsonObject.getString("Lng"));
                        // The distance is stored ready to display, with " Km" appended to the
                        // Decimalformate result.
                        model.setDistance(new Decimalformate().decimalFormate(jsonObject.getString("Distance")) + " Km");
                        locations.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This check sits after the try. A failed request, an unreadable reply and a non-"00"
            // status all end in the snackbar, unless entries were parsed before the failure.
            if (locations.size() > 0) {
                // Uses the text already in the search box, so anything typed while loading filters
                // the first display.
                showLocations(searchView.getText().toString());
            } else {
                new Utils().showSnackbar(recyclerView, "No agent found near you.");
            }
        }
    }
}

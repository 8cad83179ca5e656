/*
 * Lists the bank branches near the merchant where cash can be withdrawn (the nearest payout
 * terminals). A row tap opens WithdrawItemdetails with the bank marker. A failed or empty reply
 * shows the no-ATM layout instead of a list.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the payout terminals near the merchant's saved location and shows them as a vertical
 * list. onCreate reads the coordinates from the "location" preferences, and onViewCreated finds
 * the views and then starts GetNearbyBanks. The task's onPreExecute, doInBackground and
 * onPostExecute share the progressDialog field and fill bankList. Only after the reply is parsed
 * does the fragment choose between the list, with its adapter and tap listener, and the no-ATM
 * view. A tap hands the whole bankList to WithdrawItemdetails together with the tapped position,
 * so the details screen receives every row and picks one.
 */
public class WithdrawBankFragment extends Fragment {

    /**
     * Kept as text from preferences and pasted into the query unchanged. Both are "" when no
     * location was saved, so the request then carries empty coordinates.
     */
    private String lat, lng;
    /**
     * Filled in onPostExecute and also put into the click Intent. Its size alone decides whether
     * the list or the no-ATM view is shown.
     */
    private ArrayList<Atms> bankList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout noAtmLayout;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so each run of the task shows and
     * closes its own dialog.
     */
    private QPayProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        noAtmLayout = (LinearLayout) view.findViewById(R.id.no_atm);
        // Started only after both views are found, because onPostExecute writes into recyclerView
        // and noAtmLayout.
        new GetNearbyBanks().execute();
    }

    /**
     * Loads a bank logo, showing the default bank icon while loading, on error and for a row
     * without a logo URL (the payout-terminal reply carries none).
     */
    public void setPicassoImage(String imageUrl, ImageView imageView) {
        // A null or empty URL skips Picasso entirely and sets the default icon at once.
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_bank_default);
            return;
        }
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.ic_bank_default)
                .error(R.drawable.ic_bank_default)
                .noFade()
                .into(imageView);
    }

    public class GetNearbyBanks extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            try {
                // Same query as the withdraw-centre screens: locLng carries the latitude and
                // loclat the longitude.
                response = HttpUrlConnectionJson.getFromurl("https://portal.payments.example/api/PaymentTerminal/NearestPayoutTerminal?locLng=" + lat + "&loclat=" + lng + "&rad=9999");
                Log.d("WithdrawBank", "banks response : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null when the request throws. Parsing null in onPostExecute then throws inside
            // its try, and the screen falls through to the no-ATM view.
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before parsing, so the dialog closes on every outcome, including an
            // exception in the block below.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                // A reply with success false skips the loop, so a fresh fragment keeps an empty
                // list and shows the no-ATM view.
                if (jsonObject.getBoolean("success")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    bankList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject bank = jsonArray.getJSONObject(i);
                        Atms atms = new Atms();
                        // getString and getDouble throw when a key is missing, which ends the
                        // loop. Rows added before that entry stay in bankList and are still shown;
                        // for example, a missing "Rad" in the third entry leaves two rows.
                        atms.setBank_name(bank.getString("BranchName"));
                        atms.setInstitutionName(bank.getString("InstitutionName"));
                        atms.setAddress(bank.getString("Address"));
                        atms.setLat(bank.getDouble("LocLat"));
                        atms.setLng(bank.getDouble("LocLng"));
                        atms.setRad(new Decimalformate().decimalFormate(bank.getString("Rad")));
                        bankList.add(atms);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty data array, a success of false and any parse failure all land in the else
            // branch.
            if (bankList.size() > 0) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(new BankAdapter(WithdrawBankFragment.this, bankList));
                // The listener reports the tapped row's position, which indexes bankList in the
                // Intent below.
                recyclerView.addOnItemTouchListener(new NearByAtmFragment.RecyclerTouchListener(getContext(), recyclerView, new NearByAtmFragment.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        Intent i = new Intent(getActivity(), WithdrawItemdetails.class);
                        i.putExtra("position", position);
                        // The whole list goes as one Serializable extra next to the index, instead
                        // of only the tapped row.
                        i.putExtra("mylist", bankList);
                        i.putExtra("withdraw", "bank");
                        startActivity(i);
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));
            } else {
                noAtmLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Collects a district, a customer id and a three-digit prefix, then starts a payment check through
 * NeaPayment. onCreate reads the app id from the local database and the merchant id from
 * GetBalance. onViewCreated binds the inputs and starts NeaOfficeResult, which posts to the
 * gateway's office endpoint, stores the reply through Tags and reloads it as NeaOfficeResultModel
 * objects. It then fills districtNames and districtArray, and only after that wires the region
 * picker through setLocation_duty. Picking a name sets regionName and officeCode, which the check
 * button passes into NeaPayment.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONObject;

public class NeaFragment extends Fragment implements View.OnClickListener {
    View rootView;
    /**
     * regionName holds the picked district; officeCode stays null until a picked name matches an
     * office name.
     */
    String appId,merchantId,regionName,officeCode;
    /**
     * First loaded from what Tags already stored, then replaced by the freshly stored reply in
     * onPostExecute; the picker's name-to-code lookup reads it.
     */
    ArrayList<NeaOfficeResultModel> offices;
    QpayMerchantDatabase database;
    EditText firstThreeDigits,customerIdInput;
    Button checkPaymentButton;
    TextView regionView;
    QPayProgressDialog progressDialog;
    /**
     * Appended to in onPostExecute and handed by reference to each picker's NeaAdapter.
     */
    List<String> districtNames = new ArrayList<String>();
    /**
     * Assigned only in NeaOfficeResult.onPostExecute; onClick reads its length.
     */
    String[] districtArray;
    FrameLayout neaFragmentContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nea_bill_pay, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // appId and merchantId are read once here and reused by every request this fragment
        // starts.
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        appId = database.getAppId();
        merchantId = GetBalance.getMerchandId();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        firstThreeDigits = view.findViewById(R.id.firs_three);
        customerIdInput = view.findViewById(R.id.nea_customer);
        checkPaymentButton = view.findViewById(R.id.check_payment);
        checkPaymentButton.setOnClickListener(this);
        neaFragmentContainer = view.findViewById(R.id.nea_fragment);


        // Gives offices a value before the network reply arrives; onPostExecute replaces it.
        offices = Tags.getPreferencesArray();

        NeaOfficeResult office_response = new NeaOfficeResult();
        // The region view gets its click listener only when this task finishes, so until then this
        // class reacts to no taps on it.
        office_response.execute();

    }

    /**
     * Makes each tap on the region view open a fresh full-screen dialog with its own adapter and
     * search listener. It is called once the office list has been processed.
     */
    public void setLocation_duty(View view) {
        regionView = (TextView)view.findViewById(R.id.reagion);


        regionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getActivity(), -1);
                dialog.setContentView(R.layout.dialog_full_screen);


                final RecyclerView recyclerView = dialog.findViewById(R.id.districtRecyclerView);
                final SearchView searchView = dialog.findViewById(R.id.searchView);
                searchView.setIconifiedByDefault(true);
                searchView.setFocusable(true);
                // setIconified(false) expands the search view, so the text field is open as soon
                // as the dialog shows.
                searchView.setIconified(false);

                EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                // The search text and hint are turned white, and the close and search icons are
                // swapped for app drawables.
                searchEditText.setTextColor(getResources().getColor(R.color.white));
                searchEditText.setHintTextColor(getResources().getColor(android.R.color.white));

                ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.ic_action_cancel);

                ImageView searchButton = searchView.findViewById(androidx.appcompat.R.id.search_button);
                searchButton.setImageResource(R.drawable.ic_search_black_24dp);

                // try to hide the search hint icon
                try {
                    Field field = SearchView.class.getDeclaredField("mSearchHintIcon");
                    field.setAccessible(true);
                    Drawable drawable = (Drawable) field.get(searchView);
                    drawable.setBounds(0, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The adapter shares districtNames itself; NeaAdapter's ArrayList cast holds
                // because the field is created as one.
                final NeaAdapter districtAdapter = new NeaAdapter(districtNames, new NeaAdapter.NeaClickListener() {
                    @Override
                    public void neaClick(String district) {
                        regionView.setText(district);
                        dialog.dismiss();
                        regionName = district;
                        // The loop checks every office without stopping early, so if two offices
                        // share a name the last one's code wins. If none match, officeCode keeps
                        // its previous value, which is null at first.
                        for (int i = 0; i < offices.size(); i++)
                        {
                            if(regionName.equals(offices.get(i).getName()))
                            {
                                officeCode=offices.get(i).getCode();
                                Log.d("devlog", "onItemSelected: "+regionName+" code "+officeCode);
                            }
                        }
                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(districtAdapter);
                dialog.show();

                ImageView backArrow = (ImageView) dialog.findViewById(R.id.backArrowImageView);
                backArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                // Both submitting and each keystroke run the adapter filter, so the list narrows
                // as the user types. onQueryTextChange returns true to mark the change as handled,
                // while submit returns false and leaves SearchView's default handling in place.
                SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        districtAdapter.getFilter().filter(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        districtAdapter.getFilter().filter(newText);
                        return true;
                    }
                };
                searchView.setOnQueryTextListener(queryTextListener);

            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.check_payment)
        {
            String firstThree  = firstThreeDigits.getText().toString();
            String customerId  = customerIdInput.getText().toString();

            // Requires both text fields to be non-empty and at least one district to be loaded.
            // officeCode is passed as it stands, which is null until a district is picked.
            if (firstThree.isEmpty() || customerId.isEmpty() || districtArray == null || districtArray.length <= 0) {
                new Utility().showSnackbar(checkPaymentButton, "Enter valid information.");
            }
            else {
                // NeaPayment takes customerId, then officeCode, then scNumber, so firstThree is
                // sent as scNumber.
                NeaPayment neaPayment = new NeaPayment(NeaFragment.this,appId,
                        merchantId,"401",
                        ((MerchantApplication)getActivity().getApplication()).getLat(),
                        ((MerchantApplication)getActivity().getApplication()).getLng(),
                        customerId,officeCode, firstThree);
                neaPayment.execute();
            }

        }
    }

    /**
     * Fetches the merchant's office list on a background thread. On the main thread it stores the
     * list, rebuilds the district names and enables the picker. onPreExecute shows the progress
     * dialog that onPostExecute dismisses.
     */
    public class NeaOfficeResult extends AsyncTask<String , String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Stays "" if the request throws; onPostExecute still runs with that value.
            String officeResult = "";
            HttpUrlConnectionJson connectionJson = new HttpUrlConnectionJson();
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", merchantId);
                jsonObject.put("billPayCode", 401);
                // getActivity() is called on the worker thread, so the fragment must still be
                // attached while the request is built.
                jsonObject.put("lat", ((MerchantApplication)getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication)getActivity().getApplication()).getLng());
                Log.d("devlog", "doInBackground: "+jsonObject);
                officeResult = connectionJson.sendHTTPData("https://prod.billing.example/Gateway.svc/neaoffice", jsonObject);
                Log.d("devlog", "doInBackground: "+officeResult);
            }

            catch (Exception e)
            {
                e.printStackTrace();
            }

            return officeResult;
        }


        protected void onPostExecute(String s)
        {
            super.onPostExecute(s);
            try
            {
                // Dismissed first, so the dialog closes even if a later step in this block throws.
                progressDialog.dismiss();
                Tags tags = new Tags();
                // A non-empty raw reply is handed to Tags and read back as NeaOfficeResultModel
                // objects; the conversion from JSON text happens inside Tags.
                if (s != null && !s.isEmpty()) {
                    tags.setSharedPreferencesArray(s);
                }
                offices = Tags.getPreferencesArray();
                for (int i = 0; i < offices.size(); i++) {
                    districtNames.add(offices.get(i).getName());
                }
                // Mirrors districtNames as an array; in this class only its length is read.
                districtArray = new String[districtNames.size()];
                districtArray = districtNames.toArray(districtArray);
                // Wired last so the picker opens only once the names are loaded; if any earlier
                // step throws, the catch leaves the picker unwired.
                setLocation_duty(rootView);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }
}

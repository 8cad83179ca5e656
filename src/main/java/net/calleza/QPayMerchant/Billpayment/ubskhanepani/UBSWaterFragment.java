/*
 * Water bill screen. It loads an office list into a spinner, looks up a customer's bill, shows the
 * result in one of two detail panels and starts payment. Ubswateroffice runs when the view is
 * created, and getList fills the spinner, whose selection sets officeId. The search button runs
 * CheckUBSPayment, which builds its request through getJson and calls back showDialog, hideDialog,
 * showDetailsUBS, showDetailsNepalKhanepani or showError. Each detail panel sets its submit button
 * to run CheckRewardAPI, then passes the values on. The UBS panel opens BillPayListSheet, while
 * the other starts BillpayList and finishes the activity.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class UBSWaterFragment extends Fragment implements DialogInterface, UbswaterofficeList, WaterInterface {
    /**
     * One progress dialog shared by the lookup task through showDialog and hideDialog; it is
     * created in onViewCreated and dismissed in onPause.
     */
    private QPayProgressDialog qPayProgressDialog;
    QpayMerchantDatabase database;
    private EditText customerId;
    private TextInputLayout inputLayoutId;
    /**
     * officeId stays null until the spinner reports a selection. app_id and term_id are read from
     * the database in onCreateView and sent with every lookup.
     */
    private String officeId, app_id, term_id;
    /**
     * The customer and office ids sent by the latest getJson call; the detail methods copy them so
     * the payment matches the bill that was shown.
     */
    private String lookupCustomerId, lookupOfficeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ubs_fragment, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The ids are loaded here, before onViewCreated can start any lookup that reads them.
        database = new QpayMerchantDatabase(getContext());
        app_id = database.getAppId();
        term_id = database.getTermId();
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Created before any task starts, because the showDialog and hideDialog callbacks dismiss
        // and show this instance.
        qPayProgressDialog = new QPayProgressDialog(getContext());
        customerId = (EditText)view.findViewById(R.id.customerId);
        inputLayoutId = (TextInputLayout)view.findViewById(R.id.inputLayoutId);
        customerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the id hides the error layout again; that layout is made visible
                // only while an error is shown.
                inputLayoutId.setVisibility(View.GONE);
                inputLayoutId.setError(null);
            }
        });
        // The office list is requested again each time the view is created; getList, from
        // UbswaterofficeList, puts it into the spinner.
        new Ubswateroffice(this).execute();

        view.findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected, so an id of spaces alone still starts a lookup.
                if (customerId.getText().toString() != null && !customerId.getText().toString().isEmpty()){
                    new Utility().hideSoftkey(getActivity());
                    new CheckUBSPayment(UBSWaterFragment.this).execute();
                }else {
                    inputLayoutId.setVisibility(View.VISIBLE);
                    inputLayoutId.setError("Enter Customer Id");
                }
            }
        });
    }

    private void setAdapter(final ArrayList<UBSModel> models){
        // getView() must be non-null here, so the list can only be applied while the fragment's
        // view exists.
        Spinner spinner = (Spinner)getView().findViewById(R.id.officeSelect);
        spinner.setAdapter(new UBSSpineerDapter(getActivity(), models, UBSWaterFragment.this));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows, so the code matches the
                // visible office name.
                officeId = models.get(position).getOfficeCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the lookup body from the terminal ids, the stored location, the bill code, the typed
     * customer id (opt1) and the chosen office (opt2). With org.json, putting a null value removes
     * the key, so opt2 is left out while no office is selected. The method returns null if
     * building the object fails.
     */
    public JSONObject getJson(){
        try{
            JSONObject  jsonObject = new JSONObject();
            jsonObject.put("appId", app_id);
            jsonObject.put("id", term_id);
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("billPayCode", GeneralPref.getWaterInfo());
            // The values are recorded as sent, so later edits to the field or spinner do not
            // change which bill gets paid.
            lookupCustomerId = customerId.getText().toString();
            lookupOfficeId = officeId;
            jsonObject.put("opt1", lookupCustomerId);
            jsonObject.put("opt2", lookupOfficeId);
            jsonObject.put("opt3", "");
            return jsonObject;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void getList(final ArrayList<UBSModel> models) {
        setAdapter(models);
    }

    @Override
    public void showDialog() {
        qPayProgressDialog.show();
    }

    @Override
    public void hideDialog() {
       qPayProgressDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qPayProgressDialog != null){
            qPayProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view is made focusable and takes focus on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

    }
    @Override
    public void showDetailsUBS(JSONObject response) {
        final JSONObject jsonObject = response;
        // These snapshots are taken when the response arrives, and the submit button uses them
        // instead of the live fields.
        final String paidCustomerId = lookupCustomerId;
        final String paidOfficeId = lookupOfficeId;
        ((LinearLayout)getView().findViewById(R.id.paymentDetails)).setVisibility(View.VISIBLE);
        TextView customerName = (TextView)getView().findViewById(R.id.customerName);
        TextView customerMobile = (TextView)getView().findViewById(R.id.customerMobile);

        TextView customerOffice = (TextView)getView().findViewById(R.id.customerOffice);
        TextView customerPreviousDue = (TextView)getView().findViewById(R.id.customerPreviousDue);
        TextView customerServiceCharge = (TextView)getView().findViewById(R.id.customerServiceCharge);
        TextView customerTotal = (TextView)getView().findViewById(R.id.customerTotal);
        TextView customerAddress = (TextView)getView().findViewById(R.id.customerAddress);
        try{
            // The first missing key throws and skips the rest; for example, a response without
            // "Office" leaves Office, PreviousDue, ServiceCharge and Total blank.
            customerName.setText(jsonObject.getString("CustomerName"));
            // The customer name is kept in GeneralPref, outside this fragment, and read back just
            // below for the log.
            GeneralPref.setUsernameWordlink(jsonObject.getString("CustomerName"));
            customerAddress.setText(jsonObject.getString("CustomerAddress"));
            customerMobile.setText(jsonObject.getString("CustomerId"));
            customerOffice.setText(jsonObject.getString("Office"));
            customerPreviousDue.setText(jsonObject.getString("PreviousDue"));
            customerServiceCharge.setText(jsonObject.getString("ServiceCharge"));
            customerTotal.setText(jsonObject.getString("Total"));
            Log.d("devlog", GeneralPref.getUsernameWordlink());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The listener is replaced on each lookup, so submit always pays the most recent response.
        getView().findViewById(R.id.submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                try{
                    final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                    // The reward check gets the raw Total and code "402". If "Total" is missing,
                    // the exception is caught and nothing starts.
                    new CheckRewardAPI(jsonObject.getString("Total"), "402", new DialogInterface() {
                        @Override
                        public void hideDialog() {
                            progressDialog.dismiss();
                            try {
                                Bundle bundle =new Bundle();
                                // The sheet receives the formatted Total as money, the customer id
                                // as cell_number, the office code as user_id and the service
                                // charge as cash_Id.
                                bundle.putString("money", new Decimalformate().decimalFormate(jsonObject.getString("Total")));
                                bundle.putString("byt_code", "402");
                                bundle.putString("cell_number", paidCustomerId);
                                bundle.putString("user_id", paidOfficeId);
                                bundle.putString("cash_Id", jsonObject.getString("ServiceCharge"));
                                BillPayListSheet billPayListSheet = new BillPayListSheet();
                                billPayListSheet.setArguments(bundle);
                                billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void showDialog() {
                            progressDialog.show();
                        }
                    }).execute();
                }catch (JSONException e){e.printStackTrace();}
            }
        });
    }

    @Override
    public void showDetailsNepalKhanepani(JSONObject response) {
        final JSONObject jsonObject = response;
        final String paidCustomerId = lookupCustomerId;
        final String paidOfficeId = lookupOfficeId;
        ((LinearLayout)getView().findViewById(R.id.paymentDetailsNepalDrinkingWater)).setVisibility(View.VISIBLE);
        TextView customerName = (TextView)getView().findViewById(R.id.customerNameKhanepani);
        TextView customerArea = (TextView)getView().findViewById(R.id.areaKhanepani);

        TextView officr = (TextView)getView().findViewById(R.id.customerOfficeKhanepani);
        TextView officecode = (TextView)getView().findViewById(R.id.officeCodeKhanepani);
        TextView customerLagat = (TextView)getView().findViewById(R.id.lagatKhanepani);
        TextView customerServiceCharge = (TextView)getView().findViewById(R.id.totalServiceChargeKhanepani);
        TextView customerTotal = (TextView)getView().findViewById(R.id.customerTotalKhanepani);
        TextView customerIds = (TextView)getView().findViewById(R.id.customerIdNameKhanepani);

        try{
            GeneralPref.setUsernameWordlink(jsonObject.getString("CustomerName"));
            customerName.setText(jsonObject.getString("CustomerName"));
            customerArea.setText(jsonObject.getString("Area"));
            officr.setText(jsonObject.getString("Office"));
            officecode.setText(jsonObject.getString("OfficeCode"));
            customerLagat.setText(jsonObject.getString("Lagat"));
            customerServiceCharge.setText(new Decimalformate().decimalFormate(jsonObject.getString("TotalServiceCharge")));
            customerTotal.setText(new Decimalformate().decimalFormate(jsonObject.getString("Total")));
            customerIds.setText(jsonObject.getString("CustomerId"));
        }catch (Exception e){
            e.printStackTrace();
        }
        getView().findViewById(R.id.submitButtonKhanepani).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                    new CheckRewardAPI(jsonObject.getString("Total"), "404", new DialogInterface() {
                        @Override
                        public void hideDialog() {
                            progressDialog.dismiss();
                            // This path leaves the screen: it starts BillpayList with the extras
                            // and finishes the host activity, unlike the UBS sheet.
                            Intent intents = new Intent(getActivity(), BillpayList.class);
                            try {
                                intents.putExtra("money", new Decimalformate().decimalFormate(jsonObject.getString("Total")));
                                intents.putExtra("byt_code", "404");
                                intents.putExtra("cell_number", paidCustomerId);
                                intents.putExtra("user_id", paidOfficeId);
                                // The formatted TotalServiceCharge travels as addAmount1, in place
                                // of the cash_Id that the UBS path uses.
                                intents.putExtra("addAmount1", new Decimalformate().decimalFormate(jsonObject.getString("TotalServiceCharge")));
                                startActivity(intents);
                                getActivity().finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void showDialog() {
                            progressDialog.show();
                        }
                    }).execute();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a non-cancelable failure dialog whose only way to close is the proceed_txt button.
     */
    public void showError(final String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialog_msg = (TextView) view.findViewById(R.id.dialog_msg);
        TextView headress = (TextView)view.findViewById(R.id.title);
        headress.setText("Failed!");
        dialog_msg.setText(msg);
        builder.setView(view);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set in dp through display density; for example, a density of 2.0 gives 600
        // by 640 pixels, centered on screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        float desity = getResources().getDisplayMetrics().density;
        int width = (int) (300 * desity);
        int height = (int) (320 * desity);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }
}

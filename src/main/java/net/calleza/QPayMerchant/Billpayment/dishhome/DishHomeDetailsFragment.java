/*
 * Shows a looked-up subscriber's details as a dialog, lets the user pick a top-up amount from
 * denominations the server provides, then starts the payment flow. The customer record and the
 * account id arrive in the arguments. onViewCreated fills the text views, starts DenominationAsync
 * to fill the amount spinner and wires the proceed button. Proceeding checks the amount through
 * CheckRewardAPI; when that reports completion through hideDialog, it opens BillPayListSheet with
 * the amount, bill-pay code and account id. The spinner listener stores the chosen amount in
 * selectedItem, and the proceed handler reads it from there.
 */
package net.calleza.QPayMerchant.Billpayment.dishhome;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class DishHomeDetailsFragment extends DialogFragment {
    private DishHomeCustomer dishHomeCustomer;
    private Activity activity;
    private String casId;
    TextView customerNameView, addressView, mobileNumberView, customerIdView, customerStatusView, customerTypeView, packageView, expiryDateView;
    AppCompatSpinner amountSpinner;
    AppCompatButton proceedButton;
    ImageView backImageView;
    private String selectedItem;
    /**
     * Holds the denomination strings followed by the "Select Amount" hint; spinner positions index
     * straight into this list.
     */
    private List<String> dishHomePins;
    private boolean isShowing = false;

    private boolean billPayList = true;
    /**
     * The bill-pay code goes into the denomination request and to both the reward check and the
     * payment sheet; it is the same value DishHomeFragment uses for the lookup.
     */
    private String byte_code = "306";

    /**
     * Turns a timestamp such as "2024-03-05T10:20:30" into "Tue, 5 Mar 2024". A timestamp that
     * does not parse is returned as it is.
     */
    private String formatTime(String timestamp){
        // "HH" is the 24-hour field, matching the input's 24-hour time with no AM/PM.
        final String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        // DateFormat.parse reads only the leading part of the string, so trailing text after the
        // seconds is ignored rather than triggering the fallback.
        SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat);
        inputParser.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date newTime = null;
        SimpleDateFormat outputParser = null;
        try {
            newTime = inputParser.parse(timestamp);
            System.out.println("date:" + newTime);
            // Day and month names come from the device's default locale, so the abbreviations
            // differ outside English locales.
            final String outputFormat = "EEE, d MMM yyyy";
            outputParser = new SimpleDateFormat(outputFormat);
            // Input is parsed and printed in GMT, so the shown day is the timestamp's own in
            // any device time zone.
            outputParser.setTimeZone(TimeZone.getTimeZone("GMT"));
            System.out.println(outputParser.format(newTime));
        } catch (Exception e) {
            e.printStackTrace();
            return timestamp;
        }
        return outputParser.format(newTime);


    }

    /**
     * Builds the denomination request from the app and customer ids, the last known location and
     * the bill-pay code, but without the account id that the lookup sends as "opt1". If a put
     * throws, the partly filled object is still returned.
     */
    private JSONObject getRequestParam(){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("billPayCode", byte_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_dishhome_details, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // The root view must hold focus for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Dismisses when the back key is released; other keys, and the press event, return
            // false and pass on.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
            }
            return false;
        });
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments are required: a fragment shown without them throws here, and "details" must
        // hold a DishHomeCustomer as put by DishHomeFragment.
        dishHomeCustomer = bundle.getParcelable("details");
        casId = bundle.getString("casId");
        activity = getActivity();
        customerNameView = view.findViewById(R.id.customerNameTextView);
        addressView = view.findViewById(R.id.addressTextView);
        mobileNumberView = view.findViewById(R.id.mobileNumerTextView);
        customerIdView = view.findViewById(R.id.customerIdTextView);
        customerStatusView = view.findViewById(R.id.customerStatusTextView);
        customerTypeView = view.findViewById(R.id.customerTypeTextView);
        packageView = view.findViewById(R.id.packageTextView);
        expiryDateView = view.findViewById(R.id.expiryDateTextView);

        amountSpinner = view.findViewById(R.id.amountEditText);
        proceedButton = view.findViewById(R.id.proceedBttn);
        backImageView = view.findViewById(R.id.backImageView);


        //Adding value for Text Views
        customerNameView.setText(dishHomeCustomer.getCustomerName());
        addressView.setText(dishHomeCustomer.getCustomerAddress());
        mobileNumberView.setText(dishHomeCustomer.getMobileNo());
        customerIdView.setText(dishHomeCustomer.getCustomerId());
        customerStatusView.setText(dishHomeCustomer.getCustomerStatus());
        customerTypeView.setText(dishHomeCustomer.getCustomerType());
        packageView.setText(dishHomeCustomer.getDisHomePackage());
        expiryDateView.setText(formatTime(dishHomeCustomer.getExpiryDate()));

        backImageView.setOnClickListener(v -> {
            dismiss();
        });

        // Denominations load each time the view is created. Until the reply arrives the spinner
        // has no adapter, so selectedItem stays null and proceeding only shows the toast.
        DenominationAsync denominationAsync = new DenominationAsync(getActivity(), getRequestParam(), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> pins) {
                dishHomePins = pins;
                // The hint goes last so that DishHomeAdapter, which hides the last entry, keeps it
                // out of the dropdown.
                dishHomePins.add("Select Amount");
                DishHomeAdapter dishHomeAdapter = new DishHomeAdapter(getActivity(), android.R.layout.simple_spinner_item, dishHomePins);
                dishHomeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                amountSpinner.setAdapter(dishHomeAdapter);
                // Selecting the index equal to getCount picks the hidden hint. For example, with
                // pins "500" and "1000" the list has three entries and getCount returns 2, so
                // position 2 is "Select Amount". The proceed check below rejects that entry while
                // it is still selected.
                amountSpinner.setSelection(dishHomeAdapter.getCount());
            }
        });
        denominationAsync.execute();
        amountSpinner.setFocusable(false);
        isShowing = true;
        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dishHomePins directly, which relies on the adapter holding
                // this same list in the same order.
                selectedItem = dishHomePins.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Null, empty and the hint text all get the same toast; only a real
                    // denomination continues.
                    if(selectedItem != null && !selectedItem.isEmpty()){
                        if(!selectedItem.equals("Select Amount")){
                            billPayList = false;
                            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                            // The reward check receives the amount string and the bill-pay code,
                            // and drives progressDialog through showDialog and hideDialog; the
                            // payment sheet opens only from hideDialog.
                            CheckRewardAPI canCashBack = new CheckRewardAPI(selectedItem, byte_code, new DialogInterface() {
                                @Override
                                public void hideDialog() {
                                    progressDialog.dismiss();
                                    // The check can finish after this dialog has been dismissed;
                                    // once the fragment is detached it returns without opening the
                                    // sheet, since getActivity may be null.
                                    if (!isAdded()) {
                                        return;
                                    }
                                    // The casId typed on the lookup screen is passed to the sheet
                                    // as "cell_number".
                                    Bundle args = new Bundle();
                                    args.putString("money", selectedItem);
                                    args.putString("byt_code", byte_code);
                                    args.putString("cell_number", casId);
                                    args.putString("user_id", "");
                                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                                    billPayListSheet.setArguments(args);
                                    billPayListSheet.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), getTag());
                                }

                                @Override
                                public void showDialog() {
                                    progressDialog.show();
                                }
                            });
                            canCashBack.execute();
                        }
                        else {
                            Toast.makeText(getActivity(), "Amount should be selected", Toast.LENGTH_LONG).show();
                        }
                    }
                    else {
                        Toast.makeText(getActivity(), "Amount should be selected", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

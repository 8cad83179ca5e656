/*
 * Shows the result of an electricity bill lookup and starts paying it. onViewCreated reads the raw
 * lookup JSON and three customer values from the fragment arguments. It fills the screen from the
 * first entry of the JSON's data array and keeps the due amount plus service charge in
 * total_amount and total_price. Tapping due details passes the raw JSON on to DueDetailsActivity.
 * Tapping submit picks the bill total or, with the advance-payment box checked, a typed amount
 * above that total, runs a reward check with code 401, and then opens BillPayListSheet with the
 * payment details.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class NeaSearchResultFragment extends Fragment implements View.OnClickListener {
    /**
     * nea_result holds the raw lookup JSON from the arguments; total_price stays null if parsing
     * in onViewCreated fails.
     */
    private String nea_result, customer_id, office_code, sc_no, total_price;
    private TextView customer_name, amount, service_charge, total_charge, due_details;
    private Button submit_nea_payment;
    /**
     * total_amount and total_price are computed by the same expression; ServiceCharge is the
     * formatted service charge sent on as addAmount1.
     */
    private String total_amount, ServiceCharge;
    private boolean billPayList = true;
    private CheckBox checkboxAdvancePayment;
    private EditText advanceAmountNea;

    /**
     * Serves both clickable views, since onViewCreated registers this fragment as the listener for
     * each.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.due_details:
                Intent intent = new Intent(getActivity(), DueDetailsActivity.class);
                intent.putExtra("nea_result", nea_result);
                startActivity(intent);
                break;
            case R.id.submit_nea_payment:

                try {

                    // With the box unchecked the field is reset to 0.00, so an amount typed
                    // earlier and then un-ticked is not kept on screen.
                    if (!checkboxAdvancePayment.isChecked()) {
                        advanceAmountNea.setText("0.00");
                    }

                    String Price;

                    // With the box unchecked the price ends up as total_price; with it checked,
                    // the typed text is used with its thousands commas removed, e.g. "1,300.00"
                    // becomes "1300.00".
                    if (!checkboxAdvancePayment.isChecked() && advanceAmountNea.getText().toString() == null && Double.valueOf(advanceAmountNea.getText().toString()) < 1) {
                        Price = total_price;
                    } else if (checkboxAdvancePayment.isChecked()) {
                        Price = advanceAmountNea.getText().toString().replace(",", "");
                    } else {
                        Price = total_price;
                    }

                    // A null or empty price becomes 0.00 and fails the check below. For example, a
                    // checked box with an empty field, or a failed parse that left total_price
                    // null, shows "Enter Amount."
                    Price = (Price != null && !Price.equalsIgnoreCase("")) ? Price : "0.00";

                    if (Double.valueOf(Price) > 0) {


                        // In this branch finalPrice always equals total_price, the already
                        // formatted bill total.
                        if (!checkboxAdvancePayment.isChecked()) {
                            Utility.isBuild("Price Default :" + total_price);
                            String finalPrice = Price;
                            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                            // The bill sheet is built only inside hideDialog, so it opens when the
                            // reward check hides its progress dialog, not when the request is
                            // sent.
                            new CheckRewardAPI(total_price, "401", new DialogInterface() {
                                @Override
                                public void showDialog() {
                                    progressDialog.show();
                                }

                                @Override
                                public void hideDialog() {
                                    progressDialog.dismiss();
                                    BillPayListSheet addBottomDialogFragment =
                                            new BillPayListSheet();
                                    Bundle bundle = new Bundle();
                                    // Key names stand as the sheet reads them: cell_number carries
                                    // customer_id, user_id carries office_code and cash_Id carries
                                    // sc_no.
                                    bundle.putString("money", finalPrice);
                                    bundle.putString("byt_code", "401");
                                    bundle.putString("cell_number", customer_id);
                                    bundle.putString("user_id", office_code);
                                    bundle.putString("cash_Id", sc_no);
                                    bundle.putString("addAmount1", ServiceCharge);

                                    addBottomDialogFragment.setArguments(bundle);
                                    addBottomDialogFragment
                                            .show(getActivity().getSupportFragmentManager(),
                                                    addBottomDialogFragment.getTag());
                                }
                            }).execute();


                        } else {

                            // An advance must be strictly greater than the bill total. With a
                            // total of 1250.00, entering 1300 goes through while 1250 shows the
                            // field error. A null total_amount or unparsable text throws and ends
                            // in the catch below.
                            if(Double.valueOf( Price) > Double.valueOf( total_amount))
                            {
                                Utility.isBuild("Price Manual :" + Price);

                                QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                                String finalPrice1 = Price;
                                // Unlike the default branch, the typed amount is reformatted with
                                // Decimalformate both for the reward check and for the money value
                                // in the bundle.
                                new CheckRewardAPI(String.valueOf( new Decimalformate().decimalFormate(String.valueOf( finalPrice1))), "401", new DialogInterface() {

                                    @Override
                                    public void showDialog() {
                                        progressDialog.show();
                                    }

                                    @Override
                                    public void hideDialog() {
                                        progressDialog.dismiss();
                                        BillPayListSheet addBottomDialogFragment =
                                                new BillPayListSheet();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("money", new Decimalformate().decimalFormate(String.valueOf( finalPrice1)));
                                        bundle.putString("byt_code", "401");
                                        bundle.putString("cell_number", customer_id);
                                        bundle.putString("user_id", office_code);
                                        bundle.putString("cash_Id", sc_no);
                                        bundle.putString("addAmount1", ServiceCharge);
                                        addBottomDialogFragment.setArguments(bundle);
                                        addBottomDialogFragment
                                                .show(getActivity().getSupportFragmentManager(),
                                                        addBottomDialogFragment.getTag());
                                    }
                                }).execute();
                            }
                            else
                            {
                                advanceAmountNea.setError("Enter advanced amount more than Total Amount ");
                            }
                        }
                    } else {
                        new Utility().showSnackbar(advanceAmountNea, "Enter Amount.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    new Utility().showSnackbar(advanceAmountNea, " Techinical issue .");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nea_result_fragment, container, false);
    }

    /**
     * The arguments must be set before the view is created: getArguments() is called outside the
     * try, so a fragment created without arguments fails here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        customer_name = view.findViewById(R.id.customer_name);
        amount = view.findViewById(R.id.amount);
        service_charge = view.findViewById(R.id.service_charge);
        total_charge = view.findViewById(R.id.total_charge);
        due_details = view.findViewById(R.id.due_details);

        nea_result = getArguments().getString("nea_result");
        customer_id = getArguments().getString("customer_id");
        office_code = getArguments().getString("office_code");
        sc_no = getArguments().getString("sc_no");
        Log.d("tester", "onViewCreated: " + nea_result);
        String custname;
        submit_nea_payment = view.findViewById(R.id.submit_nea_payment);
        due_details.setOnClickListener(this);
        submit_nea_payment.setOnClickListener(this);

        checkboxAdvancePayment = view.findViewById(R.id.checkboxAdvancePayment);
        advanceAmountNea = view.findViewById(R.id.advanceAmountNea);
        // The advance field stays disabled until the box is checked, and the listener below keeps
        // the two in step.
        advanceAmountNea.setEnabled(false);
        advanceAmountNea.addTextChangedListener(new DecimalTextMasking(advanceAmountNea));

        // The box is unchecked before the listener is attached, so this initial state does not
        // trigger it.
        checkboxAdvancePayment.setChecked(false);
        checkboxAdvancePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    advanceAmountNea.setEnabled(true);
                } else {
                    advanceAmountNea.setEnabled(false);
                }

            }
        });

        // Only the first element of data is read. On any parse failure the labels stay unset and
        // the totals stay null, which onClick then turns into an "Enter Amount." or
        // technical-issue message.
        try {

            JSONObject jsonObject = new JSONObject(nea_result);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            custname = jsonObject1.getString("CustName");
            // Cuts the name just before " No.", e.g. "Ram Bahadur No.123" becomes "Ram Bahadur";
            // a name such as "Norbu Sherpa" is kept whole.
            int noIndex = custname.indexOf(" No.");
            if (noIndex != -1) {
                custname = custname.subSequence(0, noIndex).toString();
            }

            String amnt = new Decimalformate().decimalFormate(jsonObject1.getString("DueAmount"));
             ServiceCharge = new Decimalformate().decimalFormate(jsonObject1.getString("ServiceCharge"));

            customer_name.setText(custname);
            amount.setText("NPR " + amnt);
            service_charge.setText("NPR " + ServiceCharge);
             // The raw DueAmount and ServiceCharge strings are parsed and added before formatting,
             // e.g. "1200" + "50" gives 1250.0, which is then formatted for display.
             total_amount = new Decimalformate().decimalFormate(String.valueOf(Double.parseDouble(jsonObject1.getString("DueAmount")) + Double.parseDouble(jsonObject1.getString("ServiceCharge"))));
            total_charge.setText("NPR " + total_amount);

            total_price = new Decimalformate().decimalFormate(String.valueOf(Double.parseDouble(jsonObject1.getString("DueAmount")) + Double.parseDouble(jsonObject1.getString("ServiceCharge"))));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Shows the looked-up account and lets the user pick a plan before paying. onViewCreated reads the
 * BarahiNet from the "data" argument and fills the labels. It binds the plans to a spinner whose
 * selection sets planId and copies that plan's amount into the editable amount field. Submit
 * normalises the amount and runs CheckRewardAPI for bill-pay code 326. When that check hides its
 * dialog, BillPayListSheet opens with the amount, customer id and plan id. The back key and
 * toolbar navigation restore the activity title and pop back to BarahiNetFragment's entry.
 */
package net.calleza.QPayMerchant.Billpayment.barahi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.barahi.adapter.SpinnerAdapterBarahi;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

public class BarahiSelectPackage extends Fragment implements View.OnClickListener {

    private AppCompatSpinner packageSpinner;
    private AppCompatEditText amountEditText;
    private TextView customerIdTextView;
    private TextView customerNameTextView;
    private TextView billAmountTextView;
    private AppCompatButton submitBttn;
    private BarahiNet barahiNet;
    /**
     * Sent as user_id on submit; it starts as the first plan's id and then follows the spinner
     * selection.
     */
    private String planId;

    private void setPackagesSpinner() {
        // The cast holds because the list comes from createTypedArrayList or from an ArrayList
        // built during parsing.
        SpinnerAdapterBarahi spinnerAdapterBarahi = new SpinnerAdapterBarahi(getContext(), (ArrayList<Plans>) barahiNet.getPlans());
        packageSpinner.setAdapter(spinnerAdapterBarahi);
        packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes barahiNet's plan list directly, which matches the order
                // given to the adapter.
                planId = barahiNet.getPlans().get(position).getPlanId();
                // Overwrites any amount the user typed whenever the selection changes.
                amountEditText.setText(barahiNet.getPlans().get(position).getPlanAmount());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBttn) {
            String amount = amountEditText.getText().toString();
            // The customer id travels as the cell_number value and the selected plan id as
            // user_id.
            String contact = barahiNet.getBarahiCustomerId();
            String userId = planId;
            submitTo(amount, contact, userId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_barahi_package, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same focus setup as the search screen, so the root view receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((InternetPayActivity) getActivity()).title.setText("Prabhu Net Bill Payment");
                    // An inclusive pop of TAG removes the transaction that added this screen,
                    // returning to the search screen.
                    getFragmentManager().popBackStack(BarahiNetFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity) getActivity()).title.setText("Prabhu Net");
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            ((InternetPayActivity) getActivity()).title.setText("Prabhu Net Bill Payment");
            getFragmentManager().popBackStack(BarahiNetFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A BarahiNet under "data" is required; every view setup below reads from it.
            barahiNet = bundle.getParcelable("data");
        }
        customerNameTextView = view.findViewById(R.id.customerNameTextView);
        customerIdTextView = view.findViewById(R.id.customerIdTextView);
        billAmountTextView = view.findViewById(R.id.billAmountTextView);
        packageSpinner = view.findViewById(R.id.packagesSpinner);
        amountEditText = view.findViewById(R.id.amountEditText);
        submitBttn = view.findViewById(R.id.submitBttn);
        customerIdTextView.setText(barahiNet.getBarahiCustomerId());
        customerNameTextView.setText(barahiNet.getCustomerName());
        billAmountTextView.setText("NPR " + barahiNet.getBillAmount());
        submitBttn.setOnClickListener(this);
        setPackagesSpinner();
        // Needs at least one plan; it sets planId to the first entry, so a submit without touching
        // the spinner still carries a plan.
        planId = barahiNet.getPlans().get(0).getPlanId();
    }

    public void submitTo(String amount, String cellNumber, String userID) {

        final QPayProgressDialog progressDialog = new QPayProgressDialog(getActivity());

        // The amount is normalised by Decimalformate and parsed as a double; non-numeric input
        // shows an error on the amount field.
        String rewardAmount;
        try {
            // If Decimalformate yields "500.00", the reward check receives "500.0".
            // NumberFormatException is an IllegalArgumentException, so non-numeric text lands in
            // the catch.
            rewardAmount = String.valueOf(Double.valueOf(new Decimalformate().decimalFormate(amount)));
        } catch (IllegalArgumentException e) {
            amountEditText.setError("Please enter a valid amount");
            return;
        }
        // The payment sheet opens only from hideDialog, after CheckRewardAPI signals it is done;
        // showDialog only shows the progress dialog.
        CheckRewardAPI checkReward = new CheckRewardAPI(rewardAmount, "326", new DialogInterface() {
            @Override
            public void hideDialog() {
                progressDialog.dismiss();
                Bundle bundle_aggregator = new Bundle();
                // The sheet gets the formatted amount string, not the double string sent to the
                // reward check.
                bundle_aggregator.putString("money", new Decimalformate().decimalFormate(amount));
                bundle_aggregator.putString("byt_code", "326");
                bundle_aggregator.putString("cell_number", cellNumber);
                bundle_aggregator.putString("user_id", userID);
                bundle_aggregator.putString("cash_Id", "");
                BillPayListSheet sheet = new BillPayListSheet();
                sheet.setArguments(bundle_aggregator);
                // Shown with the activity's fragment manager, using this fragment's tag.
                sheet.show(getActivity().getSupportFragmentManager(), getTag());
            }

            @Override
            public void showDialog() {
                progressDialog.show();
            }
        });
        checkReward.execute();
    }
}

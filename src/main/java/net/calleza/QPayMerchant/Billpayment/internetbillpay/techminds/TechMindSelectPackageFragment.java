/*
 * Shows a TechMinds customer's details and plan list from the fragment arguments, lets the user
 * pick a plan, and submits its price as a bill payment under service code 321. onViewCreated reads
 * the Techmind and customer id, binds the views and fills the spinner, and picking a plan stores
 * its price for send. send shows a progress dialog while CheckRewardAPI runs, then opens a
 * BillPayListSheet, guarded by a billPayList flag with a 2000 ms reset. Both the toolbar arrow and
 * the back key restore the activity title and pop to TechmindFragment's entry.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.techminds;

import android.os.Bundle;
import android.os.Handler;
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

import java.util.List;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

public class TechMindSelectPackageFragment extends Fragment implements View.OnClickListener {

    private Techmind techmind;

    private TextView userNameTextView;
    private TextView mobileNumberTextView;
    private TextView expirationTextView;
    private TextView previousBalanceTextView;
    private TextView customerIdTextView;
    private AppCompatEditText amountEditText;
    private AppCompatSpinner packagesSpinner;

    private AppCompatButton submitBttn;

    /**
     * Price of the selected plan. It stays null until the spinner reports a selection, and it is
     * what send submits, not the text in amountEditText.
     */
    private String amount;

    private String userId;

    private List<AvailablePlans> plans;

    private boolean billPayList = true;

    /**
     * The reset task is posted on every call, so the guard reopens 2000 ms after the accepted call
     * even if more taps followed.
     */
    private void send(String amount, String mobileNumber,String userId) {
        if (billPayList) {
            billPayList = false;
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            new CheckRewardAPI(amount,"321",new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Bundle bundle = new Bundle();
                    String amt = new Decimalformate().decimalFormate(amount);
                    bundle.putString("money", amt);
                    bundle.putString("byt_code", "321");
                    bundle.putString("cell_number", mobileNumber);
                    bundle.putString("user_id", userId);
                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                    billPayListSheet.setArguments(bundle);
                    billPayListSheet.show(getActivity().getSupportFragmentManager(), TechMindSelectPackageFragment.this.getTag());

                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        }

        // allow another submission only after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);

    }

    private void setPackagesSpinner() {
        TechMindSpinnerAdapter adapter = new TechMindSpinnerAdapter(getContext(), techmind.getAvailablePlans());
        packagesSpinner.setAdapter(adapter);

        packagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from this same list, so position p here is row p in the
                // spinner; picking the second row, for example, reads the price of plan index 1.
                TechMindSelectPackageFragment.this.amount = techmind.getAvailablePlans().get(position).getPrice();
                TechMindSelectPackageFragment.this.amountEditText.setText(TechMindSelectPackageFragment.this.amount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitBttn) {
            // Arguments bind by position: the customer id goes to send's mobileNumber parameter
            // and the session id to userId, so they reach the sheet as cell_number and user_id.
            send(amount,userId,techmind.getSessionId());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_techminds, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View rootView = getView();
        // The root view must be focusable in touch mode and hold focus to receive key events;
        // otherwise the key listener below never sees the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP handles each back press once, and returning true
                // consumes the event so it is not passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((InternetPayActivity) getActivity()).title.setText("TechMinds Bill Payment");
                    // Pops every entry down to and including TechmindFragment.TAG, the same target
                    // as the toolbar arrow.
                    getFragmentManager().popBackStack(TechmindFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).title.setText("TechMinds");

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            ((InternetPayActivity) getActivity()).title.setText("TechMinds Bill Payment");
            getFragmentManager().popBackStack(TechmindFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both arguments are required: without "packages", techmind stays null, and
            // setPackagesSpinner and the text setters below throw.
            techmind = bundle.getParcelable("packages");
            userId = bundle.getString("userid");
        }

        userNameTextView = view.findViewById(R.id.userNameTextView);
        mobileNumberTextView = view.findViewById(R.id.mobileNumberTextView);
        expirationTextView = view.findViewById(R.id.expirationTextView);
        previousBalanceTextView = view.findViewById(R.id.previousBalanceTextView);
        customerIdTextView = view.findViewById(R.id.customerIdTextView);
        packagesSpinner = view.findViewById(R.id.packagesSpinner);
        amountEditText = view.findViewById(R.id.amountEditText);

        submitBttn = view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);

        // Must run after packagesSpinner and amountEditText are bound, since the selection
        // listener writes into amountEditText.
        setPackagesSpinner();

        userNameTextView.setText(techmind.getCustomerName());
        mobileNumberTextView.setText(techmind.getMobileNumber());
        expirationTextView.setText(techmind.getExpiryDate());
        // A balance of "1500" is shown as "NPR. 1500".
        previousBalanceTextView.setText("NPR. " + techmind.getPreviousBalance());
        customerIdTextView.setText(userId);
    }

}

/*
 * Collects a username, mobile number and amount for a bill payment under service code 319 and,
 * once each passes ValidatorUtils, passes them to submitTo. submitTo shows a progress dialog while
 * CheckRewardAPI runs and, when its callback hides the dialog, opens a BillPayListSheet with the
 * formatted amount, the code and two of the entered strings. The billPayList flag, reset by a
 * Handler task 2000 ms later, blocks a second request in that window.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.royalnetwork;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.ValidatorUtils;

public class RoyalNetworkFragment extends Fragment implements View.OnClickListener {

    private AppCompatButton submitBttn;
    private AppCompatEditText userNameEditText;
    private AppCompatEditText amountEditText;
    private AppCompatEditText mobileNumberEditText;

    /**
     * True while a new request may start; cleared in submitTo and restored by the delayed task.
     */
    private boolean billPayList = true;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitBttn) {

            String userName = userNameEditText.getText().toString().trim();
            String mobileNumber = mobileNumberEditText.getText().toString().trim();
            String amount = amountEditText.getText().toString();

            // Fields are checked in the order username, mobile number, amount. The first failure
            // sets an error with focus and stops, so later fields are left unchecked.
            if (ValidatorUtils.validateUserName(userName)) {

                if (ValidatorUtils.validateMobileNumber(mobileNumber)) {

                    // The bounds 100 and 100000 go to ValidatorUtils and are repeated in the error
                    // text below.
                    if (ValidatorUtils.validateAmount(amount, 100, 100000)) {
                        // By position, the username binds to the mobileNumber parameter and the
                        // mobile number to userId, so they are stored under cell_number and
                        // user_id respectively.
                        submitTo(amount, userName, mobileNumber);

                    } else {
                        amountEditText.setError("Amount should be between NPR 100 and NPR 100000");
                        amountEditText.requestFocus();
                    }

                } else {
                    mobileNumberEditText.setError("Not a valid mobile number");
                    mobileNumberEditText.requestFocus();
                }

            } else {
                userNameEditText.setError("Username shouldn't be empty");
                userNameEditText.requestFocus();
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_royal_network, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            // Pops back to and including the entry named "fragment"; the cast above needs the host
            // to be an InternetPayActivity.
            getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        userNameEditText = view.findViewById(R.id.userNameEditText);
        amountEditText = view.findViewById(R.id.amountEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);

        submitBttn = view.findViewById(R.id.submitBttn);

        submitBttn.setOnClickListener(this);
    }

    /**
     * The 2000 ms reset is posted even when the flag rejects the call, so rapid taps queue several
     * resets. The first reset still fires 2000 ms after the accepted call and reopens the guard.
     */
    public void submitTo(String amount, String mobileNumber,String userId) {
        if (billPayList) {
            billPayList = false;
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            new CheckRewardAPI(amount,"319",new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Bundle bundle = new Bundle();
                    // The sheet receives the amount as formatted by Decimalformate, not as typed.
                    String amt = new Decimalformate().decimalFormate(amount);
                    bundle.putString("money", amt);
                    bundle.putString("byt_code", "319");
                    bundle.putString("cell_number", mobileNumber);
                    bundle.putString("user_id", userId);
                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                    billPayListSheet.setArguments(bundle);
                    billPayListSheet.show(getActivity().getSupportFragmentManager(), RoyalNetworkFragment.this.getTag());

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

}

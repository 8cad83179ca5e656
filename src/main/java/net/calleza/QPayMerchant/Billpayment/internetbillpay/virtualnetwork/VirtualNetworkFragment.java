/*
 * Collects a user name, mobile number and amount for bill-pay code 317. It validates them in that
 * order and, once all pass, runs a CheckRewardAPI check before opening BillPayListSheet with the
 * details. A billPayList flag, reset two seconds later by a Handler, keeps rapid repeat taps from
 * starting overlapping checks. The toolbar's navigation pops the back stack through the entry
 * named "fragment".
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.virtualnetwork;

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

public class VirtualNetworkFragment extends Fragment implements View.OnClickListener {

    /**
     * True means a submission may start; submitTo clears it and a delayed task sets it back.
     */
    private boolean billPayList = true;
    private AppCompatEditText amountEditText;
    private AppCompatEditText userNameEditText;
    private AppCompatEditText mobileNumberEditText;
    private AppCompatButton submitBttn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virtual_network, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE));

        userNameEditText = view.findViewById(R.id.userNameEditText);
        amountEditText = view.findViewById(R.id.amountEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);
        submitBttn = view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks fields in order: user name, mobile number, amount. The first failing field gets
        // the error and focus, and later ones are not checked.
        if (v.getId() == R.id.submitBttn) {
            String userName = userNameEditText.getText().toString().trim();
            String mobileNumber = mobileNumberEditText.getText().toString().trim();
            // Unlike the other two fields, the amount is not trimmed, so validateAmount receives
            // the raw text.
            String amount = amountEditText.getText().toString();
            if (ValidatorUtils.validateUserName(userName)) {
                if (ValidatorUtils.validateMobileNumber(mobileNumber)) {
                    // Limits in NPR, shared by the validator and the error text, which reads
                    // "Amount should be between NPR 100 and NPR 100000".
                    int maxLimit = 100000;
                    int minLimit = 100;
                    if (ValidatorUtils.validateAmount(amount, minLimit, maxLimit)) {
                        submitTo(amount, userName, mobileNumber);
                    } else {
                        amountEditText.setError("Amount should be between NPR " + minLimit + " and NPR " + maxLimit);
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

    /**
     * The second and third arguments are stored in the sheet's bundle under "cell_number" and
     * "user_id" respectively.
     */
    public void submitTo(final String amount, final String cellNumber, final String userId) {
        // Calls made while the flag is false do nothing here, but they still post a reset below.
        if (billPayList) {
            billPayList = false;
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // Sends the amount and code 317. showDialog shows the progress dialog, and hideDialog
            // closes it and opens the bill-pay sheet.
            CheckRewardAPI check = new CheckRewardAPI(amount, "317", new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // The amount is formatted by Decimalformate before being stored, and
                    // "byt_code" repeats 317.
                    bundle.putString("money", new Decimalformate().decimalFormate(amount));
                    bundle.putString("byt_code", "317");
                    bundle.putString("cell_number", cellNumber);
                    bundle.putString("user_id", userId);
                    BillPayListSheet bottomSheetDialogFragment = new BillPayListSheet();
                    bottomSheetDialogFragment.setArguments(bundle);


                    // Shown through the activity's support FragmentManager, tagged with this
                    // fragment's tag.
                    bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(),
                            getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            check.execute();
        }
        // Every call posts its own reset 2000 ms later on the calling main thread. A tap at 0 s
        // runs, a tap at 1 s is ignored, and from 2 s a tap runs again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);
    }
}

/*
 * Collects a subscriber's username, mobile number, address and amount for a bill payment under
 * service code 323, checks each field in turn, and hands the values to submitTo. submitTo shows a
 * progress dialog while CheckRewardAPI runs and, in the callback's hideDialog, opens a
 * BillPayListSheet carrying the formatted amount, the code and the passed strings. A billPayList
 * flag, shared between submitTo and a delayed Handler task, stops a second request from starting
 * within 2000 ms of an accepted one.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.pokharainternet;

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

public class PokharaInternetFragment extends Fragment implements View.OnClickListener {

    public static String TAG = PokharaInternetFragment.class.getSimpleName();

    private AppCompatButton submitBttn;
    private AppCompatEditText userNameEditText;
    private AppCompatEditText mobileNumberEditText;
    private AppCompatEditText addressEditText;
    private AppCompatEditText amountEdiText;

    /**
     * True when a new request may start; submitTo clears it and a Handler task sets it back after
     * 2000 ms.
     */
    private boolean billPayList = true;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submitBttn) {

            String username = userNameEditText.getText().toString().trim();
            String mobileNumber = mobileNumberEditText.getText().toString().trim();
            String address = addressEditText.getText().toString().trim();
            String amount = amountEdiText.getText().toString();

            // Checks run in the order username, mobile number, address, amount. The first failing
            // field gets an error and focus, and the later fields are not checked, so only one
            // error shows per tap.
            if (ValidatorUtils.validateUserName(username)) {

                if (ValidatorUtils.validateMobileNumber(mobileNumber)) {

                    if (ValidatorUtils.validateAddress(address)) {

                        if (ValidatorUtils.validateAmount(amount, 100, 50000)) {
                            // The four values bind to submitTo's parameters by position, so the
                            // second argument ends up under the cell_number key, the third under
                            // user_id and the fourth under cash_Id.
                            submitTo(amount, username, mobileNumber, address);

                        } else {
                            amountEdiText.setError("Amount should be between NPR 100 and NPR 50000");
                            amountEdiText.requestFocus();
                        }

                    } else {
                        addressEditText.setError("Address shouldn't be empty");
                        addressEditText.requestFocus();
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
        return inflater.inflate(R.layout.fragment_pokhara_internet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            // Pops every back-stack entry above and including the one named "fragment", so the
            // toolbar's up arrow leaves this form; the cast above needs the host to be an
            // InternetPayActivity.
            getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        userNameEditText = view.findViewById(R.id.userNameEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);
        addressEditText = view.findViewById(R.id.addressEditText);
        amountEdiText = view.findViewById(R.id.amountEditText);

        submitBttn = view.findViewById(R.id.submitBttn);

        submitBttn.setOnClickListener(this);

    }

    /**
     * The reset task below is posted on every call, including calls the flag rejected. The flag
     * becomes true again 2000 ms after the accepted call, because that call's task was posted
     * first.
     */
    public void submitTo(String amount, String mobileNumber,String userId,String cashId) {
        if (billPayList) {
            billPayList = false;
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // CheckRewardAPI receives the raw amount and code "323"; its DialogInterface callbacks
            // drive the progress dialog and, on hideDialog, the payment sheet.
            new CheckRewardAPI(amount,"323",new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Bundle bundle = new Bundle();
                    String amt = new Decimalformate().decimalFormate(amount);
                    bundle.putString("money", amt);
                    bundle.putString("byt_code", "323");
                    bundle.putString("cell_number", mobileNumber);
                    bundle.putString("user_id", userId);
                    bundle.putString("cash_Id", cashId);
                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                    billPayListSheet.setArguments(bundle);
                    // The sheet is shown on the activity's fragment manager under this fragment's
                    // tag, so the fragment must still be attached when hideDialog runs.
                    billPayListSheet.show(getActivity().getSupportFragmentManager(), PokharaInternetFragment.this.getTag());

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

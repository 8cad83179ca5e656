/*
 * Collects a username, mobile number and amount for bill code 318 and validates them in that
 * order. On success it runs a reward check and then opens the bill-payment sheet. onClick
 * validates and calls submitTo, which runs CheckRewardAPI; that API's showDialog and hideDialog
 * callbacks drive a progress dialog, and the hide callback builds the sheet's arguments. A
 * billPayList flag, shared between submitTo and a delayed Handler task, throttles repeated
 * submissions.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.webnetwork;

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

public class WebNetworkFragment extends Fragment implements View.OnClickListener{

    private AppCompatButton submitBttn;
    private AppCompatEditText userNameEditText,amountEditText,mobileNumberEditText;

    /**
     * Gate for submitTo: true lets a new reward check start. It is cleared when a check starts and
     * set back by a task posted two seconds later.
     */
    private boolean billPayList = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webnetwork,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v->{
            FragmentManager fm = getFragmentManager();
            fm.popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        userNameEditText = view.findViewById(R.id.userNameEditText);
        amountEditText = view.findViewById(R.id.amountEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);

        submitBttn = view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.submitBttn){
            // Username and mobile number are trimmed before the checks, but the amount goes to the
            // validator untrimmed.
            String userID = userNameEditText.getText().toString().trim();
            String mobileNumber = mobileNumberEditText.getText().toString().trim();
            String amount = amountEditText.getText().toString();

            // Only the first failing field gets an error and focus; later fields are not checked
            // until that one passes.
            if(!ValidatorUtils.validateUserName(userID)){
                userNameEditText.setError("Username shouldn't be empty");
                userNameEditText.requestFocus();
            }else if(!ValidatorUtils.validateMobileNumber(mobileNumber)) {
                mobileNumberEditText.setError("Not a valid mobile number");
                mobileNumberEditText.requestFocus();
            }
            else if(!ValidatorUtils.validateAmount(amount,100,100000)){
                amountEditText.setError("Amount should be between NPR 100 and NPR 100000");
                amountEditText.requestFocus();
            } else {
                submitTo(amount,userID,mobileNumber);
            }

        }
    }

    /**
     * The second argument is stored as "cell_number" and the third as "user_id" in the sheet's
     * arguments.
     */
    public void submitTo(final String amount,final String cellNumber,final String userId){
        // A tap while the flag is false starts nothing, but it still posts another reset below.
        if(billPayList){
            billPayList = false;
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // Bill code "318" goes both to the reward check and, as "byt_code", to the sheet, so
            // both refer to the same biller.
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount,"318",new DialogInterface(){
                @Override
                public void hideDialog() {
                    // The sheet opens only when CheckRewardAPI calls hideDialog, right after the
                    // progress dialog is dismissed.
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // The amount is formatted through Decimalformate before it goes into the
                    // sheet's "money" argument.
                    bundle.putString("money", new Decimalformate().decimalFormate(amount));
                    bundle.putString("byt_code", "318");
                    bundle.putString("cell_number", cellNumber);
                    bundle.putString("user_id", userId);
                    BillPayListSheet billPaySheetFragment = new BillPayListSheet();
                    billPaySheetFragment.setArguments(bundle);
                    billPaySheetFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        }
        // Posted on every call. With a first tap at 0 s and another at 1 s, the flag returns to
        // true at 2 s, and the second reset at 3 s changes nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);
    }
}

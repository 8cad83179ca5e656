/*
 * Collects a username, a mobile number and an amount, and checks them in that order. When all
 * three pass, it asks CheckRewardAPI about the amount under code "322" while a progress dialog
 * shows, then opens BillPayListSheet with the entered values. The billPayList flag stops repeat
 * taps within two seconds from starting a second request. Both the hardware back key and the
 * toolbar's navigation button pop the back stack down to and including the entry named "fragment".
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.eastlink;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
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

public class EastLinkFragment extends Fragment implements View.OnClickListener{

    /**
     * The simple class name, "EastLinkFragment".
     */
    public static String TAG = EastLinkFragment.class.getSimpleName();
    private AppCompatEditText userNameEditText, mobileNumberEditText, amountEditText;
    private AppCompatButton submitBttn;
    /**
     * Accepts whole numbers from 100 to 100000 inclusive. Non-numeric text such as "150.5" returns
     * false.
     */
    private boolean validateAmount(String amount) {
        if (amount == null || amount.isEmpty()) {
            return false;
        } else {
            int amt;
            try {
                // Values outside the int range, such as "99999999999", also throw here and so
                // return false.
                amt = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                return false;
            }
            if (amt < 100 || amt > 100000) {
                return false;
            }
        }
        return true;
    }

    private boolean validateMobileNumber(String mobileNumber) {
        // Only the length is checked, so any ten characters pass and "98765" fails; whether they
        // are digits is not tested.
        if (mobileNumber.isEmpty() || mobileNumber == null || mobileNumber.length() != 10) {
            return false;
        }
        return true;
    }

    private boolean validateUserName(String userName) {
        if (userName == null || userName.isEmpty()) {
            return false;
        }
        return true;
    }
    /**
     * True while a new submission may start. submitTo clears it and posts a reset to true 2000 ms
     * later.
     */
    private boolean billPayList = true;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBttn) {
            String userNameStr = userNameEditText.getText().toString();
            String mobileNumberStr = mobileNumberEditText.getText().toString();
            String amountStr = amountEditText.getText().toString();

            // The checks are nested, so only the first failing field gets an error and focus; a
            // bad amount is reported only after the username and mobile number pass.
            if (validateUserName(userNameStr)) {
                if (validateMobileNumber(mobileNumberStr)) {
                    if (validateAmount(amountStr)) {
                        submitTo(amountStr, userNameStr, mobileNumberStr);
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
        View view = inflater.inflate(R.layout.fragment_east_link, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view has to be focusable in touch mode and hold focus, or its OnKeyListener
        // gets no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of back is acted on, so one press pops once; the press-down and
                // every other key return false and pass on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    // handle back button's click listener
                    getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity)getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            // The toolbar arrow does the same pop as the back key, so both leave the screen the
            // same way.
            getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        // These fields are set only here. onClick reads them, so a click before the view is
        // created would find them null.
        userNameEditText = view.findViewById(R.id.userNameEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);
        amountEditText = view.findViewById(R.id.amountEditText);

        submitBttn = view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);
    }

    public void submitTo(String money, String userNameStr, String mobileNumberStr) {
        // If two taps come 500 ms apart, the first clears the flag and starts the request, and the
        // second finds it false and does nothing. Each tap still posts its own reset.
        if (billPayList) {
            billPayList = false;
            final QPayProgressDialog dialog = new QPayProgressDialog(getContext());
            // The raw amount string and code "322" go to the API. The dialog appears when the API
            // calls showDialog, and hideDialog both dismisses it and opens the sheet.
            new CheckRewardAPI(money, "322", new DialogInterface() {
                @Override
                public void hideDialog() {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    // The sheet gets the amount as reformatted by Decimalformate, while
                    // CheckRewardAPI was given the unformatted text.
                    bundle.putString("money", new Decimalformate().decimalFormate(money));
                    bundle.putString("byt_code", "322");
                    bundle.putString("cell_number", userNameStr);
                    bundle.putString("user_id", mobileNumberStr);
                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                    billPayListSheet.setArguments(bundle);
                    // The sheet is shown with this fragment's own tag on the activity's fragment
                    // manager.
                    billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    dialog.show();
                }
            }).execute();
        }
        // The reset is posted on every call, even when the flag was already false and nothing
        // started. It runs on the thread that called, which is the UI thread when reached from
        // onClick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);
    }
}

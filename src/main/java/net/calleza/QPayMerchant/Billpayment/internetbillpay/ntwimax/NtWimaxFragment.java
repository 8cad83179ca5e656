/*
 * Same flow as the FTTH screen but under code "309". It reads a trimmed subscriber number and an
 * amount, and checks them through ValidatorUtils with bounds 10 and 20000. On success it stores a
 * percentage-based reward in GeneralPref and opens BillPayListSheet. Taps are throttled by the
 * billPayList flag, which is reset 2000 ms after each call to submitTo.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.ntwimax;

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
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.ValidatorUtils;

public class NtWimaxFragment extends Fragment implements View.OnClickListener{

    private AppCompatEditText subscriberNumberEditText, amountEditText;
    private AppCompatButton submitBttn;
    /**
     * Guards submitTo; false from the start of a submission until the delayed reset sets it back.
     */
    private boolean billPayList = true;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBttn) {
            // Trimming means "  " counts as empty and shows the "Field shouldn't be empty" error.
            String subscriberNumberStr = subscriberNumberEditText.getText().toString().trim();
            String amountStr = amountEditText.getText().toString();

            if (ValidatorUtils.validateUserName(subscriberNumberStr)) {
                // Range 10 to 20000 as sent to ValidatorUtils; the message on failure states the
                // same numbers.
                if (ValidatorUtils.validateAmount(amountStr, 10, 20000)) {
                    submitTo(amountStr, subscriberNumberStr);
                } else {
                    amountEditText.setError("Amount should be between NPR 10 and NPR 20000");
                    amountEditText.requestFocus();
                }
            } else {
                subscriberNumberEditText.setError("Field shouldn't be empty");
                subscriberNumberEditText.requestFocus();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ntwimax, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity)getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        subscriberNumberEditText = view.findViewById(R.id.subscriberNumberEditText);
        amountEditText = view.findViewById(R.id.amountEditText);

        submitBttn = view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);
    }

    public void submitTo(String money, String subscriberNumberStr) {

        if (billPayList) {
            billPayList = false;
            // Code "309" selects the rebate. A non-numeric rebate or formatted amount makes
            // Double.valueOf below throw.
            String nt_val = Utility.parseRebate("309");
            String amount = new Decimalformate().decimalFormate(money);
            // For a rebate of "1.5" and an amount of "1000.00", the reward is 1.5 / 100 * 1000 =
            // 15.0.
            Double rew = Double.valueOf(nt_val)/100*Double.valueOf(amount);
            // Stored as the Double's string form, e.g. "15.0", before the sheet opens.
            GeneralPref.setRewardAmount(String.valueOf(rew));

            Bundle bundle = new Bundle();
            bundle.putString("money", new Decimalformate().decimalFormate(money));
            bundle.putString("byt_code", "309");
            // The sheet gets the money, "309" as byt_code and the subscriber number as
            // cell_number.
            bundle.putString("cell_number", subscriberNumberStr);

            BillPayListSheet billPayListSheet = new BillPayListSheet();
            billPayListSheet.setArguments(bundle);
            billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
        }
        // The reset is posted on each call, so the flag turns true again two seconds after the
        // latest tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);
    }
}

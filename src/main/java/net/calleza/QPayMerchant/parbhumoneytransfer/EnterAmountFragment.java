/*
 * Shows the available balance, reads a withdrawal amount and accepts it only within 100.00 to
 * 5000.00 inclusive. When accepted, it opens PrabhuMoneyTransferPaymentActivity with the typed
 * text as the "amount" extra and finishes the host activity. When rejected, it shows a range error
 * on the input field.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.MerchantApplication;

public class EnterAmountFragment extends Fragment {
    /**
     * Written by each confirm tap, before the range check reads it.
     */
    double parsedAmount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View withdrawView = inflater.inflate(R.layout.withdraw_amount,container,false);


        return withdrawView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView this_month_balance = view.findViewById(R.id.balance_main);
        // The balance text comes from the application object, not from this fragment.
        this_month_balance.setText(((MerchantApplication)getActivity().getApplication()).getAvailable_balance());
        final EditText amountInput = view.findViewById(R.id.amount);
        final TextInputLayout textInputLayout = view.findViewById(R.id.amountLayout);
        View pushNext = view.findViewById(R.id.confirm_money);
        pushNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or non-numeric text makes parseDouble throw NumberFormatException; the
                // range error is shown and the tap ends with no navigation.
                try {
                    parsedAmount = Double.parseDouble(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    amountInput.setError("Enter amount in range between 100.00 to 5000.00");
                    return;
                }
                // Both bounds are inclusive: 100 and 5000 pass, while 99.99 and 5000.01 fall
                // through to the error below.
                if(amountInput!=null && parsedAmount>=100.00 && parsedAmount<=5000.00) {

                    Intent intent = new Intent(getContext(), PrabhuMoneyTransferPaymentActivity.class);
                    // The extra carries the text exactly as typed, not the parsed double, so
                    // "250.50" arrives as that string.
                    intent.putExtra("amount", amountInput.getText().toString());
                    startActivity(intent);
                    // Finishing the host activity removes this entry screen from the back stack
                    // once the payment screen is open.
                    getActivity().finish();
                }

                else {
                    amountInput.setError("Enter amount in range between 100.00 to 5000.00");
                }
            }
        });
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and clears any error shown on the surrounding
                // TextInputLayout.
                textInputLayout.setError(null);
            }
        });
    }
}

/*
 * Shows a due amount from the "wordlink" JSON argument, giving the full Amount and the
 * DiscountedAmount with an "NPR" prefix on the due_wordlink layout. On confirm it starts
 * BillpayList with the discounted value and the "opt1" cell number, then finishes the host
 * activity. All parsing and view binding happen in onViewCreated, including attaching the confirm
 * listener. Because of that, the click handler never runs before discountedAmount has been set.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;

import org.json.JSONObject;

public class DuePaymentFragment extends Fragment implements View.OnClickListener {
    String wordlinkJson;
    TextView amountView, discountedAmountView;
    Button confirmButton;
    /**
     * discountedAmount is written in onViewCreated and read in onClick. cellNumber comes straight
     * from the "opt1" argument.
     */
    String discountedAmount, cellNumber;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            Intent intent = new Intent(getActivity(), BillpayList.class);
            // The discounted value, not Amount, is handed over as money, and user_id is left empty
            // because no option is picked on this screen.
            intent.putExtra("money", discountedAmount);
            intent.putExtra("byt_code", "303");
            intent.putExtra("cell_number", cellNumber);
            intent.putExtra("user_id", "");
            startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack.
            getActivity().finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.due_wordlink, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument bundle makes getArguments() return null, so this throws outside the
        // try block below.
        wordlinkJson = getArguments().getString("wordlink");
        cellNumber = getArguments().getString("opt1");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wordlinkJson);
            String amount = new Decimalformate().decimalFormate(jsonObject.getString("Amount"));
            // getString throws JSONException when the key is absent. Everything after it is then
            // skipped, so the button gets no listener.
            discountedAmount = new Decimalformate().decimalFormate(jsonObject.getString("DiscountedAmount"));
            amountView = view.findViewById(R.id.amount);
            discountedAmountView = view.findViewById(R.id.discounted_amount);
            amountView.setText("NPR " + amount);
            discountedAmountView.setText("NPR " + discountedAmount);
            confirmButton = view.findViewById(R.id.confirm);
            confirmButton.setOnClickListener(this);
            TextView username = view.findViewById(R.id.username);
            username.setText(GetBalance.getUsernameWordlink());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}

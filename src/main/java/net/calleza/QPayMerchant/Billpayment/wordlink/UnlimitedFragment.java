/*
 * Displays a single offer from the "wordlink" JSON argument on the unlimited_wordlink layout,
 * showing Amount and DiscountedAmount with an "NPR" prefix. The confirm button opens BillpayList
 * carrying the discounted value and the "opt1" cell number, then finishes the host activity.
 * Everything is read in onViewCreated, and the confirm listener is attached only after both
 * amounts parse. A click therefore always finds discountedAmount set.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import org.json.JSONException;
import org.json.JSONObject;

public class UnlimitedFragment extends Fragment implements View.OnClickListener {
    String wordlinkJson;
    TextView amountView, discountedAmountView;
    Button confirmButton;
    String discountedAmount, cellNumber;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            Intent intent = new Intent(getActivity(), BillpayList.class);
            // money is the discounted figure, and user_id goes out empty since this screen has no
            // option list.
            intent.putExtra("money", discountedAmount);
            intent.putExtra("byt_code", "303");
            intent.putExtra("cell_number", cellNumber);
            intent.putExtra("user_id", "");
            startActivity(intent);
            // Finishing the host means pressing Back from BillpayList does not come back to this
            // offer.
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
        return inflater.inflate(R.layout.unlimited_wordlink, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wordlinkJson = getArguments().getString("wordlink");
        cellNumber = getArguments().getString("opt1");
        // The username is set before the try block, so it still shows when the JSON cannot be
        // parsed.
        TextView userName = view.findViewById(R.id.username);
        userName.setText(GetBalance.getUsernameWordlink());

        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject(wordlinkJson);
            String amount = new Decimalformate().decimalFormate(jsonObject.getString("Amount"));
            // If either key is absent, getString throws. The labels after it stay unset and the
            // confirm button gets no listener.
            discountedAmount = new Decimalformate().decimalFormate(jsonObject.getString("DiscountedAmount"));
            amountView = view.findViewById(R.id.amount);
            discountedAmountView = view.findViewById(R.id.discounted_amount);
            amountView.setText("NPR " + amount);
            discountedAmountView.setText("NPR " + discountedAmount);
            confirmButton = view.findViewById(R.id.confirm);
            confirmButton.setOnClickListener(this);
            // Writes the cell number to the debug log under the "devtrace" tag.
            Log.d("devtrace", "onViewCreated: "+cellNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

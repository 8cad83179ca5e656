package net.calleza.QPayMerchant.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;

/**
 * Amount step of a terminal sale. The typed amount is handed to the host through Onclick, which
 * swaps in Saleprocessing with it; setOnclick must be called before the fragment is shown.
 */
public class Saleprocessfragment extends Fragment {

    Onclick onclick;
    EditText amount;
    Button process;

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_processing_amount, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        amount = view.findViewById(R.id.amount_id);
        process = view.findViewById(R.id.process);
        process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amountText = amount.getText().toString().trim();
                double value;
                try {
                    value = Double.parseDouble(amountText);
                } catch (NumberFormatException e) {
                    amount.setError("Enter amount.");
                    return;
                }
                if (value > 0) {
                    // The text goes on as typed; Saleprocessing formats it to two decimals.
                    onclick.Onclick(amountText);
                } else {
                    amount.setError("Enter amount.");
                }
            }
        });
    }
}

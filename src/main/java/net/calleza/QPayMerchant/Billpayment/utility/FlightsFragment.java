/*
 * Flight ticket menu screen. It sets the toolbar title through the host activity, which the cast
 * requires to be a UtilitybillPay. Tapping the domestic row opens DomesticFlightActivity.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.utility.domestic.DomesticFlightActivity;
import net.calleza.QPayMerchant.R;

public class FlightsFragment extends Fragment implements View.OnClickListener {

    LinearLayout domesticLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flights, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((UtilitybillPay)getActivity()).setToolbar_text("Flight Ticket");

        domesticLayout = view.findViewById(R.id.domestic);
        // The fragment itself is the click listener, so every click it receives goes through
        // onClick.
        domesticLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the domestic view id starts an activity; any other clicked view is ignored.
        if (view.getId()==R.id.domestic){
            startActivity(new Intent(getActivity(), DomesticFlightActivity.class));
        }

    }
}

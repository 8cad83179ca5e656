/*
 * Presents the phone_fragment_new menu with a recharge row and a top-up row; a tap on either
 * replaces whatever sits in R.id.fragment with a newly built RechargeFragment or TopupFragment.
 * The rows are wired in onViewCreated, after the layout exists, and onClick routes by the view id.
 */
package net.calleza.QPayMerchant.Billpayment.phonepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;

public class PhoneFragmentNew extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phone_fragment_new,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topUp();
        rechargePin();
    }

    private void rechargePin() {
        // Relies on being called from onViewCreated, when getView() already returns the layout
        // inflated in onCreateView.
        LinearLayout linearLayout = getView().findViewById(R.id.recharge);
        linearLayout.setOnClickListener(this);
    }

    private void topUp() {
        LinearLayout linearLayout = getView().findViewById(R.id.topUp);
        linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recharge:
                // No addToBackStack call, so after the swap Back does not bring this menu back.
                getFragmentManager().beginTransaction().replace(R.id.fragment, new RechargeFragment()).commit();
                break;
            case R.id.topUp:
                getFragmentManager().beginTransaction().replace(R.id.fragment, new TopupFragment()).commit();
                break;
                default:
        }
    }
}

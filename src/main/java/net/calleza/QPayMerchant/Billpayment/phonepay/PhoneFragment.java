/*
 * Shows a phone-payment menu with two tappable rows and, on a tap, swaps the container
 * R.id.fragment to a fresh recharge or top-up screen. onCreateView inflates the layout,
 * onViewCreated attaches this fragment as click listener to both rows, and onClick chooses the
 * next fragment from the clicked view's id.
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

public class PhoneFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phone_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topUp();
        rechargePin();
    }

    private void rechargePin() {
        // getView() is non-null here only because this runs from onViewCreated, after onCreateView
        // has returned the inflated layout.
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
                // The replace is committed without addToBackStack, so this menu is dropped rather
                // than kept for the Back button.
                getFragmentManager().beginTransaction().replace(R.id.fragment, new RechargeFragment()).commit();
                break;
            case R.id.topUp:
                getFragmentManager().beginTransaction().replace(R.id.fragment, new TopupFragment()).commit();
                break;
                default:
        }
    }
}

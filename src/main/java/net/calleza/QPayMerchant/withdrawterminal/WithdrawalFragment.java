/*
 * Shows the stored available balance on the withdrawal screen and offers two image buttons that
 * swap this fragment, inside the withdraw_fragment container, for a bank-deposit screen or a
 * scan-code screen. The layout is inflated first, then views are looked up, listeners attached and
 * the balance formatted once the view exists, and clicks are routed by view id.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.BankWithdraw.BankDeposit;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.Decimalformate;

public class WithdrawalFragment extends Fragment implements View.OnClickListener {

    ImageView depositButton;
    ImageView nearbyButton;
    TextView balanceText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view= inflater.inflate(R.layout.main_withdrawal,container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        depositButton=view.findViewById(R.id.deposit);
         balanceText=view.findViewById(R.id.balance_main);
        nearbyButton=view.findViewById(R.id.nearby);
        depositButton.setOnClickListener(this);
        nearbyButton.setOnClickListener(this);
        Decimalformate dec=new Decimalformate();
        // The balance is read each time the view is created, so it shows the stored value at that
        // moment.
        String newNumber= dec.decimalFormate(BalancePref.getAvailableAmount());
        balanceText.setText(newNumber);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.deposit:
            {
                ((CashWithdrawActivity)getActivity()).titleView.setText("Bank Deposit");
                // No back-stack entry is added, so this fragment is removed outright.
                getFragmentManager().beginTransaction().replace(R.id.withdraw_fragment,new BankDeposit()).commit();
                break;
            }
            case R.id.nearby:
            {
                // Unlike the deposit branch, the title text is left unchanged here.
                getFragmentManager().beginTransaction().replace(R.id.withdraw_fragment,new ScanCodeFragment()).commit();
                break;
            }
        }
    }
}

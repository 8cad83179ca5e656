/*
 * Shows the LoopNet lookup result passed in by LoopNetworkFragment: customer id, account info and
 * bill amount. When Proceed is tapped, it runs a reward check for bill code 328 and then opens the
 * bill-payment sheet with the formatted amount. Both the hardware back key and the toolbar arrow
 * pop the back stack to the entry LoopNetworkFragment added under its TAG, which returns to the
 * search screen. The loopNet field is filled once from the arguments in onViewCreated and read
 * again by onClick.
 */
package net.calleza.QPayMerchant.Billpayment.loopnet;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

public class LoopNetworkDetailsFragment extends Fragment implements View.OnClickListener{

    /**
     * Set from the "loop" argument in onViewCreated; onClick relies on it being present.
     */
    private LoopNet loopNet;

    private TextView usernameTextView,accountInfoTextView, billAmountTextView;
    private AppCompatButton proceedBttn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loop_network_details,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events; the listener is
        // installed again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press acts once. Returning true stops the
                // activity's own back handling.
                if(event.getAction()==KeyEvent.ACTION_UP && keyCode==KeyEvent.KEYCODE_BACK){
                    ((InternetPayActivity) getActivity()).title.setText("LoopNet Bill Payment");
                    FragmentManager fm = getFragmentManager();
                    // The inclusive pop removes the entry named by LoopNetworkFragment.TAG, which
                    // holds the transaction that added this fragment.
                    fm.popBackStack(LoopNetworkFragment.TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity)getActivity()).title.setText("Loop Network payment summary");

        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v->{
            ((InternetPayActivity)getActivity()).title.setText("Loop Network Bill Payment");
            FragmentManager fm = getFragmentManager();
            fm.popBackStack(LoopNetworkFragment.TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        usernameTextView = view.findViewById(R.id.usernameTextView);
        accountInfoTextView = view.findViewById(R.id.accountInfoTextView);
        billAmountTextView = view.findViewById(R.id.amountTextView);

        proceedBttn = view.findViewById(R.id.proceedBttn);
        proceedBttn.setOnClickListener(this);

        Bundle bundle = getArguments();
        // With no arguments loopNet stays unset; LoopNetworkFragment always supplies the "loop"
        // parcelable.
        if(bundle!=null){
            loopNet = (LoopNet) bundle.getParcelable("loop");
        }

        // The username label shows the customer id from the lookup, not the text the user typed.
        usernameTextView.setText(loopNet.getCustomerId());
        accountInfoTextView.setText(loopNet.getAccountInfo());
        billAmountTextView.setText(loopNet.getBillAmount());

    }

    @Override
    public void onClick(View view) {
        // Only the Proceed button is registered with this listener, so the click is not checked by
        // view id.
        final QPayProgressDialog progressDialog = new QPayProgressDialog(getActivity());
        // The bill amount is formatted through Decimalformate for the reward check, the same value
        // later stored as "money".
        CheckRewardAPI checkRewardAPI = new CheckRewardAPI(String.valueOf(new Decimalformate().decimalFormate(loopNet.getBillAmount())), "328", new DialogInterface() {
            @Override
            public void hideDialog() {
                progressDialog.dismiss();
                // No "user_id" is set here; the customer id goes in as "cell_number" with
                // "byt_code" 328.
                Bundle bundle = new Bundle();
                bundle.putString("money", new Decimalformate().decimalFormate(loopNet.getBillAmount()));
                bundle.putString("byt_code", "328");
                bundle.putString("cell_number", loopNet.getCustomerId());
                BillPayListSheet billPaySheetFragment = new BillPayListSheet();
                billPaySheetFragment.setArguments(bundle);
                billPaySheetFragment.show(getActivity().getSupportFragmentManager(), getTag());
            }

            @Override
            public void showDialog() {
                progressDialog.show();
            }
        });
        checkRewardAPI.execute();
    }
}

/*
 * Shows the customer id, account info and bill amount of a LoopNet record passed in under the
 * "loop" argument, and starts payment from there. Pressing the button runs CheckRewardAPI with the
 * formatted amount and bill pay code "327". When that call hides its dialog, a BillPayListSheet
 * opens with the same amount, code and customer id. Both the toolbar navigation and the hardware
 * back key set the activity title back to "Palsnet Bill Payment" and pop the back stack through
 * the entry named PalsnetFragment.TAG. The host activity must be an InternetPayActivity, since the
 * title and toolbar calls cast getActivity() to it.
 */
package net.calleza.QPayMerchant.Billpayment.palsnet;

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
import net.calleza.QPayMerchant.Billpayment.loopnet.LoopNet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

public class PalsnetDetailsFragment extends Fragment implements View.OnClickListener {


    private TextView usernameTextView;
    private TextView accountInfoTextView;
    private TextView billAmountTextView;


    private AppCompatButton proceedBttn;

    /**
     * Read from the arguments in onViewCreated and read again when the button is pressed, so it
     * must be set before any click.
     */
    private LoopNet loopNet;

    public PalsnetDetailsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reuses the LoopNet details layout, so every id looked up in onViewCreated must exist in
        // that layout.
        View view = inflater.inflate(R.layout.fragment_loop_network_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity)getActivity()).title.setText("Palsnet payment summary");
        ((InternetPayActivity)getActivity()).getToolbar().setNavigationOnClickListener(v->{
            ((InternetPayActivity)getActivity()).title.setText("Palsnet Bill Payment");
            // The inclusive pop removes the entry pushed under
            // PalsnetFragment.TAG too, which returns to the screen that was shown before the
            // username search.
            getFragmentManager().popBackStack(PalsnetFragment.TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        usernameTextView = view.findViewById(R.id.usernameTextView);
        accountInfoTextView = view.findViewById(R.id.accountInfoTextView);
        billAmountTextView = view.findViewById(R.id.amountTextView);
        proceedBttn = view.findViewById(R.id.proceedBttn);
        proceedBttn.setOnClickListener(this);

        // PalsnetFragment always supplies "loop" when it opens this screen, and the setText calls
        // below read loopNet with no guard, so arguments carrying it are required.
        Bundle arg = getArguments();
        if(arg!=null) {
            loopNet = arg.getParcelable("loop");
        }

        usernameTextView.setText(loopNet.getCustomerId());
        accountInfoTextView.setText(loopNet.getAccountInfo());
        billAmountTextView.setText(loopNet.getBillAmount());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets the root view receive key events; this runs in every onResume,
        // so the listener is attached again whenever the fragment comes back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              // Only ACTION_UP is handled, so the pop runs once per press. Returning true consumes
              // the key so the activity's own back handling does not also run.
              if(event.getAction()==KeyEvent.ACTION_UP && keyCode ==KeyEvent.KEYCODE_BACK){
                  ((InternetPayActivity)getActivity()).title.setText("Palsnet Bill Payment");

                  getFragmentManager().popBackStack(PalsnetFragment.TAG,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                  return true;
              }
                return false;
            }
        });
    }



    @Override
    public void onClick(View v) {
        // Created here, but shown and dismissed by CheckRewardAPI through the DialogInterface
        // callbacks below.
        QPayProgressDialog progressDialog = new QPayProgressDialog(getActivity());

                    // The amount goes through Decimalformate before the reward check, and the same
                    // formatted value is later sent as "money", so both steps see one
                    // representation.
                    new CheckRewardAPI(String.valueOf(new Decimalformate().decimalFormate( loopNet.getBillAmount())),"327",new DialogInterface(){
                        @Override
                        public void hideDialog() {
                            progressDialog.dismiss();

                            Bundle bundle =new Bundle();
                            bundle.putString("money",new Decimalformate().decimalFormate( loopNet.getBillAmount()));
                            bundle.putString("byt_code","327");
                            bundle.putString("cell_number",loopNet.getCustomerId());

                            BillPayListSheet billPayListSheet = new BillPayListSheet();
                            billPayListSheet.setArguments(bundle);
                            // The sheet is shown on the activity's fragment manager under this
                            // fragment's tag.
                            billPayListSheet.show(PalsnetDetailsFragment.this.getActivity().getSupportFragmentManager(),PalsnetDetailsFragment.this.getTag());
                        }

                        @Override
                        public void showDialog() {
                            progressDialog.show();
                        }
                    }).execute();


    }
}

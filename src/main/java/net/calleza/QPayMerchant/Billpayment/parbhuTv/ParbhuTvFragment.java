/*
 * Takes a cash id, checks it against the Prabhu TV service with PrabhuCheckPaymentAPI, and then
 * either opens PrabhuTvDetailsFragment or shows a failure dialog. The tap handler hides the
 * keyboard and validates first. The API task then calls back into openDetails or dialogFailure on
 * this fragment. Editing the field clears any error that isValid set.
 */
package net.calleza.QPayMerchant.Billpayment.parbhuTv;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utility;

public class ParbhuTvFragment extends Fragment {

    TextInputLayout  cashIdLayout;

    EditText cashIdEditText;


    public ParbhuTvFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parbhu_pay_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cashIdLayout = view.findViewById(R.id.inputLayoutCashId);

        cashIdEditText = view.findViewById(R.id.cashId);

        // The watcher is attached each time the view is created, on the fresh EditText.
        addTextChange();

        view.findViewById(R.id.getDetailsTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Utility().hideSoftkey(getActivity());
                // Only a non-empty cash id starts the request; the raw text is sent without
                // trimming.
                if (isValid()) {

                    new PrabhuCheckPaymentAPI(cashIdEditText.getText().toString(),ParbhuTvFragment.this).execute();

                }
            }
        });
    }

    private void addTextChange() {
        cashIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit removes the error shown by isValid.
                cashIdLayout.setError(null);
            }
        });

    }


    /**
     * Replaces the content of R.id.internet_fragment with the details screen and passes the raw
     * JSON response, the phone and the cash id as string arguments. This transaction is not added
     * to the back stack.
     */
    void openDetails(String response, String phone, String cashId){
        Fragment fragment = new PrabhuTvDetailsFragment();

        FragmentTransaction fragmentTransaction= getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.internet_fragment,fragment);
        Bundle bundle = new Bundle();
        bundle.putString("prabhutv",response);
        bundle.putString("phone", phone);
        bundle.putString("cashId",cashId);

        // Arguments are set before commit, so the details fragment has them when it is created.
        fragment.setArguments(bundle);
        fragmentTransaction.commit();

    }

    /**
     * Same fixed-size, non-cancelable dialog as the Palsnet error, but the caller supplies the
     * title; only proceed_txt closes it.
     */
    public void dialogFailure(String title ,String message) {

        AlertDialog.Builder claimtel = new AlertDialog.Builder(getContext());
        View promptInvatefrnds = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView invite_txt = promptInvatefrnds.findViewById(R.id.dialog_msg);
        TextView title_txt = promptInvatefrnds.findViewById(R.id.title);
        title_txt.setText(title);
        invite_txt.setText(message);
        claimtel.setView(promptInvatefrnds);
        claimtel.setCancelable(false);
        final Dialog contacts_dialog = claimtel.create();
        contacts_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View proceed = promptInvatefrnds.findViewById(R.id.proceed_txt);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contacts_dialog.dismiss();

            }

        });
        contacts_dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(contacts_dialog.getWindow().getAttributes());

        // 300 by 320 dp in pixels, for example 900 by 960 px at density 3.0; the int cast drops
        // any fraction.
        float dpWidth = 300 * getResources().getDisplayMetrics().density;
        float dpHeight = 320 * getResources().getDisplayMetrics().density;
        layoutParams.width = (int) dpWidth;
        layoutParams.height = (int) dpHeight;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        contacts_dialog.getWindow().setAttributes(layoutParams);


    }







    /**
     * toString() never yields null, so the empty check decides. It also sets the layout error as a
     * side effect, which the text watcher later clears.
     */
    public boolean isValid() {

        if(cashIdEditText.getText().toString()==null || cashIdEditText.getText().toString().isEmpty()){
            cashIdLayout.setError("Enter Cash Id");
            return false;
        }
        return true;
    }
}

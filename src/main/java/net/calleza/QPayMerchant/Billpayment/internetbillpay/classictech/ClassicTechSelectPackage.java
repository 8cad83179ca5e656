/*
 * Second ClassicTech screen: it reads the plans, user id and session id from its arguments, shows
 * the id and a spinner of plans, and copies the chosen plan's amount into the amount field.
 * Submitting runs CheckRewardAPI for that amount, and when it calls hideDialog, opens
 * BillPayListSheet with the plan data. The back key and the toolbar up arrow both restore the
 * activity title and pop the back stack through ClassicTechFragment.TAG, which returns to the
 * search screen.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;

public class ClassicTechSelectPackage extends Fragment implements View.OnClickListener {
    private String userId;
    private ArrayList<ClassicTech> packages;
    private AppCompatTextView userIdTextView;
    private AppCompatSpinner packagesSpinner;
    private LinearLayout amountLayout;
    private AppCompatEditText amountEditText;
    private AppCompatButton submitBttn;
    private String amount, packageName, duration, sessionId;
    /**
     * Guard against repeated taps: true means a submission may start; submitTo clears it and a
     * delayed task sets it back.
     */
    private boolean billPayList = true;

    private void setPackagesSpinner() {
        SpinnerAdapterClassicTech spinnerAdapter = new SpinnerAdapterClassicTech(getContext(), packages);
        packagesSpinner.setAdapter(spinnerAdapter);
        // Each selection overwrites amount, packageName and duration from the plan at the same
        // position. These fields are what submitTo sends; text typed into the amount field is
        // never read back.
        packagesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                amount = packages.get(position).getAmount();
                packageName = packages.get(position).getPackages();
                duration = packages.get(position).getDuration();
                amountEditText.setText(amount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // An absent or empty plan list stops here; otherwise the values come from the last spinner
        // selection.
        if (v.getId() == R.id.submitBttn) {
            if (packages == null || packages.isEmpty()) {
                Toast.makeText(getActivity(), "Please select package", Toast.LENGTH_SHORT).show();
                return;
            }
            submitTo(amount, packageName, sessionId, duration);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classictech_package, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus lets the root view receive keys; only the release of back is handled, and it is
        // consumed.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((InternetPayActivity) getActivity()).title.setText("ClassicTech Bill Payment");
                    getFragmentManager().popBackStack(ClassicTechFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity) getActivity()).title.setText("ClassicTech");
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(view1 -> {
            ((InternetPayActivity) getActivity()).title.setText("ClassicTech Bill Payment");
            // Replaces the up-arrow listener that ClassicTechFragment set. Popping TAG inclusively
            // undoes the transaction that added this screen, and the search screen's recreated
            // view installs its own listener again.
            getFragmentManager().popBackStack(ClassicTechFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });
        Bundle bundle = getArguments();
        // Without arguments the fields stay null, the id shows empty and the spinner adapter
        // receives a null list.
        if (bundle != null) {
            userId = bundle.getString("userid");
            packages = bundle.getParcelableArrayList("packages");
            sessionId = bundle.getString("sessionId");
        }
        userIdTextView = (AppCompatTextView) view.findViewById(R.id.userIdTextView);
        packagesSpinner = (AppCompatSpinner) view.findViewById(R.id.packagesSpinner);
        amountLayout = (LinearLayout) view.findViewById(R.id.amountLayout);
        amountEditText = (AppCompatEditText) view.findViewById(R.id.amountEditText);
        submitBttn = (AppCompatButton) view.findViewById(R.id.submitBttn);
        submitBttn.setOnClickListener(this);
        userIdTextView.setText(userId);
        // Needs amountEditText found first, since the selection listener writes into it.
        setPackagesSpinner();


    }


    /**
     * The parameters are the plan values captured at click time; the tap guard lets one request
     * start and ignores further taps until it is reset.
     */
    public void submitTo(String amount, String packageName, String sessionIdPram, String duration) {

        if (billPayList) {
            billPayList = false;
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            new CheckRewardAPI(amount, "316", new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // The formatted amount goes under "money". The package name, session id and
                    // duration reuse the keys "cell_number", "user_id" and "cash_Id", and
                    // BillPayListSheet receives them under those names.
                    bundle.putString("money", new Decimalformate().decimalFormate(amount));
                    bundle.putString("byt_code", "316");
                    bundle.putString("cell_number", packageName);
                    bundle.putString("user_id", sessionIdPram);
                    bundle.putString("cash_Id", duration);

                    BillPayListSheet billPayListSheet = new BillPayListSheet();
                    billPayListSheet.setArguments(bundle);
                    billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        }
        // Every call schedules a reset after 2000 ms, ignored taps included. A tap at 0 s starts a
        // request, one at 1 s is skipped, and from 2 s on a tap can start another.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                billPayList = true;
            }
        }, 2000);
    }


}

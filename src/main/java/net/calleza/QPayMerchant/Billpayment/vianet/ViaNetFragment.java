/*
 * Lets a merchant look up a customer ID, pick one of that customer's service packages from a
 * spinner, and submit its payment under code 302. The search button starts Vianetcheckpayment,
 * which reads the ID through getUserId and drives the shared progress dialog through showDialog
 * and hideDialog. It then calls showLayout with the packages or showError with a message. Choosing
 * a package stores its amount and office code. Submit uses these values, after a reward check, to
 * open BillPayListSheet. Editing the ID clears them again.
 */
package net.calleza.QPayMerchant.Billpayment.vianet;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Utils;

/**
 * Implements DialogInterface so the lookup task can show and hide this fragment's own progress
 * dialog.
 */
public class ViaNetFragment extends Fragment implements DialogInterface {

    private TextInputLayout inputLayoutId;
    private EditText customerId;
    /**
     * Read once from the local database in onViewCreated and passed to every lookup.
     */
    private String appId, termId;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private QPayProgressDialog qPayProgressDialog;
    private LinearLayout searchResultLayout;
    private TextView amountText;
    /**
     * Values of the package chosen in the spinner; null means no package is chosen for the ID
     * currently typed.
     */
    private String amount, officeCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vianet_fragment, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a lookup dialog that is still showing when the fragment leaves the foreground.
        if (qPayProgressDialog != null) {
            qPayProgressDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();

        qPayProgressDialog = new QPayProgressDialog(getContext());

        inputLayoutId = view.findViewById(R.id.inputLayoutId);
        customerId = view.findViewById(R.id.customerId);
        amountText = view.findViewById(R.id.amountText);

        customerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the ID drops the chosen package, so amounts found for one customer
                // are not submitted under another ID.
                inputLayoutId.setError(null);
                amount = null;
                officeCode = null;
            }
        });

        view.findViewById(R.id.searchVianet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only IDs are refused before any request is sent.
                if (customerId.getText().toString().trim() == null || customerId.getText().toString().trim().isEmpty()) {
                    inputLayoutId.setError("Enter Customer Id");
                } else {
                    new Utils().hideSoftkey(getActivity());
                    // The task reports back on the main thread through showLayout or showError.
                    new Vianetcheckpayment(ViaNetFragment.this, appId, termId).execute();
                }
            }
        });

        searchResultLayout = view.findViewById(R.id.searchResultLayout);
        view.findViewById(R.id.idSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amount == null || officeCode == null) {
                    inputLayoutId.setError("Search Customer Id");
                    return;
                }
                QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                // amount and officeCode are set only by spinner selection; before a search they
                // are null and submission is refused.
                new CheckRewardAPI(amount, "302", new DialogInterface() {

                    @Override
                    public void showDialog() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideDialog() {
                        // This uses dismiss(), like the other progress dialogs, so this dialog is
                        // closed rather than kept.
                        progressDialog.dismiss();
                        submitTo(amount, officeCode);
                    }
                }).execute();

            }
        });
    }

    /**
     * Opens the payment sheet. cell_number carries the text in the ID field at submit time and
     * user_id carries the package's office code.
     */
    private void submitTo(String amount, String officeCode) {
        Bundle bundle = new Bundle();
        bundle.putString("money", amount);
        bundle.putString("byt_code", "302");
        bundle.putString("cell_number", customerId.getText().toString());
        bundle.putString("user_id", officeCode);

        BillPayListSheet addBottomDialogFragment;
        addBottomDialogFragment = new BillPayListSheet();
        addBottomDialogFragment.setArguments(bundle);
        addBottomDialogFragment
                .show(getActivity().getSupportFragmentManager(),
                        getTag());
    }

    /**
     * Used by Vianetcheckpayment as the opt1 value of its request.
     */
    public String getUserId() {
        return customerId.getText().toString();
    }

    @Override
    public void showDialog() {

        // Shared dialog, created in onViewCreated, that the lookup task shows before its request
        // and hides when the response arrives.
        qPayProgressDialog.show();
    }

    @Override
    public void hideDialog() {

        qPayProgressDialog.dismiss();
    }

    /**
     * The failure dialog cannot be cancelled by back or an outside tap; it closes only through the
     * proceed_txt view.
     */
    void showError(String message) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();

        View dialog = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView msg = dialog.findViewById(R.id.dialog_msg);
        TextView title = dialog.findViewById(R.id.title);

        title.setText("Failed!");

        msg.setText(message);

        alertDialog.setView(dialog);
        alertDialog.setCancelable(false);

        final Dialog dialog_fail = alertDialog.create();
        dialog_fail.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View btn = dialog.findViewById(R.id.proceed_txt);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_fail.dismiss();
            }
        });

        dialog_fail.show();

        // The size is given in dp and converted to pixels; on a screen with density 2.0, the
        // window becomes 600 by 640 px and is centred.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog_fail.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        lWindowParams.width = (int) (300 * density);
        lWindowParams.height = (int) (320 * density);

        lWindowParams.gravity = Gravity.CENTER;
        dialog_fail.getWindow().setAttributes(lWindowParams);
    }

    /**
     * Fills in the customer's name and ID, reveals the result section and fills the spinner with
     * the packages found by the lookup.
     */
    public void showLayout(ArrayList<Vinetmodel> models, String customerName, String customerId) {

        TextView customerNameText = getView().findViewById(R.id.customerName);
        TextView customerIdText = getView().findViewById(R.id.custId);

        customerNameText.setText(customerName);
        customerIdText.setText(customerId);

        searchResultLayout.setVisibility(View.VISIBLE);

        Spinner spnServiceType = getView().findViewById(R.id.volumePackage);

        spnServiceType.setAdapter(new SpineerDapterVinet(getContext(), models));

        spnServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Uses the same list the adapter was built from, so the position maps straight to
                // the model shown in that row.
                amount = models.get(position).getAmount();
                officeCode = models.get(position).getOfficeCode();

                amountText.setText(amount);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
}

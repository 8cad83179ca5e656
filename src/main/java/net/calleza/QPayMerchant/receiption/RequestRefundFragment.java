/*
 * Lets the merchant refund all or part of one receipt's sale. The receipt values arrive as
 * fragment arguments from the receipt list and are shown read-only, while the refund amount field
 * is masked by DecimalTextMasking, and ticking the checkbox fills it with the full sale amount. On
 * send, the amount is checked against the available balance held by MerchantApplication. The
 * Refund task then posts the request and reports the result in a success or failure dialog whose
 * button starts MainActivityNew. appId and custId are read from the local database in onCreate,
 * before any request can be built.
 */
package net.calleza.QPayMerchant.receiption;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.main.MainFragmentNew;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class RequestRefundFragment extends Fragment implements View.OnClickListener {
    private TextView invoice_no, date_refund, payment_mode, sales_amount;
    private EditText refund_total_amount;
    private CheckBox checkBox1;
    private Button send_request;
    /**
     * invoice holds the "stan" argument; it is shown as the invoice number and sent as stan in the
     * refund request.
     */
    private String invoice, date, method, amount;
    private QPayProgressDialog qPayProgressDialog;
    /**
     * custId is the terminal id from the database and goes into the request under "id".
     */
    private String appId, custId, crrn;
    private QpayMerchantDatabase qpayMerchantDatabase;

    /**
     * Builds a dialog that cannot be cancelled, so its proceed button is the only way out; the
     * button dismisses it and starts MainActivityNew.
     */
    public void custumdialogSucess(String h, String msg, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView dialog_msg = dialogLayout.findViewById(R.id.dialog_msg);
        final TextView title = dialogLayout.findViewById(R.id.title);
        title.setText(h);
        dialog_msg.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), MainActivityNew.class));

            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the shown window's current attributes so that only size and gravity change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float dpi = displayMetrics.density;
        // Dialog size is in dp scaled by screen density; at density 2.0 this gives 640 by 680
        // pixels.
        lp.width = (int) (320 * dpi);
        lp.height = (int) (340 * dpi);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same flow as the success dialog, with a separate layout and a 300 by 320 dp window.
     */
    public void custumdialogfailure(String h, String msg, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView dialog_msg = dialogLayout.findViewById(R.id.dialog_msg);
        final TextView title = dialogLayout.findViewById(R.id.title);
        title.setText(h);
        dialog_msg.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), MainActivityNew.class));
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float dpi = displayMetrics.density;
        lp.width = (int) (300 * dpi);
        lp.height = (int) (320 * dpi);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled here; the fragment registers itself as that button's
        // listener in onViewCreated.
        if (v.getId() == R.id.send_request) {
            try {
                String amounts = refund_total_amount.getText().toString();
                // "0.00" is the text the unchecked checkbox writes, so it means no amount was
                // entered. The prompt goes into the amount field itself.
                if (!amounts.equals("0.00")) {
                    // Commas are removed from the entered amount before parsing, so "1,250.00"
                    // compares as 1250.0 against the balance. A parse failure, such as the prompt
                    // text left in the field, lands in the catch, which marks the field and sends
                    // nothing.
                    if ((Double.valueOf(((MerchantApplication) getActivity().getApplication()).getAvailable_balance())) >= (Double.valueOf(amounts.replace(",", "")))) {
                        // The amount is sent exactly as typed, commas included, and the invoice
                        // value goes in the stan position.
                        new Refund(appId, custId, invoice, crrn, amounts).execute();
                    } else {
                        custumdialogfailure("Insufficient Balance!", getResources().getString(R.string.insufficient_balance), getActivity());
                    }
                } else {
                    refund_total_amount.setText("Enter refund amount.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                refund_total_amount.setError("Enter refund amount.");
            }
        }
    }

    /**
     * Posts one refund request to Utils.REFUND and turns the reply into a dialog. Returning null
     * on an exception means the parse in onPostExecute fails and the failure dialog is shown.
     */
    public class Refund extends AsyncTask<String, String, String> {
        String appId, custId, stan, crrn, amount;

        public Refund(String appId, String custId, String stan, String crrn, String amount) {
            this.appId = appId;
            this.custId = custId;
            this.stan = stan;
            this.crrn = crrn;
            this.amount = amount;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", custId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                jsonObject.put("amount", amount);
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
                return httpUrlConnectionJson.sendHTTPData(Utils.REFUND, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress dialog from onPreExecute is always present here and is closed before
            // any result dialog appears.
            qPayProgressDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getBoolean("success")) {
                    // Called only to require the key: a successful reply without a data array
                    // throws and is reported as a failure.
                    jsonObject.getJSONArray("data");
                    // The message quotes the refund amount as entered, not the original sale
                    // amount.
                    custumdialogSucess("Refund Success!", "Your request for refund of amount NPR. " + amount + " has been completed successfully. Thank You for using QPay.", getActivity());
                } else {
                    custumdialogfailure("Refund Failed!", "Your request for refund of amount NPR. " + amount + " could not be completed at this time. Please try again later Thank You for using QPay.", getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                custumdialogfailure("Refund Failed!", "Your request for refund of amount NPR. " + amount + " could not be completed at this time. Please try again later Thank You for using QPay.", getActivity());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appId and custId are read once for the life of the fragment and reused by every Refund
        // task.
        qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        custId = qpayMerchantDatabase.getTermId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.refund_main, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same focus setup as the receipt list, so the back key reaches the listener. Back
        // replaces this screen with MainFragmentNew instead of popping the back-stack entry that
        // reFundPolicy added.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                    Fragment f = new MainFragmentNew();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment, f);
                    Bundle args = new Bundle();
                    args.putInt("id", 1);
                    f.setArguments(args);
                    fragmentTransaction.commit();
                    getActivity().setTitle("QPay");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        invoice_no = (TextView) view.findViewById(R.id.invoice_no);
        date_refund = (TextView) view.findViewById(R.id.date_refund);
        payment_mode = (TextView) view.findViewById(R.id.payment_mode);
        sales_amount = (TextView) view.findViewById(R.id.sales_amount);
        refund_total_amount = (EditText) view.findViewById(R.id.refund_total_amount);
        // The masking watcher is attached before the cursor is moved, so the selection is placed
        // at the end of the already-masked text.
        refund_total_amount.addTextChangedListener(new DecimalTextMasking(refund_total_amount));
        int length = refund_total_amount.getText().toString().length();
        refund_total_amount.setSelection(length);
        checkBox1 = (CheckBox) view.findViewById(R.id.checkBox1);
        send_request = (Button) view.findViewById(R.id.send_request);
        send_request.setOnClickListener(this);
        // The fragment requires arguments with these keys, as reFundPolicy supplies; without
        // arguments, getArguments returns null and these reads throw.
        invoice = getArguments().getString("stan");
        date = getArguments().getString("date");
        method = getArguments().getString("method");
        amount = getArguments().getString("amount");
        crrn = getArguments().getString("crrn");
        invoice_no.setText(invoice);
        date_refund.setText(date);
        payment_mode.setText(method);
        sales_amount.setText(amount);
        // Checking the box calls Utils.hideKeyword, copies the full sale amount into the field and
        // makes it unfocusable so it cannot be edited. Unchecking makes it editable again and
        // resets it to "0.00", which onClick treats as no amount.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    new Utils().hideKeyword(getActivity());
                    refund_total_amount.setText(amount);
                    refund_total_amount.setFocusable(false);
                } else {
                    refund_total_amount.setFocusableInTouchMode(true);
                    refund_total_amount.setText("0.00");

                }
            }
        });
    }
}

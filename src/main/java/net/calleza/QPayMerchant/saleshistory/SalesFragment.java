/*
 * Collects a sale amount and starts a QR payment for the chosen brand. The Alipay and WeChat
 * buttons post the amount with brand "ALP" or "WXP" through the inner GetQRCodeAPI task. That task
 * shows the shared progress dialog, sends the request off the UI thread and, on status "00", opens
 * GenerateMyQRCode with the server's QR string. The my-code and UnionPay buttons skip the server
 * and open GenerateMyQRCode with type "UPI", so that screen builds the code itself.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class SalesFragment extends Fragment implements View.OnClickListener {

    LinearLayout myCodeLayout;
    EditText amountEditText;
    private QPayProgressDialog qPayProgressDialog;

    /**
     * Every branch strips commas before parsing, so "1,250.00" parses as 1250.0. An amount below
     * 0.1 or unparseable text sets an error on the field and goes no further.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ali_pay:
                Double amount;
                try {
                    amount = Double.valueOf(amountEditText.getText().toString().replaceAll(",", ""));
                } catch (NumberFormatException e) {
                    amountEditText.setError("Enter amount above NPR 10");
                    return;
                }
                if (amount >= 0.1) {
                    // Passes Double.toString, so 1250 becomes "1250.0"; that string is sent as the
                    // amount and later shown by GenerateMyQRCode.
                    new GetQRCodeAPI("ALP", amount.toString(), qPayProgressDialog).execute();
                    return;
                }
                amountEditText.setError("Enter amount above NPR 10");
                return;
            case R.id.mycode:
            case R.id.union_pay:
                try {
                    String amountText = amountEditText.getText().toString().replaceAll(",", "");
                    // Here the comma-stripped text itself, not a reformatted number, goes on as
                    // the amount extra. The catch below also covers empty text.
                    if (Double.valueOf(amountText).doubleValue() >= 0.1d) {
                        Intent intent = new Intent(getActivity(), GenerateMyQRCode.class);
                        intent.putExtra("amount", amountText);
                        intent.putExtra("type", "UPI");
                        // Left empty because the UPI path in GenerateMyQRCode does not read it.
                        intent.putExtra("qr", "");
                        startActivity(intent);
                        return;
                    }
                    amountEditText.setError("Enter amount above NPR 10");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    amountEditText.setError("Enter amount above NPR 10");
                    return;
                }
            case R.id.we_chat:
                Double weChatAmount;
                try {
                    weChatAmount = Double.valueOf(amountEditText.getText().toString().replaceAll(",", ""));
                } catch (NumberFormatException e) {
                    amountEditText.setError("Enter amount above NPR 10");
                    return;
                }
                if (weChatAmount >= 0.1) {
                    new GetQRCodeAPI("WXP", weChatAmount.toString(), qPayProgressDialog).execute();
                    return;
                }
                amountEditText.setError("Enter amount above NPR 10");
                return;
            default:
                return;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_sales, viewGroup, false);
    }

    public void onResume() {
        super.onResume();

        // onResume runs on the UI thread, so this clears the field at once, and each return to the
        // screen starts from an empty amount.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                amountEditText.setText("");
                amountEditText.setHint("0.00");
            }
        });
    }

    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        myCodeLayout = (LinearLayout) view.findViewById(R.id.mycode);
        amountEditText = (EditText) view.findViewById(R.id.amount);
        MerchantApplication merchantApplication = (MerchantApplication) getActivity().getApplication();
        merchantApplication.getBalance();
        amountEditText.addTextChangedListener(new DecimalTextMasking(amountEditText));
        myCodeLayout.setOnClickListener(this);
        view.findViewById(R.id.union_pay).setOnClickListener(this);
        view.findViewById(R.id.we_chat).setOnClickListener(this);
        view.findViewById(R.id.ali_pay).setOnClickListener(this);
        // Created once here and shared by every GetQRCodeAPI task this fragment starts.
        qPayProgressDialog = new QPayProgressDialog(getContext());
        System.out.println("merchant id" + GeneralPref.getCustId());
        // The Alipay and WeChat buttons are made visible only when their preference flags are set;
        // otherwise they keep the visibility the layout gives them.
        if (GeneralPref.getIsAliPay()) {
            view.findViewById(R.id.ali_pay).setVisibility(View.VISIBLE);
        }

        if (GeneralPref.getIsWechat()) {
            view.findViewById(R.id.we_chat).setVisibility(View.VISIBLE);
        }
        new Utility().showKeyboard(getActivity());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                amountEditText.requestFocus();
            }
        }, 200);
    }

    /**
     * Non-static inner class, so onPostExecute can use the fragment to start the activity and show
     * toasts. A new instance is made per click, since an AsyncTask runs only once.
     */
    public class GetQRCodeAPI extends AsyncTask<String, String, String> {
        private String amount;
        private String brand;
        QPayProgressDialog progressDialog;

        public GetQRCodeAPI(String brand, String amount, QPayProgressDialog dialog) {
            this.brand = brand;
            this.amount = amount;
            progressDialog = dialog;
        }

        protected String doInBackground(String... strings) {
            try {
                // The request carries the app id, merchant id, last stored location, amount text
                // and brand code.
                JSONObject senderJson = new JSONObject();
                senderJson.put("appId", GeneralPref.getAppId());
                senderJson.put("id", GetBalance.getMerchandId());
                senderJson.put("lat", LatLngPref.getLat());
                senderJson.put("lng", LatLngPref.getLng());
                senderJson.put("amount", amount);
                senderJson.put("brand", brand);
                Log.d("dr", senderJson.toString());
                // Returns null on any failure. onPostExecute then throws on s.toString(), and the
                // catch block there shows an error toast.
                return NetworkAPI.sendHTTPData(Utils.QRCReate, senderJson);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before parsing, so it closes on success and on every failure path.
            progressDialog.dismiss();
            try {
                Log.d("dr", s.toString());
                JSONObject qrObject = new JSONObject(s);
                // Only status "00" counts as success. The QR string is read from the first element
                // of the data array, and a missing field or an empty array throws into the catch
                // below.
                if (qrObject.getString("status").equals("00")) {
                    Intent intent = new Intent(SalesFragment.this.getActivity(), GenerateMyQRCode.class);
                    intent.putExtra("amount", amount);
                    intent.putExtra("type", brand);
                    intent.putExtra("qr", qrObject.getJSONArray("data").getJSONObject(0).getString("QrString"));
                    SalesFragment.this.startActivity(intent);
                    return;
                }
                Toast.makeText(SalesFragment.this.getContext(), "Could not get QR Code from the server", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SalesFragment.this.getContext(), "Could not get QR Code from the server", Toast.LENGTH_LONG).show();
            }
        }

        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }
}

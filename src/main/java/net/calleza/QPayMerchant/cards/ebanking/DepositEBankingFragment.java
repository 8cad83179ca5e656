/*
 * Collects a wallet top-up amount and the gateway to pay through, then starts the top-up request.
 * onViewCreated reads the bank name, gateway id and logo URL from the arguments and fills the
 * merchant name, phone and email from saved preferences, locking them. It also wires the confirm
 * button to start PaymentGateWayCustTopup once the amount is at least 100. For the name values
 * connect_ips and other, ConnectIPS fetches the gateway list from the server and replaces the bank
 * fields with its first entry. bankId is what postJson sends as gatewayId, and it can be set from
 * the arguments, from that lookup or from the spinner built in setAdapter. openWebView and
 * openWebViewPostForm hand a payment URL to a browser or to EBankActivity.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositEBankingFragment extends Fragment implements DialogInterface, EbankInterface {

    private EditText name, phone, email, remarks,amountSelect;
    private TextInputLayout nameLayout, phoneLayout, emailLayout, remarksLayout,amountSelectLayout;
    private QPayProgressDialog qPayProgressDialog;
    /** True while ConnectIPS runs, so onResume shows its progress dialog again after onPause closed it. */
    private boolean gatewayLookupRunning;
    String appId, custId, merchantName, merchantPhone;
    private TextView bNameTextView;
    private ImageView bankLogo;
    private String custumer_phone, customer_email, first_name, last_name, up_first_name, up_last_name,amount;
    /**
     * These start from the arguments; the ConnectIPS callbacks overwrite all three, and the
     * spinner selection also overwrites bankId.
     */
    private String bankName, bankId, bankUrl;
    /**
     * Gateway entries appended by ConnectIPS. The callbacks read entry 0 from this field, which is
     * the same list passed to them.
     */
    private ArrayList<EbankModel> arrayList = new ArrayList<>();
    private QpayMerchantDatabase qpayMerchantDatabase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ebanking_deposit, container, false);
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view must take focus to receive key events. The back key finishes the whole
        // host activity on release and consumes the event, while other keys pass through.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                getActivity().finish();
                return true;
            }
            return false;
        });
        // Shows the dialog again, after onPause dismissed it, if the gateway lookup has not
        // finished yet.
        if (gatewayLookupRunning) {
            qPayProgressDialog.show();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed so the dialog does not stay over a paused screen; onResume brings it back
        // while a lookup is running.
        if (qPayProgressDialog != null)
            qPayProgressDialog.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold name, gateway and url. For the name values connect_ips and
        // other, these values are shown only until ConnectIPS answers.
        bankName = getArguments().getString("name");
        bankId = getArguments().getString("gateway");
        bankUrl = getArguments().getString("url");

        qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
        // Opens the database before getAppId reads the app id that postJson and ConnectIPS include
        // in their request bodies.
        qpayMerchantDatabase.getReadableDatabase();
        appId = qpayMerchantDatabase.getAppId();
        custId = GeneralPref.getCustId();
        qPayProgressDialog = new QPayProgressDialog(getActivity());
        Utils.hideKeyword(getActivity());
        getView().findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Checks for empty first so parseDouble does not fail on blank input. Text
                    // that is not a number throws NumberFormatException, which the catch below
                    // reports like a too-small amount. The minimum is inclusive: 100 passes and
                    // 99.99 does not.
                    if (!amountSelect.getText().toString().isEmpty() && Double.parseDouble(amountSelect.getText().toString()) >= 100) {
                        // The task is handed this fragment, which implements DialogInterface and
                        // provides postJson.
                        new PaymentGateWayCustTopup(DepositEBankingFragment.this).execute();
                    } else {
                        amountSelectLayout.setError("Amount should be greater than 100");
                    }
                } catch (NullPointerException | NumberFormatException nullPointerException) {
                    nullPointerException.printStackTrace();
                    amountSelectLayout.setError("Amount should be greater than 100");
                }

            }
        });
        name = view.findViewById(R.id.fullName);
        phone = view.findViewById(R.id.phone);
        email = view.findViewById(R.id.email);
        remarks = view.findViewById(R.id.remark);
        bNameTextView = view.findViewById(R.id.bankName);
        bankLogo = view.findViewById(R.id.bankLogo);
        FrameLayout notAvialableLayout = view.findViewById(R.id.notAvialableLayout);
        LinearLayout layoutView = view.findViewById(R.id.layoutView);
        amountSelect = view.findViewById(R.id.amountSelect);
        amountSelectLayout = view.findViewById(R.id.amountSelectLayout);


        // requireNonNull throws if the name argument is missing. Only the "other" case shows the
        // charge notice.
        if (Objects.requireNonNull(getArguments().getString("name")).equals("other")) {
            TextView charge = view.findViewById(R.id.charge);
            charge.setVisibility(View.VISIBLE);
        }

        if (Objects.requireNonNull(getArguments().getString("name")).equals("connect_ips")) {
            // Asks the gateway endpoint for type IPS. The callback replaces the bank fields with
            // the first entry and redraws the name and logo. If the response holds no entries,
            // get(0) throws inside onPostExecute's try block, and the screen keeps the argument
            // values.
            new ConnectIPS(new GetConnectIPSResponse() {
                @Override
                public void onResponse(ArrayList<EbankModel> banks) {
                    bankName = arrayList.get(0).getName();
                    bankId = arrayList.get(0).getId();
                    bankUrl = arrayList.get(0).getLogoUrl();
                    bNameTextView.setText(bankName);
                    Picasso.get().load(bankUrl).placeholder(R.drawable.bank_default_logo).into(bankLogo);

                }
            }).execute("IPS");
        } else if (getArguments().getString("name").equals("other")) {
            // The same lookup with type card, for the other option.
            new ConnectIPS(new GetConnectIPSResponse() {
                @Override
                public void onResponse(ArrayList<EbankModel> banks) {
                    bankName = arrayList.get(0).getName();
                    bankId = arrayList.get(0).getId();
                    bankUrl = arrayList.get(0).getLogoUrl();
                    bNameTextView.setText(bankName);
                    Picasso.get().load(bankUrl).placeholder(R.drawable.bank_default_logo).into(bankLogo);
                }
            }).execute("card");
        } else {
            bankName = getArguments().getString("name");
            bankId = getArguments().getString("gateway");
            bankUrl = getArguments().getString("url");

        }
        // Runs in every branch. For the two lookups, it shows the argument values until the
        // callback replaces them.
        bNameTextView.setText(bankName);
        Picasso.get().load(bankUrl).placeholder(R.drawable.bank_default_logo).into(bankLogo);

        nameLayout = view.findViewById(R.id.inputLayoutName);
        phoneLayout = view.findViewById(R.id.inputLayoutPhone);
        emailLayout = view.findViewById(R.id.inputLayoutEmail);
        remarksLayout = view.findViewById(R.id.inputLayoutRemark);

        // Saved values are written only when present. Both fields are disabled either way, so the
        // name and phone cannot be edited here.
        if (GeneralPref.getMerchantName() != null) {
            merchantName = GeneralPref.getMerchantName();
            name.setText(merchantName);
        }

        if (GeneralPref.getMerchantPhone() != null) {
            merchantPhone = GeneralPref.getMerchantPhone();
            phone.setText(merchantPhone);
        }
        Log.d("jordan", "name" + merchantName + "..." + merchantPhone);
        name.setEnabled(false);
        phone.setEnabled(false);

        // The email row stays hidden in both branches; a saved email is still filled in and
        // locked.
        emailLayout.setVisibility(View.GONE);
        if (GeneralPref.getemail() != null) {
            email.setText(GeneralPref.getemail());
            email.setEnabled(false);
        } else {
            emailLayout.setVisibility(View.GONE);
        }


        // Each watcher clears its field's error on any edit, so an error set by isValid goes away
        // as soon as the user changes that field.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nameLayout.setError(null);
            }
        });
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneLayout.setError(null);

            }
        });

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emailLayout.setError(null);

            }
        });

        remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarksLayout.setError(null);

            }
        });

    }


    /**
     * GET_ACTIVITIES is only a flag for the lookup; NameNotFoundException is what signals that the
     * package is absent.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, putting an error on that field
     * only. The name needs at least 5 characters and the phone exactly 10. The email must match
     * Patterns.EMAIL_ADDRESS, and the remarks must be non-empty. For example, name "Ram B" passes
     * with 5 characters, then phone "98123" fails on length, so only phoneLayout shows an error.
     */
    private boolean isValid() {
        if (name.getText().toString() != null && !name.getText().toString().isEmpty()
                && name.getText().toString().length() >= 5) {
            if (phone.getText().toString() != null && !phone.getText().toString().isEmpty()
                    && phone.getText().toString().length() == 10) {
                if (email.getText().toString() != null && !email.getText().toString().isEmpty()
                        && Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                    if (remarks.getText().toString() != null && !remarks.getText().toString().isEmpty()) {
                        return true;
                    }
                    remarksLayout.setError("Enter Remarks");
                    return false;
                }
                emailLayout.setError("Enter Valid Email");
                return false;
            }
            phoneLayout.setError("Enter Valid Number");
            return false;
        }
        nameLayout.setError("Enter Full Name");
        return false;
    }

    public void openWebView(String urlToLoad) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad));
            // Opens the URL in Chrome when it is installed, otherwise through a chooser, and the
            // host activity finishes after the launch either way. If no activity handles the
            // intent, a plain ACTION_VIEW launch is tried before finishing.
            if (isPackageInstalled("com.android.chrome", getContext())) {
                intent.setPackage("com.android.chrome");
                startActivity(intent);
            } else {
                Intent chooser = Intent.createChooser(intent, "Select Application");
                startActivity(chooser);
            }
            getActivity().finish();
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToLoad)));
            getActivity().finish();
        }
    }


    public void openWebViewPostForm(String urlToLoad, JSONObject json) {
        // EBankActivity receives the target URL, the JSON body as a string, and isPost as the
        // string "true" rather than a boolean extra.
        Intent intent = new Intent(getActivity(), EBankActivity.class);
        intent.putExtra("url", urlToLoad);
        intent.putExtra("json", json.toString());
        intent.putExtra("isPost", "true");
        startActivity(intent);


    }


    /**
     * Builds the top-up request body from the location, app id, customer id, selected gateway id
     * and form fields. amount is sent as the typed text, for example "150.5". remarks is always
     * the fixed top-up text, not the remarks field. Any exception returns null, so callers must
     * handle a missing body.
     */
    public JSONObject postJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("appId", appId);
            jsonObject.put("id", custId);
            jsonObject.put("gatewayId", bankId);
            jsonObject.put("amount", amountSelect.getText().toString());
            jsonObject.put("remarks", "QPay Topup-Wallet");
            jsonObject.put("custName", name.getText().toString());
            jsonObject.put("custEmail", email.getText().toString());
            jsonObject.put("custMobile", phone.getText().toString());


            Log.d("casey", jsonObject.toString());

            return jsonObject;
        } catch (Exception nullPointerException) {
            nullPointerException.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty URL returns early and leaves the image view unchanged. Otherwise the
     * placeholder shows while the image loads and stays on failure.
     */
    public void setPicasso(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Picasso.get()
                .load(url)
                .error(R.drawable.user_photo_placeholder)
                .placeholder(R.drawable.user_photo_placeholder)
                .into(imageView);
    }


    @Override
    public void showDialog() {
        qPayProgressDialog.show();
    }

    @Override
    public void hideDialog() {
        qPayProgressDialog.dismiss();
        qPayProgressDialog.hide();
    }

    @Override
    public void getelist(ArrayList<EbankModel> banks) {
        // EbankInterface callback: the received list fills the bank spinner.
        setAdapter(banks);

    }

    private void setAdapter(final ArrayList<EbankModel> banks) {
        // Needs the fragment's view to exist, because the spinner is looked up from it.
        Spinner bankSelect = getView().findViewById(R.id.bankSelect);

        final EbankSpineerDapter adapter = new EbankSpineerDapter(getActivity(),banks, this);
        bankSelect.setAdapter(adapter);
        bankSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a bank changes bankId, which postJson later sends as gatewayId. A
                // Spinner reports its initial selection too, so the first entry becomes bankId
                // without a tap.
                bankId = banks.get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Lets each caller decide how to apply the gateway list returned by ConnectIPS.
     */
    public interface GetConnectIPSResponse {
        void onResponse(ArrayList<EbankModel> arrayList);
    }

    /**
     * Posts the appId, customer id, location and requested type to the payment gateway endpoint,
     * then parses the answer into EbankModel entries. onPreExecute and onPostExecute run on the
     * main thread before and after the network call in doInBackground. They set and clear
     * gatewayLookupRunning, which onResume checks to decide whether to show the dialog again.
     */
    private class ConnectIPS extends AsyncTask<String, String, String> {
        private QPayProgressDialog qPayProgressDialog;
        private GetConnectIPSResponse connectIPSResponse;

        public ConnectIPS(GetConnectIPSResponse connectIPSResponse) {
            this.connectIPSResponse = connectIPSResponse;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", custId);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("type", params[0]);


                // Any failure, such as a network error, returns null, and onPostExecute then
                // handles that result.
                return NetworkAPI.sendHTTPData(Utils.PAYMENT_GATEWAY, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The flag is cleared and the dialog closed before parsing, so neither stays on when
            // the response cannot be parsed.
            gatewayLookupRunning = false;
            qPayProgressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // When success is false, nothing is added and the callback is not made. Any
                // exception while parsing, including one thrown by the callback, is caught and
                // printed.
                if (jsonObject.getBoolean("success")) {

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        EbankModel ebankModel = new EbankModel();
                        ebankModel.setId(jsonObject1.getString("Id"));
                        ebankModel.setLogoUrl(jsonObject1.getString("LogoUrl"));
                        ebankModel.setName(jsonObject1.getString("Name"));
                        ebankModel.setType(jsonObject1.getString("Type"));
                        // Entries accumulate in the fragment's field, so a second run on the same
                        // fragment appends to the earlier results.
                        arrayList.add(ebankModel);
                    }
                    connectIPSResponse.onResponse(arrayList);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the fragment's own dialog, so showDialog, hideDialog and onPause all act on the
            // same instance.
            qPayProgressDialog = DepositEBankingFragment.this.qPayProgressDialog;
            gatewayLookupRunning = true;
            qPayProgressDialog.show();

        }
    }
}

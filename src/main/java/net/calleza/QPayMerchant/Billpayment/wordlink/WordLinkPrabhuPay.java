/*
 * Shows the account found by the check request and lets the merchant confirm a payment.
 * onViewCreated parses the full reply passed in the wordlink argument and fills the customer
 * fields. For the service named in switchInternet it then either lists plans in a spinner or falls
 * back to the single BillAmount, and both paths write the shared amount and planCode fields. The
 * confirm button runs CheckRewardAPI with that amount and the service code, and when its dialog is
 * hidden goToPay opens BillPayListSheet with amount, code, number and plan. A flag with a
 * two-second reset keeps quick repeat confirms from stacking sheets.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.sky.SpineerSkycableAdapter;
import net.calleza.QPayMerchant.Billpayment.vianet.Vinetmodel;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class WordLinkPrabhuPay extends Fragment {
    LinearLayout paymentMessageView, userNameLayout, amountLayout;
    ImageView logoImage;
    TextView titleText;
    /**
     * Starts empty and is set only by the BillAmount fallback or a spinner selection, so a confirm
     * before either sends an empty amount.
     */
    String amount = "";
    /**
     * The selected plan's PlanId; stays empty when the service returned no plans.
     */
    String planCode = "";
    String serviceType;
    String userId;
    /**
     * Filled from the user name in the reply for codes 303 and 315; the 314 path sends userId in
     * its place.
     */
    String cellNumber = "";
    /**
     * True while a sheet may be opened; goToPay clears it and a delayed task sets it back.
     */
    private boolean billPayList = true;

    private void goToPay() {
        // The first call opens the sheet and clears the flag, so a second call inside two seconds
        // does nothing. For example, calls at 0 ms and 1500 ms open one sheet, and the reset
        // posted at 0 ms fires at 2000 ms.
        if (billPayList) {
            billPayList = false;
            Bundle bundle = new Bundle();
            // The keys match across the three services except cell_number, which carries userId
            // for code 314. With an unknown service the bundle is left empty, but the sheet still
            // opens.
            if (serviceType != null && serviceType.equalsIgnoreCase("WorldLink")) {
                bundle.putString("money", amount);
                bundle.putString("byt_code", "303");
                bundle.putString("cell_number", cellNumber);
                bundle.putString("user_id", planCode);
            } else if (serviceType != null && serviceType.equalsIgnoreCase("WebSurfer")) {
                bundle.putString("money", amount);
                bundle.putString("byt_code", "314");
                bundle.putString("cell_number", userId);
                bundle.putString("user_id", planCode);
            } else if (serviceType != null && serviceType.equalsIgnoreCase("Arrownet")) {
                bundle.putString("money", amount);
                bundle.putString("byt_code", "315");
                bundle.putString("cell_number", cellNumber);
                bundle.putString("user_id", planCode);
            }
            BillPayListSheet sheet = new BillPayListSheet();
            sheet.setArguments(bundle);
            // Shown through the activity's fragment manager, tagged with this fragment's tag.
            sheet.show(getActivity().getSupportFragmentManager(), getTag());
        }
        // new Handler() binds to the calling thread's looper, here the main thread, so the flag is
        // reset on the same thread that reads it.
        new Handler().postDelayed(() -> billPayList = true, 2000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wordlink_prabhupay, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // data is the full reply text from the search fragment; only the first entry of its data
        // array is read below.
        String data = getArguments().getString("wordlink");
        userId = getArguments().getString("user_id");
        serviceType = getArguments().getString("switchInternet");
        Log.d("debugtag", data);

        TextView customerId = (TextView) view.findViewById(R.id.customerId);
        TextView customerName = (TextView) view.findViewById(R.id.customerName);
        TextView billAmount = (TextView) view.findViewById(R.id.billAmount);
        TextView amountText = (TextView) view.findViewById(R.id.amount);
        logoImage = (ImageView) view.findViewById(R.id.iv_word_link);
        titleText = (TextView) view.findViewById(R.id.iv_word_text);
        paymentMessageView = (LinearLayout) view.findViewById(R.id.payment_message_view);
        amountLayout = (LinearLayout) view.findViewById(R.id.amountLayout);
        userNameLayout = view.findViewById(R.id.user_name);
        LinearLayout billamountLayout = (LinearLayout) view.findViewById(R.id.billamountLayout);
        TextView descriptionText = view.findViewById(R.id.message);

        // Any missing key or type mismatch skips the rest of this block, but the confirm listener
        // below is attached either way.
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            JSONObject object = jsonArray.getJSONObject(0);
            customerName.setText(object.getString("CustomerName"));
            if (serviceType != null && serviceType.equalsIgnoreCase("WorldLink")) {
                customerId.setText(object.getString("WlinkUserName"));
                amountLayout.setVisibility(View.GONE);
                // The displayed user name doubles as the cell_number sent with the payment.
                cellNumber = object.getString("WlinkUserName");
                descriptionText.setText(jsonObject.getString("message"));
                // Plans come from RenewalPlans with the amount under PlanAmount here, while the
                // other two services read Plan with the amount under Amount.
                JSONArray jsonArray2 = object.getJSONArray("RenewalPlans");

                ArrayList<Vinetmodel> vinetList = new ArrayList<>();

                // A non-empty plan list hides the fixed bill amount, and the spinner then drives
                // amount and planCode. An empty list pays BillAmount with no plan code.
                if (jsonArray2.length() > 0) {
                    billamountLayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject1 = jsonArray2.getJSONObject(i);

                        Vinetmodel vinetmodel = new Vinetmodel();
                        vinetmodel.setServiceType(jsonObject1.getString("PlanName"));
                        vinetmodel.setAmount(jsonObject1.getString("PlanAmount"));
                        vinetmodel.setOfficeCode(jsonObject1.getString("PlanId"));
                        vinetList.add(vinetmodel);
                    }
                    AppCompatSpinner appCompatSpinner = view.findViewById(R.id.choosePlane);
                    SpineerSkycableAdapter spineerSkycableAdapter = new SpineerSkycableAdapter(getContext(), vinetList);
                    appCompatSpinner.setAdapter(spineerSkycableAdapter);
                    appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes vinetList in adapter order, so the chosen row's
                            // PlanId and amount become the payment values.
                            planCode = vinetList.get(position).getOfficeCode();
                            amount = vinetList.get(position).getAmount();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    amount = object.getString("BillAmount");
                    billamountLayout.setVisibility(View.VISIBLE);
                    billAmount.setText(object.getString("BillAmount"));
                }

            } else if (serviceType != null && serviceType.equalsIgnoreCase("WebSurfer")) {
                titleText.setText("Web Surfer");
                // This service hides the user-name row and the payment message.
                userNameLayout.setVisibility(View.GONE);
                logoImage.setImageDrawable(getResources().getDrawable(R.drawable.websurfer));
                paymentMessageView.setVisibility(View.GONE);
                JSONArray jsonArray2 = object.getJSONArray("Plan");
                ArrayList<Vinetmodel> vinetList = new ArrayList<>();
                // With no WebSurfer plans, BillAmount is both shown and paid.
                if (jsonArray2.length() > 0) {
                    billamountLayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject1 = jsonArray2.getJSONObject(i);

                        Vinetmodel vinetmodel = new Vinetmodel();
                        vinetmodel.setServiceType(jsonObject1.getString("PlanName"));
                        vinetmodel.setAmount(jsonObject1.getString("Amount"));
                        vinetmodel.setOfficeCode(jsonObject1.getString("PlanId"));
                        vinetList.add(vinetmodel);
                    }
                    AppCompatSpinner appCompatSpinner = view.findViewById(R.id.choosePlane);
                    SpineerSkycableAdapter spineerSkycableAdapter = new SpineerSkycableAdapter(getContext(), vinetList);
                    appCompatSpinner.setAdapter(spineerSkycableAdapter);
                    appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            planCode = vinetList.get(position).getOfficeCode();
                            amount = vinetList.get(position).getAmount();
                            amountText.setText(amount);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            // Falls back to the first plan's amount when the selection is cleared;
                            // the list is non-empty on this path.
                            amount = vinetList.get(0).getAmount();
                        }
                    });
                    // amount has not been set on this path yet, so the amount text starts blank
                    // until onItemSelected writes the chosen plan's amount; BillAmount is shown
                    // alongside it.
                    amountText.setText(amount);
                    billAmount.setText(object.getString("BillAmount"));
                    billamountLayout.setVisibility(View.VISIBLE);
                } else {
                    billamountLayout.setVisibility(View.VISIBLE);
                    billAmount.setText(object.getString("BillAmount"));
                    amount = object.getString("BillAmount");
                }
            } else if (serviceType != null && serviceType.equalsIgnoreCase("Arrownet")) {
                titleText.setText("Arrownet");
                customerId.setText(object.getString("ArrowNetUserName"));
                // As for code 303, the reply's user name is sent as cell_number.
                cellNumber = object.getString("ArrowNetUserName");
                userNameLayout.setVisibility(View.GONE);
                logoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrownet));
                paymentMessageView.setVisibility(View.GONE);
                JSONArray jsonArray2 = object.getJSONArray("Plan");
                ArrayList<Vinetmodel> vinetList = new ArrayList<>();
                if (jsonArray2.length() > 0) {
                    billamountLayout.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject1 = jsonArray2.getJSONObject(i);

                        Vinetmodel vinetmodel = new Vinetmodel();
                        vinetmodel.setServiceType(jsonObject1.getString("PlanName"));
                        vinetmodel.setAmount(jsonObject1.getString("Amount"));
                        vinetmodel.setOfficeCode(jsonObject1.getString("PlanId"));
                        vinetList.add(vinetmodel);
                    }
                    AppCompatSpinner appCompatSpinner = view.findViewById(R.id.choosePlane);
                    SpineerSkycableAdapter spineerSkycableAdapter = new SpineerSkycableAdapter(getContext(), vinetList);
                    appCompatSpinner.setAdapter(spineerSkycableAdapter);
                    appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            planCode = vinetList.get(position).getOfficeCode();
                            amount = vinetList.get(position).getAmount();
                            amountText.setText(amount);
                        }


                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    amountText.setText(amount);
                    billamountLayout.setVisibility(View.VISIBLE);
                    billAmount.setText(object.getString("BillAmount"));
                } else {
                    billamountLayout.setVisibility(View.VISIBLE);
                    billAmount.setText(object.getString("BillAmount"));
                    amount = object.getString("BillAmount");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each tap creates a new progress dialog, which CheckRewardAPI shows and hides through the
        // callbacks below.
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final QPayProgressDialog dialog = new QPayProgressDialog(getContext());
                String id = "";
                // Uses the same code mapping as goToPay; with no match id stays empty.
                if (serviceType != null && serviceType.equalsIgnoreCase("WorldLink")) {
                    id = "303";
                } else if (serviceType != null && serviceType.equalsIgnoreCase("WebSurfer")) {
                    id = "314";
                } else if (serviceType != null && serviceType.equalsIgnoreCase("Arrownet")) {
                    id = "315";
                }
                new CheckRewardAPI(amount, id, new DialogInterface() {
                    @Override
                    public void showDialog() {
                        dialog.show();
                    }

                    @Override
                    public void hideDialog() {
                        // goToPay is reached only through this callback, so the sheet opens only
                        // when the reward check signals that it is done.
                        dialog.dismiss();
                        goToPay();
                    }
                }).execute();
            }
        });

    }
}

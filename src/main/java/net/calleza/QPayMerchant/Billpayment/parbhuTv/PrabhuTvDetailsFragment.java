/*
 * Shows a customer's TV account details and starts paying for the service. onViewCreated parses
 * the JSON string passed in the "prabhutv" argument, fills the customer, balance and
 * existing-service views, lists the available services in a RecyclerView, and starts fetching the
 * spinner denominations. Two radio buttons switch between the existing-service panel, paid with a
 * spinner amount, and the change-package panel, paid with a typed amount or the existing bill
 * amount. Each confirm path runs CheckRewardAPI with code "310", and its hideDialog callback opens
 * a BillPayListSheet with the amount, customer id, session id and cash id as arguments.
 */
package net.calleza.QPayMerchant.Billpayment.parbhuTv;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.dishhome.DenominationAsync;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most fields are filled once in onViewCreated and read later by click callbacks. Values such as
 * BillAmount, CustomerId and SessionId are therefore read when the callback runs, not when the
 * view was built.
 */
public class PrabhuTvDetailsFragment extends Fragment {
    private LinearLayout linearLayoutView;

    private EditText amount;
    private TextInputLayout amountLayout;

    /**
     * The customer name and balance are only displayed. They are not sent with any payment.
     */
    private String customerName;
    private String Balance;
    /**
     * CustomerId and SessionId come from the first "data" entry. They go into every sheet bundle
     * as cell_number, customerId and user_id.
     */
    private String CustomerId;
    private String SessionId;
    /**
     * These fields come from the first ExistingService entry. BillAmount is also the payment
     * amount on the change-package path when the amount field is empty.
     */
    private String BillAmount;
    private String ExpiryDate;
    private String MacVcNumber;
    private String ProductId;
    private String ProductName;
    private String SerialNumber;
    private String ServiceStartDate;
    private String StockId;
    /**
     * This value is taken from the "cashId" argument and passed unchanged to the sheet as cash_Id.
     */
    private String cashId;

    private LinearLayout changePackageLayout;
    private LinearLayout existingService;

    private RadioButton radioNew;
    private RadioButton radioExistingm;

    private AppCompatButton confirmBttn;

    /**
     * Holds one unchecked PrabhuModel per AvailableService entry. The same list instance is handed
     * to the package RecyclerView adapter.
     */
    private ArrayList<PrabhuModel> arrayList=new ArrayList<>();

    /**
     * Holds the last sheet shown, so the next confirm can remove it from the fragment manager
     * before showing a new one.
     */
    private BillPayListSheet billPayListSheet = null;
    private AppCompatSpinner amountSpiner;
    /**
     * This stays null until the denomination fetch succeeds. Spinner positions index this list
     * directly.
     */
    ArrayList<String > denominations;
    private String[] amounts={"350.00","1800.00","2400.00","3500.00","6500.00","9000.00","11500.00","24000.00"};

    /**
     * This stays null until the fetch completes or the spinner selects an item. The
     * existing-service confirm path needs it to be non-null and non-empty.
     */
    private String selectAmount=null;
    private static final Pattern sPattern =
            Pattern.compile("^([1-9][0-9]{0,2})?(\\.[0-9]?)?$");
    /**
     * prepare request param
     * it contains basic value which is generally used in all api requests
     */



    private JSONObject getRequestParam(String BillPayCode){
        // Builds the common request body from the app id, customer id and stored latitude and
        // longitude, plus the given bill pay code. The JSONObject is created before any put, so if
        // a put throws, the method still returns it with only the keys added before the failure.
        JSONObject jsonRequest = null;
        try {
            jsonRequest = new JSONObject();
            jsonRequest.put("appId", GeneralPref.getAppId());
            jsonRequest.put("id", GeneralPref.getCustId());
            jsonRequest.put("lat", LatLngPref.getLat());
            jsonRequest.put("lng", LatLngPref.getLng());
            jsonRequest.put("billPayCode", BillPayCode);

        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonRequest;
    }
    /**
     *calling fetch denominations API
     * for Amount spinner list
     */

    private void setAmountSpinner(){
        // The request runs asynchronously, so the spinner has no adapter until onSuccess runs. The
        // selection listener below is attached immediately, before any data arrives.
        new DenominationAsync(getActivity(),
                getRequestParam("310"),
                Utils.GET_DENOMINATION,
                new DenominationAsync.OnSuccessInterface() {
                    @Override
                    public void onSuccess(List<String> response) {
                        // The adapter wraps this same list, so a spinner position maps one to one
                        // onto an index here.
                        denominations=(ArrayList<String>) response;

                        //assigning amount spinner
                        ArrayAdapter<String> adapter= new ArrayAdapter<String>(getActivity(),
                                android.R.layout.simple_spinner_item, denominations);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        amountSpiner.setAdapter(adapter);
                        // This uses the first fetched denomination, which the spinner shows
                        // first; a response that is not an ArrayList fails the cast above.
                        selectAmount = denominations.isEmpty() ? null : denominations.get(0);
                    }
                }).execute();

        //when we select any amount
        //adding listener to amount spinner
        amountSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                //assigning amount
                selectAmount = denominations.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the fragment manager
        // attaches the returned view itself.
        return inflater.inflate(R.layout.prabhu_tv_details, container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility utilityObject=new Utility();
        // Hides any open soft keyboard when the details screen appears.
        utilityObject.hideSoftkey(getActivity());
        // Arguments must be present, or this throws before any view is set up. "prabhutv" carries
        // the lookup response as a JSON string.
        String data=getArguments().getString("prabhutv");
        getArguments().getString("phone");
        cashId=getArguments().getString("cashId");
        linearLayoutView= view.findViewById(R.id.linearLayoutView);
        amount=view.findViewById(R.id.amount);
        amountSpiner = (AppCompatSpinner)view.findViewById(R.id.amountSpinner);
        amountLayout = view.findViewById(R.id.amountLayout);
        amount.addTextChangedListener(new DecimalTextMasking(amount));
        ((InternetPayActivity) getActivity()).title.setText("Prabhu Tv Details");
        Log.d("prabhuTv",""+data);
        amount.requestFocus();
        // The denomination fetch starts before the JSON is parsed, so it runs even when parsing
        // fails later.
        setAmountSpinner();
        //listener for amount editText
        amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the window to resize mode, so the keyboard shrinks the layout instead
                // of covering the amount field.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });

        try {
           // The expected shape is {"data":[{CustomerId, SessionId, CustomerName, Balance,
           // AvailableService:[...], ExistingService:[...]}]}. Only the first element of "data" is
           // used.
           JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            jsonObject = jsonArray.getJSONObject(0);
            CustomerId = jsonObject.getString("CustomerId");
            SessionId = jsonObject.getString("SessionId");
            customerName = jsonObject.getString("CustomerName");
            Balance = jsonObject.getString("Balance");

            TextView textCustomerName = view.findViewById(R.id.customerName);
            textCustomerName.setText(customerName);

            TextView textBalance = view.findViewById(R.id.balance);
            textBalance.setText(Balance);


          // now we have AvailableService
            JSONArray availableServiceArray = jsonObject.getJSONArray("AvailableService");
            // An entry missing any of these keys throws and stops the whole parse. Every field
            // that comes after it stays null.
            for (int i=0; i<availableServiceArray.length(); i++){
                JSONObject serviceObject = availableServiceArray.getJSONObject(i);
                PrabhuModel prabhuModel=new PrabhuModel();
                prabhuModel.setBillAmount(serviceObject.getString("BillAmount"));
                prabhuModel.setMacVcNumber(serviceObject.getString("MacVcN-umber"));
                prabhuModel.setProductId(serviceObject.getString("ProductId"));
                prabhuModel.setProductName(serviceObject.getString("ProductName"));
                prabhuModel.setSerialNumber(serviceObject.getString("SerialNumber"));
                prabhuModel.setStockId(serviceObject.getString("StockId"));
                prabhuModel.setCheck(false);
                arrayList.add(prabhuModel);
            }
            // The package list is filled before ExistingService is read. A failure in that later
            // step still leaves the list populated, but linearLayoutView becomes hidden.
            spineer(arrayList);
          // now existing service
            jsonObject =
                    jsonObject.getJSONArray("ExistingService").getJSONObject(0);

            // This formatted value is shown in textBillAmount and also sent as the payment amount
            // by the empty-amount branch of the change-package path.
            BillAmount = new Decimalformate().decimalFormate(
                    jsonObject.getString("BillAmount")
            );

            ExpiryDate = jsonObject.getString("ExpiryDate");
            MacVcNumber = jsonObject.getString("MacVcNumber");
            ProductId = jsonObject.getString("ProductId");
            ProductName = jsonObject.getString("ProductName");
            SerialNumber = jsonObject.getString("SerialNumber");
            ServiceStartDate = jsonObject.getString("ServiceStartDate");
            StockId = jsonObject.getString("StockId");

        } catch (Exception e) {
            e.printStackTrace();

                // On any parse failure the main details layout is hidden. Fields not reached stay
                // null, so the TextViews below receive null and show no text.
                linearLayoutView.setVisibility(View.GONE);
        }

        TextView textCustomerId = view.findViewById(R.id.customerId);
        // This is set outside the try block, so it runs even after a parse failure, when
        // CustomerId may be null.
        textCustomerId.setText(CustomerId);


            changePackageLayout =view.findViewById(R.id.changePackageLayout);
            existingService=view.findViewById(R.id.existingService);
            // The screen opens on the existing-service panel, which matches radioExistingm being
            // checked below.
            changePackageLayout.setVisibility(View.GONE);
            existingService.setVisibility(View.VISIBLE);

            radioNew = view.findViewById(R.id.radioNew);
            confirmBttn=view.findViewById(R.id.confirm);
            radioExistingm=view.findViewById(R.id.radioExisting);
            // Both states are set before the listeners are attached, so no listener fires for this
            // initial setup.
            radioExistingm.setChecked(true);
            radioNew.setChecked(false);
            // The two buttons are kept exclusive here by hand. Checking one clears the other, and
            // that triggers the other's listener with false, which its if ignores.
            radioNew.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b){
                    radioExistingm.setChecked(false);
                    changePackageLayout.setVisibility(View.VISIBLE);
                    existingService.setVisibility(View.GONE);
                }
            });
            radioExistingm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){

                        radioNew.setChecked(false);
                        existingService.setVisibility(View.VISIBLE);
                        changePackageLayout.setVisibility(View.GONE);
                    }
                }
            });

            TextView textProductName = view.findViewById(R.id.productName);
            textProductName.setText(ProductName);

            TextView textSerialNumber = view.findViewById(R.id.serialNumber);
            textSerialNumber.setText(SerialNumber);

            TextView textMacVcNumber = view.findViewById(R.id.macVcNumber);
            textMacVcNumber.setText(MacVcNumber);

            TextView textServiceStartDate = view.findViewById(R.id.serviceStartDate);
            textServiceStartDate.setText(ServiceStartDate);

            TextView textExpiryDate = view.findViewById(R.id.expiryDate);
            textExpiryDate.setText(ExpiryDate);

            // Declared final because the confirm listener reads its text. An empty text there
            // selects the branch that requires a typed amount.
            final TextView textBillAmount = view.findViewById(R.id.billAmount);
            textBillAmount.setText(BillAmount);

        // Stores the existing service's ProductName through GeneralPref. It is null if parsing
        // stopped before that field.
        GeneralPref.setUsernameWordlink(ProductName);


        // Two separate if blocks handle the click. The first covers the existing-service choice,
        // the second the change-package choice, and radioNew's state decides which one acts.
        confirmBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One progress dialog is made per click. showDialog shows it and hideDialog
                // dismisses it before the sheet opens.
                final QPayProgressDialog dialog = new QPayProgressDialog(getContext());
                // This reward check runs only when radioNew is not checked and an amount is
                // selected, so one click shows at most one BillPayListSheet.
                if (!radioNew.isChecked() && selectAmount!=null && ! selectAmount.isEmpty()) {
                    // The sheet opens only inside hideDialog, so nothing appears unless
                    // CheckRewardAPI calls that callback.
                    new CheckRewardAPI(selectAmount, "310", new DialogInterface() {
                        @Override
                        public void hideDialog() {
                            dialog.dismiss();
                            //prepara arguments
                            final Bundle bundle = new Bundle();
                            bundle.putString("money", selectAmount);
                            bundle.putString("byt_code", "310");
                            // cell_number and customerId both carry CustomerId. user_id carries
                            // SessionId.
                            bundle.putString("cell_number", CustomerId);
                            bundle.putString("user_id", SessionId);
                            bundle.putString("customerId", CustomerId);
                            bundle.putString("cash_Id", cashId);

                            //now we have to show Bill Pay list sherrt
                            if (billPayListSheet != null) {
                                // Removing the old sheet first keeps only the latest
                                // BillPayListSheet in the activity's fragment manager.
                                getActivity().getSupportFragmentManager().beginTransaction().remove(billPayListSheet).commit();
                            }
                            billPayListSheet = new BillPayListSheet();
                            billPayListSheet.setArguments(bundle);
                            // The sheet is shown under this fragment's own tag.
                            billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                        }

                        @Override
                        public void showDialog() {
                            dialog.show();
                        }
                    }).execute();
                }else if (!radioNew.isChecked()) {
                    // The error goes on the amount's TextInputLayout, not the spinner. This is
                    // reached when no denomination is selected yet, for example before the fetch
                    // returns.
                    amountLayout.setError("Select amount");
                }

                // textBillAmount decides the fallback. If a bill amount is shown, an empty amount
                // field pays that bill amount; if not, a typed amount is required.
                if (radioNew.isChecked()){
                    Log.d("check1","check1");
                    if (textBillAmount.getText().toString().length()>0){
                Log.d("check2","check2");
                       if(amount.getText().toString().length()>0){
                           Log.d("check3","check3");
                           // The raw field text is parsed. For example, "500.5" gives 500.5 and
                           // proceeds, while "0" gives 0.0 and triggers "Enter amount".
                           Double value = Double.parseDouble(amount.getText().toString());
                           Log.d("value",""+value);
                           if (value <=0 || (amount.getText().toString().isEmpty() )){
                               Log.d("check4","check4");
                               amount.setError("Enter amount");
                               return;
                           }else {
                               Log.d("check5","check5");
                               // With a typed amount, this branch charges the entered value.
                               new CheckRewardAPI(amount.getText().toString().replace(",",""), "310", new DialogInterface() {
                                   @Override
                                   public void hideDialog() {
                                       dialog.dismiss();
                                       //prepara arguments
                                       final Bundle bundle = new Bundle();
                                       // The field is read again when the callback runs, so the
                                       // amount sent is the text at that moment with commas
                                       // removed.
                                       bundle.putString("money", amount.getText().toString().replace(",",""));
                                       bundle.putString("byt_code", "310");
                                       bundle.putString("cell_number", CustomerId);
                                       bundle.putString("user_id", SessionId);
                                       bundle.putString("customerId", CustomerId);
                                       bundle.putString("cash_Id", cashId);

                                       //now we have to show Bill Pay list sherrt
                                       if (billPayListSheet != null) {
                                           getActivity().getSupportFragmentManager().beginTransaction().remove(billPayListSheet).commit();
                                       }
                                       billPayListSheet = new BillPayListSheet();
                                       billPayListSheet.setArguments(bundle);
                                       billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                                   }

                                   @Override
                                   public void showDialog() {
                                       dialog.show();
                                   }
                               }).execute();
                           }
                       }else {
                           Log.d("check6","check6");
                           // The amount field is empty, so the existing service's formatted
                           // BillAmount is used both for the reward check and as "money".
                           new CheckRewardAPI(BillAmount, "310", new DialogInterface() {
                               @Override
                               public void hideDialog() {
                                   dialog.dismiss();
                                   //prepara arguments
                                   final Bundle bundle = new Bundle();
                                   bundle.putString("money", BillAmount);
                                   bundle.putString("byt_code", "310");
                                   bundle.putString("cell_number", CustomerId);
                                   bundle.putString("user_id", SessionId);
                                   bundle.putString("customerId", CustomerId);
                                   bundle.putString("cash_Id", cashId);

                                   //now we have to show Bill Pay list sherrt
                                   if (billPayListSheet != null) {
                                       getActivity().getSupportFragmentManager().beginTransaction().remove(billPayListSheet).commit();
                                   }
                                   billPayListSheet = new BillPayListSheet();
                                   billPayListSheet.setArguments(bundle);
                                   billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                               }

                               @Override
                               public void showDialog() {
                                   dialog.show();
                               }
                           }).execute();
                       }

                    }else{
                        // No bill amount is displayed on this path, so the payment can only use a
                        // typed amount.
                        Log.d("check7","check7");
                        if(amount.getText().toString().length()>0){
                            Log.d("check8","check8");
                            Double value = Double.parseDouble(amount.getText().toString());
                            Log.d("value1",""+value);

                            if (value <=0 || (amount.getText().toString().isEmpty() )){
                                Log.d("check9","check9");
                                amount.setError("Enter amount");
                                amount.requestFocus();
                                return;
                            }else {
                                Log.d("check10","check10");
                                new CheckRewardAPI(amount.getText().toString(), "310", new DialogInterface() {
                                    @Override
                                    public void hideDialog() {
                                        dialog.dismiss();
                                        //prepara arguments
                                        final Bundle bundle = new Bundle();
                                        // Commas are stripped from the amount in the bundle, which
                                        // matches the other typed-amount branch.
                                        bundle.putString("money", amount.getText().toString().replace(",",""));
                                        bundle.putString("byt_code", "310");
                                        // noProductName is set to true only on this path, where
                                        // neither a bill amount nor the existing-service fallback
                                        // applies.
                                        bundle.putBoolean("noProductName",true);
                                        bundle.putString("cell_number", CustomerId);
                                        bundle.putString("user_id", SessionId);
                                        bundle.putString("customerId", CustomerId);
                                        bundle.putString("cash_Id", cashId);

                                        //now we have to show Bill Pay list sherrt
                                        if (billPayListSheet != null) {
                                            getActivity().getSupportFragmentManager().beginTransaction().remove(billPayListSheet).commit();
                                        }
                                        billPayListSheet = new BillPayListSheet();
                                        billPayListSheet.setArguments(bundle);
                                        billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                                    }

                                    @Override
                                    public void showDialog() {
                                        dialog.show();
                                    }
                                }).execute();
                            }
                        }else {
                            // Both the bill amount and the amount field are empty, so the user is
                            // prompted and the field gets focus.
                            Log.d("check11","check12");
                            amount.setError("Enter amount");
                            amount.requestFocus();
                            Log.d("jdoe", "error here");

                        }
                    }
                }

            }
        });


        }

    /**
     * The parse in onViewCreated also writes these three fields. A value set before the view
     * exists is replaced if parsing reaches that field. A value set afterwards changes what
     * confirm sends, but the displayed text stays the same.
     */
    public void setBillAmount(String billAmount) {
        BillAmount = billAmount;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }


    /**
     * Fills the package RecyclerView with the given list through ParbhuAdapter, which also
     * receives this fragment. getView() must be non-null, which holds when this is called from
     * onViewCreated.
     */
    public void spineer(ArrayList<PrabhuModel> list){
        RecyclerView recyclerView= (RecyclerView)getView().findViewById(R.id.packagePrabhu);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Marks the RecyclerView's size as not depending on its adapter contents, so item changes
        // do not force a new layout pass for the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ParbhuAdapter(list,this));

    }
        }

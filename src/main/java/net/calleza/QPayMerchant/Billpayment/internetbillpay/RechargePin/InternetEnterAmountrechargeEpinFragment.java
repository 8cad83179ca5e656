/*
 * Lets the user pick a payment amount for one biller, identified by a code kept in shared
 * preferences, and optionally fill a phone number from contacts. On confirm it runs a reward check
 * and then opens a payment sheet. onCreate must run first: it may write preset codes into the
 * preferences and then reads byte_code into savedByteCode. onViewCreated uses that code to set the
 * title and logo, choose which inputs are visible, and call one setup method. That method fills
 * amountChoices from a string-array resource or an async denomination fetch, and attaches a touch
 * listener that opens a wheel picker on amountText. The picker callback writes the shared amount
 * and sometimes billCode fields, which onClick later checks and passes on.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.RechargePin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.dishhome.DenominationAsync;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetFragment;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

/**
 * One onClick handles both the confirm button and the contact-picker trigger, because both are
 * registered with this fragment as their listener.
 */
public class InternetEnterAmountrechargeEpinFragment extends Fragment implements View.OnClickListener {



    EditText phoneInput, idInput;
    Button confirmButton;
    ImageView payOptionImage;
    TextView payingNameText, amountText;
    private TextView lableCasIdCustId;

    /**
     * Values shown in the amount picker. Each setup method replaces the list, and the async ones
     * replace it again when their fetch succeeds, so the picker shows whatever list is current at
     * the moment it opens.
     */
    List<String> amountChoices;
    /**
     * Name of the preferences file read and written in onCreate for the byte_code, text and
     * provider_name keys.
     */
    static String prefsName = "Mybalance";

    /**
     * billCode is the code sent to the reward check and the payment sheet, and it can differ from
     * savedByteCode. amount holds the picked value, and it stays unset until a picker callback or
     * the 307 confirm path assigns it.
     */
    String billCode, amount, operatorName, providerName, savedByteCode;
    SharedPreferences prefs;
    /**
     * Request code passed to startActivityForResult, and matched again in onActivityResult.
     */
    private final static int PICK_CONTACT = 1;

    String logTag = "jdoe";

    /**
     * Layouts whose visibility onViewCreated switches depending on the code.
     */
    private LinearLayout amountManualLayout, amountAutoLayout, customerLayout;
    private LinearLayout picker_visibility;
    /**
     * Read from the fragment arguments in onCreate. When set, they force preset codes into the
     * preferences before those are read.
     */
    Boolean isFromDishHome, isFromMeroTv;


    /**
     * Maps a code to a display name in operatorName and a logo in payOptionImage, then shows the
     * name. Several codes can share a branch. For a code with no case, operatorName keeps whatever
     * value it already had. payOptionImage and payingNameText must already be bound, so this runs
     * from onViewCreated after the findViewById calls.
     */
    private void SetTitelText(String billCode) {

        switch (billCode) {
            case "201":
                operatorName = "Ncell";
                payOptionImage.setImageResource(R.drawable.ncell);
                break;

            case "203":
            case "205":
            case "612":
            case "606":
            case "607":
            case "608":
                operatorName = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;

            case "625":
            case "626":
            case "620":
            case "621":
            case "622":
            case "623":
            case "632":
            case "637":
            case "619":
            case "618":
            case "624":
            case "306":
                operatorName = "DishHome";
                // Only this group of codes changes the phone field hint, and it includes 306.
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;

            case "617":
            case "616":
                operatorName = "Net TV";
                payOptionImage.setImageResource(R.drawable.net_tv);
                break;

            case "634":
                operatorName = "Mero TV";
                payOptionImage.setImageResource(R.drawable.mero_tv);
                break;

            case "614":
            case "613":
            case "615":
                operatorName = "Broadlink";
                payOptionImage.setImageResource(R.drawable.broodlink);
                break;

            case "304":
                operatorName = "ADSL Unlimited";
                payOptionImage.setImageResource(R.drawable.adsl);
                break;

            case "305":
                operatorName = "ADSL Volume";
                payOptionImage.setImageResource(R.drawable.adsl);
                break;

            case "301":
                operatorName = "SUBISU";
                payOptionImage.setImageResource(R.drawable.subisu);
                break;

            case "206":
            case "609":
            case "610":
            case "611":
                operatorName = "UTL";
                payOptionImage.setImageResource(R.drawable.utl);
                break;

            case "403":
                operatorName = "Traffic fine pay.";
                payOptionImage.setImageResource(R.drawable.traffic);
                break;

            case "307":
                operatorName = "SIM TV pay.";
                payOptionImage.setImageResource(R.drawable.sim_tv);
                break;

            case "604":
            case "605":
                operatorName = "Smart Cell";
                payOptionImage.setImageResource(R.drawable.smart_cell);
                break;
            case "204":
                operatorName = "PSTN Landline";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
        }
        // Runs after the switch whether or not any case matched.
        payingNameText.setText(operatorName);
    }




    /**
     * Hides the keyboard for the window of the currently focused view. The activity must have a
     * focused view, because the token comes from getCurrentFocus().
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Handles the contacts picker result started from onClick. It reads the first row of the
     * picked contact. If HAS_PHONE_NUMBER is "1", it looks up that contact's phone rows by _ID and
     * puts the first number into phoneInput after cleaning it.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // A cursor managed by the activity, so this method does not close it. Only its
                    // first row is used.
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {

                        String id = c
                                .getString(c
                                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                        String hasNumber = c
                                .getString(c
                                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                        String num = "";

                        // Contacts without a phone number leave phoneInput as onClick left it,
                        // which is empty.
                        if (hasNumber.equalsIgnoreCase("1")) {
                            Cursor numbers = getActivity().getContentResolver()
                                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                                    + " = " + id, null, null);
                            // Only the first phone number of the contact is taken.
                            numbers.moveToFirst();
                            num = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            numbers.close();
                            // Cleanup order matters. For example, "+977 98-1234 5678" becomes
                            // "+97798-12345678" without spaces, then "98-12345678" without the
                            // prefix, then "9812345678" without dashes.
                            num = num.replace(" ", "");
                            num = num.replace("+977", "");
                            num = num.replace("-", "");
                            phoneInput.setText(num.trim());
                            // Clearing focus keeps the keyboard from opening for the filled field.
                            phoneInput.clearFocus();
                            // The cursor is moved to the end only when the cleaned number is
                            // shorter than 9 characters, which leaves room to keep typing.
                            if (num.trim().length()<9){
                                phoneInput.setSelection(num.trim().length());
                            }
                        }

                        String name = c
                                .getString(c
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                    }
                }
                break;
        }
    }

    /**
     * getArguments() must be non-null, since both flags are read from it directly. If
     * isFromDishHome is true, its preset wins over isFromMeroTv. If neither flag is set,
     * savedByteCode is whatever byte_code was already stored, or "" if none was, and "" matches no
     * case below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        isFromDishHome = args.getBoolean("isFromDishHome");
        isFromMeroTv = args.getBoolean("isFromMeroTv");
        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // apply() updates the in-memory preferences at once, so the getString calls below already
        // see the preset values.
        if (isFromDishHome) {
            SharedPreferences.Editor editor1 = prefs.edit();
            editor1.putString("byte_code", "618");
            editor1.putString("text", "DishHome E-Pin");
            editor1.putString("provider_name", "dishhome");
            editor1.apply();
        } else if (isFromMeroTv) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("byte_code", "634");
            editor.putString("text", "Mero TV E-Pin");
            editor.putString("provider_name", "merotv");
            editor.apply();
        }
        savedByteCode = prefs.getString("byte_code", "");
        providerName = prefs.getString("provider_name", "");
        String text2 = prefs.getString("text", "");

    }

    /**
     * Only inflates the layout. Views are looked up and configured in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_amount, container, false);
    }


    /**
     * Makes the root view focusable and focused so that hardware key events reach its key
     * listener. This happens on every resume, because focus can move while the fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acting only on ACTION_UP handles each back press once, not on both key down and
                // key up.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {

                    // On back, InternetFragment replaces this fragment in the
                    // R.id.internet_fragment container instead of leaving the host. Returning true
                    // consumes the key.
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    InternetFragment someFragment = new InternetFragment();
                    fragmentTransaction.replace(R.id.internet_fragment, someFragment);
                    fragmentTransaction.commit();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Binds the views, shows the title and logo for savedByteCode, then sets up inputs for that
     * code. The host must be an InternetPayActivity, or the cast fails.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InternetPayActivity internetPayActivity = ((InternetPayActivity) getActivity());
        internetPayActivity.setVisibleFragment("submain");

        amountText = view.findViewById(R.id.amount_pay);
        phoneInput = view.findViewById(R.id.phone);
        idInput = view.findViewById(R.id.id);
        confirmButton = view.findViewById(R.id.confirm);
        payOptionImage = view.findViewById(R.id.pay_option_image);
        payingNameText = view.findViewById(R.id.paying_name);
        customerLayout = view.findViewById(R.id.customerLayout);
        lableCasIdCustId = view.findViewById(R.id.labelCasIdCustId);

        // The default is the picker-driven amount row rather than manual entry. Individual cases
        // can override this.
        amountAutoLayout = view.findViewById(R.id.amountAutoLayout);
        amountAutoLayout.setVisibility(View.VISIBLE);
        amountManualLayout = view.findViewById(R.id.amountManualLayout);
        amountManualLayout.setVisibility(View.GONE);
        picker_visibility = view.findViewById(R.id.picker_visibility);
        // The contact-picker trigger shares onClick with the confirm button.
        picker_visibility.setOnClickListener(this);
        EditText amountManal=view.findViewById(R.id.amountManual);
        confirmButton.setOnClickListener(this);
        Log.d(logTag, "onCreate: " + billCode + " " + providerName + " " + "text");

        // Must run after the views are bound, because it sets payOptionImage and payingNameText.
        SetTitelText(savedByteCode);

        // Each case picks which inputs are visible and calls the setup method that fills
        // amountChoices and attaches the picker. A code with no case here gets a title but no
        // touch listener on amountText, so no amount can be picked.
        switch (savedByteCode) {

            case "613":
                picker_visibility.setVisibility(View.GONE);
               phoneInput.setVisibility(View.GONE);
                broodLink();
                break;

            case "301":
                picker_visibility.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
                sobisu();
                break;

            case "304":
                picker_visibility.setVisibility(View.VISIBLE);
                // Limits the phone number to 9 characters. Because isPhoneTrue accepts only
                // lengths 9 to 10 in its first branch, only exactly 9 digits pass there for these
                // codes.
                phoneInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                adslUnlimited();
                break;
            case "305":
                picker_visibility.setVisibility(View.VISIBLE);
                phoneInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(9) });
                adslVolume();
                break;


            case "618":
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                disHomeEpin();
                break;


            case "616":
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                netTvEpin();
                break;



            // The customer layout is shown with the label from R.string.cashId, and the phone
            // field is hidden, so disHome can only pass through its idInput branch.
            case "306":
                picker_visibility.setVisibility(View.GONE);
                lableCasIdCustId.setText(getString(R.string.cashId));
                disHomepin();
                customerLayout.setVisibility(View.VISIBLE);
                phoneInput.setVisibility(View.GONE);
                break;



            // The amount layouts are set again here, even though they match the defaults above.
            case "307":
                amountManualLayout.setVisibility(View.GONE);
                amountAutoLayout.setVisibility(View.VISIBLE);
                picker_visibility.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
                lableCasIdCustId.setText("Customer Id");
                phoneInput.setVisibility(View.GONE);
                simTV();
                break;


            case "634":
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                meroTvEpin();
                break;
        }
    }


    /**
     * Sets billCode to savedByteCode and loads the choices from R.array.adsl_unlimited. Unlike the
     * other setup methods, it opens the picker on ACTION_DOWN rather than ACTION_UP.
     */
    public void adslUnlimited() {
        billCode = savedByteCode;
        String[] amountList = getResources().getStringArray(R.array.adsl_unlimited);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));
        amountManualLayout.setVisibility(View.GONE);
        // Making amountText non-focusable stops a touch from giving it focus, so the amount can
        // only come from the picker.
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opening on ACTION_DOWN means the picker appears as soon as the finger touches
                // the field.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    // DatePickerPopWin is used here as a plain value wheel. setValues supplies
                    // amountChoices, and the callback returns the chosen string.
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            // amount and the visible text are always set together, so onClick and
                            // amountText agree after a pick.
                            amount = value;
                            amountText.setText(value);
                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());

                }
                // Returning true consumes every touch event, including ones that do not open the
                // picker.
                return true;
            }
        });

    }

    /**
     * Same as adslUnlimited but with R.array.adsl_volume and opening on ACTION_UP. It does not
     * hide amountManualLayout, which onViewCreated already hid.
     */
    public void adslVolume() {
        billCode = savedByteCode;
        String[] amountList = getResources().getStringArray(R.array.adsl_volume);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());

                }
                return true;
            }
        });

    }

    /**
     * Fetches the amount list from the server with DenominationAsync for code 634. amountChoices
     * changes only when onSuccess runs, so a picker opened earlier uses the previous list.
     * billCode is not set here. It is assigned to 634 only when the user picks a value.
     */
    public void meroTvEpin() {

        new DenominationAsync(getActivity(), getRequestParam("634"),
                Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> stringList) {
                // The fetched list becomes amountChoices directly, with no copy.
                amountChoices=stringList;

            }

        }).execute();

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            // billCode is set only on pick, so before any pick it keeps its
                            // earlier value.
                            billCode = "634";

                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });
    }


    /**
     * Resource-backed version of the picker setup using R.array.dishome, written with lambdas.
     * billCode is set to savedByteCode at once, not on pick.
     */
    public void disHomepin() {
        billCode = savedByteCode;
        String[] amountList = getResources().getStringArray(R.array.dishome);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));
        amountText.setFocusable(false);
        amountText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                new DatePickerPopWin.Builder(getActivity(), (position, value) -> {
                    amount = value;
                    amountText.setText(value);

                }).textConfirm("DONE") //text of confirm button
                        .textCancel("CANCEL") //text of cancel button
                        .btnTextSize(16) // button text size
                        .viewTextSize(25) // pick view text size
                        .setValues(amountChoices)
                        .build()
                        .showPopWin(getActivity());
            }
            return true;
        });
    }
    /**
     * Reached for savedByteCode 618, but both the denomination request and the billCode set on
     * pick use 621. After a pick, onClick therefore sends 621 while its switch still dispatches on
     * 618.
     */
    public void disHomeEpin() {

        new DenominationAsync(getActivity(), getRequestParam("621"),
                Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> stringList) {
                // Replaces the picker values once the fetch succeeds. Before that, the picker
                // shows the previous list.
                amountChoices=stringList;


            }

        }).execute();

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            // Overrides billCode only when a value is picked.
                            billCode = "621";

                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });
    }

    /**
     * Async denomination setup for code 616. It follows the same order as meroTvEpin: fetch first,
     * then install the picker, and billCode is set only when a value is picked.
     */
    public void netTvEpin() {

        new DenominationAsync(getActivity(), getRequestParam("616"),
                Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> stringList) {
                amountChoices=stringList;

            }


        }).execute();

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            // billCode is assigned only here, so an amount must be picked before
                            // the code is set.
                            billCode = "616";
                            Log.d(logTag, "net tv test : " + amount);

                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });
    }

    /**
     * Resource-backed setup using R.array.sobisu. billCode equals savedByteCode from the start.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void sobisu() {
        billCode = savedByteCode;
        String[] amountList = getResources().getStringArray(R.array.sobisu);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);


                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });


    }

    /**
     * Resource-backed setup using R.array.simTv. For this code, onClick reads the amount again
     * from amountText rather than relying only on this callback.
     */
    public void simTV() {
        billCode = savedByteCode;
        String[] amountList = getResources().getStringArray(R.array.simTv);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });


    }

    /**
     * Loads the choices from R.array.broodlink. Unlike the other resource-backed setups, it does
     * not set billCode up front: the code is derived from the picked amount in the callback.
     */
    public void broodLink() {

        String[] amountList = getResources().getStringArray(R.array.broodlink);
        amountChoices = new ArrayList<>(Arrays.asList(amountList));

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                            // each Broadlink package amount has its own bill code
                            if (amount.equals("550.00")) {
                                billCode = "629";
                            } else if (amount.equals("565.00")) {
                                billCode = "613";
                            } else if (amount.equals("1200.00")) {
                                billCode = "614";
                            } else if (amount.equals("1500.00")) {
                                billCode = "630";
                            } else if (amount.equals("2260.00")) {
                                billCode = "615";
                            }
                        }
                    }).textConfirm("DONE") //text of confirm button
                            .textCancel("CANCEL") //text of cancel button
                            .btnTextSize(16) // button text size
                            .viewTextSize(25) // pick view text size
                            .setValues(amountChoices)
                            .build()
                            .showPopWin(getActivity());
                }
                return true;
            }
        });
    }


    /**
     * The confirm branch dispatches on savedByteCode, the code chosen at setup, and not on
     * billCode, which can have been changed by a pick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.confirm:
                Log.d(logTag, "onClick: " + billCode);

                // Any exception from the validators leads to the same snackbar. For example, if
                // nothing was picked, amount is still unset and amount.length() throws, which ends
                // up here.
                try {
                    switch (savedByteCode) {
                        // These codes need only an amount. No phone number or customer id is
                        // checked.
                        case "301":
                        case "613":
                        case "616":
                        case "618":
                        case "634":
                            isPhoneFalse(confirmButton);
                            break;

                        case "304":
                        case "305":
                            isPhoneTrue(confirmButton);
                            break;

                        case "306":
                            disHome(confirmButton);
                            break;

                        case "307":
                            // For 307, amount is refreshed from the visible text before
                            // validating, so it matches what the user sees.
                            amount = amountText.getText().toString();
                            isPhoneTrueSIM(confirmButton);
                            break;
                    }
                } catch (Exception e) {
                    new Utility().showSnackbar(v, "Enter valid input to proceed further");
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                }

                break;


            case R.id.picker_visibility:
                // Clears the field first. If the picked contact has no phone number, it stays
                // empty.
                phoneInput.setText("");
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT);
                break;
        }
    }


    /**
     * Checks only that amount has more than one character: "50" passes and "5" fails. It then runs
     * CheckRewardAPI with the current amount and billCode. The payment sheet opens from the
     * hideDialog callback, so it appears only when CheckRewardAPI calls that method.
     */
    public void isPhoneFalse(View view) {
        if (amount.length() > 1) {
            // The progress dialog is created here and driven only through the showDialog and
            // hideDialog callbacks passed to CheckRewardAPI.
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    // cell_number is fixed to "1" for these codes because no phone number is
                    // collected.
                    bundle.putString("cell_number", "1");
                    // The bundle keys money, byt_code, cell_number and user_id are what
                    // BillPayListSheet receives as its arguments.
                    bundle.putString("user_id", idInput.getText().toString());
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                    new Utility().hideSoftkey(getActivity());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        } else {

            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }
    }

    /**
     * Tries the phone number first, then the customer id. The first branch needs a phone number of
     * 9 or 10 characters and an amount longer than one character. The second needs an id longer
     * than one character. For example, phone "98123456" (8 characters) with id "12" and amount
     * "500" fails the first branch and passes the second.
     */
    public void isPhoneTrue(View view) {


        // The amount check is repeated in every branch, so an amount of one character always ends
        // in the snackbar.
        if (phoneInput.getText().toString().length() > 8 && phoneInput.getText().toString().length() < 11 && amount.length() > 1) {

            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());

            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneInput.getText().toString());
                    bundle.putString("user_id", idInput.getText().toString());
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                    // In this branch the keyboard is hidden only after the sheet is shown. The id
                    // branch below hides it before the check starts.
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();

        } else if (idInput.getText().toString().length() > 1 && amount.length() > 1) {

            new Utility().hideSoftkey(getActivity());
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneInput.getText().toString());
                    bundle.putString("user_id", idInput.getText().toString());
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();

        } else {
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }

    }



    /**
     * Validates only the customer id and the amount, since the phone field is hidden for this
     * code.
     */
    public void isPhoneTrueSIM(View view) {


         if (idInput.getText().toString().length() > 1 && amount.length() > 1) {

            new Utility().hideSoftkey(getActivity());
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // money is read from amountText at callback time, which onClick has just
                    // copied into amount.
                    bundle.putString("money", amountText.getText().toString());
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneInput.getText().toString());
                    bundle.putString("user_id", idInput.getText().toString());
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();

        } else {
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }

    }

    /**
     * Used for code 306. It has the same two branches as isPhoneTrue, but in both cases it sends
     * the customer id as cell_number and an empty user_id. With the phone field hidden for 306, in
     * practice only the idInput branch can pass.
     */
    private void disHome(View view) {
        if (phoneInput.getText().toString().length() > 8 && phoneInput.getText().toString().length() < 11 && amount.length() > 1) {
             InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    // Here the id, not the phone number, goes into cell_number.
                    bundle.putString("cell_number", idInput.getText().toString());
                    bundle.putString("user_id", "");
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                 @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        } else if(idInput.getText().toString().length() > 1 && amount.length() > 1){
            new Utility().hideSoftkey(getActivity());
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", idInput.getText().toString());
                    bundle.putString("user_id", "");
                    BillPayListSheet myBalanceFragment = new BillPayListSheet();
                    myBalanceFragment.setArguments(bundle);
                    myBalanceFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        }
        else {
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());

        }

    }
    /**
     * Builds the JSON body for the denomination fetch from the stored app id, customer id, last
     * latitude and longitude, and the given code. If a put throws, the exception is only printed
     * and the object is returned with the keys added up to that point.
     */
    private JSONObject getRequestParam(String billCode) {

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            // The code passed by the caller, not the billCode field, so each async setup controls
            // which code it fetches for.
            jsonObject.put("billPayCode", billCode);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

}

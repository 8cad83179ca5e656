/*
 * Runs one bill-payment entry screen. Its layout, amount source and confirm check all depend on a
 * biller code that onCreate reads from the "Mybalance" shared preferences. onViewCreated shows or
 * hides the phone, id and amount views for that code and calls one setup method. That method loads
 * the denominations, either from a string-array resource or through DenominationAsync, and makes
 * the amount label open a DatePickerPopWin list. A pick writes the shared fields amount and, for
 * some codes, billCode; the confirm button then sends the code to one of four check methods that
 * read those fields and the text boxes. A passing check runs CheckRewardAPI with a progress
 * dialog, and its hideDialog callback opens BillPayListSheet with the amount, bill code and
 * entered numbers, while a permission-guarded contact picker can fill the phone box.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.Billpayment.dishhome.DenominationAsync;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.UtilityDialog;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

import org.json.JSONObject;

/**
 * Must be hosted by InternetPayActivity, because onViewCreated casts getActivity() to that type
 * and any other host throws ClassCastException. It listens for clicks on the confirm button and on
 * the contact picker row itself.
 */
public class InternetEnterAmountFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the contact picker. onActivityResult acts only on this code, while the
     * permission request uses 101 instead.
     */
    private static final int PICK_CONTACT = 1;
    /**
     * idEditText holds the customer or account id. phoneEditText holds a number, typed or filled
     * by the contact picker, and onViewCreated hides it for most codes.
     */
    EditText idEditText, phoneEditText;
    Button confirmButton;
    /**
     * amount is null until a pick or a confirm handler assigns it. The confirm handlers call
     * amount.length(), so a null here ends in the exception caught in onClick. billerName is only
     * set by SetTitelText.
     */
    String amount, providerName, billerName;
    /**
     * byteCode is the code read from preferences; it chooses the layout and the confirm path.
     * billCode is the code passed onward to CheckRewardAPI and the sheet; some setup methods copy
     * it from byteCode, others set it from the picked amount.
     */
    String byteCode, billCode;
    /**
     * Header views filled by SetTitelText with the name and logo for the code.
     */
    ImageView payOptionImageView;
    TextView payingNameTextView;
    /**
     * Labels and containers shown or hidden per code in onViewCreated and SetTitelText.
     */
    private TextView phoneLabelTextView, labelAdslTextView, labelCasIdCustId;
    private LinearLayout customerLayout;
    private LinearLayout amountAutoLayout, amountManualLayout;

    /**
     * Values shown by the amount picker. Each setup method replaces this list, either at once from
     * a resource array or later when DenominationAsync reports success.
     */
    List<String> denominations;
    /**
     * amountManualTextView is looked up by the same id as amountManualEdiText, so both fields
     * refer to one view, and a visibility change on either affects both.
     */
    TextView amountTextView, amountManualTextView;
    /**
     * First three characters of the phone text, kept by the text watcher for its prefix test.
     */
    private String firstThree;
    /**
     * Typed amount for the manual codes; isPhoneTrue copies its trimmed text into amount.
     */
    private EditText amountManualEdiText;
    /**
     * Row that starts the contact picker; visible only for the two manual codes.
     */
    private LinearLayout picker_visibility;


    /**
     * Preferences file from which onCreate reads the biller code and provider name.
     */
    static String PREFS_NAME = "Mybalance";
    SharedPreferences prefs;

    /**
     * Handles two views: the confirm button, which dispatches on byteCode, and the
     * picker_visibility row, which starts the contact picker.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.confirm) {
            Log.d(logTag, "onClick: " + billCode);
            try {
                // Each code goes to the check that matches its layout. Picker-only codes use
                // isPhoneFalse, the two manual-amount codes use isPhoneTrue, and 306 and 307 each
                // have their own check. A code not listed here does nothing and shows no message.
                // Example: byteCode "304" goes to isPhoneTrue, which reads the typed amount.
                switch (byteCode) {
                    case "301":
                        isPhoneFalse(confirmButton);
                        break;
                    case "645":
                        isPhoneFalse(confirmButton);
                        break;
                    case "646":
                        isPhoneFalse(confirmButton);
                        break;
                    case "647":
                        isPhoneFalse(confirmButton);
                        break;
                    case "613":
                        isPhoneFalse(confirmButton);
                        break;
                    case "616":
                        isPhoneFalse(confirmButton);
                        break;
                    case "617":
                        isPhoneFalse(confirmButton);
                        break;
                    case "618":
                        isPhoneFalse(confirmButton);
                        break;
                    case "634":
                        isPhoneFalse(confirmButton);
                        break;
                    case "304":
                        isPhoneTrue(confirmButton);
                        break;
                    case "305":
                        isPhoneTrue(confirmButton);
                        break;
                    case "306":
                        disHome(confirmButton);
                        break;
                    case "307":
                        // For this code the amount is taken from the label text, not from a stored
                        // pick, so it is read here before the check.
                        amount = amountTextView.getText().toString();
                        isPhoneTrueSIM(confirmButton);
                        break;
                }
            } catch (Exception e) {
                // Any runtime exception from the checks ends up here, such as amount still being
                // null because nothing was picked. The message is shown and the keyboard is hidden
                // using the phone box's window token.
                new Utility().showSnackbar(view, "Enter valid input to proceed further");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
            }
        } else if (i == R.id.picker_visibility) {
            // Clears the box first, so a picked contact replaces the old text rather than joining
            // it.
            phoneEditText.setText("");
            // Runtime permissions exist only from API 23. Below that, READ_CONTACTS is granted at
            // install, so the picker starts directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Fragment.requestPermissions sends the answer to this fragment's
                    // onRequestPermissionsResult, which starts the picker when the permission is
                    // granted.
                    requestPermissions(
                            new String[]{Manifest.permission.READ_CONTACTS}, 101);
                } else {
                    Intent contactPickerIntent =
                            new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                    // Setting the phone content type makes the picker return a phone row. That way
                    // the returned URI has the NUMBER column that onActivityResult reads.
                    contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(contactPickerIntent, PICK_CONTACT);
                }
            } else {

                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
                contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            }
        }
    }


    /**
     * Confirm check for code 306, where the id box is shown and the phone box is hidden. An id of
     * 9 or 10 characters is sent as cell_number with an empty user_id. Any other id longer than
     * one character is sent as user_id, with the phone box text as cell_number. Example:
     * "123456789" has length 9 and takes the first branch, while "12345" takes the second. Both
     * branches need an amount longer than one character.
     */
    private void disHome(View view) {
        if (idEditText.getText().toString().length() > 8 && idEditText.getText().toString().length() < 11
                && amount.length() > 1) {
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                // CheckRewardAPI calls back here. The progress dialog is dismissed and the sheet
                // is opened only in this callback, so the sheet appears after the reward check
                // rather than at confirm time. The text boxes are read at callback time.
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    // In this branch the id itself is sent as the cell number.
                    bundle.putString("cell_number", idEditText.getText().toString());
                    bundle.putString("user_id", "");
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    // Shows the dialog created above; hideDialog dismisses the same instance.
                    progressDialog.show();
                }
            }).execute();
            // Hides the keyboard after the request has started; the phone box is used here only
            // for its window token.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
        } else if (idEditText.getText().toString().length() > 1 && amount.length() > 1) {
            // In this branch the keyboard is hidden before the request instead of after.
            new Utility().hideSoftkey(getActivity());
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    // In this branch the phone box text, hidden for this code, is sent as
                    // cell_number and the id goes in user_id.
                    bundle.putString("cell_number", phoneEditText.getText().toString());
                    bundle.putString("user_id", idEditText.getText().toString());
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        } else {
            // Reached when the id has one character or fewer, or when the amount is too short.
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }
    }

    /**
     * Confirm check for the two manual-amount codes. The typed amount replaces any picked value
     * first. The checks then run in order: empty phone, amount bounds, then the length rules. The
     * first failing check shows its error and stops the rest.
     */
    public void isPhoneTrue(View view) {
        // trim means a box holding only spaces gives an empty amount.
        amount = amountManualEdiText.getText().toString().trim();

        if (phoneEditText.getText().toString().isEmpty()) {
            phoneEditText.setError("Field shouldn't be empty");
            phoneEditText.requestFocus();
        } else if (!ValidatorUtils.validateAmount(amount, 10, 20000)) {
            // The error is set on amountManualTextView, which is the same view as
            // amountManualEdiText.
            amountManualTextView.setError("Amount should be between NPR 10 and NPR 20000");
            amountManualTextView.requestFocus();
        } else if (phoneEditText.getText().toString().length() < 11 && amount.length() > 1) {
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                // Same hand-off as in disHome: the sheet receives the amount, billCode, the phone
                // as cell_number and the id box text as user_id.
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneEditText.getText().toString());
                    bundle.putString("user_id", idEditText.getText().toString());
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        } else if (idEditText.getText().toString().length() > 1 && amount.length() > 1) {
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneEditText.getText().toString());
                    bundle.putString("user_id", idEditText.getText().toString());
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        } else {
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }
    }

    /**
     * Confirm check for the codes that show only the amount picker; the only test is that amount
     * is longer than one character. amount is null until a pick, so pressing confirm first throws
     * here and onClick shows its message. Where a setup method sets billCode only for certain
     * picked values, a value outside that mapping leaves billCode at its previous value, which is
     * null at first.
     */
    private void isPhoneFalse(View view) {
        if (amount.length() > 1) {
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    // Both the bundle and the sheet are built only after CheckRewardAPI's
                    // callback. They read the current text of the boxes even when those boxes are
                    // hidden.
                    progressDialog.dismiss();
                    progressDialog.hide();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("cell_number", phoneEditText.getText().toString());
                    bundle.putString("byt_code", billCode);
                    bundle.putString("user_id", idEditText.getText().toString());
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
        } else {
            // Reached when amount is non-null but has one character or fewer.
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }
    }

    /**
     * Tag for the Log.d calls in onClick and onViewCreated.
     */
    String logTag = "devtag";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key gives the empty string. That matches no case in the switches, so no setup
        // method runs and confirm does nothing.
        byteCode = prefs.getString("byte_code", "");
        providerName = prefs.getString("provider_name", "");
        prefs.getString("text", "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All codes share one layout; onViewCreated hides what a code does not use.
        return inflater.inflate(R.layout.enter_amount, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((InternetPayActivity) getActivity()).setVisibleFragment("submain");

        //Init views
        amountTextView = view.findViewById(R.id.amount_pay);
        phoneEditText = view.findViewById(R.id.phone);
        idEditText = view.findViewById(R.id.id);
        getActivity().setTheme(R.style.EditTextTheme);
        confirmButton = view.findViewById(R.id.confirm);
        payOptionImageView = view.findViewById(R.id.pay_option_image);
        payingNameTextView = view.findViewById(R.id.paying_name);
        phoneLabelTextView = view.findViewById(R.id.phoneLabel);
        labelAdslTextView = view.findViewById(R.id.labelAdsl);
        labelCasIdCustId = view.findViewById(R.id.labelCasIdCustId);
        customerLayout = view.findViewById(R.id.customerLayout);

        amountAutoLayout = view.findViewById(R.id.amountAutoLayout);
        // The picker label is the default amount input; the manual codes turn it off later.
        amountAutoLayout.setVisibility(View.VISIBLE);

        amountManualLayout = view.findViewById(R.id.amountManualLayout);
        amountManualEdiText = view.findViewById(R.id.amountManual);
        amountManualLayout.setVisibility(View.GONE);

        picker_visibility = view.findViewById(R.id.picker_visibility);
        // This row starts the contact picker through onClick; most codes hide it below.
        picker_visibility.setOnClickListener(this);

        amountManualTextView = view.findViewById(R.id.amountManual);
        // This has the same id as amountManualEdiText, so the manual entry box is hidden too until
        // a code shows it.
        amountManualTextView.setVisibility(View.GONE);


        confirmButton.setOnClickListener(this);
        Log.d(logTag, "onCreate: " + billCode + " " + providerName + " text");
        // Sets billerName, the label and the logo; for 304 and 305 it also switches to the manual
        // amount box.
        SetTitelText(byteCode);
        ((InternetPayActivity) getActivity()).getToolbar().setNavigationOnClickListener(v -> {
            // The toolbar arrow and the back key in onResume both pop the back stack up to and
            // including the entry named "fragment".
            getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        // Only codes 304 and 305 react to edits. A 9-character number starting with 0 is rewritten
        // without the 0, which calls this watcher again with 8 characters. An 8-character number
        // whose first three characters are none of the listed prefixes, and which does not start
        // with 0, moves focus to the amount box. Example: typing "012345678" sets "12345678"; on
        // the nested call "123" is not listed, so focus moves.
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

//                FOR ADSL UNLIMITED STARTS HERE...
                if (byteCode.equals("304")) {
                    String numberEntered = editable.toString();
                    // Text of 3 characters or fewer is ignored, so substring(0, 3) always has at
                    // least 4 characters to work on.
                    if (numberEntered.length() > 3) {
                        firstThree = numberEntered.substring(0, 3);
                        if (numberEntered.length() == 9 && numberEntered.startsWith("0")) {
                            //Removing initial zero.
                            phoneEditText.setText(numberEntered.substring(1, 9));
                            amountManualEdiText.requestFocus();
                        }
                        // Only exactly 8 characters are tested here; shorter text, or the
                        // 9-character text of the outer call, is left alone.
                        if (numberEntered.length() == 8) {
                            //If first three does not matches with these..
                            if (!firstThree.equals("980") && !firstThree.equals("981")
                                    && !firstThree.equals("982") && !firstThree.equals("984")
                                    && !firstThree.equals("986") && !firstThree.equals("974")
                                    && !firstThree.equals("985") && !firstThree.equals("975")
                                    && !firstThree.equals("961") && !firstThree.equals("960")
                                    && !firstThree.equals("962") && !firstThree.equals("972")
                                    && !firstThree.equals("988") && !numberEntered.startsWith("0")) {
                                // A listed prefix keeps focus in the phone box; any other prefix
                                // moves focus on.
                                amountManualEdiText.requestFocus();
                            }

                        }
                    }
                }
//                FOR ADSL UNLIMITED ENDS HERE...

//                FOR ADSL VOLUME STARTS HERE...
                if (byteCode.equals("305")) {
                    // Same rules as the block above, applied to the other manual code.
                    String numberEntered = editable.toString();
                    if (numberEntered.length() > 3) {
                        firstThree = numberEntered.substring(0, 3);
                        if (numberEntered.length() == 9 && numberEntered.startsWith("0")) {
                            //Removing initial zero.
                            phoneEditText.setText(numberEntered.substring(1, 9));
                            amountManualEdiText.requestFocus();
                        }
                        if (numberEntered.length() == 8) {
                            //If first three does not matches with these..
                            if (!firstThree.equals("980") && !firstThree.equals("981")
                                    && !firstThree.equals("982") && !firstThree.equals("984")
                                    && !firstThree.equals("986") && !firstThree.equals("974")
                                    && !firstThree.equals("985") && !firstThree.equals("975")
                                    && !firstThree.equals("961") && !firstThree.equals("960")
                                    && !firstThree.equals("962") && !firstThree.equals("972")
                                    && !firstThree.equals("988") && !numberEntered.startsWith("0")) {
                                amountManualEdiText.requestFocus();
                            }

                        }
                    }
                }
//                FOR ADSL VOLUME ENDS HERE...

            }
        });

        // Each case hides what its code does not use and calls one setup method. That method fills
        // denominations and installs the amount label's click listener. Codes not listed,
        // including the empty default, leave the label without a listener.
        switch (byteCode) {
            case "301":
                picker_visibility.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
                sobisu();
                break;

            // broodLink requests its list with 649 and sets billCode only when a value is picked.
            case "613":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                broodLink();
                break;
            // Codes 616, 617, 645, 646 and 647 all share netTvEpin, which fetches one list and
            // sets billCode to 616 on any pick.
            case "616":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.GONE);
                netTvEpin();
                break;
            case "617":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.GONE);
                netTvEpin();
                break;
            case "645":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.GONE);
                netTvEpin();
                break;
            case "646":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.GONE);
                netTvEpin();
                break;
            case "647":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.GONE);
                netTvEpin();
                break;

            // disHomeEpin leaves billCode unset until a pick and then sets it from the picked
            // amount.
            case "618":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                disHomeEpin();
                break;
            // For this code the id box takes the customer id, and disHome is the confirm check.
            case "306":
                picker_visibility.setVisibility(View.GONE);
                idEditText.setHint(getString(R.string.cashId));
                disHomepin();
                customerLayout.setVisibility(View.VISIBLE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                break;
            case "304":
                labelAdslTextView.setVisibility(View.VISIBLE);
                picker_visibility.setVisibility(View.VISIBLE);
                amountAutoLayout.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.VISIBLE);
                amountManualEdiText.setVisibility(View.VISIBLE);
                // Caps typed and set text at 9 characters, which is the length the watcher's
                // zero-stripping rule checks for.
                phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                adslUnlimited();
                break;
            case "305":
                labelAdslTextView.setVisibility(View.VISIBLE);
                picker_visibility.setVisibility(View.VISIBLE);
                amountAutoLayout.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.VISIBLE);
                amountManualEdiText.setVisibility(View.VISIBLE);
                phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                adslVolume();
                break;
            case "307":
                // The amount for this code is read from the label text on confirm, not from the
                // amount field.
                amountManualLayout.setVisibility(View.GONE);
                amountAutoLayout.setVisibility(View.VISIBLE);
                picker_visibility.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
                labelCasIdCustId.setText("Customer Id");
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                simTV();
                break;
            case "634":
                picker_visibility.setVisibility(View.GONE);
                phoneEditText.setVisibility(View.GONE);
                phoneLabelTextView.setVisibility(View.GONE);
                // meroTvEpin sets billCode only when the picked amount is one of its three mapped
                // values.
                meroTvEpin();
                break;

            default:

                break;

        }


    }

    /**
     * Builds the request body for DenominationAsync from the stored app id, customer id, last
     * known location and the given bill pay code. If a put throws, the trace is printed and the
     * object is returned holding only the fields set before that point. The constructor runs
     * before any put, so the result is never null.
     */
    private JSONObject getRequestParam(String billPayCode) {
        JSONObject postObject = null;
        try {
            postObject = new JSONObject();
            postObject.put("appId", GeneralPref.getAppId());
            postObject.put("id", GeneralPref.getCustId());
            postObject.put("lat", LatLngPref.getLat());
            postObject.put("lng", LatLngPref.getLng());
            postObject.put("billPayCode", billPayCode);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return postObject;
    }

    // SUB ISU
    public void sobisu() {
        // Uses a fixed list from R.array.sobisu and sets billCode to byteCode right away, so
        // confirm only needs a picked amount.
        billCode = byteCode;
        String[] sobisuArray = getResources().getStringArray(R.array.sobisu);
        denominations = new ArrayList<>(Arrays.asList(sobisuArray));

        // The listener reads denominations when the label is clicked, not when the listener is
        // installed.
        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                // Hides the keyboard so it does not cover the popup.
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                // The picked text becomes amount exactly as listed, and the label
                                // mirrors it.
                                amount = value;
                                amountTextView.setText(value);
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //Net Tv Epin
    private void netTvEpin() {

        // Requests the list with code 616 for every code routed here, and onSuccess replaces
        // denominations when the answer arrives. A click before then passes whatever denominations
        // holds to the picker, which is null on first load.
        new DenominationAsync(getActivity(), getRequestParam("616"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> denominations) {
                // Qualified with the outer class because the callback parameter has the same name
                // as the field.
                InternetEnterAmountFragment.this.denominations = denominations;
            }
        }).execute();

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                                Log.d("devtag", "net tv test : " + amount);
                                // billCode is set only on a pick, so it stays null for exactly as
                                // long as amount does.
                                billCode = "616";
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    /**
     * Fixed list from R.array.merotv_epin; billCode is chosen by the exact picked text. Example:
     * "500.00" sets billCode to 635. Any value other than the three listed keeps the previous
     * billCode, which is null before the first mapped pick.
     */
    public void meroTvEpin() {

        String[] pabxArray = getResources().getStringArray(R.array.merotv_epin);
        denominations = new ArrayList<>(Arrays.asList(pabxArray));

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                                // equals compares exact text, so "500" without the decimals would
                                // not match.
                                if (amount.equals("350.00")) {
                                    billCode = "634";
                                } else if (amount.equals("500.00")) {
                                    billCode = "635";
                                } else if (amount.equals("650.00")) {
                                    billCode = "636";
                                }
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //Disthome EPIN
    public void disHomeEpin() {

        String[] pabxArray = getResources().getStringArray(R.array.dishome_epin);
        denominations = new ArrayList<>(Arrays.asList(pabxArray));

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                                if (amount.equals("350.00")) {
                                    billCode = "618";
                                } else if (amount.equals("400.00")) {
                                    billCode = "619";
                                } else if (amount.equals("500.00")) {
                                    billCode = "620";
                                } else if (amount.equals("600.00")) {
                                    billCode = "632";
                                } else if (amount.equals("1000.00")) {
                                    billCode = "621";
                                } else if (amount.equals("2000.00")) {
                                    billCode = "622";
                                } else if (amount.equals("3000.00")) {
                                    billCode = "623";
                                } else if (amount.equals("4000.00")) {
                                    billCode = "624";
                                } else if (amount.equals("5000.00")) {
                                    billCode = "625";
                                } else if (amount.equals("6000.00")) {
                                    billCode = "633";
                                } else if (amount.equals("7000.00")) {
                                    billCode = "626";
                                } else if (amount.equals("600.00")) {
                                    billCode = "632";
                                } else if (amount.equals("700.00")) {
                                    billCode = "637";
                                }

                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //DIS HOME Pin start here....
    public void disHomepin() {
        // Fixed list from R.array.dishome, with billCode fixed to byteCode, so the picked amount
        // does not change the code.
        billCode = byteCode;
        String[] pabxArray = getResources().getStringArray(R.array.dishome);
        denominations = new ArrayList<>(Arrays.asList(pabxArray));

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //DIS HOME Pin ends here....

    public void broodLink() {

        // Requests the server list with code 649, and every pick sets billCode to 649. Until a
        // pick, billCode stays null.
        new DenominationAsync(getActivity(), getRequestParam("649"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> denominations) {
                InternetEnterAmountFragment.this.denominations = denominations;
            }
        }).execute();

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                                billCode = "649";
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //ADSL Volume Bill pay starts here.....
    public void adslVolume() {

        // Sets billCode and the adsl_volume list. For this code, onViewCreated hides
        // amountAutoLayout and shows the manual box, and isPhoneTrue replaces amount with the
        // typed text on confirm.
        billCode = byteCode;
        String[] adslVolumeArray = getResources().getStringArray(R.array.adsl_volume);
        denominations = new ArrayList<>(Arrays.asList(adslVolumeArray));

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //ADSL UNLIMITED
    public void adslUnlimited() {

        // Same setup as adslVolume but with the adsl_unlimited list; isPhoneTrue again replaces
        // amount with the typed text on confirm.
        billCode = byteCode;
        String[] adslUnlimitedArray = getResources().getStringArray(R.array.adsl_unlimited);
        denominations = new ArrayList<>(Arrays.asList(adslUnlimitedArray));

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    public void simTV() {
        //Get Denominations from server
        billCode = byteCode;
        // billCode is set to byteCode just above, so the list request uses this screen's own code.
        // A pick sets amount and the label, and confirm re-reads the label text into amount.
        new DenominationAsync(getActivity(), getRequestParam(billCode), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> denominations) {
                InternetEnterAmountFragment.this.denominations = denominations;
            }
        }).execute();

        amountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityDialog utilityDialog = new UtilityDialog();
                utilityDialog.hideSoftkey(phoneEditText, getActivity());

                DatePickerPopWin pickerPopWin =
                        new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int position, String value) {
                                amount = value;
                                amountTextView.setText(value);
                            }
                        })
                                .textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)
                                .setValues(denominations)
                                .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });

    }

    //SIM TV Pin Start here.....
    public void isPhoneTrueSIM(View view) {
        // Needs both the id and amount to be longer than one character. The sheet receives the
        // hidden phone box text as cell_number and the id as user_id.
        if (idEditText.getText().toString().length() > 1 && amount.length() > 1) {
            //Progress bar
            QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // check reward
            new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("money", amount);
                    bundle.putString("byt_code", billCode);
                    bundle.putString("cell_number", phoneEditText.getText().toString());
                    bundle.putString("user_id", idEditText.getText().toString());
                    BillPayListSheet addBsBottomSheetDialogFragment = new BillPayListSheet();
                    addBsBottomSheetDialogFragment.setArguments(bundle);
                    addBsBottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), getTag());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            }).execute();
            // The keyboard is hidden after the request starts.
            new Utility().hideSoftkey(getActivity());
        } else {
            new Utility().showSnackbar(view, "Enter valid input to proceed further");
            new Utility().hideSoftkey(getActivity());
        }
    }

    /**
     * Maps a code to the name text and logo at the top of the screen. Some codes also relabel the
     * phone field as "Customer Id", and 304 and 305 switch amount entry to the manual box. Codes
     * not listed leave the logo unchanged and show billerName as it stands; on a fresh fragment it
     * is null, and setText then shows nothing.
     */
    public void SetTitelText(String key) {
        switch (key) {
            case "201":
                billerName = "Ncell";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.ncell);
                break;
            case "203":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "205":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "612":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "606":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "607":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "608":
                billerName = "NTC";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "301":
                billerName = "SUBISU";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.subisu);
                break;
            case "305":
                // Same view changes as onViewCreated's case for this code; both run, SetTitelText
                // first.
                amountAutoLayout.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.VISIBLE);
                amountManualTextView.setVisibility(View.VISIBLE);
                billerName = "ADSL Volume";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.adsl);
                break;
            case "304":
                amountAutoLayout.setVisibility(View.GONE);
                amountManualLayout.setVisibility(View.VISIBLE);
                amountManualTextView.setVisibility(View.VISIBLE);
                billerName = "ADSL Unlimited";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.adsl);
                break;
            case "613":
                billerName = "Broadlink";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.broodlink);
                break;
            case "614":
                billerName = "Broadlink";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.broodlink);
                break;
            case "615":
                billerName = "Broadlink";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.broodlink);
                break;
            case "306":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "618":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "619":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "620":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "621":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "622":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "623":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "624":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "625":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "626":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "632":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "637":
                phoneLabelTextView.setText("Customer Id");
                billerName = "DishHome";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.dishhome);
                break;
            case "204":
                billerName = "PSTN Landline";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.nct_logo);
                break;
            case "206":
                billerName = "UTL";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.utl);
                break;
            case "609":
                billerName = "UTL";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.utl);
                break;
            case "610":
                billerName = "UTL";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.utl);
                break;
            case "611":
                billerName = "UTL";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.utl);
                break;
            case "616":
                billerName = "Net TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.net_tv);
                break;
            case "617":
                billerName = "Net TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.net_tv);
                break;
            case "645":
                billerName = "Net TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.net_tv);
                break;
            case "646":
                billerName = "Net TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.net_tv);
                break;
            case "647":
                billerName = "Net TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.net_tv);
                break;
            case "604":
                billerName = "Smart Cell";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.smart_cell);
                break;
            case "605":
                billerName = "Smart Cell";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.smart_cell);
                break;
            case "403":
                billerName = "Traffic fine pay.";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.traffic);
                break;
            case "307":
                billerName = "SIM TV pay.";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.sim_tv);
                break;
            case "634":
                billerName = "Mero TV";
                payingNameTextView.setText(billerName);
                payOptionImageView.setImageResource(R.drawable.mero_tv);
                break;
            default:
                payingNameTextView.setText(billerName);
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, data is the intent returned by the picker, and its URI points
                    // at the picked phone row.
                    Uri contactData = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                    int contactNumberColumnIndex;
                    Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null, null);
                    // Moves to the picked row before reading any column.
                    c.moveToFirst();
                    contactNumberColumnIndex = c.getColumnIndex(projection[0]);
                    String contactNumber = c.getString(contactNumberColumnIndex);
                    c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    c.close();
                    contactNumber = contactNumber.replace("", "");
                    // Strips the country code and dashes, then any remaining non-digit. Example:
                    // "+977 123-456" becomes " 123-456", then " 123456", then "123456".
                    contactNumber = contactNumber.replace("+977", "");
                    contactNumber = contactNumber.replace("-", "");
                    contactNumber = contactNumber.replaceAll("[^0-9]", "");
                    // setText goes through any length filter on the box. For the 9-character
                    // codes, the stored text can therefore be shorter than contactNumber.
                    phoneEditText.setText(contactNumber.trim());
                    phoneEditText.clearFocus();

                    // Setting edittetxt's last position.
                    if (contactNumber.trim().length() < 11) {
                        // setSelection throws when the position is past the stored text. The catch
                        // covers a number the filter has cut short, for example 10 digits stored
                        // as 9.
                        try {
                            phoneEditText.setSelection(contactNumber.trim().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 101 && grantResults.length > 0) {
            if (permissions[0].equals(Manifest.permission.READ_CONTACTS) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Now get the contacts
                Intent contactPickerIntent =
                        new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Pick a phone entry so the result carries a number column
                contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getActivity().getPackageName(), null));
                // The settings screen is started with NEW_TASK so it opens in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(getActivity(), "Go to setting and give contact permission.", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP gives one pop per press. Returning true stops the
                // activity from also handling the same press.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getFragmentManager().popBackStack("fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
                }
                // Other keys, and the back key's ACTION_DOWN, go on to normal handling.
                return false;
            }
        });
    }
}

/*
 * Collects an amount, and for some services a phone number or customer ID, for a bill or recharge
 * payment, then opens the BillpayList screen with those values. onCreate picks the service code
 * from the fragment arguments or from shared preferences. onViewCreated uses that code to set the
 * title and logo, show or hide input rows, and attach a touch listener to the amount field that
 * opens a picker over a fixed or fetched list of amounts. Picking an amount stores it and, for
 * some services, replaces the bill code according to the amount. The confirm button routes by
 * service code to a checker; each successful path runs CheckRewardAPI and starts BillpayList from
 * its hideDialog callback, passing the amount, code and IDs as extras.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.DirectRecharge;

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
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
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

public class InternetEnterAmountDirectPayFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when the contact row is tapped;
     * onActivityResult acts only on results that carry this code.
     */
    private static final int PICK_CONTACT = 1;
    /**
     * byteCode is the service code read in onCreate; it decides the layout and which confirm path
     * runs. billCode is the code sent with the payment and can be replaced after a pick, e.g.
     * picking "565.00" in broodLink sets it to "613". amount holds the picked string and is null
     * until a pick, or until the "307" confirm path, sets it.
     */
    String byteCode, amount, billCode, providerLabel, providerName;
    TextView payingNameText, amountText;
    /**
     * Name of the SharedPreferences file whose "byte_code", "text" and "provider_name" keys
     * onCreate writes and reads back.
     */
    static String prefsName = "Mybalance";
    private TextView lableCasIdCustId;
    /**
     * customerLayout holds the ID row, picker_visibility is the tappable contact-picker row, and
     * the two amount layouts switch between picker-driven and typed amount entry; onViewCreated
     * decides which of them are visible.
     */
    private LinearLayout customerLayout, picker_visibility, amountAutoLayout, amountManualLayout;

    /**
     * phoneInput takes a phone number (or a customer ID, by hint, for some codes) and idInput
     * takes an ID; the confirm checks measure their text lengths.
     */
    EditText phoneInput, idInput;
    Button confirmButton;
    ImageView payOptionImage;
    /**
     * Current list shown by the picker; each setup method replaces it, and netTvEpin fills it from
     * a server response instead of a resource array.
     */
    List<String> amountValues;
    /**
     * Set from the fragment arguments in onCreate; when true, the stored service code is forced to
     * "618", and fromMeroTv is checked only when this flag is false.
     */
    Boolean fromDishHome;
    Boolean fromMeroTv;

    /**
     * Opened in onCreate on the prefsName file; it is the source of byteCode and providerName.
     */
    SharedPreferences preferences;
    String logTag = "devlog";

    /**
     * Maps the service code to a label and a logo, then shows the label; twelve of the codes also
     * change the phone field's hint to "Customer Id". A code with no case, including the ""
     * default from onCreate, keeps the earlier providerLabel, which is null on first use. It needs
     * payOptionImage, phoneInput and payingNameText already found, so onViewCreated calls it after
     * its findViewById calls.
     */
    private void SetTitelText(String byteCode) {

        switch (byteCode) {
            case "301":
                providerLabel = "SUBISU";
                payOptionImage.setImageResource(R.drawable.subisu);
                break;
            case "201":
                providerLabel = "Ncell";
                payOptionImage.setImageResource(R.drawable.ncell);
                break;
            case "205":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "304":
                providerLabel = "ADSL Unlimited";
                payOptionImage.setImageResource(R.drawable.adsl);
                break;
            case "305":
                providerLabel = "ADSL Volume";
                payOptionImage.setImageResource(R.drawable.adsl);
                break;
            case "612":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "203":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "606":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "607":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "608":
                providerLabel = "NTC";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "613":
                providerLabel = "Broadlink";
                payOptionImage.setImageResource(R.drawable.broodlink);
                break;
            case "614":
                providerLabel = "Broadlink";
                payOptionImage.setImageResource(R.drawable.broodlink);
                break;
            case "615":
                providerLabel = "Broadlink";
                payOptionImage.setImageResource(R.drawable.broodlink);
                break;
            case "306":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "621":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "622":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "623":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "624":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "625":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "626":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "632":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "637":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "620":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "619":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "609":
                providerLabel = "UTL";
                payOptionImage.setImageResource(R.drawable.utl);
                break;
            case "611":
                providerLabel = "UTL";
                payOptionImage.setImageResource(R.drawable.utl);
                break;
            case "610":
                providerLabel = "UTL";
                payOptionImage.setImageResource(R.drawable.utl);
                break;
            case "618":
                providerLabel = "DishHome";
                phoneInput.setHint("Customer Id");
                payOptionImage.setImageResource(R.drawable.dishhome);
                break;
            case "204":
                providerLabel = "PSTN Landline";
                payOptionImage.setImageResource(R.drawable.nct_logo);
                break;
            case "206":
                providerLabel = "UTL";
                payOptionImage.setImageResource(R.drawable.utl);
                break;
            case "616":
                providerLabel = "Net TV";
                payOptionImage.setImageResource(R.drawable.net_tv);
                break;
            case "617":
                providerLabel = "Net TV";
                payOptionImage.setImageResource(R.drawable.net_tv);
                break;
            case "604":
                providerLabel = "Smart Cell";
                payOptionImage.setImageResource(R.drawable.smart_cell);
                break;
            case "605":
                providerLabel = "Smart Cell";
                payOptionImage.setImageResource(R.drawable.smart_cell);
                break;
            case "403":
                providerLabel = "Traffic fine pay.";
                payOptionImage.setImageResource(R.drawable.traffic);
                break;
            case "307":
                providerLabel = "SIM TV pay.";
                payOptionImage.setImageResource(R.drawable.sim_tv);
                break;
            case "634":
                providerLabel = "Mero TV";
                payOptionImage.setImageResource(R.drawable.mero_tv);
                break;

        }
        // Runs for every code, after the switch, so the label shown is whatever the matching case
        // set.
        payingNameText.setText(providerLabel);
    }


    /**
     * Confirm path for code "306". The first branch accepts a phone field of 9 or 10 characters
     * (more than 8 and fewer than 11); the second accepts an ID field of at least 2 characters.
     * Both also need an amount of at least 2 characters, so "50.00" passes and "5" does not.
     * onViewCreated hides the phone field for "306", so the ID branch is the one normally taken. A
     * null amount throws here, and the catch in onClick shows the snackbar.
     */
    private void disHome(View view) {
        if (phoneInput.getText().toString().length() > 8 && phoneInput.getText().toString().length() < 11 &&
                amount.length() > 1) {
            // The keyboard is hidden before the progress dialog appears.
            InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            // BillpayList is started only inside hideDialog, so navigation waits until
            // CheckRewardAPI calls that callback; showDialog shows the progress dialog in the
            // meantime.
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    // Both branches send the ID field as "cell_number" and an empty "user_id",
                    // unlike isPhoneTrue, which sends the phone text there.
                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("cell_number", idInput.getText().toString());
                    intent.putExtra("user_id", "");
                    startActivity(intent);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        } else if (idInput.getText().toString().length() > 1 && amount.length() > 1) {
            Utility utility = new Utility();
            utility.hideSoftkey(getActivity());
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("cell_number", idInput.getText().toString());
                    intent.putExtra("user_id", "");
                    startActivity(intent);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();

        } else {
            // Neither branch matched, so an error snackbar is shown and the keyboard is closed; no
            // network call starts.
            Utility utility = new Utility();
            utility.showSnackbar(view, "Enter valid input to proceed further");
            utility.hideSoftkey(getActivity());
        }
    }


    /**
     * The only caller passes the service code "616". If put throws, the partly filled object is
     * still returned.
     */
    private JSONObject getRequestParam(String billPayCode) {
        JSONObject mainObj = null;
        try {
            mainObj = new JSONObject();
            // The app ID and customer ID come from GeneralPref, and the position comes from
            // LatLngPref, so all three must be stored before this request is built.
            mainObj.put("appId", GeneralPref.getAppId());
            mainObj.put("id", GeneralPref.getCustId());
            mainObj.put("lat", LatLngPref.getLat());
            mainObj.put("lng", LatLngPref.getLng());
            mainObj.put("billPayCode", billPayCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainObj;
    }

    /**
     * Hides the keyboard for whichever view has focus in the given activity. getCurrentFocus()
     * returns null when nothing is focused, so a focused view is required before calling this.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Setup for code "304": billCode is fixed to the service code, the amount list comes from the
     * adsl_unlimited array, and the manual amount row is hidden.
     */
    public void adslUnlimited() {

        billCode = byteCode;
        String[] values = getResources().getStringArray(R.array.adsl_unlimited);
        amountValues = new ArrayList<>(Arrays.asList(values));
        amountManualLayout.setVisibility(View.GONE);
        // The field is made non-focusable so that tapping it never raises the keyboard; the touch
        // listener opens the picker instead.
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This method opens the picker on ACTION_DOWN, while the other setup methods wait
                // for ACTION_UP. Returning true for every event consumes the whole gesture, so the
                // field never handles it itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    // The listener copies the picked value into amount and into the field, and
                    // changes nothing else, so billCode stays equal to the service code. setValues
                    // reads amountValues each time the picker is built.
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());
                    return true;
                }
                return true;
            }
        });
    }


    /**
     * Same flow as adslUnlimited, for code "305" with the adsl_volume list. Here the picker opens
     * on ACTION_UP, and the manual amount row is left as onViewCreated set it.
     */
    public void adslVolume() {

        billCode = byteCode;
        String[] values = getResources().getStringArray(R.array.adsl_volume);
        amountValues = new ArrayList<>(Arrays.asList(values));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }


    /**
     * Setup for code "613". Unlike the ADSL methods, this one does not copy the service code into
     * billCode; billCode is assigned only when the picked value matches one of five listed
     * amounts.
     */
    public void broodLink() {
        String[] values = getResources().getStringArray(R.array.broodlink);
        amountValues = new ArrayList<>(Arrays.asList(values));

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            // This is an exact string match on the picker's text, so the array
                            // entries must use the same two-decimal form. For example, picking
                            // "1200.00" sends code "614", while "1200" would leave billCode
                            // unchanged, which is null if no earlier pick matched.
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
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }

    /**
     * Setup for code "618": the list comes from the dishome_epin array, and billCode is chosen
     * from the picked amount, as in broodLink.
     */
    public void disHomeEpin() {
        String[] values = getResources().getStringArray(R.array.dishome_epin);
        amountValues = new ArrayList<>(Arrays.asList(values));

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            // Each amount has its own code, e.g. "4000.00" gives "624" and
                            // "700.00" gives "637". The first matching branch wins, and a value
                            // that is not listed keeps the previous billCode.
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
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }

    /**
     * Setup for code "306": billCode is fixed to the service code and the dishome array fills the
     * picker. The lambdas do the same work as the anonymous listeners in the other setup methods.
     */
    public void disHomepin() {
        billCode = byteCode;
        String[] values = getResources().getStringArray(R.array.dishome);
        amountValues = new ArrayList<>(Arrays.asList(values));

        amountText.setFocusable(false);
        amountText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {

                InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), (position, value) -> {
                    amount = value;
                    amountText.setText(value);
                }).textConfirm("DONE")
                        .textCancel("CANCEL")
                        .btnTextSize(16)
                        .viewTextSize(25)
                        .setValues(amountValues)
                        .build();
                pickerPopWin.showPopWin(getActivity());

            }
            return true;

        });
    }

    /**
     * Confirm path for codes "301", "613", "616", "618" and "634", which need no phone number:
     * only the amount is checked, and it must be at least 2 characters. "cell_number" is sent as
     * the constant "1" and the ID field is sent as "user_id".
     */
    public void isPhoneFalse(View view) {
        if (amount.length() > 1) {
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("cell_number", "1");
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("user_id", idInput.getText().toString());
                    startActivity(intent);
                    // The keyboard is hidden only after startActivity, inside the callback, so it
                    // stays open while the reward check runs.
                    new Utility().hideSoftkey(getActivity());
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        } else {
            Utility utility = new Utility();
            utility.showSnackbar(view, "Enter valid input to proceed further");
            utility.hideSoftkey(getActivity());
        }

    }


    /**
     * Confirm path for codes "304" and "305". A phone of 9 or 10 characters is tried first.
     * Otherwise, an ID of at least 2 characters is accepted and the phone text is sent as it is,
     * possibly empty. With the 9-character filter set in onViewCreated, only exactly 9 characters
     * can pass the phone branch, e.g. "123456789".
     */
    public void isPhoneTrue(View view) {

        if (phoneInput.getText().toString().length() > 8 && phoneInput.getText().toString().length() < 11 &&
                amount.length() > 1) {
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("cell_number", phoneInput.getText().toString());
                    intent.putExtra("user_id", idInput.getText().toString());
                    startActivity(intent);
                    // The keyboard is closed after the next screen starts, using the phone field's
                    // window token.
                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();


        } else if (idInput.getText().toString().length() > 1 && amount.length() > 1) {
            Intent intent = new Intent(getActivity(), BillpayList.class);
            intent.putExtra("money", amount);
            intent.putExtra("byt_code", billCode);
            intent.putExtra("cell_number", phoneInput.getText().toString());
            intent.putExtra("user_id", idInput.getText().toString());
            // In this branch the keyboard is hidden before the reward check starts, rather than in
            // the callback.
            new Utility().hideSoftkey(getActivity());

            // BillpayList is opened the same way, from hideDialog, with the same four extras.
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();

                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("cell_number", phoneInput.getText().toString());
                    intent.putExtra("user_id", idInput.getText().toString());
                    startActivity(intent);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();

        } else {
            Utility utility = new Utility();
            utility.showSnackbar(view, "Enter valid input to proceed further");
            utility.hideSoftkey(getActivity());
        }
    }

    /**
     * Confirm path for code "307": only the ID field and the amount are checked. onClick copies
     * amountText into amount just before this call, and the "money" extra is read from amountText
     * again in hideDialog, so both come from the displayed text.
     */
    public void isPhoneTrueSIM(View view) {
        if (idInput.getText().toString().length() > 1 && amount.length() > 1) {
            Utility utility = new Utility();
            utility.hideSoftkey(getActivity());
            final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
            CheckRewardAPI checkRewardAPI = new CheckRewardAPI(amount, billCode, new DialogInterface() {
                @Override
                public void hideDialog() {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amountText.getText().toString());
                    intent.putExtra("byt_code", billCode);
                    intent.putExtra("cell_number", phoneInput.getText().toString());
                    intent.putExtra("user_id", idInput.getText().toString());
                    startActivity(intent);
                }

                @Override
                public void showDialog() {
                    progressDialog.show();
                }
            });
            checkRewardAPI.execute();
        } else {
            Utility utility = new Utility();
            utility.showSnackbar(view, "Enter valid input to proceed further");
            utility.hideSoftkey(getActivity());
        }
    }


    //mero tv epin

    public void meroTvEpin() {
        // Setup for code "634": the merotv_epin array fills the picker, and three amounts map to
        // "634", "635" and "636". Other values keep the previous billCode, which stays null until
        // a match, because this method does not set it.
        String[] values = getResources().getStringArray(R.array.merotv_epin);
        amountValues = new ArrayList<>(Arrays.asList(values));

        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            if (amount.equals("350.00")) {
                                billCode = "634";
                            } else if (amount.equals("500.00")) {
                                billCode = "635";
                            } else if (amount.equals("650.00")) {
                                billCode = "636";
                            }
                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }

    /**
     * net tv
     */
    @SuppressLint("ClickableViewAccessibility")
    public void netTvEpin() {

        // Setup for code "616": the amount list is fetched with DenominationAsync using the
        // request from getRequestParam, and it is stored only in onSuccess. The picker reads
        // amountValues when tapped, so a tap before the result arrives shows whatever list
        // amountValues held at that moment. Unlike the other setup methods, this one leaves the
        // field's focusability unchanged.
        DenominationAsync denominationAsync = new DenominationAsync(getActivity(), getRequestParam("616"), Utils.GET_DENOMINATION, new DenominationAsync.OnSuccessInterface() {
            @Override
            public void onSuccess(List<String> options) {
                amountValues = options;
            }
        });
        denominationAsync.execute();
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);
                            Log.d(logTag, "net tv test : " + amount);
                            // "50.00" gives "616" and "100.00" gives "617"; any other fetched
                            // amount leaves billCode as it was.
                            if (amount.equals("50.00")) {
                                billCode = "616";
                            } else if (amount.equals("100.00")) {
                                billCode = "617";
                            }
                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });


    }


    /**
     * Fills the phone field from the contact chosen through the picker that onClick opened.
     * Results with another request code, or without RESULT_OK, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case (PICK_CONTACT):

                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Reads the chosen contact's row. _ID selects its phone rows below, and
                    // getColumnIndexOrThrow throws if that column is absent.
                    Cursor cur = getActivity().managedQuery(contactData, null, null, null, null);
                    if (cur.moveToFirst()) {
                        String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // The contact's phone rows are read only when HAS_PHONE_NUMBER is "1";
                        // otherwise the phone field stays empty, as onClick cleared it.
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Selects the phone rows whose CONTACT_ID equals the contact's _ID,
                            // and takes the NUMBER from the first row only.
                            Cursor phones = getActivity().getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            String cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phones.close();
                            String phone;
                            // Removing spaces turns "12 3456 7890" into "1234567890", which is 10
                            // characters and passes the 9-to-10 check in disHome.
                            phone = cNumber.replace(" ", "");
                            // This strips spaces, the country prefix and dashes so that a saved
                            // number like "+977-98..." fits the 9-to-10 character check.
                            phone = phone.replace("+977", "");
                            phone = phone.replace("-", "");
                            // For codes "304" and "305", the 9-character InputFilter also applies
                            // to setText, so a longer number is cut to its first 9 characters.
                            phoneInput.setText(phone.trim());
                            phoneInput.clearFocus();
                            // The cursor is moved to the end only when the cleaned number is
                            // shorter than 9 characters.
                            if (phone.trim().length() < 9) {
                                phoneInput.setSelection(phone.trim().length());
                            }

                        }
                        String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                }
                break;

        }
    }


    /**
     * Handles two views: the contact row, which opens the system contact picker, and the confirm
     * button, which runs the check for the current service code.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.picker_visibility:
                // The field is cleared first, so a cancelled pick or a contact with no number
                // leaves it empty.
                phoneInput.setText("");
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
                break;
            case R.id.confirm:
                Log.d(logTag, "onClick: " + billCode);
                try {
                    // Routing uses byteCode, not billCode, so a billCode swapped by a pick never
                    // changes the path. Codes without a case do nothing on confirm.
                    switch (byteCode) {
                        case "301":
                            //subisu
                            isPhoneFalse(confirmButton);
                            break;
                        case "613":
                            isPhoneFalse(confirmButton);
                            break;
                        case "304":
                            //adsl connection
                            isPhoneTrue(confirmButton);
                            break;
                        case "305":
                            //adsl connection
                            isPhoneTrue(confirmButton);
                            break;
                        case "616":
                            //net tv
                            isPhoneFalse(confirmButton);
                            break;
                        case "618":
                            isPhoneFalse(confirmButton);
                            break;
                        case "306":
                            disHome(confirmButton);//dishhome
                            break;
                        case "307":
                            //sim tv
                            amount = amountText.getText().toString();
                            isPhoneTrueSIM(confirmButton);
                            break;
                        case "634":
                            //mero tv
                            isPhoneFalse(confirmButton);
                            break;

                    }
                } catch (Exception e) {
                    // Any exception from the checks, such as a null amount before any pick, ends
                    // here with the generic snackbar.
                    Utility utility = new Utility();
                    utility.showSnackbar(view, "Enter valid input to proceed further");
                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);

                }
        }

    }


    /**
     * Requires fragment arguments. getBoolean returns false for a missing key, so both flags are
     * always set. Without either flag, the code saved earlier in the preferences file is used, and
     * it defaults to "".
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        fromDishHome = bundle.getBoolean("isFromDishHome");
        fromMeroTv = bundle.getBoolean("isFromMeroTv");
        preferences = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (fromDishHome) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("byte_code", "618");
            editor.putString("text", "DishHome E-Pin");
            editor.putString("provider_name", "dishhome");
            // commit writes the values before the reads below, so byteCode sees the forced "618".
            editor.commit();
        } else {
            if (fromMeroTv) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("byte_code", "634");
                editor.putString("text", "Mero TV E-Pin");
                editor.putString("provider_name", "merotv");
                editor.commit();
            }
        }
        // An empty default matches no case in SetTitelText, onViewCreated or onClick, so the
        // screen shows no provider-specific setup.
        byteCode = preferences.getString("byte_code", "");
        providerName = preferences.getString("provider_name", "");
        String text = preferences.getString("text", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflation happens here; the views are looked up and configured in onViewCreated,
        // once the layout exists.
        return inflater.inflate(R.layout.enter_amount, container, false);

    }

    /**
     * The root view is made focusable and given focus so that its key listener receives the back
     * key. On back key-up, this fragment is replaced by a new InternetFragment in the
     * internet_fragment container and the event is consumed; other keys are passed on.
     */
    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.internet_fragment, new InternetFragment());
                    transaction.commit();
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    /**
     * The host activity is cast to InternetPayActivity without a check, so this fragment must be
     * hosted by that activity. All views are found before SetTitelText and the setup methods run,
     * because those methods use them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((InternetPayActivity) getActivity()).setVisibleFragment("submain");
        amountText = view.findViewById(R.id.amount_pay);
        phoneInput = view.findViewById(R.id.phone);
        idInput = view.findViewById(R.id.id);
        confirmButton = view.findViewById(R.id.confirm);
        payOptionImage = view.findViewById(R.id.pay_option_image);
        payingNameText = view.findViewById(R.id.paying_name);
        customerLayout = view.findViewById(R.id.customerLayout);
        lableCasIdCustId = view.findViewById(R.id.labelCasIdCustId);
        amountAutoLayout = view.findViewById(R.id.amountAutoLayout);
        // By default the picker-driven amount row is visible and the typed one is hidden; the
        // cases below change this only where needed.
        amountAutoLayout.setVisibility(View.VISIBLE);
        amountManualLayout = view.findViewById(R.id.amountManualLayout);
        amountManualLayout.setVisibility(View.GONE);
        picker_visibility = view.findViewById(R.id.picker_visibility);
        picker_visibility.setOnClickListener(this);
        EditText manualEntryAmount = view.findViewById(R.id.amountManual);
        confirmButton.setOnClickListener(this);
        Log.d(logTag, "onCreate: " + billCode + " " + providerName + " " + "text");
        SetTitelText(byteCode);
        // Each case picks its visible rows and installs its picker. The contact row is shown only
        // for "304" and "305", the codes whose confirm path accepts a phone number; the phone
        // field is hidden where the confirm path uses the ID or the amount alone.
        switch (byteCode) {
            case "301":
                //sobisu
                picker_visibility.setVisibility(View.GONE);
                customerLayout.setVisibility(View.VISIBLE);
                sobisu();
                break;
            case "613":
                //broadlink
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                broodLink();
                break;

            case "304":
                //adsl
                picker_visibility.setVisibility(View.VISIBLE);
                // Limits typed and set text to 9 characters, which, together with isPhoneTrue's
                // length check, means only a 9-character phone number passes.
                phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                adslUnlimited();
                break;
            case "305":
                //adsl
                picker_visibility.setVisibility(View.VISIBLE);
                phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                adslVolume();
                break;
            case "618":
                //dish e-pin

                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                disHomeEpin();
                break;
            case "306":
                picker_visibility.setVisibility(View.GONE);
                // For "306" the ID row's label comes from the cashId string resource, and the
                // setup runs before the rows are shown.
                lableCasIdCustId.setText(getString(R.string.cashId));
                disHomepin();
                customerLayout.setVisibility(View.VISIBLE);
                phoneInput.setVisibility(View.GONE);
                break;

            case "307":
                amountManualLayout.setVisibility(View.GONE);
                amountAutoLayout.setVisibility(View.VISIBLE);

                picker_visibility.setVisibility(View.GONE);
                //sim tv
                customerLayout.setVisibility(View.VISIBLE);
                lableCasIdCustId.setText("Customer Id");
                phoneInput.setVisibility(View.GONE);
                simTV();
                break;
            case "616":
                //net tv
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                netTvEpin();
                break;
            case "634":
                //mero tv
                picker_visibility.setVisibility(View.GONE);
                phoneInput.setVisibility(View.GONE);
                meroTvEpin();
                break;

        }
    }

    /**
     * Setup for code "307": billCode is fixed to the service code and the simTv array fills the
     * picker. The confirm path reads the amount back from the field's text.
     */
    public void simTV() {
        billCode = byteCode;
        String[] values = getResources().getStringArray(R.array.simTv);
        amountValues = new ArrayList<>(Arrays.asList(values));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }

    /**
     * Setup for code "301": billCode is fixed to the service code and the sobisu array fills the
     * picker. onViewCreated shows the customer row, and isPhoneFalse checks only the amount.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void sobisu() {
        billCode = byteCode;
        String[] values = getResources().getStringArray(R.array.sobisu);
        amountValues = new ArrayList<>(Arrays.asList(values));
        amountText.setFocusable(false);
        amountText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    InputMethodManager imm2 = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(amountText.getWindowToken(), 0);
                    DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {

                        @Override
                        public void onDatePickCompleted(int position, String value) {
                            amount = value;
                            amountText.setText(value);

                        }
                    }).textConfirm("DONE")
                            .textCancel("CANCEL")
                            .btnTextSize(16)
                            .viewTextSize(25)
                            .setValues(amountValues)
                            .build();
                    pickerPopWin.showPopWin(getActivity());

                }
                return true;
            }
        });
    }

}

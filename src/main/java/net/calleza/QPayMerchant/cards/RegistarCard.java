/*
 * Registers a payment card. The user types a dash-grouped card number and an MM/YYYY expiry, then
 * picks an account type. The register button checks these locally before posting them to a card
 * registration service. Two text watchers format the input as it is typed, the account-type picker
 * sets accountTypeCode, and onClick reads all three to choose between error feedback and starting
 * the Cardregistration task. That task shares the fragment's fields (app_id, lat, lng, the expiry
 * parts and the progress dialog). On a success status it stores the card in the local database and
 * shows a dialog that swaps in the card profile screen.
 */
package net.calleza.QPayMerchant.cards;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

/**
 * Holds form state in package-visible fields that the inner Cardregistration task reads and writes
 * directly, besides the values passed to its constructor.
 */
public class RegistarCard extends Fragment implements View.OnClickListener {

    EditText cardNumberEdit, expiryDateEdit;
    TextView accountTypeText;
    private String app_id, term_id;
    Button registerButton;
    /**
     * Picks the success branch in onPostExecute: zero and positive values both insert the card and
     * show success, while a negative value shows the failure dialog; this class only reads it, so
     * the int default of zero applies unless it is set from outside.
     */
    int registrationMode;
    /**
     * Separator that the card-number watcher inserts after each group of four digits; onClick
     * strips it with a literal "-" pattern, so both must change together.
     */
    private static final char space = '-';
    /**
     * accountTypeCode stays empty until the picker chooses Saving or Checking, and onClick treats
     * any length other than one as no selection; the card and expiry parts are recomputed on each
     * register tap and read later by onPostExecute.
     */
    String accountTypeCode = "", cardFirstFour, cardLastFour, cardNumberDigits, expiryMonth, expiryYear, selectedAccountType = "";
    QpayMerchantDatabase database;
    List<String> accountTypes;
    QPayProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Shared-preferences file that holds the last known lat and lng strings sent with each
     * registration.
     */
    String preferencesName = "location";
    LinearLayout hideKeyboardLayout;
    /**
     * Empty strings when the preferences hold no location; they are sent exactly as read.
     */
    private String lat, lng;

    /**
     * Loads drawable/<filename> from the assets and wraps the decoded bitmap for the current
     * resources; an IOException from open reaches the caller, and the stream is closed in finally
     * even if decoding throws. BitmapFactory returns null for data it cannot decode, which gives a
     * drawable with no bitmap.
     */
    public static Drawable getAssetImage(Context context, String filename) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        InputStream buffer = new BufferedInputStream((assets.open("drawable/" + filename)));
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(buffer);
        } finally {
            buffer.close();
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Shows a non-cancelable success dialog whose proceed button replaces the
     * bill_payment_container content with CardProfileMain, so the user can leave only through that
     * button; an exception in the transaction is printed after the dialog is already dismissed.
     */
    public void custumdialogSucess(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
        TextView dialogmessage, dialogtitle;
        ImageView imageView;

        dialogmessage = (TextView) dialogView.findViewById(R.id.dialog_msg);
        dialogtitle = (TextView) dialogView.findViewById(R.id.title);
        imageView = (ImageView) dialogView.findViewById(R.id.dialog_icon);
        imageView.setImageResource(R.drawable.ic_card_verification_success);
        dialogtitle.setText(title);
        dialogmessage.setText(message);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View buttonproceed = dialogView.findViewById(R.id.proceed_txt);
        buttonproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    CardProfileMain cardProfileMain = new CardProfileMain();
                    FragmentTransaction fragmentTransaction = getFragmentManager()
                            .beginTransaction();
                    fragmentTransaction
                            .replace(R.id.bill_payment_container, cardProfileMain).commit();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
        // The window size is set after show(), copying the dialog's current attributes first; 300
        // by 320 dp are scaled by density, e.g. density 2.0 gives 600 by 640 pixels.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        layoutParams.width = (int) (300 * density);
        layoutParams.height = (int) (320 * density);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Built like the success variant but with the failure layout and icon; its button only
     * dismisses, leaving the form as it is so the user can correct it and retry.
     */
    public void custumdialogfailure(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialogmessage, dialogtitle;
        ImageView imageView;
        dialogmessage = (TextView) dialogView.findViewById(R.id.dialog_msg);
        dialogtitle = (TextView) dialogView.findViewById(R.id.title);
        imageView = (ImageView) dialogView.findViewById(R.id.dialog_image);
        imageView.setImageResource(R.drawable.ic_card_verification_failure);
        dialogtitle.setText(title);
        dialogmessage.setText(message);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View buttonproceed = dialogView.findViewById(R.id.proceed_txt);
        buttonproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        // Slightly larger than the success dialog: 320 by 340 dp, e.g. 960 by 1020 pixels at
        // density 3.0.
        layoutParams.width = (int) (320 * density);
        layoutParams.height = (int) (340 * density);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * For registration the checks run in this order: empty field, expiry parsing, duplicate
     * lookup, account type, blocked prefixes, lengths and finally whether the expiry month is
     * past; only when all pass does the network task start.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.reghister_card_process:
                try {
                    expiryDateEdit.clearFocus();
                    cardNumberEdit.clearFocus();
                    if (cardNumberEdit.getText().toString().isEmpty() && cardNumberEdit.getText().toString() != null) {
                        cardNumberEdit.setError("Enter card number.");
                    } else {
                        // Taken from the displayed text, so the dashes count: for
                        // 1234-5678-9012-3456 the first four are 1234 and the last four 3456; text
                        // shorter than four characters is taken whole.
                        cardLastFour = cardNumberEdit.getText().toString().substring(Math.max(cardNumberEdit.getText().toString().length() - 4, 0));
                        cardFirstFour = cardNumberEdit.getText().toString().substring(0, Math.min(cardNumberEdit.getText().toString().length(), 4));
                        // Removes the separators to get the digits that are sent and stored.
                        cardNumberDigits = cardNumberEdit.getText().toString().replaceAll("-", "");
                        // For MM/YYYY input the month is the first two characters and the year the
                        // last two, so expDate is YYMM; a month of 08 with a year ending in 27
                        // gives 2708.
                        expiryMonth = expiryDateEdit.getText().toString().substring(0, Math.min(expiryDateEdit.getText().toString().length(), 2));
                        expiryYear = expiryDateEdit.getText().toString().substring(Math.max(expiryDateEdit.getText().toString().length() - 2, 0));
                        String expDate;
                        expDate = expiryYear.concat(expiryMonth);
                        // Today and the expiry are both parsed at month precision with a strict
                        // MM/yyyy format, so each becomes the first day of its month; an expiry
                        // that does not parse throws here, and the catch shows the generic
                        // snackbar before any later check runs.
                        DateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
                        dateFormat.setLenient(false);
                        String today = dateFormat.format(new Date());
                        Date todayDate = dateFormat.parse(today);
                        Date expirydate = dateFormat.parse(expiryDateEdit.getText().toString());
                        Log.d("RegistarCard", "today date : " + todayDate);
                        Log.d("RegistarCard", "exp date : " + expirydate);
                        // Whole days between the two month starts: zero for the current month,
                        // positive for later months and negative for earlier ones, so the later
                        // daysBetween >= 0 test accepts the current month.
                        long diff = expirydate.getTime() - todayDate.getTime();
                        long daysBetween = (diff / (1000 * 60 * 60 * 24));
                        Log.d("RegistarCard", "differences is : " + daysBetween);
                        // Counts local entries that match the last four characters and the YYMM
                        // expiry; any positive count blocks re-registration.
                        int count = database.checkLast_4_reg(cardLastFour, expDate);
                        Log.d("RegistarCard", "count data : " + count + "last_4 + " + cardLastFour);
                        Log.d("RegistarCard", "term_id = " + term_id + accountTypeCode);


                        // Only the single-letter codes S or C set by the picker pass; the initial
                        // empty code leads to the prompt to select a type.
                        if (accountTypeCode.length() == 1) {

                            // Duplicates are rejected before the prefix check. Numbers starting
                            // with 7, 8 or 9 are then refused with a snackbar showing up to their
                            // first six digits. An empty digit string makes substring(0, 1) throw,
                            // which the catch reports as invalid input.
                            if (count > 0) {
                                custumdialogfailure("Already Registered!", "Card ending with last four digit " + cardLastFour + " already exits in your profile.");

                            } else if (!cardNumberDigits.startsWith("999881") &&
                                    !cardNumberDigits.substring(0, 1).equals("7") &&
                                    !cardNumberDigits.substring(0, 1).equals("8") &&
                                    !cardNumberDigits.substring(0, 1).equals("9")) {


                                // Proceeding needs at least 16 digits and an expiry of exactly
                                // seven characters; otherwise the field at fault is marked and a
                                // snackbar is shown.
                                if (cardNumberDigits.isEmpty() || cardNumberDigits.length() < 16 || expiryDateEdit.getText().toString().isEmpty() || expiryDateEdit.getText().toString().length() != 7) {


                                    if (cardNumberDigits.isEmpty() || cardNumberDigits.length() < 16 || (cardNumberDigits.length() > 19)) {
                                        cardNumberEdit.setError("Please Insert Valid Input");
                                    }

                                    // The expiry field is marked only when empty; an expiry of the
                                    // wrong length gets just the snackbar.
                                    if (expiryDateEdit.getText().toString().isEmpty())
                                        expiryDateEdit.setError("Please Insert Valid Input");
                                    new Utils().showSnackbar(v, "Enter Valid Card and Expiry Date.");

                                } else {
                                    Log.d("RegistarCard", "card number : " + cardLastFour.trim());
                                    Log.d("RegistarCard", "card number : " + cardLastFour);


                                    // A past expiry month clears both fields instead of sending
                                    // the request.
                                    if (daysBetween >= 0) {
                                        // The task gets its values through the constructor, but
                                        // when it runs it still reads app_id, lat, lng and the
                                        // expiry parts from the fragment.
                                        new Cardregistration(expDate, term_id, accountTypeCode, cardNumberDigits).execute();

                                    } else {
                                        cardNumberEdit.getText().clear();
                                        expiryDateEdit.getText().clear();
                                        new Utils().showSnackbar(v, "Enter Valid Card and Expiry Date.");

                                    }
                                }
                            } else {
                                new Utils().showSnackbar(v, "Card starting with first six digit " + cardNumberDigits.substring(0, Math.min(cardNumberDigits.length(), 6)) + " is not allowed to register.");
                            }

                        } else {
                            new Utils().showSnackbar(v, "Select Card type.");

                        }
                    }
                } catch (Exception e) {
                    // Any exception in the checks, such as a parse failure or an out-of-range
                    // substring, ends in the same generic snackbar.
                    e.printStackTrace();
                    new Utils().showSnackbar(v, "Enter Valid Card and Expiry Date.");
                }
                break;
            case R.id.amount_pay:
                // The first tap lands here: showAmount replaces this view's listener with one that
                // opens the picker, and performClick fires that new listener so the picker opens
                // on the same tap. Later taps go straight to the new listener and skip this
                // switch.
                showAmount(v);
                v.performClick();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location and the terminal and app identifiers are read once per fragment creation, so a
        // location saved later is not sent until the fragment is created again.
        preferences = getActivity().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");


        getActivity().setTitle("Add Card");
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        database.getWritableDatabase();

        term_id = database.getTermId();
        app_id = database.getAppId();
    }

    /**
     * Guides MM/YYYY entry: onTextChanged appends the slash after a valid month and checks the
     * year at full length, while afterTextChanged hides the keyboard once seven characters are
     * present.
     */
    private TextWatcher mDateEntryWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            if (s.length() == 7) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(expiryDateEdit.getWindowToken(), 0);

            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // ignore
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //enter the valid date and put the '/' in between month and year.
            String year;
            boolean isValidDate = false;
            String text = s.toString();
            int textlength = text.length();

            // Typing the second character (before == 0, so nothing was replaced) parses it as a
            // month, and 1 to 12 appends the slash. setText re-enters this watcher with three
            // characters, which sets the error, but the outer call then clears it because
            // isValidDate is true.
            if (textlength == 2 && before == 0) {

                int month = Integer.parseInt(s.toString());

                if (month >= 1 && month <= 12) {
                    text += "/";
                    expiryDateEdit.setText(text);
                    expiryDateEdit.setSelection(text.length());
                    isValidDate = true;
                }
            } else if (s.length() == 7 && before == 0) {
                year = s.toString().substring(3);
                int thisyear = Calendar.getInstance().get(Calendar.YEAR);
                int userEnteredYear = Integer.parseInt(year);
                if (userEnteredYear >= thisyear) {
                    isValidDate = true;
                }
                expiryDateEdit.clearFocus();
            } else if (s.length() == 7) {
                isValidDate = true;
            }


            // Every other length, e.g. a single month digit, shows the format error until the text
            // becomes valid.
            if (!isValidDate) {
                expiryDateEdit.setError("Enter a valid date: MM/YYYY");
            } else {
                expiryDateEdit.setError(null);
                // A valid entry takes focus back, so the clearFocus in the year branch holds only
                // when the year is rejected.
                expiryDateEdit.requestFocus();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.register_card, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        try {
            cardNumberEdit = (EditText) v.findViewById(R.id.card_number);
            expiryDateEdit = (EditText) v.findViewById(R.id.date);
            registerButton = (Button) v.findViewById(R.id.reghister_card_process);
            accountTypeText = (TextView) v.findViewById(R.id.amount_pay);
            hideKeyboardLayout=(LinearLayout)v.findViewById(R.id.hidekey_work_register);
            accountTypeText.setOnClickListener(this);
            expiryDateEdit.addTextChangedListener(mDateEntryWatcher);

            // Formats the card number as dash-separated groups of four. Every fifth position is a
            // separator slot: deleting back onto a trailing dash removes it, and a digit typed
            // there is rewritten with a dash before it, e.g. 12345 becomes 1234-5.
            cardNumberEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    // Removes a dangling dash, e.g. deleting from 1234-5 leaves 1234-, which
                    // becomes 1234, so the next delete removes a digit rather than a separator.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        final char c = s.charAt(s.length() - 1);
                        if (space == c) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                    // Insert char where needed.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);
                        // The split count allows insertion only while the text has at most four
                        // groups; setText re-runs this watcher on the new text, which is one past
                        // the slot and so left unchanged.
                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 4) {
                            cardNumberEdit.setText(s.toString().substring(0, s.length() - 1) + String.valueOf(space) + c);
                        }
                    }
                    // Moves the cursor back to the end, because setText resets it.
                    cardNumberEdit.setSelection(cardNumberEdit.getText().length());
                    // Length 23 is 19 digits plus four dashes, so focus moves to the expiry field;
                    // shorter numbers need a manual move.
                    if (s.length() == 23) {
                        expiryDateEdit.requestFocus();
                    }

                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {



                }

            });

            registerButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the acc_type array into accountTypes and installs a listener on the account-type field
     * that hides the keyboard and opens a picker over those values; onClick calls it on the first
     * tap.
     */
    public void showAmount(final View view) {
        String[] account = getResources().getStringArray(R.array.acc_type);
        accountTypes = new ArrayList<String>(Arrays.asList(account));
        accountTypeText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(hideKeyboardLayout.getWindowToken(), 0);
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int position, String value) {

                        // Only Saving and Checking map to a code; any other value appears in the
                        // field but keeps the previous code, so onClick may still find it empty
                        // and ask for a type.
                        selectedAccountType = value;
                        if(selectedAccountType.equals("Saving")) {
                            accountTypeCode = "S";

                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(hideKeyboardLayout.getWindowToken(), 0);

                        }
                        else if(selectedAccountType.equals("Checking")) {
                            accountTypeCode = "C";
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(hideKeyboardLayout.getWindowToken(), 0);

                        }

                        accountTypeText.setText(value);
                    }
                })
                        .textConfirm("DONE") //text of confirm button
                        .textCancel("CANCEL") //text of cancel button
                        .btnTextSize(16) // button text size
                        .viewTextSize(16) // pick view text size
                        .setValues(accountTypes)

                        .build();
                pickerPopWin.showPopWin(getActivity());
            }
        });
    }

    /**
     * Sends the registration off the main thread. onPreExecute shows a blocking progress dialog
     * held in the fragment's progressDialog field, doInBackground posts the JSON request, and
     * onPostExecute dismisses the dialog and acts on the returned status.
     */
    public class Cardregistration extends AsyncTask<String, String, JSONObject> {
        String expiryDate, termId, actType, cardNumber;

        public Cardregistration(String expDate, String term_id, String accountTypeCode, String cardNumberDigits) {
            expiryDate = expDate;
            termId = term_id;
            actType = accountTypeCode;
            cardNumber = cardNumberDigits;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            // returnJson stays null on any failure, including a network error or a body that is
            // not JSON, and onPostExecute then handles it as a failure.
            JSONObject returnJson = null, postImageJson;
            String url = "https://merchant-api.example/Service.svc/registercardmerchant";
            try {

                postImageJson = new JSONObject();
                postImageJson.put("app_id", app_id);
                postImageJson.put("term_id", termId);
                // Only the first character of the account code, S or C, is sent.
                postImageJson.put("act_type", actType.substring(0, 1));
                postImageJson.put("card_no", cardNumber);
                postImageJson.put("e_date", expiryDate);
                postImageJson.put("lat", lat);
                postImageJson.put("lng", lng);
                // Read on the background thread from the application object through getActivity();
                // if that throws, the catch below leaves the result null.
                String getToken = ((MerchantApplication) getActivity().getApplication()).getDev_token();
                postImageJson.put("dev_token", getToken);
                Log.d("RegistarCard", "post from card, term_id = " + termId);
                String result = HttpUrlConnectionJson.sendHTTPData(url, postImageJson);
                Log.d("RegistarCard", "Response from card received");
                returnJson = new JSONObject(result);

            } catch (Exception e) {
                Log.d("RegistarCard", "Error Encountered");
                e.printStackTrace();
            }
            return returnJson;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            String status, card_token, bank_name, card_url, message;
            Log.d("RegistarCard", "result received: " + (result != null));
            try {
                // Recomputed from the dash-free digits, so the stored last four are digits only;
                // the task is started only after onClick has checked for at least 16 digits.
                cardLastFour = cardNumber.substring(cardNumber.length() - 4);
                progressDialog.dismiss();
                progressDialog.hide();
                JSONObject jsonObject2 = result.getJSONObject("RegisterCardMerchantResult");
                status = jsonObject2.getString("status");
                bank_name = jsonObject2.getString("bankName");
                card_url = jsonObject2.getString("cardUrl");
                card_token = jsonObject2.getString("card_token");
                message = jsonObject2.getString("message");

                // Besides empty, the literal text null counts as missing, which is what getString
                // returns for a JSON null.
                if (status.equals("null") || status == null || status.isEmpty()) {
                    custumdialogfailure("Card Registration Failure!", "Something went wrong please recheck and register your card.");

                } else if (status.equals("00")) {

                    // Status 00 is success. Zero and positive modes behave alike: each inserts the
                    // card only when its first character is 4, 5, 6, 9, 2 or 3, then shows the
                    // success dialog.
                    if (registrationMode == 0) {
                        if (cardFirstFour.startsWith("4")) {
                            // Stored fields, in order: card token, YYMM expiry, last four digits,
                            // the " R " marker, bank name, card URL, full digits and account code.
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("5")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("6")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("9") || cardFirstFour.startsWith("2") || cardFirstFour.startsWith("3")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        }

                        custumdialogSucess("Card Register Success!", "Card Registered Successfully. In order to use this card verification is required.");

                    } else if (registrationMode > 0) {
                        if (cardFirstFour.startsWith("4")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("5")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("6")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        } else if (cardFirstFour.startsWith("9") || cardFirstFour.startsWith("2") || cardFirstFour.startsWith("3")) {
                            database.insertProfile(card_token, (expiryYear.concat(expiryMonth)), cardLastFour, " R ", bank_name, card_url, cardNumberDigits, actType.substring(0, 1));
                        }
                        custumdialogSucess("Card Register Success!", "Card Registered Successfully. In order to use this card verification is required.");

                    } else {
                        custumdialogfailure("Card Registration Failure!", "Something went wrong please recheck and register your card.");
                    }
                } else if(status.equals("04")){
                    // Status 04 shows the server's own message; any other code gets the generic
                    // text.
                    custumdialogfailure("Card Registration Failure!", message);

                }
                else {
                    custumdialogfailure("Card Registration Failure!", "Something went wrong please recheck and register your card.");
                }
            } catch (Exception e) {
                progressDialog.dismiss();
                progressDialog.hide();
                custumdialogfailure("Card Registration Failure!", "Something went wrong please recheck and register your card.");

                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created for each task and stored in the shared field, replacing the
            // reference held from any earlier task.
            progressDialog = new QPayProgressDialog(getContext());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

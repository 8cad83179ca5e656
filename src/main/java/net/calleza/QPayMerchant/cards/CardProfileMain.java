/*
 * Shows the merchant's saved cards from the local profile table and runs the server calls made on
 * them: card verification, balance inquiry, deletion and a wallet balance fetch. Each call is an
 * AsyncTask that posts JSON to a gateway endpoint. Verification and balance inquiry then poll a
 * status endpoint through the Handler until the reply is no longer "LO" or the shared counter
 * reaches ten, and send an acknowledgment afterwards. The tasks share fragment fields: pDialog is
 * opened by the task that starts a flow and closed by whichever later task ends it, and the pin
 * entered for verification is reused by the single retry. Most flows end in a dialog whose button
 * replaces the container with a fresh CardProfileMain, which rereads the table and starts with its
 * counters and flags reset.
 */
package net.calleza.QPayMerchant.cards;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.floatingactionbutton.FloatingActionButton;
import net.calleza.QPayMerchant.floatingactionbutton.FloatingActionsMenu;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the listener for both the floating buttons and long presses on the card list, so
 * every touch on this screen goes through onClick or onItemLongClick below.
 */
public class CardProfileMain extends Fragment implements View.OnClickListener, AdapterView.OnItemLongClickListener {
    private ListView listView;
    /**
     * term_id, app_id, lat, lng and device_token are loaded once in onCreate and read by the tasks
     * when they build their requests. The response fields are written in a task's doInBackground
     * and read in its onPostExecute, so each one holds only the latest reply of its kind.
     */
    private String last_4, exp_date, card_no_full, pin, term_id, app_id, status, resp_code, delet_status, device_token,
            lat, lng, status_verification_last, avail_bal_inquiry, status_inquiry, resp_code_inquiry, message;
    SharedPreferences preferences;
    /**
     * Created in deletCard.onPreExecute and closed only by that task's onPostExecute, separate
     * from pDialog, so a delete can run while verification or inquiry state is held elsewhere.
     */
    QPayProgressDialog deleteProgressDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment. The delayed runnables posted
     * by the two polling methods run on that thread, and each starts its status task from there.
     */
    private Handler handler = new Handler();
    private QpayMerchantDatabase qpayDatabases;
    private TextView qpay_card_cbalance;
    private SQLiteDatabase db;
    private LinearLayout emptyCardlayout;
    private FloatingActionButton fab1, fab2;
    private Boolean isFabOpen = false;
    private FloatingActionsMenu fab;
    private CardListAdapter cardListAdapter;
    /**
     * Opened by VerifyCardAsynkTasky or GetbalanceeachCard in onPreExecute. The polling, retry and
     * status tasks never create their own; they dismiss this instance when a flow ends, so it
     * stays on screen across the whole chain of requests.
     */
    private QPayProgressDialog pDialog;
    /**
     * Incremented once per status check by both runInFiftnVerify and runinBalance, and compared
     * with 10 by both status tasks. It is never reset within one fragment instance; only a new
     * CardProfileMain starts again at zero.
     */
    private int counter = 0;
    // only one retry with the other card nature is allowed on response code 20/76
    boolean keyCardRetryAllowed = true;
    /**
     * Set when a pin dialog is shown and cleared by its proceed (with a 4-digit pin) or cancel
     * button. verifyCard and getbalanceIngCard share it, so only one pin dialog of either kind can
     * be open at once.
     */
    boolean pinDialogShown = false;
    /**
     * Set in onItemLongClick and cleared by either button of the delete dialog. The dialog is not
     * cancelable, so those two buttons are the only way to clear it.
     */
    boolean deleteDialogShown = false;
    /**
     * Name of the shared preferences file that holds the last known "lat" and "lng" strings.
     */
    String locationPrefsName = "location";

    //================================ON CREATE=========================================//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("My Cards");
        // Mode 0 opens the file as private to the app. Missing keys give an empty string rather
        // than null, so the lat and lng put into request bodies are never null.
        preferences = getActivity().getSharedPreferences(locationPrefsName, 0);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        qpayDatabases = new QpayMerchantDatabase(getActivity());
        db = qpayDatabases.getReadableDatabase();
        // The writable handle kept in db serves every later profile query in this fragment,
        // including the list refresh after verify or delete.
        db = qpayDatabases.getWritableDatabase();
        // Terminal id, app id, last four digits and expiry come from the merchant database once
        // per fragment instance. A new instance, created after each dialog, reloads them.
        term_id = qpayDatabases.getTermId();
        app_id = qpayDatabases.getAppId();
        last_4 = qpayDatabases.getLast_4();
        exp_date = qpayDatabases.getExp();
        // The device token is copied from the application object at creation time.
        // ReVerifyCardAsynkTasky and GetbalanceeachCard send this copy, while VerifyCardAsynkTasky
        // reads the application again when it builds its body.
        device_token = ((MerchantApplication) getActivity().getApplication()).getDev_token();
    }

    //==============================ON CREATE VIEW=================================//
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.card_profile_main_dash, container, false);
    }

    //===================VIEW CREATED=====================================//
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyCardlayout = (LinearLayout) view.findViewById(R.id.emptyCardlayout);
        listView = (ListView) view.findViewById(R.id.setting_list);
        // Every row of the profile table backs the list. The adapter keeps this cursor, and later
        // changeCursor calls replace it after a row is verified or deleted.
        Cursor c = db.rawQuery(" select * from profile ", null);
        cardListAdapter = new CardListAdapter(getContext(), c, this);
        cardListAdapter.swapCursor(c);
        listView.setAdapter(cardListAdapter);
        listView.setOnItemLongClickListener(this);
        // A null or empty cursor means no saved cards. Only a non-empty result hides the
        // empty-state layout and keeps the user here.
        if (c != null && c.getCount() > 0) {
            emptyCardlayout.setVisibility(View.GONE);
        } else {
            // With no cards, BillPayActivity is opened with id "add_card" and the hosting activity
            // is finished, so this screen is left straight away and the user starts by registering
            // a card.
            Intent payIntent = new Intent(getActivity(), BillPayActivity.class);
            payIntent.putExtra("id", "add_card");
            startActivity(payIntent);
            getActivity().finish();
            emptyCardlayout.setVisibility(View.VISIBLE);
        }

        // Starts the wallet balance fetch on entry. GetQpaybalance builds its own endpoint and
        // body from the fragment fields.
        new GetQpaybalance().execute("https://api.merchant-gateway.example/Gateway.svc/getmerchbalance" + term_id);
        floatingBottom(view);
        // Hides any soft keyboard left open by the previous screen, using the window token of
        // whatever view currently has focus. Nothing is done when no view is focused.
        View view1 = getActivity().getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the view is torn down the adapter's profile cursor is replaced with null, so the
        // cursor does not stay attached to a list that no longer exists.
        if (cardListAdapter != null) {
            cardListAdapter.changeCursor(null);
        }
    }

    /**
     * Binds the two floating buttons and routes their clicks to onClick. registerCard opens card
     * registration and top_off_neaw opens top-off card selection.
     */
    public void floatingBottom(View view) {
        fab2 = (FloatingActionButton) view.findViewById(R.id.top_off_neaw);
        fab1 = (FloatingActionButton) view.findViewById(R.id.registerCard);
        fab = (FloatingActionsMenu) view.findViewById(R.id.fab);
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(getResources().getColor(R.color.white));
        fab1.setOnClickListener(this);
        fab2.setOnClickListener(this);
    }

    //===============================CLICK EVENT=========================//
    @Override
    public void onClick(View v) {
        // Both cases swap the bill_payment_container content and retitle the activity. Exceptions,
        // such as a null fragment manager after detach, are only logged.
        switch (v.getId()) {
            case R.id.registerCard:
                try {
                    RegistarCard fragments = new RegistarCard();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity)
                            .replace(R.id.bill_payment_container, fragments).commit();
                    getActivity().setTitle("Select Card ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.top_off_neaw:
                try {
                    // Two counts decide the top-off path: rows whose act_flag is 'V' and all rows.
                    // Both cursors are closed before branching, because only the counts are
                    // needed.
                    SQLiteDatabase db1 = qpayDatabases.getWritableDatabase();
                    Cursor c = db1.rawQuery(" select * from profile where act_flag  = 'V'  ", null);
                    Cursor c1 = db1.rawQuery(" select * from profile  ", null);
                    c.moveToFirst();
                    int row = c.getCount();
                    int rowAll = c1.getCount();
                    Log.d("CardProfile", "check row : " + row + "receiver : " + rowAll);
                    c.close();
                    c1.close();
                    // With 3 cards of which 1 is verified, row is 1 and rowAll is 3, so card
                    // selection opens. With 2 cards and none verified, the snackbar asks the user
                    // to verify. With no cards, it asks the user to register and verify.
                    if (rowAll > 0) {
                        if (row > 0) {
                            TopoffselectCard fragment = new TopoffselectCard();
                            getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity)
                                    .replace(R.id.bill_payment_container, fragment).commit();
                            getActivity().setTitle("Select Card ");
                        } else {
                            Utils utils = new Utils();
                            utils.showSnackbar(v, "Please verify your card in order to use this feature.");
                        }
                    } else {
                        Utils utils = new Utils();
                        utils.showSnackbar(v, "Please register and verify your card in order to use this feature.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //===================================DIALOG FOR DELETEING CARD===============================//
    public void dialogDelete(String cardId, String last_4_only, String expDate, String cardToken) {
        // Builds a non-cancelable confirmation dialog for one card. Proceed sends the server
        // delete and cancel only closes the dialog; both clear deleteDialogShown so the next long
        // press can open a new dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        final TextView dialog_msg = (TextView) dialog_layout.findViewById(R.id.dialog_msg);
        final TextView dialogTitle = (TextView) dialog_layout.findViewById(R.id.text_title);
        ImageView img_icon = (ImageView) dialog_layout.findViewById(R.id.img_icon);
        img_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
        img_icon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red_btn_bg_color), PorterDuff.Mode.MULTIPLY);
        dialogTitle.setText("Are You Sure?");
        dialog_msg.setText("Do you want to delete Card Profile ending with " + last_4_only + " ?");
        builder.setView(dialog_layout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_layout.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialogShown = false;
                dialog.dismiss();
            }
        });
        dialog_layout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialogShown = false;
                // The arguments map in order to deletCard's last_4_only, exp_date, cardId and
                // primaryAccountNumber. cardToken is the value read with getCardType in
                // onItemLongClick and is sent as card_token.
                new deletCard(last_4_only, expDate, cardId, cardToken).execute();
                dialog.dismiss();
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        });
        dialog.show();
        // Window size is set after show(), when the window attributes exist. Sizes are given in dp
        // and multiplied by the screen density: at density 2.0, 280 by 340 becomes 560 by 680
        // pixels, centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        lp.width = (int) (280 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    //===========================ON ITEM LONG CLICK=========================//
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The item id is used as the profile row id. The three lookups fetch the last four digits,
        // expiry and card type of that row for the confirmation text and the delete request.
        String last_4 = qpayDatabases.getLast_4Top(String.valueOf(id));
        String expdate = qpayDatabases.getExp_card(String.valueOf(id));
        String cardToken = qpayDatabases.getCardType(String.valueOf(id));
        // Without this guard, repeated long presses would stack several delete dialogs for the
        // same card.
        if (!deleteDialogShown) {
            deleteDialogShown = true;
            dialogDelete(String.valueOf(id), last_4, expdate, cardToken);
            Log.d("CardProfile", "last for delete " + last_4);
        }
        // Returning true marks the long press as consumed, so no ordinary item click follows it.
        return true;
    }

    //================PIN DIALOG FOR CARD VERIFICATION=====================//
    public void verifyCard(String cardId) {
        // Builds a pin dialog that starts card verification for one profile row. The keyboard is
        // forced visible while the dialog is up and hidden again once a valid pin has been
        // submitted.
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custum_dialog_entrcardpin);
        final EditText inputPin = (EditText) dialog.findViewById(R.id.enter_pin);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView enter_pin_purcash = (TextView) dialog.findViewById(R.id.proceed_pin_enter);
        final TextView cancel_pin_enter = (TextView) dialog.findViewById(R.id.cancel_pin_enter);
        final TextView verifyContent = (TextView) dialog.findViewById(R.id.verify_content);
        verifyContent.setVisibility(View.VISIBLE);
        verifyContent.setText(getString(R.string.card_verify_diolog_message));
        enter_pin_purcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputPin.getWindowToken(), 0);
                // The pin is stored in the fragment field, not a local, because the verification
                // retry for codes 20 and 76 reads it from there.
                pin = inputPin.getText().toString();
                // Only exactly four characters pass: "123" or "12345" set an error on the field
                // and keep the dialog open, with pinDialogShown still set.
                if (pin != null && pin.length() == 4) {
                    pinDialogShown = false;
                    // The last four digits and the card type are read from the row just before
                    // sending, so they match the current database state.
                    String last4 = qpayDatabases.getLast_4Top(cardId);
                    String cardType = qpayDatabases.getCardType(cardId);
                    // The arguments map positionally: the row id becomes
                    // cardId, and the card type read from the database becomes cardToken.
                    new VerifyCardAsynkTasky("10.00", term_id, pin, last4, cardId, cardType).execute();
                    dialog.dismiss();
                    // Returns the activity window to a hidden keyboard after the dialog's
                    // forced-visible mode.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } else {
                    inputPin.setError("Please enter valid pin");
                }
            }
        });
        cancel_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pinDialogShown = false;
                dialog.dismiss();
                // Dismiss already removes the dialog; hide adds nothing further. Clearing
                // pinDialogShown first lets either pin dialog open again.
                dialog.hide();
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        });
        // The dialog object is built on every call but shown only when no pin dialog is already
        // flagged. A second tap while one is open just creates and discards a dialog that never
        // appears.
        if (!pinDialogShown) {
            pinDialogShown = true;
            dialog.show();
        }
    }


    /**
     * Pin dialog for a card balance inquiry on one profile row. It follows the same pattern as
     * verifyCard, but the pin stays local and the keyboard mode also follows the text length.
     */
    public void getbalanceIngCard(String cardId) {
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custum_dialog_entrcardpin);
        final EditText inputPin = (EditText) dialog.findViewById(R.id.enter_pin);
        final TextView enter_pin_purcash = (TextView) dialog.findViewById(R.id.proceed_pin_enter);
        final TextView cancel_pin_enter = (TextView) dialog.findViewById(R.id.cancel_pin_enter);

        inputPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the fourth digit is typed the window mode switches to hidden, so the
                // keyboard is not forced up again when focus changes.
                if (s.length() == 4) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
        // The forced-visible mode is only applied if the pin field actually took focus.
        if (inputPin.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        enter_pin_purcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = inputPin.getText().toString();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputPin.getWindowToken(), 0);
                // Exactly four characters start the inquiry. Anything else shows an error and
                // forces the keyboard back up for correction.
                if (pin.length() == 4) {
                    pinDialogShown = false;
                    String last_4 = qpayDatabases.getLast_4Top(cardId);
                    String card_type = qpayDatabases.getCardType(cardId);
                    // Positionally, cardId becomes GetbalanceeachCard's primaryAccountNumber and
                    // card_type becomes its cardToken. The card type is what is sent as
                    // card_token.
                    new GetbalanceeachCard(last_4, pin, cardId, card_type).execute();
                    dialog.dismiss();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } else {
                    inputPin.setError("Please Insert Valid Pin Number");
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });


        cancel_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                pinDialogShown = false;
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        // Same shared guard as in verifyCard, so a verification pin dialog and a balance pin
        // dialog cannot be open together.
        if (!pinDialogShown) {
            pinDialogShown = true;
            dialog.show();
        }
    }


    //==================================RUN TO CHECK THE STATUS OF THE CARD VERIFICATION RESULT===========================//
    public void runInFiftnVerify(final String app_id, final String term_id, final String stan, final String t_flag, final String cardId, String crrn, String last_4_only, String primaryAccountNumber) {
        // Schedules one status check after Tags.TPAUSED milliseconds.
        // CheckTxnStatusSTResultVeruify calls this again on "LO", which gives a repeated poll with
        // a fixed delay between checks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is raised before the task runs. On a fresh instance the first check
                // sees 1 and the tenth sees 10, where an "LO" reply then ends in a timeout instead
                // of another poll, so there are at most ten checks.
                counter++;
                new CheckTxnStatusSTResultVeruify(app_id, term_id, stan, t_flag, cardId, crrn, last_4_only, primaryAccountNumber).execute();
            }
        }, Tags.TPAUSED);

    }

    //======================================RUN FOR BALANCE REQUEST=================================//
    public void runinBalance(final String term_id, final String stan, final String app_id, final String cardId, String crrn) {
        // Balance counterpart of runInFiftnVerify, using the same delay and the same counter.
        // Inquiry polls therefore count toward the same limit as verification polls made earlier
        // on this instance.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                counter++;
                new CheckBalanceInqStatusResult(term_id, stan, app_id, cardId, crrn).execute();
            }
        }, Tags.TPAUSED);
    }

    //=====================================ACK CALL==================================//
    public class Ackclass extends AsyncTask<String, String, String> {
        private String app_id, term_id, stan, crrn;

        public Ackclass(String app_id, String term_id, String stan, String crrn) {
            this.app_id = app_id;
            this.term_id = term_id;
            this.stan = stan;
            this.crrn = crrn;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null if the body cannot be built or the request throws, because the exception
            // is caught and only printed.
            String response = null;
            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                jsonObject.put("app_id", app_id);
                jsonObject.put("term_id", term_id);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                Log.d("CardProfile", "ack post : " + jsonObject);
                response = HttpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/appackmerchant", jsonObject);
                Log.d("CardProfile", "response : " + jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    //============================Get merchant wallet balance=====================//
    public class GetQpaybalance extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject postDataParams = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            String resp = null;
            try {
                postDataParams.put("term_id", term_id);
                postDataParams.put("app_id", app_id);
                postDataParams.put("lat", lat);
                postDataParams.put("lng", lng);
                String responses = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/getmerchbalance", postDataParams);
                JSONObject json = new JSONObject(responses);
                // A reply without GetMerchBalanceResult, or a null response, throws and leaves
                // resp null. All three catch blocks only print the exception.
                JSONObject aes = json.getJSONObject("GetMerchBalanceResult");
                resp = aes.getString("wallet_amount");
                status = aes.getString("status");
            } catch (JSONException j) {
                j.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    //================================CHECKLING CARD VERIFICATION STATUS======================//
    public class CheckTxnStatusSTResultVeruify extends AsyncTask<String, String, String> {
        String app_id, term_id, stan, t_flag, cardId, crrn, last_4_only, primaryAccountNumber;

        public CheckTxnStatusSTResultVeruify(String app_id, String term_id, String stan, String t_flag, String cardId, String crrn, String last_4_only, String primaryAccountNumber) {
            this.app_id = app_id;
            this.term_id = term_id;
            this.stan = stan;
            this.t_flag = t_flag;
            this.cardId = cardId;
            this.crrn = crrn;
            this.last_4_only = last_4_only;
            this.primaryAccountNumber = primaryAccountNumber;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String message = null;
            JSONObject postDataParams = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                postDataParams.put(Tags.APPID, app_id);
                postDataParams.put("term_id", term_id);
                postDataParams.put("stan", stan);
                postDataParams.put("crrn", crrn);
                postDataParams.put("t_flag", t_flag);
                String responses = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/checkTxnStatusstmerchant", postDataParams);
                JSONObject json = new JSONObject(responses);
                JSONObject aes = json.getJSONObject("CheckTxnStatusSTMerchantResult");
                // If no earlier check set this field it is null after a failure, and the equals
                // call below throws into the catch, which shows the generic failure message.
                status_verification_last = aes.getString("status");
                resp_code = aes.getString("resp_code");
                message = aes.getString("displayMsg");
                Log.d("CardProfile", "card verify " + resp_code);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return message;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                Log.d("CardProfile", "response : " + s);
                Log.d("CardProfile", "got rest  code : " + resp_code);
                Log.d("CardProfile", " faidle rest code  status code : " + status_verification_last);
                // The outer status must be "00" before resp_code is looked at. Any other outer
                // status fails at once, without an acknowledgment.
                if (status_verification_last.equals("00")) {
                    // Full success marks the row 'V', acknowledges, reloads the list from a new
                    // cursor and shows the server's display message in the success dialog.
                    if (resp_code.equals("00")) {
                        pDialog.dismiss();
                        pDialog.hide();
                        qpayDatabases.updateProfileFlag(" 'V' ", cardId);
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        Cursor c = db.rawQuery(" select * from profile ", null);
                        cardListAdapter.changeCursor(c);
                        cardListAdapter.notifyDataSetChanged();
                        custumdialogSucess("Card Verification Success!", s);
                    } else if (resp_code.equals("20") || resp_code.equals("76")) {
                        if (keyCardRetryAllowed) {
                            keyCardRetryAllowed = false;
                            // retry once with the other card nature
                            String cardNature = qpayDatabases.getKeyCardType(cardId);
                            String cardNOFull = qpayDatabases.getKeyCardFullNo(cardId);
                            Log.d("CardProfile", "case 20 : card nature : " + cardNature);
                            Log.d("CardProfile", "case 20 card no loaded : " + (cardNOFull != null));
                            if (cardNature.equals("S")) {
                                // updateCardnature drops the quotes, as updateProfileFlag does
                                // for 'V'. The value stored and the account_type sent with the
                                // retry are kept in step.
                                qpayDatabases.updateCardnature("'C'", cardId);
                                // The retry asks for an amount of "100.00" and reuses the pin
                                // field set in verifyCard. last_4_only and primaryAccountNumber
                                // are carried over from the first attempt.
                                new ReVerifyCardAsynkTasky("100.00", term_id, pin, last_4_only, cardId, "C", primaryAccountNumber).execute();
                            } else if (cardNature.equals("C")) {
                                qpayDatabases.updateCardnature("'S'", cardId);
                                new ReVerifyCardAsynkTasky("100.00", term_id, pin, last_4_only, cardId, "S", primaryAccountNumber).execute();
                            }
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            custumdialogfailure("Card Verification Failure!", s);
                        }
                    } else if (resp_code.equals("08") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Card Verification Failure!", s);
                    } else if (resp_code.equals("55") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Card Verification Failure!", s);
                    } else if (resp_code.equals("75") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Card Verification Failure!", s);
                    } else if (resp_code.equals("96") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Card Verification Failure!", s);
                    } else if (resp_code.equals("LO") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        if (counter < 10) {
                            runInFiftnVerify(app_id, term_id, stan, t_flag, cardId, crrn, last_4_only, primaryAccountNumber);
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4_only + " could not be verified due to connection time out.");
                        }
                    } else {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4_only + " could not be verified. Please try again later.");
                    }

                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4_only + " could not be verified. Please try again later.");
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4_only + " could not be verified. Please try again later.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Retries a verification with the other account type after code 20 or 76. On acceptance it
     * goes back into the same status polling with a new stan and crrn.
     */
    public class ReVerifyCardAsynkTasky extends AsyncTask<String, String, JSONObject> {
        String amount, term_id, pin, last_4, cardId, account_type, primaryAccountNumber;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        public ReVerifyCardAsynkTasky(String amount, String term_id, String pin, String last_4, String cardId, String account_type, String primaryAccountNumber) {
            this.amount = amount;
            this.term_id = term_id;
            this.pin = pin;
            this.last_4 = last_4;
            this.cardId = cardId;
            this.account_type = account_type;
            this.primaryAccountNumber = primaryAccountNumber;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = null;
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                JSONObject data = new JSONObject();
                // The account type ("C" or "S") matches the nature just written to the database.
                // card_token carries primaryAccountNumber from the first attempt.
                data.put(Tags.ACCOUNT_TYPE, account_type);
                data.put(Tags.APPID, app_id);
                data.put(Tags.AMOUNT, amount);
                data.put("term_id", term_id);
                data.put("last_4", last_4);
                data.put("pin", pin);
                data.put("card_token", primaryAccountNumber);
                data.put("dev_token", device_token);
                data.put("lat", lat);
                data.put("lng", lng);
                Log.d("CardProfile", "data for RetryVerificationResult card posted");
                URL url = new URL("https://api.merchant-gateway.example/Gateway.svc/selftopoffmerchant");
                // Posts to the retry verification endpoint. The response is parsed here, so an
                // unparsable or null reply leaves jsonObject null for onPostExecute.
                String response = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/retryverificationmerchant", data);
                Log.d("CardProfile", "RetryVerificationResult from php = " + response);
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                Log.d("CardProfile", "Error Encountered");
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            try {
                Log.d("CardProfile", "self top off result " + jsonObject.toString());
                // A null result throws at getJSONObject and lands in the catch, which closes
                // pDialog and shows the generic failure.
                JSONObject jsonRobjectResult = jsonObject.getJSONObject("RetryVerificationMerchantResult");
                String status = jsonRobjectResult.getString("status");
                String message = jsonRobjectResult.getString("msg");
                String stan = jsonRobjectResult.getString("stan");
                String crrn = jsonRobjectResult.getString("crrn");

                // Status "00" means the retry was accepted. Polling restarts with the new stan and
                // crrn, t_flag "1", and the fragment's term_id rather than this task's field of
                // the same name.
                if (!status.equals("null") && !status.isEmpty() && status != null && status.equals("00")) {
                    runInFiftnVerify(app_id, CardProfileMain.this.term_id, stan, "1", cardId, crrn, last_4, primaryAccountNumber);
                } else if (status.equals("55")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", message);
                } else if (status.equals("75")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", message);
                } else if (status.equals("99")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4 + " could not be verified. Please try again later.");
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4 + " could not be verified. Please try again later.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                pDialog.dismiss();
                pDialog.hide();
                custumdialogfailure("Card Verification Failure!", "Your card ending with " + last_4 + " could not be verified. Please try again later.");
            }
        }
    }

    //====================CALL FOR CHECKING BALANCE INQ AFTER RUN=====================//
    public class CheckBalanceInqStatusResult extends AsyncTask<String, String, String> {
        String term_id, stan, app_id, cardId, crrn;

        public CheckBalanceInqStatusResult(String term_id, String stan, String app_id, String cardId, String crrn) {
            this.term_id = term_id;
            this.stan = stan;
            this.app_id = app_id;
            this.cardId = cardId;
            this.crrn = crrn;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject postDataParams = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                postDataParams.put("app_id", app_id);
                postDataParams.put("term_id", term_id);
                postDataParams.put("stan", stan);
                postDataParams.put("crrn", crrn);
                // t_flag is fixed at "1" here, the same value the verification flow uses when it
                // starts polling.
                postDataParams.put("t_flag", "1");
                String responses = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/balanceinqstatusmerchant", postDataParams);
                JSONObject json = new JSONObject(responses);
                JSONObject aes = json.getJSONObject("CheckBalanceInqStatusMerchantResult");
                status_inquiry = aes.getString("status");
                avail_bal_inquiry = aes.getString("avail_bal");
                resp_code_inquiry = aes.getString("resp_code");
                message = aes.getString("displayMsg");
                Log.d("CardProfile", "doInBackground: " + responses);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; the outcome travels only through the fragment fields set
            // above.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // A null, empty or literal "null" response code is treated as a failure, with an
                // acknowledgment and the server message, which may itself be null.
                if (resp_code_inquiry != null && !resp_code_inquiry.isEmpty() && !resp_code_inquiry.equals("null")) {
                    // Success closes pDialog, shows the balance and sends the acknowledgment. The
                    // balance is saved only when the user confirms in displayBalance.
                    if (resp_code_inquiry.equals("00")) {
                        pDialog.dismiss();
                        displayBalance(avail_bal_inquiry, cardId);
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                    } else if (resp_code_inquiry.equals("LO")) {
                        if (counter < 10) {
                            runinBalance(term_id, stan, app_id, cardId, crrn);
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            custumdialogfailure("Balance Inquiry Failure!", "We are unable to complete your request. Time out.");
                        }
                    } else {
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Balance Inquiry Failure!", message);
                    }
                } else {
                    new Ackclass(app_id, term_id, stan, crrn).execute();
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Balance Inquiry Failure!", message);
                }
            } catch (Exception e) {
                // Any exception closes the progress dialog first, so the screen is not left
                // blocked if showing the failure dialog also throws.
                pDialog.dismiss();
                pDialog.hide();
                e.printStackTrace();
                try {
                    custumdialogfailure("Failure!", "We are unable to complete your request.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    //==========================DISPLAY BALANCE IN POPUP DIALOG=================================//
    public void displayBalance(String balance, final String cardId) {
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_balance_inquiry);
        final TextView card_balance = (TextView) dialog.findViewById(R.id.balance_card);
        TextView ok_bt = (TextView) dialog.findViewById(R.id.ok);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The balance string from the server is shown unchanged after an "NPR " prefix.
        card_balance.setText("NPR " + balance);
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The date is stored as two-digit day, month and year separated by slashes,
                    // taken from the device clock at the moment OK is pressed.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
                    String currentDate = dateFormat.format(Calendar.getInstance().getTime());
                    String date = currentDate.replace("+", "");
                    qpayDatabases.updatecard_balance(balance, cardId, date);
                    Log.d("CardProfile", "balance and card id : " + balance + cardId);
                    dialog.dismiss();
                    // A new fragment replaces this one, so the list is rebuilt from the table and
                    // shows the updated balance.
                    CardProfileMain fragments = new CardProfileMain();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragments).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        // Same dp to pixel conversion as the delete dialog, at 300 by 340 dp.
        lp.width = (int) (300 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    //================DIALOG FOR SUCESS CARD ==================================//
    public void custumdialogSucess(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView dialog_msg = (TextView) dialog_layout.findViewById(R.id.dialog_msg);
        final TextView dialogTitle = (TextView) dialog_layout.findViewById(R.id.title);
        ImageView img = (ImageView) dialog_layout.findViewById(R.id.dialog_icon);
        img.setImageResource(R.drawable.ic_success);
        dialog_msg.setText(message);
        dialogTitle.setText(title);
        builder.setView(dialog_layout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_layout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CardProfileMain fragments = new CardProfileMain();
                getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragments).commit();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        lp.width = (int) (320 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    //=====================DIALOG FOR FAILURE CARD===================================//
    public void custumdialogfailure(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView dialog_msg = (TextView) dialog_layout.findViewById(R.id.dialog_msg);
        final TextView dialogTitle = (TextView) dialog_layout.findViewById(R.id.title);
        dialogTitle.setText(title);
        dialog_msg.setText(message);
        builder.setView(dialog_layout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_layout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                CardProfileMain fragments = new CardProfileMain();
                getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragments).commit();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float scale = getResources().getDisplayMetrics().density;
        lp.width = (int) (320 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Plain message box whose ok button closes it; nothing else happens when it is pressed.
     */
    public void message(String msg) {
        new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                })
                .show();
    }

    //=================ASYNK TASK FOR CARD VERIFICATION (SELF TOP OFF)===================//
    @SuppressLint("StaticFieldLeak")
    private class VerifyCardAsynkTasky extends AsyncTask<String, String, JSONObject> {
        String amount, termId, pin, last4, cardId, cardToken;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is assigned to the shared field here, so the polling and retry
            // tasks that follow can close it.
            pDialog = new QPayProgressDialog(getContext());
            pDialog.setCancelable(false);
            pDialog.show();
        }

        private VerifyCardAsynkTasky(String amount, String termId, String pin, String last4, String cardId, String cardToken) {
            this.amount = amount;
            this.termId = termId;
            this.pin = pin;
            this.last4 = last4;
            this.cardId = cardId;
            this.cardToken = cardToken;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject jsonObject = null;
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                JSONObject data = new JSONObject();
                data.put(Tags.APPID, app_id);
                data.put(Tags.AMOUNT, amount);
                data.put("term_id", termId);
                data.put("last_4", last4);
                data.put("pin", pin);
                data.put("card_token", cardToken);
                // t_flag is fixed at "1" and matches the t_flag passed to runInFiftnVerify below.
                data.put("t_flag", "1");
                // Device token and location are read from the application object at request time,
                // not from the values cached in onCreate.
                data.put("dev_token", ((MerchantApplication) getActivity().getApplication()).getDev_token());
                data.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                data.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                Log.d("CardProfile", "post selftopoff");
                URL url = new URL("https://api.merchant-gateway.example/Gateway.svc/selftopoffmerchant");
                String response = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/selftopoffmerchant", data);
                Log.d("CardProfile", "Response selftopoff" + response);
                jsonObject = new JSONObject(response);
            } catch (Exception e) {
                Log.d("CardProfile", "Error Encountered");
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            try {
                Log.d("CardProfile", "response" + jsonObject);
                // A null result from a failed request throws here and ends in the catch below with
                // the generic failure.
                JSONObject jsonRobjectResult = jsonObject.getJSONObject("SelfTopOffMerchantResult");
                String resp_code = jsonRobjectResult.getString("resp_code");
                String message = jsonRobjectResult.getString("msg");
                String stan = jsonRobjectResult.getString("stan");
                String crrn = jsonRobjectResult.getString("crrn");
                jsonRobjectResult.getString("status");

                if (!resp_code.equals("null") && !resp_code.isEmpty() && resp_code != null && resp_code.equals("00")) {
                    // Here cardId is the local row id and cardToken is the value read with
                    // getCardType. They are passed on as cardId and primaryAccountNumber for
                    // the polling and the retry.
                    runInFiftnVerify(app_id, term_id, stan, "1", cardId, crrn, last4, cardToken);
                } else if (resp_code.equals("VR")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    qpayDatabases.updateProfileFlag(" 'V' ", cardId);
                    Cursor c = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(c);
                    cardListAdapter.notifyDataSetChanged();
                    custumdialogSucess("Card Verification Success!", message);
                } else if (resp_code.equals("CN")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    qpayDatabases.deletCard(cardId);
                    Cursor c = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(c);
                    cardListAdapter.notifyDataSetChanged();
                    custumdialogfailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else if (resp_code.equals("55")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", message);
                } else if (resp_code.equals("75")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", message);
                } else if (resp_code.equals("99")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card could not be verified successfully.");
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Card Verification Failure!", "Your card could not be verified successfully.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                pDialog.dismiss();
                pDialog.hide();
                Log.d("CardProfile", "error " + e);
                custumdialogfailure("Card Verification Failure!", "Your card could not be verified successfully.");
            }
        }
    }

    //=====================ASYN TASK FOR DELETE CARD==============================//
    public class deletCard extends AsyncTask<String, String, String> {
        String last_4_only, exp_date, cardId, primaryAccountNumber;

        public deletCard(String last_4_only, String exp_date, String cardId, String primaryAccountNumber) {
            this.last_4_only = last_4_only;
            this.exp_date = exp_date;
            this.cardId = cardId;
            this.primaryAccountNumber = primaryAccountNumber;
        }


        protected void onPreExecute() {
            super.onPreExecute();
            // A separate progress dialog is used, so a delete does not replace the pDialog held by
            // another flow.
            deleteProgressDialog = new QPayProgressDialog(getContext());
            deleteProgressDialog.setCancelable(false);
            deleteProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {

            JSONObject postDataParams = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            try {
                postDataParams.put("app_id", app_id);
                postDataParams.put("term_id", term_id);
                postDataParams.put("last_4", last_4_only);
                postDataParams.put("exp_date", exp_date);
                postDataParams.put("card_token", primaryAccountNumber);
                postDataParams.put("lat", lat);
                postDataParams.put("lng", lng);
                Log.d("CardProfile", "delete post : " + postDataParams);
                String responses = httpUrlConnectionJson.sendHTTPData("https://api.merchant-gateway.example/Gateway.svc/deletecardmerchant", postDataParams);
                JSONObject json = new JSONObject(responses);
                JSONObject aes = json.getJSONObject("DeleteCardMerchantResult");
                // The status is kept in the fragment field delet_status and also returned as the
                // task result.
                delet_status = aes.getString("status");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return delet_status;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // A null status, from a failed request, throws at equals, closes the progress
                // dialog and shows a failure message. Any status other than "00" does the same.
                if (s.equals("00")) {
                    deleteProgressDialog.dismiss();
                    deleteProgressDialog.hide();
                    // The server delete has succeeded, so the row is removed locally by id and the
                    // list is pointed at a new cursor.
                    qpayDatabases.deletCard(cardId);
                    Cursor c = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(c);
                    cardListAdapter.notifyDataSetChanged();
                    // The fragment is then replaced anyway, so the table is reread and the
                    // empty-card redirect in onViewCreated runs if this was the last card.
                    CardProfileMain fragment = new CardProfileMain();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragment).commit();
                } else {
                    deleteProgressDialog.dismiss();
                    deleteProgressDialog.hide();
                    custumdialogfailure("Card Delete Failure!", "Your card ending with " + last_4_only + " could not be deleted. Please try again later.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                deleteProgressDialog.dismiss();
                deleteProgressDialog.hide();
                try {
                    custumdialogfailure("Card Delete Failure!", "Your card ending with " + last_4_only + " could not be deleted. Please try again later.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class GetbalanceeachCard extends AsyncTask<Void, Void, JSONObject> {
        String last4, pin, primaryAccountNumber, cardToken;

        @Override
        protected void onPreExecute() {
            // Like VerifyCardAsynkTasky, it opens the shared pDialog that the balance status task
            // later closes.
            pDialog = new QPayProgressDialog(getContext());
            pDialog.setCancelable(false);
            pDialog.show();
        }

        private GetbalanceeachCard(String last4, String pin, String primaryAccountNumber, String cardToken) {
            this.last4 = last4;
            this.pin = pin;
            this.primaryAccountNumber = primaryAccountNumber;
            this.cardToken = cardToken;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            JSONObject jsonRespRecticateObj = null;
            String data;
            HttpURLConnection con = null;
            try {
                JSONObject jsonObjRectid = new JSONObject();
                jsonObjRectid.put("app_id", app_id);
                jsonObjRectid.put("dev_token", device_token);
                jsonObjRectid.put("term_id", term_id);
                jsonObjRectid.put("last_4", last4);
                // cardToken holds the card type read in getbalanceIngCard, and that value is sent
                // as card_token.
                jsonObjRectid.put("card_token", cardToken);
                jsonObjRectid.put("pin", pin);
                jsonObjRectid.put("lat", ((MerchantApplication) (getActivity().getApplication())).getLat());
                jsonObjRectid.put("lng", ((MerchantApplication) (getActivity().getApplication())).getLng());
                data = jsonObjRectid.toString();
                Log.d("CardProfile", "data for post payment_option card balance inq prepared");
                URL url = new URL("https://api.merchant-gateway.example/Gateway.svc/balanceinquirymerchant");
                // Connect and read timeouts are 30000 ms each, so a stalled server fails the task
                // after about thirty seconds per phase instead of hanging.
                con = (HttpURLConnection) url.openConnection();
                con.setDoOutput(true);
                con.setDoInput(true);
                con.setConnectTimeout(30000);
                con.setReadTimeout(30000);
                con.setRequestMethod("POST");
                // The body is sent with a fixed length equal to the byte count of the JSON string,
                // so the server receives a Content-Length instead of chunked data.
                con.setFixedLengthStreamingMode(data.getBytes().length);
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                OutputStream os = new BufferedOutputStream(con.getOutputStream());
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(data);
                Log.d("CardProfile", "Data sent to php");
                writer.flush();
                writer.close();
                os.close();
                con.connect();
                InputStream input = new BufferedInputStream(con.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                String line = null;
                StringBuilder sb = new StringBuilder();
                // Response lines are appended without separators; the JSON parser does not need
                // the line breaks.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                input.close();
                String json = sb.toString();
                Log.d("CardProfile", "Response from php = " + json);
                jsonRespRecticateObj = new JSONObject(json);
                con.disconnect();
            } catch (Exception e) {
                Log.d("CardProfile", "Error Encountered");
                e.printStackTrace();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return jsonRespRecticateObj;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            try {
                // A null result from a failed request throws at toString and ends in the catch
                // with the generic failure.
                Log.d("CardProfile", jsonObject.toString());
                JSONObject jsonRobjectResult = jsonObject.getJSONObject("BalanceInquiryMerchantResult");
                String status = jsonRobjectResult.getString("status");
                String authCode = jsonRobjectResult.getString("auth_code");
                String rrn = jsonRobjectResult.getString("crrn");
                String stan = jsonRobjectResult.getString("stan");
                jsonRobjectResult.getString("msg");

                // The balance inquiry only starts polling when both status and auth_code are "00".
                // The card id, not the token, is passed on as cardId, for the balance update
                // later.
                if (status.equals("00")) {
                    if (authCode.equals("00") && !authCode.isEmpty() && !authCode.equals("null") && status != null) {
                        runinBalance(term_id, stan, app_id, primaryAccountNumber, rrn);
                    } else {
                        // Status "00" with any auth_code other than "00" is reported as a generic
                        // failure, without polling or an acknowledgment.
                        pDialog.dismiss();
                        pDialog.hide();
                        custumdialogfailure("Failure!", "We are unable to complete your request.");
                    }
                } else if (status.equals("CN")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    qpayDatabases.deletCard(primaryAccountNumber);
                    Cursor c = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(c);
                    cardListAdapter.notifyDataSetChanged();
                    custumdialogfailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Failure!", "We are unable to complete your request.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    pDialog.dismiss();
                    pDialog.hide();
                    custumdialogfailure("Failure!", "We are unable to complete your request.");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }
    }

}

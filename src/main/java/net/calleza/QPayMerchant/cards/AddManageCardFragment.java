/*
 * Lists the card profiles stored in the local profile table and lets the user check a card's
 * balance, verify it, or delete it, each through a chain of AsyncTasks that post JSON to the
 * payment service. Balance and verification start from a PIN dialog, send a first request, and on
 * success schedule status polls every 3 seconds through the Handler until a final code arrives or
 * the shared counter reaches 10. Polls and finished transactions are acknowledged with Ackclass.
 * The tasks share the pDialog progress dialog, the counter, the retry and dialog-guard flags, and
 * several result fields written in doInBackground and read in onPostExecute. Most outcomes update
 * the database, re-query the list cursor, and then reload the screen by replacing this fragment
 * with a fresh instance, which also resets every field.
 */
package net.calleza.QPayMerchant.cards;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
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
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.floatingactionbutton.FloatingActionButton;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the card list. Clicks on the floating button open card selection, and long presses on a
 * row open the delete confirmation; both listeners are this fragment.
 */
public class AddManageCardFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemLongClickListener {
    private FloatingActionButton addDebiCard, fab1, fab2;
    /**
     * Created by CardBalance or VerifyCardAsynkTasky in onPreExecute and dismissed by whichever
     * later task ends the chain. The polling tasks and ReverificationCard never create it, so they
     * depend on one of those two having run first.
     */
    private QPayProgressDialog pDialog;
    /**
     * Several of these are written on a background thread and read back in onPostExecute:
     * status_inquiry, avail_bal_inquiry, resp_code_inquiry and message by the balance poll;
     * status_verification_last and resp_code by the verification poll; status by GetQpaybalance.
     * pin is set by verifyCard and reused by the retry. A request that throws before assignment
     * leaves the earlier value, or null, in place.
     */
    private String app_id, device_token, pin, last_4, exp_date, status, avail_bal_inquiry, resp_code_inquiry, check_balance_inq_result, message, status_inquiry, status_verification_last, resp_code;
    /**
     * Writable handle opened in onCreate and used for every raw query of the profile table that
     * feeds the list adapter.
     */
    private SQLiteDatabase db;
    private QpayMerchantDatabase qpayDatabases;
    private AddCardListAdapter cardListAdapter;
    private String cust_id;
    /**
     * lat and lng come from the location preferences in onCreate, default to an empty string when
     * nothing is saved, and are sent with most requests.
     */
    private String lat;
    private String lng;
    private ListView listView;
    /**
     * Shown when the profile query returns no rows, and hidden otherwise; see onViewCreated.
     */
    private LinearLayout emptyCardlayout;
    /**
     * Progress dialog owned by deletCard, kept apart from pDialog so a deletion does not share
     * state with balance or verification chains.
     */
    QPayProgressDialog deleteProgressDialog;
    /**
     * Kept as a field and returned by deletCard. A deletion whose request throws before assignment
     * therefore returns whatever an earlier deletion in this instance stored, or null on the
     * first.
     */
    private String delet_status;

    /**
     * Terminal id loaded in onCreate and sent with every request. The inner task classes declare
     * their own termId field, which shadows this one inside them.
     */
    String termId;
    /**
     * Created when the fragment is constructed, so delayed poll runnables run on that thread's
     * looper and start their AsyncTasks from there.
     */
    private Handler handler = new Handler();
    /**
     * Incremented each time a delayed poll fires, shared by the balance and verification polls,
     * and compared against 10 to stop polling. It only resets when the fragment is replaced by a
     * new instance.
     */
    private int counter = 0;
    /**
     * for location
     */
    SharedPreferences sharedPreferences;
    /**
     * Name of the SharedPreferences file that onCreate reads lat and lng from.
     */
    String locationPrefsName = "location";
    private Boolean isFabOpen = false;
    /**
     * Allows one account-type switch per fragment instance after a 20 or 76 verification code. It
     * is cleared before ReverificationCard starts, so a second 20 or 76 ends in
     * dialogRetryFailure.
     */
    boolean retryAllowed = true;

    /**
     * Shows a non-cancelable success dialog with the given title and message. Its proceed button
     * reloads the screen by replacing this fragment in bill_payment_container with a new instance,
     * which re-queries the card list.
     */
    public void custumdialogSucess(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msg_txt = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.title);
        ImageView img = (ImageView) dialogLayout.findViewById(R.id.dialog_icon);
        img.setImageResource(R.drawable.ic_card_verification_success);
        txt_title.setText(title);
        msg_txt.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialogs = builder.create();
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt = (TextView) dialogLayout.findViewById(R.id.proceed_txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                // Exceptions from the transaction, such as when the fragment is no longer attached
                // and has no fragment manager, are only logged.
                try {
                    dialogs.dismiss();
                    AddManageCardFragment fragment = new AddManageCardFragment();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragment).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogs.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogs.getWindow().getAttributes());
        float dpWidth = 300;
        float dpHeight = 320;
        // Converts the fixed dp size to pixels with the display density. For example, at density
        // 1.5 the 300 by 320 dp box becomes 450 by 480 px, and the int cast truncates any
        // fraction.
        float scale = getResources().getDisplayMetrics().density;
        int width = (int) (dpWidth * scale);
        int height = (int) (dpHeight * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogs.getWindow().setAttributes(lp);
    }

    /**
     * Failure dialog with the failure layout and icon, sized 320 by 340 dp. Proceed also reloads
     * the fragment. There is no try block here, so an error in the transaction propagates from the
     * click handler.
     */
    public void dialogFailure(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg_txt = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.title);
        ImageView img = (ImageView) dialogLayout.findViewById(R.id.dialog_image);
        img.setImageResource(R.drawable.ic_card_verification_failure);
        txt_title.setText(title);
        msg_txt.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialogs = builder.create();
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt = (TextView) dialogLayout.findViewById(R.id.proceed_txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                AddManageCardFragment fragment = new AddManageCardFragment();
                getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragment).commit();
            }
        });
        dialogs.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogs.getWindow().getAttributes());
        float dpWidth = 320;
        float dpHeight = 340;
        float scale = getResources().getDisplayMetrics().density;
        int width = (int) (dpWidth * scale);
        int height = (int) (dpHeight * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogs.getWindow().setAttributes(lp);
    }

    /**
     * Same layout, size and reload behaviour as dialogFailure. It is used on the account-type
     * retry paths and after a repeated 20 or 76 code.
     */
    public void dialogRetryFailure(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg_txt = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.title);
        ImageView img = (ImageView) dialogLayout.findViewById(R.id.dialog_image);
        img.setImageResource(R.drawable.ic_card_verification_failure);
        txt_title.setText(title);
        msg_txt.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialogs = builder.create();
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt = (TextView) dialogLayout.findViewById(R.id.proceed_txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
                AddManageCardFragment fragment = new AddManageCardFragment();
                getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragment).commit();
            }
        });
        dialogs.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogs.getWindow().getAttributes());
        float dpWidth = 320;
        float dpHeight = 340;
        float scale = getResources().getDisplayMetrics().density;
        int width = (int) (dpWidth * scale);
        int height = (int) (dpHeight * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogs.getWindow().setAttributes(lp);
    }

    /**
     * Shows the polled balance prefixed with a currency label. On OK it stores the balance and
     * today's formatted date against the card, then reloads the fragment so the list shows the new
     * value. cardId is the card key that runinBalance carried in its cardId parameter.
     */
    public void displayBalance(final String balance, final String cardId) {
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_balance_inquiry);
        TextView balance_card = (TextView) dialog.findViewById(R.id.balance_card);
        TextView proceed_pin_enter = (TextView) dialog.findViewById(R.id.ok);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        balance_card.setText("NPR " + balance);
        proceed_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The pattern yields the abbreviated day name, a comma, the abbreviated month,
                    // the day, the full year and a trailing space, in the default locale. Any plus
                    // sign is then removed from the result.
                    SimpleDateFormat sdfCurrent = new SimpleDateFormat("E,MMM d, yyyy ");
                    String formattedDate = sdfCurrent.format(Calendar.getInstance().getTime()).replace("+", "");
                    // The database write happens before the dismiss and reload. If it throws, the
                    // catch only logs the error and the dialog stays open.
                    qpayDatabases.updatecard_balance(balance, cardId, formattedDate);
                    Log.d("CardManage", "balance and card id : " + balance + cardId);
                    dialog.dismiss();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, new AddManageCardFragment()).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float dpWidth = 300;
        float dpHeight = 340;
        float scale = getResources().getDisplayMetrics().density;
        int width = (int) (dpWidth * scale);
        int height = (int) (dpHeight * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Binds the add-card floating button and routes its clicks to onClick.
     */
    public void floatingBottom(View view) {
        addDebiCard = (FloatingActionButton) view.findViewById(R.id.addDebiCard);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        Paint paint = shapeDrawable.getPaint();
        int color = getResources().getColor(R.color.white);
        paint.setColor(color);
        addDebiCard.setOnClickListener(this);
    }

    /**
     * Guard shared by getCardBalance and verifyCard so only one PIN dialog is shown at a time. It
     * is cleared on cancel or on a valid PIN, and stays set while an invalid PIN keeps the dialog
     * open.
     */
    boolean dialogShowing = false;

    /**
     * Asks for a 4-character PIN and then starts CardBalance with the card's stored last four
     * digits. A new dialog is built on every call, but it is shown only when no PIN dialog is
     * already open.
     */
    public void getCardBalance(final String cardId) {
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custum_dialog_entrcardpin);
        final EditText txtPin = (EditText) dialog.findViewById(R.id.enter_pin);
        TextView proceed_pin_enter = (TextView) dialog.findViewById(R.id.proceed_pin_enter);
        TextView cancel_pin_enter = (TextView) dialog.findViewById(R.id.cancel_pin_enter);
        txtPin.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // After the fourth character, asks the activity window, not the dialog window, to
                // keep the soft keyboard hidden.
                if (s.length() == 4) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        if (txtPin.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        proceed_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pin = txtPin.getText().toString();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtPin.getWindowToken(), 0);
                // Only the length is checked. For example, a 2-character entry sets the error and
                // leaves the dialog open, while any 4 characters are accepted.
                if (pin.length() == 4) {
                    dialogShowing = false;
                    String last_4Top = qpayDatabases.getLast_4Top(cardId);
                    // getCardType's result is passed as CardBalance's fourth argument, which
                    // CardBalance sends as card_token.
                    String cardToken = qpayDatabases.getCardType(cardId);
                    CardBalance cardBalance = new CardBalance(last_4Top, pin, cardId, cardToken);
                    // execute() runs CardBalance.onPreExecute synchronously, so the progress
                    // dialog is already up when this PIN dialog is dismissed.
                    cardBalance.execute();
                    dialog.dismiss();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } else {
                    txtPin.setError("Please Insert Valid Pin Number");
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }

        });
        cancel_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShowing = false;
                dialog.dismiss();
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        // Whether or not it is shown, the listeners above are already attached to this dialog
        // instance.
        if (!dialogShowing) {
            dialogShowing = true;
            dialog.show();
        }
    }

    /**
     * Plain alert with a single ok button that closes it.
     */
    public void message(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        dialogInterface.cancel();
                    }
                }).show();
    }

    /**
     * Only the add-card button is handled. It switches to CardListFragment with custom animations
     * and then retitles the host. The transaction is committed before the cast to BillPayActivity,
     * so with a different host the ClassCastException is logged after the switch is already
     * queued.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addDebiCard:
                /**
                 * Add card.
                 */
                try {
                    CardListFragment billPayFragment = new CardListFragment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity, R.anim.animation_two_activity).replace(R.id.bill_payment_container, billPayFragment);
                    fragmentTransaction.commit();
                    ((BillPayActivity) getActivity()).setTitle("Select Card");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Must run before onViewCreated, which uses db, termId and the lat and lng values loaded here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * for location
         */
        //getting preferences file.....
        sharedPreferences = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        lat = sharedPreferences.getString("lat", "");
        lng = sharedPreferences.getString("lng", "");
        /**
         * for database
         */
        qpayDatabases = new QpayMerchantDatabase(getActivity());
        qpayDatabases.getReadableDatabase();
        qpayDatabases.getWritableDatabase();
        // db keeps the writable handle that every profile query in this fragment uses.
        db = qpayDatabases.getWritableDatabase();
        termId = qpayDatabases.getTermId();
        app_id = qpayDatabases.getAppId();
        // last_4 and exp_date hold the database's default card values. In the shown code last_4
        // only appears in the logged delete string.
        last_4 = qpayDatabases.getLast_4();
        exp_date = qpayDatabases.getExp();
        MerchantApplication merchantApplication = (MerchantApplication) getActivity().getApplication();
        // The device token comes from the application object and is sent as dev_token in the
        // balance and verification requests.
        device_token = merchantApplication.getDev_token();
        Log.d("CardManage", "device token from card main : " + device_token);
        Log.d("CardManage", "cust_id from card profile maina: " + cust_id);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_card, container, false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cardListAdapter != null) {
            cardListAdapter.changeCursor(null);
        }
    }

    // Polls the verification status again after 3 seconds
    public void runInFiftnVerify(final String appId, final String termId, final String stan, final String t_flag, final String cardId, final String ccrn, final String last4, final String cardToken) {
        // A new CheckTxnStatusSTResultVeruify is built on every poll, since an AsyncTask instance
        // can be executed only once. counter rises when the runnable fires, not when it is
        // scheduled.
        final Runnable r = new Runnable() {
            public void run() {
                counter++;
                CheckTxnStatusSTResultVeruify cardVerification = new CheckTxnStatusSTResultVeruify(appId, termId, stan, t_flag, cardId, ccrn, last4, cardToken);
                cardVerification.execute();
            }
        };
        handler.postDelayed(r, Tags.TPAUSED);
    }

    /**
     * Prevents a second delete confirmation from opening while one is showing. Its cancel and
     * proceed buttons both clear it.
     */
    boolean deleteDialogShowing = false;

    /**
     * The adapter's item id is used as the card key for the database lookups. The card type is
     * passed on as the token argument of showDeletsweet. Returning true consumes the long press so
     * no normal click follows.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String last_4Top = qpayDatabases.getLast_4Top(String.valueOf(id));
        String exp_card = qpayDatabases.getExp_card(String.valueOf(id));
        String cardType = qpayDatabases.getCardType(String.valueOf(id));
        if (!deleteDialogShowing) {
            deleteDialogShowing = true;
            showDeletsweet(id, last_4Top, exp_card, cardType);
            Log.d("CardManage", "position : " + id);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyCardlayout = (LinearLayout) view.findViewById(R.id.emptyCardlayout);
        listView = (ListView) view.findViewById(R.id.setting_list);
        // Loads every stored card profile; the adapter renders this cursor and receives this
        // fragment as a reference.
        Cursor cursor = db.rawQuery(" select * from profile ", null);
        cardListAdapter = new AddCardListAdapter(getContext(), cursor, AddManageCardFragment.this);
        cardListAdapter.swapCursor(cursor);
        listView.setAdapter(cardListAdapter);
        listView.setOnItemLongClickListener(this);
        // A null or empty cursor shows the empty-state layout instead of an empty list.
        if (cursor != null && cursor.getCount() > 0) {
            emptyCardlayout.setVisibility(View.GONE);
        } else {
            emptyCardlayout.setVisibility(View.VISIBLE);
        }
        GetQpaybalance getQpaybalance = new GetQpaybalance();
        // doInBackground never reads this argument. It builds its own request from the termId,
        // app_id, lat and lng fields.
        getQpaybalance.execute("https://api.gateway.example/Service.svc/getmerchbalance" + termId);
        floatingBottom(view);
        // Hides any soft keyboard left open by the previous screen.
        View view1 = getActivity().getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }
    }

    /**
     * First step of the balance inquiry. It posts the card details and PIN, and on a 00 status
     * with a 00 auth_code it leaves pDialog open and hands the returned stan and crrn to
     * runinBalance for polling.
     */
    private class CardBalance extends AsyncTask<Void, Void, JSONObject> {
        String last4, pin, cardId, cardToken;

        private CardBalance(String last4, String pin, String cardId, String cardToken) {
            this.last4 = last4;
            this.pin = pin;
            this.cardId = cardId;
            this.cardToken = cardToken;
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Stays null if building the request, sending it or parsing the reply throws.
            // onPostExecute then fails on toString and its catch shows the generic failure.
            JSONObject jsonObject1 = null;
            try {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("app_id", app_id);
                jsonObject2.put("dev_token", device_token);
                jsonObject2.put("term_id", termId);
                jsonObject2.put("last_4", last4);
                jsonObject2.put("pin", pin);
                jsonObject2.put("card_token", cardToken);
                jsonObject2.put("lat", lat);
                jsonObject2.put("lng", lng);
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/balanceinquirymerchant", jsonObject2);
                Log.d("CardManage", "Response from php = " + response);
                jsonObject1 = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonObject1;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);

            try {
                Log.d("CardManage", jsonObject.toString());
                // A missing key throws JSONException, which the outer catch turns into the generic
                // failure dialog.
                JSONObject jsonObject1 = jsonObject.getJSONObject("BalanceInquiryResult");
                String status = jsonObject1.getString("status");
                String auth_code = jsonObject1.getString("auth_code");
                String ccrn = jsonObject1.getString("crrn");
                String stan = jsonObject1.getString("stan");
                String msg = jsonObject1.getString("msg");
                if (status.equals("00")) {
                    if (auth_code.equals("00") && !auth_code.isEmpty() && !auth_code.equals("null") && status != null) {
                        check_balance_inq_result = "https://api.gateway.example/Service.svc/balanceinqstatusmerchant" + termId + "/" + stan;
                        // cardId is passed to runinBalance, so the card key travels
                        // through the poll to displayBalance and the balance update.
                        runinBalance(termId, stan, app_id, cardId, ccrn);
                    } else {
                        pDialog.dismiss();
                        dialogFailure("Balance Inquiry Failure!", "We are unable to complete your request.");
                    }
                } else if (status.equals("CN")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    Log.d("CardManage", "position : " + cardId);
                    qpayDatabases.deletCard(cardId);
                    Cursor cursor = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(cursor);
                    cardListAdapter.notifyDataSetChanged();
                    dialogFailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else {
                    pDialog.dismiss();
                    dialogFailure("Balance Inquiry Failure!", "We are unable to complete your request.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    pDialog.dismiss();
                    dialogFailure("Balance Inquiry Failure!", "We are unable to complete your request.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }

        @Override
        protected void onPreExecute() {
            // This progress dialog stays up across the whole poll chain until
            // CheckBalanceInqStatusResult reaches a final answer.
            pDialog = new QPayProgressDialog(getContext());
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    /**
     * Fetches the merchant wallet amount and status. It returns wallet_amount, or null when the
     * request or parsing fails, and writes status into the shared field from the background
     * thread.
     */
    public class GetQpaybalance extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonobject = new JSONObject();

            // Making HTTP request
            String wallet_amount = null;
            HttpUrlConnectionJson jParser = new HttpUrlConnectionJson();
            try {
                jsonobject.put("term_id", termId);
                jsonobject.put("app_id", app_id);
                jsonobject.put("lat", lat);
                jsonobject.put("lng", lng);
                String response = HttpUrlConnectionJson.sendHTTPData("https://api.gateway.example/Service.svc/getmerchbalance", jsonobject);
                JSONObject jsonObject1 = new JSONObject(response).getJSONObject("GetMerchBalanceResult");
                wallet_amount = jsonObject1.getString("wallet_amount");
                status = jsonObject1.getString("status");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return wallet_amount;
        }

        @Override
        protected void onPostExecute(String wallet_amount) {
            super.onPostExecute(wallet_amount);
            try {
                status.equals("00");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


    }

    // Polls the balance inquiry status again after 3 seconds
    public void runinBalance(final String termId, final String stan, final String appId, final String cardId, final String ccrn) {
        // The parameter order is termId, stan, appId, cardId, ccrn. Callers must keep it, because
        // swapping stan and termId would send a valid-looking but wrong request.
        final Runnable r = new Runnable() {
            public void run() {
                counter++;
                CheckBalanceInqStatusResult cardVerification = new CheckBalanceInqStatusResult(termId, stan, appId, cardId, ccrn);
                cardVerification.execute();
            }
        };
        // 3000 ms delay between polls. With the limit of 10, a poll chain that never leaves LO
        // runs about 30 seconds before failing.
        handler.postDelayed(r, Tags.TPAUSED);
    }

    /**
     * One balance status poll. It copies the reply into fragment fields, and onPostExecute then
     * shows the balance, reschedules, or fails, acknowledging the transaction on final results
     * that came back with status 00.
     */
    public class CheckBalanceInqStatusResult extends AsyncTask<String, String, String> {
        String termId, stan, crrn, appId, cardId;

        public CheckBalanceInqStatusResult(String termId, String stan, String appId, String cardId, String ccrn) {
            this.termId = termId;
            this.stan = stan;
            this.appId = appId;
            this.cardId = cardId;
            this.crrn = ccrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonObject2 = new JSONObject();
            NetworkAPI jParser = new NetworkAPI();
            try {
                jsonObject2.put("app_id", appId);
                jsonObject2.put("term_id", termId);
                jsonObject2.put("stan", stan);
                // The balance poll always sends t_flag 1; the verification poll instead forwards
                // the t_flag it was given.
                jsonObject2.put("t_flag", "1");
                Log.d("CardManage", "balance inq status post : " + jsonObject2.toString());
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/balanceinqstatusmerchant", jsonObject2);
                JSONObject jsonObject1 = new JSONObject(response).getJSONObject("CheckBalanceInqStatusResult");
                // These go into fragment fields, not locals. If the request throws, onPostExecute
                // reads the previous poll's values, or nulls that throw and land in the catch.
                status_inquiry = jsonObject1.getString("status");
                avail_bal_inquiry = jsonObject1.getString("avail_bal");
                resp_code_inquiry = jsonObject1.getString("resp_code");
                message = jsonObject1.getString("displayMsg");
                Log.d("CardManage", "status_inquiry: " + status_inquiry + "aval balance :" + avail_bal_inquiry + "resp code :" + resp_code_inquiry + message);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result lives in the fields above, so the returned value is always null and
            // ignored.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                if (status_inquiry.equals("00")) {
                    // A 00 response shows the balance first and then fires the acknowledgement
                    // without waiting for its result.
                    if (resp_code_inquiry != null && !resp_code_inquiry.isEmpty() && !resp_code_inquiry.equals("null") && resp_code_inquiry.equals("00")) {
                        pDialog.dismiss();
                        displayBalance(avail_bal_inquiry, cardId);
                        new Ackclass(appId, termId, stan, crrn).execute();
                    } else if (resp_code_inquiry != null && !resp_code_inquiry.isEmpty() && !resp_code_inquiry.equals("null") && resp_code_inquiry.equals("LO")) {
                        // Bounded by the shared counter. For example, the tenth fired poll sets
                        // counter to 10, so if it still reads LO the check fails and the failure
                        // dialog replaces the next reschedule.
                        if (counter < 10) {
                            runinBalance(termId, stan, appId, cardId, crrn);
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            dialogFailure("Balance Inquiry Failure!", "Could not proceed your request,please try again later.");
                        }
                    } else {
                        // Any other response code is acknowledged and the server's displayMsg is
                        // shown as the failure text.
                        new Ackclass(appId, termId, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        dialogFailure("Balance Inquiry Failure!", message);
                    }
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogFailure("Balance Inquiry Failure!", "Could not proceed your request,please try again later.");
                }
            } catch (Exception e) {
                pDialog.dismiss();
                pDialog.hide();

                e.printStackTrace();
                try {
                    dialogFailure("Balance Inquiry Failure!", "Could not proceed your request,please try again later.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * One verification status poll. It is started by runInFiftnVerify after VerifyCardAsynkTasky
     * or ReverificationCard returns 00, and its onPostExecute settles the card: verified, retried
     * with the other account type, rescheduled, or failed.
     */
    public class CheckTxnStatusSTResultVeruify extends AsyncTask<String, String, String> {
        String appId, termId, stan, crrn, t_flag, cardId, last4, cardToken;

        public CheckTxnStatusSTResultVeruify(String appId, String termId, String stan, String t_flag, String cardId, String ccrn, String last4, String cardToken) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.t_flag = t_flag;
            this.cardId = cardId;
            this.crrn = ccrn;
            this.last4 = last4;
            this.cardToken = cardToken;

        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            NetworkAPI jParser = new NetworkAPI();
            // Making HTTP request
            String displayMsg = null;
            try {
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("t_flag", t_flag);
                jsonObject.put("crrn", crrn);
                Log.d("CardManage", "final card verification:  " + jsonObject.toString());
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/checkTxnStatusstmerchant", jsonObject);
                Log.d("CardManage", "card verify " + response);
                // status and resp_code go into fragment fields read by onPostExecute. displayMsg
                // is returned, and it becomes the text of the success and most failure dialogs.
                JSONObject jsonObject_child = new JSONObject(response).getJSONObject("CheckTxnStatusSTMerchantResult");
                status_verification_last = jsonObject_child.getString("status");
                resp_code = jsonObject_child.getString("resp_code");
                displayMsg = jsonObject_child.getString("displayMsg");
                Log.d("CardManage", "card verify " + resp_code);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return displayMsg;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (status_verification_last.equals("00")) {
                    if (resp_code.equals("00")) {
                        pDialog.dismiss();
                        pDialog.hide();
                        // The quoted literal is passed to the database as written, then the
                        // transaction is acknowledged and the list re-queried so the card shows as
                        // verified.
                        qpayDatabases.updateProfileFlag(" 'V' ", cardId);
                        new Ackclass(appId, termId, stan, crrn).execute();
                        Cursor cursor = db.rawQuery(" select * from profile ", null);
                        cardListAdapter.changeCursor(cursor);
                        cardListAdapter.notifyDataSetChanged();
                        custumdialogSucess("Card Verification Success!", result);
                    } else if (resp_code.equals("20") || resp_code.equals("76")) {
                        // Retry once with the other account type
                        if (retryAllowed) {
                            // The flag is cleared before launching, so the next 20 or 76 for this
                            // card ends in dialogRetryFailure. The stored type S becomes C and C
                            // becomes S, in the database and in the retry request. The retry uses
                            // amount 10.00 and the PIN saved by verifyCard. Any other stored type
                            // launches nothing. No acknowledgement is sent on this path.
                            retryAllowed = false;
                            String cardType = qpayDatabases.getKeyCardType(cardId);
                            String cardFullNo = qpayDatabases.getKeyCardFullNo(cardId);
                            if (cardType.equals("S")) {
                                qpayDatabases.updateCardnature("'C'", cardId);
                                ReverificationCard reverification = new ReverificationCard("10.00", termId, pin, last4, cardId, "C", cardToken);
                                reverification.execute();
                            } else if (cardType.equals("C")) {
                                qpayDatabases.updateCardnature("'S'", cardId);
                                ReverificationCard reverification = new ReverificationCard("10.00", termId, pin, last4, cardId, "S", cardToken);
                                reverification.execute();
                            }
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            dialogRetryFailure("Card Verification Failure!", result);
                        }
                    } else if (resp_code.equals("08") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(appId, termId, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        dialogFailure("Card Verification Failure!", result);
                    } else if (resp_code.equals("55") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(appId, termId, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        Log.d("CardManage", "message : " + result);
                        dialogFailure("Card Verification Failure!", result);
                    } else if (resp_code.equals("75") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        new Ackclass(appId, termId, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        Log.d("CardManage", "message : " + result);
                        dialogFailure("Card Verification Failure!", result);
                    } else if (resp_code.equals("LO") && !resp_code.isEmpty() && !resp_code.equals("null") && resp_code != null) {
                        if (counter < 10) {
                            runInFiftnVerify(appId, termId, stan, t_flag, cardId, crrn, last4, cardToken);
                        } else {
                            pDialog.dismiss();
                            pDialog.hide();
                            dialogFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified due to connection time out.");
                            Log.d("CardManage", "operation fail in card verification");
                            Log.d("CardManage", "card verification Loop Finish ");
                        }
                    } else {
                        // Any other response code is acknowledged and reported with the server's
                        // message.
                        new Ackclass(appId, termId, stan, crrn).execute();
                        pDialog.dismiss();
                        pDialog.hide();
                        dialogFailure("Card Verification Failure!", result);
                    }
                } else {
                    // A non-00 status reports the timeout text without sending an acknowledgement.
                    pDialog.dismiss();
                    dialogFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified due to connection time out.");
                    Log.d("CardManage", "operation fail in card verification");
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified due to connection time out.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Confirmation for deleting a card. cardId is the adapter id and key_4 the last four digits
     * shown in the text. Proceed starts deletCard with key_4, exp and crdToken, hides the keyboard
     * and closes the dialog; cancel only closes it. Both clear deleteDialogShowing.
     */
    public void showDeletsweet(final long cardId, final String key_4, final String exp, final String crdToken) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView txt = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView txt_title = (TextView) dialogLayout.findViewById(R.id.text_title);
        ImageView im_img = (ImageView) dialogLayout.findViewById(R.id.img_icon);
        im_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
        // The warning icon is tinted by multiplying it with the yellow color resource.
        im_img.setColorFilter(ContextCompat.getColor(getActivity(), R.color.color_yellow), PorterDuff.Mode.MULTIPLY);
        txt_title.setText("Are You Sure?");
        txt.setText("Do you want to delete Card Profile ending with " + key_4 + " ?");
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialogs = builder.create();
        dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt1 = (TextView) dialogLayout.findViewById(R.id.cancel_txt);
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialogShowing = false;
                dialogs.dismiss();
            }
        });
        TextView txt_sweet = (TextView) dialogLayout.findViewById(R.id.proceed_txt);
        txt_sweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This string is only logged. The request itself is built and sent by deletCard.
                String s = "https://api.gateway.example/Service.svc/deletecardmerchant" + termId + "/" + last_4 + "/" + exp;
                Log.d("CardManage", " web service call for deleting card : " + s);
                deletCard deletCard = new deletCard(key_4, exp, cardId, crdToken);
                deletCard.execute();
                deleteDialogShowing = false;
                View currentFocus = getActivity().getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                dialogs.dismiss();
                deleteDialogShowing = false;
            }
        });
        dialogs.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogs.getWindow().getAttributes());
        float dpWidth = 280;
        float dpHeight = 340;
        float scale = getResources().getDisplayMetrics().density;
        int width = (int) (dpWidth * scale);
        int height = (int) (dpHeight * scale);
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.CENTER;
        dialogs.getWindow().setAttributes(lp);
    }

    /**
     * Posts the delete request. On a 00 reply it removes the local row, refreshes the list and
     * reloads the fragment. Any other reply closes the progress dialog and shows a failure message.
     */
    public class deletCard extends AsyncTask<String, String, String> {
        String last4;
        long cardId;
        String expDate;
        String cardToken;

        public deletCard(String last4, String exp, long cardId, String cardToken) {
            this.last4 = last4;
            this.expDate = exp;
            this.cardId = cardId;
            this.cardToken = cardToken;
        }


        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            NetworkAPI jParser = new NetworkAPI();
            try {
                jsonObject.put("app_id", app_id);
                jsonObject.put("term_id", termId);
                jsonObject.put("last_4", last4);
                jsonObject.put("exp_date", expDate);
                jsonObject.put("card_token", cardToken);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("CardManage", "delet card post : " + jsonObject);
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/deletecardmerchant", jsonObject);

                Log.d("CardManage", "delet card response : " + response);
                JSONObject jsonObject1 = new JSONObject(response).getJSONObject("DeleteCardMerchantResult");
                // Stored in the shared delet_status field, which doInBackground then returns as
                // the result.
                delet_status = jsonObject1.getString("status");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return delet_status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // A null result throws here, and the catch closes the progress dialog and shows a
                // failure message the same way as a non-00 reply.
                if (result.equals("00")) {
                    deleteProgressDialog.dismiss();
                    deleteProgressDialog.hide();
                    // The long adapter id is turned into the database's string key, for example 42
                    // becomes "42".
                    qpayDatabases.deletCard(String.valueOf(cardId));
                    Cursor cursor = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(cursor);
                    cardListAdapter.notifyDataSetChanged();
                    // The fragment is replaced after the in-place refresh, so the new instance
                    // re-reads the profile table and starts with fresh counters and flags.
                    AddManageCardFragment fragment = new AddManageCardFragment();
                    getFragmentManager().beginTransaction().replace(R.id.bill_payment_container, fragment).commit();
                } else {
                    deleteProgressDialog.dismiss();
                    deleteProgressDialog.hide();
                    dialogFailure("Card Delete Failure!", "Your card ending with " + last4 + " could not be deleted. Please try again later.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                deleteProgressDialog.dismiss();
                deleteProgressDialog.hide();
                try {
                    dialogFailure("Card Delete Failure!", "Your card ending with " + last4 + " could not be deleted. Please try again later.");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created and shown synchronously inside execute(), before the confirmation dialog is
            // dismissed.
            deleteProgressDialog = new QPayProgressDialog(getContext());
            deleteProgressDialog.setCancelable(false);
            deleteProgressDialog.show();
        }
    }

    /**
     * Fire-and-forget acknowledgement of a transaction's stan and crrn. The response is returned
     * but onPostExecute does nothing with it, and failures are only logged.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String appId, stan, termId, crrn;

        /**
         * The second constructor argument is stored as termId and sent as term_id.
         */
        public Ackclass(String appId, String termId, String stan, String crrn) {
            this.appId = appId;
            this.termId = termId;
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            NetworkAPI jParser = new NetworkAPI();
            String response = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("app_id", appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                Log.d("CardManage", "ack post : " + jsonObject);
                response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/appackmerchant", jsonObject);
                Log.d("CardManage", "response : " + jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(String val) {
            super.onPostExecute(val);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

    }

    /**
     * Resends a card verification with the account type switched. It is launched once from the 20
     * or 76 branch of the verification poll. On 00 it restarts polling with the new stan and crrn;
     * other statuses close pDialog and show dialogRetryFailure. It creates no progress dialog and
     * reuses the one already open.
     */
    public class ReverificationCard extends AsyncTask<String, String, JSONObject> {

        String amount, last4, pin, cardId, termId, accountType, cardToken;

        public ReverificationCard(String amount, String termId, String pin, String last4, String cardId, String accountType, String cardToken) {
            this.amount = amount;
            this.termId = termId;
            this.pin = pin;
            this.last4 = last4;
            this.cardId = cardId;
            this.accountType = accountType;
            this.cardToken = cardToken;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject s = null;
            NetworkAPI networkAPI = new NetworkAPI();
            try {
                JSONObject jsonObjectchild = new JSONObject();
                jsonObjectchild.put("account_type", accountType);
                jsonObjectchild.put("app_id", app_id);
                jsonObjectchild.put("amount", amount);
                jsonObjectchild.put("term_id", termId);
                jsonObjectchild.put("last_4", last4);
                jsonObjectchild.put("pin", pin);
                jsonObjectchild.put("card_token", cardToken);
                jsonObjectchild.put("dev_token", device_token);
                jsonObjectchild.put("lat", lat);
                jsonObjectchild.put("lng", lng);

                // Log the request without the card pin
                JSONObject loggedRequest = new JSONObject(jsonObjectchild.toString());
                loggedRequest.remove("pin");
                Log.d("CardManage", "data for RetryVerificationResult card :" + loggedRequest.toString());
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/retryverificationmerchant", jsonObjectchild);
                Log.d("CardManage", "RetryVerificationResult from php = " + response);

                s = new JSONObject(response);

            } catch (Exception e) {
                Log.d("CardManage", "Error Encountered");
                e.printStackTrace();
            }
            return s;
        }


        @Override
        protected void onPostExecute(JSONObject s) {
            super.onPostExecute(s);
            try {
                // A null reply from doInBackground throws here and falls to the catch, which shows
                // the generic retry failure.
                Log.d("CardManage", "self top off result " + s.toString());
                JSONObject jsonObject = s.getJSONObject("RetryVerificationResult");
                String status = jsonObject.getString("status");
                String msg = jsonObject.getString("msg");
                String stan = jsonObject.getString("stan");
                String crrn = jsonObject.getString("crrn");

                // The status decides the branch: 00 starts a new polling round, 55 and 75 show the
                // server's msg, and 99 or anything else shows the generic text with the card's
                // last four digits.
                if (!status.equals("null") && !status.isEmpty() && status != null && status.equals("00")) {
                    // AddManageCardFragment.this is needed because this task's own termId field
                    // shadows the fragment's. The new poll round shares counter with the earlier
                    // polls, so fewer than 10 may remain.
                    runInFiftnVerify(app_id, AddManageCardFragment.this.termId, stan, "1", cardId, crrn, last4, cardToken);
                } else if (status.equals("55")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogRetryFailure("Card Verification Failure!", msg);
                } else if (status.equals("75")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogRetryFailure("Card Verification Failure!", msg);
                } else if (status.equals("99")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogRetryFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified. Please try again later.");
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogRetryFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified. Please try again later.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                pDialog.dismiss();
                pDialog.hide();
                dialogRetryFailure("Card Verification Failure!", "Your card ending with " + last4 + " could not be verified. Please try again later.");
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


    }

    /**
     * Asks for the card PIN to start verification. verify_content displays the amount_fivehundred
     * string resource. A valid PIN starts VerifyCardAsynkTasky with amount 100.00 and the stored
     * card type in the cardToken slot. Display follows the same dialogShowing guard as
     * getCardBalance.
     */
    public void verifyCard(final String cardId) {
        final Dialog dialog = new Dialog(getContext(), R.style.UpdownDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.custum_dialog_entrcardpin);
        final EditText txtPin1 = (EditText) dialog.findViewById(R.id.enter_pin);
        txtPin1.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView proceed_pin_enter = (TextView) dialog.findViewById(R.id.proceed_pin_enter);
        TextView cancel_pin_enter = (TextView) dialog.findViewById(R.id.cancel_pin_enter);

        TextView verify_content = (TextView) dialog.findViewById(R.id.verify_content);
        verify_content.setVisibility(View.VISIBLE);
        verify_content.setText(getString(R.string.amount_fivehundred));
        proceed_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtPin1.getWindowToken(), 0);
                // Stored in the fragment field, not a local, so the 20 or 76 retry in the
                // verification poll can resend the same PIN later.
                pin = txtPin1.getText().toString();
                // getText().toString() yields an empty string rather than null, so in practice
                // only the length check decides. For example, a 3-character entry shows the error
                // and keeps the dialog open.
                if (pin == null || pin.length() != 4) {
                    txtPin1.setError("Please enter valid pin");
                } else {
                    dialogShowing = false;
                    String last_4Top = qpayDatabases.getLast_4Top(cardId);
                    String cardType = qpayDatabases.getCardType(cardId);
                    VerifyCardAsynkTasky verifyTask = new VerifyCardAsynkTasky("100.00", termId, pin, last_4Top, cardId, cardType);
                    verifyTask.execute();
                    dialog.dismiss();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });
        cancel_pin_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogShowing = false;
                dialog.dismiss();
                dialog.hide();
                // Hides the keyboard for whatever view in the activity still has focus after the
                // dialog closes.
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }

            }
        });
        if (!dialogShowing) {
            dialogShowing = true;
            dialog.show();
        }
    }

    /**
     * First step of card verification. It posts the PIN and amount, reads resp_code from the
     * reply, and either starts polling on 00, marks the card verified at once on VR, deletes it
     * locally on CN, or shows a failure.
     */
    public class VerifyCardAsynkTasky extends AsyncTask<String, String, JSONObject> {
        String amount, termId, pin, last4, cardId, cardToken;

        public VerifyCardAsynkTasky(String amount, String termId, String pin, String last4, String cardId, String cardToken) {
            this.amount = amount;
            this.termId = termId;
            this.pin = pin;
            this.last4 = last4;
            this.cardId = cardId;
            this.cardToken = cardToken;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            JSONObject s = null;
            NetworkAPI networkAPI = new NetworkAPI();
            try {
                JSONObject jsonObjectchild = new JSONObject();
                jsonObjectchild.put("app_id", app_id);
                jsonObjectchild.put("amount", amount);
                jsonObjectchild.put("term_id", termId);
                jsonObjectchild.put("last_4", last4);
                jsonObjectchild.put("pin", pin);
                jsonObjectchild.put("t_flag", "1");
                jsonObjectchild.put("card_token", cardToken);
                jsonObjectchild.put("dev_token", device_token);
                jsonObjectchild.put("lat", lat);
                jsonObjectchild.put("lng", lng);
                // Log the request without the card pin
                JSONObject loggedRequest = new JSONObject(jsonObjectchild.toString());
                loggedRequest.remove("pin");
                Log.d("CardManage", "data for registration card :" + loggedRequest.toString());
                String response = NetworkAPI.sendHTTPData("https://api.gateway.example/Service.svc/selftopoffmerchant", jsonObjectchild);
                Log.d("CardManage", "Response from php = " + response);

                s = new JSONObject(response);

            } catch (Exception e) {
                Log.d("CardManage", "Error Encountered");
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(JSONObject s) {
            super.onPostExecute(s);
            try {
                Log.d("CardManage", "self top off result " + s.toString());
                JSONObject jsonObject = s.getJSONObject("SelfTopOffMerchantResult");
                String msg = jsonObject.getString("msg");
                String stan = jsonObject.getString("stan");
                String ccrn = jsonObject.getString("crrn");
                String respCode = jsonObject.getString("resp_code");
                if (!respCode.equals("null") && !respCode.isEmpty() && respCode != null && respCode.equals("00")) {
                    // A 00 starts the 3-second poll with the returned stan and crrn and t_flag 1,
                    // keeping pDialog open until CheckTxnStatusSTResultVeruify settles the card.
                    runInFiftnVerify(app_id, AddManageCardFragment.this.termId, stan, "1", cardId, ccrn, last4, cardToken);
                } else if (respCode.equals("55")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogFailure("Card Verification Failure!", "Your transaction could not be processed.");
                } else if (respCode.equals("VR")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    qpayDatabases.updateProfileFlag(" 'V' ", cardId);
                    new Ackclass(app_id, AddManageCardFragment.this.termId, stan, ccrn).execute();
                    Cursor cursor = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(cursor);
                    cardListAdapter.notifyDataSetChanged();
                    custumdialogSucess("Card Verification Success!", "Your card ending in " + last4 + " has been successfully verified");
                } else if (respCode.equals("CN")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    Log.d("CardManage", "position : " + cardId);
                    qpayDatabases.deletCard(cardId);
                    Log.d("CardManage", "position : " + termId);
                    Cursor cursor = db.rawQuery(" select * from profile ", null);
                    cardListAdapter.changeCursor(cursor);
                    cardListAdapter.notifyDataSetChanged();
                    dialogFailure("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else if (respCode.equals("99")) {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogFailure("Card Verification Failure!", "Your transaction could not be processed.");
                } else {
                    pDialog.dismiss();
                    pDialog.hide();
                    dialogFailure("Card Verification Failure!", "Your transaction could not be processed.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                pDialog.dismiss();
                pDialog.hide();
                dialogFailure("Card Verification Failure!", "Your transaction could not be processed.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog created here stays up through the whole verification chain,
            // including any retry, until a final branch dismisses it.
            pDialog = new QPayProgressDialog(getContext());
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

}

/*
 * Runs a bottom-sheet fragment in which a merchant pays one bill, either from the wallet balance
 * or from a saved card. onCreateView reads the bill's code, amount and customer fields from the
 * arguments, and shows a horizontal carousel with a wallet entry first and then the stored cards.
 * SetTitelText then fills the biller label, title and logo for that code. The wallet path goes
 * from a balance check to a confirmation dialog, then PayBill, then an acknowledgement and a
 * result dialog. The card path goes from a PIN dialog to BillpayCard, and an accepted request
 * starts BillPayWithCardStatus polls on the shared handler until a final answer or ten checks. The
 * tasks share progressDialog, counter, paymentInProgress and the bill fields, while a connectivity
 * receiver is registered in onCreateView and again in onResume, and unregistered in onPause.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.cards.CardPOJO;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyshop.NetworkInformation;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.recyclerviewutils.RecyclerViewIndicator;
import net.calleza.QPayMerchant.util.recyclerviewutils.RecyclerViewMargin;

import org.json.JSONObject;

/**
 * Implements two click interfaces: onClick serves the retry button and the wallet pay button by
 * view id, while onItemClick receives a card row id as the adapter item id and starts the card PIN
 * flow with it.
 */
public class BillPayListSheet extends BottomSheetDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private RecyclerView cardBillPay;
    private String user_id = "";
    /**
     * Counts status polls for the current card payment. It is incremented when each scheduled poll
     * runs, reset to 0 when a card request returns "00", and compared against 10 to end polling.
     */
    private int counter = 0;
    /**
     * Created in onCreateView and then used for the profile query, card lookups, deleting a card
     * the server rejects, and saving quick-pay and pin records.
     */
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Read once from getTermId and sent as term_id by every request, in both the wallet flow and
     * the card flow.
     */
    private String customerId;
    private String app_id;
    private RecyclerViewIndicator recyclerViewIndicator;
    private LinearLayout pay_through_qpay;
    /**
     * Amount string from the arguments with commas removed. For example, "1,250.50" becomes
     * "1250.50", which Double.parseDouble can read for the balance check, and that same text is
     * sent as amount.
     */
    private String money;
    /**
     * Sent as opt1 by both payment tasks. It also picks the quick-pay record. For code "307",
     * SetTitelText replaces it with user_id before any payment can start.
     */
    private String cell_number;
    /**
     * Filled from the "cash_Id" argument and sent as opt3. It is also the recipient text for codes
     * "307" and "310".
     */
    private String option3;
    /**
     * Overwritten on every card selection with the last four digits looked up for that card's row
     * id.
     */
    private String last_4;
    /**
     * Bill pay code from the "byt_code" argument. It chooses the title case, whether addAmount1 is
     * sent, whether quick-pay info is saved and, in the wallet flow, which pin record is written.
     */
    private String byte_code;
    /**
     * Created on the main thread in onCreateView, so the delayed runnables from runtimerBill run
     * there and can start a new AsyncTask.
     */
    private Handler handler;
    private int count = 0;
    private boolean downloadTicket;
    private TextView paidTo;
    private TextView paidAmount;
    private TextView paidToPhone;
    private TextView wallet_amount_text;
    private ImageView img_url;
    private TextView title_paying_to;
    private TextView no;
    private LinearLayout ll_phone_number;
    private TextView reward_amount;
    private String title_paying;
    /**
     * Set only when byte_code is "401" (from the "addAmount1" argument) or "314" (to "0"); it is
     * sent as addAmount1 for those codes.
     */
    private String adVance_pay;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Tracks registration so the receiver is never registered twice or unregistered when it is not
     * registered; unregistering an unknown receiver throws IllegalArgumentException.
     */
    private boolean mIsReceiverRegistered = false;
    private LinearLayout noInternetConnection;
    private Button nointernetButton;
    /**
     * Set to true when the wallet confirmation opens, so a second tap can't open another one. It
     * is cleared when that confirmation is cancelled or when a result dialog built in this class
     * is closed.
     */
    boolean paymentInProgress = false;
    /**
     * Shared by all tasks: each submit task replaces it in onPreExecute. The one BillpayCard
     * creates stays up through polling, and the final BillPayWithCardStatus branch dismisses it.
     */
    private QPayProgressDialog progressDialog;

    /**
     * Shows the no-connection banner when offline and hides it when online. It runs at setup, from
     * the retry button, and from connectivity broadcasts that report a connection.
     */
    private void checkInternetConnection() {
        if (NetworkInformation.getInstance(getActivity()).isOnline()) {
            // we are connected to a network
            noInternetConnection.setVisibility(View.GONE);
        } else {
            noInternetConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Backing list for the carousel adapter. It is created at declaration and never reassigned,
     * only cleared and refilled by setCardList.
     */
    private List<CardPOJO> cardPOJOList = new ArrayList<>();

    private BillpayCardAdapter billpayCardAdapter;
    private BillPayListSheetAdapter billPayListSheetAdapter;

    /**
     * Returns the field as it is. Because the field is never reassigned, callers and the adapter
     * all share this one list.
     */
    private List<CardPOJO> getCardList() {
        return cardPOJOList == null ? null : cardPOJOList;
    }

    /**
     * Rebuilds the list from a Profile cursor: it clears it, puts a wallet entry at index 0, then
     * adds one CardPOJO per row. The caller keeps ownership of the cursor and closes it. An empty
     * cursor leaves only the wallet entry.
     */
    private void setCardList(Cursor cursor) {
        System.out.println("Cursor length:: " + cursor.getCount());
        cardPOJOList.clear();
        try {
            CardPOJO cardPOJO = new CardPOJO();
            // The wallet entry's masked number and last four both come from
            // GeneralPref.getRandomNumber(), and its balance is the stored available amount after
            // formatting. The card click handler recognizes this entry by its name literal.
            cardPOJO.setCardNumber("**** **** **** " + GeneralPref.getRandomNumber())
                    .setCardName("QPay")
                    .setLast4DigitCardNumber(GeneralPref.getRandomNumber())
                    .setCardBalance(new Decimalformate().decimalFormate(BalancePref.getAvailableAmount()));
            cardPOJOList.add(cardPOJO);
            // On an empty cursor, moveToFirst returns false and isAfterLast is true, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // getColumnIndex returns -1 for a missing column, which makes getString throw, and
                // getColumnIndexOrThrow throws IllegalArgumentException. Either way the catch
                // below keeps the entries added so far.
                String card_type = cursor.getString(cursor.getColumnIndex("card_type"));
                String act_flag = cursor.getString(cursor.getColumnIndex("act_flag"));
                String last_4 = cursor.getString(cursor.getColumnIndex("last_4"));
                String exp_date = cursor.getString(cursor.getColumnIndex("exp_date"));
                String profile_name = cursor.getString(cursor.getColumnIndex("profile_name"));
                String img_id = cursor.getString(cursor.getColumnIndex("img_id"));
                // The row's _id becomes the card id, which the click handler later parses with
                // Long.parseLong to look up the last four digits and card type.
                String _id = cursor.getString(cursor.getColumnIndex("_id"));
                String card_full = cursor.getString(cursor.getColumnIndexOrThrow("card_full"));
                String card_nature = cursor.getString(cursor.getColumnIndexOrThrow("card_nature"));
                String card_balance = cursor.getString(cursor.getColumnIndexOrThrow("card_balance"));
                String known_date = cursor.getString(cursor.getColumnIndexOrThrow("known_date"));
                CardPOJO cardPOJO1 = new CardPOJO();
                cardPOJO1.setCardName(profile_name)
                        .setCardNumber(card_full)
                        .setActFlag(act_flag)
                        .setCardBalance(card_balance)
                        .setCardId(_id)
                        .setCardKnownDate(known_date)
                        .setCardNature(card_nature)
                        .setCardType(card_type)
                        .setLast4DigitCardNumber(last_4)
                        .setExpiryDate(exp_date)
                        .setImgId(img_id);

                cardPOJOList.add(cardPOJO1);
                cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all bill
     * data comes in through getArguments().
     */
    public BillPayListSheet() {
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING on both the sheet's window and the host activity's window stops
     * the PIN keyboard from resizing or panning either of them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * Builds the whole sheet inside one try block. Any exception, such as a missing "money",
     * "cell_number" or "byt_code" argument causing a null dereference, is printed. The steps after
     * it are skipped, and whatever v holds at that point is returned, which is null if inflation
     * failed.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = null;
        try {

            handler = new Handler();
            v = inflater.inflate(R.layout.sheet_billpaylist, container, false);
            pay_through_qpay = v.findViewById(R.id.bill_through_qpay);
            paidAmount = v.findViewById(R.id.paidTo_amount);
            paidTo = v.findViewById(R.id.paidTo);
            paidToPhone = v.findViewById(R.id.paidToPhone);
            wallet_amount_text = v.findViewById(R.id.wallet_amount_text);

            cardBillPay = v.findViewById(R.id.bill_pay_card);
            img_url = v.findViewById(R.id.img_url);
            title_paying_to = v.findViewById(R.id.title_paying);
            no = v.findViewById(R.id.no_ticket);
            ll_phone_number = v.findViewById(R.id.ll_phone_number);
            reward_amount = v.findViewById(R.id.reward_amount);

            noInternetConnection = v.findViewById(R.id.no_internet_connection_id);
            recyclerViewIndicator = v.findViewById(R.id.recyclerViewIndicator);

            /*Button*/
            nointernetButton = v.findViewById(R.id.button);
            nointernetButton.setOnClickListener(this);
            pay_through_qpay.setOnClickListener(this);
            // The database helper is created before the term id, app id and profile query are
            // read, and those reads depend on it.
            qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
            qpayMerchantDatabase.getReadableDatabase();

            customerId = qpayMerchantDatabase.getTermId();
            app_id = qpayMerchantDatabase.getAppId();


            // If getArguments() returns null, the next line throws and the catch at the end of
            // this method skips the rest of the setup.
            Bundle bundle = getArguments();
            downloadTicket = bundle.getBoolean("downloadTicket");
            money = bundle.getString("money");
            // The commas are removed once here, so the wallet button path can parse money
            // directly, while the card-click handler strips them again without effect.
            money = money.replace(",", "");

            cell_number = bundle.getString("cell_number");

            user_id = bundle.getString("user_id");
            option3 = bundle.getString("cash_Id");
            byte_code = bundle.getString("byt_code");

            // adVance_pay stays unset for every code except these two, which matters because the
            // request builders read it later.
            if (byte_code.equals("401")) {
                adVance_pay = bundle.getString("addAmount1");
            } else if (byte_code.equals("314")) {
                adVance_pay = "0";
            }

            paidAmount.setText(" NPR " + money);
            // When cell_number is "1" or the masked literal, the recipient text is blanked. In
            // both branches the phone row ends up hidden, and SetTitelText may overwrite both
            // values later.
            if (cell_number.equals("1") || cell_number.equals("98********")) {
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText("");
            } else {
                ll_phone_number.setVisibility(View.GONE);
                paidTo.setText(cell_number);
            }

            // Only Profile rows with act_flag 'V' become cards. The cursor is closed right after
            // setCardList has copied its values into CardPOJO objects.
            SQLiteDatabase sqLiteDatabase = qpayMerchantDatabase.getWritableDatabase();
            Cursor getData = sqLiteDatabase.rawQuery(" select * from Profile where act_flag ='V' ", null);
            setCardList(getData);
            getData.close();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            cardBillPay.setLayoutManager(linearLayoutManager);
            // The decoration gets a 16 margin value and the item count as it is at setup time.
            RecyclerViewMargin decoration = new RecyclerViewMargin(16, getCardList().size());
            cardBillPay.addItemDecoration(decoration);
            // LinearSnapHelper settles the carousel with one card centred after a scroll or fling.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(cardBillPay);
            recyclerViewIndicator.setRecyclerView(cardBillPay);

            // Card taps split on whether the tapped entry is the wallet entry or a saved card.
            billPayListSheetAdapter = new BillPayListSheetAdapter(getActivity(), getCardList(), new BillPayListSheetAdapter.OnCardClickListener() {
                @Override
                public void onCardClick(CardPOJO cardPOJO, int position) {
                    if (cardPOJO.getCardName().equalsIgnoreCase("QPay")) {
                        try {
                            // Trace: with balance "500.00" and money "1250.50", 500.0 is less than
                            // 1250.5, so the insufficient-balance dialog appears. With money "0"
                            // the snackbar appears. A non-numeric value throws
                            // NumberFormatException, and the catch shows the failure dialog, which
                            // finishes the activity when closed.
                            Double b = Double.valueOf(BalancePref.getAvailableAmount());
                            Double value = Double.parseDouble(money.replace(",", ""));
                            Log.d("BillPayLog", "balance : " + b);
                            Log.d("BillPayLog", "value : " + value);
                            if (value > 0.00) {
                                if (b >= value) {
                                    // While a confirmation or payment is in progress, repeated
                                    // wallet taps do nothing.
                                    if (!paymentInProgress) {
                                        paymentInProgress = true;
                                        confirmPayThroughQpay(money);
                                    }

                                } else {
                                    Utility.custumdialogfailureInsufficient("Bill Payment Failure!", "Insufficient QPay balance for this transaction. Please try with cards.", getActivity());
                                }
                            } else {
                                new Utility().showSnackbar(getView(), getString(R.string.no_due_amount));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                        }
                    } else {

                        // The card id is the Profile _id string. A non-numeric id throws
                        // NumberFormatException here, and no catch in this listener handles it.
                        last_4 = qpayMerchantDatabase.getLastFourForBill(Long.parseLong(cardPOJO.getCardId()));
                        String cardName = qpayMerchantDatabase.getCardType(cardPOJO.getCardId());
                        Log.d("BillPayLog", "last four : " + last_4);

                        // cardName fills cradBillPay's card_type parameter, which is forwarded
                        // into BillpayCard's card_token slot and sent as "card_token".
                        cradBillPay(app_id, customerId, money, byte_code, last_4, cell_number, cardName, Long.parseLong(cardPOJO.getCardId()));
                    }
                }
            });
            cardBillPay.setAdapter(billPayListSheetAdapter);
            // The receiver is registered here and the flag set, so the onResume that follows skips
            // a second registration.
            networkChangeReceiver = new NetworkChangeReceiver();
            getActivity().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mIsReceiverRegistered = true;
            checkInternetConnection();
            walletBalance();
            // The title switch runs after the arguments and views are ready. It may overwrite
            // paidTo from above, and for code "307" it rewrites cell_number and user_id before
            // either payment path can read them.
            SetTitelText(byte_code);
            calculateReward(money);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }


    //Set Title From ByteCode
    public void SetTitelText(String billPayCode) {
        switch (billPayCode) {
            case "102":   //Bus Ticket
                no.setText("Customer Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Bus Ticket";
                img_url.setImageResource(R.drawable.ic_bus_book);
                title_paying_to.setText(title_paying);
                break;
            case "402":   //UBS Khane Pani
                Log.d("BillPayLog", "name :" + GeneralPref.getUsernameWordlink() + " code: " + billPayCode);
                no.setText("Customer Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "UBS Water";
                img_url.setImageResource(R.drawable.usb_khane_pani);
                title_paying_to.setText(title_paying);
                break;
            case "404":   //Nepal Water Supply Corporation
                no.setText("Customer Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Nepal Water Supply Corporation";
                img_url.setImageResource(R.drawable.khane_pani);
                title_paying_to.setText(title_paying);
                break;
            case "201":   //Ncell
                title_paying = "Ncell";
                img_url.setImageResource(R.drawable.ncell);
                title_paying_to.setText(title_paying);
                break;
            case "203":   //NTC
            case "205":
            case "612":
            case "606":
            case "607":
            case "608":
            case "209":
            case "210":
                title_paying = "NTC";
                title_paying_to.setText("NTC");
                img_url.setImageResource(R.drawable.nct_logo);
                break;
            case "301":   //Subisu
                // Only codes "301" and "403" make the phone row visible; several other cases hide
                // it explicitly.
                ll_phone_number.setVisibility(View.VISIBLE);
                paidToPhone.setText(user_id);
                title_paying = "SUBISU";
                img_url.setImageResource(R.drawable.subisu);
                title_paying_to.setText(title_paying);
                paidTo.setText(user_id);
                no.setText("Customer Id");
                break;
            case "305":   //ADSL
            case "304":
                title_paying = "ADSL";
                title_paying_to.setText("ADSL");
                img_url.setImageResource(R.drawable.adsl);
                break;
            case "613":   //Broadlink
            case "649":
            case "650":
            case "614":
            case "615":
            case "629":
            case "630":
                ll_phone_number.setVisibility(View.GONE);
                title_paying = "Broadlink";
                title_paying_to.setText("Broadlink");
                img_url.setImageResource(R.drawable.broodlink);
                break;
            case "303":   //Worldlink
                no.setText("Username");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Worldlink";
                img_url.setImageResource(R.drawable.worldlink);
                title_paying_to.setText(title_paying);
                break;
            case "314":   //WEB SURFER
                no.setText("User Id");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Web Surfer";
                img_url.setImageResource(R.drawable.websurfer);
                title_paying_to.setText(title_paying);
                break;
            case "315":   //Arrownet
                no.setText("User Id");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Arrownet";
                img_url.setImageResource(R.drawable.ic_arrownet);
                title_paying_to.setText(title_paying);
                break;
            case "326":   //Prabhu NET
                no.setText("Username");
                paidTo.setText(cell_number);
                title_paying = "Prabhu Net";
                img_url.setImageResource(R.drawable.prabhu_net);
                title_paying_to.setText(title_paying);
                break;
            case "208":   //Mero TV
                no.setText("Username");
                title_paying = "Mero TV";
                img_url.setImageResource(R.drawable.mero_tv);
                title_paying_to.setText(title_paying);
                break;
            case "302":   //VIANET
                no.setText("Customer Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Vianet";
                img_url.setImageResource(R.drawable.logo_vainet);
                title_paying_to.setText(title_paying);
                break;
            case "309":   //Wimax
                no.setText("Subscriber number");
                title_paying = "Wimax";
                img_url.setImageResource(R.drawable.ic_wimax);
                title_paying_to.setText(title_paying);
                break;
            case "308":   //NT FTTH
                no.setText("Subscriber number");
                title_paying = "NT FTTH";
                img_url.setImageResource(R.drawable.ic_ntftth_logo);
                title_paying_to.setText(title_paying);
                break;
            case "316":
                no.setText("Username");
                title_paying = "ClassicTech";
                img_url.setImageResource(R.drawable.ic_classic_tech_logo);
                title_paying_to.setText(title_paying);
                break;
            case "317":
                no.setText("Username");
                title_paying = "Virtual Network";
                img_url.setImageResource(R.drawable.ic_virtual_net);
                title_paying_to.setText(title_paying);
                break;
            case "318":
                no.setText("Username");
                title_paying = "Web Network";
                img_url.setImageResource(R.drawable.ic_web_networks);
                title_paying_to.setText(title_paying);
                break;
            case "321":
                no.setText("Username");
                title_paying = "TechMinds";
                img_url.setImageResource(R.drawable.ic_techmind);
                title_paying_to.setText(title_paying);
                break;
            case "328":
                no.setText("Username");
                title_paying = "Loop Network";
                img_url.setImageResource(R.drawable.ic_loop_network);
                title_paying_to.setText(title_paying);
                break;
            case "327":
                no.setText("Username");
                title_paying = "PalsNet";
                img_url.setImageResource(R.drawable.ic_pals_net);
                title_paying_to.setText(title_paying);
                break;
            case "322":
                no.setText("Username");
                title_paying = "East link";
                img_url.setImageResource(R.drawable.ic_eastlink);
                title_paying_to.setText(title_paying);
                break;
            case "323":
                no.setText("Username");
                title_paying = "Pokhara Internet";
                img_url.setImageResource(R.drawable.ic_pokhara_internet);
                title_paying_to.setText(title_paying);
                break;
            case "319":
                no.setText("Username");
                title_paying = "Royal Network";
                img_url.setImageResource(R.drawable.ic_royal_net);
                title_paying_to.setText(title_paying);
                break;
            case "701":   //Nepal Life Insurance
                no.setText("Customer Name");
                paidTo.setText(GeneralPref.getUsernameWordlink());
                title_paying = "Nepal Life Insurance";
                img_url.setImageResource(R.drawable.nepal_life);
                title_paying_to.setText(title_paying);
                break;
            case "401":   //NEA
                no.setText("Customer Id");
                paidTo.setText("Customer Id: " + cell_number);
                title_paying = "NEA";
                img_url.setImageResource(R.drawable.nea);
                title_paying_to.setText(title_paying);
                break;
            case "306":   //DishHome
                no.setText("CAS ID/CHIP ID");
                title_paying = "DishHome";
                img_url.setImageResource(R.drawable.dishhome);
                title_paying_to.setText(title_paying);
                break;
            case "618":   //DishHome
            case "619":
            case "620":
            case "621":
            case "622":
            case "623":
            case "624":
            case "625":
            case "626":
            case "633":
            case "632":
            case "637":
                no.setText("Customer Id");
                // The label text is set but then hidden, so for these codes no label is shown.
                no.setVisibility(View.GONE);
                title_paying = "DishHome";
                img_url.setImageResource(R.drawable.dishhome);
                title_paying_to.setText(title_paying);
                break;
            case "204":   //PSTN Landline
                title_paying = "PSTN Landline";
                img_url.setImageResource(R.drawable.nct_logo);
                title_paying_to.setText(title_paying);
                break;
            case "206":   //UTL
            case "609":
            case "610":
            case "611":
                title_paying = "UTL";
                img_url.setImageResource(R.drawable.utl);
                title_paying_to.setText(title_paying);
                break;
            case "616":   //Net TV
            case "617":
            case "645":
            case "646":
            case "647":
                ll_phone_number.setVisibility(View.GONE);
                title_paying = "Net TV";
                title_paying_to.setText("Net TV");
                img_url.setImageResource(R.drawable.net_tv);
                break;
            case "634":   //Mero TV
            case "635":
            case "636":
                // For these codes the field label is hidden, and paidTo keeps the value set in
                // onCreateView.
                no.setVisibility(View.GONE);
                title_paying = "Mero TV";
                img_url.setImageResource(R.drawable.mero_tv);
                title_paying_to.setText(title_paying);
                break;
            case "604":   //Smart Cell
            case "605":
            case "603":
            case "631":
            case "207":
            case "638":
                title_paying = "Smart Cell";
                img_url.setImageResource(R.drawable.smart_cell);
                title_paying_to.setText(title_paying);
                break;
            case "403":   //Traffic fine
                ll_phone_number.setVisibility(View.VISIBLE);
                paidTo.setText("Traffic Police");
                title_paying = "Traffic fine pay.";
                no.setText("Ticket Number");
                img_url.setImageResource(R.drawable.traffic);
                title_paying_to.setText(title_paying);
                break;
            // Besides the display, this case swaps the request fields: cell_number takes user_id
            // and user_id becomes "". Both tasks then send the old user_id as opt1 and an empty
            // opt2. This case sets title_paying but not title_paying_to's text.
            case "307":   //Sim TV
                ll_phone_number.setVisibility(View.GONE);
                no.setText("Customer Id");
                paidTo.setText(option3);
                cell_number = user_id;
                user_id = "";
                title_paying = "SIM TV";
                img_url.setImageResource(R.drawable.sim_tv);
                break;
            case "310":   //Prabhu TV
                ll_phone_number.setVisibility(View.GONE);
                no.setText("Customer Id");
                no.setVisibility(View.GONE);
                paidTo.setText(option3);
                title_paying = "Prabhu TV";
                title_paying_to.setText("Prabhu TV");
                img_url.setImageResource(R.drawable.logo_prabhu_tv);
                break;
        }
    }


    /**
     * Submits one card payment with the entered PIN. Its onPostExecute either starts status
     * polling or ends with a dialog, and it never completes a payment by itself.
     */
    public class BillpayCard extends AsyncTask<String, String, String> {
        String app_id;
        String term_id;
        String byt_code;
        String amount;
        String last_4;
        String opt1;
        String pin;
        String card_token;
        long card_id;

        /**
         * The parameter order puts amount before the bill code; cradBillPay passes (app_id,
         * term_id, amount, byte_code, last_4, opt1, pin, card_type, card_id) in that order.
         */
        public BillpayCard(String app_id, String term_id, String amount, String byt_code, String last_4, String opt1, String pin, String card_token, long card_id) {
            this.app_id = app_id;
            this.term_id = term_id;
            this.amount = amount;
            this.byt_code = byt_code;
            this.last_4 = last_4;
            this.opt1 = opt1;
            this.pin = pin;
            this.card_token = card_token;
            this.card_id = card_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is not cancelable, so it can't be dismissed by back or outside touches
            // while the request and the polls that follow it run.
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The request mixes the task's own fields (app_id, term_id, amount, last_4,
            // card_token, pin, opt1) with sheet fields (byte_code, user_id, option3, adVance_pay).
            // getActivity() runs on the worker thread here; if it returns null, the cast call
            // throws, the catch runs, and result stays null.
            JSONObject jsonObjectForBill = new JSONObject();
            String result = null;
            try {

                jsonObjectForBill.put("app_id", app_id);
                jsonObjectForBill.put("term_id", term_id);
                jsonObjectForBill.put("billpaycode", byte_code);
                jsonObjectForBill.put("amount", amount);
                jsonObjectForBill.put("last_4", last_4);
                jsonObjectForBill.put("card_token", card_token);
                jsonObjectForBill.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObjectForBill.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                jsonObjectForBill.put("dev_token", ((MerchantApplication) getActivity().getApplication()).getDev_token());
                jsonObjectForBill.put("pin", pin);

                jsonObjectForBill.put("billpaycode", byte_code);
                jsonObjectForBill.put("opt1", opt1);
                jsonObjectForBill.put("opt2", user_id);
                jsonObjectForBill.put("opt3", option3);

                // addAmount1 is sent only for codes "401" and "314", the only codes for which
                // onCreateView sets adVance_pay.
                if (byte_code.equals("401")) {
                    jsonObjectForBill.put("addAmount1", adVance_pay);
                } else if (byte_code.equals("314")) {

                    jsonObjectForBill.put("addAmount1", adVance_pay);
                }

                result = HttpUrlConnectionJsonBillPay.sendHTTPData("https://api.billpay.example/QPay.svc/billpaywithcardmerchant", jsonObjectForBill);
                Log.d("BillPayLog", result);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("BillPayLog", "Bill Pay Card : " + s);
            String status, crrn, stan;

            // hide() leaves the dialog attached so it can still be dismissed later. It is hidden
            // at once on every response and shown again on "00", so the spinner stays up while
            // polling runs.
            progressDialog.hide();

            try {
                // A null or malformed response throws here and ends in the "No Response!" warning.
                // auth_code and msg are read but unused, so a missing key still throws
                // JSONException and takes the same path.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject jsonObject1 = jsonObject.getJSONObject("BillPayWithCardMerchantResult");

                jsonObject1.getString("auth_code");
                crrn = jsonObject1.getString("crrn");
                jsonObject1.getString("msg");
                stan = jsonObject1.getString("stan");
                status = jsonObject1.getString("status");

                // "00" means the request was accepted but the outcome is still unknown. The
                // counter is reset, the spinner is shown again, and the first status check is
                // scheduled with the code this task was built with.
                if (status.equals("00")) {
                    counter = 0;
                    progressDialog.show();
                    runtimerBill(app_id, term_id, byt_code, crrn, stan);
                } else if (status.equals("CN")) {
                    qpayMerchantDatabase.deletCard(String.valueOf(card_id));
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogNotFound("Card Not Found!", "Your card details could not be found on our system. Your card will be deleted from application. Please re-register your card. Thank You");
                } else {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    Utility.custumdialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.", getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs one status check for an accepted card payment, keyed by crrn and stan. Its result
     * either schedules the next check through runtimerBill or ends the flow with a dialog.
     */
    public class BillPayWithCardStatus extends AsyncTask<String, String, String> {
        String app_id;
        String term_id;
        String billpaycode;
        String crrn;
        String stan;

        public BillPayWithCardStatus(String app_id, String term_id, String billpaycode, String crrn, String stan) {
            this.app_id = app_id;
            this.term_id = term_id;
            this.billpaycode = billpaycode;
            this.crrn = crrn;
            this.stan = stan;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = null;
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("app_id", app_id);
                jsonObject.put("term_id", term_id);
                jsonObject.put("billpaycode", billpaycode);
                jsonObject.put("crrn", crrn);
                jsonObject.put("stan", stan);
                // This request goes through NetworkAPI.sendHTTPData, while the submit and
                // acknowledgement requests use HttpUrlConnectionJsonBillPay.
                result = NetworkAPI.sendHTTPData("https://api.billpay.example/QPay.svc/billpaywithcardstatusmerchant", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("BillPayLog", "BillPayWithCardStatus : " + s);
            String crrn, dsplyMsg, resp_code, stan, status, availBal;
            try {
                // Every listed key is required: a missing one throws JSONException, and the catch
                // shows the "No Response!" warning.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject billpayStatus = jsonObject.getJSONObject("BillPayWithCardStatusMerchantResult");
                crrn = billpayStatus.getString("crrn");
                dsplyMsg = billpayStatus.getString("dsplyMsg");
                resp_code = billpayStatus.getString("resp_code");
                stan = billpayStatus.getString("stan");
                status = billpayStatus.getString("status");
                availBal = billpayStatus.getString("avail_bal");
                // Outcomes by status and resp_code: "00"/"00" succeeds and sends an
                // acknowledgement; "LO" polls again or times out; "99" and "98" end without an
                // acknowledgement; any other resp_code acknowledges and fails; a status other than
                // "00" fails without an acknowledgement.
                if (status.equals("00")) {
                    if (resp_code.equals("00")) {
                        // Here the new balance is stored as received, while the wallet path
                        // formats it with Decimalformate first.
                        BalancePref.setAvailableAmount(availBal);
                        vibration();
                        progressDialog.dismiss();
                        progressDialog.hide();
                        // The acknowledgement runs in the background, and its result is not
                        // checked before the success dialog appears.
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        String timeStamp = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(Calendar.getInstance().getTime()).replace("+", "");
                        // The quick-pay switch uses the sheet's byte_code rather than this task's
                        // billpaycode; both come from the same value on the shown call path.
                        if (count < 1) {
                            // only these bill pay codes are saved for quick pay
                            switch (byte_code) {
                                case "201":
                                case "203":
                                case "204":
                                case "205":
                                case "206":
                                    qpayMerchantDatabase.insertQuickInfo(cell_number, byte_code, timeStamp, user_id);
                                    break;
                            }
                        }
                        custumdialogSucess("Bill Payment Success!", dsplyMsg);
                    } else if (resp_code.equals("LO")) {
                        // Polling stops once ten status checks have run. The counter is a field of
                        // the sheet and is reset when a card request is accepted, so each card
                        // payment gets its own ten checks.
                        if (counter < 10) {
                            runtimerBill(app_id, term_id, billpaycode, crrn, stan);
                        } else {
                            progressDialog.dismiss();
                            progressDialog.hide();
                            custumdialogfailure("Bill Payment Failure!", "Transaction time out due to internal network problem.");
                        }
                    } else if (resp_code.equals("99")) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                    } else if (resp_code.equals("98")) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        Utility.custumdialogWarning("Bill Payment in Progress!", dsplyMsg, getActivity());
                    } else {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        new Ackclass(app_id, term_id, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                    }
                } else {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    Utility.custumdialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.", getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Pays the bill from the wallet balance. It is started only by the proceed button of
     * confirmPayThroughQpay, and it has no polling stage.
     */
    private class PayBill extends AsyncTask<String, String, String> {
        String amount;
        String billpaycode;
        String cell_number;

        // lat and lng are accepted but not used; the request reads them from LatLngPref
        private PayBill(String amount, String lat, String lng, String billpaycode, String cell_number) {
            this.amount = amount;
            this.billpaycode = billpaycode;
            this.cell_number = cell_number;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Unlike the card flow, this spinner can be cancelled by the user; cancelling only
            // closes the dialog and does not stop the task.
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            JSONObject jsonObject = new JSONObject();
            // result starts as "", so after a request exception onPostExecute parses "", throws,
            // and shows the "No Response!" warning.
            String result = "";
            try {

                jsonObject.put("app_id", app_id);
                // The wallet request sends customerId as term_id and reads location from
                // LatLngPref, while the card request reads location from the application object.
                jsonObject.put("term_id", customerId);
                jsonObject.put("billpaycode", billpaycode);
                jsonObject.put("amount", amount);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("opt1", cell_number);
                jsonObject.put("opt2", user_id);
                jsonObject.put("opt3", option3);
                // This flow also sends addAmount1 for "404", which the card flow does not.
                if (billpaycode.equals("401") || billpaycode.equals("404") || billpaycode.equals("314")) {
                    jsonObject.put("addAmount1", adVance_pay);
                }
                Log.d("BillPayLog", jsonObject.toString());

                result = HttpUrlConnectionJsonBillPay.sendHTTPData("https://api.billpay.example/QPay.svc/billpaywithqpayaccountmerchant", jsonObject);
                Log.d("BillPayLog", "result : " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                progressDialog.dismiss();
                progressDialog.hide();
                // Every one of the eight keys must be present; any missing key throws
                // JSONException and ends in the warning branch.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject billWithQPayBillCode = jsonObject.getJSONObject("BillPayWithQPayAccountMerchantResult");
                String status = billWithQPayBillCode.getString("status");
                String resp_code = billWithQPayBillCode.getString("resp_code");
                String pin = billWithQPayBillCode.getString("pin");
                String serial_no = billWithQPayBillCode.getString("serial_no");
                String stan = billWithQPayBillCode.getString("stan");
                String crrn = billWithQPayBillCode.getString("crrn");
                String dsplyMsg = billWithQPayBillCode.getString("dsplyMsg");
                String availBal = billWithQPayBillCode.getString("avail_bal");

                // Only status "00" reaches the resp_code checks; all other statuses fail with the
                // server's message.
                if (!status.isEmpty() && !status.equals("null") && status != null && status.equals("00")) {
                    if (resp_code.equals("00")) {
                        vibration();
                        // The new balance is formatted before it is stored, so later balance
                        // checks and walletBalance read the formatted value.
                        BalancePref.setAvailableAmount(new Decimalformate().decimalFormate(availBal));
                        // In this flow, every parsed outcome sends an acknowledgement for its stan
                        // and crrn, unlike the card status flow.
                        new Ackclass(app_id, customerId, stan, crrn).execute();
                        String timeStamp = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(Calendar.getInstance().getTime()).replace("+", "");
                        Log.d("BillPayLog", "bill pay code billlist : " + billpaycode);
                        if (count < 1) {
                            // only these bill pay codes are saved for quick pay
                            switch (billpaycode) {
                                case "201":
                                case "203":
                                case "204":
                                case "205":
                                case "206":
                                    try {
                                        qpayMerchantDatabase.insertQuickInfo(cell_number, billpaycode, timeStamp, user_id);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }

                        // A pin record is written only for the codes listed in these groups, each
                        // group stored under its own label string. Other codes store nothing even
                        // when a pin is returned.
                        if (pin != null && serial_no != null) {
                            if (billpaycode.equals("612") || billpaycode.equals("606") || billpaycode.equals("607") || billpaycode.equals("608"))
                                qpayMerchantDatabase.insertPinInfo("NTC", timeStamp, amount, pin, serial_no);
                            else if (billpaycode.equals("604") || billpaycode.equals("605"))
                                qpayMerchantDatabase.insertPinInfo("Smart Cell", timeStamp, amount, pin, serial_no);
                            else if (billpaycode.equals("609") || billpaycode.equals("610") || billpaycode.equals("611"))
                                qpayMerchantDatabase.insertPinInfo("UTL", timeStamp, amount, pin, serial_no);
                            else if (billpaycode.equals("616") || billpaycode.equals("617"))
                                qpayMerchantDatabase.insertPinInfo("Net Tv", timeStamp, amount, pin, serial_no);
                            else if (billpaycode.equals("613") || billpaycode.equals("614") || billpaycode.equals("615")
                                    || billpaycode.equals("629") || billpaycode.equals("630"))
                                qpayMerchantDatabase.insertPinInfo("Broodlink", timeStamp, amount, pin, serial_no);
                            else if (billpaycode.equals("618") || billpaycode.equals("619") || billpaycode.equals("620")
                                    || billpaycode.equals("621") || billpaycode.equals("622") || billpaycode.equals("623")
                                    || billpaycode.equals("624") || billpaycode.equals("625") || billpaycode.equals("626")
                                    || billpaycode.equals("632") || billpaycode.equals("633")
                            )
                                qpayMerchantDatabase.insertPinInfo("Dishome", timeStamp, amount, pin, serial_no);
                        }

                        custumdialogSucess("Bill Payment Success!", dsplyMsg);
                    } else if (resp_code.equals("NE")) {
                        new Ackclass(app_id, customerId, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                    } else if (resp_code.equals("98")) {
                        new Ackclass(app_id, customerId, stan, crrn).execute();
                        Utility.custumdialogWarning("Bill Payment in Progress!", dsplyMsg, getActivity());
                    } else if (resp_code.equals("KE")) {
                        new Ackclass(app_id, customerId, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                    } else {
                        new Ackclass(app_id, customerId, stan, crrn).execute();
                        custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                    }
                } else if (status.equals("99")) {
                    new Ackclass(app_id, customerId, stan, crrn).execute();
                    custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                } else {
                    new Ackclass(app_id, customerId, stan, crrn).execute();
                    custumdialogfailure("Bill Payment Failure!", dsplyMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    progressDialog.dismiss();
                    progressDialog.hide();
                    Utility.custumdialogWarning("No Response!", "You lost your internet connection while processing your transaction. This transaction may have been completed successfully. Please look for sms and notification for transaction details.", getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Acknowledges one transaction by its stan and crrn. The response is only logged, and
     * onPostExecute ignores it, so a failed acknowledgement is never shown to the user.
     */
    public class Ackclass extends AsyncTask<String, String, String> {
        String app_id;
        String term_id;
        String stan;
        String crrn;

        public Ackclass(String app_id, String term_id, String stan, String crrn) {
            this.app_id = app_id;
            this.term_id = term_id;
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String result = null;
            try {
                JSONObject jsonobj = new JSONObject();
                jsonobj.put("app_id", app_id);
                jsonobj.put("term_id", term_id);
                jsonobj.put("stan", stan);
                jsonobj.put("crrn", crrn);

                result = HttpUrlConnectionJsonBillPay.sendHTTPData("https://api.billpay.example/QPay.svc/appackmerchant", jsonobj);
                Log.d("BillPayLog", "app ack bill pay : post = " + jsonobj + " response : " + result);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Schedules one status check Tags.TPAUSED milliseconds later on the main-thread handler. The
     * counter goes up when the runnable runs, not when it is scheduled.
     */
    public void runtimerBill(String app_id, String term_id, String billpaycode, String crrn, String stan) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Trace: a "00" card response sets counter to 0. The first run raises it to 1 and
                // sends a check, and each "LO" with counter below 10 schedules another. The tenth
                // run sets counter to 10, so a tenth "LO" gives the time-out failure: at most ten
                // status requests per accepted card payment.
                counter++;
                new BillPayWithCardStatus(app_id, term_id, billpaycode, crrn, stan).execute();
            }
        };
        handler.postDelayed(runnable, Tags.TPAUSED);
    }

    /**
     * Vibrates for 1000 milliseconds after a successful payment.
     */
    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);
    }

    /**
     * Shows the stored balance formatted by Decimalformate, the same source the balance check
     * parses.
     */
    public void walletBalance() {
        String initial_balance = BalancePref.getAvailableAmount();
        wallet_amount_text.setText("NPR " + new Decimalformate().decimalFormate(initial_balance));
    }

    /**
     * Shows the stored reward value as it is, without the formatting that the wallet balance gets.
     */
    public void calculateReward(String amt) {
        String reward_bal = GeneralPref.getRewardAmount();
        reward_amount.setText("NPR " + reward_bal);
    }

    /**
     * Opens the PIN dialog for a saved card. A four-character PIN starts BillpayCard with these
     * arguments and closes the dialog, while any other length keeps the dialog open with a
     * snackbar.
     */
    public void cradBillPay(String app_id, String term_id, String amount, String byte_code, String last_4, String opt1, String card_type, long card_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_entrcardpin, null);
        builder.setView(view);
        builder.setCancelable(false);

        android.app.Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText pin_text = view.findViewById(R.id.enter_pin);
        pin_text.setFocusable(true);
        // The runnable is posted before dialog.show() below and runs 500 ms later, so the keyboard
        // is requested after the dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utility utility = new Utility();
                utility.showKeyboard(getActivity());
            }
        }, 500);
        TextView proceed_btn = view.findViewById(R.id.proceed_pin_enter);
        TextView cancel_btn = view.findViewById(R.id.cancel_pin_enter);


        // Numeric input together with the password transformation gives a masked digits-only
        // field, so a valid PIN is exactly four digits.
        pin_text.setInputType(InputType.TYPE_CLASS_NUMBER);
        pin_text.setTransformationMethod(PasswordTransformationMethod.getInstance());

        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String password = pin_text.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pin_text.getWindowToken(), 0);
                    if (password.length() == 4) {
                        new BillpayCard(app_id, term_id, amount, byte_code, last_4, opt1, password, card_type, card_id).execute();
                        dialog.dismiss();
                        // After the PIN is submitted or cancelled, the activity window's input
                        // state is set so the keyboard stays hidden.
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        Utility utility = new Utility();
                        utility.showSnackbar(proceed_btn, "Please Insert Valid Pin Number");

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });


        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;

        // Sizes are in dp scaled by density and truncated by the cast. At density 3.0, for
        // example, 280 × 340 becomes 840 × 1020 pixels. They are applied after show().
        lp.width = (int) (280 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Shows a non-cancelable failure dialog whose only button clears paymentInProgress and
     * finishes the host activity, which closes this sheet with it.
     */
    public void custumdialogfailure(String title, String failure_msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg = view.findViewById(R.id.dialog_msg);
        TextView title_dialog = view.findViewById(R.id.title);
        title_dialog.setText(title);
        msg.setText(failure_msg);
        builder.setView(view);
        builder.setCancelable(false);

        android.app.Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancel_btn = view.findViewById(R.id.proceed_txt);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                paymentInProgress = false;
                getActivity().finish();
            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;

        lp.width = (int) (300 * scale);
        lp.height = (int) (320 * scale);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Same pattern as the failure dialog with a different layout and a 320 dp width; closing it
     * also finishes the host activity.
     */
    public void custumdialogSucess(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView msg_text = view.findViewById(R.id.dialog_msg);
        final TextView title_dialog = view.findViewById(R.id.title);
        title_dialog.setText(title);
        msg_text.setText(msg);
        builder.setView(view);
        builder.setCancelable(false);

        android.app.Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancel_btn = view.findViewById(R.id.proceed_txt);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                paymentInProgress = false;
                getActivity().finish();
            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;

        lp.width = (int) (320 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Uses the failure layout with a card-verification image. Its button opens MainActivity before
     * finishing the current activity, so the user lands there and not on the previous screen.
     */
    public void custumdialogNotFound(String title, String failure_msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView msg = view.findViewById(R.id.dialog_msg);
        final TextView title_dialog = view.findViewById(R.id.title);
        final ImageView imageView = view.findViewById(R.id.dialog_image);
        imageView.setImageResource(R.drawable.ic_card_verification_failure);
        title_dialog.setText(title);
        msg.setText(failure_msg);
        builder.setView(view);
        builder.setCancelable(false);

        android.app.Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancel_btn = view.findViewById(R.id.proceed_txt);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                paymentInProgress = false;
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;

        lp.width = (int) (300 * scale);
        lp.height = (int) (320 * scale);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
    }


    /**
     * money_bill is used only in the message text, while the proceed button sends the field money;
     * the shown callers pass the same value.
     */
    public void confirmPayThroughQpay(String money_bill) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView diolagmsg = view.findViewById(R.id.dialog_msg);
        diolagmsg.setText("Do you want to Pay NPR " + money_bill + " from your QPay Account?");
        builder.setView(view);
        builder.setCancelable(false);

        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancel_btn = view.findViewById(R.id.cancel_txt);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancelling here is the only way out of the confirmation that clears the flag
                // without a result dialog.
                paymentInProgress = false;
            }
        });

        TextView proceed_btn = view.findViewById(R.id.proceed_txt);
        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // paymentInProgress stays true after proceed until a result dialog from this class
                // is closed.
                new PayBill(money, LatLngPref.getLat(), LatLngPref.getLng(), byte_code, cell_number).execute();
                dialog.dismiss();
            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.copyFrom(dialog.getWindow().getAttributes());
        final float scale = getResources().getDisplayMetrics().density;

        lp.width = (int) (280 * scale);
        lp.height = (int) (340 * scale);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

    }

    /**
     * The item id l is used as the Profile row id for both the last-four and card-type lookups.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        last_4 = qpayMerchantDatabase.getLastFourForBill(l);
        String cardName = qpayMerchantDatabase.getCardType(String.valueOf(l));
        Log.d("BillPayLog", "last four : " + last_4);
        cradBillPay(app_id, customerId, money, byte_code, last_4, cell_number, cardName, l);
    }

    /**
     * The receiver is unregistered and dropped, so onResume builds a new one; the flag keeps this
     * from running twice.
     */
    @Override
    public void onPause() {
        if (mIsReceiverRegistered) {
            getActivity().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
            mIsReceiverRegistered = false;
        }
        super.onPause();
    }

    /**
     * Registers again after a pause. The flag skips this on the first resume, because onCreateView
     * has already registered the receiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        // register network broadcast receiver :
        if (!mIsReceiverRegistered) {
            if (networkChangeReceiver == null)
                networkChangeReceiver = new NetworkChangeReceiver();
            getActivity().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mIsReceiverRegistered = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                checkInternetConnection();
                break;
            case R.id.bill_through_qpay:
                try {
                    Double b = Double.valueOf(BalancePref.getAvailableAmount());
                    // money was already stripped of commas in onCreateView; the same zero, balance
                    // and in-progress checks as the wallet card tap apply.
                    Double value = Double.parseDouble(money);
                    Log.d("BillPayLog", "balance : " + b);
                    Log.d("BillPayLog", "value : " + value);
                    if (value > 0.00) {
                        if (b >= value) {
                            if (!paymentInProgress) {
                                paymentInProgress = true;
                                confirmPayThroughQpay(money);
                            }
                        } else {
                            Utility.custumdialogfailureInsufficient("Bill Payment Failure!", "Insufficient QPay balance for this transaction. Please try with cards.", getActivity());
                        }
                    } else {
                        // The snackbar is anchored to the phone row view, which only needs to lie
                        // inside the sheet's hierarchy.
                        new Utility().showSnackbar(ll_phone_number, getString(R.string.no_due_amount));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    custumdialogfailure("Bill Payment Failure!", "We are unable to process your transaction at this time. Please try again later.");
                }
                break;
        }
    }

    /**
     * Reacts only to broadcasts that report a connection, by hiding the banner again; losing the
     * connection is not shown until checkInternetConnection runs from another call.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (NetworkInformation.getInstance(context).isOnline()) {
                // we are connected to a network
                checkInternetConnection();
            }
        }
    }


}

/*
 * Collects the merchant app's server endpoint addresses along with a few UI and date-formatting
 * helpers used across screens. Most endpoints are built by appending a path to one of two base
 * URLs, so changing a base changes every endpoint derived from it. Each date helper parses a
 * "yyyy-MM-dd ..." timestamp string, re-formats it, and returns the original text if parsing
 * fails. The other helpers work on an Activity, Context, Toolbar or View passed in and keep no
 * state of their own. The static helpers are called on the class, while the last five methods need
 * a Utils instance.
 */
package net.calleza.QPayMerchant.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.calleza.QPayMerchant.R;

public class Utils {
    /**
     * Standalone address, not built from either base; it is not final, so any caller can reassign
     * it at runtime.
     */
    public static String SOCKET_API = "https://socket.walletpay.example/";

    /**
     * Ends with a slash because every BASE_API + "path" constant below is joined without a
     * separator; removing the slash would run the base and the path together.
     */
    public static final String BASE_API = "https://api.walletpay.example/Wallet.svc/";
    /**
     * Second base for the portal API. It also ends with a slash, which the SAGAR_BASE + "..."
     * constants below rely on.
     */
    public static final String SAGAR_BASE = "https://portal-app.walletpay.example/api/";
        /**
         * Written out in full rather than built from SAGAR_BASE, so changing that base does not
         * update this address or STATEMENT below.
         */
        public static final String DOWNLOAD_RECEIPT = "https://portal-app.walletpay.example/api/Receipt/GetReceiptPdf";
        public static String STATEMENT = "https://portal-app.walletpay.example/api/MerchantReceipt/Statement";
          /**
           * Ends with a slash, so appending a name produces a path under this folder.
           */
          public static final String GET_IMAGE_QPAY="https://storage.walletpay.example/merchantimage/";
          public static final String POST_IMAGE_QPAY="https://portal.walletpay.example/api/upload/PostFromBody";
    public static String FLIGHT_IMAGE="https://storage.walletpay.example/airlines/";


    public static final String TAG = "kiran";
    /**
     * Concatenating compile-time constants makes this and every other final endpoint a constant
     * fixed at compile time. The non-final ones are evaluated during class initialization and can
     * be reassigned later.
     */
    public static final String QPAY_CARD_ACTIVE = BASE_API + "merchantcard";

    public static final String TOP_OFF = BASE_API + "selftopoffmerchant";
    public static final String FUND_REQUEST = BASE_API + "FundRequest";


    /**
     * Not final, so code anywhere in the app can replace this address at runtime.
     */
    public static String REFUND = BASE_API + "refund";
    public static final String HISTORY = SAGAR_BASE + "transaction/merchanthistory";
    public static final String RECEPTION = SAGAR_BASE + "merchantreceipt/getmerchantreceipt";
    /**
     * Resolves to the same URL as HISTORY above.
     */
    public static final String History_URL = SAGAR_BASE + "transaction/merchanthistory";
    public static String History_SALE_URL = SAGAR_BASE + "transaction/merchantsaleshistory";

    public static final String GET_CONTACT_US = BASE_API + "getmobilecontent";
    public static final String LOOKUP = BASE_API + "lookupfriendmerchant";
    public static final String CONFIRM_PAY = BASE_API + "paymentrequest";
    public static final String CONFIRMATION = BASE_API + "paymentconfirmation";

    public static String TICKETS_DOWNLOAD=SAGAR_BASE+"domesticflight/ticketpdf";
    public static String TICKETS_HISTORY  = SAGAR_BASE + "domesticflight/ticket";

    public static String FLIGHT_SEARCH = BASE_API+"domesticflightsearch";
    public static String BOOK_FLIGHT = BASE_API+"domesticflightbook";
    public static String BOOK_FLIGHT_CONFIRM = BASE_API+"domesticflightconfirm";
    public static String NATIONALITY_SECTOR = BASE_API+"domesticflightsecntly";

    public static final String MERCHANT_TOP_OFF = BASE_API + "merchanttopoffwithqpaybal";

    public static final String SEARCHMOVIE = BASE_API + "searchmovie";
    public static final String SHOWINFO = BASE_API + "showinfo";
    public static final String SEATINFOMOVIE = BASE_API + "seatinfo";
    public static final String SELECTSEATINFO = BASE_API + "selectseat";
    public static final String UNSELECTSEAT = BASE_API + "unselectseat";
    public static final String UNSELECTESEATS = BASE_API + "unselectseats";
    public static final String TICKETS = BASE_API + "movieticketbooking";
    public static final String MOVIETICKETDETAIL = BASE_API + "movieticketdetail";
    public static final String MOVIE_TICKET_FILE = BASE_API + "movieticketfile";

    public static final String PROCESS_LOG_TXN = BASE_API + "logtxn";

    public static final String FAQ_LIST = BASE_API + "faqcategorymobile";
    public static final String FAQ_DETAILS = BASE_API + "faqcontentmobile";

    public static final String NEARBY_ATM = BASE_API + "atmnearbymerchant";

    public static final String NEAR_BY_SHOP = BASE_API + "terminalnearbymerchant";

    public static final String NEAR_BY_DEALS = BASE_API + "getnearbydealsmerchant";
    public static final String NEAR_BY_DEALS_BY_ID = BASE_API + "getdealwithidmerchant";

    public static final String DELETE_PIN = BASE_API + "deleterechargepin";
    public static final int OFFSET = 20;
    public static final String CHECK_STATUS = BASE_API + "checkmerchstatus";
    public static final String CHECK_STATUS_FINAL_VERIFICATION = BASE_API + "checkTxnStatusstmerchant";
    public static final String FOURTH_WEB_CALL = BASE_API + "registercard";
    public static final String UPDATE_TAXI = BASE_API + "updatetaxistatus";
    public static final String REVERIFICATION = BASE_API + "retryverificationmerchant";
    public static final String CHECK_STATUS_MERCHANT = BASE_API + "activatemerchant";
    public static final String VOID_AMOUNT_TRANSACTION = BASE_API + "void";
    public static final String REFUND_AMOUNT_TRANSACTION = BASE_API + "consumerrefund";
    public static final String CANCEL_MERCH_TRXN = BASE_API + "canceltxnm";
    /**
     * Resolves to the same URL as CHECKUBS_PAYMENT further down.
     */
    public static final String CHECK_WORDLINK_BILL = BASE_API + "checkpayment";
    public static final String REGISTER_DEVICE = BASE_API + "registerdevicemerch";
    public static final String REGISTER_MERCHANT_CARD = BASE_API + "registercardmerchant";
    public static final String GET_PARTICIPANTS = BASE_API + "GetIpsParticipants";
    public static final String GET_PARTICIPANTS_BRANCH = BASE_API + "GetIpsParticipantsBranch";
    public static final String BANK_DEPOSITE = BASE_API + "PostBankAcc";
    public static final String GET_BANK_NAMe = BASE_API + "getbankname";
    public static final String GET_VERIFY_AMOUNT = BASE_API + "GetDepositAmount";
    public static final String DEPOSIT_OTP = BASE_API + "ConfirmBankDeposit";
    public static final String DEPOSIT_HOLD_AMOUNT = BASE_API + "checkipstxnstatus";
    public static final String VERIFY_ACCOUNT = BASE_API + "VerifyBankAccount";
    public static final String GET_MERCHANT_NAMe = BASE_API + "getnamemerchant";
    public static final String RANDOM_PIN = BASE_API + "storeresetpinmerchant";
    public static final String BILL_PAY_QPAY = BASE_API + "billpaywithqpayaccountmerchant";
    public static final String BILL_PAY_CARD = BASE_API + "billpaywithcardmerchant";
    public static final String CHECK_TRANSCTION_STATUSM = BASE_API + "checktxnStatusm";

    public static final String TRAFFIC_PAY = BASE_API + "trafficbillpayment";

    public static final String TRAFFIC_PAY_LOOKUP = BASE_API + "trafficchitlookup";
    public static final String ACK_KNOWLAGE = BASE_API + "appackmerchant";
    /**
     * Resolves to the same URL as ACK_KNOWLAGE.
     */
    public static final String ACKN = BASE_API + "appackmerchant";
    public static final String BILLPAY_CARD_STATUS = BASE_API + "billpaywithcardstatusmerchant";
    public static final String REFUND_TRANSACTION = BASE_API + "refundtransactions";
    public static final String VOID_TRANSACTION = BASE_API + "voidtransactions";
    public static final String DELET_CARD = BASE_API + "deletecardmerchant";
    public static final String GET_MERCHANT_CARD = BASE_API + "getmerchantcard";
    public static final String GET_BALANCE_EACH_CARD = BASE_API + "balanceinquirymerchant";
    public static final String GET_BALANCE_EACH_CARD_FINAL = BASE_API + "balanceinqstatusmerchant";
    public static final String GET_MERCHANT_BALANCE = BASE_API + "getmerchbalance";
    public static final String GET_TAXI_MERCHANT = BASE_API + "getnearbytaxismerchant";
    public static final String GET_USER_DETAILS = BASE_API + "custbalance";

    public static final String DEPOSIT_TO_BANK=BASE_API+"balancetransfertobank";
    public static final String DELET_BANK_ACCOUNT=BASE_API+"DeleteBankAccount";
    public static String NOTIFICATION = BASE_API + "notification";
    public static String DELETE_NOTIFICATION = BASE_API + "deletenotification";

    public static String WITHDRAWAL_PIN = BASE_API + "remitwithdrawalcode";

    public static String REMIT_WITHDRAWAL = BASE_API + "remitwithdrawal";
    public static String REMIT_WITHDRAWAL_CHECKSTATUS = BASE_API + "checkstatusremitwithdrawal";
    // nchl banker list
    public static String BANKLIST = BASE_API + "nchlnpibank";
    public static String BRANCHLIST = BASE_API + "nchlnpibankbranch";
    public static String IDTYPE = BASE_API + "nchlnpiidtype";
    public static String NCHLPOSTTXN = BASE_API + "nchlnpiposttxn";
    public static String BROKER_BILLER = BASE_API + "nchlnpigetbrokerbiller";
    public static String COLLEGE_BILLER = BASE_API + "nchlnpigetCollege";
    public static String DMAT_BILLER = BASE_API + "nchlnpigetdmatbiller";
    public static String SCHOOL_BILLER = BASE_API + "nchlnpigetschool";
    public static String CREDIT_CARD_BILLER = BASE_API + "nchlnpigetcreditbiller";
    public static String INSURANCE_BILLER = BASE_API + "nchlnpigetinsurancebiller";
    public static String CIT_BILLER = BASE_API + "nchlnpigetcitbiller";
    public static String CIT_POST_TXN = BASE_API + "nchlnpipostcittxn";
    public static String MERO_SHARE_BILLER = BASE_API + "nchlnpigetmerosharebiller";
    public static String CASHBACK_LIST = BASE_API + "BillPayCashBack";
    public static String SCHOOL_POXT_TXN = BASE_API + "nchlnpipostschoolcollegeTxn";

    public static String BROKER_POST_TXN = BASE_API + "nchlnpipostbrokertxn";
    public static String INSURANCE_POST_TXN = BASE_API + "nchlnpipostinsurancetxn";
    public static String INSURANCE_CHECK = BASE_API + "checknchlnpiinsurancetxn";
    public static String DMAT_POST_TXN = BASE_API + "nchlnpipostdmattxn";
    public static String MERO_SHARE_POST_TXN = BASE_API + "nchlnpipostmerosharetxn";
    public static String NKC_OFFICe = BASE_API + "nwscwateroffice";
    public static String PURCHASE_MERCHANT = BASE_API + "purchase";

    public static String USB_OFFICe = BASE_API + "ubswateroffice";

    public static String QRCReate = BASE_API + "precreate";
    public static String FUND_CREDIT = BASE_API + "merchantcreditfund";
    public static String FUND_CREDIT_DETAILS = BASE_API + "merchantcredittxn";
    public static String VALIDATE_TRANSACTION = BASE_API + "verifytransaction";


    public static String PAYMENT_GATEWAY = BASE_API + "Pgateway";
    public static String PAYMENT_GATWAY_TOPUP = BASE_API + "paymentgatewaycusttopup";
    public static String PARBHU_PAY_LOCATION = BASE_API + "pmtlocationnearby";
    public static final String NEA_OFFICE = BASE_API + "neaoffice";

    public static String CHECKBONUS = BASE_API + "checkbonusflag";
    public static String RECHARGE_PIN = BASE_API + "rechargepins";
    public static String CHECK_REWARD = BASE_API + "checkreward";

    public static String UPDATE_SOCKET_ID = BASE_API + "updatesocketid";
    public static String CHECKUBS_PAYMENT = BASE_API + "checkpayment";
    public static String GET_DENOMINATION=BASE_API+"billpaydenomination";
    public static String POST_CREDIT_TXN = BASE_API + "NchlNpiPostCreditTxn";


    /**
     * Parses a 24-hour timestamp and keeps only the clock time. For example, a time part of
     * 15:30:00 becomes "03:30 PM". The AM/PM marker text depends on the device's default locale.
     * If parsing fails, the stack trace is printed and the input is returned unchanged.
     */
    public static String dateTimeConverter(String input) {
        String format = input;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            // DateFormat.parse reads from the start of the string and ignores any trailing text,
            // so an input with extra characters after the seconds still parses.
            date = sdf.parse(input);
            sdf = new SimpleDateFormat("hh:mm a");
            format = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Uses a 12-hour hour field for parsing and prints the month abbreviation, day, year, hours
     * and minutes with no AM/PM marker. The trailing space in the pattern appears in the result.
     */
    public static String dateConverterTime(String input) {
        String format = input;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss");
        Date date;
        try {
            date = sdf.parse(input);
            sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm ");
            format = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    /**
     * Keeps only the date part, such as "Jan 05, yyyy" style output, with the month name taken
     * from the default locale. On a parse failure the raw input is returned.
     */
    public static String dateConverterHistory(String input) {
        String format = input;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss");
        Date date;
        try {
            date = sdf.parse(input);
            sdf = new SimpleDateFormat("MMM dd, yyyy");
            format = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    /**
     * Loads an image stored under the app's assets "drawable" folder and wraps it for the given
     * Context's resources.
     */
    public static Drawable getAssetImage(Context context, String filename)
            throws IOException {
        AssetManager assets = context.getResources().getAssets();
        // The asset path is relative to the assets root, so a filename of "logo.png" opens
        // "drawable/logo.png". A missing file throws IOException here, before any decoding starts.
        InputStream
                buffer = new BufferedInputStream((assets.open("drawable/" + filename)));
        Bitmap bitmap;
        try {
            // BitmapFactory.decodeStream returns null when the bytes are not a decodable image; in
            // that case the returned BitmapDrawable wraps a null bitmap.
            bitmap = BitmapFactory.decodeStream(buffer);
        } finally {
            // Closing in finally releases the asset stream even if decoding throws.
            buffer.close();
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Installs the toolbar as the activity's action bar, shows the up arrow, hides the title, and
     * wires the arrow to leave the screen.
     */
    public static void toolbarConfiguration(Toolbar toolbar,
                                            AppCompatActivity activity) {
        // Must run before getSupportActionBar, which returns the bar set here.
        activity.setSupportActionBar(toolbar);
        // If any step below throws, the stack trace is printed and the remaining steps are
        // skipped. The toolbar can then end up without the navigation listener.
        try {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Performs the normal back handling first, then finish closes this activity.
                    activity.onBackPressed();
                    activity.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the theme's actionBarSize and converts it to pixels. At 56dp and a density of 2.0 this
     * gives 112. The int cast truncates any fractional pixel.
     */
    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        // The default 0 is returned when the theme does not define actionBarSize.
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // Recycling returns the TypedArray to the system pool. It must happen after getDimension,
        // because the array cannot be read once recycled.
        styledAttributes.recycle();

        return toolbarHeight;
    }

    public static int getHeaderHeight(Context context) {
        // getDimension already returns pixels for the current density, and the cast drops the
        // fraction.
        return (int) context.getResources().getDimension(R.dimen.deal_header_height);
    }

    /**
     * Hides the soft keyboard using the focused view's window token.
     */
    public static void hideKeyword(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus there is no token to pass, so the method does nothing.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }

    /**
     * Instance counterpart of dateConverterHistory with the same parsing. Its output pattern ends
     * with a space, so results carry a trailing blank.
     */
    public String dateConverter(String input) {
        String format = input;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss");
        Date date;
        try {
            date = sdf.parse(input);
            sdf = new SimpleDateFormat("MMM dd, yyyy ");
            format = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }
    /**
     * Same parsing as dateTimeConverter, but the output pattern starts with a space, so 15:30:00
     * becomes " 03:30 PM". It needs a Utils instance.
     */
    public String timeConverter(String input) {
        String format = input;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = sdf.parse(input);
            sdf = new SimpleDateFormat(" hh:mm a");
            format = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    /**
     * Instance version of hideKeyword with the same behaviour: it does nothing when no view has
     * focus.
     */
    public void hideSoftkey(Activity con) {
        View view = con.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) con
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * toggleSoftInput flips the keyboard's current state, so calling this while the keyboard is
     * already visible hides it instead of showing it.
     */
    public void showKeyboard(Activity con) {
        InputMethodManager imm = (InputMethodManager)
                con.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

    }
    /**
     * Shows the message for the long Snackbar duration with a white "CLOSE" action. Snackbar
     * dismisses itself when its action is tapped, so the empty listener only makes the button
     * appear.
     */
    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction("CLOSE", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setActionTextColor(Color.WHITE)
                .show();
    }
}

/*
 * Drives the merchant home screen: it wires dashboard cards and bill-pay tiles to the activities
 * they open, fills a five-column grid of bill categories, and shows the balance cached in
 * BalancePref. When the view is created it starts background requests for contact content, device
 * registration and merchant status, each posting a JSON body to a service endpoint. The status
 * reply is parsed into fields off the UI thread, then onPostExecute applies feature flags to the
 * host activity, caches them in the "Mybalance" preferences and the local database, or swaps in an
 * unauthorized or suspended screen. A taxi switch, shown only when the stored taxi flag is "1",
 * posts availability and flips back if the server does not answer "00". onCreate must run first
 * because it loads the appId, term_id and taxi flags that the requests and the switch read.
 */
package net.calleza.QPayMerchant.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.Billpayment.LoadFundActivity;
import net.calleza.QPayMerchant.Billpayment.internetbillpay.InternetPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.dashboard.CustomAdapter;
import net.calleza.QPayMerchant.dashboard.ProductModel;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.historyFinal.HisstoryMain;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.phonepay.PhonePayActivity;
import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;
import net.calleza.QPayMerchant.register.Suspendeduser;
import net.calleza.QPayMerchant.register.Unauthorizeuser;
import net.calleza.QPayMerchant.saleshistory.SalesHistoryActivityNew;
import net.calleza.QPayMerchant.topoff.TopoffActivity;
import net.calleza.QPayMerchant.upi.RefundTransactionActivity;
import net.calleza.QPayMerchant.upi.VoidTransactionActivity;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.withdrawterminal.CashWithdrawActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragmentNew extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
 private static final String TAG = "merchant";
 /**
  * Name of the SharedPreferences file that onViewCreated reads the push token from, under the key
  * "fcm_token".
  */
 public static final String MY_PREFS_NAME = "token";
 /**
  * Refreshed from the cached "has_sales" flag each time the sale image is tapped.
  */
 public boolean salesEnabled;
 /**
  * Cursor over account rows whose act_flag_account is 0; it is opened and closed within
  * onViewCreated.
  */
 Cursor pendingAccountCursor;
 /**
  * These two flags are reloaded from balancePrefs at click time, so they reflect the last status
  * reply that was saved with status "A".
  */
 boolean topupEnabled;
 boolean withdrawalEnabled;
 CardView loadBalanceCard, historyCard, requestMoneyCard, sendMoneyCard;
 LinearLayout refundLayout, voidLayout;
 ImageView saleImage;
 /**
  * Reused by loadDataPayBills: the same objects are refilled and re-added after the list is
  * cleared, so rebuilding the grid does not create new models.
  */
 ProductModel tvProduct = new ProductModel();
 ProductModel internetProduct = new ProductModel();
 ProductModel electricityProduct = new ProductModel();
 ProductModel waterProduct = new ProductModel();
 ProductModel flightProduct = new ProductModel();
 ProductModel busProduct = new ProductModel();
 ProductModel movieProduct = new ProductModel();
 ProductModel insuranceProduct = new ProductModel();
 ProductModel creditCardProduct = new ProductModel();
 ProductModel shareProduct = new ProductModel();
 /**
  * Status code returned by CheckMerchantStatus; onPostExecute branches on "A", "UA" and "SS".
  */
 String merchantStatus;
 /**
  * Formatted amounts; when the server sends "IN" for one of them, that field keeps its previous
  * value.
  */
 String walletAmount;
 String availableBalance;
 boolean allowBonus;
 /**
  * Written by CheckMerchantStatus on its background thread and read afterwards in its
  * onPostExecute on the UI thread.
  */
 boolean hasMerchantCard, hasPendingAccount, allowBankDeposit, isPrimary;
 String appVersion;
 CustomAdapter payBillAdapter;
 RecyclerView payBillRecyclerView;
 LinearLayout merchant_topoff;
 LinearLayout widraw;
 String imageUrl, cellPhone, address;
 SharedPreferences locationPrefs, tokenPrefs, balancePrefs;
 ImageView image_ball;
 LinearLayout ll_progress;
 RelativeLayout rel_main;
 FrameLayout isTaxi;
 private String lat, lng;
 private ImageView payImageView, add_headr;
 private View view_view;
 private ToggleButton toggle_taxi;
 private String taxi_available_flag;
 private String cust_id, dev_token;
 private String App_Id;
 private TextView kycButton;
 /**
  * Second database helper, used in onViewCreated to read the terminal id for the QR code and the
  * app id.
  */
 private QpayMerchantDatabase sctDatabaseHelper;
 private TextView merch_amount;
 String balance;
 private Switch taxi_set;
 /**
  * "1" shows the taxi switch, status label and taxi frame; any other value hides them.
  */
 private String taxi_flag;
 private TextView taxi_status;
 String appId;
 String merchantName;
 String maxDepositAmount;
 boolean hasSales, hasBillpay, hasTopup, hasWithdrawal;
 String m_type;
 /**
  * Terminal id loaded in onCreate from GetBalance; it is sent in every request this class posts.
  */
 private String term_id;
 SQLiteDatabase database;
 private QpayMerchantDatabase qpayMerchantDatabase;
 private LinearLayout pay_tv, pay_card, pay_electricity, pay_mobile, pay_internet;
 private LinearLayout process, nearby;
 /**
  * Untyped list of ProductModel items handed to CustomAdapter; its order is the grid order.
  */
 private ArrayList productList = new ArrayList();
 private RecyclerView bookRecyclerView, fundTransferRecyclerView;
 private TextView paisaTextView, bonusTextView;
 String locationPrefName = "location";
 static String balancePrefName = "Mybalance";
 private ArrayList bookList = new ArrayList();
 private ArrayList fundList = new ArrayList();

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setHasOptionsMenu(true);
  qpayMerchantDatabase = new QpayMerchantDatabase(getContext());
  qpayMerchantDatabase.getWritableDatabase();
  qpayMerchantDatabase.getReadableDatabase();
  // Kept as a field because onViewCreated runs a raw query on it.
  database = qpayMerchantDatabase.getWritableDatabase();
  // Read outside the try block; onViewCreated calls equals on both values, so they must be
  // non-null there.
  taxi_flag = qpayMerchantDatabase.getFlagTaxi();
  taxi_available_flag = qpayMerchantDatabase.getFlagTaxiFlag();
  try {
   m_type = qpayMerchantDatabase.getM_type();
   term_id = GetBalance.getMerchandId();
   appId = qpayMerchantDatabase.getAppId();
   // Copies the app id and terminal id into GeneralPref and the application object so other
   // screens can read them without the database.
   GeneralPref.setAppId(appId);
   GeneralPref.setCustId(term_id);
   ((MerchantApplication) getActivity().getApplication()).setApp_id(appId);
   Log.d(TAG, "taxi m_type : " + m_type);
  } catch (Exception e) {
   e.printStackTrace();
  }

 }

 @Override
 public void onStart() {
  super.onStart();
  // Shows the cached balance every time the fragment becomes visible. merch_amount is already
  // bound because onViewCreated runs before onStart.
  merch_amount.setText(BalancePref.getAvailableAmount());
 }

 @Nullable
 @Override
 public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  View view = inflater.inflate(R.layout.layout_new, container, false);
  return view;
 }

 /**
  * Builds a non-cancelable update dialog showing the server's version; its download button opens
  * the store listing and then closes the dialog.
  */
 private void custumdialogUpdate(String appVersion) {
  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  View mView = getLayoutInflater().inflate(R.layout.dialog_full_update, null);
  TextView version = mView.findViewById(R.id.version);
  version.setText(appVersion);
  builder.setView(mView);
  builder.setCancelable(false);
  final Dialog dialog = builder.create();

  // A transparent window background lets the inflated layout's own shape show instead of the
  // default dialog frame.
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  mView.findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    final String appPackageName = GeneralPref.getPackageName();
    try {
     // Tries the store app's market: URI first and falls back to the web listing when no activity
     // can handle it.
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
    dialog.dismiss();
   }
  });
  dialog.show();
  // Sizing is applied after show(), copying the current attributes first so only width, height and
  // gravity change. With density 2.0 the dialog becomes 640 by 900 pixels.
  WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
  lp.copyFrom(dialog.getWindow().getAttributes());
  float dpFl = getResources().getDisplayMetrics().density;
  lp.width = (int) (320 * dpFl);
  lp.height = (int) (450 * dpFl);
  lp.gravity = Gravity.CENTER;
  dialog.getWindow().setAttributes(lp);
 }

 /**
  * Returns true whenever the system reports an active network, without checking that the network
  * actually reaches the server.
  */
 private boolean isNetworkConnected() {
  ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
  NetworkInfo info = connectivityManager.getActiveNetworkInfo();
  return (info != null);
 }

 @Override
 public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);


  getActivity().setTitle("");
  view_view = view;
  tokenPrefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
  dev_token = tokenPrefs.getString("fcm_token", "");
  // Uses the appId and term_id loaded in onCreate, so it depends on onCreate having run.
  GetContactUsAsynk getContactUsAsynk = new GetContactUsAsynk(appId, term_id, getActivity());
  getContactUsAsynk.execute();
  if (getActivity() instanceof MainActivityNew) {
   ((MainActivityNew) getActivity()).setToolbar_text("Merchant App");
  }
  rel_main = view.findViewById(R.id.mainView);
  sctDatabaseHelper = new QpayMerchantDatabase(getActivity());
  sctDatabaseHelper.getReadableDatabase();
  // cust_id is the text encoded by create() into the QR code.
  cust_id = sctDatabaseHelper.getTermId();
  App_Id = sctDatabaseHelper.getAppId();
  widraw = view.findViewById(R.id.bank_widraw);
  merchant_topoff = view.findViewById(R.id.merchant_topoff);
  merch_amount = view.findViewById(R.id.merch_amount);
  // Shows the last cached balance at once; CheckMerchantStatus replaces it when its reply arrives.
  merch_amount.setText(BalancePref.getAvailableAmount());
  nearby = view.findViewById(R.id.nearby);
  image_ball = view.findViewById(R.id.image_ball);
  ll_progress = view.findViewById(R.id.ll_progress);
  isTaxi = view.findViewById(R.id.isTaxi);
  ll_progress.setVisibility(View.GONE);
  loadBalanceCard = view.findViewById(R.id.loadBalance);
  historyCard = view.findViewById(R.id.history);
  requestMoneyCard = view.findViewById(R.id.requestMoney);
  sendMoneyCard = view.findViewById(R.id.sendMoney);
  refundLayout = view.findViewById(R.id.refundTxn);
  voidLayout = view.findViewById(R.id.voidTxn);
  saleImage = view.findViewById(R.id.sale);
  pay_electricity = view.findViewById(R.id.pay_electricity);
  pay_tv = view.findViewById(R.id.pay_tv);
  pay_card = view.findViewById(R.id.pay_card);
  pay_internet = view.findViewById(R.id.pay_internet);
  pay_mobile = view.findViewById(R.id.pay_mobile);
  loadBalanceCard.setOnClickListener(this);
  historyCard.setOnClickListener(this);
  requestMoneyCard.setOnClickListener(this);
  sendMoneyCard.setOnClickListener(this);
  refundLayout.setOnClickListener(this);
  voidLayout.setOnClickListener(this);
  pay_mobile.setOnClickListener(this);
  pay_internet.setOnClickListener(this);
  pay_card.setOnClickListener(this);
  pay_tv.setOnClickListener(this);
  pay_electricity.setOnClickListener(this);
  payBillRecyclerView = view.findViewById(R.id.payBillRecyclerView);
  add_headr = view.findViewById(R.id.image);
  taxi_set = view.findViewById(R.id.taxi_set);
  taxi_status = view.findViewById(R.id.taxi_status);
  // The switch state is set before the listener is attached, so restoring the saved availability
  // does not send an update request.
  if (taxi_flag.equals("1")) {
   taxi_set.setVisibility(View.VISIBLE);
   taxi_status.setVisibility(View.VISIBLE);
   if (taxi_available_flag.equals("1")) {
    taxi_set.setChecked(true);
    taxi_status.setText("Available");
   } else {
    taxi_set.setChecked(false);
    taxi_status.setText("Unavailable");
   }
   taxi_set.setOnCheckedChangeListener(this);
  } else {
   taxi_status.setVisibility(View.GONE);
   taxi_set.setVisibility(View.GONE);
  }
  // Any exception while evaluating the flag falls back to hiding the taxi frame.
  try {
   if (taxi_flag.equals("1"))
    isTaxi.setVisibility(View.VISIBLE);
   else
    isTaxi.setVisibility(View.GONE);
  } catch (Exception e) {
   isTaxi.setVisibility(View.GONE);
   e.printStackTrace();
  }
  ((MerchantApplication) getActivity().getApplication()).setTerm_id(term_id);

  // Registers the push token read above, together with app id, terminal id and location.
  RegisterDevice registerDevice = new RegisterDevice();
  registerDevice.execute();
  // balancePrefs must be assigned here, before any click handler reads the feature flags from it.
  balancePrefs = getActivity().getSharedPreferences(balancePrefName, Context.MODE_PRIVATE);
  locationPrefs = getActivity().getSharedPreferences(locationPrefName, Context.MODE_PRIVATE);
  // Saved coordinates from the "location" preferences, with fixed defaults when none are stored.
  lat = locationPrefs.getString("lat", "27.7172");
  lng = locationPrefs.getString("lng", "85.3240");

  // The constructor ignores its view argument; the request uses the fields loaded earlier.
  CheckMerchantStatus checkMerchantStatus = new CheckMerchantStatus(view);
  checkMerchantStatus.execute();
  merch_amount.setText(BalancePref.getAvailableAmount());
  // Any account row with act_flag_account 0 triggers a one-time snackbar; the cursor is only
  // counted and then closed.
  pendingAccountCursor = database.rawQuery(" select * from account where account.act_flag_account = 0 ", null);
  if (pendingAccountCursor.getCount() > 0) {
   Utils utils = new Utils();
   utils.showSnackbar(view, "You have Pending account verification.");
  }
  pendingAccountCursor.close();

  loadDataPayBills();
  loadDataPayBills();
  saleImage.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    // The flag is refreshed here, but the sales history screen opens whatever its value.
    salesEnabled = balancePrefs.getBoolean("has_sales", false);
    Intent iSales = new Intent(getActivity(), SalesHistoryActivityNew.class);
    startActivity(iSales);
   }
  });
 }

 /**
  * Loads the merchant image by the image id stored in the database, showing the header placeholder
  * while loading and on error, with no fade-in.
  */
 public void setPicassoImage(final ImageView qicImageView) {
  Picasso.get().load("https://storage.example/merchantimage/" + qpayMerchantDatabase.getImgId()).placeholder(R.drawable.header_placeholder).error(R.drawable.header_placeholder).noFade().into(qicImageView);
  Log.d(TAG, "picasso : " + "https://storage.example/merchantimage/" + qpayMerchantDatabase.getImgId());
 }


 /**
  * Rebuilds the bill-pay grid from scratch: the list is cleared, each model is set and re-added,
  * and a new adapter is attached.
  */
 private void loadDataPayBills() {
  productList.clear();

  // Ten tiles are added in the order TV, Internet, Electricity, Water, Flight, Credit Card, Share,
  // Bus, Movie, Insurance. The ids do not follow that order; for example Credit Card is 11 and Bus
  // is 5.
  tvProduct.setName("TV");
  tvProduct.setId("0");
  tvProduct.setImage(R.drawable.ic_tv);
  productList.add(tvProduct);

  internetProduct.setImage(R.drawable.ic_internet);
  internetProduct.setName("Internet");
  internetProduct.setId("1");
  productList.add(internetProduct);

  electricityProduct.setImage(R.drawable.ic_electricity);
  electricityProduct.setName("Electricity");
  electricityProduct.setId("2");
  productList.add(electricityProduct);

  waterProduct.setImage(R.drawable.ic_water);
  waterProduct.setName("Water");
  waterProduct.setId("3");
  productList.add(waterProduct);

  flightProduct.setImage(R.drawable.ic_flight);
  flightProduct.setName("Flight");
  flightProduct.setId("4");
  productList.add(flightProduct);

  creditCardProduct.setImage(R.drawable.ic_credit_card);
  creditCardProduct.setName("Credit Card");
  creditCardProduct.setId("11");

  productList.add(creditCardProduct);

  shareProduct.setImage(R.drawable.ic_share);
  shareProduct.setName("Share");
  shareProduct.setId("12");

  productList.add(shareProduct);

  busProduct.setImage(R.drawable.ic_bus);
  busProduct.setName("Bus");
  busProduct.setId("5");
  productList.add(busProduct);

  movieProduct.setImage(R.drawable.ic_movie);
  movieProduct.setName("Movie");
  movieProduct.setId("6");
  productList.add(movieProduct);

  insuranceProduct.setImage(R.drawable.ic_insurance);
  insuranceProduct.setName("Insurance");
  insuranceProduct.setId("9");
  productList.add(insuranceProduct);

  payBillAdapter = new CustomAdapter(getActivity(), productList);

  // A grid of 5 columns turns the ten tiles into two rows of five.
  LinearLayoutManager pMLayoutManager = new GridLayoutManager(getActivity(), 5);
  pMLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  payBillRecyclerView.setHasFixedSize(true);
  payBillRecyclerView.setNestedScrollingEnabled(false);
  payBillRecyclerView.setLayoutManager(pMLayoutManager);
  payBillRecyclerView.setAdapter(payBillAdapter);
  ViewCompat.setNestedScrollingEnabled(payBillRecyclerView, true);
 }

 @Override
 public void onResume() {
  super.onResume();
  // Registration here is paired with unregistering in onPause, so the receiver is only registered
  // while the fragment is resumed.
  MerchantApplication.activitySaleResumed();
  getActivity().registerReceiver(broadcastReceiver, new IntentFilter("sales_title"));
 }

 /**
  * Receives "sales_title" broadcasts while resumed, but does nothing with them.
  */
 BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
  @Override
  public void onReceive(Context context, Intent intent) {
  }
 };

 @Override
 public void onPause() {
  super.onPause();
  MerchantApplication.activitySalesPaused();
  getActivity().unregisterReceiver(broadcastReceiver);
 }

 @SuppressLint("RestrictedApi")
 @Override
 public void onPrepareOptionsMenu(Menu menu) {
  super.onPrepareOptionsMenu(menu);
  // Hides the history menu item on this screen; the inflated menu must contain R.id.history, or
  // findItem returns null.
  MenuItem iHistory = menu.findItem(R.id.history);
  iHistory.setVisible(false);
 }

 @SuppressLint("RestrictedApi")
 @Override
 public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  super.onCreateOptionsMenu(menu, inflater);
  // Adds the refresh action whose selection is handled in onOptionsItemSelected.
  inflater.inflate(R.menu.menu_refresh, menu);
 }

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
  switch (item.getItemId()) {
   case R.id.refresh:
    // Refresh re-runs the full status check. The action view may be null, which is harmless
    // because the constructor ignores it.
    CheckMerchantStatus checkMerchantStatus = new CheckMerchantStatus(item.getActionView());
    checkMerchantStatus.execute();
    break;
  }
  return super.onOptionsItemSelected(item);
 }

 /**
  * Encodes cust_id as a QR bitmap into the given view; when cust_id is null the view is left
  * unchanged.
  */
 public void create(ImageView img_qr) {
  String text2QR = cust_id;
  if (text2QR != null) {
   WindowManager manager = (WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE);
   Display display = manager.getDefaultDisplay();
   Point point = new Point();
   display.getSize(point);

   int width = point.x;
   int height = point.y;
   int smallerDimension = width < height ? width : height;
   // Three quarters of the shorter screen side, multiplied before dividing. A 1080 by 1920 display
   // gives 1080 * 3 / 4 = 810 pixels.
   smallerDimension = smallerDimension * 3 / 4;
   QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(text2QR, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallerDimension);
   try {
    Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
    img_qr.setImageBitmap(bitmap);
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
 }

 @Override
 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  if (isChecked) {
   SetTaxiAvailability setTaxiAvailability = new SetTaxiAvailability("1");
   setTaxiAvailability.execute();

  } else {
   SetTaxiAvailability setTaxiAvailability = new SetTaxiAvailability("0");
   setTaxiAvailability.execute();

  }
 }


 /**
  * Restores the switch after a failed update. Requested "1" puts it back to unchecked, and any
  * other value puts it back to checked.
  */
 private void revertTaxiSwitch(String status) {
  // The listener is detached while the state is set back, so the revert does not fire
  // onCheckedChanged and post another update.
  taxi_set.setOnCheckedChangeListener(null);
  taxi_set.setChecked(!status.equals("1"));
  taxi_set.setOnCheckedChangeListener(this);
  new Utils().showSnackbar(taxi_set, "Could not update taxi availability.");
 }

 /**
  * Posts the requested taxi availability. On a "00" reply it saves the flag and updates the label;
  * otherwise it reverts the switch.
  */
 public class SetTaxiAvailability extends AsyncTask<String, String, String> {

  String status;

  public SetTaxiAvailability(String status) {
   this.status = status;
  }

  @Override
  protected void onPreExecute() {
   super.onPreExecute();
   // A missing progress view is ignored, so the request still runs.
   try {
    ll_progress.setVisibility(View.VISIBLE);

   } catch (NullPointerException ex) {
   }
  }

  @Override
  protected String doInBackground(String... strings) {

   JSONObject jsonObject = new JSONObject();
   HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
   String result = null;
   try {
    jsonObject.put("app_id", appId);
    // The token and coordinates come from the application object, unlike CheckMerchantStatus,
    // which sends the preference-based lat and lng.
    jsonObject.put("dev_token", ((MerchantApplication) getActivity().getApplication()).getDev_token());
    jsonObject.put("lat", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLat()));
    jsonObject.put("lng", String.valueOf(((MerchantApplication) getActivity().getApplication()).getLng()));
    jsonObject.put("term_id", term_id);
    jsonObject.put("status", status);

    String API = "updatetaxistatus";
    String API_BASE = "https://api.example/Merchant.svc/";
    String url = API_BASE + API;
    result = httpUrlConnectionPost.sendHTTPData(url, jsonObject);
    Log.d(TAG, "set taxi is receive : " + result);
    Log.d(TAG, "set taxi data post : " + jsonObject.toString());
   } catch (Exception e) {
    e.printStackTrace();
   }
   return result;
  }

  @Override
  protected void onPostExecute(String s) {
   super.onPostExecute(s);
   ll_progress.setVisibility(View.GONE);
   String status1 = null;
   boolean updated = false;
   try {
    JSONObject inside_obj = new JSONObject(s);
    JSONObject response = inside_obj.getJSONObject("UpdateTaxiStatusResult");
    status1 = response.getString("status");
    // The database flag changes only on "00", so the stored availability matches what the server
    // accepted.
    if (status1.equals("00")) {
     qpayMerchantDatabase.updateFlagTaxiflag(status);
     updated = true;
     if (status.equals("1")) {          //available
      taxi_status.setText("Available");
     } else if (status.equals("0")) {   //unavailable
      taxi_status.setText("Unavailable");

     }
    } else if (status1.equals("99")) {

    }

   } catch (NullPointerException npe) {
    npe.printStackTrace();
   } catch (JSONException ex) {
    ex.printStackTrace();
   }
   if (!updated) {
    revertTaxiSwitch(status);
   }

  }
 }

 /**
  * Non-cancelable warning dialog with a title, message and warning icon; its proceed button opens
  * the store listing, using the same fallback as the update dialog.
  */
 public void dialogWarning(String title, String message) {
  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  View mView = getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends, null);
  TextView dialog_msg = mView.findViewById(R.id.dialog_msg);
  TextView title_msg = mView.findViewById(R.id.title);
  ImageView msg_iamage = mView.findViewById(R.id.dialog_icon);
  title_msg.setText(title);
  dialog_msg.setText(message);
  msg_iamage.setImageResource(R.drawable.ic_bill_payment_warning);
  builder.setView(mView);
  builder.setCancelable(false);
  final Dialog dialog = builder.create();
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  mView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    final String appPackageName = GeneralPref.getPackageName();
    try {
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
   }
  });
  dialog.show();
  WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
  lp.copyFrom(dialog.getWindow().getAttributes());
  float dpFl = getResources().getDisplayMetrics().density;
  // 300 by 320 dp, converted to pixels with the display density.
  lp.width = (int) (300 * dpFl);
  lp.height = (int) (320 * dpFl);
  lp.gravity = Gravity.CENTER;
  dialog.getWindow().setAttributes(lp);
 }

 /**
  * Non-cancelable update prompt sized 280 by 340 dp, whose proceed button opens the store listing.
  */
 private void showDialog() {
  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  View mView = getActivity().getLayoutInflater().inflate(R.layout.dailog_update, null);
  builder.setView(mView);
  builder.setCancelable(false);
  final Dialog dialog = builder.create();
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  mView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    final String appPackageName = GeneralPref.getPackageName();
    try {
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
     startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
   }
  });
  dialog.show();
  WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
  lp.copyFrom(dialog.getWindow().getAttributes());
  float dpFl = getResources().getDisplayMetrics().density;
  lp.width = (int) (280 * dpFl);
  lp.height = (int) (340 * dpFl);
  lp.gravity = Gravity.CENTER;
  dialog.getWindow().setAttributes(lp);

 }

 /**
  * Shows the terminal QR code in a dialog with a white background. The code is drawn into the
  * image before the dialog is built.
  */
 public void dialogQR() {
  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_qr, null);
  ImageView imageView = mView.findViewById(R.id.qr_code);
  ImageView cancel = mView.findViewById(R.id.qr_cancel);
  create(imageView);
  builder.setView(mView);
  builder.setCancelable(false);
  final Dialog dialog = builder.create();
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
  // The proceed button has no action; only the cancel icon closes this non-cancelable dialog.
  mView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
   }
  });
  cancel.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    dialog.dismiss();
   }
  });
  dialog.show();

 }


 @Override
 public void onClick(View view) {
  switch (view.getId()) {
   case R.id.loadBalance:
    Intent iLoadFund = new Intent(getActivity(), LoadFundActivity.class);
    startActivity(iLoadFund);
    break;
   case R.id.refundTxn:
    // Refund and void open only when a network is active; otherwise a snackbar explains why.
    if (isNetworkConnected()) {
     Intent iRefund = new Intent(getActivity(), RefundTransactionActivity.class);
     startActivity(iRefund);
     getActivity().overridePendingTransition(R.anim.animation_one_activity, R.anim.animation_two_activity);
    } else {
     Utils utils = new Utils();
     utils.showSnackbar(refundLayout, "No internet connection !");
    }
    break;
   case R.id.voidTxn:
    try {
     if (isNetworkConnected()) {

      Intent iVoid = new Intent(getActivity(), VoidTransactionActivity.class);
      Bundle optionsVoid = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity,
         R.anim.animation_two_activity).toBundle();
      getActivity().startActivity(iVoid, optionsVoid);
     } else {
      Utils utils = new Utils();
      // The snackbar is anchored on the refund layout even for the void entry.
      utils.showSnackbar(refundLayout, "No internet connection !");
     }

    } catch (NullPointerException e) {
     e.printStackTrace();
    }


    break;
   case R.id.history:
    Intent iHistory = new Intent(getActivity(), HisstoryMain.class);
    startActivity(iHistory);
    break;
   case R.id.requestMoney:
    Intent iWithdraw;
    // Reads the flag at tap time; it defaults to false until a status reply with "A" has been
    // saved.
    withdrawalEnabled = balancePrefs.getBoolean("has_withdrawal", false);
    if (withdrawalEnabled) {
     iWithdraw = new Intent(getActivity(), CashWithdrawActivity.class);
     startActivity(iWithdraw);
     getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    } else {
     Utils utils = new Utils();
     utils.showSnackbar(view, "This feature is currently DISABLED.");
    }
    break;
   case R.id.sendMoney:
    Intent iTopoff;
    topupEnabled = balancePrefs.getBoolean("has_topup", false);
    if (topupEnabled) {
     iTopoff = new Intent(getActivity(), TopoffActivity.class);
     // Passes the balance field as the "balance" extra.
     iTopoff.putExtra("balance", balance);
     startActivity(iTopoff);
    } else {
     Utils utils = new Utils();
     utils.showSnackbar(view, "This feature is currently DISABLED.");
    }
    break;
   case R.id.pay_mobile:
    Intent mobileIntent = new Intent(getActivity(), PhonePayActivity.class);
    // Opens the phone payment screen with the "phone" extra set to true.
    mobileIntent.putExtra("phone", true);
    startActivity(mobileIntent);
    break;

   case R.id.pay_internet:
    Intent internetintetnt = new Intent(getActivity(), InternetPayActivity.class);
    // Internet and TV share one activity, told apart by the boolean "tv" extra.
    internetintetnt.putExtra("tv", false);
    startActivity(internetintetnt);
    break;

   case R.id.pay_tv:
    Intent tvIntent = new Intent(getActivity(), InternetPayActivity.class);
    tvIntent.putExtra("tv", true);
    startActivity(tvIntent);
    break;

   case R.id.pay_card:
    try {
     Intent atm = new Intent(getActivity(), BillPayActivity.class);
     // BillPayActivity picks its biller from the "id" extra, here "atm" and "nea" below.
     atm.putExtra("id", "atm");
     startActivity(atm);
    } catch (NullPointerException e) {
     e.printStackTrace();
    }
    break;


   case R.id.pay_electricity:
    try {
     Intent nea = new Intent(getActivity(), BillPayActivity.class);
     Bundle neaBundle = ActivityOptions.makeCustomAnimation(getContext(), R.anim.animation_one_activity,
       R.anim.animation_two_activity).toBundle();
     nea.putExtra("id", "nea");
     getActivity().startActivity(nea, neaBundle);

    } catch (NullPointerException e) {
     e.printStackTrace();
    }
    break;
  }
 }

 /**
  * Fetches merchant status off the UI thread, then applies it on the UI thread. doInBackground
  * fills the outer fields, and onPostExecute reads them.
  */
 public class CheckMerchantStatus extends AsyncTask<String, String, String> {

  @Override
  protected void onPreExecute() {
   super.onPreExecute();
   // Shows the progress bar while the request runs; onPostExecute hides it again.
   ll_progress.setVisibility(View.VISIBLE);
  }

  CheckMerchantStatus(View view) {
  }

  @Override
  protected String doInBackground(String... args) {

   // Stays empty when the request or parsing fails before merch_status is read, and onPostExecute
   // ignores an empty status.
   String status = "";
   try {
    HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("app_id", appId);
    jsonObject.put("term_id", term_id);
    jsonObject.put("lat", lat);
    jsonObject.put("lng", lng);

    Log.d(TAG, "check status post : " + jsonObject);
    String API = "checkmerchstatus";
    String API_BASE = "https://api.example/Merchant.svc/";
    String url = API_BASE + API;
    String result = httpUrlConnectionPost.sendHTTPData(url, jsonObject);
    JSONObject jsonObject2 = new JSONObject(result);
    JSONObject jsonObject1 = jsonObject2.getJSONObject("CheckStatusMerchResult");
    boolean success = jsonObject1.getBoolean("success");
    if (success) {
     JSONArray jsonArray = jsonObject1.getJSONArray("data");
     // Each data element overwrites the same fields, so with several elements the last one wins.
     for (int i = 0; i < jsonArray.length(); i++) {
      JSONObject dataObject = jsonArray.getJSONObject(i);
      int shop_count = dataObject.getInt("shop_count");
      int taxi_count = dataObject.getInt("taxi_count");
      int withdrawal_count = dataObject.getInt("withdrawal_count");

      status = dataObject.getString("merch_status").trim();
      allowBankDeposit = dataObject.getBoolean("allow_bank_deposit");
      hasMerchantCard = dataObject.getBoolean("has_merchant_card");
      hasPendingAccount = dataObject.getBoolean("has_pending_account");
      maxDepositAmount = dataObject.getString("max_deposit_amount");
      hasSales = dataObject.getBoolean("has_sales");
      hasBillpay = dataObject.getBoolean("has_billpay");
      hasTopup = dataObject.getBoolean("has_topup");
      hasWithdrawal = dataObject.getBoolean("has_withdrawal");
      allowBonus = dataObject.getBoolean("allow_bonus");
      isPrimary = dataObject.getBoolean("is_primary");
      imageUrl = dataObject.getString("image_url");


      cellPhone = dataObject.getString("cell_phone");
      address = dataObject.getString("address");
      merchantName = dataObject.getString("merch_name");
      String password = dataObject.getString("password");
      GeneralPref.setPassword(password);
      String dashboard = dataObject.getString("dashboard");
      appVersion = dataObject.getString("app_version");
      // A non-numeric app_version throws here and jumps to the catch below, after status has
      // already been set.
      int api_version_ = Integer.parseInt(appVersion);
      GetBalance.setDashboard(dashboard);

      GeneralPref.setRebate(dataObject.getString("rebate"));
      GeneralPref.setCashback(dataObject.getString("rebate"));

      GeneralPref.setIsAliPay(dataObject.getBoolean("is_alipay"));
      GeneralPref.setIsWechat(dataObject.getBoolean("is_wechat"));

      Log.d(TAG, "api_version_: " + api_version_ + "...." + GeneralPref.getVersionCode());
      // Only a server version greater than the local version code shows the update dialog. The
      // dialog is posted to the UI thread because this code runs in the background.
      if (api_version_ >= GeneralPref.getVersionCode()) {
       if (api_version_ > GeneralPref.getVersionCode()) {
        getActivity().runOnUiThread(new Thread(new Runnable() {
         public void run() {
          custumdialogUpdate(appVersion);
         }
        }));
       } else if (api_version_ == GeneralPref.getVersionCode()) {

       }
      }

      // Any dashboard value other than "F" (compared without case) starts MainActivityNew.
      if (!GetBalance.getDashboard().equalsIgnoreCase("F")) {
       Intent intent = new Intent(getActivity(), MainActivityNew.class);
       startActivity(intent);
      }

      // "IN" leaves the previous amount. Otherwise the value is reformatted by Decimalformate
      // before it is stored.
      if (!dataObject.getString("wallet_amount").equals("IN")) {
       walletAmount = new Decimalformate().decimalFormate(dataObject.getString("wallet_amount"));
      }
      if (!dataObject.getString("avail_bal").equals("IN")) {
       availableBalance = new Decimalformate().decimalFormate(dataObject.getString("avail_bal"));
      }
      // Shares the amounts and counts through BalancePref and the application object so other
      // screens see the new values.
      BalancePref.setAvailableAmount(availableBalance);
      ((MerchantApplication) getActivity().getApplication()).setTaxi_count(taxi_count);
      ((MerchantApplication) getActivity().getApplication()).setWithdrawal_count(withdrawal_count);
      ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);
      ((MerchantApplication) getActivity().getApplication()).setAvailable_balance(availableBalance);
      GeneralPref.setAllowBonus(dataObject.getBoolean("allow_bonus"));
      Log.d("allowBonus1",allowBonus+"");
      GeneralPref.setAllowBonusBankDeposit(allowBankDeposit);
      GeneralPref.setMerchantName(merchantName);
      GeneralPref.setMerchantPhone(cellPhone);
     }
    }
   } catch (NullPointerException e) {
    e.printStackTrace();
    // If parsing fails after status was read as "A", status is cleared, so onPostExecute does not
    // apply partly parsed flags. Other codes such as "UA" are still returned.
    if ("A".equals(status)) status = "";
   } catch (Exception e) {
    e.printStackTrace();
    if ("A".equals(status)) status = "";
   }
   return status;

  }

  @Override
  protected void onPostExecute(String s) {
   super.onPostExecute(s);
   ll_progress.setVisibility(View.GONE);
   try {
    merchantStatus = s;
    if (merchantStatus.equals("UA")) {
     try {
      // Assumes the host is MainActivityNew; a different host throws, and the exception is caught
      // and logged.
      MainActivityNew mainActivityNew = (MainActivityNew) getActivity();
      mainActivityNew.setDrawaerEnable(false);
      Unauthorizeuser login = new Unauthorizeuser();
      FragmentManager fragmentManager = getFragmentManager();
      fragmentManager.beginTransaction().replace(R.id.fragment, login).commit();
     } catch (Exception e) {
      e.printStackTrace();
     }
    } else if (merchantStatus.equals("A")) {
     // Each of the three flags turns one card-related option on the host activity on or off.
     if (hasMerchantCard) {
      ((MainActivityNew) getActivity()).DisableCardQpay(true);
     } else {
      ((MainActivityNew) getActivity()).DisableCardQpay(false);
     }

     if (allowBankDeposit) {
      ((MainActivityNew) getActivity()).DisableCardQpayDeposit(true);
     } else {
      ((MainActivityNew) getActivity()).DisableCardQpayDeposit(false);
     }

     if (isPrimary) {
      ((MainActivityNew) getActivity()).DisableMyCard(true);
     } else {
      ((MainActivityNew) getActivity()).DisableMyCard(false);
     }

     merch_amount.setText(walletAmount);
     ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);
     // These keys are the ones onClick and other screens read later, so they are written only
     // after a status of "A".
     balancePrefs = getActivity().getSharedPreferences(balancePrefName, Context.MODE_PRIVATE);
     SharedPreferences.Editor balanceEditor = balancePrefs.edit();
     balanceEditor.putString("max_deposit_amount", maxDepositAmount);
     balanceEditor.putString("balance", walletAmount);
     balanceEditor.putString("available_balance", availableBalance);
     balanceEditor.putBoolean("has_sales", hasSales);
     balanceEditor.putBoolean("has_topup", hasTopup);
     balanceEditor.putBoolean("has_billpay", hasBillpay);
     balanceEditor.putBoolean("has_withdrawal", hasWithdrawal);
     balanceEditor.putBoolean("allow_bank_deposit", allowBankDeposit);
     balanceEditor.putBoolean("allow_bonus", allowBonus);
     balanceEditor.putBoolean("has_merchant_card", hasMerchantCard);
     balanceEditor.putBoolean("is_primary", isPrimary);
     // apply() writes asynchronously, but the in-memory preferences update at once, so later reads
     // in onClick see the new values.
     balanceEditor.apply();
     merch_amount.setText(availableBalance);
     Log.d(TAG, "onPostExecute: "+walletAmount);

     // Stores the image id that setPicassoImage builds its image address from.
     qpayMerchantDatabase.updateImgId(imageUrl);
     qpayMerchantDatabase.updateMerch_name(merchantName);
     qpayMerchantDatabase.updateMerch_phone(cellPhone);

     GetBalance.setMerchantAddress(address);
     GeneralPref.setAllowBonus(allowBonus);
     GetBalance.setAvailableAmount(availableBalance);
     ((MerchantApplication) getActivity().getApplication()).setBalance(walletAmount);
     ((MerchantApplication) getActivity().getApplication()).setAvailable_balance(availableBalance);
     GeneralPref.setAllowBonusBankDeposit(allowBankDeposit);
    } else if (merchantStatus.equals("UA")) {
     try {
      MainActivityNew mainActivityNew = (MainActivityNew) getActivity();
      mainActivityNew.setDrawaerEnable(false);
      Unauthorizeuser login = new Unauthorizeuser();
      FragmentManager fragmentManager = getFragmentManager();
      fragmentManager.beginTransaction().replace(R.id.fragment, login).commit();
     } catch (Exception e) {
      e.printStackTrace();
     }
    } else if (merchantStatus.equals("SS")) {
     ((MainActivityNew) getActivity()).setDrawaerEnable(false);
     try {
      Suspendeduser suspendeduser = new Suspendeduser();
      FragmentManager fragmentManager = getFragmentManager();
      fragmentManager.beginTransaction().replace(R.id.fragment, suspendeduser).commit();

     } catch (Exception e) {
      e.printStackTrace();
     }
    }
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
 }

 /**
  * Posts the device token and location with device type "AND". The reply is only logged.
  */
 private class RegisterDevice extends AsyncTask<Void, Void, String> {

  @Override
  protected void onPreExecute() {
  }

  @Override
  protected String doInBackground(Void... voids) {
   String result = null;
   HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
   try {
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("app_id", appId);
    jsonObject.put("term_id", term_id);
    jsonObject.put("dev_token", dev_token);
    jsonObject.put("lat", lat);
    jsonObject.put("lng", lng);
    jsonObject.put("device_type", "AND");

    String API = "registerdevicemerch";
    String API_BASE = "https://api.example/Merchant.svc/";
    String url = API_BASE + API;
    result = httpUrlConnectionPost.sendHTTPData(url, jsonObject);
    Log.d(TAG, "post reg device :" + jsonObject.toString());
    Log.d(TAG, "result device update :" + result);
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
  * Fetches mobile content for the given app and terminal. It takes the activity explicitly so it
  * can read location from the application object.
  */
 public class GetContactUsAsynk extends AsyncTask<String, String, String> {


  String appId, termId;
  Activity activity;

  GetContactUsAsynk(String appId, String termId, Activity activity) {
   this.appId = appId;
   this.termId = termId;
   this.activity = activity;
  }

  @Override
  protected String doInBackground(String... strings) {
   // Returns an empty string on failure, which makes the JSON parse in onPostExecute throw; that
   // exception is caught and logged.
   String result = "";
   HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
   JSONObject jsonObject = new JSONObject();
   try {
    jsonObject.put("appId", appId);
    jsonObject.put("id", termId);
    jsonObject.put("lat", ((MerchantApplication) activity.getApplication()).getLat());
    jsonObject.put("lng", ((MerchantApplication) activity.getApplication()).getLng());

    String API = "getmobilecontent";
    String API_BASE = "https://api.example/Merchant.svc/";
    String url = API_BASE + API;

    result = httpUrlConnectionJson.sendHTTPData(url, jsonObject);
    Log.d(TAG, "doInBackground: " + result);
   } catch (Exception e) {
    e.printStackTrace();
   }
   return result;
  }

  @Override
  protected void onPostExecute(String s) {
   super.onPostExecute(s);
   try {
    JSONObject inisde_obj = new JSONObject(s);

    JSONObject response = inisde_obj.getJSONObject("GetMobileContentResult");

    boolean status = response.getBoolean("Success");

    // Data is read before Success is checked, so a reply without "Data" fails even when Success is
    // false.
    JSONObject data_obj = response.getJSONObject("Data");

    if (status) {
     String weburl = data_obj.getString("WebUrl");
     String termofuse = data_obj.getString("TermOfUseUrl");
     String policy = data_obj.getString("PrivacyUrl");
     String about = data_obj.getString("About");
     JSONArray phone_array = data_obj.getJSONArray("Phone");
     JSONArray email_array = data_obj.getJSONArray("Email");
     // Stores only the first phone number. An empty phone array throws here, and the exception is
     // caught below.
     GetBalance.setPhone(phone_array.getString(0));

    }

   } catch (Exception e) {
    e.printStackTrace();
   }
  }
 }
}

/*
 * Shows the merchant's sales history. onCreateView reads the terminal and app ids from the local
 * database. A HistoryDetails task then posts those ids to the history endpoint and replaces the
 * RecyclerView adapter with the parsed rows. A receiver, registered from onResume until onPause,
 * shows a four-second banner and reloads the list without a progress dialog. The options menu
 * opens a dialog with a QR code encoded from the terminal id and sized to three quarters of the
 * screen's shorter side.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;

import java.io.IOException;
import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesHistoryFragment extends Fragment {
    private RecyclerView recycleView;
    private SalesHistoryAdapter salesHistoryAdapter;
    private LinearLayout new_sales_item,ll_sales,empty_history;
    private TextView sales_content,total_sales;
    /**
     * Shared by HistoryDetails tasks. Each task that shows progress creates the dialog in
     * onPreExecute and dismisses it in onPostExecute.
     */
    private QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase sctDatabaseHelper;
    /**
     * Filled in onCreateView from the local database. create() draws no QR code while cust_id is
     * null, and HistoryDetails sends the two values as id and AppId.
     */
    private String cust_id,App_Id;
    private String TAG="robin";
    /**
     * Reacts only between onResume and onPause, when it is registered. The extra it reads is used
     * only for logging.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new_sales_item.setVisibility(View.VISIBLE);
            String message = intent.getExtras().getString("sales_title");
            Log.d(TAG, "onReceive: "+message);
            sales_content.setText("1 New Sales Received!");
            // Passing false skips the progress dialog, so the refresh runs behind the banner. The
            // new task builds a fresh list and swaps in a new adapter.
            new HistoryDetails(false).execute();
            // Hides the banner 4000 ms later. A second broadcast inside that window queues another
            // hide, but the first queued hide still fires 4 seconds after the first broadcast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new_sales_item.setVisibility(View.GONE);
                }
            }, 4000);

        }
    };
    /**
     * Encodes cust_id as a QR bitmap into the given view. With no cust_id the view is left
     * untouched.
     */
    public void create(ImageView simpleImageView) {

        if (cust_id != null) {
            Display display =
                    (( 	WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE))
                            .getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            // Example: a 1080 by 1920 display gives 1080, then 1080 * 3 / 4 = 810 pixels.
            // Multiplying before dividing keeps integer division from cutting the value early.
            int smallerDimension = width < height ? width : height;
            smallerDimension = smallerDimension * 3 / 4;
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(cust_id,
                    null,
                    "TEXT_TYPE",
                    BarcodeFormat.QR_CODE.toString(),
                    smallerDimension);
            // An encoding failure is printed and the image stays empty; the dialog still opens.
            try {
                Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
                simpleImageView.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * create() runs before show(), so the bitmap is already in place when the dialog appears.
     * setCancelable(false) ignores back presses and outside taps, so the dialog closes through the
     * cancel icon's listener.
     */
    public void dialogQR() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_qr, null);
        final ImageView im = view.findViewById(R.id.qr_code);
        final ImageView qr_cancel = view.findViewById(R.id.qr_cancel);
        create(im);

        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // The window is read after builder.create(), which is where the dialog gets built.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        qr_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the host never calls onCreateOptionsMenu for this fragment and the
        // receive-payment item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_sales,menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.sales_main_fragment,container,false);

        sctDatabaseHelper = new QpayMerchantDatabase(getActivity());
        sctDatabaseHelper.getReadableDatabase();
        // Read before the view is returned, so the first HistoryDetails started in onViewCreated
        // already has both ids. The database is closed straight after.
        cust_id = sctDatabaseHelper.getTermId();
        App_Id = sctDatabaseHelper.getAppId();
        sctDatabaseHelper.close();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Only the receive-payment item is handled here; every item still goes on to the
        // superclass.
        if (id == R.id.ic_receive_payment) {
            dialogQR();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        MerchantApplication.activitySalesPaused();
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        MerchantApplication.activitySaleResumed();
        // Registered on the hosting activity, which is the same context onPause unregisters from.
        getActivity().registerReceiver(broadcastReceiver,new IntentFilter("sales_title"));


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycleView=view.findViewById(R.id.recycleView);

        new_sales_item=view.findViewById(R.id.new_sales_item);
        sales_content=view.findViewById(R.id.sales_content);
        ll_sales=view.findViewById(R.id.ll_sales);
        total_sales=view.findViewById(R.id.total_sales);
        empty_history=view.findViewById(R.id.empty_history);
        // Stays hidden until a response reports success false. A failed request or unparsable
        // reply also shows it while no list has been loaded.
        empty_history.setVisibility(View.GONE);
        try {
            // The header total is the cached available amount from GetBalance, passed through the
            // shared decimal formatter.
            total_sales.setText(new Decimalformate().decimalFormate(String.valueOf(GetBalance.getAvailableAmount())));
            // setBackground exists from API 16. Older devices use setBackgroundDrawable with the
            // same asset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ll_sales.setBackground(Utils.getAssetImage(getContext(),"send_to_friend_bg.jpg"));
            } else {
                ll_sales.setBackgroundDrawable(Utils.getAssetImage(getContext(),"send_to_friend_bg.jpg"));
            }
        }catch (IOException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Changes to the rows do not resize the RecyclerView itself, so it can skip relayout of
        // its own bounds.
        recycleView.setHasFixedSize(true);

        // The first load shows the progress dialog; loads triggered by the broadcast receiver run
        // without it.
        new HistoryDetails(true).execute();

    }

    /**
     * One request for page 1 of the history. Each instance keeps its own list, so every run
     * replaces the adapter with a fresh list instead of appending.
     */
    public class HistoryDetails extends AsyncTask<String, String, String> {

        /**
         * This flag controls both creating the dialog in onPreExecute and dismissing it in
         * onPostExecute, so the two checks must stay in step.
         */
        boolean showProgress =true;

        private ArrayList<SalesHistoryModel> modelArrayList=new ArrayList<>();

        public HistoryDetails(boolean showProgress) {
            this.showProgress = showProgress;

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showProgress) {
                qPayProgressDialog = new QPayProgressDialog(getActivity());
                qPayProgressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {

            JSONObject jo_inside = new JSONObject();
            HttpUrlConnectionJson httpJsonConnection = new HttpUrlConnectionJson();

            // Stays null if building the request or the HTTP call throws. Parsing in onPostExecute
            // then fails and falls into its catch.
            String result1 = null;
            try {

                jo_inside.put("AppId",App_Id);
                jo_inside.put("id", cust_id);
                // Always the first page; this task requests no further pages.
                jo_inside.put("Page", "1");

                Log.d(TAG, "doInBackground: "+jo_inside);
                result1 = HttpUrlConnectionJson.sendHTTPData(Utils.History_SALE_URL, jo_inside);
                Log.d(TAG, "doInBackground: "+result1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result1;
        }

        @Override
        protected void onPostExecute(String result) {

            // Dismissed before parsing, so a parse failure still closes the dialog.
            if(showProgress) { qPayProgressDialog.dismiss();}
            try {
                JSONObject jsonObject = new JSONObject(result);
                // status, message and success are all required. A missing key throws and goes to
                // the catch, not to the success-false branch.
                String message = jsonObject.getString("status");
                String msgType = jsonObject.getString("message");
                Boolean success = jsonObject.getBoolean("success");
                if (success) {
                    empty_history.setVisibility(View.GONE);
                  JSONArray jsonArray=jsonObject.getJSONArray("data");
                    // Only the first element of data is read, and its History array holds the
                    // rows.
                    JSONObject dataJson=jsonArray.getJSONObject(0);
                    JSONArray history=dataJson.getJSONArray("History");
                    String TotalSales = dataJson.getString("TotalSales");
                    // Every field is read with getString, so one row missing a key aborts the
                    // whole list and leaves the previous adapter in place.
                    for (int i = 0; i < history.length(); i++) {
                        SalesHistoryModel dataModel=new SalesHistoryModel();
                        JSONObject rslt = history.getJSONObject(i);
                        String date = rslt.getString("Date");
                        String amount = rslt.getString("TxnAmount");
                        String particular = rslt.getString("Particular");
                        String crrn = rslt.getString("Crrn");
                        String Stan = rslt.getString("Stan");
                        String PaymentGateway = rslt.getString("PaymentGateway");

                        dataModel.setCrrn(crrn);
                        dataModel.setDate(date);
                        // The icon letter comes from particular, which is set to "S" for every row
                        // instead of the Particular value read above.
                        dataModel.setParticular("S");
                        // The amount is stored already formatted, so the holder only adds the
                        // currency prefix.
                        dataModel.setTrnAmount(new Decimalformate().decimalFormate(amount));
                        dataModel.setStan(Stan);
                        dataModel.setPaymentMethod(PaymentGateway);
                        dataModel.setViewType(1);
                        modelArrayList.add(dataModel);

                    }
                    // A new adapter is attached on every successful load, built with this run's
                    // list and the fragment.
                    salesHistoryAdapter=new SalesHistoryAdapter(modelArrayList,SalesHistoryFragment.this);
                    recycleView.setAdapter(salesHistoryAdapter);
                }
                else {
                    // A success-false reply shows the empty view but leaves any adapter from an
                    // earlier load attached.
                    empty_history.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
                if (recycleView.getAdapter() == null) empty_history.setVisibility(View.VISIBLE);
            }

        }}
}

/*
 * Shows the receipt for a finished flight booking and lets the user download and open its PDF
 * ticket. On create it reads the app and terminal ids from the local database. It fills the
 * departure panel from element 0 of the JSON array that FlightsUtils.getFlightBill() returns, and
 * for trip type "2" the return panel from element 1. It then takes stan and crrn from the
 * launching intent. Tapping the download button runs GeneratePDF, which posts those values and the
 * stored location to the tickets endpoint in the background, then offers a chooser to view a file
 * named after crrn. Leaving by back or through onItemSelected starts MainActivityNew and finishes
 * this activity.
 */
package net.calleza.QPayMerchant.Flights.flightreceipt;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Collections;
import java.util.List;

import net.calleza.QPayMerchant.Flights.Utility.FlightList;
import net.calleza.QPayMerchant.Flights.Utility.FlightsUtils;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.AlertDialogIntentChooser;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadflightReceipt extends AppCompatActivity implements View.OnClickListener,
        AlertDialogIntentChooser.AlertDialogDelegate {
    /**
     * Transaction identifier read from the launching intent in onCreate and handed to each
     * GeneratePDF; null when the extra is absent.
     */
    private String stan;

    /**
     * Also forms the downloaded file's name, so the name passed to downloadFileFromeUrl and the
     * path opened in onPostExecute must stay in step.
     */
    private String crrn;
    private Button downloadReceiptButton;
    /**
     * Read once from QpayMerchantDatabase in onCreate and sent as "appId" in the download request;
     * term_id below is sent as "id".
     */
    private String app_id;
    private String term_id;
    /**
     * Created in onCreate, shown in onPreExecute and dismissed in onPostExecute, so a download
     * must not start before onCreate has run.
     */
    private QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase qpayMerchantDatabase;

    /**
     * Set to this activity in onCreate; the chooser dialog and AppAdapter use it as their context.
     */
    private Context context;
    private final int PDF_REQUEST = 1;
    /**
     * Holds the return flight's id, assigned only when the trip type is "2".
     */
    private String id_in;
    private String id_out;

    /**
     * Fills the return-flight panel only for trip type "2", reading element 1 of the bill array;
     * any other type hides the whole panel.
     */
    private void arrivalDetails() {
        FlightList flightList = FlightsUtils.getArrival();
        if (FlightsUtils.getTripType().equals("2")) {

            id_in = flightList.getFlightId();
            LinearLayout layoutArrival = findViewById(R.id.layoutArrival);
            layoutArrival.setVisibility(View.VISIBLE);

            TextView arrivalFrom = findViewById(R.id.payment_arrival_from);
            TextView depNumber = findViewById(R.id.payment_flight_id_arrival);
            TextView deptDate = findViewById(R.id.payment_date_arrival);
            TextView depClass = findViewById(R.id.payment_flight_class_arrival);
            TextView departDate = findViewById(R.id.payment_arrival_date);
            TextView arrivalTimeView = findViewById(R.id.payment_arrival_lang);
            TextView frm = findViewById(R.id.payment_arrival);
            TextView to = findViewById(R.id.payment_arrival_to);
            TextView arlnes = findViewById(R.id.payment_arrival_airlines);
            TextView refundable = findViewById(R.id.payment_arrival_refund);
            ImageView apLogo = findViewById(R.id.payment_img_url_arrival);
            TextView ticketNumberArrival = findViewById(R.id.ticketNumberArrival);
            TextView reportingTimeArrival = findViewById(R.id.reportingTimeArrival);

            // Any JSON failure, such as a one-element array or a missing key, is caught and only
            // logged. Fields set before the failing key keep their new text and the rest keep
            // whatever the layout gave them.
            try {
                JSONArray jsonArray = new JSONArray(FlightsUtils.getFlightBill());
                JSONObject jsonObject = jsonArray.getJSONObject(1);
                arrivalFrom.setText(jsonObject.getString("Sector"));
                depNumber.setText("Flight No : " + jsonObject.getString("FlightNumber"));
                deptDate.setText(jsonObject.getString("FlightDate"));
                depClass.setText("Class " + jsonObject.getString("ClassCode"));
                departDate.setText(jsonObject.getString("FlightTime"));
                arrivalTimeView.setText(jsonObject.getString("ArrivalTime"));
                frm.setText(jsonObject.getString("Departure"));
                to.setText(jsonObject.getString("Arrival"));
                arlnes.setText(jsonObject.getString("AirlineName"));
                refundable.setText(jsonObject.getString("Refundable"));
                // The logo URL is Utils.FLIGHT_IMAGE plus the airline code plus ".png", so code
                // "AB" loads FLIGHT_IMAGE + "AB.png". The flights drawable shows while loading and
                // on error.
                Picasso.get().load(Utils.FLIGHT_IMAGE + jsonObject.getString("AirlineCode") + ".png")
                        .placeholder(R.drawable.flights).error(R.drawable.flights).into(apLogo);

                ticketNumberArrival.setText(jsonObject.getString("TicketNumber"));
                reportingTimeArrival.setText(jsonObject.getString("ReportingTime"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            LinearLayout layoutArrival = findViewById(R.id.layoutArrival);
            layoutArrival.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the outbound panel from element 0 of the same bill array. It runs for every trip type
     * and is called before arrivalDetails.
     */
    private void departureDetails() {
        TextView depart = findViewById(R.id.payment_depart_to);
        TextView depNumber = findViewById(R.id.payment_flight_id);
        TextView deptDatee = findViewById(R.id.payment_date_departure);
        TextView depClass = findViewById(R.id.payment_flight_class);
        TextView departDate = findViewById(R.id.payment_departure_date);
        TextView arrivalTimeView = findViewById(R.id.payment_departure_land);
        TextView from = findViewById(R.id.payment_dep_from);
        TextView to = findViewById(R.id.payment_dep_to);
        TextView aplines = findViewById(R.id.payment_airline_name);
        TextView fund_type = findViewById(R.id.payment_fund_type);
        ImageView payment_img_url = findViewById(R.id.payment_img_url);

        TextView ticketNumberDeparture = findViewById(R.id.ticketNumberDeparture);
        TextView reportingTimeDeparture = findViewById(R.id.reportingTimeDeparture);

        // A parse failure is only logged, leaving the remaining outbound fields unset; the screen
        // still opens.
        try {
            JSONArray jsonArray = new JSONArray(FlightsUtils.getFlightBill());
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            depart.setText(jsonObject.getString("Sector"));
            depNumber.setText("Flight No : " + jsonObject.getString("FlightNumber"));
            deptDatee.setText(jsonObject.getString("FlightDate"));
            depClass.setText("Class " + jsonObject.getString("ClassCode"));
            departDate.setText(jsonObject.getString("FlightTime"));
            arrivalTimeView.setText(jsonObject.getString("ArrivalTime"));
            from.setText(jsonObject.getString("Departure"));
            to.setText(jsonObject.getString("Arrival"));
            aplines.setText(jsonObject.getString("AirlineName"));
            fund_type.setText(jsonObject.getString("Refundable"));
            ticketNumberDeparture.setText(jsonObject.getString("TicketNumber"));
            reportingTimeDeparture.setText(jsonObject.getString("ReportingTime"));
            Picasso.get().load(Utils.FLIGHT_IMAGE + jsonObject.getString("AirlineCode") + ".png")
                    .placeholder(R.drawable.flights).error(R.drawable.flights).into(payment_img_url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls super first, then starts MainActivityNew and finishes, so going back always leads to
     * the main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DownloadflightReceipt.this, MainActivityNew.class));
        finish();
    }

    /**
     * Only the download button is handled. On API 23 and later the PDF is fetched only if both
     * storage permissions are already held; otherwise they are requested with code 12 and nothing
     * downloads on this tap. Older versions grant permissions at install, so the download starts
     * directly.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.downloadReceipt) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] reqPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!Utility.hasExternalStoragePermission(DownloadflightReceipt.this, reqPermissions))
                    ActivityCompat.requestPermissions(DownloadflightReceipt.this,
                            reqPermissions, 12);
                else
                    new GeneratePDF(stan, crrn).execute();
            } else
                new GeneratePDF(stan, crrn).execute();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(this);
        setContentView(R.layout.download_bill);
        context = this;
        // The database is opened on the application context, and both ids are read before any
        // download can be triggered.
        qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
        app_id = qpayMerchantDatabase.getAppId();
        term_id = qpayMerchantDatabase.getTermId();
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.title);
        title.setText("Flight Receipt");
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's up arrow goes through onBackPressed, so it also ends on MainActivityNew.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both panels depend only on FlightsUtils, not on the intent, so they can be filled before
        // stan and crrn are read.
        departureDetails();
        arrivalDetails();
        downloadReceiptButton = findViewById(R.id.downloadReceipt);
        downloadReceiptButton.setOnClickListener(this);
        stan = getIntent().getStringExtra("stan");

        crrn = getIntent().getStringExtra("crrn");
        qPayProgressDialog = new QPayProgressDialog(DownloadflightReceipt.this);
        downloadReceiptButton.setVisibility(View.VISIBLE);
        // Asks for storage access as soon as the screen opens, so that a later tap on the button
        // can usually download straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] reqPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!Utility.hasExternalStoragePermission(DownloadflightReceipt.this, reqPermissions))
                ActivityCompat.requestPermissions(DownloadflightReceipt.this, reqPermissions, 12);
        }
    }

    /**
     * Callback from AlertDialogIntentChooser; the chosen package and app name are ignored and the
     * user is sent to MainActivityNew.
     */
    @Override
    public void onItemSelected(String pkgName, String appName) {
        startActivity(new Intent(DownloadflightReceipt.this, MainActivityNew.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 12) {

            if (grantResults.length > 0) {
                int grantResult = grantResults[0];
            }
        }
    }

    /**
     * Builds a centred, transparent, cancelable dialog that lists every activity able to view the
     * given file as a PDF, sorted by display name. Picking an entry launches that exact component
     * with the same view intent in a new task.
     */
    public void show_custom_chooser(File fileName) {
        ListView listview;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wmlp =
                dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.about_dialog);
        dialog.setCancelable(true);
        listview = (ListView) dialog.findViewById(R.id.listView1);
        final PackageManager pm = getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(fileName), "application/pdf");
        List<ResolveInfo> appList = pm.
                queryIntentActivities(intent, 0);
        // Sorting uses each entry's label as loaded by the PackageManager, so the order matches
        // the names shown in the rows.
        Collections.sort(appList,
                new ResolveInfo.DisplayNameComparator(pm));
        // Reassigns the activity-level appAdapter, which the item listener below reads, so a tap
        // always resolves against the most recently built adapter.
        appAdapter = new AppAdapter(pm, appList);
        listview.setAdapter(appAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The component is built from the tapped activity's package and class name, so the
                // intent skips the system chooser and opens that app directly.
                ActivityInfo app = appAdapter.getItem(position).activityInfo;
                String p = app.applicationInfo.packageName;
                String c = app.name;
                ComponentName componentName = new ComponentName(p, c);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.
                        FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(componentName);
                startActivity(intent);
            }
        });

        dialog.show();

    }

    @Override
    public void onDialogCancelled(DialogInterface dialog) {

    }

    /**
     * Lists resolved activities as rows showing each one's label and icon, both loaded through the
     * PackageManager given at construction.
     */
    class AppAdapter extends ArrayAdapter<ResolveInfo> {
        private PackageManager pm = null;

        AppAdapter(PackageManager pm, List<ResolveInfo> apps) {
            super(DownloadflightReceipt.this.context, R.layout.row, apps);
            this.pm = pm;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a row only when no recycled view is offered, then always rebinds it, so a
            // recycled row never keeps another app's label or icon.
            if (convertView == null) {
                convertView = newView(parent);
            }
            bindView(position, convertView);
            return (convertView);
        }

        private void bindView(int position, View row) {
            TextView label = (TextView) row.findViewById(R.id.label);
            label.setText(getItem(position).loadLabel(pm));
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            icon.setImageDrawable(getItem(position).loadIcon(pm));
        }

        private View newView(ViewGroup parent) {
            return (getLayoutInflater().inflate(R.layout.row, parent, false));
        }
    }

    /**
     * Keeps its own copies of stan and crrn, taken when it is created, so the request and the file
     * path use the same pair even if the activity fields change later.
     */
    public class GeneratePDF extends AsyncTask<String, String, String> {
        String stan;
        String crrn;

        public GeneratePDF(String stan, String crrn) {
            this.stan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", app_id);
                jsonObject.put("id", term_id);
                jsonObject.put("stan", stan);
                jsonObject.put("crrn", crrn);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                NetworkAPI.downloadFileFromeUrl(Utils.TICKETS_DOWNLOAD, jsonObject,
                        DownloadflightReceipt.this, "qpay_flights_tickets_" + crrn);
            } catch (Exception e) {
                e.printStackTrace();
                return "failed";
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            qPayProgressDialog.dismiss();
            if ("failed".equals(s)) {
                Toast.makeText(DownloadflightReceipt.this, "Unable to download ticket. Please try again.",
                        Toast.LENGTH_LONG).show();
                return;
            }
            try {
                File filepath = new File(Environment.getExternalStorageDirectory().getPath()
                        + "/qpay/qpay_flights_tickets_" + crrn + ".pdf");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(filepath), "application/pdf");
                Intent target = Intent.createChooser(intent, "Open PDF");
                // Failures such as no app able to start the chooser are caught and logged, and the
                // activity stays open.
                startActivity(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog.show();
        }
    }

    /**
     * Assigned by show_custom_chooser and read by that dialog's item listener.
     */
    AppAdapter appAdapter = null;
}

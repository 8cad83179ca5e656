/*
 * Holds and fills one ticket history row and handles its download button. The constructor looks up
 * the views once and attaches a click listener. departureDetails copies a model into the views and
 * stores the context and activity that the listener and GeneratePDF use. On click, GeneratePDF
 * reads the stan and crrn back from the row's text views and posts them with the app and terminal
 * ids. After the download it opens the saved PDF through a chooser. Holders are recycled, so every
 * click uses the values from the last model bound to this row.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class TicketHolder extends RecyclerView.ViewHolder {

    /**
     * Views are looked up once in the constructor and rebound for each model, so they always show
     * the last bound ticket.
     */
    private TextView airLinesName, departureDate, departureTime, departureFrom, arrivalDate, arrivalTime, arrivalFrom, type_class, flightId,
            totalAmount, type_flight, namePassenger, typePassenger, pnrPassenger, ticketNumberValue, crrnValue, statementValue, nationalityValue;
    private ImageView logoAirlines;
    private AppCompatButton downloadReceipt;
    /**
     * Set by departureDetails, not the constructor; the inner download task uses it for its
     * dialog, the download call, toasts and the viewer intent.
     */
    private Context context;
    /**
     * Each holder makes its own database object and reads both ids at construction, usually on the
     * main thread from onCreateViewHolder.
     */
    private QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(MerchantApplication.getContext());
    private String app_id = qpayMerchantDatabase.getAppId(), term_id = qpayMerchantDatabase.getTermId();
    /**
     * Set in departureDetails and used only by the permission check and request in the click
     * listener.
     */
    private Activity activity;

    public TicketHolder(@NonNull View itemView) {
        super(itemView);

        airLinesName = itemView.findViewById(R.id.airLinesName);
        departureDate = itemView.findViewById(R.id.departureDate);
        departureTime = itemView.findViewById(R.id.departureTime);
        departureFrom = itemView.findViewById(R.id.departureFrom);
        arrivalDate = itemView.findViewById(R.id.arrivalDate);
        arrivalTime = itemView.findViewById(R.id.arrivalTime);
        arrivalFrom = itemView.findViewById(R.id.arrivalFrom);
        type_class = itemView.findViewById(R.id.type_class);
        flightId = itemView.findViewById(R.id.flightId);
        totalAmount = itemView.findViewById(R.id.totalAmount);
        logoAirlines = itemView.findViewById(R.id.logoAirlines);
        type_flight = itemView.findViewById(R.id.type_flight);
        namePassenger = itemView.findViewById(R.id.namePassenger);
        typePassenger = itemView.findViewById(R.id.typePassenger);
        pnrPassenger = itemView.findViewById(R.id.pnrPassenger);
        ticketNumberValue = itemView.findViewById(R.id.ticketNumberValue);
        crrnValue = itemView.findViewById(R.id.crrnValue);
        statementValue = itemView.findViewById(R.id.statementValue);
        nationalityValue = itemView.findViewById(R.id.nationalityValue);
        downloadReceipt = itemView.findViewById(R.id.downloadReceipt);
        downloadReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 storage permissions are granted at install time, so the download
                // starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Utility.hasExternalStoragePermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})) {

                        // The request result goes to the activity's onRequestPermissionsResult,
                        // not back to this listener.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 12);

                    } else {
                        // The values come from the text views, trimmed, so they are the stan and
                        // crrn last set by departureDetails for this row.
                        new GeneratePDF(statementValue.getText().toString().trim(), crrnValue.getText().toString().trim()).execute();
                    }
                } else {
                    new GeneratePDF(statementValue.getText().toString().trim(), crrnValue.getText().toString().trim()).execute();
                }
            }
        });

    }

    /**
     * Stores the context and activity first, because the click listener and GeneratePDF read these
     * fields later.
     */
    public void departureDetails(FlightHistoryModel models, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        airLinesName.setText(models.getAirlineName());
        departureDate.setText(models.getFlightDate());
        departureTime.setText(models.getFlightTime());
        departureFrom.setText(models.getDeparture());
        arrivalDate.setText(models.getFlightDate());
        arrivalTime.setText(models.getArrivalTime());
        arrivalFrom.setText(models.getArrival());
        // String concatenation turns a null class code into the text "Class: null".
        type_class.setText("Class: " + models.getClassCode());
        flightId.setText("Flight Number: " + models.getFlightNumber());
        // Currency and fare are joined by one space, e.g. "USD" and "120.50" give "USD 120.50".
        totalAmount.setText(models.getCurrency() + " " + models.getFare());
        type_flight.setText(models.getRefundable());
        namePassenger.setText(models.getName());
        typePassenger.setText(models.getPaxType());
        pnrPassenger.setText(models.getPnrNo());
        ticketNumberValue.setText(models.getTicketNumber());
        crrnValue.setText(models.getCrrn());
        statementValue.setText(models.getStan());
        nationalityValue.setText(models.getNationality());
        // The logo URL is FLIGHT_IMAGE plus the airline code plus ".png". The flights drawable
        // shows while loading and also on failure. Picasso cancels any earlier request for this
        // ImageView when a recycled row loads a new logo.
        Picasso.get().load(Utils.FLIGHT_IMAGE + models.getAirlineCode() + ".png").placeholder(R.drawable.flights).error(R.drawable.flights).into(logoAirlines);
    }

    /**
     * A non-static inner class, so it reads the holder's app_id, term_id and context fields when
     * it runs.
     */
    public class GeneratePDF extends AsyncTask<String, String, String> {
        QPayProgressDialog progressDialog;
        String ticketStan, crrn;

        public GeneratePDF(String stan, String crrn) {
            ticketStan = stan;
            this.crrn = crrn;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("appId", app_id);
                jsonObject.put("id", term_id);
                jsonObject.put("stan", ticketStan);
                jsonObject.put("crrn", crrn);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());


                // The saved file's base name is built from the crrn; onPostExecute rebuilds the
                // same name to find the file, so the two must stay in step.
                NetworkAPI.downloadFileFromeUrl(Utils.TICKETS_DOWNLOAD, jsonObject, context, "qpay_flights_tickets_" + crrn);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in building or sending the request returns a non-null marker.
                return "error";
            }
            // Returns null on success. A failure returns a non-null value, and onPostExecute shows
            // an error instead of opening the file.
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // progressDialog is always set by this point, since AsyncTask runs onPreExecute before
            // doInBackground and onPostExecute.
            progressDialog.dismiss();
            if (response != null) {
                Toast.makeText(context, "Could not download the ticket", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Looks for the file under the external storage root in the qpay folder, named
                // with the same crrn. The viewer therefore finds it only if the download saved it
                // there.
                File pdfFile = new File(Environment.getExternalStorageDirectory().getPath() + "/qpay/qpay_flights_tickets_" + crrn + ".pdf");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                // The chooser makes the user pick a PDF viewer each time instead of using a saved
                // default.
                Intent chooser = Intent.createChooser(intent, "Open PDF");
                context.startActivity(chooser);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(context);
            // Not cancelable, so the user cannot dismiss the dialog while the download runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}

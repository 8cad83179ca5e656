/*
 * Shows a traffic fine that was looked up earlier and lets the user go on to pay it. The lookup
 * JSON and the chit id arrive as fragment arguments. onViewCreated parses them into fields, fills
 * the text views, draws a QR code of the chit id and saves the fine under "last_pay" in shared
 * preferences. The pay button hands the amount and chit id to BillpayList. onCreate first loads
 * the app and terminal ids from the local database. The inner TrafficPay task posts those ids and
 * the parsed fields as JSON, so it can only run after onViewCreated has filled them.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONObject;

public class TrafficResultFragment extends Fragment implements View.OnClickListener {
    TextView nameView,dateView,expiryDateView,amountView,reasonView,chitIdView;
    ImageView qrImageView;
    Button payButton;
    QpayMerchantDatabase database;
    String appId,termId;
    QPayProgressDialog progressDialog;
    String date,driverName,amount,identificationNo,citationReason,chitId,trafficLookupResult;
    SharedPreferences preferences;

    public TrafficResultFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.traffic_pay_result, container, false);
        return view;
    }

    /**
     * Draws text as a square QR bitmap into image. Null text leaves the image untouched, and an
     * encoding exception is only logged.
     */
    public void create(ImageView image, String text) {

        if (text != null) {
            Display display = ((WindowManager) getActivity().getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            // The side is three quarters of the screen's shorter edge. For example, 1080x1920
            // gives 1080 * 3 / 4 = 810 pixels.
            int smallerDimension = width < height ? width : height;
            smallerDimension = smallerDimension * 3 / 4;

            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(text, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), smallerDimension);

            try {
                Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
                image.setImageBitmap(bitmap);
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameView= view.findViewById(R.id.fine_payrs_name);
        dateView= view.findViewById(R.id.date);
        expiryDateView= view.findViewById(R.id.chit_expiry_date);
        amountView= view.findViewById(R.id.amount);
        reasonView= view.findViewById(R.id.fine_reason);
        chitIdView= view.findViewById(R.id.chit_id);
        qrImageView= view.findViewById(R.id.traffic_qr);
        payButton= view.findViewById(R.id.pay_traffic);
        payButton.setOnClickListener(this);

        // getArguments() must be non-null and hold both keys. A null lookup string makes the
        // JSONObject constructor throw, which lands in the catch below.
        trafficLookupResult=getArguments().getString("traffic_lookup_result");
        chitId=getArguments().getString("chit_id");
        try {
            JSONObject jsonObject=new JSONObject(trafficLookupResult);

            Decimalformate decimalformate=new Decimalformate();
            // amount keeps the formatted string. That same value is shown, saved to preferences,
            // passed to BillpayList and sent by TrafficPay.
            amount=decimalformate.decimalFormate(jsonObject.getString("Amount"));
            date=jsonObject.getString("Date");
            driverName=jsonObject.getString("DriverName");
            // These values are not displayed, but getBoolean/getString throw when a key is missing
            // or has the wrong type, so the lookup JSON must still contain them.
            boolean IsPaid=jsonObject.getBoolean("IsPaid");
            String precinct=jsonObject.getString("Precinct");
            citationReason=jsonObject.getString("ReasonForCitation");
            identificationNo=jsonObject.getString("IdentificationNo");
            String trafficName=jsonObject.getString("TrafficName");
            String vehicleNo=jsonObject.getString("VehicleNo");

            nameView.setText(driverName);
            dateView.setText(date);
            // The expiry view is filled with the same Date value as the date view.
            expiryDateView.setText(date);
            amountView.setText("NPR "+amount);
            reasonView.setText(citationReason);
            chitIdView.setText(chitId);

            create(qrImageView,chitId);

            // Saved only after every key has parsed, so a failed parse writes nothing to
            // preferences.
            setTrafficHistory(date,driverName,chitId,identificationNo,amount);


        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure disables paying, so onClick only runs with amount and chitId taken
            // from a complete lookup. Views set before the failure keep their text.
            payButton.setEnabled(false);
            Toast.makeText(getContext(), "Could not read the fine details", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Overwrites the single "last_pay" traffic record (mode 0, private) each time a fine is shown.
     * traffic_success is stored as false here. apply() writes to disk asynchronously.
     */
    public void setTrafficHistory(String date,String name,String chitNo,String idNo,String amount){
        preferences=getActivity().getSharedPreferences("last_pay",0);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("traffic_success",false);
        editor.putString("traffic_date",date);
        editor.putString("traffic_name",name);
        editor.putString("traffic_chit_no",chitNo);
        editor.putString("traffic_id_no",idNo);
        editor.putString("traffic_amount",amount);
        editor.apply();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.pay_traffic: {

                Intent i = new Intent(getActivity(), BillpayList.class);
                i.putExtra("money", amount);
                i.putExtra("byt_code", "403");
                // The chit id travels under the "cell_number" extra, next to the fixed "403" code
                // and an empty user id.
                i.putExtra("cell_number", chitId);
                i.putExtra("user_id", "");
                startActivity(i);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read once and kept in fields so TrafficPay can use them after the database
        // is closed on the next lines.
        database = new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        appId=database.getAppId();
        termId=database.getTermId();
        database.close();

    }

    /**
     * Network payment for the fine, built from the fields filled in onCreate and onViewCreated.
     */
    public class TrafficPay extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {

            // Stays empty if building the JSON or the HTTP call throws, so a failure reaches
            // onPostExecute as "".
            String data = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("chitNumber", chitId);
                jsonObject.put("name", driverName);
                jsonObject.put("idNo", identificationNo);
                jsonObject.put("cause", citationReason);
                jsonObject.put("amount", amount);
                // The latitude and longitude come from the application object at the moment the
                // task runs.
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());

                Log.d("traffic", "doInBackground: "+jsonObject.toString());
                data = HttpUrlConnectionJson.sendHTTPData("https://prod.merchant-api.example/Service.svc/trafficbillpayment", jsonObject);
                Log.d("traffic", "doInBackground: "+data);


            } catch (Exception e) {
                e.printStackTrace();
            }


            return data;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Closes the dialog opened in onPreExecute. The server response s is not examined
            // here.
            progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts, which is why onPostExecute
            // can dismiss it.
            progressDialog= new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }
}

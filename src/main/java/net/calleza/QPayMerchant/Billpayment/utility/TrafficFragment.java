/*
 * Looks up a traffic fine by chit number and, when the screen is created, shows the last saved
 * traffic payment again. onCreate loads the app and terminal ids. onViewCreated binds the views
 * and reads the location and last-payment preferences. The lookup button starts TrafficChitLookup,
 * an inner AsyncTask that posts the chit number with those ids and coordinates. Its onPostExecute
 * either opens a paid dialog or switches to a result screen. create draws a string as a QR code
 * for both the saved receipt and the paid dialog.
 */
package net.calleza.QPayMerchant.Billpayment.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.BarcodeFormat;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.qrcodegenerator.QRCodeEncoder;
import net.calleza.QPayMerchant.util.UtilityDialog;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONObject;

public class TrafficFragment extends Fragment implements View.OnClickListener {

    EditText chitNoInput;
    AppCompatButton lookupButton;
    QpayMerchantDatabase database;
    /**
     * Ids are filled in onCreate and coordinates in onViewCreated; each lookup receives whatever
     * they hold at click time.
     */
    String appId, termId, lat, lng;
    SharedPreferences locationPrefs, lastPayPrefs;
    String locationPrefsName = "location";
    ImageView qrImage;


    TextView dateView, timeView, nameView, chitNoView, idNoView, amountView;
    LinearLayout trafficLayout;
    /**
     * These hold values restored from the last_pay preferences; the receipt is shown only when
     * paymentSuccess is true.
     */
    String trafficDate, trafficName, trafficChitNo, trafficIdNo, trafficAmount;
    boolean paymentSuccess;

    String logTag = "TrafficLog";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids are loaded here, before any view exists, so they are already set when the lookup
        // button is first pressed.
        database = new QpayMerchantDatabase(getContext());
        database.getWritableDatabase();
        database.getReadableDatabase();

        termId = database.getTermId();
        appId = database.getAppId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.traffic_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((UtilitybillPay)getActivity()).setToolbar_text("Traffic fine pay");

        chitNoInput = view.findViewById(R.id.chit_no);
        lookupButton = view.findViewById(R.id.lookup_chit);

        qrImage = view.findViewById(R.id.iv_traffic_qr);

        dateView = view.findViewById(R.id.tv_date_traffic);
        timeView = view.findViewById(R.id.tv_time_traffic);
        nameView = view.findViewById(R.id.tv_traffic_name);
        chitNoView = view.findViewById(R.id.tv_traffic_cheat_no);
        idNoView = view.findViewById(R.id.tv_traffic_id_no);
        amountView = view.findViewById(R.id.tv_traffic_amount);

        trafficLayout = view.findViewById(R.id.ll_traffic);

        lookupButton.setOnClickListener(this);

        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        // With no stored location, the coordinates default to empty strings and are sent that way.
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");

        // Only reads these keys; if nothing is stored, traffic_success defaults to false and the
        // receipt stays hidden.
        lastPayPrefs = getActivity().getSharedPreferences("last_pay", Context.MODE_PRIVATE);
        trafficDate = lastPayPrefs.getString("traffic_date", "");
        trafficName = lastPayPrefs.getString("traffic_name", "");
        trafficChitNo = lastPayPrefs.getString("traffic_chit_no", "");
        trafficIdNo = lastPayPrefs.getString("traffic_id_no", "");
        trafficAmount = lastPayPrefs.getString("traffic_amount", "");
        paymentSuccess = lastPayPrefs.getBoolean("traffic_success", false);

        if (paymentSuccess) {
            trafficLayout.setVisibility(View.VISIBLE);
            // The single stored traffic_date feeds both the date text and the time text, through
            // two different converters.
            dateView.setText(new Utils().dateConverter(trafficDate));
            timeView.setText(new Utils().timeConverter(trafficDate));
            nameView.setText(trafficName);
            chitNoView.setText(trafficChitNo);
            idNoView.setText(trafficIdNo);
            amountView.setText(trafficAmount);
            // The receipt's QR code encodes the stored chit number.
            create(qrImage, trafficChitNo);
        } else {
            trafficLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws data as a square QR bitmap into the given view; null data does nothing, and an
     * encoding failure is printed and leaves the view unchanged.
     */
    public void create(ImageView barcode, String data) {
        if (data != null) {

            WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            int smallerDimension = width < height ? width : height;
            // The side is three quarters of the shorter screen side, multiplied before dividing in
            // int arithmetic: a 1080 x 1920 display gives 1080 * 3 / 4 = 810 pixels.
            smallerDimension = smallerDimension * 3 / 4;

            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(
                    data,
                    null,
                    "TEXT_TYPE",
                    BarcodeFormat.QR_CODE.toString(),
                    smallerDimension);
            try {
                Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
                barcode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lookup_chit) {
            // Hides the keyboard on every press, then requires a non-empty chit; whitespace counts
            // as text and is sent as typed.
            new UtilityDialog().hideSoftkey(lookupButton, getActivity());
            if (!chitNoInput.getText().toString().isEmpty()) {
                // Each press starts a new task with the current ids, coordinates and chit text.
                new TrafficChitLookup(appId, termId, chitNoInput.getText().toString(), lat, lng).execute();
            } else {
                new Utils().showSnackbar(lookupButton, "Enter Chit Number");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus lets the root view receive the back key; on key up it replaces this screen with
        // UtilityFragment carrying id 1, pushes that onto the back stack, and consumes the key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Fragment NextFragment = new UtilityFragment();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.utility_fragment, NextFragment);
                    fragmentTransaction.addToBackStack(null);
                    Bundle args = new Bundle();
                    args.putInt("id",1);
                    // set Fragmentclass Arguments
                    NextFragment.setArguments(args);
                    fragmentTransaction.commit();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An inner task, so its callbacks use the fragment's logTag, fragment manager, activity and
     * paidTrafficDialog.
     */
    public class TrafficChitLookup extends AsyncTask<String, String, String> {

        String appId, termId, chitNo, lat, lng;
        QPayProgressDialog qPayProgressDialog;

        /**
         * Holds its own references to the request values, so reassigning the fragment's fields
         * later does not change a running lookup.
         */
        public TrafficChitLookup(String appid, String termId, String chitNo, String lat, String lng) {
            this.appId = appid;
            this.termId = termId;
            this.chitNo = chitNo;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            // Starts as an empty string, so a failed request returns "" and the parse in
            // onPostExecute then throws into its failure dialog.
            String response = "";
            try {
                JSONObject jsonObject = new JSONObject();
                // The request body fields are appId, id (the terminal id), chitNumber, lat and
                // lng.
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("chitNumber", chitNo);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);

                Log.d(logTag, "doInBackground: "+jsonObject);

                response = httpUrlConnectionJson.sendHTTPData("https://prod.payments.example/Service.svc/trafficchitlookup", jsonObject);

                Log.d(logTag, "doInBackground: "+response);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed first, so the progress dialog closes on every outcome, parse errors
            // included.
            qPayProgressDialog.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject object = jsonObject.getJSONObject("TrafficChitLookUpResult");
                // A false success shows the failure dialog; a missing key or bad JSON reaches the
                // same dialog through the catch.
                boolean result = object.getBoolean("success");

                if (result) {
                    // Only the first entry of data is read.
                    JSONObject data = object.getJSONArray("data").getJSONObject(0);
                    String status = data.getString("Status");

                    // Status "P" and "C" both open the paid dialog, "UP" opens
                    // TrafficResultFragment, and any other value leaves the screen as it is.
                    if (status.equals("P")) {
                        paidTrafficDialog(chitNo);
                    } else if (status.equals("UP")) {
                        // Passes the whole data entry as JSON text plus the chit number; unlike
                        // the back-key path, this replacement is not added to the back stack.
                        Fragment NextFragment = new TrafficResultFragment();
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.utility_fragment, NextFragment);
                        Bundle args = new Bundle();
                        args.putString("traffic_lookup_result", data.toString());
                        args.putString("chit_id", chitNo);
                        // set Fragmentclass Arguments
                        NextFragment.setArguments(args);
                        fragmentTransaction.commit();
                    } else if (status.equals("C")) {
                        paidTrafficDialog(chitNo);
                    }
                } else {
                    new UtilityDialog().custumdialogfailure("Failure!",
                            "Failed to pay traffic bill.", getActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
                new UtilityDialog().custumdialogfailure("Failure!",
                        "Failed to pay traffic bill.", getActivity());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground runs, and dismissed in onPostExecute.
            qPayProgressDialog = new QPayProgressDialog(getContext());
            qPayProgressDialog.show();
        }
    }

    /**
     * Shows a non-cancelable dialog with the chit's QR code; only its OK button closes it, and
     * that button also clears the chit input.
     */
    public void paidTrafficDialog(String chitNo) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        View convertView = layoutInflater.inflate(R.layout.traffic_paid_dialog, null);
        TextView okButton = convertView.findViewById(R.id.ok_traffic);
        ImageView qrCode = convertView.findViewById(R.id.qr_code);

        create(qrCode, chitNo);

        alertDialog.setView(convertView);
        alertDialog.setCancelable(false);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        convertView.findViewById(R.id.ok_traffic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chitNoInput.setText("");
                dialog.dismiss();
            }
        });
        dialog.show();
        // Sizing is applied after show(), copying the window's current attributes and changing
        // only width, height and gravity: 320 by 340 dp, so a density of 2.0 gives 640 by 680
        // pixels.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        final float density = getActivity().getResources().getDisplayMetrics().density;
        lp.width = (int) (320.0f * density);
        lp.height = (int) (density * 340.0f);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }
}

/*
 * Reads a customer's QR code with the camera, resolves it to a customer on the server, and then
 * opens the amount entry screen. onCreate loads the stored coordinates, the app id, the terminal
 * id and the beep sound. onViewCreated finds the views and calls qrCodeReading, which ties a
 * QR-only camera source to the SurfaceView's lifetime. The first detection, guarded by isRead,
 * moves to the UI thread, gives sound and vibration feedback, hides the preview and starts
 * GetNameAPI. GetNameAPI posts the code with the ids and location, then either opens
 * Enteramountpage with the customer's details or shows a failure dialog.
 */
package net.calleza.QPayMerchant.topoff;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class ScanCustomerFragment extends Fragment implements  View.OnClickListener {
    private TextView balance_amount;
    private SurfaceView barcodeView;
    private String token, balance;
    private EditText amount_topoff;
    LinearLayout hideLayout;
    private Button transfer;
    private MediaPlayer mediaPlayer;
    private CameraSource cameraSource;
   private String resultString;
   private String lat, lng;
   private String app_id = "",term_id;
   /**
    * Created in GetNameAPI.onPreExecute and dismissed in its onPostExecute.
    */
   Qprogressdialogwhite progressDialog;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Filled from the lookup reply and passed on as the "name" argument.
     */
    String customerName;
    /**
     * SharedPreferences file that holds "lat" and "lng" as strings.
     */
    String locationPrefsName = "location";
    SharedPreferences preferences;
    RelativeLayout surfaceLayout;
    // Set once a code has been read so later detections are ignored
    private boolean isRead = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            preferences = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
            lat = preferences.getString("lat", "");
            lng = preferences.getString("lng", "");
            qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
            qpayMerchantDatabase.getReadableDatabase();
            app_id = qpayMerchantDatabase.getAppId();
            // The terminal id comes from GetBalance here, not from the database as in
            // Topofffragment.
            term_id = GetBalance.getMerchandId();
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.beep);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.merchanttopoff_main, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        barcodeView = view.findViewById(R.id.barcode_scanner);
        hideLayout = (LinearLayout) view.findViewById(R.id.hide_layout);
         // This container is hidden together with the SurfaceView once a code is read.
         surfaceLayout = (RelativeLayout) getView().findViewById(R.id.surfaceview);
        // Wiring happens here rather than in onCreate because it needs barcodeView to exist.
        qrCodeReading();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Builds a detector limited to QR codes and a 640x480 autofocus camera source that feeds it.
     * The camera starts when the surface is created and stops when it is destroyed, so it only
     * runs while the preview surface exists.
     */
    private void qrCodeReading() {
        final BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(getActivity())
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();

        cameraSource = new CameraSource.Builder(getActivity(), barcodeDetector)
                .setRequestedPreviewSize(640, 480)
                .setAutoFocusEnabled(true)
                .build();

        barcodeView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // The camera starts only if permission is already granted; otherwise the
                    // surface stays blank and no detections arrive. Topofffragment performs the
                    // same check before opening this screen.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(barcodeView.getHolder());
                    }
                } catch (IOException ie) {
                    Log.e("CAMERA SOURCE", ie.getMessage());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
               // Releases the camera whenever the surface goes away, such as when the fragment's
               // view is torn down.
               cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            // Called on the detector's worker thread, not the UI thread, for every processed
            // frame.
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();
                // The first frame containing a code wins. Later frames are dropped while isRead is
                // true, and it is cleared only on a successful lookup.
                if (qrcodes.size() != 0 && !isRead) {
                    // Set before posting, so frames arriving before the Runnable runs are already
                    // blocked.
                    isRead = true;
                    // View changes and starting the AsyncTask must run on the UI thread, so the
                    // work is posted to barcodeView's queue.
                    barcodeView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                vibration();
                                mediaPlayer.start();
                                // When a frame holds several codes, only the first is used; its
                                // raw text becomes the recipient id sent to the server.
                                String myCode = qrcodes.valueAt(0).displayValue.toString();
                                Log.e("TopOff", myCode + "...." + term_id);
                                // hide_layout takes the preview's place while the lookup runs.
                                hideLayout.setVisibility(View.VISIBLE);
                                barcodeView.setVisibility(View.GONE);
                                surfaceLayout.setVisibility(View.GONE);
                               new GetNameAPI(myCode, app_id,term_id).execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Vibrates for 1000 ms as feedback that a code was read.
     */
    public void vibration () {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
    }

    /**
     * Shows a non-cancelable dialog with the given title and message. Its only button closes it
     * and calls the activity's onBackPressed, leaving this screen. The size is set in dp after
     * show(); at density 2.0, 300 by 320 becomes 600 by 640 pixels.
     */
    public void custumdialogfailure(String titleText, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView msg = (TextView) view.findViewById(R.id.dialog_msg);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(titleText);
        msg.setText(message);
        builder.setView(view);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        (view.findViewById(R.id.proceed_txt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        layoutParams.width = (int) (300 * density);
        layoutParams.height = (int) (320 * density);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

    }

    /**
     * Replaces this screen with an Enteramountpage that carries no arguments, unlike the path
     * through GetNameAPI.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.transfer:
                try {
                    getFragmentManager().beginTransaction().replace(R.id.topoff_fragment, new Enteramountpage()).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    /**
     * Resolves a scanned code to a customer. onPreExecute shows a progress dialog, doInBackground
     * posts the request, and onPostExecute parses the reply and routes on. The execute() varargs
     * are ignored; inputs come from the constructor and the fragment's lat and lng fields.
     */
    public class GetNameAPI extends AsyncTask<String, String, String> {

        String recipientId, appId,termId;


        public GetNameAPI(String recipientId, String appId,String termId) {
            this.recipientId = recipientId;
            this.appId = appId;
            this.termId = termId;

        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new Qprogressdialogwhite(getActivity());
            progressDialog.show();

        }

        @Override

        protected String doInBackground(String... params) {
            // Stays empty if the request throws. new JSONObject("") then fails in onPostExecute,
            // which shows the "Failed!" dialog.
            String rec = "";
            try {
                JSONObject jsonObject = new JSONObject();
                HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
                jsonObject.put(Tags.RECEIVER_ID, recipientId);
                jsonObject.put(Tags.APPID, appId);
                jsonObject.put("term_id", termId);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("TopOff", "post : " + jsonObject);
                rec = HttpUrlConnectionPost.sendHTTPData("https://api.payments.example/Pay.svc/getnamemerchant", jsonObject);
                Log.d("TopOff", "rec : " + rec);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return rec;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed first so it closes whichever branch follows.
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonPayment = jsonObject.getJSONObject("GetNameMerchantResult");
                String url = jsonPayment.getString("imgURL");
                customerName = jsonPayment.getString("name");
                String data = jsonPayment.getString("resp_code");
                String status = jsonPayment.getString("status");
                // Both status and resp_code must equal "00" to proceed; any other value in either
                // shows the same "Not Found!" dialog. A missing key or an unparsable body throws
                // into the catch below.
                if (status.equals("00")) {
                    if (data.equals("00")) {
                        // Cleared only on this success path; a failed lookup leaves the scanner
                        // blocked.
                        isRead = false;
                        android.os.Bundle bundle = new android.os.Bundle();
                        // The scanned text itself, not a server-issued id, is passed on as
                        // cust_id.
                        bundle.putString("cust_id", recipientId);
                        bundle.putString("name", customerName);
                        bundle.putString("imgURL", url);
                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        Fragment myFragment = new Enteramountpage();
                        fragmentTransaction.replace(R.id.topoff_fragment, myFragment);
                        // Arguments are set before commit, so Enteramountpage has them when it is
                        // created.
                        myFragment.setArguments(bundle);
                        fragmentTransaction.commit();
                    } else {
                        custumdialogfailure("Not Found!", "Your friend is not found in ExamplePay network.");
                    }
                } else {
                    custumdialogfailure("Not Found!", "Your friend is not found in ExamplePay network.");
                }

            } catch (final Exception e) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                e.printStackTrace();
                try {
                    // Building the dialog needs the activity, so it can throw if the fragment is
                    // detached; that is caught separately here.
                    custumdialogfailure("Failed!", "Something went wrong, please try again!");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}

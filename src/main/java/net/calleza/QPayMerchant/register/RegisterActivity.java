/*
 * Decides at launch between the activation form and the registered route, using one database
 * handle shared by onCreate, goOn and the ActivateMerchant task. On the form, the Register button
 * checks both fields and starts ActivateMerchant. That task posts on a background thread, then on
 * the main thread stores the reply and calls goOn. goOn picks a lock fragment or the main screen.
 * The scan icons only fill the terminal id field and never submit it. The progress dialog lives on
 * the activity so the task's two main-thread callbacks share it.
 */
package net.calleza.QPayMerchant.register;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.code.PasscodeFragment;
import net.calleza.QPayMerchant.code.Setpassword;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.UtilsQRCode;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Launcher. An unregistered device (checkRegData() is 0) shows splash_main: the terminal id and
 * security code are posted to activatemerchant, and the merchant row the server returns is stored
 * (insertFriendList, insertRegFlag, GetBalance.setMerchantId, and its UnionPay QR objects for
 * GenerateMyQRCode through UtilsQRCode.setUPQRCPreference). A registered device goes on as the
 * lock handling of the main screens implies: no PIN yet opens Setpassword, the PIN flag "1" opens
 * PasscodeFragment (isFromRegister), otherwise MainActivityNew. Both fragments are hosted in
 * main_register and go on to MainActivityNew themselves. Its scan (scan_click or
 * merchant_id_scanner_icon) reads a QR, such as the terminal's own from My Code, into the terminal id.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * These fields are only set when the activation form is shown; on the registered route they
     * stay null.
     */
    private EditText termId, secoCode;
    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so both callbacks must reach the
     * same instance.
     */
    private QPayProgressDialog pDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before any layout is set, because the registration count decides which screen is
        // shown.
        qpayMerchantDatabase = new QpayMerchantDatabase(this);
        if (qpayMerchantDatabase.checkRegData() > 0) {
            // The return keeps the splash layout from replacing whatever goOn showed, or from
            // being set on an activity that goOn has already finished.
            goOn();
            return;
        }
        setContentView(R.layout.splash_main);
        termId = findViewById(R.id.term_id);
        secoCode = findViewById(R.id.seco_code);
        Button register = findViewById(R.id.Register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String term = termId.getText().toString().trim();
                String code = secoCode.getText().toString().trim();
                // Fields are checked in order, so only the first empty one gets an error per tap.
                if (term.isEmpty()) {
                    termId.setError("Enter terminal id");
                } else if (code.isEmpty()) {
                    secoCode.setError("Enter security code");
                } else {
                    // The argument order must match doInBackground, which reads the terminal id as
                    // params[0] and the security code as params[1].
                    new ActivateMerchant().execute(term, code);
                }
            }
        });
        // One listener serves both scan views, so either starts the same scan dialog.
        View.OnClickListener scan = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanTermId();
            }
        };
        findViewById(R.id.scan_click).setOnClickListener(scan);
        findViewById(R.id.merchant_id_scanner_icon).setOnClickListener(scan);
    }

    /**
     * Without the camera permission it only asks for it (the next tap scans). With it, shows the
     * camera (sacn_merchant_login) until it reads a QR, whose text becomes the terminal id.
     */
    private void scanTermId() {
        String[] permission = {Manifest.permission.CAMERA};
        if (!Tags.hasPermission(this, permission)) {
            ActivityCompat.requestPermissions(this, permission, 121);
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.sacn_merchant_login);
        final SurfaceView surface = dialog.findViewById(R.id.barcode_scanner);
        // Restricted to QR codes, so other barcode types in view are ignored.
        BarcodeDetector detector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();
        final CameraSource cameraSource = new CameraSource.Builder(this, detector).setAutoFocusEnabled(true).build();
        // Releasing on dismiss covers every way the dialog closes: a successful read, a camera
        // failure or the user backing out.
        dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface d) {
                // Also releases the detector that the camera feeds.
                cameraSource.release();
            }
        });
        // The camera can only start once the surface exists, so starting is deferred to
        // surfaceCreated.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    cameraSource.start(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Dismissing first releases the camera source before the error alert appears.
                    dialog.dismiss();
                    new AlertDialog.Builder(RegisterActivity.this).setMessage("Unable to open the camera. Please try again.").setPositiveButton("OK", null).show();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only stops the preview; the release happens in the dismiss listener.
                cameraSource.stop();
            }
        });
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> codes = detections.getDetectedItems();
                if (codes.size() > 0) {
                    // Detections come off the main thread.
                    surface.post(new Runnable() {
                        @Override
                        public void run() {
                            // Several frames can post reads before the dialog closes. This check
                            // lets only the first one set the field; later ones find the dialog
                            // gone.
                            if (dialog.isShowing()) {
                                // Only the first detected code is used when a frame holds several.
                                termId.setText(codes.valueAt(0).displayValue);
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        // Showing the dialog creates the surface, which triggers surfaceCreated and starts the
        // camera.
        dialog.show();
    }

    private void goOn() {
        String pin = qpayMerchantDatabase.getPin();
        // A missing PIN is checked before the PIN flag, so a device without a PIN always goes to
        // Setpassword whatever the flag says.
        if (pin == null || pin.isEmpty()) {
            show(new Setpassword());
        } else if ("1".equals(qpayMerchantDatabase.getFlagPin())) {
            PasscodeFragment passcodeFragment = new PasscodeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromRegister", true);
            passcodeFragment.setArguments(bundle);
            show(passcodeFragment);
        } else {
            startActivity(new Intent(this, MainActivityNew.class));
            // Finishing removes this launcher from the back stack, so Back from the main screen
            // does not return here.
            finish();
        }
    }

    private void show(Fragment fragment) {
        // The main_register layout provides the R.id.fragment container that the transaction
        // replaces into.
        setContentView(R.layout.main_register);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    /**
     * Posts term_id, security_code, lat and lng to activatemerchant. Reads
     * ActivateMerchantResult{status, message, data[{mer_id, term_id, mcc, cell_phone,
     * merchant_name, app_id, taxi, m_type, upqrc {tag: value}}]}; any status but "00" shows the
     * server's message.
     */
    public class ActivateMerchant extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new QPayProgressDialog(RegisterActivity.this);
            // Not cancelable, so the form cannot be used again while the request is running.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("term_id", params[0]);
                jsonObject.put("security_code", params[1]);
                // LatLngPref returns "0.0" for a location that was never stored, so the request
                // always carries both keys.
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                return NetworkAPI.sendHTTPData(Utils.CHECK_STATUS_MERCHANT, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failure in building or sending the request reaches onPostExecute as null.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // This default stays only if the reply cannot be parsed up to its message. Once the
            // message is read, the server's text replaces it, even if later steps fail.
            String message = "Failed to register. Please try again.";
            try {
                // A null or malformed result throws here and falls through to the alert with the
                // default message.
                JSONObject jsonObject = new JSONObject(result).getJSONObject("ActivateMerchantResult");
                message = jsonObject.getString("message");
                if (jsonObject.getString("status").equals("00")) {
                    // Only the first merchant row in data is stored.
                    JSONObject data = jsonObject.getJSONArray("data").getJSONObject(0);
                    // A missing key throws part way through the stores. The writes already done
                    // stay, and the server's message is shown instead of moving on.
                    qpayMerchantDatabase.insertFriendList(data.getString("mer_id"), data.getString("term_id"),
                            data.getString("mcc"), data.getString("cell_phone"), data.getString("merchant_name"),
                            data.getString("app_id"), data.getString("taxi"), data.getString("m_type"));
                    UtilsQRCode.setUPQRCPreference(RegisterActivity.this, data.getJSONObject("upqrc"));
                    qpayMerchantDatabase.insertRegFlag("1");
                    // Every reader of getMerchandId sends it as the terminal id.
                    GetBalance.setMerchantId(data.getString("term_id"));
                    // goOn runs only after every store, so it routes using the newly saved data.
                    goOn();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached for any status other than "00" and for any exception above.
            new AlertDialog.Builder(RegisterActivity.this).setMessage(message).setPositiveButton("OK", null).show();
        }
    }
}

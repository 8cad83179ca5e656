/*
 * Reads a customer's QR code with the camera, looks that customer up on the server, and hands the
 * details to Enteramountwithdraw. onCreate loads the merchant and app ids; onViewCreated binds the
 * views and calls qrCodeReading, which joins a Mobile Vision QR detector to a camera preview on
 * the surface view. Detections are posted to the UI thread, where the scanAllowed flag lets one
 * scan through; a code that is neither the merchant's own nor the fixed marker text hides the
 * preview and starts Getmerchantname. Its reply either replaces the withdraw container with the
 * amount screen or opens a failure dialog that backs out; onDestroyView frees the camera and beep
 * player.
 */
package net.calleza.QPayMerchant.withdrawterminal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class ScanCodeFragment extends Fragment {
    private LinearLayout black_gone;
    /**
     * id is the merchant id, used both to spot a scan of the merchant's own code and as the
     * terminal id in the lookup.
     */
    private String id, app_id;
    private MediaPlayer mediaPlayer;
    private CameraSource cameraSource;
    private SurfaceView barcodeView;
    RelativeLayout surfaceLayout;
    private Qprogressdialogwhite qPayProgressDialog;
    private QpayMerchantDatabase getQpayDatabases;
    /**
     * Checked on the detection callback and again on the UI thread; cleared by the first accepted
     * scan and again in onPostExecute, and never set back to true, so one fragment instance
     * handles one scan.
     */
    boolean scanAllowed = true;

    private void qrCodeReading() {

        // Only QR codes are decoded; a 640 by 480 preview with autofocus is requested.
        final BarcodeDetector detector = new BarcodeDetector.Builder(getActivity()).setBarcodeFormats(Barcode.QR_CODE).build();
        final CameraSource cameraSource = new CameraSource.Builder(getActivity(), detector).setRequestedPreviewSize(640, 480)
                .setAutoFocusEnabled(true).build();
        // The field keeps the camera so onDestroyView can release it; the callback uses the final
        // local.
        this.cameraSource = cameraSource;
        barcodeView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {

                    // Without camera permission the preview is not started and nothing is
                    // reported.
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
                // Only stopped here; release happens in onDestroyView.
                cameraSource.stop();
            }
        });
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodeSparseArray = detections.getDetectedItems();
                // Frames with no barcode are ignored.
                if (barcodeSparseArray.size() != 0) {
                    // This first check avoids posting a runnable for every frame after a scan;
                    // several can still be queued before the UI thread clears the flag.
                    if (scanAllowed) {
                        barcodeView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!scanAllowed) {
                                    return;
                                }
                                try {
                                    // Set on the UI thread; runnables queued before it return
                                    // above.
                                    scanAllowed = false;
                                    // mediaPlayer is null if creation failed or the view was
                                    // destroyed; the exception is caught and the scan is dropped
                                    // with the flag already cleared.
                                    vibration();
                                    mediaPlayer.start();
                                    // Only the first barcode in the frame is used when several are
                                    // detected.
                                    String userId = barcodeSparseArray.valueAt(0).displayValue.toString();
                                    Log.e("appdebug", userId + "..." + id);
                                    // A code equal to the merchant id gets the own-code message;
                                    // the fixed marker text falls to the last branch, as does a
                                    // null value because its equals call throws and is caught.
                                    if (userId != null && !userId.equals("AcmePay-Payment Simplified") && !userId.equals(id)) {
                                        black_gone.setVisibility(View.VISIBLE);
                                        barcodeView.setVisibility(View.GONE);
                                        surfaceLayout.setVisibility(View.GONE);
                                        // The merchant id is passed as the terminal id.
                                        new Getmerchantname(userId, app_id, id).execute();
                                    } else if (userId.equals(id)) {
                                        custumdialogfailure("Not Found!", "You seem to have scanned your own QRcode. Please scan proper QRcode.");
                                    } else {
                                        custumdialogfailure("Not Found!", "You seem to have scanned non AcmePay QRcode. Please scan proper QRcode.");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Same dialog as in Enteramountwithdraw but 320 by 340 dp, so at density 2.0 it is 640 by 680
     * px; its button dismisses it and calls the host's onBackPressed.
     */
    public void custumdialogfailure(String title, String msg) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialog_msg = (TextView) mView.findViewById(R.id.dialog_msg);
        TextView titletxt = (TextView) mView.findViewById(R.id.title);
        titletxt.setText(title);
        dialog_msg.setText(msg);
        mBuilder.setView(mView);
        mBuilder.setCancelable(false);
        final AlertDialog dialog = mBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View termsnservices = mView.findViewById(R.id.proceed_txt);

        termsnservices.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });


        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = (int) (metrics.density * 320);
        int height = (int) (metrics.density * 340);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getQpayDatabases = new QpayMerchantDatabase(getActivity());
        // Opens the database before getAppId reads from it.
        getQpayDatabases.getReadableDatabase();
        id = GetBalance.getMerchandId();
        app_id = getQpayDatabases.getAppId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() returns the view just created here, since onViewCreated runs after
        // onCreateView returns.
        barcodeView = getView().findViewById(R.id.barcode_scanner);
        black_gone = getView().findViewById(R.id.black_gone);
        surfaceLayout = getView().findViewById(R.id.surfaceview);
        // MediaPlayer.create returns a prepared player, or null if it cannot be created.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.beep);
        qrCodeReading();
    }

    @Override
    public void onDestroyView() {
        // Each resource is nulled after release so a later call skips it.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * Posts the scanned customer id with terminal id, app id and the location from LatLngPref, and
     * on success opens the amount screen for that customer.
     */
    public class Getmerchantname extends AsyncTask<String, String, String> {
        String customerId;
        String appId;
        String termId;

        public Getmerchantname(String customerId, String appId, String termId) {
            this.customerId = customerId;
            this.appId = appId;
            this.termId = termId;
        }

        @Override
        protected String doInBackground(String... strings) {
            String strLoginResp = "";
            try {
                JSONObject sendData = new JSONObject();
                HttpUrlConnectionPost sendPost = new HttpUrlConnectionPost();
                sendData.put("TermId", termId);
                sendData.put(Tags.CUST_ID, customerId);
                sendData.put("AppId", appId);
                sendData.put("lat", LatLngPref.getLat());
                sendData.put("lng", LatLngPref.getLng());
                Log.d("appdebug", "post scan : " + sendData);
                // An empty string is returned on failure, and onPostExecute then shows a
                // connection error dialog.
                strLoginResp = HttpUrlConnectionPost.sendHTTPData("https://api.wallet.example/Service.svc/custbalance", sendData);
                Log.d("appdebug", "resp  scan : " + strLoginResp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strLoginResp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new Qprogressdialogwhite(getActivity());
            qPayProgressDialog.show();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Cleared again on every outcome, so the camera stays locked after a failed lookup
            // too.
            scanAllowed = false;
            try {
                qPayProgressDialog.dismiss();
                if (s == null || s.isEmpty()) {
                    custumdialogfailure("Error!", "Unable to reach the server. Please try again.");
                    return;
                }
                JSONObject jsonObject = new JSONObject(s);
                JSONObject jsonObject1 = jsonObject.getJSONObject("CustBalanceResult");
                boolean sucess = jsonObject1.getBoolean(Tags.SUCESS);
                if (sucess == Tags.TRUE) {
                    JSONObject jsonObject2 = jsonObject1.getJSONArray(Tags.DATA).getJSONObject(0);
                    String balance = jsonObject2.getString("PresentBalance");
                    String imgUrl = jsonObject2.getString("ImageUrl");
                    String name = jsonObject2.getString("Name");
                    ((MerchantApplication) getActivity().getApplication()).setName(name);
                    String address = jsonObject2.getString("Address");
                    Fragment fragment = new Enteramountwithdraw();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.withdraw_fragment, fragment);
                    Bundle bundle = new Bundle();
                    // Keys must match those read in Enteramountwithdraw.onViewCreated.
                    bundle.putString("PresentBalance", balance);
                    bundle.putString("imgURL", imgUrl);
                    bundle.putString("Name", name);
                    bundle.putString("cust_id", customerId);
                    bundle.putString("Address", address);
                    fragment.setArguments(bundle);
                    // Plain commit throws if the activity state is already saved; the catch then
                    // shows the not-found dialog.
                    fragmentTransaction.commit();
                } else {
                    custumdialogfailure("Not Found!", "Your friend is not found in AcmePay network.");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Nested try because the dialog itself calls getActivity(), which returns null
                // once the fragment is detached.
                try {
                    qPayProgressDialog.dismiss();
                    custumdialogfailure("Not Found!", "Your friend is not found in AcmePay network.");
                } catch (Exception ie) {
                    ie.printStackTrace();
                }

            }
        }
    }

    /**
     * Shows the placeholder while loading and on error; noFade shows the loaded image at once.
     */
    public void setPicassoImage(String url, ImageView img_receiver_image) {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load(url);
        requestCreator.placeholder(R.drawable.header_placeholder).error(R.drawable.header_placeholder).noFade().into(img_receiver_image);
    }
    /**
     * Vibrates for 1000 ms on each accepted scan.
     */
    public void vibration(){
        Vibrator vibrator = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
    }
}

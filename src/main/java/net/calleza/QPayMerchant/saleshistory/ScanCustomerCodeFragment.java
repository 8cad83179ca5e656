/*
 * Runs the camera-based QR scan step of a merchant charge. The amount from the fragment arguments
 * is kept both as a Double and as text. A Play Services barcode detector watches a camera preview
 * on a SurfaceView, and the first decoded QR value is treated as the customer id. Confirmpaymet
 * posts that id with the amount text, and the reply picks a full-screen success or failure dialog;
 * either dialog's OK opens MainActivityNew and finishes both this activity and the sales history
 * activity. Getmerchantname instead posts a balance lookup and swaps in
 * EnteramountwithdrawCustomer; both tasks share one progress dialog field, created in onPreExecute
 * and dismissed in onPostExecute.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.FontTextViewbold;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScanCustomerCodeFragment extends Fragment
{

    private String id;
    private String app_id;
    /**
     * Set only in the dialog OK handlers, from the static SalesHistoryActivityNew.mActivity, so
     * that screen can be finished along with this one.
     */
    SalesHistoryActivityNew salesActivity;
    RelativeLayout scanContainer;
    /**
     * Shared by both AsyncTasks: each onPreExecute overwrites it with a new dialog and each
     * onPostExecute dismisses whichever one is current.
     */
    private Qprogressdialogwhite qPayProgressDialog;
    /**
     * Black placeholder shown once a code is read, while the preview and its container are hidden.
     */
    private LinearLayout black_gone;
    private SurfaceView barcodeView;
    private MediaPlayer mediaPlayer;
    private CameraSource cameraSource;
    private boolean codeHandled;
    QpayMerchantDatabase database;
    double latitude;
    double longitude;
    Double amountValue;
    private QpayMerchantDatabase getQpayDatabases;
    /**
     * String.valueOf(amountValue), e.g. 250.0 becomes "250.0"; this text is what is posted to the
     * server and shown in both result dialogs.
     */
    String amountText;

    /**
     * Builds a QR-only detector and a 640x480 autofocus camera source bound to it, then ties the
     * camera's lifetime to the preview surface: it starts when the surface is created and stops
     * when it is destroyed. barcodeView must already be bound, so this runs from onViewCreated.
     */
    private void qrCodeReading()
    {
        BarcodeDetector detector = new BarcodeDetector.Builder(getActivity())
                .setBarcodeFormats(Barcode.QR_CODE).build();

        final CameraSource cameraSource = new CameraSource.Builder(getActivity(),detector)
                .setRequestedPreviewSize(640, 480).setAutoFocusEnabled(true).build();
        this.cameraSource = cameraSource;

        barcodeView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // Without the CAMERA permission the camera is simply not started and nothing
                    // prompts for it here, so the preview stays blank and no detections arrive.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    {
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
                // Releases the camera whenever the preview surface is torn down, so it does not
                // stay open after the scan screen goes away.
                cameraSource.stop();
            }
        });

        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections)
            {
                // Detections arrive off the main thread for each processed frame; only a non-empty
                // batch acts, and the UI work is posted to the view's thread.
                final SparseArray<Barcode> qrCodes = detections.getDetectedItems();
                if (qrCodes.size() != 0) {
                    barcodeView.post(new Runnable() {
                        @Override
                        public void run() {

                            if (codeHandled) {
                                return;
                            }
                            codeHandled = true;
                            try
                            {
                                vibration();
                                mediaPlayer.start();
                                // Only the first detected code is used; its displayValue becomes
                                // the customer id sent as "id" in the charge request.
                                String visitoId = qrCodes.valueAt(0).displayValue.toString();

                                // Swaps the camera views for the black placeholder while the
                                // charge request runs.
                                black_gone.setVisibility(View.VISIBLE);
                                barcodeView.setVisibility(View.GONE);
                                scanContainer.setVisibility(View.GONE);

                                // The scanned code identifies the customer to charge
                                new Confirmpaymet(amountText,visitoId).execute();

                            }catch (Exception e)
                            {
                                // Any failure here, such as a null beep player, is only printed,
                                // and the views stay as far as they got.
                                e.printStackTrace();
                            }


                        }
                    });
                }
            }
        });
    }

    /**
     * Full-screen failure dialog that shows the given text (the amount) in its balance field; OK
     * opens MainActivityNew and finishes both this activity and the sales history activity.
     */
    private void showDailogFailure(String string)
    {
        Utility utility = new Utility();
        utility.hideSoftkey(getActivity());
        final Dialog dialog = new Dialog(getActivity(), -1);
        dialog.setContentView(R.layout.dialog_full_screen_failure_new);
        TextView textViewOk = (TextView) dialog.findViewById(R.id.ok);
        FontTextViewbold amount=(FontTextViewbold) dialog.findViewById(R.id.balance);
        amount.setText(string);
        dialog.show();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);
                getActivity().finish();
                // The cast assumes the static mActivity is a non-null SalesHistoryActivityNew at
                // the moment OK is tapped.
                salesActivity = (SalesHistoryActivityNew) SalesHistoryActivityNew.mActivity;
                salesActivity.finish();
            }
        });
    }
    /**
     * Same flow as the failure dialog, built on the success layout.
     */
    private void showDailogSucess(String string)
    {
        Utility utility = new Utility();
        utility.hideSoftkey(getActivity());
        final Dialog dialog = new Dialog(getActivity(), -1);
        dialog.setContentView(R.layout.dialog_full_screen_sucess_new);
        TextView textViewOk = (TextView) dialog.findViewById(R.id.ok);
        FontTextViewbold amount=(FontTextViewbold) dialog.findViewById(R.id.balance);
        amount.setText(string);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivityNew.class);
                startActivity(intent);
                getActivity().finish();
                salesActivity = (SalesHistoryActivityNew) SalesHistoryActivityNew.mActivity;
                salesActivity.finish();

            }
        });
    }
    /**
     * Non-cancelable alert with a custom title and message; its proceed button dismisses it and
     * triggers the host's back press, which in ScanCustomerCode finishes the activity.
     */
    public void custumdialogfailure(String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView msg = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        TextView title_left = (TextView) dialogLayout.findViewById(R.id.title);
        title_left.setText(title);
        msg.setText(message);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final android.app.Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        // Fixed 320x340 dp window converted to pixels with the screen density: at density 2.0 this
        // gives 640x680 px.
        lp.width = (int) (320 * density);
        lp.height = (int) (340 * density);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }
    /**
     * Left empty, so nothing is written to the state bundle for this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getActivity());
        database.getReadableDatabase();
        // app_id is read once here and reused by every Confirmpaymet post.
        app_id = database.getAppId();
        database.getTermId();
        // Arguments must be present; a missing "amount" key gives 0.0, while a null arguments
        // bundle would throw here.
        amountValue=getArguments().getDouble("amount");
        amountText=String.valueOf(amountValue);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound here because getView() is only available once onCreateView has returned,
        // and qrCodeReading needs barcodeView before it registers the surface callback.
        barcodeView = (SurfaceView) getView().findViewById(R.id.barcode_scanner);
        black_gone=(LinearLayout)getView().findViewById(R.id.black_gone);
        scanContainer=(RelativeLayout) getView().findViewById(R.id.surfaceview);
        // MediaPlayer.create returns null if the resource cannot be prepared; that only shows up
        // later as the caught exception in the detection runnable.
        mediaPlayer = MediaPlayer.create(getContext(), R.raw.beep);
        qrCodeReading();

    }

    @Override
    public void onDestroyView() {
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
     * Loads a remote image into the view with the header placeholder shown while loading and on
     * error, and no fade-in.
     */
    public void setPicassoImage(String imgURL, ImageView imageView) {
        Picasso.get()
                .load(imgURL)
                .placeholder(R.drawable.header_placeholder)
                .error(R.drawable.header_placeholder)
                .noFade()
                .into(imageView);
    }

    /**
     * Buzzes for 1000 ms as feedback for a successful read.
     */
    public void vibration() {
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(1000);
    }


    /**
     * Looks up a customer by id, sending the terminal id, the app id and the location from
     * LatLngPref. On success it opens EnteramountwithdrawCustomer in the same container with the
     * customer's balance, image, name, address, id and the amount. A false success flag or any
     * parse error shows the not-found alert instead.
     */
    public class Getmerchantname extends AsyncTask<String , String , String>
    {
        String customerId,appId,termId;
        public Getmerchantname(String customerId, String appId, String termId)
        {
            this.customerId=customerId;
            this.appId=appId;
            this.termId=termId;
        }

        @Override
        protected String doInBackground(String... params)
        {
            String serverResponseStr = "";
            try {

                JSONObject SendDataObject = new JSONObject();
                SendDataObject.put("TermId", termId);
                SendDataObject.put(Tags.CUST_ID, customerId);
                SendDataObject.put("AppId", appId);
                SendDataObject.put("lat", LatLngPref.getLat());
                SendDataObject.put("lng", LatLngPref.getLng());
                Log.d("devuser", "post scan : " + SendDataObject);
                String url = "https://api.payments.example/Service.svc/custbalance";

                // On any request failure the empty string is returned, and onPostExecute then
                // shows the connection alert.
                serverResponseStr = HttpUrlConnectionPost.sendHTTPData(url, SendDataObject);
                Log.d("devuser", "resp  scan : " + serverResponseStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serverResponseStr;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            try {

                qPayProgressDialog.dismiss();
                if (result == null || result.isEmpty()) {
                    custumdialogfailure("Connection Error!", "Could not reach the server. Please try again.");
                    return;
                }

                JSONObject jsonObject = new JSONObject(result);
                // Expects {"CustBalanceResult": {success flag, data array}}; only the first data
                // entry is read, and an empty array throws into the catch branch.
                JSONObject obj=jsonObject.getJSONObject("CustBalanceResult");

                if (obj.getBoolean(Tags.SUCESS) == Tags.TRUE) {
                    JSONArray jsonArray = obj.getJSONArray(Tags.DATA);
                    JSONObject object = jsonArray.getJSONObject(0);
                    String PresentBalance = object.getString("PresentBalance");
                    String imgURL=object.getString("ImageUrl");
                    String Name=object.getString("Name");
                    // Stores the customer name app-wide in MerchantApplication as well as in the
                    // bundle.
                    MerchantApplication merchantApplication=(MerchantApplication) getActivity().getApplication();
                    merchantApplication.setName(Name);
                    String Address=object.getString("Address");

                    Fragment fragment = new EnteramountwithdrawCustomer();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // replace removes this scan fragment from the container; the transaction is
                    // not added to the back stack, so back leaves the activity rather than
                    // returning to the scanner.
                    fragmentTransaction.replace(R.id.sales_fragment, fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("PresentBalance", PresentBalance);
                    bundle.putString("imgURL", imgURL);
                    bundle.putString("Name", Name);
                    bundle.putString("cust_id", customerId);
                    bundle.putString("Address", Address);
                    // amountValue is the Double read in onCreate, unboxed into the bundle.
                    bundle.putDouble("amount", amountValue);
                    fragment.setArguments(bundle);
                    fragmentTransaction.commit();



                }else {

                    custumdialogfailure("Not Found!", "Your friend is not found in PayLink network.");

                }

            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // Dismiss is tried again because the exception may have come before or from
                    // the first call; the nested try keeps a second failure from escaping.
                    qPayProgressDialog.dismiss();
                    custumdialogfailure("Not Found!", "Your friend is not found in PayLink network.");

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            qPayProgressDialog = new Qprogressdialogwhite(getActivity());
            qPayProgressDialog.show();
        }
    }
    /**
     * Posts the charge to Utils.PURCHASE_MERCHANT with the app id, the merchant id from
     * GetBalance, the scanned code as id, the amount text, the location fields and a bill number.
     * The reply's success flag and status choose which dialog is shown.
     */
    public class Confirmpaymet extends AsyncTask<String , String , String>
    {
        String amount,code;
        public Confirmpaymet(String amount,String code)
        {
            this.amount=amount;
            this.code=code;
        }

        @Override
        protected String doInBackground(String... params)
        {
            String serverResponseStr = "";
            try {

                JSONObject SendDataObject = new JSONObject();
                SendDataObject.put("appId", app_id);
                SendDataObject.put("termId", GetBalance.getMerchandId());
                SendDataObject.put("id", code);
                SendDataObject.put("amount",amount);
                SendDataObject.put("lat", latitude);
                SendDataObject.put("lng", longitude);
                SendDataObject.put("billNumber","12345");


                Log.d("devuser", "post amount  : " + SendDataObject);
                // A failed request leaves the empty string, which fails to parse and lands in the
                // catch branch of onPostExecute.
                serverResponseStr = HttpUrlConnectionPost.sendHTTPData(Utils.PURCHASE_MERCHANT, SendDataObject);
                Log.d("devuser", "resp amount  : " + serverResponseStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serverResponseStr;
        }
        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            try {

                qPayProgressDialog.dismiss();


                JSONObject jsonObject = new JSONObject(result);
                boolean success = jsonObject.getBoolean(Tags.SUCESS);
                // getString throws if "message" is absent, which sends the reply to the catch
                // branch even when the other fields are fine.
                jsonObject.getString("message");

                // With success true, status "00" shows the success dialog and any other status
                // the failure dialog. Success false always shows the failure dialog.
                if (success == Tags.TRUE)
                {
                    if(jsonObject.getString("status").equals("00"))
                    {
                        // Both result dialogs display the local amountText, not a value taken from
                        // the reply.
                        showDailogSucess(amountText);


                    }else
                    {
                        showDailogFailure(amountText);
                    }

                }else {

                   showDailogFailure(amountText);

                }

            } catch (Exception e) {
                // The empty string from a failed request shows a connection alert; any other
                // parse failure ends in the insufficient-funds alert.
                qPayProgressDialog.dismiss();
                e.printStackTrace();

                if (result == null || result.isEmpty()) {
                    custumdialogfailure("Connection Error!", "Could not reach the server. Please try again.");
                } else {
                    custumdialogfailure("Insufficient Fund!", "You do not have enough wallet amount.");
                }
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Failures while creating or showing the progress dialog are only printed, and the
            // request still proceeds.
            try {
                qPayProgressDialog = new Qprogressdialogwhite(getActivity());
                qPayProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}

/*
 * Entry screen of the top-up flow, offering two ways to choose a customer: scanning a QR code or
 * looking one up by a 10-digit cell number. onCreate reads the app and terminal ids from the local
 * database, and onViewCreated reads the stored coordinates and wires both buttons to onClick. The
 * scan button checks camera permission and either opens ScanCustomerFragment or sends the user to
 * the app settings. The lookup button opens a number dialog; a valid entry starts the Lookup task,
 * which posts the number and on success opens Enteramountpage with the returned customer details.
 * lookupInProgress stops either button from acting while the dialog is open.
 */
package net.calleza.QPayMerchant.topoff;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONObject;

public class Topofffragment extends Fragment implements View.OnClickListener {
    LinearLayout goToScanLayout, lookupLayout;
    /**
     * True from when the lookup dialog opens until it is submitted or cancelled; while set, both
     * buttons do nothing.
     */
    boolean lookupInProgress = false;
    String locationPrefsName = "location";
    static String balancePrefsName = "Mybalance";
    QpayMerchantDatabase database;
    String appId;
    String termId;
    private String lat, lng;
    SharedPreferences locationPrefs;
    /**
     * Created in Lookup.onPreExecute and dismissed in its onPostExecute while the fragment is
     * added.
     */
    QPayProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getActivity());
       database.getReadableDatabase();
        appId = database.getAppId();
        termId = database.getTermId();
        getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.top_off_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Coordinates are reread each time the view is created; each defaults to "" when not
        // stored.
        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");
        goToScanLayout = (LinearLayout) view.findViewById(R.id.goto_scan);
        lookupLayout = (LinearLayout) view.findViewById(R.id.lookup);
        goToScanLayout.setOnClickListener(this);
        lookupLayout.setOnClickListener(this);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.background_layout);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_scan:
                // Permission is only checked here, never requested. Without it, the app's settings
                // page opens in a new task and a toast tells the user to grant camera access.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Ignored while the lookup dialog is up.
                        if (!lookupInProgress) {
                            getFragmentManager().beginTransaction().replace(R.id.topoff_fragment, new ScanCustomerFragment()).commit();
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No camera permission: send the user to the app's settings page
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getActivity().getPackageName(), null));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    Toast.makeText(getContext(), "Go to setting and give camera permission.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.lookup:
                try {
                    // Set before the dialog is built, so a quick second tap cannot open another
                    // one.
                    if (!lookupInProgress) {
                        lookupInProgress = true;
                        lookup();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a non-cancelable dialog for a cell number. Submitting needs exactly 10 characters: 9
     * shows an inline error and keeps the dialog open, while 10 closes it and starts Lookup. Back
     * and outside taps cannot close it, so Submit and Cancel are the only ways out, and both clear
     * lookupInProgress.
     */
    public void lookup() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_custom_dialog_lookup, null);
        final EditText cell_number = (EditText) view.findViewById(R.id.cell_number);
        dialog.setView(view);
        dialog.setCancelable(false);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.search_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked here, not the characters.
                if (cell_number.getText().toString().length() == 10) {
                    alertDialog.dismiss();
                    // Cleared before the request starts, so both buttons respond again while
                    // Lookup is running.
                    lookupInProgress = false;
                    new Lookup(cell_number.getText().toString(), appId).execute();
                } else {
                    cell_number.setError("Enter Valid Cell Number");
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                lookupInProgress = false;
            }
        });

            // Sizing happens after show(). The 320 by 360 dp values become 960 by 1080 pixels at
            // density 3.0. setAttributes runs last, so that size replaces the WRAP_CONTENT layout
            // set just before it.
            alertDialog.show();
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            float density = getResources().getDisplayMetrics().density;
            layoutParams.width = (int) (320 * density);
            layoutParams.height = (int) (360 * density);
            Window window = alertDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            alertDialog.getWindow().setAttributes(layoutParams);

    }


    /**
     * Same flow as ScanCustomerFragment's GetNameAPI but keyed by cell number: a progress dialog
     * before, a POST in the background, and routing afterwards. The execute() varargs are ignored.
     */
    public class Lookup extends AsyncTask<String, String, String> {

        String cellNumber, appId;


        public Lookup(String cellNumber, String appId) {
            this.cellNumber = cellNumber;
            this.appId = appId;

        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.show();

        }

        @Override

        protected String doInBackground(String... params) {
            // Stays empty if the request throws, and onPostExecute then shows a connection error
            // dialog.
            String rec = "";
            try {
                JSONObject jsonObject = new JSONObject();
                HttpUrlConnectionPost httpUrlConnectionPost = new HttpUrlConnectionPost();
                jsonObject.put(Tags.APPID, appId);
                // termId, lat and lng are read from the enclosing fragment's fields.
                jsonObject.put("term_id", termId);
                jsonObject.put(Tags.CELL_PHONE, cellNumber);
                jsonObject.put("lat", lat);
                jsonObject.put("lng", lng);
                Log.d("TopOff", "post : " + jsonObject);
                rec = HttpUrlConnectionPost.sendHTTPData("https://api.payments.example/Pay.svc/lookupfriendmerchant", jsonObject);
                Log.d("TopOff", "rec : " + rec);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return rec;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!isAdded()) {
                return;
            }
            try {
                // Dismissed inside the try and again in the catch, so a parse failure also closes
                // it.
                progressDialog.dismiss();
                if (result == null || result.isEmpty()) {
                    custumdialogfailure("Error!", "Unable to reach the server. Please try again.");
                    return;
                }
                JSONObject jsonObject = new JSONObject(result);
                JSONObject jsonPayment = jsonObject.getJSONObject("LookupFriendMerchantResult");
                String data = jsonPayment.getString("resp_code");
                // Only resp_code is checked here, unlike the scan path, which also requires status
                // to be "00".
                if (data.equals("00")) {
                    String performerNum = jsonPayment.getString("cell_no");
                    // The server's enc_cust_id, not the typed number, becomes the cust_id
                    // argument.
                    String custId = jsonPayment.getString("enc_cust_id");
                    String url = jsonPayment.getString(Tags.IMG_URL);
                     String customerName= jsonPayment.getString(Tags.NAME);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment myFragment = new Enteramountpage();
                    fragmentTransaction.replace(R.id.topoff_fragment, myFragment);
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("cust_id", custId);
                    bundle.putString("name", customerName);
                    bundle.putString("imgURL", url);
                    // Arguments are set before commit, so Enteramountpage has them when it is
                    // created.
                    myFragment.setArguments(bundle);
                    fragmentTransaction.commitAllowingStateLoss();
                } else {
                    custumdialogfailure("Not Found!", "Friend not found in ExamplePay network.");
                }

            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                // Any other parse failure shows the same message as an unsuccessful resp_code.
                custumdialogfailure("Not Found!", "Friend not found in ExamplePay network.");

            }

        }

    }

    /**
     * Same as ScanCustomerFragment's dialog. Its button closes it and backs out of the screen, and
     * it is 300 by 320 dp scaled by density.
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
     * Overload with no arguments that shows a fixed unavailable notice. Its heading text goes on
     * the view with id sure and the explanation on content_text. The button and sizing are the
     * same as the two-argument version.
     */
    public void custumdialogfailure() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable, null);
        TextView msg = (TextView) view.findViewById(R.id.content_text);
        TextView doneButton = (TextView) view.findViewById(R.id.sure);
        doneButton.setText("Top-Up Unavailable!");
        msg.setText("Please perform 5 sales transaction or add SCT card in order to use your sign-up bonus.");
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
}

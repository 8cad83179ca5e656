/*
 * Shows a map of branches returned by a web request, with a label giving the street address
 * geocoded from the location held by the application object. onCreate reads that location and asks
 * for the map asynchronously. onMapReady then starts GetDepositeBranch, geocodes the address,
 * moves the camera and turns on the my-location layer if permitted. GetDepositeBranch shows a
 * progress dialog, fetches JSON in the background, and on the main thread turns each data entry
 * into a BankBranch, a marker and its tag. Tapping a marker slides up a details panel, and
 * failures show a dialog that leads back to MainActivityNew.
 */
package net.calleza.QPayMerchant.withdrawbranch;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidrawMapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    double lat,lng;
    String addressLine,locality;
    private ProgressDialog progressDialog;
    private ArrayList<BankBranch> bankBranchesList = new ArrayList<>();
    private TextView branch_near_you,my_location,name,add,dist;
    private Toolbar toolbar;
    private LinearLayout bank_details;
    private ActionBar actionBar;
    private Animation animation;
    private Marker marker;

    /**
     * The dialog cannot be cancelled, so its proceed text is the only way out; it opens
     * MainActivityNew and finishes this activity.
     */
    public void custumdialogfailure(String title,String message){


        AlertDialog.Builder builder1 = new AlertDialog.Builder(WidrawMapsActivity.this);

        LayoutInflater inflater = getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView textView = (TextView)  dialogLayout.findViewById(R.id.dialog_msg);

        TextView titletextview = (TextView)  dialogLayout.findViewById(R.id.title);

        titletextview.setText(title);
        textView.setText(message);

        builder1.setView(dialogLayout);
        builder1.setCancelable(false);

        final Dialog alert11 = builder1.create();

        alert11.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView later = (TextView) dialogLayout.findViewById(R.id.proceed_txt);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert11.dismiss();

                Intent i = new Intent(WidrawMapsActivity.this, MainActivityNew.class);

                startActivity(i);
                finish();
            }
        });

        alert11.show();

        // Size is applied after show(): the window's current attributes are copied, and only
        // width, height and gravity are overridden.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(alert11.getWindow().getAttributes());

        final float scale = getResources().getDisplayMetrics().density;

        // Convert the dps to pixels, based on density scale
        int mLayoutWidth = (int) (300 * scale) ;

        int mLayoutHeight = (int) (320 * scale) ;

        // With density 2.0 the dialog is 600 by 640 pixels; at 1.5 it is 450 by 480, with the int
        // cast dropping any fraction.
        wmlp.width = mLayoutWidth;

        wmlp.height = mLayoutHeight;
        wmlp.gravity = Gravity.CENTER;

        alert11.getWindow().setAttributes(wmlp);

    }

    /**
     * Back key down starts MainActivityNew and consumes the event, so this activity is not
     * finished by the default back handling. Back key up and every other key return false without
     * calling super, so they are not passed on to the window's views.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (action == KeyEvent.ACTION_DOWN) {

                    Intent homeIntent = new Intent(WidrawMapsActivity.this, MainActivityNew.class);
                    startActivity(homeIntent);

                    return true;
                }
                return false;
            default:
                return false;
        }

    }

    /**
     * Runs on the calling thread, which is the main thread when called from onMapReady. An empty
     * result list makes get(0) throw; that throw and any geocoder failure are caught and only
     * logged, leaving the label unchanged.
     */
    public void getAdress(double latitude,double longitude){
        try{


            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.getDefault());

            addresses = geocoder.getFromLocation(latitude, longitude, 1); // Here 1 represent max location result to returned

            addressLine = addresses.get(0).getAddressLine(0);
            locality= addresses.get(0).getLocality();
            String city = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL

            // addressLine and locality are also kept in fields, after being joined here with a
            // comma.
            my_location.setText(addressLine+","+locality);

            Log.d("devuser",addressLine+locality+city+country+postalCode+knownName);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * GoogleMap holds a single marker click listener, so each call replaces the previous one. The
     * distance text shown is the one stored on the tapped marker. The title and snippet come from
     * whichever marker was tapped. distance, name1 and add1 are not used.
     */
    public void markerclicklistber(final String distance, String name1, String add1){


        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Animation slideUp = AnimationUtils.loadAnimation(WidrawMapsActivity.this,
                        R.anim.bottom_up);

                name = (TextView) findViewById(R.id.bank_name);
                add = (TextView) findViewById(R.id.bank_addr);
                dist = (TextView) findViewById(R.id.distance_branch);

                bank_details.startAnimation(slideUp);

                bank_details.setVisibility(View.VISIBLE);
                name.setText(marker.getTitle());
                add.setText(marker.getSnippet());
                // The tag holds the branch's Rad string; a marker without a tag would show the
                // text null.
                dist.setText(String.valueOf(marker.getTag()));
                // Returning false keeps the map's default handling, which also centres the marker
                // and opens its info window.
                return false;
            }
        });

    }


    /**
     * Location is read from the application object and used only for the address label. The branch
     * request starts once the map is ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        try{

            branch_near_you = (TextView) findViewById(R.id.branch_near_you);
            my_location = (TextView) findViewById(R.id.my_location);
            bank_details =(LinearLayout) findViewById(R.id.bank_details);


            lat = ((MerchantApplication) this.getApplication()).getLat();
            lng = ((MerchantApplication) this.getApplication()).getLng();


            // Obtain the SupportMapFragment and get notified when the map is ready to be used.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // onMapReady runs later on the main thread, and mMap stays null until then.
            mapFragment.getMapAsync(this);


        }catch (Exception e){
            // A missing map fragment would make getMapAsync throw here; the exception is only
            // logged, and onMapReady never runs.
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap must be set before the task starts, because onPostExecute adds markers to it.
        mMap = googleMap;

        // execute() calls onPreExecute synchronously on this thread, so the progress dialog shows
        // before the blocking geocoder call below.
        new GetDepositeBranch().execute();

        getAdress(lat,lng);

        // The camera goes to a fixed point at zoom 7, not to lat and lng; animateCamera returns
        // without waiting for the animation.
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(28.394857, 84.124008))
                        .zoom(7)
                        .build()));

        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        // Only enable the my-location layer when a location permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Without either permission the method stops here, leaving the location layer off; no
            // permission is requested.
            return;
        }else{
            mMap.setMyLocationEnabled(true);
        }

    }

    /**
     * Anchor 0.5, 0.5 puts the icon's centre on the coordinate. Each call overwrites the marker
     * field, which GetDepositeBranch reads right after this call to set the tag.
     */
    protected void addMarker(double lat,double lng,String title,int image,String snippet) {

        marker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(image))
                .snippet(snippet)
                .title(title));

    }

    /**
     * The String parameters and progress type are not used. The result is the raw response body,
     * or null if the request threw.
     */
    public class GetDepositeBranch extends AsyncTask<String, String, String>
    {

        @Override
        protected String doInBackground(String... params) {

            String jsonxstr = null;

            try {
                // The query values in this URL are fixed, so the same request is made wherever the
                // device is.
                jsonxstr = new HttpUrlConnectionJson().getFromurl("https://appportal.payments.example/api/PaymentTerminal/NearestPayoutTerminal?locLng=27.394857&loclat=85.124008&rad=9999");
                Log.d("devuser", "result branch bank : "+jsonxstr);
                JSONObject result=new JSONObject(jsonxstr);

            }catch (Exception e){
                e.printStackTrace();
            }

            return  jsonxstr;
        }

        /**
         * Runs on the main thread. A null or malformed body throws inside the try and ends in one
         * of the catches, each of which dismisses the progress dialog and shows the failure
         * dialog.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            try {
                progressDialog.hide();
                progressDialog.dismiss();
                JSONObject mJsonObject = new JSONObject(s);

                // These four keys are all required; if any is missing, getBoolean or getString
                // throws before the data array is read.
                Boolean succcess= mJsonObject.getBoolean("success");
                String message = mJsonObject.getString("message");
                String status= mJsonObject.getString("status");
                String your_loc= mJsonObject.getString("yourLocation");

                if (succcess==true)
                {
                    JSONArray array = mJsonObject.getJSONArray("data");
                    // The count shown is the full length of data, set before any entry is parsed.
                    branch_near_you.setText(String.valueOf(array.length()));
                    Log.d("devuser",String.valueOf(array.length()));

                    // If an entry lacks a key or holds a non-numeric coordinate, the loop stops at
                    // it. Markers already added stay on the map, and the failure dialog appears.
                    for(int i=0;i<array.length();i++){
                        BankBranch branch=new BankBranch();
                        JSONObject branchobject=array.getJSONObject(i);
                        branch.setAddress(branchobject.getString("Address"));
                        branch.setBranchName(branchobject.getString("BranchName"));
                        branch.setInstitutionName(branchobject.getString("InstitutionName"));
                        branch.setLocLng(branchobject.getDouble("LocLng"));
                        branch.setLocLat(branchobject.getDouble("LocLat"));
                        branch.setRad(branchobject.getString("Rad"));
                        bankBranchesList.add(branch);

                        // The branch just appended is read back at index i to build its marker,
                        // with the institution name as title and the address as snippet.
                        addMarker(bankBranchesList.get(i).getLocLat(),bankBranchesList.get(i).getLocLng(),
                                bankBranchesList.get(i).getInstitutionName(), R.drawable.ic_bank_marker_active,
                                bankBranchesList.get(i).getAddress());
                        Log.d("devuser",String.valueOf(bankBranchesList.get(i).getLocLat())+","+String.valueOf(bankBranchesList.get(i).getLocLng()));

                        // marker is the one addMarker just created. Its tag carries Rad, which the
                        // click listener shows as the distance.
                        marker.setTag(bankBranchesList.get(i).getRad());
                        markerclicklistber(bankBranchesList.get(i).getRad(),bankBranchesList.get(i).getInstitutionName(),bankBranchesList.get(i).getBranchName());


                    }

                } else
                {
                    // When success is false, no markers are added, and the dialog sends the user
                    // back to MainActivityNew.
                    custumdialogfailure("Failure!","Network error please try again later.");
                }

            }catch (NullPointerException e){
                e.printStackTrace();

                // Wrapped in its own try because the dialog calls can throw as well; anything
                // thrown here is only logged.
                try {

                    progressDialog.hide();
                    progressDialog.dismiss();

                    custumdialogfailure("Failure!","Network error please try again later.");

                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }catch (Exception e){
                progressDialog.hide();
                progressDialog.dismiss();
                e.printStackTrace();
                custumdialogfailure("Failure!","Network error please try again later.");
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A new dialog is created on every run and stored in the shared field that
            // onPostExecute dismisses. Because it is cancelable, the user can dismiss it while the
            // request keeps running.
            progressDialog = new ProgressDialog (WidrawMapsActivity.this,R.style.TransparentbackgroundDialog);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

    }
}

/*
 * Shows the merchant's stored location on a Google map, downloads nearby payout branches from a
 * remote service, and shows each branch as a map marker and as a card in a horizontal list.
 * onCreate reads the coordinates from the application object and requests the map asynchronously.
 * When onMapReady delivers the map, it draws a circle at the location and starts two background
 * tasks: one resolves a readable address, the other downloads the branches. The branch task parses
 * the JSON reply into BankBranch objects in branchList, which both the markers and the adapter read,
 * and tapping a card moves the camera to that branch.
 */
package net.calleza.QPayMerchant.withdrawbranch;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class Withdrawactivityfinal extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Filled by the branch download's onPostExecute; the adapter and its click handler read
     * positions from this same list, and the shown code only ever appends to it.
     */
    private ArrayList<BankBranch> branchList = new ArrayList<>();
    private QpayMerchantDatabase qpayDatabases;
    private Toolbar toolbar;
    private GoogleMap googleMap;
    private Marker marker;
    /**
     * Copied from the application object in onCreate and used for the circle, the camera, the
     * geocoder lookup and the branch query.
     */
    private double lat , lon;
    TextView myLocation ;

    private TextView taxi_near_you ,branch_near_you ;
    private int branchCount ;
    private ProgressDialog progressDialog ;
    private String TAG = "withdraw" ;
    private View myView ;
    private String app_id , term_id ;
    private int markerclicked ;
    private TaxiAdapter  myAdapter ;
    private RecyclerView mRecyclerView ;

    /**
     * Requests the map only while googleMap is still null; getMapAsync later calls onMapReady,
     * which stores the map, so calls from onResume after that do nothing.
     */
    private void initilizeMap() {
        if (googleMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    /**
     * Does blocking Geocoder work, so it is called from GetAddressBackground.doInBackground rather
     * than the UI thread; every exception is caught and printed.
     */
    public String getAdress(double lat, double lng) {
        String add = "";
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            add = addresses.get(0).getAddressLine(0);
            // If the geocoder returns an empty list, get(0) throws and the catch below handles it.
            Log.d("withdraw" , addresses.get(0).getAdminArea()  + addresses.get(0).getCountryName() + addresses.get(0).getPostalCode()
                    + addresses.get(0).getFeatureName());

        }catch (Exception e) {
            e.printStackTrace();
        }
        return add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_branch);
        toolbar = (Toolbar) findViewById(R.id.toolbar_deal);
        taxi_near_you = (TextView) findViewById(R.id.taxi_near_you) ;
        myLocation = (TextView) findViewById(R.id.my_location) ;
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar has no toolbar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Withdraw Center");
        qpayDatabases = new QpayMerchantDatabase(this);
        qpayDatabases.getReadableDatabase();
        mRecyclerView = findViewById(R.id.recycler_view);
        // Branch cards scroll sideways under the map.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);
        // If reading the coordinates throws, the map is not requested here, but onResume still
        // requests it.
        try {
            lat = ((MerchantApplication)getApplication()).getLat() ;
            lon = ((MerchantApplication)getApplication()).getLng() ;
            Log.d(TAG , "lat: " + lat + "lon : " + lon);
            initilizeMap();

        }catch (Exception e) {
            e.printStackTrace();
        }


    }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // onCreate and onResume both ask for the map before it comes; it is set up once.
            if (this.googleMap != null) {
                return;
            }
            // Storing the map lets initilizeMap stop requesting it and lets addBranchMarker and
            // the card clicks use it.
            this.googleMap = googleMap;
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // A 70 metre circle whose stroke and fill share one colour, so it draws a solid dot at
            // the current location.
            googleMap.addCircle(new CircleOptions().center(new LatLng(lat, lon)).radius(70)
                    .strokeColor(Color.parseColor("#4e9dda"))
                    .fillColor(Color.parseColor("#4e9dda")));
            // Both tasks start here rather than in onCreate because the branch task adds markers
            // to googleMap, which is only set at this point.
            GetAddressBackground myBackGroundAdress = new GetAddressBackground() ;
            myBackGroundAdress.execute() ;
            Getnearbytaxis getnearbytaxis = new Getnearbytaxis() ;
            getnearbytaxis.execute() ;
            // Zoom 7 gives a wide regional view; tapping a card later zooms in to 12.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lon)) // Sets the center of the map to the current location
                    .zoom(7)                   // Sets the zoom
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            if (googleMap == null) {

                Toast.makeText(getApplicationContext(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
            }
        }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as the back button.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initilizeMap();
    }

    /**
     * Centres the icon on the coordinate; the title and snippet are what the info window later
     * shows, and the caller passes the branch address as the phone argument.
     */
    protected void addBranchMarker(double lat , double lon , String branch_name , int res , String phone) {
        marker = this.googleMap.addMarker(new MarkerOptions().position(new LatLng(lat,lon))
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(res)).snippet(phone)
                .title(branch_name));


    }

    /**
     * Because getInfoWindow returns null, the map draws its default frame and asks getInfoContents
     * for the inside, which fills one reused view with the marker's title and snippet.
     */
    class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter, View.OnClickListener {

        private final View myContentsView;

        private String name, cell ;

        MyInfoWindowAdapter(){

            // Inflated once with no parent and refilled for each marker that is tapped.
            myContentsView = getLayoutInflater().inflate(R.layout.infowindowlayout_withdraw, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            TextView name, cell ;
            name = myContentsView.findViewById(R.id.item_name_info);
            name.setText(marker.getTitle());
            cell = myContentsView.findViewById(R.id.item_number_info) ;
            ImageView makecall = myContentsView.findViewById(R.id.item_makecall_info);
            cell.setText(marker.getSnippet());


            return myContentsView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                default:break;
            }
        }
    } //CUSTOME INFO WINDOW

    /**
     * The progress dialog is shown on the UI thread in onPreExecute; doInBackground fetches the
     * raw reply and onPostExecute dismisses the dialog and parses it.
     */
    public  class Getnearbytaxis extends AsyncTask<String ,String , String >{

        @Override
        protected String doInBackground(String... strings) {
            String response = null ;
            try {
                HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson() ;
                // The current coordinates and a fixed radius of 9999 go into the query string.
                response = httpUrlConnectionJson.getFromurl("https://portal.payments.example/api/PaymentTerminal/NearestPayoutTerminal?locLng=" + lat + "&loclat=" + lon +"&rad=9999") ;
                Log.d("withdraw" , "result branch bank : " + response);
                // The parse result is discarded, and a malformed reply is only logged because the
                // catch swallows it; the raw response is still returned.
                JSONObject jsonObject = new JSONObject(response) ;

            }catch (Exception e) {
                e.printStackTrace();
            }


            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before any parsing so the dialog closes on every path, including the
            // finish below.
            progressDialog.dismiss();
            String message ="", status = "" ;
            boolean success ;
            // A null result means the fetch gave nothing back, and the screen is closed.
            if (s !=null) {
                try {
                    JSONObject jsonObject = new JSONObject(s) ;
                    // success, message and status must all be present; a missing key throws, the
                    // catch skips everything else, and no list appears.
                    success = jsonObject.getBoolean("success") ;
                    message = jsonObject.getString("message") ;
                    status = jsonObject.getString("status") ;
                    if (success) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data") ;
                        Log.d("withdraw" , String.valueOf(jsonArray.length()));
                        // Each entry needs all six fields. If a later entry lacks one, the loop
                        // stops with earlier markers already added, but the adapter is never set.
                        for (int i = 0; i< jsonArray.length() ; i++) {
                            BankBranch branch = new BankBranch() ;
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i) ;
                            branch.setAddress(jsonObject1.getString("Address"));
                            branch.setBranchName(jsonObject1.getString("BranchName"));
                            branch.setInstitutionName(jsonObject1.getString("InstitutionName"));
                            branch.setLocLng(jsonObject1.getDouble("LocLng"));
                            branch.setLocLat(jsonObject1.getDouble("LocLat"));
                            branch.setRad(jsonObject1.getString("Rad"));
                            branchList.add(branch) ;
                            // The branch address travels as the marker snippet, so the info
                            // window's number line shows the address.
                            addBranchMarker(branchList.get(i).getLocLat(), branchList.get(i).getLocLng(), branchList.get(i).getBranchName(), R.drawable.ic_bank_marker_active , branchList.get(i).getAddress());
                            googleMap.setInfoWindowAdapter(new MyInfoWindowAdapter());
                        }

                        // The adapter keeps the same list object, and the count shown is its size
                        // after the loop.
                        myAdapter = new TaxiAdapter( Withdrawactivityfinal.this, branchList);
                        branchCount = branchList.size() ;
                        taxi_near_you.setText(""+branchCount);
                        Log.d("withdraw" , "taxi near you : " + branchCount);
                        mRecyclerView.setAdapter(myAdapter);
                    }
                    else {
                        // A reply with success false only shows a toast; the map stays open with
                        // no markers.
                        Toast.makeText(getApplicationContext(), "you do not have any near by taxi yet !!!" , Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else  {
                finish();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is cancelable, so back can dismiss it while the download carries on.
            progressDialog = new ProgressDialog(Withdrawactivityfinal.this ,R.style.TransparentbackgroundDialog );
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }
    /**
     * Runs getAdress off the UI thread and writes the result into myLocation only when it is
     * non-empty.
     */
    public  class GetAddressBackground extends AsyncTask<String ,String , String >{

        @Override
        protected String doInBackground(String... strings) {
            String address = getAdress(lat, lon);
            Log.d("withdraw" , "doInBackground: " + address);
            return address;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null && !s.isEmpty()) {
                myLocation.setText(s);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }




    /**
     * Binds each branch's name, Rad value and address to a card, animates cards the first time
     * they appear, and moves the map camera to a branch when its card is tapped.
     */
    public class TaxiAdapter extends RecyclerView.Adapter<TaxiAdapter.ViewHolder> {
        ArrayList<BankBranch> branches ;
        private Context context ;

        public TaxiAdapter( Context context,ArrayList<BankBranch> myData) {
            branches = myData;
            this.context = context ;
        }

        /**
         * Highest position animated so far; starting at -1 lets position 0 animate on its first
         * bind.
         */
        private int lastPosition = -1;

        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }


        public  class ViewHolder extends RecyclerView.ViewHolder{
            public TextView txtViewTitle , distance , number;
            public ImageView makecall ;
            public ViewHolder(View v) {
                super(v);
                // Each new holder overwrites the activity's myView, so it ends up holding the most
                // recently created card view.
                myView = v ;
                txtViewTitle= (TextView)v.findViewById(R.id.item_title);
                distance = (TextView) v.findViewById(R.id.item_distance);
                number = v.findViewById(R.id.item_number);
                makecall = v.findViewById(R.id.item_makecall);
            }
        }


        @Override
        public TaxiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_view_withdraw, parent, false);
            return new ViewHolder(itemView) ;
        }

        @Override
        public void onBindViewHolder(TaxiAdapter.ViewHolder holder, final int position) {
            setAnimation(holder.itemView, position);
            holder.txtViewTitle.setText(branches.get(position).getBranchName());
            // Rad is shown as the raw string from the reply.
            holder.distance.setText(branches.get(position).getRad());
            holder.number.setText(branches.get(position).getAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time. The target is read from branchList,
                    // which is the same list object the adapter was built with.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(branchList.get(position).getLocLat(), branchList.get(position).getLocLng() )) // Sets the center of the map to the branch
                            .zoom(12)                   // Sets the zoom
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the list passed to the constructor.
            return branches.size();
        }


    } //CUSTOME ADAPTERS
}

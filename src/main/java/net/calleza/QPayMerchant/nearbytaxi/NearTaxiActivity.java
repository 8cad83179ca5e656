/*
 * Shows the taxis near the merchant on a Google map and as a horizontal list of cards. onCreate
 * reads the coordinates from the application object and requests the map; onMapReady draws the
 * merchant's position and starts the download. Each taxi becomes a marker and a card; tapping a
 * card centres the map on the taxi, and its call button dials the taxi, asking for CALL_PHONE
 * first when it is not granted yet.
 */
package net.calleza.QPayMerchant.nearbytaxi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearTaxiActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final int CALL_PERMISSION = 133;

    private ArrayList<Taxi> listTaxi = new ArrayList<>();
    private GoogleMap googleMap;
    private Toolbar toolbar;
    private TextView taxi_near_you;
    private RecyclerView mRecyclerView;
    private QPayProgressDialog progressDialog;
    private String app_id, term_id;
    private double lat, lon;
    private String phoneToCall;

    /**
     * One taxi of the reply.
     */
    static class Taxi {
        String name, phone, rad;
        double lat, lng;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_taxi);
        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Near By Taxi");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        taxi_near_you = (TextView) findViewById(R.id.taxi_near_you);
        TextView myLocation = (TextView) findViewById(R.id.my_location);
        myLocation.setText(Tags.getAddress());
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setHasFixedSize(true);

        QpayMerchantDatabase qpayDatabases = new QpayMerchantDatabase(this);
        qpayDatabases.getReadableDatabase();
        app_id = qpayDatabases.getAppId();
        term_id = qpayDatabases.getTermId();
        lat = ((MerchantApplication) getApplication()).getLat();
        lon = ((MerchantApplication) getApplication()).getLng();

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.addCircle(new CircleOptions().center(new LatLng(lat, lon)).radius(70)
                .strokeColor(Color.parseColor("#4e9dda"))
                .fillColor(Color.parseColor("#4e9dda")));
        moveCamera(lat, lon);
        // Started here because its result adds markers to the map.
        new Getnearbytaxis().execute();
    }

    private void moveCamera(double lat, double lng) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(12).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void callTaxi(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        } else {
            phoneToCall = phone;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callTaxi(phoneToCall);
        }
    }

    public class Getnearbytaxis extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(NearTaxiActivity.this);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            try {
                JSONObject params = new JSONObject();
                params.put("app_id", app_id);
                params.put("term_id", term_id);
                params.put("lat", String.valueOf(lat));
                params.put("lng", String.valueOf(lon));
                Log.d("taxi", "taxi post : " + params);
                response = HttpUrlConnectionPost.sendHTTPData(Utils.GET_TAXI_MERCHANT, params);
                Log.d("taxi", "taxi response : " + response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONObject result = jsonObject.getJSONObject("GetNearbyTaxisMerchantResult");
                JSONArray jsonArray = result.getJSONArray("taxiNearby");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject taxiObject = jsonArray.getJSONObject(i);
                    Taxi taxi = new Taxi();
                    taxi.name = taxiObject.getString("name");
                    taxi.phone = taxiObject.getString("cell_phone");
                    taxi.lat = taxiObject.getDouble("lat");
                    taxi.lng = taxiObject.getDouble("lng");
                    taxi.rad = new Decimalformate().decimalFormate(taxiObject.getString("rad"));
                    listTaxi.add(taxi);
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(taxi.lat, taxi.lng))
                            .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi_merchant))
                            .title(taxi.name).snippet(taxi.phone));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            taxi_near_you.setText(String.valueOf(listTaxi.size()));
            if (listTaxi.size() > 0) {
                mRecyclerView.setAdapter(new TaxiAdapter());
            } else {
                Toast.makeText(getApplicationContext(), "you do not have any near by taxi yet !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * One card per taxi: name, distance and phone, with a call button.
     */
    class TaxiAdapter extends RecyclerView.Adapter<TaxiAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtViewTitle, distance, number;
            ImageView makecall;

            ViewHolder(View v) {
                super(v);
                txtViewTitle = (TextView) v.findViewById(R.id.item_title);
                distance = (TextView) v.findViewById(R.id.item_distance);
                number = (TextView) v.findViewById(R.id.item_number);
                makecall = (ImageView) v.findViewById(R.id.item_makecall);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Taxi taxi = listTaxi.get(position);
            holder.txtViewTitle.setText(taxi.name);
            holder.distance.setText(taxi.rad + " Km");
            holder.number.setText(taxi.phone);
            holder.makecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callTaxi(taxi.phone);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveCamera(taxi.lat, taxi.lng);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listTaxi.size();
        }
    }
}

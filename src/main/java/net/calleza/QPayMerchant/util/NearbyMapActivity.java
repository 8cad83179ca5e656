/*
 * Base of the nearby map screens (shops, taxis, ATMs): a titled toolbar with an up arrow, the
 * merchant's address, a horizontal list of cards under a Google map, and the merchant's own
 * position as a circle on the map. Tapping a card centres the map on its place; a card's call
 * button dials its number, asking for CALL_PHONE first when it is not granted yet.
 */
package net.calleza.QPayMerchant.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import net.calleza.QPayMerchant.R;

public abstract class NearbyMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final int CALL_PERMISSION = 133;

    protected GoogleMap googleMap;
    protected double lat, lng;
    private String phoneToCall;

    /**
     * Sets the layout (with toolbar_custum, my_location, recycler_view and the map fragment map)
     * and asks for the map. Returns the card list, whose adapter the screen sets.
     */
    protected RecyclerView setUpScreen(int layout, String title) {
        setContentView(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.my_location)).setText(Tags.getAddress());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        lat = ((MerchantApplication) getApplication()).getLat();
        lng = ((MerchantApplication) getApplication()).getLng();
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return recyclerView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.addCircle(new CircleOptions().center(new LatLng(lat, lng)).radius(70)
                .strokeColor(Color.parseColor("#4e9dda"))
                .fillColor(Color.parseColor("#4e9dda")));
        moveCamera(lat, lng);
        showPlaces();
    }

    /**
     * Puts the screen's places on the map, which is ready by then.
     */
    protected abstract void showPlaces();

    protected void addMarker(double lat, double lng, int icon, String title, String snippet) {
        googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(icon))
                .title(title).snippet(snippet));
    }

    protected void moveCamera(double lat, double lng) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(12).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * A tap on the card centres the map on lat, lng; a tap on callButton, when there is one,
     * dials phone.
     */
    protected void bindCard(View card, View callButton, final double lat, final double lng, final String phone) {
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (googleMap != null) {
                    moveCamera(lat, lng);
                }
            }
        });
        if (callButton != null) {
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    call(phone);
                }
            });
        }
    }

    private void call(String phone) {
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
            call(phoneToCall);
        }
    }
}

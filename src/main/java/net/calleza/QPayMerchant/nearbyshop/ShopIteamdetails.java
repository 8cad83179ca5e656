/*
 * Shows one shop on a Google map: the entry at the "position" extra (default 0) of the list in
 * the "mylist" extra. The camera is centred on the shop with one marker for it; the my-location
 * layer is turned on when location permission is granted.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Tags;

/**
 * Centres a Google map on one shop taken from a list passed in the Intent. onCreate reads the list
 * and the index, sets up the toolbar and the address line, then requests the map. All map work
 * waits for onMapReady, which the map fragment calls once the map is available. The activity keeps
 * no state beyond the list and index read at start.
 */
public class ShopIteamdetails extends AppCompatActivity implements OnMapReadyCallback {

    private ArrayList<Shop> shops;
    private int position;
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_item_map);
        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Shop Location");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shops = (ArrayList<Shop>) getIntent().getSerializableExtra("mylist");
        // The index must lie within the list, because onMapReady's get throws otherwise. Without
        // the extra, the first shop is shown.
        position = getIntent().getIntExtra("position", 0);
        TextView locationText = (TextView) findViewById(R.id.my_location);
        // The address line comes from Tags, not from the shop being shown.
        locationText.setText(Tags.getAddress());
        // This is the platform MapFragment, so it is looked up through getFragmentManager and not
        // the support manager.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Either the fine or the coarse permission is enough. Without both, the map still shows
        // the shop, just without the location dot and button.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
        Shop shop = shops.get(position);
        LatLng shopLocation = new LatLng(shop.getLat(), shop.getLng());
        // An anchor of 0.5, 0.5 puts the icon's centre, not its bottom edge, on the shop's
        // coordinates.
        googleMap.addMarker(new MarkerOptions().position(shopLocation).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_nearby_shop_merchant))
                .title(shop.getName()).snippet(shop.getAddress()));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(shopLocation).zoom(12.0f).build();
        // Animated rather than moved, so the map visibly travels from its start position to the
        // shop.
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}

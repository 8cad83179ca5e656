/*
 * Shows one ATM or bank, taken from a list passed in the launching Intent, on a Google map.
 * onCreate reads the serialized "mylist" list, the "position" index (default 0) and the "withdraw"
 * type, then asks the map fragment for its map asynchronously. onMapReady does all the drawing
 * once the map arrives. If both location permissions are granted, it centres the camera on the
 * chosen entry, turns on the my-location layer and adds one marker whose icon depends on the
 * withdraw type. Otherwise it sends the user to this app's system settings page.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

public class WithdrawItemdetails extends AppCompatActivity implements OnMapReadyCallback {
    private View myView;
    private GoogleMap googleMap;

    TextView locationText;
    ArrayList<Atms> atms;
    Toolbar toolbar;
    int position;
    String withdrawType;

    /**
     * Requests the map only when none is held yet. getMapAsync later calls onMapReady on this
     * activity, which reads the list, position and type fields, so onCreate must set them before
     * this runs.
     */
    private void initilizeMap() {
        if (googleMap == null) {
            MapFragment mapFragment = (MapFragment)getFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Places a marker at latitude lat and longitude lng, titled title, using drawable resource
     * iconRes as its icon. The 0.5/0.5 anchor centres the icon on the point instead of standing it
     * on its bottom edge. googleMap must already be set, so this is only called from onMapReady.
     */
    protected void addMarker(double lat, double lng, String title, int iconRes) {
        this.googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(iconRes)).title(title));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_item_map);
        toolbar = (Toolbar)findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.withdrawType = getIntent().getStringExtra("withdraw");
        setTitle("ATM Location");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        locationText = (TextView)findViewById(R.id.my_location);
        // The list and the position together pick the entry to show. onMapReady indexes atms with
        // position, so the list must be present and the position inside its bounds.
        atms = (ArrayList<Atms>) this.getIntent().getSerializableExtra("mylist");
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        position = getIntent().getIntExtra("position", 0);
        initilizeMap();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Fine or coarse location must be granted before the my-location layer and
        // button are enabled.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
            // The camera is animated to the selected entry's coordinates at zoom 12.
            CameraPosition build = new CameraPosition.Builder().target(new LatLng(this.atms.get(this.position).getLat(), this.atms.get(this.position).getLng())).zoom(12.0f).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(build));
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // The label shows the address held by Tags.getAddress(), not the address of the
            // selected entry.
            this.locationText.setText(Tags.getAddress());
            try {
                // A type of "atm" picks the ATM icon and "bank" picks the bank icon. Any other
                // value adds no marker. A null type throws inside the try, and the exception is
                // only printed.
                if (this.withdrawType.equals("atm")) {
                    addMarker(this.atms.get(this.position).getLat(), this.atms.get(this.position).getLng(), this.atms.get(this.position).getBank_name(), R.drawable.ic_atm_map_marker);
                } else if (this.withdrawType.equals("bank")) {
                    addMarker(this.atms.get(this.position).getLat(), this.atms.get(this.position).getLng(), this.atms.get(this.position).getBank_name(), R.drawable.ic_bank_location_marker);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without permission the map is left unpositioned and unmarked. This app's details
            // screen in system settings opens, and a toast asks the user to grant location.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "Go to setting and give location permission.", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Shows all shops of the list in the "mylist" extra on one Google map, with the merchant's own
 * position as a circle and the shops as a horizontal list of cards under the map. Tapping a card
 * centres the map on that shop; its call button dials the shop's number, asking for CALL_PHONE
 * first when it is not granted yet.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

public class NearbyshopdetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final int CALL_PERMISSION = 132;

    private GoogleMap googleMap;
    private ArrayList<Shop> shops;
    private Toolbar toolbar;
    private double lat, lng;
    private String phoneToCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_shop_details);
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

        TextView myLocation = (TextView) findViewById(R.id.my_location);
        TextView shopNearYou = (TextView) findViewById(R.id.shop_near_you);
        myLocation.setText(Tags.getAddress());
        shopNearYou.setText(String.valueOf(shops.size()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ShopAdapter());

        lat = ((MerchantApplication) getApplication()).getLat();
        lng = ((MerchantApplication) getApplication()).getLng();
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.addCircle(new CircleOptions().center(new LatLng(lat, lng)).radius(70)
                .strokeColor(Color.parseColor("#4e9dda"))
                .fillColor(Color.parseColor("#4e9dda")));
        for (Shop shop : shops) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(shop.getLat(), shop.getLng()))
                    .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_nearby_shop_merchant))
                    .title(shop.getName()).snippet(shop.getCell_phone()));
        }
        moveCamera(lat, lng);
    }

    private void moveCamera(double lat, double lng) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(12).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void callShop(String phone) {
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
            callShop(phoneToCall);
        }
    }

    /**
     * One card per shop: initial, name, address and phone, with a call button.
     */
    class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView title, address, number, initial;
            ImageView makeCall;

            ViewHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.item_title);
                address = (TextView) itemView.findViewById(R.id.item_address);
                number = (TextView) itemView.findViewById(R.id.item_number);
                initial = (TextView) itemView.findViewById(R.id.merchant_pp);
                makeCall = (ImageView) itemView.findViewById(R.id.item_makecall);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_shop, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Shop shop = shops.get(position);
            holder.title.setText(shop.getName());
            holder.initial.setText(shop.getName().isEmpty() ? "" : shop.getName().substring(0, 1).toUpperCase());
            holder.address.setText(shop.getAddress());
            holder.number.setText(shop.getCell_phone());
            holder.makeCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callShop(shop.getCell_phone());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (googleMap != null) {
                        moveCamera(shop.getLat(), shop.getLng());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return shops.size();
        }
    }
}

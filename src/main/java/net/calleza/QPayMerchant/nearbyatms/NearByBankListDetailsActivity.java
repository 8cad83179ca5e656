/*
 * Shows every entry of the list passed in the launching Intent on one Google map, with the
 * merchant's own position as a circle and a horizontal list of the entries under the map. Extras:
 * "mylist" (Serializable ArrayList<Atms>), "location" (screen title) and "size" (label for the
 * count, e.g. "ATMs"). Tapping a card moves the camera to that entry.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

public class NearByBankListDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private ArrayList<Atms> atms;
    private Toolbar toolbar;
    private double lat, lng;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_atm);
        toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("location"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        atms = (ArrayList<Atms>) getIntent().getSerializableExtra("mylist");

        TextView myLocation = (TextView) findViewById(R.id.my_location);
        TextView size = (TextView) findViewById(R.id.size);
        TextView count = (TextView) findViewById(R.id.taxi_near_you);
        myLocation.setText(Tags.getAddress());
        size.setText(getIntent().getStringExtra("size"));
        count.setText(String.valueOf(atms.size()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new AtmAdapter());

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
        for (Atms atm : atms) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(atm.getLat(), atm.getLng()))
                    .anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_atm_map_marker))
                    .title(atm.getBank_name()).snippet(atm.getAddress()));
        }
        moveCamera(lat, lng);
    }

    private void moveCamera(double lat, double lng) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(12).build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * One card per entry: name, address, distance and logo; a tap centres the map on it.
     */
    class AtmAdapter extends RecyclerView.Adapter<AtmAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView bankName, distance, address;
            ImageView logo;

            ViewHolder(View itemView) {
                super(itemView);
                bankName = (TextView) itemView.findViewById(R.id.bank_name);
                distance = (TextView) itemView.findViewById(R.id.distance);
                address = (TextView) itemView.findViewById(R.id.address);
                logo = (ImageView) itemView.findViewById(R.id.bank_img);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_atm_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final Atms atm = atms.get(position);
            holder.bankName.setText(atm.getBank_name());
            holder.address.setText(atm.getAddress());
            holder.distance.setText(atm.getRad() + " Km away from you");
            if (atm.getImgUrl() != null && !atm.getImgUrl().isEmpty()) {
                Picasso.get().load(atm.getImgUrl()).placeholder(R.drawable.ic_atm_default_icon)
                        .error(R.drawable.ic_atm_default_icon).noFade().into(holder.logo);
            } else {
                holder.logo.setImageResource(R.drawable.ic_atm_default_icon);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (googleMap != null) {
                        moveCamera(atm.getLat(), atm.getLng());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return atms.size();
        }
    }
}

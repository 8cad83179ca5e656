/*
 * Shows every entry of the list passed in the launching Intent on one Google map, with the
 * merchant's own position as a circle and a horizontal list of the entries under the map. Extras:
 * "mylist" (Serializable ArrayList<Atms>), "location" (screen title) and "size" (label for the
 * count, e.g. "ATMs"). Tapping a card moves the camera to that entry.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.NearbyMapActivity;

public class NearByBankListDetailsActivity extends NearbyMapActivity {

    private ArrayList<Atms> atms;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        atms = (ArrayList<Atms>) getIntent().getSerializableExtra("mylist");
        RecyclerView recyclerView = setUpScreen(R.layout.activity_maps_atm, getIntent().getStringExtra("location"));
        TextView size = (TextView) findViewById(R.id.size);
        TextView count = (TextView) findViewById(R.id.taxi_near_you);
        size.setText(getIntent().getStringExtra("size"));
        count.setText(String.valueOf(atms.size()));
        recyclerView.setAdapter(new AtmAdapter());
    }

    @Override
    protected void showPlaces() {
        for (Atms atm : atms) {
            addMarker(atm.getLat(), atm.getLng(), R.drawable.ic_atm_map_marker, atm.getBank_name(), atm.getAddress());
        }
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
        public void onBindViewHolder(ViewHolder holder, int position) {
            Atms atm = atms.get(position);
            holder.bankName.setText(atm.getBank_name());
            holder.address.setText(atm.getAddress());
            holder.distance.setText(atm.getRad() + " Km away from you");
            if (atm.getImgUrl() != null && !atm.getImgUrl().isEmpty()) {
                Picasso.get().load(atm.getImgUrl()).placeholder(R.drawable.ic_atm_default_icon)
                        .error(R.drawable.ic_atm_default_icon).noFade().into(holder.logo);
            } else {
                holder.logo.setImageResource(R.drawable.ic_atm_default_icon);
            }
            bindCard(holder.itemView, null, atm.getLat(), atm.getLng(), null);
        }

        @Override
        public int getItemCount() {
            return atms.size();
        }
    }
}

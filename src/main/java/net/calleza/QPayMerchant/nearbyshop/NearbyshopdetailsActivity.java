/*
 * Shows all shops of the list in the "mylist" extra on one Google map, with the merchant's own
 * position as a circle and the shops as a horizontal list of cards under the map. Tapping a card
 * centres the map on that shop; its call button dials the shop's number, asking for CALL_PHONE
 * first when it is not granted yet.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.NearbyMapActivity;

public class NearbyshopdetailsActivity extends NearbyMapActivity {

    private ArrayList<Shop> shops;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shops = (ArrayList<Shop>) getIntent().getSerializableExtra("mylist");
        RecyclerView recyclerView = setUpScreen(R.layout.nearby_shop_details, "Shop Location");
        TextView shopNearYou = (TextView) findViewById(R.id.shop_near_you);
        shopNearYou.setText(String.valueOf(shops.size()));
        recyclerView.setAdapter(new ShopAdapter());
    }

    @Override
    protected void showPlaces() {
        for (Shop shop : shops) {
            addMarker(shop.getLat(), shop.getLng(), R.drawable.ic_nearby_shop_merchant, shop.getName(), shop.getCell_phone());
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
            Shop shop = shops.get(position);
            holder.title.setText(shop.getName());
            holder.initial.setText(shop.getName().isEmpty() ? "" : shop.getName().substring(0, 1).toUpperCase());
            holder.address.setText(shop.getAddress());
            holder.number.setText(shop.getCell_phone());
            bindCard(holder.itemView, holder.makeCall, shop.getLat(), shop.getLng(), shop.getCell_phone());
        }

        @Override
        public int getItemCount() {
            return shops.size();
        }
    }
}

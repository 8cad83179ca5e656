/*
 * Lists nearby entertainment shops in a RecyclerView and offers map, detail and call actions for
 * them. The host must call setInterface before the view is created, because onViewCreated pulls
 * the list from ShopInterface.getEntertaint() and keeps it in shops. The nested adapter binds that
 * same list, and its popup listener reads it back through the outer fragment. The host activity
 * must be a NearbyshopActivity, whose dialog is dismissed once either the list or the empty view
 * is in place.
 */
package net.calleza.QPayMerchant.nearbyshop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utils;

public class Entfragment extends Fragment {
    ShopInterface shopInterface;
    ArrayList<Shop> shops;
    ShopAdapterList shopAdapter;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment receives onCreateOptionsMenu and onOptionsItemSelected; without
        // it the map item is never shown.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.shop_menu, menu);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.shop_list_short, viewGroup, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The map item sends the whole serialized list to NearbyshopdetailsActivity, or shows a
        // snackbar when the list is empty. It reads shops, so it relies on onViewCreated having
        // set that field.
        if (menuItem.getItemId() == R.id.map) {
            if (this.shops.size() > 0) {
                Intent intent = new Intent(getActivity(), NearbyshopdetailsActivity.class);
                intent.putExtra("mylist", this.shops);
                startActivity(intent);
            } else {
                new Utils().showSnackbar(this.recyclerView, "You do not have any near by Entertainment yet.");
            }
        }
        // Always defers to the superclass, so the map item is never reported as consumed here.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        this.emptyLayout = (LinearLayout)view.findViewById(R.id.empty_ent);
        try {
            // If shopInterface is unset or the call throws, the exception is printed. In that case
            // an empty list and the empty view are used instead, and the host dialog stays open.
            this.shops = this.shopInterface.getEntertaint();
            if (this.shops.size() > 0) {
                // Uses a vertical, non-reversed layout. The fixed-size flag lets RecyclerView skip
                // a full relayout when only item contents change.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                this.recyclerView.setHasFixedSize(true);
                this.shopAdapter = new ShopAdapterList(this, this.shops, getContext());
                this.recyclerView.setAdapter(this.shopAdapter);
                ((NearbyshopActivity) getActivity()).dismissDialog();
                return;
            }
            // An empty result makes the empty_ent layout visible and leaves the RecyclerView
            // without an adapter.
            this.emptyLayout.setVisibility(View.VISIBLE);
            ((NearbyshopActivity) getActivity()).dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
            if (this.shops == null) {
                this.shops = new ArrayList<>();
            }
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setInterface(ShopInterface shopInterface) {
        this.shopInterface = shopInterface;
    }

    /**
     * Loads the URL into imageView, using the default shop logo both as placeholder and on error.
     * For a null or empty URL no request is made, and the view keeps whatever it already shows.
     */
    public void setPicassoImage(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.shop_default_logo).error(R.drawable.shop_default_logo).noFade().into(imageView);
        }
    }

    /**
     * Binds one row per Shop. lastPosition starts at -1 so that row 0 counts as new for
     * setAnimation.
     */
    public class ShopAdapterList extends RecyclerView.Adapter<ShopAdapterList.ViewHolder> {
        Context context;
        private int lastPosition = -1;
        private Entfragment entfragment;
        ArrayList<Shop> shops;

        /**
         * Handles the popup opened from a row's overflow icon and keeps the row index it was
         * created with.
         */
        class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
            int position;

            public MyMenuItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // action_play_next opens ShopIteamdetails with the full list and this position.
                // action_add_favourite places a call to the shop's cell phone. Any other item
                // returns false, so the click is not consumed.
                int itemId = menuItem.getItemId();
                if (itemId != R.id.action_add_favourite) {
                    if (itemId != R.id.action_play_next) {
                        return false;
                    }
                    if (Entfragment.this.shops.size() > 0) {
                        Intent intent = new Intent(Entfragment.this.getActivity(), ShopIteamdetails.class);
                        intent.putExtra("mylist", Entfragment.this.shops);
                        intent.putExtra("position", this.position);
                        Entfragment.this.startActivity(intent);
                    }
                    return true;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + ShopAdapterList.this.shops.get(this.position).getCell_phone()));
                // The call starts only if CALL_PHONE is already granted. Otherwise the click is
                // consumed and the permission is requested.
                if (ContextCompat.checkSelfPermission(Entfragment.this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Entfragment.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return true;
                }
                Entfragment.this.startActivity(callIntent);
                return true;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView adddress;
            public TextView distance;

            public ImageView merchant_pp;
            public ImageView overflow;
            public TextView phone;
            public TextView txtViewTitle;

            public ViewHolder(View view) {
                super(view);
                this.txtViewTitle = (TextView)view.findViewById(R.id.item_title);
                this.distance = (TextView)view.findViewById(R.id.item_distance);
                this.adddress = (TextView)view.findViewById(R.id.item_address);
                this.merchant_pp = (ImageView) view.findViewById(R.id.merchant_pp);
                this.phone = (TextView)view.findViewById(R.id.item_phone);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.make_call);
                this.overflow = (ImageView)view.findViewById(R.id.overflow);
            }
        }

        public ShopAdapterList(Entfragment shopFragment, ArrayList<Shop> shops, Context context) {
            this.shops = shops;
            this.entfragment = shopFragment;
            this.context = context;
        }

        /**
         * Animates a row only when its position is past the highest one animated so far. For
         * example, with lastPosition 5, binding row 3 plays nothing, while row 6 plays and raises
         * lastPosition to 6, so scrolling back never replays it.
         */
        private void setAnimation(View view, int position) {
            if (position > this.lastPosition) {
                view.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_shop_list));
                this.lastPosition = position;
            }
        }

        /**
         * Anchors the popup to the tapped view and inflates it from menu_submenu. Its listener
         * receives row index position.
         */
        private void showPopupMenu(View view, int position) {
            PopupMenu popupMenu = new PopupMenu(this.context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_submenu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new Entfragment.ShopAdapterList.MyMenuItemClickListener(position));
            popupMenu.show();
        }

        @Override
        public int getItemCount() {
            return this.shops.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // Upper-cases the title, so getName must not return null. The distance text comes from
            // Decimalformate applied to getRad.
            viewHolder.txtViewTitle.setText(this.shops.get(position).getName().toUpperCase());
            viewHolder.adddress.setText(this.shops.get(position).getAddress());
            viewHolder.distance.setText(new Decimalformate().decimalFormate(this.shops.get(position).getRad()));
            viewHolder.phone.setText(this.shops.get(position).getCell_phone());
            this.entfragment.setPicassoImage(this.shops.get(position).getUrl(), viewHolder.merchant_pp);
            // The listener captures the position from bind time, so the popup acts on whichever
            // row index was bound to this holder.
            viewHolder.overflow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopAdapterList.this.showPopupMenu(viewHolder.overflow, position);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_shop_list, parent, false));
        }
    }
}

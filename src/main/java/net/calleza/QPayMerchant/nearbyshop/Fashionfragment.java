/*
 * Lists nearby fashion shops in a RecyclerView and lets the user open a map of all of them, a
 * detail screen for one, or a phone call. setInterface must run before the view is created, since
 * onViewCreated fetches the list from ShopInterface.getFashion() and stores it in shops. The inner
 * adapter shows that same list, and its popup listener reaches it again through
 * Fashionfragment.this. The options menu and the per-row overflow popup are the two entry points
 * that start other activities with this list.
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

public class Fashionfragment extends Fragment {
    ShopInterface shopInterface;
    ArrayList<Shop> shops;
    ShopAdapterList shopAdapter;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would get no options-menu callbacks, so the map item
        // would never appear.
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
        // With at least one shop, the map item hands the full serialized list to
        // NearbyshopdetailsActivity; with none, it shows a snackbar. shops must already be set by
        // onViewCreated.
        if (menuItem.getItemId() == R.id.map) {
            if (this.shops.size() > 0) {
                Intent intent = new Intent(getActivity(), NearbyshopdetailsActivity.class);
                intent.putExtra("mylist", this.shops);
                startActivity(intent);
            } else {
                new Utils().showSnackbar(this.recyclerView, "You do not have any near by Fashion yet.");
            }
        }
        // The superclass result is always returned, so this handler never reports the map item as
        // consumed.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.empty_fashion);
        try {
            // Any exception here is printed and swallowed, including one from an unset
            // shopInterface. An empty list and the empty view are then used instead.
            this.shops = this.shopInterface.getFashion();
            if (this.shops.size() > 0) {
                // Sets up a vertical list that is not reversed. The fixed-size hint lets content
                // changes avoid a full relayout of the RecyclerView.
                this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                this.recyclerView.setHasFixedSize(true);
                this.shopAdapter = new ShopAdapterList(this, this.shops, getContext());
                this.recyclerView.setAdapter(this.shopAdapter);
                return;
            }
            // When nothing is returned, the empty_fashion layout becomes visible and no adapter is
            // attached.
            this.emptyLayout.setVisibility(View.VISIBLE);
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
     * Requests the image with the default shop logo as placeholder and error image. For a null or
     * empty URL the ImageView is left unchanged.
     */
    public void setPicassoImage(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.shop_default_logo).error(R.drawable.shop_default_logo).noFade().into(imageView);
        }
    }

    /**
     * One row per Shop in the list given to the constructor. lastPosition begins at -1 so the
     * first row is treated as unseen by setAnimation.
     */
    public class ShopAdapterList extends RecyclerView.Adapter<ShopAdapterList.ViewHolder> {
        Context context;
        private int lastPosition = -1;
        private Fashionfragment fashionfragment;
        ArrayList<Shop> shops;

        /**
         * Receives clicks from the overflow popup of the row whose position was captured when the
         * popup was built.
         */
        class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
            int position;

            public MyMenuItemClickListener(int position) {
                this.position = position;
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // action_play_next starts ShopIteamdetails with the list and this position.
                // action_add_favourite starts a phone call to the shop's cell number. Other ids
                // return false and leave the click unconsumed.
                int itemId = menuItem.getItemId();
                if (itemId != R.id.action_add_favourite) {
                    if (itemId != R.id.action_play_next) {
                        return false;
                    }
                    if (Fashionfragment.this.shops.size() > 0) {
                        Intent intent = new Intent(Fashionfragment.this.getActivity(), ShopIteamdetails.class);
                        intent.putExtra("mylist", Fashionfragment.this.shops);
                        intent.putExtra("position", this.position);
                        Fashionfragment.this.startActivity(intent);
                    }
                    return true;
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + ShopAdapterList.this.shops.get(this.position).getCell_phone()));
                // If CALL_PHONE has not been granted, the click is consumed without calling and
                // the permission is requested.
                if (ContextCompat.checkSelfPermission(Fashionfragment.this.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    Fashionfragment.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return true;
                }
                Fashionfragment.this.startActivity(callIntent);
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

        public ShopAdapterList(Fashionfragment shopFragment, ArrayList<Shop> shops, Context context) {
            this.shops = shops;
            this.fashionfragment = shopFragment;
            this.context = context;
        }

        /**
         * Plays the scale animation only for positions beyond the furthest animated so far. For
         * example, after row 4, binding row 2 does nothing, and row 7 animates and moves the mark
         * to 7.
         */
        private void setAnimation(View view, int position) {
            if (position > this.lastPosition) {
                view.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.scale_shop_list));
                this.lastPosition = position;
            }
        }

        /**
         * Shows menu_submenu anchored to the given view, with a listener that holds row index
         * position.
         */
        private void showPopupMenu(View view, int position) {
            PopupMenu popupMenu = new PopupMenu(this.context, view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_submenu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new Fashionfragment.ShopAdapterList.MyMenuItemClickListener(position));
            popupMenu.show();
        }

        @Override
        public int getItemCount() {
            return this.shops.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // The name is shown upper-cased and must not be null. getRad is passed through
            // Decimalformate for the distance text.
            viewHolder.txtViewTitle.setText(this.shops.get(position).getName().toUpperCase());
            viewHolder.adddress.setText(this.shops.get(position).getAddress());
            viewHolder.distance.setText(new Decimalformate().decimalFormate(this.shops.get(position).getRad()));
            viewHolder.phone.setText(this.shops.get(position).getCell_phone());
            Fashionfragment.this.setPicassoImage(this.shops.get(position).getUrl(), viewHolder.merchant_pp);
            // The bind-time position is captured, so the popup uses the index this holder was
            // last bound with.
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

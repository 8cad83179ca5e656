/*
 * Binds a list of ProductModelEbanking rows to item_load_fund views, showing each row's icon and
 * name. A tap parses that row's string id into an int and passes it to the LoadFundOnClickListener
 * given at construction, so the listener sees the id and not the adapter position. The list is
 * held by reference, so the caller can fill it later and then notify the adapter.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class LoadFundAdapters extends RecyclerView.Adapter<LoadFundAdapters.LoadFundViewHolder> {
    private Context context;
    private ArrayList<ProductModelEbanking> products;
    private LoadFundOnClickListener listener;

    public LoadFundAdapters(Context context, ArrayList<ProductModelEbanking> products, LoadFundOnClickListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        return products.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull LoadFundViewHolder holder, int position) {
        holder.icon.setImageResource(products.get(position).getIcon());
        holder.title.setText(products.get(position).getName());

        // A new listener is set on every bind, replacing whatever a recycled view carried.
        holder.loadFundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException on a non-numeric id, so every row
                // id must be a digit string such as "6".
                listener.loadFundlistener(Integer.parseInt(products.get(position).getId()));
            }
        });
    }
    
    @NonNull
    @Override
    public LoadFundViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_fund, viewGroup, false);
        return new LoadFundViewHolder(view);
    }

    class LoadFundViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private RelativeLayout loadFundLayout;

        public LoadFundViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.loadFundImageView);
            title = view.findViewById(R.id.loadFundTitle);
            loadFundLayout=view.findViewById(R.id.loadFundLayout);

        }
    }

    /**
     * Its argument is the tapped row's parsed id.
     */
    public interface LoadFundOnClickListener{
        void loadFundlistener(int id);
    }
}

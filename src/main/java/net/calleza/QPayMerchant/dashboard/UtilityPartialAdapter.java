/*
 * Shows ProductModel entries in a RecyclerView as rows with an image, set from the model's int
 * image as a drawable resource, and a name. A tap on a row is reported through
 * UtilityPartialCallback. The list and callback come from the constructor. The list is read
 * directly, so changes to it appear only after the caller notifies the adapter.
 */
package net.calleza.QPayMerchant.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calleza.QPayMerchant.R;

public class UtilityPartialAdapter extends RecyclerView.Adapter<UtilityPartialAdapter.UtilityPartialViewholder> {

    private List<ProductModel> productModelList;
    private Context context;
    private UtilityPartialCallback mCallback;

    public UtilityPartialAdapter(List<ProductModel> productModelList, Context context, UtilityPartialCallback callback) {
        this.productModelList = productModelList;
        this.context = context;
        this.mCallback = callback;
    }

    /**
     * Receives the model of the row the user taps.
     */
    public interface UtilityPartialCallback {
        void onClickUtilityPartial(ProductModel productModel);
    }

    @Override
    public int getItemCount() {
        return productModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UtilityPartialViewholder holder, int position) {
        ProductModel productModel = productModelList.get(position);

        holder.item_imageview.setImageResource(productModel.getImage());
        holder.item_title.setText(productModel.getName());

        // A new listener is set on every bind and captures this position's model, so a recycled
        // row reports the item it currently shows.
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onClickUtilityPartial(productModel);
            }
        });
    }

    @NonNull
    @Override
    public UtilityPartialViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_utility_partial, parent, false);
        return new UtilityPartialViewholder(view);
    }

    public class UtilityPartialViewholder extends RecyclerView.ViewHolder {

        private ImageView item_imageview;
        private TextView item_title;
        private LinearLayout main_layout;

        public UtilityPartialViewholder(View view) {
            super(view);

            item_imageview = view.findViewById(R.id.item_imageview);
            item_title = view.findViewById(R.id.item_title);
            main_layout = view.findViewById(R.id.main_layout);
        }
    }

}

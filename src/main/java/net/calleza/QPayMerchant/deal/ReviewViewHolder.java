/*
 * Holds the five views of one review row, looked up by id once when the row is created, so that
 * ReviewAdapter can fill them on every bind without searching again. The fields are
 * package-private for that adapter's use.
 */
package net.calleza.QPayMerchant.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

public class ReviewViewHolder extends RecyclerView.ViewHolder {

     TextView nameText;
     ImageView reviewImage;
     TextView dateText;
    TextView descriptionText;
     TextView rateText;

    public ReviewViewHolder(View itemView) {
        super(itemView);
        reviewImage = itemView.findViewById(R.id.review_image);
        nameText = itemView.findViewById(R.id.name_review);
        dateText = itemView.findViewById(R.id.date_review);
        descriptionText = itemView.findViewById(R.id.description_review);
        rateText = itemView.findViewById(R.id.rate_review);
    }
}

/*
 * Binds a list of ReviewModel objects to review rows, one row per element, filling a
 * ReviewViewHolder's views from each review. The photo is loaded by Picasso with a placeholder.
 * The stored date string is reparsed from "yyyy-MM-dd hh:mm:ss" into "MMM dd, yyyy" form.
 */
package net.calleza.QPayMerchant.deal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.calleza.QPayMerchant.R;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewViewHolder> {
    ArrayList<ReviewModel> reviews;


    /**
     * The context is not stored; the caller's list is kept by reference and must be non-null
     * before getItemCount runs.
     */
    public ReviewAdapter(Context context, ArrayList<ReviewModel> userDetail) {
        this.reviews = userDetail;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder viewHolder, int i) {

        try {
            // String.valueOf on the double rating shows a whole value with a decimal, e.g. 4 as
            // "4.0".
            viewHolder.rateText.setText(String.valueOf(reviews.get(i).getRating()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no image URL, any pending load is cancelled and the placeholder is shown, so a
        // recycled row does not keep the previous reviewer's photo.
        if (!reviews.get(i).getImageUrl().isEmpty()) {
            Picasso.get().load(reviews.get(i).getImageUrl()).placeholder(R.drawable.header_placeholder).error(R.drawable.header_placeholder).into(viewHolder.reviewImage);
        } else {
            Picasso.get().cancelRequest(viewHolder.reviewImage);
            viewHolder.reviewImage.setImageResource(R.drawable.header_placeholder);
        }
        viewHolder.descriptionText.setText(reviews.get(i).getReview());
        viewHolder.nameText.setText(reviews.get(i).getName());
        String dateString = reviews.get(i).getDate();
        // A date that does not match this pattern throws ParseException, which is printed, and
        // dateText is not set for that row; both formatters use the default locale, so month names
        // follow the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        try {
            Date date = format.parse(dateString);
            SimpleDateFormat s = new SimpleDateFormat("MMM dd, yyyy");
            String newDate  = s.format(date);
            viewHolder.dateText.setText(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.review_list_item, viewGroup, false);

        return new ReviewViewHolder(itemView);
    }
}

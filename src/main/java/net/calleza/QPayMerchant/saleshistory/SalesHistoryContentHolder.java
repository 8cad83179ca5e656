/*
 * Binds one sales-history row. Fixed labels and values from the model go into the row's TextViews.
 * A round letter icon gets one of six fixed colours, chosen by the row position that is passed in.
 * makeCertainBold builds the date text so the converted time prints bold in front of the plain
 * converted date. Any exception while binding is caught and printed; fields not yet set by then
 * keep what the recycled row showed before.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.TextDrawable;
import net.calleza.QPayMerchant.util.Utils;

public class SalesHistoryContentHolder extends RecyclerView.ViewHolder {
    /**
     * These are looked up once in the constructor from the item layout, so bindContent only sets
     * values and never searches the view tree.
     */
    public TextView name, method,  amount, date,stan;
    ImageView icon;

    public SalesHistoryContentHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        method = itemView.findViewById(R.id.method);
        amount = itemView.findViewById(R.id.amount);
        date = itemView.findViewById(R.id.time);
        icon = itemView.findViewById(R.id.iv_name);
        stan = itemView.findViewById(R.id.stan);

    }

    /**
     * The icon colour comes from dummpySerial mod 6. For example, 7 gives 1, which picks the
     * second colour, so six consecutive positions get six different colours. A negative value
     * gives a negative remainder, matches no branch and leaves the recycled icon unchanged.
     */
    public void bindContent(SalesHistoryModel contentModel, int dummpySerial) {
        try {
            name.setText("Sales");
            method.setText(contentModel.getPaymentMethod());
            amount.setText("NPR" + " " + contentModel.getTrnAmount());
            stan.setText("Tran Id: "+contentModel.getStan());
            // Both converters get the same raw date string. The time part plus a trailing space
            // becomes the bold prefix.
            date.setText(makeCertainBold(new Utils().timeConverter(contentModel.getDate()) + " ",new Utils().dateConverter(contentModel.getDate())));

            // The letter is the first character of particular. An empty or null particular throws
            // here, the catch below handles it, and the icon is not updated.
            if (dummpySerial % 6 == 0) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.parseColor("#62cc65"));
                icon.setImageDrawable(drawable);
            } else if (dummpySerial % 6 == 1) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.parseColor("#1898ab"));
                icon.setImageDrawable(drawable);
            } else if (dummpySerial % 6 == 2) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.parseColor("#a5599d"));
                icon.setImageDrawable(drawable);
            } else if (dummpySerial % 6 == 3) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.parseColor("#fd464b"));
                icon.setImageDrawable(drawable);
            } else if (dummpySerial % 6 == 4) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.GRAY);
                icon.setImageDrawable(drawable);
            } else if (dummpySerial % 6 == 5) {
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(contentModel.getParticular().charAt(0)), Color.parseColor("#ff5252"));
                icon.setImageDrawable(drawable);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bolds exactly the first start.length() characters of start + end. For start "ab " and end
     * "cd", the span covers indexes 0 to 2. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * of the span unbolded.
     */
    public SpannableString makeCertainBold(String start, String end) {
        SpannableString spanString = new SpannableString(start + end);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}

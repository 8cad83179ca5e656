/*
 * Shows bank credit cards in a RecyclerView, each row with the bank name and a logo loaded by
 * Picasso, and narrows the rows by bank name through an Android Filter. The list passed to the
 * constructor stays the source for every filter run, while filteredList is what getItemCount,
 * onBindViewHolder and the row click all read. Filtering only swaps that reference and then calls
 * notifyDataSetChanged. A tap on a row hands the card at its current filtered position to the
 * CreditCardClickListener given at construction.
 */
package net.calleza.QPayMerchant.creditcard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.creditcard.BankCreditCard;

public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder> implements Filterable {

    /**
     * creditCardArrayList is the full source. filteredList starts as that same list object and is
     * replaced by each filter result, so until a filter runs both names point to one list.
     */
    private ArrayList<BankCreditCard> creditCardArrayList,filteredList;
    private CreditCardClickListener creditCardClickListener;


    public CreditCardAdapter(ArrayList<BankCreditCard> creditCardArrayList, CreditCardClickListener creditCardClickListener) {
        this.creditCardArrayList = creditCardArrayList;
        filteredList = creditCardArrayList;
        this.creditCardClickListener = creditCardClickListener;
    }

    /**
     * Receives the card a user taps. It is called from the click handler each row installs in its
     * view holder.
     */
    public interface CreditCardClickListener {
        void onCLick(BankCreditCard bankCreditCard);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching ignores case and looks for a substring of the bank name. For example,
                // the query "amp" matches a card named "Sample Bank", because "SAMPLE BANK"
                // contains "AMP".
                String charString = constraint.toString();

                ArrayList<BankCreditCard> resultList;
                // An empty query returns the full source list itself rather than a copy, so every
                // card comes back.
                if (charString.isEmpty()) {
                    resultList = creditCardArrayList;
                } else {
                    ArrayList<BankCreditCard> filteredCards = new ArrayList<>();
                    for (BankCreditCard card : creditCardArrayList) {
                        if (card.getBankName().toUpperCase().contains(charString.toUpperCase())) {

                            filteredCards.add(card);
                        }
                    }
                    resultList = filteredCards;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results here on the UI thread. The reference is swapped before
                // notifyDataSetChanged, so the RecyclerView reads the new size and rows.
                filteredList = (ArrayList) results.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CreditCardViewHolder holder, int position) {
        String url;
        // The position indexes filteredList, so after filtering row 0 is the first matching card,
        // not the first card overall.
        holder.bankName.setText(filteredList.get(position).getBankName());
        url = filteredList.get(position).getImageUrl();
        // With no URL, the default bank image is shown in place of any earlier card's image.
        if (url != null && !url.equals("") && !url.isEmpty()) {
            // The default bank image shows while the logo loads, and it stays if the load fails.
            Picasso.get().load(url).placeholder(R.drawable.ic_bank_default)
                .error(R.drawable.ic_bank_default).into(holder.imageView);
        } else {
            // Cancelling first stops an earlier card's image, still loading into this recycled
            // view, from landing on top of the default image.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_bank_default);
        }
    }

    @NonNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_card,parent,false);

        return new CreditCardViewHolder(view);
    }

    /**
     * The image and bank-name lookups and the click handler are set once, when the holder is
     * built, and not on every bind.
     */
    class CreditCardViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLayout;
        private TextView bankName,currencyCode;
        private AppCompatImageView imageView;

        public CreditCardViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.bankImageView);
            bankName = itemView.findViewById(R.id.bankNameTextView);

            mainLayout = itemView.findViewById(R.id.mainLayout);
            // The position is read when the click happens, so it follows later filtering; if it is
            // read during a layout change it can be NO_POSITION (-1), and the click is then
            // ignored.
            mainLayout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The index points into filteredList, the same list onBindViewHolder used for this
                // row.
                creditCardClickListener.onCLick(filteredList.get(position));
            });
        }
    }

}

/*
 * Binds a list of card objects into RecyclerView rows and reports taps to a listener supplied by
 * the owner. Each row shows a card image, a masked number, a balance and an expiry.
 * onCreateViewHolder inflates the row, the holder caches its views, and onBindViewHolder fills
 * them from the card at that position. A card named QPay is drawn as the wallet with a bundled
 * image. Every other card loads its image from the card's image id, with a fallback drawable.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.cards.CardPOJO;

public class BillPayListSheetAdapter extends RecyclerView.Adapter<BillPayListSheetAdapter.BillPayListViewholder>{
    private Context context;
    private GestureDetector mDetector;
    private List<CardPOJO> cardPOJOList;
    private OnCardClickListener onCardClickListener;
    /**
     * The list is kept by reference, so after changing it the owner must call the adapter's notify
     * methods.
     */
    public BillPayListSheetAdapter(Context context, List<CardPOJO> cardPOJOList,OnCardClickListener onCardClickListener) {

        this.context = context;
        this.cardPOJOList = cardPOJOList;
        this.onCardClickListener = onCardClickListener;
    }

    @Override
    public int getItemCount() {

        return cardPOJOList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BillPayListViewholder holder, final int position) {

        try {

            final CardPOJO cardPOJO = cardPOJOList.get(position);

            // The match ignores case, so "qpay" or "QPAY" also take the wallet branch; a null card
            // name throws and falls to the catch below.
            if (cardPOJO.getCardName().equalsIgnoreCase("QPay")) {

                Picasso.get().load(R.drawable.upi_card_sample)
                        .placeholder(R.drawable.upi_card_sample)
                        .error(R.drawable.upi_card_sample)
                        .noFade()
                        .fit()
                        .into(holder.imageView);
                // The wallet has no expiry, so the field is cleared in case the row is recycled
                // from an earlier card.
                holder.expiryDate.setText("");
                holder.cardNumber.setText(" XXXX - XXXX - XXXX - "+cardPOJO.getLast4DigitCardNumber());
                // A null balance still shows the wallet label, as "Wallet NPR 0.0"; otherwise the
                // raw balance string is appended, e.g. " Wallet NPR 250".
                holder.amount.setText(cardPOJO.getCardBalance()!=null ? " Wallet NPR "+cardPOJO .getCardBalance() : " Wallet NPR "+0.0);
            } else {

                Picasso.get().load(cardPOJO.getImgId())
                        .placeholder(R.drawable.ic_sct_card)
                        .error(R.drawable.ic_sct_card)
                        .noFade()
                        .into(holder.imageView);
                holder.amount.setText(cardPOJO.getCardBalance()!=null ? "Last Known NPR "+cardPOJO .getCardBalance() : "");
                // The first two characters of the stored expiry move to the end, so "1226" shows
                // as "Exp 26/12"; a value shorter than two characters throws and lands in the
                // catch.
                holder.expiryDate.setText(cardPOJO.getExpiryDate() !=null ? "Exp "+cardPOJO.getExpiryDate().substring(2)+"/"+cardPOJO.getExpiryDate().substring(0,2): "");
                holder.cardNumber.setText(" XXXX - XXXX - XXXX - "+cardPOJO.getLast4DigitCardNumber());
            }

            // The listener captures the card and position from this bind, so a tap reports those
            // values until the row is bound again.
            holder.creditCardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    onCardClickListener.onCardClick(cardPOJO,position);
                }
            });

        }catch (Exception ex){

            // Any failure leaves the row half bound, with its click listener cleared.
            holder.creditCardView.setOnClickListener(null);
            ex.printStackTrace();
        }
    }


    @NonNull
    @Override
    public BillPayListViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billpaylist_card, parent, false);
        return new BillPayListViewholder(view);
    }

    @Override
    public long getItemId(int position) {

        // Each row's id is its position, so ids change whenever items are inserted or removed
        // ahead of it.
        return position;
    }

    /**
     * Holds one row's views, looked up once per inflated row so later binds do not search the
     * layout again.
     */
    class BillPayListViewholder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private TextView cardNumber;
        private TextView amount;
        private TextView expiryDate;
        private CardView creditCardView;

        public BillPayListViewholder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.getImage);
            cardNumber = (TextView) itemView.findViewById(R.id.cardNumberTextView);
            amount = (TextView) itemView.findViewById(R.id.amountTextView);
            expiryDate = (TextView) itemView.findViewById(R.id.expiryDateTextView);
            creditCardView = (CardView) itemView.findViewById(R.id.creditCardView);
        }
    }

    public interface OnCardClickListener
    {
        void onCardClick(CardPOJO cardPOJO,int postion);
    }
}

/*
 * Turns each row of a saved-card cursor into a card_list_row view showing the masked number,
 * expiry, bank name, account type and an action label that depends on the card's verification
 * flag. newView only inflates the layout, and bindView fills it from the cursor's current row. A
 * tap on the action label calls the owning fragment with the row's _id: a balance inquiry for a
 * verified card, or verification for an unverified one.
 */
package net.calleza.QPayMerchant.cards;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.R;

public class AddCardListAdapter extends CursorAdapter{

    /**
     * Receives the balance and verify callbacks from row clicks; it is set once in the
     * constructor.
     */
    private AddManageCardFragment cardProfileMain;


    public AddCardListAdapter(Context context, Cursor c, AddManageCardFragment cardProfileMain) {
        // Flags 0 turns off auto-requery and content-observer registration, so the cursor's
        // contents change on screen only when a new cursor is supplied.
        super(context, c,  0);
        this.cardProfileMain = cardProfileMain;

    }



    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list view adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.card_list_row, parent, false);
        return view;
    }



    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        final ImageView img_logo = view.findViewById(R.id.img_logo_setting);
        TextView cardnumber = view.findViewById(R.id.card_number);
        TextView expdate = view.findViewById(R.id.exp_date);
        final TextView balance = view.findViewById(R.id.balance_card);
        TextView bankname = view.findViewById(R.id.bank_name);
        TextView accounttype = view.findViewById(R.id.account_type);
        TextView accountBalance = view.findViewById(R.id.account_balance);
        ImageView cardIcon = view.findViewById(R.id.card_icon);
        TextView balanceDate = view.findViewById(R.id.account_date);

        // Any failure here, such as a null column value or a short expiry string, is caught and
        // printed, and the row's number, expiry and click listener are cleared.
        try {
            // getColumnIndex returns -1 for a missing column, and getString then throws; the
            // getColumnIndexOrThrow calls below throw IllegalArgumentException instead, and both
            // cases end in the catch at the bottom.
            String cardType = cursor.getString(cursor.getColumnIndex("card_type"));
            final String actflag = cursor.getString(cursor.getColumnIndex("act_flag"));
            String last4 = cursor.getString(cursor.getColumnIndex("last_4"));
            String expDAte = cursor.getString(cursor.getColumnIndex("exp_date"));
            String profilename = cursor.getString(cursor.getColumnIndex("profile_name"));
            String imgID = cursor.getString(cursor.getColumnIndex("img_id"));
            final String cardId = cursor.getString(cursor.getColumnIndex("_id"));
            String cardnofull = cursor.getString(cursor.getColumnIndexOrThrow("card_full"));
            String cardtype = cursor.getString(cursor.getColumnIndexOrThrow("card_nature"));

            String cardBalance = cursor.getString(cursor.getColumnIndexOrThrow("card_balance"));
            String knownDate = cursor.getString(cursor.getColumnIndexOrThrow("known_date"));

            Log.d("devlog","card balance : " + cardBalance + "known date : " + knownDate);
            Log.d("devlog","card type nnature : " + cardtype);
            // Only "S" and "C" set the account type; any other value clears it.
            if (cardtype.equals("S")){
                accounttype.setText("Saving account");
            }
            else if (cardtype.equals("C")){
                accounttype.setText("Checking account");
            }
            else {
                accounttype.setText("");
            }

            // A profile name of "NA" is shown as the default card name rather than the literal
            // text.
            if (profilename.equals("NA")){
                bankname.setText("SCT Card");
            }
            else{
                bankname.setText(profilename);
            }

            // The flag is trimmed so a padded value such as "V " still matches, while the log line
            // prints the raw value.
            String Flag = actflag.trim();
            Log.d("devlog", "flag is : " + actflag);

            if (Flag.equals("V")) {
                cardIcon.setImageResource(R.drawable.ic_card_verified);
                balance.setText("Balance Inq");
                balance.setTextColor(Color.parseColor("#1aace1"));
            } else if (Flag.equals("R")) {
                cardIcon.setImageResource(R.drawable.ic_unverified_card);
                balance.setText("Verify Card");
                balance.setTextColor(Color.parseColor("#fa5b5b"));
            }


            // The first two characters go after the slash and the rest go before it, so "2607" is
            // shown as "07/26"; a string shorter than two characters throws here.
            String month = expDAte.substring(2);
            String year = expDAte.substring(0, 2);
            String exp = month + "/" + year;

            expdate.setText(exp);

            // With no image URL any pending load is cancelled and the default logo is shown.
            if (imgID != null && !imgID.isEmpty()) {
            // The placeholder and the error image are the same default logo, so a slow or failed
            // download looks like a card with no image.
            Picasso.get()
                    .load(imgID)
                    .placeholder(R.drawable.ic_sct_card)
                    .error(R.drawable.ic_sct_card)
                    .noFade()
                    .into(img_logo);
            } else {
                // Cancelling stops an earlier load started for this reused view from replacing the
                // default logo later.
                Picasso.get().cancelRequest(img_logo);
                img_logo.setImageResource(R.drawable.ic_sct_card);
            }
            // Only the last four digits are shown, behind a fixed masked prefix.
            cardnumber.setText(" XXXX - XXXX - XXXX - " + last4);

            // The trimmed flag and cardId are captured for the listener, which is replaced on each
            // successful bind, so a reused row acts on its current card.
            final String finalActflag = Flag;
            balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // verified cards query the balance, unverified ones start verification
                    if (finalActflag.equals("V")){
                        cardProfileMain.getCardBalance(cardId);
                    }
                    else if(finalActflag.equals("R")){
                        cardProfileMain.verifyCard(cardId);
                    }

                }
            });
        } catch (Exception ex) {
            // The row stays in the list with a blank number and expiry and a label that does
            // nothing.
            ex.printStackTrace();
            cardnumber.setText("");
            expdate.setText("");
            balance.setOnClickListener(null);
        }



    }



}

/*
 * Binds saved-card cursor rows into card_list_row views for the card profile screen. It shows the
 * same masked number, expiry, bank and account-type fields as the add-card list, along with the
 * last known balance and its date. newView inflates the layout and bindView fills it from the
 * cursor's current row. Taps on the action label call back into CardProfileMain with the card's
 * _id: a balance inquiry for flag "V" or verification for flag "R".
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

public class CardListAdapter  extends CursorAdapter {

    /**
     * The screen that owns this list; its balance inquiry and verify methods are called from row
     * clicks.
     */
    private CardProfileMain cardProfileMain;


    public CardListAdapter(Context context, Cursor c, CardProfileMain cardProfileMain) {
        // Flags 0 means no auto-requery and no content observer, so fresh data needs a new cursor.
        super(context, c,  0);
        this.cardProfileMain = cardProfileMain;

    }



    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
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

        // A failure anywhere in the reads or formatting below skips the rest of the bind and goes
        // to the catch, which blanks the number and resets the logo.
        try {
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

            // A null balance throws on length() and is caught here, so the account type, bank,
            // expiry and logo below are still bound.
            try {

                // Both fields are cleared first, so an empty balance leaves them blank.
                accountBalance.setText("");
                balanceDate.setText("");
                // For example, a balance of "1500" is shown as "NPR 1500" with the known date
                // after " as of ".
                if(cardBalance.length() > 0){
                    accountBalance.setText("NPR " + cardBalance);
                    balanceDate.setText(" as of " + knownDate);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            if (cardtype.equals("S")){
                accounttype.setText("Saving account");
            }
            else if (cardtype.equals("C")){
                accounttype.setText("Checking account");
            }
            else {
                accounttype.setText("");
            }

            if (profilename.equals("NA")){
                bankname.setText("SCT Card");
            }
            else{
                bankname.setText(profilename);
            }

            // Trimming lets padded flags match; the untrimmed value is logged.
            String Flag = actflag.trim();
            Log.d("devlog", "flag is : " + actflag);

            if (Flag.equals("V")) {
                cardIcon.setImageResource(R.drawable.ic_card_verified);
                balance.setText("Balance Inq");
                           // The verified label uses a different colour here than in the add-card
                           // list.
                           balance.setTextColor(Color.parseColor("#01a491"));
            } else if (Flag.equals("R")) {
                cardIcon.setImageResource(R.drawable.ic_unverified_card);
                balance.setText("Verify Card");
                balance.setTextColor(Color.parseColor("#fa5b5b"));
            }

            // The first two characters become the part after the slash, so "2607" is shown as
            // "07/26"; input shorter than two characters throws here.
            String month = expDAte.substring(2);
            String year = expDAte.substring(0, 2);
            String exp = month + "/" + year;

            expdate.setText(exp);

            // A null or blank image id is passed as a null path, which makes Picasso start no
            // request and show the default-logo placeholder in this view.
            Picasso.get()
                    .load(imgID == null || imgID.trim().isEmpty() ? null : imgID)
                    .placeholder(R.drawable.ic_sct_card)
                    .error(R.drawable.ic_sct_card)
                    .noFade()
                    .into(img_logo);

            cardnumber.setText(" XXXX - XXXX - XXXX - " + last4);

            final String finalActflag = Flag;
            balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // verified cards query the balance, unverified ones start verification
                    if (finalActflag.equals("V")){
                        // Verified cards call the balance inquiry on the profile screen with this
                        // row's _id.
                        cardProfileMain.getbalanceIngCard(cardId);
                    }
                    else if(finalActflag.equals("R")){
                        cardProfileMain.verifyCard(cardId);
                    }

                }
            });
        } catch (Exception ex) {
            // The expiry and balance texts keep whatever was already set; the logo goes back to
            // the default and any pending load for it is cancelled.
            ex.printStackTrace();
            cardnumber.setText("");
            Picasso.get().cancelRequest(img_logo);
            img_logo.setImageResource(R.drawable.ic_sct_card);
            balance.setOnClickListener(null);
        }



    }



}

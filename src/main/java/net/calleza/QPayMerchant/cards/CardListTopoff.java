/*
 * Binds saved-card cursor rows into setting_row_list_card_topoff views for card selection during a
 * top-off. Each row shows the bank name, the masked number, the expiry, the logo and, when one is
 * present, the last known balance with its date. The work is split into nested try blocks, so a
 * bad balance or expiry value blanks only its own fields and the rest of the row is still bound.
 */
package net.calleza.QPayMerchant.cards;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.R;

public class CardListTopoff extends CursorAdapter{

    private TopoffselectCard cardProfileMain;


    public CardListTopoff(Context context, Cursor c, TopoffselectCard cardProfileMain) {
        // Flags 0: the adapter neither requeries nor observes the cursor, so changes appear only
        // when a new cursor is supplied.
        super(context, c,  0);
        this.cardProfileMain = cardProfileMain;

    }



    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.setting_row_list_card_topoff, parent, false);
        return view;
    }

    /**
     * Shared across all rows, this holds the balance length of whichever row was bound most
     * recently.
     */
    int balanceLength =0;

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // This outer catch also covers the view lookups and cursor reads, so a failure there
        // leaves the reused row showing its previous card.
        try {


        final ImageView img_logo = view.findViewById(R.id.img_logo_setting);
        TextView cardnumber = view.findViewById(R.id.card_number);
        TextView expdate = view.findViewById(R.id.exp_date);
        TextView bankname = view.findViewById(R.id.bank_name);
        TextView accountBalance = view.findViewById(R.id.account_balance);
        TextView balanceDate = view.findViewById(R.id.account_date);

            // getColumnIndex gives -1 for an absent column, and getString then throws into the
            // outer catch.
            String cardType = cursor.getString(cursor.getColumnIndex("card_type"));
            final String actflag = cursor.getString(cursor.getColumnIndex("act_flag"));
            String last4 = cursor.getString(cursor.getColumnIndex("last_4"));
            String expDAte = cursor.getString(cursor.getColumnIndex("exp_date"));
            String profilename = cursor.getString(cursor.getColumnIndex("profile_name"));
            String imgID = cursor.getString(cursor.getColumnIndex("img_id"));
            final String cardId = cursor.getString(cursor.getColumnIndex("_id"));

            String cardBalance = cursor.getString(cursor.getColumnIndexOrThrow("card_balance"));
            String knownDate = cursor.getString(cursor.getColumnIndexOrThrow("known_date"));

            String Flag = actflag.trim();
            Log.d("devlog", "flag is : " + actflag);


        // The profile name is shown as stored, with no substitution for "NA".
        bankname.setText(profilename);
        accountBalance.setText("");
        balanceDate.setText("");
            try {
                 // A null balance throws here, and the fields cleared just above stay blank.
                 balanceLength = cardBalance.length();


                // An empty balance leaves the balance fields blank, as cleared above.
                if(cardBalance.length() > 0){
                    accountBalance.setText("NPR " + cardBalance);
                    balanceDate.setText(" as of " + knownDate);
                }
            }catch (Exception e){
                e.printStackTrace();
        }

            // A bad expiry string aborts this block after the logo and masked number are set.
            try {

                // A null or blank image id becomes a null path, which starts no request and shows
                // the default logo as the placeholder.
                Picasso.get()
                        .load(imgID == null || imgID.trim().isEmpty() ? null : imgID)
                        .placeholder(R.drawable.ic_sct_card)
                        .error(R.drawable.ic_sct_card)
                        .noFade()
                        .into(img_logo);

                cardnumber.setText(" XXXX - XXXX - XXXX - " + last4);

                // The first two characters go after the slash and the rest go before it, so "2607"
                // is shown as "07/26"; a null or too-short value throws, and only the expiry is
                // blanked.
                String month = expDAte.substring(2);
                String year = expDAte.substring(0, 2);
                String exp = month + "/" + year;

                expdate.setText(exp);

            } catch (Exception e) {
                expdate.setText("");
                e.printStackTrace();
            }




        } catch (Exception ex) {
            ex.printStackTrace();
        }



    }



}

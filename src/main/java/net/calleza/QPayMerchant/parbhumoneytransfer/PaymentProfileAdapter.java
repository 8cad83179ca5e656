/*
 * Turns each row of a card-profile cursor into a card row. It shows the bank name, masked card
 * number, expiry, logo image and, when known, the balance with its date. newView inflates the
 * layout and bindView fills it from the cursor's current row.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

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

public class PaymentProfileAdapter extends CursorAdapter {

    public PaymentProfileAdapter(Context context, Cursor cursor) {
        // Flags 0 leaves out auto-requery and content-observer registration.
        super(context, cursor, 0);
    }

    /**
     * Expiry is reordered by moving the first two characters to the end, so "2512" shows as
     * "12/25". A value shorter than two characters makes substring throw.
     */
    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // Find fields to populate in inflated template

        ImageView img_logo = (ImageView) view.findViewById(R.id.img_logo_setting);
        TextView card_num = (TextView) view.findViewById(R.id.card_number);
        TextView exp_date = (TextView) view.findViewById(R.id.exp_date);
        TextView bankName = (TextView) view.findViewById(R.id.bank_name);
        TextView  account_balance_value =(TextView) view.findViewById(R.id.account_balance);
        TextView  account_smt_date =(TextView) view.findViewById(R.id.account_date);


        cursor.getString(cursor.getColumnIndex("card_type"));

        String  act_flag = cursor.getString(cursor.getColumnIndex("act_flag"));
        final String last_4 = cursor.getString(cursor.getColumnIndex("last_4"));
        final String expDate = cursor.getString(cursor.getColumnIndex("exp_date"));
        final String bankNameVal = cursor.getString(cursor.getColumnIndex("profile_name"));
        final String imgeId =  cursor.getString(cursor.getColumnIndex("img_id"));
        cursor.getString(cursor.getColumnIndex("_id"));

        // getColumnIndexOrThrow throws IllegalArgumentException if these columns are missing.
        final String cardBalance = cursor.getString(cursor.getColumnIndexOrThrow("card_balance"));
        final String cardBalanceDate = cursor.getString(cursor.getColumnIndexOrThrow("known_date"));


        // The stored profile name "NA" is shown as "SCT Card"; any other name is shown as stored.
        if(bankNameVal.equals("NA")){bankName.setText("SCT Card");

        }else{ bankName.setText(bankNameVal); }
        act_flag.trim();
        Log.d("PaymentProfile", "flag is : " + act_flag);

        // Row views are reused, so both balance fields are cleared first. This keeps an earlier
        // row's balance from showing on a row without one.
        account_balance_value.setText("");
        account_smt_date.setText("");
        try{
            // Balance and date show only for a non-empty balance; an empty or null balance leaves
            // the fields blank, as they are cleared above.
            if(cardBalance.length()>0) {
                // For example, balance "1500" shows as "NPR 1500", followed by " as of " and the
                // known date.
                account_balance_value.setText("NPR " + cardBalance);
                account_smt_date.setText(" as of " + cardBalanceDate);
            }
        }catch (Exception e){e.printStackTrace();}

        // Populate fields with extracted properties

        exp_date.setText(expDate.substring(2)+"/"+expDate.substring(0,2));
        // The logo loads from the img_id value. The card drawable shows while loading and on
        // failure, and noFade makes the image appear without a fade.
        Picasso.get()
                .load(imgeId)
                .placeholder(R.drawable.ic_sct_card)
                .error(R.drawable.ic_sct_card)
                .noFade()
                .into(img_logo);



        // Only the last four digits are shown, for example " XXXX - XXXX - XXXX - 4321".
        card_num.setText(" XXXX - XXXX - XXXX - " + last_4);


    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        // Not attached to the parent, because the adapter returns the view and the list adds it.
        View view =  LayoutInflater.from(context).inflate(R.layout.row_card_bill_pay, parent, false);

        return view;
    }
}

/*
 * Fills a card row from the cursor's current row: bank name, masked number, expiry, logo and, when
 * present, the last known balance with its date. newView inflates the row layout and bindView
 * fills it whenever the adapter shows that row, reading every value by column name.
 */
package net.calleza.QPayMerchant.Billpayment;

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

public class BillpayCardAdapter extends CursorAdapter {

    private BillpayList cardProfileMain;
    int balanceLength = 0;

    /**
     * Flag 0 turns off auto-requery and content observers, so the owner must swap or change the
     * cursor to refresh the list.
     */
    public BillpayCardAdapter(Context context, Cursor c) {
        super(context, c, 0);
    }

    @Override
    public void bindView(View view, final Context context, final Cursor cursor) {
        // Find fields to populate in inflated template
        ImageView imgLogoSetting = (ImageView) view.findViewById(R.id.img_logo_setting);
        TextView cardNumber = (TextView) view.findViewById(R.id.card_number);
        TextView expDate = (TextView) view.findViewById(R.id.exp_date);
        TextView bankName = (TextView) view.findViewById(R.id.bank_name);
        TextView accountBalance = (TextView) view.findViewById(R.id.account_balance);
        TextView accountDate = (TextView) view.findViewById(R.id.account_date);
        // Extract properties from cursor

        final String cardType = cursor.getString(
                cursor.getColumnIndex("card_type"));
        final String cardActFlag = cursor.getString(
                cursor.getColumnIndex("act_flag"));

        final String cardLast4 = cursor.getString(
                cursor.getColumnIndex("last_4"));

        final String expDateValue = cursor.getString(
                cursor.getColumnIndex("exp_date"));

        final String profileName = cursor.getString(
                cursor.getColumnIndex("profile_name"));

        final String imgId = cursor.getString(
                cursor.getColumnIndex("img_id"));

        final String accountId = cursor.getString(
                cursor.getColumnIndex("_id"));

        final String accoutBalanceValue =cursor.getString(cursor.getColumnIndexOrThrow("card_balance"));

        final String balanceDate =cursor.getString(cursor.getColumnIndexOrThrow("known_date"));

        // A profile name of "NA" is shown as "SCT Card"; a null name throws here, outside any
        // catch.
        if(profileName.equals("NA"))
        {
            bankName.setText("SCT Card");
        }
        else {
            bankName.setText(profileName);
        }


        cardActFlag.trim();
        Log.d("billpay","flag is : "+cardActFlag);


        // The balance fields are cleared first, so an empty or null balance leaves them blank
        // and a reused row does not show the previous card's values.
        accountBalance.setText("");
        accountDate.setText("");
        try{
            balanceLength=accoutBalanceValue.length();
            if(balanceLength>0){
                accountBalance.setText("NPR "+accoutBalanceValue);
                accountDate.setText(" as of "+balanceDate);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }



        // Populate fields with extracted properties
        expDate.setText(expDateValue.substring(2)+"/"+expDateValue.substring(0,2));
        // imgId is loaded as a URL or path string; the card drawable is shown while it loads and
        // if it fails.
        Picasso.get().load(imgId)
                .placeholder(R.drawable.ic_sct_card)
                .error(R.drawable.ic_sct_card)
                .noFade()
                .into(imgLogoSetting);
        cardNumber.setText(" XXXX - XXXX - XXXX - " + cardLast4);


    }


    /**
     * Only inflates the row; CursorAdapter then calls bindView to fill it.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        return LayoutInflater.from(context).inflate(R.layout.row_card_bill_pay, parent, false);

    }


}

/*
 * Fills the rows of a deposit-account list from cursor rows with the same column names that
 * AccountAdapter uses. Each row shows the logo, bank name, holder, branch and masked account
 * number, always with the verified icon and without a verify button.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.R;

public class AccountDepositAdapter extends CursorAdapter {

    public AccountDepositAdapter(Context context, Cursor c, DepositeAccountList depositeAccountList) {
        super(context, c);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        ImageView logo = view.findViewById(R.id.account_logo);
        TextView bankName = view.findViewById(R.id.account_bank_name);

        ImageView accStatus = view.findViewById(R.id.account_status);
        TextView accHolder =  view.findViewById(R.id.acc_holder_name);
        TextView accNumber = view.findViewById(R.id.account_number);
        TextView accountBranch = view.findViewById(R.id.acc_branch);

        String accountHolder = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
        String accountNumber = cursor.getString(cursor.getColumnIndexOrThrow("account_no"));
        String activeFlag = cursor.getString(cursor.getColumnIndexOrThrow("act_flag_account"));
        String accountImg = cursor.getString(cursor.getColumnIndexOrThrow("account_img"));
        String accountBankName = cursor.getString(cursor.getColumnIndexOrThrow("account_bank"));
        String accountBranchName = cursor.getString(cursor.getColumnIndexOrThrow("account_bank_branch"));
        String accountId = cursor.getString(cursor.getColumnIndexOrThrow("account_id"));
        String rowId = cursor.getString(cursor.getColumnIndex("_id"));


        // Keeps the last four characters, for example "9876543210" becomes "3210". A value shorter
        // than four characters is kept whole because the start is clamped to 0.
        int len = accountNumber.length();
        accountNumber = accountNumber.substring(Math.max(len-4,0));


        // Loads asynchronously; the default bank icon shows while loading and on error.
        Picasso.get()
                .load(accountImg)
                .placeholder(R.drawable.ic_default_bank_account)
                .error(R.drawable.ic_default_bank_account)
                .noFade()
                .into(logo);

        bankName.setText(accountBankName);
        // Set unconditionally, so every row in this list shows the verified icon.
        accStatus.setImageResource(R.drawable.ic_verified_bank_account);
        accHolder.setText(accountHolder);
        accNumber.setText("XXXX-XXXX-XXXX-"+accountNumber);
        accountBranch.setText(accountBranchName);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Uses its own row layout, separate from AccountAdapter's. attachToRoot is false because
        // the ListView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.account_adapter_deposit_list,viewGroup,false);
        return view;
    }
}

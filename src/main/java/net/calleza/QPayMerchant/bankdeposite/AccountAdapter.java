/*
 * Binds each row of a bank-account cursor to a list item showing the bank logo, bank name, holder
 * name, branch, a masked account number and a verified or unverified icon. newView inflates the
 * row layout and bindView fills it by reading the row's columns by name. For rows whose
 * act_flag_account is "0" a verify button is shown, and a click on it passes that row's account_id
 * and _id back to the owning AccountListingFragment through onClickVerify.
 */
package net.calleza.QPayMerchant.bankdeposite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.squareup.picasso.Picasso;

import net.calleza.QPayMerchant.R;

public class AccountAdapter extends CursorAdapter {

    /**
     * Receives the verify clicks. It is set once in the constructor.
     */
    AccountListingFragment fragment;

    public AccountAdapter(Context context, Cursor c, AccountListingFragment accountListingFragment) {
        super(context, c);
        this.fragment = accountListingFragment;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        ImageView logo = view.findViewById(R.id.account_logo);
        TextView bankName = view.findViewById(R.id.account_bank_name);

        ImageView accStatus = view.findViewById(R.id.account_status);
        TextView accHolder =  view.findViewById(R.id.acc_holder_name);
        TextView accNumber = view.findViewById(R.id.account_number);
        TextView acchBranchName = view.findViewById(R.id.acc_branch);
        Button btnVerify = view.findViewById(R.id.verify_account);

        // Columns are looked up by name, so getColumnIndexOrThrow throws IllegalArgumentException
        // if the query did not select one of them.
        String accountHolder = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
        String accountNumber = cursor.getString(cursor.getColumnIndexOrThrow("account_no"));
        String activeFlag = cursor.getString(cursor.getColumnIndexOrThrow("act_flag_account"));
        String accountImg = cursor.getString(cursor.getColumnIndexOrThrow("account_img"));
        String accountBankName = cursor.getString(cursor.getColumnIndexOrThrow("account_bank"));
        String accountBankBranch = cursor.getString(cursor.getColumnIndexOrThrow("account_bank_branch"));

        // These are final so the click listener below can capture them; each bind captures the ids
        // of the row currently shown.
        final String accountId = cursor.getString(cursor.getColumnIndexOrThrow("account_id"));
        final String rowId = cursor.getString(cursor.getColumnIndex("_id"));

        // Keeps only the last four characters, for example "1234567890" (length 10) becomes
        // substring(6) = "7890". Math.max clamps the start to 0, so a value shorter than four
        // characters is kept whole.
        int len = accountNumber.length();
        accountNumber = accountNumber.substring(Math.max(len-4,0));


        // Picasso loads the image asynchronously and shows the default bank icon both while
        // loading and when loading fails.
        Picasso.get()
                .load(accountImg)
                .placeholder(R.drawable.ic_default_bank_account)
                .error(R.drawable.ic_default_bank_account)
                .noFade()
                .into(logo);

        bankName.setText(accountBankName);
        // Only the exact string "0" counts as unverified; any other value, such as "1", shows the
        // verified icon.
        if(activeFlag.equals("0")){
            btnVerify.setVisibility(View.VISIBLE);
            accStatus.setImageResource(R.drawable.ic_unverified_bank_account);
        }
        else {
            // Views are recycled, so a button hidden here is set back to visible above if the view
            // is later reused for an unverified account.
            btnVerify.setVisibility(View.GONE);
            accStatus.setImageResource(R.drawable.ic_verified_bank_account);
        }
        accHolder.setText(accountHolder);
        accNumber.setText("XXXX-XXXX-XXXX-"+accountNumber);
        acchBranchName.setText(accountBankBranch);


        // A new listener is set on every bind and replaces the one left from the row's previous
        // use.
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.onClickVerify(accountId,rowId);
            }
        });


    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false because the ListView adds the row to itself.
        View view = LayoutInflater.from(context).inflate(R.layout.account_adapter,viewGroup,false);
        return view;
    }
}

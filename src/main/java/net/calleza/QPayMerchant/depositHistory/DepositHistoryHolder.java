/*
 * Caches the views of one deposit history row so DepositHistoryAdapter can fill them on bind
 * without searching the layout again; the constructor looks up each view once by its id in the
 * given row view.
 */
package net.calleza.QPayMerchant.depositHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

public class DepositHistoryHolder extends RecyclerView.ViewHolder {

    ImageView image;
    TextView bankName, branchName, accountNumber, accountName, amount, date,trnId;

    public DepositHistoryHolder(View view) {
        super(view);

        image = view.findViewById(R.id.img_url);
        bankName = view.findViewById(R.id.bank_name);
        branchName = view.findViewById(R.id.bank_branch);
        accountNumber = view.findViewById(R.id.account_number);
        accountName = view.findViewById(R.id.acc_holder_name);
        amount = view.findViewById(R.id.amount);
        date = view.findViewById(R.id.date);

    }
}

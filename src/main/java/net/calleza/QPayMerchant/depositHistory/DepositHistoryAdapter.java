/*
 * Shows a list of deposit records in a RecyclerView, each row inflated from deposit_history_row
 * and wrapped in a DepositHistoryHolder. onCreateViewHolder builds the row views, and
 * onBindViewHolder fills them from the model at the same position in the list that was passed in.
 * The constructor keeps only that list, so the row count follows whatever the caller later adds to
 * or removes from it.
 */
package net.calleza.QPayMerchant.depositHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.calleza.QPayMerchant.R;

public class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryHolder> {
    ArrayList<DepositHistoryModel> models;


    public DepositHistoryAdapter(Context context, ArrayList<DepositHistoryModel> models, DepositHistoryFragment depositHistoryFragment) {
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(DepositHistoryHolder holder, int position) {
        Picasso.get().load(models.get(position).getImageUrl())
                .placeholder(R.drawable.ic_sct_card)
                .error(R.drawable.ic_sct_card)
                .noFade()
                .into(holder.image);
        // Keeps only the last four characters of the account number for the masked label. For
        // "0123456789" (length 10) the substring starts at 6 and the label reads "XXXX-XXXX-6789".
        // For a value shorter than four characters, Math.max clamps the start to 0 and the whole
        // string is shown.
        String format = models.get(position).getAccountNumber().substring(Math.max(models.get(position).getAccountNumber().length() - 4, 0));
        holder.accountName.setText(models.get(position).getAccountName());
        holder.accountNumber.setText("XXXX-XXXX-" +format );
        holder.branchName.setText(models.get(position).getBranchName());
        holder.bankName.setText(models.get(position).getInstitutionName());
        holder.amount.setText("NPR " + models.get(position).getAmount());
        holder.trnId.setText("TrnId: " + models.get(position).getTrnId());
        String dateobj = models.get(position).getDate();
        // Parses the stored year-month-day hour:minute:second text and re-formats it as
        // abbreviated month, day and year with a trailing space. On a ParseException the date view
        // is left as it was.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(dateobj);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy ");
            String s = sdf2.format(date);
            holder.date.setText(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public DepositHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deposit_history_row, parent, false);
        return new DepositHistoryHolder(view);

    }
}

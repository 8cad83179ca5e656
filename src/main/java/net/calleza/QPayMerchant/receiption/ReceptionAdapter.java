/*
 * ReceptionAdapter fills a RecyclerView with a list of Reception records, inflating one
 * reception_row per item and copying each record's strings into its labels. Each row offers two
 * actions that go back through the owning ReceptionFragment. The refund button sends the record's
 * key fields to reFundPolicy. The print icon captures the row's printView as a bitmap, saves it as
 * a PNG and offers it through the system share chooser. The adapter reads the list it was given
 * but never changes it, so the row count always matches that list's current size.
 */
package net.calleza.QPayMerchant.receiption;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Utils;

public class ReceptionAdapter extends RecyclerView.Adapter<ReceptionAdapter.ReceptionViewholder> {

    ArrayList<Reception> receptions;
    ReceptionFragment fragment;

    /**
     * Keeps the fragment for the refund, screenshot and startActivity calls, and keeps the list as
     * passed in.
     */
    public ReceptionAdapter(ReceptionFragment fragment, ArrayList<Reception> receptions) {
        this.fragment = fragment;
        this.receptions = receptions;
    }

    @Override
    public int getItemCount() {
        return receptions.size();
    }

    @Override
    public ReceptionViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // as well would add it to the parent twice.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reception_row, parent, false);
        return new ReceptionViewholder(view);
    }

    @Override
    public void onBindViewHolder(final ReceptionViewholder viewholder, int i) {
        // Copied into a final local so the click listeners created below can capture it.
        final int position=i;
        viewholder.tid.setText(receptions.get(position).getTid());
        viewholder.mid.setText(receptions.get(position).getMid());
        viewholder.batch_no.setText(receptions.get(position).getBatchNo());
        viewholder.invoice_no.setText(receptions.get(position).getInvoiceNo());
        viewholder.card.setText(receptions.get(position).getCard());
        viewholder.exp_date.setText(receptions.get(position).getExpDate());
        viewholder.apr_code.setText(receptions.get(position).getAprCode());
        viewholder.crrn.setText(receptions.get(position).getCrrn());



        viewholder.name.setText(receptions.get(position).getMerchName());
        viewholder.address.setText(receptions.get(position).getAddress());
        viewholder.amount_total.setText(receptions.get(position).getAmount());
        viewholder.particulat_type.setText(receptions.get(position).getParticular());
        String date = receptions.get(position).getDate();

        // Both branches set visibility because holders are reused: a row bound with "Yes" and
        // later rebound with "No" would otherwise keep a visible button. For example, "YES" or
        // "yes" shows it, while "No" hides it.
        if (receptions.get(position).getAllowRefund().equalsIgnoreCase("Yes")){
            viewholder.bt_request_refund.setVisibility(View.VISIBLE);
        }
        else {
            viewholder.bt_request_refund.setVisibility(View.GONE);

        }

        viewholder.bt_request_refund.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The refund request uses crrn, invoiceNo, date, cardType and amount; the other
                // fields stay in the row.
                fragment.reFundPolicy(receptions.get(position).getCrrn(),receptions.get(position).getInvoiceNo(),
                        receptions.get(position).getDate(),receptions.get(position).getCardType(),receptions.get(position).getAmount());

            }
        });
        viewholder.print.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the refund button before the capture keeps it out of the shared image; its
                // previous visibility is put back once the capture is taken.
                int refundVisibility = viewholder.bt_request_refund.getVisibility();
                viewholder.bt_request_refund.setVisibility(View.GONE);

                Bitmap bitmap = fragment.screenShot(viewholder.printView);
                viewholder.bt_request_refund.setVisibility(refundVisibility);
                // The file name joins merchant name and amount, so a merchant "Cafe" with amount
                // "100.00" gives "Cafe_100.00.png".
                File file = ReceptionFragment.saveBitmap(bitmap, receptions.get(position).getMerchName() + "_" + receptions.get(position).getAmount() + ".png");
                // If no file was written, the method stops without opening the chooser.
                if (!file.exists()) {
                    return;
                }
                Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Your Transaction Receipt!");
                intent.putExtra(Intent.EXTRA_TEXT, "Your Transaction Receipt!");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // Lets the receiving app read the image URI that was put in EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser shows the app picker each time instead of sending straight to a
                // default app.
                fragment.startActivity(Intent.createChooser(intent, "share via"));
            }
        });
        // Any exception from either converter is caught and printed, and the date and time labels
        // keep their current text, so the rest of the row still binds.
        try {
            viewholder.date.setText(Utils.dateConverterHistory(date));
            viewholder.time.setText(Utils.dateTimeConverter(date));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets text,
     * visibility and listeners.
     */
    public class ReceptionViewholder extends RecyclerView.ViewHolder {
        private LinearLayout printView;
        private TextView date, time,
                tid,
                mid,
                batch_no,
                invoice_no,
                card,
                exp_date,
                apr_code,
                crrn,
                name,
                address,
                amount_total,
                bt_request_refund,
                particulat_type;
        private ImageView print;


        public ReceptionViewholder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            time = (TextView) view.findViewById(R.id.time);
            tid = (TextView) view.findViewById(R.id.tid);
            mid = (TextView) view.findViewById(R.id.mid);
            batch_no = (TextView) view.findViewById(R.id.batch_no);
            invoice_no = (TextView) view.findViewById(R.id.invoice_no);
            card = (TextView) view.findViewById(R.id.card);
            exp_date = (TextView) view.findViewById(R.id.exp_date);
            apr_code = (TextView) view.findViewById(R.id.apr_code);
            crrn = (TextView) view.findViewById(R.id.crrn);
            name = (TextView) view.findViewById(R.id.name);
            address = (TextView) view.findViewById(R.id.address);
            amount_total = (TextView) view.findViewById(R.id.amount_total);
            bt_request_refund = (TextView) view.findViewById(R.id.bt_request_refund);
            particulat_type = (TextView) view.findViewById(R.id.particulat_type);
            print = (ImageView) view.findViewById(R.id.print);
            // printView is the part of the row captured for the shared receipt image, so views
            // outside it are left out of the picture.
            printView = (LinearLayout) view.findViewById(R.id.printView);

        }
    }
}

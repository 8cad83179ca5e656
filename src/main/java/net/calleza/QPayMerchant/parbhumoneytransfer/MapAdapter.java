/*
 * Shows agent locations as list rows, each with the merchant name, distance, phone number and a
 * call icon. The constructor supplies the list and the owning PrabhuWithdrawFragment. The fragment
 * provides the context and activity for the permission check and the call. It takes over, through
 * requestCallPermission, when the call permission is not yet granted.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;

public class MapAdapter extends RecyclerView.Adapter<MapAdapter.ViewHolder> {

    /**
     * Row count and row contents are read straight from this list as passed in.
     */
    ArrayList<ParbhuAgentLocationModel> locations;
    PrabhuWithdrawFragment fragment;

    public MapAdapter(ArrayList<ParbhuAgentLocationModel> locations, PrabhuWithdrawFragment  fragment) {
        this.locations = locations;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.txtViewTitle.setText(locations.get(position).getMerchantName());
        holder.distance.setText(locations.get(position).getDistance());
        holder.number.setText(locations.get(position).getPhone());

        // A new listener is set on every bind, replacing the one from the row's earlier use. It
        // looks up the entry by the position bound here.
        holder.makeCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_CALL);
                // For example, phone "12345" becomes the URI "tel:12345".
                intent.setData(Uri.parse("tel:"+locations.get(position).getPhone()));

                // ACTION_CALL dials at once and needs CALL_PHONE granted at run time, so the check
                // comes before the call is started.
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.getActivity().startActivity(intent);
                } else{
                    // Without the permission, only this row's number is handed to the fragment,
                    // and no call is started here.
                    fragment.requestCallPermission(locations.get(position).getPhone());
                }

            }
        });

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's three text views and call icon once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtViewTitle, distance, number;
        private ImageView makeCall;
        public ViewHolder(View itemView) {
            super(itemView);
            txtViewTitle = (TextView) itemView.findViewById(R.id.item_title);
            distance = (TextView) itemView.findViewById(R.id.item_distance);
            number = (TextView) itemView.findViewById(R.id.item_number);
            makeCall = (ImageView) itemView.findViewById(R.id.item_makecall);
        }
    }
}

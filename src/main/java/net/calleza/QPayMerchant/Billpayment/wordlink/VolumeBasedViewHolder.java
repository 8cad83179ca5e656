/*
 * Holds the views of one volume package row, looked up once when the holder is created. The
 * adapter can then fill in the package name, both rates and the check box on each bind without
 * searching the layout again.
 */
package net.calleza.QPayMerchant.Billpayment.wordlink;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

class VolumeBasedViewHolder extends RecyclerView.ViewHolder {
    TextView volumePackageView, discountedRateView, rateView;
    CheckBox checkBox;

    public VolumeBasedViewHolder(View itemView) {
        super(itemView);

        volumePackageView = itemView.findViewById(R.id.volumePackage);
        discountedRateView = itemView.findViewById(R.id.DiscountedRate);
        rateView = itemView.findViewById(R.id.Rate);
        LinearLayout linearLayout = itemView.findViewById(R.id.volume_based);
        checkBox = itemView.findViewById(R.id.checkbox);

    }
}

package net.calleza.QPayMerchant.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.GetBalance;

/**
 * Shown by the dashboards in place of the home screen when checkmerchstatus reports the merchant
 * as unauthorized (merch_status "UA"). The call icon dials the support phone that the dashboards store
 * from getmobilecontent (GetBalance.getPhone).
 */
public class Unauthorizeuser extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(layout(), container, false);
    }

    /** The screen's layout; Suspendeduser shows its own. */
    protected int layout() {
        return R.layout.suspende_user_unauthorize;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        ImageView callIcon = view.findViewById(R.id.call_icon);
        callIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", GetBalance.getPhone(), null));
                startActivity(intent);
            }
        });
    }
}

/*
 * Shows one of two panels of the my_code layout, chosen once in onCreate from the isFromSetting
 * argument. The code panel draws the stored terminal id as a QR image and stops there. The
 * settings panel fills the name and balance, binds the local access switch to the PIN flag in
 * QpayMerchantDatabase, and sends the reset row, and the switch when no PIN exists, to
 * setPasscode. The database helper is created in onCreate, so onViewCreated relies on that order.
 */
package net.calleza.QPayMerchant.code;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.UtilsQRCode;

/**
 * My Code and Settings on one layout. By default (and with isFromCode) it shows the terminal id as
 * a QR code; with isFromSetting it shows the merchant's name and balance, the local access switch
 * (the PIN flag that the lock item and the start read) and the way to set a new passcode.
 */
public class Mycode extends Fragment {

    private QpayMerchantDatabase qpayMerchantDatabase;
    /**
     * False unless the arguments carry isFromSetting true, so a fragment made without arguments
     * shows the code panel.
     */
    private boolean isFromSetting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
        if (getArguments() != null) {
            isFromSetting = getArguments().getBoolean("isFromSetting", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(R.layout.my_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        LinearLayout code = view.findViewById(R.id.code);
        LinearLayout settings = view.findViewById(R.id.settings);

        if (!isFromSetting) {
            settings.setVisibility(View.GONE);
            code.setVisibility(View.VISIBLE);
            ImageView qrImage = view.findViewById(R.id.create_my_qrcode);
            UtilsQRCode.generateQR(qrImage, qpayMerchantDatabase.getTermId());
            return;
        }

        code.setVisibility(View.GONE);
        settings.setVisibility(View.VISIBLE);
        TextView name = view.findViewById(R.id.name_setting);
        TextView balance = view.findViewById(R.id.balance_setting);
        name.setText(qpayMerchantDatabase.getMerchantName());
        balance.setText(BalancePref.getAvailableAmount());

        Switch localAccess = view.findViewById(R.id.enable_local_acess);
        // Checked only when the stored flag is exactly "1"; any other value, null included, leaves
        // it off. The state is set before the listener is attached, so showing it writes nothing
        // back.
        localAccess.setChecked("1".equals(qpayMerchantDatabase.getFlagPin()));
        localAccess.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pin = qpayMerchantDatabase.getPin();
                if (isChecked && (pin == null || pin.isEmpty())) {
                    // No PIN yet: the lock is turned on by setting one.
                    buttonView.setChecked(false);
                    setPasscode();
                } else {
                    // With a PIN present, each toggle writes the flag at once: "1" for on and "0"
                    // for off.
                    qpayMerchantDatabase.updateFlagPin(isChecked ? "1" : "0");
                }
            }
        });

        LinearLayout resetPass = view.findViewById(R.id.reset_pass);
        resetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasscode();
            }
        });
    }

    /**
     * Only opens BillPayActivity with id setPasscode; the PIN flag is not touched here.
     */
    private void setPasscode() {
        Intent intent = new Intent(getActivity(), BillPayActivity.class);
        intent.putExtra("id", "setPasscode");
        startActivity(intent);
    }
}

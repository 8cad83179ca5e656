package net.calleza.QPayMerchant.code;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

/**
 * Asks for the local PIN that Setpassword stored (l_pin). The right PIN goes on to MainActivityNew
 * and closes the host. With isFromRegister false (the lock item of the drawer, reached only while
 * the lock is off) the right PIN also sets the PIN flag back to "1", so the lock is on again.
 */
public class PasscodeFragment extends Fragment implements View.OnClickListener {

    private EditText enterCode;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private boolean isFromRegister;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
        if (getArguments() != null) {
            isFromRegister = getArguments().getBoolean("isFromRegister", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(R.layout.enter_pin, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        enterCode = view.findViewById(R.id.enter_code);
        Button enter = view.findViewById(R.id.enter_code_button);
        enter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String pin = qpayMerchantDatabase.getPin();
        if (pin != null && pin.equals(enterCode.getText().toString())) {
            if (!isFromRegister) {
                qpayMerchantDatabase.updateFlagPin("1");
            }
            startActivity(new Intent(getActivity(), MainActivityNew.class));
            getActivity().finish();
        } else {
            enterCode.getText().clear();
            enterCode.setError("Wrong passcode");
        }
    }
}

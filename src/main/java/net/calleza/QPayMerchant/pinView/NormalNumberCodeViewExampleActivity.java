package net.calleza.QPayMerchant.pinView;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.UtilityPartialActivity;
import net.calleza.QPayMerchant.pinView.normal.NumberCodeView;
import net.calleza.QPayMerchant.upi.RefundTransactionActivity;
import net.calleza.QPayMerchant.upi.VoidTransactionActivity;
import net.calleza.QPayMerchant.util.GeneralPref;

/**
 * PIN gate opened on top of the utility list (extra isFromUtility), the void screen (isFromVoid)
 * and the refund screen (no flag). The entered number must equal the stored password
 * (GeneralPref.getPassword()); then the screen closes and returns the number in KeyDataNumber.
 * KeyDataIsPassword hides the entered digits. Leaving with back also closes the screen it guards.
 */
public class NormalNumberCodeViewExampleActivity extends AppCompatActivity {

    private NumberCodeView numberCodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_example);

        final String password = GeneralPref.getPassword();

        numberCodeView = (NumberCodeView) findViewById(R.id.numberCodeView);
        numberCodeView.setNumberLength(password.length());
        numberCodeView.setPassword(getIntent().getBooleanExtra("KeyDataIsPassword", false));
        numberCodeView.setResultText("Enter your password");
        numberCodeView.setOnInputNumberCodeCallback(new NumberCodeView.OnInputNumberCodeCallback() {
            @Override
            public void onResult(String code) {
                if (code.equals(password)) {
                    Intent data = new Intent();
                    data.putExtra("KeyDataNumber", code);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    numberCodeView.clear();
                    numberCodeView.setResultText("Wrong password, try again");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("isFromUtility", false)) {
            if (UtilityPartialActivity.mActivity != null) UtilityPartialActivity.mActivity.finish();
        } else if (getIntent().getBooleanExtra("isFromVoid", false)) {
            if (VoidTransactionActivity.mActivity != null) VoidTransactionActivity.mActivity.finish();
        } else {
            if (RefundTransactionActivity.mActivity != null) RefundTransactionActivity.mActivity.finish();
        }
        super.onBackPressed();
    }
}

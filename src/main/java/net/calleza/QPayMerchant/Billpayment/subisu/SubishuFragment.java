/*
 * Bill payment form that reads an id, a mobile number and an amount, then hands them to
 * BillPayListSheet. onCreate loads the bill code from the "Mybalance" preferences, and
 * onViewCreated binds the fields and starts an amount watcher. The watcher keeps the amount field
 * holding a value from 400 to 30000, or 0 after a rejected entry. The confirm click checks every
 * input, runs CheckRewardAPI with the amount text and bill code, and opens the sheet only from
 * that task's hideDialog callback.
 */
package net.calleza.QPayMerchant.Billpayment.subisu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calleza.QPayMerchant.Billpayment.BillPayListSheet;
import net.calleza.QPayMerchant.CASHBACK.CheckRewardAPI;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DialogInterface;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

public class SubishuFragment extends Fragment implements View.OnClickListener
{
    private  String text;
    private Button confirm;
    /**
     * byte_code comes from preferences and is sent as "byt_code"; cell_number, selectedItem and
     * id_name are taken from the fields on each confirm click.
     */
    private  String  provider_name, byte_code, id_name, cell_number, selectedItem;
    private SharedPreferences sharedPreferences;
    private  String TAG = "devlog";
    private EditText phone, id, amount_pay;
    /**
     * Last amount the watcher accepted, or 0 after an out-of-range or unparsable entry; the click
     * tests this value and does not parse the text again.
     */
    private int amount;
    /**
     * Preferences file read in onCreate; the keys byte_code, provider_name and text fall back to
     * an empty string when missing.
     */
    private static String MY_FILE_SHARED  = "Mybalance";

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm:
                cell_number = phone.getText().toString();
                selectedItem = amount_pay.getText().toString();
                id_name = id.getText().toString();
                // Each rule must pass. For example, typing "500" gives text length 3 and amount
                // 500, so the amount passes. Typing "50" makes the watcher set amount to 0, so the
                // amount fails. The text and the id each need at least two characters. The raw
                // amount text, not the parsed amount, is what gets sent.
                if (ValidatorUtils.validateMobileNumberSmart(cell_number) && selectedItem.length() > 1 && amount >=400 && amount <=30000 && id_name.length() > 1){
                    // A new progress dialog is made on each valid click; the task shows it through
                    // showDialog and dismisses it in hideDialog.
                    final QPayProgressDialog progressDialog = new QPayProgressDialog(getContext());
                    // The sheet opens only after the reward check calls hideDialog; the bundle
                    // carries the values read at click time.
                    new CheckRewardAPI(selectedItem, byte_code, new DialogInterface() {
                        @Override
                        public void hideDialog() {
                            progressDialog.dismiss();
                            Bundle bundle =new Bundle();
                            bundle.putString("money", selectedItem);
                            bundle.putString("byt_code", byte_code);
                            bundle.putString("cell_number", cell_number);
                            // Sends the id read and validated at click time, so an edit made
                            // while the check runs is not sent.
                            bundle.putString("user_id", id_name);
                            BillPayListSheet billPayListSheet = new BillPayListSheet();
                            billPayListSheet.setArguments(bundle);
                            // Uses getActivity() when the reward check returns, so the fragment
                            // must still be attached at that point.
                            billPayListSheet.show(getActivity().getSupportFragmentManager(), getTag());
                            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                        }

                        @Override
                        public void showDialog() {
                            progressDialog.show();
                        }
                    }).execute();
                }else {
                    // When validation fails, no request is made; the user sees a snackbar and the
                    // keyboard is hidden.
                    new Utils().showSnackbar(v, "Enter valid input to proceed further");
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getActivity().getSharedPreferences(MY_FILE_SHARED, Context.MODE_PRIVATE);
        byte_code = sharedPreferences.getString("byte_code", "");
        provider_name = sharedPreferences.getString("provider_name", "");
        text = sharedPreferences.getString("text", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.subishu_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        id = (EditText)view.findViewById(R.id.id);
        phone = (EditText)view.findViewById(R.id.phone);
        amount_pay = (EditText)view.findViewById(R.id.amount_pay);
        confirm = (Button)view.findViewById(R.id.confirm);
        // The fields are bound only here, so onClick and the watcher depend on the view having
        // been created.
        confirm.setOnClickListener(this);

        amount_pay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is checked. Deleting all the text does not change amount.
                if(s.toString().length() >=1){
                    int amount_value;
                    try {
                        // Non-digit text or a number beyond int range, such as "99999999999",
                        // throws NumberFormatException and is treated as invalid.
                        amount_value = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        amount = 0;
                        amount_pay.setError("Amount range 400 to 30000");
                        return;
                    }
                    // Both bounds are inclusive: 30000 is stored, while 30001 sets amount to 0 and
                    // shows the range error.
                    if (amount_value >=400 && amount_value <=30000)
                    {
                        amount = amount_value;
                    }else {
                        // forget the last valid amount so an out-of-range entry cannot pass validation
                        amount = 0;
                        amount_pay.setError("Amount range 400 to 30000");
                    }
                }
            }
        });

    }
}

/*
 * Lets a merchant type or pick a phone number to top up. Each edit of the number runs setOperator,
 * which works out the operator code from the prefix. Only when that code changes does it swap the
 * logo, refill the amount spinner and show the cashback for that code. The current code and the
 * chosen amount are fields shared by the text watcher, the spinner listener and the confirm
 * handler. A contact picked from the phone book is cleaned up and written into the field, which
 * runs the same path.
 */
package net.calleza.QPayMerchant.Billpayment.phonepay;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import net.calleza.QPayMerchant.Billpayment.BillpayList;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.GeneralPref;

import org.json.JSONObject;

/**
 * Mobile and landline top-up: the operator is taken from the number's prefix, which picks the logo,
 * the amounts offered and the bill pay code; confirm hands amount, number and code to BillpayList.
 */
public class TopupFragment extends Fragment implements View.OnClickListener {

    private EditText phoneNumber;
    private ImageView logoNumber;
    private LinearLayout amountLayout;
    private LinearLayout cashbackLayout;
    private TextView cashbackText;
    private Spinner amountSpinner;
    /**
     * Amount string sent on confirm; it is null while no operator is recognised.
     */
    private String amount;
    /**
     * Bill pay code that the current number maps to, or null if none; each edit compares against
     * it to see whether the operator changed.
     */
    private String bytecode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topup_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phoneNumber = view.findViewById(R.id.phone);
        logoNumber = view.findViewById(R.id.logoNumber);
        amountLayout = view.findViewById(R.id.amountLayout);
        amountSpinner = view.findViewById(R.id.amount);
        cashbackLayout = view.findViewById(R.id.cashback_layout);
        cashbackText = view.findViewById(R.id.cashback);
        ImageView contactPicker = view.findViewById(R.id.contact_picker);
        Button confirm = view.findViewById(R.id.confirm);

        contactPicker.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // Nothing to choose until the number shows its operator.
        amountLayout.setVisibility(View.GONE);
        cashbackLayout.setVisibility(View.GONE);

        // Runs after every change, including text set from the contact picker.
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setOperator(s.toString());
            }
        });

        // Keeps the amount in step with the spinner; the text of the selected entry is sent as it
        // is.
        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                amount = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Prefixes as the phone bill form checks them: Ncell 980-982, NTC prepaid 984/986/974, NTC
     * postpaid 985/975, UTL 972, Smart Cell 960-962, and a landline number starts with 0. The
     * amounts are reloaded only when the operator changes, so a chosen amount survives typing.
     */
    private void setOperator(String number) {
        String code = null;
        int logo = 0;
        int amounts = 0;
        // This is checked first, so any number starting with 0 counts as a landline whatever its
        // length, even a lone 0.
        if (number.startsWith("0")) {
            code = "204";
            logo = R.drawable.nct_logo;
            amounts = R.array.adsl;
        } else if (number.length() >= 3) {
            String prefix = number.substring(0, 3);
            if (prefix.matches("98[0-2]")) {
                code = "201";
                logo = R.drawable.ncell;
                amounts = R.array.ncell_recharge_amount;
            } else if (prefix.equals("984") || prefix.equals("986") || prefix.equals("974")) {
                code = "203";
                logo = R.drawable.nct_logo;
                amounts = R.array.ntc_prepaid;
            } else if (prefix.equals("985") || prefix.equals("975")) {
                code = "205";
                logo = R.drawable.nct_logo;
                amounts = R.array.ntc_postpaid;
            } else if (prefix.equals("972")) {
                code = "206";
                logo = R.drawable.utl;
                amounts = R.array.utl;
            } else if (prefix.matches("96[0-2]")) {
                code = "207";
                logo = R.drawable.smart_cell;
                amounts = R.array.smart_cell;
            }
        }

        // The same code as before means there is nothing to redo. For example, typing 9 and then
        // 98 keeps null and returns; 980 gives 201 and loads the Ncell amounts; 9801 still gives
        // 201, so the spinner and the chosen amount stay as they were.
        if (code == null ? bytecode == null : code.equals(bytecode)) {
            return;
        }
        bytecode = code;

        if (code == null) {
            logoNumber.setImageDrawable(null);
            amountLayout.setVisibility(View.GONE);
            cashbackLayout.setVisibility(View.GONE);
            amount = null;
            return;
        }

        logoNumber.setImageResource(logo);
        ArrayList<String> amountList = new ArrayList<>(Arrays.asList(getResources().getStringArray(amounts)));
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, amountList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        amountSpinner.setAdapter(spinnerArrayAdapter);
        // Set directly to the first entry, so confirm works even before the spinner reports a
        // selection.
        amount = amountList.get(0);
        amountLayout.setVisibility(View.VISIBLE);
        setCashback(code);
    }

    /**
     * Shows the operator's cashback from the stored cashback list keyed by bill pay code; a code
     * without one hides the row.
     */
    private void setCashback(String code) {
        try {
            // The stored cashback text is parsed as a JSON object that maps bill pay codes to the
            // text shown.
            JSONObject discountObject = new JSONObject(GeneralPref.getCashback());
            // optString returns an empty string for a missing key, so an operator without an entry
            // hides the row.
            if (discountObject.optString(code).length() > 0) {
                cashbackText.setText(discountObject.optString(code));
                cashbackLayout.setVisibility(View.VISIBLE);
            } else {
                cashbackLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            cashbackLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_picker:
                Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // Request code 1 is the one onActivityResult checks for.
                startActivityForResult(i, 1);
                break;
            case R.id.confirm:
                String cellNumber = phoneNumber.getText().toString();
                // A landline number has 9 digits with its leading 0, a mobile number 10.
                boolean validNumber = bytecode != null && (bytecode.equals("204") ? cellNumber.length() == 9 : cellNumber.length() == 10);
                // For example, code 201 with 9801234567 (10 digits) passes, while code 204 with a
                // 10-digit number does not.
                if (validNumber && amount != null) {
                    Intent intent = new Intent(getActivity(), BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("cell_number", cellNumber);
                    intent.putExtra("byt_code", bytecode);
                    startActivity(intent);
                    // Finishing the host activity means back from the bill pay screen does not
                    // return here.
                    getActivity().finish();
                } else {
                    phoneNumber.setError("Enter valid number");
                    phoneNumber.requestFocus();
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the picker started above is handled; a cancelled pick changes
        // nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
            // An empty cursor leaves the field as it is.
            if (c.moveToFirst()) {
                String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // The contact's has-phone flag is the string 1 when it has a number; otherwise
                // nothing is filled in.
                if (hasPhone.equalsIgnoreCase("1")) {
                    Cursor phones = getActivity().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    // Only the contact's first phone row is used.
                    phones.moveToFirst();
                    String cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phones.close();
                    // The "+977" prefix, spaces and dashes are stripped so the number is in the local form
                    // the prefix check expects.
                    String number = cNumber.replace(" ", "").replace("+977", "").replace("-", "");
                    // Setting the text fires the watcher, so the operator, logo and amounts update
                    // as if the number had been typed.
                    phoneNumber.setText(number);
                    // Puts the cursor after the last digit.
                    phoneNumber.setSelection(number.length());
                }
            }
            c.close();
        }
    }
}

/*
 * Shows one saved quick-payment record and lets the user pick an amount before moving on to
 * BillpayList. onCreate reads the record key from the "_id" extra, loads its number, code and user
 * id from QpayMerchantDatabase, and uses the code to choose the header icon and label.
 * seteclAmount then, for the same set of codes, loads an amount list from a string array and makes
 * the amount field open a picker that writes the chosen value into amount. On confirm, onClick
 * checks amount and forwards it, along with the record data and the location read from
 * MerchantApplication, as intent extras.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;

public class QuickPayActivity extends AppCompatActivity implements View.OnClickListener{

    Button confirmButton;
    Toolbar toolbar;
    TextView providerText,amountText,phoneText;
    ImageView payOptionImage;
    /**
     * The picker's choices, replaced by seteclAmount with a fresh list from the string array that
     * matches bytCode.
     */
    List<String> amountOptions;
    /**
     * amount starts empty and changes only in a picker callback, so it stays empty until the user
     * picks a value; cellNumber, bytCode and userId are filled from the database in onCreate.
     */
    String cellNumber,userId="",bytCode="",amount="", recordId,balance;
    QpayMerchantDatabase merchantDatabase;
    /**
     * Copied from MerchantApplication in onCreate and sent on as the "lat" and "lon" extras.
     */
    double lat,lng;

    /**
     * Hides the soft keyboard by passing the given field's window token to InputMethodManager with
     * no extra flags.
     */
    public void hideSoftkey(EditText view){
        InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),0);
    }

    /**
     * The default back handling finishes this screen first, and then MainActivityNew is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(QuickPayActivity.this,MainActivityNew.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.confirm){
            try {
                // The check is on length, not value: an empty string fails, a one-character amount
                // such as "5" also fails, and "50" passes.
                if (amount.length() > 1) {
                    // Everything BillpayList receives travels as extras: the amount string, the
                    // record's user id, number and code, the two location doubles and balance.
                    Intent intent = new Intent(QuickPayActivity.this, BillpayList.class);
                    intent.putExtra("money", amount);
                    intent.putExtra("user_id", userId);
                    intent.putExtra("cell_number", cellNumber);
                    intent.putExtra("lat",lat);
                    intent.putExtra("lon",lng);
                    intent.putExtra("byt_code", bytCode);
                    intent.putExtra("balance", balance);
                    Log.d("jdoe", "quick post send : " + amount + userId + cellNumber + lat + lng + bytCode + balance);
                    startActivity(intent);
                } else {
                    showNegativeToast("Enter valid amount.");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // All setup runs inside one try, so an exception at any step skips the rest; for example,
        // a failure in the database reads would leave the header and the amount picker unset.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.quick_pay_bill);
            toolbar=findViewById(R.id.toolbar_custum);
            setSupportActionBar(toolbar);
            // getSupportActionBar relies on setSupportActionBar having run on the line before.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setTitle("Quick pay");
            // The toolbar arrow starts MainActivityNew directly, without the default back handling
            // that onBackPressed runs first.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QuickPayActivity.this, MainActivityNew.class);
                    startActivity(intent);
                }
            });
            merchantDatabase = new QpayMerchantDatabase(this);
            merchantDatabase.getReadableDatabase();

            payOptionImage = findViewById(R.id.pay_option_image);
            providerText = findViewById(R.id.provider);
            phoneText = findViewById(R.id.phone);
            amountText = findViewById(R.id.amount_pay);
            confirmButton = findViewById(R.id.confirm);
            // Key of the saved record; the three database lookups below all use it.
            recordId = getIntent().getStringExtra("_id");


            cellNumber = merchantDatabase.getQuickNumber(recordId);
            bytCode = merchantDatabase.getQuickCode(recordId);
            userId = merchantDatabase.getQuickUserId(recordId);

            confirmButton.setOnClickListener(this);
            phoneText.setText(cellNumber);

            Log.d("jdoe", "quick numuber : " + cellNumber + " code : " + bytCode + "id = " + recordId);

            // The code chooses the header icon and label; a code not listed leaves both unchanged.
            // If bytCode is null, equals throws NullPointerException and the catch below skips the
            // rest of setup.
            if (bytCode.equals("201")) {
                payOptionImage.setImageResource(R.drawable.ncell);
                providerText.setText("Ncell Recharge");

            } else if (bytCode.equals("203")) {
                payOptionImage.setImageResource(R.drawable.nct_logo);
                providerText.setText("NTC Prepaid");

            } else if (bytCode.equals("205")) {
                payOptionImage.setImageResource(R.drawable.nct_logo);
                providerText.setText("NTC Postpaid");

            } else if (bytCode.equals("204")) {
                payOptionImage.setImageResource(R.drawable.adsl);
                providerText.setText("ADSL Landline Recharge");

            } else if (bytCode.equals("206")) {
                payOptionImage.setImageResource(R.drawable.utl);
                providerText.setText("UTL Recharge");

            } else if (bytCode.equals("301")) {
                providerText.setText("Subisu internet bill pay");
                payOptionImage.setImageResource(R.drawable.subisu);
            } else if (bytCode.equals("304")) {
                providerText.setText("ADSL unlimited bill pay");
                payOptionImage.setImageResource(R.drawable.adsl);

            } else if (bytCode.equals("305")) {
                providerText.setText("ADSL volume bill pay");
                payOptionImage.setImageResource(R.drawable.adsl);
            } else if (bytCode.equals("306")) {
                providerText.setText("DishHome bill pay");
                payOptionImage.setImageResource(R.drawable.dishhome);
            }
            // Location is read once here, so later updates in MerchantApplication do not reach
            // this screen.
            lat = ((MerchantApplication) getApplication()).getLat();
            lng = ((MerchantApplication) getApplication()).getLng();
            // Must run after bytCode is loaded and amountText is found, because it switches on
            // that code and attaches a listener to that view.
            seteclAmount();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each case loads its own string array into amountOptions and gives amountText a click
     * listener that builds a DatePickerPopWin over those values. The listener reads the
     * amountOptions field when tapped, so it uses whatever list was stored last.
     */
    public void seteclAmount(){
        // A switch on a null String throws NullPointerException; when called from onCreate, that
        // reaches onCreate's catch.
        switch (bytCode) {
            case "201":
                // testArray is declared in this first case and reused by the later ones, which is
                // legal because all cases share one switch block scope.
                String[] testArray = getResources().getStringArray(R.array.ncell_recharge_amount);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new picker is built on every tap, with fixed DONE and CANCEL labels,
                        // fixed text sizes and the current amountOptions list.
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);

                    }
                });
                break;

            // Same picker setup as code 201, differing only in the string array loaded; the same
            // holds for every case below.
            case "203":
                testArray = getResources().getStringArray(R.array.ntc_prepaid);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);

                    }
                });
                break;
            case "205":
                testArray = getResources().getStringArray(R.array.ntc_postpaid);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);

                    }
                });
                break;
            case "204":
                testArray = getResources().getStringArray(R.array.adsl);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            case "206":
                testArray = getResources().getStringArray(R.array.utl);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            case "301":
                testArray = getResources().getStringArray(R.array.sobisu);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            case "304":
                testArray = getResources().getStringArray(R.array.adsl_unlimited);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            case "305":
                testArray = getResources().getStringArray(R.array.adsl_volume);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            case "306":
                testArray = getResources().getStringArray(R.array.dishome);
                amountOptions = new ArrayList<String>(Arrays.asList(testArray));
                amountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(QuickPayActivity.this,
                                new DatePickerPopWin.OnDatePickedListener() {
                                    @Override
                                    public void onDatePickCompleted(int pickValue, String amounts) {
                                        amount = amounts;
                                        amountText.setText(amounts);
                                    }
                                }).textConfirm("DONE")
                                .textCancel("CANCEL")
                                .btnTextSize(16)
                                .viewTextSize(25)// pick view text size
                                .setValues(amountOptions)
                                .build();
                        pickerPopWin.showPopWin(QuickPayActivity.this);
                    }
                });
                break;
            // Unknown codes leave amountOptions null and attach no listener, so tapping the field
            // does nothing, amount stays empty, and confirm can only show the error toast.
            default:
                break;

        }
    }
    /**
     * Builds a toast from the custum_toast_negative layout instead of a plain text toast: the
     * message goes into its textToShow view, and the toast is pinned to the top, stretched across
     * the width and shown for the long duration.
     */
    public void showNegativeToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent means the root view's layout params from the XML are not
        // applied.
        View layout = inflater.inflate(R.layout.custum_toast_negative,null);
        TextView text =(TextView) layout.findViewById(R.id.textToShow);
        text.setText(message);
        Toast toast =new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

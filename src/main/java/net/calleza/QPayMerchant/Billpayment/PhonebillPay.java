/*
 * Lets a merchant choose a phone recharge, bill or e-pin service, enter a number and an amount,
 * and pass them on to BillpayList. onCreate wires every provider tile, the confirm button and the
 * contact picker to onClick, and starts with the tile list showing and the entry form hidden. If
 * the stored allow_bonus flag is true, tapping a tile swaps the list for the form, loads that
 * service's amount choices, attaches number watchers and sets byt_code; if it is false, a blocking
 * dialog sends the user back. The watchers and the amount popup write the shared fields valid,
 * amount and byt_code. The confirm branch checks those fields according to byt_code, then starts
 * BillpayList with them and the cached location. A contact picked from the address book comes back
 * through onActivityResult and is cleaned into the number field.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.amountpicker.DatePickerPopWin;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utils;

/**
 * The activity is its own click listener for every tile and button, so all taps go through the
 * single onClick switch; the two item-selection callbacks at the end have empty bodies.
 */
public class PhonebillPay extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private LinearLayout ncell, ntc;
    TextView providerText, providerBillText;
    TextView amountText;
    private LinearLayout bill_pay_utl;
    private LinearLayout bill_pay_utl_epin;
    /**
     * Shows the logo of the chosen service on the entry form; each tile branch sets it.
     */
    private ImageView paying_to;
    /**
     * The entry form holding the number field, the amount text and the confirm button; it stays
     * hidden until a tile branch makes it visible, and it also supplies the window token for
     * showkeyword and hideSoftkey.
     */
    private LinearLayout enter;
    private LinearLayout ntcpostpaid;
    private LinearLayout smartcellepin;
    private LinearLayout adsl;
    /**
     * Holds the provider tiles; each tile branch hides it, and onBackPressed uses it as the view
     * whose window token closes the keyboard.
     */
    private ScrollView scrollView;
    private EditText phone_number;
    private Button conform;
    private LinearLayout recharge_ntc_epin;
    /**
     * Created and opened in onCreate; the two id lookups made there keep no result in this class.
     */
    private QpayMerchantDatabase qpayDatabases;
    /**
     * lng and lat are copied once from MerchantApplication in onCreate and sent as the "lon" and
     * "lat" extras on confirm, so a location change after the screen opens is not picked up.
     */
    private double lng;
    private double lat;
    /**
     * Service code sent to BillpayList; the number tiles set it directly, while the e-pin tiles
     * set it only after an amount is picked. The confirm branch also chooses its checks from it.
     */
    String byt_code;
    /**
     * Sent unchanged as the "balance" extra; nothing in this class assigns it after this initial
     * value.
     */
    String balance = "";
    ImageView contactPicker;
    /**
     * Rebuilt on every keystroke by the matching number watcher, because the pattern is cut down
     * to the length of the text typed so far.
     */
    String utlPattern, ncellPattern, smartCellPattern;
    SharedPreferences preferences;
    Toolbar toolbar;
    /**
     * Replaced by each tile branch with that service's amount resource; the amount click handler
     * reads this field when tapped, so it always shows the list of the last tile chosen.
     */
    List<String> amountList;
    /**
     * Filled by the amount popup; the confirm branch needs more than one character here, so the
     * initial empty value blocks every path.
     */
    String amount = "";
    /**
     * Name of the private SharedPreferences file that onCreate reads the allow_bonus flag from.
     */
    static String preferencesName = "Mybalance";
    /**
     * Gates every service tile: when false, each tile branch shows the unavailable dialog instead
     * of the form.
     */
    boolean allowBonus;
    /**
     * Written by the number watchers and forced true by the landline tile; the confirm branch
     * requires it for the number-based codes but ignores it on the e-pin path.
     */
    boolean valid = false;

    /**
     * Builds a non-cancelable dialog whose only exit is the proceed_txt view. That view dismisses
     * the dialog and calls onBackPressed, which finishes the activity, so a refused service ends
     * the whole screen rather than returning to the tile list.
     */
    public void custumdialogfailure() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_custom_dialog_bill_payment_feature_unavailable, null);
        TextView content_text = (TextView) view.findViewById(R.id.content_text);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        builder.setView(view);
        builder.setCancelable(false);

        final android.app.Dialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogButton = view.findViewById(R.id.proceed_txt);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        // The window size is applied after show(), so it replaces the size the dialog window took
        // when it first appeared.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        // Sizes are in dp scaled to pixels, for example density 2.0 gives 600 by 640 pixels, and
        // the int casts drop any fraction.
        float width = density * 300;
        float height = density * 320;
        int s_width = (int) width;
        int s_height = (int) height;
        lp.width = s_width;
        lp.height = s_height;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Any view attached to this window works here, because only its application window token is
     * used to close the keyboard.
     */
    public void hideSoftkey(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Handles the contact chosen through the picker that the contact_picker branch starts with
     * request code 1; any other code, or a cancelled result, leaves the number field untouched.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {

                    // The returned Intent carries the URI of the picked contact, and the query
                    // below reads that single contact row.
                    Uri contactData = data.getData();
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    // An empty cursor skips everything, so the field keeps its earlier text.
                    if (c.moveToFirst()) {


                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                        // The has-phone column is read as a string and compared with "1"; a
                        // contact without a phone number leaves the field unchanged.
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));


                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Phone rows are looked up by the contact's _ID, bound as a query
                            // argument instead of being joined into the selection text.
                            Cursor phones = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            // Only the first phone row of the contact is used.
                            phones.moveToFirst();
                            String cNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phones.close();

                            String number_pk = cNumber.replace(" ", "");
                            // Spaces, the "+977" prefix and dashes are stripped so the number fits
                            // the 10-digit local form the prefix checks and confirm step expect.
                            String number_pk1 = number_pk.replace("+977", "");

                            // Example: "+977 981-000-0000" loses its spaces, then the "+977"
                            // prefix, then its dashes, giving "9810000000", which is ten
                            // characters.
                            String number = number_pk1.replace("-", "");


                            Log.d("dinesh", "number is : " + number);
                            // setText fires every TextWatcher already attached, so a picked number
                            // is colour-checked and sets valid exactly as typed text would.
                            phone_number.setText(number);
                            phone_number.clearFocus();


                            // The cursor moves to the end of the inserted number; a number of 11
                            // or more characters keeps the cursor where setText left it.
                            if (number.trim().length() < 11) {
                                phone_number.setSelection(number.trim().length());
                            }


                        }
                        // The display name is read, but the result is not stored anywhere.
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                }
                break;
        }
    }

    /**
     * After the default back handling, the keyboard is closed and finish() is called, so leaving
     * from the entry form closes the whole activity instead of returning to the tile list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftkey(scrollView);
        finish();

    }

    /**
     * Dispatches on the tapped view's id. The tile cases set up the form for one service, confirm
     * checks the input and forwards it, and contact_picker opens the address book.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Ten-digit recharge with byt_code 207. The branch forces the keyboard up, adds one
            // watcher that closes the keyboard at ten characters and one that checks the prefix,
            // then replaces the amount handler.
            case R.id.recharge_smart_cell:
                if (allowBonus) {
                    showkeyword();
                    phone_number.requestFocus();
                    // Closes the keyboard as soon as the field holds exactly ten characters, the
                    // length the confirm branch needs for the number-based codes.
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 10) {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                            }
                        }
                    });
                    // Checks the prefix on each change; it detaches itself while it recolours the
                    // field and sets the error, then attaches itself again so it stays active for
                    // the next edit.
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            phone_number.removeTextChangedListener(this);

                            String value = s.toString();

                            smartCellPattern = "96[0-2]\\d*";
                            // The pattern is cut to the typed length so partial input can still
                            // match. Example: "9" checks against "9" and "96" against "96", both
                            // literal. From three characters on, the full "96[0-2]\d*" applies, so
                            // "961" passes and "963" fails.
                            if (value.length() < 3)
                                smartCellPattern = smartCellPattern.substring(0, value.length());
                            else
                                smartCellPattern = "96[0-2]\\d*";

                            // String.matches tests the whole text, so the trailing \d* lets any
                            // run of digits follow the three-digit prefix, while a letter or space
                            // anywhere fails.
                            if (value.matches(smartCellPattern)) {
                                phone_number.setTextColor(Color.BLACK);
                                valid = true;
                            } else {
                                valid = false;
                                phone_number.setTextColor(Color.RED);
                                phone_number.setError("Enter valid SMart Cell number");
                            }
                            phone_number.addTextChangedListener(this);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The amount choices come from this service's string-array resource and are
                    // copied into a new mutable list.
                    String[] list = getResources().getStringArray(R.array.smart_cell);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    // A new click handler replaces any earlier one each time a tile is chosen, so
                    // the amount text opens the list of the current service.
                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            // DatePickerPopWin is used as a scrolling picker over amountList; the
                            // chosen string becomes both the shared amount and the visible amount
                            // text.
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);
                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    // 207 is not among the codes the confirm branch checks for ten digits, so this
                    // service reaches its final branch, where only the amount is checked.
                    byt_code = "207";

                    paying_to.setImageResource(R.drawable.smart_cell);
                    // Hiding the tile list and showing the form is the only screen switch; no path
                    // in this class shows the list again.
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("SMart Cell Recharge");
                    providerBillText.setText("Pay SMart Cell bill");


                } else {
                    // When the flag is false, the keyboard is closed first, then the unavailable
                    // dialog appears, which finishes the activity when it is dismissed.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }
                break;

            // Recharge for the 98[0-2] prefix with byt_code 201. The same watcher pair is used,
            // but a match also clears any error shown before.
            case R.id.ncell_pay:
                if (allowBonus) {
                    showkeyword();
                    phone_number.requestFocus();
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 10) {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                            }
                        }
                    });
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            phone_number.removeTextChangedListener(this);

                            String value = s.toString();

                            ncellPattern = "98[0-2]\\d*";
                            // Same shortening as above: "98" is checked against "98", and from the
                            // third character on the full pattern requires 980, 981 or 982 at the
                            // start.
                            if (value.length() < 3)
                                ncellPattern = ncellPattern.substring(0, value.length());
                            else
                                ncellPattern = "98[0-2]\\d*";

                            if (value.matches(ncellPattern)) {
                                phone_number.setTextColor(Color.BLACK);
								valid = true;
                                phone_number.setError(null);
                            } else {
								valid = false;
                                phone_number.setTextColor(Color.RED);
                                phone_number.setError("Enter valid Ncell number");
                            }
                            phone_number.addTextChangedListener(this);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    String[] list = getResources().getStringArray(R.array.ncell_recharge_amount);
                    amountList = new ArrayList<String>(Arrays.asList(list));
                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {

                                    amount = value;
                                    amountText.setText(amount);

                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });
                    // 201 is in the confirm branch's ten-digit group, so the typed number, its
                    // length and valid are all checked.
                    byt_code = "201";
                    paying_to.setImageResource(R.drawable.ncell);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("Ncell Recharge");
                    providerBillText.setText("Pay Ncell prepaid/postpaid bill");


                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }
                break;


            // Prepaid recharge with byt_code 203. Unlike the pattern watchers, this one tests
            // fixed three-digit prefixes with startsWith.
            case R.id.recharge_ntc_prepaid:
                if (allowBonus) {
                    showkeyword();
                    phone_number.requestFocus();
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 10) {
                                InputMethodManager inputMethodManager = (InputMethodManager) PhonebillPay.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                            }
                        }
                    });
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            phone_number.removeTextChangedListener(this);

                            String value = s.toString();

                            // Fewer than three characters always counts as valid, with black text
                            // and no error, so an empty or short field never shows red.
                            if (value.length() >= 3) {

                                // Example: "9841" passes because it starts with "984", while
                                // "9851" fails all three checks and turns red with valid false.
                                if (!value.startsWith("984") && !value.startsWith("986") && !value.startsWith("974")) {
									valid = false;
                                    phone_number.setTextColor(Color.RED);
                                    phone_number.setError("Enter valid Ntc prepaid number");

                                } else {
                                    phone_number.setTextColor(Color.BLACK);
									valid = true;
                                    phone_number.setError(null);
                                }
                            } else {
                                phone_number.setTextColor(Color.BLACK);
								valid = true;
                                phone_number.setError(null);
                            }
                            phone_number.addTextChangedListener(this);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                    });

                    // The NTC prepaid amounts are loaded into the shared list that the amount
                    // picker shows.
                    String[] amountList1 = getResources().getStringArray(R.array.ntc_prepaid);

                    amountList = new ArrayList<String>(Arrays.asList(amountList1));
                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);

                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });
                    paying_to.setImageResource(R.drawable.nct_logo);
                    // 203 falls in the confirm branch's ten-digit group.
                    byt_code = "203";
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("NTC Prepaid");
                    providerBillText.setText("Pay NTC prepaid bill");

                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }

                break;

            // Postpaid bill with byt_code 205, allowing the "985" and "975" prefixes from the
            // third character on.
            case R.id.recharge_ntc_postpaid:

              if (allowBonus) {
                  showkeyword();
                  phone_number.requestFocus();
                  phone_number.addTextChangedListener(new TextWatcher() {
                      @Override
                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                      }

                      @Override
                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                      }

                      @Override
                      public void afterTextChanged(Editable s) {
                          if (s.length() == 10) {
                              InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                              inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                          }
                      }
                  });
                  phone_number.addTextChangedListener(new TextWatcher() {

                      @Override
                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                      }

                      @Override
                      public void onTextChanged(CharSequence s, int start, int before, int count) {


                          phone_number.removeTextChangedListener(this);

                          String value = s.toString();

                          // Under three characters nothing is touched, so valid, the colour and
                          // any error keep whatever the previous keystroke left.
                          if (value.length() >= 3) {

                              if (!value.startsWith("985") && !value.startsWith("975")) {
								  valid = false;
                                  phone_number.setTextColor(Color.RED);
                                  phone_number.setError("Enter valid Ntc postpaid number");
                              } else {
                                      phone_number.setTextColor(Color.BLACK);
									valid = true;
                                      phone_number.setError(null);
                              }
                          }
                          phone_number.addTextChangedListener(this);
                      }

                      @Override
                      public void afterTextChanged(Editable s) {

                      }


                  });

                  String[] list = getResources().getStringArray(R.array.ntc_postpaid);
                  amountList = new ArrayList<String>(Arrays.asList(list));
                  amountText.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          hideSoftkey(enter);
                          new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                              @Override
                              public void onDatePickCompleted(int position, String value) {
                                  amount = value;
                                  amountText.setText(amount);

                              }
                          }).textConfirm("DONE")
                                  .textCancel("CANCEL")
                                  .btnTextSize(16)
                                  .viewTextSize(25)
                                  .setValues(amountList)
                                  .build()
                                  .showPopWin(PhonebillPay.this);

                      }
                  });
                  // 205 falls in the confirm branch's ten-digit group.
                  byt_code = "205";
                  scrollView.setVisibility(View.GONE);
                  enter.setVisibility(View.VISIBLE);
                  paying_to.setImageResource(R.drawable.nct_logo);
                  providerText.setText("NTC Postpaid");
                  providerBillText.setText("Pay NTC Postpaid bill");

              } else {
                  InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                  inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                  custumdialogfailure();
              }
              break;


            // Landline bill with byt_code 204. Only the ten-character keyboard watcher is added
            // here; there is no prefix watcher, so a nine-character landline number does not close
            // the keyboard on its own.
            case R.id.bill_pay_adsl://NTC Landline Bill Payment
                if (allowBonus) {
                    showkeyword();
                    phone_number.requestFocus();
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 10) {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                            }
                        }
                    });
                    String[] list = getResources().getStringArray(R.array.adsl);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);

                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    byt_code = "204";
					// No watcher sets valid for this service, so it is forced true here, and the
					// confirm branch relies instead on the nine-character and leading "0" checks.
					valid = true;
                    paying_to.setImageResource(R.drawable.nct_logo);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("NTC Landline");
                    providerBillText.setText("Pay NTC Landline bill");

                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }

                break;

            // Recharge with byt_code 206, whose pattern requires the prefix 972, shortened to "9"
            // or "97" while fewer than three characters are typed.
            case R.id.bill_pay_utl: //UTL Payment
                if (allowBonus) {
                    showkeyword();
                    phone_number.requestFocus();
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 10) {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                            }
                        }
                    });
                    phone_number.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            phone_number.removeTextChangedListener(this);

                            String value = s.toString();
                            utlPattern = "972\\d*";
                            if (value.length() < 3)
                                utlPattern = utlPattern.substring(0, value.length());
                            else
                                utlPattern = "972\\d*";

                            if (value.matches(utlPattern)) {
                                phone_number.setTextColor(Color.BLACK);
								valid = true;
                                phone_number.setError(null);
                            } else {
								valid = false;
                                phone_number.setTextColor(Color.RED);
                                phone_number.setError("Enter valid UTL number");
                            }
                            phone_number.addTextChangedListener(this);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    String[] list = getResources().getStringArray(R.array.utl);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);

                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    // 206 falls in the confirm branch's ten-digit group.
                    byt_code = "206";
                    paying_to.setImageResource(R.drawable.utl);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("UTL Recharge");
                    providerBillText.setText("Pay UTL bill");
                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }
                break;

            // E-pin purchase: no phone number is needed, so the number field is hidden and
            // byt_code is chosen only once an amount is picked.
            case R.id.recharge_ntc_epin:
                if (allowBonus) {
                    phone_number.setVisibility(View.GONE);
                    String[] list = getResources().getStringArray(R.array.ntc_epin);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);
                                    // Each listed amount string maps to its own code, for example
                                    // "500.00" gives 607. Any other picked value leaves byt_code
                                    // as it was before the pick.
                                    if (amount.equals("100.00")) {
                                        byt_code = "612";
                                    } else if (amount.equals("200.00")) {
                                        byt_code = "606";
                                    } else if (amount.equals("500.00")) {
                                        byt_code = "607";
                                    } else if (amount.equals("1000.00")) {
                                        byt_code = "608";
                                    }

                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    paying_to.setImageResource(R.drawable.nct_logo);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("NTC E-Recharge");
                    providerBillText.setText("Get NTC e-recharge pin");
                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }

                break;

            // E-pin purchase like the one above, using the utl_epin amounts and its own
            // amount-to-code table.
            case R.id.bill_pay_utl_epin:
                if (allowBonus) {
                    phone_number.setVisibility(View.GONE);
                    String[] list = getResources().getStringArray(R.array.utl_epin);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);
                                    // "100.00" gives 609, "250.00" gives 610 and "500.00" gives
                                    // 611; a value outside this table keeps the earlier byt_code.
                                    if (amount.equals("100.00")) {
                                        byt_code = "609";
                                    } else if (amount.equals("250.00")) {
                                        byt_code = "610";
                                    } else if (amount.equals("500.00")) {
                                        byt_code = "611";
                                    }
                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    paying_to.setImageResource(R.drawable.utl);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("UTL E-Recharge");
                    providerBillText.setText("Get UTL e-recharge pin");
                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }
                break;

            // E-pin purchase like the two above, using the smrt_epin amounts.
            case R.id.recharge_smart_cell_epin:
                if (allowBonus) {
                    phone_number.setVisibility(View.GONE);
                    String[] list = getResources().getStringArray(R.array.smrt_epin);
                    amountList = new ArrayList<String>(Arrays.asList(list));

                    amountText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideSoftkey(enter);
                            new DatePickerPopWin.Builder(PhonebillPay.this, new DatePickerPopWin.OnDatePickedListener() {
                                @Override
                                public void onDatePickCompleted(int position, String value) {
                                    amount = value;
                                    amountText.setText(amount);
                                    // Four amounts map to codes, for example "50.00" gives 631;
                                    // any other value keeps the earlier byt_code.
                                    if (amount.equals("200.00")) {
                                        byt_code = "604";
                                    } else if (amount.equals("500.00")) {
                                        byt_code = "605";
                                    } else if (amount.equals("50.00")) {
                                        byt_code = "631";
                                    } else if (amount.equals("100.00")) {
                                        byt_code = "603";
                                    }
                                }
                            }).textConfirm("DONE")
                                    .textCancel("CANCEL")
                                    .btnTextSize(16)
                                    .viewTextSize(25)
                                    .setValues(amountList)
                                    .build()
                                    .showPopWin(PhonebillPay.this);

                        }
                    });

                    paying_to.setImageResource(R.drawable.smart_cell);
                    scrollView.setVisibility(View.GONE);
                    enter.setVisibility(View.VISIBLE);
                    providerText.setText("Smartcell E-Recharge");
                    providerBillText.setText("Get Smartcell e-recharge pin");
                } else {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                    custumdialogfailure();
                }
                break;

            // Checks the entered data against the rules for the current byt_code, then starts
            // BillpayList with the money, number, location, code and balance extras. Any exception
            // inside the try, including one from comparing a byt_code that was never set, ends in
            // the catch with the same snackbar.
            case R.id.confirm:
                showkeyword();
                try {
                    String cell_no = phone_number.getText().toString();
					Log.d("dinesh", "valid : " + valid);
                    Log.d("dinesh", "money: " + amount + " cell number : " + cell_no + "bye_code : " + byt_code + " balance : " + balance);

                    // The number-based codes 201, 203, 205 and 206 share one rule set: a
                    // ten-character number, an amount longer than one character, and valid true.
                    if (byt_code.equals("201") || byt_code.equals("203") || byt_code.equals("205") || byt_code.equals("206")) {
						// Example: "9810000000" with amount "100.00" and valid true passes; the
						// same number with an empty amount, or a nine-character number, shows the
						// snackbar instead.
						if (!cell_no.isEmpty() && cell_no.length() == 10 && amount.length() > 1 && valid) {

                            Intent inttent = new Intent(PhonebillPay.this, BillpayList.class);
                            inttent.putExtra("money", amount);
                            inttent.putExtra("cell_number", cell_no);
                            inttent.putExtra("lat", lat);
                            inttent.putExtra("lon", lng);
                            inttent.putExtra("byt_code", byt_code);
                            inttent.putExtra("balance", balance);
                            startActivity(inttent);
                            // finish() right after startActivity takes this screen off the back
                            // stack, so pressing back in BillpayList does not return here.
                            finish();
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        } else {
                            Utils utils = new Utils();
                            utils.showSnackbar(view, "Enter valid input to proceed further");
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        }
                    } else if (byt_code.equals("204")) {
						if (!cell_no.isEmpty() && cell_no.length() == 9 && amount.length() > 1 && cell_no.startsWith("0") && valid) {
                            Intent inttent = new Intent(PhonebillPay.this, BillpayList.class);
                            inttent.putExtra("money", amount);
                            inttent.putExtra("cell_number", cell_no);
                            inttent.putExtra("lat", lat);
                            inttent.putExtra("lon", lng);
                            inttent.putExtra("byt_code", byt_code);
                            inttent.putExtra("balance", balance);
                            startActivity(inttent);
                            finish();
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        } else {
                            Utils utils = new Utils();
                            utils.showSnackbar(view, "Enter valid landline number to proceed further");
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        }
                    } else {
                        // Every other code reaches this branch, including 207 and the codes set by
                        // the e-pin pickers; only the amount length is checked here.
                        if (amount.length() > 1) {
                            // A fixed literal takes the place of the typed number in the
                            // "cell_number" extra, so anything left in the field is not sent.
                            String number = "98********";
                            Intent inttent = new Intent(PhonebillPay.this, BillpayList.class);
                            inttent.putExtra("money", amount);
                            inttent.putExtra("cell_number", number);
                            inttent.putExtra("lat", lat);
                            inttent.putExtra("lon", lng);
                            inttent.putExtra("byt_code", byt_code);
                            inttent.putExtra("balance", balance);
                            startActivity(inttent);
                            finish();
                            Log.d("dinesh", "money: " + amount + " cell number : " + cell_no + "bye_code : " + byt_code + " balance : " + balance);
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        } else {
                            Utils utils = new Utils();
                            utils.showSnackbar(view, "Enter valid input to proceed further");
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils utils = new Utils();
                    utils.showSnackbar(view, "Enter valid input to proceed further");
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(phone_number.getWindowToken(), 0);
                }
                break;

            // Opens the system contact list; request code 1 is the value onActivityResult checks
            // to read the picked contact.
            case R.id.contact_picker:
                Intent i = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(i, 1);
                break;
        }
    }

    /**
     * Reads the allow_bonus flag, opens the merchant database, sets the layout and toolbar, binds
     * all views to onClick, shows the tile list and caches the location. All of it runs inside one
     * try, so an exception skips the rest of the setup and is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            View view = this.getCurrentFocus();

            // The keyboard is closed only if some view already holds focus; otherwise there is no
            // window token to use.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            preferences = this.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
            // The flag defaults to false when the preference was never written, and in that case
            // every service tile leads to the unavailable dialog.
            allowBonus = preferences.getBoolean("allow_bonus", false);
            qpayDatabases = new QpayMerchantDatabase(this);
            qpayDatabases.getReadableDatabase();
            qpayDatabases.getTermId();
            qpayDatabases.getAppId();

            // setContentView runs before any findViewById below, because those lookups need the
            // phone_bill layout in place.
            setContentView(R.layout.phone_bill);

            toolbar = (Toolbar) findViewById(R.id.toolbar_custum);
            setSupportActionBar(toolbar);
            // Enabling the up arrow routes its tap to onOptionsItemSelected, which goes back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Phone Bill");

            LinearLayout smart_cell = (LinearLayout) findViewById(R.id.recharge_smart_cell);
            smart_cell.setOnClickListener(this);

            ncell = (LinearLayout) findViewById(R.id.ncell_pay);
            ntc = (LinearLayout) findViewById(R.id.recharge_ntc_prepaid);
            adsl = (LinearLayout) findViewById(R.id.bill_pay_adsl);

            bill_pay_utl = (LinearLayout) findViewById(R.id.bill_pay_utl);
            ntcpostpaid = (LinearLayout) findViewById(R.id.recharge_ntc_postpaid);
            recharge_ntc_epin = (LinearLayout) findViewById(R.id.recharge_ntc_epin);
            smartcellepin = (LinearLayout) findViewById(R.id.recharge_smart_cell_epin);
            bill_pay_utl_epin = (LinearLayout) findViewById(R.id.bill_pay_utl_epin);
            scrollView = (ScrollView) findViewById(R.id.scroll_view);

            enter = (LinearLayout) findViewById(R.id.enter_form);
            phone_number = (EditText) findViewById(R.id.phone);
            conform = (Button) findViewById(R.id.confirm);
            paying_to = (ImageView) findViewById(R.id.pay_option_image);

            amountText = (TextView) findViewById(R.id.amount_pay);
            providerText = (TextView) findViewById(R.id.provider);
            providerBillText = (TextView) findViewById(R.id.provider_bill);
            contactPicker = (ImageView) findViewById(R.id.contact_picker);


            bill_pay_utl_epin.setOnClickListener(this);
            smartcellepin.setOnClickListener(this);
            recharge_ntc_epin.setOnClickListener(this);
            ntcpostpaid.setOnClickListener(this);
            ncell.setOnClickListener(this);
            ntc.setOnClickListener(this);
            adsl.setOnClickListener(this);
            bill_pay_utl.setOnClickListener(this);
            conform.setOnClickListener(this);
            contactPicker.setOnClickListener(this);
            // Starting state: tiles visible and form hidden, until a tile branch reverses both.
            scrollView.setVisibility(View.VISIBLE);
            enter.setVisibility(View.GONE);

            // Location is read once from the application object; the same values are reused for
            // every confirm on this screen.
            lat = ((MerchantApplication) getApplication()).getLat();
            lng = ((MerchantApplication) getApplication()).getLng();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Every menu item, including the up arrow, triggers back navigation, which finishes the
     * activity before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * toggleSoftInputFromWindow switches the keyboard state with the SHOW_FORCED flag, so it shows
     * the keyboard when hidden but may close it if it is already open.
     */
    public void showkeyword() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(enter.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Required by AdapterView.OnItemSelectedListener; it has an empty body, and this class never
     * registers itself with an adapter view.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {


    }
}

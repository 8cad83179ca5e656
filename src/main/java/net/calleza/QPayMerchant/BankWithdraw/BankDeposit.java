/*
 * Drives a bank deposit form inside a fragment. When the view is created it requests the bank
 * list; the user then picks a bank and a branch from full-screen searchable dialogs, fills in
 * creditor details, and confirms in a summary dialog before the transaction is posted. Every
 * network call goes through bankTask, whose single callback uses its arguments to decide whether
 * the reply is the bank list, a branch list or a deposit result. Picks are carried between steps
 * in fields: bankId is set when a branch request is built and branchID when a branch is tapped,
 * and postTxn reads both. After the deposit reply, a dialog reports the outcome, and closing it
 * ends the activity.
 */
package net.calleza.QPayMerchant.BankWithdraw;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.util.BalancePref;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles taps on both the bank field and the
 * branch field, told apart by view id.
 */
public class BankDeposit extends Fragment implements View.OnClickListener {
    /**
     * Form inputs, bound in onViewCreated. bankNames only displays the picked bank: tapping it
     * opens the picker dialog, and it stays non-focusable until the bank list has loaded.
     */
    private EditText etName, etMobileNumber, etEmail, phoneNuber, etAmount, etAccountNumber, etIdNumber, etAddress, bankNames;
    private Button proceed;
    /**
     * dialog holds the bank picker and dialogBranch the branch picker. Each tap replaces the
     * previous instance, and the pick listeners dismiss through these fields.
     */
    private Dialog dialog, dialogBranch;
    private RecyclerView bankNameRecyclerView;
    private Spinner spinnerIdType, spinnerBank, spinnerBranch;
    private BranchAdapter branchAdapter;
    /**
     * Collects bank, branch and ID type ids as they are picked. It is created fresh in
     * onViewCreated, so it must not be read before that.
     */
    private ModelBank model;
    private String IDType;
    private AppCompatEditText branchEditText;
    /**
     * Created anew on each Proceed tap and shown while the deposit request runs. The deposit
     * callback and the failure dialog dismiss it.
     */
    private QPayProgressDialog progressDialog;
    private TextView remarksTextView;
    /**
     * Display names of the current picks, copied into the confirmation dialog. branchName is
     * cleared whenever a new bank is picked.
     */
    private String branchName;
    private TextView branchNameTextView;
    private String bankName;
    private TextView bankNameTextView;
    private LinearLayout branchLayout;
    /**
     * The bank and ID bars start visible in onViewCreated. bankTask hides the bank, branch and
     * main bars as replies arrive.
     */
    private ProgressBar progressBarBank, progressBaridType, progressBarBranch, progressBarMain;

    public BankDeposit() {

    }

    /**
     * Name-to-id map. Each branch-list reply replaces it with branch names, and setSpinner looks
     * selected items up in it.
     */
    private HashMap<String, String> bankNameHashMap;
    /**
     * Banks from the bank-list reply, fed to the bank picker adapter. It is null until a reply
     * with success true arrives.
     */
    private ArrayList<BankPojo> bankPojos;
    private BankDepositeAdapter adapter;

    /**
     * Builds the bank-list request body from the stored app id, customer id and last location. A
     * JSON error yields null, which is then passed on as the request body.
     */
    private String bankNameJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("appId", GeneralPref.getAppId());
            object.put("id", GeneralPref.getCustId());
            object.put("lat", LatLngPref.getLat());
            object.put("lng", LatLngPref.getLng());

            return object.toString();
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Posts body to url and handles the reply in one callback with three cases. If spinner and
     * textView are both null and key is "deposit", the reply is a deposit result; if both are null
     * and key is anything else, it is the bank list; any other combination is a branch list. key
     * and valueKey name the JSON fields read for each item's display name and id, so "BankName"
     * and "Id" turn {"BankName":"X","Id":"7"} into a BankPojo named X with id 7.
     */
    private void bankTask(Spinner spinner, EditText textView, String body, String key, String valueKey, final String url) {
        // Collects names for a spinner adapter. It is local to each call, so every request starts
        // from an empty list.
        final List<String> list = new ArrayList<>();
        BackgroundTask.GetJson callback = new BackgroundTask.GetJson() {
            @Override
            public void getJson(String response) {
                Log.d("BankDeposit", " response " + response);
                HashMap<String, String> map = new HashMap<>();
                try {
                    // The main bar is hidden before parsing, so even a malformed reply that lands
                    // in the catch leaves it hidden.
                    progressBarMain.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(response);
                    if (spinner == null && textView == null) {
                        progressBarBank.setVisibility(View.GONE);
                        boolean success = jsonObject.getBoolean("success");
                        String message = jsonObject.getString("message");
                        // Only the Done handler passes key "deposit". Its reply carries a success
                        // flag, a message for the dialog and, on success, the new balance.
                        if (key.equalsIgnoreCase("deposit")) {

                            if (success) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                                // The new balance is read from the first element of data. An empty
                                // array throws here and falls to the catch below, which shows a
                                // toast instead of the success dialog.
                                JSONArray data = jsonObject.getJSONArray("data");

                                JSONObject jsonObject1 = data.getJSONObject(0);

                                // Storing AvailBalance means the next balance check in the Done
                                // handler compares against the post-deposit figure.
                                BalancePref.setAvailableAmount(jsonObject1.getString("AvailBalance"));
                                custumdialogSucess("Success!", message);
                            } else {
                                progressDialog.dismiss();

                                custumdialogfailure("Failure!", message);
                            }
                        } else {
                            if (success) {

                                JSONArray data = jsonObject.getJSONArray("data");
                                // A fresh list replaces any earlier bank list. The name-to-id map
                                // filled alongside it stays local to this call.
                                bankPojos = new ArrayList<>();
                                for (int i = 0; i < data.length(); i++) {

                                    JSONObject object = data.getJSONObject(i);
                                    String bankName = object.getString(key);
                                    String id = object.getString(valueKey);
                                    map.put(bankName, id);
                                    BankPojo bankPojo = new BankPojo();
                                    bankPojo.setBankName(bankName);
                                    bankPojo.setId(id);
                                    bankPojos.add(bankPojo);
                                }
                                // The bank and branch fields become focusable only once a
                                // successful bank list has arrived.
                                bankNames.setFocusable(true);
                                bankNames.setClickable(true);
                                branchEditText.setFocusable(true);
                                branchEditText.setClickable(true);
                            } else {
                                // A reply with success false leaves bankPojos unchanged, so the
                                // picker shows whatever list it had before, or none.
                                Toast.makeText(getContext(), "Network Issue", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // Branch replies are parsed without reading the success flag. A missing
                        // data array throws and falls to the catch.
                        JSONArray data = jsonObject.getJSONArray("data");
                        // branchList is rebuilt on each branch reply, and the branch picker reads
                        // it the next time it opens.
                        branchList = new ArrayList<>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.getJSONObject(i);
                            String bankName = object.getString(key);
                            String id = object.getString(valueKey);
                            BankPojo bankPojo = new BankPojo();
                            bankPojo.setBankName(bankName);
                            bankPojo.setId(id);
                            branchList.add(bankPojo);
                            map.put(bankName, id);
                        }
                        // bankNameHashMap now maps branch names to ids. Two items with the same
                        // name keep only the later id in the map, while branchList keeps both.
                        bankNameHashMap = map;
                        // HashMap key order is unspecified, so spinner entries may not follow the
                        // order of the reply.
                        for (String name : map.keySet()) {
                            list.add(name);
                            Log.d("BankDeposit", " for each " + name);
                        }

                        if (spinner != null) {
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), R.layout.item_spinner, list);
                            spinner.setAdapter(adapter);
                        }
                        // The pickers pass the branch field as textView, so this case only hides
                        // the branch progress bar. The branch data itself is read from branchList.
                        if (textView != null) {
                            progressBarBranch.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {
                    // Any parse error or missing key ends up here. The inner try keeps a failure
                    // that occurs while reporting from escaping the callback.
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    } catch (Exception g) {
                        g.printStackTrace();
                    }
                }


            }
        };
        // The request runs in BackgroundTask, and the callback above receives the raw response
        // text.
        new BackgroundTask(callback, body, url).execute();
    }

    /**
     * Besides building the branch-list body, this stores id in bankId, which postTxn later sends.
     * The bank in a posted transaction is therefore the last one whose branches were requested.
     */
    private String branchNameJson(String id) {
        JSONObject object = new JSONObject();
        bankId = id;
        Log.d("BankDeposit", "branchNameJson: " + id);
        try {
            object.put("appId", GeneralPref.getAppId());
            object.put("id", GeneralPref.getCustId());
            object.put("bankId", id);
            object.put("lat", LatLngPref.getLat());
            object.put("lng", LatLngPref.getLng());

            return object.toString();
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Builds the same fields as bankNameJson (app id, customer id and location) and returns null
     * on a JSON error.
     */
    private String idJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("appId", GeneralPref.getAppId());
            object.put("id", GeneralPref.getCustId());

            object.put("lat", LatLngPref.getLat());
            object.put("lng", LatLngPref.getLng());

            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * bankId is set only in branchNameJson, and branchID only when a branch is tapped. Both are
     * null until then, and branchID is reset to null whenever another bank is picked.
     */
    private String bankId;
    private ArrayList<BankPojo> branchList;
    private HashMap<String, String> branchNameHashMap;
    private String branchID;

    /**
     * Checks the fields in screen order and stops at the first failure, putting an error on that
     * field and returning false. True means every check passed.
     */
    private boolean isValid(View view) {
        if (bankNames.getText().toString().isEmpty()) {
            bankNames.setError("Select bank name");
            bankNames.requestFocus();
            return false;
        }
        if (branchEditText.getText().toString().isEmpty()) {
            branchEditText.setError("Select branch");
            branchEditText.requestFocus();
            return false;
        }
        if (etName.getText().toString().isEmpty()) {
            etName.setError("Enter account  name");
            etName.requestFocus();
            return false;
        }
        if (etAmount.getText().toString().isEmpty()) {
            etAmount.setError("Enter amount");
            etAmount.requestFocus();
            return false;
        }
        // Commas from the amount mask are removed before parsing, so "1,250.50" becomes 1250.5 and
        // passes, while "99" fails the 100 minimum.
        if (Double.parseDouble(etAmount.getText().toString().replace(",", "")) < 100) {
            etAmount.setError("Minimum amount should be 100");
            etAmount.requestFocus();
            return false;
        }
        if (etAccountNumber.getText().toString().isEmpty()) {
            etAccountNumber.setError("Enter account number");
            return false;
        }
        if (etMobileNumber.getText().toString().isEmpty()) {
            etMobileNumber.setError("Enter mobile number");
            etMobileNumber.requestFocus();
            return false;
        }
        // The mobile number must be exactly 10 characters, counted on the raw text.
        if (etMobileNumber.getText().length() != 10) {
            etMobileNumber.setError("Enter valid mobile number");
            etMobileNumber.requestFocus();
            return false;
        }

        if (remarksTextView.getText().toString().isEmpty()) {
            remarksTextView.setError("Remarks is compulsory");
            remarksTextView.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Builds the deposit request from the form and the stored picks. The amount is sent as a
     * string without commas; the creditor ID type, ID value, address, phone and email are always
     * sent empty; bankId and branchID come from the fields set during picking. Returns null if any
     * put fails.
     */
    private String postTxn() {
        JSONObject object = new JSONObject();
        try {
            object.put("appId", GeneralPref.getAppId());
            object.put("id", GeneralPref.getCustId());

            object.put("lat", LatLngPref.getLat());
            object.put("lng", LatLngPref.getLng());

            object.put("amount", etAmount.getText().toString().replace(",", ""));
            object.put("bankId", bankId);
            object.put("branchId", branchID);
            object.put("creditorName", etName.getText().toString());
            object.put("creditorAccount", etAccountNumber.getText().toString());
            object.put("creditorIdType", "");
            object.put("creditorIdValue", "");
            object.put("creditorAddress", "");
            object.put("creditorPhone", "");
            object.put("creditorMobile", etMobileNumber.getText().toString());
            object.put("creditorEmail", "");
            object.put("remarks", remarksTextView.getText().toString());
            Log.d("BankDeposit", "request : " + object.toString());
            progressBarMain.setVisibility(View.GONE);
            return object.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Attaches a selection listener that looks up the chosen text in bankNameHashMap. For the bank
     * spinner it clears the branch spinner, stores the bank id and requests that bank's branches;
     * for the ID type spinner it stores the id as IDType. Any exception during handling is only
     * logged.
     */
    private void setSpinner(final Spinner spinner, final ProgressBar progressBar) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    progressBar.setVisibility(View.GONE);
                    if (spinner == spinnerBank) {
                        spinnerBranch.setAdapter(null);
                        progressBarBranch.setVisibility(View.VISIBLE);
                    }
                    String value = spinner.getSelectedItem().toString();
                    String id1 = bankNameHashMap.get(value);
                    Log.d("BankDeposit", "id" + id1);
                    if (spinner == spinnerBank) {
                        model.setBankId(id1);
                        bankTask(null, branchEditText, branchNameJson(model.getBankId()), "BranchName", "Id", Utils.BRANCHLIST);
                    } else if (spinner == spinnerBranch) {

                    } else if (spinner == spinnerIdType) {
                        IDType = id1;
                        model.setIdType(id1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // success dialog; closing it finishes the activity
    public void custumdialogSucess(String title, String msg) {
        // Shows the success message in a custom layout. Proceed is the only way out, and it also
        // finishes the host activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater factory = getLayoutInflater();
        @SuppressLint("InflateParams") final View view = factory.inflate(R.layout.custum_dialog_invitefriends, null);
        TextView successmsg = (TextView) view.findViewById(R.id.dialog_msg);
        TextView textTitle = (TextView) view.findViewById(R.id.title);
        textTitle.setText(title);
        successmsg.setText(msg);
        dialog.setView(view);
        // Non-cancelable, so back or an outside tap cannot close it; only the proceed text does.
        dialog.setCancelable(false);
        final Dialog check = dialog.create();
        // A transparent window background removes the default dialog background behind the
        // inflated layout.
        check.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check.dismiss();
                getActivity().finish();
            }
        });
        check.show();
        // Size is set once the dialog is showing: 320 by 340 dp converted with the display
        // density, so at density 2.0 the window is 640 by 680 pixels.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(check.getWindow().getAttributes());
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        lp.width = (int) (320 * density);
        lp.height = (int) (340 * density);
        lp.gravity = Gravity.CENTER;
        check.getWindow().setAttributes(lp);
    }

    // failure dialog; closing it finishes the activity
    public void custumdialogfailure(String title, String msg) {
        // Same structure as the success dialog but with the failure layout. Closing it also
        // dismisses any progress dialog still showing.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater factory = getLayoutInflater();
        @SuppressLint("InflateParams") final View view = factory.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView successmsg = (TextView) view.findViewById(R.id.dialog_msg);
        TextView textTitle = (TextView) view.findViewById(R.id.title);
        textTitle.setText(title);
        successmsg.setText(msg);
        dialog.setView(view);
        dialog.setCancelable(false);
        final Dialog check = dialog.create();
        check.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Errors while dismissing are only logged, so the activity still finishes.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                getActivity().finish();
                check.dismiss();
            }
        });
        check.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(check.getWindow().getAttributes());
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Slightly smaller than the success dialog: 300 by 320 dp, for example 900 by 960 pixels
        // at density 3.0.
        lp.width = (int) (300 * density);
        lp.height = (int) (320 * density);
        lp.gravity = Gravity.CENTER;
        check.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Bank field tap opens a full-screen searchable picker over bankPojos.
        if (view.getId() == R.id.bankNames) {
            dialog = new Dialog(getActivity(), -1);
            dialog.setContentView(R.layout.dialog_fullscreen_withdraw);
            bankNameRecyclerView = dialog.findViewById(R.id.bankRecyclerView);
            SearchView searchView = (SearchView) dialog.findViewById(R.id.searchView);
            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            searchView.setIconified(false);

            // The SearchView's inner text field, close button and search button are looked up by
            // their ids to make the text white and swap the icons.
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setTextColor(getResources().getColor(R.color.white));
            searchEditText.setHintTextColor(getResources().getColor(android.R.color.white));
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_action_cancel);

            ImageView v = (ImageView) searchView.findViewById(R.id.search_button);
            v.setImageResource(R.drawable.ic_search_black_24dp);
            // hide the search hint icon via reflection
            try {
                // Zero bounds make the hint drawable draw nothing. If the private field is absent,
                // the exception is only logged and the icon stays.
                Field field = SearchView.class.getDeclaredField("mSearchHintIcon");
                field.setAccessible(true);
                Drawable drawable = (Drawable) field.get(searchView);
                drawable.setBounds(0, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Picking a bank shows its name and clears the old branch text, name and id, so a
            // branch of the previous bank cannot be submitted. It then requests the new bank's
            // branches and reveals the branch section.
            adapter = new BankDepositeAdapter(bankPojos, getActivity(), new BankDepositeAdapter.BankDepositeClickListener() {
                @Override
                public void onClick(BankPojo pojo) {
                    bankNames.setText(pojo.getBankName());
                    bankNames.setError(null);
                    bankName = pojo.getBankName();
                    branchEditText.setText("");
                    branchName = null;
                    branchID = null;
                    bankTask(null, branchEditText, branchNameJson(pojo.getId()), "BranchName", "Id", Utils.BRANCHLIST);
                    branchLayout.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            bankNameRecyclerView.setLayoutManager(layoutManager);
            bankNameRecyclerView.setItemAnimator(new DefaultItemAnimator());
            bankNameRecyclerView.setAdapter(adapter);
            dialog.show();
            ImageView backarrow = dialog.findViewById(R.id.backArrowImageView);
            backarrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Both submit and every text change filter the adapter by the query. Returning false
            // on submit lets the SearchView carry out its default submit action.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    adapter.getFilter().filter(s);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    adapter.getFilter().filter(newText);
                    return true;
                }
            });
        }
        // Branch field tap opens the same picker layout, listing branchList from the latest branch
        // reply.
        if (view.getId() == R.id.branch_names) {
            dialogBranch = new Dialog(getActivity(), -1);
            dialogBranch.setContentView(R.layout.dialog_fullscreen_withdraw);
            RecyclerView branchRecyclerView = dialogBranch.findViewById(R.id.bankRecyclerView);
            SearchView searchView = (SearchView) dialogBranch.findViewById(R.id.searchView);
            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            searchView.setIconified(false);

            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setTextColor(getResources().getColor(R.color.white));
            searchEditText.setHintTextColor(getResources().getColor(android.R.color.white));
            ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_action_cancel);

            ImageView v = (ImageView) searchView.findViewById(R.id.search_button);
            v.setImageResource(R.drawable.ic_search_black_24dp);
            // hide the search hint icon via reflection
            try {
                Field field = SearchView.class.getDeclaredField("mSearchHintIcon");
                field.setAccessible(true);
                Drawable drawable = (Drawable) field.get(searchView);
                drawable.setBounds(0, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Picking a branch stores its name for the summary and its id in both the model and
            // branchID, which postTxn sends.
            branchAdapter = new BranchAdapter(branchList, getActivity(), new BranchAdapter.BranchClickListener() {
                @Override
                public void onBranchClick(BankPojo pojo) {
                    branchEditText.setError(null);
                    branchEditText.setText(pojo.getBankName());
                    branchName = pojo.getBankName();
                    model.setBranchId(pojo.getId());
                    branchID = pojo.getId();
                    dialogBranch.dismiss();
                }
            });
            branchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            branchRecyclerView.setItemAnimator(new DefaultItemAnimator());
            branchRecyclerView.setAdapter(branchAdapter);
            dialogBranch.show();
            ImageView backarrow = dialogBranch.findViewById(R.id.backArrowImageView);
            backarrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBranch.dismiss();
                }
            });
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    branchAdapter.getFilter().filter(s);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    branchAdapter.getFilter().filter(newText);
                    return true;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; the views are bound in onViewCreated.
        return inflater.inflate(R.layout.fragment_bank_deposit, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume without a view has nothing to attach the key listener to.
        if (getView() == null) {
            return;
        }
        // The root view must hold focus to receive key events, so it is made focusable and focused
        // on every resume before the listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key release is handled; the press returns false and passes on, so one back
            // tap pops once.
            if (event.getAction() == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK) {
                // The entry named "bank" is popped along with everything above it.
                getFragmentManager().popBackStack("bank",FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
            return false;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is replaced whenever the view is created, so picks held in it do not survive a
        // recreated view.
        model = new ModelBank();

        progressBarMain = view.findViewById(R.id.progress_bar_main);
        branchLayout = view.findViewById(R.id.branchLayout);
        remarksTextView = view.findViewById(R.id.remarksTextView);
        etName = view.findViewById(R.id.name);
        etAddress = view.findViewById(R.id.address);
        etEmail = view.findViewById(R.id.email_address);
        etMobileNumber = view.findViewById(R.id.mobile_number);
        phoneNuber = view.findViewById(R.id.phone_number);
        etAccountNumber = view.findViewById(R.id.account_number);
        etAmount = view.findViewById(R.id.amount);
        // The watcher formats the amount as it is typed. Setting the text to itself right
        // afterwards runs any existing text through that watcher.
        etAmount.addTextChangedListener(new DecimalTextMasking(etAmount));
        etAmount.setText(etAmount.getText().toString());
        proceed = view.findViewById(R.id.proceed);
        etIdNumber = view.findViewById(R.id.id_number);

        branchEditText = view.findViewById(R.id.branch_names);
        spinnerIdType = view.findViewById(R.id.id_type);
        progressBaridType = view.findViewById(R.id.progress_bar_id);
        progressBarBank = view.findViewById(R.id.progress_bar);
        progressBarBank.setVisibility(View.VISIBLE);
        progressBaridType.setVisibility(View.VISIBLE);
        progressBarBranch = view.findViewById(R.id.progress_bar_branch);
        bankNames = view.findViewById(R.id.bankNames);
        bankNames.setOnClickListener(this);
        // Both picker fields start non-focusable, so a tap goes to onClick instead of raising the
        // keyboard. A successful bank-list reply makes them focusable.
        bankNames.setFocusable(false);
        branchEditText.setOnClickListener(this);
        branchEditText.setFocusable(false);
        // Starts the bank-list request; its reply fills bankPojos for the bank picker and hides
        // the bank progress bar.
        bankTask(null, null, bankNameJson(), "BankName", "Id", Utils.BANKLIST);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After validation, shows a non-cancelable full-screen summary of name, amount,
                // account, bank, branch and remarks before anything is sent.
                if (isValid(view)) {
                    progressDialog = new QPayProgressDialog(getActivity());
                    final Dialog dialog = new Dialog(getContext(), -1);
                    dialog.setContentView(R.layout.dialog_bank_withdraw);
                    dialog.setCancelable(false);
                    TextView name = dialog.findViewById(R.id.tv_name);
                    ImageView backImage = dialog.findViewById(R.id.backImageView);
                    name.setText(etName.getText().toString());
                    TextView amountTextView = dialog.findViewById(R.id.tv_amount);
                    amountTextView.setText(etAmount.getText().toString());
                    TextView account = dialog.findViewById(R.id.tv_account_number);
                    account.setText(etAccountNumber.getText().toString());
                    bankNameTextView = dialog.findViewById(R.id.bankNameTextView);
                    bankNameTextView.setText(bankName);
                    branchNameTextView = dialog.findViewById(R.id.branchNameTextView);
                    branchNameTextView.setText(branchName);
                    TextView remarksTextView1 = dialog.findViewById(R.id.remarksTextView);
                    remarksTextView1.setText(remarksTextView.getText().toString());
                    backImage.setOnClickListener(x -> dialog.dismiss());
                    Button done = dialog.findViewById(R.id.done);
                    dialog.show();
                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The balance is checked again at confirm time. A stored balance of
                            // "500.00" against an entered "1,250" gives 500.0 < 1250.0, so the
                            // toast shows and nothing is sent. The 100 minimum is also rechecked
                            // here.
                            Double availableBalance = Double.valueOf(BalancePref.getAvailableAmount());
                            Double enteredAmount = Double.parseDouble(etAmount.getText().toString().replace(",", ""));
                            if (availableBalance >= enteredAmount && enteredAmount >= 100) {


                                progressBarMain.setVisibility(View.GONE);
                                // The progress dialog is shown before the request starts and is
                                // dismissed by the deposit callback or the failure dialog.
                                progressDialog.show();

                                bankTask(null, null, postTxn(), "deposit", null, Utils.NCHLPOSTTXN);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Insufficient Balance", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    // Consumes every key while the summary is open: back dismisses it, and other
                    // keys are swallowed.
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog1, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog.dismiss();
                            }
                            return true;
                        }
                    });
                }
            }
        });
    }
}

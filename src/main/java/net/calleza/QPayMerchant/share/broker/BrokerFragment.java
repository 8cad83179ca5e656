/*
 * Runs a broker payment form inside ShareActivity. Once the view exists, it requests the broker
 * list with the stored app id, customer id and location, and keeps whatever list arrives through
 * onSuccess. Tapping the broker field opens a full-screen searchable list, and picking an entry
 * records the broker and its id. Proceed checks the form fields in a fixed order and shows a
 * summary dialog. The summary's done button posts the transaction through CrediCardPostTxnAsync,
 * whose callbacks open a success or failure dialog. The back key and the toolbar arrow both pop
 * the "broker" back stack entry.
 */
package net.calleza.QPayMerchant.share.broker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.creditcard.CrediCardPostTxnAsync;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.share.ShareActivity;
import net.calleza.QPayMerchant.share.adapter.BrokerAdapter;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

import org.json.JSONObject;

public class BrokerFragment extends Fragment implements View.OnClickListener, BrokerAsync.BrokerInterface {

    private AppCompatEditText brokerEditText, fullNameEditText, clientIdEditText, mobileNumberEditText, amountEditText;
    private AppCompatButton proceedBttn;
    /**
     * Filled only by onSuccess. The picker reads whatever this field holds at the moment the
     * broker field is tapped.
     */
    private ArrayList<Broker> brokers;
    private BrokerAdapter adapter;
    /**
     * dialog holds the broker picker so its listeners can dismiss it. dialogSummary holds the
     * confirmation that proceed shows.
     */
    private Dialog dialog, dialogSummary;
    /**
     * The broker last picked in the list. The summary dialog and the post request read its name
     * and id.
     */
    private Broker broker;
    private RecyclerView recyclerView;
    /**
     * Stays null until a broker is picked. Proceed treats null as "no broker chosen" and stops at
     * its first check.
     */
    private String brokerId = null;
    private TextView title;


    /**
     * Builds the body for the broker list request from the saved app id, customer id and
     * latitude/longitude. Any exception while adding values is printed, and the partly filled
     * object is still returned.
     */
    private JSONObject getRequestParam() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Binds the form fields and makes this fragment the click listener for both the proceed button
     * and the broker field. The broker field acts as a trigger for the picker rather than as a
     * typed input.
     */
    private void intiComponents(View view) {
        brokerEditText = view.findViewById(R.id.stockBrokerEditText);
        fullNameEditText = view.findViewById(R.id.clientNameEditText);
        clientIdEditText = view.findViewById(R.id.clientIdEditText);
        mobileNumberEditText = view.findViewById(R.id.mobileNumberEditText);
        amountEditText = view.findViewById(R.id.amountEditText);
        proceedBttn = view.findViewById(R.id.proceedBttn);

        proceedBttn.setOnClickListener(this);
        brokerEditText.setOnClickListener(this);
        amountEditText.addTextChangedListener(new DecimalTextMasking(amountEditText));

        // This second watcher has empty bodies and leaves the text unchanged.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the transaction body from the same identity and location keys as getRequestParam plus
     * the form values, and logs it. Unlike getRequestParam, a failure here returns null rather
     * than a partial object.
     */
    private JSONObject postTxn(String amount, String broketId, String mobileNumber, String clientName, String clientId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("amount", amount);
            jsonObject.put("brokerId", broketId);
            jsonObject.put("mobileNumber", mobileNumber);
            jsonObject.put("clientName", clientName);
            jsonObject.put("clientId", clientId);
            Log.d("broker", "request : " + jsonObject.toString());
        } catch (Exception e) {
            jsonObject = null;
        }
        return jsonObject;

    }

    /**
     * Shows a non-cancelable result dialog. Its button dismisses the dialog and then finishes the
     * host activity, so a successful post ends the whole screen.
     */
    public void custumdialogSucess(String title, String msg) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends, null);
        final TextView message = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        final TextView title_txt = (TextView) dialogLayout.findViewById(R.id.title);
        title_txt.setText(title);
        message.setText(msg);

        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().finish();

            }
        });

        dialog.show();
        // Copies the current window attributes so that only width, height and gravity change. A
        // 320 x 340 dp box becomes 960 x 1020 px at density 3.0, truncated to int.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        float width = 320.0f, height = 340.0f;

        width = width * density;
        height = height * density;

        lp.width = (int) width;
        lp.height = (int) height;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Works like the success dialog but uses a different layout and a 300 x 320 dp size. Its
     * button only dismisses the dialog, which leaves the form open for another try.
     */
    public void custumdialogfailure(String title, String msg) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater();

        View dialogLayout = inflater.inflate(R.layout.custum_dialog_invitefriends_fail, null);
        final TextView message = (TextView) dialogLayout.findViewById(R.id.dialog_msg);
        final TextView title_txt = (TextView) dialogLayout.findViewById(R.id.title);
        title_txt.setText(title);
        message.setText(msg);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLayout.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 600 x 640 px.
        float width = 300.0f, height = 320.0f;

        width = width * density;
        height = height * density;

        lp.width = (int) width;
        lp.height = (int) height;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }


    @Override
    public void onClick(View view) {

        // Broker field tap: a new picker dialog and adapter are built on each tap, from the
        // current contents of brokers.
        if (view.getId() == R.id.stockBrokerEditText) {
            dialog = new Dialog(getActivity(), -1);
            dialog.setContentView(R.layout.dialog_fullscreen_withdraw);
            recyclerView = dialog.findViewById(R.id.bankRecyclerView);

            SearchView searchView = dialog.findViewById(R.id.searchView);

            searchView.setIconifiedByDefault(true);
            searchView.setFocusable(true);
            // Expands the search view at once, so the query box is ready for typing without a
            // first tap on the icon.
            searchView.setIconified(false);

            // search_src_text, search_close_btn and search_button are the SearchView's inner
            // views. They are looked up here to recolor the query text and swap the icons.
            EditText editText = searchView.findViewById(R.id.search_src_text);
            editText.setTextColor(getResources().getColor(R.color.white));
            editText.setHintTextColor(getResources().getColor(android.R.color.white));

            ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.ic_action_cancel);
            ImageView imageView = searchView.findViewById(R.id.search_button);
            imageView.setImageResource(R.drawable.ic_search_black_24dp);

            // Hide the search hint icon through the SearchView's private field
            Field searchField = null;
            try {
                // If the field is missing, cannot be accessed or holds null, the exception is
                // printed and the picker still opens with the icon shown.
                searchField = SearchView.class.getDeclaredField("mSearchHintIcon");
                searchField.setAccessible(true);
                Drawable searchIcon = (Drawable) searchField.get(searchView);
                searchIcon.setBounds(0, 0, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Picking a row stores the broker, shows its name, records its id and clears any
            // "Select Stock Broker" error left by proceed. It then closes the picker.
            adapter = new BrokerAdapter(brokers, new BrokerAdapter.BrokerClickListener() {
                @Override
                public void onClick(Broker broker) {
                    BrokerFragment.this.broker = broker;
                    brokerEditText.setText(BrokerFragment.this.broker.getBrokerName());
                    brokerId = BrokerFragment.this.broker.getBrokerId();
                    brokerEditText.setError(null);
                    dialog.dismiss();
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            dialog.show();


            ImageView backNavImageView = dialog.findViewById(R.id.backArrowImageView);

            backNavImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });

            // Both submit and every keystroke pass the query to the adapter's filter, so the list
            // narrows as the user types. Returning false on submit lets SearchView run its default
            // submit handling.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    adapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    adapter.getFilter().filter(newText);
                    return true;
                }
            });
        }

        // Proceed: checks broker, name, client id, mobile number and amount in that order. It
        // stops at the first failure, setting an error on that field and giving it focus.
        if (view.getId() == R.id.proceedBttn) {
            String clientName = fullNameEditText.getText().toString();
            String clientId = clientIdEditText.getText().toString();
            String mobileNumber = mobileNumberEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            // Empty or unparsable amount text leaves dAmount at 0, which then fails the minimum
            // check below.
            double dAmount = 0;
            if (amount != null && !amount.isEmpty()) {
                try {
                    // Commas are removed before parsing, so "1,250.00" reads as 1250.0.
                    dAmount = Double.parseDouble(amount.replace(",",""));
                } catch (NumberFormatException e) {
                    dAmount = 0;
                }
            }
            if (brokerId != null) {
                if (!clientName.isEmpty() && ValidatorUtils.validateName(clientName)) {
                    // A client id needs at least two characters: "7" fails and "72" passes.
                    if (!clientId.isEmpty() && clientId.length() > 1) {
                        if (!mobileNumber.isEmpty() && ValidatorUtils.validateMobileNumber(mobileNumber)) {
                            // The minimum amount is 100. For example, 99.99 shows the amount error
                            // and 100.00 opens the summary.
                            if (dAmount != 0 && dAmount >= 100) {
                                dialogSummary = new Dialog(getActivity(), -1);
                                dialogSummary.setContentView(R.layout.dialog_broker);
                                dialogSummary.setCancelable(false);
                                TextView stockBrokerTextView, clientNameTextView, clientIdTextView, mobileNumberTextView, amountTextView;
                                AppCompatButton doneButton;
                                stockBrokerTextView = dialogSummary.findViewById(R.id.stockBrokerTextView);
                                clientIdTextView = dialogSummary.findViewById(R.id.clientIdTextView);
                                clientNameTextView = dialogSummary.findViewById(R.id.clientNameTextView);
                                mobileNumberTextView = dialogSummary.findViewById(R.id.mobileNumberTextView);
                                amountTextView = dialogSummary.findViewById(R.id.amountTextView);
                                doneButton = dialogSummary.findViewById(R.id.doneBttn);
                                AppCompatImageView backImageView = dialogSummary.findViewById(R.id.backImageView);
                                backImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogSummary.dismiss();
                                    }
                                });

                                stockBrokerTextView.setText(broker.getBrokerName());
                                clientNameTextView.setText(clientName);
                                clientIdTextView.setText(clientId);
                                mobileNumberTextView.setText(mobileNumber);
                                // The summary shows the amount text as typed, commas included, not
                                // the parsed double.
                                amountTextView.setText(amount);

                                // Done posts the same raw amount string together with the picked
                                // broker's id and the other fields. The summary is dismissed only
                                // inside the result callbacks, after the task reports back.
                                doneButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new CrediCardPostTxnAsync(getActivity(), postTxn(amount, broker.getBrokerId(), mobileNumber, clientName, clientId), Utils.BROKER_POST_TXN, new CrediCardPostTxnAsync.CreditCardPayInterface() {
                                            @Override
                                            public void onSuccess(String message) {
                                                custumdialogSucess("Success", message);
                                                dialogSummary.dismiss();
                                            }

                                            @Override
                                            public void onTxnFailed(String message) {
                                                custumdialogfailure("Failure", message);
                                                dialogSummary.dismiss();
                                            }

                                        }).execute();
                                    }
                                });

                                // Back dismisses the summary. Returning true for every key code
                                // marks each key event as handled here.
                                dialogSummary.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            dialogSummary.dismiss();
                                        }
                                        return true;
                                    }
                                });
                                dialogSummary.show();
                            } else {
                                amountEditText.setError("Amount must be greater than or equal to 100.00");
                                amountEditText.requestFocus();
                            }
                        } else {
                            mobileNumberEditText.setError("Required valid mobile number");
                            mobileNumberEditText.requestFocus();
                        }
                    } else {
                        clientIdEditText.setError("Required valid client id");
                        clientIdEditText.requestFocus();
                    }
                } else {
                    fullNameEditText.setError("Full name required");
                    fullNameEditText.requestFocus();
                }
            } else {
                brokerEditText.setError("Select Stock Broker");
                brokerEditText.requestFocus();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broker, container, false);
    }

    /**
     * BrokerAsync calls this when the broker list request fails. Only a short toast appears, and
     * brokers keeps its previous value.
     */
    @Override
    public void onFailed(String failedMsg) {
        Toast.makeText(getActivity(), failedMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the title on every resume and gives focus to the root view so its key listener
     * receives the back key.
     */
    @Override
    public void onResume() {
        super.onResume();
        title.setText("Broker Payment");
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP means one press pops the entry once; the down event returns
            // false. POP_BACK_STACK_INCLUSIVE removes the "broker" entry itself as well as any
            // entries above it.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                title.setText("Shares");
                getFragmentManager().popBackStack("broker", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
            return false;
        });
    }

    /**
     * Stores the list that BrokerAsync delivers. The picker built later in onClick reads this
     * field.
     */
    @Override
    public void onSuccess(ArrayList<Broker> brokers) {
        this.brokers = brokers;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast ties this fragment to ShareActivity as its host. title has to be set here
        // before onResume and the back handler use it.
        title = ((ShareActivity) getActivity()).getToolbar().findViewById(R.id.title);
        title.setText("Broker Payment");
        intiComponents(view);
        ((ShareActivity) getActivity()).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow pops the same "broker" entry as the back key but does not
                // restore the "Shares" title.
                getFragmentManager().popBackStack("broker", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        // Starts the broker list request last, after the form is bound. Results return to this
        // fragment through onSuccess or onFailed.
        new BrokerAsync(getActivity(), getRequestParam(), Utils.BROKER_BILLER, this).execute();
    }
}

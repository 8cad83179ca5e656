/*
 * Pays a credit card bill from the wallet. onCreate builds the toolbar and form, then starts
 * CreditCardAsync with getRequestParam; its reply comes back through onSuccess or onFailed and
 * fills bankCreditCards. A tap on the bank field opens showBankList, whose pick sets
 * bankCreditCard. Proceed checks the fields in a fixed order and opens showSummary, whose Done
 * builds the body with postTxn and reports the outcome in a success or failure dialog. The bank
 * list and the picked bank are the state these steps share.
 */
package net.calleza.QPayMerchant.creditcard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.creditcard.adapter.CreditCardAdapter;
import net.calleza.QPayMerchant.merchant_custum_classes.DecimalTextMasking;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.UtilityDialog;
import net.calleza.QPayMerchant.util.Utils;
import net.calleza.QPayMerchant.util.ValidatorUtils;

import org.json.JSONObject;

/**
 * Credit card bill payment from the wallet. The banks come from CreditCardAsync and are picked in
 * a searchable list; the form (bank, card holder, card number, amount) is confirmed in a summary
 * dialog and posted with CrediCardPostTxnAsync, which also stores the new balance.
 */
public class CreditCardActivity extends AppCompatActivity implements CreditCardInterface, View.OnClickListener {

    private Toolbar toolbar;
    private TextView title;
    private AppCompatEditText billerEditText, cardHolderNameEditText, cardNumberEditText, amountEditText;
    private AppCompatButton proceedBttn;
    /**
     * Starts empty, so a bank list opened before the reply arrives, or after a failed request,
     * shows no rows.
     */
    private ArrayList<BankCreditCard> bankCreditCards = new ArrayList<>();
    /**
     * Null until a bank is picked in the list; Proceed will not go on while it is null, which lets
     * showSummary read it without a check.
     */
    private BankCreditCard bankCreditCard;
    private CreditCardAdapter adapter;
    private Dialog dialog, dialogSummary;

    /**
     * Body of the bank-list request.
     */
    private JSONObject getRequestParam() {
        // On an exception the object built so far is returned, so the request can go out with some
        // fields missing rather than as null.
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
     * Body of the payment; the chosen bank goes as billerId.
     */
    private JSONObject postTxn(String amount, String billerId, String cardNumber, String cardHolderName, String currencyCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", GeneralPref.getAppId());
            jsonObject.put("id", GeneralPref.getCustId());
            jsonObject.put("lat", LatLngPref.getLat());
            jsonObject.put("lng", LatLngPref.getLng());
            jsonObject.put("amount", amount);
            jsonObject.put("billerId", billerId);
            jsonObject.put("cardNumber", cardNumber);
            jsonObject.put("cardHolderName", cardHolderName);
            jsonObject.put("currencyCode", currencyCode);
        } catch (Exception e) {
            // Unlike getRequestParam, a failure here gives null instead of a partly filled body.
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card);

        toolbar = findViewById(R.id.toolbar_custum);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        title = toolbar.findViewById(R.id.title);
        title.setText("Credit Card Payment");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The payment form is laid out in fragment_credit_card and shown in the container.
        ViewGroup container = findViewById(R.id.container);
        // With attachToRoot true the call returns the container itself, so the lookups below
        // search the whole container.
        View view = getLayoutInflater().inflate(R.layout.fragment_credit_card, container, true);

        billerEditText = view.findViewById(R.id.billerCreditCard);
        cardHolderNameEditText = view.findViewById(R.id.cardHolderName);
        cardNumberEditText = view.findViewById(R.id.cardNumberEditText);
        amountEditText = view.findViewById(R.id.amountEditText);
        proceedBttn = view.findViewById(R.id.proceedBttn);

        billerEditText.setOnClickListener(this);
        proceedBttn.setOnClickListener(this);
        // The mask puts thousands separators into the amount as it is typed, which is why the
        // commas are stripped before parsing and before posting.
        amountEditText.addTextChangedListener(new DecimalTextMasking(amountEditText));

        // Sent only here, once per onCreate, so after onFailed the bank list stays empty until the
        // activity is created again.
        new CreditCardAsync(this, getRequestParam(), Utils.CREDIT_CARD_BILLER, this).execute();
    }

    @Override
    public void onSuccess(ArrayList<BankCreditCard> bankCreditCards) {
        // showBankList builds its adapter from this field each time it runs, so a list opened
        // after the reply shows the new banks.
        this.bankCreditCards = bankCreditCards;
    }

    @Override
    public void onFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // These are two separate checks, not if/else; a view has one id, so at most one branch
        // runs.
        if (view.getId() == R.id.billerCreditCard) {
            showBankList();
        }

        if (view.getId() == R.id.proceedBttn) {
            String cardHolderName = cardHolderNameEditText.getText().toString();
            String cardNumber = cardNumberEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            // An empty amount stays 0 and so fails the dAmount > 0 check below with Enter valid
            // amount.
            double dAmount = 0;
            if (!amount.isEmpty()) {
                // The masked text carries thousands separators: "1,250.00" parses to 1250.0.
                dAmount = Double.parseDouble(amount.replace(",", ""));
            }
            // Checks run in the order bank, holder name, card number, amount, and only the first
            // failing field gets an error and the focus. For example, a picked bank, a valid name,
            // a 15-character number and amount "500" stop at the card number.
            if (bankCreditCard != null) {
                if (!cardHolderName.isEmpty() && ValidatorUtils.validateName(cardHolderName)) {
                    // The length counts every character typed, so the number must be exactly 16
                    // characters; 15 or 17 both fail.
                    if (cardNumber.length() == 16) {
                        if (dAmount > 0) {
                            // The masked amount, commas included, is passed on; showSummary shows
                            // it as typed and strips the commas only when posting.
                            showSummary(cardHolderName, cardNumber, amount);
                        } else {
                            amountEditText.setError("Enter valid amount");
                            amountEditText.requestFocus();
                        }
                    } else {
                        cardNumberEditText.setError("Enter valid card number");
                        cardNumberEditText.requestFocus();
                    }
                } else {
                    cardHolderNameEditText.setError("Card holder name required");
                    cardHolderNameEditText.requestFocus();
                }
            } else {
                billerEditText.setError("Select Bank");
                billerEditText.requestFocus();
            }
        }
    }

    /**
     * Full-screen list of the banks, filtered by name as the query is typed.
     */
    private void showBankList() {
        // A new dialog and adapter are made on each tap, so each opening starts with an empty
        // query over the current bankCreditCards.
        dialog = new Dialog(this, -1);
        dialog.setContentView(R.layout.dialog_fullscreen_withdraw);
        RecyclerView recyclerView = dialog.findViewById(R.id.bankRecyclerView);
        SearchView searchView = dialog.findViewById(R.id.searchView);
        searchView.setIconifiedByDefault(true);
        // setIconified(false) opens the search field as soon as the dialog shows, even though it
        // is iconified by default.
        searchView.setIconified(false);

        adapter = new CreditCardAdapter(bankCreditCards, new CreditCardAdapter.CreditCardClickListener() {
            @Override
            public void onCLick(BankCreditCard bankCreditCard) {
                // A pick stores the bank, shows its name in the field and clears any earlier
                // Select Bank error.
                CreditCardActivity.this.bankCreditCard = bankCreditCard;
                billerEditText.setText(bankCreditCard.getBankName());
                billerEditText.setError(null);
                dialog.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        ImageView backNavImageView = dialog.findViewById(R.id.backArrowImageView);
        backNavImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting applies the same filter as typing; returning false leaves the
                // SearchView's own submit handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Summary of the payment; Done posts it, the back arrow returns to the form.
     */
    private void showSummary(final String cardHolderName, final String cardNumber, final String amount) {
        dialogSummary = new Dialog(this, -1);
        dialogSummary.setContentView(R.layout.dialog_credit_card);
        // Not cancelable, so the back key and outside taps do not close it; only the back arrow or
        // a payment result does.
        dialogSummary.setCancelable(false);

        TextView titleTextView = dialogSummary.findViewById(R.id.title);
        TextView bankNameTextView = dialogSummary.findViewById(R.id.bankNameTextView);
        TextView cardHolderNameTextView = dialogSummary.findViewById(R.id.cardHolderNameTextView);
        TextView cardNumberTextView = dialogSummary.findViewById(R.id.cardNumberTextView);
        TextView amountTextView = dialogSummary.findViewById(R.id.amountTextView);
        AppCompatButton doneButton = dialogSummary.findViewById(R.id.doneBttn);
        ImageView backImageView = dialogSummary.findViewById(R.id.backImageView);

        titleTextView.setText("Credit Card Summary");
        // bankCreditCard is non-null here because onClick calls showSummary only after that check.
        bankNameTextView.setText(bankCreditCard.getBankName());
        cardHolderNameTextView.setText(cardHolderName);
        cardNumberTextView.setText(cardNumber);
        amountTextView.setText(amount);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSummary.dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The posted amount has its commas stripped, so "12,000.50" is sent as "12000.50";
                // the currency code comes from the picked bank.
                new CrediCardPostTxnAsync(CreditCardActivity.this, postTxn(amount.replace(",", ""), bankCreditCard.getAppId(), cardNumber, cardHolderName, bankCreditCard.getCurrencyCode()), Utils.POST_CREDIT_TXN, new CrediCardPostTxnAsync.CreditCardPayInterface() {
                    @Override
                    public void onSuccess(String message) {
                        // Both outcomes close the summary before the result dialog is shown.
                        dialogSummary.dismiss();
                        new UtilityDialog().custumdialogSucess("Success", message, CreditCardActivity.this);
                    }

                    @Override
                    public void onTxnFailed(String message) {
                        dialogSummary.dismiss();
                        new UtilityDialog().custumdialogfailure("Failure", message, CreditCardActivity.this);
                    }
                }).execute();
            }
        });
        dialogSummary.show();
    }
}

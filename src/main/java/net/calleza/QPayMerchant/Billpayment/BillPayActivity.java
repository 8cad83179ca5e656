/*
 * Hosts one feature screen at a time. onCreate reads the "id" string from the launching intent,
 * sets the custom toolbar title and adds the matching fragment into bill_payment_container. Some
 * branches copy further intent extras into the fragment's arguments Bundle, so the fragment gets
 * them without reading the intent itself. The same id is kept in a field so onBackPressed can tell
 * a launch from a notification, which returns to MainActivityNew, from any other launch, which
 * just closes. Fragments can change the heading through setTitle(String).
 */
package net.calleza.QPayMerchant.Billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.calleza.QPayMerchant.Billpayment.utility.electricity.NeaFragment;
import net.calleza.QPayMerchant.Billpayment.wordlink.WordLinkPrabhuPay;
import net.calleza.QPayMerchant.FlightTicketHistory.FlightHistoryFragment;
import net.calleza.QPayMerchant.Flights.flightfragment.FlightFragment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.about_merchant.ContactUsFragment;
import net.calleza.QPayMerchant.bankdeposite.QpaycardFragment;
import net.calleza.QPayMerchant.cards.AddManageCardFragment;
import net.calleza.QPayMerchant.cards.CardProfileMain;
import net.calleza.QPayMerchant.cards.RegistarCard;
import net.calleza.QPayMerchant.cards.TopUpFragment;
import net.calleza.QPayMerchant.cards.ebanking.BankListFragment;
import net.calleza.QPayMerchant.cards.ebanking.DepositEBankingFragment;
import net.calleza.QPayMerchant.code.Mycode;
import net.calleza.QPayMerchant.code.PasscodeFragment;
import net.calleza.QPayMerchant.code.Setpassword;
import net.calleza.QPayMerchant.deal.DealFragment;
import net.calleza.QPayMerchant.faq.FaqFragment;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragment;
import net.calleza.QPayMerchant.notification.NotificationViewer;
import net.calleza.QPayMerchant.parbhumoneytransfer.MoneyTransferWithdrawFragment;
import net.calleza.QPayMerchant.rechargePin.RechargePin;
import net.calleza.QPayMerchant.requestfund.FundRequestFragment;
import net.calleza.QPayMerchant.util.Utility;

public class BillPayActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Visible screen title inside the toolbar. The action bar's own title is turned off in
     * onCreate, so this TextView is the only heading shown; it is public, so code holding the
     * activity can set it directly.
     */
    public TextView title;
    private Intent intent;
    /**
     * Routing key from the "id" intent extra. It is set in onCreate and read again by
     * onBackPressed, so it must be non-null for both.
     */
    private String id;
    private String nea_result;
    private String office_code;
    private String customer_id;
    private String sc_no;

    /**
     * Uses add rather than replace and never calls addToBackStack, so one back press leaves the
     * activity instead of removing the fragment.
     */
    private void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId, String backId) {
        if (fragmentManager.findFragmentById(frameId) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }


    /**
     * Back from a notification launch opens MainActivityNew with the extra "Check" set to 0 before
     * the usual back handling closes this screen. Every other id just closes it.
     */
    @Override
    public void onBackPressed() {
        if (id.equals("notif")) {
            Intent qpayIntent = new Intent(this, MainActivityNew.class);
            qpayIntent.putExtra("Check", 0);
            startActivity(qpayIntent);
            super.onBackPressed();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(this);
        setContentView(R.layout.activity_bill_payment);
        toolbar = findViewById(R.id.toolbar);
        title = toolbar.findViewById(R.id.title);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar would return null
        // here. Home-as-up shows the back arrow, while the built-in title stays hidden in favour
        // of the title TextView.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        // The arrow goes through onBackPressed rather than finish, so the notification case
        // applies to it as well.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only id decides which screen opens. The intent must carry it, since equals is called on
        // it directly.
        id = getIntent().getStringExtra("id");
        nea_result = getIntent().getStringExtra("nea_result");
        customer_id = getIntent().getStringExtra("customer_id");
        office_code = getIntent().getStringExtra("office_code");
        sc_no = getIntent().getStringExtra("sc_no");
        Log.d("jdoe", "BillPayActivity");
        getIntent().getDoubleExtra("amount", 0d);

        // The checks are separate if statements, not an else-if chain, and they mix equals with
        // equalsIgnoreCase. An id of "qpaycard" still opens the card screen, but "Faq" would match
        // no faq check, so exact spelling matters for every equals branch.
        if (id.equalsIgnoreCase("QPayCard")) {
            title.setText("WalletCo Card");
            addFragmentToActivity(getSupportFragmentManager(),
                    new QpaycardFragment(), R.id.bill_payment_container, "WalletCo Card");
        }
        // wordlink, rechargePin, mobileBanking, withdrawalPin and QPayCard are compared with
        // equalsIgnoreCase, so any capitalisation of those ids works.
        if (id.equalsIgnoreCase("wordlink")) {
            title.setText("Worldlink Payment");
            // The "wordlink" extra is passed on unchanged under the same key. If it is absent, the
            // fragment receives null for it.
            String wordlinkMeter = getIntent().getStringExtra("wordlink");
            Fragment fragment = new WordLinkPrabhuPay();
            Bundle bundle = new Bundle();
            bundle.putString("wordlink", wordlinkMeter);
            fragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.bill_payment_container, "wordlink");
        }
        if (id.equalsIgnoreCase("rechargePin")) {
            title.setText("Recharge Pin");
            addFragmentToActivity(getSupportFragmentManager(),
                    new RechargePin(), R.id.bill_payment_container, "sC");
        }
        // Setpassword is reached by three spellings: "Setpassword", "setPasscode" and, further
        // down, "setPassword". equals is case-sensitive, so each spelling needs its own check.
        if (id.equals("Setpassword")) {
            title.setText("Set Passcode");
            addFragmentToActivity(getSupportFragmentManager(),
                    new Setpassword(), R.id.bill_payment_container, "sC");
        }
        if (id.equals("setPasscode")) {
            title.setText("Set Passcode");
            addFragmentToActivity(getSupportFragmentManager(),
                    new Setpassword(), R.id.bill_payment_container, "sC");
        }
        // The e-bank and mobile-banking entries share BankListFragment. Only the isEb flag, true
        // here and false for mobileBanking, tells them apart.
        if (id.equals("eb")) {
            title.setText("E-Banks");

            BankListFragment fragment = new BankListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEb", true);
            fragment.setArguments(bundle);

            addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.bill_payment_container, "eb");
        }
        if (id.equalsIgnoreCase("mobileBanking")) {
            title.setText("Mobile Banking");

            BankListFragment fragment = new BankListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEb", false);
            fragment.setArguments(bundle);

            addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.bill_payment_container, "mobileBanking");
        }
        // gateway, name and url are copied straight from the intent, and a missing extra is stored
        // as null in the Bundle. The ebanking branch builds the same arguments under another
        // title.
        if (id.equals("mbanking")) {
            title.setText("Mobile Banking");
            DepositEBankingFragment depositEBankingFragment = new DepositEBankingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gateway", getIntent().getStringExtra("gateway"));
            bundle.putString("name", getIntent().getStringExtra("name"));
            bundle.putString("url", getIntent().getStringExtra("url"));
            depositEBankingFragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    depositEBankingFragment, R.id.bill_payment_container, "eb");
        }
        if (id.equals("atm")) {
            title.setText("Cards");
            addFragmentToActivity(getSupportFragmentManager(),
                    new CardProfileMain(), R.id.bill_payment_container, "atm");
        }
        if (id.equals("topup")) {
            title.setText("Fund Request");
            addFragmentToActivity(getSupportFragmentManager(),
                    new FundRequestFragment(), R.id.bill_payment_container, "topup");
        }
        if (id.equals("nearByAtm")) {
            title.setText("ATM Location");
            addFragmentToActivity(getSupportFragmentManager(),
                    new NearByAtmFragment(), R.id.bill_payment_container, "nearByAtm");
        }
        if (id.equals("nea")) {
            title.setText("Electricity Bill Pay");
            NeaFragment fragment = new NeaFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.bill_payment_container, "nea");
        }
        if (id.equals("topoff")) {
            title.setText("Top-Up");
            TopUpFragment fragment = new TopUpFragment();
            Bundle bundle = new Bundle();
            // getStringExtra returns a String, and String has no valueOf(String) overload, so
            // valueOf(Object) is used. A missing cardId therefore arrives in the fragment as the
            // four-letter text "null" rather than as null.
            bundle.putString("id", String.valueOf(getIntent().getStringExtra("cardId")));
            fragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.bill_payment_container, "topoff");
        }
        if (id.equals("ebanking")) {
            title.setText("E-Bankings");
            DepositEBankingFragment depositEBankingFragment = new DepositEBankingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("gateway", getIntent().getStringExtra("gateway"));
            bundle.putString("name", getIntent().getStringExtra("name"));
            bundle.putString("url", getIntent().getStringExtra("url"));
            depositEBankingFragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    depositEBankingFragment, R.id.bill_payment_container, "eb");
        }

        if (id.equals("faq")) {
            title.setText("Help & Support");
            addFragmentToActivity(getSupportFragmentManager(),
                    new FaqFragment(), R.id.bill_payment_container, "faq");

        }

        if (id.equals("flight")) {
            title.setText("Flight Search");
            addFragmentToActivity(getSupportFragmentManager(),
                    new FlightFragment(), R.id.bill_payment_container, "faq");

        }
        if (id.equals("flight_history")) {
            title.setText("Flight Tickets");
            addFragmentToActivity(getSupportFragmentManager(),
                    new FlightHistoryFragment(), R.id.bill_payment_container, "flight_history");
        }
        if (id.equals("code")) {
            title.setText("My Code");
            // Mycode serves both My Code and Settings. The fragment gets isFromCode here and
            // isFromSetting in the settings branch.
            Mycode myCode = new Mycode();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromCode", true);
            myCode.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    myCode, R.id.bill_payment_container, "code");
        }

        // notif is the only id that onBackPressed treats specially.
        if (id.equals("notif")) {
            title.setText("Notification");
            addFragmentToActivity(getSupportFragmentManager(),
                    new NotificationViewer(), R.id.bill_payment_container, "notif");
        }
        if (id.equals("deal")) {
            title.setText("Nearby Deals");
            addFragmentToActivity(getSupportFragmentManager(),
                    new DealFragment(), R.id.bill_payment_container, "deal");
        }
        if (id.equals("settings")) {
            title.setText("Settings");
            Mycode myCode = new Mycode();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSetting", true);
            myCode.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    myCode, R.id.bill_payment_container, "settings");
        }
        if (id.equals("contact")) {
            title.setText("Contact Us");
            addFragmentToActivity(getSupportFragmentManager(),
                    new ContactUsFragment(), R.id.bill_payment_container, "settings");
        }
        // The sct entry also needs a "flag" extra. Flag "sct" opens the card list; any other value
        // opens the deposit screen, titled from the "name" extra, with name fixed to "other" in
        // its arguments.
        if (id.equals("sct")) {
            String flag = getIntent().getStringExtra("flag");
            if (flag.equals("sct")) {
                title.setText("My Cards");
                addFragmentToActivity(getSupportFragmentManager(),
                        new RegistarCard(), R.id.bill_payment_container, "sct");
            } else {
                title.setText(getIntent().getStringExtra("name"));
                DepositEBankingFragment depositEBankingFragment = new DepositEBankingFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", "other");
                depositEBankingFragment.setArguments(bundle);
                addFragmentToActivity(getSupportFragmentManager(),
                        depositEBankingFragment, R.id.bill_payment_container, "others");
            }
        }

        if (id.equalsIgnoreCase("withdrawalPin")) {
            title.setText("Withdrawal Pin");
            addFragmentToActivity(getSupportFragmentManager(),
                    new MoneyTransferWithdrawFragment(), R.id.bill_payment_container, "sC");
        }

        if (id.equals("add_card")) {
            title.setText("My Cards");
            addFragmentToActivity(getSupportFragmentManager(),
                    new AddManageCardFragment(), R.id.bill_payment_container, "add_card");
        }
        if (id.equals("setPassword")) {
            title.setText("Set Passcode");
            addFragmentToActivity(getSupportFragmentManager(),
                    new Setpassword(), R.id.bill_payment_container, "setPassword");
        }
        if (id.equals("passcodeFragment")) {
            title.setText("Set Passcode");
            PasscodeFragment passcodeFragment = new PasscodeFragment();
            Bundle bundle = new Bundle();
            // On this path the fragment is given isFromRegister as false.
            bundle.putBoolean("isFromRegister", false);
            passcodeFragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    passcodeFragment, R.id.bill_payment_container, "passcodeFragment");
        }
        if (id.equals("connect_ips")) {
            title.setText("Connect IPS");
            // Unlike mbanking and ebanking, only name is set here, to "connect_ips"; gateway and
            // url are not put in the Bundle.
            DepositEBankingFragment depositEBankingFragment = new DepositEBankingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("name", "connect_ips");
            depositEBankingFragment.setArguments(bundle);
            addFragmentToActivity(getSupportFragmentManager(),
                    depositEBankingFragment, R.id.bill_payment_container, "others");
        }
    }

    /**
     * Takes a String, so it is a separate overload from Activity.setTitle(CharSequence). A call
     * with a String argument lands here and writes into the toolbar TextView instead of the hidden
     * action-bar title.
     */
    public void setTitle(String t) {
        title.setText(t);
    }



    // The flight screens carry the ticket history item, which FlightHistoryFragment hides.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (id.startsWith("flight")) {
            getMenuInflater().inflate(R.menu.menu_flight, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history_flight) {
            startActivity(new Intent(this, BillPayActivity.class).putExtra("id", "flight_history"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

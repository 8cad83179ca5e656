/*
 * Shows a list of ways to add funds and opens BillPayActivity with an "id" extra chosen by the
 * tapped row. onCreate sets the layout, then initComponents wires the toolbar and calls
 * loadFundData, which attaches LoadFundAdapters to the RecyclerView and only then fills the shared
 * list. The adapter reports each tapped row's id rather than its row index, and the click callback
 * maps that id to a screen key. Rows appear in the order they are added, which differs from their
 * id order.
 */
package net.calleza.QPayMerchant.Billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.cards.ebanking.EbankModel;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Utility;

public class LoadFundActivity extends AppCompatActivity {
    /**
     * Shared by reference with mAdapter: it starts empty, is filled after the adapter is attached,
     * and notifyDataSetChanged then tells the adapter the contents changed.
     */
    private ArrayList<ProductModelEbanking> loadFundList;
    private RecyclerView loadFundRecyclerView;
    private LoadFundAdapters mAdapter;
    private Toolbar toolbar;
    private TextView toolbar_text;
    private ViewSwitcher viewSwitcher;
    private FrameLayout childLayout;
    private RelativeLayout recyclerLayout;
    private QpayMerchantDatabase qpayMerchantDatabase;
    private ArrayList<EbankModel> arrayList = new ArrayList<>();
    /**
     * Must run after setContentView, because every lookup here searches the inflated layout; the
     * getSupportActionBar calls depend on setSupportActionBar having run first.
     */
    private void initComponents() {
        loadFundRecyclerView = findViewById(R.id.loadFundRecyclerView);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar_text = (TextView) toolbar.findViewById(R.id.title);
        toolbar_text.setText("Load Balance");
        viewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);
        childLayout = (FrameLayout) findViewById(R.id.childLayout);
        recyclerLayout = findViewById(R.id.recyclerLayout);
        // The toolbar arrow goes through onBackPressed, so it and the system back key close the
        // screen the same way.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadFundData();
    }
    private void loadFundData() {
        loadFundList = new ArrayList<>();
        // The int received is the row's id parsed by the adapter: the
        // third row, "Mobile Banking" with id "6", arrives as 6 and opens the "mobileBanking"
        // screen.
        mAdapter=new LoadFundAdapters(this, loadFundList, new LoadFundAdapters.LoadFundOnClickListener() {
            @Override
            public void loadFundlistener(int id) {
                // An id with no branch below starts nothing, and an exception while starting the
                // activity is printed and otherwise ignored.
                try {
                    if (id == 1) {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "atm");
                        startActivity(intent);
                    }
                    if (id == 2) {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "eb");
                        startActivity(intent);
                    }
                    // Id 5 belongs to the "Fund Request" row, which is sent to BillPayActivity
                    // with the key "topup".
                    if (id == 5) {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "topup");
                        startActivity(intent);
                    }
                    if (id == 3) {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "connect_ips");
                        startActivity(intent);
                    }
                    if (id == 4) {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "add_card");
                        startActivity(intent);
                    }
                    if(id==6)
                    {
                        Intent intent = new Intent(LoadFundActivity.this, BillPayActivity.class);
                        intent.putExtra("id", "mobileBanking");
                        startActivity(intent);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The RecyclerView's own size is declared independent of its contents, and nested
        // scrolling with a parent is turned off.
        loadFundRecyclerView.setHasFixedSize(true);
        loadFundRecyclerView.setNestedScrollingEnabled(false);
        loadFundRecyclerView.setLayoutManager(mLayoutManager);
        loadFundRecyclerView.setAdapter(mAdapter);
        // Each first argument is a row id that the adapter turns into an int with
        // Integer.parseInt, so it must stay a digit string; the add order below sets the display
        // order 1, 2, 6, 3, 4, 5.
        ProductModelEbanking productModel = new ProductModelEbanking("1",R.drawable.ic_action_card,"Load Via Card");
        loadFundList.add(productModel);
        ProductModelEbanking productModel1 = new ProductModelEbanking("2", R.drawable.ic_action_ebanking,"E-Banking");
        loadFundList.add(productModel1);
        ProductModelEbanking productModel6=new ProductModelEbanking("6", R.drawable.ic_mobile_banking,"Mobile Banking");
        loadFundList.add(productModel6);
        ProductModelEbanking productModel3 = new ProductModelEbanking("3",R.drawable.ic_connect_ips,"Connect IPS");
        loadFundList.add(productModel3);
        ProductModelEbanking productModel4 = new ProductModelEbanking("4", R.drawable.ic_action_card_topup,"Add/Manage Card");
        loadFundList.add(productModel4);
        ProductModelEbanking productModel5 = new ProductModelEbanking("5", R.drawable.ic_action_merchant_topup,"Fund Request");
        loadFundList.add(productModel5);
        mAdapter.notifyDataSetChanged();
    }
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragmentTransaction.add(R.id.childLayout, fragment);
        }
        fragmentTransaction.commit();
    }
    /**
     * Lets the default back handling run, then calls finish so this screen closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Utility.setStatusColor runs before the layout is set, and initComponents must follow
     * setContentView because it looks up views in that layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.setStatusColor(this);
        setContentView(R.layout.fragment_load_fund);
        initComponents();
        qpayMerchantDatabase = new QpayMerchantDatabase(this);
        qpayMerchantDatabase.getReadableDatabase();
        qpayMerchantDatabase.getAppId();
        qpayMerchantDatabase.getTermId();
    }
}
